package com.oracle.cie.domain.script;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.HTTPProxyApplicationHelper;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Executes a parsed script.
 */
public class ScriptExecutor implements ScriptConstants {
  
  /**
   * The order here is the search order when a two-part application name is expanded; the first
   * sub-type under which a node is found wins.
   */
  public static final String[] APP_SUB_TYPES = new String[] {"webapp", "ejb", "webservice", "connectorComponent",
                                                            "applicationConfiguration"};

  private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());
  
  private static String _clusterName;
  private static HashSet<String> _appSuffixes;
  
  private DomainTemplate _currTemplate;
  private String _proxyServerName;
  
  /**
   * Perform a service assignment using the names of sources and destinations.
   * 
   * @param assignment    an AssignmentTree
   * @param sourceName    source names, additional sources may be assigned afteward
   * @throws ScriptException
   */
  private void doSvcAssignmentByName(AssignmentTree assignment, String sourceName, String destName, String newSourcePrefix,
                                     boolean saveForAllDest, boolean isAssignment)
  throws ScriptException
  {
    // Commas and the whitespace around them separate targets, so "ms1 , ms2" gives {"ms1", "ms2"}.
    // Each target is resolved and committed on its own.
    String[] destNames = destName.split("\\s*,\\s*");
    for (String aDestName : destNames) {
      Tree destTree = getDestinationTree(assignment, aDestName);
      if (destTree == null) {
        // %ProxyServer% resolves to no tree when no proxy server has been set. It is skipped
        // rather than failing; any other unknown target stops the whole run.
        if (!"%ProxyServer%".equals(aDestName)) {
          throw new ScriptException("Unknown target " + aDestName);
        }
        continue;
      }
      //the source are could be services/apps belonging to different targets
      String[] sourceNames = sourceName.split("\\s*,\\s*"); 
      for (int j=0; j<sourceNames.length; j++) {
        // Dots are masked as '%' and restored below only in the last path element. Dots in earlier
        // elements therefore stay as '%' during lookup, and newSourcePrefix is added after this
        // replace, so its dots are never masked.
        sourceNames[j] = sourceNames[j].replace('.', '%');
        if (newSourcePrefix.equals("")) {
          //if prefix is empty, then assign services belonging to the source
          //assignment is in the form of server1:*
          //unassignment is in the form of server2:OracleDiagnosticLoggingService
          //                      , where OracleDiagnosticLoggingService is
          //                      belonged to server2
          if (sourceNames[j].equals("*"))
            sourceNames[j] = ""; //when source name is "", return the source tree itself
        } else {
          //if prefix is not empty, then assign services belonging to:
          //assignment is in the form of server1:!ClusterA!*
          //unassignment is server2:ClusterABCD!*
          if (sourceNames[j].equals("*")) {
            //we can't use * as it won't match the cluster name ClusterEFG
            sourceNames[j] = newSourcePrefix;
          } else {
            // With prefix "!ClusterA" and name "svc" this gives "!ClusterA!svc", which splits into
            // {"", "ClusterA", "svc"}.
            sourceNames[j] = newSourcePrefix + "!" + sourceNames[j];
          }
        }
        //!ClusterA!* -> {"", "ClusterA", "*"}
        String[] sourcePath = sourceNames[j].split("!");
        sourcePath[sourcePath.length-1]
           = sourcePath[sourcePath.length-1].replace('%', '.');
        Tree node;
        // A single empty element comes from "*" with an empty prefix, or from an empty name,
        // because "".split("!") yields {""}. The whole destination tree is then selected.
        if ((sourcePath.length == 1) && (sourcePath[0].length() == 0))
          node = destTree; //when sourcePath = "", return the source tree itself
        else
          node = getAppSvcNodeByName(destTree, sourcePath);
        if (node == null) {
          throw new ScriptException("Unable to find the specified application or service");
        }
        
        selectAllNodes(node, isAssignment, assignment);
      }//for each sourceNames
    
      // saveForAllDest commits pending changes on every tree; otherwise only this destination's
      // changes are accepted, once per destination after all its sources.
      if (saveForAllDest)
        assignment.acceptChanges();
      else
        assignment.acceptChanges(destTree);
    } //for each destNames
  }

  /**
   * Perform an application assignment using the names of sources and destinations.
   * 
   * @param assignment    an AssignmentTree
   * @param sourceName    source names, additional sources may be assigned afteward
   * @throws ScriptException
   */
  private void doAppAssignmentByName(AssignmentTree assignment, String sourceName, String destName, boolean isAssignment) 
  throws ScriptException
  {
    //the destination name could be multiple destinations
    String[] destNames = destName.split("\\s*,\\s*"); //destNames could be multiple destinations, separated by ,
    for (String aDestName : destNames) {
      Tree destTree = getDestinationTree(assignment, aDestName);
      if (destTree == null) {
        if (!"%ProxyServer%".equals(aDestName)) {
          throw new ScriptException("Unknown target " + aDestName);
        }
        continue;
      }
      //the source are could be applications from different targets
      String[] sourceNames = sourceName.split("\\s*,\\s*");          
      for (int j=0; j<sourceNames.length; j++) {
        Tree node;
        if (sourceNames[j].equals("*")) {
           sourceNames[j] = ""; //when source name is "", return the source tree itself
        } else {
          //sourceNames[j] could be in the following formats:
          //  webapp: ElConfigAnnotatedWarSimpleURL-ElConfigAnnotatedWarSimpleURL.war
          //  webapp: ElConfigAnnotatedWarSimpleURL-*
          //  ejb: ejb30-entity-relationships-session-based-ear.*
          int dotStarIndex = sourceNames[j].indexOf(".*");
          // Everything from the first ".*" onward is dropped, so "x-ear.*" becomes "x-ear", while
          // "x-*" is kept as it is.
          if (dotStarIndex != -1) {
            //java.lang.* => java.lang
            sourceNames[j] = sourceNames[j].substring(0, dotStarIndex);
          }
        }
        String[] sourcePath = parseAppSourceName(sourceNames[j]);
        node = null;
        if ((sourcePath.length == 1) && (sourcePath[0].length() == 0)) {
          node = destTree; //when sourcePath = "", return the source tree itself
        } else {
          if (sourcePath.length == 2) {
            String[] newSourcePath = new String[3];
            newSourcePath[0] = sourcePath[0];
            newSourcePath[2] = sourcePath[1];
            // Tries each sub-type in APP_SUB_TYPES order as the middle path element, so {app,
            // module} becomes {app, "webapp", module}, then {app, "ejb", module}, and so on, until
            // a node is found.
            for (String type : APP_SUB_TYPES) {
              newSourcePath[1] = type;
              node = getAppSvcNodeByName(destTree, newSourcePath);
              if (node != null)
                break;
            }
          } else {
            node = getAppSvcNodeByName(destTree, sourcePath);
          }
        }
        // The prefix test runs on the whole comma-separated source list, not on this entry. When
        // it passes, a missing node is tolerated and selectAllNodes returns without selecting
        // anything.
        if (node == null && !sourceName.startsWith("OracleProxy4_")) {
          throw new ScriptException("Unable to find the specified application or service");
        }        
        
        selectAllNodes(node, isAssignment, assignment);
      }
    
      // Changes are accepted across all trees after each destination, not once at the end.
      assignment.acceptChanges();
    }
  }

  /**
   * Find the tree to which sources should be assigned
   * 
   * @param assignment the assignment to find the tree in
   * @param destName   name of the destination
   * @return           the tree to which sources should be assigned
   */
  private Tree getDestinationTree(AssignmentTree assignment, String destName) {
    Tree destTree = null;
    ConfigAspect adminServer = getAdminServer(_currTemplate);
    //destName might be one of the following marker targets: %AdminServer%, 
    //   %AManagedServer%, %Cluster%, %ProxyServer%, or a server's name.
    if (destName.equals("%AdminServer%")) {
      destTree = WLSAssignmentTreeHelper.getInstance()
          .getDestinationTreeByName(assignment, adminServer.getString(WLSAspectTypeMap.NAME));
    } else if (destName.equals("%Cluster%")) {
      Collection<Tree> dests = assignment.getDestinationTrees();
      for (Tree dest : dests) {
        ConfigAspect key = (ConfigAspect)dest.getKey();
        if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(),
                                                               WLSAspectTypeMap.CLUSTER)) {
          destTree = dest;
          break;
        }
      }
    } else if (destName.equals("%ProxyServer%")) {
      destTree = WLSAssignmentTreeHelper.getInstance()
          .getDestinationTreeByName(assignment, _proxyServerName);
    } else if (destName.equals("%AManagedServer%")) {
      // Picks the first server tree that is neither the admin server nor the current proxy server.
      Collection<Tree> dests = assignment.getDestinationTrees();
      for (Tree dest : dests) {
        ConfigAspect key = (ConfigAspect)dest.getKey();
        if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(),
                                                               WLSAspectTypeMap.SERVER)) {
          String name = key.getString(WLSAspectTypeMap.NAME);
          if (!(name.equals(adminServer.getString(WLSAspectTypeMap.NAME)) ||
                name.equals(_proxyServerName))) {
            destTree = dest;
            break;
          }
        }
      }
    } else {
      //destName contains the name of the server.
      destTree = WLSAssignmentTreeHelper.getInstance().getDestinationTreeByName(assignment, destName);
    }
    return destTree;
  }

  /**
   * This is how we 'select' or 'de-select' services or applications for
   * assignment or unassignment - in the given node and all its nodes.
   * 
   * @param node
   * @param isAssignment
   */
  private void selectAllNodes(Tree node, boolean isAssignment, AssignmentTree assignment) throws ScriptException {
    if (node == null)
      return;
    // Errors from the visit are thrown before warnings are logged. Validation then runs after
    // every single selection, so a failure points at the source that caused it.
    SelectAllNodesVisitor visitor = new SelectAllNodesVisitor(isAssignment, assignment, node);
    node.accept(visitor, null);
    String errorMsg = visitor.getErrorMsg();
    if (errorMsg != null) {
      throw new ScriptException(errorMsg);
    }
    String warning = visitor.getWarning();
    if (warning != null) {
      s_logger.warning(warning);
    }

    try {
      assignment.validate();
    } catch (ValidateException e) {
      throw new ScriptException(e);
    }
  }

  /**
   * Find the managed servers and replace %AllManagedServers% with the correct
   * managed servers names
   * 
   * @param destName   source name that contains %AllManagedServers%
   * @param assignment the assignment to find the servers
   * @return           the new name that doesn't contains %AllManagedServers%
   */
  private String resolveAllManagedServers(String destName, AssignmentTree assignment)
  {
    // Precondition: destName contains the marker. Otherwise start is -1 and substring throws. Only
    // the first occurrence is replaced.
    int start = destName.indexOf("%AllManagedServers%");
    int end = start + "%AllManagedServers%".length();
      
    StringBuffer msNames = new StringBuffer();
    Collection<Tree> dests = assignment.getDestinationTrees();
    ConfigAspect adminServer = getAdminServer(_currTemplate);
    // Every server except the admin server is listed, including a proxy server. With AdminServer,
    // ms1 and ms2, "%AllManagedServers%" becomes "ms1,ms2". With no managed servers the marker
    // becomes an empty string.
    for (Tree dest : dests) {
      ConfigAspect key = (ConfigAspect)dest.getKey();
      if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(),
                                                             WLSAspectTypeMap.SERVER)) {
        String name = key.getString(WLSAspectTypeMap.NAME);
        if (!name.equals(adminServer.getString(WLSAspectTypeMap.NAME)))
          msNames.append(name).append(",");
      }
    }
    if (msNames.length() > 0 && msNames.charAt(msNames.length()-1) == ',') {
      msNames.deleteCharAt(msNames.length()-1);
    }
    return destName.substring(0, start) + msNames.toString() +
           destName.substring(end);
  }

  /**
   * Assign a JMS destination to a server when JMS server is not specified
   * 
   * @param sourceType  type of the JMS destination, ie, queue or topic
   * @param sourceName  name of the JMS destination
   * @param destName    name of the server
   * @throws            ScriptException
   */
  private void pinJMSDestForEmbeddedScript(String sourceType, String sourceName, String destName)
  throws ScriptException
  {
    // The target is resolved first, so a bad or multi-server destination fails before the JMS
    // servers are scanned.
    ConfigAspect server = findJMSDestTarget(destName);
    boolean isQueue = sourceType.equals("JMSQueue");
    //find the JMS server that hosts the destination
    String JMSServerName = null;
    ConfigAspect[] jmsServers = _currTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    for (ConfigAspect jmsServer : jmsServers) {
      if (isQueue) {
        ConfigAspect[] jmsqueues = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
        for (ConfigAspect jmsqueue : jmsqueues) {
          // This is a prefix match, and there is no break, so the last matching JMS server wins.
          // The name is only checked for existence; pinning uses sourceName and the resolved
          // server.
          if (jmsqueue.getString(WLSAspectTypeMap.NAME).startsWith(sourceName)) {
            JMSServerName = jmsServer.getString(WLSAspectTypeMap.NAME);
          }
        }
      } else {
        ConfigAspect[] jmstopics = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
        for (ConfigAspect jmstopic : jmstopics) {
          if (jmstopic.getString(WLSAspectTypeMap.NAME).startsWith(sourceName)) {
            JMSServerName = jmsServer.getString(WLSAspectTypeMap.NAME);
          }
        }
      }
    }

    if (JMSServerName == null) {
      throw new ScriptException("Unable to find " + sourceType + " " + sourceName);
    }
    // With no auto deployer nothing is pinned, and no error is raised.
    if (_currTemplate.getAutoDeployer() != null) {
      if (isQueue) {
        _currTemplate.getAutoDeployer().pinJMSQueueToServer(sourceName, server);
      } else {
        _currTemplate.getAutoDeployer().pinJMSTopicToServer(sourceName, server);
      }
    }
  }

  /**
   * Find the target server according to the destination name
   * 
   * @param destName the destination name
   * @return         the target server
   * @throws         ScriptException
   */
  private ConfigAspect findJMSDestTarget(String destName)
  throws ScriptException
  {
    //find target server of the JMS destination.
    if (destName.indexOf(',') != -1)
      throw new ScriptException("A JMS destination can be assinged only to one server");
    ConfigAspect adminServer = getAdminServer(_currTemplate);
    ConfigAspect server = null;
    //destName might be one of the following marker targets: %AdminServer%, 
    //   %AManagedServer%, or server's name.
    if (destName.equals("%AdminServer%"))
      server = adminServer;
    else {
      // Takes the first server in domain order that is not the admin server; a proxy server is not
      // excluded here.
      if (destName.equals("%AManagedServer%")) {
        //the JMS queue/topic can be routed to any one managed server in the domain.
        for (ConfigAspect aServer : _currTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)) {
          if (!aServer.equals(adminServer)) {
            server = aServer;
            break;
          }
        }
      } else { //should be a server name.
        for (ConfigAspect aServer : _currTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)) {
          if (aServer.getString(WLSAspectTypeMap.NAME).equals(destName)) {
            server = aServer;
            break;
          }
        }
      }
    }
    if (server == null) {
      throw new ScriptException("No server " + destName + " is found");
    }
    return server;
  }
  
  /**
   * Set IsDefaultAdmin attribute of the default admin user.
   * 
   * @param operation       HTableEditOperation
   * @param aspects         row of aspects that contains the default admin user
   * @param value           value of the IsDefaultAdmin attribute
   * @throws ScriptException
   */
  private void setDefaultAdmin(HTableEditOperation operation, ConfigAspect[] aspects, String value)
  throws ScriptException
  {
    Object obj = aspects[0].getObject();
    if (obj instanceof UserType) {
      UserType aUser = (UserType)obj;
      // Boolean.valueOf is true only for "true" in any case; any other text clears the flag.
      boolean isAdmin = Boolean.valueOf(value);
      if (!isAdmin) {
        aUser.setIsAdmin(false);
      } else {
        // Every admin flag in the table is cleared first, including the chosen user's own flag,
        // and it is set again below. At most one user is left marked.
        for (int rowIndex=0; rowIndex<operation.size(); rowIndex++) {
          ConfigAspect [] userAspects = operation.getConfigAspects(rowIndex);
          UserType oneUser = (UserType)userAspects[0].getObject();
          if (oneUser.getIsAdmin()) {
            //Set IsAdmin to false for the default admin user, assuming there
            //is only one default admin user
            oneUser.setIsAdmin(false);
          }
        }
        aUser.setIsAdmin(true);
      }
    } else {
      throw new ScriptException("Unable to find the user");
    }
  }
  
  /**
   * Set proxy server for an HTTP proxy application.
   * 
   * @param aspects         aspects that contains the cluster name for which
   *                        the proxy server is created
   * @param value           the new proxy server hosting an HTTP proxy
   *                        application
   * @throws ScriptException
   */
  private void setProxyServer(ConfigAspect[] aspects, String value) 
  throws ScriptException
  {
    if (ConfigAspectManager.getTypeBuilder().isClassOfType(aspects[0].getAspectClass(),
                                                           WLSAspectTypeMap.CLUSTER)) {
      try {
        // Earlier assignments to this server are removed before the proxy app is created again for
        // the cluster.
        HTTPProxyApplicationHelper.unassignAllFromProxyServer(
             _currTemplate, value);
        String clusterName = aspects[0].getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] serversInCluster = _currTemplate.getServersForCluster(clusterName);
        for (ConfigAspect server : serversInCluster) {
          // Only one warning is printed, however many servers use that listen address.
          if ("All Local Addresses".equals(server.getString(WLSAspectTypeMap.LISTEN_ADDRESS))) {
            //warn about a server with "All Local Addresses" listen address
            output("warn: " + ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "Proxy.node.invalid.node.address-60828"), false);
            break;
          }
        }
        //create a new app
        createHttpProxyApp(_currTemplate, value, clusterName);
      } catch (Exception e) {
        throw new ScriptException("Unable to create HTTP Proxy app");
      }
      // The proxy server and cluster are recorded only after the app was created. _clusterName is
      // static and shared by all instances.
      _currTemplate.addProxyServerName(value, aspects[0].getString(WLSAspectTypeMap.NAME));
      _proxyServerName = value;
      _clusterName = aspects[0].getString(WLSAspectTypeMap.NAME);
    } else {
      throw new ScriptException("Unable to find the cluster");
    }
  }

  /**
   * Set value to the specified element attribute
   * @param operation      TableEditOperation
   * @param row            row number of the start of the element attributes
   * @param typeName       element type name or null
   * @param attrName       attribute name
   * @param value          value to be set
   * @throws Exception
   */
  private void setAttrValue(TableEditOperation operation, int row, String typeName,
                            String attrName, String value)
  throws Exception
  {
    ConfigAspect[] aspects;
    
    if (operation instanceof HTableEditOperation) {
      aspects = ((HTableEditOperation)operation).getConfigAspects(row);
      // These two attributes are handled only for horizontal tables, and they return without
      // acceptChanges.
      if (attrName.equals("IsDefaultAdmin")) {
        setDefaultAdmin((HTableEditOperation)operation, aspects, value);
        return;
      } else if (attrName.equals("ProxyServer")) {
        setProxyServer(aspects, value);
        return;
      }
    } else { //VTableEditOperation - [key, value] one row table
      aspects = ((VTableEditOperation)operation).getSimpleConfigAspects();
    }
    
    String elementName, className, tagName, combinedType, combinedName;
    Object[] key;
    // Untyped, SSL and NodeManager attributes are searched in the row's aspects. Any other type is
    // treated as a nested element below.
    if (typeName == null || typeName.equalsIgnoreCase("SSL") ||
        typeName.equalsIgnoreCase("NodeManager")) {
      int index = -1;
      String aspectAttrName = null;
      for (int i=0; i<aspects.length; i++) {
        aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
        if (aspectAttrName != null) {
          if (typeName == null) {
            index = i;
            //using the first found attribute if no type specified
            break;
          } else {
            typeName = TypeNameTranslator.translateTypeName(typeName);
            className = aspects[i].getAspectClass().getName();
            className = className.substring(className.lastIndexOf('.')+1);
            // The package and the last four characters of the class name are dropped, so
            // "a.b.AbcdWxyz" gives the tag "Abcd", which is compared with the translated type.
            tagName = className.substring(0, className.length()-4);
            if (typeName.equals(tagName)) {
              index = i;
              break;
            }
          }
        }
      }
      // Advanced aspects are searched only when the basic ones have no match. There the type is
      // compared with the aspect's NAME, not its class tag.
      if ((index == -1) && operation.hasAdvanced()) {
        if (operation instanceof HTableEditOperation) {
          aspects = ((HTableEditOperation)operation).getAdvancedConfigAspects(row);
        } else { //VTableEditOperation
          aspects = ((VTableEditOperation)operation).getAdvancedConfigAspects();
        }
        for (int i=0; i<aspects.length; i++) {
          aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
          if (aspectAttrName != null) {
            if (typeName == null) {
              index = i;
              //using the first found attribute if no type specified
              break;
            } else {
              if (typeName.equals(aspects[i].getString(WLSAspectTypeMap.NAME))) {
                index = i;
                break;
              }
            }
          }
        }
      }
      if (index == -1) {
        throw new ScriptException("Unable to find attribute " + attrName);
      }
      Object objVal = null;
      if (value != null) {
        // Values containing this separator become a String array; split drops trailing empty
        // entries. A null value is stored as null.
        if (value.indexOf("!@@@:@!") < 0) {
          objVal = aspects[index].stringToValue(aspectAttrName, value);
        } else {
          // convert string into array of string
          objVal = value.split("!@@@:@!");
        }
      }
      aspects[index].setValue(aspectAttrName, objVal, true, false);
      aspects[index].commitValue(aspectAttrName);
    } else {
      elementName = aspects[0].getString(WLSAspectTypeMap.NAME);
      className = aspects[0].getAspectClass().getName();
      className = className.substring(className.lastIndexOf('.')+1);
      tagName = className.substring(0, className.length()-4);
      combinedType = tagName + "." + typeName;
      combinedName = elementName + ".all";
      // The key pairs "Tag.type" with "element.all", e.g. "Abcd.Ssl" and "srv1.all". This path
      // returns without acceptChanges.
      key = findNestedElement(combinedType, combinedName);
      setNestedAttr(key, attrName, value);
      return;
    }
    // Commits only the basic or advanced attribute just set.
    operation.acceptChanges(false);
  }

  /**
   * Retrieve the value of an attribute of a User or a Group
   * 
   * @param operation   HTableEditOperation
   * @param row         row number of the start of the user or group
   * @param attrName    attribute name
   * @return            value of the attribute
   * @throws            ScriptException
   */
  private Object getSecurityAttrValue(TableEditOperation operation, int row, String attrName)
  throws ScriptException
  {
    // The cast assumes a horizontal table; any other operation type throws ClassCastException.
    ConfigAspect aspects[] = ((HTableEditOperation)operation).getConfigAspects(row);
    
    if ((aspects[0].getObject() instanceof UserType) && "GroupMemberOf".equals(attrName)) {
      return getGroupMemberOf((UserType)aspects[0].getObject());
    }

    int index = -1;
    for (int i=0; i<aspects.length; i++) {
      if (aspects[i].contains(attrName)) {
        index = i;
        break;
      }
    }
    // When the attribute is not found, or found but its value is null,
    // check the advanced attributes.
    Object value = null;
    if (index != -1) {
      value = aspects[index].getValue(attrName, false);
    }
    // The advanced aspects are also consulted when the attribute exists but holds null.
    if (((index == -1) || (value == null)) && operation.hasAdvanced()) {
      if (operation instanceof HTableEditOperation) {
        aspects = ((HTableEditOperation)operation).getAdvancedConfigAspects(row);
      } else { //VTableEditOperation
        aspects = ((VTableEditOperation)operation).getAdvancedConfigAspects();
      }
      for (int i=0; i<aspects.length; i++) {
        if (aspects[i].contains(attrName)) {
          index = i;
          break;
        }
      }
    }
    if (index == -1) {
      throw new ScriptException("Unable to find attribute " + attrName);
    }
    value = aspects[index].getValue(attrName, false);
    if (value == null) {
      // A null IsAdmin falls back to the user object's flag, which assumes the row holds a
      // UserType.
      if ("IsAdmin".equals(attrName)) {
        return Boolean.valueOf(((UserType)aspects[index].getObject()).getIsAdmin());
      } else {
        // Return null so the caller can decide what to do when the attribute value is null.
        return null;
      }
    } else {
      return value.toString();
    }
  }

  /**
   * Parse the source name into a path split at "!".  When the name ends with
   * one of the known four-character application suffixes, the character
   * starting that suffix is kept as a dot in the last path element.
   * 
   * @param appSource app source name
   * @return          the parsed source name
   */
  private String[] parseAppSourceName(String appSource)
  {
    int sourceLen = appSource.length();
    // Names of four characters or fewer skip the suffix check. The suffix set is built once, on
    // first use, and shared by all instances.
    if (sourceLen > 4) {
      if (_appSuffixes == null)
        buildAppSuffixesSet();
      String suffix = appSource.substring(sourceLen-4);
      if (_appSuffixes.contains(suffix)) {
        StringBuffer sourceBuf = new StringBuffer(appSource);
        // The first character of a known four-character suffix is masked as '%', and the replace
        // below turns it into '.'.
        sourceBuf.setCharAt(sourceLen-4, '%');
        appSource = sourceBuf.toString();
      }
    }
    
    //app name might be one of the following strings.
    //!p13n.ear!weblogic-personalization-delta-file-ejb!weblogic-personalization-delta-file-ejb.jar
    //!personalization-data-access-and-visualization.ear!business-api-delta!business-api-delta.jar
    String[] sourcePath = appSource.split("!");
    // Only the last element has '%' turned back into '.'. Any literal '%' there also becomes '.'.
    sourcePath[sourcePath.length-1]
        = sourcePath[sourcePath.length-1].replace('%', '.');
    return sourcePath;
  }

  /**
   * Find the server with the given name in the domain
   * 
   * @param domainTemplate the domain template to search
   * @param serverName     name of the server
   * @return the Server aspect, or null if none has the name
   */
  private ConfigAspect findServerByName(DomainTemplate domainTemplate, String serverName)
  {
    ConfigAspect[] servers = domainTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
    for (ConfigAspect server : servers) {
      if (server.getString(WLSAspectTypeMap.NAME).equals(serverName)) {
        return server;
      }
    }
    return null;
  }

  /**
   * Returns the first name the set's iterator yields, or null when the set is null or empty.
   */
  private String getProxyServerName(DomainTemplate domainTemplate)
  {
    String name = null;
    Set proxyServerNames = domainTemplate.getProxyServerNames();
    if (proxyServerNames != null && proxyServerNames.size() > 0) {
      name = (String)proxyServerNames.iterator().next();
    }
    return name;
  }

  /**
   * Translate JMS destination type and name into specific WLS info. format.
   * @param type   destination type
   * @param name   source name
   * @return       the translated type and name, which are of format <parent>!<child>
   * @throws ScriptException
   */
  private String[] translateJMSTypeAndName(String type, String name) throws ScriptException {
    String parentType = ScriptTranslater.getParentType(type);
    ConfigAspect domainConfig = _currTemplate.getDomainConfig();
    try {
      ConfigAspect[] parents = domainConfig.getBeanValueArray(parentType);
      for (ConfigAspect parent : parents) {
        ConfigAspect[] children = parent.getBeanValueArray(type);
        for (ConfigAspect child : children) {
          if (name.equals(child.getString(WLSAspectTypeMap.NAME))) {
            // With parent type "P", type "T", parent "p1" and name "q", the result is {"P!T",
            // "p1!q"}. The first exact match wins.
            return new String[] {parentType + "!" + type,
                             parent.getString(WLSAspectTypeMap.NAME) + "!" + name};
          }
        }
      }
    } catch (Exception e) {
      throw new ScriptException(e);
    }
    throw new ScriptException(type + " not found");
  }

  private void checkSecurityInfo(DomainTemplate domainTemplate) throws ScriptException {
    SecurityInfo securityInfo = domainTemplate.getSecurityInfo();
    UserType[] users = securityInfo.getUserArray();
    // Every user must have a non-empty password; the first user without one stops the check.
    for (UserType user : users) {
      String pw = user.getPassword();
      if (pw == null || pw.length() == 0) {
        throw new ScriptException("Attribute \"Password\" is not set for user \"" + user.getName() + "\"");
      }
    }
  }

  private void checkNodeManagerInfo(DomainTemplate domainTemplate) throws ScriptException {
    NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
    String user = nmInfo.getUserName();
    // The node manager user name and password must be both set or both empty.
    if (user != null && user.length() > 0) {
      String pw = nmInfo.getPassword();
      if (pw == null || pw.length() == 0) {
        throw new ScriptException("Attribute \"Password\" is not set for node manager user \"" + user + "\"");
      }
    }
    String pass = nmInfo.getPassword();
    if (pass != null && pass.length() > 0) {
      String userName = nmInfo.getUserName();
      if (userName == null || userName.length() == 0) {
        throw new ScriptException("Attribute \"UserName\" is not set for node manager");
      }
    }
  }
}
