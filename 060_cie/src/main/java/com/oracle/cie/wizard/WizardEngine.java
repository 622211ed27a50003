package com.oracle.cie.wizard;

/**
 * The engine that runs a wizard: initialized from a configuration, then run on the wizard
 * thread that WizardController starts.
 */
public interface WizardEngine extends Runnable {

    /**
     * Reads the configuration: options, control file and target.
     * @param conf the wizard configuration
     * @throws WizardException if the configuration or the control file is not usable
     */
    public void init(WizardConfiguration conf) throws WizardException;

    /**
     * Gets the proxy that gives access to the running wizard.
     * @return the controller proxy
     */
    public ControllerProxy getControllerProxy();
}
