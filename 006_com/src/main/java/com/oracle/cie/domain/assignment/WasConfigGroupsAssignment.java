/*
 * Records assignments of configuration aspects to WAS clusters or servers by keeping one copy of
 * the source aspect per destination, each copy holding a single target bean under the assignment
 * property. locateTargetedAspect finds the existing copy for a source and destination pair,
 * saveAssigned clones the uniquely named original and points its target at the destination,
 * saveUnassigned removes the matching copy, and destinationRenamed renames the targets on those
 * copies. Two parents coexist: getParent returns the schema's root config aspect, and
 * getActualParent returns the aspect's real parent, where copies are stored.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WasConfigGroupsAssignment extends ConfigGroupsAssignment {

  public WasConfigGroupsAssignment(final Template template,
    final String[] type) {
    super(template, type);
    setProcessDisabledTrees(true);
  }

  public WasConfigGroupsAssignment(final Template template,
    final String[] type,
    boolean clusters) {
    super(template, type, clusters);
    setProcessDisabledTrees(true);
  }

  public WasConfigGroupsAssignment(final Template template,
    final String[] type,
    final String schema) {
    super(template, type, schema);
    setProcessDisabledTrees(true);
  }

  @Override
  public WasTemplate getTemplate() {
    return (WasTemplate) super.getTemplate();
  }

  public String getDestinationTypeName() {
    // The type array holds the source child type at index 0 and the destination aspect type at
    // index 1. saveAssigned uses index 1 to create a missing target bean and index 0 as the
    // property that copies are added under.
    return getType()[1];
  }

  @Override
  public ConfigAspect getParent(final ConfigAspect child) {
    // Whatever the child, this returns the schema's root config aspect from the template history.
    // Callers that need the aspect's own container use getActualParent.
    return getTemplate().getTemplateConfigHistory()
                        .getRootConfigAspect(getSchema());
  }

  public ConfigAspect getActualParent(final ConfigAspect child) {
    return super.getParent(child);
  }

  public boolean isAssigned(final Tree source, final Tree destination) {
    return locateTargetedAspect(source, destination) != null;
  }

  protected List<ConfigAspect> getAspectsByType(ConfigAspect parent,
    String childType,
    String value,
    String type) {
    // Collects every child of parent under childType whose attribute named by type equals value,
    // and returns an empty list when none match. Because value is the receiver of equals, it must
    // be non-null.
    List<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
    ConfigAspect[] children = parent.getBeanValueArray(childType);
    for (ConfigAspect child : children) {
      if (value.equals(child.getString(type))) {
        aspects.add(child);
      }
    }
    return aspects;
  }

  public ConfigAspect locateTargetedAspect(final Tree source,
    final Tree destination) {
    ConfigAspect src = (ConfigAspect) source.getKey();
    ConfigAspect parent = getActualParent(src);
    String srcType = src.getTypeName();
    String srcName = src.getString(WasAspectTypeMap.NAME);
    ConfigAspect dest = (ConfigAspect) destination.getKey();
    String destType = dest.getTypeName();
    String destName = dest.getString(WasAspectTypeMap.NAME);
    Collection<ConfigAspect> types = getAspectsByType(parent, srcType, srcName,
      WasAspectTypeMap.NAME);
    for (ConfigAspect type : types) {
      // Each matching aspect must hold a single target bean under the property; an array-valued
      // property aborts the search with an exception instead of being skipped.
      if (type.isBeanValueArrayType(getProperty())) {
        throw new IllegalArgumentException(this.getClass().getName()
          + " is not designed to process multi-element properties.");
      }
      ConfigAspect target = type.getBeanValue(getProperty());
      if (target == null) {
        continue;
      }
      // A cluster value takes precedence, so a target carrying a cluster is compared only with
      // cluster destinations, even when it also names a server. A server target matches only when
      // both its server and node agree: server s1 on node n1 matches a destination server named s1
      // whose NODE_NAME is n1.
      String targetCluster = target.contains(WasAspectTypeMap.CLUSTER) ? target.getString(WasAspectTypeMap.CLUSTER)
        : null;
      String targetServer = target.getString(WasAspectTypeMap.SERVER);
      String targetNode = target.getString(WasAspectTypeMap.NODE);
      if (targetCluster != null) {
        if (destType.equals(WasAspectTypeMap.SERVER_CLUSTER)) {
          String clusterName = target.getString(WasAspectTypeMap.CLUSTER);
          if (clusterName != null && clusterName.equals(destName)) {
            return type;
          }
        }
      } else if (targetServer != null) {
        if (destType.equals(WasAspectTypeMap.SERVER)) {
          String serverNode = dest.getString(WasAspectTypeMap.NODE_NAME);
          if (targetNode != null && targetServer.equals(destName)
            && targetNode.equals(serverNode)) {
            return type;
          }
        }
      }
    }
    return null;
  }

  public void clearAssignments() {
  }

  public void saveAssigned(final Tree source, final Tree destination) {
    ConfigAspect aspect = locateTargetedAspect(source, destination);
    // A copy is made only when no aspect already targets this destination, so repeated calls for
    // the same pair add nothing.
    if (aspect == null) {
      ConfigAspect dest = (ConfigAspect) destination.getKey();
      String destType = dest.getTypeName();
      String destName = dest.getString(WasAspectTypeMap.NAME);
      boolean cluster = destType.equals(WasAspectTypeMap.SERVER_CLUSTER);
      ConfigAspect src = (ConfigAspect) source.getKey();
      // The original is searched under the schema root from getParent. Exactly one aspect with the
      // source's type and name must exist there; finding none or several throws
      // IllegalStateException.
      ConfigAspect parent = getParent(src);
      String srcType = src.getTypeName();
      final String srcName = src.getString(WasAspectTypeMap.NAME);
      List<ConfigAspect> types = getAspectsByType(parent, srcType, srcName,
        WasAspectTypeMap.NAME);
      if (types.isEmpty()) {
        throw new IllegalStateException("Unable to locate type " + srcType
          + " with name " + srcName);
      } else if (types.size() > 1) {
        throw new IllegalStateException("Encountered multiple types of "
          + srcType + " with name " + srcName);
      }
      // The clone, not the original, is retargeted and then added under the source's actual
      // parent, so each assigned destination ends up with its own copy.
      ConfigAspect copy = AspectHelper.cloneConfigAspect(types.get(0));
      ConfigAspect target = copy.getBeanValue(getProperty());
      if (target == null) {
        target = ConfigAspectManager.getAspectBuilder()
                                    .createAspect(getDestinationTypeName(),
                                      2, getSchema());
        copy.setBeanValue(getProperty(), target);
      }
      // Cluster and server targeting exclude each other. A cluster target clears node and server;
      // a server target clears any cluster and takes its node from the destination's NODE_NAME.
      if (cluster) {
        target.setString(WasAspectTypeMap.CLUSTER, destName);
        target.setString(WasAspectTypeMap.NODE, null);
        target.setString(WasAspectTypeMap.SERVER, null);
      } else {
        if (target.contains(WasAspectTypeMap.CLUSTER)) {
          // clear this cluster value since we're server targeting
          target.setString(WasAspectTypeMap.CLUSTER, null);
        }
        target.setString(WasAspectTypeMap.NODE,
          dest.getString(WasAspectTypeMap.NODE_NAME));
        target.setString(WasAspectTypeMap.SERVER, destName);
      }
      getActualParent(src).addBeanValue(getType()[0], copy);
    }
  }

  public void saveUnassigned(final Tree source, final Tree destination) {
    ConfigAspect aspect = locateTargetedAspect(source, destination);
    if (aspect != null) {
      // The located copy is removed from its own parent under the source child type. When nothing
      // targets the destination, the call does nothing.
      ConfigAspect parent = getActualParent(aspect);
      parent.removeBeanValue(getType()[0], aspect);
    }
  }

  public void destinationRenamed(final Object destination,
    final String oldName,
    final String newName) {
    if (isReverse()) {
      return;
    }
    final Tree root = getDestinationTree(destination);
    if (root == null) {
      return;
    }
    TreeVisitor v = new TreeVisitor() {
      public void visitTree(Tree t, TreeFilter filter) {
        // Only selected source nodes below the root are handled. For each one, the copy targeting
        // the renamed destination is looked up and its property renamed from oldName to newName;
        // sources with no such copy are skipped.
        if (t != getRoot() && TreeAttrHelper.isSelected(t)
          && AssignmentTreeManager.getAssignmentTreeHelper().isSource(t)) {
          ConfigAspect aspect = WasConfigGroupsAssignment.this.locateTargetedAspect(t, root);
          if (aspect == null) {
            return;
          }
          AssignmentTreeManager.getAssignmentTreeHelper()
                               .renamePropertyDestination(aspect, oldName,
                                 newName, WasConfigGroupsAssignment.this.getProperty());
        }
      }
    };
    root.accept(v, null);
  }

}
