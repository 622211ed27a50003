package com.oracle.cie.common.dao;

import com.oracle.cie.common.xmldiff.XmlDiffAspect;

import java.io.File;
import java.io.OutputStream;

/**
 * One element of an XML document, reached by name: its attributes, its simple
 * (text only) child elements and its complex child elements. Child elements are
 * in the namespace of this element. As an XmlDiffAspect it can be diffed and have
 * diffs applied to it.
 */
public interface IDataHandler extends XmlDiffAspect {

    /**
     * @return the local name of the element.
     */
    String getName();

    /**
     * @return the namespace of the element ("" when it has none).
     */
    String getNamespace();

    /**
     * @return the object of the underlying binding that holds the element.
     */
    Object getObject();

    /**
     * @return the class loader the document was created with (it locates the schemas).
     */
    ClassLoader getClassLoader();

    /**
     * @return the value of the attribute, typed by its schema type where the schema is
     * known (Boolean, Integer, Long, BigInteger, BigDecimal, Float, Double, Calendar),
     * else its text; the schema default when absent; null when absent without a default.
     */
    Object getAttributeValue(String name);

    /**
     * Sets the attribute to the lexical form of the value; a null value removes it.
     */
    void setAttributeValue(String name, Object value);

    /**
     * @return the child elements with this name, in document order (empty when none).
     */
    IDataHandler[] getComplexValue(String name);

    /**
     * Adds a copy of the given element as a child with this name. A new element that stands alone
     * (made by create, in no document yet) is taken in: its handler then refers to the child.
     */
    void addComplexValue(String name, IDataHandler value);

    /**
     * Adds an empty child element with this name.
     * @return the new child.
     */
    IDataHandler addComplexValue(String name);

    /**
     * Removes every child element with this name.
     */
    void removeComplexValue(String name);

    /**
     * Sets the text of the child element with this name, adding it when missing; a null
     * value removes it.
     */
    void setSimpleValue(String name, Object value);

    /**
     * @return a deep copy of this element, in a document of its own.
     */
    IDataHandler copy();

    /**
     * @return true when the element is valid against its schema (or no schema is known).
     */
    boolean validate();

    void save(File file) throws DataHandlerException;

    void save(OutputStream os) throws DataHandlerException;

    void save(StringBuffer sb) throws DataHandlerException;

    void saveJson(File file) throws DataHandlerException;

    void saveJson(OutputStream os) throws DataHandlerException;
}
