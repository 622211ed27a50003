package com.oracle.cie.nextgen.launcher;

/**
 * The prerequisite checks failed and the run may not go on; the message was already shown.
 */
public class PrereqException extends Exception {

    public PrereqException(String msg) {
        super(msg);
    }
}
