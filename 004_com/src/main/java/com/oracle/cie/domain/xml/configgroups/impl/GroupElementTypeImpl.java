/*
 * Exposes the name, default-targeting and manual-targeting attributes of one XML element as Java
 * accessors over an XmlBeans store. Every accessor locks the object's monitor and calls
 * check_orphaned, so a detached object is rejected before the store is touched. It then looks the
 * attribute up by its QName. Plain getters turn the stored text into a String or boolean, and
 * x-prefixed getters hand back the XmlBeans value object itself. Setters create the attribute on
 * first write and then update it in place, and the unset methods delete it so later reads fall
 * back to the schema's default.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.GroupElementType;
import com.oracle.cie.domain.xml.configgroups.NonEmptyString;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML groupElementType.
 *
 * This is a complex type.
 */
public class GroupElementTypeImpl extends XmlComplexContentImpl implements GroupElementType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The SchemaType given to the superclass ties this instance to its schema definition, which is
     * where get_default_attribute_value finds defaults for the two targeting flags.
     */
    public GroupElementTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Attribute names carry an empty namespace URI, so they match unprefixed attributes and never
     * a namespace-qualified attribute with the same local part.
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
        // Holding the monitor makes each lookup and the store call that follows it one step for
        // any other thread locking this same object.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // A missing name yields null; unlike the two boolean flags, name has no
                // schema-default fallback here, so callers must handle null.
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
            // Hands back the store's own value object, or null when the attribute is absent, so a
            // caller must check before using it.
            target = (NonEmptyString)get_store().find_attribute_user(NAME$0);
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
            // Adding only when the lookup finds nothing means repeated calls update the same
            // attribute rather than adding another one.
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
            // The lookup order is the value written in the document, then the schema default, then
            // false. For example, with the attribute absent and a schema default of true, the
            // result is true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFAULT_TARGETING$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(DEFAULT_TARGETING$2);
            }
            if (target == null)
            {
                // Reached only when the attribute is absent and the schema declares no default for
                // it.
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
                // The result can still be null when neither the document nor the schema supplies a
                // value.
                target = (XmlBoolean)get_default_attribute_value(DEFAULT_TARGETING$2);
            }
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
            // Counts only an attribute present in the document, so with a schema default of true
            // this can return false while getDefaultTargeting returns true.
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
                // As with name, the attribute is added only on the first write and updated in
                // place afterwards.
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
            // Removing the attribute makes getDefaultTargeting fall back to the schema default, or
            // false if there is none, and makes isSetDefaultTargeting return false.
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
            // Resolves manual-targeting the same way as default-targeting: the document value
            // first, then the schema default, then false.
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
                // May yield null if manual-targeting is absent from both the document and the
                // schema defaults.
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
            // True only for an attribute written in the document, not for a value supplied by the
            // schema default.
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
            // After removal, the getters again report the schema default, or false when the schema
            // has none.
            get_store().remove_attribute(MANUAL_TARGETING$4);
        }
    }
}
