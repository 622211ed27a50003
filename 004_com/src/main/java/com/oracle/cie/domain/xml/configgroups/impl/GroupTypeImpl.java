/*
 * Maps the three unqualified attributes of a group element onto Java getters and setters backed by
 * an XmlBeans store: a name string and the default-targeting and manual-targeting flags. It has
 * the same attribute set and accessor logic as GroupElementTypeImpl. Each method first takes the
 * object's monitor and calls check_orphaned, then finds the attribute by QName. Reads of the flags
 * fall back from the document value to the schema default and finally to false, while name has no
 * fallback. Writes add the attribute on first use and change it in place later, and unset deletes
 * it.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.GroupType;
import com.oracle.cie.domain.xml.configgroups.NonEmptyString;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML groupType.
 *
 * This is a complex type.
 */
public class GroupTypeImpl extends XmlComplexContentImpl implements GroupType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passing the SchemaType to the superclass binds this object to the schema type whose declared
     * attribute defaults get_default_attribute_value reads.
     */
    public GroupTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * An empty namespace URI means these names match only attributes written without a namespace
     * prefix.
     */
    private static final QName NAME$0 = 
        new QName("", "name");
    private static final QName DEFAULT_TARGETING$2 = 
        new QName("", "default-targeting");
    private static final QName MANUAL_TARGETING$4 = 
        new QName("", "manual-targeting");
    
    
    /**
     * Gets the value of the "name" attribute
     */
    public String getName()
    {
        // The synchronized block keeps the lookup and any following store call together for
        // threads that lock this same monitor.
        synchronized (monitor())
        {
            // check_orphaned stops the call if this object no longer belongs to a document, before
            // the store is read.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // No default applies to name, so an element without it gives null rather than an
                // empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public NonEmptyString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonEmptyString target = null;
            target = (NonEmptyString)get_store().find_attribute_user(NAME$0);
            // Null when the attribute is absent; otherwise the store's value object for the
            // attribute is returned as is.
            return target;
        }
    }
    
    /**
     * Sets the value of the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            // The attribute is added only when the lookup misses, so each further call overwrites
            // the same attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(NonEmptyString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonEmptyString target = null;
            target = (NonEmptyString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (NonEmptyString)get_store().add_attribute_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the value of the "default-targeting" attribute
     */
    public boolean getDefaultTargeting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFAULT_TARGETING$2);
            // The lookup order is the document value, then the schema default, then false. With
            // the attribute missing and no schema default, the call ends at the return-false
            // branch below.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(DEFAULT_TARGETING$2);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-targeting" attribute
     */
    public XmlBoolean xgetDefaultTargeting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DEFAULT_TARGETING$2);
            if (target == null)
            {
                target = (XmlBoolean)get_default_attribute_value(DEFAULT_TARGETING$2);
            }
            // Null is possible here when the document lacks the attribute and the schema defines
            // no default.
            return target;
        }
    }
    
    /**
     * True if has "default-targeting" attribute
     */
    public boolean isSetDefaultTargeting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence in the document alone; a value that comes only from the schema
            // default still yields false.
            return get_store().find_attribute_user(DEFAULT_TARGETING$2) != null;
        }
    }
    
    /**
     * Sets the value of the "default-targeting" attribute
     */
    public void setDefaultTargeting(boolean defaultTargeting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFAULT_TARGETING$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFAULT_TARGETING$2);
            }
            target.setBooleanValue(defaultTargeting);
        }
    }
    
    /**
     * Sets (as xml) the "default-targeting" attribute
     */
    public void xsetDefaultTargeting(XmlBoolean defaultTargeting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DEFAULT_TARGETING$2);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(DEFAULT_TARGETING$2);
            }
            target.set(defaultTargeting);
        }
    }
    
    /**
     * Unsets the "default-targeting" attribute
     */
    public void unsetDefaultTargeting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetDefaultTargeting gives false and getDefaultTargeting reports the
            // schema default, or false.
            get_store().remove_attribute(DEFAULT_TARGETING$2);
        }
    }
    
    /**
     * Gets the value of the "manual-targeting" attribute
     */
    public boolean getManualTargeting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // manual-targeting resolves like default-targeting, so with no document value and a
            // schema default of true this returns true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MANUAL_TARGETING$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(MANUAL_TARGETING$4);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "manual-targeting" attribute
     */
    public XmlBoolean xgetManualTargeting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MANUAL_TARGETING$4);
            if (target == null)
            {
                // As with default-targeting, the result is null if neither the document nor the
                // schema provides a value.
                target = (XmlBoolean)get_default_attribute_value(MANUAL_TARGETING$4);
            }
            return target;
        }
    }
    
    /**
     * True if has "manual-targeting" attribute
     */
    public boolean isSetManualTargeting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // False whenever manual-targeting is missing from the document, whatever the schema
            // default is.
            return get_store().find_attribute_user(MANUAL_TARGETING$4) != null;
        }
    }
    
    /**
     * Sets the value of the "manual-targeting" attribute
     */
    public void setManualTargeting(boolean manualTargeting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MANUAL_TARGETING$4);
            // Adds the attribute on the first write only; later writes change it in place.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MANUAL_TARGETING$4);
            }
            target.setBooleanValue(manualTargeting);
        }
    }
    
    /**
     * Sets (as xml) the "manual-targeting" attribute
     */
    public void xsetManualTargeting(XmlBoolean manualTargeting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MANUAL_TARGETING$4);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(MANUAL_TARGETING$4);
            }
            target.set(manualTargeting);
        }
    }
    
    /**
     * Unsets the "manual-targeting" attribute
     */
    public void unsetManualTargeting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, the manual-targeting getters fall back to the schema default, or to
            // false without one.
            get_store().remove_attribute(MANUAL_TARGETING$4);
        }
    }
}
