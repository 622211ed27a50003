/*
 * Blocks a server from joining a Coherence cluster system resource when its own cluster already
 * belongs to one, and otherwise assigns through PropertyAssignment. Servers form the source tree
 * and Coherence cluster system resources form the destination tree. Both trees are built from the
 * template's domain config, with each root labelled by a localized string. saveAssigned is the
 * only place that adds a rule. It looks up the server's cluster and then that cluster's Coherence
 * cluster before it decides whether to hand over to the superclass.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.logging.Logger;

public class ServerCoherenceClusterSystemResourceAssignment extends PropertyAssignment {

    protected final Logger s_logger =
	Logger.getLogger(ServerCoherenceClusterSystemResourceAssignment.class.
			 getName());

    public ServerCoherenceClusterSystemResourceAssignment(Template template) {
        super(template, 
              0, 
              WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE, 
              false, 
              WLSAssignmentTreeDefinition.COHERENCE_CLUSTER_SYSTEM_RESOURCE_PROPERTY);
    }

    public DomainTemplate getTemplate() {
        return (DomainTemplate)super.getTemplate();
    }

    /**
     * Builds the source tree from every Server bean in the domain config under a localized
     * "Server" root; the destination argument is not consulted.
     */
    public Tree createSourceTree(Tree destination) {
        return WLSAssignmentTreeHelper.getInstance().createTree (
                      ResourceBundleManager.getString(
			      DomainConstants.NAME_SPACE,
                          "Server"),
                      getTemplate().getDomainConfig().
			  getBeanValueArray(
                              WLSAspectTypeMap.SERVER));
    }

    /**
     * Lists every Coherence cluster system resource bean in the domain config under one localized
     * root.
     */
    public Tree createDestinationTree() {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();

        return WLSAssignmentTreeHelper.getInstance().createTree (
                      ResourceBundleManager.getString(
			      DomainConstants.NAME_SPACE,
                          "CoherenceClusterSystemResource"),
                      domainConfig.getBeanValueArray(
                          WLSAspectTypeMap.
                          COHERENCE_CLUSTER_SYSTEM_RESOURCE));
    }

    public void saveAssigned(Tree source, 
                             Tree destination) {
        // The source node key is expected to be the server's ConfigAspect; a null key skips the
        // cluster check and goes straight to the superclass.
        ConfigAspect server = (ConfigAspect)source.getKey();
        if (server != null) {
            ConfigAspect cluster = 
                WLSAssignmentTreeHelper.getInstance().
                    getClusterForServer(getTemplate(), server);
            // A standalone server (no cluster found) is always allowed through.
            if (cluster != null) {
                ConfigAspect coherenceCluster = 
                    WLSAssignmentTreeHelper.getInstance().
                        getCoherenceCluster(getTemplate(), cluster, 
                                            WLSAssignmentTreeDefinition.
                                                CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
                if (coherenceCluster != null) {
                    // dont allow a server to be in coherence cluster if its cluster is in a coherence cluster.
                    return;
                }
            }
        }
        // Reached when the key is null, the server has no cluster, or its cluster has no Coherence
        // cluster.
        super.saveAssigned(source, destination);
    }
}
