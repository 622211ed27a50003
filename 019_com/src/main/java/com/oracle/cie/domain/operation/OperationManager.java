/*
 * Loads the operation builder once, when the class is initialised. The static block reads the
 * properties file that getPropertiesFilePath names, then creates the class listed under
 * OPERATION_BUILDER. getOperationBuilder returns that one shared instance.
 */
package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.AbstractManager;

/**
 * Gives the operation builder of the configuration flavour (OPERATION_BUILDER in
 * ConfigManager.properties).
 */
public class OperationManager extends AbstractManager {

    public static final String CONFIG_MANAGER_PROPERTIES = "com/oracle/cie/domain/ConfigManager.properties";

    public static final String OPERATION_BUILDER = "OPERATION_BUILDER";

    private static OperationBuilder _builder;

    static {
        OperationManager manager = new OperationManager();
        manager.load();
        // The configured class must be an OperationBuilder, or this cast fails during class
        // initialisation.
        _builder = (OperationBuilder) manager.getInstance(OPERATION_BUILDER);
    }

    @Override
    public String getPropertiesFilePath() {
        return CONFIG_MANAGER_PROPERTIES;
    }

    @Override
    public String[] getInstanceProperties() {
        return new String[] { OPERATION_BUILDER };
    }

    public static OperationBuilder getOperationBuilder() {
        return _builder;
    }
}
