/*
 * Counts the domain scripts for all selected components in the silent flow. doBefore reads a
 * collection of name-value pairs from the proxy, asks ScriptHelper for each pair's scripts, and
 * stores the total as an Integer under the storage key. execute does nothing and returns 0.
 */
package com.bea.plateng.wizard.domain.silent.tasks;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.wizard.IControllerProxy;
import com.bea.plateng.wizard.domain.helpers.ScriptHelper;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.domain.silent.tasks.DetermineScriptCountForSelectedComponentsTaskProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Determine how many scripts have been selected based on the selected components.
 * The result is saved in the proxy as an Integer.
 */
public class DetermineScriptCountForSelectedComponentsTask
    extends
        AbstractSilentTask implements DetermineScriptCountForSelectedComponentsTaskProperties {

    /**
     * Both keys can be changed through the setters and are read only in doBefore, so they must be
     * set before it runs.
     */
    protected String _storageKey = "DetermineScriptCountForSelectedComponentsTask.panel.storage.key";
    protected String _componentsKey = "DetermineSelectedComponentsTask.panel.components.key";

    public void setComponentsKey(String key) {
        _componentsKey=key;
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
        Collection componentCollection = (Collection)proxy.retrieveObject(_namespace,_componentsKey);
        Iterator it = componentCollection.iterator();
        NVPair pair;
        while (it.hasNext()) {
            pair = (NVPair)it.next();

            // Pairs with a null value are skipped and add nothing to the count.
            if (pair.getValue() == null) continue;

            // The pair's value is passed as the component name and its name as the sub-component
            // name; lists from separate pairs are joined, so the count is their total.
            scriptList.addAll(ScriptHelper.getDomainCreationScripts(proxy,_namespace,pair.getValue(),pair.getName()));
        }
        proxy.storeObject(_namespace,_storageKey,new Integer(scriptList.size()));
        return false;
    }

    public int execute() {
        return 0;
    }
}
