package com.oracle.cie.wizard;

/**
 * The states of a wizard, from creation to its end.
 */
public enum WizardState {
    INITIALIZED,
    RUNNING,
    SUSPENDED,
    TERMINATED
}
