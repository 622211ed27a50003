/*
 * Shared helper the builders use to write attributes onto data handler elements. It skips null and
 * blank values, so absent settings leave no attribute at all rather than an empty one.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.common.dao.IDataHandler;

import java.util.Map;

/**
 * Sets the attributes the builders were given (those given no value are left out).
 */
final class BuilderSupport
{
    private BuilderSupport()
    {
    }

    static void set(IDataHandler element, String name, Object value)
    {
        // A value is written only when it is non-null and, if a String, not blank; its toString()
        // is trimmed, e.g. " true " becomes "true", while "  " is left out.
        if (value != null && !(value instanceof String && ((String) value).trim().isEmpty()))
        {
            element.setAttributeValue(name, value.toString().trim());
        }
    }

    /**
     * Applies the single-value rule to each map entry in the map's own iteration order.
     */
    static void set(IDataHandler element, Map<String, ?> attributes)
    {
        for (Map.Entry<String, ?> attribute : attributes.entrySet())
        {
            set(element, attribute.getKey(), attribute.getValue());
        }
    }
}
