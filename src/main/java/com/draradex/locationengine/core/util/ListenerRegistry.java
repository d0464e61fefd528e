/*
 * Registers a listener only if the queue holds no equal element, keeping one entry per listener.
 */
package com.draradex.locationengine.core.util;

import java.util.Queue;

public final class ListenerRegistry {

	public static <T> void addListener(Queue<T> listeners, T listener) {
		if(!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}
}
