/*
 * Gives typed, synchronized access to one product-ref XML element held in an XmlBeans store. The
 * element has a repeating list of comp-ref child elements and a single product-home attribute.
 * Each accessor except the whole-array setter first takes the lock from monitor(). Each then calls
 * check_orphaned(), so an object no longer attached to its document fails before the store is
 * touched. Reads and edits go through get_store(), keyed by one of the two QName constants. List
 * entries are addressed by zero-based position in document order, and the attribute is created on
 * its first set.
 */
package com.oracle.cie.domain.xml.was.oraclehomeinfo.impl;

import com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * <p>
 * An XML product-ref(@http://xmlns.oracle.com/cie/was/oraclehomeinfo).
 * <p>
 * 
 * This is a complex type.
 * <p>
 */
public class ProductRefImpl extends XmlComplexContentImpl implements ProductRef {
    private static final long serialVersionUID = 1L;
      
    /**
     * The schema type this instance represents is handed to the base class, which uses it to type
     * and check the content.
     */
    public ProductRefImpl(SchemaType sType) {
        super(sType);
    }    
    
    /**
     * Key for the comp-ref child elements, which are qualified with the schema namespace.
     */
    private static final QName COMP_REF$0 = new QName("http://xmlns.oracle.com/cie/was/oraclehomeinfo", "comp-ref"); 

    /**
     * Key for the product-home attribute. Its empty namespace makes the attribute unqualified,
     * unlike the comp-ref elements.
     */
    private static final QName PRODUCT_HOME$2 = new QName("", "product-home");

    /**
     * Gets array of all "comp-ref" elements
     */
    public ComponentRef[] getCompRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<ComponentRef>();
            // Fills the list with every comp-ref child in document order. When there are none, the
            // result is a zero-length array rather than null.
            get_store().find_all_element_users(COMP_REF$0, targetList);
            ComponentRef[] result = new ComponentRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "comp-ref" element
     */
    public ComponentRef getCompRefArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ComponentRef target = null;
            // The store gives null when no comp-ref exists at this position, for example index 2
            // when only two exist. That null becomes IndexOutOfBoundsException instead of being
            // returned.
            target = (ComponentRef) get_store().find_element_user(COMP_REF$0, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "comp-ref" element
     */
    public int sizeOfCompRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts directly in the store, without building the array that getCompRefArray()
            // creates.
            return get_store().count_elements(COMP_REF$0);
        }
    }

    /**
     * Sets array of all "comp-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCompRefArray(ComponentRef[] compRefArray) {
        check_orphaned();
        // arraySetterHelper makes the comp-ref children match the given array, adding or removing
        // elements so their count equals its length.
        arraySetterHelper(compRefArray, COMP_REF$0);
    }

    /**
     * Sets ith "comp-ref" element
     */
    public void setCompRefArray(int index, ComponentRef compRef) {
        synchronized (monitor()) {
            check_orphaned();
            ComponentRef target = null;
            // Same lookup as the indexed getter: a missing position throws rather than appending a
            // new element.
            target = (ComponentRef) get_store().find_element_user(COMP_REF$0, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the content of the element already at that position, so its place in the
            // list does not change.
            target.set(compRef);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "comp-ref" element
     */
    public ComponentRef insertNewCompRef(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ComponentRef target = null;
            // Places a new empty comp-ref before the one now at index and shifts later ones up by
            // one. For example, inserting at 0 into [a, b] gives [new, a, b].
            target = (ComponentRef) get_store().insert_element_user(COMP_REF$0, index);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "comp-ref" element
     */
    public ComponentRef addNewCompRef() {
        synchronized (monitor()) {
            check_orphaned();
            ComponentRef target = null;
            // The new element goes after the last existing comp-ref. The caller fills it in
            // through the returned object.
            target = (ComponentRef) get_store().add_element_user(COMP_REF$0);
            return target;
        }
    }

    /**
     * Removes the ith "comp-ref" element
     */
    public void removeCompRef(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements move down one position, so an index taken before the removal may now
            // point at a different element.
            get_store().remove_element(COMP_REF$0, index);
        }
    }

    /**
     * Gets the "product-home" attribute
     */
    public java.lang.String getProductHome() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // An absent attribute yields null here, so null means missing rather than empty.
            target = (SimpleValue) get_store().find_attribute_user(PRODUCT_HOME$2);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "product-home" attribute
     */
    public XmlString xgetProductHome() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Unlike getProductHome, this returns the typed XmlString itself, or null when the
            // attribute is absent.
            target = (XmlString) get_store().find_attribute_user(PRODUCT_HOME$2);
            return target;
        }
    }

    /**
     * Sets the "product-home" attribute
     */
    public void setProductHome(java.lang.String productHome) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looking up first and adding only when absent means repeated calls update one
            // attribute instead of creating another.
            target = (SimpleValue) get_store().find_attribute_user(PRODUCT_HOME$2);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(PRODUCT_HOME$2);
            }
            target.setStringValue(productHome);
        }
    }

    /**
     * Sets (as xml) the "product-home" attribute
     */
    public void xsetProductHome(XmlString productHome) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-or-add step as setProductHome, after which the given XmlString's value is
            // set on the attribute.
            target = (XmlString) get_store().find_attribute_user(PRODUCT_HOME$2);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(PRODUCT_HOME$2);
            }
            target.set(productHome);
        }
    }
}
