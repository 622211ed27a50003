/*
 * A checked exception for a patch action that failed to run, holding a message and, when given,
 * the cause behind it.
 */
package com.oracle.glcm.patch.auto.action;

/** A patch action failed to run. */
public class PatchActionException extends Exception {

    private static final long serialVersionUID = 1L;

    public PatchActionException(String message) {
        super(message);
    }

    public PatchActionException(String message, Throwable cause) {
        super(message, cause);
    }
}
