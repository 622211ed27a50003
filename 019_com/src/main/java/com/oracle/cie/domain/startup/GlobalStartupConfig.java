package com.oracle.cie.domain.startup;

import com.oracle.cie.domain.JVMConfigHelper;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;

/**
 * The settings a startup plan gives all servers without a startup group: the global topology's
 * env-config of the domain's topology profile (the default profile when none matches).
 */
public class GlobalStartupConfig extends CommonStartupConfig {

    public GlobalStartupConfig(JVMConfigurationType startupPlan, String topology) {
        super(startupPlan == null ? null :
              JVMConfigHelper.getEnvConfigTypeForProfile(startupPlan.getGlobalTopology(), topology));
    }

    public PropertyType[] getJavaSystemProperties() {
        return getJavaSystemPropertyArray();
    }
}
