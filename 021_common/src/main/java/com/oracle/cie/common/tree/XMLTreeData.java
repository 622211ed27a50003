package com.oracle.cie.common.tree;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data of a tree node that stands for an XML element: its name and namespace, its
 * attributes and its text.
 */
public class XMLTreeData implements Cloneable {

    private final String _name;
    private final String _namespace;
    private Map<String, String> _attributes = new LinkedHashMap<String, String>();
    private String _text;

    public XMLTreeData(String namespace, String name) {
        _namespace = namespace == null ? "" : namespace;
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public String getNamespace() {
        return _namespace;
    }

    /**
     * @return the attribute's value, null when the element has no such attribute.
     */
    public String getAttribute(String name) {
        return _attributes.get(name);
    }

    /**
     * Sets the attribute; null removes it.
     */
    public void setAttribute(String name, String value) {
        if (value == null) {
            _attributes.remove(name);
        } else {
            _attributes.put(name, value);
        }
    }

    /**
     * @return the attributes by name (the live map).
     */
    public Map<String, String> getAttributes() {
        return _attributes;
    }

    /**
     * @return the element's own text, null when it has none.
     */
    public String getText() {
        return _text;
    }

    public void setText(String text) {
        _text = text;
    }

    @Override
    public XMLTreeData clone() {
        try {
            XMLTreeData clone = (XMLTreeData) super.clone();
            clone._attributes = new LinkedHashMap<String, String>(_attributes);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
