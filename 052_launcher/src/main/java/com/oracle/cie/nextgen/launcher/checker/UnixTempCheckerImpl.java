/*
 * Checks the TEMP_SPACE requirement by measuring the usable space, in megabytes, of the scratch
 * directory or of java.io.tmpdir.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import java.io.File;

/**
 * TEMP_SPACE: the minimum free space in MB of the scratch location.
 */
public class UnixTempCheckerImpl extends AbstractChecker {

    /**
     * A null value means the JVM temp directory is measured instead.
     */
    private final String _scratchLoc;

    public UnixTempCheckerImpl(SimpleOraparamIni ini, String scratchLoc) {
        super(ini, "TEMP_SPACE");
        _scratchLoc = scratchLoc;
    }

    @Override
    protected String findActual(String expected) {
        File dir = new File(_scratchLoc == null ? System.getProperty("java.io.tmpdir") : _scratchLoc);
        // Bytes are divided by 1048576 with rounding down, so 5,000,000,000 bytes gives 4768. A
        // path that is not an existing directory gives null.
        return dir.isDirectory() ? Long.toString(dir.getUsableSpace() / 1048576) : null;
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
