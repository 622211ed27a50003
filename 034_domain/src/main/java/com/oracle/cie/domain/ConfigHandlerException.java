/*
 * Checked exception raised by ConfigHandler operations and by the factory. It carries a message, a
 * cause, or both.
 */
package com.oracle.cie.domain;

public class ConfigHandlerException extends Exception {

    public ConfigHandlerException(String msg) {
        super(msg);
    }

    public ConfigHandlerException(String msg, Throwable thw) {
        super(msg, thw);
    }

    public ConfigHandlerException(Throwable thw) {
        super(thw);
    }
}
