/*
 * Maps a trap-source configuration entry onto an XML element with one optional child,
 * enabled-server, typed as a plain XmlString. Every accessor locks the shared monitor(), checks
 * that the object is still attached, and works on the first enabled-server child through the
 * store. Getters return null for an absent child, setters reuse that child or create it, and unset
 * removes it.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * This is a complex type.
 */
public class SNMPTrapSourceTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.SNMPTrapSourceType
{
    private static final long serialVersionUID = 1L;
    
    public SNMPTrapSourceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The only element name this class looks up; it uses the same namespace URI as the other
     * configuration types.
     */
    private static final javax.xml.namespace.QName ENABLEDSERVER$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "enabled-server");
    
    
    /**
     * Gets the "enabled-server" element
     */
    public java.lang.String getEnabledServer()
    {
        // Null means no enabled-server child; only the first such child is ever read.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLEDSERVER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled-server" element
     */
    public org.apache.xmlbeans.XmlString xgetEnabledServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENABLEDSERVER$0, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "enabled-server" element
     */
    public boolean isNilEnabledServer()
    {
        // An absent element reports false, so check isSetEnabledServer as well to tell absent from
        // non-nil.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENABLEDSERVER$0, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "enabled-server" element
     */
    public boolean isSetEnabledServer()
    {
        // Counts children, so a nil enabled-server element still counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENABLEDSERVER$0) != 0;
        }
    }
    
    /**
     * Sets the "enabled-server" element
     */
    public void setEnabledServer(java.lang.String enabledServer)
    {
        // Find-or-create keeps a single enabled-server element through this path; repeated calls
        // overwrite its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLEDSERVER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENABLEDSERVER$0);
            }
            target.setStringValue(enabledServer);
        }
    }
    
    /**
     * Sets (as xml) the "enabled-server" element
     */
    public void xsetEnabledServer(org.apache.xmlbeans.XmlString enabledServer)
    {
        // Copies the given XmlString's value into this element's own child rather than attaching
        // the argument.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENABLEDSERVER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ENABLEDSERVER$0);
            }
            target.set(enabledServer);
        }
    }
    
    /**
     * Nils the "enabled-server" element
     */
    public void setNilEnabledServer()
    {
        // Creates the child when missing before marking it nil, so both isSet and isNil then
        // return true.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENABLEDSERVER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ENABLEDSERVER$0);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "enabled-server" element
     */
    public void unsetEnabledServer()
    {
        // Removes only the first enabled-server child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ENABLEDSERVER$0, 0);
        }
    }
}
