/*
 * Reads and writes two unqualified string attributes, KnownProperties and AdditionalProperties, on
 * an element backed by the XMLBeans store. Each attribute has a getter that returns null when it
 * is absent, an XmlString accessor, a presence test, find-or-create setters, and an unset method
 * that deletes it from the store. Every method locks the store monitor and checks that the object
 * is still attached to its document before touching the store, and no attribute data is kept in
 * fields. After unsetKnownProperties, for example, isSetKnownProperties returns false and
 * getKnownProperties returns null until a setter creates the attribute again.
 */
package com.oracle.cie.domain.xml.configmap.impl;

import com.oracle.cie.domain.xml.configmap.JDBCConnectionPoolPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JDBCConnectionPoolPropertiesType(@).
 *
 * This is a complex type.
 */
public class JDBCConnectionPoolPropertiesTypeImpl extends XmlComplexContentImpl implements JDBCConnectionPoolPropertiesType
{
    private static final long serialVersionUID = 1L;
    
    public JDBCConnectionPoolPropertiesTypeImpl(SchemaType sType)
    {
        // Receives the schema type from the XMLBeans type system; neither attribute exists until a
        // setter creates it.
        super(sType);
    }
    
    /**
     * The empty namespace URI means both names match unqualified attributes only, so a prefixed
     * KnownProperties would not be found.
     */
    private static final QName KNOWNPROPERTIES$0 = 
        new QName("", "KnownProperties");
    private static final QName ADDITIONALPROPERTIES$2 = 
        new QName("", "AdditionalProperties");
    
    
    /**
     * Gets the "KnownProperties" attribute
     */
    public String getKnownProperties()
    {
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, before the store is read.
            check_orphaned();
            SimpleValue target = null;
            // The lookup returns null when the attribute is absent, and the branch below turns
            // that into a null result.
            target = (SimpleValue)get_store().find_attribute_user(KNOWNPROPERTIES$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "KnownProperties" attribute
     */
    public XmlString xgetKnownProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(KNOWNPROPERTIES$0);
            // Returns the attribute's value object or null; unlike the setters it never creates
            // the attribute.
            return target;
        }
    }
    
    /**
     * True if has "KnownProperties" attribute
     */
    public boolean isSetKnownProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence without converting the value: KnownProperties="" gives true here
            // while getKnownProperties returns "", so this is the call that separates an empty
            // value from a missing attribute.
            return get_store().find_attribute_user(KNOWNPROPERTIES$0) != null;
        }
    }
    
    /**
     * Sets the "KnownProperties" attribute
     */
    public void setKnownProperties(String knownProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(KNOWNPROPERTIES$0);
            if (target == null)
            {
                // Creates the attribute only when it is missing, so a second call replaces the
                // value instead of adding another KnownProperties.
                target = (SimpleValue)get_store().add_attribute_user(KNOWNPROPERTIES$0);
            }
            target.setStringValue(knownProperties);
        }
    }
    
    /**
     * Sets (as xml) the "KnownProperties" attribute
     */
    public void xsetKnownProperties(XmlString knownProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(KNOWNPROPERTIES$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(KNOWNPROPERTIES$0);
            }
            // Writes through the attribute's own value object, found or created above.
            target.set(knownProperties);
        }
    }
    
    /**
     * Unsets the "KnownProperties" attribute
     */
    public void unsetKnownProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the attribute from the element, so a later isSetKnownProperties returns
            // false and getKnownProperties returns null.
            get_store().remove_attribute(KNOWNPROPERTIES$0);
        }
    }
    
    /**
     * Gets the "AdditionalProperties" attribute
     */
    public String getAdditionalProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same null-when-absent lookup as getKnownProperties, keyed on AdditionalProperties.
            target = (SimpleValue)get_store().find_attribute_user(ADDITIONALPROPERTIES$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AdditionalProperties" attribute
     */
    public XmlString xgetAdditionalProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ADDITIONALPROPERTIES$2);
            // Null when AdditionalProperties is absent; nothing is created.
            return target;
        }
    }
    
    /**
     * True if has "AdditionalProperties" attribute
     */
    public boolean isSetAdditionalProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only: AdditionalProperties="" still counts as set.
            return get_store().find_attribute_user(ADDITIONALPROPERTIES$2) != null;
        }
    }
    
    /**
     * Sets the "AdditionalProperties" attribute
     */
    public void setAdditionalProperties(String additionalProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ADDITIONALPROPERTIES$2);
            if (target == null)
            {
                // The first set creates AdditionalProperties; later sets reuse it.
                target = (SimpleValue)get_store().add_attribute_user(ADDITIONALPROPERTIES$2);
            }
            target.setStringValue(additionalProperties);
        }
    }
    
    /**
     * Sets (as xml) the "AdditionalProperties" attribute
     */
    public void xsetAdditionalProperties(XmlString additionalProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ADDITIONALPROPERTIES$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(ADDITIONALPROPERTIES$2);
            }
            // Writes through the found-or-created value object.
            target.set(additionalProperties);
        }
    }
    
    /**
     * Unsets the "AdditionalProperties" attribute
     */
    public void unsetAdditionalProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal isSetAdditionalProperties returns false and the getter returns null
            // until a setter runs again.
            get_store().remove_attribute(ADDITIONALPROPERTIES$2);
        }
    }
}
