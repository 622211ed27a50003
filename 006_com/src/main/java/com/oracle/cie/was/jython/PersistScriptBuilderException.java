/*
 * A checked exception whose four constructors pass an optional message and cause straight through
 * to Exception.
 */
package com.oracle.cie.was.jython;

public class PersistScriptBuilderException extends Exception {

    public PersistScriptBuilderException() {
    }

    public PersistScriptBuilderException(String message) {
        super(message);
    }

    public PersistScriptBuilderException(String message,    Throwable cause) {
        super(message, cause);
    }

    public PersistScriptBuilderException(Throwable cause) {
        super(cause);
    }
}
