/*
 * Lets DBSelectionConsoleTask receive its list type, "vendor" or "driver", through setType.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public interface DBSelectionConsoleTaskProperties {
    void setType(String type); 
}
