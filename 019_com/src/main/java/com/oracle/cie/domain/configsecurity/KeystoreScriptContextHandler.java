package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Handle keystore script command specific context
 * 
 */
public class KeystoreScriptContextHandler {
    protected static final Logger s_logger = Logger.getLogger(KeystoreScriptContextHandler.class.getName());
    
    /**
     * Config proxy type for target store
     */
    public static final String TARGET_STORE = "TargetStore";
    /**
     * Config proxy type for target key
     */
    public static final String TARGET_KEY = "TargetKey";
    /**
     * Config proxy type for keystore
     */
    public static final String KEYSTORE = "Keystore";
    
    
    /**
     * Identify if passed proxy name represent keystore proxy implementation
     * @param type
     * @return true if it represents keystore proxy type else false.
     */
    public static boolean isConfigurable(String type) {
        // A null or empty type is never configurable.
        if (StringUtil.isNullOrEmpty(type)) {
            return false;
        }
        // The prefix test also covers the exact match, so any type starting with "Keystore"
        // returns true.
        return KEYSTORE.equals(type) || type.startsWith(KEYSTORE);
    }
    
    /**
     * Get keystore specific proxy object.
     * @param paths
     * @param domainTemplate
     * @return GenericProxyBase subclass representing keystore.xml
     * @throws ScriptException - if any error found while creating proxy object
     */
    public static GenericProxyBase getConfigProxy(String[] paths, DomainTemplate domainTemplate) throws ScriptException {
        // The path length selects the tree level. paths[2] is always the store and paths[4] the
        // key. For example, a 5-element path gives key paths[4] in store paths[2]. Lengths outside
        // 2..7 build no proxy.
        AbstractKeystoreProxyBase proxyBase = null;
        if(paths.length == 2) {
            proxyBase = new KeystoreTargetStoreProxyBase(paths[1], domainTemplate);
        } else if (paths.length == 3) {
            proxyBase = new KeystoreTargetStoreConfigProxyBase(paths[2], domainTemplate);
        } else if (paths.length == 4) {
            proxyBase = new KeystoreTargetKeyProxyBase(paths[3], paths[2], domainTemplate);
        } else if (paths.length == 5) {
            proxyBase = new KeystoreTargetKeyConfigProxyBase(paths[4], paths[2], domainTemplate);
        } else if (paths.length == 6) {
            // paths[5] chooses the kind of key entry. An unmatched or null segment leaves
            // proxyBase null.
            if(paths[5] != null && paths[5].equals(WLSAspectTypeMap.PRIVATE_KEY_INFO)) {
                proxyBase = new PrivateKeyInfoProxyBase(paths[5], paths[4], paths[2], domainTemplate);
            }
            if(paths[5] != null && paths[5].equals(WLSAspectTypeMap.TRUST_CERTIFICATE)) {
                proxyBase = new TrustCertificateProxyBase(paths[5], paths[4], paths[2], domainTemplate);
            }
            if(paths[5] != null && paths[5].equals(WLSAspectTypeMap.SYMMETRIC_KEY)) {
                proxyBase = new SymmetricKeyProxyBase(paths[5], paths[4], paths[2], domainTemplate);
            }

        } else if (paths.length == 7) {
            // The kind is still read from paths[5], and paths[6] is the alias within that kind.
            if(paths[5] != null && paths[5].equals(WLSAspectTypeMap.PRIVATE_KEY_INFO)) {
                proxyBase = new PrivateKeyInfoConfigProxyBase(paths[6], paths[4], paths[2], domainTemplate);
            }
            if(paths[5] != null && paths[5].equals(WLSAspectTypeMap.TRUST_CERTIFICATE)) {
                proxyBase = new TrustCertificateConfigProxyBase(paths[6], paths[4], paths[2], domainTemplate);
            }
            if(paths[5] != null && paths[5].equals(WLSAspectTypeMap.SYMMETRIC_KEY)) {
                proxyBase = new SymmetricKeyConfigProxyBase(paths[6], paths[4], paths[2], domainTemplate);
            }

        }


        // The assignment inside the condition runs only when a proxy was built. A thrown exception
        // with a null message therefore means no proxy matched the path length or kind.
        String message = null;
        if (proxyBase != null && (message = proxyBase.isValid()) == null) {
            return proxyBase;
        } else {
            throw new ScriptException(message);
        }
    }
    
    /**
     * Get proxy keystore.xml root level proxy object.
     * @param domainTemplate
     * @return Map with root level proxy object.
     */
    public static Map<String, Object> getConfigProxies(DomainTemplate domainTemplate) {
        Map<String, Object> proxies = new HashMap<String, Object>();     
        // Only the TargetStore root is exposed here. Stores, keys and key entries are reached
        // through the child maps of each level.
        KeystoreTargetStoreProxyBase cp = new KeystoreTargetStoreProxyBase(KeystoreScriptContextHandler.TARGET_STORE, domainTemplate);
        proxies.put(TARGET_STORE, cp);
        return proxies;
    }
}
