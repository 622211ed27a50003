package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * PATCHES on Linux: updates come as package versions, so the entries are packages
 * (name>=version), checked like PACKAGES.
 */
public class LinuxPatchCheckerImpl extends UnixPackageCheckerImpl {

    public LinuxPatchCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "PATCHES");
    }
}
