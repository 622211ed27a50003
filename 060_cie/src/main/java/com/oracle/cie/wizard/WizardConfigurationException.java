package com.oracle.cie.wizard;

/**
 * A wizard configuration that cannot be run (bad option, usage requested, missing control
 * file). It carries the code the wizard exits with.
 */
public class WizardConfigurationException extends WizardException {

    private final Integer _returnCode;

    public WizardConfigurationException(String message, int returnCode) {
        super(message);
        _returnCode = returnCode;
    }

    public WizardConfigurationException(String message, int returnCode, Throwable cause) {
        super(message, cause);
        _returnCode = returnCode;
    }

    public Integer getReturnCode() {
        return _returnCode;
    }
}
