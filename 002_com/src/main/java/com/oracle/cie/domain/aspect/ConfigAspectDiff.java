/*
 * Builds the difference tree by walking the unmodified and current aspects side by side, from
 * getDiffTree into diff and from diff back into itself for each child element. For each property
 * name, diff either pairs the child aspects through partner and recurses, or records the old and
 * new value on the node. The value method turns bean arrays into lists and empty arrays into null,
 * so that they compare by content and an empty array equals an absent one. No state is kept
 * between calls.
 */
package com.oracle.cie.domain.aspect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlObject;

import com.oracle.cie.domain.aspect.ConfigAspectDiffTree.DiffAction;

/**
 * Compares an unmodified configuration with the current one and returns the difference as a
 * ConfigAspectDiffTree. Child elements of the same name are paired by their Id, else by their
 * Name, else by position; a current element without a partner was created, an unmodified one
 * without a partner was deleted.
 */
public class ConfigAspectDiff {

    public static ConfigAspectDiffTree getDiffTree(ConfigAspect original, ConfigAspect current) {
        // The current aspect gives the names and the type when it exists; with both aspects null
        // there is nothing to compare.
        ConfigAspect named = current != null ? current : original;
        if (named == null) {
            return null;
        }
        return diff(named.getElementName(), original, current);
    }

    private static ConfigAspectDiffTree diff(String elementName, ConfigAspect original, ConfigAspect current) {
        ConfigAspect named = current != null ? current : original;
        ConfigAspectDiffTree tree = new ConfigAspectDiffTree(elementName, named.getTypeName());
        // The action follows from which side is missing: no original gives CREATE, no current
        // gives DELETE, and both present gives NONE until the check at the end.
        DiffAction action = original == null ? DiffAction.CREATE : current == null ? DiffAction.DELETE : DiffAction.NONE;
        tree.setAction(action);
        // Only the property names of the current aspect are walked when it exists; names found
        // only on the original are not visited.
        for (String name : names(named)) {
            if (isElement(named, name)) {
                List<ConfigAspect> before = children(original, name);
                List<ConfigAspect> after = children(current, name);
                // Marks the original children already claimed, so each original is paired with at
                // most one current child.
                boolean[] paired = new boolean[before.size()];
                for (ConfigAspect child : after) {
                    int match = partner(child, before, paired);
                    if (match >= 0) {
                        paired[match] = true;
                    }
                    // A current child with no partner recurses with a null original and so becomes
                    // a CREATE node.
                    tree.addChild(name, diff(name, match >= 0 ? before.get(match) : null, child));
                }
                // Originals left unpaired become DELETE nodes, added after all the current
                // children of the same name.
                for (int i = 0; i < before.size(); i++) {
                    if (!paired[i]) {
                        tree.addChild(name, diff(name, before.get(i), null));
                    }
                }
            } else {
                Object now = current == null ? null : value(current, name);
                Object was = original == null ? null : value(original, name);
                // On CREATE any non-null value counts as changed, on DELETE nothing does, and on
                // NONE values are compared with Objects.equals; for example, was "a" and now null
                // gives true.
                boolean modified = action == DiffAction.CREATE ? now != null
                        : action == DiffAction.NONE && !Objects.equals(was, now);
                // A deleted element keeps its original values as its attribute values.
                tree.setAttribute(name, action == DiffAction.DELETE ? was : now, was, modified);
            }
        }
        // Only the node's own attributes promote it to MODIFY; a changed child leaves the parent
        // at NONE, and hasChange still reports it.
        if (action == DiffAction.NONE && tree.hasModifications()) {
            tree.setAction(DiffAction.MODIFY);
        }
        return tree;
    }

    private static Set<String> names(ConfigAspect aspect) {
        Set<String> names = new LinkedHashSet<String>();
        // Attribute names come first, then element names, then the rest; the LinkedHashSet drops
        // repeats and keeps the first position of each name.
        for (String[] list : new String[][] { aspect.getAttributeNames(), aspect.getElementNames(), aspect.getNames() }) {
            if (list != null) {
                names.addAll(Arrays.asList(list));
            }
        }
        return names;
    }

    /** A property that holds configuration objects rather than values. */
    private static boolean isElement(ConfigAspect aspect, String name) {
        // XmlObject types count as elements unless they are simple types; when no type is known,
        // the current value decides.
        Class type = aspect.getValueType(name);
        if (type != null && (ConfigAspect.class.isAssignableFrom(type)
                || DynamicConfigAspectObject.class.isAssignableFrom(type)
                || (XmlObject.class.isAssignableFrom(type) && !XmlAnySimpleType.class.isAssignableFrom(type)))) {
            return true;
        }
        Object v = aspect.getValue(name);
        return v instanceof ConfigAspect || v instanceof ConfigAspect[];
    }

    private static List<ConfigAspect> children(ConfigAspect aspect, String name) {
        List<ConfigAspect> list = new ArrayList<ConfigAspect>();
        if (aspect == null) {
            return list;
        }
        if (aspect.isBeanValueArrayType(name) || aspect.getValue(name) instanceof Object[]) {
            ConfigAspect[] array = aspect.getBeanValueArray(name);
            if (array != null) {
                for (ConfigAspect a : array) {
                    // Null entries are skipped, so list indexes can differ from array positions.
                    if (a != null) {
                        list.add(a);
                    }
                }
            }
        } else {
            ConfigAspect a = aspect.getBeanValue(name);
            if (a != null) {
                list.add(a);
            }
        }
        return list;
    }

    private static int partner(ConfigAspect child, List<ConfigAspect> before, boolean[] paired) {
        // Id is tried before Name. If the child has an Id, for example "s1", only an unpaired
        // original with Id "s1" can match, and Name is never tried.
        for (String key : new String[] { AspectTypeMap.ID, AspectTypeMap.NAME }) {
            Object v = value(child, key);
            if (v != null) {
                for (int i = 0; i < before.size(); i++) {
                    if (!paired[i] && v.equals(value(before.get(i), key))) {
                        return i;
                    }
                }
                return -1;
            }
        }
        // A child with neither Id nor Name takes the first unpaired original that also lacks both,
        // which pairs such elements by position.
        for (int i = 0; i < before.size(); i++) {
            if (!paired[i] && value(before.get(i), AspectTypeMap.ID) == null
                    && value(before.get(i), AspectTypeMap.NAME) == null) {
                return i;
            }
        }
        return -1;
    }

    private static Object value(ConfigAspect aspect, String name) {
        // An absent property reads as null, so it compares equal to an unset one.
        if (!aspect.contains(name)) {
            return null;
        }
        if (aspect.isBeanValueArrayType(name)) {
            Object[] array = aspect.getValueArray(name);
            return array == null || array.length == 0 ? null : Arrays.asList(array);
        }
        return aspect.getValue(name);
    }
}
