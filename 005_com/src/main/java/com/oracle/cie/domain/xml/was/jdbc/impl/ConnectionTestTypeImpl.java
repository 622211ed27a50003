/*
 * Stores the three optional settings of a connection test as child elements of an XMLBeans store:
 * a boolean preTestConnection and the non-negative integers retryInterval and retryLimit. Every
 * accessor takes the store's monitor and checks that this object is still attached before touching
 * the store. Plain getters return Java values and fall back to false or null when the child is
 * missing. X-getters return the schema-typed child or null, setters create the child on first use,
 * and unset removes it.
 */
package com.oracle.cie.domain.xml.was.jdbc.impl;

import com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType;

/**
 * An XML ConnectionTestType(@http://xmlns.oracle.com/cie/was/jdbc).
 *
 * This is a complex type.
 */
public class ConnectionTestTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ConnectionTestType {
    private final static long serialVersionUID = 1L;

    /**
     * The schema type goes straight to the base class, which owns the backing store that every
     * accessor below reads and writes.
     */
    public ConnectionTestTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Element names used for every store lookup. If one no longer matches the schema's namespace
     * and local name, getters on existing documents report the absent defaults.
     */
    private static final javax.xml.namespace.QName PRE_TEST_CONNECTION_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jdbc", "preTestConnection");
    private static final javax.xml.namespace.QName RETRY_INTERVAL_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jdbc", "retryInterval");
    private static final javax.xml.namespace.QName RETRY_LIMIT_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jdbc", "retryLimit");

    @Override
    public boolean getPreTestConnection() {
        // All store access for this document is serialized on this monitor, so reads and writes
        // from different threads do not interleave.
        synchronized (monitor())
        {
            // Fails if this object has been removed from its document, so a stale reference cannot
            // read or write detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first preTestConnection child; the get, set and unset accessors
            // all work on that one child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRE_TEST_CONNECTION_QNAME, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false; use
                // isSetPreTestConnection to tell them apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns the live typed child, or null when it is missing, without creating it.
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetPreTestConnection() {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PRE_TEST_CONNECTION_QNAME, 0);
            return target;
        }
    }

    @Override
    public boolean isSetPreTestConnection() {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching child, so this is true whenever at least one exists.
            return get_store().count_elements(PRE_TEST_CONNECTION_QNAME) != 0;
        }
    }

    @Override
    public void setPreTestConnection(boolean preTestConnection) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRE_TEST_CONNECTION_QNAME, 0);
            // Reuses the existing child if there is one, so repeated sets overwrite the value
            // instead of adding siblings.
            if (target == null)
            {
                // Reached only when no such child exists yet; from then on the element counts as
                // present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRE_TEST_CONNECTION_QNAME);
            }
            target.setBooleanValue(preTestConnection);
        }
    }

    @Override
    public void xsetPreTestConnection(org.apache.xmlbeans.XmlBoolean preTestConnection) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PRE_TEST_CONNECTION_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PRE_TEST_CONNECTION_QNAME);
            }
            // Copies the value of the given XmlBoolean into the stored child rather than inserting
            // that object itself.
            target.set(preTestConnection);
        }
    }

    @Override
    public void unsetPreTestConnection() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child; afterwards the getter and isSetPreTestConnection
            // see it as absent unless a duplicate remains.
            get_store().remove_element(PRE_TEST_CONNECTION_QNAME, 0);
        }
    }

    @Override
    public java.math.BigInteger getRetryInterval() {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRY_INTERVAL_QNAME, 0);
            if (target == null)
            {
                // A missing retryInterval is reported as null rather than zero, so callers must
                // test for null before doing arithmetic.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    @Override
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetRetryInterval() {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(RETRY_INTERVAL_QNAME, 0);
            return target;
        }
    }

    /**
     * Presence test that ignores the value, so a stored 0 still counts as set.
     */
    @Override
    public boolean isSetRetryInterval() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRY_INTERVAL_QNAME) != 0;
        }
    }

    @Override
    public void setRetryInterval(java.math.BigInteger retryInterval) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRY_INTERVAL_QNAME, 0);
            if (target == null)
            {
                // Creates the child on first use, so isSetRetryInterval is true after this call.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRY_INTERVAL_QNAME);
            }
            target.setBigIntegerValue(retryInterval);
        }
    }

    @Override
    public void xsetRetryInterval(org.apache.xmlbeans.XmlNonNegativeInteger retryInterval) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(RETRY_INTERVAL_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(RETRY_INTERVAL_QNAME);
            }
            target.set(retryInterval);
        }
    }

    @Override
    public void unsetRetryInterval() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RETRY_INTERVAL_QNAME, 0);
        }
    }

    @Override
    public java.math.BigInteger getRetryLimit() {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRY_LIMIT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Returns the stored XmlNonNegativeInteger itself, so changes made through it write back to
     * this document.
     */
    @Override
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetRetryLimit() {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(RETRY_LIMIT_QNAME, 0);
            return target;
        }
    }

    @Override
    public boolean isSetRetryLimit() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRY_LIMIT_QNAME) != 0;
        }
    }

    /**
     * Find-then-add keeps a single retryLimit child. For example, calls with 3 and then 5 leave
     * one element holding 5.
     */
    @Override
    public void setRetryLimit(java.math.BigInteger retryLimit) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRY_LIMIT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRY_LIMIT_QNAME);
            }
            target.setBigIntegerValue(retryLimit);
        }
    }

    @Override
    public void xsetRetryLimit(org.apache.xmlbeans.XmlNonNegativeInteger retryLimit) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(RETRY_LIMIT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(RETRY_LIMIT_QNAME);
            }
            target.set(retryLimit);
        }
    }

    /**
     * Removes the first retryLimit child, returning the element to its unset state.
     */
    @Override
    public void unsetRetryLimit() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RETRY_LIMIT_QNAME, 0);
        }
    }
}
