/*
 * Represents one named credential target store, reached by a three-segment path where paths[2] is
 * the store name. Its only child is the TargetKey folder for that store. isValid accepts the name
 * only if the template's credential stores include it.
 */
package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CredentialTargetStoreConfigProxyBase extends AbstractCredentialProxyBase {
    
    protected static final Log _log = LogFactory
            .getLog(CredentialTargetStoreConfigProxyBase.class);
    
    private String _storeName = "";
    
    private DomainTemplate _domainTemplate;

    public CredentialTargetStoreConfigProxyBase(String storeName, DomainTemplate domainTemplate) {
        _storeName = storeName;
        _domainTemplate = domainTemplate;
        // Uses the base setter because the override below ignores renames.
        super.setName(_storeName);
    }

    @Override
    public void setName(String name) {
        _log.warn("Cannot change target store name");
    }

    @Override
    protected Map<String, Object> lsa() {
        Map<String, Object> map = new HashMap<String, Object>();
        return map;
    }

    @Override
    protected Map<String, Object> lsc() {
        Map<String, Object> map = new HashMap<String, Object>();
            // There is always exactly one child, keyed TargetKey, whatever keys the store holds;
            // that folder proxy lists the keys itself.
            CredentialTargetKeyProxyBase cpb = new CredentialTargetKeyProxyBase(TARGET_KEY, _storeName, _domainTemplate);
            map.put(TARGET_KEY, cpb);
        return map;
    }
    
    @Override
    public String toString() {
        return _storeName;
    }
    
    @Override
    public String isValid() throws ScriptException {
        Collection<String> stores = ConfigSecurityHelper.getCredentialStores(_domainTemplate);
        // A store name absent from the template, e.g. "other", gives "Invalid target store other".
        if (!stores.contains(_storeName)) {
            throw new ScriptException("Invalid target store "+_storeName);
        }
        return null;
    }
}
