package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.domain.helpers.ScriptHelper;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Task that delegates to ScriptHelper to determine the number of domain creation scripts of the selected components
 * and stores the total count in objstore. This task doesn't render anything.
 */
public class DetermineScriptCountForSelectedComponentsTask extends AbstractSilentTask implements DetermineScriptCountForSelectedComponentsTaskProperties
{

  protected String _storageKey = "DetermineScriptCountForSelectedComponentsTask.panel.storage.key";
  protected String _componentsKey = "DetermineSelectedComponentsTask.panel.components.key";

  @Override
  public void setComponentsKey(String key)
  {
    _componentsKey = key;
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
    // All the work happens in doBefore. Returning false keeps execute from running.
    ArrayList scriptList = new ArrayList();
    // The component collection must be present; a null collection throws NullPointerException.
    Collection componentCollection = (Collection) proxy.retrieveObject(_namespace, _componentsKey);
    Iterator it = componentCollection.iterator();
    while (it.hasNext())
    {
      NVPair pair = (NVPair) it.next();
      // Pairs without a URI value contribute no scripts.
      if (pair.getValue() == null)
      {
        continue;
      }
      scriptList.addAll(ScriptHelper.getDomainCreationScripts(proxy, _namespace, (String) pair.getValue(),
                                                              pair.getName()));
    }
    // Only the total is stored, and scripts are not de-duplicated. For example, components with 3
    // and 2 scripts store 5.
    proxy.storeObject(_namespace, _storageKey, new Integer(scriptList.size()));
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
