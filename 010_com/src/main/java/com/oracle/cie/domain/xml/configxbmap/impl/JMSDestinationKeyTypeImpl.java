/*
 * Maps a JMS destination-key element of the configxbmap namespace onto typed Java accessors over
 * an XMLBeans store, adding to what JMSMapTypeImpl provides. It covers three optional single
 * elements: Direction, KeyType and Property. Each has a plain getter and setter, an x-prefixed
 * pair that works with the XML value object, and isSet and unset. Direction and KeyType hold
 * schema enumerations, read and written as JMSDirectionEnum.Enum and JMSKeyTypeEnum.Enum, while
 * Property holds text. Every accessor locks monitor() and calls check_orphaned() before touching
 * get_store(), and the getters, setters and unset act only on the element at index 0 of their
 * name.
 */
package com.oracle.cie.domain.xml.configxbmap.impl;

import com.oracle.cie.domain.xml.configxbmap.JMSDestinationKeyType;
import com.oracle.cie.domain.xml.configxbmap.JMSDirectionEnum;
import com.oracle.cie.domain.xml.configxbmap.JMSKeyTypeEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML JMSDestinationKeyType(@configxbmap.xml.domain.cie.oracle.com).
 *
 * This is a complex type.
 */
public class JMSDestinationKeyTypeImpl extends com.oracle.cie.domain.xml.configxbmap.impl.JMSMapTypeImpl implements JMSDestinationKeyType
{
    private static final long serialVersionUID = 1L;
    
    public JMSDestinationKeyTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches namespace and local name exactly, so editing either string detaches these
     * accessors from elements already in a document.
     */
    private static final javax.xml.namespace.QName DIRECTION$0 = 
        new javax.xml.namespace.QName("configxbmap.xml.domain.cie.oracle.com", "Direction");
    private static final javax.xml.namespace.QName KEYTYPE$2 = 
        new javax.xml.namespace.QName("configxbmap.xml.domain.cie.oracle.com", "KeyType");
    private static final javax.xml.namespace.QName PROPERTY$4 = 
        new javax.xml.namespace.QName("configxbmap.xml.domain.cie.oracle.com", "Property");
    
    
    /**
     * Gets the "Direction" element
     */
    @Override
    public JMSDirectionEnum.Enum getDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DIRECTION$0, 0);
            // An absent Direction returns null rather than a default, so null here means the
            // element is missing.
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the enumeration entry matching the element's text. The cast
            // relies on the element's schema type being the JMSDirectionEnum enumeration.
            return (JMSDirectionEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Direction" element
     */
    @Override
    public JMSDirectionEnum xgetDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDirectionEnum target = null;
            // Returns the XML enumeration value itself, or null when Direction is absent.
            target = (JMSDirectionEnum)get_store().find_element_user(DIRECTION$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Direction" element
     */
    @Override
    public boolean isSetDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set; the remaining accessors only use the first Direction
            // element.
            return get_store().count_elements(DIRECTION$0) != 0;
        }
    }
    
    /**
     * Sets the "Direction" element
     */
    @Override
    public void setDirection(JMSDirectionEnum.Enum direction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DIRECTION$0, 0);
            if (target == null)
            {
                // Adds the element only when none is found, so repeated calls keep a single
                // Direction element.
                target = (SimpleValue)get_store().add_element_user(DIRECTION$0);
            }
            // setEnumValue stores the chosen enumeration entry as the element's content.
            target.setEnumValue(direction);
        }
    }
    
    /**
     * Sets (as xml) the "Direction" element
     */
    @Override
    public void xsetDirection(JMSDirectionEnum direction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDirectionEnum target = null;
            target = (JMSDirectionEnum)get_store().find_element_user(DIRECTION$0, 0);
            if (target == null)
            {
                target = (JMSDirectionEnum)get_store().add_element_user(DIRECTION$0);
            }
            target.set(direction);
        }
    }
    
    /**
     * Unsets the "Direction" element
     */
    @Override
    public void unsetDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Direction element. getDirection then returns null if no other
            // Direction remained.
            get_store().remove_element(DIRECTION$0, 0);
        }
    }
    
    /**
     * Gets the "KeyType" element
     */
    @Override
    public JMSKeyTypeEnum.Enum getKeyType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(KEYTYPE$2, 0);
            if (target == null)
            {
                return null;
            }
            // Same lookup as getDirection, with the result cast to the JMSKeyTypeEnum entry type
            // and null returned when KeyType is missing.
            return (JMSKeyTypeEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "KeyType" element
     */
    @Override
    public JMSKeyTypeEnum xgetKeyType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSKeyTypeEnum target = null;
            target = (JMSKeyTypeEnum)get_store().find_element_user(KEYTYPE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "KeyType" element
     */
    @Override
    public boolean isSetKeyType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(KEYTYPE$2) != 0;
        }
    }
    
    /**
     * Sets the "KeyType" element
     */
    @Override
    public void setKeyType(JMSKeyTypeEnum.Enum keyType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(KEYTYPE$2, 0);
            if (target == null)
            {
                // Find-or-create keeps a single KeyType element across repeated sets.
                target = (SimpleValue)get_store().add_element_user(KEYTYPE$2);
            }
            target.setEnumValue(keyType);
        }
    }
    
    /**
     * Sets (as xml) the "KeyType" element
     */
    @Override
    public void xsetKeyType(JMSKeyTypeEnum keyType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSKeyTypeEnum target = null;
            target = (JMSKeyTypeEnum)get_store().find_element_user(KEYTYPE$2, 0);
            if (target == null)
            {
                target = (JMSKeyTypeEnum)get_store().add_element_user(KEYTYPE$2);
            }
            target.set(keyType);
        }
    }
    
    /**
     * Unsets the "KeyType" element
     */
    @Override
    public void unsetKeyType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(KEYTYPE$2, 0);
        }
    }
    
    /**
     * Gets the "Property" element
     */
    @Override
    public String getProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY$4, 0);
            if (target == null)
            {
                return null;
            }
            // Property is free text, so unlike the enumeration getters it returns the stored
            // string unchanged, or null when the element is missing.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Property" element
     */
    @Override
    public XmlString xgetProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTY$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Property" element
     */
    @Override
    public boolean isSetProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY$4) != 0;
        }
    }
    
    /**
     * Sets the "Property" element
     */
    @Override
    public void setProperty(String property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY$4, 0);
            if (target == null)
            {
                // Adds the element only when absent, so setting Property again overwrites the
                // existing one.
                target = (SimpleValue)get_store().add_element_user(PROPERTY$4);
            }
            target.setStringValue(property);
        }
    }
    
    /**
     * Sets (as xml) the "Property" element
     */
    @Override
    public void xsetProperty(XmlString property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTY$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PROPERTY$4);
            }
            target.set(property);
        }
    }
    
    /**
     * Unsets the "Property" element
     */
    @Override
    public void unsetProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Property element. getProperty then returns null if no other
            // Property remained.
            get_store().remove_element(PROPERTY$4, 0);
        }
    }
}
