/*
 * Static helpers that read and write boolean attributes on a node's attributes. A read falls back
 * to a per-attribute default when the node is null, has no attributes, or lacks the value. Writes
 * go straight to the node and do not pass through a model's vetoable listeners.
 */
package com.oracle.cie.common.comdev;

/**
 * Reads and writes the boolean attributes of tree nodes: "selected" (default false),
 * "selectable" (default true) and "disabled" (default false).
 */
public class TreeAttrHelper {

    public static final String SELECTED = "selected";
    public static final String SELECTABLE = "selectable";
    public static final String DISABLED = "disabled";

    private TreeAttrHelper() {
    }

    /** The value of a boolean attribute (false when it is not set). */
    public static boolean getBooleanAttribute(Tree t, String name) {
        // Always defaults to false, so an unset "selectable" reads false here but true through
        // isSelectable.
        return getBooleanAttribute(t, name, false);
    }

    private static boolean getBooleanAttribute(Tree t, String name, boolean defaultValue) {
        // Checking hasAttributes first avoids getAttributes creating an empty attribute set just
        // to read it.
        if (t == null || !t.hasAttributes()) {
            return defaultValue;
        }
        Object value = t.getAttributes().getAttribute(name);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Other values go by their string form: "TRUE" gives true, "yes" or "1" gives false.
        return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
    }

    public static void setBooleanAttribute(Tree t, String name, boolean value) {
        // The node must be non-null; its attributes are created if absent.
        t.getAttributes().setAttribute(name, Boolean.valueOf(value));
    }

    public static boolean isSelected(Tree t) {
        return getBooleanAttribute(t, SELECTED, false);
    }

    public static void setSelected(Tree t, boolean selected) {
        setBooleanAttribute(t, SELECTED, selected);
    }

    public static boolean isSelectable(Tree t) {
        return getBooleanAttribute(t, SELECTABLE, true);
    }

    public static void setSelectable(Tree t, boolean selectable) {
        setBooleanAttribute(t, SELECTABLE, selectable);
    }

    public static boolean isDisabled(Tree t) {
        return getBooleanAttribute(t, DISABLED, false);
    }

    public static void setDisabled(Tree t, boolean disabled) {
        setBooleanAttribute(t, DISABLED, disabled);
    }
}
