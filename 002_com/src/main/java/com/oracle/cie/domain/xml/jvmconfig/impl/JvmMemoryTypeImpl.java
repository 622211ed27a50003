/*
 * Gives typed access to a jvm-config memory element with up to three single children: heap-size-32
 * and heap-size-64 as positive integers, and type as a string enumeration. Every accessor locks
 * the store's monitor, checks that the object is still attached, and then looks up the first child
 * with the matching qualified name. Plain getters convert that child to a Java value. The
 * x-getters return the XML object itself. Setters reuse the first existing child or append one,
 * and the unset methods remove the first occurrence. The nested TypeImpl holds the enumeration
 * value for the type child.
 */
package com.oracle.cie.domain.xml.jvmconfig.impl;

import com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class JvmMemoryTypeImpl extends XmlComplexContentImpl implements JvmMemoryType
{
    private static final long serialVersionUID = 1L;
    
    public JvmMemoryTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace and local name must match the schema exactly. If they differ, lookups find
     * nothing, getters return null, and setters create elements under the wrong name.
     */
    private static final QName HEAP_SIZE_32$0 = 
        new QName("http://xmlns.oracle.com/weblogic/jvm-config", "heap-size-32");
    private static final QName HEAP_SIZE_64$2 = 
        new QName("http://xmlns.oracle.com/weblogic/jvm-config", "heap-size-64");
    private static final QName TYPE$4 = 
        new QName("http://xmlns.oracle.com/weblogic/jvm-config", "type");
    
    
    /**
     * Gets the "heap-size-32" element
     */
    public BigInteger getHeapSize32()
    {
        // Locking the store's shared monitor keeps this read consistent with concurrent writes
        // made through other objects on the same document.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, instead of reading a
            // stale store.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first heap-size-32 child, so this getter ignores any later
            // duplicates.
            target = (SimpleValue)get_store().find_element_user(HEAP_SIZE_32$0, 0);
            if (target == null)
            {
                // Absence returns null rather than zero, so callers can tell "not configured"
                // apart from a configured value.
                return null;
            }
            // The element text is parsed into a BigInteger. For example, the text "512" yields
            // 512.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "heap-size-32" element
     */
    public XmlPositiveInteger xgetHeapSize32()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Returns the XML object that lives in the document, or null when the element is
            // missing. Changes made through it change the document.
            target = (XmlPositiveInteger)get_store().find_element_user(HEAP_SIZE_32$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "heap-size-32" element
     */
    public boolean isSetHeapSize32()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching child, so the result is true for one or more heap-size-32
            // elements.
            return get_store().count_elements(HEAP_SIZE_32$0) != 0;
        }
    }
    
    /**
     * Sets the "heap-size-32" element
     */
    public void setHeapSize32(BigInteger heapSize32)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: repeated sets reuse the first element instead of adding duplicates,
            // and a new element is appended only when none exists.
            target = (SimpleValue)get_store().find_element_user(HEAP_SIZE_32$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(HEAP_SIZE_32$0);
            }
            target.setBigIntegerValue(heapSize32);
        }
    }
    
    /**
     * Sets (as xml) the "heap-size-32" element
     */
    public void xsetHeapSize32(XmlPositiveInteger heapSize32)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(HEAP_SIZE_32$0, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(HEAP_SIZE_32$0);
            }
            // Writes the value of the given XML object into the element owned by this document.
            // The element is created first if it is missing, as in setHeapSize32.
            target.set(heapSize32);
        }
    }
    
    /**
     * Unsets the "heap-size-32" element
     */
    public void unsetHeapSize32()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0, so a duplicate heap-size-32 element would become
            // the new first one.
            get_store().remove_element(HEAP_SIZE_32$0, 0);
        }
    }
    
    /**
     * Gets the "heap-size-64" element
     */
    public BigInteger getHeapSize64()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as getHeapSize32, but keyed on heap-size-64, so the two sizes are stored
            // and read independently.
            target = (SimpleValue)get_store().find_element_user(HEAP_SIZE_64$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "heap-size-64" element
     */
    public XmlPositiveInteger xgetHeapSize64()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(HEAP_SIZE_64$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "heap-size-64" element
     */
    public boolean isSetHeapSize64()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HEAP_SIZE_64$2) != 0;
        }
    }
    
    /**
     * Sets the "heap-size-64" element
     */
    public void setHeapSize64(BigInteger heapSize64)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Like setHeapSize32, this overwrites the first heap-size-64 element or appends one
            // when none exists.
            target = (SimpleValue)get_store().find_element_user(HEAP_SIZE_64$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(HEAP_SIZE_64$2);
            }
            target.setBigIntegerValue(heapSize64);
        }
    }
    
    /**
     * Sets (as xml) the "heap-size-64" element
     */
    public void xsetHeapSize64(XmlPositiveInteger heapSize64)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(HEAP_SIZE_64$2, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(HEAP_SIZE_64$2);
            }
            target.set(heapSize64);
        }
    }
    
    /**
     * Unsets the "heap-size-64" element
     */
    public void unsetHeapSize64()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first heap-size-64 child and leaves heap-size-32 and type untouched.
            get_store().remove_element(HEAP_SIZE_64$2, 0);
        }
    }
    
    /**
     * Gets the "type" element
     */
    public Type.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TYPE$4, 0);
            if (target == null)
            {
                return null;
            }
            // The stored enumeration value is cast to Type.Enum, and null is returned above when
            // there is no type child.
            return (Type.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" element
     */
    public Type xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Type target = null;
            // The child is cast to the nested Type, which TypeImpl implements.
            target = (Type)get_store().find_element_user(TYPE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "type" element
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TYPE$4) != 0;
        }
    }
    
    /**
     * Sets the "type" element
     */
    public void setType(Type.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TYPE$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TYPE$4);
            }
            // The element is created on demand, as for the heap sizes, and then receives the
            // enumeration value.
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(Type type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Type target = null;
            target = (Type)get_store().find_element_user(TYPE$4, 0);
            if (target == null)
            {
                target = (Type)get_store().add_element_user(TYPE$4);
            }
            target.set(type);
        }
    }
    
    /**
     * Unsets the "type" element
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getType returns null and isSetType returns false, unless another type
            // child remains.
            get_store().remove_element(TYPE$4, 0);
        }
    }
    /**
     * An XML <code>type</code>(@http://xmlns.oracle.com/weblogic/jvm-config).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType$Type.
     */
    public static class TypeImpl extends JavaStringEnumerationHolderEx implements JvmMemoryType.Type
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor passes false for the holder's flag, and the protected one lets a
         * subclass choose it.
         */
        public TypeImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected TypeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
