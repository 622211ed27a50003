/*
 * Root of the credential navigation tree, reached by a two-segment path and also built by
 * getConfigProxies under the TargetStore key. Its listing creates a
 * CredentialTargetStoreConfigProxyBase for each store name in the template. isValid requires the
 * path segment to be exactly TargetStore.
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

public class CredentialTargetStoreProxyBase extends AbstractCredentialProxyBase {
    
    protected static final Log _log = LogFactory
            .getLog(KeystoreTargetStoreConfigProxyBase.class);
    
    private DomainTemplate _domainTemplate;
    
    private String _store;
    
    public CredentialTargetStoreProxyBase(String store, DomainTemplate domainTemplate) {
        _store = store;
        _domainTemplate = domainTemplate;
        // The node is named CREDENTIAL while toString returns TARGET_STORE, so its name and
        // printed label differ.
        super.setName(CREDENTIAL);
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
        Collection<String> stores = ConfigSecurityHelper.getCredentialStores(_domainTemplate);
        for (String store : stores) {
            CredentialTargetStoreConfigProxyBase txpb = new CredentialTargetStoreConfigProxyBase(store, _domainTemplate);
            map.put(store, txpb);
        }
        return map;
    }
    
    @Override
    public String toString() {
        return TARGET_STORE;
    }
    
    @Override
    public String isValid() throws ScriptException {
        // getConfigProxies passes TARGET_STORE, so a proxy built there passes this check.
        if (!_store.equals(TARGET_STORE)) {
            throw new ScriptException("Invalid target store");
        }
        return null;
    }
}
