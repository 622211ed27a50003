/*
 * Base for install actions that keeps the target given at construction and exposes it through
 * getTarget to subclasses, which supply name, phases, modes and execute; toString shows the
 * action's name.
 */
package com.oracle.cie.gdr.orchestration.action.impl;

import com.oracle.cie.gdr.orchestration.InstallActionTarget;
import com.oracle.cie.gdr.orchestration.action.InstallAction;
import com.oracle.cie.gdr.orchestration.lifecycle.InstallPhase;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Base of the install actions: the target (installer or deinstaller and home) the action works on.
 */
public abstract class CommonInstallAction implements InstallAction
{
    private final InstallActionTarget _target;

    public CommonInstallAction(InstallActionTarget target)
    {
        _target = target;
    }

    public InstallActionTarget getTarget()
    {
        return _target;
    }

    protected Set<InstallPhase> getInstallPhaseSet(InstallPhase... phases)
    {
        // EnumSet.copyOf throws on an empty plain list, so no phases gives an empty EnumSet
        // instead; otherwise duplicate phases collapse into one set.
        return phases.length == 0 ? EnumSet.noneOf(InstallPhase.class) : EnumSet.copyOf(Arrays.asList(phases));
    }

    @Override
    public String toString()
    {
        return getName();
    }
}
