/*
 * Checks the SWAP requirement on Windows by reading the page file's AllocatedBaseSize from wmic,
 * taken as megabytes, and comparing it through atLeast.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * SWAP: the minimum page file size in MB (wmic pagefile get AllocatedBaseSize).
 */
public class WindowsSwapCheckerImpl extends AbstractChecker {

    public WindowsSwapCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "SWAP");
    }

    @Override
    protected String findActual(String expected) {
        String out = run("wmic", "pagefile", "get", "AllocatedBaseSize", "/value");
        if (out == null) {
            return null;
        }
        // Only the first AllocatedBaseSize line is read, so with several page files only the first
        // one listed counts; no such line gives null.
        for (String line : out.split("\\r?\\n")) {
            if (line.startsWith("AllocatedBaseSize=")) {
                return line.substring("AllocatedBaseSize=".length()).trim();
            }
        }
        return null;
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
