/*
 * Represents the TargetKey folder of one credential target store, reached by a four-segment path
 * whose fourth segment must be the literal TargetKey. It lists each key name the helper reports
 * for the store as a CredentialTargetKeyConfigProxyBase. It creates or deletes target keys by
 * editing the store's TargetStoreType XML. Keys supplied by the template itself cannot be deleted.
 * The store name is fixed at construction because setName only logs.
 */
package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.jython.WLSTException;
import com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType;
import com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CredentialTargetKeyProxyBase extends AbstractCredentialProxyBase {

    protected static final Log _log = LogFactory
            .getLog(KeystoreTargetStoreConfigProxyBase.class);

    private String _storeName = "";

    private DomainTemplate _domainTemplate;
    
    /**
     * Holds the path segment that isValid checks, not the name of any key.
     */
    private String _targetKey; 
    

    public CredentialTargetKeyProxyBase(String targetKey, String storeName, DomainTemplate domainTemplate) {
        _targetKey = targetKey;
        _storeName = storeName;
        _domainTemplate = domainTemplate;
        // Names the node after the store, while toString reports TARGET_KEY.
        super.setName(_storeName);
    }

    @Override
    public void setName(String name) {
        _log.warn("Cannot change target store name");
    }

    @Override
    public Object create(String simpleName, String simpleType) throws WLSTException {
        if (simpleType != null && simpleType.equals(TARGET_KEY)) {
            if (simpleName == null) {
                throw new WLSTException(new ScriptException("The target key name can not be null"));
            }
            // Rejects names containing a space, e.g. "my key"; other whitespace such as a tab
            // passes this check.
            if (simpleName.contains(" ")) {
                throw new WLSTException(new ScriptException("The target key name must not contain space charecter"));
            }
            TargetStoreType targetStoreType  = ConfigSecurityHelper.getCredenialTargetStore(_domainTemplate, _storeName);
            if (targetStoreType != null) {
                // The new key is appended to the store XML before its name is set; if the store is
                // not found, nothing is added and null is returned below.
                TargetKeyType targetKeyType = targetStoreType.addNewTargetKey();
                targetKeyType.setName(simpleName);
                return new CredentialTargetKeyConfigProxyBase(simpleName, _storeName, _domainTemplate);
            }
        }
        else {
            throw new WLSTException(new  Exception ("Invalid type"));
        }
        return null;
    }
    
    @Override
    public void delete(String name, String type) throws WLSTException {
        // A null name or any type other than TARGET_KEY reaches the Invalid type exception.
        if (name != null && type.equals(TARGET_KEY)) {
            if (ConfigSecurityHelper.isTemplateStoreKey(_domainTemplate, _storeName, name)) {
                throw new WLSTException(new  Exception ("The target key provided by the template can not be deleted"));
            }
            else {
                // Rebuilds the key array without the named key, e.g. keys {a, b, a} with name a
                // leave {b}; keys whose name is null are also left out.
                List<TargetKeyType> types = new ArrayList<TargetKeyType>();
                TargetStoreType targetStoreType  = ConfigSecurityHelper.getCredenialTargetStore(_domainTemplate, _storeName);
                if (targetStoreType != null) {
                    TargetKeyType[]  targetKeyTypes = targetStoreType.getTargetKeyArray();
                    for (TargetKeyType keyType : targetKeyTypes) {
                        String keyName = keyType.getName();
                        if (keyName != null && !keyName.equals(name)) {
                            types.add(keyType);
                        }
                    }
                    // Replacing the whole array is how the removal reaches the XML; if name
                    // matched nothing, the same non-null-named keys are written back.
                    targetStoreType.setTargetKeyArray(types.toArray(new TargetKeyType[types.size()]));
                }
            }
        }
        else {
            throw new WLSTException(new  Exception ("Invalid type"));
        }
    }

    @Override
    protected Map<String, Object> lsa() {
        Map<String, Object> map = new HashMap<String, Object>();
        return map;
    }

    @Override
    protected Map<String, Object> lsc() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Each key becomes a child keyed by its own name, so the listing follows the helper's
        // collection.
        Collection<String> keys = ConfigSecurityHelper.getCredentialStoreKeys(_domainTemplate, _storeName);
        for (String key : keys) {
            CredentialTargetKeyConfigProxyBase txpb = new CredentialTargetKeyConfigProxyBase(key, _storeName, _domainTemplate);
            map.put(key, txpb);
        }
        return map;
    }

    @Override
    public String toString() {
        return TARGET_KEY;
    }

    @Override
    public String isValid() throws ScriptException {
        // Any segment other than the exact string TargetKey, e.g. targetkey, fails.
        if (!_targetKey.equals(TARGET_KEY)) {
            throw new ScriptException("Invalid target key input");
        }
        return null;
    }

}
