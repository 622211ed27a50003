/*
 * Backs a schema type that adds one optional "target" child element to the jdbc base type, reading
 * and writing it through the XmlBeans type store. Every method except setTarget locks the shared
 * monitor and checks that the object is still attached to a document before it touches the store.
 * Each method finds the element by the TARGET$0 name at index 0, so only the first "target" child
 * is read, replaced or removed.
 */
package com.oracle.cie.domain.xml.was.jdbc.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML targetableType(@http://xmlns.oracle.com/cie/was/jdbc).
 *
 * This is a complex type.
 */
public class TargetableTypeImpl extends JdbcBaseTypeImpl implements com.oracle.cie.domain.xml.was.jdbc.TargetableType {
    private static final long serialVersionUID = 1L;
    
    public TargetableTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The store matches children by this qualified name in the jdbc namespace; a "target" element
     * in any other namespace would not be found.
     */
    private static final QName TARGET$0 = 
        new QName("http://xmlns.oracle.com/cie/was/jdbc", "target");
    
    
    /**
     * Gets the "target" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.TargetType getTarget() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.TargetType target = null;
            // Looks up the first "target" child; when none exists the store gives null, and the
            // caller gets null rather than a new element.
            target = (com.oracle.cie.domain.xml.was.jdbc.TargetType)get_store().find_element_user(TARGET$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "target" element
     */
    public boolean isSetTarget() {
        synchronized (monitor()) {
            check_orphaned();
            // Counting creates nothing, and any count above zero, duplicates included, reads as
            // set.
            return get_store().count_elements(TARGET$0) != 0;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget(com.oracle.cie.domain.xml.was.jdbc.TargetType target) {
        // The singleton kind makes the helper reuse the first "target" child, or add one if none
        // exists, and then set the given value into it.
        generatedSetterHelperImpl(target, TARGET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.TargetType addNewTarget() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.TargetType target = null;
            // Appends after any existing child, so calling this when a target is already present
            // leaves two, and getTarget keeps returning the first.
            target = (com.oracle.cie.domain.xml.was.jdbc.TargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
    
    /**
     * Unsets the "target" element
     */
    public void unsetTarget() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first "target" child, so a second one left by a repeated
            // addNewTarget becomes the one getTarget returns.
            get_store().remove_element(TARGET$0, 0);
        }
    }
}
