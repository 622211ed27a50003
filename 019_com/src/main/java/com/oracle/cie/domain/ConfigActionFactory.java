package com.oracle.cie.domain;

/**
 * Creates the configuration action that a wizard's progress page runs (e.g. the domain
 * generator of the flavour, from the state the wizard collected).
 */
public interface ConfigActionFactory {

    ConfigAction createConfigAction() throws ConfigException;
}
