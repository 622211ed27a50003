package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

/**
 * Defines a URLProviderTargetAssignment.  This assignment deals 
 * with targets of url provider configuration groups.
 * 
 */
public class URLProviderTargetAssignment extends WasConfigGroupsAssignment
{
    /**
     * Creates a new URLProviderTargetAssignment.
     * @param   template    a non-null Template
     */
    public URLProviderTargetAssignment(Template template)
    {
        // Uses the general config groups parent rather than the JMS one, with the URL provider
        // tree definition.
        super(template, WasAssignmentTreeDefinition.URL_PROVIDER_TARGET);
    }
}
