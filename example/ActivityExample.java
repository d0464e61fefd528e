// Stands in for the location engine and the device: reports each ACTIVITY:CONFIDENCE argument.
import com.draradex.locationengine.activity.ActivityModule;
import com.draradex.locationengine.core.LocationModule.ModuleContext;
import com.draradex.locationengine.core.activity.recognition.ActivityRecognizer;

public class ActivityExample {

	public static void main(String[] args) {
		// The module's listeners receive the events the recognizer reports.
		ActivityModule module = new ActivityModule(new ModuleContext());
		// Prints activity and confidence separated by a space, e.g. "WALKING 80".
		module.listeners.add(event -> System.out.println(event.activity + " " + event.confidence));
		// The cast gives access to onActivityDetected, which main calls directly for each
		// argument.
		ActivityRecognizer recognizer = (ActivityRecognizer) module.start();
		for(String arg : args) {
			// "WALKING:80" splits into WALKING and 80; an argument with no colon or a non-numeric
			// confidence throws.
			String[] parts = arg.split(":");
			recognizer.onActivityDetected(parts[0], Integer.parseInt(parts[1]));
		}
		module.stop();
	}
}
