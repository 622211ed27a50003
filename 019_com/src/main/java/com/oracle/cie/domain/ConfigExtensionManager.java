package com.oracle.cie.domain;

/**
 * Gives the handler of configuration extensions (CONFIG_EXTENSION_HANDLER in
 * ConfigManager.properties; a system property of that name selects another, e.g. the handler of
 * stand-alone system components).
 */
public class ConfigExtensionManager extends AbstractManager {

    public static final String CONFIG_MANAGER_PROPERTIES = "com/oracle/cie/domain/ConfigManager.properties";

    public static final String CONFIG_EXTENSION_HANDLER = "CONFIG_EXTENSION_HANDLER";

    private static ConfigExtensionManager s_instance;

    private final ConfigExtensionHandler _handler;

    private ConfigExtensionManager() {
        load();
        _handler = (ConfigExtensionHandler) getInstance(CONFIG_EXTENSION_HANDLER);
    }

    public static synchronized ConfigExtensionManager getManagerInstance() {
        if (s_instance == null) {
            s_instance = new ConfigExtensionManager();
        }
        return s_instance;
    }

    @Override
    public String getPropertiesFilePath() {
        return CONFIG_MANAGER_PROPERTIES;
    }

    @Override
    public String[] getInstanceProperties() {
        return new String[] { CONFIG_EXTENSION_HANDLER };
    }

    public ConfigExtensionHandler getHandler() {
        return _handler;
    }
}
