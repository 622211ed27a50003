package com.oracle.cie.wizard;

/**
 * A failure of the wizard engine.
 */
public class WizardException extends Exception {

    public WizardException(String message) {
        super(message);
    }

    public WizardException(String message, Throwable cause) {
        super(message, cause);
    }
}
