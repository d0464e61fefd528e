/*
 * Turns each detection into one ActivityEvent and delivers it to the queued listeners in insertion
 * order. The context argument is ignored.
 */
package com.draradex.locationengine.core.activity.recognition;

import com.draradex.locationengine.core.LocationModule.ModuleContext;
import com.draradex.locationengine.core.activity.event.ActivityEvent;
import com.draradex.locationengine.core.instance.ModuleInstance;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ActivityRecognizer implements ModuleInstance {

	/**
	 * Public and mutable, so callers add listeners straight to the queue; duplicates are not
	 * filtered.
	 */
	public Queue<RecognizerListener> listeners = new ConcurrentLinkedQueue<RecognizerListener>();

	public ActivityRecognizer(ModuleContext context) {
	}

	// Called by the device's activity recognition with what it detected.
	public void onActivityDetected(String activity, int confidence) {
		// One event object is shared by all listeners of this detection.
		ActivityEvent activityEvent = new ActivityEvent(activity, confidence);
		// The lock excludes other code that also locks the queue while delivering. An exception
		// from a listener leaves the loop and reaches the caller, so later listeners miss that
		// event.
		synchronized(listeners) {
			for(RecognizerListener listener : listeners) {
				listener.onActivity(activityEvent);
			}
		}
	}

	// Inner Classes - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

	public static interface RecognizerListener {
		public void onActivity(ActivityEvent activityEvent);
	}
}
