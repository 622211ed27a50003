package com.oracle.cie.domain.template;

/**
 * The features of the environment that templates are applied in, read once from system
 * properties: partitioned distributed topics (off unless
 * TemplateEnvironmentHelper.enable.pdt=true), dynamic clusters (on unless
 * TemplateEnvironmentHelper.disable.dynamic.cluster=true) and JMS targets of clustered JMS servers
 * outside their cluster (off unless TemplateEnvironmentHelper.enable.nonclusterjms.target=true).
 */
public class TemplateEnvironmentHelper {

    public static final String ENABLE_PDT_PROP = "TemplateEnvironmentHelper.enable.pdt";
    public static final String DISABLE_DYNAMIC_CLUSTER_PROP = "TemplateEnvironmentHelper.disable.dynamic.cluster";
    public static final String ENABLE_NON_CLUSTER_JMS_TARGET_PROP = "TemplateEnvironmentHelper.enable.nonclusterjms.target";

    private static final TemplateEnvironmentHelper s_instance = new TemplateEnvironmentHelper();

    private final boolean _pdtEnabled;
    private final boolean _dynamicClusterEnabled;
    private final boolean _nonClusterJMSTargetEnabled;

    private TemplateEnvironmentHelper() {
        _pdtEnabled = Boolean.getBoolean(ENABLE_PDT_PROP);
        _dynamicClusterEnabled = !Boolean.getBoolean(DISABLE_DYNAMIC_CLUSTER_PROP);
        _nonClusterJMSTargetEnabled = Boolean.getBoolean(ENABLE_NON_CLUSTER_JMS_TARGET_PROP);
    }

    public static TemplateEnvironmentHelper getInstance() {
        return s_instance;
    }

    /** Whether distributed topics get the partitioned forwarding policy. */
    public boolean isPDTEnabled() {
        return _pdtEnabled;
    }

    /** Whether clusters may be dynamic (their config groups' dynamic server group is shown). */
    public boolean isDynamicClusterEnabled() {
        return _dynamicClusterEnabled;
    }

    /** Whether clustered JMS servers may keep JMS targets outside their cluster. */
    public boolean isNonClusterJMSTargetEnabled() {
        return _nonClusterJMSTargetEnabled;
    }
}
