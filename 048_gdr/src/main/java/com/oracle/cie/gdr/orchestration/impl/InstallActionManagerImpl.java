/*
 * Builds a fixed list of install actions for one target, holding only the component install
 * action, and filters it per phase by the target's mode. Each request for an executor makes a new
 * InstallActionExecutor bound to this manager.
 */
package com.oracle.cie.gdr.orchestration.impl;

import com.oracle.cie.gdr.orchestration.InstallActionExecutor;
import com.oracle.cie.gdr.orchestration.InstallActionManager;
import com.oracle.cie.gdr.orchestration.InstallActionTarget;
import com.oracle.cie.gdr.orchestration.action.InstallAction;
import com.oracle.cie.gdr.orchestration.action.impl.ComponentInstallAction;
import com.oracle.cie.gdr.orchestration.lifecycle.InstallPhase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The install actions of the repository: the component install action (files of the selected
 * feature sets into the home).
 */
public class InstallActionManagerImpl implements InstallActionManager
{
    private final InstallActionTarget _target;
    private final List<InstallAction> _installActions;

    public InstallActionManagerImpl(InstallActionTarget target)
    {
        _target = target;
        List<InstallAction> actions = new ArrayList<InstallAction>();
        actions.add(new ComponentInstallAction(target));
        // The full list cannot be changed after construction; callers of getInstallActions get a
        // fresh filtered copy instead.
        _installActions = Collections.unmodifiableList(actions);
    }

    public InstallActionTarget getInstallActionTarget()
    {
        return _target;
    }

    public List<InstallAction> getInstallActions(InstallPhase phase)
    {
        List<InstallAction> actions = new ArrayList<InstallAction>();
        for (InstallAction action : _installActions)
        {
            // An action is kept only if it supports the target's mode and also names this phase
            // for that mode. For example, in deinstall mode an action whose modes lack DEINSTALL
            // is skipped even if it lists PROCESS. Kept actions stay in list order.
            if (action.getInstallActionModes().contains(_target.getMode()) &&
                action.getInstallPhases(_target.getMode()).contains(phase))
            {
                actions.add(action);
            }
        }
        return actions;
    }

    public InstallActionExecutor getInstallActionExecutor()
    {
        // A new executor on each call; none is cached or shared between callers.
        return new InstallActionExecutor(this);
    }
}
