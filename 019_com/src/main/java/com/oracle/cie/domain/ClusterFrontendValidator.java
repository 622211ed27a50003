package com.oracle.cie.domain;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Checks the front ends of a domain's clusters (host and HTTP/HTTPS ports) with the rules their
 * validate listeners apply when the values are edited, for a domain changed by a script.
 */
public class ClusterFrontendValidator {

    private final DomainTemplate _template;

    public ClusterFrontendValidator(DomainTemplate template) {
        _template = template;
    }

    /** The first problem found ("Cluster name: message"), or null when the front ends are valid. */
    public String validateClusterFrontend() {
        ConfigAspect[] clusters = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        if (clusters == null) {
            return null;
        }
        for (ConfigAspect cluster : clusters) {
            String error = null;
            String host = cluster.getString(WLSAspectTypeMap.FRONTEND_HOST);
            if (host != null && host.length() > 0) {
                error = StringUtil.validateHost(host, false);
            }
            if (error == null && (!isPort(cluster.getValue(WLSAspectTypeMap.FRONTEND_HTTP_PORT))
                                  || !isPort(cluster.getValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT)))) {
                error = StringUtil.ERR_INVALID_PORT;
            }
            if (error != null) {
                String id = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, error);
                return "Cluster " + cluster.getString(WLSAspectTypeMap.NAME) + ": "
                    + ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, id).getMessageText();
            }
        }
        return null;
    }

    private static boolean isPort(Object value) {
        if (value == null) {
            return true;
        }
        int port = ((Number) value).intValue();
        return port >= 0 && port <= 65535;
    }
}
