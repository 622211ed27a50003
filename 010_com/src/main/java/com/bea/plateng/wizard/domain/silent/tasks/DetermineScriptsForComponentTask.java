/*
 * Collects the domain scripts for a single component in the silent flow. doBefore reads one
 * name-value pair from the proxy, asks ScriptHelper for its matching SamplesDomainDef entries, and
 * stores them as a list under the storage key. execute does nothing and returns 0.
 */
package com.bea.plateng.wizard.domain.silent.tasks;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.wizard.IControllerProxy;
import com.bea.plateng.wizard.domain.helpers.ScriptHelper;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.domain.silent.tasks.DetermineScriptsForComponentTaskProperties;

import java.util.ArrayList;

/**
 * Determines scripts for a specific component and subcomponent
 * The result is saved in the proxy as an ArrayList
 * containing SamplesDomainDef objects.
 */
public class DetermineScriptsForComponentTask
    extends AbstractSilentTask implements DetermineScriptsForComponentTaskProperties {

    protected String _storageKey = "DetermineScriptsForComponentTask.panel.storage.key";
    protected String _componentKey = "DetermineSelectedComponentsTask.panel.components.key";

    public void setComponentKey(String key) {
        _componentKey=key;
    }

    public void setStorageKey(String key) {
        _storageKey=key;
    }
    /* (non-Javadoc)
     * @see com.bea.plateng.wizard.silent.tasks.AbstractSilentTask#doBefore(com.bea.plateng.wizard.IControllerProxy)
     */
    public boolean doBefore(IControllerProxy proxy) {
        super.doBefore(proxy);

        ArrayList scriptList = new ArrayList();
        NVPair pair = (NVPair)proxy.retrieveObject(_namespace,_componentKey);

        // A null value leaves the list empty, but the empty list is still stored; otherwise the
        // pair's value is the component name and its name the sub-component name.
        if (pair.getValue() != null) {
        scriptList.addAll(ScriptHelper.getDomainCreationScripts(proxy,_namespace,pair.getValue(),pair.getName()));
        }
        proxy.storeObject(_namespace,_storageKey,scriptList);
        return false;
    }

    public int execute() {
        return 0;
    }
}
