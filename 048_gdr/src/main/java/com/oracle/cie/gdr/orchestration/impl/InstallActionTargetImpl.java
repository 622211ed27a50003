/*
 * Wraps either an installer or a deinstaller, one per constructor, with the other left null. The
 * mode and home path are derived from whichever object was given.
 */
package com.oracle.cie.gdr.orchestration.impl;

import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.deinstallation.DeInstaller;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.orchestration.InstallActionTarget;

import java.nio.file.Path;

public class InstallActionTargetImpl implements InstallActionTarget
{
    private final Installer _installer;
    private final DeInstaller _deInstaller;

    public InstallActionTargetImpl(Installer installer)
    {
        _installer = installer;
        _deInstaller = null;
    }

    public InstallActionTargetImpl(DeInstaller deInstaller)
    {
        _installer = null;
        _deInstaller = deInstaller;
    }

    public Installer getInstaller()
    {
        return _installer;
    }

    public DeInstaller getDeInstaller()
    {
        return _deInstaller;
    }

    public Mode getMode()
    {
        // Mode follows only from which object was set: an installer means INSTALL, otherwise
        // DEINSTALL.
        return _installer != null ? Mode.INSTALL : Mode.DEINSTALL;
    }

    public Path getHomePath()
    {
        // The home is the held object's home directory, turned from a File into a Path.
        return (_installer != null ? _installer.getHomeDir() : _deInstaller.getHomeDir()).toPath();
    }
}
