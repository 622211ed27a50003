/*
 * Builds the list of domain-creation scripts for a single component. execute reads one NVPair from
 * the object store under the component key and asks ScriptHelper for that component's scripts,
 * using the pair's value and name. It stores the resulting list under the storage key. Both keys
 * can be replaced through their setters as object-store-key task attributes before execute runs.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.wizard.domain.helpers.ScriptHelper;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.util.ArrayList;

/**
 * Task used in the context of domain creation to determine the
 * list of scripts that need to be run for a single component.
 *
 */
public class DetermineScriptsForComponentTask extends AbstractSilentTask
{

    // attributes
    protected String     _storageKey   = 
          "DetermineScriptsForComponentTask.panel.storage.key";
    /**
     * The default is the same key string that the count task reads a collection from, but here the
     * stored object is cast to a single NVPair, so whatever this key holds must be one.
     */
    protected String     _componentKey   = 
          "DetermineSelectedComponentsTask.panel.components.key";

    public DetermineScriptsForComponentTask()
    {
        super();
    }

    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY)
    public void setComponentKey(String key)
    {
        _componentKey = key;
    }

    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY)
    public void setStorageKey(String key)
    {
        _storageKey = key;
    }

    @SuppressWarnings("unchecked")
    public void execute() throws TaskExecutionException {

        ArrayList       scriptList        = new ArrayList();
        
        // starting from the stored component retrieve information 
        // necessary to build script list.
        NVPair pair =
            (NVPair) _context.retrieveObject(_namespace, _componentKey);

        // A pair with a null value still leads to a store, but of an empty list, so execute stores
        // a list in every case.
        if (pair.getValue() != null) {       
            
            scriptList.addAll(
                  ScriptHelper.getDomainCreationScripts(_context, 
                                                        _namespace,
                                                        pair.getValue(),
                                                        pair.getName()
                  )
             );
        }
        
        _context.storeObject(_namespace, _storageKey, scriptList);

    }
}
