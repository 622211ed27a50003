package com.oracle.cie.wizard.ext.progress;

/**
 * A phase of a progress operation: its name (a resource key) and its share of the operation's
 * length.
 */
public interface Phase {

    /**
     * The states a phase goes through.
     */
    public static enum Status {
        IN_PROGRESS,
        PASSED,
        FAILED
    }

    public String getNameKey();

    public int getLength();
}
