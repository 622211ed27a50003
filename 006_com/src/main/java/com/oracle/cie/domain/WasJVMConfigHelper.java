/*
 * Replaces variables in the text values of a JVM configuration and returns the edited result. The
 * static substituteJVMConfig works on the object returned by config.copy(), not on config itself.
 * It sends every env config of every server topology through substituteBaseConfig. That method
 * fans out to one property routine and one path routine. Each leaf string passes through
 * substitute, which chooses the routine once for the whole run from the ohOnly flag.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.EnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.PathElementType;
import com.oracle.cie.domain.xml.jvmconfig.PathType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;

/**
 * Substitutes variables in the values and paths of a JVM configuration.
 *
 */
public class WasJVMConfigHelper {
    
    /**
     * Fixed when the helper is built. True selects substituteOH and false selects substituteWAS
     * for every string in the run.
     */
    private boolean oracleHomeOnly;
    
    /**
     * Only substituteJVMConfig creates instances, so each call gets its own flag.
     */
    private WasJVMConfigHelper(boolean ohOnly) {
        oracleHomeOnly = ohOnly;
    }

    private String substitute(String str, IObjectStore objstr) {
        if (oracleHomeOnly) {
            return WasGeneratorHelper.substituteOH(str, objstr);
        } else {
            return WasGeneratorHelper.substituteWAS(str, objstr);
        }
    }

    /**
     * Env variables and Java system properties go straight to substitutePropertyTypes without a
     * null check. The eight classpath and library path groups go through substitutePathTypes,
     * which returns early on null.
     */
    private void substituteBaseConfig(BaseEnvConfigType envConfig, IObjectStore objstr) {
        substitutePropertyTypes(envConfig.getEnvVariableArray(), objstr);
        substitutePropertyTypes(envConfig.getJavaSystemPropertyArray(), objstr);
        substitutePathTypes(envConfig.getPreClasspath(),objstr);
        substitutePathTypes(envConfig.getClasspath(), objstr);
        substitutePathTypes(envConfig.getPostClasspath(), objstr);
        substitutePathTypes(envConfig.getPreBootClasspath(), objstr);
        substitutePathTypes(envConfig.getBootClasspath(), objstr);
        substitutePathTypes(envConfig.getPostBootClasspath(), objstr);
        substitutePathTypes(envConfig.getExtensionClasspath(), objstr);
        substitutePathTypes(envConfig.getJavaLibraryPath(), objstr);
    }

    /**
     * Each value is rewritten by index. The array is then stored back with setValueArray, so the
     * result does not depend on whether getValueArray hands out the live array. A property with an
     * empty value array is left unchanged.
     */
    private void substitutePropertyTypes(PropertyType[] properties, IObjectStore objstr) {
        for (PropertyType property : properties) {
            String[] values = property.getValueArray();
            for (int i = 0; i < values.length; i++) {
                values[i] = substitute(values[i], objstr);
            }
            property.setValueArray(values);
        }
    }

    /**
     * A null path list is skipped. Each entry's text is replaced in place.
     */
    private void substitutePathTypes(PathType path, IObjectStore objstr) {
        if (path == null) {
            return;
        }
        for (PathElementType element : path.getPathArray()) {
            element.setStringValue(substitute(element.getStringValue(), objstr));
        }
    }

    /**
     * Returns null for a null config. Otherwise returns the copy, with the substitution chosen by
     * ohOnly applied against objstr.
     */
    public static JVMConfigurationType substituteJVMConfig(JVMConfigurationType config,
                                        IObjectStore objstr, boolean ohOnly) {
        if (config == null) {
            return null;
        }

        WasJVMConfigHelper helper = new WasJVMConfigHelper(ohOnly);
        // From here on, every edit is made to newConfig, the copy.
        JVMConfigurationType newConfig = (JVMConfigurationType)config.copy();

        for (ServerTopologyType serverTopology : newConfig.getServerTopologyArray()) {
            // Every environment of each server topology gets the same substitution.
            for (EnvConfigType envConfig : serverTopology.getEnvConfigArray()) {
                helper.substituteBaseConfig(envConfig, objstr);
            }
        }

        return newConfig;
    }

}
