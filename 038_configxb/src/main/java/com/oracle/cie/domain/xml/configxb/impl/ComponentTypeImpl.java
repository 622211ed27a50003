/*
 * Adds one optional, nillable string child, uri in the domain namespace, on top of the parent
 * deployment binding. Every accessor locks monitor(), rejects a detached object through
 * check_orphaned(), and works on the first uri child through get_store(); setters create that
 * child only when it is missing, and unset removes it.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML componentType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class ComponentTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.DeploymentTypeImpl implements com.oracle.cie.domain.xml.configxb.ComponentType {
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight to the parent; uri itself is kept in the store, not in a
     * field.
     */
    public ComponentTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * The single key used by every accessor below to find, count, add or remove the uri child.
     */
    private static final javax.xml.namespace.QName URI$0 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "uri");
    
    
    /**
     * Gets the "uri" element
     */
    public java.lang.String getURI() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URI$0, 0);
            if (target == null) {
                // Null here means that no uri child exists; it is never an empty string by
                // default.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "uri" element
     */
    public org.apache.xmlbeans.XmlString xgetURI() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URI$0, 0);
            // Returns the stored XmlString itself, or null when uri is absent.
            return target;
        }
    }
    
    /**
     * True if the "uri" element is nil
     */
    public boolean isNilURI() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URI$0, 0);
            if (target == null) {
                // A missing uri reports not nil, so check isSetURI as well when presence matters.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "uri" element
     */
    public boolean isSetURI() {
        synchronized (monitor()) {
            check_orphaned();
            // True for any uri child, including a nil one.
            return get_store().count_elements(URI$0) != 0;
        }
    }
    
    /**
     * Sets the "uri" element
     */
    public void setURI(java.lang.String uri) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URI$0, 0);
            if (target == null) {
                // Appended only when missing, so repeated setURI calls rewrite one element instead
                // of adding siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(URI$0);
            }
            target.setStringValue(uri);
        }
    }
    
    /**
     * Sets (as xml) the "uri" element
     */
    public void xsetURI(org.apache.xmlbeans.XmlString uri) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URI$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(URI$0);
            }
            // Copies the given XmlString's value into the uri child.
            target.set(uri);
        }
    }
    
    /**
     * Nils the "uri" element
     */
    public void setNilURI() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URI$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(URI$0);
            }
            // Keeps the uri element but marks it nil, so isSetURI stays true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "uri" element
     */
    public void unsetURI() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first uri child; after that getURI returns null unless a duplicate
            // remains.
            get_store().remove_element(URI$0, 0);
        }
    }
}
