/*
 * Checked exception used across the quickstart code for bad paths, files with no distribution, and
 * wrapped parse or process failures.
 */
package com.oracle.cie.config.quickstart;

public class ConfigQuickStartException extends Exception {
    public ConfigQuickStartException(String msg) {
        super(msg);
    }
    
    public ConfigQuickStartException(Throwable th) {
        super(th);
    }
    
    public ConfigQuickStartException(String msg, Throwable th) {
        super(msg, th);
    }
}
