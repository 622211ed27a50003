/*
 * Provides helpers for assignment trees, whose nodes are marked as sources or destinations by
 * boolean attributes named by the definition from AssignmentTreeManager; a source assigned under a
 * destination carries a selected flag. Most queries start from an assignment's reverse map, which
 * maps a source object to all its nodes, and climb parents to the enclosing destination.
 * Server-to-cluster queries fetch that assignment from the template by the definition's
 * server-to-cluster type, after checking it is available. Name lists kept in a source aspect's
 * property are comma-separated strings that the first three methods edit in place. The dump
 * methods print tree structure to standard output.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.ui.console.DebugTreePrinter;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigHistory;

import java.beans.PropertyVetoException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class AssignmentTreeHelper {
  /**
   * Adds the destination's NAME to the source's comma-separated property unless an equal entry is
   * already there; an empty or blank value is replaced by the name alone. Example: "a, b" with
   * destination "c" becomes "a, b,c", while destination "b" leaves it unchanged.
   */
  public void addPropertyDestination(ConfigAspect src, ConfigAspect dest, String property) {
    String dname = dest.getString(AspectTypeMap.NAME);
    String oldVal = src.getString(property);
    if ((oldVal == null) || (oldVal.trim().length() == 0)) {
      src.setValue(property, dname);
    } else {
      boolean match = false;
      // Splits on a comma plus any run of whitespace, so "a, b" and "a,b" both yield ["a", "b"].
      final String[] array = oldVal.split(",\\p{Space}*+");
      for (String old : array) {
        if (old.length() > 1) {
          if (old.equals(dname)) {
            match = true;
            break;
          }
        }
      }
      if (!match) {
        // The new name is appended to the original string, so existing spacing is kept and only
        // the added separator lacks a space.
        final String prop = oldVal + ',' + dname;
        src.setValue(property, prop);
      }
    }
  }

  /**
   * Rebuilds the list without entries equal to the destination's NAME; a null property is left
   * untouched. Example: "a, b, c" removing "b" stores "a,c".
   */
  public void removePropertyDestination(ConfigAspect src, ConfigAspect dest, String property) {
    String dname = dest.getString(AspectTypeMap.NAME);
    String oldVal = src.getString(property);

    if (oldVal != null) {
      StringBuffer sb = new StringBuffer();
      final String[] array = oldVal.split(",\\p{Space}*+");
      for (String old : array) {
        if (old.length() > 1) {
          if (!old.equals(dname)) {
            sb.append(old).append(',');
          }
        }
      }
      String result = null;
      // Drops the trailing comma; if no entry survived, null is stored instead of an empty string.
      if (sb.length() > 1) {
        result = sb.substring(0, sb.length() - 1);
      }
      src.setValue(property, result);
    }
  }

  /**
   * Replaces each entry equal to oldName with newName in place, keeping order and skipping empty
   * entries; the property must hold a value, since it is split directly. Example: "x, old, y"
   * becomes "x,new,y".
   */
  public void renamePropertyDestination(ConfigAspect src, String oldName, String newName,
                                        String property) {
    String oldVal = src.getString(property);
    StringBuffer sb = new StringBuffer();
    final String[] array = oldVal.split(",\\p{Space}*+");
    for (String old : array) {
      if (old.length() != 0) {
        if (!old.equals(oldName)) {
          sb.append(old).append(',');
        } else {
          sb.append(newName).append(',');
        }
      }
    }
    String result = null;
    if (sb.length() > 1) {
      result = sb.substring(0, sb.length() - 1);
    }

    src.setValue(property, result);
  }

  public String getPropertyAssignedList(final Tree source, String property) {
    // The source node's key is expected to be a ConfigAspect; the raw list string is returned
    // unparsed.
    ConfigAspect src = (ConfigAspect) source.getKey();
    return src.getString(property);
  }

  public ArrayList<Tree> getSelectedSourceTrees(Tree root) {
    final ArrayList<Tree> result = new ArrayList();
    // The visitor skips the root and collects selected source nodes; the caller gets null rather
    // than an empty list when none match.
    TreeVisitor v = new TreeVisitor() {
      public void visitTree(Tree t, TreeFilter filter) {
        if (t == getRoot()) {
          return;
        }
        if (isSource(t) && TreeAttrHelper.isSelected(t)) {
          result.add(t);
        }
      }
    };
    root.accept(v, null);
    return (result.isEmpty() ? null : result);
  }

  /**
   * Returns null for a null or empty objects list, but an empty list when no unselected source
   * node has a key in it.
   */
  public Collection<Tree> getUnselectedTrees(final ArrayList objects, final Tree root) {
    if ((objects == null) || (objects.size() == 0)) {
      return null;
    }
    final ArrayList<Tree> result = new ArrayList<Tree>();
    final TreeVisitor v = new TreeVisitor() {
      public void visitTree(final Tree t, final TreeFilter filter) {
        if (t == getRoot()) {
          return;
        }
        if (isSource(t)) {
          if (!TreeAttrHelper.isSelected(t)) {
            if (objects.contains(t.getKey())) {
              result.add(t);
            }
          }
        }
      }
    };
    root.accept(v, null);
    return result;
  }

  /**
   * Maps a source to the destination nodes it is assigned to. Disabled nodes are skipped unless
   * the assignment processes them. With isCommitted and a recorded history attribute, the
   * history's Boolean stands in for the current selection, so a null or FALSE record excludes the
   * node. Returns null when the source has no nodes or none qualify.
   */
  public Collection<Tree> getReverseAssignments(AssignmentTree assignment, Object source,
                                                boolean isCommitted) {
    HashMap<Object, Collection<Tree>> reverseMap = assignment.getReverseMap();
    Collection<Tree> col = reverseMap.get(source);
    if (col == null) {
      return null;
    }
    ArrayList<Tree> result = null;
    for (Tree t : col) {
      if (assignment.getProcessDisabledTrees() ||
        !TreeAttrHelper.isDisabled(t)) //if processed disabled trees or is not disabled
      {
        // The attribute container is only read when the node has one, so nodes without attributes
        // count as having no history.
        ConfigHistory history = t.hasAttributes() ? (ConfigHistory) t.getAttributes().getAttribute(
          "history") : null;
        if (isCommitted && history != null) {
          Boolean selected = (Boolean) history.getValue();
          if (selected == null || selected == Boolean.FALSE) {
            continue;
          }
        } else {
          if (!TreeAttrHelper.isSelected(t)) {
            continue;
          }
        }
        // Climbs to the nearest destination ancestor; two qualifying nodes under the same
        // destination add that destination twice.
        while (!isDestination(t)) {
          t = t.getParent();
        }
        if (result == null) {
          result = new ArrayList();
        }
        result.add(t);
      }
    }
    return result;
  }

  public Collection<ConfigAspect> getSelectedSourceKeys(Tree root) {
    // Same walk as getSelectedSourceTrees, but collects each node's ConfigAspect key, and returns
    // null when nothing is selected.
    ArrayList<ConfigAspect> result = new ArrayList();
    TreeVisitor v = new TreeVisitor() {
      public void visitTree(Tree t, TreeFilter filter) {
        if (t == getRoot()) {
          return;
        }
        if (isSource(t) && TreeAttrHelper.isSelected(t)) {
          result.add((ConfigAspect) t.getKey());
        }
      }
    };
    root.accept(v, null);
    return (result.isEmpty() ? null : result);
  }

  public boolean isDestination(final Tree t) {
    // Attribute names come from the current definition, so an overriding definition changes what
    // counts as a destination or source.
    return TreeAttrHelper.getBooleanAttribute(t,
      AssignmentTreeManager.getAssignmentTreeDefinition().getDestinationAttribute());
  }

  public boolean isSource(final Tree t) {
    return TreeAttrHelper.getBooleanAttribute(t,
      AssignmentTreeManager.getAssignmentTreeDefinition().getSourceAttribute());
  }

  public Tree getDestination(Tree t) {
    // Returns t itself when it is a destination, and null when neither it nor any ancestor is one.
    while ((t != null) && (!isDestination(t))) {
      t = t.getParent();
    }
    return t;
  }

  public boolean isSelectableDestination(final Tree t) {
    return isDestination(t) && TreeAttrHelper.isSelectable(t);
  }

  public Tree createTree(String name, Object[] objs) {
    // Builds a flat two-level tree: a non-selectable root named by name, with one selectable child
    // per object.
    Tree root = new GeneralTree(name);
    TreeAttrHelper.setSelectable(root, false);
    for (Object obj : objs) {
      Tree t = root.addSubtree(new GeneralTree(obj));
      TreeAttrHelper.setSelectable(t, true);
    }
    return root;
  }

  public Tree appendTree(String name, Tree root, Object[] objs) {
    Tree t = null;
    // Adds a named group node under root only when there are objects; with an empty array nothing
    // is added and null is returned. The group node itself is not marked selectable here.
    if (objs.length > 0) {
      t = root.addSubtree(new GeneralTree(name));
      for (Object obj : objs) {
        Tree c = t.addSubtree(new GeneralTree(obj));
        TreeAttrHelper.setSelectable(c, true);
      }
    }
    return t;
  }

  public void dump(AssignmentTree assignment) {
    // Node names are rendered through the aspect helper's display names.
    DebugTreePrinter printer = new DebugTreePrinter(null) {
      @Override
      public String getTreeName(Tree t) {
        return ConfigAspectManager.getAspectHelper().getDisplayName(t);
      }
    };
    TreeDataModel model = assignment.getModel();
    // Without a model, a fresh source tree from createSourceTree(null) is printed instead.
    Tree root = model != null ? model.getRoot() : assignment.createSourceTree(null);
    root.accept(printer, null);
  }

  public void dumpAssignmentTree(Template inst, String[] type) {
    System.out.println(
      "============================ ASSIGNMENT DUMP START ============================");
    AssignmentTree assign = inst.getAssignment(type);
    if (assign != null) {
      dumpAssignmentTree(assign);
    }
    System.out.println(
      "============================= ASSIGNMENT DUMP END =============================");
  }

  public void dumpAssignmentTree(AssignmentTree assign) {
    dumpAssignmentTree(assign, null, null);
  }

  public void dumpAssignmentTree(AssignmentTree assign, Tree root, String pad) {
    // A null root marks the top-level call: it starts at the model root, prints the type pair
    // header and resets padding; each recursion level adds one tab.
    if (root == null) {
      root = assign.getModel().getRoot();
      pad = "";
      String[] type = assign.getType();
      System.out.println("\n*" + type[0] + '/' + type[1] + '*');
    }
    Object key = root.getKey();
    if (key instanceof ConfigAspect) {
      ConfigAspect aspect = (ConfigAspect) key;
      System.out.println(pad + aspect.getString(AspectTypeMap.NAME) + ' ' + root.getAttributes());
    } else {
      System.out.println(pad + key + ' ' + root.getAttributes());
    }
    final int children = root.getDegree();
    for (int x = 0; x < children; x++) {
      dumpAssignmentTree(assign, root.getSubtree(x), pad + '\t');
    }
  }

  /**
   * ConfigAspect keys match on their NAME string; other keys are matched by reflectively calling a
   * public getName(). Keys lacking that method or failing on invoke are logged at debug level and
   * skipped. A null name returns null at once.
   */
  public Tree getDestinationTreeByName(final AssignmentTree assignment, final String name) {
    if (name == null) {
      return null;
    }
    Collection<Tree> dests = assignment.getDestinationTrees();
    for (final Tree c : dests) {
      if (c.getKey() instanceof ConfigAspect) {
        final ConfigAspect key = (ConfigAspect) c.getKey();
        if (name.equals(key.getString(AspectTypeMap.NAME))) {
          return c;
        }
        continue;
      }
      Object key = c.getKey();
      try {
        Method getName = key.getClass().getMethod("getName");
        if (!name.equals(getName.invoke(key))) {
          continue;
        }
        return c;
      } catch (Throwable th) {
        _logger.debug(th, th);
      }
    }
    return null;
  }

  protected static final Log _logger = LogFactory.getLog(AssignmentTreeHelper.class);

  protected ConfigAspect getClusterForServer(final Template inst, final ConfigAspect server,
                                             final String[] server_cluster) {
    // Returns null when the server-to-cluster type is unavailable in this template.
    if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(inst,
      server_cluster)) {
      return null;
    }
    final AssignmentTree serverCluster = inst.getAssignment(server_cluster);
    final Collection<Tree> col = serverCluster.getReverseMap().get(server);
    if (col != null) {
      // Returns the destination key of the first selected node for the server, so only one cluster
      // is reported even if several nodes are selected.
      for (final Tree c : col) {
        if (TreeAttrHelper.isSelected(c)) {
          final Tree p = getDestination(c);
          return (ConfigAspect) p.getKey();
        }
      }
    }
    return null;
  }

  /**
   * Set all the child nodes of tree (not tree itself) to be selectable
   *
   * @param tree
   */
  public void setAllSelectable(Tree tree) {
    TreeVisitor v = new TreeVisitor() {
      public void visitTree(Tree t, TreeFilter filter) {
        if (t == getRoot()) {
          return;
        }
        TreeAttrHelper.setSelectable(t, true);
      }
    };
    tree.accept(v, null);
  }

  /**
   * Check if all the source aspects on the tree are assigned to a destination
   *
   * @param assignment
   * @return
   */
  public boolean allSourcesAreAssigned(AssignmentTree assignment) {
    // Each source key in the reverse map needs at least one selected node; an empty map yields
    // true.
    HashMap<Object, Collection<Tree>> reverseMap = assignment.getReverseMap();
    for (Collection<Tree> trees : reverseMap.values()) {
      boolean selected = false;
      for (Tree t : trees) {
        if (TreeAttrHelper.isSelected(t)) {
          selected = true;
          break;
        }
      }
      if (!selected) {
        return false;
      }
    }
    return true;
  }

  /**
   * Get Cluster where the server is present
   *
   * @param inst
   * @param server
   * @return
   */
  public ConfigAspect getClusterForServer(final Template inst, final ConfigAspect server) {
    return getClusterForServer(inst, server,
      AssignmentTreeManager.getAssignmentTreeDefinition().getServerToClusterAssignment());
  }

  /**
   * Get collection of Servers within a Cluster
   *
   * @param inst
   * @param cluster
   * @return
   */
  public Collection<ConfigAspect> getServersForCluster(final Template inst,
                                                       final ConfigAspect cluster) {
    // Null covers both an unavailable assignment and a cluster with no selected servers, since
    // getSelectedSourceKeys returns null for none.
    if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(inst,
      AssignmentTreeManager.getAssignmentTreeDefinition().getServerToClusterAssignment())) {
      return null;
    }
    final AssignmentTree serverCluster = inst.getAssignment(
      AssignmentTreeManager.getAssignmentTreeDefinition().getServerToClusterAssignment());
    final Tree root = serverCluster.getDestinationTree(cluster);
    return getSelectedSourceKeys(root);
  }

  public boolean anyClusteredServers(final Template inst) {
    final boolean[] anySelected = new boolean[]{false};
    if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(inst,
      AssignmentTreeManager.getAssignmentTreeDefinition().getServerToClusterAssignment())) {
      return anySelected[0];
    }
    final AssignmentTree serverCluster = inst.getAssignment(
      AssignmentTreeManager.getAssignmentTreeDefinition().getServerToClusterAssignment());
    // Each visited source overwrites the flag with its own selection; isDone returns the flag, so
    // the walk can stop once a selected source has been seen.
    final TreeVisitor v = new TreeVisitor() {
      public void visitTree(Tree t, TreeFilter filter) {
        if (!isSource(t)) {
          return;
        }
        anySelected[0] = TreeAttrHelper.isSelected(t);
      }

      public boolean isDone() {
        return anySelected[0];
      }
    };
    serverCluster.getModel().getRoot().accept(v, null);
    return anySelected[0];
  }

  /**
   * Returns whether any source is selected under the destination tree of the cluster
   * in the server to cluster assignment.
   *
   * @param inst
   * @param cluster
   * @return
   */
  public boolean isEmptyCluster(final Template inst, final ConfigAspect cluster) {
    final boolean[] anySelected = new boolean[]{false};
    // Unlike the methods above, no availability check is made, and only the cluster's own
    // destination subtree is visited; the result is true when a selected source is found there.
    final AssignmentTree serverCluster = inst.getAssignment(
      AssignmentTreeManager.getAssignmentTreeDefinition().getServerToClusterAssignment());
    final TreeVisitor v = new TreeVisitor() {
      public void visitTree(Tree t, TreeFilter filter) {
        if (!isSource(t)) {
          return;
        }
        anySelected[0] = TreeAttrHelper.isSelected(t);
      }

      public boolean isDone() {
        return anySelected[0];
      }
    };
    serverCluster.getDestinationTree(cluster).accept(v, null);
    return anySelected[0];
  }

  /**
   * Get the  equivalent cluster destination for the source in the Tree
   *
   * @param assignment
   * @param server
   * @param source
   * @return
   */
  public Tree getCorrespondingClusterSource(final AssignmentTree assignment,
                                            final ConfigAspect server, final Object source) {
    // Finds the server's cluster, then returns the source's node whose destination key equals that
    // cluster; null if the server has no cluster or the source has no nodes.
    ConfigAspect cluster = getClusterForServer(assignment.getTemplate(), server);
    if (cluster == null) {
      return null;
    }
    Collection<Tree> col = assignment.getReverseMap().get(source);
    if (col == null) {
      return null;
    }
    for (Tree c : col) {
      Tree p = getDestination(c);
      if (cluster.equals(p.getKey())) {
        return c;
      }
    }
    return null;
  }

  /**
   * Get the corresponding (same type) source on the same cluster as the source
   *
   * @param assignment
   * @param dest
   * @param source
   * @return
   */
  public ArrayList<Tree> getCorrespondingServerSources(final AssignmentTree assignment,
                                                       final Tree dest, final Tree source) {
    // The destination key is cast to a ConfigAspect and treated as a cluster. The result holds the
    // source's other nodes whose destination is a server aspect among that cluster's selected
    // servers. Returns null if the source has no nodes or the cluster query gives null.
    ConfigAspect cluster = (ConfigAspect) dest.getKey();
    Collection<Tree> col = assignment.getReverseMap().get(source.getKey());
    if (col == null) {
      return null;
    }

    Collection<ConfigAspect> servers = getServersForCluster(assignment.getTemplate(), cluster);
    if (servers == null) {
      return null;
    }
    ArrayList<Tree> result = new ArrayList();
    for (Tree c : col) {
      if (c == source) {
        continue;
      }
      Tree p = getDestination(c);
      ConfigAspect key = (ConfigAspect) p.getKey();
      if (AutoDeployer.isServerAspect(key)) {
        if (servers.contains(key)) {
          result.add(c);
        }
      }
    }
    return result;
  }

  /*
  * Set all ancestors of this node disabled.
  */
  public void setUpwardDisabled(AssignmentTree assignment, Tree t, final boolean disabled)
    throws PropertyVetoException {
    // Sets the disabled attribute through the model, which may veto it, on t and its ancestors up
    // to but excluding the first destination. When disabling, it stops as soon as the new parent
    // has any child still enabled, so a parent is disabled only once all its children are.
    // Enabling climbs all the way.
    while ((t != null) && (!isDestination(t))) {
      assignment.getModel().setAttribute(t, "disabled", disabled ? Boolean.TRUE : Boolean.FALSE);
      t = t.getParent();
      if (disabled && t != null) {
        int degree = t.getDegree();
        for (int i = 0; i < degree; i++) {
          Tree c = t.getSubtree(i);
          if (!TreeAttrHelper.isDisabled(c)) {
            return;
          }
        }
      }
    }
  }

  /**
   * Set all ancestors of this node disabled, including the one that is a destination to the tree
   *
   * @param t
   * @param disabled
   */
  public void setUpwardDisabled(Tree t, final boolean disabled) {
    // Same upward rule, but writes the attribute directly and continues through destinations up to
    // the tree root.
    while (t != null) {
      TreeAttrHelper.setDisabled(t, disabled);
      t = t.getParent();
      if (disabled && t != null) {
        int degree = t.getDegree();
        for (int i = 0; i < degree; i++) {
          Tree c = t.getSubtree(i);
          if (!TreeAttrHelper.isDisabled(c)) {
            return;
          }
        }
      }
    }
  }

  /**
   * Return all the leaf nodes within a (sub-)tree.
   * Optional param for selectable only nodes
   *
   * @param root
   * @param selectable
   */
  public Collection<Tree> getLeafNodes(Tree root, final boolean selectable) {
    final Collection<Tree> col = new ArrayList();
    TreeVisitor v = new TreeVisitor() {
      public void visitTree(Tree t, TreeFilter filter) {
        // The leaf test uses the filter when one is passed and the node's own isLeaf otherwise;
        // the root itself is collected if it is a leaf.
        final boolean leaf = filter != null ? filter.isLeaf(t) : t.isLeaf();
        if (leaf) {
          if (selectable) {
            if (TreeAttrHelper.isSelectable(t)) {
              col.add(t);
            }
          } else {
            col.add(t);
          }
        }
      }
    };
    root.accept(v, null);
    return col;
  }
}
