package com.oracle.cie.gdr.orchestration.action;

import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.orchestration.InstallActionResult;
import com.oracle.cie.gdr.orchestration.lifecycle.InstallPhase;

import java.util.Set;

/**
 * One step of an installation (copying the components' files, ...), run by the
 * InstallActionExecutor in each phase it names, for the modes it supports.
 */
public interface InstallAction
{
    String getName();

    String getDisplayName();

    /**
     * @return the phases in which the action runs in this mode.
     */
    Set<InstallPhase> getInstallPhases(Mode mode);

    /**
     * @return the modes (install, deinstall, ...) the action supports.
     */
    Set<Mode> getInstallActionModes();

    /**
     * Runs the action. Failures are handed back in the result, not thrown.
     */
    InstallActionResult execute();
}
