package com.oracle.cie.rest;

/**
 * Checked exception of the artifact repository client.
 */
public class RestException extends Exception {

    public RestException(String msg) {
        super(msg);
    }

    public RestException(String msg, Throwable t) {
        super(msg, t);
    }
}
