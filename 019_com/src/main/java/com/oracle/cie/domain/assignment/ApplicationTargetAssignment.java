/*
 * Offers the template's applications, as built by the tree-definition singleton, as sources for
 * deployment targeting.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.Template;

public class ApplicationTargetAssignment extends WlsDeploymentTargetAssignment
{
    public ApplicationTargetAssignment(Template template)
    {
        super(template, WLSAssignmentTreeDefinition.APPLICATION_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination)
    {
        return WLSAssignmentTreeDefinition.getInstance().
         createApplicationTree(getTemplate());
    }

}
