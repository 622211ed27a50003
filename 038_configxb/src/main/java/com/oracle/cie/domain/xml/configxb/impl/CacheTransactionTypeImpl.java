/*
 * Gives typed access to a schema type with two child elements: "concurrency", which holds an
 * enumerated value, and "isolation-level", which holds a string. It reads and writes them through
 * the XMLBeans store inherited from ConfigurationTypeImpl. Every accessor locks monitor(), calls
 * check_orphaned(), and then looks up or changes the first element that matches one of two fixed
 * qualified names. Getters return null or false when the element is missing, while setters add it
 * on first use and overwrite it after that. The nested ConcurrencyImpl implements the Concurrency
 * interface on top of the XMLBeans string enumeration holder.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import org.apache.xmlbeans.SchemaType;

public class CacheTransactionTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.CacheTransactionType
{    
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the superclass, which binds this object to it; no local
     * state is set up here.
     */
    public CacheTransactionTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both the namespace and the local name, so an element with the same local name
     * in another namespace is not found by these accessors.
     */
    private static final javax.xml.namespace.QName CONCURRENCY$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "concurrency");
    private static final javax.xml.namespace.QName ISOLATIONLEVEL$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "isolation-level");
    
    
    /**
     * Gets the "concurrency" element
     */
    public com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency.Enum getConcurrency()
    {
        // Holding the monitor makes the lookup and the read one step for other threads that share
        // the same store, and check_orphaned() runs before get_store() so the object is validated
        // before the store is used.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first concurrency element is read, and a missing element
            // gives null rather than an exception, so callers must null-check the result.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONCURRENCY$0, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the general enumeration base type, so the cast narrows it to
            // this type's Concurrency.Enum.
            return (com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "concurrency" element
     */
    public com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency xgetConcurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency target = null;
            // Returns the stored XML object itself, or null when the element is absent, with no
            // conversion to the enum.
            target = (com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency)get_store().find_element_user(CONCURRENCY$0, 0);
            return target;
        }
    }
    
    /**
     * True if the "concurrency" element is nil
     */
    public boolean isNilConcurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency)get_store().find_element_user(CONCURRENCY$0, 0);
            // An absent element counts as not nil, so false here does not mean the element exists;
            // isSetConcurrency answers that.
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "concurrency" element
     */
    public boolean isSetConcurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching element, so this is true for one or more, while the getters
            // look only at the first.
            return get_store().count_elements(CONCURRENCY$0) != 0;
        }
    }
    
    /**
     * Sets the "concurrency" element
     */
    public void setConcurrency(com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency.Enum concurrency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONCURRENCY$0, 0);
            // Find-or-add means repeated calls overwrite one element rather than appending; for
            // example, two calls with different values leave a single concurrency element that
            // holds the second value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONCURRENCY$0);
            }
            target.setEnumValue(concurrency);
        }
    }
    
    /**
     * Sets (as xml) the "concurrency" element
     */
    public void xsetConcurrency(com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency concurrency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency)get_store().find_element_user(CONCURRENCY$0, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency)get_store().add_element_user(CONCURRENCY$0);
            }
            // XmlObject.set copies the argument's value into the stored element rather than
            // inserting the argument object itself.
            target.set(concurrency);
        }
    }
    
    /**
     * Nils the "concurrency" element
     */
    public void setNilConcurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency)get_store().find_element_user(CONCURRENCY$0, 0);
            // The element is added if needed so nil can be marked on it; afterwards both
            // isSetConcurrency and isNilConcurrency return true.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency)get_store().add_element_user(CONCURRENCY$0);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "concurrency" element
     */
    public void unsetConcurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; if several were present, the next one becomes
            // first and the getters then return its value.
            get_store().remove_element(CONCURRENCY$0, 0);
        }
    }
    
    /**
     * Gets the "isolation-level" element
     */
    public java.lang.String getIsolationLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISOLATIONLEVEL$2, 0);
            if (target == null)
            {
                return null;
            }
            // The text is returned as a plain string, with no mapping to enumeration constants as
            // in getConcurrency.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "isolation-level" element
     */
    public org.apache.xmlbeans.XmlString xgetIsolationLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISOLATIONLEVEL$2, 0);
            return target;
        }
    }
    
    /**
     * True if the "isolation-level" element is nil
     */
    public boolean isNilIsolationLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISOLATIONLEVEL$2, 0);
            if (target == null)
            {
                // As with concurrency, a missing element reports false here, so this cannot be
                // used as a presence test.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "isolation-level" element
     */
    public boolean isSetIsolationLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISOLATIONLEVEL$2) != 0;
        }
    }
    
    /**
     * Sets the "isolation-level" element
     */
    public void setIsolationLevel(java.lang.String isolationLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISOLATIONLEVEL$2, 0);
            if (target == null)
            {
                // Uses the same find-or-add pattern as setConcurrency, so only the first
                // isolation-level element is ever written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISOLATIONLEVEL$2);
            }
            target.setStringValue(isolationLevel);
        }
    }
    
    /**
     * Sets (as xml) the "isolation-level" element
     */
    public void xsetIsolationLevel(org.apache.xmlbeans.XmlString isolationLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISOLATIONLEVEL$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ISOLATIONLEVEL$2);
            }
            target.set(isolationLevel);
        }
    }
    
    /**
     * Nils the "isolation-level" element
     */
    public void setNilIsolationLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISOLATIONLEVEL$2, 0);
            if (target == null)
            {
                // Creating the element before setNil means nilling an absent value makes
                // isSetIsolationLevel true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ISOLATIONLEVEL$2);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "isolation-level" element
     */
    public void unsetIsolationLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Like unsetConcurrency, this removes only the first isolation-level element.
            get_store().remove_element(ISOLATIONLEVEL$2, 0);
        }
    }
    

    /**
     * Holds the concurrency element's value; the string enumeration holder it extends maps the
     * element's text to Concurrency.Enum constants.
     */
    public static class ConcurrencyImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.CacheTransactionType.Concurrency
    {
        
        private static final long serialVersionUID = 1L;

        public ConcurrencyImpl(SchemaType sType)
        {
            // The public constructor always passes false for the holder flag, while the protected
            // one below lets subclasses choose it.
            super(sType, false);
        }
        
        protected ConcurrencyImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
