/*
 * Offers all applications, as built by the tree-definition singleton for this template, as sources
 * for deployment targeting.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.Template;

public class DeploymentsTargetAssignment extends WlsDeploymentTargetAssignment
{
    public DeploymentsTargetAssignment(Template template)
    {
        super(template, WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination)
    {
        return WLSAssignmentTreeDefinition.getInstance().createAllAppsTree(this.getTemplate(), false);
    }
}
