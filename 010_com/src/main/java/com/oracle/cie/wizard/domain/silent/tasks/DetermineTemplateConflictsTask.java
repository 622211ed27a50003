/*
 * A silent task that computes the conflicts between the domain template stored under "TEMPLATE"
 * and one application template read from a configurable key. It stores the resulting map under a
 * second configurable key, where later steps can read it, and then advances with goNext.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainTemplate;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

import java.util.Map;

/**
 * Worker task for detemining conflicts between templates and selected application templates. This task does not
 * render.
 */
public class DetermineTemplateConflictsTask extends AbstractSilentTask implements DetermineTemplateConflictsTaskProperties
{

  /**
   * Set through setApplicationTemplateKey before execute; with the empty default, the object store
   * is queried under the empty key.
   */
  protected String _applicationTemplateKey = "";

  @Override
  public void setApplicationTemplateKey(String key)
  {
    _applicationTemplateKey = key;
  }

  protected String _conflictMapKey = "";

  @Override
  public void setConflictMapKey(String key)
  {
    _conflictMapKey = key;
  }

  @Override
  public int execute()
  {
    DomainTemplate template = (DomainTemplate) _iProxy.retrieveObject(_namespace, "TEMPLATE");
    ApplicationTemplate appTemplate = (ApplicationTemplate) _iProxy.retrieveObject(_namespace,
                                                                                   _applicationTemplateKey);
    // The template builder determines the conflicting components, and its map is stored as
    // returned, without any check for null or emptiness.
    Map conflictMap = ConfigManager.getTemplateBuilder().getConflictingComponents(template, appTemplate);
    _iProxy.storeObject(_namespace, _conflictMapKey, conflictMap);
    _okNext = true;
    return goNext();
  }

}
