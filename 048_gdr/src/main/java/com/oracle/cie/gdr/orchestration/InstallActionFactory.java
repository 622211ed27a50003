/*
 * Static helpers that build the orchestration objects for an install or deinstall run, and the
 * result objects that actions report. An Installer or DeInstaller is wrapped in an
 * InstallActionTargetImpl. That target backs a new InstallActionManagerImpl, and the executor is
 * taken from that manager. The result helpers differ only in the status constant they set.
 */
package com.oracle.cie.gdr.orchestration;

import com.oracle.cie.gdr.deinstallation.DeInstaller;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.orchestration.action.InstallAction;
import com.oracle.cie.gdr.orchestration.impl.InstallActionManagerImpl;
import com.oracle.cie.gdr.orchestration.impl.InstallActionResultImpl;
import com.oracle.cie.gdr.orchestration.impl.InstallActionTargetImpl;

public class InstallActionFactory {

    // ****************************************
    // Install Action Executor and Manager
    // ****************************************

    public static InstallActionExecutor getInstallActionExecutor(Installer installer) {
        // Each call builds a new target and manager, so executors from separate calls share no
        // manager state.
        return getInstallActionManager(installer).getInstallActionExecutor();
    }

    public static InstallActionExecutor getInstallActionExecutor(DeInstaller deInstaller) {
        return getInstallActionManager(deInstaller).getInstallActionExecutor();
    }

    /**
     * The installer and deinstaller overloads both lead into the target overload, so every manager
     * is built over an InstallActionTarget.
     */
    public static InstallActionManager getInstallActionManager(Installer installer) {
        InstallActionTarget target = new InstallActionTargetImpl(installer);
        return getInstallActionManager(target);
    }

    public static InstallActionManager getInstallActionManager(DeInstaller deInstaller) {
        InstallActionTarget target = new InstallActionTargetImpl(deInstaller);
        return getInstallActionManager(target);
    }

    public static InstallActionManager getInstallActionManager(InstallActionTarget target) {
        return new InstallActionManagerImpl(target);
    }

    // ****************************************
    // Install Action Results
    // ****************************************

    public static InstallActionResultImpl getSuccessResult(InstallAction installAction) {
        // Gives a success result with a null message. Success results never carry a cause, because
        // the two-argument form always passes null for it.
        return getSuccessResult(installAction, null);
    }

    public static InstallActionResultImpl getSuccessResult(InstallAction installAction, String message) {
        return new InstallActionResultImpl(installAction, InstallActionResult.Result.SUCCESS, message, null);
    }

    /**
     * Failure and warning results take the same arguments and differ only in the Result constant
     * passed to the constructor.
     */
    public static InstallActionResultImpl getFailureResult(InstallAction installAction, String message, Throwable cause) {
        return new InstallActionResultImpl(installAction, InstallActionResult.Result.FAILURE, message, cause);
    }

    public static InstallActionResultImpl getWarningResult(InstallAction installAction, String message, Throwable cause) {
        return new InstallActionResultImpl(installAction, InstallActionResult.Result.WARNING, message, cause);
    }
}
