package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

/**
 * Handles the TARGET property for this kind of domain: each target is an aspect naming a cluster,
 * a server with its node, a node or a cell. Every other property is passed to the superclass
 * unchanged.
 */
public class WasAssignmentTreeHelper extends AssignmentTreeHelper {

  private static WasAssignmentTreeHelper _instance = null;

  /**
   * Creates the shared instance on the first call; every later call returns that same object.
   */
  public static WasAssignmentTreeHelper getInstance() {
    if (_instance == null) {
      _instance = new WasAssignmentTreeHelper();
    }
    return _instance;
  }

  private WasAssignmentTreeHelper() {
  }

  public ConfigAspect getClusterForServer(Template template,
    final ConfigAspect server) {
    return super.getClusterForServer(template, server,
      WasAssignmentTreeDefinition.SERVER_CLUSTER);
  }

  /**
   * Picks the target type from the source type. JMS resources (queues, topics, their factories,
   * connection factories and activation specs) get a "jms" TARGET, a JDBC provider gets a "jdbc"
   * TARGET, an application gets a "config" APPLICATION_TARGET, and anything else gets a "config"
   * TARGET. Each call builds a new, empty aspect.
   */
  private ConfigAspect getTargetAspect(final ConfigAspect source) {
    Object obj = null;
    String type = source.getTypeName();
    if (type.equals(WasAspectTypeMap.QUEUE)
      || type.equals(WasAspectTypeMap.QUEUE_CONNECTION_FACTORY)
      || type.equals(WasAspectTypeMap.TOPIC)
      || type.equals(WasAspectTypeMap.TOPIC_CONNECTION_FACTORY)
      || type.equals(WasAspectTypeMap.CONNECTION_FACTORY)
      || type.equals(WasAspectTypeMap.ACTIVATION_SPEC)) {
      obj = ConfigAspectManager.getTypeBuilder().create("jms",
        WasAspectTypeMap.TARGET);
    } else if (type.equals(WasAspectTypeMap.JDBC_PROVIDER)) {
      obj = ConfigAspectManager.getTypeBuilder().create("jdbc",
        WasAspectTypeMap.TARGET);
    } else if (type.equals(WasAspectTypeMap.APPLICATION)) {
      obj = ConfigAspectManager.getTypeBuilder().create("config",
        WasAspectTypeMap.APPLICATION_TARGET);
    } else {
      obj = ConfigAspectManager.getTypeBuilder().create("config",
        WasAspectTypeMap.TARGET);
    }
    return ConfigAspectManager.getAspectBuilder().createAspect(obj);
  }

  /**
   * Given a <code>source</code> object and a <code>destination</code> type, add
   * this destination to the source object. For certain sources, a new aspect will
   * need to be created, for example. Then it will set the target/destination
   *
   * @param source
   *          the source aspect
   * @param destination
   *          the destination aspect
   */
  public void addNewTarget(final ConfigAspect source,
    final ConfigAspect destination) {
    String dname = destination.getString(AspectTypeMap.NAME);
    // A destination without a name cannot be written into a target, so nothing is added.
    if (dname == null) {
      return;
    }
    String destType = destination.getTypeName();
    ConfigAspect target = getTargetAspect(source);
    // Server targets store the node as well as the server name, because the matching code compares
    // both fields.
    if (destType.equals(WasAspectTypeMap.SERVER)) {
      target.setValue(WasAspectTypeMap.NODE,
        destination.getString(WasAspectTypeMap.NODE_NAME));
      target.setValue(WasAspectTypeMap.SERVER, dname);
    } else if (destType.equals(WasAspectTypeMap.SERVER_CLUSTER)) {
      target.setValue(WasAspectTypeMap.CLUSTER, dname);
    } else if (destType.equals(WasAspectTypeMap.NODE)) {
      target.setValue(WasAspectTypeMap.NODE, dname);
    } else if (destType.equals(WasAspectTypeMap.CELL)) {
      target.setValue(WasAspectTypeMap.CELL, dname);
    }
    // A destination of any other type still adds a target, but with no scope value set.
    source.addBeanValue(WasAspectTypeMap.TARGET, target);
  }

  /**
   * This is an override function. When the property is different than
   * WasAspectTypeMap.TARGET, then it passes the call to the super.
   *
   * @param source
   *          source aspect
   * @param destination
   *          aspect to add
   * @param property
   *          property (name) that is being added to
   */
  @Override
  public void addPropertyDestination(final ConfigAspect source,
    final ConfigAspect destination,
    final String property) {
    // A new target is added only when no existing target already points at this destination. A
    // null or empty target array always adds one.
    if (property.equals(WasAspectTypeMap.TARGET)) {
      String dname = destination.getString(AspectTypeMap.NAME);
      ConfigAspect[] targets = source.getBeanValueArray(WasAspectTypeMap.TARGET);
      if (targets == null || targets.length == 0) {
        addNewTarget(source, destination);
        return;
      }
      boolean found = false;
      String destType = destination.getTypeName();
      for (ConfigAspect tgt : targets) {
        String server = tgt.getString(WasAspectTypeMap.SERVER);
        String node = tgt.getString(WasAspectTypeMap.NODE);
        String cluster = tgt.contains(WasAspectTypeMap.CLUSTER) ? tgt.getString(WasAspectTypeMap.CLUSTER)
          : null;
        String cell = null;
        if (tgt.contains(WasAspectTypeMap.CELL)) {
          cell = tgt.getString(WasAspectTypeMap.CELL);
        }
        // Each target is classified by its first non-null field, in the order cluster, server,
        // node, cell. Only that field is compared, so a target with a cluster set never matches a
        // server destination.
        if (cluster != null) {
          found = destType.equals(WasAspectTypeMap.SERVER_CLUSTER)
            && (cluster.equals(dname));

        } else if (server != null) {
          found = (destType.equals(WasAspectTypeMap.SERVER)
            && (server.equals(dname)))
            && (destination.getString(WasAspectTypeMap.NODE_NAME).equals(node));
        } else if (node != null) {
          found = (destType.equals(WasAspectTypeMap.NODE)) && (node.equals(dname));
        } else if (cell != null) {
          found = (destType.equals(WasAspectTypeMap.CELL)) && (cell.equals(dname));
        }
        // found is reassigned on every pass, so the loop must stop at the first match or the next
        // target would reset it.
        if (found) {
          break;
        }
      }
      if (found == false) {
        addNewTarget(source, destination);
      }

    } else {
      super.addPropertyDestination(source, destination, property);
    }
  }

  @Override
  public void removePropertyDestination(final ConfigAspect source,
    final ConfigAspect destination,
    final String property) {
    // Removes only the first matching target, using the same precedence as addPropertyDestination.
    // An empty array removes nothing.
    if (property.equals(WasAspectTypeMap.TARGET)) {
      String dname = destination.getString(AspectTypeMap.NAME);
      ConfigAspect[] targets = source.getBeanValueArray(WasAspectTypeMap.TARGET);
      if (targets == null) {
        return;
      }
      String destType = destination.getTypeName();
      for (ConfigAspect tgt : targets) {
        String server = tgt.getString(WasAspectTypeMap.SERVER);
        String node = tgt.getString(WasAspectTypeMap.NODE);
        String cluster = tgt.contains(WasAspectTypeMap.CLUSTER) ? tgt.getString(WasAspectTypeMap.CLUSTER)
          : null;
        String cell = null;
        if (tgt.contains(WasAspectTypeMap.CELL)) {
          cell = tgt.getString(WasAspectTypeMap.CELL);
        }
        boolean found = false;
        if (cluster != null) {
          found = destType.equals(WasAspectTypeMap.SERVER_CLUSTER)
            && (cluster.equals(dname));
        } else if (server != null) {
          found = destType.equals(WasAspectTypeMap.SERVER)
            && (server.equals(dname)
              && destination.getString(WasAspectTypeMap.NODE_NAME).equals(node));
        } else if (node != null) {
          found = (destType.equals(WasAspectTypeMap.NODE)) && (node.equals(dname));
        } else if (cell != null) {
          found = (destType.equals(WasAspectTypeMap.CELL)) && (cell.equals(dname));
        }
        if (found) {
          source.removeBeanValue(WasAspectTypeMap.TARGET, tgt);
          return;
        }
      }
    } else {
      super.removePropertyDestination(source, destination, property);
    }
  }

  /**
   * Renames a destination for the given source property. Handles the
   * WasAspectTypeMap.TARGET property here; other properties are passed to the
   * super.
   *
   * @param source
   *          the ConfigAspect
   * @param oldName
   *          the old name for the destination
   * @param newName
   *          the new name for the destination
   * @param property
   *          the source property
   */
  @Override
  public void renamePropertyDestination(final ConfigAspect source,
    final String oldName,
    final String newName,
    final String property) {
    // Only SERVER and then CLUSTER values are renamed, and only on the first match. Server names
    // are matched without their node. Node and cell targets are left as they are.
    if (property.equals(WasAspectTypeMap.TARGET)) {
      ConfigAspect[] targets = source.getBeanValueArray(WasAspectTypeMap.TARGET);
      if (targets == null || targets.length <= 0) {
        return;
      }

      for (ConfigAspect tgt : targets) {
        String s = tgt.getString(WasAspectTypeMap.SERVER);
        if (s != null) {
          if (s.equals(oldName)) {
            tgt.setValue(WasAspectTypeMap.SERVER, newName);
            return;
          }
        } else {
          s = tgt.getString(WasAspectTypeMap.CLUSTER);
          if (s != null && s.equals(oldName)) {
            tgt.setValue(WasAspectTypeMap.CLUSTER, newName);
            return;
          }
        }
      }
    } else {
      super.renamePropertyDestination(source, oldName, newName, property);
    }
  }

  /**
   * Gets the list of assigned items for the given source and property. The
   * source doesn't use the getPropertyAssignedList function unless the property
   * is TARGET. Otherwise, it passes through to the base class for processing
   *
   * @param source
   *          The source tree
   * @param property
   *          The property name to use for finding the destinations
   * @return a comma delimited list of assigned items
   */
  @Override
  public String getPropertyAssignedList(final Tree source,
    final String property) {
    // Returns null when there are no targets. The server name takes precedence over the cluster
    // here, the reverse of the matching order above. For example, targets [server s1, empty
    // target, cluster c1] give "s1,,c1".
    if (property.equals(WasAspectTypeMap.TARGET)) {
      ConfigAspect src = (ConfigAspect) source.getKey();
      ConfigAspect[] targets = src.getBeanValueArray(WasAspectTypeMap.TARGET);
      String targetString = null;
      if (targets != null) {
        for (ConfigAspect tgt : targets) {
          // A comma goes before every entry except the first.
          if (targetString != null) {
            targetString += ",";
          } else {
            targetString = "";
          }
          String server = tgt.getString(WasAspectTypeMap.SERVER);
          String node = tgt.getString(WasAspectTypeMap.NODE);
          String cluster = tgt.getString(WasAspectTypeMap.CLUSTER);
          String cell = null;
          if (tgt.contains(WasAspectTypeMap.CELL)) {
            cell = tgt.getString(WasAspectTypeMap.CELL);
          }
          if (server != null) {
            targetString += server;
          } else if (cluster != null) {
            targetString += cluster;
          } else if (node != null) {
            targetString += node;
          } else if (cell != null) {
            targetString += cell;
          }
        }
      }
      return targetString;
    }
    return super.getPropertyAssignedList(source, property);
  }
}
