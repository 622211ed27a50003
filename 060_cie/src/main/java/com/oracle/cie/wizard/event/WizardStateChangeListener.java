package com.oracle.cie.wizard.event;

import com.oracle.cie.wizard.WizardState;

/**
 * Told each time the wizard changes its state.
 */
public interface WizardStateChangeListener {

    public void wizardStateChanged(WizardState oldState, WizardState newState);
}
