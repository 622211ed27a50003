/*
 * Gives typed access to three single, text-valued children of a distributed topic member,
 * JMSTopic, Weight and OriginalName, held in an XMLBeans element store and added to the accessors
 * of its base class. Each has a getter and setter on the plain string and an x-prefixed pair on
 * the XmlString object; Weight and OriginalName also have isSet and unset, while JMSTopic has
 * neither. Every accessor checks that the object is still attached and holds the monitor() lock
 * for its whole body, so a setter's lookup and add cannot be split by another call on that lock.
 */
package com.oracle.cie.domain.xml.configxbmap.impl;

import com.oracle.cie.domain.xml.configxbmap.JMSDistributedTopicMemberType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML JMSDistributedTopicMemberType(@configxbmap.xml.domain.cie.oracle.com).
 *
 * This is a complex type.
 */
public class JMSDistributedTopicMemberTypeImpl extends JMSMapTypeImpl implements JMSDistributedTopicMemberType
{
    private static final long serialVersionUID = 1L;
    
    public JMSDistributedTopicMemberTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches children on namespace plus local name; all three names share the schema's
     * namespace.
     */
    private static final QName JMS_TOPIC_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "JMSTopic");
    private static final QName WEIGHT_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "Weight");
    private static final QName ORIGINAL_NAME_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "OriginalName");
    
    /**
     * Gets the "JMSTopic" element
     */
    public String getJMSTopic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JMS_TOPIC_QNAME, 0);
            // An absent JMSTopic reads as null, while a present but empty element reads as an
            // empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSTopic" element
     */
    public XmlString xgetJMSTopic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live XmlString in the store, or null if absent; editing it edits the
            // document.
            target = (XmlString)get_store().find_element_user(JMS_TOPIC_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "JMSTopic" element
     */
    public void setJMSTopic(String jmsTopic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JMS_TOPIC_QNAME, 0);
            // Find-or-add at index 0: the first call creates the element and later calls overwrite
            // its text, so repeated sets never add a second JMSTopic.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JMS_TOPIC_QNAME);
            }
            target.setStringValue(jmsTopic);
        }
    }
    
    /**
     * Sets (as xml) the "JMSTopic" element
     */
    public void xsetJMSTopic(XmlString jmsTopic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMS_TOPIC_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMS_TOPIC_QNAME);
            }
            // set copies the argument's value into the stored element; the argument does not join
            // the document.
            target.set(jmsTopic);
        }
    }
    
    /**
     * Gets the "Weight" element
     */
    public String getWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WEIGHT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Weight is kept and returned as text with no numeric parsing here, so callers needing
            // a number must convert it and handle text that does not parse.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Weight" element
     */
    public XmlString xgetWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns null when Weight is absent, unlike isSetWeight, which answers without
            // fetching the element.
            target = (XmlString)get_store().find_element_user(WEIGHT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "Weight" element
     */
    public boolean isSetWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while one or more Weight children exist, including one set to an empty string.
            return get_store().count_elements(WEIGHT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "Weight" element
     */
    public void setWeight(String weight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WEIGHT_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WEIGHT_QNAME);
            }
            // Same find-or-add as setJMSTopic: an existing Weight is overwritten in place.
            target.setStringValue(weight);
        }
    }
    
    /**
     * Sets (as xml) the "Weight" element
     */
    public void xsetWeight(XmlString weight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WEIGHT_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(WEIGHT_QNAME);
            }
            target.set(weight);
        }
    }
    
    /**
     * Unsets the "Weight" element
     */
    public void unsetWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Weight at index 0; if it was the only one, getWeight then returns null
            // and isSetWeight false.
            get_store().remove_element(WEIGHT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "OriginalName" element
     */
    public String getOriginalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ORIGINAL_NAME_QNAME, 0);
            // Null when absent, as with the other two getters.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OriginalName" element
     */
    public XmlString xgetOriginalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored object itself, so changes made through it show up in
            // getOriginalName.
            target = (XmlString)get_store().find_element_user(ORIGINAL_NAME_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "OriginalName" element
     */
    public boolean isSetOriginalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only OriginalName children, so JMSTopic or Weight being set does not affect
            // the result.
            return get_store().count_elements(ORIGINAL_NAME_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "OriginalName" element
     */
    public void setOriginalName(String originalName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ORIGINAL_NAME_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ORIGINAL_NAME_QNAME);
            }
            target.setStringValue(originalName);
        }
    }
    
    /**
     * Sets (as xml) the "OriginalName" element
     */
    public void xsetOriginalName(XmlString originalName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ORIGINAL_NAME_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ORIGINAL_NAME_QNAME);
            }
            target.set(originalName);
        }
    }
    
    /**
     * Unsets the "OriginalName" element
     */
    public void unsetOriginalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Each accessor filters by its own name, so this leaves JMSTopic and Weight untouched.
            get_store().remove_element(ORIGINAL_NAME_QNAME, 0);
        }
    }
}
