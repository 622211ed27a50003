/*
 * Reads the running kernel version from PlatformHelper and passes when it compares at least as
 * high as the required dotted version.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import com.oracle.cie.nextgen.launcher.PlatformHelper;

/**
 * KERNEL: the minimum version of the running Linux kernel.
 */
public class LinuxKernelVersionCheckerImpl extends AbstractChecker {

    public LinuxKernelVersionCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "KERNEL");
    }

    @Override
    protected String findActual(String expected) {
        return PlatformHelper.getOSVersion();
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        // Passes when compareVersions ranks the actual value at or above the requirement.
        return atLeast(expected, actual);
    }
}
