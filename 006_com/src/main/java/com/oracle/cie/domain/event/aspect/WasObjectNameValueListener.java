/*
 * Reacts to an object's name change by carrying the new name through assignments, config groups
 * and auto-deploy tracking. It first renames affected assignment entries, but only when
 * fromExisting accepts the aspect against the domain config's beans of its type. It then tells the
 * config groups deployer and, if the template has one, the auto deployer.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.assignment.WasAssignmentTreeDefinition;

import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

public class WasObjectNameValueListener extends ObjectNameValueListener
{
	public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
			Object oldVal, Object newVal) throws ConfigPropertyVetoException
	{
		String oldName = (String) oldVal;
		String newName = (String) newVal;

		// Sample and cloned names are not tracked.
		if (oldName == null
				|| oldName.endsWith("_sample")
				|| newName.equals("_cloned")
				|| oldName.equals("_cloned"))
			return;

		aspectNameChanged(aspect, oldName, newName);

		Template template = _operation.getTemplate();
		ConfigManager.getConfigGroupsDeployer().processNameChange(template, template
				.getConfigGroups(), aspect, oldName, newName);

		AutoDeployer autoDeployer = template.getAutoDeployer();

		// Templates without an auto deployer skip only this last step; the config groups update
		// above still runs.
		if (autoDeployer != null)
			autoDeployer.trackObjectNameChanged(aspect, oldName, newName);
	}

	private void aspectNameChanged(ConfigAspect aspect, String oldName,
			String newName)
	{
		String schema = WasXBeanConfigAspectHelper.getInstance()
				.getConfigAspectSchema(aspect);

		// Aspects with no schema, no domain config for that schema, or rejected by fromExisting
		// are left out of the assignment rename.
		if (schema != null)
		{
			ConfigAspect actualDomainConfig = _operation.getTemplate().getDomainConfig(schema);
			if (actualDomainConfig != null)
			{
				if (!fromExisting(actualDomainConfig
						.getBeanValueArray(aspect.getTypeName()), aspect))
				{
					return;
				}
			}
			else
			{
				return;
			}

			WasAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(),
					aspect.getTypeName(), aspect, oldName, newName);
		}
	}
}
