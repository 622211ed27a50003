/*
 * Lets the user pick which applications from the domain config of the template's first application
 * template go into the domain template's own domain config. getAvailableList fetches the template
 * from the controller store and lists the application names. doBefore restores earlier available
 * and selected lists from that store. okNext saves both lists back and rebuilds the applications
 * from the selection. okNext uses _template and _baseConfig, which only getAvailableList sets, so
 * the list must be built before okNext runs.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.gui.tasks.AbstractListSelectionTask;

import java.util.ArrayList;
import java.util.List;

public class ApplicationListSelectionGUITask extends AbstractListSelectionTask implements
                                                                              ApplicationListSelectionGUITaskProperties
{
  private DomainTemplate _template = null;
  private ConfigAspect _baseConfig = null;

  public ApplicationListSelectionGUITask()
  {
  }

  public List<String> getAvailableList()
  {
    // The selectable applications are the ones defined in the
    // domain config of the first application template.

    ArrayList<String> list = new ArrayList<String>();
    _template =
        (DomainTemplate)_proxy.retrieveObject(_namespace, "TEMPLATE");

    // Without application templates the list stays empty and _baseConfig keeps its prior value,
    // which is null on first use; in that case okNext adds no applications.
    if ( _template.hasApplicationTemplates() )
    {      
      List appsTemplates = _template.getApplicationTemplates();
      _baseConfig = ((ApplicationTemplate)appsTemplates.get(0)).getDomainConfig();
      ConfigAspect[] apps = _baseConfig.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
      for(ConfigAspect app : apps)
      {
        list.add(app.getString(WLSAspectTypeMap.NAME));   
      }
    }  

    return list;
  }
  @Override
  public boolean doBefore(IControllerProxy controllerProxy)
  {
    if(!super.doBefore(controllerProxy))
      return false;

    // Retrieve details from controller.
    ArrayList available = (ArrayList)_proxy.retrieveObject(_namespace, "ApplicationSelectionTask.available.list");
    ArrayList selected = (ArrayList)_proxy.retrieveObject(_namespace, "ApplicationSelectionTask.selected.list");
    // Restore the lists only if both have been stored before.
    if((available != null) && (selected != null))
    {
      _available= getModelFromList(available);
      _selected = getModelFromList(selected);
    }
    return true;
  }  
  public boolean okNext()
  {
    _proxy.enablePrevious(false);
    _proxy.enableNext(false);
    List selected = getListFromModel(_selected);
    _proxy.storeObject(_namespace, "ApplicationSelectionTask.available.list",
                       getListFromModel(_available));
    _proxy.storeObject(_namespace, "ApplicationSelectionTask.selected.list",
                       selected);

    // Clear whatever apps may have already been in the domain config
    ConfigAspect config = _template.getDomainConfig();
    // Clearing first means a repeated okNext rebuilds the applications from the current selection
    // instead of adding to the earlier set.
    config.setBeanValueArray(WLSAspectTypeMap.APPLICATION,null);
    // Now clone and add the ones that the user selected.
    ConfigAspect[] apps = (_baseConfig == null) ? new ConfigAspect[0]
        : _baseConfig.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
    for(ConfigAspect app : apps)
    {
      // Matching is by name: with base applications A, B and C and a selection of [A, C], the
      // domain config ends up with copies of A and C.
      if(selected.contains(app.getString(WLSAspectTypeMap.NAME)))
      {
        config.addBeanValue(WLSAspectTypeMap.APPLICATION,
                            AspectHelper.cloneConfigAspect(app));
      }
    }    
    return true;
  }
}
