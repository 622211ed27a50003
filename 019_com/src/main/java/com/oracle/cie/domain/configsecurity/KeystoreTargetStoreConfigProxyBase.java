package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Represent target store info in keystore.xml
 * It also implement keystore target store script command
 * 
 */
public class KeystoreTargetStoreConfigProxyBase extends AbstractKeystoreProxyBase {
    protected static final Logger _log = Logger.getLogger(KeystoreTargetStoreConfigProxyBase.class.getName());

    private String _storeName = "";
    private DomainTemplate _domainTemplate;

    /**
     * Create proxy object for target store info in domain template.
     * @param storeName
     * @param domainTemplate
     */
    public KeystoreTargetStoreConfigProxyBase(String storeName, DomainTemplate domainTemplate) {
        _storeName = storeName;
        _domainTemplate = domainTemplate;
        // The name is set through super because this class's setName only logs a warning.
        super.setName(_storeName);
    }
    
    /**
     * Unsupported operations
     * {@inheritDoc}
     */
    @Override
    public void setName(String name) {
        // Renaming is refused. The name stays the store name given at construction.
        _log.warning("Cannot change target store name");
    }

    /**
     * Override base method.
     * No attributes on target store implemented
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsa() {
        return new HashMap<String, Object>();
    }

    /**
     * Override base method. Returns sub proxy implementation for keystore.xml
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsc() {
        Map<String, Object> map = new HashMap<String, Object>();
        // The store's only child is the TargetKey collection. The store name is passed down to
        // every key lookup below it.
        KeystoreTargetKeyProxyBase cpb = new KeystoreTargetKeyProxyBase(KeystoreScriptContextHandler.TARGET_KEY, _storeName, _domainTemplate);
        map.put(KeystoreScriptContextHandler.TARGET_KEY, cpb);
        return map;
    }

 /**
     * To string
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return _storeName;
    }
    
    /**
     * isValid implementation
     */
    @Override
    public String isValid() throws ScriptException {
        // The store must be one of the domain template's stores. For example, a misspelt paths[2]
        // fails here.
        Collection<String> stores = ConfigSecurityHelper.getKeystoreStores(_domainTemplate);
        if(!stores.contains(_storeName)) {
            throw new ScriptException("Invalid target store " + _storeName); 
        }
        return null;
    }
}
