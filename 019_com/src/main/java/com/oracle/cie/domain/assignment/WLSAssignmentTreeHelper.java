/*
 * Shared, lazily created helper for WebLogic assignment trees, reached through getInstance. It
 * copies selections from one destination tree to others, with optional targeting evaluators that
 * can veto each copy. It refreshes JMS-related service targeting, and it answers lookups such as a
 * server's machine, the members of a coherence cluster, or the coherence cluster of an aspect. The
 * lookups read the template's assignment trees in two ways: through the reverse map from a source
 * aspect to its tree nodes, or through a destination tree's selected source keys. When the needed
 * assignment is not available for the template, they return null.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.PrePostVisitorAdapter;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.targeting.TargetingEvaluator;

import java.beans.PropertyVetoException;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WLSAssignmentTreeHelper extends AssignmentTreeHelper {
    private static WLSAssignmentTreeHelper _instance;
    
    /**
     * The first call creates the single instance, and every later call returns that same object.
     */
    public static WLSAssignmentTreeHelper getInstance() {
        if(_instance == null) {
            _instance = new WLSAssignmentTreeHelper();
        }
        return _instance;
    }
    
    private WLSAssignmentTreeHelper() {
    }
    
    //
    // Utilities
    //
    protected static final Logger s_logger = Logger.getLogger(
            WLSAssignmentTreeHelper.class.getName());

    /**
     * Copies the selections under fromDest onto each destination in toDests by walking the source
     * tree and each target tree in step. For each selected source node, every evaluator must
     * approve before the matching node is selected. For example, if fromDest is cluster A with app
     * X selected, and toDests is server S1, X is selected under S1 unless an evaluator rejects the
     * pair.
     */
    public void includeDestination(final AssignmentTree assignment, Object fromDest, Object[] toDests, final Collection<TargetingEvaluator> evaluators) {
        PrePostVisitorAdapter v = new PrePostVisitorAdapter() {
            @Override
            public void postVisit(Object from, Object to) {
                Tree fromTree = (Tree) from;
                Tree toTree = (Tree) to;
                // Only selected source nodes are copied; grouping and label nodes are passed over.
                if (isSource(fromTree) && TreeAttrHelper.isSelected(fromTree)) {
                    ConfigAspect fromAspect = (ConfigAspect)fromTree.getKey();
                    // fromTarget is the name of the destination that the selected node sits under,
                    // so evaluators can see where the selection came from.
                    ConfigAspect f_aspect = (ConfigAspect)getDestination(fromTree).getKey();
                    String fromTarget = f_aspect.getString(WLSAspectTypeMap.NAME);
                    ConfigAspect toTargetAspect = (ConfigAspect)getDestination(toTree).getKey();
                    if (evaluators != null && !evaluators.isEmpty()) {
                        for (TargetingEvaluator evaluator : evaluators) {
                            // One rejection skips this node only, and traversal goes on with the
                            // other nodes.
                            if (!evaluator.shouldTarget(fromAspect,toTargetAspect,fromTarget,assignment)) {
                                return;
                            }
                        }
                    }
                    try {
                        // Setting the attribute through the model, not directly on the tree, lets
                        // vetoable listeners refuse the change; a veto is logged at FINE and the
                        // node stays unselected.
                        assignment.getModel().setAttribute(toTree,"selected", Boolean.TRUE);
                    } catch (PropertyVetoException pe) {
                        s_logger.log(Level.FINE,pe.getMessage(),pe);
                    }
                }
            }
        };
        Tree fromRoot = assignment.getDestinationTree(fromDest);
        // The same fromRoot is walked once for each target destination, in the order of toDests.
        for (Object toDest : toDests) {
            Tree toRoot = assignment.getDestinationTree(toDest);
            TreeHelper.coDdepthFirstTraversal(fromRoot,toRoot,v);
        }
    }

    /**
     * update jms service target when jms deployment is changed.
     */
    public void coverJMSDeploymentTargets(Template template, String constraint) {
        // clear affected deployment targeting by changing jms deployment.
        AssignmentTreeManager.getAssignmentTreeDefinition().clearAllAffected(template, constraint, false);
        AssignmentTree jmsTarget = template.getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        
        // changing service target accordingly.
        AssignmentTree svcTarget = template.getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        svcTarget.acceptChanges();
    }
    
	/**
	 * Returns the machine's NAME value, or null when the server has no selected machine or the
	 * server-machine assignment is unavailable.
	 */
	public String getMachineForServer(Template template, ConfigAspect server) {
		String machineName = null;
		ConfigAspect machineAspect = getMachineForServer(template, server, WLSAssignmentTreeDefinition.SERVER_MACHINE);
		if(machineAspect != null) {
			machineName = machineAspect.getString(WLSAspectTypeMap.NAME);
		}
		return machineName;
	}
	
    /**
     * gets server to machine relationship
     */
    protected ConfigAspect getMachineForServer(Template template, ConfigAspect server, String[] server_machine) {
        if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, WLSAssignmentTreeDefinition.SERVER_MACHINE)) {
            return null;
        }
        AssignmentTree serverMachine =
            template.getAssignment(WLSAssignmentTreeDefinition.SERVER_MACHINE);
        // The reverse map lists each source node that holds this server, one per machine branch.
        Collection<Tree> col = serverMachine.getReverseMap().get(server);
        if (col != null) {
            for (Tree c : col) {
                // The first selected node wins; its destination node's key is the machine aspect.
                if (TreeAttrHelper.isSelected(c)) {
                    Tree p = getDestination(c);
                    return (ConfigAspect)p.getKey();
                }
            }
        }
        return null;
    }
    
    /**
     * According to the input coherence cluster to get all the managed
     * server that join it.
     */
    public Collection<ConfigAspect> getServersForCoherenceCluster(Template template, ConfigAspect coherenceCluster) {
        // Null, not an empty collection, signals that the assignment does not exist for this
        // template, so callers must check for it.
        if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE)) {
            return null;
        }
        AssignmentTree serverCoherenceCluster = 
            template.getAssignment(WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
        // The coherence cluster is the destination key here, and servers are the source nodes
        // beneath it.
        Tree root = serverCoherenceCluster.getDestinationTree(coherenceCluster);
        // only return user selected items
        return getSelectedSourceKeys(root);
    }
    
    /**
     * According to the input coherence cluster to get all relevant cluster
     * information.
     */
    public Collection<ConfigAspect> getClustersForCoherenceCluster(Template template, ConfigAspect coherenceCluster) {
        if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, WLSAssignmentTreeDefinition.CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE)) {
            return null;
        }
        // Same lookup as for servers, but on the cluster-to-coherence-cluster assignment, so the
        // results are cluster aspects.
        AssignmentTree serverCoherenceCluster = 
            template.getAssignment(WLSAssignmentTreeDefinition.CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
        Tree root = serverCoherenceCluster.getDestinationTree(coherenceCluster);
        // only return user selected items
        return getSelectedSourceKeys(root);
    }

    /**
     * Gets the coherence cluster to which the input aspect is assigned.
     */
    public ConfigAspect getCoherenceCluster(Template template, ConfigAspect aspect, String[] aspect_coherenceCluster) {
        // The caller picks the assignment through aspect_coherenceCluster, so one method serves
        // both servers and clusters.
        if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, aspect_coherenceCluster)) {
            return null;
        }
        AssignmentTree clusterServerCoherenceCluster =
            template.getAssignment(aspect_coherenceCluster);
        // If the aspect has nodes under several coherence clusters, only the first selected one in
        // the collection is returned.
        Collection<Tree> col = clusterServerCoherenceCluster.getReverseMap().get(aspect);
        if (col != null) {
            for (Tree c : col) {
                if (TreeAttrHelper.isSelected(c)) {
                    Tree p = getDestination(c);
                    return (ConfigAspect)p.getKey();
                }
            }
        }
        return null;

    }

}
