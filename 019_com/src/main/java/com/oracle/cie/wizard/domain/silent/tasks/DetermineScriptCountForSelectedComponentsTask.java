/*
 * Counts the domain-creation scripts needed for the selected components. execute reads a
 * collection of NVPair components from the object store under the components key and asks
 * ScriptHelper for each pair's scripts, passing the pair's value and name. It then stores the
 * total as an Integer under the storage key. Both keys have defaults, and either can be replaced
 * through its setter as an object-store-key task attribute before execute runs.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.wizard.domain.helpers.ScriptHelper;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Task used in the context of domain creation to determine the
 * number of scripts that need to be run for the selected components.
 *
 */
public class DetermineScriptCountForSelectedComponentsTask extends AbstractSilentTask
{

    // attributes
    protected String     _storageKey   = 
          "DetermineScriptCountForSelectedComponentsTask.panel.storage.key";
    /**
     * execute expects a collection whose elements are NVPair objects under this key; each element
     * is cast to NVPair without a check.
     */
    protected String     _componentsKey   = 
          "DetermineSelectedComponentsTask.panel.components.key";

    public DetermineScriptCountForSelectedComponentsTask()
    {
        super();
    }

    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY)
    public void setComponentsKey(String key)
    {
        _componentsKey = key;
    }

    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY)
    public void setStorageKey(String key)
    {
        _storageKey = key;
    }

    @SuppressWarnings("unchecked")
    public void execute() throws TaskExecutionException {

        // The scripts are gathered only to be counted, and just the size is stored. For example,
        // two components yielding 3 and 2 scripts store Integer 5.
        ArrayList       scriptList        = new ArrayList();
        
        // starting from the collection of components retrieve information 
        // necessary to build script list.
        Collection componentCollection =
            (Collection) _context.retrieveObject(_namespace,
                                                 _componentsKey);
        
        Iterator componentIt = componentCollection.iterator();
        while (componentIt.hasNext()) {
            
            NVPair pair = (NVPair) componentIt.next();
            // Components whose value is null are skipped and add nothing to the count.
            if (pair.getValue() == null) 
                continue;         
            
            scriptList.addAll(
                  ScriptHelper.getDomainCreationScripts(_context, 
                                                        _namespace,
                                                        pair.getValue(),
                                                        pair.getName()
                  )
             );
        }
        
        // The script list itself is not stored; later readers of the storage key see only this
        // Integer.
        _context.storeObject(_namespace, _storageKey, new Integer(scriptList.size()));

    }
}
