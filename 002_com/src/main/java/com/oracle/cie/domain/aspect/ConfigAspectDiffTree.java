package com.oracle.cie.domain.aspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One node of the difference between an unmodified and a current configuration: the element,
 * what happened to it (created, deleted, modified or nothing itself), its attribute values (the
 * current ones, or the original ones of a deleted element), which attributes changed, and the
 * nodes of its child elements grouped by element name in document order.
 */
public class ConfigAspectDiffTree implements Cloneable {

    public enum DiffAction { NONE, CREATE, DELETE, MODIFY }

    private String _elementName;
    private String _typeName;
    private DiffAction _action = DiffAction.NONE;
    private Map<String, Object> _attributes = new LinkedHashMap<String, Object>();
    private Map<String, Object> _originalAttributes = new LinkedHashMap<String, Object>();
    private Set<String> _modifications = new LinkedHashSet<String>();
    private Map<String, List<ConfigAspectDiffTree>> _children = new LinkedHashMap<String, List<ConfigAspectDiffTree>>();

    public ConfigAspectDiffTree(String elementName, String typeName) {
        _elementName = elementName;
        _typeName = typeName;
    }

    public String getElementName() {
        return _elementName;
    }

    public void setElementName(String elementName) {
        _elementName = elementName;
    }

    public String getTypeName() {
        return _typeName;
    }

    public void setTypeName(String typeName) {
        _typeName = typeName;
    }

    public DiffAction getAction() {
        return _action;
    }

    public void setAction(DiffAction action) {
        _action = action;
    }

    /** The configuration id of the element (its Id attribute), or null. */
    public String getId() {
        Object id = _attributes.get(AspectTypeMap.ID);
        return id == null ? null : id.toString();
    }

    /** Sets the value of an attribute and, when modified, marks it changed. */
    public void setAttribute(String name, Object value, Object originalValue, boolean modified) {
        if (value != null) {
            _attributes.put(name, value);
        }
        if (originalValue != null) {
            _originalAttributes.put(name, originalValue);
        }
        if (modified) {
            _modifications.add(name);
        }
    }

    public boolean hasAttribute(String name) {
        return _attributes.get(name) != null;
    }

    public Object getAttributeValue(String name) {
        return _attributes.get(name);
    }

    public Object getOriginalAttributeValue(String name) {
        return _originalAttributes.get(name);
    }

    public boolean hasModification(String name) {
        return _modifications.contains(name);
    }

    public boolean hasModifications() {
        return !_modifications.isEmpty();
    }

    /** True if this element or any element below it was created, deleted or modified. */
    public boolean hasChange() {
        if (_action != DiffAction.NONE || hasModifications()) {
            return true;
        }
        for (List<ConfigAspectDiffTree> list : _children.values()) {
            for (ConfigAspectDiffTree child : list) {
                if (child.hasChange()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasChildren() {
        return !_children.isEmpty();
    }

    public boolean hasChild(String elementName) {
        List<ConfigAspectDiffTree> list = _children.get(elementName);
        return list != null && !list.isEmpty();
    }

    /** The nodes under the element name; an empty list when there are none. */
    public List<ConfigAspectDiffTree> getChildren(String elementName) {
        List<ConfigAspectDiffTree> list = _children.get(elementName);
        return list == null ? new ArrayList<ConfigAspectDiffTree>() : list;
    }

    /** Replaces the nodes under the element name; null or an empty list removes them. */
    public void setChildren(String elementName, List<ConfigAspectDiffTree> children) {
        if (children == null || children.isEmpty()) {
            _children.remove(elementName);
        } else {
            _children.put(elementName, new ArrayList<ConfigAspectDiffTree>(children));
        }
    }

    public void addChild(String elementName, ConfigAspectDiffTree child) {
        List<ConfigAspectDiffTree> list = _children.get(elementName);
        if (list == null) {
            list = new ArrayList<ConfigAspectDiffTree>();
            _children.put(elementName, list);
        }
        list.add(child);
    }

    public Map<String, List<ConfigAspectDiffTree>> getChildrenMap() {
        return Collections.unmodifiableMap(_children);
    }

    /** A deep copy: changing the copy's nodes leaves this tree as it is. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        ConfigAspectDiffTree copy = (ConfigAspectDiffTree) super.clone();
        copy._attributes = new LinkedHashMap<String, Object>(_attributes);
        copy._originalAttributes = new LinkedHashMap<String, Object>(_originalAttributes);
        copy._modifications = new LinkedHashSet<String>(_modifications);
        copy._children = new LinkedHashMap<String, List<ConfigAspectDiffTree>>();
        for (Map.Entry<String, List<ConfigAspectDiffTree>> e : _children.entrySet()) {
            List<ConfigAspectDiffTree> list = new ArrayList<ConfigAspectDiffTree>();
            for (ConfigAspectDiffTree child : e.getValue()) {
                list.add((ConfigAspectDiffTree) child.clone());
            }
            copy._children.put(e.getKey(), list);
        }
        return copy;
    }

    @Override
    public String toString() {
        return _elementName + "[" + _action + (hasModifications() ? " " + _modifications : "") + "]";
    }
}
