package com.oracle.cie.common.comdev;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Named values attached to a tree node (see {@link TreeAttrHelper} for the usual ones).
 */
public class Attributes {

    private final Map<String, Object> _values = new LinkedHashMap<String, Object>();

    public Object getAttribute(String name) {
        return _values.get(name);
    }

    /** The value of the attribute, or the default when it is not set. */
    public Object getAttribute(String name, Object defaultValue) {
        Object value = _values.get(name);
        return value != null ? value : defaultValue;
    }

    /** Sets an attribute; null removes it. Returns the former value. */
    public Object setAttribute(String name, Object value) {
        return value == null ? _values.remove(name) : _values.put(name, value);
    }

    public Object removeAttribute(String name) {
        return _values.remove(name);
    }

    public boolean hasAttribute(String name) {
        return _values.containsKey(name);
    }

    public Set<String> getAttributeNames() {
        return _values.keySet();
    }

    public boolean isEmpty() {
        return _values.isEmpty();
    }

    @Override
    public String toString() {
        return _values.toString();
    }
}
