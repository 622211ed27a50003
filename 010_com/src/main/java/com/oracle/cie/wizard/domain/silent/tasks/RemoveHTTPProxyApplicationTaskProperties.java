/*
 * Exposes setters for the keys that name the selected cluster or proxy application.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface RemoveHTTPProxyApplicationTaskProperties {

	void setSelectedApplicationKey(String key);

	void setSelectedClusterKey(String key);

}
