package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.AbstractManager;

/**
 * Hands out the three parts of the config aspect model of the configuration flavour in use: the
 * type builder (creates, reads and writes the schema objects), the aspect builder (builds the
 * aspects over them) and the aspect helper (names, messages, mapping). The classes are named in
 * com/oracle/cie/domain/ConfigManager.properties under TYPE_BUILDER, ASPECT_BUILDER and
 * ASPECT_HELPER (a system property of the same name wins); each is created once, through its
 * static getInstance() where it has one.
 */
public class ConfigAspectManager extends AbstractManager {

    public static final String CONFIG_MANAGER_PROPERTIES = "com/oracle/cie/domain/ConfigManager.properties";

    public static final String TYPE_BUILDER = "TYPE_BUILDER";
    public static final String ASPECT_BUILDER = "ASPECT_BUILDER";
    public static final String ASPECT_HELPER = "ASPECT_HELPER";

    private static IDomainTypeBuilder _typeBuilder;
    private static IConfigAspectBuilder _aspectBuilder;
    private static IConfigAspectHelper _aspectHelper;

    static {
        ConfigAspectManager manager = new ConfigAspectManager();
        manager.load();
        _typeBuilder = (IDomainTypeBuilder) manager.getInstance(TYPE_BUILDER);
        _aspectBuilder = (IConfigAspectBuilder) manager.getInstance(ASPECT_BUILDER);
        _aspectHelper = (IConfigAspectHelper) manager.getInstance(ASPECT_HELPER);
    }

    @Override
    public String getPropertiesFilePath() {
        return CONFIG_MANAGER_PROPERTIES;
    }

    @Override
    public String[] getInstanceProperties() {
        return new String[] { TYPE_BUILDER, ASPECT_BUILDER, ASPECT_HELPER };
    }

    public static IDomainTypeBuilder getTypeBuilder() {
        return _typeBuilder;
    }

    public static IConfigAspectBuilder getAspectBuilder() {
        return _aspectBuilder;
    }

    public static IConfigAspectHelper getAspectHelper() {
        return _aspectHelper;
    }
}
