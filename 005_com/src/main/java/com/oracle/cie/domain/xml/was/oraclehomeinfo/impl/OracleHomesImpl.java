/*
 * Holds a node-name attribute and an ordered sequence of prod-ref elements, each a ProductRef, in
 * the XmlBeans store. Index-based methods address the i-th prod-ref in document order. Getting or
 * setting by index throws IndexOutOfBoundsException when no element exists there, while insert and
 * remove shift the indices of later elements. Every method except setProdRefArray runs inside the
 * object's monitor after an orphan check; the array setter performs the orphan check and then
 * calls arraySetterHelper. The node-name accessors use the same find-or-create pattern as
 * ComponentRefImpl's attributes.
 */
package com.oracle.cie.domain.xml.was.oraclehomeinfo.impl;

public class OracleHomesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes {
    private static final long serialVersionUID = 1L;

    public OracleHomesImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * The prod-ref elements are namespace-qualified, while node-name is unqualified.
     */
    private static final javax.xml.namespace.QName PRODREF$0 = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/oraclehomeinfo", "prod-ref");
    private static final javax.xml.namespace.QName NODENAME$2 = new javax.xml.namespace.QName("", "node-name");

    /**
     * Gets array of all "prod-ref" elements
     *
     */
    @Override
    public com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef[] getProdRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Matches are collected into a list first because the count is known only after the
            // store has been scanned; when there is no prod-ref, the result is an empty array,
            // never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PRODREF$0, targetList);
            com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef[] result = new com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef[targetList.size()];
            // The array is sized exactly, so toArray fills it in document order without
            // reallocating.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "prod-ref" element
     *
     */
    @Override
    public com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef getProdRefArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef target = null;
            target = (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef)get_store().find_element_user(PRODREF$0, i);
            // A missing element at i means i lies outside 0 to size-1.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "prod-ref" element
     *
     */
    @Override
    public int sizeOfProdRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count comes from the store, so it reflects every insert and remove immediately.
            return get_store().count_elements(PRODREF$0);
        }
    }

    /**
     * Sets array of all "prod-ref" element
     *
     */
    @Override
    public void setProdRefArray(com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef[] prodRefArray) {
        check_orphaned();
        // Replaces the whole prod-ref sequence so that it matches the given array.
        arraySetterHelper(prodRefArray, PRODREF$0);
    }

    /**
     * Sets ith "prod-ref" element
     *
     */
    @Override
    public void setProdRefArray(int i, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef prodRef) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef target = null;
            target = (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef)get_store().find_element_user(PRODREF$0, i);
            // Setting by index never extends the list: i must name an existing element, unlike
            // insertNewProdRef.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing element at i.
            target.set(prodRef);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "prod-ref" element
     *
     */
    @Override
    public com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef insertNewProdRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef target = null;
            // With three prod-ref elements, inserting at 1 places the new empty one at index 1 and
            // moves the former elements 1 and 2 to indices 2 and 3.
            target = (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef)get_store().insert_element_user(PRODREF$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "prod-ref" element
     *
     */
    @Override
    public com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef addNewProdRef() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef target = null;
            // The new element goes after the last existing prod-ref, so its index equals the
            // previous size.
            target = (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef)get_store().add_element_user(PRODREF$0);
            return target;
        }
    }

    /**
     * Removes the ith "prod-ref" element
     *
     */
    @Override
    public void removeProdRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so removing several by index works only from the
            // highest index downward.
            get_store().remove_element(PRODREF$0, i);
        }
    }

    /**
     * Gets the "node-name" attribute
     *
     */
    @Override
    public java.lang.String getNodeName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NODENAME$2);
            // An absent node-name attribute yields null.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "node-name" attribute
     *
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetNodeName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NODENAME$2);
            return target;
        }
    }

    /**
     * Sets the "node-name" attribute
     *
     */
    @Override
    public void setNodeName(java.lang.String nodeName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NODENAME$2);
            if (target == null) {
                // The first write creates the attribute, and later writes overwrite its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NODENAME$2);
            }
            target.setStringValue(nodeName);
        }
    }

    /**
     * Sets (as xml) the "node-name" attribute
     *
     */
    @Override
    public void xsetNodeName(org.apache.xmlbeans.XmlString nodeName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NODENAME$2);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NODENAME$2);
            }
            target.set(nodeName);
        }
    }
}
