package com.oracle.cie.common.util;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;

/**
 * Facts about the jar a class runs from.
 */
public class ManifestInfo {

    private ManifestInfo() {
    }

    /** The path of the jar holding the class, or null when it is not loaded from a jar. */
    public static String getRunningJarName(Class<?> clazz) {
        CodeSource cs = clazz.getProtectionDomain().getCodeSource();
        URL url = cs == null ? null : cs.getLocation();
        if (url == null || !"file".equals(url.getProtocol())) {
            return null;
        }
        try {
            File f = new File(url.toURI());
            return f.isFile() ? f.getAbsolutePath() : null;
        } catch (URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }
}
