/*
 * Binds an XML endpoint element with host, port and enable child elements to typed getters and
 * setters, by reading and writing those children in the XMLBeans store behind this object. Each
 * accessor locks the store's monitor, checks that the object is still attached, and then looks up
 * the first child with the matching qualified name. Plain getters turn a missing child into a
 * default (null, 0 or false), and the x-getters return the raw XML value or null. Setters first
 * reuse an existing child and create one only when it is missing, so repeated sets never add
 * duplicates.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import com.oracle.cie.domain.xml.was.config.EndPointType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML EndPointType.
 *
 * This is a complex type.
 */
public class EndPointTypeImpl extends XmlComplexContentImpl implements EndPointType
{
    private static final long serialVersionUID = 1L;

    /**
     * The schema type passed in decides how the store validates and types this element's content,
     * including which class backs each child.
     */
    public EndPointTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * All three names share one namespace URI, so children with the right local name but another
     * namespace are not found.
     */
    private static final QName HOST_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "host");
    private static final QName PORT_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "port");
    private static final QName ENABLE_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "enable");

    /**
     * Gets the "host" element
     */
    public String getHost()
    {
        // Synchronizing on the store's monitor keeps the lookup and the read atomic against other
        // threads that change the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails instead of reading orphaned data.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first matching child; any later duplicates are ignored by every
            // accessor here.
            target = (SimpleValue)get_store().find_element_user(HOST_QNAME, 0);
            if (target == null)
            {
                // Null means the element is absent, which callers cannot tell apart from a host
                // that was never written.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "host" element
     */
    public XmlString xgetHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(HOST_QNAME, 0);
            // Returns the live store object, so changes made through it show up in the document,
            // or null when the element is absent.
            return target;
        }
    }

    /**
     * Sets the "host" element
     */
    public void setHost(String host)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HOST_QNAME, 0);
            if (target == null)
            {
                // Adds the element only when none exists, so that setHost("a") followed by
                // setHost("b") leaves one host child holding "b".
                target = (SimpleValue)get_store().add_element_user(HOST_QNAME);
            }
            target.setStringValue(host);
        }
    }

    /**
     * Sets (as xml) the "host" element
     */
    public void xsetHost(XmlString host)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(HOST_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(HOST_QNAME);
            }
            // Copies the content of the given value into the stored child rather than putting the
            // caller's object into the tree.
            target.set(host);
        }
    }

    /**
     * Gets the "port" element
     */
    public int getPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PORT_QNAME, 0);
            if (target == null)
            {
                // A missing port reads as 0, which looks the same as an explicit port of 0.
                return 0;
            }
            // Turns the element text into an int, so non-numeric text makes this call fail rather
            // than return a default.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "port" element
     */
    public EndPointType.Port xgetPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndPointType.Port target = null;
            // The cast works because the store builds port children through the schema type backed
            // by PortImpl.
            target = (EndPointType.Port)get_store().find_element_user(PORT_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "port" element
     */
    public void setPort(int port)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PORT_QNAME, 0);
            if (target == null)
            {
                // Same find-or-add pattern as setHost, so at most one port element is created by
                // this setter.
                target = (SimpleValue)get_store().add_element_user(PORT_QNAME);
            }
            target.setIntValue(port);
        }
    }

    /**
     * Sets (as xml) the "port" element
     */
    public void xsetPort(EndPointType.Port port)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndPointType.Port target = null;
            target = (EndPointType.Port)get_store().find_element_user(PORT_QNAME, 0);
            if (target == null)
            {
                target = (EndPointType.Port)get_store().add_element_user(PORT_QNAME);
            }
            // Setting through the Port type keeps the port's own int schema type on the stored
            // child.
            target.set(port);
        }
    }

    /**
     * Gets the "enable" element
     */
    public boolean getEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLE_QNAME, 0);
            if (target == null)
            {
                // An absent enable reads as false; use isSetEnable to tell "missing" apart from an
                // explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "enable" element
     */
    public XmlBoolean xgetEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "enable" element
     */
    public boolean isSetEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every enable child, so this is true even when several exist.
            return get_store().count_elements(ENABLE_QNAME) != 0;
        }
    }

    /**
     * Sets the "enable" element
     */
    public void setEnable(boolean enable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLE_QNAME, 0);
            if (target == null)
            {
                // Creating the child here makes isSetEnable return true after any setEnable call,
                // even setEnable(false).
                target = (SimpleValue)get_store().add_element_user(ENABLE_QNAME);
            }
            target.setBooleanValue(enable);
        }
    }

    /**
     * Sets (as xml) the "enable" element
     */
    public void xsetEnable(XmlBoolean enable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLE_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ENABLE_QNAME);
            }
            target.set(enable);
        }
    }

    /**
     * Unsets the "enable" element
     */
    public void unsetEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first enable child; after this, getEnable returns false again if no
            // other enable child is left.
            get_store().remove_element(ENABLE_QNAME, 0);
        }
    }

    /**
     * An XML port.
     *
     * This is an atomic int type.
     */
    public static class PortImpl extends JavaIntHolderEx implements EndPointType.Port
    {
        private static final long serialVersionUID = 1L;

        /**
         * Passes false as the second flag to JavaIntHolderEx, which the store uses when it creates
         * port values for a schema type.
         */
        public PortImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Lets subclasses pick the holder flag themselves instead of the fixed false that the
         * public constructor uses.
         */
        protected PortImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
