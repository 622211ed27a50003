package com.oracle.cie.gdr.services;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;

import java.util.Map;

/**
 * The variables of an installation (ORACLE_HOME, PACK200, ...): a global object store, and one
 * object store per component namespace whose parent is the global one, so that a component's
 * tokens resolve to its own values first.
 */
public class VariableResolverService
{
    /** The namespace of the global variables. */
    public static final String GLOBAL_NAMESPACE = "gdr.variables";

    private static final VariableResolverService _instance = new VariableResolverService();

    /**
     * @return the shared service.
     */
    public static VariableResolverService getVariableResolverService()
    {
        return _instance;
    }

    public IObjectStore getGlobalObjectStore()
    {
        return ObjectStoreManager.getObjectStore(GLOBAL_NAMESPACE);
    }

    /**
     * @return the object store of the namespace (a component's), whose parent is the global one.
     */
    public IObjectStore getObjectStore(String namespace)
    {
        return ObjectStoreManager.getObjectStore(GLOBAL_NAMESPACE + "." + namespace, GLOBAL_NAMESPACE);
    }

    /**
     * @return the global variable, null when not set.
     */
    public String get(String name)
    {
        Object value = getGlobalObjectStore().retrieveObject(name);
        return value == null ? null : value.toString();
    }

    public void set(String name, String value)
    {
        getGlobalObjectStore().storeObject(name, value);
    }

    public void set(Map<String, String> variables)
    {
        if (variables != null)
        {
            getGlobalObjectStore().storeAll(variables);
        }
    }
}
