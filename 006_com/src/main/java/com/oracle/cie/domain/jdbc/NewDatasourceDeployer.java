package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * This class deploys a new datasource to a server group.
 */
public class NewDatasourceDeployer {
  protected static final Log s_logger = LogFactory.getLog(NewDatasourceDeployer.class);

  private static String INTERNAL_DATASOURCE_APP_SVC_GROUP_BASENAME    = "INTERNAL-DATASOURCE-APP-SVC-GROUP";

  private static String INTERNAL_DATASOURCE_ASSOCIATED_SERVER_GROUP_BASENAME = "INTERNAL-DATASOURCE-SERVER-GROUP";
  
  private WasTemplate   _template          = null;
  private String                    _datasourceName    = null;

  private ConfigGroupsEngine        _configGroupsEngine = null;
  
  public NewDatasourceDeployer(String datasourceName, WasTemplate template) {
    _datasourceName  = datasourceName;
    _template  = template;
    _configGroupsEngine = template.getConfigGroups();
  }

  /**
   * A group counts as targeted only when an app service group mapping names it. With no topology
   * or no mappings, nothing is targeted.
   */
  private boolean isGroupTargeted(String inGroupName) {
    for (AppSvcGroupMapping appSvcGroupMapping : _configGroupsEngine.getAppSvcGroupMappings()) {
      String groupName = appSvcGroupMapping.getAppSvcGroup();
      if (inGroupName.equals(groupName)) {
        return true;
      }
    }
    return false;

  }

  /**
   * Picks the next free name for baseName. A bare baseName counts as 1, "baseName_N" counts as
   * N+1, and the highest count wins. For example, {"X", "X_1", "X_3"} gives 4, so the result is
   * "X_4". If no name starts with baseName, baseName itself is returned.
   */
  private String getNextInternalValidGroupName(String[] namesArray, String baseName) {
    int maxID = 0;
    for (String name : namesArray) {
      if (name.startsWith(baseName)) {
        // The base names contain hyphens but no underscores, so a suffixed name splits into
        // exactly two parts. Names with more parts are skipped.
        String[] tmpArray = name.split("_");
        if ((tmpArray.length == 1) && (maxID < 1)) {
          maxID = 1;
        }
        else if (tmpArray.length == 2) {
          // A non-numeric suffix counts as 1, so it pushes the result to at least "_2".
          int incrementNum = 1;  // Just in case
          try {
            incrementNum = Integer.parseInt(tmpArray[1]);
          }
          catch (NumberFormatException nfe) {
            // do nothing, don't care, its correct not to throw here
          }
          if ((incrementNum + 1) > maxID) {
            maxID = incrementNum + 1;
          }
        }
      }
    }
    
    if (maxID == 0) {
      // This is the first one, use base name
      return baseName;
    }
    else {
      return baseName + "_" + maxID;
    }
  }
  
  /**
   * Reuses the first internal app service group that is not yet mapped to a server group.
   * Otherwise it derives a fresh name. It also creates the AppSvcGroups container if it is
   * missing.
   */
  private String getInternalValidDatasourceGroup() {
    String[] namesArray = _configGroupsEngine.getAppServiceGroupNames().toArray(new String[0]);

    for (String groupName : namesArray) {
      if (groupName.startsWith(INTERNAL_DATASOURCE_APP_SVC_GROUP_BASENAME)) {
        boolean isGroupTargeted = isGroupTargeted(groupName);
        if (!isGroupTargeted) {
          // Internal group already exists that is not targeted - use it
          return groupName;
        }
      }
    }

    // We did not find an already created one that is not targeted - so
    // create a new one
    if (namesArray.length == 0) {
      // No need to find the next
      return INTERNAL_DATASOURCE_APP_SVC_GROUP_BASENAME;
    }
    
    return getNextInternalValidGroupName(namesArray, INTERNAL_DATASOURCE_APP_SVC_GROUP_BASENAME);
  }

  /**
   * Returns the internal server group that already lists this server, so one server keeps one
   * internal group. Otherwise it derives the next free name. It creates the topology element if it
   * is missing.
   */
  private String getInternalValidServerGroup(String inServerName) {
    Collection<ServerGroupType> serverGroups = _configGroupsEngine.getServerGroups();
    ServerGroupType[] serversArray = serverGroups != null ? serverGroups.toArray(new ServerGroupType[0])
                                                          : new ServerGroupType[0];

    for (ServerGroupType group : serversArray) {
      TargetNameType[] namesArray = group.getServerNameArray();
      for (TargetNameType target : namesArray) {
        if (group.getName().startsWith(INTERNAL_DATASOURCE_ASSOCIATED_SERVER_GROUP_BASENAME)) {
          String serverName = target.getStringValue();
          if (serverName.equals(inServerName)) {
            return group.getName();
          }
        }
      }
    }

    // We did not find one for the specified server name
    if ((serversArray == null) || (serversArray.length == 0)) {
      // No need to find the next
      return INTERNAL_DATASOURCE_ASSOCIATED_SERVER_GROUP_BASENAME;
    }

    String[] namesArray = new String[serversArray.length];
    for (int i = 0; i < namesArray.length; i++) {
      namesArray[i] = serversArray[i].getName(); 
    }
    
    return getNextInternalValidGroupName(namesArray, INTERNAL_DATASOURCE_ASSOCIATED_SERVER_GROUP_BASENAME);
  }

  /**
   * The datasource goes into an internal app service group, which is mapped to an internal
   * server group of the server.
   */
  public void deployDatasource(String datasourceName, String inServerName) {
    List<String> list = new ArrayList<String>();
    list.add(datasourceName);
    
    String groupName = getInternalValidDatasourceGroup();
    _configGroupsEngine.addAppSvcNamesToGroup(WasAspectTypeMap.DATASOURCE, groupName, list);

    // We need to add the datasource name to this group. This uses the name given to the
    // constructor, while the list passed to the engine above uses the datasourceName argument.
    _configGroupsEngine.addAppSvcNamesToGroup(WasAspectTypeMap.DATASOURCE, groupName,
                                              Collections.singletonList(_datasourceName));
    
    // Now we need to add the group to the server group
    String serverGroupName = getInternalValidServerGroup(inServerName);
    // Compared with the template's admin server name using a case-sensitive equals.
    boolean isAdminServer = inServerName.equals(_template.getAdminServerName());
    _configGroupsEngine.addServerGroup(serverGroupName, inServerName, isAdminServer);
    
    // Now we need to associate the App Group to Server Group
    _configGroupsEngine.addAppSvcGroupMapping(groupName, serverGroupName); 
  }
}
