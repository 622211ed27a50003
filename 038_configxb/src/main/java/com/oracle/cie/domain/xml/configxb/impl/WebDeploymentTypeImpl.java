/*
 * Binds the "virtual-host" child element of a web deployment type to Java accessors, on top of the
 * deployment bindings it inherits. Every accessor first locks the shared store monitor and calls
 * check_orphaned to reject an object that is no longer attached. It then finds, appends or removes
 * the first element named by VIRTUALHOST$0. The plain accessors convert through SimpleValue
 * strings, while the x-prefixed ones return or copy live XmlString nodes. Nil and unset are
 * separate states: a nil element still exists, and isSetVirtualHost counts it.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML webDeploymentType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class WebDeploymentTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.DeploymentTypeImpl implements com.oracle.cie.domain.xml.configxb.WebDeploymentType
{
	private static final long serialVersionUID = 1L;

	public WebDeploymentTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Store lookups match on namespace plus local name, so this key must agree exactly with the
     * schema element or every accessor sees no element.
     */
    private static final QName VIRTUALHOST$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "virtual-host");
    
    
    /**
     * Gets the "virtual-host" element
     */
    public java.lang.String getVirtualHost()
    {
        // Holding the store monitor keeps the find and the read from interleaving with another
        // thread's edit of the same document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VIRTUALHOST$0, 0);
            if (target == null)
            {
                // An absent element reads as null. Callers who must tell absence from an empty
                // string should ask isSetVirtualHost, which counts the element.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "virtual-host" element
     */
    public org.apache.xmlbeans.XmlString xgetVirtualHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VIRTUALHOST$0, 0);
            // Returns the live node rather than a detached value, so changes through it land in
            // the document; null when the element is missing.
            return target;
        }
    }
    
    /**
     * True if the "virtual-host" element is nil
     */
    public boolean isNilVirtualHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VIRTUALHOST$0, 0);
            // A missing element is reported as not nil, so false here does not mean the element
            // exists.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "virtual-host" element
     */
    public boolean isSetVirtualHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VIRTUALHOST$0) != 0;
        }
    }
    
    /**
     * Sets the "virtual-host" element
     */
    public void setVirtualHost(java.lang.String virtualHost)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VIRTUALHOST$0, 0);
            // Find-then-add keeps the element count at one across calls. With no element, the
            // first call appends one, and later calls overwrite that same first element instead of
            // appending.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VIRTUALHOST$0);
            }
            target.setStringValue(virtualHost);
        }
    }
    
    /**
     * Sets (as xml) the "virtual-host" element
     */
    public void xsetVirtualHost(org.apache.xmlbeans.XmlString virtualHost)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VIRTUALHOST$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VIRTUALHOST$0);
            }
            target.set(virtualHost);
        }
    }
    
    /**
     * Nils the "virtual-host" element
     */
    public void setNilVirtualHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VIRTUALHOST$0, 0);
            if (target == null)
            {
                // Nilling an absent element creates it first, so after this call isSetVirtualHost
                // returns true even though the value is nil.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VIRTUALHOST$0);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "virtual-host" element
     */
    public void unsetVirtualHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed. When the document held just that one,
            // isSetVirtualHost reports false afterwards.
            get_store().remove_element(VIRTUALHOST$0, 0);
        }
    }
}
