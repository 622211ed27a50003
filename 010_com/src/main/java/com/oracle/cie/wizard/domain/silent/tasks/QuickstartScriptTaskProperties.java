/*
 * Exposes setters for the quickstart directory key, stylesheet and created-files key.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface QuickstartScriptTaskProperties {

	void setDirKey(String key);

	void setStylesheetResource(String resource);

	void setCreatedFilesKey(String key);

}
