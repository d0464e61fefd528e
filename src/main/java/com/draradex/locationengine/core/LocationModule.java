/*
 * Base for a module: keeps the context given at construction and hands it to the subclass's
 * createRecognizer on each start call, while stop only calls release. Both are final, so
 * subclasses change behaviour only through the two hooks.
 */
package com.draradex.locationengine.core;

import com.draradex.locationengine.core.instance.ModuleInstance;

public abstract class LocationModule {

	private final ModuleContext context;

	public LocationModule(ModuleContext context) {
		this.context = context;
	}

	/**
	 * Calls createRecognizer again on every call, passing the stored context.
	 */
	public final ModuleInstance start() {
		return createRecognizer(context);
	}

	public final void stop() {
		release();
	}

	protected abstract ModuleInstance createRecognizer(ModuleHost moduleContext);

	protected abstract void release();

	// Inner Classes - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

	public static class ModuleContext implements ModuleHost {
	}
}
