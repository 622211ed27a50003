/*
 * Exposes a data-source configuration element of the configxbmap XML namespace as typed Java
 * accessors over an XMLBeans store, adding to what JDBCMapTypeImpl already handles. JNDIName is a
 * repeated element, reached by index or as a whole array, and grown or shrunk with insert, add and
 * remove. PoolName, EnableTwoPhaseCommit, RowPrefetchEnabled, RowPrefetchSize and StreamChunkSize
 * are single elements, read and written at index 0. Each accessor locks monitor(), confirms with
 * check_orphaned() that the object is still attached, and then works on get_store() through one of
 * the QName constants. The two nested classes are the restricted int value types returned and
 * accepted by the x-prefixed RowPrefetchSize and StreamChunkSize accessors.
 */
package com.oracle.cie.domain.xml.configxbmap.impl;

import com.oracle.cie.domain.xml.configxbmap.JDBCTxDataSourceType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

/**
 * An XML JDBCTxDataSourceType(@configxbmap.xml.domain.cie.oracle.com).
 *
 * This is a complex type.
 */
public class JDBCTxDataSourceTypeImpl extends com.oracle.cie.domain.xml.configxbmap.impl.JDBCMapTypeImpl implements JDBCTxDataSourceType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the SchemaType that describes this complex type and passes it straight to
     * JDBCMapTypeImpl. No state of its own is set here.
     */
    public JDBCTxDataSourceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each element name is a namespace plus a local name, and the store matches both exactly.
     * Changing either string makes the accessors below miss elements already in a document and
     * write new ones under the new name.
     */
    private static final javax.xml.namespace.QName JNDINAME$0 = 
        new javax.xml.namespace.QName("configxbmap.xml.domain.cie.oracle.com", "JNDIName");
    private static final javax.xml.namespace.QName POOLNAME$2 = 
        new javax.xml.namespace.QName("configxbmap.xml.domain.cie.oracle.com", "PoolName");
    private static final javax.xml.namespace.QName ENABLETWOPHASECOMMIT$4 = 
        new javax.xml.namespace.QName("configxbmap.xml.domain.cie.oracle.com", "EnableTwoPhaseCommit");
    private static final javax.xml.namespace.QName ROWPREFETCHENABLED$6 = 
        new javax.xml.namespace.QName("configxbmap.xml.domain.cie.oracle.com", "RowPrefetchEnabled");
    private static final javax.xml.namespace.QName ROWPREFETCHSIZE$8 = 
        new javax.xml.namespace.QName("configxbmap.xml.domain.cie.oracle.com", "RowPrefetchSize");
    private static final javax.xml.namespace.QName STREAMCHUNKSIZE$10 = 
        new javax.xml.namespace.QName("configxbmap.xml.domain.cie.oracle.com", "StreamChunkSize");
    
    
    /**
     * Gets array of all "JNDIName" elements
     */
    @Override
    public String[] getJNDINameArray()
    {
        // Every accessor runs under monitor(), the lock the store uses for the document. This
        // keeps a multi-step read or a find-or-create write from interleaving with another thread
        // working on the same document.
        synchronized (monitor())
        {
            // check_orphaned() throws if this object has been detached from its document, so no
            // accessor reads or writes a stale node.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // find_all_element_users fills targetList with the JNDIName children only, in document
            // order. Siblings with other names are skipped even when they sit between them.
            get_store().find_all_element_users(JNDINAME$0, targetList);
            String[] result = new String[targetList.size()];
            // Copies the text of each element into the result. With no JNDIName elements the list
            // is empty and a zero-length array is returned rather than null.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "JNDIName" element
     */
    @Override
    public String getJNDINameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // find_element_user returns null when fewer than i+1 JNDIName elements exist, and that
            // null is turned into IndexOutOfBoundsException. With two elements, i = 0 and i = 1
            // succeed and i = 2 throws.
            target = (SimpleValue)get_store().find_element_user(JNDINAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "JNDIName" elements
     */
    @Override
    public XmlString[] xgetJNDINameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JNDINAME$0, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // toArray fills the pre-sized array in place, in document order. The elements come
            // back as XmlString objects instead of being reduced to their text as in
            // getJNDINameArray.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "JNDIName" element
     */
    @Override
    public XmlString xgetJNDINameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JNDINAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "JNDIName" element
     */
    @Override
    public int sizeOfJNDINameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only JNDIName children. Valid indexes for the indexed getters and setters run
            // from 0 to this count minus one.
            return get_store().count_elements(JNDINAME$0);
        }
    }
    
    /**
     * Sets array of all "JNDIName" element
     */
    @Override
    public void setJNDINameArray(String[] jndiNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the whole run of JNDIName children with the array's
            // values, in array order, so afterwards the element count equals the array length.
            arraySetterHelper(jndiNameArray, JNDINAME$0);
        }
    }
    
    /**
     * Sets ith "JNDIName" element
     */
    @Override
    public void setJNDINameArray(int i, String jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only overwrites an element that already exists; unlike setPoolName it never creates
            // one. Setting index 3 in a list of three throws instead of appending, so use
            // addJNDIName or insertJNDIName to grow the list.
            target = (SimpleValue)get_store().find_element_user(JNDINAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(jndiName);
        }
    }
    
    /**
     * Sets (as xml) array of all "JNDIName" element
     */
    @Override
    public void xsetJNDINameArray(XmlString[] jndiNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Performs the same whole-array replacement as setJNDINameArray, but each element
            // takes the XML value of the matching XmlString rather than a plain string.
            arraySetterHelper(jndiNameArray, JNDINAME$0);
        }
    }
    
    /**
     * Sets (as xml) ith "JNDIName" element
     */
    @Override
    public void xsetJNDINameArray(int i, XmlString jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Fails the same way as the plain indexed setter when index i does not exist.
            target = (XmlString)get_store().find_element_user(JNDINAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jndiName);
        }
    }
    
    /**
     * Inserts the value as the ith "JNDIName" element
     */
    @Override
    public void insertJNDIName(int i, String jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user creates a new JNDIName at position i and shifts the former ith
            // and later elements up by one. With elements [a, b], inserting c at 1 gives [a, c,
            // b].
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(JNDINAME$0, i);
            target.setStringValue(jndiName);
        }
    }
    
    /**
     * Appends the value as the last "JNDIName" element
     */
    @Override
    public void addJNDIName(String jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // add_element_user places the new element after the last existing JNDIName, so
            // repeated calls keep their call order.
            target = (SimpleValue)get_store().add_element_user(JNDINAME$0);
            target.setStringValue(jndiName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "JNDIName" element
     */
    @Override
    public XmlString insertNewJNDIName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the new element with no value so the caller can fill it. Until the caller
            // does, the document holds an empty JNDIName at that position.
            target = (XmlString)get_store().insert_element_user(JNDINAME$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "JNDIName" element
     */
    @Override
    public XmlString addNewJNDIName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(JNDINAME$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "JNDIName" element
     */
    @Override
    public void removeJNDIName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later JNDIName elements shift down by one, so any index obtained before this call
            // may no longer point at the same element.
            get_store().remove_element(JNDINAME$0, i);
        }
    }
    
    /**
     * Gets the "PoolName" element
     */
    @Override
    public String getPoolName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // PoolName is read as a single element at index 0 and is null when absent. This type
            // offers no isSet or unset for PoolName, so null is the only sign that it is missing.
            target = (SimpleValue)get_store().find_element_user(POOLNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PoolName" element
     */
    @Override
    public XmlString xgetPoolName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns null when PoolName is absent; it does not create the element.
            target = (XmlString)get_store().find_element_user(POOLNAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "PoolName" element
     */
    @Override
    public void setPoolName(String poolName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(POOLNAME$2, 0);
            // Find-or-create: the element is added only when none exists. Calling the setter again
            // overwrites the same element instead of adding a second PoolName.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(POOLNAME$2);
            }
            target.setStringValue(poolName);
        }
    }
    
    /**
     * Sets (as xml) the "PoolName" element
     */
    @Override
    public void xsetPoolName(XmlString poolName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(POOLNAME$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(POOLNAME$2);
            }
            target.set(poolName);
        }
    }
    
    /**
     * Gets the "EnableTwoPhaseCommit" element
     */
    @Override
    public boolean getEnableTwoPhaseCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLETWOPHASECOMMIT$4, 0);
            if (target == null)
            {
                // An absent element reads as false, exactly like an explicit false. Call
                // isSetEnableTwoPhaseCommit to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "EnableTwoPhaseCommit" element
     */
    @Override
    public XmlBoolean xgetEnableTwoPhaseCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the element is absent, whereas the boolean getter turns absence
            // into false.
            target = (XmlBoolean)get_store().find_element_user(ENABLETWOPHASECOMMIT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "EnableTwoPhaseCommit" element
     */
    @Override
    public boolean isSetEnableTwoPhaseCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set, even though the other accessors for this element
            // only touch index 0.
            return get_store().count_elements(ENABLETWOPHASECOMMIT$4) != 0;
        }
    }
    
    /**
     * Sets the "EnableTwoPhaseCommit" element
     */
    @Override
    public void setEnableTwoPhaseCommit(boolean enableTwoPhaseCommit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLETWOPHASECOMMIT$4, 0);
            if (target == null)
            {
                // Adding only when no element is found keeps a single EnableTwoPhaseCommit across
                // repeated calls.
                target = (SimpleValue)get_store().add_element_user(ENABLETWOPHASECOMMIT$4);
            }
            target.setBooleanValue(enableTwoPhaseCommit);
        }
    }
    
    /**
     * Sets (as xml) the "EnableTwoPhaseCommit" element
     */
    @Override
    public void xsetEnableTwoPhaseCommit(XmlBoolean enableTwoPhaseCommit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLETWOPHASECOMMIT$4, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ENABLETWOPHASECOMMIT$4);
            }
            target.set(enableTwoPhaseCommit);
        }
    }
    
    /**
     * Unsets the "EnableTwoPhaseCommit" element
     */
    @Override
    public void unsetEnableTwoPhaseCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0. If it was the only one, isSetEnableTwoPhaseCommit
            // then reports false and the getter falls back to false.
            get_store().remove_element(ENABLETWOPHASECOMMIT$4, 0);
        }
    }
    
    /**
     * Gets the "RowPrefetchEnabled" element
     */
    @Override
    public boolean getRowPrefetchEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROWPREFETCHENABLED$6, 0);
            if (target == null)
            {
                // As with EnableTwoPhaseCommit, absence and an explicit false both read as false.
                // isSetRowPrefetchEnabled separates the two cases.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowPrefetchEnabled" element
     */
    @Override
    public XmlBoolean xgetRowPrefetchEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ROWPREFETCHENABLED$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowPrefetchEnabled" element
     */
    @Override
    public boolean isSetRowPrefetchEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPREFETCHENABLED$6) != 0;
        }
    }
    
    /**
     * Sets the "RowPrefetchEnabled" element
     */
    @Override
    public void setRowPrefetchEnabled(boolean rowPrefetchEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROWPREFETCHENABLED$6, 0);
            if (target == null)
            {
                // Same find-or-create step, so there is never more than the first
                // RowPrefetchEnabled to overwrite.
                target = (SimpleValue)get_store().add_element_user(ROWPREFETCHENABLED$6);
            }
            target.setBooleanValue(rowPrefetchEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "RowPrefetchEnabled" element
     */
    @Override
    public void xsetRowPrefetchEnabled(XmlBoolean rowPrefetchEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ROWPREFETCHENABLED$6, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ROWPREFETCHENABLED$6);
            }
            target.set(rowPrefetchEnabled);
        }
    }
    
    /**
     * Unsets the "RowPrefetchEnabled" element
     */
    @Override
    public void unsetRowPrefetchEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWPREFETCHENABLED$6, 0);
        }
    }
    
    /**
     * Gets the "RowPrefetchSize" element
     */
    @Override
    public int getRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROWPREFETCHSIZE$8, 0);
            if (target == null)
            {
                // An absent RowPrefetchSize reads as 0, which cannot be told apart from a stored 0
                // without isSetRowPrefetchSize.
                return 0;
            }
            // getIntValue reads the element's content as an int. The 0 default above covers only a
            // missing element, not content that cannot be read as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowPrefetchSize" element
     */
    @Override
    public JDBCTxDataSourceType.RowPrefetchSize xgetRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCTxDataSourceType.RowPrefetchSize target = null;
            // Returns the element typed as the nested RowPrefetchSize value type rather than as a
            // plain int, or null when absent.
            target = (JDBCTxDataSourceType.RowPrefetchSize)get_store().find_element_user(ROWPREFETCHSIZE$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowPrefetchSize" element
     */
    @Override
    public boolean isSetRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPREFETCHSIZE$8) != 0;
        }
    }
    
    /**
     * Sets the "RowPrefetchSize" element
     */
    @Override
    public void setRowPrefetchSize(int rowPrefetchSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROWPREFETCHSIZE$8, 0);
            if (target == null)
            {
                // Creates the element only when it is missing, so a later set replaces the value
                // instead of adding a sibling.
                target = (SimpleValue)get_store().add_element_user(ROWPREFETCHSIZE$8);
            }
            target.setIntValue(rowPrefetchSize);
        }
    }
    
    /**
     * Sets (as xml) the "RowPrefetchSize" element
     */
    @Override
    public void xsetRowPrefetchSize(JDBCTxDataSourceType.RowPrefetchSize rowPrefetchSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCTxDataSourceType.RowPrefetchSize target = null;
            target = (JDBCTxDataSourceType.RowPrefetchSize)get_store().find_element_user(ROWPREFETCHSIZE$8, 0);
            if (target == null)
            {
                target = (JDBCTxDataSourceType.RowPrefetchSize)get_store().add_element_user(ROWPREFETCHSIZE$8);
            }
            target.set(rowPrefetchSize);
        }
    }
    
    /**
     * Unsets the "RowPrefetchSize" element
     */
    @Override
    public void unsetRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, after which getRowPrefetchSize falls back to 0 if no
            // other RowPrefetchSize remains.
            get_store().remove_element(ROWPREFETCHSIZE$8, 0);
        }
    }
    
    /**
     * Gets the "StreamChunkSize" element
     */
    @Override
    public int getStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STREAMCHUNKSIZE$10, 0);
            if (target == null)
            {
                // An absent StreamChunkSize reads as 0, the same as a stored 0.
                // isSetStreamChunkSize distinguishes the two cases.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "StreamChunkSize" element
     */
    @Override
    public JDBCTxDataSourceType.StreamChunkSize xgetStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCTxDataSourceType.StreamChunkSize target = null;
            // Returns null when the element is absent, instead of the 0 given by
            // getStreamChunkSize.
            target = (JDBCTxDataSourceType.StreamChunkSize)get_store().find_element_user(STREAMCHUNKSIZE$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "StreamChunkSize" element
     */
    @Override
    public boolean isSetStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STREAMCHUNKSIZE$10) != 0;
        }
    }
    
    /**
     * Sets the "StreamChunkSize" element
     */
    @Override
    public void setStreamChunkSize(int streamChunkSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STREAMCHUNKSIZE$10, 0);
            if (target == null)
            {
                // Find-or-create, matching the other single-element setters.
                target = (SimpleValue)get_store().add_element_user(STREAMCHUNKSIZE$10);
            }
            target.setIntValue(streamChunkSize);
        }
    }
    
    /**
     * Sets (as xml) the "StreamChunkSize" element
     */
    @Override
    public void xsetStreamChunkSize(JDBCTxDataSourceType.StreamChunkSize streamChunkSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCTxDataSourceType.StreamChunkSize target = null;
            target = (JDBCTxDataSourceType.StreamChunkSize)get_store().find_element_user(STREAMCHUNKSIZE$10, 0);
            if (target == null)
            {
                target = (JDBCTxDataSourceType.StreamChunkSize)get_store().add_element_user(STREAMCHUNKSIZE$10);
            }
            target.set(streamChunkSize);
        }
    }
    
    /**
     * Unsets the "StreamChunkSize" element
     */
    @Override
    public void unsetStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, after which getStreamChunkSize falls back to 0 if no
            // other StreamChunkSize remains.
            get_store().remove_element(STREAMCHUNKSIZE$10, 0);
        }
    }
    /**
     * An XML RowPrefetchSize(@configxbmap.xml.domain.cie.oracle.com).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxbmap.JDBCTxDataSourceType$RowPrefetchSize.
     */
    public static class RowPrefetchSizeImpl extends JavaIntHolderEx implements JDBCTxDataSourceType.RowPrefetchSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes false as the second JavaIntHolderEx argument. This is the form that takes only a
         * SchemaType.
         */
        public RowPrefetchSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets a subclass choose the second JavaIntHolderEx argument instead of the fixed false
         * used by the public constructor.
         */
        protected RowPrefetchSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML StreamChunkSize(@configxbmap.xml.domain.cie.oracle.com).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxbmap.JDBCTxDataSourceType$StreamChunkSize.
     */
    public static class StreamChunkSizeImpl extends JavaIntHolderEx implements JDBCTxDataSourceType.StreamChunkSize
    {
        private static final long serialVersionUID = 1L;
        
        public StreamChunkSizeImpl(SchemaType sType)
        {
            // Passes false as the second JavaIntHolderEx argument, as RowPrefetchSizeImpl does.
            super(sType, false);
        }
        
        /**
         * Lets a subclass choose the second JavaIntHolderEx argument instead of the fixed false.
         */
        protected StreamChunkSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
