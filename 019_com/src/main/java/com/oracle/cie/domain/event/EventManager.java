package com.oracle.cie.domain.event;

import com.oracle.cie.domain.AbstractManager;
import com.oracle.cie.domain.event.aspect.ObjectNameValueListener;

/**
 * Gives the listeners of the configuration flavour (OBJECT_NAME_VALUE_LISTENER in
 * ConfigManager.properties); each operation gets a listener of its own.
 */
public class EventManager extends AbstractManager {

    public static final String CONFIG_MANAGER_PROPERTIES = "com/oracle/cie/domain/ConfigManager.properties";

    public static final String OBJECT_NAME_VALUE_LISTENER = "OBJECT_NAME_VALUE_LISTENER";

    private static final EventManager s_manager = new EventManager();

    @Override
    public String getPropertiesFilePath() {
        return CONFIG_MANAGER_PROPERTIES;
    }

    @Override
    public String[] getInstanceProperties() {
        return new String[] { OBJECT_NAME_VALUE_LISTENER };
    }

    /** A new listener that renames the references to a renamed object. */
    public static ObjectNameValueListener getObjectNameValueListener() {
        synchronized (s_manager) {
            return (ObjectNameValueListener) s_manager.getInstanceObject(OBJECT_NAME_VALUE_LISTENER);
        }
    }
}
