/*
 * Measures CPU speed in MHz, trying macOS sysctl, then the Linux cpufreq maximum, then the highest
 * cpu MHz line of /proc/cpuinfo, and passes when it is at least the requirement.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import com.oracle.cie.nextgen.launcher.PlatformHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * CPU: the minimum CPU speed in MHz (Linux: /proc/cpuinfo or cpufreq; Mac OS X: sysctl).
 */
public class UnixCPUCheckerImpl extends AbstractChecker {

    public UnixCPUCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "CPU");
    }

    @Override
    protected String findActual(String expected) throws Exception {
        if (PlatformHelper.isMac()) {
            String hz = run("sysctl", "-n", "hw.cpufrequency");
            // sysctl reports hertz, so 2400000000 becomes 2400; a non-numeric reply throws, which
            // the base check logs and treats as unknown.
            return hz == null ? null : Long.toString(Long.parseLong(hz) / 1000000);
        }
        Path freq = Paths.get("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
        if (Files.isReadable(freq)) {
            // cpuinfo_max_freq is in kHz, so 3500000 becomes 3500.
            return Long.toString(Long.parseLong(Files.readString(freq).trim()) / 1000);
        }
        double max = -1;
        Path cpuinfo = Paths.get("/proc/cpuinfo");
        if (Files.isReadable(cpuinfo)) {
            for (String line : Files.readAllLines(cpuinfo)) {
                if (line.startsWith("cpu MHz")) {
                    max = Math.max(max, Double.parseDouble(line.substring(line.indexOf(':') + 1).trim()));
                }
            }
        }
        // With no readable source, max stays -1 and the null result fails the check; 2394.454
        // rounds to 2394.
        return max < 0 ? null : Long.toString(Math.round(max));
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
