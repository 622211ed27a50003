package com.oracle.cie.domain.assignment.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * A vertex or edge of the assignment graph, with the properties that plugins keep on it by name.
 */
public abstract class GraphObject {

    private Map<String, GraphObjectProperty> _properties;

    public GraphObjectProperty get(String name) {
        return _properties == null ? null : _properties.get(name);
    }

    public void put(String name, GraphObjectProperty property) {
        if (_properties == null) {
            _properties = new HashMap<String, GraphObjectProperty>(2);
        }
        _properties.put(name, property);
    }
}
