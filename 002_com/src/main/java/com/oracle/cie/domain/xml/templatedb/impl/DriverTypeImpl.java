/*
 * Holds one driver element whose only data is the unqualified classname attribute, read and
 * written through the XMLBeans store under the object's monitor after an orphan check. The
 * attribute has no default: both getters return null when it is missing, and both setters create
 * it on first use and overwrite it afterwards.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

import com.oracle.cie.domain.xml.templatedb.DriverType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DriverTypeImpl extends XmlComplexContentImpl implements DriverType
{
    private static final long serialVersionUID = 1L;
    
    public DriverTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Empty namespace URI, so only an unqualified classname attribute is matched.
     */
    private static final QName CLASSNAME$0 = 
        new QName("", "classname");
    
    
    /**
     * Gets the "classname" attribute
     */
    public java.lang.String getClassname()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null is returned when the attribute is absent, so callers must handle a driver with
            // no classname.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLASSNAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "classname" attribute
     */
    public XmlString xgetClassname()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live attribute object or null; edits through it change the document.
            target = (XmlString)get_store().find_attribute_user(CLASSNAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "classname" attribute
     */
    public void setClassname(java.lang.String classname)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created only when missing, so repeated calls never add a duplicate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLASSNAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CLASSNAME$0);
            }
            target.setStringValue(classname);
        }
    }
    
    /**
     * Sets (as xml) the "classname" attribute
     */
    public void xsetClassname(XmlString classname)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Find-or-create, then set() copies the given XmlString's value into the stored
            // attribute.
            target = (XmlString)get_store().find_attribute_user(CLASSNAME$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(CLASSNAME$0);
            }
            target.set(classname);
        }
    }
}
