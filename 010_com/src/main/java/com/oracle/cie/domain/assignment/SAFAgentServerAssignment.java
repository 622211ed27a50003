/*
 * Targets SAF agents at servers: the source tree holds every SAF_AGENT bean and the destination
 * tree every SERVER bean from the template's domain config, and TARGETS_PROPERTY is the property
 * the assignment is built on.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment for SAF agents to server
 */
public class SAFAgentServerAssignment extends PropertyAssignment {
    

    public SAFAgentServerAssignment(Template template) {
        super(template, (byte)0,  
              WLSAssignmentTreeDefinition.SAF_AGENT_SERVER, false, 
              WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
    }
    

    /**
     * Builds the server list in the same way as the JMS server and JDBC store assignments, under
     * the Server label key.
     */
    public Tree createDestinationTree() {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "Server"),
                                          configAspect.getBeanValueArray(
                                              WLSAspectTypeMap.SERVER));
    }
    
    /**
     * The destination is not consulted, so each server is offered every SAF agent; the label key
     * is the literal SAFAgent.
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "SAFAgent"),
                                          configAspect.getBeanValueArray(
                                              WLSAspectTypeMap.SAF_AGENT));
    }

}
