package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.HashMap;

/**
 * Parses and stores the aspect type map properties
 * 
 */
public class AspectTypeMap {

    private static Log s_logger = LogFactory.getLog(AspectTypeMap.class);

    public static final String ROOT_TAG = "aspect-type-map";

    public static final String NAME_TAG = "name";
    public static final String CLASS_TAG = "class";

    private static HashMap<String, String> _typeNames = new HashMap<String, String>();

    private static HashMap<String, String> _typeClasses = new HashMap<String, String>();

    static {
        // Parse failures are logged and swallowed. The class still loads, and lookups fall back to
        // their defaults.
        try {
            // parse the document
            ConfigMapParser.parseMap(ConfigAspectManager.getTypeBuilder().getAspectTypeMap(), ROOT_TAG,
                new String[] { NAME_TAG, CLASS_TAG }, _typeNames, _typeClasses);
        } catch (Exception e) {
            s_logger.fatal(e, e);
        }
    }

    /**
     * Returns the type name for a given key, or null if not found.
     * 
     * @param key
     *            The key of the type name
     */
    protected static String getTypeName(String key) {
        return getTypeName(key, null);
    }

    /**
     * Returns the type name for a given key or a default if not found.
     * 
     * @param key
     *            The key of the type name
     * @param defaultValue
     *            The value returned when the key is not found
     */
    protected static String getTypeName(String key, String defaultValue) {
        // The null check covers lookups made before the map fields are initialised during class
        // loading.
        if (_typeNames != null && _typeNames.containsKey(key)) {
            return _typeNames.get(key);
        } else {
            return defaultValue;
        }
    }

    /**
     * Must stay below the static block. Fields initialise in textual order, so declared earlier
     * this would read the map before it is parsed.
     */
    public static final String NAME = getTypeName("NAME", "Name");

    public static final String ID = getTypeName("ID", "Id");
}
