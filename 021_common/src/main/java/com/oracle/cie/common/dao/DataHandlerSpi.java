package com.oracle.cie.common.dao;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates data handlers: parses documents (XML or JSON) into a data handler bound to a
 * namespace and root element, or builds a new, empty one. The default provider binds
 * through XMLBeans, with the schemas that the given class loader holds.
 */
public abstract class DataHandlerSpi {

    public static final String DEFAULT_PROVIDER = "com.oracle.cie.common.dao.xbean.XBeanDataHandlerSpiImpl";

    private static final Map<String, DataHandlerSpi> _providers = new ConcurrentHashMap<String, DataHandlerSpi>();

    /**
     * @return the default provider.
     */
    public static DataHandlerSpi getDataHandlerProvider(ClassLoader classLoader) {
        return getDataHandlerProvider(classLoader, DEFAULT_PROVIDER);
    }

    /**
     * @return the provider of the given class, loaded through the class loader (or, failing
     * that, the loader of this class); one instance per class name.
     */
    public static DataHandlerSpi getDataHandlerProvider(ClassLoader classLoader, String providerClassName) {
        DataHandlerSpi provider = _providers.get(providerClassName);
        if (provider == null) {
            Class<?> providerClass;
            try {
                providerClass = Class.forName(providerClassName, true,
                                              classLoader != null ? classLoader : DataHandlerSpi.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                try {
                    providerClass = Class.forName(providerClassName, true, DataHandlerSpi.class.getClassLoader());
                } catch (ClassNotFoundException e2) {
                    throw new IllegalArgumentException("Data handler provider not found: " + providerClassName, e2);
                }
            }
            try {
                provider = (DataHandlerSpi) providerClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot create data handler provider " + providerClassName, e);
            }
            _providers.put(providerClassName, provider);
        }
        return provider;
    }

    /**
     * @return a new document holding only the (empty) root element.
     */
    public abstract IDataHandler create(String namespace, String rootElement, ClassLoader classLoader);

    /**
     * Parses the stream (and closes it).
     * @throws DataHandlerException when it cannot be read or parsed, or its root element is not the given one.
     */
    public abstract IDataHandler create(String namespace, String rootElement, InputStream is, ClassLoader classLoader)
        throws DataHandlerException;

    public IDataHandler create(String namespace, String rootElement, InputStream is) throws DataHandlerException {
        return create(namespace, rootElement, is, getClass().getClassLoader());
    }

    public IDataHandler create(String namespace, String rootElement, File file, ClassLoader classLoader)
        throws DataHandlerException {
        InputStream is;
        try {
            is = new FileInputStream(file);
        } catch (IOException e) {
            throw new DataHandlerException("Unable to read " + file, e);
        }
        try {
            return create(namespace, rootElement, is, classLoader);
        } catch (DataHandlerException e) {
            throw new DataHandlerException("Unable to parse " + file + ": " + e.getMessage(), e);
        }
    }

    public IDataHandler create(String namespace, String rootElement, String xmlString, ClassLoader classLoader)
        throws DataHandlerException {
        if (xmlString == null) {
            throw new DataHandlerException("The XML string was null.");
        }
        return create(namespace, rootElement, new ByteArrayInputStream(xmlString.getBytes(StandardCharsets.UTF_8)),
                      classLoader);
    }

    /**
     * Parses a JSON document in the form that IDataHandler.saveJson writes.
     */
    public IDataHandler createFromJson(String namespace, String rootElement, InputStream is, ClassLoader classLoader)
        throws DataHandlerException {
        try {
            return create(namespace, rootElement, DataHandlerHelper.jsonToXml(is), classLoader);
        } catch (IOException e) {
            throw new DataHandlerException("Unable to read the JSON document.", e);
        }
    }

    public IDataHandler createFromJson(String namespace, String rootElement, File file, ClassLoader classLoader)
        throws DataHandlerException {
        try (InputStream is = new FileInputStream(file)) {
            return createFromJson(namespace, rootElement, is, classLoader);
        } catch (IOException e) {
            throw new DataHandlerException("Unable to read " + file, e);
        }
    }
}
