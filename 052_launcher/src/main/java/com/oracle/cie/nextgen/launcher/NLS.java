package com.oracle.cie.nextgen.launcher;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The launcher's messages (bundle com.oracle.cie.nextgen.launcher.LauncherMessages) and its output
 * to the console.
 */
public final class NLS {

    private static final String BUNDLE = "com.oracle.cie.nextgen.launcher.LauncherMessages";

    private NLS() {
    }

    /**
     * @return the message of that key with the arguments put in ({0}, {1}, ...); text that is no
     * key of the bundle is returned as it is
     */
    public static String get_mesg(String key, Object... args) {
        String pattern;
        try {
            pattern = ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
        return args == null || args.length == 0 ? pattern : MessageFormat.format(pattern, args);
    }

    /** Prints a line to the console. */
    public static void nls_out(String msg) {
        System.out.println(msg);
        System.out.flush();
    }

    /** Prints text to the console without ending the line. */
    public static void nls_print(String msg) {
        System.out.print(msg);
        System.out.flush();
    }
}
