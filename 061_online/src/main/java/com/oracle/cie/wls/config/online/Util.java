/*
 * Sends text to the default WebLogic debug logger at FINE level. The two-argument form first
 * appends the exception's message after a space.
 */
package com.oracle.cie.wls.config.online;

import java.util.logging.Level;
import java.util.logging.Logger;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.diagnostics.debug.DebugLoggerRepository;

/**
 * Utility class for logging
 * 
 */
public class Util {

    public static void log(String m) {
        DebugLoggerRepository debugLoggerRepository = DebugLogger.getDefaultDebugLoggerRepository();
        Logger logger = debugLoggerRepository.getLogger();
        logger.log(Level.FINE, m);
    }

    public static void log(String m, Exception e) {
        String exceptionMessage = e.getMessage();
        // A null or empty message adds nothing, so "Failed" with message "x" logs "Failed x",
        // while with an empty message it logs just "Failed".
        if (exceptionMessage != null && exceptionMessage.length() > 0) {
            m = m + " " + exceptionMessage;
        }
        log(m);
    }

}
