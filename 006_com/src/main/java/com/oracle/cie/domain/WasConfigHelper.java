package com.oracle.cie.domain;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Destination;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectBuilder;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationManager;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;
import com.oracle.cie.was.jython.WasConfig;
import com.oracle.cie.was.wsadmin.WSAdminExtension;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.python.core.PyList;

public class WasConfigHelper {

  protected static Log _log = LogFactory.getLog(WasConfigHelper.class);

  /**
   * Cache of table edit operations keyed by "<schema>/<type>". It is static, so an operation built
   * for the first template and parent that asked for a path is reused by every later call with the
   * same path until clearOperationsCache() runs.
   */
  private static Map<String, TableEditOperation> _operations = new HashMap<>();

  public static final String GENERATED_ID_PREFIX = "(genId:)";

  /**
   * Mode values for buildEndPoints. Any mode other than UI returns the DRS client endpoint.
   */
  public static final int UI = 0;
  public static final int NON_UI = 1;

  public static final String[] SERVER_ADDRESSES = { WasAspectTypeMap.ADMIN_LISTENER_ADDRESS,
      WasAspectTypeMap.ADMIN_SSL_LISTENER_ADDRESS, WasAspectTypeMap.HTTP_LISTENER_ADDRESS,
      WasAspectTypeMap.HTTPS_LISTENER_ADDRESS, WasAspectTypeMap.SOAP_LISTENER_ADDRESS,
      WasAspectTypeMap.SIB_LISTENER_ADDRESS, WasAspectTypeMap.SIB_SSL_LISTENER_ADDRESS,
      WasAspectTypeMap.BOOTSTRAP_LISTENER_ADDRESS, WasAspectTypeMap.ORB_LISTENER_ADDRESS,
      WasAspectTypeMap.SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS,
      WasAspectTypeMap.CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS,
      WasAspectTypeMap.CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS,
      WasAspectTypeMap.DCS_UNICAST_LISTENER_ADDRESS, WasAspectTypeMap.SIP_LISTENER_ADDRESS,
      WasAspectTypeMap.SIP_SSL_LISTENER_ADDRESS, WasAspectTypeMap.SIB_MQ_LISTENER_ADDRESS,
      WasAspectTypeMap.SIB_MQ_SSL_LISTENER_ADDRESS, WasAspectTypeMap.DRS_CLIENT_LISTENER_ADDRESS,
      WasAspectTypeMap.JMS_SERVER_DIRECT_LISTENER_ADDRESS,
      WasAspectTypeMap.JMS_SERVER_QUEUED_LISTENER_ADDRESS, WasAspectTypeMap.IPC_LISTENER_ADDRESS };

  public static final String[] NODE_AGENT_ADDRESSES = { WasAspectTypeMap.SOAP_LISTENER_ADDRESS,
      WasAspectTypeMap.BOOTSTRAP_LISTENER_ADDRESS, WasAspectTypeMap.ORB_LISTENER_ADDRESS,
      WasAspectTypeMap.SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS,
      WasAspectTypeMap.CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS,
      WasAspectTypeMap.CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS,
      WasAspectTypeMap.DCS_UNICAST_LISTENER_ADDRESS, WasAspectTypeMap.IPC_LISTENER_ADDRESS,
      WasAspectTypeMap.DRS_CLIENT_LISTENER_ADDRESS,
      WasAspectTypeMap.JMS_SERVER_DIRECT_LISTENER_ADDRESS,
      WasAspectTypeMap.JMS_SERVER_QUEUED_LISTENER_ADDRESS,
      WasAspectTypeMap.NODE_DISCOVERY_LISTENER_ADDRESS,
      WasAspectTypeMap.NODE_MULTICAST_LISTENER_ADDRESS,
      WasAspectTypeMap.NODE_IPV6_LISTENER_ADDRESS };

  public static final String[] DMGR_ADDRESSES = { WasAspectTypeMap.SOAP_LISTENER_ADDRESS,
      WasAspectTypeMap.ADMIN_LISTENER_ADDRESS, WasAspectTypeMap.ADMIN_SSL_LISTENER_ADDRESS,
      WasAspectTypeMap.BOOTSTRAP_LISTENER_ADDRESS, WasAspectTypeMap.ORB_LISTENER_ADDRESS,
      WasAspectTypeMap.CELL_DISCOVERY_LISTENER_ADDRESS,
      WasAspectTypeMap.DATA_POWER_MGR_SSL_LISTENER_ADDRESS,
      WasAspectTypeMap.SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS,
      WasAspectTypeMap.CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS,
      WasAspectTypeMap.CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS,
      WasAspectTypeMap.DCS_UNICAST_LISTENER_ADDRESS, WasAspectTypeMap.DRS_CLIENT_LISTENER_ADDRESS,
      WasAspectTypeMap.JMS_SERVER_DIRECT_LISTENER_ADDRESS,
      WasAspectTypeMap.JMS_SERVER_QUEUED_LISTENER_ADDRESS, WasAspectTypeMap.IPC_LISTENER_ADDRESS };

  /**
   * Must be called whenever cached operations must not be carried over, since the cache is static
   * and keyed only by path.
   */
  public static void clearOperationsCache() {
    _operations.clear();
  }

  /*
   * Ensures that the Model contains all of the same Bus Members that the current project contains.
   */
  public static ConfigAspect mergeServiceBuses(ConfigAspect oldAspect, ConfigAspect newAspect) {
    ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(oldAspect);

    // The old members are read before anything is added, so new members are compared only with the
    // original old members. Two identical new members are both appended.
    ConfigAspect[] oldBusMembers = tempAspect.getBeanValueArray(WasAspectTypeMap.BUS_MEMBER);
    ConfigAspect[] newBusMembers = newAspect.getBeanValueArray(WasAspectTypeMap.BUS_MEMBER);

    String server = null;
    String node = null;
    String oldServerName = null;
    String oldNode = null;
    String cluster = null;
    String oldCluster = null;
    boolean matchFound = false;

    // Add each new bus member that has no matching old bus member to the clone
    for (ConfigAspect newBusMember : newBusMembers) {
      server = newBusMember.getString(WasAspectTypeMap.SERVER);
      node = newBusMember.getString(WasAspectTypeMap.NODE);
      cluster = newBusMember.getString(WasAspectTypeMap.SERVER_CLUSTER);
      matchFound = false;

      for (ConfigAspect oldBusMember : oldBusMembers) {

        oldServerName = oldBusMember.getString(WasAspectTypeMap.SERVER);
        oldCluster = oldBusMember.getString(WasAspectTypeMap.SERVER_CLUSTER);

        // A pair matches on equal server and node names when both sides name a server, or on equal
        // cluster names when both sides name a cluster.
        if (server != null) {
          oldNode = oldBusMember.getString(WasAspectTypeMap.NODE);
          if (oldServerName != null) {
            if (server.equals(oldServerName) && node.equals(oldNode)) {
              matchFound = true;
              break;
            } else {
              matchFound = false;
            }
          }
        }
        if (cluster != null && oldCluster != null) {
          if (cluster.equals(oldCluster)) {
            matchFound = true;
            break;
          } else {
            matchFound = false;
          }
        }
      }
      if (!matchFound) {
        tempAspect.addBeanValue(WasAspectTypeMap.BUS_MEMBER,
            AspectHelper.cloneConfigAspect(newBusMember));
      }
    }

    return tempAspect;
  }

  /**
   * Attempt to discover which nodes are to deployed to the local filesystem. A list of node names
   * corresponding to the <code>hostName</code> attributed of node configs in the cell whose
   * address resolves to that of the local <code>InetAddress</code>.
   * 
   * @param template
   * @return list of node names which are locally deployable
   */
  public static List<String> discoverLocalNodes(WasTemplate template) {

    List<String> localNodes = new ArrayList<String>();

    List<InetAddress> localAddrs;
    try {
      // The local host name is resolved to all of its addresses. If that fails, an empty list is
      // returned.
      localAddrs = Arrays.asList(InetAddress.getAllByName(InetAddress.getLocalHost().getHostName()));
    } catch (UnknownHostException e) {
      _log.warn("Unable to get local host addresses");
      return localNodes;
    }

    ConfigAspect cellAspect = template.getDomainConfig("cell");
    if (cellAspect != null) {
      cellAspect = cellAspect.getBeanValue(WasAspectTypeMap.CELL);
    }

    if (cellAspect == null) {
      _log.warn("Unable to get cell");
      return localNodes;
    }

    ConfigAspect[] nodes = cellAspect.getBeanValueArray(WasAspectTypeMap.NODE);
    for (ConfigAspect node : nodes) {

      String host = node.getString(WasAspectTypeMap.HOST_NAME);
      if (host != null) {
        InetAddress[] nodeAddrs;
        try {
          nodeAddrs = InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
          _log.warn("Failed to lookup addresses for host " + host);
          continue;
        }

        // A node counts as local when any address of its host name equals any local address. Nodes
        // whose host cannot be resolved are skipped.
        for (InetAddress nodeAddr : nodeAddrs) {
          if (localAddrs.contains(nodeAddr)) {
            localNodes.add(node.getString(WasAspectTypeMap.NAME));
            break;
          }
        }

      } else {
        _log.warn("Failed to get node name for " + node);
      }
    }

    return localNodes;
  }

  /**
   * Compares by NAME only. A newAspect without a name never matches.
   */
  public static boolean isAspectExist(ConfigAspect[] aspects, ConfigAspect newAspect) {
    String name = newAspect.getString(WasAspectTypeMap.NAME);
    for (ConfigAspect aspect : aspects) {
      String aspectName = aspect.getString(WasAspectTypeMap.NAME);
      if (name != null && name.equals(aspectName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Results come from a HashSet, so their order is not fixed. A null nodeName gives an empty
   * array.
   */
  public static ConfigAspect[] getServersByNodeName(WasTemplate template, String nodeName) {
    HashSet<ConfigAspect> serversSet = new HashSet<>();
    ConfigAspect[] servers = template.getServers();
    for (ConfigAspect server : servers) {
      String serverNodeName = server.getString(WasAspectTypeMap.NODE_NAME);
      if (nodeName != null && nodeName.equals(serverNodeName)) {
        serversSet.add(server);
      }
    }
    servers = new ConfigAspect[serversSet.size()];
    return serversSet.toArray(servers);
  }

  /**
   * Servers match on name, plus a node name that equals scope. Clusters match on
   * name alone, and scope is ignored. Any other type needs a matching name and scope among its
   * target names, so aspects without targets never match.
   */
  public static ConfigAspect getAspectByNameAndScope(WasTemplate template, String type,
      String name, String scope) {

    ConfigAspect[] aspects = getAspectsByType(template, type);

    for (ConfigAspect aspect : aspects) {

      if (WasAspectTypeMap.SERVER.equals(type)) {

        if (aspect.getString(AspectTypeMap.NAME).equals(name)
            && aspect.getString(WasAspectTypeMap.NODE_NAME).equals(scope))
          return aspect;

      } else if (WasAspectTypeMap.SERVER_CLUSTER.equals(type)) {

        if (aspect.getString(AspectTypeMap.NAME).equals(name)) return aspect;

      } else { // Otherwise match against the aspect's targets

        ArrayList<String> targets = getTargetList(aspect);

        if (targets.size() > 0 && aspect.getString(AspectTypeMap.NAME).equals(name)
            && targets.contains(scope)) return aspect;

      }
    }

    return null;
  }

  public static ConfigAspect getAspectByName(WasTemplate template, String type, String name) {

    ConfigAspect[] aspects = getAspectsByType(template, type);
    for (ConfigAspect aspect : aspects) {
      if (aspect.getString(AspectTypeMap.NAME).equals(name)) return aspect;
    }
    return null;
  }

  /**
   * Each target can add up to four names, in the order cell, node, server, cluster.
   */
  public static ArrayList<String> getTargetList(ConfigAspect aspect) {
    ConfigAspect[] targets = aspect.getBeanValueArray(WasAspectTypeMap.TARGET);
    ArrayList<String> targetsList = new ArrayList<>();
    String tgt;
    for (ConfigAspect target : targets) {
      if ((tgt = target.getString(WasAspectTypeMap.CELL)) != null) targetsList.add(tgt);
      if ((tgt = target.getString(WasAspectTypeMap.NODE)) != null) targetsList.add(tgt);
      if ((tgt = target.getString(WasAspectTypeMap.SERVER)) != null) targetsList.add(tgt);
      if ((tgt = target.getString(WasAspectTypeMap.CLUSTER)) != null) targetsList.add(tgt);
    }
    return targetsList;
  }

  /**
   * Every endpoint other than currentEndPointAspect must have a PORT that parses as an int, or
   * parseInt throws. A null newPort always gives false.
   */
  public static boolean isEndPointPortExist(ConfigAspect currentEndPointAspect,
      ConfigAspect[] endPoints, Integer newPort) {
    for (ConfigAspect endpoint : endPoints) {
      if (!currentEndPointAspect.equals(endpoint)) {
        Integer port =
            Integer.parseInt(endpoint.getValue(WasAspectTypeMap.PORT, false).toString());
        if (port != null && newPort != null && (newPort.intValue() == port.intValue())) return true;
      }
    }
    return false;
  }

  /**
   * Builds the 'standard' set of "EndPoint" aspects for a server aspect. In UI mode, we want to
   * create the fully filled out set of end points (requiredNew); however, in non-UI mode, we only
   * want to create end points for which we have some data. This is done by getting the typeName (i.
   * e. the name of the end point) and looking up the corresponding values in the given server
   * aspect. So, to create only the end point(s) that have data, we simply set the "EndPoint" bean
   * value on the "ListenerAddress" aspect (under the given server aspect) before calling
   * this method. This allows the non-UI deployer to configure only the end points that the user
   * desires.
   * 
   * @param serverAspect The server aspect for which we are building the 'standard' set of end point
   *        aspects.
   * @param requiredNew Whether or not new aspects need to be created (if necessary). This is a
   *        little confusing. If this value is true, then we will create a new end point (if it is
   *        not already there) with a 'default' value, and then use the given server aspect to
   *        initialize it. If this value is false, then we will attempt to use the given server
   *        aspect to "create" a new end point. If the server aspect does not have an 'EndPoint'
   *        value corresponding to the end point type (which is the typeName associated with the end
   *        point), then no end point is created.
   * @param mode How we are creating the aspects (either for UI, or for non-UI).
   * @return ConfigAspect[] An array of the end point aspects created.
   */
  public static ConfigAspect[] buildEndPoints(ConfigAspect serverAspect, boolean requiredNew,
      int mode) {

    String serverName = serverAspect.getString(WasAspectTypeMap.NAME);
    ArrayList<ConfigAspect> aspects = new ArrayList<>();

    WasXBeanConfigAspectBuilder builder = WasXBeanConfigAspectBuilder.getInstance();

    ConfigAspect listenerAddress =
        serverAspect.getBeanValue(WasAspectTypeMap.LISTENER_ADDRESS);
    // With requiredNew false and no ListenerAddress on the server, nothing is created and an empty
    // array is returned.
    if (requiredNew || listenerAddress != null) {

      if (listenerAddress == null) {
        listenerAddress =
            builder.createAspect(WasAspectTypeMap.LISTENER_ADDRESS, 2);
        serverAspect.setBeanValue(WasAspectTypeMap.LISTENER_ADDRESS, listenerAddress);
      }

      String[] addresses;
      // The address set is picked by exact, case-sensitive server name: "nodeagent", then "dmgr",
      // otherwise the application-server set.
      if (serverName.equals("nodeagent")) {
        addresses = NODE_AGENT_ADDRESSES;
      } else if (serverName.equals("dmgr")) {
        addresses = DMGR_ADDRESSES;
      } else {
        addresses = SERVER_ADDRESSES;
      }

      for (String address : addresses) {

        ConfigAspect childAddress = listenerAddress.getBeanValue(address);
        if (childAddress == null) {
          if (requiredNew) {
            // DRS client and JMS direct/queued endpoints are never created here. They are only
            // used when already present.
            if (WasAspectTypeMap.DRS_CLIENT_LISTENER_ADDRESS.equalsIgnoreCase(address)
                || WasAspectTypeMap.JMS_SERVER_DIRECT_LISTENER_ADDRESS.equalsIgnoreCase(address)
                || WasAspectTypeMap.JMS_SERVER_QUEUED_LISTENER_ADDRESS.equalsIgnoreCase(address)) {
              continue;
            }
            childAddress = builder.createAspect(WasAspectTypeMap.END_POINT, 2);
            // Set a default host name of "*"
            String serverHost = "*";
            // These listeners default to the host of the server's node, and to "localhost" when
            // that host is unknown. IPC defaults to "localhost". All other listeners default to
            // "*".
            if (WasAspectTypeMap.BOOTSTRAP_LISTENER_ADDRESS.equalsIgnoreCase(address)
                || WasAspectTypeMap.CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS
                .equalsIgnoreCase(address)
                || WasAspectTypeMap.CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS
                .equalsIgnoreCase(address)
                || WasAspectTypeMap.ORB_LISTENER_ADDRESS.equalsIgnoreCase(address)
                || WasAspectTypeMap.SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS
                .equalsIgnoreCase(address)
                || WasAspectTypeMap.SOAP_LISTENER_ADDRESS.equalsIgnoreCase(address)
                || WasAspectTypeMap.SIB_LISTENER_ADDRESS.equalsIgnoreCase(address)
                || WasAspectTypeMap.SIB_SSL_LISTENER_ADDRESS.equalsIgnoreCase(address)) {
              // Set a default host name based on the node it's on
              String nodeName = serverAspect.getString(WasAspectTypeMap.NODE_NAME);
              serverHost = getHostByNodeName(nodeName);
              _log.debug("setting the hostname for " + WasAspectTypeMap.SOAP_LISTENER_ADDRESS
                  + " to " + serverHost);
            } else if (WasAspectTypeMap.IPC_LISTENER_ADDRESS.equalsIgnoreCase(address)) {
              // IPC listen port should have a host name of localhost
              serverHost = "localhost";
            }
            childAddress.setValue(WasAspectTypeMap.HOST, serverHost);
            listenerAddress.setBeanValue(address, childAddress);
          }
        }

        // JMS direct and queued endpoints are never returned. The DRS client endpoint is returned
        // only when mode is not UI. Every returned endpoint has its element name set to its
        // address type.
        if (childAddress != null && !(mode == UI
            && WasAspectTypeMap.DRS_CLIENT_LISTENER_ADDRESS.equalsIgnoreCase(address))
            && !WasAspectTypeMap.JMS_SERVER_DIRECT_LISTENER_ADDRESS.equalsIgnoreCase(address)
            && !WasAspectTypeMap.JMS_SERVER_QUEUED_LISTENER_ADDRESS.equalsIgnoreCase(address)) {
          childAddress.setElementName(address);
          aspects.add(childAddress);
        }
      }
    }
    return aspects.toArray(new ConfigAspect[aspects.size()]);

  }

  /**
   * The template is read from the domain object store under "TEMPLATE". With no template, or a
   * null or empty host name, "localhost" is returned.
   */
  private static String getHostByNodeName(String nodeName) {
    // get wastemplate so we can get the nodes aspect
    WasTemplate wasTemplate = (WasTemplate) ObjectStoreManager.getObjectStore(
        DomainConstants.NAME_SPACE).retrieveObject(
        "TEMPLATE");
    String hostName = null;
    if (wasTemplate != null) {
      hostName = wasTemplate.getHostByNodeName(nodeName);
    }
    return ((!com.oracle.cie.common.util.StringUtil.isNullOrEmpty(hostName)) ? hostName : "localhost");
  }

  /**
   * Does nothing when an admin server is already set or there are no servers.
   */
  public static void initAdminServer(WasTemplate template) {

    if (template.getAdminServer() != null) return;

    ConfigAspect[] servers = template.getServers();
    if (servers == null || servers.length < 1) return;

    String adminServerId = null;
    ConfigGroupsEngine cge = template.getConfigGroups();
    if (cge != null) {

      // In a standalone cell, the id comes from the first admin server group that lists exactly
      // one server with a non-empty id.
      if (template.isCellStandalone()) {
        Collection<ServerGroupType> serverGroups = cge.getServerGroups();
        Iterator serverGroupIterator = serverGroups != null ? serverGroups.iterator()
                                                            : Collections.emptyIterator();
        while (serverGroupIterator.hasNext()) {
          ServerGroupType serverGroup = (ServerGroupType) serverGroupIterator.next();
          if (serverGroup.getAdminServer()) {
            TargetNameType[] tnts = serverGroup.getServerNameArray();
            if (tnts.length == 1) {
              String id = tnts[0].getId();
              if (id != null && id.length() > 0) {
                adminServerId = WasConfig.parseId(id);
                break;
              }
            }
          }
        }
      } else {
        Collection<ServerGroupType> groups = cge.getServerGroupsContainingServer(template
            .getAdminServerName());
        if (groups != null && !groups.isEmpty()) {
          for (ServerGroupType sgt : groups) {
            TargetNameType[] tnts = sgt.getServerNameArray();
            // break leaves only the inner loop, so a match in a later group replaces the id found
            // in an earlier group.
            for (TargetNameType tnt : tnts) {
              if (template.getAdminServerName().equals(tnt.getStringValue())) {
                String id = tnt.getId();
                if (id != null && id.length() > 0) {
                  adminServerId = WasConfig.parseId(id);
                  break;
                }
              }
            }
          }
        }
      }
    }

    ConfigAspect adminServer = null;

    // try to retrieve the admin server using the server id
    if (adminServerId != null) {
      for (ConfigAspect server : servers) {
        // Both ids go through WasConfig.parseId, so they are compared in the same parsed form.
        String serverId = WasConfig.parseId(server.getString(WasAspectTypeMap.ID));
        if (adminServerId.equals(serverId)) {
          adminServer = server;
          break;
        }
      }
    }

    // retrieve the admin server by the server name
    if (adminServer == null) {
      // Fallback: match by admin server name, or, in a standalone cell, take the first server.
      if (!template.isCellStandalone()) {
        for (ConfigAspect server : servers) {
          if (template.getAdminServerName().equals(server.getString(WasAspectTypeMap.NAME))) {
            adminServer = server;
            break;
          }
        }
      } else {
        adminServer = servers[0];
      }
    }

    if (adminServer != null) {
      template.setAdminServer(adminServer);
    }
  }

  public static boolean isJmsType(WasTemplate template, String inputType) {
    boolean inJmsOperations = false;
    String[] jmsTypes = template.getDefaultJmsProvider().getElementNames();

    for (String type : jmsTypes) {
      if (type.equals(inputType)) {
        inJmsOperations = true;
        break;
      }
    }
    return inJmsOperations;
  }

  public static boolean isJdbcType(WasTemplate template, String inputType) {
    boolean inJdbcOperations = false;
    String[] jdbcTypes = template.getJdbcConfig().getElementNames();

    for (String type : jdbcTypes) {
      if (type.equals(inputType)) {
        inJdbcOperations = true;
        break;
      }
    }
    return inJdbcOperations;
  }

  public static boolean isConfigType(WasTemplate template, String inputType) {
    boolean inConfigTypes = false;
    String[] configTypes = template.getDomainConfig().getElementNames();

    for (String type : configTypes) {
      if (type.equals(inputType)) {
        inConfigTypes = true;
        break;
      }
    }
    return inConfigTypes;
  }

  public static ConfigAspect[] getAspectsByType(WasTemplate template, String type) {
    ConfigAspect config = getConfigByType(template, type);
    ConfigAspect[] aspects = config.getBeanValueArray(type);
    return aspects;
  }

  /**
   * Only non-null operations are cached. A type with no table operation is looked up again on
   * every call and falls back to plain bean-value editing in the callers.
   */
  private static TableEditOperation getOperation(Template template, ConfigAspect parent,
      String path) {
    TableEditOperation operation = _operations.get(path);
    if (operation == null) {
      operation = OperationManager.getOperationBuilder().createOperation(template, parent, path);
      if (operation != null) {
        // The simple table model is initialised once, before caching, so every later user of the
        // cached operation sees a ready model.
        operation.initSimpleTableModel();
        _operations.put(path, operation);
      }
    }
    return operation;
  }

  /**
   * Throws WsadminException when the "Script" filtered aspect does not allow editing the type.
   * Returns false when the row cannot be found or the operation is not an HTableEditOperation.
   */
  public static boolean deleteAspectByType(WasTemplate template, ConfigAspect aspect)
      throws ValidateException, WsadminException {

    boolean deleted = false;
    ConfigAspect config = getConfigByType(template, aspect.getTypeName());

    // Check the script table to see if the object can be manipulated via the script
    if (!config.getFilteredAspect("Script", false).isEditable(aspect.getTypeName())) {
      String message =
          getI18nString("WSAdminExtension.error.message.no.type-68049", aspect.getTypeName());
      throw new WsadminException(message);
    }

    TableEditOperation operation =
        getOperation(
            template,
            config,
            ConfigAspectManager.getTypeBuilder().getConfigSchema(aspect.getTypeName()) + "/"
                + aspect.getTypeName());
    if (operation != null) {
      if (operation instanceof HTableEditOperation) {
        HTableEditOperation hOper = (HTableEditOperation) operation;
        int rowToDelete = locateAspectRowInHTableEditOperation(aspect, hOper);
        if (rowToDelete > -1) {
          try {
            // Delete the row, and accept the change right away...
            hOper.removeSimpleConfigAspects(rowToDelete);
            // The removal is accepted at once. On a ValidateException the pending changes are
            // discarded and the original exception is rethrown. A failure while discarding is only
            // logged, so callers always see the first error.
            hOper.acceptChanges(true);
            deleted = true;
          } catch (ValidateException e) {
            try {
              hOper.discardChanges();
            } catch (ValidateException e1) {
              _log.debug("Exception discarding changes after initial validation exception.", e1);
            }
            throw e;
          }
        } else {
          _log.warn("Unable to delete " + aspect.getTypeName() + ":"
              + aspect.getString(WasAspectTypeMap.NAME));
        }
      } else {
        _log.error("Encountered unexpected operation type " + operation.getClass());
      }
    } else {
      deleted = config.removeBeanValue(aspect.getTypeName(), aspect);
    }

    return deleted;

  }

  /**
   * With a table operation, the "Name" attribute names the new row, and the returned aspect is the
   * unfiltered one behind the row. Returns null, without throwing, when the cached operation is
   * not an HTableEditOperation.
   */
  public static ConfigAspect createAspectByType(WasTemplate template, String type,
      Map<String, String> attributes)
      throws ValidateException, WsadminException {

    ConfigAspect config = getConfigByType(template, type);

    // Check the script table to see if the object can be manipulated via the script
    if (!config.getFilteredAspect("Script", false).isEditable(type)) {
      String message = getI18nString("WSAdminExtension.error.message.no.type-68049", type);
      throw new WsadminException(message);
    }

    ConfigAspect aspect = null;

    TableEditOperation operation =
        getOperation(
            template,
            config,
            ConfigAspectManager.getTypeBuilder().getConfigSchema(type) + "/" + type);
    if (operation != null) {
      if (operation instanceof HTableEditOperation) {
        HTableEditOperation hOper = (HTableEditOperation) operation;
        try {
          ConfigAspect[] aspects = hOper.createSimpleConfigAspects(attributes.get("Name"));
          // Attributes are set without committing. A ValidateException from a single value is only
          // logged here. acceptChanges is where a validation failure reaches the caller.
          updateAttributes(aspects[0], attributes, false);
          hOper.acceptChanges(true);
          aspect = aspects[0].getUnfilteredAspect();
        } catch (ValidateException e) {
          try {
            hOper.discardChanges();
          } catch (ValidateException e1) {
            _log.debug("Exception discarding changes after initial validation exception.", e1);
          }
          throw e;
        }
      } else {
        _log.error("Encountered unexpected operation type " + operation.getClass());
      }
    } else {
      // Without a table operation, the aspect is validated before it is added, so a failing aspect
      // never enters the config.
      aspect = createAspectByType(type, attributes);
      aspect.validate();
      config.addBeanValue(type, aspect);
    }

    return aspect;
  }

  /**
   * Same flow as createAspectByType, except that the new row is created from the original's row. A
   * warning is logged and null is returned when the original is not present in the table.
   */
  public static ConfigAspect cloneAspectByType(WasTemplate template, ConfigAspect original,
      Map<String, String> attributes)
      throws ValidateException, WsadminException {

    String type = original.getTypeName();
    ConfigAspect config = getConfigByType(template, type);

    // Check the script table to see if the object can be manipulated via the script
    if (!config.getFilteredAspect("Script", false).isEditable(type)) {
      String message = getI18nString("WSAdminExtension.error.message.no.type-68049", type);
      throw new WsadminException(message);
    }

    ConfigAspect aspect = null;

    TableEditOperation operation =
        getOperation(
            template,
            config,
            ConfigAspectManager.getTypeBuilder().getConfigSchema(type) + "/" + type);
    if (operation != null) {
      if (operation instanceof HTableEditOperation) {
        HTableEditOperation hOper = (HTableEditOperation) operation;
        int rowToClone = locateAspectRowInHTableEditOperation(original, hOper);
        if (rowToClone > -1) {
          try {
            ConfigAspect[] aspects =
                hOper.createSimpleConfigAspects(attributes.get("Name"), rowToClone);
            updateAttributes(aspects[0], attributes, false);
            hOper.acceptChanges(true);
            aspect = aspects[0].getUnfilteredAspect();
          } catch (ValidateException e) {
            try {
              hOper.discardChanges();
            } catch (ValidateException e1) {
              _log.debug("Exception discarding changes after initial validation exception.", e1);
            }
            throw e;
          }
        } else {
          _log.warn("Unable to clone " + original.getTypeName() + ":"
              + original.getString(WasAspectTypeMap.NAME));
        }
      } else {
        _log.error("Encountered unexpected operation type " + operation.getClass());
      }
    } else {
      // Without a table operation, the original is cloned, the attributes are committed onto the
      // clone, and the clone is validated before it is added.
      aspect = AspectHelper.cloneConfigAspect(original);
      updateAttributes(aspect, attributes, true);
      aspect.validate();
      config.addBeanValue(type, aspect);
    }

    return aspect;
  }

  public static ConfigAspect createAspectByType(String type, Map<String, String> attributes)
      throws ValidateException {
    ConfigAspect aspect =
        ConfigAspectManager.getAspectBuilder().createAspect(type, 2);
    updateAttributes(aspect, attributes, true);
    return aspect;
  }

  /**
   * Handles updating the attributes of the provided aspect.
   * 
   * @param aspect
   * @param attributes
   * @param commit Whether or not to commit the changes when complete.
   * @throws ValidateException
   */
  public static void updateAttributes(ConfigAspect aspect, Map<String, String> attributes,
      boolean commit) throws ValidateException {

    // Keys are checked one at a time. An unknown key throws after any keys handled before it were
    // already set, so the aspect can be left partly updated. Each string value is converted to the
    // attribute's declared value type before it is set.
    Set<String> keys = attributes.keySet();
    for (String key : keys) {
      if (!aspect.contains(key)) {
        String message =
            WSAdminExtension.getI18nString(
                "WasConfigHelper.error.message.invalid.attribute-60815",
                key,
                aspect.getTypeName());
        throw new ValidateException(message);
      }
      String value = attributes.get(key);
      Object newValue = WasConfig.getTypedValue(aspect.getValueType(key), value);
      if (commit) {
        aspect.setValue(key, newValue);
      } else {
        try {
          // In non-commit mode a rejected value is only logged, and the loop goes on with the next
          // key.
          aspect.setValue(key, newValue, false, false, false);
        } catch (ValidateException e) {
          _log.debug(e, e);
        }
      }
    }
  }

  public static ConfigAspect getConfigByType(WasTemplate template, String type) {

    // JMS types first, then JDBC types, otherwise the domain config
    ConfigAspect config;
    if (isJmsType(template, type)) {

      config = template.getDefaultJmsProvider();

    } else if (isJdbcType(template, type)) {

      config = template.getJdbcConfig();

    } else {

      // else we have domainConfig
      config = template.getDomainConfig();
    }
    return config;
  }

  /**
   * Gets a localized message by key.
   * 
   * @param key The i18n key to lookup.
   * @param params to be replaced
   * @return String The localized message.
   */
  public static String getI18nString(String key, Object... params) {
    String str = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, key);
    // MessageFormat is applied only when params are given. With no params the raw string is
    // returned, with quotes and braces untouched.
    if (params.length > 0) {
      str = MessageFormat.format(str, params);
    }
    return str;
  }

  public static Map<String, String> convertPyListToMap(PyList list) {
    Map<String, String> map = new HashMap<>();
    if (list == null) {
      return map;
    }
    // Walks from the last entry to the first, so for duplicate keys the earliest entry wins.
    // Example: [["a","1"],["a","2"]] gives {a=1}. Each child must be a PyList with at least two
    // items.
    int i = list.__len__();
    while (i-- > 0) {
      PyList child = (PyList) list.__getitem__(i);
      map.put(child.__getitem__(0).toString(), child.__getitem__(1).toString());
    }
    return map;
  }

  /**
   * Null or empty input returns false. Signs and decimal points are rejected. Character.isDigit
   * also accepts non-ASCII Unicode digits.
   */
  public static boolean containsOnlyNumbers(String str) {
    if (str == null || str.length() == 0) return false;

    for (int i = 0; i < str.length(); i++) {
      if (!Character.isDigit(str.charAt(i))) return false;
    }
    return true;
  }

  /*
   * Merges any overlay information derived from the overlay server configuration into the base
   * server configuration.
   */
  public static void mergeServers(ConfigAspect base, ConfigAspect overlay) {
    ConfigAspect baseServices = base.getBeanValue(WasAspectTypeMap.SERVICES);
    ConfigAspect overlayServices = overlay.getBeanValue(WasAspectTypeMap.SERVICES);

    // First proceed to merge Services...
    if ((baseServices != null) && (overlayServices != null)) {
      Map<String, ConfigAspect> overlayServiceMap =
          getNameToAspectMap(overlayServices
              .getBeanValueArray(WasAspectTypeMap.SERVICE));

      // Make sure there is something to merge
      if (!overlayServiceMap.isEmpty()) {
        Map<String, ConfigAspect> baseServiceMap =
            getNameToAspectMap(baseServices.getBeanValueArray(WasAspectTypeMap.SERVICE));

        // Add the new Service Configs to the original Map (i.e. of base Services Config)
        baseServiceMap.putAll(overlayServiceMap);

        // Now prepare to overwrite Services...
        if (!baseServiceMap.isEmpty()) {
          baseServices.setBeanValueArray(WasAspectTypeMap.SERVICE,
              baseServiceMap.values().toArray(new ConfigAspect[baseServiceMap.size()]));
        }
      }
    } else if (overlayServices != null) {
      base.setBeanValue(WasAspectTypeMap.SERVICES, overlayServices);
    }

    ConfigAspect baseWebContainer = base.getBeanValue(WasAspectTypeMap.WEB_CONTAINER);
    ConfigAspect baseProperties =
        baseWebContainer != null
            ? baseWebContainer.getBeanValue(WasAspectTypeMap.PROPERTIES)
            : null;
    ConfigAspect overlayWebContainer = overlay.getBeanValue(WasAspectTypeMap.WEB_CONTAINER);
    ConfigAspect overlayProperties =
        overlayWebContainer != null
            ? overlayWebContainer.getBeanValue(WasAspectTypeMap.PROPERTIES)
            : null;

    // Next proceed to merge Web Container...
    if (baseProperties != null && overlayProperties != null) {
      Map<String, ConfigAspect> overlayPropertyMap =
          getNameToAspectMap(overlayProperties
              .getBeanValueArray(WasAspectTypeMap.PROPERTY));

      // Make sure there is something to merge
      if (!overlayPropertyMap.isEmpty()) {
        Map<String, ConfigAspect> basePropertyMap =
            getNameToAspectMap(baseProperties.getBeanValueArray(WasAspectTypeMap.PROPERTY));

        // Add the new Web Container Config's to the original Map (i.e. of base Web Container Config)
        basePropertyMap.putAll(overlayPropertyMap);

        // Now prepare to overwrite Web Container Config...
        if (!basePropertyMap.isEmpty()) {
          baseProperties.setBeanValueArray(WasAspectTypeMap.PROPERTY,
              basePropertyMap.values().toArray(new ConfigAspect[basePropertyMap.size()]));
        }
      }
    } else if (overlayProperties != null) {
      if (baseWebContainer == null) {
        // A WebContainer is created on the base only when the overlay has properties to attach to
        // it.
        baseWebContainer =
            ConfigAspectManager.getAspectBuilder().createAspect(
                "config",
                WasAspectTypeMap.WEB_CONTAINER);
        base.setBeanValue(WasAspectTypeMap.WEB_CONTAINER, baseWebContainer);
      }
      baseWebContainer.setBeanValue(WasAspectTypeMap.PROPERTIES, overlayProperties);
    }
  }

  /**
   * Null or whitespace-only names are skipped. For duplicate names the later aspect wins but keeps
   * the first position. A null array yields an empty map.
   */
  public static Map<String, ConfigAspect> getNameToAspectMap(ConfigAspect[] aspects) {
    Map<String, ConfigAspect> map = new LinkedHashMap<String, ConfigAspect>();
    if (aspects != null && aspects.length > 0) {
      String name;
      for (ConfigAspect aspect : aspects) {
        name = aspect.getString(WasAspectTypeMap.NAME);
        if (name != null && name.trim().length() > 0) {
          map.put(name, aspect);
        }
      }
    }
    return map;
  }

  /**
   * Locates the row for a given aspect in an HTableEditOperation. This function will return the row
   * if the supplied aspect is an unfiltered version of any of the aspects currently represented in
   * the operation. Otherwise, it will return -1.
   * 
   * @param aspect The aspect to find.
   * @param operation The "hitched" operation.
   * @return
   */
  private static int locateAspectRowInHTableEditOperation(ConfigAspect aspect,
      HTableEditOperation operation) {

    // Rows are matched by identity against each row aspect's unfiltered aspect. A clone or an
    // equal copy of the aspect is never found. The first matching row wins, because the outer loop
    // stops once row is set.
    int row = -1;
    ArrayList<ConfigAspect[]> aspects = operation.getConfigAspects();
    if (aspects != null && !aspects.isEmpty()) {
      for (int r = 0; r < aspects.size() && row < 0; r++) {
        ConfigAspect[] aspectArray = aspects.get(r);
        if (aspectArray != null) {
          for (ConfigAspect rowAspect : aspectArray) {
            if (aspect == rowAspect.getUnfilteredAspect()) {
              row = r;
              break;
            }
          }
        }
      }
    }

    return row;

  }

  /**
   * Gets the names of the nodes in the cell of the given project or wasTemplate, excluding the
   * node of the deployment manager.
   * 
   * @param template The project or wasTemplate.
   * @return A collection of unique node names.
   */
  public static Collection<String> getAvailableNodes(Template template) {

    Collection<String> nodes = new HashSet<String>();
    ConfigAspect cellConfig = template.getDomainConfig("cell");
    cellConfig = cellConfig.getBeanValue(WasAspectTypeMap.CELL);
    ConfigAspect[] nodeTypes = cellConfig.getBeanValueArray(WasAspectTypeMap.NODE);
    String dmNode = null;
    if (template instanceof WasTemplate) {
      ConfigAspect dm = ((WasTemplate) template).getDeploymentManager();
      if (dm != null) {
        dmNode = dm.getString(WasAspectTypeMap.NODE_NAME);
      }
    }

    for (ConfigAspect node : nodeTypes) {
      if (dmNode == null || !dmNode.equals(node.getString(WasAspectTypeMap.NAME))) {
        nodes.add(node.getString(WasAspectTypeMap.NAME));
      }

    }

    return nodes;
  }

  /**
   * Gets a collection of previously deployed cluster names.
   * 
   * @param template The project or wasTemplate.
   * @return A collection of cluster names corresponding to the names of clusters deployed to the
   *         project or wasTemplate.
   */
  public static Collection<String> getClusterNames(Template template) {
    Collection<String> clusterNames;
    ConfigAspect[] clusters =
        template.getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
    if (clusters != null && clusters.length > 0) {
      clusterNames = ConfigGroupsDeployer.getAspectNames(Arrays.asList(clusters));
    } else {
      clusterNames = new HashSet<String>();
    }
    return clusterNames;
  }

  /**
   * Gets the list of server names for servers that are not associated with a particular cluster.
   * 
   * @param template The project to retrieve the server names from.
   * @return The collection of server names not associated with a cluster.
   */
  public static Collection<String> getNonClusteredServerNames(Template template) {
    List<ConfigAspect> notClustered = new ArrayList<ConfigAspect>();
    ConfigAspect[] servers =
        template.getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER);
    ConfigAspect adminServer = template.getAdminServer();
    if (servers != null && servers.length > 0) {
      for (ConfigAspect server : servers) {
        // The Admin Server should not be considered "Non-clustered" in this context...
        if ((server != adminServer)
            && (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server))
            && (server.getString(WasAspectTypeMap.CLUSTER_NAME) == null)) {
          notClustered.add(server);
        }
      }
    }
    return notClustered.isEmpty() ? new LinkedHashSet<String>() : ConfigGroupsDeployer
        .getAspectNames(notClustered);
  }

  /**
   * Gets the list of names of all server that are not members of a cluster (Note: The First Cluster
   * Member (whether or not targeted), is NOT considered a member of the cluster).
   * 
   * @param template The project to retrieve the server names from.
   * @return The collection of server names Not Of any cluster.
   */
  public static Collection<String> getNonClusterMemberServerNames(Template template) {
    List<ConfigAspect> notClusterMembers = new ArrayList<ConfigAspect>();
    ConfigAspect[] servers =
        template.getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER);
    ConfigAspect[] clusters =
        template.getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);

    ConfigAspect adminServer = template.getAdminServer();
    if (servers != null && servers.length > 0) {
      for (ConfigAspect server : servers) {
        // The Admin Server should not be considered a "Non-cluster-member" in this context...
        if ((server != adminServer) && (WasXBeanConfigAspectHelper.getInstance()
            .isApplicationServerType(server))) {
          String name = server.getString(WasAspectTypeMap.NAME);

          boolean initialClusterMember = false;
          for (ConfigAspect cluster : clusters) {
            if (name.equals(cluster.getString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER))) {
              initialClusterMember = true;
              break;
            }
          }

          // A first cluster member is listed as a not-yet cluster member
          if (server.getString(WasAspectTypeMap.CLUSTER_NAME) == null || initialClusterMember) {
            notClusterMembers.add(server);
          }
        }
      }
    }

    return notClusterMembers.isEmpty() ? new LinkedHashSet<String>() : ConfigGroupsDeployer
        .getAspectNames(notClusterMembers);
  }

  /**
   * Gets the list of servers that are not changed by the user through the context menu or through
   * the editor (this is useful for non-ui deployment to find out which server models need to be
   * deployed).
   * 
   * @param template The project to retrieve the server aspects from.
   * @return The collection of server aspects that were not changed.
   */
  public static Collection<ConfigAspect> getUnmodifiedServers(WasTemplate template) {
    Collection<ConfigAspect> col = new ArrayList<ConfigAspect>();
    ConfigAspect unModifiedConfigAspect = template.getUnmodifiedConfig("config");
    ConfigAspect[] servers =
        unModifiedConfigAspect.getBeanValueArray(WasAspectTypeMap.SERVER);
    if (servers != null && servers.length > 0) {
      col.addAll(Arrays.asList(servers));
    }
    return col;
  }

  /**
   * Gets the list of servers in a cluster that are not changed by the user through the context menu
   * or through the editor (this is useful for non-ui deployment to find out which clustered server
   * models need to be deployed).
   * 
   * @param template The project to retrieve the server aspects from.
   * @param cluster The name of the cluster
   * @return The collection of clustered server aspects that were not changed.
   */
  public static Collection<ConfigAspect> getUnmodifiedClusterServers(WasTemplate template,
      String cluster) {
    Collection<ConfigAspect> col = new ArrayList<ConfigAspect>();
    Collection<ConfigAspect> oldServers = getUnmodifiedServers(template);
    for (ConfigAspect server : oldServers) {
      String clusterName = server.getString(WasAspectTypeMap.CLUSTER_NAME);
      if (clusterName != null && clusterName.equals(cluster)) {
        col.add(server);
      }
    }
    return col;
  }

  /**
   * Gets the list of new servers that have been created by the user through the context menu (this
   * is useful for non-ui deployment to find out which server models need to be deployed).
   * 
   * @param template The project to retrieve the new server aspects from.
   * @return The collection of new server aspects.
   */
  public static Collection<ConfigAspect> getNewServers(WasTemplate template) {
    Collection<ConfigAspect> newServers = new ArrayList<ConfigAspect>();
    ConfigAspect[] allServers = template.getServers();
    Collection<ConfigAspect> oldServers = getUnmodifiedServers(template);
    for (ConfigAspect server : allServers) {
      String id = server.getString(WasAspectTypeMap.ID);
      boolean found = false;
      for (ConfigAspect oldServer : oldServers) {
        String oldId = oldServer.getString(WasAspectTypeMap.ID);
        if (id.equals(oldId)) {
          found = true;
          break;
        }
      }
      if (!found) {
        newServers.add(server);
      }
    }
    return newServers;
  }

  /**
   * Only IPv4 or IPv6 literals are reverse-resolved. Host names are returned unchanged, and a
   * failed lookup returns the input. InetAddress.getHostName returns the textual address when no
   * name is found.
   */
  public static String getHostNameByIP(String hostName) {
    if (hostName == null) return hostName;

    String hostNm = hostName;
    boolean isIP = false;
    if (StringUtil.validateIPv4(hostName, false) == null
        || StringUtil.validateIPv4(hostName, true) == null) {
      isIP = true;
    } else if (StringUtil.validateIPv6(hostName)) {
      isIP = true;
    }

    if (isIP) {
      try {
        InetAddress address = InetAddress.getByName(hostName);
        hostNm = address.getHostName();
      } catch (UnknownHostException uhe) {
        _log.debug("Unknown host " + hostNm);
      }
    }
    return hostNm;
  }

  /**
   * Method to get a logging destination file name path.
   * 
   * @return logging destination file name path
   */
  public static String getLogDestination(Destination dest, String suffix) {
    String destination = "disable";
    if (dest != null && dest.getDestType() == Destination.DestinationType.file) {
      File origDest = null;
      try {
        origDest = new File(dest.getDestName());
      } catch (Exception ex) {
      }
      if (origDest != null) {
        String name = origDest.getName();
        // Only the file name is searched for a dot, so dots in directory names do not affect where
        // the suffix goes.
        int idx = name.lastIndexOf(".");
        destination =
            new File(origDest.getParentFile(),
                idx == -1 ? name + suffix : name.substring(0, idx) + suffix + name.substring(idx))
                .toString();
      }
    }
    return destination;
  }
}
