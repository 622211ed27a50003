package com.oracle.glcm.patch.auto.db.framework.validation;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The messages of a class, from the properties bundle named after it. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** The message of the key with its {0}... filled in; the key itself when the bundle lacks it. */
    public static String getMessage(Class<?> owner, String key, Object... args) {
        String text;
        try {
            text = ResourceBundle.getBundle(owner.getName()).getString(key);
        } catch (MissingResourceException e) {
            text = key;
        }
        return MessageFormat.format(text, args);
    }
}
