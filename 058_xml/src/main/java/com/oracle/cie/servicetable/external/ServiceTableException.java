package com.oracle.cie.servicetable.external;

/**
 * Checked exception for every service table failure: bad arguments, database errors and endpoint
 * XML that can't be written or read.
 */
public class ServiceTableException extends Exception {

    public ServiceTableException(String msg) {
        super(msg);
    }

    public ServiceTableException(Throwable t) {
        super(t);
    }

    public ServiceTableException(String msg, Throwable t) {
        super(msg, t);
    }
}
