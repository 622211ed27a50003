package com.oracle.cie.common.util;

import java.util.Locale;

/**
 * The name of the operating system platform: "windows", "linux", "solaris", "hpux", "aix",
 * "macosx", else the os.name in lower case without blanks.
 */
public class Platform {

    private Platform() {
    }

    public static String getPlatform() {
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
        if (os.startsWith("windows")) {
            return "windows";
        } else if (os.startsWith("linux")) {
            return "linux";
        } else if (os.startsWith("sunos") || os.startsWith("solaris")) {
            return "solaris";
        } else if (os.startsWith("hp-ux") || os.startsWith("hpux")) {
            return "hpux";
        } else if (os.startsWith("aix")) {
            return "aix";
        } else if (os.startsWith("mac")) {
            return "macosx";
        }
        return os.replace(" ", "");
    }
}
