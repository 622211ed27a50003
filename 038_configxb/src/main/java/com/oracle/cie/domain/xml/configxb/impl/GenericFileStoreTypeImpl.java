/*
 * Maps one file-store configuration element in the domain namespace onto typed Java accessors that
 * read and write ten child elements directly in the underlying XMLBeans store. Each child is
 * identified by a QName constant. Every accessor takes the store's monitor and confirms the object
 * is still attached. It then finds, counts, adds or removes the first child with that name. Plain
 * getters and setters convert through SimpleValue, while the x-prefixed pairs pass schema-typed
 * XmlObject values, including the nested holder classes for the enumerated, int and long
 * restrictions. No state is kept outside the store, so each getter returns whatever the last
 * setter, nil call or unset left in the first matching child.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML complexType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class GenericFileStoreTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.GenericFileStoreType
{
    /**
     * Fixed serialization version for this class; each nested holder class below declares its own
     * with the same value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this instance stands for and passes it straight to the superclass.
     * No fields are set here, because every child value lives in the store reached through
     * get_store().
     */
    public GenericFileStoreTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as keys for every find, count, add and remove call below. All ten share
     * one namespace, so only the local part tells them apart, and a misspelled local name would
     * make the accessors treat the element as absent without any error.
     */
    private static final javax.xml.namespace.QName DIRECTORY$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "directory");
    /**
     * Key for the only enumerated child. Its accessors go through SimpleValue enum methods and the
     * SynchronousWritePolicy restriction rather than plain strings.
     */
    private static final javax.xml.namespace.QName SYNCHRONOUSWRITEPOLICY$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "synchronous-write-policy");
    /**
     * Key for a second string child, handled the same way as DIRECTORY$0, nil support included;
     * the two are separate elements, and setting one never touches the other.
     */
    private static final javax.xml.namespace.QName CACHEDIRECTORY$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "cache-directory");
    /**
     * Key for an int child that pairs with MAXWINDOWBUFFERSIZE$8 by name, but the accessors store
     * the two independently and never compare them.
     */
    private static final javax.xml.namespace.QName MINWINDOWBUFFERSIZE$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "min-window-buffer-size");
    private static final javax.xml.namespace.QName MAXWINDOWBUFFERSIZE$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-window-buffer-size");
    private static final javax.xml.namespace.QName IOBUFFERSIZE$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "io-buffer-size");
    /**
     * Key for a child read and written as a Java long, unlike the int-valued size keys around it;
     * INITIALSIZE$16 is the only other long-valued key.
     */
    private static final javax.xml.namespace.QName MAXFILESIZE$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-file-size");
    private static final javax.xml.namespace.QName BLOCKSIZE$14 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "block-size");
    private static final javax.xml.namespace.QName INITIALSIZE$16 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "initial-size");
    /**
     * The only boolean-valued key; its getter reports false both when the element holds false and
     * when the element is missing.
     */
    private static final javax.xml.namespace.QName FILELOCKINGENABLED$18 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "file-locking-enabled");
    
    /**
     * Gets the "directory" element
     */
    public java.lang.String getDirectory()
    {
        // Holding the monitor across the lookup and any follow-up call makes a read, or a
        // find-then-add, one step for threads that lock the same monitor, so two concurrent
        // setters cannot both see no element and each add one.
        synchronized (monitor())
        {
            // Runs before any store access so that an instance detached from its document fails
            // here instead of touching a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first directory child is read; if parsed input holds two, the
            // second one is never seen by these accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIRECTORY$0, 0);
            // Only a missing element turns into null here. A nil element is still found, so it
            // goes on to getStringValue like any other present element.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "directory" element
     */
    public org.apache.xmlbeans.XmlString xgetDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored element object itself, or null when absent, so changes made
            // through the returned object show up in this document, unlike the String returned by
            // getDirectory.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORY$0, 0);
            return target;
        }
    }
    
    /**
     * True if nil "directory" element
     */
    public boolean isNilDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORY$0, 0);
            // A missing element and a present non-nil element both give false, so true means the
            // element exists and carries the nil marker.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "directory" element
     */
    public boolean isSetDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every directory child, not just the first. For example, with two present, one
            // unsetDirectory call leaves the count at 1 and this still returns true.
            return get_store().count_elements(DIRECTORY$0) != 0;
        }
    }
    
    /**
     * Sets the "directory" element
     */
    public void setDirectory(java.lang.String directory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing child so that repeated calls overwrite one element instead
            // of adding a new element each time.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIRECTORY$0, 0);
            if (target == null)
            {
                // A child is created only when none was found, which is how setting a value on an
                // empty element makes the directory child appear.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DIRECTORY$0);
            }
            target.setStringValue(directory);
        }
    }
    
    /**
     * Sets (as xml) the "directory" element
     */
    public void xsetDirectory(org.apache.xmlbeans.XmlString directory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DIRECTORY$0);
            }
            // Same find-or-add step as setDirectory, but the content comes from a schema-typed
            // XmlString through XmlObject.set instead of a plain Java String.
            target.set(directory);
        }
    }
    
    /**
     * Nils the "directory" element
     */
    public void setNilDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORY$0, 0);
            if (target == null)
            {
                // Creating the element first means nil can be set on an empty element. Afterwards,
                // isSetDirectory and isNilDirectory both return true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DIRECTORY$0);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "directory" element
     */
    public void unsetDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; any later duplicate moves up and becomes the one
            // the getters read.
            get_store().remove_element(DIRECTORY$0, 0);
        }
    }
    
    /**
     * Gets the "synchronous-write-policy" element
     */
    public com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy.Enum getSynchronousWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first synchronous-write-policy child under the same lock and orphan
            // check as the directory accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYNCHRONOUSWRITEPOLICY$2, 0);
            if (target == null)
            {
                // An absent element gives null rather than some default constant, so callers must
                // handle null before switching on the result.
                return null;
            }
            // getEnumValue returns the library's general enum type, and the cast narrows it to
            // this schema's Enum class for callers.
            return (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "synchronous-write-policy" element
     */
    public com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy xgetSynchronousWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy target = null;
            // Typed as the SynchronousWritePolicy restriction rather than XmlString, so callers
            // get its enum-aware methods; the result is null when the element is absent.
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy)get_store().find_element_user(SYNCHRONOUSWRITEPOLICY$2, 0);
            return target;
        }
    }
    
    /**
     * True if nil "synchronous-write-policy" element
     */
    public boolean isNilSynchronousWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy)get_store().find_element_user(SYNCHRONOUSWRITEPOLICY$2, 0);
            // As with the directory, a missing element counts as not nil.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "synchronous-write-policy" element
     */
    public boolean isSetSynchronousWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any number of matching children makes this true, even though the other accessors
            // only ever use the first.
            return get_store().count_elements(SYNCHRONOUSWRITEPOLICY$2) != 0;
        }
    }
    
    /**
     * Sets the "synchronous-write-policy" element
     */
    public void setSynchronousWritePolicy(com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy.Enum synchronousWritePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYNCHRONOUSWRITEPOLICY$2, 0);
            if (target == null)
            {
                // Adding only when nothing was found keeps the setters from growing a second
                // policy element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SYNCHRONOUSWRITEPOLICY$2);
            }
            // The parameter is the typed Enum constant, so only values defined by that class can
            // be passed in; null is passed through to setEnumValue unchanged.
            target.setEnumValue(synchronousWritePolicy);
        }
    }
    
    /**
     * Sets (as xml) the "synchronous-write-policy" element
     */
    public void xsetSynchronousWritePolicy(com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy synchronousWritePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy)get_store().find_element_user(SYNCHRONOUSWRITEPOLICY$2, 0);
            if (target == null)
            {
                // The cast assumes the store builds children of this key as
                // SynchronousWritePolicy, the same assumption the xget and isNil methods make.
                target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy)get_store().add_element_user(SYNCHRONOUSWRITEPOLICY$2);
            }
            target.set(synchronousWritePolicy);
        }
    }
    
    /**
     * Nils the "synchronous-write-policy" element
     */
    public void setNilSynchronousWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy)get_store().find_element_user(SYNCHRONOUSWRITEPOLICY$2, 0);
            if (target == null)
            {
                // Creates the policy element when absent so that nil can be set on it;
                // isSetSynchronousWritePolicy then reports true.
                target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy)get_store().add_element_user(SYNCHRONOUSWRITEPOLICY$2);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "synchronous-write-policy" element
     */
    public void unsetSynchronousWritePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first policy child only; afterwards the getter returns null only if no
            // other policy child remains.
            get_store().remove_element(SYNCHRONOUSWRITEPOLICY$2, 0);
        }
    }
    
    /**
     * Gets the "cache-directory" element
     */
    public java.lang.String getCacheDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child, null-when-absent read as getDirectory, applied to the
            // cache-directory key.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHEDIRECTORY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cache-directory" element
     */
    public org.apache.xmlbeans.XmlString xgetCacheDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CACHEDIRECTORY$4, 0);
            // The stored XmlString itself, or null; unlike getCacheDirectory, it lets a caller
            // inspect nil or validity on the element.
            return target;
        }
    }
    
    /**
     * True if nil "cache-directory" element
     */
    public boolean isNilCacheDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CACHEDIRECTORY$4, 0);
            // True only when a cache-directory child exists and is marked nil; an absent child
            // gives false.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "cache-directory" element
     */
    public boolean isSetCacheDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this, not a null check on getCacheDirectory, to know whether the element is
            // present, because a nil element is still present.
            return get_store().count_elements(CACHEDIRECTORY$4) != 0;
        }
    }
    
    /**
     * Sets the "cache-directory" element
     */
    public void setCacheDirectory(java.lang.String cacheDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHEDIRECTORY$4, 0);
            if (target == null)
            {
                // Created lazily on the first set; a document with no cache-directory gets exactly
                // one after this call.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CACHEDIRECTORY$4);
            }
            target.setStringValue(cacheDirectory);
        }
    }
    
    /**
     * Sets (as xml) the "cache-directory" element
     */
    public void xsetCacheDirectory(org.apache.xmlbeans.XmlString cacheDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CACHEDIRECTORY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CACHEDIRECTORY$4);
            }
            // Writes into the element found or created here through XmlObject.set, so the element
            // stays the store's own child.
            target.set(cacheDirectory);
        }
    }
    
    /**
     * Nils the "cache-directory" element
     */
    public void setNilCacheDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CACHEDIRECTORY$4, 0);
            if (target == null)
            {
                // Find-or-add comes before setNil so that calling this on a document without the
                // element both creates the element and marks it nil.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CACHEDIRECTORY$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "cache-directory" element
     */
    public void unsetCacheDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removal, matching the index 0 reads, so a single call clears the value every
            // getter sees when only one child exists.
            get_store().remove_element(CACHEDIRECTORY$4, 0);
        }
    }
    
    /**
     * Gets the "min-window-buffer-size" element
     */
    public int getMinWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINWINDOWBUFFERSIZE$6, 0);
            // A missing element reads as 0, the same as a stored 0. For example, on an empty
            // element getMinWindowBufferSize returns 0 while isSetMinWindowBufferSize returns
            // false, so check isSet when the difference matters.
            if (target == null)
            {
                return 0;
            }
            // Converts the element's text to an int through SimpleValue; what a nil or malformed
            // value does is left to that library call.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "min-window-buffer-size" element
     */
    public com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MinWindowBufferSize xgetMinWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MinWindowBufferSize target = null;
            // Typed as the MinWindowBufferSize restriction, which the nested
            // MinWindowBufferSizeImpl class implements; null when absent.
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MinWindowBufferSize)get_store().find_element_user(MINWINDOWBUFFERSIZE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "min-window-buffer-size" element
     */
    public boolean isSetMinWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to tell an unset minimum from an explicit 0, since the getter returns 0
            // for both.
            return get_store().count_elements(MINWINDOWBUFFERSIZE$6) != 0;
        }
    }
    
    /**
     * Sets the "min-window-buffer-size" element
     */
    public void setMinWindowBufferSize(int minWindowBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINWINDOWBUFFERSIZE$6, 0);
            if (target == null)
            {
                // Created only when absent, so after the first set exactly one
                // min-window-buffer-size child exists unless the input already held more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINWINDOWBUFFERSIZE$6);
            }
            // The int goes to setIntValue as it is; this method does no range check of its own.
            target.setIntValue(minWindowBufferSize);
        }
    }
    
    /**
     * Sets (as xml) the "min-window-buffer-size" element
     */
    public void xsetMinWindowBufferSize(com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MinWindowBufferSize minWindowBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MinWindowBufferSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MinWindowBufferSize)get_store().find_element_user(MINWINDOWBUFFERSIZE$6, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MinWindowBufferSize)get_store().add_element_user(MINWINDOWBUFFERSIZE$6);
            }
            // Applies a value already typed as the restriction, so the element's content comes
            // from that holder rather than from a raw int.
            target.set(minWindowBufferSize);
        }
    }
    
    /**
     * Unsets the "min-window-buffer-size" element
     */
    public void unsetMinWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getMinWindowBufferSize falls back to 0 unless a duplicate child
            // remains.
            get_store().remove_element(MINWINDOWBUFFERSIZE$6, 0);
        }
    }
    
    /**
     * Gets the "max-window-buffer-size" element
     */
    public int getMaxWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXWINDOWBUFFERSIZE$8, 0);
            if (target == null)
            {
                // Same zero default as the minimum. The stored minimum and maximum are
                // independent, and nothing in this class keeps the minimum at or below the
                // maximum.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-window-buffer-size" element
     */
    public com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxWindowBufferSize xgetMaxWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxWindowBufferSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxWindowBufferSize)get_store().find_element_user(MAXWINDOWBUFFERSIZE$8, 0);
            // Stored MaxWindowBufferSize element or null, following the same pattern as
            // xgetMinWindowBufferSize.
            return target;
        }
    }
    
    /**
     * True if has "max-window-buffer-size" element
     */
    public boolean isSetMaxWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Distinguishes an unset maximum from an explicit 0, since getMaxWindowBufferSize
            // returns 0 for both.
            return get_store().count_elements(MAXWINDOWBUFFERSIZE$8) != 0;
        }
    }
    
    /**
     * Sets the "max-window-buffer-size" element
     */
    public void setMaxWindowBufferSize(int maxWindowBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXWINDOWBUFFERSIZE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXWINDOWBUFFERSIZE$8);
            }
            // Writes through setIntValue on the first child, which is created first when missing.
            target.setIntValue(maxWindowBufferSize);
        }
    }
    
    /**
     * Sets (as xml) the "max-window-buffer-size" element
     */
    public void xsetMaxWindowBufferSize(com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxWindowBufferSize maxWindowBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxWindowBufferSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxWindowBufferSize)get_store().find_element_user(MAXWINDOWBUFFERSIZE$8, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxWindowBufferSize)get_store().add_element_user(MAXWINDOWBUFFERSIZE$8);
            }
            // Find-or-add, then XmlObject.set from the typed argument, as in the other xset
            // methods.
            target.set(maxWindowBufferSize);
        }
    }
    
    /**
     * Unsets the "max-window-buffer-size" element
     */
    public void unsetMaxWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first max-window-buffer-size child only.
            get_store().remove_element(MAXWINDOWBUFFERSIZE$8, 0);
        }
    }
    
    /**
     * Gets the "io-buffer-size" element
     */
    public int getIoBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IOBUFFERSIZE$10, 0);
            if (target == null)
            {
                // An absent io-buffer-size reads as 0; isSetIoBufferSize is the presence test.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "io-buffer-size" element
     */
    public com.oracle.cie.domain.xml.configxb.GenericFileStoreType.IoBufferSize xgetIoBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.IoBufferSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.IoBufferSize)get_store().find_element_user(IOBUFFERSIZE$10, 0);
            // Returns the IoBufferSize holder stored under IOBUFFERSIZE$10, or null.
            return target;
        }
    }
    
    /**
     * True if has "io-buffer-size" element
     */
    public boolean isSetIoBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all io-buffer-size children; nonzero means at least one exists.
            return get_store().count_elements(IOBUFFERSIZE$10) != 0;
        }
    }
    
    /**
     * Sets the "io-buffer-size" element
     */
    public void setIoBufferSize(int ioBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IOBUFFERSIZE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(IOBUFFERSIZE$10);
            }
            // Stores the int on the first child, which is added first when missing, so repeated
            // calls keep one element.
            target.setIntValue(ioBufferSize);
        }
    }
    
    /**
     * Sets (as xml) the "io-buffer-size" element
     */
    public void xsetIoBufferSize(com.oracle.cie.domain.xml.configxb.GenericFileStoreType.IoBufferSize ioBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.IoBufferSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.IoBufferSize)get_store().find_element_user(IOBUFFERSIZE$10, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.IoBufferSize)get_store().add_element_user(IOBUFFERSIZE$10);
            }
            // Copies the typed IoBufferSize value into the element located or created just above.
            target.set(ioBufferSize);
        }
    }
    
    /**
     * Unsets the "io-buffer-size" element
     */
    public void unsetIoBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first io-buffer-size child; getIoBufferSize then returns 0 if no duplicate
            // remains.
            get_store().remove_element(IOBUFFERSIZE$10, 0);
        }
    }
    
    /**
     * Gets the "max-file-size" element
     */
    public long getMaxFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXFILESIZE$12, 0);
            if (target == null)
            {
                // The long default 0L mirrors the int getters; absence and a stored zero look the
                // same here.
                return 0L;
            }
            // Reads through getLongValue, so a value above the int range, such as 5000000000,
            // comes back intact, unlike the int-valued sizes.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-file-size" element
     */
    public com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxFileSize xgetMaxFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxFileSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxFileSize)get_store().find_element_user(MAXFILESIZE$12, 0);
            // Typed as the MaxFileSize restriction, which the nested MaxFileSizeImpl class
            // implements on a long holder.
            return target;
        }
    }
    
    /**
     * True if has "max-file-size" element
     */
    public boolean isSetMaxFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for max-file-size, needed because getMaxFileSize returns 0L when
            // absent.
            return get_store().count_elements(MAXFILESIZE$12) != 0;
        }
    }
    
    /**
     * Sets the "max-file-size" element
     */
    public void setMaxFileSize(long maxFileSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXFILESIZE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXFILESIZE$12);
            }
            // The full long range reaches setLongValue; this method neither narrows nor checks it.
            target.setLongValue(maxFileSize);
        }
    }
    
    /**
     * Sets (as xml) the "max-file-size" element
     */
    public void xsetMaxFileSize(com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxFileSize maxFileSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxFileSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxFileSize)get_store().find_element_user(MAXFILESIZE$12, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxFileSize)get_store().add_element_user(MAXFILESIZE$12);
            }
            // Same find-or-add-then-set order as every xset method, so the element exists before
            // set is called on it.
            target.set(maxFileSize);
        }
    }
    
    /**
     * Unsets the "max-file-size" element
     */
    public void unsetMaxFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first max-file-size child only.
            get_store().remove_element(MAXFILESIZE$12, 0);
        }
    }
    
    /**
     * Gets the "block-size" element
     */
    public int getBlockSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BLOCKSIZE$14, 0);
            if (target == null)
            {
                // Missing block-size reads as 0, which callers cannot tell from a stored 0 without
                // isSetBlockSize.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "block-size" element
     */
    public com.oracle.cie.domain.xml.configxb.GenericFileStoreType.BlockSize xgetBlockSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.BlockSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.BlockSize)get_store().find_element_user(BLOCKSIZE$14, 0);
            // The BlockSize holder in the store, or null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "block-size" element
     */
    public boolean isSetBlockSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means present; duplicates do not change the result.
            return get_store().count_elements(BLOCKSIZE$14) != 0;
        }
    }
    
    /**
     * Sets the "block-size" element
     */
    public void setBlockSize(int blockSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BLOCKSIZE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BLOCKSIZE$14);
            }
            // Creates the block-size child on first use, then writes the int through SimpleValue.
            target.setIntValue(blockSize);
        }
    }
    
    /**
     * Sets (as xml) the "block-size" element
     */
    public void xsetBlockSize(com.oracle.cie.domain.xml.configxb.GenericFileStoreType.BlockSize blockSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.BlockSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.BlockSize)get_store().find_element_user(BLOCKSIZE$14, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.BlockSize)get_store().add_element_user(BLOCKSIZE$14);
            }
            // Applies the typed BlockSize argument to the first child found or just added.
            target.set(blockSize);
        }
    }
    
    /**
     * Unsets the "block-size" element
     */
    public void unsetBlockSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getBlockSize returns 0 unless another block-size child is left.
            get_store().remove_element(BLOCKSIZE$14, 0);
        }
    }
    
    /**
     * Gets the "initial-size" element
     */
    public long getInitialSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INITIALSIZE$16, 0);
            if (target == null)
            {
                // Absent initial-size gives 0L, the same as an explicit zero.
                return 0L;
            }
            // Like max-file-size, read as a long, so values beyond the int range are kept.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "initial-size" element
     */
    public com.oracle.cie.domain.xml.configxb.GenericFileStoreType.InitialSize xgetInitialSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.InitialSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.InitialSize)get_store().find_element_user(INITIALSIZE$16, 0);
            // Returns the InitialSize element, implemented by the nested long-holder class, or
            // null.
            return target;
        }
    }
    
    /**
     * True if has "initial-size" element
     */
    public boolean isSetInitialSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for initial-size; needed because the getter returns 0L when absent.
            return get_store().count_elements(INITIALSIZE$16) != 0;
        }
    }
    
    /**
     * Sets the "initial-size" element
     */
    public void setInitialSize(long initialSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INITIALSIZE$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INITIALSIZE$16);
            }
            // Writes the long into the first initial-size child, which is added first when
            // missing.
            target.setLongValue(initialSize);
        }
    }
    
    /**
     * Sets (as xml) the "initial-size" element
     */
    public void xsetInitialSize(com.oracle.cie.domain.xml.configxb.GenericFileStoreType.InitialSize initialSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.GenericFileStoreType.InitialSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.InitialSize)get_store().find_element_user(INITIALSIZE$16, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.GenericFileStoreType.InitialSize)get_store().add_element_user(INITIALSIZE$16);
            }
            // Find-or-add, then set from the typed InitialSize value.
            target.set(initialSize);
        }
    }
    
    /**
     * Unsets the "initial-size" element
     */
    public void unsetInitialSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first initial-size child.
            get_store().remove_element(INITIALSIZE$16, 0);
        }
    }
    
    /**
     * Gets the "file-locking-enabled" element
     */
    public boolean getFileLockingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILELOCKINGENABLED$18, 0);
            if (target == null)
            {
                // Missing means false, so a document that never sets this field reads the same as
                // one that sets it to false; isSetFileLockingEnabled separates the two.
                return false;
            }
            // getBooleanValue converts the element's text to a Java boolean through SimpleValue.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "file-locking-enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetFileLockingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(FILELOCKINGENABLED$18, 0);
            // Plain XmlBoolean rather than a nested restriction type; there is no holder class for
            // this element among the nested classes.
            return target;
        }
    }
    
    /**
     * True if has "file-locking-enabled" element
     */
    public boolean isSetFileLockingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check, since false from getFileLockingEnabled covers both absent and false.
            return get_store().count_elements(FILELOCKINGENABLED$18) != 0;
        }
    }
    
    /**
     * Sets the "file-locking-enabled" element
     */
    public void setFileLockingEnabled(boolean fileLockingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILELOCKINGENABLED$18, 0);
            if (target == null)
            {
                // Adds the element when absent so that a set on an empty document creates it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILELOCKINGENABLED$18);
            }
            // Stores the boolean on the first file-locking-enabled child, whether it was found or
            // just created.
            target.setBooleanValue(fileLockingEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "file-locking-enabled" element
     */
    public void xsetFileLockingEnabled(org.apache.xmlbeans.XmlBoolean fileLockingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(FILELOCKINGENABLED$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(FILELOCKINGENABLED$18);
            }
            // Writes the XmlBoolean argument's value into the element located or created above.
            target.set(fileLockingEnabled);
        }
    }
    
    /**
     * Unsets the "file-locking-enabled" element
     */
    public void unsetFileLockingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first file-locking-enabled child; the getter then returns false unless a
            // duplicate remains.
            get_store().remove_element(FILELOCKINGENABLED$18, 0);
        }
    }
    /**
     * An XML synchronous-write-policy(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.GenericFileStoreType$SynchronousWritePolicy.
     */
    public static class SynchronousWritePolicyImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.GenericFileStoreType.SynchronousWritePolicy
    {
        /**
         * Serialization version for the enumerated holder, kept apart from the outer class's own
         * field.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public form that always passes false as the superclass flag; the flag's meaning belongs
         * to JavaStringEnumerationHolderEx.
         */
        public SynchronousWritePolicyImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected form that lets a subclass pick the superclass flag itself instead of the fixed
         * false.
         */
        protected SynchronousWritePolicyImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-window-buffer-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.GenericFileStoreType$MinWindowBufferSize.
     */
    public static class MinWindowBufferSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MinWindowBufferSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holds the min-window-buffer-size value on JavaIntHolderEx, which matches the int used by
         * getMinWindowBufferSize; the flag is fixed to false here.
         */
        public MinWindowBufferSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclasses choose the flag through this constructor; the public one above always uses
         * false.
         */
        protected MinWindowBufferSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML max-window-buffer-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.GenericFileStoreType$MaxWindowBufferSize.
     */
    public static class MaxWindowBufferSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxWindowBufferSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Int holder for max-window-buffer-size, built the same way as MinWindowBufferSizeImpl.
         */
        public MaxWindowBufferSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Flag-passing constructor for subclasses, identical in form to the other holders.
         */
        protected MaxWindowBufferSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML io-buffer-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.GenericFileStoreType$IoBufferSize.
     */
    public static class IoBufferSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.GenericFileStoreType.IoBufferSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Int holder behind the IoBufferSize restriction returned by xgetIoBufferSize.
         */
        public IoBufferSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor passing a caller-chosen flag to JavaIntHolderEx.
         */
        protected IoBufferSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML max-file-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.GenericFileStoreType$MaxFileSize.
     */
    public static class MaxFileSizeImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.GenericFileStoreType.MaxFileSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Uses JavaLongHolderEx rather than the int holder, in line with getMaxFileSize returning
         * a long.
         */
        public MaxFileSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass constructor forwarding the flag to the long holder.
         */
        protected MaxFileSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML block-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.GenericFileStoreType$BlockSize.
     */
    public static class BlockSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.GenericFileStoreType.BlockSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Int holder for block-size, matching the int-valued getBlockSize and setBlockSize.
         */
        public BlockSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets subclasses pass their own flag to JavaIntHolderEx.
         */
        protected BlockSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML initial-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.GenericFileStoreType$InitialSize.
     */
    public static class InitialSizeImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.GenericFileStoreType.InitialSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Long holder for initial-size; together with MaxFileSizeImpl it is one of the two
         * long-based holders here.
         */
        public InitialSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor forwarding the schema type and flag unchanged to JavaLongHolderEx.
         */
        protected InitialSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
