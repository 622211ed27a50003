/*
 * Models the assignment of every service in the template to deployment targets, reusing the
 * deployment-target base class with the all-service tree definition. The source tree is built by
 * the tree-definition singleton from this template, while the listener set inherited from the
 * parent is extended with a dependency listener and then a target-exclusive listener for WLDF
 * system resources.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.assignment.DependencyDeploymentAssignmentListener;
import com.oracle.cie.domain.event.assignment.TargetExclusiveAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

public class AllServiceTargetAssignment extends WlsDeploymentTargetAssignment
{

    public AllServiceTargetAssignment(Template template)
    {
        super(template, WLSAssignmentTreeDefinition.ALL_SERVICE_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination)
    {
        return WLSAssignmentTreeDefinition.getInstance().
         createAllServiceTree(this.getTemplate());
    }

    /**
     * Extends the parent's vetoable listeners rather than replacing them, so the parent's checks
     * still run.
     */
    protected Collection<VetoableChangeListener> createListeners()
    {
        Collection<VetoableChangeListener> listeners = super.createListeners();
        // The parent may return null; starting a new list here keeps the two additions below from
        // failing.
        if(listeners == null)
            listeners = new ArrayList<VetoableChangeListener>();
        listeners.add(new DependencyDeploymentAssignmentListener(this));
        // add after DependencyDeploymentAssignmentListener
        listeners.add(new TargetExclusiveAssignmentListener(this, false, 
            WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE));
        return listeners;
    }    

}
