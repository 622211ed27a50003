package com.oracle.cie.wizard.ext;

import com.oracle.cie.wizard.ConfigurationOption;

import java.util.List;

/**
 * Adds options of its own to the wizard command line and checks their values. Implementations
 * are found as service providers (META-INF/services/com.oracle.cie.wizard.ext.WizardCustomArgValidator).
 */
public interface WizardCustomArgValidator {

    /**
     * @return the options this validator adds
     */
    public List<ConfigurationOption> getAdditionalOptions();

    /**
     * @param name the name of one of the added options
     * @param value its value
     * @return whether the value is accepted
     */
    public boolean isValid(String name, String value);
}
