package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * target key element in keystore.xml.
 * It represent all the target key in a target store
 * 
 */
public class KeystoreTargetKeyProxyBase extends AbstractKeystoreProxyBase {
    protected static final Logger _log = Logger.getLogger(KeystoreTargetStoreConfigProxyBase.class.getName());

    private String _storeName = "";
    private DomainTemplate _domainTemplate;
    private String _targetKey;


    /**
     * Create proxy object for the target keys of a target store
     * @param targetKey
     * @param storeName
     * @param domainTemplate
     */
    public KeystoreTargetKeyProxyBase(String targetKey, String storeName, DomainTemplate domainTemplate) {
        _targetKey = targetKey;
        _storeName = storeName;
        _domainTemplate = domainTemplate;
        // The proxy is named after its store, while toString reports TargetKey. The name is set
        // through super because setName here only warns.
        super.setName(_storeName);
    }
    
    /**
     * Unsupported operations
     * {@inheritDoc}
     */
    @Override
    public void setName(String name) {
        // Renaming is refused. The name stays the store name.
        _log.warning("Cannot change target store name");
    }

    /**
     * Override base method.
     * No attributes on target key collection implemented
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
        // One child per key of the store, mapped by key name. A key that appears twice in the
        // collection ends up as a single entry.
        Collection<String> keys = ConfigSecurityHelper.getKeystoreStoreKeys(_domainTemplate, _storeName);
        for (String key : keys) {
            KeystoreTargetKeyConfigProxyBase txpb = new KeystoreTargetKeyConfigProxyBase(key, _storeName, _domainTemplate);
            map.put(key, txpb);
        }
        return map;
    }

    /**
     * To string
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return KeystoreScriptContextHandler.TARGET_KEY;
    }
    
    /**
     * isValid implementation
     */
    @Override
    public String isValid() throws ScriptException {
        // Only the literal TargetKey segment is valid, so a 4-element path must carry it at index
        // 3.
        if(!_targetKey.equals(KeystoreScriptContextHandler.TARGET_KEY)) {
            throw new ScriptException("Invalid target key input"); 
        }
        return null;
    }


}
