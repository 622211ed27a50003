/*
 * Checked exception that either wraps another exception or carries a message with an optional
 * cause.
 */
package com.oracle.cie.domain.script.jython;

public class WLSTException extends Exception {
	public WLSTException(Exception exception) {
	       super(exception);
    }
	

    public WLSTException(String msg) { super(msg); }

    public WLSTException(String msg, Throwable thw) { super(msg, thw); }
}
