package com.oracle.cie.domain.xml.configxb.impl;

/**
 * Binding for the weblogic domain element. Every accessor takes monitor() for its whole
 * find-then-use sequence, so a concurrent change cannot land between the lookup and the use.
 * check_orphaned runs first, inside the lock, so use of an object detached from its document fails
 * before the store is touched.
 */
public class DomainTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.DomainType
{
    /**
     * Each child element is matched by the domain namespace plus its local name. Every accessor
     * for one property must use the same constant, or get, set and count would see different
     * elements.
     */
    private static final javax.xml.namespace.QName RESTFULMANAGEMENTSERVICES$186 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "restful-management-services");
    private static final javax.xml.namespace.QName SYSTEMCOMPONENT$188 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "system-component");
    private static final javax.xml.namespace.QName OSGIFRAMEWORK$190 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "osgi-framework");
    private static final javax.xml.namespace.QName WEBSERVICETESTPAGE$192 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "webservice-testpage");
    private static final javax.xml.namespace.QName SERVERMIGRATIONHISTORYSIZE$194 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "server-migration-history-size");
    private static final javax.xml.namespace.QName SERVICEMIGRATIONHISTORYSIZE$196 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "service-migration-history-size");
    private static final javax.xml.namespace.QName COHERENCEMANAGEMENTCLUSTER$198 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "coherence-management-cluster");
    
    
    /**
     * True if is "restful-management-services" element
     */
    @Override
    public boolean isNilRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType target = null;
            target = (com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$186, 0);
            if (target == null)
            {
                // An absent element counts as not nil, so false here does not mean the element
                // exists. Use isSetRestfulManagementServices for that.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "restful-management-services" element
     */
    @Override
    public boolean isSetRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            // This counts rather than finds, so a present but nil element still reports as set.
            return get_store().count_elements(RESTFULMANAGEMENTSERVICES$186) != 0;
        }
    }
    
    /**
     * Sets the "restful-management-services" element
     */
    @Override
    public void setRestfulManagementServices(com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType restfulManagementServices)
    {
        // The singleton kind targets index 0 and adds the element when none exists, so this works
        // whether or not the element was set before.
        generatedSetterHelperImpl(restfulManagementServices, RESTFULMANAGEMENTSERVICES$186, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "restful-management-services" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType addNewRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType target = null;
            // This always adds an element, even when one is already present. The set and setNil
            // methods instead reuse the element at index 0.
            target = (com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType)get_store().add_element_user(RESTFULMANAGEMENTSERVICES$186);
            return target;
        }
    }
    
    /**
     * Nils the "restful-management-services" element
     */
    @Override
    public void setNilRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType target = null;
            target = (com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$186, 0);
            if (target == null)
            {
                // Nilling creates the element when it is missing. After this call
                // isSetRestfulManagementServices returns true, even if it returned false before.
                target = (com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType)get_store().add_element_user(RESTFULMANAGEMENTSERVICES$186);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "restful-management-services" element
     */
    @Override
    public void unsetRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 is the only occurrence of this single element. Afterwards
            // isNilRestfulManagementServices returns false.
            get_store().remove_element(RESTFULMANAGEMENTSERVICES$186, 0);
        }
    }
    
    /**
     * Gets array of all "system-component" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.SystemComponentType[] getSystemComponentArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SYSTEMCOMPONENT$188, targetList);
            // The array is sized from the list filled under the same lock, so its length equals
            // the element count at the time of the call. With no elements it is empty, never null.
            // Later adds or removes do not resize it.
            com.oracle.cie.domain.xml.configxb.SystemComponentType[] result = new com.oracle.cie.domain.xml.configxb.SystemComponentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "system-component" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.SystemComponentType getSystemComponentArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().find_element_user(SYSTEMCOMPONENT$188, i);
            if (target == null)
            {
                // A missing ith element is reported as IndexOutOfBoundsException, not null. This
                // differs from the single-element getters, which return null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if ith "system-component" element
     */
    @Override
    public boolean isNilSystemComponentArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().find_element_user(SYSTEMCOMPONENT$188, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "system-component" element
     */
    @Override
    public int sizeOfSystemComponentArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SYSTEMCOMPONENT$188);
        }
    }
    
    /**
     * Sets array of all "system-component" element
     */
    @Override
    public void setSystemComponentArray(com.oracle.cie.domain.xml.configxb.SystemComponentType[] systemComponentArray)
    {
        // This method does not take monitor() itself. The orphan check runs before
        // arraySetterHelper replaces the whole system-component sequence with the given array.
        check_orphaned();
        arraySetterHelper(systemComponentArray, SYSTEMCOMPONENT$188);
    }
    
    /**
     * Sets ith "system-component" element
     */
    @Override
    public void setSystemComponentArray(int i, com.oracle.cie.domain.xml.configxb.SystemComponentType systemComponent)
    {
        // The array-item kind replaces the element that already exists at i and does not append.
        // Grow the sequence with addNewSystemComponent or insertNewSystemComponent.
        generatedSetterHelperImpl(systemComponent, SYSTEMCOMPONENT$188, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nils the ith "system-component" element
     */
    @Override
    public void setNilSystemComponentArray(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().find_element_user(SYSTEMCOMPONENT$188, i);
            if (target == null)
            {
                // Nilling an array item never creates it, unlike the single-element setNil
                // methods. The index must already exist.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "system-component" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.SystemComponentType insertNewSystemComponent(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            // The new element takes position i and later ones shift up by one. With three
            // elements, insertNewSystemComponent(1) moves the old index 1 to index 2, so indexes
            // held from before the call go stale.
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().insert_element_user(SYSTEMCOMPONENT$188, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "system-component" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.SystemComponentType addNewSystemComponent()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().add_element_user(SYSTEMCOMPONENT$188);
            return target;
        }
    }
    
    /**
     * Removes the ith "system-component" element
     */
    @Override
    public void removeSystemComponent(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one. Removing index 0 of three makes the old index 2
            // become index 1, so remove from the highest index first when removing several.
            get_store().remove_element(SYSTEMCOMPONENT$188, i);
        }
    }
    
    /**
     * Gets array of all "osgi-framework" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[] getOsgiFrameworkArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(OSGIFRAMEWORK$190, targetList);
            // The array is sized from the list filled under the same lock. With no elements it is
            // empty, never null.
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[] result = new com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "osgi-framework" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType getOsgiFrameworkArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$190, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if ith "osgi-framework" element
     */
    @Override
    public boolean isNilOsgiFrameworkArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$190, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "osgi-framework" element
     */
    @Override
    public int sizeOfOsgiFrameworkArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OSGIFRAMEWORK$190);
        }
    }
    
    /**
     * Sets array of all "osgi-framework" element
     */
    @Override
    public void setOsgiFrameworkArray(com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[] osgiFrameworkArray)
    {
        // The orphan check runs before arraySetterHelper replaces the whole osgi-framework
        // sequence with the given array.
        check_orphaned();
        arraySetterHelper(osgiFrameworkArray, OSGIFRAMEWORK$190);
    }
    
    /**
     * Sets ith "osgi-framework" element
     */
    @Override
    public void setOsgiFrameworkArray(int i, com.oracle.cie.domain.xml.configxb.OsgiFrameworkType osgiFramework)
    {
        // The array-item kind replaces the element that already exists at i and does not append.
        // Grow the sequence with addNewOsgiFramework or insertNewOsgiFramework.
        generatedSetterHelperImpl(osgiFramework, OSGIFRAMEWORK$190, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nils the ith "osgi-framework" element
     */
    @Override
    public void setNilOsgiFrameworkArray(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$190, i);
            if (target == null)
            {
                // Nilling an array item never creates it. The index must already exist.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "osgi-framework" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType insertNewOsgiFramework(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            // The new element takes position i and later ones shift up by one. Indexes held from
            // before the call no longer point at the same elements.
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().insert_element_user(OSGIFRAMEWORK$190, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "osgi-framework" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType addNewOsgiFramework()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().add_element_user(OSGIFRAMEWORK$190);
            return target;
        }
    }
    
    /**
     * Removes the ith "osgi-framework" element
     */
    @Override
    public void removeOsgiFramework(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so indexes held from before the call no longer
            // point at the same elements.
            get_store().remove_element(OSGIFRAMEWORK$190, i);
        }
    }
    
    /**
     * Gets the "webservice-testpage" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.WebserviceTestpageType getWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$192, 0);
            if (target == null)
            {
                // Absence is reported as null, not as an exception. isSetWebserviceTestpage gives
                // the same answer without fetching the element.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if is "webservice-testpage" element
     */
    @Override
    public boolean isNilWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$192, 0);
            if (target == null)
            {
                // An absent element counts as not nil, so false here does not mean the element
                // exists. Use isSetWebserviceTestpage for that.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "webservice-testpage" element
     */
    @Override
    public boolean isSetWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WEBSERVICETESTPAGE$192) != 0;
        }
    }
    
    /**
     * Sets the "webservice-testpage" element
     */
    @Override
    public void setWebserviceTestpage(com.oracle.cie.domain.xml.configxb.WebserviceTestpageType webserviceTestpage)
    {
        // The singleton kind targets index 0 and adds the element when none exists, so this works
        // whether or not the element was set before.
        generatedSetterHelperImpl(webserviceTestpage, WEBSERVICETESTPAGE$192, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "webservice-testpage" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.WebserviceTestpageType addNewWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            // This always adds an element, even when one is already present. The set and setNil
            // methods instead reuse the element at index 0.
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().add_element_user(WEBSERVICETESTPAGE$192);
            return target;
        }
    }
    
    /**
     * Nils the "webservice-testpage" element
     */
    @Override
    public void setNilWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$192, 0);
            if (target == null)
            {
                // Nilling creates the element when it is missing. After this call
                // isSetWebserviceTestpage returns true, even if it returned false before.
                target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().add_element_user(WEBSERVICETESTPAGE$192);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "webservice-testpage" element
     */
    @Override
    public void unsetWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WEBSERVICETESTPAGE$192, 0);
        }
    }
    
    /**
     * Gets the "server-migration-history-size" element
     */
    @Override
    public int getServerMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$194, 0);
            if (target == null)
            {
                // An absent element reads as 0, the same as an explicit 0 written by
                // setServerMigrationHistorySize(0). Only isSetServerMigrationHistorySize tells the
                // two cases apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "server-migration-history-size" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize xgetServerMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$194, 0);
            // Unlike the int getter, this returns null when the element is absent rather than a
            // default of 0, so callers must check for null.
            return target;
        }
    }
    
    /**
     * True if has "server-migration-history-size" element
     */
    @Override
    public boolean isSetServerMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            // This counts rather than finds, so it is true even when the stored value is 0.
            return get_store().count_elements(SERVERMIGRATIONHISTORYSIZE$194) != 0;
        }
    }
    
    /**
     * Sets the "server-migration-history-size" element
     */
    @Override
    public void setServerMigrationHistorySize(int serverMigrationHistorySize)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$194, 0);
            if (target == null)
            {
                // The first set creates the element. Later calls overwrite the one at index 0
                // instead of adding a second one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVERMIGRATIONHISTORYSIZE$194);
            }
            target.setIntValue(serverMigrationHistorySize);
        }
    }
    
    /**
     * Sets (as xml) the "server-migration-history-size" element
     */
    @Override
    public void xsetServerMigrationHistorySize(com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize serverMigrationHistorySize)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$194, 0);
            if (target == null)
            {
                // As with the int setter, the element is created when absent and otherwise reused
                // at index 0.
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().add_element_user(SERVERMIGRATIONHISTORYSIZE$194);
            }
            target.set(serverMigrationHistorySize);
        }
    }
    
    /**
     * Unsets the "server-migration-history-size" element
     */
    @Override
    public void unsetServerMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, the int getter falls back to 0 and the xget getter returns null.
            get_store().remove_element(SERVERMIGRATIONHISTORYSIZE$194, 0);
        }
    }
    
    /**
     * Gets the "service-migration-history-size" element
     */
    @Override
    public int getServiceMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$196, 0);
            if (target == null)
            {
                // An absent element reads as 0, the same as an explicit 0 written by
                // setServiceMigrationHistorySize(0). Only isSetServiceMigrationHistorySize tells
                // the two cases apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "service-migration-history-size" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize xgetServiceMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$196, 0);
            // Unlike the int getter, this returns null when the element is absent rather than a
            // default of 0, so callers must check for null.
            return target;
        }
    }
    
    /**
     * True if has "service-migration-history-size" element
     */
    @Override
    public boolean isSetServiceMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVICEMIGRATIONHISTORYSIZE$196) != 0;
        }
    }
    
    /**
     * Sets the "service-migration-history-size" element
     */
    @Override
    public void setServiceMigrationHistorySize(int serviceMigrationHistorySize)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$196, 0);
            if (target == null)
            {
                // The first set creates the element. Later calls overwrite the one at index 0
                // instead of adding a second one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEMIGRATIONHISTORYSIZE$196);
            }
            target.setIntValue(serviceMigrationHistorySize);
        }
    }
    
    /**
     * Sets (as xml) the "service-migration-history-size" element
     */
    @Override
    public void xsetServiceMigrationHistorySize(com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize serviceMigrationHistorySize)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$196, 0);
            if (target == null)
            {
                // As with the int setter, the element is created when absent and otherwise reused
                // at index 0.
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().add_element_user(SERVICEMIGRATIONHISTORYSIZE$196);
            }
            target.set(serviceMigrationHistorySize);
        }
    }
    
    /**
     * Unsets the "service-migration-history-size" element
     */
    @Override
    public void unsetServiceMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SERVICEMIGRATIONHISTORYSIZE$196, 0);
        }
    }
    
    /**
     * Gets array of all "coherence-management-cluster" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] getCoherenceManagementClusterArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COHERENCEMANAGEMENTCLUSTER$198, targetList);
            // The array is sized from the list filled under the same lock. With no elements it is
            // empty, never null.
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] result = new com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "coherence-management-cluster" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType getCoherenceManagementClusterArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$198, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if ith "coherence-management-cluster" element
     */
    @Override
    public boolean isNilCoherenceManagementClusterArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$198, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "coherence-management-cluster" element
     */
    @Override
    public int sizeOfCoherenceManagementClusterArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COHERENCEMANAGEMENTCLUSTER$198);
        }
    }
    
    /**
     * Sets array of all "coherence-management-cluster" element
     */
    @Override
    public void setCoherenceManagementClusterArray(com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] coherenceManagementClusterArray)
    {
        // The orphan check runs before arraySetterHelper replaces the whole
        // coherence-management-cluster sequence with the given array.
        check_orphaned();
        arraySetterHelper(coherenceManagementClusterArray, COHERENCEMANAGEMENTCLUSTER$198);
    }
    
    /**
     * Sets ith "coherence-management-cluster" element
     */
    @Override
    public void setCoherenceManagementClusterArray(int i, com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType coherenceManagementCluster)
    {
        // The array-item kind replaces the element that already exists at i and does not append.
        // Grow the sequence with addNewCoherenceManagementCluster or
        // insertNewCoherenceManagementCluster.
        generatedSetterHelperImpl(coherenceManagementCluster, COHERENCEMANAGEMENTCLUSTER$198, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nils the ith "coherence-management-cluster" element
     */
    @Override
    public void setNilCoherenceManagementClusterArray(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$198, i);
            if (target == null)
            {
                // Nilling an array item never creates it. The index must already exist.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "coherence-management-cluster" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType insertNewCoherenceManagementCluster(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            // The new element takes position i and later ones shift up by one. Indexes held from
            // before the call no longer point at the same elements.
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().insert_element_user(COHERENCEMANAGEMENTCLUSTER$198, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "coherence-management-cluster" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType addNewCoherenceManagementCluster()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().add_element_user(COHERENCEMANAGEMENTCLUSTER$198);
            return target;
        }
    }
    
    /**
     * Removes the ith "coherence-management-cluster" element
     */
    @Override
    public void removeCoherenceManagementCluster(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so indexes held from before the call no longer
            // point at the same elements.
            get_store().remove_element(COHERENCEMANAGEMENTCLUSTER$198, i);
        }
    }
    /**
     * An XML administration-port(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.DomainType$AdministrationPort.
     */
    public static class AdministrationPortImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.DomainType.AdministrationPort
    {
        /**
         * Kept fixed so serialized holders stay readable as long as the inherited state does.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor fixes the flag to false. The protected one lets a subclass choose
         * it.
         */
        public AdministrationPortImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected AdministrationPortImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML configuration-audit-type(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.DomainType$ConfigurationAuditType.
     */
    public static class ConfigurationAuditTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * As an enumeration holder, this accepts only the string values listed by the schema type
         * passed in.
         */
        public ConfigurationAuditTypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ConfigurationAuditTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML server-migration-history-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.DomainType$ServerMigrationHistorySize.
     */
    public static class ServerMigrationHistorySizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The schema type passed in carries the restriction this int holder is checked against,
         * not just the plain int range.
         */
        public ServerMigrationHistorySizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ServerMigrationHistorySizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML service-migration-history-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.DomainType$ServiceMigrationHistorySize.
     */
    public static class ServiceMigrationHistorySizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The schema type passed in carries the restriction this int holder is checked against,
         * not just the plain int range.
         */
        public ServiceMigrationHistorySizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ServiceMigrationHistorySizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
