package com.oracle.cie.common.xmldiff;

/**
 * Thrown when two aspects cannot be diffed, a diff tree cannot be applied or trees cannot be
 * merged.
 */
public class XmlDiffException extends Exception {

    public XmlDiffException(String message) {
        super(message);
    }

    public XmlDiffException(String message, Throwable cause) {
        super(message, cause);
    }
}
