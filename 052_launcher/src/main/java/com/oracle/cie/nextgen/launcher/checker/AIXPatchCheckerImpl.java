/*
 * Runs instfix -ik once per comma-separated APAR of the requirement, keeps those the command
 * accepts as a comma list, and passes when that list holds every expected APAR.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * PATCHES on AIX: APARs that instfix -ik reports as installed; the command's findings go to
 * the launcher log.
 */
public class AIXPatchCheckerImpl extends AbstractChecker {

    private final String _logLoc;

    public AIXPatchCheckerImpl(SimpleOraparamIni ini, String logLoc) {
        super(ini, "PATCHES");
        _logLoc = logLoc;
    }

    @Override
    protected String findActual(String expected) {
        StringBuilder sb = new StringBuilder();
        for (String apar : expected.split(",")) {
            apar = apar.trim();
            // run yields null on a nonzero exit or a start failure, so only APARs that instfix
            // accepts are kept; blank entries are skipped.
            if (!apar.isEmpty() && run("instfix", "-ik", apar) != null) {
                sb.append(sb.length() == 0 ? "" : ",").append(apar);
            }
        }
        _logger.fine("APARs installed (log " + _logLoc + "): " + sb);
        return sb.toString();
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return containsAll(expected, actual);
    }
}
