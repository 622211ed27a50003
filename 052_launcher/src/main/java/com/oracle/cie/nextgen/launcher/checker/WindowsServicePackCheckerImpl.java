/*
 * Checks the SERVICE_PACK requirement by reading ServicePackMajorVersion from wmic and comparing
 * it with the expected minimum through atLeast.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * SERVICE_PACK: the minimum service pack of Windows (wmic os get ServicePackMajorVersion).
 */
public class WindowsServicePackCheckerImpl extends AbstractChecker {

    public WindowsServicePackCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "SERVICE_PACK");
    }

    @Override
    protected String findActual(String expected) {
        String out = run("wmic", "os", "get", "ServicePackMajorVersion", "/value");
        if (out == null) {
            return null;
        }
        // Lines look like "ServicePackMajorVersion=1". Both CRLF and LF endings are accepted, and
        // the first match is trimmed and returned. A missing line gives null.
        for (String line : out.split("\\r?\\n")) {
            if (line.startsWith("ServicePackMajorVersion=")) {
                return line.substring("ServicePackMajorVersion=".length()).trim();
            }
        }
        return null;
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
