/*
 * Checks the PROCESSOR requirement by comparing the JVM's os.arch property with a comma-separated
 * list of accepted architectures.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

/**
 * PROCESSOR: the processor architectures (os.arch values) the product runs on, comma-separated.
 */
public class UnixProcessorCheckerImpl extends AbstractChecker {

    public UnixProcessorCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "PROCESSOR");
    }

    @Override
    protected String findActual(String expected) {
        return System.getProperty("os.arch");
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        // Passes if any listed entry, trimmed, equals the actual value ignoring case; "amd64,
        // x86_64" accepts "AMD64". A null actual matches nothing and fails.
        for (String arch : expected.split(",")) {
            if (arch.trim().equalsIgnoreCase(actual)) {
                return true;
            }
        }
        return false;
    }
}
