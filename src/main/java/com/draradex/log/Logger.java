/*
 * Prints the tag, a colon and the throwable's string form to standard error.
 */
package com.draradex.log;

public final class Logger {

	public static void logError(String tag, Throwable throwable) {
		System.err.println(tag + ": " + throwable);
	}
}
