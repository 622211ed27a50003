package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.event.assignment.DistributedDeploymentAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Defines a ServicesTargetAssignment.  This assignment merges the library,
 * URL provider, work manager and bus member target assignments.
 * 
 */
public class ServicesTargetAssignment
    extends MergedAssignment
{
    /**
     * Creates a new ServicesTargetAssignment.
     * @param   template    a non-null Template
     */
    public ServicesTargetAssignment(Template template)
    {
    // One merged view over four target definitions, in this order: libraries, URL providers, work
    // managers and bus members.
    super(template, WasAssignmentTreeDefinition.SERVICES_TARGET,
        new String[][] {
            WasAssignmentTreeDefinition.LIBRARY_TARGET,
            WasAssignmentTreeDefinition.URL_PROVIDER_TARGET,
            WasAssignmentTreeDefinition.WORK_MANAGER_TARGET,
            WasAssignmentTreeDefinition.BUS_MEMBER_TARGET
        });
    }

    /**
     * Creates the listeners for this Assignment
     * @return a non-null, possibly empty Collection of VetoableChangeListeners
     */
    protected Collection<VetoableChangeListener> createListeners()
    {
        // A new list on each call, holding only the distributed deployment listener.
        ArrayList<VetoableChangeListener> listeners =
            new ArrayList<VetoableChangeListener>();

        // Create listener for distributed deployment assignment.
        listeners.add(new DistributedDeploymentAssignmentListener(this));

        return listeners;
    }
}
