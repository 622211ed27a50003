package com.oracle.cie.common.comdev;

import java.util.Locale;

/**
 * Facts about the running platform and a command-line parser.
 */
public class ComdevHelper {

    private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
    private static final String JAVA_VERSION = System.getProperty("java.specification.version", "");

    /** Running on Windows. */
    public static final boolean cIsWin32 = OS_NAME.startsWith("windows");

    /** Running on 64-bit Windows. */
    public static final boolean cIsWin64 = cIsWin32
        && (System.getProperty("os.arch", "").endsWith("64") || System.getenv("ProgramW6432") != null);

    public static final boolean cIsJDK14 = JAVA_VERSION.equals("1.4");
    public static final boolean cIsJDK15 = JAVA_VERSION.equals("1.5");

    private ComdevHelper() {
    }

    public static boolean isWindows() {
        return cIsWin32;
    }

    /** A Windows UNC path such as \\server\share\dir (or //server/share). */
    public static boolean isUNCPath(String path) {
        return path != null && (path.startsWith("\\\\") || path.startsWith("//"));
    }

    /**
     * Puts the options of a command line into the table: "-name=value" gives "-name" the value,
     * a lone "-name" gives it "true". Entries already in the table are the defaults.
     */
    public static void parseArgs(ArrayTable options, String[] args) {
        if (args == null) {
            return;
        }
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq > 0) {
                options.put(arg.substring(0, eq), arg.substring(eq + 1));
            } else {
                options.put(arg, Boolean.TRUE.toString());
            }
        }
    }
}
