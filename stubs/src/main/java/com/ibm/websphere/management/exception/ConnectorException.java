/*
 * Stand-in for the other application server's admin-connector failure.
 */
package com.ibm.websphere.management.exception;

public class ConnectorException extends Exception {

    public ConnectorException(String message) {
        super(message);
    }

    public ConnectorException(Throwable cause) {
        super(cause);
    }
}
