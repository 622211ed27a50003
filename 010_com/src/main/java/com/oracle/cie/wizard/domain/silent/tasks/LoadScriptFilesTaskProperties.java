/*
 * Exposes the injectable storage key and all-or-none settings for script loading.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface LoadScriptFilesTaskProperties {

	void setStorageKey(String key);

	void setAllOrNone(String all);

}
