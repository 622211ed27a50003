/*
 * Lists installed filesets with swlist -l fileset, keeps the first word of each non-comment line
 * as a comma list, and passes when every expected fileset appears in it.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * FILESETS on HP-UX: filesets that swlist -l fileset must list.
 */
public class HPFilesetCheckerImpl extends AbstractChecker {

    public HPFilesetCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "FILESETS");
    }

    @Override
    protected String findActual(String expected) {
        String out = run("swlist", "-l", "fileset");
        // A failed or nonzero-exit swlist yields null, which makes the check fail rather than
        // treating the list as empty.
        if (out == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String line : out.split("\n")) {
            line = line.trim();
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
