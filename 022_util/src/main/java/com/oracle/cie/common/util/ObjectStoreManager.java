/*
 * Keeps one object store per namespace in a static map, creating it on first request; a store can
 * fall back on a parent namespace's store for names it lacks. Stores map names to values in
 * insertion order and drop a name when given null. They replace $name$ tokens in text with values
 * looked up through the store chain, resolving nested tokens to a fixed depth and then falling
 * back on system properties. The manager's methods lock the class, and each store locks itself.
 */
package com.oracle.cie.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands out the object store of each namespace, created on first use and shared by everyone
 * who asks for the same namespace.
 */
public class ObjectStoreManager {

    /**
     * Every value is an ObjectStore, which the cast in getObjectStore relies on; guarded by the
     * class lock.
     */
    private static final Map<String, IObjectStore> s_stores = new HashMap<String, IObjectStore>();

    private ObjectStoreManager() {
    }

    /** The namespace of the root store. */
    public static final String ROOT_NAMESPACE = "";

    /** The root store. */
    public static IObjectStore getObjectStore() {
        return getObjectStore(ROOT_NAMESPACE);
    }

    public static synchronized IObjectStore getObjectStore(String namespace) {
        return getObjectStore(namespace, null);
    }

    /**
     * The store of a namespace; when it is created, a name that it does not hold is looked up
     * in the store of the parent namespace (if one is given).
     */
    public static synchronized IObjectStore getObjectStore(String namespace, String parentNamespace) {
        IObjectStore store = s_stores.get(namespace);
        if (store == null) {
            // The parent counts only when the store is first made; a later call naming another
            // parent gets the existing store unchanged. A new parent store is made without a
            // parent of its own.
            ObjectStore parent = parentNamespace == null || parentNamespace.equals(namespace)
                ? null : (ObjectStore) getObjectStore(parentNamespace);
            store = new ObjectStore(namespace, parent);
            s_stores.put(namespace, store);
        }
        return store;
    }

    /** Drops every namespace and its objects. */
    public static synchronized void purgeAll() {
        // Stores already handed out keep working but are no longer shared; the next request for a
        // namespace makes a fresh, empty store.
        s_stores.clear();
    }

    private static class ObjectStore implements IObjectStore {

        /** Tokens resolved inside a substituted value before giving up (guards against loops). */
        private static final int MAX_DEPTH = 10;

        private final String _namespace;
        private final ObjectStore _parent;
        private final Map<String, Object> _objects = new LinkedHashMap<String, Object>();

        ObjectStore(String namespace, ObjectStore parent) {
            _namespace = namespace;
            _parent = parent;
        }

        public String getNamespace() {
            return _namespace;
        }

        public synchronized void storeObject(String name, Object value) {
            if (value == null) {
                _objects.remove(name);
            } else {
                _objects.put(name, value);
            }
        }

        public Object retrieveObject(String name) {
            Object value;
            synchronized (this) {
                value = _objects.get(name);
            }
            // The parent is asked after this store's lock is released, so one thread never holds
            // both locks at once. Null is never stored, so null here means the name is absent.
            return value == null && _parent != null ? _parent.retrieveObject(name) : value;
        }

        public String getString(String name) {
            Object value = retrieveObject(name);
            return value == null ? null : value.toString();
        }

        public synchronized Object removeObject(String name) {
            return _objects.remove(name);
        }

        public synchronized void storeAll(Map<?, ?> values) {
            if (values != null) {
                for (Map.Entry<?, ?> e : values.entrySet()) {
                    // A null value removes the name, as storeObject does; other values are kept as
                    // their text.
                    storeObject(String.valueOf(e.getKey()), e.getValue() == null ? null : e.getValue().toString());
                }
            }
        }

        public synchronized void storeNew(Map<?, ?> values) {
            if (values != null) {
                for (Map.Entry<?, ?> e : values.entrySet()) {
                    String key = String.valueOf(e.getKey());
                    // Only this store's own keys count: a name the parent holds is still added
                    // here.
                    if (!_objects.containsKey(key) && e.getValue() != null) {
                        _objects.put(key, e.getValue().toString());
                    }
                }
            }
        }

        public synchronized Iterator<String> keyIterator() {
            // A copy of the keys, so callers can iterate while others store or remove; parent keys
            // are left out.
            return new ArrayList<String>(_objects.keySet()).iterator();
        }

        public String substitute(String text) {
            return substitute(text, "$", "$", 0);
        }

        public String substitute(String text, String startToken, String endToken) {
            return substitute(text, startToken, endToken, 0);
        }

        private String substitute(String text, String startToken, String endToken, int depth) {
            if (text == null || text.indexOf(startToken) < 0) {
                return text;
            }
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (i < text.length()) {
                int start = text.indexOf(startToken, i);
                int end = start < 0 ? -1 : text.indexOf(endToken, start + startToken.length());
                // No start token, or one never closed: the rest is copied unchanged.
                if (end < 0) {
                    sb.append(text.substring(i));
                    break;
                }
                sb.append(text, i, start);
                String name = text.substring(start + startToken.length(), end);
                String value = resolve(name);
                if (value == null) {
                    // An unknown name keeps its tokens, so "$a$" stays "$a$".
                    sb.append(text, start, end + endToken.length());
                } else {
                    // The value is substituted again: with a="$b$" and b="x", "$a$/" gives "x/".
                    // Past MAX_DEPTH the value is copied raw, which stops a value that names
                    // itself.
                    sb.append(depth < MAX_DEPTH ? substitute(value, startToken, endToken, depth + 1) : value);
                }
                i = end + endToken.length();
            }
            return sb.toString();
        }

        private String resolve(String name) {
            if (name.equals("/")) {
                return File.separator;
            }
            String value = getString(name);
            // The store chain wins over system properties; an empty name, as from "$$", is not
            // looked up as a property.
            return value != null ? value : (name.length() == 0 ? null : System.getProperty(name));
        }

        @Override
        public String toString() {
            return "ObjectStore[" + _namespace + "]";
        }
    }
}
