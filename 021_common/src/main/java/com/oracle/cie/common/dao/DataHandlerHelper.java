package com.oracle.cie.common.dao;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXB;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONML;
import org.json.JSONObject;

/**
 * Helpers that turn child elements into typed wrappers and back.
 */
public final class DataHandlerHelper {

    private DataHandlerHelper() {
    }

    /**
     * Wraps a data handler: through the type's public constructor taking an IDataHandler,
     * or, for a JAXB type without one, by binding the element's XML to it.
     *
     * @return the wrapper, null for a null handler.
     */
    public static <T> T wrap(IDataHandler dataHandler, Class<T> type) {
        if (dataHandler == null) {
            return null;
        }
        Constructor<T> constructor;
        try {
            constructor = type.getConstructor(IDataHandler.class);
        } catch (NoSuchMethodException e) {
            return bind(dataHandler, type);
        }
        try {
            return constructor.newInstance(dataHandler);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Unable to create " + type.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create " + type.getName(), e);
        }
    }

    private static <T> T bind(IDataHandler dataHandler, Class<T> type) {
        StringBuffer xml = new StringBuffer();
        try {
            dataHandler.save(xml);
        } catch (DataHandlerException e) {
            throw new IllegalStateException("Unable to bind " + dataHandler.getName() + " to " + type.getName(), e);
        }
        return JAXB.unmarshal(new StreamSource(new StringReader(xml.toString())), type);
    }

    /**
     * @return the children of the parent with the given name, wrapped; an empty list when the
     * parent is null or has no such child. The list may be changed and handed to setWrapperList.
     */
    public static <T> List<T> getWrapperList(IDataHandler parent, String name, Class<T> type) {
        List<T> result = new ArrayList<T>();
        if (parent != null) {
            for (IDataHandler child : parent.getComplexValue(name)) {
                result.add(wrap(child, type));
            }
        }
        return result;
    }

    /**
     * Replaces the children of the parent that have the given name by copies of the wrapped
     * elements, in list order. A null list removes them.
     */
    public static void setWrapperList(IDataHandler parent, String name, List<? extends IDataHandlerWrapper> wrappers) {
        // copy first: the wrappers may hold the very children that are removed below
        List<IDataHandler> copies = new ArrayList<IDataHandler>();
        if (wrappers != null) {
            for (IDataHandlerWrapper wrapper : wrappers) {
                copies.add(wrapper.getDataHandler().copy());
            }
        }
        parent.removeComplexValue(name);
        for (IDataHandler copy : copies) {
            parent.addComplexValue(name, copy);
        }
    }

    /**
     * @return the JSON form of an XML element (JsonML object form: tagName, attributes,
     * childNodes).
     */
    public static String xmlToJson(String xml) {
        return JSONML.toJSONObject(xml, true).toString(2);
    }

    /**
     * @return the XML form of a JSON document written by xmlToJson.
     */
    public static String jsonToXml(InputStream json) throws IOException {
        return JSONML.toString(new JSONObject(new String(json.readAllBytes(), StandardCharsets.UTF_8)));
    }
}
