package com.oracle.cie.nextgen.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

/**
 * Small helpers of the installer's common layer.
 */
public final class Util {

    private Util() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * @return the items, joined by ", ".
     */
    public static String getString(Collection<?> collection) {
        StringBuilder sb = new StringBuilder();
        if (collection != null) {
            for (Object item : collection) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /**
     * @param trim whether blanks around the text count as nothing
     * @return true for null, "" and (with trim) text of blanks only.
     */
    public static boolean isNullOrBlank(String s, boolean trim) {
        return s == null || (trim ? s.trim() : s).isEmpty();
    }

    /**
     * @return the canonical path, or the absolute path where the canonical one cannot be had.
     */
    public static String getCanonicalPath(String path) {
        File file = new File(path);
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    /**
     * @return the properties read from the file.
     */
    public static Properties getProperties(String path) throws FileNotFoundException, IOException {
        Properties properties = new Properties();
        try (InputStream is = new FileInputStream(path)) {
            properties.load(is);
        }
        return properties;
    }
}
