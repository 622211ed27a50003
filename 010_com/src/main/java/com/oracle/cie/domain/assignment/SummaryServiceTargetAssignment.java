/*
 * Deployment target assignment for the summary service target; its source tree comes from
 * WLSAssignmentTreeDefinition.createServiceTree for this template with true as its flag, and the
 * destination is ignored.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.Template;

public class SummaryServiceTargetAssignment extends WlsDeploymentTargetAssignment {

    public SummaryServiceTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.SUMMARY_SERVICE_TARGET,true);        
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        return WLSAssignmentTreeDefinition.getInstance().createServiceTree(getTemplate(),
                                                                           true);
    }

}
