package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.domain.helpers.ScriptHelper;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

import java.util.ArrayList;

/**
 * Task that delegates to ScriptHelper to determine the scripts for a component and stores them in objstore. This task
 * doesn't render anything.
 */
public class DetermineScriptsForComponentTask extends AbstractSilentTask implements DetermineScriptsForComponentTaskProperties
{

  protected String _storageKey = "DetermineScriptsForComponentTask.panel.storage.key";
  protected String _componentKey = "DetermineSelectedComponentsTask.panel.components.key";

  @Override
  public void setComponentKey(String key)
  {
    _componentKey = key;
  }

  @Override
  public void setStorageKey(String key)
  {
    _storageKey = key;
  }

  @Override
  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);
    // The list is stored even when empty, so later readers always find a list under the storage
    // key.
    ArrayList scriptList = new ArrayList();
    // The pair must be present; a null pair throws NullPointerException. A pair with a null value
    // yields an empty list.
    NVPair pair = (NVPair) proxy.retrieveObject(_namespace, _componentKey);
    if (pair.getValue() != null)
    {
      scriptList.addAll(ScriptHelper.getDomainCreationScripts(proxy, _namespace, (String) pair.getValue(),
                                                              pair.getName()));
    }
    proxy.storeObject(_namespace, _storageKey, scriptList);
    // Returning false keeps execute from running; doBefore has already stored the result.
    return false;
  }

  /**
   * Note: does nothing; here for abstract parent
   */
  public int execute()
  {
    return 0;
  }

}
