package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.Template;

/**
 * Defines a WasUISummaryServiceTargetAssignment.  This assignment deals
 * with targets of services.
 * 
 */
public class WasUISummaryServiceTargetAssignment
    extends WasDeploymentTargetAssignment
{
    /**
     * Creates a new WasUISummaryServiceTargetAssignment.
     * @param   template    a non-null Template
     */

    public WasUISummaryServiceTargetAssignment(Template template)
    {
        super(template, WasAssignmentTreeDefinition.UISUMMARY_SERVICE_TARGET);
    }

    /**
     * Creates the source Tree for this Assignment
     * @param destination a non-null, possibly empty Tree
     * @return  the Tree created
     */
    public Tree createSourceTree(Tree destination)
    {
        // The services tree alone, without the applications that the deployment summary adds; the
        // destination argument is not used.
        return WasAssignmentTreeDefinition.getInstance().
            createUIServiceTree(getTemplate(), true);
    }
}
