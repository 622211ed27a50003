/*
 * For each comma-separated entry, queries the platform's package tool for the installed version
 * and builds the actual value as name=version pairs for installed packages only. The check then
 * passes when every named package is present and, where a minimum is given, its version is at
 * least that minimum. The protected constructor lets subclasses reuse this logic under another
 * key.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import com.oracle.cie.nextgen.launcher.PlatformHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * PACKAGES: installed packages, comma-separated as name or name>=version, looked up with the
 * platform's package tool (dpkg or rpm on Linux, lslpp on AIX, pkginfo on Solaris, swlist on
 * HP-UX, pkgutil on Mac OS X). The actual value lists the packages found as name=version.
 */
public class UnixPackageCheckerImpl extends AbstractChecker {

    public UnixPackageCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "PACKAGES");
    }

    protected UnixPackageCheckerImpl(SimpleOraparamIni ini, String key) {
        super(ini, key);
    }

    /** @return the installed version of a package, null when it is not installed */
    protected String installedVersion(String name) {
        String v;
        if (PlatformHelper.isLinux()) {
            v = run("dpkg-query", "-W", "-f=${Version}", name);
            // dpkg-query is tried first; a missing tool, a nonzero exit or empty output falls back
            // to rpm, which reports version-release.
            if (v == null || v.isEmpty()) {
                v = run("rpm", "-q", "--qf", "%{VERSION}-%{RELEASE}", name);
            }
        } else if (PlatformHelper.isAIX()) {
            v = run("lslpp", "-Lqc", name);
            // Takes the third colon-separated field of lslpp's output as the version; fewer than
            // three fields means not installed.
            v = v == null || v.split(":").length < 3 ? null : v.split(":")[2];
        } else if (PlatformHelper.isMac()) {
            v = field(run("pkgutil", "--pkg-info", name), "version");
        } else if (PlatformHelper.isHpux()) {
            v = run("swlist", "-a", "revision", name);
            // The revision is the last space-separated word of swlist's output.
            v = v == null ? null : v.substring(v.lastIndexOf(' ') + 1);
        } else {
            v = field(run("pkginfo", "-l", name), "VERSION");
        }
        return v == null || v.isEmpty() ? null : v;
    }

    private static String[] split(String entry) {
        int idx = entry.indexOf(">=");
        // Entries split at the first >=, so "libaio>=0.3.105" gives libaio and 0.3.105, and "make"
        // gives make and null.
        return idx < 0 ? new String[] { entry.trim(), null } : new String[] { entry.substring(0, idx).trim(), entry.substring(idx + 2).trim() };
    }

    @Override
    protected String findActual(String expected) {
        StringBuilder sb = new StringBuilder();
        for (String entry : expected.split(",")) {
            String name = split(entry)[0];
            String version = name.isEmpty() ? null : installedVersion(name);
            if (version != null) {
                sb.append(sb.length() == 0 ? "" : ",").append(name).append('=').append(version);
            }
        }
        return sb.toString();
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        Map<String, String> found = new HashMap<String, String>();
        for (String f : actual.split(",")) {
            int idx = f.indexOf('=');
            // Pairs without a name before the = are ignored, so an empty actual value yields an
            // empty map.
            if (idx > 0) {
                found.put(f.substring(0, idx), f.substring(idx + 1));
            }
        }
        for (String entry : expected.split(",")) {
            String[] req = split(entry);
            if (req[0].isEmpty()) {
                continue;
            }
            String have = found.get(req[0]);
            // A missing package fails; a version is compared only when the entry has a minimum.
            if (have == null || (req[1] != null && !atLeast(req[1], have))) {
                return false;
            }
        }
        return true;
    }
}
