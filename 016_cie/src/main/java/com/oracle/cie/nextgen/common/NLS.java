package com.oracle.cie.nextgen.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages of the common installer layer, from the bundle
 * com.oracle.cie.nextgen.common.messages in the default locale.
 */
public final class NLS {

    private static final String BUNDLE = "com.oracle.cie.nextgen.common.messages";

    private NLS() {
    }

    /**
     * @return the message of that key with the arguments put in ({0}, {1}, ...); the key itself
     * when the bundle has no such message.
     */
    public static String getMsg(String key, Object... args) {
        String pattern;
        try {
            pattern = ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
        return args == null || args.length == 0 ? pattern : MessageFormat.format(pattern, args);
    }
}
