/*
 * Adds the optional boolean "require-unanimous-permit" element to the adjudicator content
 * inherited from AdjudicatorTypeImpl. The getters, setters, presence test and unset each take the
 * shared monitor and check for orphaning before they touch the store. They all address only the
 * first matching child, and the primitive and XmlBoolean accessors share that one element.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultAdjudicatorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML default-adjudicator(@http://xmlns.oracle.com/weblogic/security/wls).
 *
 * This is a complex type.
 */
public class DefaultAdjudicatorTypeImpl extends AdjudicatorTypeImpl implements DefaultAdjudicatorType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans passes the schema type here, and the adjudicator base keeps it to resolve this
     * type's content.
     */
    public DefaultAdjudicatorTypeImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All six accessors match child elements in the security namespace by this name.
     */
    private static final QName REQUIREUNANIMOUSPERMIT$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "require-unanimous-permit");
    
    
    /**
     * Gets the "require-unanimous-permit" element
     */
    public boolean getRequireUnanimousPermit ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REQUIREUNANIMOUSPERMIT$0, 0);
            // A missing element reads as false; isSetRequireUnanimousPermit tells absence apart
            // from an explicit false.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "require-unanimous-permit" element
     */
    public XmlBoolean xgetRequireUnanimousPermit ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(REQUIREUNANIMOUSPERMIT$0, 0);
            // Returns null when the element is absent, so callers of the XML form must check the
            // result before using it.
            return target;
        }
    }
    
    /**
     * True if has "require-unanimous-permit" element
     */
    public boolean isSetRequireUnanimousPermit ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            // True whenever there is at least one matching child, not only when there is exactly
            // one.
            return get_store().count_elements(REQUIREUNANIMOUSPERMIT$0) != 0;
        }
    }
    
    /**
     * Sets the "require-unanimous-permit" element
     */
    public void setRequireUnanimousPermit (boolean requireUnanimousPermit)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REQUIREUNANIMOUSPERMIT$0, 0);
            // The first set adds the element and later sets reuse it, so repeated calls leave one
            // child.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REQUIREUNANIMOUSPERMIT$0);
            }
            target.setBooleanValue(requireUnanimousPermit);
        }
    }
    
    /**
     * Sets (as xml) the "require-unanimous-permit" element
     */
    public void xsetRequireUnanimousPermit (XmlBoolean requireUnanimousPermit)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(REQUIREUNANIMOUSPERMIT$0, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(REQUIREUNANIMOUSPERMIT$0);
            }
            // Copies the value of the given XmlBoolean into the stored element instead of
            // inserting the object that was passed in.
            target.set(requireUnanimousPermit);
        }
    }
    
    /**
     * Unsets the "require-unanimous-permit" element
     */
    public void unsetRequireUnanimousPermit ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            // After this, the boolean getter returns false and the XML getter returns null.
            get_store().remove_element(REQUIREUNANIMOUSPERMIT$0, 0);
        }
    }
}
