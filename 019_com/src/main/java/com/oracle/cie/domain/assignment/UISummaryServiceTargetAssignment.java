/*
 * Lists the UI services of the template as the source tree for service targeting, while the
 * destination tree of clusters and servers, with pinning allowed, comes from the base class.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.Template;

public class UISummaryServiceTargetAssignment extends WlsDeploymentTargetAssignment {

    public UISummaryServiceTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.UISUMMARY_SERVICE_TARGET, true);
    }

    public Tree createSourceTree(Tree destination) {
        return WLSAssignmentTreeDefinition.getInstance().createUIServiceTree(getTemplate(), true);
    }
}
