package com.oracle.cie.common.xmldiff;

/**
 * One element of an XML document as the diff sees it: attributes, simple elements (text only,
 * no attributes) and complex elements, each by name. Values are Java objects (String, Boolean,
 * numbers, Calendar); a simple element that occurs more than once has an array as its value.
 */
public interface XmlDiffAspect {

    /**
     * @return the local name of the element.
     */
    String getElement();

    /**
     * @return the object of the underlying binding that holds the element.
     */
    Object getObject();

    String[] getAttributeNames();

    boolean hasAttributeName(String name);

    Object getAttributeValue(String name);

    /**
     * @return the Java type of the attribute's values.
     */
    Class<?> getAttributeType(String name);

    /**
     * Sets the attribute; null removes it.
     */
    void setAttributeValue(String name, Object value);

    String[] getSimpleNames();

    boolean hasSimpleName(String name);

    Object getSimpleValue(String name);

    /**
     * @return the Java type of the simple element's values.
     */
    Class<?> getSimpleType(String name);

    /**
     * Sets the simple element (an array sets one element per item); null removes it.
     */
    void setSimpleValue(String name, Object value);

    String[] getComplexNames();

    boolean hasComplexName(String name);

    /**
     * @return the complex child elements of that name, in document order.
     */
    XmlDiffAspect[] getComplexValue(String name);

    /**
     * Makes the given aspects (children of this element, or made by createComplexValue) the
     * complex children of that name, in the given order; null removes them all.
     */
    void setComplexValue(String name, XmlDiffAspect[] values);

    /**
     * Adds a new, empty complex child of that name.
     * @return the new child
     */
    XmlDiffAspect createComplexValue(String name);
}
