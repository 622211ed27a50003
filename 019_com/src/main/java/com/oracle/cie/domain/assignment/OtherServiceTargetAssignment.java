/*
 * Assigns other services, together with their deployment dependencies, to targets. The source tree
 * comes from WLSAssignmentTreeDefinition's shared service tree builder. Two more vetoable
 * listeners are added to those the base class creates, and each change to this assignment passes
 * through all of them.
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

/**
 * This class associates the Other Service along with its deployment dependencies (if any)
 * with all of the available targets
 */
public class OtherServiceTargetAssignment extends WlsDeploymentTargetAssignment {

    public OtherServiceTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        // The service tree is built by the shared definition singleton for this template; false is
        // passed as createServiceTree expects.
        return WLSAssignmentTreeDefinition.getInstance().createServiceTree(getTemplate(), false);
    }

    @Override
    protected Collection<VetoableChangeListener> createListeners() {
        // The base listeners are kept, and a null result is replaced by a new list so the
        // additions below still work.
        Collection<VetoableChangeListener> listeners = super.createListeners();
        if (listeners == null)
            listeners = new ArrayList<VetoableChangeListener>();
        // The dependency listener is added first, so it is ahead of the exclusivity listener in
        // the returned collection.
        listeners.add(new DependencyDeploymentAssignmentListener(this));
        listeners.add(new TargetExclusiveAssignmentListener(this, false, WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE)); //WLDF must always be targeted by itself
        return listeners;
    }
}
