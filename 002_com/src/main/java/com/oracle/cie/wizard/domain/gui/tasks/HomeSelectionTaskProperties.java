/*
 * Configures the home storage key and the fallback environment variable name.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface HomeSelectionTaskProperties {

	public void setHomeKey(String newHomeKey);
    public void setHomeEnvVar(String newHomeEnvVar);

}
