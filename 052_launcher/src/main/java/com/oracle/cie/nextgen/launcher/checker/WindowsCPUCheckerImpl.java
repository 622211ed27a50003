/*
 * Checks the CPU requirement by reading the MaxClockSpeed value from wmic output and comparing it
 * with the expected minimum through atLeast.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * CPU: the minimum CPU speed in MHz (wmic cpu get MaxClockSpeed).
 */
public class WindowsCPUCheckerImpl extends AbstractChecker {

    public WindowsCPUCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "CPU");
    }

    @Override
    protected String findActual(String expected) {
        String out = run("wmic", "cpu", "get", "MaxClockSpeed", "/value");
        if (out == null) {
            return null;
        }
        // The /value format prints lines like "MaxClockSpeed=2904". Splitting accepts both CRLF
        // and LF endings, the first matching line wins, and trim removes trailing spaces. Output
        // without such a line gives null.
        for (String line : out.split("\\r?\\n")) {
            if (line.startsWith("MaxClockSpeed=")) {
                return line.substring("MaxClockSpeed=".length()).trim();
            }
        }
        return null;
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
