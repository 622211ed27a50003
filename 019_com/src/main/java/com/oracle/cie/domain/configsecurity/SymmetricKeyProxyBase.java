/*
 * Represents the set of symmetric keys held by one keystore target key and creates a
 * SymmetricKeyConfigProxyBase for each entry. It has no attributes of its own. lsc lists the
 * target key's symmetric keys on every call and builds fresh child proxies keyed by alias, each
 * sharing this object's key name, store name and domain template.
 */
package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.xml.keystore.SymmetricKeyType;
import com.oracle.cie.domain.xml.keystore.TargetKeyType;

import java.util.HashMap;
import java.util.Map;

public class SymmetricKeyProxyBase extends AbstractKeystoreProxyBase {

    protected static final Log _log = LogFactory.getLog(SymmetricKeyConfigProxyBase.class);
    private String _symmetricKey = "";
    private String _storeName = null;
    private String _keyName = null;
    private DomainTemplate _domainTemplate = null;


    public SymmetricKeyProxyBase(String symmetricKey, String keyName, String storeName, DomainTemplate domainTemplate) {

        this._symmetricKey = symmetricKey;
        // The given name is also registered as this proxy's name through setName.
        super.setName(_symmetricKey);
        this._storeName = storeName;
        this._keyName = keyName;
        _domainTemplate = domainTemplate;
    }

    
    protected Map<String, Object> lsa() {
        return new HashMap<String, Object>();
    }

    protected Map<String, Object> lsc() {
        Map<String, Object> map = new HashMap<String, Object>();
        // An empty map is returned when the target key cannot be resolved or has no symmetric
        // keys.
        TargetKeyType keyType = ConfigSecurityHelper.getKeystoreTargetKey(_domainTemplate, _storeName, _keyName);

        if (keyType != null) {
            SymmetricKeyType[] symmetricKeyTypeArr = keyType.getSymmetricKeyArray();
            if (symmetricKeyTypeArr != null && symmetricKeyTypeArr.length > 0) {
                for (SymmetricKeyType symmetricKeyType : symmetricKeyTypeArr) {
                    String aliasName = symmetricKeyType.getAlias();
                    // A new child is built on each call, so no child state survives between calls.
                    // If two entries share an alias, the later one replaces the earlier one in the
                    // map.
                    SymmetricKeyConfigProxyBase sykb = new SymmetricKeyConfigProxyBase(aliasName, _keyName, _storeName, _domainTemplate);
                    map.put(aliasName, sykb);
                }
            }
        }
        
        return map;
    }

    public String toString() {
        return _symmetricKey;
    }

    @Override
    public String isValid() throws ScriptException {
        // Only the exact name "SymmetricKey" passes; any other name throws rather than returning a
        // message.
        if (_symmetricKey.equals("SymmetricKey")) {
            return null;
        } else {
            throw new ScriptException("Invalid symmetric key input");
        }
    }
}
