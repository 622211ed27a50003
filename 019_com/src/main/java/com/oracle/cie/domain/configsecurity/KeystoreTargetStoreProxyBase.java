package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * target store element in keystore.xml.
 * It represent all the target store in domain template
 * 
 */
public class KeystoreTargetStoreProxyBase extends AbstractKeystoreProxyBase {
    protected static final Logger _log = Logger.getLogger(KeystoreTargetStoreConfigProxyBase.class.getName());

    private DomainTemplate _domainTemplate;
    private String _store;


    /**
     * Create proxy object for root level target keystore
     * @param store
     * @param domainTemplate
     */
    public KeystoreTargetStoreProxyBase(String store, DomainTemplate domainTemplate) {
        // _store is kept only for isValid. The proxy name is always Keystore, whatever is passed.
        _store = store;
        _domainTemplate = domainTemplate;
        super.setName(KeystoreScriptContextHandler.KEYSTORE);
    }
    
    /**
     * Unsupported operations
     * {@inheritDoc}
     */
    @Override
    public void setName(String name) {
        // Renaming is refused. The name stays Keystore.
        _log.warning("Cannot change target store name");
    }

    /**
     * Override base method.
     * No attributes on target store collection implemented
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
        // One child per store in the domain template, mapped by store name. An empty template
        // gives an empty map.
        Collection<String> stores = ConfigSecurityHelper.getKeystoreStores(_domainTemplate);
        for (String store : stores) {
            KeystoreTargetStoreConfigProxyBase txpb = new KeystoreTargetStoreConfigProxyBase(store, _domainTemplate);
            map.put(store, txpb);
        }
        return map;
    }

    /**
     * To string
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return KeystoreScriptContextHandler.TARGET_STORE;
    }
    
    /**
     * isValid implementation
     */
    @Override
    public String isValid() throws ScriptException {
        // getConfigProxies passes TARGET_STORE and so is always valid. From getConfigProxy,
        // paths[1] must equal TargetStore.
        if(!_store.equals(KeystoreScriptContextHandler.TARGET_STORE)) {
            throw new ScriptException("Invalid target store input"); 
        }
        return null;
    }


}
