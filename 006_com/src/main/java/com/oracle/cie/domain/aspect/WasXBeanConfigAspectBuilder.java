package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.Template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Provides factory-like methods to create config aspects for WAS.
 */
public class WasXBeanConfigAspectBuilder extends XBeanConfigAspectBuilder {

  /**
   * Shared builder, created on the first getInstance call and reused after that.
   */
  private static WasXBeanConfigAspectBuilder _instance = null;
  
  public static WasXBeanConfigAspectBuilder getInstance() {
    if (_instance == null) {
      _instance = new WasXBeanConfigAspectBuilder();
    }
    
    return _instance;
  }  


  /**
   * Create a simple ConfigAspect for each incoming element by filtering the child elements,
   * one for each of a list of servers, for use in Simple Config Mode. 
   *
   * @param servers the ConfigAspect object that will be modified by filtering out child elements and adding any
   *                other configuration changes. This object will be updated with filtered values,
   *      and returned.
   * @return a list of simple-ified aspects of the incoming server aspects.
   */
  public ArrayList<ConfigAspect[]> createServerSimpleAspects(ConfigAspect[] servers, Template template) {
    // One array per input server, in the same order as servers; an empty input gives an empty
    // list.
    ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
    for (ConfigAspect serverAspect : servers) {
      result.add(createServerSimpleAspect(serverAspect, template));
    }
    return result;
 }
 
  /**
   * Create a simple ConfigAspect for each incoming element by filtering the child elements,
   * used in Simple Config Mode. When the template has config groups, a special DynamicConfigAspect
   * will be created and added to the result array after the filters are applied.
   *
   * @param serverAspect the ConfigAspect object that will be modified by filtering out child elements and adding any
   *                other configuration changes. This object will be updated with filtered values,
   *      and returned.
   */
  public ConfigAspect[] createServerSimpleAspect(ConfigAspect serverAspect, Template template) {
    // Stays null when there is no template or the template has no config groups, and the result
    // then holds only the filtered aspect.
    DynamicConfigAspect dca = null;
    if (template != null) {
      ConfigGroupsEngine cge = template.getConfigGroups();
      if (cge != null) {
        String serverName = serverAspect.getString(AspectTypeMap.NAME);
        String serverId = serverAspect.getString(AspectTypeMap.ID);
        // The server is matched to groups by both its name and its id.
        Collection<String> groups = cge.getServerGroupNamesContainingServer(serverName, serverId, true);
        String groupNames = StringUtil.separateCollection(",", groups);
        HashMap<String, Object> serverGroupMap = new HashMap<String, Object>();
        // A null join result is stored as an empty string, so the ServerGroup entry is always
        // present.
        serverGroupMap.put("ServerGroup", (groupNames == null) ? "" : groupNames);

        dca = new DynamicConfigAspect(new HashMapConfigAspectObject("ConfigGroups", serverGroupMap));
      }
    }
    // This changes the caller's aspect. It is set before the filtered aspect is taken, so the node
    // name requirement is in place when filtering runs.
    serverAspect.setRequired(WasAspectTypeMap.NODE_NAME, true);
    if (dca == null) {
      return new ConfigAspect[] { serverAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE) };
    } else {
      // The filtered server aspect always comes first, and the config-groups aspect, when present,
      // comes second.
      return new ConfigAspect[] { serverAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE), dca };
    }
  }
  
  
  /**
   * Create a simple ConfigAspect for each incoming element by filtering the child elements,
   * one for each of a list of servers, for use in Simple Config Mode. 
   *
   * @param servers the ConfigAspect object that will be modified by filtering out child elements and adding any
   *                other configuration changes. This object will be updated with filtered values,
   *      and returned.
   * @return a list of simple-ified aspects of the incoming server aspects.
   */
  public ArrayList<ConfigAspect[]> createClusterMemberSimpleAspect(ConfigAspect[] servers) {
    ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
    for (ConfigAspect serverAspect : servers) {
      result.add(createClusterMemberSimpleAspect(serverAspect));
    }
    return result;
  }


  /**
   * Create a simple ConfigAspect for each incoming element by filtering the child elements,
   * used in Simple Config Mode 
   *
   * @param serverAspect the ConfigAspect object that will be modified by filtering out child elements and adding any
   *                other configuration changes. This object will be updated with filtered values,
   *      and returned.
   */
  public ConfigAspect[] createClusterMemberSimpleAspect(ConfigAspect serverAspect) {
    // Cluster members require both the node and cluster names, set on the incoming aspect before
    // it is filtered.
    serverAspect.setRequired(WasAspectTypeMap.NODE_NAME, true);
    serverAspect.setRequired(WasAspectTypeMap.CLUSTER_NAME, true);
    return new ConfigAspect[] { serverAspect.getFilteredAspect("Cluster", false) };
  }
  
  /**
   * Returns the filtered bus, cluster and file store aspects in that order. Bus and cluster use
   * the "Cluster" filter, and the file store uses the simple profile.
   */
  public ConfigAspect[] createFileStoreSimpleAspect(ConfigAspect busAspect, ConfigAspect clusterAspect, ConfigAspect fileStoreAspect) {
    return new ConfigAspect[] {
        busAspect.getFilteredAspect("Cluster", false),
        clusterAspect.getFilteredAspect("Cluster", false),
        fileStoreAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
    };
  }

}
