/*
 * Declares the exclude-keys setter the advanced configuration task implements.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public interface AdvancedConfigurationConsoleTaskProperties {
    
    public void setExcludeKeys(String excludeKeys);
    
}
