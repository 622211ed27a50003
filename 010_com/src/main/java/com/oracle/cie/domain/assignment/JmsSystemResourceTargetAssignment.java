package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.Collection;

/**
 * Class for handling JMS system resource deployment targets
 */
public class JmsSystemResourceTargetAssignment extends WlsDeploymentTargetAssignment {
    
    /**
     * True only while acceptChanges(Collection) runs. It stops acceptChanges(Tree) from notifying
     * per tree, so the auto deployer hears of the bulk change once.
     */
    private boolean _acceptingChanges = false;
    
    public JmsSystemResourceTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET,true);
    }
    
    
    
    @Override
    public Tree createSourceTree(Tree destination) {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                    "jms.systemResource"),
                                              configAspect.getBeanValueArray(
                                                  WLSAspectTypeMap.JMS_SYSTEM_RESOURCE));
    }
    
    @Override
    public void acceptChanges(Collection alreadyAffectd) {
        // Must be set before super.acceptChanges, which calls back into acceptChanges(Tree).
        _acceptingChanges = true;
        // This will call acceptChanges(Tree)
        super.acceptChanges(alreadyAffectd);
        
        // Notify the auto deployer once, after all changes were accepted
        jmsSystemResourceChanged();
        _acceptingChanges = false;
    }
        
    /**
     * Override the acceptChanges to notify the auto deployer of the
     * jms system resource change
     * @param root
     */
    @Override
    public void acceptChanges(Tree root) {        
        super.acceptChanges(root);
        // Only the single-tree path outside a bulk accept notifies here. A null root does nothing
        // beyond super.
        if (!_acceptingChanges && root != null) {
            WLSAutoDeployer autoDeployer = 
                (WLSAutoDeployer)getTemplate().getAutoDeployer();
            // Resource copies are saved before the deployer is told of the change.
            if (autoDeployer != null) {                   
                // Save copies of the JMS resource objects before notifying the auto deployer
                autoDeployer.saveResourceJMSObjectCopies();
            }
            // Calling this will make the auto deployer aware of the
            // system resource assignment changes
            boolean acceptChange = jmsSystemResourceChanged();
            // If the auto deployer did not take the change, accept the changes
            // on the JMS server assignment
            if (!acceptChange) {
                // Reached only when an auto deployer exists and returns false. The JMS server
                // targeting assignment then accepts its pending changes itself.
                AssignmentTree jmsServerTages = getTemplate().getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_SERVER);
                jmsServerTages.acceptChanges();
            }
        }
    
    }    
    
    /**
     * Returns true when there is no auto deployer, so callers treat a missing deployer as having
     * taken the change.
     */
    private boolean jmsSystemResourceChanged() {
        WLSAutoDeployer autoDeployer = 
                        (WLSAutoDeployer)getTemplate().getAutoDeployer();
        return (autoDeployer == null || autoDeployer.jmsSystemResourceChanged());
        
    }

}
