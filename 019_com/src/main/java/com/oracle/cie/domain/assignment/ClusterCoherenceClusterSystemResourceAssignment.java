/*
 * Assigns clusters to Coherence cluster system resources by setting a property on each cluster.
 * When a cluster's assignment is saved, every server in that cluster is first undeployed from the
 * Coherence cluster it currently has through the server-level assignment, and then the parent
 * stores the new value. This order keeps servers from staying bound to an earlier Coherence
 * cluster once their cluster moves.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Logger;

public class ClusterCoherenceClusterSystemResourceAssignment extends  PropertyAssignment
{
    public  ClusterCoherenceClusterSystemResourceAssignment(Template template)
    {
        super(template, 0, WLSAssignmentTreeDefinition.CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE, false, 
            WLSAssignmentTreeDefinition.COHERENCE_CLUSTER_SYSTEM_RESOURCE_PROPERTY);
    }

    /**
     * The cast throws ClassCastException for a template that is not a DomainTemplate; the cast is
     * needed for getClusters and getAssignment below.
     */
    @Override
    public DomainTemplate getTemplate()
    {
        return (DomainTemplate)super.getTemplate();
    }


    /**
     * The source list comes from the template's clusters rather than the raw domain bean array,
     * and the destination argument is ignored.
     */
    public Tree createSourceTree(Tree destination)
    {
        return WLSAssignmentTreeHelper.getInstance().
                createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Cluster"), 
                    getTemplate().getClusters());
    }
    
    public Tree createDestinationTree()
    {
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().
                createTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "CoherenceClusterSystemResource"), 
                domainConfig.
                    getBeanValueArray(
                        WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE));
    }

    @Override
    public void saveAssigned(Tree source, Tree destination)
    {    
        // Force undeploy of the cluster's servers from their current Coherence cluster.
        ConfigAspect cluster = (ConfigAspect)source.getKey();
        // A source node with no key, such as a label node, skips the undeploy step and goes
        // straight to the parent save.
        if (cluster != null)
        {
          Collection<ConfigAspect> servers = 
              WLSAssignmentTreeHelper.getInstance().
              getServersForCluster(getTemplate(), cluster);
          if (servers != null)
          {
            for (ConfigAspect server : servers)
            {
                // Each server's current Coherence cluster is found through the server-level
                // assignment; servers with none are skipped.
                ConfigAspect coherenceCluster =
                  WLSAssignmentTreeHelper.getInstance().
                  getCoherenceCluster(getTemplate(), server, 
                    WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE); 
              if (coherenceCluster != null)
              {
                Collection<ConfigAspect> coherenceAsspect = 
                    new ArrayList<ConfigAspect>(); 
                coherenceAsspect.add(coherenceCluster);
                Collection<ConfigAspect> deployAspects = 
                    new ArrayList<ConfigAspect>(); 
                deployAspects.add(server);
                // Undeploying through the server-level assignment tree removes the server as a
                // target of its old Coherence cluster, one server per call.
                AssignmentTree assignmentTree = 
                  getTemplate().getAssignment(WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
                AutoDeployer.undeployAspectsFromTargets(coherenceAsspect,
                    deployAspects, assignmentTree);
              }
            }    
          }
        }
        // The parent save runs last, after every server has been detached from its previous
        // Coherence cluster.
        super.saveAssigned(source, destination);
    }

    
    
    protected final Logger s_logger = 
        Logger.getLogger(ClusterCoherenceClusterSystemResourceAssignment.class.getName());
}
