package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.HTTPProxyApplicationHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

/**
 * Used to remove an HTTPProxyApplication using from a domain template either by
 * name or by passing the HTTPProxyApplication object. The name of the
 * HTTPProxyApplication can be retrieved from a selected cluster as well if
 * necessary.
 * 
 */
public class RemoveHTTPProxyApplicationTask extends AbstractSilentTask implements RemoveHTTPProxyApplicationTaskProperties {
	/**
	 * Either key may stay null; execute skips the branch for a null key.
	 */
	protected String _selectedClusterKey = null;
	protected String _selectedApplicationKey = null;

	/**
	 * Injection setter for specifying a direct reference to the
	 * HTTPProxyApplication object to remove from the associated domain template
	 * 
	 * @param key
	 */
	public void setSelectedApplicationKey(String key) {
		_selectedApplicationKey = key;
	}

	/**
	 * Injection setter for specifing a direct reference to the cluster which
	 * has an associated HTTPProxyApplication that needs to be removed from the
	 * domain template
	 * 
	 * @param key
	 */
	public void setSelectedClusterKey(String key) {
		_selectedClusterKey = key;
	}

	/**
	 * makes sure the task only runs if a selected cluster or application is
	 * stored
	 */
	@Override
	public boolean doBefore(IControllerProxy iproxy) {
		super.doBefore(iproxy);

		// The task runs only when an object is stored under at least one of the two keys.
		return _iProxy.retrieveObject(_namespace, _selectedClusterKey) != null
				|| _iProxy.retrieveObject(_namespace, _selectedApplicationKey) != null;
	}

	public int execute() {
		// Expects the DomainTemplate being edited to be stored under TEMPLATE.
		DomainTemplate template = (DomainTemplate) _iProxy.retrieveObject(_namespace,
				"TEMPLATE");

		_okNext = true;

		// If the user selected a cluster, remove the HTTP proxy applications
		// for the selected cluster.
		if (_selectedClusterKey != null) {
			ConfigAspect cluster = (ConfigAspect) _iProxy.retrieveObject(_namespace, _selectedClusterKey);
			// If the key is set but no cluster is stored, nothing is removed for clusters.
			if (cluster != null) {
				// Proxy applications are matched by the cluster's NAME value.
				HTTPProxyApplicationHelper.removeHTTPProxyApplications(template,
						cluster.getString(WLSAspectTypeMap.NAME));
			}
		}
		// If for some reason we have a direct reference to an
		// HTTPProxyApplication that needs to be removed from the domain
		// template, remove it.
		if (_selectedApplicationKey != null) {
			// Both branches may run in one pass when both keys are set.
			HTTPProxyApplicationHelper.removeHTTPProxyApplication(template,
					(ConfigAspect) _iProxy.retrieveObject(_namespace, _selectedApplicationKey));
		}
		return goNext();
	}
}
