package com.oracle.cie.domain.aspect;

/**
 * An object of a config type that is not a schema type, described by itself: its type name, its
 * attribute and element names with their value types, required flags and defaults. A
 * {@link DynamicConfigAspect} presents it as an aspect.
 */
public interface DynamicConfigAspectObject {

    String getTypeName();

    String[] getElementNames();

    String[] getAttributeNames();

    Class getValueType(String name);

    boolean isRequired(String name);

    boolean contains(String name);

    Object getValue(String name);

    void setValue(String name, Object value);

    Object getDefaultValue(String name);

    DynamicConfigAspectObject clone() throws CloneNotSupportedException;
}
