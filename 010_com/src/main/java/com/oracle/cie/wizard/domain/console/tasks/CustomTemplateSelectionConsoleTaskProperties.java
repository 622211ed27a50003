/*
 * Setters for the template selection step's template type and default directory.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public interface CustomTemplateSelectionConsoleTaskProperties {
	public void setTemplateType(String templateType);
	public void setDefaultDir(String dir);
}
