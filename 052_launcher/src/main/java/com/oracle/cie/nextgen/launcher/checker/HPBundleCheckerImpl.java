/*
 * Lists installed bundles with swlist -l bundle, keeps the first word of each non-comment line as
 * a comma list, and passes when every expected bundle is in it.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * BUNDLES on HP-UX: bundles that swlist -l bundle must list.
 */
public class HPBundleCheckerImpl extends AbstractChecker {

    public HPBundleCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "BUNDLES");
    }

    @Override
    protected String findActual(String expected) {
        String out = run("swlist", "-l", "bundle");
        if (out == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String line : out.split("\n")) {
            line = line.trim();
            // Blank lines and swlist's #-prefixed header lines are skipped; a line like "B1234 1.0
            // Tools" contributes only B1234.
            if (!line.isEmpty() && !line.startsWith("#")) {
                sb.append(sb.length() == 0 ? "" : ",").append(line.split("\\s+")[0]);
            }
        }
        return sb.toString();
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return containsAll(expected, actual);
    }
}
