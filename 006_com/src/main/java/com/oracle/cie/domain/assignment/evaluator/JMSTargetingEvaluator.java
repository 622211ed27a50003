/*
 * Wizard condition that is true only when the template stored for the wizard node under "TEMPLATE"
 * has a JMS targeting assignment available; with no template it answers false.
 */
package com.oracle.cie.domain.assignment.evaluator;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WasAssignmentTreeDefinition;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.helpers.IEvaluator;

public class JMSTargetingEvaluator implements IEvaluator {

	public boolean evaluate(String wizardTreeNodeName,
			TaskContext controllerProxy) {
		Template template=(Template)controllerProxy.retrieveObject(wizardTreeNodeName, "TEMPLATE");
		
		if(template!=null)
		return AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, WasAssignmentTreeDefinition.JMS_TARGET);
		else
		return false;
	}

}
