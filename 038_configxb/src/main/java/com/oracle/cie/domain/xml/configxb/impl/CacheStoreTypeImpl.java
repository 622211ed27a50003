/*
 * Exposes seven child elements of a cache-store configuration node as typed Java properties over
 * the inherited XMLBeans store. custom-store and work-manager are strings, write-policy is an
 * enumeration, buffer-max-size, buffer-write-attempts and store-batch-size are ints, and
 * buffer-write-timeout is a long. Each property follows one pattern: get reads the first matching
 * element, xget returns its live XML object, isSet counts occurrences, set and xset find the
 * element or add one, and unset removes the first occurrence. Every method takes the monitor and
 * runs check_orphaned first. Only custom-store and write-policy offer nil accessors. The nested
 * Impl classes implement the restricted value types that xget and xset exchange.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML CacheStoreType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class CacheStoreTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.CacheStoreType
{
    /**
     * A fixed serialization version keeps the serialized form stable while the class layout stays
     * the same.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight to the superclass. The class keeps no per-instance fields of
     * its own, only the static name keys below.
     */
    public CacheStoreTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * There are seven static keys, one per child element, all in the same namespace. Every get,
     * set, count and remove for a property goes through its key, so a wrong local name would make
     * that property's lookups find nothing.
     */
    private static final javax.xml.namespace.QName CUSTOM_STORE_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "custom-store");
    private static final javax.xml.namespace.QName WRITE_POLICY_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "write-policy");
    private static final javax.xml.namespace.QName WORK_MANAGER_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "work-manager");
    private static final javax.xml.namespace.QName BUFFER_MAX_SIZE_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "buffer-max-size");
    private static final javax.xml.namespace.QName BUFFER_WRITE_TIMEOUT_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "buffer-write-timeout");
    private static final javax.xml.namespace.QName BUFFER_WRITE_ATTEMPTS_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "buffer-write-attempts");
    private static final javax.xml.namespace.QName STORE_BATCH_SIZE_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "store-batch-size");
    
    
    /**
     * Gets the "custom-store" element
     */
    public java.lang.String getCustomStore()
    {
        // Every accessor takes the monitor before check_orphaned and the store call. The find and
        // the read or write that follows it then act as one step for all threads sharing that
        // monitor.
        synchronized (monitor())
        {
            // check_orphaned fails fast when this node has been detached from its document, before
            // any access to the store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only index 0 is consulted; if a document holds several custom-store children, this
            // getter exposes just the first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUSTOM_STORE_QNAME, 0);
            if (target == null)
            {
                // Absence yields null here; an element present with xsi:nil is a separate case,
                // reported by isNilCustomStore.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "custom-store" element
     */
    public org.apache.xmlbeans.XmlString xgetCustomStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOM_STORE_QNAME, 0);
            // Returns the live XmlString bound to the element, or null when it is absent, so edits
            // made through the result change the document.
            return target;
        }
    }
    
    /**
     * True if has xsi:nil value.
     */
    public boolean isNilCustomStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOM_STORE_QNAME, 0);
            if (target == null)
            {
                // A missing element answers false, so false does not prove that the element
                // exists.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "custom-store" element
     */
    public boolean isSetCustomStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nonzero count means present, and that includes an element that carries xsi:nil.
            return get_store().count_elements(CUSTOM_STORE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "custom-store" element
     */
    public void setCustomStore(java.lang.String customStore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUSTOM_STORE_QNAME, 0);
            // Looking up first and adding only on a miss means repeated calls rewrite one element
            // instead of appending duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CUSTOM_STORE_QNAME);
            }
            target.setStringValue(customStore);
        }
    }
    
    /**
     * Sets (as xml) the "custom-store" element
     */
    public void xsetCustomStore(org.apache.xmlbeans.XmlString customStore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOM_STORE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CUSTOM_STORE_QNAME);
            }
            // Copies the supplied XmlString's value into the document's element rather than
            // inserting the argument object itself.
            target.set(customStore);
        }
    }
    
    /**
     * Nils the "custom-store" element
     */
    public void setNilCustomStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOM_STORE_QNAME, 0);
            if (target == null)
            {
                // A nil call on an absent element first adds it, so afterwards isSetCustomStore
                // and isNilCustomStore both return true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CUSTOM_STORE_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "custom-store" element
     */
    public void unsetCustomStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first custom-store occurrence; isSetCustomStore turns false only
            // once no other occurrence remains.
            get_store().remove_element(CUSTOM_STORE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "write-policy" element
     */
    public com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy.Enum getWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Uses the same first-occurrence lookup as the string properties, but the text is read
            // back as an enumeration value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WRITE_POLICY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue yields the library's generic string-enum object, which is narrowed here
            // to WritePolicy.Enum so callers get the schema's named constants.
            return (com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "write-policy" element
     */
    public com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy xgetWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy target = null;
            // The element comes back typed as WritePolicy rather than a plain XmlString, so the
            // caller keeps the enumeration restriction. The result is null when the element is
            // absent.
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy)get_store().find_element_user(WRITE_POLICY_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has xsi:nil value.
     */
    public boolean isNilWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy)get_store().find_element_user(WRITE_POLICY_QNAME, 0);
            if (target == null)
            {
                // As with custom-store, a missing write-policy element reports not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "write-policy" element
     */
    public boolean isSetWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This only tests presence; it neither reads nor checks the enumeration text.
            return get_store().count_elements(WRITE_POLICY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "write-policy" element
     */
    public void setWritePolicy(com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy.Enum writePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WRITE_POLICY_QNAME, 0);
            if (target == null)
            {
                // The element is added on a miss so the enum has somewhere to be written; a later
                // getWritePolicy then finds this element at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WRITE_POLICY_QNAME);
            }
            // setEnumValue stores the text form of the chosen constant in the element.
            target.setEnumValue(writePolicy);
        }
    }
    
    /**
     * Sets (as xml) the "write-policy" element
     */
    public void xsetWritePolicy(com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy writePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy)get_store().find_element_user(WRITE_POLICY_QNAME, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy)get_store().add_element_user(WRITE_POLICY_QNAME);
            }
            // Takes the XML-typed value and copies its content into the element, so the document
            // side keeps the enumeration-restricted type.
            target.set(writePolicy);
        }
    }
    
    /**
     * Nils the "write-policy" element
     */
    public void setNilWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy)get_store().find_element_user(WRITE_POLICY_QNAME, 0);
            if (target == null)
            {
                // The element is added when missing before it is marked nil, so presence and nil
                // state change together.
                target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy)get_store().add_element_user(WRITE_POLICY_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "write-policy" element
     */
    public void unsetWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first write-policy occurrence; if none is left, getWritePolicy then
            // returns null.
            get_store().remove_element(WRITE_POLICY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "work-manager" element
     */
    public java.lang.String getWorkManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // work-manager follows the custom-store pattern but has no nil accessors, so a nil
            // element can only be seen through the XmlString that xgetWorkManager returns.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
            if (target == null)
            {
                // Null signals that no work-manager child exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "work-manager" element
     */
    public org.apache.xmlbeans.XmlString xgetWorkManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
            // Returns the live XmlString or null; this read never creates the element.
            return target;
        }
    }
    
    /**
     * True if has "work-manager" element
     */
    public boolean isSetWorkManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts work-manager children, so the result is true as soon as one exists.
            return get_store().count_elements(WORK_MANAGER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "work-manager" element
     */
    public void setWorkManager(java.lang.String workManager)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
            if (target == null)
            {
                // The first call adds the element; later calls reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WORK_MANAGER_QNAME);
            }
            target.setStringValue(workManager);
        }
    }
    
    /**
     * Sets (as xml) the "work-manager" element
     */
    public void xsetWorkManager(org.apache.xmlbeans.XmlString workManager)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(WORK_MANAGER_QNAME);
            }
            target.set(workManager);
        }
    }
    
    /**
     * Unsets the "work-manager" element
     */
    public void unsetWorkManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first work-manager child.
            get_store().remove_element(WORK_MANAGER_QNAME, 0);
        }
    }
    
    /**
     * Gets the "buffer-max-size" element
     */
    public int getBufferMaxSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUFFER_MAX_SIZE_QNAME, 0);
            if (target == null)
            {
                // An absent element reads as 0, the same as a stored 0. With no buffer-max-size
                // child this returns 0 and isSetBufferMaxSize is false; with
                // <buffer-max-size>0</buffer-max-size> it also returns 0, but isSet is true.
                return 0;
            }
            // getIntValue converts the element's text to an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "buffer-max-size" element
     */
    public com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferMaxSize xgetBufferMaxSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferMaxSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferMaxSize)get_store().find_element_user(BUFFER_MAX_SIZE_QNAME, 0);
            // The element is returned typed as the BufferMaxSize restriction rather than a plain
            // integer holder, or null when it is absent.
            return target;
        }
    }
    
    /**
     * True if has "buffer-max-size" element
     */
    public boolean isSetBufferMaxSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this, not a zero from getBufferMaxSize, to tell whether a size was configured at
            // all.
            return get_store().count_elements(BUFFER_MAX_SIZE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "buffer-max-size" element
     */
    public void setBufferMaxSize(int bufferMaxSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUFFER_MAX_SIZE_QNAME, 0);
            if (target == null)
            {
                // The element is added on a miss so the int has a place to go; otherwise the
                // existing first element is overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUFFER_MAX_SIZE_QNAME);
            }
            target.setIntValue(bufferMaxSize);
        }
    }
    
    /**
     * Sets (as xml) the "buffer-max-size" element
     */
    public void xsetBufferMaxSize(com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferMaxSize bufferMaxSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferMaxSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferMaxSize)get_store().find_element_user(BUFFER_MAX_SIZE_QNAME, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferMaxSize)get_store().add_element_user(BUFFER_MAX_SIZE_QNAME);
            }
            // Copies the value of the restricted holder into the document's element.
            target.set(bufferMaxSize);
        }
    }
    
    /**
     * Unsets the "buffer-max-size" element
     */
    public void unsetBufferMaxSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getBufferMaxSize falls back to 0.
            get_store().remove_element(BUFFER_MAX_SIZE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "buffer-write-timeout" element
     */
    public long getBufferWriteTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUFFER_WRITE_TIMEOUT_QNAME, 0);
            if (target == null)
            {
                // An absent timeout reads as 0L, the same as a configured zero;
                // isSetBufferWriteTimeout separates the two cases.
                return 0l;
            }
            // The long accessor matches the getter's return type, so values outside the int range
            // read back intact.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "buffer-write-timeout" element
     */
    public com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteTimeout xgetBufferWriteTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteTimeout target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteTimeout)get_store().find_element_user(BUFFER_WRITE_TIMEOUT_QNAME, 0);
            // The element is typed as BufferWriteTimeout, the long-based restriction, or null when
            // there is no element.
            return target;
        }
    }
    
    /**
     * True if has "buffer-write-timeout" element
     */
    public boolean isSetBufferWriteTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BUFFER_WRITE_TIMEOUT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "buffer-write-timeout" element
     */
    public void setBufferWriteTimeout(long bufferWriteTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUFFER_WRITE_TIMEOUT_QNAME, 0);
            if (target == null)
            {
                // Added on a miss; from then on the timeout lives in the first
                // buffer-write-timeout child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUFFER_WRITE_TIMEOUT_QNAME);
            }
            // setLongValue keeps the full 64-bit range that the getter reads back.
            target.setLongValue(bufferWriteTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "buffer-write-timeout" element
     */
    public void xsetBufferWriteTimeout(com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteTimeout bufferWriteTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteTimeout target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteTimeout)get_store().find_element_user(BUFFER_WRITE_TIMEOUT_QNAME, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteTimeout)get_store().add_element_user(BUFFER_WRITE_TIMEOUT_QNAME);
            }
            // Copies the holder's value into the element; the argument object itself is not
            // inserted.
            target.set(bufferWriteTimeout);
        }
    }
    
    /**
     * Unsets the "buffer-write-timeout" element
     */
    public void unsetBufferWriteTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, the getter reports 0L again.
            get_store().remove_element(BUFFER_WRITE_TIMEOUT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "buffer-write-attempts" element
     */
    public int getBufferWriteAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUFFER_WRITE_ATTEMPTS_QNAME, 0);
            if (target == null)
            {
                // With no buffer-write-attempts child this returns 0, which callers cannot tell
                // apart from a configured 0 without isSetBufferWriteAttempts.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "buffer-write-attempts" element
     */
    public com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteAttempts xgetBufferWriteAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteAttempts target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteAttempts)get_store().find_element_user(BUFFER_WRITE_ATTEMPTS_QNAME, 0);
            // Returns the live BufferWriteAttempts object or null; reading it does not create the
            // element.
            return target;
        }
    }
    
    /**
     * True if has "buffer-write-attempts" element
     */
    public boolean isSetBufferWriteAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BUFFER_WRITE_ATTEMPTS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "buffer-write-attempts" element
     */
    public void setBufferWriteAttempts(int bufferWriteAttempts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUFFER_WRITE_ATTEMPTS_QNAME, 0);
            if (target == null)
            {
                // The element is added only when none exists, so successive sets replace one
                // value: setting 3 and then 5 leaves a single element that reads 5.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUFFER_WRITE_ATTEMPTS_QNAME);
            }
            target.setIntValue(bufferWriteAttempts);
        }
    }
    
    /**
     * Sets (as xml) the "buffer-write-attempts" element
     */
    public void xsetBufferWriteAttempts(com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteAttempts bufferWriteAttempts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteAttempts target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteAttempts)get_store().find_element_user(BUFFER_WRITE_ATTEMPTS_QNAME, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteAttempts)get_store().add_element_user(BUFFER_WRITE_ATTEMPTS_QNAME);
            }
            // Copies the restricted int value in, using the same find-or-add as the plain setter.
            target.set(bufferWriteAttempts);
        }
    }
    
    /**
     * Unsets the "buffer-write-attempts" element
     */
    public void unsetBufferWriteAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence; if no other remains, getBufferWriteAttempts then
            // returns 0.
            get_store().remove_element(BUFFER_WRITE_ATTEMPTS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "store-batch-size" element
     */
    public int getStoreBatchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STORE_BATCH_SIZE_QNAME, 0);
            if (target == null)
            {
                // A missing store-batch-size reads as 0, like the other numeric getters here.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "store-batch-size" element
     */
    public com.oracle.cie.domain.xml.configxb.CacheStoreType.StoreBatchSize xgetStoreBatchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.StoreBatchSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.StoreBatchSize)get_store().find_element_user(STORE_BATCH_SIZE_QNAME, 0);
            // Returns the StoreBatchSize-typed element, or null when it is absent.
            return target;
        }
    }
    
    /**
     * True if has "store-batch-size" element
     */
    public boolean isSetStoreBatchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count test is the only way here to tell an unset batch size from a configured
            // 0.
            return get_store().count_elements(STORE_BATCH_SIZE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "store-batch-size" element
     */
    public void setStoreBatchSize(int storeBatchSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STORE_BATCH_SIZE_QNAME, 0);
            if (target == null)
            {
                // On a miss the element is added before the int is written into it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STORE_BATCH_SIZE_QNAME);
            }
            target.setIntValue(storeBatchSize);
        }
    }
    
    /**
     * Sets (as xml) the "store-batch-size" element
     */
    public void xsetStoreBatchSize(com.oracle.cie.domain.xml.configxb.CacheStoreType.StoreBatchSize storeBatchSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CacheStoreType.StoreBatchSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.StoreBatchSize)get_store().find_element_user(STORE_BATCH_SIZE_QNAME, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CacheStoreType.StoreBatchSize)get_store().add_element_user(STORE_BATCH_SIZE_QNAME);
            }
            // The XML-typed counterpart of setStoreBatchSize; it copies the value rather than
            // attaching the argument.
            target.set(storeBatchSize);
        }
    }
    
    /**
     * Unsets the "store-batch-size" element
     */
    public void unsetStoreBatchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first store-batch-size child, after which the getter falls back to 0.
            get_store().remove_element(STORE_BATCH_SIZE_QNAME, 0);
        }
    }
    /**
     * An XML write-policy(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CacheStoreType$WritePolicy.
     */
    public static class WritePolicyImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.CacheStoreType.WritePolicy
    {
        private static final long serialVersionUID = 1L;
        
        public WritePolicyImpl(SchemaType sType)
        {
            // The public constructor fixes the holder's boolean flag to false for ordinary
            // write-policy values.
            super(sType, false);
        }
        
        protected WritePolicyImpl(SchemaType sType, boolean b)
        {
            // This protected form passes the flag through, so subclasses can choose its value.
            super(sType, b);
        }
    }
    /**
     * An XML buffer-max-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CacheStoreType$BufferMaxSize.
     */
    public static class BufferMaxSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferMaxSize
    {
        private static final long serialVersionUID = 1L;
        
        public BufferMaxSizeImpl(SchemaType sType)
        {
            // The same constructor pair as WritePolicyImpl, but over an int holder: the public
            // form fixes the flag to false, and the protected form lets subclasses pass it.
            super(sType, false);
        }
        
        protected BufferMaxSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML buffer-write-timeout(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CacheStoreType$BufferWriteTimeout.
     */
    public static class BufferWriteTimeoutImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteTimeout
    {
        private static final long serialVersionUID = 1L;
        
        public BufferWriteTimeoutImpl(SchemaType sType)
        {
            // The long holder used for buffer-write-timeout, matching the long getter and setter
            // above; the public constructor passes false.
            super(sType, false);
        }
        
        protected BufferWriteTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML buffer-write-attempts(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CacheStoreType$BufferWriteAttempts.
     */
    public static class BufferWriteAttemptsImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CacheStoreType.BufferWriteAttempts
    {
        private static final long serialVersionUID = 1L;
        
        public BufferWriteAttemptsImpl(SchemaType sType)
        {
            // The int holder for buffer-write-attempts; the public constructor again passes false
            // for the flag.
            super(sType, false);
        }
        
        protected BufferWriteAttemptsImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML store-batch-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CacheStoreType$StoreBatchSize.
     */
    public static class StoreBatchSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CacheStoreType.StoreBatchSize
    {
        private static final long serialVersionUID = 1L;
        
        public StoreBatchSizeImpl(SchemaType sType)
        {
            // The int holder for store-batch-size, with the same false default for the flag.
            super(sType, false);
        }
        
        /**
         * This protected form is for subclasses that need the other flag value.
         */
        protected StoreBatchSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
