/*
 * Config-groups assignment fixed to the work-manager target definition; it only passes the
 * template and that definition to its superclass.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

/**
 * @see WasAssignmentTreeDefinition
 * 
 */
public class WasWorkManagerTargetAssignment extends WasConfigGroupsAssignment
{

public WasWorkManagerTargetAssignment(Template template)
{
	super(template, WasAssignmentTreeDefinition.WORK_MANAGER_TARGET);
}

}
