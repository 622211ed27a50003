package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CustomResourceType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.FileStoreType;
import com.oracle.cie.domain.xml.configxb.JDBCStoreType;
import com.oracle.cie.domain.xml.configxb.JMSInteropModuleType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JoltConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.LogFilterType;

// Accessors for several repeated child element types: get, check for nil, count,
// set, insert, add and remove, each guarded by the object's monitor.
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType
{
    /**
     * Qualified names of the repeated child elements, all in one namespace. Each accessor family
     * passes only its own constant to the store, so pairing a method with the wrong constant reads
     * or writes a different element list.
     */
    private static final javax.xml.namespace.QName JOLTCONNECTIONPOOL$126 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jolt-connection-pool");
    private static final javax.xml.namespace.QName LOGFILTER$128 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "log-filter");
    private static final javax.xml.namespace.QName FILESTORE$130 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "file-store");
    private static final javax.xml.namespace.QName JDBCSTORE$132 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-store");
    private static final javax.xml.namespace.QName JMSINTEROPMODULE$134 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jms-interop-module");
    private static final javax.xml.namespace.QName JMSSYSTEMRESOURCE$136 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jms-system-resource");
    private static final javax.xml.namespace.QName CUSTOMRESOURCE$138 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "custom-resource");

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jolt-connection-pool" element
     */
    public JoltConnectionPoolType insertNewJoltConnectionPool(int i)
    {
        // The lock is held from the orphan check through the insert, so sibling positions cannot
        // shift between the two. The new element takes position i, and any element that was at i
        // or later moves one place on.
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().insert_element_user(JOLTCONNECTIONPOOL$126, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jolt-connection-pool" element
     */
    public JoltConnectionPoolType addNewJoltConnectionPool()
    {
        // The new empty element goes after the last existing "jolt-connection-pool" element and is
        // returned for the caller to fill in.
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().add_element_user(JOLTCONNECTIONPOOL$126);
            return target;
        }
    }

    /**
     * Removes the ith "jolt-connection-pool" element
     */
    public void removeJoltConnectionPool(int i)
    {
        // Unlike the getters, this method has no null check. Any handling of an index outside
        // 0..size-1 is left to the store's remove_element.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JOLTCONNECTIONPOOL$126, i);
        }
    }

    /**
     * Gets array of all "log-filter" elements
     */
    public LogFilterType[] getLogFilterArray()
    {
        // The whole list is built during one hold of the monitor, so the array's length and its
        // contents come from the same state of the store.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LOGFILTER$128, targetList);
            // When there are no "log-filter" elements, the result is an empty array, never null.
            LogFilterType[] result = new LogFilterType[targetList.size()];
            // The array is sized exactly to the list, so toArray fills it in place and its return
            // value can be ignored. The array is new on each call, so replacing its slots leaves
            // the stored list unchanged.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "log-filter" element
     */
    public LogFilterType getLogFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            // If the store returns null, the index is reported as IndexOutOfBoundsException. This
            // getter therefore never hands back null.
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has xsi:nil value.
     */
    public boolean isNilLogFilterArray(int i)
    {
        // An index with no element throws instead of answering false. Only an existing element can
        // be tested for xsi:nil.
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // This is true only when the element carries xsi:nil, not when it is merely empty.
            return target.isNil();
        }
    }

    /**
     * Returns number of "log-filter" element
     */
    public int sizeOfLogFilterArray()
    {
        // The count is exact only while the monitor is held. Another thread may remove elements
        // afterwards, and then a loop from 0 to this size can hit IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOGFILTER$128);
        }
    }

    /**
     * Sets array of all "log-filter" element
     */
    public void setLogFilterArray(LogFilterType[] logFilterArray)
    {
        // Unlike the other accessors, this setter takes no monitor itself. It only checks for
        // orphaning and passes the whole array to arraySetterHelper.
        check_orphaned();
        // The array stands for the full list of "log-filter" children, not for single positions.
        arraySetterHelper(logFilterArray, LOGFILTER$128);
    }

    /**
     * Sets ith "log-filter" element
     */
    public void setLogFilterArray(int i, LogFilterType logFilter)
    {
        // The existing element is looked up first, so an out-of-range index fails before anything
        // is written.
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The write goes through the element already at position i, so its position and
            // sibling order stay as they were.
            target.set(logFilter);
        }
    }

    /**
     * Nils the ith "log-filter" element
     */
    public void setNilLogFilterArray(int i)
    {
        // The element at i is marked nil only if it already exists. A missing index throws and no
        // new element is created.
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "log-filter" element
     */
    public LogFilterType insertNewLogFilter(int i)
    {
        // This follows the same rule as the other inserts: the new element becomes the ith
        // "log-filter" and later ones move up by one.
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().insert_element_user(LOGFILTER$128, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "log-filter" element
     */
    public LogFilterType addNewLogFilter()
    {
        // Appending needs no index, so it cannot go out of range. The new element becomes the last
        // "log-filter".
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().add_element_user(LOGFILTER$128);
            return target;
        }
    }

    /**
     * Removes the ith "log-filter" element
     */
    public void removeLogFilter(int i)
    {
        // No null check is made here. The store's remove_element decides what happens for a bad
        // index.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LOGFILTER$128, i);
        }
    }

    /**
     * Gets array of all "file-store" elements
     */
    public FileStoreType[] getFileStoreArray()
    {
        // Same snapshot rule as the "log-filter" array: one hold of the lock, and an empty array
        // when there are no "file-store" elements.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FILESTORE$130, targetList);
            FileStoreType[] result = new FileStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "file-store" element
     */
    public FileStoreType getFileStoreArray(int i)
    {
        // A null from the store for "file-store" becomes IndexOutOfBoundsException, not a null
        // return.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$130, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has xsi:nil value.
     */
    public boolean isNilFileStoreArray(int i)
    {
        // Only an existing "file-store" element can be tested for nil. A missing index throws.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$130, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "file-store" element
     */
    public int sizeOfFileStoreArray()
    {
        // The count is valid only until another thread changes the "file-store" list.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILESTORE$130);
        }
    }

    /**
     * Sets array of all "file-store" element
     */
    public void setFileStoreArray(FileStoreType[] fileStoreArray)
    {
        // No monitor is taken here. The array replaces the "file-store" list as a whole through
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(fileStoreArray, FILESTORE$130);
    }

    /**
     * Sets ith "file-store" element
     */
    public void setFileStoreArray(int i, FileStoreType fileStore)
    {
        // The existing element is found before writing, so a bad index leaves the document
        // unchanged.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$130, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(fileStore);
        }
    }

    /**
     * Nils the ith "file-store" element
     */
    public void setNilFileStoreArray(int i)
    {
        // Nils an existing "file-store" element. It never creates one for an index that is out of
        // range.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$130, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "file-store" element
     */
    public FileStoreType insertNewFileStore(int i)
    {
        // The new element takes position i among the "file-store" siblings, and later ones shift.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().insert_element_user(FILESTORE$130, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "file-store" element
     */
    public FileStoreType addNewFileStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().add_element_user(FILESTORE$130);
            return target;
        }
    }

    /**
     * Removes the ith "file-store" element
     */
    public void removeFileStore(int i)
    {
        // The bounds handling for a bad index is the store's, as with the other remove methods.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FILESTORE$130, i);
        }
    }

    /**
     * Gets array of all "jdbc-store" elements
     */
    public JDBCStoreType[] getJDBCStoreArray()
    {
        // This is a snapshot of all "jdbc-store" elements, taken during one hold of the monitor,
        // and empty when there are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JDBCSTORE$132, targetList);
            JDBCStoreType[] result = new JDBCStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jdbc-store" element
     */
    public JDBCStoreType getJDBCStoreArray(int i)
    {
        // A null lookup result for "jdbc-store" is reported as IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$132, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has xsi:nil value.
     */
    public boolean isNilJDBCStoreArray(int i)
    {
        // The nil test needs an existing element, and an out-of-range index throws.
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$132, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "jdbc-store" element
     */
    public int sizeOfJDBCStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCSTORE$132);
        }
    }

    /**
     * Sets array of all "jdbc-store" element
     */
    public void setJDBCStoreArray(JDBCStoreType[] jdbcStoreArray)
    {
        // The monitor is not taken at this level. The whole "jdbc-store" list is replaced through
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(jdbcStoreArray, JDBCSTORE$132);
    }

    /**
     * Sets ith "jdbc-store" element
     */
    public void setJDBCStoreArray(int i, JDBCStoreType jdbcStore)
    {
        // The lookup comes before set, so an out-of-range index fails before any write.
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$132, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jdbcStore);
        }
    }

    /**
     * Nils the ith "jdbc-store" element
     */
    public void setNilJDBCStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$132, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbc-store" element
     */
    public JDBCStoreType insertNewJDBCStore(int i)
    {
        // Positions of later "jdbc-store" siblings move up by one after this insert.
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().insert_element_user(JDBCSTORE$132, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jdbc-store" element
     */
    public JDBCStoreType addNewJDBCStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().add_element_user(JDBCSTORE$132);
            return target;
        }
    }

    /**
     * Removes the ith "jdbc-store" element
     */
    public void removeJDBCStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JDBCSTORE$132, i);
        }
    }

    /**
     * Gets array of all "jms-interop-module" elements
     */
    public JMSInteropModuleType[] getJMSInteropModuleArray()
    {
        // This is a snapshot of the "jms-interop-module" elements, empty when there are none, with
        // length and contents taken from one state of the store.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JMSINTEROPMODULE$134, targetList);
            JMSInteropModuleType[] result = new JMSInteropModuleType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jms-interop-module" element
     */
    public JMSInteropModuleType getJMSInteropModuleArray(int i)
    {
        // A null for "jms-interop-module" becomes IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$134, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has xsi:nil value.
     */
    public boolean isNilJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$134, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "jms-interop-module" element
     */
    public int sizeOfJMSInteropModuleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSINTEROPMODULE$134);
        }
    }

    /**
     * Sets array of all "jms-interop-module" element
     */
    public void setJMSInteropModuleArray(JMSInteropModuleType[] jmsInteropModuleArray)
    {
        // No monitor is taken here. The given array stands for the whole "jms-interop-module"
        // list.
        check_orphaned();
        arraySetterHelper(jmsInteropModuleArray, JMSINTEROPMODULE$134);
    }

    /**
     * Sets ith "jms-interop-module" element
     */
    public void setJMSInteropModuleArray(int i, JMSInteropModuleType jmsInteropModule)
    {
        // Looking up first keeps a bad index from reaching set.
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$134, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jmsInteropModule);
        }
    }

    /**
     * Nils the ith "jms-interop-module" element
     */
    public void setNilJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$134, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-interop-module" element
     */
    public JMSInteropModuleType insertNewJMSInteropModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().insert_element_user(JMSINTEROPMODULE$134, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jms-interop-module" element
     */
    public JMSInteropModuleType addNewJMSInteropModule()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().add_element_user(JMSINTEROPMODULE$134);
            return target;
        }
    }

    /**
     * Removes the ith "jms-interop-module" element
     */
    public void removeJMSInteropModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSINTEROPMODULE$134, i);
        }
    }

    /**
     * Gets array of all "jms-system-resource" elements
     */
    public JMSSystemResourceType[] getJMSSystemResourceArray()
    {
        // This is a snapshot of the "jms-system-resource" elements during one hold of the monitor,
        // and an empty array when there are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JMSSYSTEMRESOURCE$136, targetList);
            JMSSystemResourceType[] result = new JMSSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jms-system-resource" element
     */
    public JMSSystemResourceType getJMSSystemResourceArray(int i)
    {
        // A null for "jms-system-resource" is reported as IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$136, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has xsi:nil value.
     */
    public boolean isNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$136, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "jms-system-resource" element
     */
    public int sizeOfJMSSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSSYSTEMRESOURCE$136);
        }
    }

    /**
     * Sets array of all "jms-system-resource" element
     */
    public void setJMSSystemResourceArray(JMSSystemResourceType[] jmsSystemResourceArray)
    {
        // The monitor is not taken here. The whole "jms-system-resource" list goes to
        // arraySetterHelper in one call.
        check_orphaned();
        arraySetterHelper(jmsSystemResourceArray, JMSSYSTEMRESOURCE$136);
    }

    /**
     * Sets ith "jms-system-resource" element
     */
    public void setJMSSystemResourceArray(int i, JMSSystemResourceType jmsSystemResource)
    {
        // The existing element at i must be found before it is overwritten.
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$136, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jmsSystemResource);
        }
    }

    /**
     * Nils the ith "jms-system-resource" element
     */
    public void setNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$136, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-system-resource" element
     */
    public JMSSystemResourceType insertNewJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().insert_element_user(JMSSYSTEMRESOURCE$136, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jms-system-resource" element
     */
    public JMSSystemResourceType addNewJMSSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().add_element_user(JMSSYSTEMRESOURCE$136);
            return target;
        }
    }

    /**
     * Removes the ith "jms-system-resource" element
     */
    public void removeJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSSYSTEMRESOURCE$136, i);
        }
    }

    /**
     * Gets array of all "custom-resource" elements
     */
    public CustomResourceType[] getCustomResourceArray()
    {
        // This is a snapshot of the "custom-resource" elements, empty when there are none, built
        // during one hold of the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CUSTOMRESOURCE$138, targetList);
            CustomResourceType[] result = new CustomResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "custom-resource" element
     */
    public CustomResourceType getCustomResourceArray(int i)
    {
        // A null for "custom-resource" is reported as IndexOutOfBoundsException, never returned.
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$138, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has xsi:nil value.
     */
    public boolean isNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$138, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "custom-resource" element
     */
    public int sizeOfCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMRESOURCE$138);
        }
    }

    /**
     * Sets array of all "custom-resource" element
     */
    public void setCustomResourceArray(CustomResourceType[] customResourceArray)
    {
        // No monitor is taken here. The array replaces the whole "custom-resource" list.
        check_orphaned();
        arraySetterHelper(customResourceArray, CUSTOMRESOURCE$138);
    }

    /**
     * Sets ith "custom-resource" element
     */
    public void setCustomResourceArray(int i, CustomResourceType customResource)
    {
        // A bad index fails at the lookup, before set runs.
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$138, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(customResource);
        }
    }

    /**
     * Nils the ith "custom-resource" element
     */
    public void setNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$138, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "custom-resource" element
     */
    public CustomResourceType insertNewCustomResource(int i)
    {
        // The new "custom-resource" element takes position i, and later siblings shift by one.
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().insert_element_user(CUSTOMRESOURCE$138, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "custom-resource" element
     */
    public CustomResourceType addNewCustomResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().add_element_user(CUSTOMRESOURCE$138);
            return target;
        }
    }

    /**
     * Removes the ith "custom-resource" element
     */
    public void removeCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMRESOURCE$138, i);
        }
    }
}
