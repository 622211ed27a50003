package com.oracle.cie.gdr.orchestration;

import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.deinstallation.DeInstaller;
import com.oracle.cie.gdr.installation.Installer;

import java.nio.file.Path;

/**
 * What the install actions work on: an installer (install mode) or a deinstaller (deinstall mode)
 * and its home.
 */
public interface InstallActionTarget
{
    /**
     * @return the installer, null in deinstall mode.
     */
    Installer getInstaller();

    /**
     * @return the deinstaller, null in install mode.
     */
    DeInstaller getDeInstaller();

    Mode getMode();

    Path getHomePath();
}
