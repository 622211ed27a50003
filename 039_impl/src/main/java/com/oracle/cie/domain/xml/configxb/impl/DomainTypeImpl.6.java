package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainLibraryType;
import com.oracle.cie.domain.xml.configxb.JMSServerType;
import com.oracle.cie.domain.xml.configxb.LibraryType;
import com.oracle.cie.domain.xml.configxb.MachineType;
import com.oracle.cie.domain.xml.configxb.VirtualHostType;
import com.oracle.cie.domain.xml.configxb.WSReliableDeliveryPolicyType;
import com.oracle.cie.domain.xml.configxb.XMLEntityCacheType;
import com.oracle.cie.domain.xml.configxb.XMLRegistryType;

/**
 * Domain-level view over the XMLBeans store. Each repeated child element is reached through one
 * QName constant. Every accessor family (get, is-nil, size, set, set-nil, insert, add, remove)
 * follows the same locking, orphan check and index rules.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements com.oracle.cie.domain.xml.configxb.DomainType
{
    /**
     * The namespace URI and local name must match the schema exactly. A mismatch makes lookups
     * find nothing and makes adds write elements the schema does not expect.
     */
    private static final javax.xml.namespace.QName LIBRARY$70 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "library");
    private static final javax.xml.namespace.QName DOMAINLIBRARY$72 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "domain-library");
    private static final javax.xml.namespace.QName WSRELIABLEDELIVERYPOLICY$74 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "ws-reliable-delivery-policy");
    private static final javax.xml.namespace.QName MACHINE$76 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "machine");
    private static final javax.xml.namespace.QName XMLENTITYCACHE$78 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "xml-entity-cache");
    private static final javax.xml.namespace.QName XMLREGISTRY$80 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "xml-registry");
    private static final javax.xml.namespace.QName JMSSERVER$82 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jms-server");
    private static final javax.xml.namespace.QName VIRTUALHOST$84 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "virtual-host");
    
    public void setLibraryArray(LibraryType[] libraryArray)
    {
        // Checked before the helper runs, so an object already detached from its document throws
        // here instead of writing through a stale store.
        check_orphaned();
        // Replaces every library element in one call. The resulting count equals the array length,
        // so an empty array leaves no library elements.
        arraySetterHelper(libraryArray, LIBRARY$70);
    }
    
    public void setLibraryArray(int i, LibraryType library)
    {
        // The kind code 2 tells the helper to overwrite the element already at index i, so i must
        // be below the current count. The helper takes the lock and checks for orphaning itself,
        // which is why this method does neither.
        generatedSetterHelperImpl(library, LIBRARY$70, i, (short) 2);
    }
    
    public void setNilLibraryArray(int i)
    {
        // Every read and write holds the document-wide monitor. This keeps an index lookup and the
        // edit that follows it working on the same element list.
        synchronized (monitor())
        {
            // Runs inside the lock, so a detached object never reaches the store.
            check_orphaned();
            LibraryType library = null;
            library = (LibraryType)get_store().find_element_user(LIBRARY$70, i);
            // The store returns null for an index past the end, for example index 3 when three
            // libraries exist. That null becomes an IndexOutOfBoundsException instead of a
            // NullPointerException on the next line.
            if (library == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // The element stays where it is and is still counted by the size methods. Only its
            // content is marked nil.
            library.setNil();
        }
    }
    
    public LibraryType insertNewLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            // Inserts before the current i-th library element, so that element and the ones after
            // it move up one index. The new element is returned empty for the caller to fill in.
            target = (LibraryType)get_store().insert_element_user(LIBRARY$70, i);
            return target;
        }
    }
    
    public LibraryType addNewLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            // Appends after the last existing library element and returns it empty for the caller
            // to fill in.
            target = (LibraryType)get_store().add_element_user(LIBRARY$70);
            return target;
        }
    }
    
    public void removeLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later library elements shift down by one, so any index a caller still holds past i
            // now points one element further on.
            get_store().remove_element(LIBRARY$70, i);
        }
    }
    
    public DomainLibraryType[] getDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every domain-library element, in document order, into the list.
            get_store().find_all_element_users(DOMAINLIBRARY$72, targetList);
            // The array is sized from the list, so no elements gives an empty array, never null.
            // Its length is fixed at this call and does not follow later adds or removes.
            DomainLibraryType[] result = new DomainLibraryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public DomainLibraryType getDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            // Null means the index is at or past the count, as in the other indexed getters.
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$72, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public boolean isNilDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$72, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // Only an existing element can report nil. A missing index throws instead of returning
            // false.
            return target.isNil();
        }
    }
    
    public int sizeOfDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only elements with this exact name, and nil elements are included in the
            // count.
            return get_store().count_elements(DOMAINLIBRARY$72);
        }
    }
    
    public void setDomainLibraryArray(DomainLibraryType[] domainLibraryArray)
    {
        check_orphaned();
        // Same whole-sequence replacement as the library setter; the count afterwards equals the
        // array length.
        arraySetterHelper(domainLibraryArray, DOMAINLIBRARY$72);
    }
    
    public void setDomainLibraryArray(int i, DomainLibraryType domainLibrary)
    {
        // Same index rule as the other single-item setters. With two domain-library elements, only
        // 0 and 1 are accepted.
        generatedSetterHelperImpl(domainLibrary, DOMAINLIBRARY$72, i, (short) 2);
    }
    
    public void setNilDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$72, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // The element is kept and still counted; only its content is marked nil.
            target.setNil();
        }
    }
    
    public DomainLibraryType insertNewDomainLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            // Inserts before the current i-th domain-library element; later ones move up one
            // index.
            target = (DomainLibraryType)get_store().insert_element_user(DOMAINLIBRARY$72, i);
            return target;
        }
    }
    
    public DomainLibraryType addNewDomainLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().add_element_user(DOMAINLIBRARY$72);
            return target;
        }
    }
    
    public void removeDomainLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later domain-library elements move down one index.
            get_store().remove_element(DOMAINLIBRARY$72, i);
        }
    }
    
    public WSReliableDeliveryPolicyType[] getWSReliableDeliveryPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(WSRELIABLEDELIVERYPOLICY$74, targetList);
            WSReliableDeliveryPolicyType[] result = new WSReliableDeliveryPolicyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public WSReliableDeliveryPolicyType getWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$74, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public boolean isNilWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$74, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfWSReliableDeliveryPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WSRELIABLEDELIVERYPOLICY$74);
        }
    }
    
    public void setWSReliableDeliveryPolicyArray(WSReliableDeliveryPolicyType[] wsReliableDeliveryPolicyArray)
    {
        check_orphaned();
        arraySetterHelper(wsReliableDeliveryPolicyArray, WSRELIABLEDELIVERYPOLICY$74);
    }
    
    public void setWSReliableDeliveryPolicyArray(int i, WSReliableDeliveryPolicyType wsReliableDeliveryPolicy)
    {
        // Overwrites the existing element at i; i must be below
        // sizeOfWSReliableDeliveryPolicyArray().
        generatedSetterHelperImpl(wsReliableDeliveryPolicy, WSRELIABLEDELIVERYPOLICY$74, i, (short) 2);
    }
    
    public void setNilWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$74, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public WSReliableDeliveryPolicyType insertNewWSReliableDeliveryPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            // Inserts before the current i-th policy element; later ones move up one index.
            target = (WSReliableDeliveryPolicyType)get_store().insert_element_user(WSRELIABLEDELIVERYPOLICY$74, i);
            return target;
        }
    }
    
    public WSReliableDeliveryPolicyType addNewWSReliableDeliveryPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().add_element_user(WSRELIABLEDELIVERYPOLICY$74);
            return target;
        }
    }
    
    public void removeWSReliableDeliveryPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later policy elements move down one index, so stored indexes past i go stale.
            get_store().remove_element(WSRELIABLEDELIVERYPOLICY$74, i);
        }
    }
    
    public MachineType[] getMachineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(MACHINE$76, targetList);
            MachineType[] result = new MachineType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public MachineType getMachineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            // A null result means i is at or past the machine count, and is reported as an
            // out-of-range index.
            target = (MachineType)get_store().find_element_user(MACHINE$76, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public boolean isNilMachineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            target = (MachineType)get_store().find_element_user(MACHINE$76, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfMachineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MACHINE$76);
        }
    }
    
    public void setMachineArray(MachineType[] machineArray)
    {
        check_orphaned();
        arraySetterHelper(machineArray, MACHINE$76);
    }
    
    public void setMachineArray(int i, MachineType machine)
    {
        // Overwrites the existing machine at i; adding a new one goes through insertNewMachine or
        // addNewMachine instead.
        generatedSetterHelperImpl(machine, MACHINE$76, i, (short) 2);
    }
    
    public void setNilMachineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            target = (MachineType)get_store().find_element_user(MACHINE$76, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public MachineType insertNewMachine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            // Inserts before the current i-th machine; later machines move up one index.
            target = (MachineType)get_store().insert_element_user(MACHINE$76, i);
            return target;
        }
    }
    
    public MachineType addNewMachine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            target = (MachineType)get_store().add_element_user(MACHINE$76);
            return target;
        }
    }
    
    public void removeMachine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later machines move down one index.
            get_store().remove_element(MACHINE$76, i);
        }
    }
    
    public XMLEntityCacheType[] getXMLEntityCacheArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(XMLENTITYCACHE$78, targetList);
            XMLEntityCacheType[] result = new XMLEntityCacheType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public XMLEntityCacheType getXMLEntityCacheArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType)get_store().find_element_user(XMLENTITYCACHE$78, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public boolean isNilXMLEntityCacheArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType)get_store().find_element_user(XMLENTITYCACHE$78, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfXMLEntityCacheArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XMLENTITYCACHE$78);
        }
    }
    
    public void setXMLEntityCacheArray(XMLEntityCacheType[] xmlEntityCacheArray)
    {
        check_orphaned();
        arraySetterHelper(xmlEntityCacheArray, XMLENTITYCACHE$78);
    }
    
    public void setXMLEntityCacheArray(int i, XMLEntityCacheType xmlEntityCache)
    {
        // Overwrites the existing entry at i; i must be below the current count.
        generatedSetterHelperImpl(xmlEntityCache, XMLENTITYCACHE$78, i, (short) 2);
    }
    
    public void setNilXMLEntityCacheArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType)get_store().find_element_user(XMLENTITYCACHE$78, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public XMLEntityCacheType insertNewXMLEntityCache(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            // Inserts before the current i-th entity-cache element.
            target = (XMLEntityCacheType)get_store().insert_element_user(XMLENTITYCACHE$78, i);
            return target;
        }
    }
    
    public XMLEntityCacheType addNewXMLEntityCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType)get_store().add_element_user(XMLENTITYCACHE$78);
            return target;
        }
    }
    
    public void removeXMLEntityCache(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(XMLENTITYCACHE$78, i);
        }
    }
    
    public XMLRegistryType[] getXMLRegistryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(XMLREGISTRY$80, targetList);
            XMLRegistryType[] result = new XMLRegistryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public XMLRegistryType getXMLRegistryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType)get_store().find_element_user(XMLREGISTRY$80, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public boolean isNilXMLRegistryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType)get_store().find_element_user(XMLREGISTRY$80, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfXMLRegistryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XMLREGISTRY$80);
        }
    }
    
    public void setXMLRegistryArray(XMLRegistryType[] xmlRegistryArray)
    {
        check_orphaned();
        arraySetterHelper(xmlRegistryArray, XMLREGISTRY$80);
    }
    
    public void setXMLRegistryArray(int i, XMLRegistryType xmlRegistry)
    {
        // Overwrites the existing registry at i; i must be below the current count.
        generatedSetterHelperImpl(xmlRegistry, XMLREGISTRY$80, i, (short) 2);
    }
    
    public void setNilXMLRegistryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType)get_store().find_element_user(XMLREGISTRY$80, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public XMLRegistryType insertNewXMLRegistry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            // Inserts before the current i-th registry element; later ones move up one index.
            target = (XMLRegistryType)get_store().insert_element_user(XMLREGISTRY$80, i);
            return target;
        }
    }
    
    public XMLRegistryType addNewXMLRegistry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType)get_store().add_element_user(XMLREGISTRY$80);
            return target;
        }
    }
    
    public void removeXMLRegistry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(XMLREGISTRY$80, i);
        }
    }
    
    public JMSServerType[] getJMSServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(JMSSERVER$82, targetList);
            JMSServerType[] result = new JMSServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public JMSServerType getJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$82, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public boolean isNilJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$82, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfJMSServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSSERVER$82);
        }
    }
    
    public void setJMSServerArray(JMSServerType[] jmsServerArray)
    {
        check_orphaned();
        arraySetterHelper(jmsServerArray, JMSSERVER$82);
    }
    
    public void setJMSServerArray(int i, JMSServerType jmsServer)
    {
        // Overwrites the existing JMS server at i; i must be below sizeOfJMSServerArray().
        generatedSetterHelperImpl(jmsServer, JMSSERVER$82, i, (short) 2);
    }
    
    public void setNilJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$82, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public JMSServerType insertNewJMSServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            // Inserts before the current i-th JMS server; later ones move up one index.
            target = (JMSServerType)get_store().insert_element_user(JMSSERVER$82, i);
            return target;
        }
    }
    
    public JMSServerType addNewJMSServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().add_element_user(JMSSERVER$82);
            return target;
        }
    }
    
    public void removeJMSServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later JMS servers move down one index, so stored indexes past i go stale.
            get_store().remove_element(JMSSERVER$82, i);
        }
    }
    
    public VirtualHostType[] getVirtualHostArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are no
            // virtual hosts.
            get_store().find_all_element_users(VIRTUALHOST$84, targetList);
            VirtualHostType[] result = new VirtualHostType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
}
