/*
 * Wraps an anonymous java.util.logging logger, tagging each record with a fixed class name and the
 * caller's method name, skipping records below the enabled level.
 */
package com.oracle.cie.was.config.online;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigWasOnlineLogger {
	Logger _logger = Logger.getAnonymousLogger();
	String _className;

	ConfigWasOnlineLogger(String className) {
		_className = className;
	}

	void log(Level level, String methodName, String msg) {
		log(level, methodName, msg, null);
	}

	void log(Level level, String methodName, String msg, Throwable th) {
		if (_logger.isLoggable(level)) {
			_logger.logp(level, _className, methodName, msg, th);
		}
	}
}
