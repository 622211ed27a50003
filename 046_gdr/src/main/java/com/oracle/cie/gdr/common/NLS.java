package com.oracle.cie.gdr.common;

import com.oracle.cie.common.util.ResourceBundleManager;

import java.text.MessageFormat;
import java.util.logging.Logger;

/**
 * NLS class used to reduce the amount of boiler plate code that is needed to manage resource bundles.
 */
public class NLS {
    /**
     * Instance of a logger to log any messages.
     */
    private static final Logger _logger = Logger.getLogger(NLS.class.getName());
    /**
     * The GDR assigned name space for the resource bundle.
     */
    public static final String GDR_NAMESPACE = "gdr";
    /**
     * The default GDR resource bundle.
     */
    public static final String GDR_BUNDLE = "resources/gdr/gdr";

    // register the default Bundle to the Bundle Manager
    static {
        // Runs once when the class loads, so the bundle is registered under the "gdr" namespace
        // before any getString or getMsg lookup.
        ResourceBundleManager.manageBundle(GDR_NAMESPACE, GDR_BUNDLE);
    }

    /**
     * Static method to simply get a string from the default resource bundle.
     * @param key Key to the string to be retrieved.
     * @return  String retrieved for the supplied keys value.
     */
    public static String getString(String key) {
        return ResourceBundleManager.getString(GDR_NAMESPACE, key);
    }

    /**
     * Static method to simply get a localized message from the default resource bundle.
     * Any substitution variable will be populated from the supplied args.
     *
     * @param key Key to the string to be retrieved.
     * @param args Substitution variables to be inserted into the message.
     * @return Message retrieve from the resource bundle, with the substitution variables inserted.
     */
    public static String getMsg(String key, String... args) {
        String fmt = getString(key);
        // A missing key is logged but does not fail the call. The key itself becomes the pattern,
        // so callers always get a string back.
        if (fmt == null) {
            _logger.severe("Missing message key: " + key);
            fmt = key;
        }
        // Arguments replace {0}, {1}, ... in order. For example, "Copy {0} to {1}" with ("a.jar",
        // "lib") gives "Copy a.jar to lib". MessageFormat treats a single quote as an escape, so a
        // literal apostrophe must be written twice in the bundle text.
        return MessageFormat.format(fmt, args);
    }

    /**
     * @return the full text (id, message, cause and action) of the published message of the gdr
     * bundle with the given id, its placeholders filled with the arguments.
     */
    public static String getPublishedMessage(String id, Object... args) {
        return ResourceBundleManager.getPublishedMessage(GDR_NAMESPACE, id, args).getFullMessage();
    }
}
