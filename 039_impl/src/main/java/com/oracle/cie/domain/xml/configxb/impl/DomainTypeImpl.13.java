package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

/**
 * Typed view of a domain element that extends the configuration-properties type. Each property is
 * held as child elements in the XMLBeans store and keyed by the QName constants below. Repeating
 * elements are addressed by a 0-based index, and optional single elements always use index 0.
 */
public class DomainTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationPropertiesTypeImpl implements com.oracle.cie.domain.xml.configxb.DomainType
{
    /**
     * Elements are matched by namespace and local name together. Changing either string stops
     * elements in existing documents from being found.
     */
    private static final QName OSGIFRAMEWORK$170 = new QName("http://xmlns.oracle.com/weblogic/domain", "osgi-framework");
    private static final QName WEBSERVICETESTPAGE$172 = new QName("http://xmlns.oracle.com/weblogic/domain", "webservice-testpage");
    private static final QName SERVERMIGRATIONHISTORYSIZE$174 = new QName("http://xmlns.oracle.com/weblogic/domain", "server-migration-history-size");
    private static final QName SERVICEMIGRATIONHISTORYSIZE$176 = new QName("http://xmlns.oracle.com/weblogic/domain", "service-migration-history-size");
    private static final QName COHERENCEMANAGEMENTCLUSTER$178 = new QName("http://xmlns.oracle.com/weblogic/domain", "coherence-management-cluster");
    private static final QName PARTITION$180 = new QName("http://xmlns.oracle.com/weblogic/domain", "partition");
    private static final QName PARTITIONURISPACE$182 = new QName("http://xmlns.oracle.com/weblogic/domain", "partition-uri-space");
    private static final QName RESOURCEGROUP$184 = new QName("http://xmlns.oracle.com/weblogic/domain", "resource-group");

    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType getOsgiFrameworkArray(int i)
    {
        // Every find-then-act sequence below runs under the document's monitor. This keeps a
        // lookup and the add or change that depends on it from interleaving with other threads
        // working on the same document.
        synchronized (monitor())
        {
            // Fails before any store access if this object no longer belongs to a live document.
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$170, i);
            // Array lookups treat a missing position as an error instead of returning null, unlike
            // the single-element getters. Valid indices run from 0 to sizeOfOsgiFrameworkArray()
            // minus one, so index 3 of a three-entry list throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilOsgiFrameworkArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$170, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfOsgiFrameworkArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count covers nil entries too, since they are still elements.
            return get_store().count_elements(OSGIFRAMEWORK$170);
        }
    }

    @Override
    public void setOsgiFrameworkArray(com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[] osgiFrameworkArray)
    {
        check_orphaned();
        // The given array replaces every existing osgi-framework child. Unlike the single-item
        // methods, this method takes no monitor itself.
        arraySetterHelper(osgiFrameworkArray, OSGIFRAMEWORK$170);
    }

    @Override
    public void setOsgiFrameworkArray(int i, com.oracle.cie.domain.xml.configxb.OsgiFrameworkType osgiFramework)
    {
        // The array-item kind makes the helper target the element at position i instead of
        // treating the property as a single optional element.
        generatedSetterHelperImpl(osgiFramework, OSGIFRAMEWORK$170, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    @Override
    public void setNilOsgiFrameworkArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$170, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType insertNewOsgiFramework(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            // Inserting shifts later entries up by one. With three frameworks,
            // insertNewOsgiFramework(1) puts the new one at index 1, and the old entries at 1 and
            // 2 move to 2 and 3.
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().insert_element_user(OSGIFRAMEWORK$170, i);
            return target;
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType addNewOsgiFramework()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            // Appends at the end, so the new entry's index equals the size before the call.
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().add_element_user(OSGIFRAMEWORK$170);
            return target;
        }
    }

    @Override
    public void removeOsgiFramework(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries shift down after a removal. With three entries, removing index 0 twice
            // leaves the old index 2 at 0, so several removals by index are easiest from the
            // highest index down.
            get_store().remove_element(OSGIFRAMEWORK$170, i);
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.WebserviceTestpageType getWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$172, 0);
            // A missing test page gives null, not an exception; this branch only makes that
            // explicit.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isNilWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$172, 0);
            // Absent and nil are separate states. With no element this answers false, so false
            // does not mean a value is present.
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    @Override
    public boolean isSetWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged by element count, so a nil element still counts as set.
            return get_store().count_elements(WEBSERVICETESTPAGE$172) != 0;
        }
    }

    @Override
    public void setWebserviceTestpage(com.oracle.cie.domain.xml.configxb.WebserviceTestpageType webserviceTestpage)
    {
        // The singleton kind makes the helper work on the first webservice-testpage element and
        // create it when absent.
        generatedSetterHelperImpl(webserviceTestpage, WEBSERVICETESTPAGE$172, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.WebserviceTestpageType addNewWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            // This appends without looking for an existing test page; the getters above read only
            // the element at index 0.
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().add_element_user(WEBSERVICETESTPAGE$172);
            return target;
        }
    }

    @Override
    public void setNilWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$172, 0);
            // A nil marker needs an element to sit on, so one is created first. Afterwards
            // isSetWebserviceTestpage reports true even though the content is nil.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().add_element_user(WEBSERVICETESTPAGE$172);
            }
            target.setNil();
        }
    }

    @Override
    public void unsetWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first matching element, at index 0, is removed.
            get_store().remove_element(WEBSERVICETESTPAGE$172, 0);
        }
    }

    @Override
    public int getServerMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$174, 0);
            // An absent element reads as 0, the same as an element holding 0. Callers that must
            // tell the two apart have to ask isSetServerMigrationHistorySize first.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize xgetServerMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize target = null;
            // With no element this yields null rather than a default, unlike the int getter above
            // that yields 0.
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$174, 0);
            return target;
        }
    }

    @Override
    public boolean isSetServerMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVERMIGRATIONHISTORYSIZE$174) != 0;
        }
    }

    @Override
    public void setServerMigrationHistorySize(int serverMigrationHistorySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$174, 0);
            // Reusing the first existing element keeps a single server-migration-history-size
            // child. Adding unconditionally would append another child on every set, while the
            // getter reads only the first.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVERMIGRATIONHISTORYSIZE$174);
            }
            target.setIntValue(serverMigrationHistorySize);
        }
    }

    @Override
    public void xsetServerMigrationHistorySize(com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize serverMigrationHistorySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$174, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().add_element_user(SERVERMIGRATIONHISTORYSIZE$174);
            }
            // The typed value goes into the one element found or created above, so at most one
            // such child results from this call.
            target.set(serverMigrationHistorySize);
        }
    }

    @Override
    public void unsetServerMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SERVERMIGRATIONHISTORYSIZE$174, 0);
        }
    }

    @Override
    public int getServiceMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$176, 0);
            if (target == null)
            {
                // As with the server count, a missing element reads as 0, so only
                // isSetServiceMigrationHistorySize shows whether the element exists.
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize xgetServiceMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$176, 0);
            return target;
        }
    }

    @Override
    public boolean isSetServiceMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVICEMIGRATIONHISTORYSIZE$176) != 0;
        }
    }

    @Override
    public void setServiceMigrationHistorySize(int serviceMigrationHistorySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$176, 0);
            if (target == null)
            {
                // Same reuse of the first element as the server count, so repeated sets overwrite
                // one value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEMIGRATIONHISTORYSIZE$176);
            }
            target.setIntValue(serviceMigrationHistorySize);
        }
    }

    @Override
    public void xsetServiceMigrationHistorySize(com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize serviceMigrationHistorySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$176, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().add_element_user(SERVICEMIGRATIONHISTORYSIZE$176);
            }
            target.set(serviceMigrationHistorySize);
        }
    }

    @Override
    public void unsetServiceMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SERVICEMIGRATIONHISTORYSIZE$176, 0);
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] getCoherenceManagementClusterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COHERENCEMANAGEMENTCLUSTER$178, targetList);
            // The array is sized from the matches collected under the lock, so it is a snapshot.
            // It is zero-length when there are none, never null, and later adds or removals do not
            // change it.
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] result = new com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType getCoherenceManagementClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$178, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilCoherenceManagementClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$178, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfCoherenceManagementClusterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COHERENCEMANAGEMENTCLUSTER$178);
        }
    }

    @Override
    public void setCoherenceManagementClusterArray(com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] coherenceManagementClusterArray)
    {
        check_orphaned();
        arraySetterHelper(coherenceManagementClusterArray, COHERENCEMANAGEMENTCLUSTER$178);
    }

    @Override
    public void setCoherenceManagementClusterArray(int i, com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType coherenceManagementCluster)
    {
        generatedSetterHelperImpl(coherenceManagementCluster, COHERENCEMANAGEMENTCLUSTER$178, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    @Override
    public void setNilCoherenceManagementClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$178, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType insertNewCoherenceManagementCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            // Same shifting as the framework insert: entries from index i onward move up by one.
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().insert_element_user(COHERENCEMANAGEMENTCLUSTER$178, i);
            return target;
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType addNewCoherenceManagementCluster()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().add_element_user(COHERENCEMANAGEMENTCLUSTER$178);
            return target;
        }
    }

    @Override
    public void removeCoherenceManagementCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same downward shift of later entries as removeOsgiFramework.
            get_store().remove_element(COHERENCEMANAGEMENTCLUSTER$178, i);
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.PartitionType[] getPartitionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PARTITION$180, targetList);
            // Same snapshot rule: a zero-length array when no partition exists, never null.
            com.oracle.cie.domain.xml.configxb.PartitionType[] result = new com.oracle.cie.domain.xml.configxb.PartitionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.PartitionType getPartitionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().find_element_user(PARTITION$180, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilPartitionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().find_element_user(PARTITION$180, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfPartitionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARTITION$180);
        }
    }

    @Override
    public void setPartitionArray(com.oracle.cie.domain.xml.configxb.PartitionType[] partitionArray)
    {
        check_orphaned();
        arraySetterHelper(partitionArray, PARTITION$180);
    }

    @Override
    public void setPartitionArray(int i, com.oracle.cie.domain.xml.configxb.PartitionType partition)
    {
        generatedSetterHelperImpl(partition, PARTITION$180, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    @Override
    public void setNilPartitionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().find_element_user(PARTITION$180, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.PartitionType insertNewPartition(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            // Same shifting as the framework insert: entries from index i onward move up by one.
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().insert_element_user(PARTITION$180, i);
            return target;
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.PartitionType addNewPartition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().add_element_user(PARTITION$180);
            return target;
        }
    }

    @Override
    public void removePartition(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same downward shift of later entries as removeOsgiFramework.
            get_store().remove_element(PARTITION$180, i);
        }
    }

    @Override
    public String getPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            if (target == null)
            {
                // Null means the element is absent; isNilPartitionUriSpace and
                // isSetPartitionUriSpace separate an absent element from a nil one.
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public org.apache.xmlbeans.XmlString xgetPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Absent gives null here; the typed object, when present, lets callers see
            // schema-level details that the plain String getter drops.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            return target;
        }
    }

    @Override
    public boolean isNilPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    @Override
    public boolean isSetPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARTITIONURISPACE$182) != 0;
        }
    }

    @Override
    public void setPartitionUriSpace(String partitionUriSpace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            if (target == null)
            {
                // Reusing the first element means repeated sets replace the text rather than
                // adding partition-uri-space siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARTITIONURISPACE$182);
            }
            target.setStringValue(partitionUriSpace);
        }
    }

    @Override
    public void xsetPartitionUriSpace(org.apache.xmlbeans.XmlString partitionUriSpace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PARTITIONURISPACE$182);
            }
            target.set(partitionUriSpace);
        }
    }

    @Override
    public void setNilPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            // As with the test page, nilling creates the element when it is missing, so
            // isSetPartitionUriSpace becomes true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PARTITIONURISPACE$182);
            }
            target.setNil();
        }
    }

    @Override
    public void unsetPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PARTITIONURISPACE$182, 0);
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.ResourceGroupType[] getResourceGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESOURCEGROUP$184, targetList);
            // Same snapshot rule: a zero-length array when no resource group exists, never null.
            com.oracle.cie.domain.xml.configxb.ResourceGroupType[] result = new com.oracle.cie.domain.xml.configxb.ResourceGroupType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public com.oracle.cie.domain.xml.configxb.ResourceGroupType getResourceGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceGroupType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ResourceGroupType)get_store().find_element_user(RESOURCEGROUP$184, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilResourceGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceGroupType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ResourceGroupType)get_store().find_element_user(RESOURCEGROUP$184, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfResourceGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESOURCEGROUP$184);
        }
    }

    @Override
    public void setResourceGroupArray(com.oracle.cie.domain.xml.configxb.ResourceGroupType[] resourceGroupArray)
    {
        check_orphaned();
        arraySetterHelper(resourceGroupArray, RESOURCEGROUP$184);
    }
}
