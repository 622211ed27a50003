/*
 * Adds typed access to the class-name and arguments child elements on top of what
 * DeploymentTypeImpl provides. Each property has plain accessors that read and write text through
 * SimpleValue, and x-prefixed accessors that work with the XmlString node itself; only arguments
 * also supports nil. Every method locks the object's monitor and calls check_orphaned before using
 * the store, so calls on one instance are serialized and a detached object is rejected. Setters
 * look for the first matching child and append one only when none exists, so setting twice
 * overwrites the value instead of adding a second element.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.ClassDeploymentType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML class-deployment(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class ClassDeploymentTypeImpl extends DeploymentTypeImpl implements ClassDeploymentType
{
	private static final long serialVersionUID = 1L;

	public ClassDeploymentTypeImpl(SchemaType sType)
    {
        super(sType);
    }

	private static final javax.xml.namespace.QName CLASS_NAME$0 = 
            new QName("http://xmlns.oracle.com/weblogic/domain", "class-name");
    private static final javax.xml.namespace.QName ARGUMENTS$2 = 
            new QName("http://xmlns.oracle.com/weblogic/domain", "arguments");
    
    /**
     * Gets the "class-name" element
     */
    public String getClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CLASS_NAME$0, 0);
            // An absent element gives null, while a present but empty element gives an empty
            // string, so null here means not set.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "class-name" element
     */
    public XmlString xgetClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CLASS_NAME$0, 0);
            // Unlike getClassName, this hands back the node from the store, or null when the
            // element is absent.
            return target;
        }
    }
    
    /**
     * True if has "class-name" element
     */
    public boolean isSetClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as set, whether the element is empty or repeated.
            return get_store().count_elements(CLASS_NAME$0) != 0;
        }
    }
    
    /**
     * Sets the "class-name" element
     */
    public void setClassName(String className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CLASS_NAME$0, 0);
            // Find-then-add keeps at most one class-name element created through this setter;
            // without the lookup each call would append another.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CLASS_NAME$0);
            }
            target.setStringValue(className);
        }
    }
    
    /**
     * Sets (as xml) the "class-name" element
     */
    public void xsetClassName(XmlString className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CLASS_NAME$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CLASS_NAME$0);
            }
            // set copies the value of the given XmlString into the existing node, so the caller's
            // object is not inserted into this tree.
            target.set(className);
        }
    }
    
    /**
     * Unsets the "class-name" element
     */
    public void unsetClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first matching child, at index 0, is removed.
            get_store().remove_element(CLASS_NAME$0, 0);
        }
    }
    
    /**
     * Gets the "arguments" element
     */
    public String getArguments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ARGUMENTS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "arguments" element
     */
    public XmlString xgetArguments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ARGUMENTS$2, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "arguments" element
     */
    public boolean isNilArguments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ARGUMENTS$2, 0);
            // A missing element reports false, so a false result alone does not tell absent from
            // present; isSetArguments makes that distinction.
            if (target == null) return false;
            // isNil reflects the xsi:nil marking on the element, not whether its text is empty.
            return target.isNil();
        }
    }
    
    /**
     * True if has "arguments" element
     */
    public boolean isSetArguments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nil element still counts, so after setNilArguments this returns true.
            return get_store().count_elements(ARGUMENTS$2) != 0;
        }
    }
    
    /**
     * Sets the "arguments" element
     */
    public void setArguments(String arguments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ARGUMENTS$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ARGUMENTS$2);
            }
            target.setStringValue(arguments);
        }
    }
    
    /**
     * Sets (as xml) the "arguments" element
     */
    public void xsetArguments(XmlString arguments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ARGUMENTS$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ARGUMENTS$2);
            }
            target.set(arguments);
        }
    }
    
    /**
     * Nils the "arguments" element
     */
    public void setNilArguments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ARGUMENTS$2, 0);
            if (target == null)
            {
                // The element is created when absent so that it can be marked nil; afterwards both
                // isSetArguments and isNilArguments return true.
                target = (XmlString)get_store().add_element_user(ARGUMENTS$2);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "arguments" element
     */
    public void unsetArguments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first arguments element, nil or not, which clears both the value and the
            // nil marking.
            get_store().remove_element(ARGUMENTS$2, 0);
        }
    }
}
