/*
 * Maps a datasource element's two unqualified attributes, a string name and a boolean isXA, onto
 * getters and setters that work on the XMLBeans store under the object's monitor. Each call first
 * checks that the object is still attached to its document, then finds the attribute by QName, and
 * a setter creates it on first write. name has no fallback and reads as null when missing, while
 * isXA reads fall back to the schema default and then to false. Only isXA can be tested for
 * presence and removed.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

import com.oracle.cie.domain.xml.templatedb.DatasourceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DatasourceTypeImpl extends XmlComplexContentImpl implements DatasourceType
{
    private static final long serialVersionUID = 1L;

    public DatasourceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both attribute names use an empty namespace URI, matching unqualified attributes only.
     */
    private static final QName NAME$0 = 
        new QName("", "name");
    private static final QName ISXA$2 = 
        new QName("", "isXA");
    
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing name attribute reads as null; there is no default lookup for it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is added only when missing, so one name attribute is kept however
            // often this is called.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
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
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Find-or-create, then set() copies the given XmlString's value into the stored
            // attribute.
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "isXA" attribute
     */
    public boolean getIsXA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup order is the attribute on the element, then the default declared by the
            // schema type, then false; an absent isXA with a declared default of true reads as
            // true, and with no default it reads as false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISXA$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ISXA$2);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isXA" attribute
     */
    public XmlBoolean xgetIsXA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Falls back to the schema default value object, so the result is null only when the
            // attribute is absent and no default is declared.
            target = (XmlBoolean)get_store().find_attribute_user(ISXA$2);
            if (target == null)
            {
                target = (XmlBoolean)get_default_attribute_value(ISXA$2);
            }
            return target;
        }
    }
    
    /**
     * True if has "isXA" attribute
     */
    public boolean isSetIsXA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only: it returns false for an absent attribute even when getIsXA
            // reports a default of true.
            return get_store().find_attribute_user(ISXA$2) != null;
        }
    }
    
    /**
     * Sets the "isXA" attribute
     */
    public void setIsXA(boolean isXA)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so after any set isSetIsXA returns true, even when the value written
            // equals the default.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISXA$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISXA$2);
            }
            target.setBooleanValue(isXA);
        }
    }
    
    /**
     * Sets (as xml) the "isXA" attribute
     */
    public void xsetIsXA(XmlBoolean isXA)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Same find-or-create step as setIsXA, then the given XmlBoolean's value is copied in.
            target = (XmlBoolean)get_store().find_attribute_user(ISXA$2);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ISXA$2);
            }
            target.set(isXA);
        }
    }
    
    /**
     * Unsets the "isXA" attribute
     */
    public void unsetIsXA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getIsXA reverts to the schema default, or to false if none is
            // declared.
            get_store().remove_attribute(ISXA$2);
        }
    }
}
