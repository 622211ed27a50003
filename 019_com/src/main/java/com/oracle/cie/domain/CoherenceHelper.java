package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class contains static helper methods to facilitate the deployment and undeployment of Coherence Cluster
 * System Resource to other aspects.
 */
public class CoherenceHelper {
    
    
    /**
     * Deploys the <code>Coherence Cluster System Resource</code> to the given cluster.
     * This method assumes only one Coherence Cluster System Resource(CCSR) exists and the CCSR 
     * will be deployed to any cluster.
     * 
     * @param template template to deploy to
     * @param aspect member of deployment set
     * @see AutoDeployer#deployAspectsToTargets 
     */
    public static void deployClusterToCoherenceCluster(Template template, ConfigAspect aspect) {
        
        Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        aspects.add(aspect);
        
        deployClusterToCoherenceCluster(template, aspects);
    }
    
    /**
     * An empty collection changes nothing. The template must be a DomainTemplate, or the cast
     * throws ClassCastException.
     */
    public static void deployClusterToCoherenceCluster(Template template, Collection<ConfigAspect> deployAspects) {
        if(deployAspects.size() == 0) {
            return;
        }
        ConfigAspect aspect;
        DomainTemplate domTemplate = (DomainTemplate) template;
        
        for(ConfigAspect clusterAspect: deployAspects) {
            // Re-read for every cluster. If there is no resource, the method returns without
            // assigning this or any later cluster.
            ConfigAspect aspects[] =
                domTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);
            
            
            if(aspects.length == 0) { 
                // early termination
                return;
            } else { // only retrieve the first Coherence Cluster System Resource since it is assumed that only one exists.
                aspect = aspects[0];
            }
            // clear the server-to-cluster and cluster-to-CCSR assignment trees
            domTemplate.clearAssignment(AssignmentTreeManager.getAssignmentTreeDefinition().getServerToClusterAssignment());
            domTemplate.clearAssignment(WLSAssignmentTreeDefinition.CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);

            // Fetched after clearing, so each pass deploys into an emptied tree.
            AssignmentTree assignmentTree = domTemplate.getAssignment(WLSAssignmentTreeDefinition.CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
            
            Collection<ConfigAspect> coherenceAsspect = new ArrayList<ConfigAspect>();
            coherenceAsspect.add(aspect);
            
            Collection<ConfigAspect> clustersAsspect = new ArrayList<ConfigAspect>();
            clustersAsspect.add(clusterAspect);
            
            // deploy the coherence cluster system resource to the cluster
            AutoDeployer.deployAspectsToTargets(coherenceAsspect, clustersAsspect, assignmentTree);
        }
    }
    
    
    
    /**
     * Deploys the <code>server</code> to the
     * <code>Coherence Cluster System Resource</code> if it is not yet assigned to one.
     * 
     * @param template
     *            template to deploy to
     * @param aspect
     *            member of deployment set
     * @see AutoDeployer#deployAspectsToTargets
     */
    public static void deployServerToCoherenceCluster(Template template, ConfigAspect aspect) {
        // A server already assigned to a coherence cluster is left unchanged.
        Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        ConfigAspect coherenceCluster = WLSAssignmentTreeHelper.getInstance().getCoherenceCluster(template, aspect,WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
        if(coherenceCluster == null) {
            aspects.add(aspect);
        }
        if(aspects.size() > 0) {
            deployServerToCoherenceCluster(template, aspects);
        }
    }
    
    /**
     * Deploys the <code>servers</code> to the
     * <code>Coherence Cluster System Resource</code>.
     * This method assumes only one Coherence Cluster System Resource(CCSR) exists
     * and the CCSR will be deployed to any server.
     * 
     * @param template
     *            template to deploy to
     * @param deployAspects
     *            servers to deploy
     * @see AutoDeployer#deployAspectsToTargets
     */
    public static void deployServerToCoherenceCluster(Template template, Collection<ConfigAspect> deployAspects) {
        ConfigAspect aspect;
        DomainTemplate domTemplate = (DomainTemplate) template; 
        ConfigAspect aspects[] =
            domTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);

        // Nothing is cleared or deployed when there is no resource or no server to deploy.
        if(aspects.length == 0 || deployAspects.size() == 0) { 
            // no need to deploy for servers as there are no coherence cluster system resource to deploy to or there is nothing to deploy
            return;
        } else { // only retrieve the first Coherence Cluster System Resource since it is assumed that only one exists.
            aspect = aspects[0];
        }
        // clean out coherence server tree
        domTemplate.clearAssignment(WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE); 

        AssignmentTree assignmentTree = domTemplate.getAssignment(WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
        
        Collection<ConfigAspect> coherenceAsspect = new ArrayList<ConfigAspect>();
        coherenceAsspect.add(aspect);
        
        // deploy the coherence cluster system resource to the servers
        AutoDeployer.deployAspectsToTargets(coherenceAsspect, deployAspects, assignmentTree);
    }
    
    
    
    
    /**
     * Undeploys the given <code>aspect</code> from its
     * <code>Coherence Cluster System Resource</code> in the given template.
     * 
     * @param template
     *            template to undeploy from
     * @param undeployAspect
     *            aspect to remove from the <code>Coherence Cluster System Resource</code>
     * @see AutoDeployer#undeployAspectsFromTargets
     */
    public static void undeployServerFromCoherenceCluster(Template template,
            ConfigAspect undeployAspect) {
        // A null aspect, or one with no coherence cluster assignment, is a no-op.
        if(undeployAspect == null) {
            return;
        }
        
        
        ConfigAspect coherenceCluster = WLSAssignmentTreeHelper.getInstance().getCoherenceCluster(template, undeployAspect,WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
        
        if(coherenceCluster != null) {
            Collection<ConfigAspect> coherenceAsspect = new ArrayList<ConfigAspect>();
            coherenceAsspect.add(coherenceCluster);
            Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
            aspects.add(undeployAspect);
            // The tree is cleared before it is fetched and passed to the undeploy step.
            template.clearAssignment(WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE); 
            AssignmentTree assignmentTree = template.getAssignment(WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
            AutoDeployer.undeployAspectsFromTargets(coherenceAsspect, aspects, assignmentTree);
        }
    }
    

    
    /**
     * Deploys the managed servers of the template that are not in the given list
     * to the Coherence Cluster System Resource.
     * 
     * @param domTemplate template holding the servers
     * @param mgdSvrs servers that are left out
     */
    public static void processConfigGroupsCreatedServers(Template domTemplate, List mgdSvrs) {
        // A null list deploys nothing, because only servers absent from a non-null list are
        // collected. Membership uses the list's contains.
        Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
       
        // Add any new servers to the coherence clusters
        ConfigAspect[] manageServers = domTemplate.getManagedServers();
        
        if (manageServers != null) {
            for (ConfigAspect server : manageServers) {
                if (mgdSvrs != null && (!mgdSvrs.contains(server))) {
                    aspects.add(server);
                }
            }
        }
        if (aspects.size() > 0) {
            CoherenceHelper.deployServerToCoherenceCluster(domTemplate, aspects);
        }
    }
    
}
