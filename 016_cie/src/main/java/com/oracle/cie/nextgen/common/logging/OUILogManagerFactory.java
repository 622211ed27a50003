package com.oracle.cie.nextgen.common.logging;

/**
 * Hands out the log manager of this process.
 */
public final class OUILogManagerFactory {

    private static final OUILogManager _instance = new OUILogManager();

    private OUILogManagerFactory() {
    }

    public static OUILogManager getInstance() {
        return _instance;
    }
}
