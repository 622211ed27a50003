package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.Collection;

/**
 * Assignment class for assign servers to clusters.
 */
public class ServerClusterAssignment extends PropertyAssignment {

    protected final Log s_logger = LogFactory.getLog(ServerClusterAssignment.class);

    /**
     * Constructor
     *
     * @param template Domain template
     */
    public ServerClusterAssignment(Template template) {
        super(template, (byte)0,  
              WLSAssignmentTreeDefinition.SERVER_CLUSTER, false, 
              WLSAssignmentTreeDefinition.CLUSTER_PROPERTY);
    }
    
    /**
     * Return the domain template
     * @return DomainTemplate domain template
     */
    @Override
    public DomainTemplate getTemplate() {
        // Assumes the constructor was given a DomainTemplate; any other Template makes every call
        // throw ClassCastException.
        return (DomainTemplate)super.getTemplate();
    }

    /**
     * Make sure to run the AutoDeployer for clustering
     * @param alreadyAffected
     */
    @Override
    public void acceptChanges(Collection alreadyAffected) {
        // Order matters: clusteringChanged runs before super accepts the cluster changes, and
        // executeScripts runs only after, against the accepted assignment. Without an auto
        // deployer both steps are skipped.
        WLSAutoDeployer clusterDeployer = getTemplate().getAutoDeployer();
        if (clusterDeployer != null) {
            clusterDeployer.clusteringChanged();
        }
        super.acceptChanges(alreadyAffected);
        if (clusterDeployer != null) {
            clusterDeployer.executeScripts();
        }
    }
    
    /**
     * Create the tree representing the managed servers.
     * @param destination Cluster tree
     * @return Tree Server tree
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();
        // Only the template's managed servers are offered, not every SERVER bean as in the machine
        // assignment.
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "Server"),
                                                       getTemplate().getManagedServers());
    }

    /**
     * Create the cluster target tree.
     * @return Tree Cluster targets
     */
    public Tree createDestinationTree() {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                 "Cluster"),
                                          configAspect.getBeanValueArray(
                                              WLSAspectTypeMap.CLUSTER));
    }

}
