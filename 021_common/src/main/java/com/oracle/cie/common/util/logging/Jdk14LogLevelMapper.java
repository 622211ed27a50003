/*
 * Translates level names to java.util.logging Levels, ignoring case: FATAL and ERROR both become
 * SEVERE, WARN becomes WARNING, DEBUG becomes FINE and TRACE becomes FINEST. Other text goes to
 * Level.parse, and the default is returned if parsing fails. Both shorter overloads delegate to
 * the three-argument one, with INFO as the final fallback.
 */
package com.oracle.cie.common.util.logging;

import java.util.logging.Level;

/**
 * Class to map a String log level to a JDK 1.4 logging level
 */
public class Jdk14LogLevelMapper {

    public static Level mapToJdkLevel(String level) {
        return mapToJdkLevel(level, Level.INFO);
    }

    public static Level mapToJdkLevel(String level, String defaultLevel) {
        // The default string is resolved first, itself falling back to INFO, so (null, "DEBUG")
        // yields FINE.
        return mapToJdkLevel(level, mapToJdkLevel(defaultLevel, Level.INFO));
    }

    public static Level mapToJdkLevel(String level, Level defaultLevel) {
        Level jdkLevel = defaultLevel;
        if ("OFF".equalsIgnoreCase(level)) {
            jdkLevel = Level.OFF;
        } else if ("FATAL".equalsIgnoreCase(level) || "ERROR".equalsIgnoreCase(level)) {
            jdkLevel = Level.SEVERE;
        } else if ("WARN".equalsIgnoreCase(level)) {
            jdkLevel = Level.WARNING;
        } else if ("INFO".equalsIgnoreCase(level)) {
            jdkLevel = Level.INFO;
        } else if ("DEBUG".equalsIgnoreCase(level)) {
            jdkLevel = Level.FINE;
        } else if ("TRACE".equalsIgnoreCase(level)) {
            jdkLevel = Level.FINEST;
        } else if ("ALL".equalsIgnoreCase(level)) {
            jdkLevel = Level.ALL;
        } else {
            // Accepts JDK names such as "FINER" or numeric strings such as "800" (INFO). A null or
            // unknown value throws, and the exception is swallowed, so defaultLevel is kept.
            try {
                jdkLevel = Level.parse(level);
            } catch (Throwable ex) {
            }
        }
        return jdkLevel;
    }
}
