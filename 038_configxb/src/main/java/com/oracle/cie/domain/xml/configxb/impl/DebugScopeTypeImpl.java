/*
 * Binds the debug-scope complex type's optional boolean "enabled" child element to Java, on top of
 * the configuration content it inherits. Each accessor takes the shared monitor and rejects use of
 * an orphaned object before it reads or writes the XMLBeans store. Calls from several threads on
 * one document therefore run one at a time. The primitive and XmlBoolean forms act on the same
 * single element at index 0.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML debug-scope(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class DebugScopeTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.DebugScopeType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type tells the XMLBeans base which type this instance represents, so it must be
     * the debug-scope type.
     */
    public DebugScopeTypeImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor finds the "enabled" child by this name, so the namespace and local part must
     * match the schema or lookups find nothing.
     */
    private static final QName ENABLED$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "enabled");
    

    /**
     * Gets the "enabled" element
     */
    public boolean getEnabled ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            // An absent element reads as false, so a caller that must tell "absent" from an
            // explicit false has to call isSetEnabled.
            if (target == null)
            { 
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" element
     */
    public XmlBoolean xgetEnabled ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            // Unlike getEnabled, this returns null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "enabled" element
     */
    public boolean isSetEnabled ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            return get_store().count_elements(ENABLED$0) != 0;
        }
    }
    
    /**
     * Sets the "enabled" element
     */
    public void setEnabled (boolean enabled)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            // The first set creates the element and later sets overwrite it in place, so repeated
            // calls never add a second "enabled" child.
            if (target == null)
            { 
                target = (SimpleValue)get_store().add_element_user(ENABLED$0);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" element
     */
    public void xsetEnabled (XmlBoolean enabled)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            { 
                target = (XmlBoolean)get_store().add_element_user(ENABLED$0);
            }
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "enabled" element
     */
    public void unsetEnabled ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            // Removes the first "enabled" child, after which getEnabled returns false, xgetEnabled
            // returns null and isSetEnabled returns false.
            get_store().remove_element(ENABLED$0, 0);
        }
    }
}
