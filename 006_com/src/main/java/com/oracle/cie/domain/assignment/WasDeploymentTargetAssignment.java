/*
 * Builds the tree of possible WAS deployment targets and decides whether a source aspect already
 * targets a given cell, cluster, node or server. The destination tree has branches for cells,
 * clusters and nodes, plus a server branch that groups unclustered servers under their node; those
 * server leaves are marked selectable here. Assigned state is read from the source's TARGET bean
 * array. When two config options are set, saving a server is skipped if its cluster is already
 * assigned to the same source.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.event.assignment.DistributedDeploymentAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

public abstract class WasDeploymentTargetAssignment extends PropertyAssignment {

  public WasDeploymentTargetAssignment(final Template template,
    final String[] type) {
    // The assignment property is fixed to TARGET, which isAssigned reads as a bean array on each
    // source.
    super(template, 2, type, false, WasAspectTypeMap.TARGET);
  }

  @Override
  public WasTemplate getTemplate() {
    return (WasTemplate) super.getTemplate();
  }

  public Tree createDestinationTree() {
    // Two configs are read. Clusters and servers come from the default domain config, while cells
    // and nodes come from the config returned for "cell". Nodes are taken from that config's
    // single CELL bean, so the bean must be present.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    ConfigAspect wasConfig = getTemplate().getDomainConfig("cell");
    Tree root = new GeneralTree(ResourceBundleManager.getString(
      DomainConstants.NAME_SPACE, "target"));
    ConfigAspect[] cells = wasConfig.getBeanValueArray(WasAspectTypeMap.CELL);
    AssignmentTreeManager.getAssignmentTreeHelper().appendTree(
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "cell"), root,
      cells);
    ConfigAspect[] clusters = domainConfig.getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
    AssignmentTreeManager.getAssignmentTreeHelper().appendTree(
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "cluster"),
      root, clusters);
    ConfigAspect cell = wasConfig.getBeanValue(WasAspectTypeMap.CELL);
    ConfigAspect[] nodes = cell.getBeanValueArray(WasAspectTypeMap.NODE);
    AssignmentTreeManager.getAssignmentTreeHelper().appendTree(
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "node"), root,
      nodes);
    Tree serversTree = new GeneralTree(ResourceBundleManager.getString(
      DomainConstants.NAME_SPACE, "server"));
    Tree nodesTree = serversTree.addSubtree(new GeneralTree(
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "node")));
    // Now add all servers for each node.
    for (ConfigAspect node : nodes) {
      // Each node gets a child holding only the servers whose NODE_NAME equals the node's NAME.
      // Servers with a CLUSTER_NAME are left out, so clustered servers appear only through their
      // cluster. A node with no matching servers still gets an empty child.
      Tree node1 = nodesTree.addSubtree(new GeneralTree(node));
      ConfigAspect[] servers = domainConfig.getBeanValueArray(WasAspectTypeMap.SERVER);
      if (servers.length > 0) {
        for (ConfigAspect server : servers) {
          if (server == null) {
            continue;
          }
          if (server.getString(WasAspectTypeMap.CLUSTER_NAME) != null) {
            // no domain configured servers for clusters.
            continue;
          }
          if (node.getString(AspectTypeMap.NAME).equals(
            server.getString(WasAspectTypeMap.NODE_NAME))) {
            Tree t = node1.addSubtree(new GeneralTree(server));
            TreeAttrHelper.setSelectable(t, true);
          }
        }
      }
    }
    if (serversTree.isLeaf() == false) {
      root.addSubtree(serversTree);
    }
    return root;
  }

  public void clearAssignments() {
  }

  @Override
  public void saveAssigned(Tree source, Tree destination) {
    // When both options are on, assigning a server whose cluster is already assigned to the same
    // source is skipped. The source's other tree nodes from the reverse map are scanned for one
    // whose destination is that cluster, and if that node is selected the method returns without
    // saving. For example, with an application selected for cluster C1, selecting server s1 of C1
    // stores nothing; if C1 is present but unselected, the loop stops and s1 is saved normally.
    if (ConfigOptions.isFakeDeploymentsOnServersWhenTargetToCluster()
      && ConfigOptions.isKeepDeploymentsOnServersWhenUntargetFromCluster()) {
      ConfigAspect key = (ConfigAspect) destination.getKey();
      if (ConfigAspectManager.getTypeBuilder()
                             .isClassOfType(key.getAspectClass(),
                               WasAspectTypeMap.SERVER)) {
        ConfigAspect cluster = WasAssignmentTreeHelper.getInstance()
                                                      .getClusterForServer(getTemplate(),
                                                        key);
        if (cluster != null) {
          // The source node itself is skipped, so only the source's other assignments are
          // inspected.
          Collection<Tree> col = getReverseMap().get(source.getKey());
          for (Tree c : col) {
            if (c == source) {
              continue;
            }
            Tree p = WasAssignmentTreeHelper.getInstance().getDestination(c);
            key = (ConfigAspect) p.getKey();
            if (ConfigAspectManager.getTypeBuilder()
                                   .isClassOfType(key.getAspectClass(),
                                     WasAspectTypeMap.SERVER_CLUSTER)) {
              if (cluster.equals(key)) {
                if (TreeAttrHelper.isSelected(c)) {
                  return;
                }
                break;
              }
            }
          }
        }
      }
      super.saveAssigned(source, destination);
    } else {
      super.saveAssigned(source, destination);
    }
  }

  public boolean isAssigned(final Tree source, final Tree destination) {
    ConfigAspect src = (ConfigAspect) source.getKey();
    ConfigAspect dest = (ConfigAspect) destination.getKey();
    String destType = dest.getTypeName();
    String destName = dest.getString(WasAspectTypeMap.NAME);
    ConfigAspect[] targets = src.getBeanValueArray(WasAspectTypeMap.TARGET);
    // Each target is checked in the order cluster, server, node, cell, and only its first non-null
    // field decides the match. The first matching target returns true. A server target needs both
    // name and node to match: server s1 on node n1 matches destination s1 with NODE_NAME n1, but
    // not s1 on n2.
    for (ConfigAspect target : targets) {
      String targetCluster = target.contains(WasAspectTypeMap.CLUSTER) ? target.getString(WasAspectTypeMap.CLUSTER)
        : null;
      String targetServer = target.getString(WasAspectTypeMap.SERVER);
      String targetNode = target.contains(WasAspectTypeMap.NODE) ? target.getString(WasAspectTypeMap.NODE)
        : null;
      String targetCell = target.contains(WasAspectTypeMap.CELL) ? target.getString(WasAspectTypeMap.CELL)
        : null;
      if (targetCluster != null) {
        if (destType.equals(WasAspectTypeMap.SERVER_CLUSTER)) {
          String clusterName = target.getString(WasAspectTypeMap.CLUSTER);
          if (clusterName != null && clusterName.equals(destName)) {
            return true;
          }
        }
      } else if (targetServer != null) {
        if (destType.equals(WasAspectTypeMap.SERVER)) {
          String serverNode = dest.getString(WasAspectTypeMap.NODE_NAME);
          if (targetNode != null && targetServer.equals(destName)
            && targetNode.equals(serverNode)) {
            return true;
          }
        }
      } else if (targetNode != null) {
        if (destType.equals(WasAspectTypeMap.NODE)
          && targetNode.equals(destName)) {
          return true;
        }
      } else if (targetCell != null) {
        if (destType.equals(WasAspectTypeMap.CELL)
          && targetCell.equals(destName)) {
          return true;
        }
      }
    }
    return false;
  }

  protected Collection<VetoableChangeListener> createListeners() {
    ArrayList<VetoableChangeListener> listeners = new ArrayList<VetoableChangeListener>();
    // The only listener supplied is one distributed-deployment listener bound to this assignment.
    listeners.add(new DistributedDeploymentAssignmentListener(this));
    return listeners;
  }

}
