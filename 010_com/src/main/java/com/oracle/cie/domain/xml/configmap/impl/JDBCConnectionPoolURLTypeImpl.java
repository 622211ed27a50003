/*
 * Maps five unqualified attributes of one element onto Java values: DbmsName, DbmsHost, JDBCUrl
 * and UserName as strings, and DbmsPort as an int held by the nested DbmsPortImpl type. Every
 * accessor locks the store monitor, checks that the object is still attached to its document, and
 * looks the attribute up in the XMLBeans store by QName; getters report absence as null, or as 0
 * for the port, and setters create the attribute on first use. DbmsName alone also has a presence
 * test and an unset method. The x-prefixed accessors expose the attribute's value objects, which
 * for DbmsPort are of the restricted DbmsPort type rather than a plain string.
 */
package com.oracle.cie.domain.xml.configmap.impl;

import com.oracle.cie.domain.xml.configmap.JDBCConnectionPoolURLType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JDBCConnectionPoolURLType(@).
 *
 * This is a complex type.
 */
public class JDBCConnectionPoolURLTypeImpl extends XmlComplexContentImpl implements JDBCConnectionPoolURLType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XMLBeans type system with this element's schema type; the five attributes are
     * absent until a setter creates them.
     */
    public JDBCConnectionPoolURLTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI means each of these five names matches an unprefixed attribute only.
     */
    private static final QName DBMSNAME$0 = 
        new QName("", "DbmsName");
    private static final QName DBMSHOST$2 = 
        new QName("", "DbmsHost");
    /**
     * The only name here whose value is read and written as an int, through the DbmsPort type,
     * instead of as a string.
     */
    private static final QName DBMSPORT$4 = 
        new QName("", "DbmsPort");
    private static final QName JDBCURL$6 = 
        new QName("", "JDBCUrl");
    private static final QName USERNAME$8 = 
        new QName("", "UserName");
    
    
    /**
     * Gets the "DbmsName" attribute
     */
    public String getDbmsName()
    {
        // The monitor is shared with the rest of the document, so this lookup and read form one
        // step with respect to other threads using it.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before any store access.
            check_orphaned();
            SimpleValue target = null;
            // The lookup yields null when DbmsName is absent.
            target = (SimpleValue)get_store().find_attribute_user(DBMSNAME$0);
            if (target == null)
            {
                // An absent DbmsName gives null, while DbmsName="" gives "", so the two cases stay
                // distinct.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DbmsName" attribute
     */
    public XmlString xgetDbmsName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the attribute's value object or null; this call never creates the attribute.
            target = (XmlString)get_store().find_attribute_user(DBMSNAME$0);
            return target;
        }
    }
    
    /**
     * True if has "DbmsName" attribute
     */
    public boolean isSetDbmsName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; no conversion of the value is done.
            return get_store().find_attribute_user(DBMSNAME$0) != null;
        }
    }
    
    /**
     * Sets the "DbmsName" attribute
     */
    public void setDbmsName(String dbmsName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DBMSNAME$0);
            if (target == null)
            {
                // Find-or-create, so repeated sets update the one DbmsName attribute.
                target = (SimpleValue)get_store().add_attribute_user(DBMSNAME$0);
            }
            target.setStringValue(dbmsName);
        }
    }
    
    /**
     * Sets (as xml) the "DbmsName" attribute
     */
    public void xsetDbmsName(XmlString dbmsName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DBMSNAME$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(DBMSNAME$0);
            }
            // Writes through the attribute's value object, found or created above.
            target.set(dbmsName);
        }
    }
    
    /**
     * Unsets the "DbmsName" attribute
     */
    public void unsetDbmsName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal isSetDbmsName returns false and getDbmsName returns null.
            get_store().remove_attribute(DBMSNAME$0);
        }
    }
    
    /**
     * Gets the "DbmsHost" attribute
     */
    public String getDbmsHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same null-when-absent lookup as getDbmsName, keyed on DbmsHost; this attribute has
            // no presence test or unset method here.
            target = (SimpleValue)get_store().find_attribute_user(DBMSHOST$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DbmsHost" attribute
     */
    public XmlString xgetDbmsHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null when DbmsHost is absent.
            target = (XmlString)get_store().find_attribute_user(DBMSHOST$2);
            return target;
        }
    }
    
    /**
     * Sets the "DbmsHost" attribute
     */
    public void setDbmsHost(String dbmsHost)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DBMSHOST$2);
            if (target == null)
            {
                // The first set creates DbmsHost; later sets reuse it.
                target = (SimpleValue)get_store().add_attribute_user(DBMSHOST$2);
            }
            target.setStringValue(dbmsHost);
        }
    }
    
    /**
     * Sets (as xml) the "DbmsHost" attribute
     */
    public void xsetDbmsHost(XmlString dbmsHost)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DBMSHOST$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(DBMSHOST$2);
            }
            // Writes through the found-or-created DbmsHost value object.
            target.set(dbmsHost);
        }
    }
    
    /**
     * Gets the "DbmsPort" attribute
     */
    public int getDbmsPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // DbmsPort has no presence test in this class, so xgetDbmsPort returning null is the
            // way to detect that it is absent.
            target = (SimpleValue)get_store().find_attribute_user(DBMSPORT$4);
            if (target == null)
            {
                // Absence maps to 0, so DbmsPort="1521" gives 1521, while both a missing attribute
                // and DbmsPort="0" give 0.
                return 0;
            }
            // Converts the attribute's text to an int through the value object.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "DbmsPort" attribute
     */
    public JDBCConnectionPoolURLType.DbmsPort xgetDbmsPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCConnectionPoolURLType.DbmsPort target = null;
            // The cast is to the restricted DbmsPort type, so callers get the schema-typed value
            // object rather than an XmlString.
            target = (JDBCConnectionPoolURLType.DbmsPort)get_store().find_attribute_user(DBMSPORT$4);
            return target;
        }
    }
    
    /**
     * Sets the "DbmsPort" attribute
     */
    public void setDbmsPort(int dbmsPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DBMSPORT$4);
            if (target == null)
            {
                // Creates DbmsPort on first set; later sets reuse the same attribute.
                target = (SimpleValue)get_store().add_attribute_user(DBMSPORT$4);
            }
            // Stores the int through the value object, which turns it into the attribute's text.
            target.setIntValue(dbmsPort);
        }
    }
    
    /**
     * Sets (as xml) the "DbmsPort" attribute
     */
    public void xsetDbmsPort(JDBCConnectionPoolURLType.DbmsPort dbmsPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCConnectionPoolURLType.DbmsPort target = null;
            // Same find-or-create as setDbmsPort, but typed as DbmsPort so the argument's
            // restricted type can be assigned directly.
            target = (JDBCConnectionPoolURLType.DbmsPort)get_store().find_attribute_user(DBMSPORT$4);
            if (target == null)
            {
                target = (JDBCConnectionPoolURLType.DbmsPort)get_store().add_attribute_user(DBMSPORT$4);
            }
            // Writes through the found-or-created DbmsPort value object.
            target.set(dbmsPort);
        }
    }
    
    /**
     * Gets the "JDBCUrl" attribute
     */
    public String getJDBCUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same null-when-absent lookup, keyed on JDBCUrl.
            target = (SimpleValue)get_store().find_attribute_user(JDBCURL$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JDBCUrl" attribute
     */
    public XmlString xgetJDBCUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null when JDBCUrl is absent; nothing is created.
            target = (XmlString)get_store().find_attribute_user(JDBCURL$6);
            return target;
        }
    }
    
    /**
     * Sets the "JDBCUrl" attribute
     */
    public void setJDBCUrl(String jdbcUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(JDBCURL$6);
            if (target == null)
            {
                // The first set creates JDBCUrl; later sets reuse it.
                target = (SimpleValue)get_store().add_attribute_user(JDBCURL$6);
            }
            target.setStringValue(jdbcUrl);
        }
    }
    
    /**
     * Sets (as xml) the "JDBCUrl" attribute
     */
    public void xsetJDBCUrl(XmlString jdbcUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(JDBCURL$6);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(JDBCURL$6);
            }
            // Writes through the found-or-created JDBCUrl value object.
            target.set(jdbcUrl);
        }
    }
    
    /**
     * Gets the "UserName" attribute
     */
    public String getUserName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same null-when-absent lookup, keyed on UserName.
            target = (SimpleValue)get_store().find_attribute_user(USERNAME$8);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "UserName" attribute
     */
    public XmlString xgetUserName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null when UserName is absent; nothing is created.
            target = (XmlString)get_store().find_attribute_user(USERNAME$8);
            return target;
        }
    }
    
    /**
     * Sets the "UserName" attribute
     */
    public void setUserName(String userName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(USERNAME$8);
            if (target == null)
            {
                // The first set creates UserName; later sets reuse it.
                target = (SimpleValue)get_store().add_attribute_user(USERNAME$8);
            }
            target.setStringValue(userName);
        }
    }
    
    /**
     * Sets (as xml) the "UserName" attribute
     */
    public void xsetUserName(XmlString userName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(USERNAME$8);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(USERNAME$8);
            }
            // Writes through the found-or-created UserName value object.
            target.set(userName);
        }
    }
    /**
     * An XML DbmsPort(@).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configmap.JDBCConnectionPoolURLType$DbmsPort.
     */
    public static class DbmsPortImpl extends JavaIntHolderEx implements JDBCConnectionPoolURLType.DbmsPort
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor used for a standalone value; it passes false as JavaIntHolderEx's
         * second argument.
         */
        public DbmsPortImpl(SchemaType sType)
        {
            // Any facet limits come from the schema type passed in; this class adds no range logic
            // of its own.
            super(sType, false);
        }
        
        /**
         * Lets subclasses choose the second JavaIntHolderEx argument themselves instead of the
         * fixed false above.
         */
        protected DbmsPortImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
