/*
 * Takes the last word of the first line of gmake --version, or of make --version when gmake fails,
 * and passes when it is at least the required version.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * GMAKE: the minimum version of GNU make (gmake, else make).
 */
public class UnixGmakeVersionCheckerImpl extends AbstractChecker {

    public UnixGmakeVersionCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "GMAKE");
    }

    @Override
    protected String findActual(String expected) {
        String out = run("gmake", "--version");
        if (out == null) {
            out = run("make", "--version");
        }
        if (out == null) {
            return null;
        }
        String first = out.split("\n")[0];
        // A first line "GNU Make 4.3" gives 4.3.
        return first.substring(first.lastIndexOf(' ') + 1);
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
