/*
 * A silent wizard task that merges application templates into the domain template stored under
 * "TEMPLATE". The templates are read from a list held under a key set by
 * setApplicationTemplatesListKey. After merging, it retargets config groups and registers
 * component info holders read from the key set by setComponentsListKey. Both keys must be set
 * before execute runs, because they default to the empty string. The task always finishes by
 * marking itself OK and calling goNext.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

import java.util.List;

/**
 * Worker for adding one or more application templates to the currently loaded domain template.
 */
public class AddApplicationTemplatesTask extends AbstractSilentTask implements AddApplicationTemplatesTaskProperties
{
  private Log _log = LogFactory.getLog(AddApplicationTemplatesTask.class);
  /**
   * Empty defaults; execute looks these keys up in the object store as they are.
   */
  protected String _applicationTemplatesListKey = "";
  protected String _componentsListKey = "";

  /**
   * @see com.oracle.cie.wizard.domain.silent.tasks.AddApplicationTemplatesTaskProperties#setApplicationTemplatesListKey(java.lang.String)
   */
  public void setApplicationTemplatesListKey(String key)
  {
    _applicationTemplatesListKey = key;
  }

  /**
   * @see com.oracle.cie.wizard.domain.silent.tasks.AddApplicationTemplatesTaskProperties#setComponentsListKey(java.lang.String)
   */
  public void setComponentsListKey(String key)
  {
    _componentsListKey = key;
  }

  @Override
  public int execute()
  {
    DomainTemplate template = (DomainTemplate) _iProxy.retrieveObject(_namespace, "TEMPLATE");
    List<ApplicationTemplate> listOfTemplates = (List<ApplicationTemplate>) _iProxy.retrieveObject(_namespace,
                                                                                                   _applicationTemplatesListKey);
    List<TemplateInfoHolder> emptyTemplateHolders = (List<TemplateInfoHolder>) _iProxy.retrieveObject(_namespace,
                                                                                                      _componentsListKey);
    try
    {
      // add all the templates to the main template
      for (ApplicationTemplate appTemplate : listOfTemplates)
      {
        // All config groups from every application template are added before any template is
        // attached as a child. If the list is null, this for-each throws a NullPointerException,
        // which the catch below handles.
        template.addConfigGroups(appTemplate.getConfigGroups());
      }
      // A second pass attaches each application template as a child, only after the first pass has
      // added every config group.
      for (ApplicationTemplate appTemplate : listOfTemplates)
      {
        template.addChildTemplate(appTemplate);
      }
    }
    catch (Exception ce)
    {
      // Any exception from either pass is logged as fatal and reported through goExit with a
      // localized message and code -1.
      _log.fatal("Unable to add template", ce);
      goExit(_iProxy.getI18nString(_namespace, "AddApplicationTemplateTask.dialog.error.fatal-60601"),
             -1, false);
    }
    // synch up the domain config to config groups
    _log.debug("processing config groups...");
    // Config group targeting is recomputed against the template after the merge attempt.
    ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(template);

    // A missing DomainInfo is only logged as an error; component infos are then not registered,
    // but the task still advances.
    DomainInfo domainInfo = template.getDomainInfo();
    if (domainInfo == null)
    {
      _log.error("DomainInfo is not set!");
    }
    else
    {
      // register the component infos of the added templates
      domainInfo.addComponentInfos(emptyTemplateHolders);
    }

    // all done, move on to the next task
    _okNext = true;
    return goNext();
  }

}
