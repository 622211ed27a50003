/*
 * Mirrors cluster targeting onto the cluster's member servers in an assignment tree. When a source
 * is assigned to or unassigned from a destination, both methods ask the assignment tree helper for
 * the corresponding server-level source nodes and set or clear their "selected" attribute through
 * the tree's model. Each method returns early unless the destination's key is a cluster aspect and
 * its ConfigOptions switch allows the change.
 */
package com.oracle.cie.domain.event.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.Collection;

/**
 * Distributes a deployment (or service) targeted to a cluster to the cluster's servers: with
 * ConfigOptions' fake deployments on, targeting it to the cluster selects it under each member
 * server too, and untargeting it from the cluster unselects it there unless ConfigOptions keeps
 * deployments on the servers.
 */
public class DistributedDeploymentAssignmentListener extends AssignmentTreeListener {

    public DistributedDeploymentAssignmentListener(AssignmentTree assignment) {
        super(assignment, false);
    }

    public void doAssign(PropertyChangeEvent evt, Tree dest, Tree source) throws PropertyVetoException {
        if (!ConfigOptions.isFakeDeploymentsOnServersWhenTargetToCluster() || !isCluster(dest)) {
            return;
        }
        // A null result from the helper means there are no server nodes to select, and the tree is
        // left unchanged.
        Collection<Tree> serverSources = AssignmentTreeManager.getAssignmentTreeHelper()
            .getCorrespondingServerSources(_assignment, dest, source);
        if (serverSources == null) {
            return;
        }
        for (Tree t : serverSources) {
            // Only nodes not yet selected are set, so nodes already selected are not set again.
            if (!TreeAttrHelper.isSelected(t)) {
                _assignment.getModel().setAttribute(t, "selected", Boolean.TRUE);
            }
        }
    }

    public void doUnassign(PropertyChangeEvent evt, Tree dest, Tree source) throws PropertyVetoException {
        // The gate differs from doAssign: unassigning is blocked only by the keep-deployments
        // option and does not check the fake-deployments option, so it can clear server selections
        // even when that option is off.
        if (ConfigOptions.isKeepDeploymentsOnServersWhenUntargetFromCluster() || !isCluster(dest)) {
            return;
        }
        Collection<Tree> serverSources = AssignmentTreeManager.getAssignmentTreeHelper()
            .getCorrespondingServerSources(_assignment, dest, source);
        if (serverSources == null) {
            return;
        }
        for (Tree t : serverSources) {
            if (TreeAttrHelper.isSelected(t)) {
                _assignment.getModel().setAttribute(t, "selected", Boolean.FALSE);
            }
        }
    }

    private static boolean isCluster(Tree dest) {
        // A null destination, or one whose key is not a ConfigAspect, counts as not a cluster.
        return dest != null && dest.getKey() instanceof ConfigAspect
            && AutoDeployer.isClusterAspect((ConfigAspect) dest.getKey());
    }
}
