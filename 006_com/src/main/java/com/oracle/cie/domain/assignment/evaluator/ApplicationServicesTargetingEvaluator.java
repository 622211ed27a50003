/*
 * Wizard condition that reports whether any application-level targeting step applies. It reads the
 * template stored for the wizard node under "TEMPLATE" and asks the shared assignment tree
 * definition about four targets in turn.
 */
package com.oracle.cie.domain.assignment.evaluator;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WasAssignmentTreeDefinition;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.helpers.IEvaluator;

public class ApplicationServicesTargetingEvaluator implements IEvaluator {

	public boolean evaluate(String wizardTreeNodeName,
			TaskContext controllerProxy) {
		
		Template template= (Template)controllerProxy.retrieveObject(wizardTreeNodeName, "TEMPLATE");
		
		if(template!=null){
		// Short-circuits at the first available target among application, services, custom service
		// and resource adapter, and is false only when none of the four is available.
		return (AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, WasAssignmentTreeDefinition.APPLICATION_TARGET)
				||
		AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, WasAssignmentTreeDefinition.SERVICES_TARGET)
		||
		AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, WasAssignmentTreeDefinition.CUSTOM_SERVICE_TARGET)
		||
		AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, WasAssignmentTreeDefinition.RESOURCE_ADAPTER_TARGET)
		);
	 
		}
		else
		{
			// With no template stored for this node there is nothing to target.
			return false;
		}
		
	}

}
