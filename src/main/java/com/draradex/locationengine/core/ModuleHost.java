/*
 * Marker interface with no methods, implemented by the context that modules receive.
 */
package com.draradex.locationengine.core;

public interface ModuleHost {
}
