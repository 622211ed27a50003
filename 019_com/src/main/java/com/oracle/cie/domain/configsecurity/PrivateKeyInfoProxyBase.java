package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.xml.keystore.PrivateKeyInfoType;
import com.oracle.cie.domain.xml.keystore.TargetKeyType;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Private key info element in keystore.xml.
 * It represent all the private key info in a target key in a target store
 * 
 */
public class PrivateKeyInfoProxyBase extends AbstractKeystoreProxyBase {
    protected static final Logger _log = Logger.getLogger(PrivateKeyInfoConfigProxyBase.class.getName());

    private String _privateKeyInfo = "";

    private String _storeName;
    private String _keyName;
    private DomainTemplate _domainTemplate;

    /**
     * Create proxy object for keystore private key info
     * @param privateKeyInfo
     * @param keyName
     * @param storeName
     * @param domainTemplate
     */
    public PrivateKeyInfoProxyBase(String privateKeyInfo, String keyName, String storeName, DomainTemplate domainTemplate) {
        _privateKeyInfo = privateKeyInfo;
        // The name given here is what toString returns and what isValid compares.
        super.setName(_privateKeyInfo);
        _storeName = storeName;
        _keyName = keyName;
        _domainTemplate = domainTemplate;
    }

    /**
     * Override base method.
     * No attributes on PrivateKeyInfo implemented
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
        // One child per entry, mapped by alias. A repeated alias keeps the last entry in the map,
        // but the child's own lookup finds the first entry with that alias. A null alias becomes a
        // null key whose child never validates.
        TargetKeyType keyType = ConfigSecurityHelper.getKeystoreTargetKey(_domainTemplate, _storeName, _keyName);
        if (keyType != null) {
            PrivateKeyInfoType[] privateKeyInfoTypeArr = keyType.getPrivateKeyInfoArray();
            if (privateKeyInfoTypeArr != null && privateKeyInfoTypeArr.length > 0) {
               for(PrivateKeyInfoType privateKeyInfoType : privateKeyInfoTypeArr) {
                   String aliasName = privateKeyInfoType.getAlias();

                   PrivateKeyInfoConfigProxyBase pkpb = 
                       new PrivateKeyInfoConfigProxyBase(aliasName, _keyName, _storeName, _domainTemplate);
                   map.put(aliasName, pkpb);
               }
            }
        }
        return map;
    }

    /**
     * To string
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return _privateKeyInfo;
    }
    
    /**
     * isValid implementation
     */
    @Override
    public String isValid() throws ScriptException {
        // Compares against the literal "PrivateKeyInfo". Callers build this proxy with
        // WLSAspectTypeMap.PRIVATE_KEY_INFO as the name, so the two must agree.
        if(!_privateKeyInfo.equals("PrivateKeyInfo")) {
            throw new ScriptException("Invalid private key info input"); 
        }
        return null;
    }
}
