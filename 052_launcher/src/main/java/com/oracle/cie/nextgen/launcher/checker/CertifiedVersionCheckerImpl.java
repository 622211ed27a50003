package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import com.oracle.cie.nextgen.launcher.PlatformHelper;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Certified Versions: the OS release must be one of the versions listed under the OS's key
 * (e.g. Linux=11,12); a release 12.4 counts as 12. getActual gives the matching listed version.
 */
public class CertifiedVersionCheckerImpl extends AbstractChecker {

    public CertifiedVersionCheckerImpl(SimpleOraparamIni ini, String osKey) {
        super(ini, osKey);
    }

    /** @return the release of the running OS */
    static String getOSRelease() throws Exception {
        if (PlatformHelper.isLinux() && Files.isRegularFile(Paths.get("/etc/os-release"))) {
            for (String line : Files.readAllLines(Paths.get("/etc/os-release"))) {
                if (line.startsWith("VERSION_ID=")) {
                    return line.substring("VERSION_ID=".length()).replace("\"", "").trim();
                }
            }
        } else if (PlatformHelper.isMac()) {
            return run("sw_vers", "-productVersion");
        }
        return PlatformHelper.getOSVersion();
    }

    @Override
    protected String findActual(String expected) throws Exception {
        String release = getOSRelease();
        for (String v : expected.split(",")) {
            v = v.trim();
            if (!v.isEmpty() && (release.equals(v) || release.startsWith(v + "."))) {
                return v;
            }
        }
        return release;
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        for (String v : expected.split(",")) {
            if (v.trim().equals(actual)) {
                return true;
            }
        }
        return false;
    }
}
