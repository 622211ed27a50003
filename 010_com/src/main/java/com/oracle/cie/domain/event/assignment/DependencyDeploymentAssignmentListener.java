/*
 * Keeps JDBC deployment targets consistent while targets are chosen in an assignment tree. On
 * assign, it looks up the pools selected for the data source or multi pool in a related tree of
 * the same template and hands each to assignSibling for the same target. On unassign of a pool, it
 * first walks pool → selected JMS JDBC stores → selected JMS servers → their servers, and vetoes
 * with PropertyVetoException if the target still needs the pool. It then unassigns the dependents
 * through unassignSibling. The related trees come from _assignment's template, and
 * ConfigOptions.isEnableDeploymentDependencyCheck switches off both event paths.
 */
package com.oracle.cie.domain.event.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This AssignmentListener tracks the following deployment dependencies:
 * - JDBC data sources assigned to a target pull their JDBC pools along.
 * - JDBCMultiPool assigned to a target pulls its member pools along.
 * - JDBCConnectionPool or JDBCMultiPool unassigned from a target unassigns the
 *   data sources (and, for connection pools, the multi pools) that depend on it.
 * - JDBCConnectionPool unassigned from a target is vetoed if a JMSJDBCStore using
 *   it is still in use by a JMSServer on that target.
 **/

public class DependencyDeploymentAssignmentListener extends AssignmentTreeListener
{
  public DependencyDeploymentAssignmentListener(AssignmentTree assignment)
  {
    // Every lookup below goes through the inherited _assignment tree and its template, so the tree
    // passed here decides which template's related assignments are consulted.
    super(assignment, false);
  }

  /**
   * Handles assignment
   **/
  public void doAssign(PropertyChangeEvent evt, Tree dest, Tree src)
                                           throws PropertyVetoException
  {
    // With the option off, the method returns at once, so the assignment stands and no pools are
    // pulled along.
    if(!ConfigOptions.isEnableDeploymentDependencyCheck())
        return;

    // The source node's key must be a ConfigAspect, or the cast fails with ClassCastException.
    ConfigAspect source = (ConfigAspect)src.getKey();

    // Plain and transactional data sources share one handler. A connection pool being assigned
    // matches neither branch, so nothing is pulled along for it.
    if(ConfigAspectManager.getTypeBuilder().isClassOfType(
         source.getAspectClass(), WLSAspectTypeMap.JDBC_DATASOURCE) ||
       ConfigAspectManager.getTypeBuilder().isClassOfType(
         source.getAspectClass(), WLSAspectTypeMap.JDBC_TXDATASOURCE))
    {
      JDBCDataSourceAssigned(evt, dest, src);
    }
    else if(ConfigAspectManager.getTypeBuilder().isClassOfType(
         source.getAspectClass(), WLSAspectTypeMap.JDBC_MULTIPOOL))
    {
      JDBCMultiPoolAssigned(evt, dest, src);
    }
  }

  /**
   * Handles unassignment
   **/
  public void doUnassign(PropertyChangeEvent evt, Tree dest, Tree src)
                                           throws PropertyVetoException
  {
    if(!ConfigOptions.isEnableDeploymentDependencyCheck())
        return;

    ConfigAspect source = (ConfigAspect)src.getKey();

    // Only pools start work on unassign. Unassigning a data source leaves its pools assigned.
    if(ConfigAspectManager.getTypeBuilder().isClassOfType(
         source.getAspectClass(), WLSAspectTypeMap.JDBC_CONNECTIONPOOL) || 
       ConfigAspectManager.getTypeBuilder().isClassOfType(
         source.getAspectClass(), WLSAspectTypeMap.JDBC_MULTIPOOL) )
    {
      JDBCPoolUnassigned(evt, dest, src);
    }
  }

  /**
   * Automatically assigns source to sibling data source
   **/
  private void JDBCDataSourceAssigned(PropertyChangeEvent evt, Tree dest, Tree source)
                                          throws PropertyVetoException
  {
    Template template = _assignment.getTemplate();

    // Without a pool-to-data-source assignment in the template there is no dependency to follow,
    // so the assignment is accepted unchanged.
    if(!WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
         template, WLSAssignmentTreeDefinition.JDBC_POOL_JDBC_DATA_SOURCE))
    {
      return;
    }

    AssignmentTree assignment = 
      template.getAssignment(WLSAssignmentTreeDefinition.JDBC_POOL_JDBC_DATA_SOURCE);
    // In that tree the data source is a destination, and the sources selected under it are the
    // pools it references.
    Tree sourceBase = assignment.getDestinationTree(source.getKey());

    Collection<ConfigAspect> keys =
        WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(sourceBase);

    // A null result vetoes the assignment with the localized message. An empty collection passes
    // this test, and the loop below then assigns nothing.
    if(keys == null)
    {
      String msg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignmentError.JDBCDataSource.nonExistedPoolName-60207");
      throw new PropertyVetoException(msg, evt);
    }

    //if the fake destinations on servers when targeting to cluster is enabled,
    //make the destination to cluster null so that corresponding automated sibling pool
    //will be assigned to destination server directly.
    Tree destinationCluster = (ConfigOptions.isFakeDeploymentsOnServersWhenTargetToCluster()) ? null :
            getClusterDestination(dest);

    // Each selected pool goes to assignSibling with the same destination plus the cluster node, or
    // null, computed above. For a server in a cluster with the fake-deployment option off, the
    // cluster node is passed along with the server.
    Iterator iter = keys.iterator();
    while(iter.hasNext())
    {
      // A veto from assignSibling propagates out of doAssign and stops the loop at that pool.
      assignSibling(dest, (ConfigAspect)iter.next(), destinationCluster);
    }
  }

  /**
   * Automatically assigns source to sibling JDBC pools
   **/
  private void JDBCMultiPoolAssigned(PropertyChangeEvent evt, Tree dest, Tree source)
                                          throws PropertyVetoException
  {
    // Same path as the data source case, but through the connection-pool-to-multi-pool tree, where
    // the multi pool is the destination and its selected sources are its member pools.
    Template template = _assignment.getTemplate();

    if(!WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
         template, WLSAssignmentTreeDefinition.JDBC_CONNECTION_POOL_JDBC_MULTI_POOL))
    {
      return;
    }

    AssignmentTree assignment = template.getAssignment(WLSAssignmentTreeDefinition.JDBC_CONNECTION_POOL_JDBC_MULTI_POOL);
    Tree sourceBase = assignment.getDestinationTree(source.getKey());

    Collection<ConfigAspect> keys =
        WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(sourceBase);

    if(keys == null)
    {
      // Raised only for a null key collection, as in the data source path. An empty collection
      // silently assigns no members.
      String msg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignmentError.JDBCMultiPool.nonExistedPoolName-60208");
      throw new PropertyVetoException(msg, evt);
    }

    //if the fake destinations on servers when targeting to cluster is enabled,
    //make the destination to cluster null so that corresponding automated sibling pool
    //will be assigned to destination server directly.
    Tree destinationCluster = (ConfigOptions.isFakeDeploymentsOnServersWhenTargetToCluster()) ? null :
            getClusterDestination(dest);

    Iterator iter = keys.iterator();
    while(iter.hasNext())
    {
      assignSibling(dest, (ConfigAspect)iter.next(), destinationCluster);
    }
  }

  /**
   * Checks JMS JDBC stores and unassigns dependent data sources and multi pools
   * when a JDBC pool is unassigned
   **/
  private void JDBCPoolUnassigned(PropertyChangeEvent evt, Tree dest, Tree source)
                                          throws PropertyVetoException
  {
    // The JMS store check runs before any dependent is unassigned, so a veto leaves data sources
    // and multi pools untouched.
    ConfigAspect sourceAspect = (ConfigAspect)source.getKey();
    if(ConfigAspectManager.getTypeBuilder().isClassOfType(
         sourceAspect.getAspectClass(), WLSAspectTypeMap.JDBC_CONNECTIONPOOL))
    {
      checkJMSJDBCStore(evt, source, dest);
    }

    unassignDataSources(source, dest);

    // Only connection pools can be members of multi pools in these trees, so a multi pool being
    // unassigned releases only its data sources.
    if(ConfigAspectManager.getTypeBuilder().isClassOfType(
         sourceAspect.getAspectClass(), WLSAspectTypeMap.JDBC_CONNECTIONPOOL))
    {
      unassignJDBCMultiPools(source, dest);
    }
  }

  private void checkJMSJDBCStore(PropertyChangeEvent evt, Tree source, Tree dest) throws PropertyVetoException
  {
    Template template = _assignment.getTemplate();
    // All three related assignments must exist for the chain to be followed. If any is missing,
    // the check passes silently and the unassignment continues.
    if(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
         template, WLSAssignmentTreeDefinition.JDBC_POOL_JMS_JDBC_STORE) &&
       WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
         template, WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE) &&
       WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
         template, WLSAssignmentTreeDefinition.JMSSERVER_SERVER))
    {
      ConfigAspect connPool = (ConfigAspect)source.getKey();
      ArrayList stores = getJMSJDBCStores(connPool);
      // Each helper returns null rather than an empty list when nothing is selected, so a broken
      // link anywhere in the chain means nothing depends on the pool.
      if(stores == null)  return;

      ArrayList jmsServers = getJMSServers(stores);
      if(jmsServers == null)  return;

      ArrayList servers = getServers(jmsServers);
      if(servers == null)  return;
        
      String destinationName = null;
      // A server destination is handled here. Any other destination type is treated as a cluster
      // in the else branch.
      if(ConfigAspectManager.getTypeBuilder().isClassOfType(
        ((ConfigAspect)dest.getKey()).getAspectClass(), WLSAspectTypeMap.SERVER))
      {
        //Pool unassigned from a server: only relevant if that server hosts a JMS server using the store.
        ConfigAspect server = (ConfigAspect)dest.getKey();
        destinationName = server.getString(WLSAspectTypeMap.NAME);
        // If the server hosts none of the JMS servers found, the pool is not needed there.
        // Membership uses ConfigAspect.equals.
        if(!servers.contains(server))   return;

        //if the sibling cluster is still selected, the dependency is still satisfied
        Tree clusterSource =  WLSAssignmentTreeHelper.getInstance().
          getCorrespondingClusterSource(_assignment, server, connPool);

        // If the pool is still selected on the server's cluster, the server keeps receiving the
        // pool through the cluster, so no veto is needed.
        if(clusterSource != null && TreeAttrHelper.isSelected(clusterSource))
            return;
      }
      else
      {
        //Pool unassigned from a cluster: check the servers in the cluster
        ConfigAspect cluster = (ConfigAspect)dest.getKey();
        destinationName = cluster.getString(WLSAspectTypeMap.NAME);
        Collection<ConfigAspect> clusteredServers = 
          WLSAssignmentTreeHelper.getInstance().getServersForCluster(template, cluster);
        // removeAll returns true only when some clustered server is one of the JMS servers'
        // targets. Example: cluster servers {A, B} and JMS server targets {B} gives true, so the
        // code falls through to the veto. A null server list skips this test, and the veto below
        // is thrown.
        if(clusteredServers != null)
        {
          //nothing to veto if no server of the cluster hosts a JMS server using the store
          if(!(clusteredServers.removeAll(servers)))   return;
        }
      }

      StringBuffer buf = new StringBuffer();
      // Joins names with commas and no trailing separator. Stores S1 and S2 give "S1,S2". The list
      // holds every store found for the pool, not only those on this destination.
      for(int i = 0; i < stores.size(); i++)
      {
        ConfigAspect store = (ConfigAspect)stores.get(i);
        buf.append(store.getString(WLSAspectTypeMap.NAME));
        if(i != (stores.size() - 1))
          buf.append(',');
      }

      String storeNames = buf.toString();
      buf = new StringBuffer();
      // Same joining for the JMS server names, e.g. a single J1 yields "J1".
      for(int i = 0; i < jmsServers.size(); i++)
      {
        ConfigAspect jmsServer = (ConfigAspect)jmsServers.get(i);
        buf.append(jmsServer.getString(WLSAspectTypeMap.NAME));
        if(i != (jmsServers.size() - 1))
          buf.append(',');
      }

      String jmsServerNames = buf.toString();

      // Argument positions 0 to 3 are pool name, destination name, store names and JMS server
      // names, filled into the bundle message by MessageFormat.
      Object[] arguments = new Object[] {
        connPool.getString(WLSAspectTypeMap.NAME), 
        destinationName, storeNames, jmsServerNames };

      String msg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
        "AssignmentError.undeploy.JDBCConnectionPool.JMSServer_JMSJDBCStore-60209");

      msg = MessageFormat.format(msg, arguments);

      // Throwing here rejects the whole unassignment, so JDBCPoolUnassigned never reaches its
      // unassign steps.
      throw new PropertyVetoException(msg, evt);
    }
  }

  /**
   * Unassigns sibling JDBC pools
   * @param source tree
   * @param dest tree
   **/
  private void unassignJDBCMultiPools(Tree source, Tree dest) throws PropertyVetoException
  {
    Template template = _assignment.getTemplate();
    //JDBCConnectionPoolToJDBCMultiPoolAssignment
    if(!WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
         template, WLSAssignmentTreeDefinition.JDBC_CONNECTION_POOL_JDBC_MULTI_POOL))
    {
      return;
    }

    AssignmentTree assignment = template.getAssignment(
      WLSAssignmentTreeDefinition.JDBC_CONNECTION_POOL_JDBC_MULTI_POOL);
    // The reverse map is keyed by source bean and lists every node where that source appears under
    // some multi pool destination.
    HashMap<Object, Collection<Tree>> map = assignment.getReverseMap();

    Collection<Tree> col = (Collection<Tree>)map.get(source.getKey());
    if(col == null)  return;

    Iterator iter = col.iterator();
    while(iter.hasNext())
    {
      Tree c = (Tree)iter.next();
      // A listed but unselected node means the pool is offered to that multi pool without being a
      // member, so that multi pool is not touched.
      if(!TreeAttrHelper.isSelected(c))  continue;

      // The node's destination is the multi pool, and it is unassigned from the same target the
      // pool is leaving.
      Tree p = WLSAssignmentTreeHelper.getInstance().getDestination(c);
      unassignSibling(dest, p.getKey());
    }
  }

  /**
   * Unassigns data sources bound to the JDBC connection pool
   * @param source tree
   * @param dest tree
   **/
  private void unassignDataSources(Tree source, Tree dest) throws PropertyVetoException
  {
    Template template = _assignment.getTemplate();
    //JDBCConnectionPoolToJDBCDataSourceAssignment
    if(!WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
         template, WLSAssignmentTreeDefinition.JDBC_POOL_JDBC_DATA_SOURCE))
    {
      return;
    }

    AssignmentTree assignment = 
      template.getAssignment(WLSAssignmentTreeDefinition.JDBC_POOL_JDBC_DATA_SOURCE);
    // Keyed by the pool being unassigned, which for a multi pool source is the multi pool itself,
    // so its data sources are found the same way.
    HashMap<Object, Collection<Tree>> map = assignment.getReverseMap();

    Collection<Tree> col = (Collection<Tree>)map.get(source.getKey());
    if(col == null)  return;

    Iterator iter = col.iterator();
    while(iter.hasNext())
    {
      Tree c = (Tree)iter.next();
      // Only data sources that actually selected this pool depend on it. Unselected entries are
      // skipped.
      if(!TreeAttrHelper.isSelected(c))  continue;

      Tree p = WLSAssignmentTreeHelper.getInstance().getDestination(c);
      unassignSibling(dest, p.getKey());
    }
  }

  /**
   * Gets the destination cluster if the destination is of type server.
   **/
  private Tree getClusterDestination(Tree destination)
  {
    // Null is returned when the destination is not a server or its server has no cluster.
    // Otherwise the result is the cluster's node in this same assignment tree.
    Tree clusterDestination = null;

    if(ConfigAspectManager.getTypeBuilder().isClassOfType(
         ((ConfigAspect)destination.getKey()).getAspectClass(), WLSAspectTypeMap.SERVER))
    {
      ConfigAspect cluster = WLSAssignmentTreeHelper.getInstance()
       .getClusterForServer(_assignment.getTemplate(), (ConfigAspect)destination.getKey());
      if(cluster != null)
        return _assignment.getDestinationTree(cluster);
    }

    return clusterDestination;
  }

  /**
   * Does not check that the store assignment exists, so it relies on checkJMSJDBCStore having
   * checked first.
   */
  private ArrayList getJMSJDBCStores(ConfigAspect pool)
  {
    Template template = _assignment.getTemplate();
    AssignmentTree assignment = 
      template.getAssignment(WLSAssignmentTreeDefinition.JDBC_POOL_JMS_JDBC_STORE);

    HashMap<Object, Collection<Tree>> map = assignment.getReverseMap();

    ArrayList jmsStores = null;
    Collection<Tree> col = (Collection<Tree>)map.get(pool);
    if(col != null)
    {
      for(Iterator iter = col.iterator(); iter.hasNext(); )
      {
        Tree child = (Tree)iter.next();
        if(!TreeAttrHelper.isSelected(child))
          continue;
        // The list is created lazily, so callers see null rather than an empty list when no store
        // selected the pool.
        if(jmsStores == null) jmsStores = new ArrayList();
        Tree parent = WLSAssignmentTreeHelper.getInstance().getDestination(child);
        jmsStores.add(parent.getKey());
      }
    }

    return jmsStores;
  }

  private ArrayList getJMSServers(ArrayList stores)
  {
    Template template = _assignment.getTemplate();
    AssignmentTree assignment = 
       template.getAssignment(WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE);
    HashMap<Object, Collection<Tree>> map = assignment.getReverseMap();

    ArrayList jmsServers = null;
    // Stores whose key is absent from the reverse map are skipped without error.
    for(Iterator iterator = stores.iterator(); iterator.hasNext(); )
    {
      ConfigAspect store = (ConfigAspect)iterator.next();
      Collection<Tree> col = (Collection<Tree>)map.get(store);
      if(col == null)
        continue;
      for(Iterator iter = col.iterator(); iter.hasNext(); )
      {
        Tree child = (Tree)iter.next();
        if(!TreeAttrHelper.isSelected(child))
          continue;
        // Created lazily like the store list, so null means no selected JMS server uses any of the
        // stores.
        if(jmsServers == null) jmsServers = new ArrayList();
        Tree parent = WLSAssignmentTreeHelper.getInstance().getDestination(child);
        jmsServers.add(parent.getKey());
      }
    }

    return jmsServers;
  }

  /**
   * Yields the server beans targeted by the given JMS servers. Entries whose target node is not
   * selected are left out.
   */
  private ArrayList getServers(ArrayList jmsServers)
  {
    Template template = _assignment.getTemplate();
    AssignmentTree assignment = 
      template.getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_SERVER);
    HashMap<Object, Collection<Tree>> map = assignment.getReverseMap();

    ArrayList servers = null;
    for(Iterator iterator = jmsServers.iterator(); iterator.hasNext(); )
    {
      ConfigAspect jmsServer = (ConfigAspect)iterator.next();
      Collection<Tree> col = (Collection<Tree>)map.get(jmsServer);
      if(col == null) 
        continue;
      for(Iterator iter = col.iterator(); iter.hasNext(); )
      {
        Tree child = (Tree)iter.next();
        if(!TreeAttrHelper.isSelected(child))
          continue;
        // A null return signals that none of the JMS servers is targeted, which ends the veto
        // check early.
        if(servers == null)
          servers = new ArrayList();
        Tree parent = WLSAssignmentTreeHelper.getInstance().getDestination(child);
        servers.add(parent.getKey());
      }
    }

    return servers;
  }
}
