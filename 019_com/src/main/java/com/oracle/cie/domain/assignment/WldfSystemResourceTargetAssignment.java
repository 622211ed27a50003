/*
 * Targets WLDF system resources to clusters and servers. The source tree lists the domain's WLDF
 * system resources, and the destination tree with pinning allowed comes from the base class.
 * Besides the base listener, a TargetExclusiveAssignmentListener for WLDF system resources is
 * added.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.assignment.TargetExclusiveAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

public class WldfSystemResourceTargetAssignment extends WlsDeploymentTargetAssignment {

    public WldfSystemResourceTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.WLDF_SYSTEM_RESOURCE_TARGET, true);
    }

    @Override
    protected Collection<VetoableChangeListener> createListeners() {
        Collection<VetoableChangeListener> listeners = super.createListeners();
        // The null guard lets this method work whatever the parent returns, so the extra listener
        // is always added.
        if (listeners == null) {
            listeners = new ArrayList<VetoableChangeListener>();
        }
        // It is appended after the base listeners and so comes after them in the returned
        // collection.
        listeners.add(new TargetExclusiveAssignmentListener(this,false,WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE));
        return listeners;
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        // The source nodes come straight from the domain config's WLDF system resource beans,
        // under the "wldfSystemResource" label.
        return WLSAssignmentTreeHelper.getInstance().createTree(
                        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wldfSystemResource"), 
                        domainConfig.getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE));
    }

}
