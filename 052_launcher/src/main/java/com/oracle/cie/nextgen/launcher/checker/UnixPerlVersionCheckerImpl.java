/*
 * Checks the PERL requirement by having perl print its own version, then compares it with the
 * expected minimum through atLeast.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * PERL: the minimum version of perl.
 */
public class UnixPerlVersionCheckerImpl extends AbstractChecker {

    public UnixPerlVersionCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "PERL");
    }

    @Override
    protected String findActual(String expected) {
        String out = run("perl", "-e", "print $^V");
        // Drops a leading "v" so that "v5.30.0" becomes "5.30.0" before comparison; a null from
        // run stays null.
        return out == null ? null : out.replaceFirst("^v", "");
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
