/*
 * Records whether a reconfiguration action succeeded as a workflow property, then hands control to
 * the WLS template selection delegate. On success it also stores the node manager evaluation and
 * passes the stored template to postOkNext; otherwise it calls postConfigure with no template.
 */
package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.domain.ConfigAction;
import com.oracle.cie.domain.Template;
import com.oracle.cie.wizard.domain.silent.tasks.NodeManagerNonExistanceEvaluator;
import com.oracle.cie.wizard.tasks.Task;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.util.logging.Logger;

public class WLSReconfigTemplateSelectionTaskDelegate implements ProgressTaskDelegate {
	public static final String RECONFIG_DOMAIN_PROP = "reconfigDomain";
	public static final String IS_MACHINESCOPE_NM = "isMachineScopeNM";
	private final Logger _log = Logger.getLogger(this.getClass().getName());

	public void postConfigure(Task<?> task, ConfigAction configAction) {
		Template template = null;
		TaskContext context = task.getContext();
		boolean success = false;

		// A missing action counts as failure, so the property becomes "false".
		if (configAction != null)
			success = configAction.isSuccess();
		else
			_log.severe("Could not find Config Action");

		context.setWorkflowProperty(RECONFIG_DOMAIN_PROP, String.valueOf(success));

		if (success) {
			context.setWorkflowProperty(IS_MACHINESCOPE_NM, String
					.valueOf((new NodeManagerNonExistanceEvaluator())
							.evaluate(task.getNamespace(), context)));
			// Read only on success; on failure the template stays null.
			template = (Template) context.retrieveObject(task.getNamespace(),
					"TEMPLATE");
		}
		if (success)
			new WLSTemplateSelectionTaskDelegate().postOkNext(task, template);
		else {
			new WLSTemplateSelectionTaskDelegate().postConfigure(task, template);
		}
	}
}
