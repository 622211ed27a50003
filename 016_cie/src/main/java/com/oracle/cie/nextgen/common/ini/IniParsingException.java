package com.oracle.cie.nextgen.common.ini;

/**
 * Thrown for a line of an ini file that cannot be parsed.
 */
public class IniParsingException extends Exception {

    public IniParsingException(String message) {
        super(message);
    }

    public IniParsingException(String message, int lineNumber) {
        super(message + " (line " + lineNumber + ")");
    }
}
