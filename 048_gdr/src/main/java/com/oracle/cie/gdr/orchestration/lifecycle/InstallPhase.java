package com.oracle.cie.gdr.orchestration.lifecycle;

/**
 * The phases of an installation or deinstallation, in the order the executor runs them. An install
 * action names the phases it takes part in.
 */
public enum InstallPhase
{
    /**
     * The files of the selected feature sets are put in place (or removed).
     */
    PROCESS
}
