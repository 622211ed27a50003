/*
 * When security is not configured, this task finds the first server group marked as deployment
 * manager, searching the context's template and then its child templates. It then registers a
 * bootstrap application and a wallet library for that group. execute calls
 * configureBootStrapServlet, which does the search and hands the matching template and group name
 * to addEntriesToConfig. addEntriesToConfig adds the two names to the mapped app-service group and
 * adds matching application and library aspects to the domain config. The template comes from the
 * _context and _namespace fields inherited from AbstractSilentTask.
 */
package com.oracle.cie.wizard.was.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.security.WasSecurityHelper;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WasBootstrapSilentTask extends AbstractSilentTask implements WasBootstrapSilentTaskProperties {

  /**
   * Used only for debug traces of the chosen group, app-service group, node and server.
   */
  Log _log = LogFactory.getLog(WasBootstrapSilentTask.class);

  /**
   * The wizard goes on to the next step, whether or not any entries were added.
   */
  public void execute() {
    configureBootStrapServlet();
  }
  /**
   * Reads the template stored under "TEMPLATE" in this task's namespace and makes no changes when
   * security is already configured.
   */
  private void configureBootStrapServlet() {
    WasTemplate wasTemplate = (WasTemplate) _context.retrieveObject(_namespace,
      "TEMPLATE");
    /*
     * If the security is not configured the below code is executed.
     */
    boolean isSecurityConfigured = WasSecurityHelper.isSecurityConfigured();
    if(isSecurityConfigured)
              return;
    // The parent goes first, then its children, so a deployment manager group in the parent wins
    // over one in any child.
    List<Template> allTemplates = new ArrayList<Template>();
    allTemplates.add(wasTemplate);
    allTemplates.addAll(wasTemplate.getChildTemplates());

    for (Template template : allTemplates) {
      Collection<ServerGroupType> serverGroupTypes = template.getConfigGroups().getServerGroups();
      // Templates that declare no server groups are skipped rather than failing.
      if (serverGroupTypes == null)
        continue;
      for (ServerGroupType sgt : serverGroupTypes) {
        // The flag must be explicitly set as well as true; an unset flag never selects a group.
        if (sgt.isSetDeploymentManager() && sgt.getDeploymentManager()) {
          _log.debug("sgt.getName() --->  :"+sgt.getName());
          // The cast requires each matching child template to be a WasTemplate, or a
          // ClassCastException is thrown.
          addEntriesToConfig((WasTemplate) template,sgt.getName());
          // Returning here stops the whole search, so only the first matching group is handled,
          // even if addEntriesToConfig adds nothing.
          return;
        }
      }
    }
  }

  
  /**
   * Looks up the app-service group mapped to serverGroupName, then writes names and aspects for
   * the bootstrap application and the wallet library.
   */
  private void addEntriesToConfig(WasTemplate wasTemplate, String serverGroupName) {
    ConfigAspect depManagerAspect = wasTemplate.getDeploymentManager();
    // Without a deployment manager aspect there is no node or server to target, so nothing is
    // added.
    if(depManagerAspect == null)
      return;
    Collection<AppSvcGroupMapping> mappings = wasTemplate.getConfigGroups().getAppSvcGroupMappings();
    String appSvcGroup = null;
    // The first mapping whose target matches the group name, ignoring case, is used.
    for(AppSvcGroupMapping asgm : mappings) {
      if(asgm.getTargetServerGroup().equalsIgnoreCase(serverGroupName)) {
       appSvcGroup = asgm.getAppSvcGroup();
       break;
      }
    }
    // Nothing can return early after this check, so the group names and the domain-config aspects
    // are added together or not at all.
    if(appSvcGroup == null)
      return;
    _log.debug("appSvcGroup ---> "+appSvcGroup);
    List<String> appList = new ArrayList<String>();
    appList.add("FMW CIE Bootstrap");
    List<String> libList = new ArrayList<String>();
    libList.add("oracle.cie.security.wallet.library_1.0.0");
    // These names are the same strings set as NAME on the application and library aspects below.
    wasTemplate.getConfigGroups().addAppSvcNamesToGroup(WasAspectTypeMap.APPLICATION, appSvcGroup, appList);
    wasTemplate.getConfigGroups().addAppSvcNamesToGroup(WasAspectTypeMap.LIBRARY, appSvcGroup, libList);
    ConfigAspect dc = wasTemplate.getDomainConfig();
    
    ConfigAspect appTargetAspect = ConfigAspectManager.getAspectBuilder().createAspect(ConfigAspectManager.getTypeBuilder().create("config", 
                                                   WasAspectTypeMap.APPLICATION_TARGET));
    
    ConfigAspect targetAspect = ConfigAspectManager.getAspectBuilder().createAspect(ConfigAspectManager.getTypeBuilder().create("config",
         WasAspectTypeMap.TARGET));
    
    ConfigAspect appAspect = ConfigAspectManager.getAspectBuilder().createAspect(ConfigAspectManager.getTypeBuilder().create("config",
            WasAspectTypeMap.APPLICATION));
    
    // The node and server are copied from the deployment manager into both target aspects, so both
    // entries are deployed there.
    String node = depManagerAspect.getString(WasAspectTypeMap.NODE_NAME);
    String server = depManagerAspect.getString(WasAspectTypeMap.NAME);
    appTargetAspect.setString(WasAspectTypeMap.SERVER,server);
    appTargetAspect.setString(WasAspectTypeMap.NODE,node);
    targetAspect.setString(WasAspectTypeMap.SERVER,server);
    targetAspect.setString(WasAspectTypeMap.NODE,node);
    
    _log.debug("Node ---> "+node);
    _log.debug("Server ---> "+server);
    
    appAspect.setBeanValueArray(WasAspectTypeMap.TARGET,new ConfigAspect[] {appTargetAspect});
    appAspect.setString(WasAspectTypeMap.NAME, "FMW CIE Bootstrap");
    // Boolean.valueOf("true") gives true and Integer.valueOf("150") gives 150.
    appAspect.setValue(WasAspectTypeMap.ENABLE_DISTRIBUTION,Boolean.valueOf("true"));


    // The $MW_HOME$ token is stored as written and is not expanded here.
    appAspect.setString(WasAspectTypeMap.SOURCE_PATH , "$MW_HOME$/oracle_common/modules/com.oracle.cie.bootstrap_1.0.0.0/com.oracle.cie.bootstrap_1.0.0.0.ear");
    appAspect.setValue(WasAspectTypeMap.STARTING_WEIGHT, Integer.valueOf("150"));
    
    dc.addBeanValue(WasAspectTypeMap.APPLICATION, appAspect);
    
    ConfigAspect libAspect = ConfigAspectManager.getAspectBuilder().createAspect(ConfigAspectManager.getTypeBuilder().create("config", 
            WasAspectTypeMap.LIBRARY));
    // The library uses the TARGET-typed aspect, while the application uses the
    // APPLICATION_TARGET-typed one.
    libAspect.setBeanValueArray(WasAspectTypeMap.TARGET, new ConfigAspect[] {targetAspect});
    libAspect.setString(WasAspectTypeMap.NAME, "oracle.cie.security.wallet.library_1.0.0");
    libAspect.setString(WasAspectTypeMap.CLASS_PATH, "$MW_HOME$/oracle_common/modules/com.oracle.cie.security_1.0.0.0/com.oracle.cie.security-wallet_1.0.0.0.jar");
    dc.addBeanValue(WasAspectTypeMap.LIBRARY, libAspect);
    
  }
}
