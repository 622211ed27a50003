package com.oracle.cie.domain.startup;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The offline shell's view of startup groups: the folder StartupGroupConfig holds one proxy per
 * startup group of the template's startup plan (heap sizes, system properties, environment
 * variables).
 */
public class StartupConfigScriptContextHandler {

    public static final String STARTUP_GROUP_CONFIG = "StartupGroupConfig";

    public static boolean isConfigurable(String type) {
        return STARTUP_GROUP_CONFIG.equals(type);
    }

    /** The proxy of the named startup group; a ScriptException when the plan has no such group. */
    public static GenericProxyBase getConfigProxy(String startupGroupName, DomainTemplate domainTemplate)
            throws ScriptException {
        if (!new StartupGroupHelper(domainTemplate, false).startupGroupExists(startupGroupName)) {
            throw new ScriptException("Could not find startup group : " + startupGroupName);
        }
        return new StartupConfigProxyBase(startupGroupName, domainTemplate);
    }

    /** One proxy per startup group, by group name. */
    public static Map<String, Object> getConfigProxies(DomainTemplate domainTemplate) {
        Map<String, Object> proxies = new LinkedHashMap<String, Object>();
        String[] names = new StartupGroupHelper(domainTemplate, false).getStartupGroupNames();
        if (names != null) {
            for (String name : names) {
                proxies.put(name, new StartupConfigProxyBase(name, domainTemplate));
            }
        }
        return proxies;
    }
}
