package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for the WLST script navigation and for the
 * navigation of DomainConfigData.
 */
public class CredentialScriptContextHandler {

    protected static final Log s_logger = LogFactory
            .getLog(CredentialScriptContextHandler.class);
    
    public static final String TARGET_KEY = "TargetKey";
    
    public static final String TARGET_STORE = "TargetStore";
    
    public static final String CREDENTIAL = "Credential"; 
    
    /**
     * Any type that starts with "Credential", such as "CredentialX", counts. A null or empty type
     * gives false.
     */
    public static boolean isConfigurable(String type) {
        if (StringUtil.isNullOrEmpty(type)) {
            return false;
        }
        return CREDENTIAL.equals(type) || type.startsWith(CREDENTIAL);
    }
    
    /**
     * This method is used to get proxy for passed in navigation path
     * @param paths String[] ; String navigation path for which proxy is needed.
     * @param domainTemplate The template for which the navigation is being performed.
     * @return GenericProxyBase: proxy for passed in navigation path.
     * @throws ScriptException If the navigation path includes inconsistencies.
     */
    public static GenericProxyBase getConfigProxy(String[] paths, DomainTemplate domainTemplate)  throws ScriptException {
        // paths[0] is not read. Odd indexes hold fixed labels and even indexes hold names, e.g.
        // {p, "TargetStore", "s1", "TargetKey", "k1", "Credential"}. The length picks the depth,
        // and each proxy's isValid checks its own element.
        AbstractCredentialProxyBase proxyBase = null;
        if (paths.length == 2) {
            // target-store
           proxyBase = new CredentialTargetStoreProxyBase(paths[1], domainTemplate);
        }
        else if (paths.length == 3) {
            // target-stores
           proxyBase = new CredentialTargetStoreConfigProxyBase(paths[2], domainTemplate);
        }
        else if (paths.length == 4) {
            // target-key
           proxyBase = new CredentialTargetKeyProxyBase(paths[3], paths[2], domainTemplate);
        }
        else if (paths.length == 5) {
            // target-keys
           proxyBase = new CredentialTargetKeyConfigProxyBase(paths[4], paths[2], domainTemplate);
        }
        else if (paths.length == 6) {
            // credential
           proxyBase = new CredentialProxyBase(paths[5], paths[4], paths[2], domainTemplate);
        }
        // Every isValid in this tree returns null or throws. This else is reached only for a
        // length outside 2 to 6, where no proxy is built.
        String message = null;
        if (proxyBase != null && (message = proxyBase.isValid()) == null) {
            return proxyBase;
        }
        else {
            throw new ScriptException(message);
        }
    }

    /** This method is used to get proxies for configuration beans corresponding
     * to CIE domain.
     * @param domainTemplate The template for which the configuration beans are
     * sought.
     * @return Map collection of proxy instances.
     */
    public static Map<String, Object> getConfigProxies(DomainTemplate domainTemplate) {
        Map<String, Object> proxies = new HashMap<String, Object>();
        // Built with TARGET_STORE, which equals the value that
        // CredentialTargetStoreProxyBase.isValid compares against, so the root entry always
        // passes.
        CredentialTargetStoreProxyBase cp = new CredentialTargetStoreProxyBase(TARGET_STORE, domainTemplate);
        proxies.put(TARGET_STORE, cp);
        return proxies;
    }
}
