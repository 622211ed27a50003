package com.oracle.cie.gdr.orchestration;

import com.oracle.cie.gdr.orchestration.action.InstallAction;
import com.oracle.cie.gdr.orchestration.lifecycle.InstallPhase;

import java.util.List;

/**
 * Knows the install actions of a target and hands out the executor that runs them.
 */
public interface InstallActionManager
{
    InstallActionTarget getInstallActionTarget();

    /**
     * @return the actions that run in this phase for the target's mode, in order.
     */
    List<InstallAction> getInstallActions(InstallPhase phase);

    InstallActionExecutor getInstallActionExecutor();
}
