/*
 * Represents one named target key inside one credential target store, the node getConfigProxy
 * builds from a five-segment path with paths[4] as the key and paths[2] as the store. Listing
 * children looks the key up through ConfigSecurityHelper and shows a credential child only when
 * the key holds one. create adds a credential to that key's XML. The key and store names are fixed
 * at construction, since setName only logs a warning.
 */
package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.jython.WLSTException;
import com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CredentialTargetKeyConfigProxyBase extends AbstractCredentialProxyBase {
    
    protected static final Log _log = LogFactory
            .getLog(CredentialTargetKeyConfigProxyBase.class);
    
    private String _keyName = "";
    
    private DomainTemplate _domainTemplate;
    
    private String _storeName;

    public CredentialTargetKeyConfigProxyBase(String keyName, String storeName, DomainTemplate domainTemplate) {
        _keyName = keyName;
        _domainTemplate = domainTemplate;
        // Calls the base setter directly because this class overrides setName to refuse changes.
        super.setName(_keyName);
        _storeName = storeName;
    }

    @Override
    public void setName(String name) {
        _log.warn("Cannot change target store key name");
    }

    @Override
    public Object create(String simpleName, String simpleType) throws WLSTException {
        // A null type fails this test and reaches the throw below; simpleName is not used, and the
        // returned proxy is always named CREDENTIAL.
        if (simpleType != null && simpleType.equals(CREDENTIAL)) {
            TargetKeyType targetKeyType = ConfigSecurityHelper.getCredenialTargetStoreKey(_domainTemplate, _storeName, _keyName);
            if (targetKeyType != null) {
                targetKeyType.addNewCredential();
                return new CredentialProxyBase(CREDENTIAL, _keyName, _storeName, _domainTemplate);
            }
        }
        else {
            throw new WLSTException(new  Exception ("Invalid type"));
        }
        // Reached when the type is CREDENTIAL but the store or key is not found in the template.
        return null;
    }

    @Override
    protected Map<String, Object> lsa() {
        Map<String, Object> map = new HashMap<String, Object>();
        return map;
    }

    @Override
    protected Map<String, Object> lsc() {
        Map<String, Object> map = new HashMap<String, Object>();
        TargetKeyType targetKeyType = ConfigSecurityHelper.getCredenialTargetStoreKey(_domainTemplate, _storeName, _keyName);
            if (targetKeyType != null && targetKeyType.getCredential() != null) {
                CredentialProxyBase cpb = new CredentialProxyBase(CREDENTIAL, _keyName, _storeName, _domainTemplate);
                // The child is keyed by lowercase "credential", while the proxy itself is named
                // with the CREDENTIAL constant.
                map.put("credential", cpb);
            }
        return map;
    }
    
    @Override
    public String toString() {
        return _keyName;
    }
    
    @Override
    public String isValid() throws ScriptException {
        Collection<String> keys = ConfigSecurityHelper.getCredentialStoreKeys(_domainTemplate, _storeName);
        // For example, store "myStore" with keys {"k1"} rejects keyName "k2" with "Invalid target
        // key k2".
        if (!keys.contains(_keyName)) {
            throw new ScriptException("Invalid target key "+_keyName);
        }
        return null;
    }
}
