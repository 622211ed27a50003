package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.FileStoreType;
import com.oracle.cie.domain.xml.configxb.JDBCStoreType;
import com.oracle.cie.domain.xml.configxb.JMSInteropModuleType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JoltConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.LogFilterType;
import com.oracle.cie.domain.xml.configxb.MailSessionType;
import com.oracle.cie.domain.xml.configxb.ReplicatedStoreType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Accessors that create, read, count, replace, nil-check and remove the repeated
 * child elements of a domain (mail sessions, Jolt pools, log filters, stores and
 * JMS resources).
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType
{
    /**
     * Each constant pairs the domain namespace with one child element name. These names must match
     * the element names in the documents exactly, or lookups and counts find nothing.
     */
    private static final QName MAILSESSION$114 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "mail-session");
    private static final QName JOLTCONNECTIONPOOL$116 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jolt-connection-pool");
    private static final QName LOGFILTER$118 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "log-filter");
    private static final QName FILESTORE$120 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "file-store");
    private static final QName REPLICATEDSTORE$122 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "replicated-store");
    private static final QName JDBCSTORE$124 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-store");
    private static final QName JMSINTEROPMODULE$126 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jms-interop-module");
    private static final QName JMSSYSTEMRESOURCE$128 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jms-system-resource");


    @Override
    public MailSessionType insertNewMailSession(int i)
    {
        // Every store read or write sits inside monitor(), so one call sees a consistent store.
        // Sequences of calls are not covered by this lock.
        synchronized (monitor())
        {
            // The orphan check comes first in every method so that a detached object fails before
            // get_store() is touched.
            check_orphaned();
            MailSessionType target = null;
            // Mail sessions follow the same insert rule as the other lists. Position i counts only
            // mail-session children.
            target = (MailSessionType)get_store().insert_element_user(MAILSESSION$114, i);
            return target;
        }
    }

    @Override
    public MailSessionType addNewMailSession()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MailSessionType target = null;
            target = (MailSessionType)get_store().add_element_user(MAILSESSION$114);
            return target;
        }
    }

    @Override
    public void removeMailSession(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MAILSESSION$114, i);
        }
    }

    @Override
    public JoltConnectionPoolType[] getJoltConnectionPoolArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Children are matched on namespace and local name together. An element named
            // jolt-connection-pool in another namespace is not collected.
            get_store().find_all_element_users(JOLTCONNECTIONPOOL$116, targetList);
            JoltConnectionPoolType[] result = new JoltConnectionPoolType[targetList.size()];
            // The array was sized to the list beforehand, so toArray fills it in place and the
            // returned array can be ignored. For example, three jolt-connection-pool children give
            // a length-3 array. With none, the result is an empty array, never null.
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public JoltConnectionPoolType getJoltConnectionPoolArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().find_element_user(JOLTCONNECTIONPOOL$116, i);
            // find_element_user yields null when fewer than i+1 log filters exist, and that is
            // turned into IndexOutOfBoundsException here. So with two pools, index 2 throws rather
            // than returning null, and callers never see a null element from this getter.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilJoltConnectionPoolArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().find_element_user(JOLTCONNECTIONPOOL$116, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // An absent index throws instead of answering false, so only existing elements can be
            // asked about nil.
            return target.isNil();
        }
    }

    @Override
    public int sizeOfJoltConnectionPoolArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is read under the lock, but the lock is released on return. A size taken
            // here can be stale by the time a later get, set or remove runs on another thread.
            return get_store().count_elements(JOLTCONNECTIONPOOL$116);
        }
    }

    @Override
    public void setJoltConnectionPoolArray(JoltConnectionPoolType[] joltConnectionPoolArray)
    {
        // Replaces every jolt-connection-pool child with the given array, in its order. The orphan
        // check runs here before the helper, outside any monitor() block.
        check_orphaned();
        arraySetterHelper(joltConnectionPoolArray, JOLTCONNECTIONPOOL$116);
    }

    @Override
    public void setJoltConnectionPoolArray(int i, JoltConnectionPoolType joltConnectionPool)
    {
        // Unlike the other accessors, this index setter makes no check_orphaned call and takes no
        // monitor of its own. Everything is left to generatedSetterHelperImpl, including the
        // meaning of the short flag. Keep that argument identical across all the index setters.
        generatedSetterHelperImpl(joltConnectionPool, JOLTCONNECTIONPOOL$116, i, (short) 2);
    }

    @Override
    public void setNilJoltConnectionPoolArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().find_element_user(JOLTCONNECTIONPOOL$116, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // setNil marks an element that already exists. It never creates one, so setting nil
            // one past the end throws like the getter does.
            target.setNil();
        }
    }

    @Override
    public JoltConnectionPoolType insertNewJoltConnectionPool(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            // The new element is inserted at position i among the same-named children, and later
            // ones shift up by one. Inserting at 1 into [a, b] gives [a, new, b], so indexes held
            // from before the insert point one element early afterwards.
            target = (JoltConnectionPoolType)get_store().insert_element_user(JOLTCONNECTIONPOOL$116, i);
            return target;
        }
    }

    @Override
    public JoltConnectionPoolType addNewJoltConnectionPool()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            // Appends after the last existing jolt-connection-pool and returns the new, empty
            // element for the caller to fill in.
            target = (JoltConnectionPoolType)get_store().add_element_user(JOLTCONNECTIONPOOL$116);
            return target;
        }
    }

    @Override
    public void removeJoltConnectionPool(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // No null check is made here. What happens for an index with no element is decided by
            // remove_element. Removing index 0 from [a, b, c] leaves [b, c], so any index above
            // the removed one drops by one.
            get_store().remove_element(JOLTCONNECTIONPOOL$116, i);
        }
    }

    @Override
    public LogFilterType[] getLogFilterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(LOGFILTER$118, targetList);
            LogFilterType[] result = new LogFilterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public LogFilterType getLogFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            // Log filters are indexed only among log-filter children. Other child kinds between
            // them in the document do not shift these indexes.
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$118, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilLogFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$118, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfLogFilterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOGFILTER$118);
        }
    }

    @Override
    public void setLogFilterArray(LogFilterType[] logFilterArray)
    {
        check_orphaned();
        arraySetterHelper(logFilterArray, LOGFILTER$118);
    }

    @Override
    public void setLogFilterArray(int i, LogFilterType logFilter)
    {
        // Same delegation as the other index setters. It has no orphan check or monitor of its own
        // here.
        generatedSetterHelperImpl(logFilter, LOGFILTER$118, i, (short) 2);
    }

    @Override
    public void setNilLogFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$118, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public LogFilterType insertNewLogFilter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().insert_element_user(LOGFILTER$118, i);
            return target;
        }
    }

    @Override
    public LogFilterType addNewLogFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().add_element_user(LOGFILTER$118);
            return target;
        }
    }

    @Override
    public void removeLogFilter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LOGFILTER$118, i);
        }
    }

    @Override
    public FileStoreType[] getFileStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(FILESTORE$120, targetList);
            FileStoreType[] result = new FileStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public FileStoreType getFileStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            // Same rule as the other getters: an index past the last file store throws
            // IndexOutOfBoundsException, never null.
            target = (FileStoreType)get_store().find_element_user(FILESTORE$120, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilFileStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$120, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfFileStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILESTORE$120);
        }
    }

    @Override
    public void setFileStoreArray(FileStoreType[] fileStoreArray)
    {
        check_orphaned();
        // Replaces all file-store children with the array contents. Other child kinds are left as
        // they are.
        arraySetterHelper(fileStoreArray, FILESTORE$120);
    }

    @Override
    public void setFileStoreArray(int i, FileStoreType fileStore)
    {
        generatedSetterHelperImpl(fileStore, FILESTORE$120, i, (short) 2);
    }

    @Override
    public void setNilFileStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$120, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public FileStoreType insertNewFileStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().insert_element_user(FILESTORE$120, i);
            return target;
        }
    }

    @Override
    public FileStoreType addNewFileStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().add_element_user(FILESTORE$120);
            return target;
        }
    }

    @Override
    public void removeFileStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FILESTORE$120, i);
        }
    }

    @Override
    public ReplicatedStoreType[] getReplicatedStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(REPLICATEDSTORE$122, targetList);
            ReplicatedStoreType[] result = new ReplicatedStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public ReplicatedStoreType getReplicatedStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            // A missing replicated store at i throws before any cast result is used, so the return
            // value is never null.
            target = (ReplicatedStoreType)get_store().find_element_user(REPLICATEDSTORE$122, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilReplicatedStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            target = (ReplicatedStoreType)get_store().find_element_user(REPLICATEDSTORE$122, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfReplicatedStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REPLICATEDSTORE$122);
        }
    }

    @Override
    public void setReplicatedStoreArray(ReplicatedStoreType[] replicatedStoreArray)
    {
        check_orphaned();
        arraySetterHelper(replicatedStoreArray, REPLICATEDSTORE$122);
    }

    @Override
    public void setReplicatedStoreArray(int i, ReplicatedStoreType replicatedStore)
    {
        generatedSetterHelperImpl(replicatedStore, REPLICATEDSTORE$122, i, (short) 2);
    }

    @Override
    public void setNilReplicatedStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            target = (ReplicatedStoreType)get_store().find_element_user(REPLICATEDSTORE$122, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public ReplicatedStoreType insertNewReplicatedStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            // Inserting shifts later replicated stores up by one. Indexes held from before the
            // insert point one element early afterwards.
            target = (ReplicatedStoreType)get_store().insert_element_user(REPLICATEDSTORE$122, i);
            return target;
        }
    }

    @Override
    public ReplicatedStoreType addNewReplicatedStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            target = (ReplicatedStoreType)get_store().add_element_user(REPLICATEDSTORE$122);
            return target;
        }
    }

    @Override
    public void removeReplicatedStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REPLICATEDSTORE$122, i);
        }
    }

    @Override
    public JDBCStoreType[] getJDBCStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JDBCSTORE$124, targetList);
            JDBCStoreType[] result = new JDBCStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public JDBCStoreType getJDBCStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            // As with the other kinds, a JDBC store index equal to the current size throws.
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$124, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilJDBCStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$124, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfJDBCStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCSTORE$124);
        }
    }

    @Override
    public void setJDBCStoreArray(JDBCStoreType[] jdbcStoreArray)
    {
        check_orphaned();
        // Replaces every jdbc-store child in one call, in array order.
        arraySetterHelper(jdbcStoreArray, JDBCSTORE$124);
    }

    @Override
    public void setJDBCStoreArray(int i, JDBCStoreType jdbcStore)
    {
        generatedSetterHelperImpl(jdbcStore, JDBCSTORE$124, i, (short) 2);
    }

    @Override
    public void setNilJDBCStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$124, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public JDBCStoreType insertNewJDBCStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().insert_element_user(JDBCSTORE$124, i);
            return target;
        }
    }

    @Override
    public JDBCStoreType addNewJDBCStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().add_element_user(JDBCSTORE$124);
            return target;
        }
    }

    @Override
    public void removeJDBCStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later JDBC stores move down by one after this removal.
            get_store().remove_element(JDBCSTORE$124, i);
        }
    }

    @Override
    public JMSInteropModuleType[] getJMSInteropModuleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JMSINTEROPMODULE$126, targetList);
            JMSInteropModuleType[] result = new JMSInteropModuleType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public JMSInteropModuleType getJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            // A JMS interop module index past the end throws IndexOutOfBoundsException.
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$126, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$126, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfJMSInteropModuleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSINTEROPMODULE$126);
        }
    }

    @Override
    public void setJMSInteropModuleArray(JMSInteropModuleType[] jmsInteropModuleArray)
    {
        check_orphaned();
        // Replaces all jms-interop-module children in array order.
        arraySetterHelper(jmsInteropModuleArray, JMSINTEROPMODULE$126);
    }

    @Override
    public void setJMSInteropModuleArray(int i, JMSInteropModuleType jmsInteropModule)
    {
        generatedSetterHelperImpl(jmsInteropModule, JMSINTEROPMODULE$126, i, (short) 2);
    }

    @Override
    public void setNilJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$126, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public JMSInteropModuleType insertNewJMSInteropModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().insert_element_user(JMSINTEROPMODULE$126, i);
            return target;
        }
    }

    @Override
    public JMSInteropModuleType addNewJMSInteropModule()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().add_element_user(JMSINTEROPMODULE$126);
            return target;
        }
    }

    @Override
    public void removeJMSInteropModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSINTEROPMODULE$126, i);
        }
    }

    @Override
    public JMSSystemResourceType[] getJMSSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JMSSYSTEMRESOURCE$128, targetList);
            // The result is a new array on each call. Reordering or nulling its slots does not
            // change the document's child list.
            JMSSystemResourceType[] result = new JMSSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public JMSSystemResourceType getJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            // As for the other kinds, isNil throws for an absent index instead of returning false.
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

}
