/*
 * Checks ActivityModule against a recognizer it started. The module must be the recognizer's only
 * listener and must relay events in registration order. A throwing listener must not block later
 * ones. After stop, the module's listeners must be null, delivery must end and a second stop must
 * succeed.
 */
package com.draradex.locationengine.activity;

import static org.junit.Assert.*;

import com.draradex.locationengine.core.LocationModule.ModuleContext;
import com.draradex.locationengine.core.activity.recognition.ActivityRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ActivityModuleTest {

	/**
	 * JUnit builds a fresh instance per test, so each test gets its own module, recognizer and
	 * log.
	 */
	private final ActivityModule module = new ActivityModule(new ModuleContext());
	private final ActivityRecognizer recognizer = (ActivityRecognizer) module.start();
	private final List<String> heard = new ArrayList<String>();

	@Test
	public void startRegistersOnceAndDeliversInOrder() {
		module.listeners.add(event -> heard.add("a " + event.activity + " " + event.confidence));
		module.listeners.add(event -> heard.add("b " + event.activity));
		recognizer.onActivityDetected("WALKING", 80);
		// The queue holding exactly the module shows that start registered it once and nothing
		// else was added.
		assertArrayEquals(new Object[] {module}, recognizer.listeners.toArray());
		assertEquals(Arrays.asList("a WALKING 80", "b WALKING"), heard);
	}

	@Test
	public void throwingListenerDoesNotStopTheRest() {
		// This listener throws before the next one runs, so "STILL" appearing proves delivery
		// continued.
		module.listeners.add(event -> { throw new IllegalStateException(); });
		module.listeners.add(event -> heard.add(event.activity));
		recognizer.onActivityDetected("STILL", 95);
		assertEquals(Arrays.asList("STILL"), heard);
	}

	@Test
	public void stopDropsListenersAndLaterActivities() {
		module.listeners.add(event -> heard.add(event.activity));
		module.stop();
		assertNull(module.listeners);
		recognizer.onActivityDetected("STILL", 95);
		// Stopping twice must not throw even though listeners are already null.
		module.stop();
		assertTrue(heard.isEmpty());
	}
}
