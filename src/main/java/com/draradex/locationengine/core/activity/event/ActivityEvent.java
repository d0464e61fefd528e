/*
 * Immutable pair of an activity name and its confidence, passed to recognizer listeners.
 */
package com.draradex.locationengine.core.activity.event;

public final class ActivityEvent {

	public final String activity;
	public final int confidence;

	public ActivityEvent(String activity, int confidence) {
		this.activity = activity;
		this.confidence = confidence;
	}
}
