package com.oracle.cie.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads resources that lie beside classes.
 */
public class ResourceLoaderHelper {

    private ResourceLoaderHelper() {
    }

    /**
     * The properties of a resource beside the class ("&lt;SimpleName&gt;.properties" when the name
     * is null); empty when there is no such resource.
     */
    public static Properties getResourceAsProperties(Class<?> clazz, String name) throws IOException {
        Properties p = new Properties();
        InputStream is = getResourceAsStream(clazz, name != null ? name : clazz.getSimpleName() + ".properties");
        if (is != null) {
            try {
                p.load(is);
            } finally {
                is.close();
            }
        }
        return p;
    }

    /** A resource beside the class (or, for a path with '/', from its class loader's root). */
    public static InputStream getResourceAsStream(Class<?> clazz, String name) {
        InputStream is = clazz.getResourceAsStream(name);
        if (is == null && clazz.getClassLoader() != null) {
            is = clazz.getClassLoader().getResourceAsStream(name.startsWith("/") ? name.substring(1) : name);
        }
        return is;
    }

    /** A resource of the class loader, else of the context class loader. */
    public static InputStream getResourceAsStream(ClassLoader loader, String name) {
        InputStream is = loader == null ? null : loader.getResourceAsStream(name);
        ClassLoader ctx = Thread.currentThread().getContextClassLoader();
        if (is == null && ctx != null) {
            is = ctx.getResourceAsStream(name);
        }
        return is;
    }
}
