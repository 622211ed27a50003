package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WasAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WasConfigGroupsAssignment;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

public class WasConfigGroupsDeployer extends ConfigGroupsDeployer
{
  private static WasConfigGroupsDeployer _instance;

  /**
   * The single instance is created on the first call and reused afterwards.
   */
  public static WasConfigGroupsDeployer getInstance()
  {
    if (_instance == null)
    {
      _instance = new WasConfigGroupsDeployer();
    }
    return _instance;
  }

  private WasConfigGroupsDeployer()
  {
  }

  private static final Log _log =
    LogFactory.getLog(WasConfigGroupsDeployer.class);
  

  /**
   * default node cached by this process
   */
  private static String _defaultNode;
  
  public TypeRelationship getServerClusterTypeRelationship()
  {
    return new TypeRelationship(WasAspectTypeMap.SERVER, WasAssignmentTreeDefinition.SERVER_CLUSTER);
  }
  
  public String getServerAspectType()
  {
    return WasAspectTypeMap.SERVER;
  }

  public String getClusterAspectType()
  {
    return WasAspectTypeMap.SERVER_CLUSTER;
  }

  public static String getConfigGroupsServerGroupName(ConfigAspect server)
  {
    String name = server.getString(WasAspectTypeMap.NAME);
    // For a server named "server1" this gives "SERVER1-SERVER_GROUP".
    return name.toUpperCase() + "-SERVER_GROUP";
  }

  public static String getConfigGroupsClusterGroupName(String cluster)
  {
    // For cluster "c1" this gives "C1-CLUSTER_GROUP".
    return cluster.toUpperCase() + "-CLUSTER_GROUP";
  }

  /**
   * Returns the assignable aspects of the given type, looking them up under the
   * root aspect that holds that type.
   */
  public ConfigAspect[] getTemplateAspects(Template wasTemplate, String type)
  {
    // Bus members have no root aspect of their own. They are collected from every SI bus, in bus
    // order, into one flat array that is empty when there are no buses.
    if (WasAspectTypeMap.BUS_MEMBER.equals(type))
    {
      // special case - we need to look at the SI Buses to get them
      Collection<ConfigAspect> busMembers = new ArrayList<ConfigAspect>();
      ConfigAspect[] siBuses =
        getRootAspectfromType(wasTemplate, WasAspectTypeMap.SI_BUS).getBeanValueArray(WasAspectTypeMap.SI_BUS);
      if (siBuses != null && siBuses.length > 0)
      {
        for (ConfigAspect siBus : siBuses)
        {
          // add assignable aspects for Bus Members
          ConfigAspect[] siBusMembers = siBus.getBeanValueArray(WasAspectTypeMap.BUS_MEMBER);
          busMembers.addAll(Arrays.asList(siBusMembers));
        }
      }
      return busMembers.toArray(new ConfigAspect[busMembers.size()]);
    }
    else
    {
      // simple case for assignable types directly under the root aspect
      return getRootAspectfromType(wasTemplate, type).getBeanValueArray(type);
    }
  }
  
  /**
   * Return the domain config aspect root or empty aspect to append to
   * 
   * @param wasTemplate The template configuration to search inside
   * @param type The type to search in for the children within.
   * @return domain or empty root aspect to append children to.
   */
  private static ConfigAspect getRootAspectfromType(Template wasTemplate, String type)
  {
    ConfigAspect rootAspect;
    // Library, custom service, resource adapter, work manager, URL provider and SI bus aspects
    // live under the "config" root, datasources under "jdbc" and the JMS types under "jms". Every
    // other type is read from the domain config.
    if (WasAspectTypeMap.LIBRARY.equals(type) || 
        WasAspectTypeMap.CUSTOM_SERVICE.equals(type)
        || WasAspectTypeMap.RESOURCE_ADAPTER.equals(type)
        || WasAspectTypeMap.WORK_MANAGER.equals(type)
        || WasAspectTypeMap.URL_PROVIDER.equals(type)
        || WasAspectTypeMap.SI_BUS.equals(type))
    {
      rootAspect =
        wasTemplate.getTemplateConfigHistory().getRootConfigAspect("config");
    }
    else if (WasAspectTypeMap.DATASOURCE.equals(type))
    {
      rootAspect =
        wasTemplate.getTemplateConfigHistory().getRootConfigAspect("jdbc");
    }
    else if (WasAspectTypeMap.CONNECTION_FACTORY.equals(type)
             || WasAspectTypeMap.QUEUE_CONNECTION_FACTORY.equals(type)
             || WasAspectTypeMap.TOPIC_CONNECTION_FACTORY.equals(type)
             || WasAspectTypeMap.QUEUE.equals(type)
             || WasAspectTypeMap.TOPIC.equals(type)
             || WasAspectTypeMap.ACTIVATION_SPEC.equals(type))
    {
      TemplateConfigHistory history = wasTemplate.getTemplateConfigHistory();
      rootAspect = history.getRootConfigAspect("jms");
      // For JMS types the lookup continues from the "jms" root to its addition root, and that
      // aspect is the one returned.
      rootAspect = history.getAdditionRootAspect("jms", rootAspect);
    }
    else
    {
      rootAspect = wasTemplate.getDomainConfig();
    }
    return rootAspect;
  }

  /**
   * Consult the deployment manager flag of the group and possibly add the deployment
   * manager to the list of targets that are supposed to be there.
   * 
   * {@inheritDoc}
   */
  @Override
  public Collection<String> getServerNames(ServerGroupType group, Template template)
  {
    Collection<String> serverNames = super.getServerNames(group, template);
    // The deployment manager is added only when the group asks for it and the template declares
    // one. A missing one is just logged at debug level.
    if (group.getDeploymentManager())
    {
      ConfigAspect deploymentManager = ((WasTemplate)template).getDeploymentManager();
      if (deploymentManager != null)
      {
        serverNames.add(deploymentManager.getString(AspectTypeMap.NAME));
      }
      else
      {
        _log.debug("config groups references deployment manager but it's not declared in template.");
      }
    }
    return serverNames;
  }

  public AssignmentTree getAssignmentTree(Template template,
      TypeRelationship relationship)
  {
    AssignmentTree tree;
    // A relationship without an assignment tree type gets a generic assignment built on the spot.
    // Others use the tree the template already holds.
    if (!relationship.hasAssignmentTreeType())
    {
      tree = new GenericTargetAssignment(template, relationship);
    }
    else
    {
      tree = template.getAssignment(relationship.getAssignmentTreeType());
    }
    return tree;
  }

  /**
   * Override the assignment undeploy method; nothing is undeployed here for WebSphere.
   * {@inheritDoc}
   */
  protected void undeployAspectsFromAdminServer(
      Collection<Map<TypeRelationship, Collection<ConfigAspect>>> targetableAspectsMaps,
      Template template)
  {
    // do nothing.
  }
  
  /**
   * {@inheritDoc}
   */
  protected void addTypeRelationships()
  {
    addTypeRelationship(WasAspectTypeMap.APPLICATION,
        WasAssignmentTreeDefinition.APPLICATION_TARGET);
    addTypeRelationship(WasAspectTypeMap.LIBRARY,
        WasAssignmentTreeDefinition.LIBRARY_TARGET);
    addTypeRelationship(WasAspectTypeMap.CUSTOM_SERVICE,
        WasAssignmentTreeDefinition.CUSTOM_SERVICE_TARGET);
    addTypeRelationship(WasAspectTypeMap.RESOURCE_ADAPTER,
        WasAssignmentTreeDefinition.RESOURCE_ADAPTER_TARGET);
    addTypeRelationship(WasAspectTypeMap.WORK_MANAGER,
        WasAssignmentTreeDefinition.WORK_MANAGER_TARGET);
    addTypeRelationship(WasAspectTypeMap.URL_PROVIDER,
        WasAssignmentTreeDefinition.URL_PROVIDER_TARGET);
    addTypeRelationship(WasAspectTypeMap.DATASOURCE,
        WasAssignmentTreeDefinition.DATASOURCE_TARGET);
    addTypeRelationship(WasAspectTypeMap.CONNECTION_FACTORY,
        WasAssignmentTreeDefinition.CONNECTION_FACTORY_TARGET);
    addTypeRelationship(WasAspectTypeMap.QUEUE_CONNECTION_FACTORY,
        WasAssignmentTreeDefinition.QUEUE_CONNECTION_FACTORY_TARGET);
    addTypeRelationship(WasAspectTypeMap.TOPIC_CONNECTION_FACTORY,
        WasAssignmentTreeDefinition.TOPIC_CONNECTION_FACTORY_TARGET);
    addTypeRelationship(WasAspectTypeMap.QUEUE,
        WasAssignmentTreeDefinition.QUEUE_TARGET);
    addTypeRelationship(WasAspectTypeMap.TOPIC,
        WasAssignmentTreeDefinition.TOPIC_TARGET);
    addTypeRelationship(WasAspectTypeMap.ACTIVATION_SPEC,
        WasAssignmentTreeDefinition.ACTIVATION_SPEC_TARGET);
    addTypeRelationship(WasAspectTypeMap.BUS_MEMBER,
        WasAssignmentTreeDefinition.BUS_MEMBER_TARGET);
  }

  /**
   * Add correct information (ids and defaults) to the ServerGroup (and Servers).
   * 
   * @param sgt
   * @param servers maps server names to server aspects
   * @param template
   */
  public void initServers(ServerGroupType sgt, Map<String, ConfigAspect> servers, Template template)
  {
    String cellName = ((WasTemplate)template).getCellName();
    WasPortDefaults defaults = new WasPortDefaults((WasTemplate)template);
    // Each server only gets values that are missing, so a type, node or id already present is
    // never overwritten.
    for (String serverName : servers.keySet())
    {
      ConfigAspect server = servers.get(serverName);
      String serverType = server.getString(WasAspectTypeMap.SERVER_TYPE);
      if (serverType == null)
      {
        // default all servers
        server.setString(WasAspectTypeMap.SERVER_TYPE, "APPLICATION_SERVER");
      }
      String nodename;
      // The node must be filled in before the id, since the generated id is built from cell, node
      // and server name. The default node can be null when none is found.
      if ((nodename = server.getString(WasAspectTypeMap.NODE_NAME)) == null)
      {
        nodename = getDefaultNode(template);
        server.setString(WasAspectTypeMap.NODE_NAME, nodename);
      }
      String serverId;
      if ((serverId = server.getString(WasAspectTypeMap.ID)) == null)
      {
        serverId = WasAutoDeployer.getWasServerId(cellName, nodename, serverName);
        server.setString(WasAspectTypeMap.ID, serverId);
      }

      boolean found = false;
      TargetNameType[] tnts = sgt.getServerNameArray();
      // The matching server-name entry in the group receives the server id, keeping group and
      // server in step.
      for (TargetNameType tnt : tnts)
      {
        if (serverName.equals(tnt.getStringValue()))
        {
          tnt.setId(serverId);
          found = true;
          break;
        }
      }
      // The admin server becomes the template's admin server only if none is set yet. It is added
      // to the group when the group does not already name it.
      if (template.getAdminServerName().equals(serverName))
      {
        if (template.getAdminServer() == null)
        {
          template.setAdminServer(server);
        }
        if (!found)
        {
          TargetNameType t = sgt.addNewServerName();
          t.setStringValue(serverName);
          t.setId(serverId);
        }
      }
      // This runs after the type default above, so a server that had no type counts as an
      // application server and gets default ports.
      if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server))
      {
        // apply the default ports to application servers
        defaults.setDefaultPorts(server, null);
      }
    }
  }

  /**
   * Generate default node for use in the server group configuration when creating new servers
   * within the servergroup.
   */
  public static String getDefaultNode(Template template)
  {

    // The node is computed once and cached for the whole process, whatever template is passed
    // later. The early null returns are not cached, so a later call tries again.
    if (_defaultNode == null)
    {

      ConfigAspect cellAspect = template.getDomainConfig("cell");
      if (cellAspect == null)
      {
        _log.error("Cell config aspect was not set.");
        return null;
      }

      cellAspect = cellAspect.getBeanValue(WasAspectTypeMap.CELL);
      if (cellAspect == null)
      {
        _log.error("Cell config aspect was empty.");
        return null;
      }

      // first, we get the name of the deployment manager's node name
      ConfigAspect[] servers =
        template.getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER);
      String depManNode = null;
      for (ConfigAspect server : servers)
      {
        String serverType = server.getString(WasAspectTypeMap.SERVER_TYPE);
        if ("DEPLOYMENT_MANAGER".equals(serverType))
        {
          depManNode = server.getString(WasAspectTypeMap.NODE_NAME);
          break;
        }
      }

      ConfigAspect[] nodes =
        cellAspect.getBeanValueArray(WasAspectTypeMap.NODE);

      if (nodes == null || nodes.length < 1)
      {
        _log.error("Unable to locate any nodes.");
        return null;
      }

      // now, we try to find a node that's on this machine
      if (depManNode == null || depManNode.length() < 1)
      {
        // this is standalone, use first node
        _defaultNode = nodes[0].getString(WasAspectTypeMap.NAME);
      }
      else
      {
        String host;
        try
        {
          host = InetAddress.getLocalHost().getCanonicalHostName();
        }
        catch (UnknownHostException e)
        {
          host = null;
        }

        // default to the first node in the cell that is not the dmgr node
        String firstNode = null;
        // A non-dmgr node whose host name equals this machine's canonical host name is preferred.
        // If the local host cannot be resolved, no node matches and the first non-dmgr node is
        // used.
        for (ConfigAspect node : nodes)
        {
          String nn = node.getString(WasAspectTypeMap.NAME);
          if (!depManNode.equals(nn))
          {
            if (firstNode == null)
            {
              firstNode = nn;
            }
            String nodeHost = node.getString(WasAspectTypeMap.HOST_NAME);
            if (host != null && host.equals(nodeHost))
            {
              _defaultNode = nn;
              break;
            }
          }
        }
        // When the cell has only the dmgr node, firstNode stays null, so the result is null and is
        // not cached.
        if (_defaultNode == null)
        {
          _defaultNode = firstNode;
        }
      }
    }
    return _defaultNode;
  }

  /**
   * Add the single-server group of a server to a cluster group, creating the server group if needed
   */
  protected void createClusteredServerGroup(ConfigGroupsEngine cge,
          ClusterGroupType clusterGroup, ConfigAspect server)
  {
    String serverName = server.getString(AspectTypeMap.NAME);
    String serverId = (server.contains(AspectTypeMap.ID) ?
                        server.getString(AspectTypeMap.ID) : null);
    Collection<ServerGroupType> serverGroups = cge.getServerGroupsContainingServer(serverName, serverId);
    ServerGroupType singleServerGroup = null;
    if (serverGroups != null && !serverGroups.isEmpty())
    {
      for (ServerGroupType sgt : serverGroups)
      {
        if (sgt.sizeOfServerNameArray() == 1)
          singleServerGroup = sgt;
      }
    }
    if (singleServerGroup == null)
    {
      // no single-server group exists for this server, so create one
      singleServerGroup = cge.addServerGroup(getConfigGroupsServerGroupName(server), (Collection<String>) null, false);
      cge.addServerToServerGroup(singleServerGroup, serverName, serverId);
    }

    cge.addClusterGroup(clusterGroup.getName(), null, singleServerGroup.getName());
  }

  public Collection<String> getSpecialServerTypes()
  {
    Collection<String> methods = super.getSpecialServerTypes();
    // Adds the deployment manager to the special server types returned by the superclass.
    methods.add("DeploymentManager");
    return methods;
  }
  
  /**
   * Updates the cluster groups so that each server assigned to a cluster is covered by a
   * server group included in that cluster group.
   */
  public void updateConfigGroupsClustering(WasTemplate template, Map<String, Collection<ConfigAspect>> assClusterMappings)
  {
    // Nothing is done while cluster targeting is already being processed, or when there are no
    // config groups or no cluster mappings.
    if (_processingClusterTargeting || template == null || template.getConfigGroups() == null || assClusterMappings == null || assClusterMappings.isEmpty())
    {
      return;
    }
    ConfigGroupsEngine cge = template.getConfigGroups();
    for (String cluster : assClusterMappings.keySet())
    {
      // An existing cluster group for the cluster is reused. Otherwise one is created with the
      // derived name and a cluster id built from cell and cluster name.
      ClusterGroupType clusterGroup = cge.consolidateClusterGroups(cluster);
      if (clusterGroup == null)
      {
        clusterGroup = cge.addClusterGroup(getConfigGroupsClusterGroupName(cluster), cluster, WasAutoDeployer.getWasClusterId(template.getCellName(), cluster), null);
      }
      Collection<ConfigAspect> assignedServers = assClusterMappings.get(cluster);
      Collection<ConfigAspect> newServers = new ArrayList<ConfigAspect>();
      // if its null, then there are no server
      // assignments aka changes so assignedServers will be an empty list
      if (assignedServers == null)
      {
        // With no assigned servers, every server group that still resolves to servers fails the
        // containsAll check below and is detached from the cluster group.
        assignedServers = new ArrayList<ConfigAspect>();
      }
      else
      {
        newServers.addAll(assignedServers);
      }
      // newServers starts with every assigned server. Each server group that is kept or split
      // removes the servers it covers, and the servers left over get their own group at the end.
      String[] cgeServerGroups = clusterGroup.getInclServerGroupArray();
      for (String cgeServerGroup : cgeServerGroups)
      {
        Collection<ConfigAspect> servers = getServerAspectsFromServerGroup(template, cgeServerGroup);
        // skip "null" server groups
        if (servers == null || servers.isEmpty())
        {
          // clean this up as this is no longer a valid reference
          cge.removeServerGroupFromClusterGroup(clusterGroup.getName(), cgeServerGroup);
          continue;
        }

        // A server group stays in the cluster group only if all of its servers are still assigned
        // to the cluster.
        if (!assignedServers.containsAll(servers))
        {
          // this server group will no longer work - remove the server group relationship to the cluster
          ServerGroupType serverGroup = cge.getServerGroup(cgeServerGroup);
          cge.removeServerGroupFromClusterGroup(clusterGroup.getName(), cgeServerGroup);
          // create a new server group for each server of this server group
          // that is still assigned to the cluster
          if (serverGroup.sizeOfServerNameArray() > 1)
          {
            for (ConfigAspect server : servers)
            {
              if (assignedServers.contains(server))
              {
                // this server is still in the cluster and gets its own server group
                createClusteredServerGroup(cge,clusterGroup,server);
                newServers.remove(server);
              }
            }
          }
        }
        else
        {
          newServers.removeAll(servers);
        }
      }
      if (!newServers.isEmpty())
      {
        for (ConfigAspect server : newServers)
        {
          // the remaining assigned servers get their own server
          // groups...
          createClusteredServerGroup(cge,clusterGroup,server);
        }
      }
    }
  }

  /**
   * Get all the server aspects in the config groups server group
   * entry.  This is simply done by using the id and names fields.
   * 
   * @param template
   * @param cgeServerGroup
   * @return
   */
  private Collection<ConfigAspect> getServerAspectsFromServerGroup(
      WasTemplate template, String cgeServerGroup)
  {
    // A set, so a server named twice in the group is returned only once.
    Collection<ConfigAspect> servers = new HashSet<ConfigAspect>();
    if (template != null && template.getConfigGroups() != null)
    {
      ConfigAspect[] allServers = template.getServers();
      TargetNameType[] tnts = template.getConfigGroups().getServerGroup(cgeServerGroup).getServerNameArray();
      for (TargetNameType tnt : tnts)
      {
        // now find the server that has this name and id
        String serverName = tnt.getStringValue();
        String serverId = tnt.getId();
        for (ConfigAspect server : allServers)
        {
          if (serverName.equals(server.getString(WasAspectTypeMap.NAME)))
          {
            String grpServerID = server.getString(WasAspectTypeMap.ID);
            // either set or none set, else not same
            if ((serverId == null && grpServerID == null) || (serverId != null && serverId.equals(grpServerID)))
            {
              servers.add(server);
            }
          }
        }
      }
    }
    return servers;
  }

class GenericTargetAssignment
      extends WasConfigGroupsAssignment
  {
    private TypeRelationship _relationship;

    GenericTargetAssignment(Template template, TypeRelationship relationship)
    {
      super(template, relationship.getAssignmentTreeType());
      _relationship = relationship;
      // buildModel runs after _relationship is set, so getTypeRelationship already returns it
      // during the build.
      buildModel();
    }

    public TypeRelationship getTypeRelationship()
    {
      return _relationship;
    }
  }
}
