/*
 * Targets JMS servers at servers: every JMS_SERVER bean of the template's domain config forms the
 * source tree, every SERVER bean forms the destination tree, and TARGETS_PROPERTY is the property
 * for the assignment. It also supplies a JMSServerServerAssignmentListener bound to this
 * assignment as its change listener.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.assignment.JMSServerServerAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Assignment class for JMS server to server targeting 
 */
public class JMSServerServerAssignment extends PropertyAssignment {

    /**
     * Constructor
     *
     * @param template Domain template
     */
    public JMSServerServerAssignment(Template template) {
        super(template, (byte)0,  
              WLSAssignmentTreeDefinition.JMSSERVER_SERVER, false, 
              WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
    }

    /**
     * The tree will contain the servers
     * @return Tree targets tree
     */
    public Tree createDestinationTree() {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = WLSAssignmentTreeHelper.getInstance();
        // The server list is built from the domain config on each call, in the same way as in the
        // other server-targeting assignments.
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "Server"),
                                          configAspect.getBeanValueArray(
                                              WLSAspectTypeMap.SERVER));
    }
    
    /**
     * This tree will contain the JMS servers
     *
     * @param destination Target tree
     * @return Source tree
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        // The destination argument is not looked at, so each server is offered the same list of
        // JMS servers.
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = WLSAssignmentTreeHelper.getInstance();
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                 "jms.server"),
                                          configAspect.getBeanValueArray(
                                              WLSAspectTypeMap.JMS_SERVER));
    }
    
    
    
    /**
     * Builds a new list on every call, holding one JMSServerServerAssignmentListener that keeps a
     * reference to this assignment. As a VetoableChangeListener it can reject a proposed change by
     * throwing PropertyVetoException.
     */
    @Override
    protected Collection<VetoableChangeListener> createListeners() {
        ArrayList<VetoableChangeListener> listeners = 
            new ArrayList<VetoableChangeListener>();
        listeners.add(new JMSServerServerAssignmentListener(this));
        return listeners;
    }

}
