package com.oracle.cie.common;

/**
 * Thrown when an XML document cannot be read or written, or an XPath expression not applied.
 */
public class XPathProcessorException extends Exception {

    private static final long serialVersionUID = 1L;

    public XPathProcessorException(String message) {
        super(message);
    }

    public XPathProcessorException(String message, Throwable cause) {
        super(message, cause);
    }
}
