package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.ManagedExecutorServiceType;
import com.oracle.cie.domain.xml.configxb.ManagedScheduledExecutorServiceTemplateType;
import com.oracle.cie.domain.xml.configxb.ManagedScheduledExecutorServiceType;
import com.oracle.cie.domain.xml.configxb.ManagedThreadFactoryTemplateType;
import com.oracle.cie.domain.xml.configxb.ManagedThreadFactoryType;
import com.oracle.cie.domain.xml.configxb.PartitionTemplateType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

// XML store backed implementation of DomainType. Among its accessors are those for the
// domain's executor service, thread factory and partition template element arrays: get,
// size, set, set-nil, insert, add and remove operations that work on the underlying XML store.
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType
{
    /**
     * Each QName names one repeated child element. Namespace and local name must match the stored
     * XML exactly, or count and lookup find nothing.
     */
    private static final QName MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-scheduled-executor-service-template");
    private static final QName MANAGEDTHREADFACTORYTEMPLATE$200 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-thread-factory-template");
    private static final QName MANAGEDEXECUTORSERVICE$202 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-executor-service");
    private static final QName MANAGEDSCHEDULEDEXECUTORSERVICE$204 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-scheduled-executor-service");
    private static final QName MANAGEDTHREADFACTORY$206 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-thread-factory");
    private static final QName PARTITIONTEMPLATE$208 = new QName("http://xmlns.oracle.com/weblogic/domain", "partition-template");

    public int sizeOfManagedScheduledExecutorServiceTemplateArray()
    {
        // Each store access holds the shared monitor, so another thread cannot change a count or
        // index lookup partway through this call.
        synchronized (monitor())
        {
            // Stops before touching the store if this object no longer belongs to a document.
            check_orphaned();
            // Counts only elements with this exact name, nil ones included, and gives zero when
            // there are none.
            return get_store().count_elements(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198);
        }
    }

    /**
     * Replaces every managed-scheduled-executor-service-template element with the array's
     * contents, in array order. Afterwards the count equals the array length, so an empty array
     * leaves none. The orphan check runs here outside the monitor, and the helper does the store
     * work.
     */
    public void setManagedScheduledExecutorServiceTemplateArray(ManagedScheduledExecutorServiceTemplateType[] managedScheduledExecutorServiceTemplateArray)
    {
        check_orphaned();
        arraySetterHelper(managedScheduledExecutorServiceTemplateArray, MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198);
    }

    /**
     * Overwrites the element already at index i instead of adding one, so i must be in range and
     * the array never grows. No orphan check is made in this method itself.
     */
    public void setManagedScheduledExecutorServiceTemplateArray(int i, ManagedScheduledExecutorServiceTemplateType managedScheduledExecutorServiceTemplate)
    {
        generatedSetterHelperImpl(managedScheduledExecutorServiceTemplate, MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }

    public void setNilManagedScheduledExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            // find_element_user gives null rather than throwing when no element sits at index i.
            // The null test below turns that into IndexOutOfBoundsException, so valid indices run
            // from 0 to size minus one.
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Marks the element as xsi:nil but leaves it in place, so the size and the indices of
            // its neighbours stay the same.
            target.setNil();
        }
    }

    public ManagedScheduledExecutorServiceTemplateType insertNewManagedScheduledExecutorServiceTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            // Inserts a new empty element before the one now at index i, and later elements move
            // up by one. With three elements, inserting at 1 moves the old 1 and 2 to 2 and 3, and
            // the size becomes 4. The new element itself is returned for the caller to fill in.
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().insert_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
            return target;
        }
    }

    public ManagedScheduledExecutorServiceTemplateType addNewManagedScheduledExecutorServiceTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            // Appends after the last element with this name, so the new one takes index size minus
            // one.
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().add_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198);
            return target;
        }
    }

    public void removeManagedScheduledExecutorServiceTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one: removing index 0 of three leaves the old 1 and 2 at
            // 0 and 1. Unlike the lookups, this method has no null test on the index, so range
            // handling rests with the store.
            get_store().remove_element(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
        }
    }

    public ManagedThreadFactoryTemplateType[] getManagedThreadFactoryTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers the matching elements in document order into a list, then copies them into a
            // typed array. The array is a snapshot of which elements exist, so a later add or
            // remove does not change its length. With no matches the result is a zero-length
            // array, never null.
            get_store().find_all_element_users(MANAGEDTHREADFACTORYTEMPLATE$200, targetList);
            ManagedThreadFactoryTemplateType[] result = new ManagedThreadFactoryTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ManagedThreadFactoryTemplateType getManagedThreadFactoryTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            // A missing index turns into IndexOutOfBoundsException here too, so callers never
            // receive null.
            target = (ManagedThreadFactoryTemplateType)get_store().find_element_user(MANAGEDTHREADFACTORYTEMPLATE$200, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilManagedThreadFactoryTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            // Reports the element's nil flag, not whether it has content. An index out of range
            // throws instead of returning false.
            target = (ManagedThreadFactoryTemplateType)get_store().find_element_user(MANAGEDTHREADFACTORYTEMPLATE$200, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfManagedThreadFactoryTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDTHREADFACTORYTEMPLATE$200);
        }
    }

    /**
     * Whole-array replacement for thread factory templates. The count becomes the array length,
     * and an empty array clears them.
     */
    public void setManagedThreadFactoryTemplateArray(ManagedThreadFactoryTemplateType[] managedThreadFactoryTemplateArray)
    {
        check_orphaned();
        arraySetterHelper(managedThreadFactoryTemplateArray, MANAGEDTHREADFACTORYTEMPLATE$200);
    }

    /**
     * Overwrites the existing element at i. Use insertNew or addNew to grow the array.
     */
    public void setManagedThreadFactoryTemplateArray(int i, ManagedThreadFactoryTemplateType managedThreadFactoryTemplate)
    {
        generatedSetterHelperImpl(managedThreadFactoryTemplate, MANAGEDTHREADFACTORYTEMPLATE$200, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }

    public void setNilManagedThreadFactoryTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            target = (ManagedThreadFactoryTemplateType)get_store().find_element_user(MANAGEDTHREADFACTORYTEMPLATE$200, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    public ManagedThreadFactoryTemplateType insertNewManagedThreadFactoryTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            // Inserting at i shifts later thread factory templates up by one index.
            target = (ManagedThreadFactoryTemplateType)get_store().insert_element_user(MANAGEDTHREADFACTORYTEMPLATE$200, i);
            return target;
        }
    }

    public ManagedThreadFactoryTemplateType addNewManagedThreadFactoryTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            target = (ManagedThreadFactoryTemplateType)get_store().add_element_user(MANAGEDTHREADFACTORYTEMPLATE$200);
            return target;
        }
    }

    public void removeManagedThreadFactoryTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later thread factory templates shift down by one, so any index held from before the
            // removal may now point at a different element.
            get_store().remove_element(MANAGEDTHREADFACTORYTEMPLATE$200, i);
        }
    }

    public ManagedExecutorServiceType[] getManagedExecutorServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Snapshot in document order, of length zero when there are no
            // managed-executor-service elements.
            get_store().find_all_element_users(MANAGEDEXECUTORSERVICE$202, targetList);
            ManagedExecutorServiceType[] result = new ManagedExecutorServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ManagedExecutorServiceType getManagedExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            target = (ManagedExecutorServiceType)get_store().find_element_user(MANAGEDEXECUTORSERVICE$202, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilManagedExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            // Same nil check as above: it throws on a bad index and never returns false for a
            // missing element.
            target = (ManagedExecutorServiceType)get_store().find_element_user(MANAGEDEXECUTORSERVICE$202, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfManagedExecutorServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDEXECUTORSERVICE$202);
        }
    }

    /**
     * Replaces all managed-executor-service elements with the array's contents, in order.
     */
    public void setManagedExecutorServiceArray(ManagedExecutorServiceType[] managedExecutorServiceArray)
    {
        check_orphaned();
        arraySetterHelper(managedExecutorServiceArray, MANAGEDEXECUTORSERVICE$202);
    }

    public void setManagedExecutorServiceArray(int i, ManagedExecutorServiceType managedExecutorService)
    {
        generatedSetterHelperImpl(managedExecutorService, MANAGEDEXECUTORSERVICE$202, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }

    public void setNilManagedExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            target = (ManagedExecutorServiceType)get_store().find_element_user(MANAGEDEXECUTORSERVICE$202, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    public ManagedExecutorServiceType insertNewManagedExecutorService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            // Shifts later executor services up by one. Inserting at 0 puts the new element first.
            target = (ManagedExecutorServiceType)get_store().insert_element_user(MANAGEDEXECUTORSERVICE$202, i);
            return target;
        }
    }

    public ManagedExecutorServiceType addNewManagedExecutorService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            target = (ManagedExecutorServiceType)get_store().add_element_user(MANAGEDEXECUTORSERVICE$202);
            return target;
        }
    }

    public void removeManagedExecutorService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later executor services down by one.
            get_store().remove_element(MANAGEDEXECUTORSERVICE$202, i);
        }
    }

    public ManagedScheduledExecutorServiceType[] getManagedScheduledExecutorServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Snapshot of managed-scheduled-executor-service elements. Its length does not follow
            // later changes.
            get_store().find_all_element_users(MANAGEDSCHEDULEDEXECUTORSERVICE$204, targetList);
            ManagedScheduledExecutorServiceType[] result = new ManagedScheduledExecutorServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ManagedScheduledExecutorServiceType getManagedScheduledExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            target = (ManagedScheduledExecutorServiceType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilManagedScheduledExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            target = (ManagedScheduledExecutorServiceType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfManagedScheduledExecutorServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDSCHEDULEDEXECUTORSERVICE$204);
        }
    }

    /**
     * Replaces all managed-scheduled-executor-service elements. The count afterwards equals the
     * array length.
     */
    public void setManagedScheduledExecutorServiceArray(ManagedScheduledExecutorServiceType[] managedScheduledExecutorServiceArray)
    {
        check_orphaned();
        arraySetterHelper(managedScheduledExecutorServiceArray, MANAGEDSCHEDULEDEXECUTORSERVICE$204);
    }

    public void setManagedScheduledExecutorServiceArray(int i, ManagedScheduledExecutorServiceType managedScheduledExecutorService)
    {
        generatedSetterHelperImpl(managedScheduledExecutorService, MANAGEDSCHEDULEDEXECUTORSERVICE$204, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }

    public void setNilManagedScheduledExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            target = (ManagedScheduledExecutorServiceType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The element stays counted after being set nil.
            target.setNil();
        }
    }

    public ManagedScheduledExecutorServiceType insertNewManagedScheduledExecutorService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            // Shifts later scheduled executor services up by one index.
            target = (ManagedScheduledExecutorServiceType)get_store().insert_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
            return target;
        }
    }

    public ManagedScheduledExecutorServiceType addNewManagedScheduledExecutorService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            target = (ManagedScheduledExecutorServiceType)get_store().add_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204);
            return target;
        }
    }

    public void removeManagedScheduledExecutorService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
        }
    }

    public ManagedThreadFactoryType[] getManagedThreadFactoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Snapshot of managed-thread-factory elements in document order.
            get_store().find_all_element_users(MANAGEDTHREADFACTORY$206, targetList);
            ManagedThreadFactoryType[] result = new ManagedThreadFactoryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ManagedThreadFactoryType getManagedThreadFactoryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            target = (ManagedThreadFactoryType)get_store().find_element_user(MANAGEDTHREADFACTORY$206, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilManagedThreadFactoryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            target = (ManagedThreadFactoryType)get_store().find_element_user(MANAGEDTHREADFACTORY$206, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfManagedThreadFactoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDTHREADFACTORY$206);
        }
    }

    /**
     * Replaces all managed-thread-factory elements with the array's contents.
     */
    public void setManagedThreadFactoryArray(ManagedThreadFactoryType[] managedThreadFactoryArray)
    {
        check_orphaned();
        arraySetterHelper(managedThreadFactoryArray, MANAGEDTHREADFACTORY$206);
    }

    public void setManagedThreadFactoryArray(int i, ManagedThreadFactoryType managedThreadFactory)
    {
        generatedSetterHelperImpl(managedThreadFactory, MANAGEDTHREADFACTORY$206, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }

    public void setNilManagedThreadFactoryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            target = (ManagedThreadFactoryType)get_store().find_element_user(MANAGEDTHREADFACTORY$206, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    public ManagedThreadFactoryType insertNewManagedThreadFactory(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            // Shifts later thread factories up by one index.
            target = (ManagedThreadFactoryType)get_store().insert_element_user(MANAGEDTHREADFACTORY$206, i);
            return target;
        }
    }

    public ManagedThreadFactoryType addNewManagedThreadFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            target = (ManagedThreadFactoryType)get_store().add_element_user(MANAGEDTHREADFACTORY$206);
            return target;
        }
    }

    public void removeManagedThreadFactory(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shifts later thread factories down by one index.
            get_store().remove_element(MANAGEDTHREADFACTORY$206, i);
        }
    }

    public PartitionTemplateType[] getPartitionTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Snapshot of partition-template elements, zero-length when there are none.
            get_store().find_all_element_users(PARTITIONTEMPLATE$208, targetList);
            PartitionTemplateType[] result = new PartitionTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public PartitionTemplateType getPartitionTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartitionTemplateType target = null;
            target = (PartitionTemplateType)get_store().find_element_user(PARTITIONTEMPLATE$208, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilPartitionTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartitionTemplateType target = null;
            target = (PartitionTemplateType)get_store().find_element_user(PARTITIONTEMPLATE$208, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfPartitionTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARTITIONTEMPLATE$208);
        }
    }

    /**
     * Replaces all partition-template elements. An empty array removes every one.
     */
    public void setPartitionTemplateArray(PartitionTemplateType[] partitionTemplateArray)
    {
        check_orphaned();
        arraySetterHelper(partitionTemplateArray, PARTITIONTEMPLATE$208);
    }

    /**
     * Overwrites the partition template at i. It does not insert.
     */
    public void setPartitionTemplateArray(int i, PartitionTemplateType partitionTemplate)
    {
        generatedSetterHelperImpl(partitionTemplate, PARTITIONTEMPLATE$208, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }

    public void setNilPartitionTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartitionTemplateType target = null;
            target = (PartitionTemplateType)get_store().find_element_user(PARTITIONTEMPLATE$208, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The partition template keeps its index and still counts toward the size.
            target.setNil();
        }
    }
}
