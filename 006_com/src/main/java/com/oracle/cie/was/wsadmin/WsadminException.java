/*
 * Checked exception for wsadmin setup failures, such as a profile without wsadmin.properties,
 * offering the usual message and cause constructors.
 */
package com.oracle.cie.was.wsadmin;

public class WsadminException extends Exception {
    public WsadminException(String string) {
        super(string);
    }

    public WsadminException(Throwable ex) {
        super(ex);
    }

    public WsadminException(String string, Throwable ex) {
        super(string, ex);
    }

    public WsadminException() {

    }
}
