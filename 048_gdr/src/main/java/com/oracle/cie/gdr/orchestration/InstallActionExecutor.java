package com.oracle.cie.gdr.orchestration;

import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.deinstallation.DeInstaller;
import com.oracle.cie.gdr.installation.CommonInstaller;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.libraries.LibraryProcessorManager;
import com.oracle.cie.gdr.orchestration.action.InstallAction;
import com.oracle.cie.gdr.orchestration.lifecycle.InstallPhase;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Runs an installation (or deinstallation) from start to end: starts it, runs the install actions of
 * each phase in order, post-processes the installed feature sets (writes their libraries and poms) and completes it,
 * which records the result in the home. A failed action stops the run before it is completed.
 */
public class InstallActionExecutor
{
    private static final Logger _log = Logger.getLogger(InstallActionExecutor.class.getName());

    private final InstallActionManager _manager;

    public InstallActionExecutor(InstallActionManager manager)
    {
        _manager = manager;
    }

    /**
     * @return the results of the actions that ran.
     * @throws GdrException when the installation cannot be started or completed, or an action failed.
     */
    public List<InstallActionResult> execute() throws GdrException
    {
        InstallActionTarget target = _manager.getInstallActionTarget();
        Installer installer = target.getInstaller();
        DeInstaller deInstaller = target.getDeInstaller();
        List<InstallActionResult> results = new ArrayList<InstallActionResult>();

        if (installer != null)
        {
            installer.startInstall();
        }
        else
        {
            deInstaller.startDeInstall();
        }

        for (InstallPhase phase : InstallPhase.values())
        {
            for (InstallAction action : _manager.getInstallActions(phase))
            {
                _log.fine("Running install action " + action.getName() + " in phase " + phase);
                InstallActionResult result = action.execute();
                results.add(result);
                if (result.getResult() == InstallActionResult.Result.FAILURE)
                {
                    throw new GdrException("Install action " + action.getDisplayName() + " failed: " + result.getMessage(),
                                           result.getCause());
                }
            }
        }

        if (installer != null)
        {
            if (installer instanceof CommonInstaller)
            {
                CommonInstaller commonInstaller = (CommonInstaller) installer;
                for (FeatureSet feature : commonInstaller.getPostProcessFeatures())
                {
                    commonInstaller.processPostFeatureOperation(feature);
                }
                // the libraries the feature sets queued are written
                LibraryProcessorManager.processLibraries();
            }
            installer.completeInstall();
        }
        else
        {
            deInstaller.completeDeInstall();
        }
        return results;
    }
}
