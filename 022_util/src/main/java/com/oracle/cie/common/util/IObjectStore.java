package com.oracle.cie.common.util;

import java.util.Iterator;
import java.util.Map;

/**
 * A store of named objects of one namespace (see {@link ObjectStoreManager}). Its values also
 * resolve the {@code $name$} tokens of paths and texts: see {@link #substitute(String)}.
 */
public interface IObjectStore {

    String getNamespace();

    /** Stores a value under a name; a null value removes the name. */
    void storeObject(String name, Object value);

    Object retrieveObject(String name);

    /** The value of a name as text, or null. */
    String getString(String name);

    Object removeObject(String name);

    /** Stores every entry of the map (keys and values as text). */
    void storeAll(Map<?, ?> values);

    /** Stores the entries of the map whose keys the store does not hold yet. */
    void storeNew(Map<?, ?> values);

    Iterator<String> keyIterator();

    /**
     * Replaces each {@code $name$} token by the stored value of that name (itself substituted),
     * else by the system property of that name; {@code $/$} is the file separator. A token
     * without a value stays as it is.
     */
    String substitute(String text);

    /**
     * As {@link #substitute(String)}, with tokens written between the given start and end
     * markers, e.g. "${" and "}".
     */
    String substitute(String text, String startToken, String endToken);
}
