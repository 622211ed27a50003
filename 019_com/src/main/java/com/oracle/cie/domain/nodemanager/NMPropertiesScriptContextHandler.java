package com.oracle.cie.domain.nodemanager;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

/**
 * The offline shell's view of the node manager properties: the folder NMProperties is one proxy
 * over the template's node manager properties.
 */
public class NMPropertiesScriptContextHandler {

    public static final String NM_PROPERTIES = "NMProperties";

    public static boolean isConfigurable(String type) {
        return NM_PROPERTIES.equals(type);
    }

    public static GenericProxyBase getConfigProxy(DomainTemplate domainTemplate) {
        return new NMPropertiesConfigProxyBase(domainTemplate);
    }
}
