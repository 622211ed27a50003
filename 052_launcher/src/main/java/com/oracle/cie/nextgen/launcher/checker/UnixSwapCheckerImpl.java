/*
 * Checks the SWAP requirement in whole megabytes. On Mac OS X it parses the total from sysctl
 * vm.swapusage. Elsewhere it reads SwapTotal from /proc/meminfo. atLeast compares the result with
 * the expected minimum.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import com.oracle.cie.nextgen.launcher.PlatformHelper;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * SWAP: the minimum swap space in MB (Linux: /proc/meminfo; Mac OS X: sysctl vm.swapusage).
 */
public class UnixSwapCheckerImpl extends AbstractChecker {

    public UnixSwapCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "SWAP");
    }

    @Override
    protected String findActual(String expected) throws Exception {
        if (PlatformHelper.isMac()) {
            String out = run("sysctl", "-n", "vm.swapusage");
            if (out == null || !out.startsWith("total = ")) {
                return null;
            }
            // Takes the text between the 8-character "total = " prefix and the first 'M'. "total =
            // 2048.40M  used = …" gives "2048.40", which rounds to 2048.
            String total = out.substring(8, out.indexOf('M'));
            return Long.toString(Math.round(Double.parseDouble(total)));
        }
        String kb = field(Files.readString(Paths.get("/proc/meminfo")), "SwapTotal");
        // The first token of the SwapTotal value is taken as kB and divided by 1024 with rounding
        // down, so "2097148 kB" gives 2047.
        return kb == null ? null : Long.toString(Long.parseLong(kb.split("\\s+")[0]) / 1024);
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
