/*
 * Keeps a named type's properties as a map of names to values and sorts each name into an element
 * or an attribute. The constructor copies the given map, and init then classifies each entry by
 * whether its value is an array. addElement and addAttribute record the kind explicitly, while
 * setValue only stores the value, so a name set only that way is found by contains but is in
 * neither name list. Required flags and default values live in their own maps and never touch the
 * value map. clone rebuilds through the two-argument constructor, so the copy reclassifies its
 * names from their values.
 */
package com.oracle.cie.domain.aspect;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class HashMapConfigAspectObject implements DynamicConfigAspectObject {
    private String _typeName;
    private HashMap<String,Object> _map;
    /**
     * Names missing from this map count as not required.
     */
    private HashMap<String,Boolean> _required = new HashMap<String,Boolean>();
    private HashMap<String,Object> _defaults = new HashMap<String,Object>();
    /**
     * A name can sit in both sets, since addElement and addAttribute never remove it from the
     * other one.
     */
    private Collection<String> _elements = new HashSet<String>();
    private Collection<String> _attributes = new HashSet<String>();

    public HashMapConfigAspectObject(String typeName) {
        this(typeName,null);
    }

    public HashMapConfigAspectObject(String typeName, HashMap<String,?> map) {
        _typeName = typeName;
        // The caller's map is copied, so later puts here leave it unchanged; the values themselves
        // are shared.
        _map = (map != null) ? new HashMap<String,Object>(map) : new HashMap<String,Object>();
        init();
    }

    private void init() {
        // partition the properties: array values are elements, the rest are attributes
        if (_map != null && !_map.isEmpty()) {
            for (String key : _map.keySet()) {
                Object o = _map.get(key);
                // A null value counts as an attribute, e.g. {"a": null, "b": new String[0]} gives
                // attribute a and element b.
                if (o != null && o.getClass().isArray()) {
                    _elements.add(key);
                } else {
                    _attributes.add(key);
                }
            }
        }
    }

    public void addElement(String name, Object o) {
        _elements.add(name);
        _map.put(name,o);
    }

    public void addAttribute(String name, Object o) {
        _attributes.add(name);
        _map.put(name,o);
    }

    public String getTypeName() {
        return _typeName;
    }

    public String[] getElementNames() {
        return _elements.toArray(new String[_elements.size()]);
    }

    public String[] getAttributeNames() {
        return _attributes.toArray(new String[_attributes.size()]);
    }

    public Class getValueType(String name) {
        if (_map.containsKey(name)) {
            Object o = _map.get(name);
            if (o != null && o.getClass().isArray()) {
                // An array value reports its component type, e.g. a String[] value yields
                // String.class.
                return o.getClass().getComponentType();
            } else if (o != null) {
                return o.getClass();
            }
        }
        // Reached for an unknown name or a null value.
        return Object.class;
    }

    public void setRequired(String name, boolean required) {
        _required.put(name,required);
    }

    public boolean isRequired(String name) {
        // The flag is stored from a primitive boolean, so a present entry is never null and
        // unboxing cannot fail.
        return _required.containsKey(name) ? _required.get(name) : false;
    }

    public Object getValue(String name) {
        return _map.get(name);
    }

    public void setValue(String name, Object value) {
        _map.put(name,value);
    }

    public void setDefaultValue(String name, Object value) {
        _defaults.put(name,value);
    }

    public Object getDefaultValue(String name) {
        return _defaults.containsKey(name) ? _defaults.get(name) : null;
    }

    public boolean contains(String name) {
        return _map.containsKey(name);
    }

    @Override
    public DynamicConfigAspectObject clone() throws CloneNotSupportedException {
        try {
            // _map is always a HashMap here, so a subclass must declare a public (String, HashMap)
            // constructor; otherwise the lookup fails and a CloneNotSupportedException is thrown.
            Constructor c = getClass().getConstructor(new Class[] {String.class,_map.getClass()});
            // Required flags and default values are not passed on, so the clone starts with none.
            DynamicConfigAspectObject clone = (DynamicConfigAspectObject)c.newInstance(new Object[] {_typeName,_map.clone()});
            return clone;
        } catch (Exception e) {
            throw new CloneNotSupportedException(e.getMessage());
        }
    }
}
