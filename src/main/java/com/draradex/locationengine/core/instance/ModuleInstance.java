/*
 * Marker interface with no methods for what a module's start returns.
 */
package com.draradex.locationengine.core.instance;

public interface ModuleInstance {
}
