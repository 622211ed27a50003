/*
 * Binds one ohsServerParam XML element to typed accessors for its six child elements: name,
 * adminHost, adminPort, listenAddress, listenPort and sslPort, all in one config namespace. Each
 * child has a plain getter and setter that work through SimpleValue, and an x-prefixed pair that
 * returns or fills the child as an XmlBeans typed object: XmlString for text and
 * XmlNonNegativeInteger for the three ports. Every accessor takes the monitor() lock and calls
 * check_orphaned() before using get_store(). Getters read only the first matching child, and
 * setters reuse that child or append one when none exists.
 */
package com.oracle.cie.domain.xml.ohs.impl;

import com.oracle.cie.domain.xml.ohs.OhsServerParamType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ohsServerParam(@http://xmlns.oracle.com/cie/ohs/config).
 * This is a complex type.
 */
public class OhsServerParamTypeImpl extends XmlComplexContentImpl implements OhsServerParamType {
	private static final long serialVersionUID = 1L;

    /**
     * The schema type is handed to XmlComplexContentImpl and fixes which XML type this instance
     * stands for; no field values are kept here, since every value lives in the backing store.
     */
    public OhsServerParamTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These QNames are the only keys used to find children in the store, so a local name or
     * namespace that differs from the document's elements makes each getter return null and each
     * setter add a new element under this name.
     */
    private static final javax.xml.namespace.QName NAME_QNAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/ohs/config", "name");
    private static final javax.xml.namespace.QName ADMIN_HOST_QNAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/ohs/config", "adminHost");
    /**
     * The three port QNames are read and written as BigInteger rather than int, to match the
     * XmlNonNegativeInteger type of their x-accessors.
     */
    private static final javax.xml.namespace.QName ADMIN_PORT_QNAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/ohs/config", "adminPort");
    private static final javax.xml.namespace.QName LISTEN_ADDRESS_QNAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/ohs/config", "listenAddress");
    private static final javax.xml.namespace.QName LISTEN_PORT_QNAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/ohs/config", "listenPort");
    private static final javax.xml.namespace.QName SSL_PORT_QNAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/ohs/config", "sslPort");


    /**
     * Gets the "name" element
     * 
     * @return The name
     */
    @Override
    public java.lang.String getName() {
    	// Locking on monitor() serialises this read with the other accessors on the same store, so
    	// a setter cannot add or change the child partway through the lookup.
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first name child; if a document holds
            // <name>a</name><name>b</name>, this returns "a" and the second is never seen.
            target = (SimpleValue) get_store().find_element_user(
        			NAME_QNAME, 0);
            // A missing element gives null rather than an empty string, so callers can tell unset
            // from set-to-empty.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" element
     * 
     * @see #getName()
     * @return The name (as xml)
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetName() {
    	synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
        			NAME_QNAME, 0);
            // Unlike getName there is no null branch; the typed child is returned as found, which
            // is null when there is no name element.
            return target;
        }
    }

    /**
     * Sets the "name" element
     * 
     * @param name
     *            The name
     */
    @Override
    public void setName(final java.lang.String name) {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			NAME_QNAME, 0);
            // Find-or-create: the first call on an element without a name child appends one
            // through add_element_user, and later calls find it and overwrite its text. For
            // example, setName("a") then setName("b") leaves one <name>b</name>, not two children.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
            			NAME_QNAME);
            }
            // The new text replaces whatever content the child had before.
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" element
     * 
     * @see #setName(java.lang.String)
     * @param name
     *            The name (as xml)
     */
    @Override
    public void xsetName(final org.apache.xmlbeans.XmlString name) {
    	synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
        			NAME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(
            			NAME_QNAME);
            }
            // The child kept in the store stays the one found or added above; set() gives it the
            // value of the supplied XmlString.
            target.set(name);
        }
    }


    /**
     * Gets the "adminHost" element
     * 
     * @return The adminHost
     */
    @Override
    public java.lang.String getAdminHost() {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
					ADMIN_HOST_QNAME, 0);
            // Same contract as getName: only the first adminHost child is read, and null means it
            // is missing.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "adminHost" element
     * 
     * @see #getAdminHost()
     * @return The Admin Host (as xml)
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetAdminHost() {
    	synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
        			ADMIN_HOST_QNAME, 0);
            // Returns the typed child itself, or null when there is no adminHost element.
            return target;
        }
    }

    /**
     * Sets the "adminHost" element
     * 
     * @param adminHost
     *            The Admin Host
     */
    @Override
    public void setAdminHost(final java.lang.String adminHost) {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			ADMIN_HOST_QNAME, 0);
            // Checking before adding keeps this setter from creating a second adminHost child on
            // repeated calls.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
            			ADMIN_HOST_QNAME);
            }
            target.setStringValue(adminHost);
        }
    }

    /**
     * Sets (as xml) the "adminHost" element
     * 
     * @see #setAdminHost(java.lang.String)
     * @param adminHost
     *            The adminHost (as xml)
     */
    @Override
    public void xsetAdminHost(final org.apache.xmlbeans.XmlString adminHost) {
    	synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
        			ADMIN_HOST_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(
            			ADMIN_HOST_QNAME);
            }
            // Copies the value of the given XmlString into the adminHost child held in the store.
            target.set(adminHost);
        }
    }


    /**
     * Gets the "adminPort" element
     * 
     * @return The adminPort
     */
    @Override
    public java.math.BigInteger getAdminPort() {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			ADMIN_PORT_QNAME, 0);
            if (target == null) {
                return null;
            }
            // getBigIntegerValue reads the child's text as an integer, so text "7001" comes back
            // as BigInteger 7001; the value is never narrowed to int here.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "adminPort" element
     * 
     * @see #getAdminPort()
     * @return The adminPort (as xml)
     */
    @Override
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetAdminPort() {
    	synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The cast relies on the store typing the adminPort child as XmlNonNegativeInteger,
            // which lets callers read or validate it as XML rather than as a number.
            target = (XmlNonNegativeInteger) get_store().find_element_user(
        			ADMIN_PORT_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "adminPort" element
     * 
     * @param adminPort
     *            The adminPort
     */
    @Override
    public void setAdminPort(final java.math.BigInteger adminPort) {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			ADMIN_PORT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
            			ADMIN_PORT_QNAME);
            }
            // The number is stored as the child's text, so setAdminPort(7002) ends with
            // <adminPort>7002</adminPort> whether the child existed or was just appended.
            target.setBigIntegerValue(adminPort);
        }
    }

    /**
     * Sets (as xml) the "adminPort" element
     * 
     * @see #setAdminPort(java.math.BigInteger)
     * @param adminPort
     *            The adminPort (as xml)
     */
    @Override
    public void xsetAdminPort(
			final org.apache.xmlbeans.XmlNonNegativeInteger adminPort) {
    	synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger) get_store().find_element_user(
        			ADMIN_PORT_QNAME, 0);
            if (target == null) {
                target = (XmlNonNegativeInteger) get_store().add_element_user(
            			ADMIN_PORT_QNAME);
            }
            // Same find-or-create order as setAdminPort, but the value comes from a typed XML
            // object instead of a BigInteger.
            target.set(adminPort);
        }
    }


    /**
     * Gets the listenAddress
     * 
     * @return The listenAddress
     */
    @Override
    public java.lang.String getListenAddress() {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			LISTEN_ADDRESS_QNAME, 0);
            // A missing listenAddress child gives null, matching the other text getters.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the listenAddress
     * 
     * @see #getListenAddress()
     * @return The listenAddress (as xml)
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetListenAddress() {
    	synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
        			LISTEN_ADDRESS_QNAME, 0);
            // Returns the first listenAddress child as XmlString, or null when it is absent.
            return target;
        }
    }

    /**
     * Sets listenAddress
     * 
     * @param listenAddress
     *            The listenAddress
     */
    @Override
    public void setListenAddress(final java.lang.String listenAddress) {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			LISTEN_ADDRESS_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
            			LISTEN_ADDRESS_QNAME);
            }
            // Appends the child only when none exists, then overwrites its text with the given
            // address.
            target.setStringValue(listenAddress);
        }
    }

    /**
     * Sets (as xml) the listenAddress
     * 
     * @see #setListenAddress(java.lang.String)
     * @param listenAddress
     *            The listenAddress (as xml)
     */
    @Override
    public void xsetListenAddress(final org.apache.xmlbeans.XmlString listenAddress) {
    	synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
        			LISTEN_ADDRESS_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(
            			LISTEN_ADDRESS_QNAME);
            }
            // Gives the existing or newly added listenAddress child the value of the supplied
            // XmlString.
            target.set(listenAddress);
        }
    }


    /**
     * Gets the listenPort
     * 
     * @return The listenPort
     */
    @Override
    public java.math.BigInteger getListenPort() {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			LISTEN_PORT_QNAME, 0);
            if (target == null) {
                return null;
            }
            // Reads the first listenPort child as a BigInteger, returning null when the element is
            // absent rather than zero.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the listenPort
     * 
     * @see #getListenPort()
     * @return The listenPort (as xml)
     */
    @Override
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetListenPort() {
    	synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger) get_store().find_element_user(
        			LISTEN_PORT_QNAME, 0);
            // Returns the typed listenPort child, or null, with no conversion to a number.
            return target;
        }
    }

    /**
     * Sets the listenPort
     * 
     * @param listenPort
     *            The listenPort
     */
    @Override
    public void setListenPort(final java.math.BigInteger listenPort) {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			LISTEN_PORT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
            			LISTEN_PORT_QNAME);
            }
            // Writes the port as the child's text, appending the child on the first call.
            target.setBigIntegerValue(listenPort);
        }
    }

    /**
     * Sets (as xml) the listenPort
     * 
     * @see #setListenPort(java.math.BigInteger)
     * @param listenPort
     *            The listenPort(as xml)
     */
    @Override
    public void xsetListenPort(final org.apache.xmlbeans.XmlNonNegativeInteger listenPort) {
    	synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger) get_store().find_element_user(
        			LISTEN_PORT_QNAME, 0);
            if (target == null) {
                target = (XmlNonNegativeInteger) get_store().add_element_user(
            			LISTEN_PORT_QNAME);
            }
            // Typed variant of setListenPort; it uses the same lookup at index 0 before adding.
            target.set(listenPort);
        }
    }


    /**
     * Gets the "sslPort" element
     * 
     * @return The sslPort
     */
    @Override
    public java.math.BigInteger getSslPort() {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			SSL_PORT_QNAME, 0);
            if (target == null) {
                return null;
            }
            // Same pattern as the other port getters: null for a missing sslPort, otherwise its
            // text read as a BigInteger.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "sslPort" element
     * 
     * @see #getSslPort()
     * @return The sslPort (as xml)
     */
    @Override
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetSslPort() {
    	synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger) get_store().find_element_user(
        			SSL_PORT_QNAME, 0);
            // Returns the first sslPort child as XmlNonNegativeInteger, or null when there is
            // none.
            return target;
        }
    }

    /**
     * Sets the "sslPort" element
     * 
     * @param sslPort
     *            The sslPort
     */
    @Override
    public void setSslPort(final java.math.BigInteger sslPort) {
    	synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
        			SSL_PORT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
            			SSL_PORT_QNAME);
            }
            // Creates the sslPort child only if it is missing, so repeated calls update one
            // element.
            target.setBigIntegerValue(sslPort);
        }
    }

    /**
     * Sets (as xml) the "sslPort" element
     * 
     * @see #setSslPort(java.math.BigInteger)
     * @param sslPort
     *            The sslPort (as xml)
     */
    @Override
    public void xsetSslPort(final org.apache.xmlbeans.XmlNonNegativeInteger sslPort) {
    	synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger) get_store().find_element_user(
        			SSL_PORT_QNAME, 0);
            if (target == null) {
                target = (XmlNonNegativeInteger) get_store().add_element_user(
            			SSL_PORT_QNAME);
            }
            // Copies the value of the given typed object into the sslPort child found or added
            // above.
            target.set(sslPort);
        }
    }
}
