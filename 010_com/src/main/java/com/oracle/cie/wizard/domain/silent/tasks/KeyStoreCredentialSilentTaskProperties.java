/*
 * Exposes the setter for the key that stores selected credential-store templates.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface KeyStoreCredentialSilentTaskProperties {
	
	void setCredStoreSelectedTemplateListKey(String storeSelectedTemplateListKey);

}
