/*
 * Builds an activity recognizer for the host, registers this module as that recognizer's listener,
 * and forwards each recognized ActivityEvent to every entry in its own listener queue. Dispatch
 * holds the lock of this module's queue. Once release has run, the field is null and events are
 * dropped.
 */
package com.draradex.locationengine.activity;

import com.draradex.locationengine.core.LocationModule;
import com.draradex.locationengine.core.ModuleHost;
import com.draradex.locationengine.core.activity.event.ActivityEvent;
import com.draradex.locationengine.core.activity.recognition.ActivityRecognizer;
import com.draradex.locationengine.core.instance.ModuleInstance;
import com.draradex.locationengine.core.util.ListenerRegistry;
import com.draradex.log.Logger;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ActivityModule extends LocationModule implements ActivityRecognizer.RecognizerListener {

	/**
	 * Set to null by release, so readers copy it to a local and null-check it before use.
	 */
	public Queue<ActivityListener> listeners = new ConcurrentLinkedQueue<ActivityListener>();

	// LocationModule -----------------------------------------------------------------------------

	public ActivityModule(ModuleContext context) {
		super(context);
	}

	private ActivityRecognizer newRecognizer(ModuleContext moduleContext) {
		ActivityRecognizer recognizer = new ActivityRecognizer(moduleContext);
		Queue<ActivityRecognizer.RecognizerListener> recognizerListeners = recognizer.listeners;
		// When the recognizer exposes no listener queue, the module is not registered and the
		// recognizer is returned anyway.
		if(recognizerListeners != null) {
			synchronized(recognizerListeners) {
				ListenerRegistry.addListener(recognizerListeners, this);
			}
		}
		return recognizer;
	}

	@Override
	protected final ModuleInstance createRecognizer(ModuleHost moduleContext) {
		// The cast requires the host to be a ModuleContext; any other ModuleHost throws
		// ClassCastException here.
		return newRecognizer((ModuleContext) moduleContext);
	}

	// RecognizerListener -------------------------------------------------------------------------

	@Override
	public final void onActivity(ActivityEvent activityEvent) {
		// Reading the field once keeps this call working on one queue even if release nulls the
		// field meanwhile.
		Queue<ActivityListener> listeners = this.listeners;
		if(listeners != null) {
			synchronized(listeners) {
				Iterator<ActivityListener> iterator = listeners.iterator();
				while(iterator.hasNext()) {
					// Each listener is guarded separately, so an exception from one is logged and
					// the remaining listeners still receive the event.
					try {
						iterator.next().onActivity(activityEvent);
					} catch (Exception e) {
						e.printStackTrace();
						Logger.logError("LocationEngineActivityModule", e);
					}
				}
			}
		}
	}

	// LocationModule -----------------------------------------------------------------------------

	@Override
	protected final void release() {
		Queue<ActivityListener> listeners = this.listeners;
		if(listeners != null) {
			// Clearing empties the queue for any code still holding a reference to it; nulling the
			// field then makes later onActivity calls return without dispatching.
			listeners.clear();
			this.listeners = null;
		}
	}

	// Inner Classes - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

	public static interface ActivityListener {
		public void onActivity(ActivityEvent activityEvent);
	}
}
