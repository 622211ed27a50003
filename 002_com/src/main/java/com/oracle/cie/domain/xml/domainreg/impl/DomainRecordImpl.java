/*
 * Maps one record element of the registry XML onto Java and exposes its single unqualified
 * location attribute both as a plain String and as an XmlString value. Every accessor first takes
 * the lock from monitor() and calls check_orphaned(), which rejects use once the object has left
 * its store. It then finds the attribute in the backing store by the LOCATION$0 name. Reads return
 * null when the attribute is missing; writes create it on first use and overwrite it afterwards.
 */
package com.oracle.cie.domain.xml.domainreg.impl;

import com.oracle.cie.domain.xml.domainreg.DomainRecord;

public class DomainRecordImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements DomainRecord {
	private static final long serialVersionUID = 1L;
	
	public DomainRecordImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * The empty namespace URI means only a location attribute with no namespace prefix matches
     * this name.
     */
    private static final javax.xml.namespace.QName LOCATION$0 =
        new javax.xml.namespace.QName("", "location");


    /**
     * Gets the "location" attribute
     */
    public java.lang.String getLocation() {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // When the attribute is absent, the result is null rather than an empty string, so
            // callers can tell a missing location from an empty one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCATION$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "location" attribute
     */
    public org.apache.xmlbeans.XmlString xgetLocation() {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOCATION$0);
            // This is also null when the attribute is absent; a read never creates the attribute.
            return target;
        }
    }

    /**
     * Sets the "location" attribute
     */
    public void setLocation(java.lang.String location) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCATION$0);
            // The attribute is created only when the lookup fails, so the element keeps at most
            // one location attribute and a second call replaces the first value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOCATION$0);
            }
            target.setStringValue(location);
        }
    }

    /**
     * Sets (as xml) the "location" attribute
     */
    public void xsetLocation(org.apache.xmlbeans.XmlString location) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOCATION$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LOCATION$0);
            }
            target.set(location);
        }
    }
}
