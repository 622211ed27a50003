/*
 * Wraps a document whose root is the single "was-jdbc" element and gives typed get, set and add
 * access to that root through the XmlBeans store under the WASJDBC$0 name. The getter and the
 * adder lock the monitor and check that the object is still attached before they use the store,
 * while the setter hands its work to the base helper.
 */
package com.oracle.cie.domain.xml.was.jdbc.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * A document containing one was-jdbc(@http://xmlns.oracle.com/cie/was/jdbc) element.
 *
 * This is a complex type.
 */
public class WasJdbcDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument {
    private static final long serialVersionUID = 1L;
    
    public WasJdbcDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final QName WASJDBC$0 = 
        new QName("http://xmlns.oracle.com/cie/was/jdbc", "was-jdbc");
    
    
    /**
     * Gets the "was-jdbc" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.WasJdbcType getWasJdbc() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.WasJdbcType target = null;
            // A document with no root element yet yields null here.
            target = (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)get_store().find_element_user(WASJDBC$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "was-jdbc" element
     */
    public void setWasJdbc(com.oracle.cie.domain.xml.was.jdbc.WasJdbcType wasJdbc) {
        // Reuses the root at index 0 if present, otherwise adds it, then sets the argument's
        // content into it.
        generatedSetterHelperImpl(wasJdbc, WASJDBC$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "was-jdbc" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.WasJdbcType addNewWasJdbc() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.WasJdbcType target = null;
            // Appends without removing an existing root, so on a document that already has one
            // this leaves two, and getWasJdbc still returns the first.
            target = (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)get_store().add_element_user(WASJDBC$0);
            return target;
        }
    }
}
