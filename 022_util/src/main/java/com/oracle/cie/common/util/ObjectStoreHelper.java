package com.oracle.cie.common.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads properties into the object store of a namespace.
 */
public class ObjectStoreHelper {

    private ObjectStoreHelper() {
    }

    /** Stores the properties of a file. */
    public static void storeProperties(String namespace, String propertiesFile) throws IOException {
        InputStream is = new FileInputStream(propertiesFile);
        try {
            storeProperties(namespace, is);
        } finally {
            is.close();
        }
    }

    /** Stores the properties of a resource found through the class loader. */
    public static void storeProperties(String namespace, String resource, ClassLoader loader) throws IOException {
        InputStream is = (loader != null ? loader : ObjectStoreHelper.class.getClassLoader()).getResourceAsStream(resource);
        if (is == null) {
            throw new FileNotFoundException("Resource not found: " + resource);
        }
        try {
            storeProperties(namespace, is);
        } finally {
            is.close();
        }
    }

    public static void storeProperties(String namespace, InputStream is) throws IOException {
        Properties p = new Properties();
        p.load(is);
        ObjectStoreManager.getObjectStore(namespace).storeAll(p);
    }
}
