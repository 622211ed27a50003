/*
 * Wizard condition that is true only when the template stored for the wizard node under "TEMPLATE"
 * has a datasource targeting assignment available.
 */
package com.oracle.cie.domain.assignment.evaluator;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WasAssignmentTreeDefinition;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.helpers.IEvaluator;

public class JDBCTargetingEvaluator implements IEvaluator {

	public boolean evaluate(String wizardTreeNodeName,
			TaskContext controllerProxy) {
		Template template= (Template)controllerProxy.retrieveObject(wizardTreeNodeName, "TEMPLATE");
		
		if (template != null) {
			return AssignmentTreeManager.getAssignmentTreeDefinition()
					.isAssignmentAvailable(template,
							WasAssignmentTreeDefinition.DATASOURCE_TARGET);
		}
		
		else {
			// A node with no stored template yields false rather than reaching the assignment
			// lookup.
			return false;
		}

	}

}
