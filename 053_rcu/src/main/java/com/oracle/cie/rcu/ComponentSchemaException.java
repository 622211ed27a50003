/*
 * Checked exception reporting failed component schema reads, writes and parsing, with an optional
 * cause.
 */
package com.oracle.cie.rcu;

public class ComponentSchemaException extends Exception {

    public ComponentSchemaException(String msg) {
        super(msg);
    }
    
    public ComponentSchemaException(String msg, Throwable t) {
        super(msg, t);
    }
}
