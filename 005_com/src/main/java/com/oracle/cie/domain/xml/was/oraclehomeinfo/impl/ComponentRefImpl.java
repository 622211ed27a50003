/*
 * Stores a component reference as two unqualified attributes, name and version, in the XmlBeans
 * store. Each accessor locks the object's monitor, checks that the object is still attached, and
 * then looks up the attribute. Getters return null when the attribute is absent, and setters
 * create the attribute on first write. In its x-accessors, version is handled as the Version
 * schema type, while the plain accessors use its string form.
 */
package com.oracle.cie.domain.xml.was.oraclehomeinfo.impl;

/**
 * XmlComplexContentImpl supplies the monitor(), check_orphaned() and get_store() calls that every
 * accessor below relies on.
 */
public class ComponentRefImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef {
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type straight to the base class.
     */
    public ComponentRefImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * An empty namespace URI makes the attribute unqualified, so only a plain name attribute
     * matches, not a prefixed one.
     */
    private static final javax.xml.namespace.QName NAME$0 = new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName VERSION$2 = new javax.xml.namespace.QName("", "version");

    /**
     * Gets the "name" attribute
     *
     */
    @Override
    public java.lang.String getName() {
        synchronized (monitor()) {
            // check_orphaned makes the call fail if this object has been detached from its
            // document, for example after its element was removed.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            // An absent attribute yields null, not an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     *
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute object itself, so changes made through it change the document;
            // null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     *
     */
    @Override
    public void setName(java.lang.String name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            // The first write adds the attribute, and later writes reuse it.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     *
     */
    @Override
    public void xsetName(org.apache.xmlbeans.XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
            }
            // set copies the content of the given XmlString into this attribute rather than
            // attaching the argument object.
            target.set(name);
        }
    }

    /**
     * Gets the "version" attribute
     *
     */
    @Override
    public java.lang.String getVersion() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$2);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "version" attribute
     *
     */
    @Override
    public com.oracle.cie.domain.xml.was.oraclehomeinfo.Version xgetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.oraclehomeinfo.Version target = null;
            // The cast expects the store to have typed this attribute as Version.
            target = (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version)get_store().find_attribute_user(VERSION$2);
            return target;
        }
    }

    /**
     * Sets the "version" attribute
     *
     */
    @Override
    public void setVersion(java.lang.String version) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$2);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$2);
            }
            // Writes the text as given; no Version-typed object is involved on this path.
            target.setStringValue(version);
        }
    }

    /**
     * Sets (as xml) the "version" attribute
     *
     */
    @Override
    public void xsetVersion(com.oracle.cie.domain.xml.was.oraclehomeinfo.Version version) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.oraclehomeinfo.Version target = null;
            target = (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version)get_store().find_attribute_user(VERSION$2);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version)get_store().add_attribute_user(VERSION$2);
            }
            // Copies the given Version's value into the attribute, which is created first if it is
            // missing.
            target.set(version);
        }
    }
}
