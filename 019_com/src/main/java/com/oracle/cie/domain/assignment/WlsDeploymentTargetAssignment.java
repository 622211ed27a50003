/*
 * Base for assignments that target deployments, libraries and similar resources to clusters and
 * servers through the targets property. It builds the destination tree of clusters and servers,
 * where unclustered servers alone are listed when pinning is off. It adds a distributed deployment
 * listener. When the fake-deployment and keep-deployment options are both on, it can skip saving a
 * server assignment that its cluster assignment already covers. Subclasses provide the source tree
 * and may add more listeners.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.assignment.DistributedDeploymentAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Util for deployment, libs targeting
 *
 */
public abstract class WlsDeploymentTargetAssignment extends PropertyAssignment {
    /**
     * When false, clustered servers are left out of the destination tree, so a resource can reach
     * them only through their cluster.
     */
    private boolean _allowPinning = true;

    /**
     * Ctor
     */
    public WlsDeploymentTargetAssignment(Template template, String[] type, boolean allowPinning) {
         // Assignments are stored in the targets property of each source bean.
         super(template,2,type,false, WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
        _allowPinning = allowPinning;
    }
    
    /**
     * destination tree creation
     */
    public Tree createDestinationTree() {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "target"));
        ConfigAspect[] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        WLSAssignmentTreeHelper.getInstance().appendTree(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Cluster"),
                root,clusters);
        ConfigAspect[] servers = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        // A server counts as unclustered when its CLUSTER string is null.
        if (!_allowPinning) {
            if (servers.length > 0) {
                Tree serverTree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Server"));
                for (ConfigAspect server : servers) {
                    if (server.getString(WLSAspectTypeMap.CLUSTER) == null) {
                        Tree t = new GeneralTree(server);
                        t = serverTree.addSubtree(t);
                        // Each unclustered server node is made selectable by hand, because this
                        // branch is built here and not by appendTree.
                        TreeAttrHelper.setSelectable(t,true);
                    }
                }
                // The Server branch is added only if at least one unclustered server exists;
                // otherwise the tree holds just clusters.
                if (!serverTree.isLeaf()) {
                    root.addSubtree(serverTree);
                }
            }
        } else {
            WLSAssignmentTreeHelper.getInstance().appendTree(
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Server"),
                            root,servers);
        }
        return root;
    }

    /**
     * For fake deployment in uncluster, it does not remove old relations.
     */
    @Override
    public void saveAssigned(Tree source, Tree destination) {
        // Special handling applies only when both options are on; otherwise the super save runs
        // unchanged.
        if (ConfigOptions.isFakeDeploymentsOnServersWhenTargetToCluster() && ConfigOptions.isKeepDeploymentsOnServersWhenUntargetFromCluster()) {
            ConfigAspect key = (ConfigAspect)destination.getKey();
            if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(), WLSAspectTypeMap.SERVER)) {
                // Finds the server's cluster so the same source's node under that cluster can be
                // found.
                ConfigAspect cluster = WLSAssignmentTreeHelper.getInstance().getClusterForServer(getTemplate(), key);
                if (cluster != null) {
                    // Walks the other nodes for the same source key to see whether the source is
                    // also placed under the server's cluster.
                    Collection<Tree> col = getReverseMap().get(source.getKey());
                    for (Tree c : col) {
                        if (c == source) {
                            continue;
                        }
                        Tree p = WLSAssignmentTreeHelper.getInstance().getDestination(c);
                        key = (ConfigAspect)p.getKey();
                        if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(), WLSAspectTypeMap.CLUSTER) &&
                                cluster.equals(key)) {
                            // If the source is selected under the cluster, this server-level save
                            // is skipped and the stored relations are left as they are. For
                            // example, app X selected on cluster C keeps its state on a server in
                            // C.
                            if (TreeAttrHelper.isSelected(c)) {
                                // do nothing
                                return;
                            } else {
                                // An unselected cluster node means the server assignment stands
                                // alone, so the normal save below runs.
                                break;
                            }
                        }
                    }
                }
            }

            // not all normal procedure, let super do the saving.
            super.saveAssigned(source, destination);
        } else {
            // do normal procedure when it's a normal situation.
            super.saveAssigned(source, destination);
        }
    }

    @Override
    protected Collection<VetoableChangeListener> createListeners() {
        // Gives each subclass one listener for distributed deployment; subclasses may add more to
        // this list.
        ArrayList<VetoableChangeListener> listeners = new ArrayList<VetoableChangeListener>();
        listeners.add(new DistributedDeploymentAssignmentListener(this));
        return listeners;
    }
}
