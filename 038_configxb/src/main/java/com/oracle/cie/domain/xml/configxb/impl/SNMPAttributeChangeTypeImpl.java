/*
 * Reads and writes three optional string child elements, attribute-m-bean-type,
 * attribute-m-bean-name and attribute-name, on an XMLBeans complex-type object whose other content
 * comes from the SNMP trap source type it extends. Every accessor takes the monitor() lock and
 * calls check_orphaned() before using the backing store from get_store(). It then finds, counts,
 * adds or removes the first child whose QName matches. Setters reuse that first child or append
 * one, so repeated sets overwrite instead of adding elements. The two nested classes are string
 * holders that give attribute-m-bean-type and attribute-name their own schema types, which the
 * x-prefixed accessors return and accept.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML SNMPAttributeChangeType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class SNMPAttributeChangeTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.SNMPTrapSourceTypeImpl implements com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType
{
    /**
     * Fixed serialization version for this class; changing it makes previously serialized
     * instances unreadable by this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type straight to the parent; this class keeps no per-instance state of its
     * own, only the static QNames below.
     */
    public SNMPAttributeChangeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names in the domain namespace that key every store lookup, count, add and remove
     * in this class; changing a local part changes which XML element the matching accessors touch.
     */
    private static final javax.xml.namespace.QName ATTRIBUTEMBEANTYPE$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "attribute-m-bean-type");
    private static final javax.xml.namespace.QName ATTRIBUTEMBEANNAME$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "attribute-m-bean-name");
    private static final javax.xml.namespace.QName ATTRIBUTENAME$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "attribute-name");
    
    
    /**
     * Gets the "attribute-m-bean-type" element
     */
    public java.lang.String getAttributeMBeanType()
    {
        // Holding the shared monitor keeps the lookup and the read of the text together, so
        // another thread's set on the same object cannot interleave between them.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object is no longer attached to its
            // document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects only the first attribute-m-bean-type child; any later duplicates in
            // the XML are never read by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTRIBUTEMBEANTYPE$0, 0);
            // An absent element gives null rather than an empty string, so null here means "not
            // set", the same answer isSetAttributeMBeanType gives without reading any text.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "attribute-m-bean-type" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType xgetAttributeMBeanType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType target = null;
            // Returns null when the element is absent; unlike the setters, this lookup never
            // creates the element.
            target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType)get_store().find_element_user(ATTRIBUTEMBEANTYPE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "attribute-m-bean-type" element with xsi:nil="true"
     */
    public boolean isNilAttributeMBeanType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType)get_store().find_element_user(ATTRIBUTEMBEANTYPE$0, 0);
            // A missing element counts as not nil, so false does not mean the element exists; use
            // isSetAttributeMBeanType for that.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "attribute-m-bean-type" element
     */
    public boolean isSetAttributeMBeanType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more matching children exist, even though the getters only ever
            // look at the first one.
            return get_store().count_elements(ATTRIBUTEMBEANTYPE$0) != 0;
        }
    }
    
    /**
     * Sets the "attribute-m-bean-type" element
     */
    public void setAttributeMBeanType(java.lang.String attributeMBeanType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first call appends a new child, later calls find it at index 0 and
            // overwrite it, so setting "A" then "B" leaves a count of 1 and the getter returning
            // "B".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTRIBUTEMBEANTYPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ATTRIBUTEMBEANTYPE$0);
            }
            target.setStringValue(attributeMBeanType);
        }
    }
    
    /**
     * Sets (as xml) the "attribute-m-bean-type" element
     */
    public void xsetAttributeMBeanType(com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType attributeMBeanType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType)get_store().find_element_user(ATTRIBUTEMBEANTYPE$0, 0);
            if (target == null)
            {
                // Same find-or-add rule as the string setter, but the value comes from a typed
                // holder instead of plain text.
                target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType)get_store().add_element_user(ATTRIBUTEMBEANTYPE$0);
            }
            target.set(attributeMBeanType);
        }
    }
    
    /**
     * Nils the "attribute-m-bean-type" element
     */
    public void setNilAttributeMBeanType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType)get_store().find_element_user(ATTRIBUTEMBEANTYPE$0, 0);
            // xsi:nil has to sit on an element, so a missing element is created first; afterwards
            // both isNilAttributeMBeanType and isSetAttributeMBeanType return true.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType)get_store().add_element_user(ATTRIBUTEMBEANTYPE$0);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "attribute-m-bean-type" element
     */
    public void unsetAttributeMBeanType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child, so if the XML held duplicates,
            // isSetAttributeMBeanType can still be true after this call.
            get_store().remove_element(ATTRIBUTEMBEANTYPE$0, 0);
        }
    }
    
    /**
     * Gets the "attribute-m-bean-name" element
     */
    public java.lang.String getAttributeMBeanName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child lookup as for attribute-m-bean-type; a missing element again gives
            // null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTRIBUTEMBEANNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "attribute-m-bean-name" element
     */
    public org.apache.xmlbeans.XmlString xgetAttributeMBeanName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // This element uses the built-in XmlString type, not a nested restricted type, so the
            // typed accessors for it take and return plain XmlString values.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ATTRIBUTEMBEANNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "attribute-m-bean-name" element with xsi:nil="true"
     */
    public boolean isNilAttributeMBeanName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ATTRIBUTEMBEANNAME$2, 0);
            // No element means not nil, matching the rule used for attribute-m-bean-type.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "attribute-m-bean-name" element
     */
    public boolean isSetAttributeMBeanName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every attribute-m-bean-name child, though only the first is read or written
            // elsewhere in this class.
            return get_store().count_elements(ATTRIBUTEMBEANNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "attribute-m-bean-name" element
     */
    public void setAttributeMBeanName(java.lang.String attributeMBeanName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing child or appends one, so the element count never exceeds 1
            // through this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTRIBUTEMBEANNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ATTRIBUTEMBEANNAME$2);
            }
            target.setStringValue(attributeMBeanName);
        }
    }
    
    /**
     * Sets (as xml) the "attribute-m-bean-name" element
     */
    public void xsetAttributeMBeanName(org.apache.xmlbeans.XmlString attributeMBeanName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Find-or-add for the typed setter; the XmlString argument supplies the value written
            // into the stored child.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ATTRIBUTEMBEANNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ATTRIBUTEMBEANNAME$2);
            }
            target.set(attributeMBeanName);
        }
    }
    
    /**
     * Nils the "attribute-m-bean-name" element
     */
    public void setNilAttributeMBeanName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Creates the element when absent so the nil marker has somewhere to live.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ATTRIBUTEMBEANNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ATTRIBUTEMBEANNAME$2);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "attribute-m-bean-name" element
     */
    public void unsetAttributeMBeanName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes only the first attribute-m-bean-name child.
            get_store().remove_element(ATTRIBUTEMBEANNAME$2, 0);
        }
    }
    
    /**
     * Gets the "attribute-name" element
     */
    public java.lang.String getAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First attribute-name child only; absence gives null, never an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTRIBUTENAME$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "attribute-name" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName xgetAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName target = null;
            // Returns the nested AttributeName type, or null when the element is missing.
            target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName)get_store().find_element_user(ATTRIBUTENAME$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "attribute-name" element with xsi:nil="true"
     */
    public boolean isNilAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName)get_store().find_element_user(ATTRIBUTENAME$4, 0);
            // Absent element reports false, the same as an element present without the nil marker.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "attribute-name" element
     */
    public boolean isSetAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nonzero count means present, regardless of how many duplicates exist.
            return get_store().count_elements(ATTRIBUTENAME$4) != 0;
        }
    }
    
    /**
     * Sets the "attribute-name" element
     */
    public void setAttributeName(java.lang.String attributeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the existing first child or appends a new one when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTRIBUTENAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ATTRIBUTENAME$4);
            }
            target.setStringValue(attributeName);
        }
    }
    
    /**
     * Sets (as xml) the "attribute-name" element
     */
    public void xsetAttributeName(com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName attributeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName target = null;
            // Typed find-or-add; the nested AttributeName holder supplies the value.
            target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName)get_store().find_element_user(ATTRIBUTENAME$4, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName)get_store().add_element_user(ATTRIBUTENAME$4);
            }
            target.set(attributeName);
        }
    }
    
    /**
     * Nils the "attribute-name" element
     */
    public void setNilAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName target = null;
            // Adds the element first if needed, so after this call isSetAttributeName is true as
            // well as isNilAttributeName.
            target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName)get_store().find_element_user(ATTRIBUTENAME$4, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName)get_store().add_element_user(ATTRIBUTENAME$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "attribute-name" element
     */
    public void unsetAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child; isSetAttributeName turns false only if there was
            // no duplicate.
            get_store().remove_element(ATTRIBUTENAME$4, 0);
        }
    }
    /**
     * An XML attributeMBeanType(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type.
     */
    public static class AttributeMBeanTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeMBeanType
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor always passes false as the holder's second flag; the protected
         * one lets a subclass choose it.
         */
        public AttributeMBeanTypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected AttributeMBeanTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML attributeName(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type.
     */
    public static class AttributeNameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType.AttributeName
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Mirrors AttributeMBeanTypeImpl: the public constructor fixes the flag to false, the
         * protected one takes it from a subclass.
         */
        public AttributeNameImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected AttributeNameImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
