/*
 * Finds the GNU C library version from getconf, falling back to the first line of ldd --version,
 * and passes when it is at least the required version.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * GLIBC: the minimum version of the GNU C library (getconf GNU_LIBC_VERSION, else ldd --version).
 */
public class LinuxGlibcVersionCheckerImpl extends AbstractChecker {

    public LinuxGlibcVersionCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "GLIBC");
    }

    @Override
    protected String findActual(String expected) {
        String out = run("getconf", "GNU_LIBC_VERSION");
        if (out == null) {
            out = run("ldd", "--version");
            out = out == null ? null : out.split("\n")[0];
        }
        // Takes the last space-separated word, so "glibc 2.17" gives 2.17.
        return out == null ? null : out.substring(out.lastIndexOf(' ') + 1);
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
