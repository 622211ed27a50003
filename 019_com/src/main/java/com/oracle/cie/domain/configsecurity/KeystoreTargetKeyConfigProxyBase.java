package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Represent target key info in keystore.xml
 * It also implement keystore target key script command
 * 
 */
public class KeystoreTargetKeyConfigProxyBase extends AbstractKeystoreProxyBase {
    protected static final Logger _log = Logger.getLogger(KeystoreTargetKeyConfigProxyBase.class.getName());

    private String _keyName = "";
    private DomainTemplate _domainTemplate;
    private String _storeName;

    /**
     * Create proxy object for target key info in domain template.
     * @param keyName
     * @param storeName
     * @param domainTemplate
     */
    public KeystoreTargetKeyConfigProxyBase(String keyName, String storeName, DomainTemplate domainTemplate) {
        _keyName = keyName;
        _domainTemplate = domainTemplate;
        // The name is set through super because this class's setName only logs a warning.
        super.setName(_keyName);
        _storeName = storeName;
    }

    /**
     * Unsupported operations
     * {@inheritDoc}
     */
    @Override
    public void setName(String name) {
        // Renaming is refused. The name stays the key name given at construction.
        _log.warning("Cannot change target store key name");
    }

    /**
     * Override base method.
     * No attributes on target key implemented
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsa() {
        return new HashMap<String, Object>();
    }
    
    /**
     * Override base method. Returns sub proxy implementation for Identity, Trust and Symmetric Key info
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsc() {
        // All three children are created whatever the key holds, under the same names that
        // getConfigProxy matches against paths[5].
        Map<String, Object> map = new HashMap<String, Object>();
        PrivateKeyInfoProxyBase pkpb = 
            new PrivateKeyInfoProxyBase(WLSAspectTypeMap.PRIVATE_KEY_INFO, _keyName, _storeName, _domainTemplate);
        TrustCertificateProxyBase tspb = 
            new TrustCertificateProxyBase(WLSAspectTypeMap.TRUST_CERTIFICATE, _keyName, _storeName, _domainTemplate);
        SymmetricKeyProxyBase skpb = 
            new SymmetricKeyProxyBase(WLSAspectTypeMap.SYMMETRIC_KEY, _keyName, _storeName, _domainTemplate);
        map.put(WLSAspectTypeMap.SYMMETRIC_KEY, skpb);
        map.put(WLSAspectTypeMap.TRUST_CERTIFICATE, tspb);
        map.put(WLSAspectTypeMap.PRIVATE_KEY_INFO, pkpb);

        return map;
    }

    /**
     * To string
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return _keyName;
    }
    
    /**
     * isValid implementation
     */
    @Override
    public String isValid() throws ScriptException {
        // Throws when the key is not among the keys of _storeName. This check does not confirm
        // that the store itself exists.
        Collection<String> keys = 
            ConfigSecurityHelper.getKeystoreStoreKeys(_domainTemplate, _storeName);
        if(!keys.contains(_keyName)) {
            throw new ScriptException("Invalid target key " + _keyName);
        }
        return null;
    }


}
