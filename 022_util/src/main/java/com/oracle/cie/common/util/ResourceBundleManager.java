package com.oracle.cie.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps the resource bundles of each namespace (e.g. "comdev", the configuration tools'
 * namespace) and looks texts and published messages up in them. A namespace may hold several
 * bundles; a bundle registered later wins over an earlier one. Bundles are loaded on first use
 * from the context class loader (else this class's loader); one that cannot be found is
 * skipped.
 * <p>
 * A published message {@code id} is read from the keys {@code id} (the text), {@code id.cause},
 * {@code id.action} and {@code id.type} (a {@link PublishedMessage.Type} name, ERROR when
 * missing). Its ID is the namespace's prefix (see {@link #setPrefix}) and the id, as
 * {@code PREFIX-id}.
 */
public class ResourceBundleManager {

    private static final Logger s_log = Logger.getLogger(ResourceBundleManager.class.getName());

    private static final Map<String, List<String>> s_bundleNames = new HashMap<String, List<String>>();
    private static final Map<String, ResourceBundle> s_bundles = new HashMap<String, ResourceBundle>();
    private static final Map<String, String> s_prefixes = new HashMap<String, String>();
    private static Locale s_locale;

    private ResourceBundleManager() {
    }

    /** Adds a bundle (a base name such as "resources/comdev/comdev") to a namespace. */
    public static synchronized void manageBundle(String namespace, String bundleName) {
        List<String> names = s_bundleNames.get(namespace);
        if (names == null) {
            names = new ArrayList<String>();
            s_bundleNames.put(namespace, names);
        }
        if (!names.contains(bundleName)) {
            names.add(bundleName);
        }
    }

    public static synchronized void manageBundles(String namespace, String[] bundleNames) {
        if (bundleNames != null) {
            for (String name : bundleNames) {
                manageBundle(namespace, name);
            }
        }
    }

    /**
     * Sets the prefix of the published message IDs of a namespace, e.g. "CFGFWK".
     *
     * @throws IllegalArgumentException if the prefix is empty or holds other than letters and
     *         digits
     */
    public static synchronized void setPrefix(String namespace, String prefix) {
        if (prefix == null || !prefix.matches("[A-Za-z0-9]+")) {
            throw new IllegalArgumentException("Invalid message prefix '" + prefix + "' for namespace " + namespace);
        }
        s_prefixes.put(namespace, prefix);
    }

    public static synchronized String getPrefix(String namespace) {
        return s_prefixes.get(namespace);
    }

    public static synchronized Locale getLocale() {
        return s_locale != null ? s_locale : Locale.getDefault();
    }

    public static synchronized void setLocale(Locale locale) {
        s_locale = locale;
        s_bundles.clear();
    }

    /**
     * The text of a key in the namespace's bundles, or the key itself when no bundle has it.
     */
    public static String getString(String namespace, String key) {
        String value = findString(namespace, key);
        if (value == null) {
            if (s_log.isLoggable(Level.FINE)) {
                s_log.fine("No resource " + key + " in namespace " + namespace);
            }
            return key;
        }
        return value;
    }

    /**
     * The published message of the given id, its texts formatted with the arguments
     * ({@link java.text.MessageFormat} placeholders {0}, {1} ...).
     */
    public static PublishedMessage getPublishedMessage(String namespace, String id, Object... args) {
        String text = findString(namespace, id);
        String type = findString(namespace, id + ".type");
        PublishedMessage.Type t = PublishedMessage.Type.ERROR;
        if (type != null) {
            try {
                t = PublishedMessage.Type.valueOf(type.trim().toUpperCase(Locale.ENGLISH));
            } catch (IllegalArgumentException e) {
                s_log.fine("Unknown message type " + type + " of " + id);
            }
        }
        String prefix = getPrefix(namespace);
        return new PublishedMessage(prefix == null ? id : prefix + "-" + id, t,
                                    text == null ? id : text,
                                    findString(namespace, id + ".cause"),
                                    findString(namespace, id + ".action"), args);
    }

    /** The text of a key, or null when none of the namespace's bundles has it. */
    static synchronized String findString(String namespace, String key) {
        List<String> names = s_bundleNames.get(namespace);
        if (names == null || key == null) {
            return null;
        }
        for (int i = names.size() - 1; i >= 0; i--) {
            ResourceBundle bundle = getBundle(names.get(i));
            if (bundle != null && bundle.containsKey(key)) {
                return bundle.getString(key);
            }
        }
        return null;
    }

    private static ResourceBundle getBundle(String name) {
        if (s_bundles.containsKey(name)) {
            return s_bundles.get(name);
        }
        ResourceBundle bundle = null;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            bundle = ResourceBundle.getBundle(name, getLocale(),
                                              loader != null ? loader : ResourceBundleManager.class.getClassLoader());
        } catch (MissingResourceException e) {
            try {
                bundle = ResourceBundle.getBundle(name, getLocale(), ResourceBundleManager.class.getClassLoader());
            } catch (MissingResourceException e2) {
                s_log.fine("Resource bundle " + name + " not found");
            }
        }
        s_bundles.put(name, bundle);
        return bundle;
    }
}
