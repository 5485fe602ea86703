/*
 * Replacement, in stubs/, for the maker's tracing library, which can't be had here: the calls the
 * project makes, written over java.util.logging.
 */
package com.fenlefen.trace;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Trace {

	private static final Logger LOGGER = Logger.getLogger("com.fenlefen.trace");

	public static void error(String message, Throwable cause) {
		LOGGER.log(Level.SEVERE, message, cause);
	}

	public static void debug(String message) {
		LOGGER.fine(message);
	}

	public static void verbose(String message) {
		LOGGER.finest(message);
	}

	public static boolean isDebugEnabled() {
		return LOGGER.isLoggable(Level.FINE);
	}
}
