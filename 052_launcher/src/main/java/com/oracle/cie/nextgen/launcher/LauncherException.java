package com.oracle.cie.nextgen.launcher;

/**
 * A failure that ends the launcher; its message is shown to the user.
 */
public class LauncherException extends Exception {

    public LauncherException(String msg) {
        super(msg);
    }

    public LauncherException(Throwable t) {
        super(t.getMessage(), t);
    }
}
