package com.oracle.cie.common.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The log that the CIE classes write to, obtained from {@link LogFactory#getLog(Class)}.
 * It hands every call on to the JDK logger of the same name, so the destinations and levels
 * that {@link LogFactory} sets up apply to it. The levels map as in
 * {@link Jdk14LogLevelMapper}: trace is FINEST, debug is FINE, info is INFO, warn is WARNING,
 * error and fatal are SEVERE.
 */
public class Log {

    /** The JDK logger behind this log (read by name through reflection by some callers). */
    private final Logger _logger;

    Log(Logger logger) {
        _logger = logger;
    }

    public String getName() {
        return _logger.getName();
    }

    public boolean isTraceEnabled() {
        return _logger.isLoggable(Level.FINEST);
    }

    public boolean isDebugEnabled() {
        return _logger.isLoggable(Level.FINE);
    }

    public boolean isInfoEnabled() {
        return _logger.isLoggable(Level.INFO);
    }

    public boolean isWarnEnabled() {
        return _logger.isLoggable(Level.WARNING);
    }

    public boolean isErrorEnabled() {
        return _logger.isLoggable(Level.SEVERE);
    }

    public void trace(Object msg) {
        log(Level.FINEST, msg, null);
    }

    public void trace(Object msg, Throwable t) {
        log(Level.FINEST, msg, t);
    }

    public void debug(Object msg) {
        log(Level.FINE, msg, null);
    }

    public void debug(Object msg, Throwable t) {
        log(Level.FINE, msg, t);
    }

    public void info(Object msg) {
        log(Level.INFO, msg, null);
    }

    public void info(Object msg, Throwable t) {
        log(Level.INFO, msg, t);
    }

    public void warn(Object msg) {
        log(Level.WARNING, msg, null);
    }

    public void warn(Object msg, Throwable t) {
        log(Level.WARNING, msg, t);
    }

    public void error(Object msg) {
        log(Level.SEVERE, msg, null);
    }

    public void error(Object msg, Throwable t) {
        log(Level.SEVERE, msg, t);
    }

    public void fatal(Object msg) {
        log(Level.SEVERE, msg, null);
    }

    public void fatal(Object msg, Throwable t) {
        log(Level.SEVERE, msg, t);
    }

    /**
     * Sends this log (and the logs below it) to the given destination as well.
     */
    public void addDestination(Destination dest) throws LogConfigurationException {
        LogFactory.getFactory().addDestination(_logger, dest);
    }

    /** Logs at a JDK level. */
    public void log(Level level, Object msg) {
        log(level, msg, null);
    }

    public void severe(Object msg) {
        log(Level.SEVERE, msg, null);
    }

    public void warning(Object msg) {
        log(Level.WARNING, msg, null);
    }

    /** Logs at a JDK level, with the exception's stack trace. */
    public void log(Level level, Object msg, Throwable t) {
        if (!_logger.isLoggable(level)) {
            return;
        }
        // The record names the class and method that called this log, not the log itself.
        StackTraceElement caller = null;
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().equals(Log.class.getName())) {
                caller = e;
                break;
            }
        }
        String text = String.valueOf(msg);
        if (caller == null) {
            _logger.log(level, text, t);
        } else {
            _logger.logp(level, caller.getClassName(), caller.getMethodName(), text, t);
        }
    }
}
