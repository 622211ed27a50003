/*
 * Stand-in for the other application server's configuration-service failure.
 */
package com.ibm.websphere.management.exception;

public class ConfigServiceException extends Exception {

    public ConfigServiceException(String message) {
        super(message);
    }

    public ConfigServiceException(Throwable cause) {
        super(cause);
    }

    public ConfigServiceException(Throwable cause, String message) {
        super(message, cause);
    }
}
