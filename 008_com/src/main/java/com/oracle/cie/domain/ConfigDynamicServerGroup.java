/*
 * Keeps one shared instance, created on the first getInstance call, that maps each cluster aspect
 * to a new and an old dynamic server group name and holds one modified flag. Both maps are keyed
 * by the aspect's unfiltered form, so filtered and unfiltered views of the same cluster reach one
 * entry. The template setter seeds both names with the same group for each cluster that has one,
 * and the three-argument setter can later record a differing new name.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.util.HashMap;
import java.util.Map;

public class ConfigDynamicServerGroup {
  private static ConfigDynamicServerGroup _configDynamicServerGroup = null;
  /**
   * Starts false and changes only through setDynamicClusterStatusModified.
   */
  private boolean _enabled;

  private Map<ConfigAspect, String> _clusterToOldDynServerGroup;
  private Map<ConfigAspect, String> _clusterToNewDynServerGroup;

  private ConfigDynamicServerGroup() {
    _enabled = false;
    _clusterToOldDynServerGroup = new HashMap<ConfigAspect, String>();
    _clusterToNewDynServerGroup = new HashMap<ConfigAspect, String>();
  }

  public static ConfigDynamicServerGroup getInstance() {
    if(_configDynamicServerGroup == null) {
      _configDynamicServerGroup = new ConfigDynamicServerGroup();
    }

    return _configDynamicServerGroup;
  }

  public void setDynamicServerGroup(ConfigAspect clusterBean,
                                    String newDynSvrGroup, String oldDynSvrGroup) {
    // A repeated put for the same cluster replaces the earlier name.
    _clusterToNewDynServerGroup.put(clusterBean.getUnfilteredAspect(), newDynSvrGroup);
    _clusterToOldDynServerGroup.put(clusterBean.getUnfilteredAspect(), oldDynSvrGroup);
  }

  public void setDynamicServerGroup(Template templateModel) {
    if(templateModel == null) {
      return;
    }

    ConfigAspect domainConfig = templateModel.getDomainConfig();
    ConfigAspect[] clusterBeans = domainConfig.getBeanValueArray(ConfigManager.getConfigGroupsDeployer().getClusterAspectType());
    
    // A domain without cluster beans leaves the maps unchanged.
    if(clusterBeans == null) {
      return;
    }
    
    ConfigGroupsEngine configGrps = templateModel.getConfigGroups();

    for(ConfigAspect cluster : clusterBeans) {
      String clusterName = cluster.getString(AspectTypeMap.NAME);
      String svrGrpName = configGrps.getAssociatedDynamicClusterServerGroupName(clusterName);
      
      // Clusters without an associated group are skipped, so entries from earlier calls stay.
      if(svrGrpName != null) {
        // Old and new start equal, marking the group as not yet changed.
        setDynamicServerGroup(cluster.getUnfilteredAspect(), svrGrpName, svrGrpName);
      }
    }
  }

  public String getDynamicServerGroup(ConfigAspect clusterBean) {
    // Returns null for a cluster that was never recorded.
    return _clusterToNewDynServerGroup.get(clusterBean.getUnfilteredAspect());
  }

  public String getOldDynamicServerGroup(ConfigAspect clusterBean) {
    return _clusterToOldDynServerGroup.get(clusterBean.getUnfilteredAspect());
  }

  public void setDynamicClusterStatusModified(boolean enableMod) {
    _enabled = enableMod;
  }

  public boolean isDynamicClusterStatusModified() {
    return _enabled;
  }

}
