package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.ManagedExecutorServiceTemplateType;
import com.oracle.cie.domain.xml.configxb.ManagedScheduledExecutorServiceTemplateType;
import com.oracle.cie.domain.xml.configxb.ResourceGroupTemplateType;
import com.oracle.cie.domain.xml.configxb.ResourceGroupType;

import javax.xml.namespace.QName;

/**
 * Generated XMLBeans binding for the "domain" element. Every locked accessor takes monitor() first
 * and then check_orphaned(), so it reads or changes the backing store only while holding the lock
 * and only after the orphan check. Indexes are zero-based: the single-valued elements are always
 * looked up at index 0.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType {
    

    /**
     * Lookups match both the namespace and the local name. A "resource-group" element in any other
     * namespace is neither counted nor returned.
     */
    private static final QName RESOURCEGROUP$184 = new QName("http://xmlns.oracle.com/weblogic/domain", "resource-group");
    private static final QName RESOURCEGROUPTEMPLATE$186 = new QName("http://xmlns.oracle.com/weblogic/domain", "resource-group-template");
    private static final QName MAXCONCURRENTNEWTHREADS$188 = new QName("http://xmlns.oracle.com/weblogic/domain", "max-concurrent-new-threads");
    private static final QName MAXCONCURRENTLONGRUNNINGREQUESTS$190 = new QName("http://xmlns.oracle.com/weblogic/domain", "max-concurrent-long-running-requests");
    private static final QName PARALLELDEPLOYAPPLICATIONS$192 = new QName("http://xmlns.oracle.com/weblogic/domain", "parallel-deploy-applications");
    private static final QName PARALLELDEPLOYAPPLICATIONMODULES$194 = new QName("http://xmlns.oracle.com/weblogic/domain", "parallel-deploy-application-modules");
    private static final QName MANAGEDEXECUTORSERVICETEMPLATE$196 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-executor-service-template");
    private static final QName MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-scheduled-executor-service-template");

    
    /**
     * Sets ith "resource-group" element
     */
    
    public void setResourceGroupArray(int i, ResourceGroupType resourceGroup)
    {
            // Unlike the locked accessors, this method neither locks monitor() nor calls
            // check_orphaned() itself. It hands the whole replace-at-index step to
            // generatedSetterHelperImpl.
            generatedSetterHelperImpl(resourceGroup, RESOURCEGROUP$184, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
}
    
    /**
     * Nils the ith "resource-group" element
     */
    
    public void setNilResourceGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupType target = null;
            // find_element_user returns null once i reaches the element count. For example, with 2
            // elements, i = 2 gives null.
            target = (ResourceGroupType)get_store().find_element_user(RESOURCEGROUP$184, i);
            if (target == null)
            {
                // Turning the null into IndexOutOfBoundsException gives callers a range error
                // instead of a NullPointerException on the setNil() call below.
                throw new IndexOutOfBoundsException();
            }
            // Nilling keeps the element in place, so the array size and the indexes of its
            // neighbours do not change.
            target.setNil();
        }
    }
    
    /**
     * Inserts a new element into the "resource-group" array.
     */
    
    public ResourceGroupType insertNewResourceGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupType target = null;
            // The new element takes position i, and later elements move up by one. With 3
            // elements, inserting at 1 moves the old items 1 and 2 to positions 2 and 3.
            target = (ResourceGroupType)get_store().insert_element_user(RESOURCEGROUP$184, i);
            return target;
        }
    }
    
    /**
     * Adds as a new element to the "resource-group" array.
     */
    
    public ResourceGroupType addNewResourceGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupType target = null;
            // The new element is appended after all existing "resource-group" elements and
            // returned, so the caller can fill it in.
            target = (ResourceGroupType)get_store().add_element_user(RESOURCEGROUP$184);
            return target;
        }
    }
    
    /**
     * Removes the element in the "resource-group" array.
     */
    
    public void removeResourceGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one. An index read before this call can therefore point
            // at a different element afterwards.
            get_store().remove_element(RESOURCEGROUP$184, i);
        }
    }
    
    /**
     * Gets array of all "resource-group-template" elements
     */
    
    public ResourceGroupTemplateType[] getResourceGroupTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is a fresh array filled while the lock is held. Elements added or removed
            // later do not change it. With no matches it has length zero, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESOURCEGROUPTEMPLATE$186, targetList);
            ResourceGroupTemplateType[] result = new ResourceGroupTemplateType[targetList.size()];
            // The array was sized from targetList beforehand, so toArray fills this exact array
            // instead of allocating another.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "resource-group-template" element
     */
    
    public ResourceGroupTemplateType getResourceGroupTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            target = (ResourceGroupTemplateType)get_store().find_element_user(RESOURCEGROUPTEMPLATE$186, i);
            if (target == null)
            {
                // Same range rule as the nil setter: an index at or past the count throws instead
                // of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests to see if an element in the array "resource-group-template" is nil
     */
    
    public boolean isNilResourceGroupTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            target = (ResourceGroupTemplateType)get_store().find_element_user(RESOURCEGROUPTEMPLATE$186, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // A nil element still counts toward sizeOfResourceGroupTemplateArray().
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "resource-group-template" element
     */
    
    public int sizeOfResourceGroupTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is the exclusive upper bound for every index-taking method on this array.
            return get_store().count_elements(RESOURCEGROUPTEMPLATE$186);
        }
    }
    
    /**
     * Sets array of all "resource-group-template" element
     */
    
    public void setResourceGroupTemplateArray(ResourceGroupTemplateType[] resourceGroupTemplateArray)
    {
        // check_orphaned() runs here outside monitor(), and the replacement itself is left to
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(resourceGroupTemplateArray, RESOURCEGROUPTEMPLATE$186);
    }
    
    /**
     * Sets ith "resource-group-template" element
     */
    
    public void setResourceGroupTemplateArray(int i, ResourceGroupTemplateType resourceGroupTemplate)
    {
        // Same unlocked hand-off as setResourceGroupArray(int, ...).
        generatedSetterHelperImpl(resourceGroupTemplate, RESOURCEGROUPTEMPLATE$186, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
}
    
    /**
     * Nils the ith "resource-group-template" element
     */
    
    public void setNilResourceGroupTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            target = (ResourceGroupTemplateType)get_store().find_element_user(RESOURCEGROUPTEMPLATE$186, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The element stays in the array and only becomes nil. To drop it, call
            // removeResourceGroupTemplate(i).
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "resource-group-template" element
     */
    
    public ResourceGroupTemplateType insertNewResourceGroupTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            // Same shifting as insertNewResourceGroup: positions i and later move up by one.
            target = (ResourceGroupTemplateType)get_store().insert_element_user(RESOURCEGROUPTEMPLATE$186, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "resource-group-template" element
     */
    
    public ResourceGroupTemplateType addNewResourceGroupTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            target = (ResourceGroupTemplateType)get_store().add_element_user(RESOURCEGROUPTEMPLATE$186);
            return target;
        }
    }
    
    /**
     * Removes the ith "resource-group-template" element
     */
    
    public void removeResourceGroupTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later "resource-group-template" elements shift down by one.
            get_store().remove_element(RESOURCEGROUPTEMPLATE$186, i);
        }
    }
    
    /**
     * Gets the "max-concurrent-new-threads" element
     */
    
    public int getMaxConcurrentNewThreads()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This element is single-valued here, so only index 0 is ever read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENTNEWTHREADS$188, 0);
            if (target == null)
            {
                // An absent element reads as 0. A stored 0 and no element at all look the same
                // here; use isSetMaxConcurrentNewThreads() to tell them apart.
                return 0;
            }
            // The element's text is read as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-concurrent-new-threads" element
     */
    
    public DomainType.MaxConcurrentNewThreads xgetMaxConcurrentNewThreads()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.MaxConcurrentNewThreads target = null;
            target = (DomainType.MaxConcurrentNewThreads)get_store().find_element_user(MAXCONCURRENTNEWTHREADS$188, 0);
            // Unlike getMaxConcurrentNewThreads(), this returns null when the element is absent
            // instead of a default.
            return target;
        }
    }
    
    /**
     * True if has "max-concurrent-new-threads" element
     */
    
    public boolean isSetMaxConcurrentNewThreads()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence means at least one element exists, whatever its value.
            return get_store().count_elements(MAXCONCURRENTNEWTHREADS$188) != 0;
        }
    }
    
    /**
     * Sets the "max-concurrent-new-threads" element
     */
    
    public void setMaxConcurrentNewThreads(int maxConcurrentNewThreads)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first set adds the element and later sets overwrite it. Repeated
            // calls never append a second "max-concurrent-new-threads".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENTNEWTHREADS$188, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXCONCURRENTNEWTHREADS$188);
            }
            // Any int is accepted at this step, including 0 and negative values.
            target.setIntValue(maxConcurrentNewThreads);
        }
    }
    
    /**
     * Sets (as xml) the "max-concurrent-new-threads" element
     */
    
    public void xsetMaxConcurrentNewThreads(DomainType.MaxConcurrentNewThreads maxConcurrentNewThreads)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.MaxConcurrentNewThreads target = null;
            // Same find-or-create pattern as the int setter. The existing or newly added store
            // element receives the value, not the passed object.
            target = (DomainType.MaxConcurrentNewThreads)get_store().find_element_user(MAXCONCURRENTNEWTHREADS$188, 0);
            if (target == null)
            {
                target = (DomainType.MaxConcurrentNewThreads)get_store().add_element_user(MAXCONCURRENTNEWTHREADS$188);
            }
            target.set(maxConcurrentNewThreads);
        }
    }
    
    /**
     * Unsets the "max-concurrent-new-threads" element
     */
    
    public void unsetMaxConcurrentNewThreads()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed. If exactly one element existed, the getter afterwards
            // returns 0 and isSet returns false.
            get_store().remove_element(MAXCONCURRENTNEWTHREADS$188, 0);
        }
    }
    
    /**
     * Gets the "max-concurrent-long-running-requests" element
     */
    
    public int getMaxConcurrentLongRunningRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same pattern as max-concurrent-new-threads: index 0 only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
            if (target == null)
            {
                // An absent element reads as 0. Check isSetMaxConcurrentLongRunningRequests() when
                // 0 must be told apart from unset.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-concurrent-long-running-requests" element
     */
    
    public DomainType.MaxConcurrentLongRunningRequests xgetMaxConcurrentLongRunningRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.MaxConcurrentLongRunningRequests target = null;
            target = (DomainType.MaxConcurrentLongRunningRequests)get_store().find_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
            // Returns null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "max-concurrent-long-running-requests" element
     */
    
    public boolean isSetMaxConcurrentLongRunningRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXCONCURRENTLONGRUNNINGREQUESTS$190) != 0;
        }
    }
    
    /**
     * Sets the "max-concurrent-long-running-requests" element
     */
    
    public void setMaxConcurrentLongRunningRequests(int maxConcurrentLongRunningRequests)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
            // Find-or-create keeps at most one element reachable through these setters.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190);
            }
            target.setIntValue(maxConcurrentLongRunningRequests);
        }
    }
    
    /**
     * Sets (as xml) the "max-concurrent-long-running-requests" element
     */
    
    public void xsetMaxConcurrentLongRunningRequests(DomainType.MaxConcurrentLongRunningRequests maxConcurrentLongRunningRequests)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.MaxConcurrentLongRunningRequests target = null;
            // Find-or-create, as in setMaxConcurrentLongRunningRequests. The value goes into the
            // store element found or added here.
            target = (DomainType.MaxConcurrentLongRunningRequests)get_store().find_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
            if (target == null)
            {
                target = (DomainType.MaxConcurrentLongRunningRequests)get_store().add_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190);
            }
            target.set(maxConcurrentLongRunningRequests);
        }
    }
    
    /**
     * Unsets the "max-concurrent-long-running-requests" element
     */
    
    public void unsetMaxConcurrentLongRunningRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed.
            get_store().remove_element(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
        }
    }
    
    /**
     * Gets the "parallel-deploy-applications" element
     */
    
    public boolean getParallelDeployApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONS$192, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false. Only
                // isSetParallelDeployApplications() can tell the two apart.
                return false;
            }
            // The element's text is read as a boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "parallel-deploy-applications" element
     */
    
    public org.apache.xmlbeans.XmlBoolean xgetParallelDeployApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONS$192, 0);
            // Returns null when the element is absent, not an XmlBoolean holding false.
            return target;
        }
    }
    
    /**
     * True if has "parallel-deploy-applications" element
     */
    
    public boolean isSetParallelDeployApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARALLELDEPLOYAPPLICATIONS$192) != 0;
        }
    }
    
    /**
     * Sets the "parallel-deploy-applications" element
     */
    
    public void setParallelDeployApplications(boolean parallelDeployApplications)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONS$192, 0);
            if (target == null)
            {
                // Find-or-create, so repeated calls overwrite the single element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARALLELDEPLOYAPPLICATIONS$192);
            }
            target.setBooleanValue(parallelDeployApplications);
        }
    }
    
    /**
     * Sets (as xml) the "parallel-deploy-applications" element
     */
    
    public void xsetParallelDeployApplications(org.apache.xmlbeans.XmlBoolean parallelDeployApplications)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create, as in setParallelDeployApplications. The value goes into the store
            // element.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONS$192, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PARALLELDEPLOYAPPLICATIONS$192);
            }
            target.set(parallelDeployApplications);
        }
    }
    
    /**
     * Unsets the "parallel-deploy-applications" element
     */
    
    public void unsetParallelDeployApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to false, as long as only one element existed.
            get_store().remove_element(PARALLELDEPLOYAPPLICATIONS$192, 0);
        }
    }
    
    /**
     * Gets the "parallel-deploy-application-modules" element
     */
    
    public boolean getParallelDeployApplicationModules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
            if (target == null)
            {
                // An absent element reads as false. Use isSetParallelDeployApplicationModules() to
                // tell it apart from an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "parallel-deploy-application-modules" element
     */
    
    public org.apache.xmlbeans.XmlBoolean xgetParallelDeployApplicationModules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
            // Returns null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "parallel-deploy-application-modules" element
     */
    
    public boolean isSetParallelDeployApplicationModules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARALLELDEPLOYAPPLICATIONMODULES$194) != 0;
        }
    }
    
    /**
     * Sets the "parallel-deploy-application-modules" element
     */
    
    public void setParallelDeployApplicationModules(boolean parallelDeployApplicationModules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
            if (target == null)
            {
                // Find-or-create, so repeated calls keep one element and overwrite its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194);
            }
            target.setBooleanValue(parallelDeployApplicationModules);
        }
    }
    
    /**
     * Sets (as xml) the "parallel-deploy-application-modules" element
     */
    
    public void xsetParallelDeployApplicationModules(org.apache.xmlbeans.XmlBoolean parallelDeployApplicationModules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create, as in setParallelDeployApplicationModules.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194);
            }
            target.set(parallelDeployApplicationModules);
        }
    }
    
    /**
     * Unsets the "parallel-deploy-application-modules" element
     */
    
    public void unsetParallelDeployApplicationModules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed.
            get_store().remove_element(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
        }
    }
    
    /**
     * Gets array of all "managed-executor-service-template" elements
     */
    
    public ManagedExecutorServiceTemplateType[] getManagedExecutorServiceTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a fresh snapshot array while the lock is held. It has length zero when there
            // are no matches and is never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MANAGEDEXECUTORSERVICETEMPLATE$196, targetList);
            ManagedExecutorServiceTemplateType[] result = new ManagedExecutorServiceTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "managed-executor-service-template" element
     */
    
    public ManagedExecutorServiceTemplateType getManagedExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            target = (ManagedExecutorServiceTemplateType)get_store().find_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
            if (target == null)
            {
                // An index at or past sizeOfManagedExecutorServiceTemplateArray() throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests to see if an element in the array "managed-executor-service-template" is nil
     */
    
    public boolean isNilManagedExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            target = (ManagedExecutorServiceTemplateType)get_store().find_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // A nil element still counts toward the array size.
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "managed-executor-service-template" element
     */
    
    public int sizeOfManagedExecutorServiceTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDEXECUTORSERVICETEMPLATE$196);
        }
    }
    
    /**
     * Sets array of all "managed-executor-service-template" element
     */
    
    public void setManagedExecutorServiceTemplateArray(ManagedExecutorServiceTemplateType[] managedExecutorServiceTemplateArray)
    {
        // check_orphaned() runs outside monitor() here, and the bulk replacement is left to
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(managedExecutorServiceTemplateArray, MANAGEDEXECUTORSERVICETEMPLATE$196);
    }
    
    /**
     * Sets ith "managed-executor-service-template" element
     */
    
    public void setManagedExecutorServiceTemplateArray(int i, ManagedExecutorServiceTemplateType managedExecutorServiceTemplate)
    {
        // No lock or check_orphaned() in this method; the replace-at-index step is handed off as a
        // whole.
        generatedSetterHelperImpl(managedExecutorServiceTemplate, MANAGEDEXECUTORSERVICETEMPLATE$196, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
}
    
    /**
     * Nils the ith "managed-executor-service-template" element
     */
    
    public void setNilManagedExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            target = (ManagedExecutorServiceTemplateType)get_store().find_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Nilling keeps the element in place, so indexes and count do not change.
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "managed-executor-service-template" element
     */
    
    public ManagedExecutorServiceTemplateType insertNewManagedExecutorServiceTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            // The new element takes position i, and later elements move up by one.
            target = (ManagedExecutorServiceTemplateType)get_store().insert_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "managed-executor-service-template" element
     */
    
    public ManagedExecutorServiceTemplateType addNewManagedExecutorServiceTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            // Appended after all existing "managed-executor-service-template" elements.
            target = (ManagedExecutorServiceTemplateType)get_store().add_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196);
            return target;
        }
    }
    
    /**
     * Removes the ith "managed-executor-service-template" element
     */
    
    public void removeManagedExecutorServiceTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one.
            get_store().remove_element(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
        }
    }
    
    /**
     * Gets array of all "managed-scheduled-executor-service-template" elements
     */
    
    public ManagedScheduledExecutorServiceTemplateType[] getManagedScheduledExecutorServiceTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh snapshot array built under the lock. It has length zero when nothing matches.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, targetList);
            ManagedScheduledExecutorServiceTemplateType[] result = new ManagedScheduledExecutorServiceTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "managed-scheduled-executor-service-template" element
     */
    
    public ManagedScheduledExecutorServiceTemplateType getManagedScheduledExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
            if (target == null)
            {
                // An index at or past the element count throws instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests to see if an element in the array "managed-scheduled-executor-service-template" is nil
     */
    
    public boolean isNilManagedScheduledExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Nil elements stay counted in the array.
            return target.isNil();
        }
    }
    
}
