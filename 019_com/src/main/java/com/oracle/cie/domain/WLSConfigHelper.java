package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Questions about the domain configuration that several parts of the configuration ask.
 */
public class WLSConfigHelper {

    private WLSConfigHelper() {
    }

    /**
     * Whether the cluster is dynamic: its dynamic servers name a server template that the
     * template's domain holds (any name, when no template is given).
     */
    public static boolean isDynamicCluster(ConfigAspect cluster, Template template) {
        if (cluster == null) {
            return false;
        }
        ConfigAspect dynamicServers = cluster.getBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS);
        if (dynamicServers == null) {
            return false;
        }
        String serverTemplate = dynamicServers.getString(WLSAspectTypeMap.SERVER_TEMPLATE);
        if (serverTemplate == null || serverTemplate.length() == 0) {
            return false;
        }
        if (template == null) {
            return true;
        }
        for (ConfigAspect st : template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER_TEMPLATE)) {
            if (serverTemplate.equals(st.getString(WLSAspectTypeMap.NAME))) {
                return true;
            }
        }
        return false;
    }
}
