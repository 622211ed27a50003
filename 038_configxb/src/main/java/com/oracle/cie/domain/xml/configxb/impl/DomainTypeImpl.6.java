package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.CachingRealmType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.FileRealmType;
import com.oracle.cie.domain.xml.configxb.JdbcDataSourceFactoryType;
import com.oracle.cie.domain.xml.configxb.MachineType;
import com.oracle.cie.domain.xml.configxb.OldRealmType;
import com.oracle.cie.domain.xml.configxb.XMLEntityCacheType;
import com.oracle.cie.domain.xml.configxb.XMLRegistryType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Typed accessors over the repeated child elements of a domain element. Each operation sees only
 * siblings with that exact QName, so indexes count per name. With children machine, realm,
 * machine, getMachineArray(1) returns the second machine, not the realm.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {
    /**
     * All seven names share one namespace URI. An element with the same local name in another
     * namespace is not counted, found or removed by these methods.
     */
    private static final QName JDBCDATASOURCEFACTORY$72 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "jdbc-data-source-factory");
    private static final QName MACHINE$74 = new QName("http://xmlns.oracle.com/weblogic/domain", "machine");
    private static final QName XMLENTITYCACHE$76 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "xml-entity-cache");
    private static final QName XMLREGISTRY$78 = new QName("http://xmlns.oracle.com/weblogic/domain", "xml-registry");
    private static final QName FILEREALM$80 = new QName("http://xmlns.oracle.com/weblogic/domain", "file-realm");
    private static final QName CACHINGREALM$82 = new QName("http://xmlns.oracle.com/weblogic/domain", "caching-realm");
    /**
     * "realm" is a separate name from "file-realm" and "caching-realm". Each of the three keeps
     * its own count and index sequence.
     */
    private static final QName REALM$84 = new QName("http://xmlns.oracle.com/weblogic/domain", "realm");

    /**
     * Gets ith "jdbc-data-source-factory" element
     */
    public JdbcDataSourceFactoryType getJdbcDataSourceFactoryArray(int i) {
        // Every accessor takes the monitor() lock before touching the store. This makes the lookup
        // and the following read or write one step for threads that use the same lock.
        synchronized (monitor()) {
            // check_orphaned() runs before get_store(), so a detached object fails before any
            // store access.
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            // find_element_user returns null rather than throwing when there is no i-th element,
            // for example when i is equal to or above sizeOfJdbcDataSourceFactoryArray(). The null
            // test turns that case into an exception.
            target = (JdbcDataSourceFactoryType) get_store().find_element_user(JDBCDATASOURCEFACTORY$72, i);
            if (target == null) {
                // The exception carries no message, so callers see neither the index nor the
                // current count.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "jdbc-data-source-factory" element is nilled
     */
    public boolean isNilJdbcDataSourceFactoryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            target = (JdbcDataSourceFactoryType) get_store().find_element_user(JDBCDATASOURCEFACTORY$72, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // An out-of-range index throws instead of returning false. Check
            // sizeOfJdbcDataSourceFactoryArray() first when i may exceed the count.
            return target.isNil();
        }
    }

    /**
     * Returns number of "jdbc-data-source-factory" element
     */
    public int sizeOfJdbcDataSourceFactoryArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Only elements with this QName are counted. The result is the exclusive upper bound
            // for i in the indexed methods: with two elements, the valid values of i are 0 and 1.
            return get_store().count_elements(JDBCDATASOURCEFACTORY$72);
        }
    }

    /**
     * Sets array of all "jdbc-data-source-factory" element
     */
    public void setJdbcDataSourceFactoryArray(JdbcDataSourceFactoryType[] jdbcDataSourceFactoryArray) {
        // Unlike the other accessors, this method does not take the monitor() lock itself. The
        // whole replacement is handed to arraySetterHelper.
        check_orphaned();
        // The array's entries become the complete set of jdbc-data-source-factory elements, in
        // array order.
        arraySetterHelper(jdbcDataSourceFactoryArray, JDBCDATASOURCEFACTORY$72);
    }

    /**
     * Sets ith "jdbc-data-source-factory" element
     */
    public void setJdbcDataSourceFactoryArray(int i, JdbcDataSourceFactoryType jdbcDataSourceFactory) {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            target = (JdbcDataSourceFactoryType) get_store().find_element_user(JDBCDATASOURCEFACTORY$72, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's value into the element already at index i. The element
            // keeps its position, and the argument object is not placed into this document.
            target.set(jdbcDataSourceFactory);
        }
    }

    /**
     * Nils the ith "jdbc-data-source-factory" element
     */
    public void setNilJdbcDataSourceFactoryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            target = (JdbcDataSourceFactoryType) get_store().find_element_user(JDBCDATASOURCEFACTORY$72, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element is marked nil but stays in place. The count does not change, and
            // isNilJdbcDataSourceFactoryArray at the same i then reports true.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbc-data-source-factory" element
     */
    public JdbcDataSourceFactoryType insertNewJdbcDataSourceFactory(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            // The new element takes index i, and later elements of this name shift up by one. It
            // is returned empty for the caller to fill in.
            target = (JdbcDataSourceFactoryType) get_store().insert_element_user(JDBCDATASOURCEFACTORY$72, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jdbc-data-source-factory" element
     */
    public JdbcDataSourceFactoryType addNewJdbcDataSourceFactory() {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            // The new element goes after the last element of this name. Its index equals the count
            // taken just before the call.
            target = (JdbcDataSourceFactoryType) get_store().add_element_user(JDBCDATASOURCEFACTORY$72);
            return target;
        }
    }

    /**
     * Removes the ith "jdbc-data-source-factory" element
     */
    public void removeJdbcDataSourceFactory(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements of this name shift down by one after a removal. Removing by ascending
            // index in a loop therefore skips elements: removing index 0 and then index 1 from
            // three elements removes the original first and third. Remove from the highest index
            // down instead.
            get_store().remove_element(JDBCDATASOURCEFACTORY$72, i);
        }
    }

    /**
     * Gets array of all "machine" elements
     */
    public MachineType[] getMachineArray() {
        synchronized (monitor()) {
            check_orphaned();
            // A raw List is used here; the store appends the matching elements to it in document
            // order.
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(MACHINE$74, targetList);
            // The array is sized exactly to the list, so toArray fills and returns this same
            // array. With no matching elements the result is an empty array, never null.
            MachineType[] result = new MachineType[targetList.size()];
            // If the store yields an object that is not a MachineType, the raw List's toArray
            // throws ArrayStoreException.
            targetList.toArray(result);
            // The returned array is a new array, so later inserts or removals of machine elements
            // do not change its length or order.
            return result;
        }
    }

    /**
     * Gets ith "machine" element
     */
    public MachineType getMachineArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().find_element_user(MACHINE$74, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "machine" element is nilled
     */
    public boolean isNilMachineArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().find_element_user(MACHINE$74, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "machine" element
     */
    public int sizeOfMachineArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MACHINE$74);
        }
    }

    /**
     * Sets array of all "machine" element
     */
    public void setMachineArray(MachineType[] machineArray) {
        // As in the other whole-array setters, no monitor() lock is taken in this method itself.
        check_orphaned();
        // The array's entries become the complete set of machine elements, in array order.
        arraySetterHelper(machineArray, MACHINE$74);
    }

    /**
     * Sets ith "machine" element
     */
    public void setMachineArray(int i, MachineType machine) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().find_element_user(MACHINE$74, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The machine's value is copied into the existing element; the argument object itself
            // is not attached here.
            target.set(machine);
        }
    }

    /**
     * Nils the ith "machine" element
     */
    public void setNilMachineArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().find_element_user(MACHINE$74, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "machine" element
     */
    public MachineType insertNewMachine(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().insert_element_user(MACHINE$74, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "machine" element
     */
    public MachineType addNewMachine() {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().add_element_user(MACHINE$74);
            return target;
        }
    }

    /**
     * Removes the ith "machine" element
     */
    public void removeMachine(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts later machine elements down by one, so indexes read earlier go
            // stale.
            get_store().remove_element(MACHINE$74, i);
        }
    }

    /**
     * Gets array of all "xml-entity-cache" elements
     */
    public XMLEntityCacheType[] getXMLEntityCacheArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(XMLENTITYCACHE$76, targetList);
            // The array is sized to the list, so an empty list yields a zero-length array rather
            // than null.
            XMLEntityCacheType[] result = new XMLEntityCacheType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "xml-entity-cache" element
     */
    public XMLEntityCacheType getXMLEntityCacheArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().find_element_user(XMLENTITYCACHE$76, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "xml-entity-cache" element is nilled
     */
    public boolean isNilXMLEntityCacheArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().find_element_user(XMLENTITYCACHE$76, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "xml-entity-cache" element
     */
    public int sizeOfXMLEntityCacheArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(XMLENTITYCACHE$76);
        }
    }

    /**
     * Sets array of all "xml-entity-cache" element
     */
    public void setXMLEntityCacheArray(XMLEntityCacheType[] xmlEntityCacheArray) {
        check_orphaned();
        arraySetterHelper(xmlEntityCacheArray, XMLENTITYCACHE$76);
    }

    /**
     * Sets ith "xml-entity-cache" element
     */
    public void setXMLEntityCacheArray(int i, XMLEntityCacheType xmlEntityCache) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().find_element_user(XMLENTITYCACHE$76, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(xmlEntityCache);
        }
    }

    /**
     * Nils the ith "xml-entity-cache" element
     */
    public void setNilXMLEntityCacheArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().find_element_user(XMLENTITYCACHE$76, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml-entity-cache" element
     */
    public XMLEntityCacheType insertNewXMLEntityCache(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().insert_element_user(XMLENTITYCACHE$76, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "xml-entity-cache" element
     */
    public XMLEntityCacheType addNewXMLEntityCache() {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().add_element_user(XMLENTITYCACHE$76);
            return target;
        }
    }

    /**
     * Removes the ith "xml-entity-cache" element
     */
    public void removeXMLEntityCache(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(XMLENTITYCACHE$76, i);
        }
    }

    /**
     * Gets array of all "xml-registry" elements
     */
    public XMLRegistryType[] getXMLRegistryArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(XMLREGISTRY$78, targetList);
            // The array is sized to the list, so with no xml-registry elements this returns a
            // zero-length array.
            XMLRegistryType[] result = new XMLRegistryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "xml-registry" element
     */
    public XMLRegistryType getXMLRegistryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().find_element_user(XMLREGISTRY$78, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "xml-registry" element is nilled
     */
    public boolean isNilXMLRegistryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().find_element_user(XMLREGISTRY$78, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "xml-registry" element
     */
    public int sizeOfXMLRegistryArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(XMLREGISTRY$78);
        }
    }

    /**
     * Sets array of all "xml-registry" element
     */
    public void setXMLRegistryArray(XMLRegistryType[] xmlRegistryArray) {
        check_orphaned();
        arraySetterHelper(xmlRegistryArray, XMLREGISTRY$78);
    }

    /**
     * Sets ith "xml-registry" element
     */
    public void setXMLRegistryArray(int i, XMLRegistryType xmlRegistry) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().find_element_user(XMLREGISTRY$78, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(xmlRegistry);
        }
    }

    /**
     * Nils the ith "xml-registry" element
     */
    public void setNilXMLRegistryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().find_element_user(XMLREGISTRY$78, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml-registry" element
     */
    public XMLRegistryType insertNewXMLRegistry(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().insert_element_user(XMLREGISTRY$78, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "xml-registry" element
     */
    public XMLRegistryType addNewXMLRegistry() {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().add_element_user(XMLREGISTRY$78);
            return target;
        }
    }

    /**
     * Removes the ith "xml-registry" element
     */
    public void removeXMLRegistry(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(XMLREGISTRY$78, i);
        }
    }

    /**
     * Gets array of all "file-realm" elements
     */
    public FileRealmType[] getFileRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(FILEREALM$80, targetList);
            FileRealmType[] result = new FileRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "file-realm" element
     */
    public FileRealmType getFileRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().find_element_user(FILEREALM$80, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "file-realm" element is nilled
     */
    public boolean isNilFileRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().find_element_user(FILEREALM$80, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "file-realm" element
     */
    public int sizeOfFileRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FILEREALM$80);
        }
    }

    /**
     * Sets array of all "file-realm" element
     */
    public void setFileRealmArray(FileRealmType[] fileRealmArray) {
        check_orphaned();
        // The array's entries become the complete set of file-realm elements; other realm kinds
        // are left untouched.
        arraySetterHelper(fileRealmArray, FILEREALM$80);
    }

    /**
     * Sets ith "file-realm" element
     */
    public void setFileRealmArray(int i, FileRealmType fileRealm) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().find_element_user(FILEREALM$80, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(fileRealm);
        }
    }

    /**
     * Nils the ith "file-realm" element
     */
    public void setNilFileRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().find_element_user(FILEREALM$80, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "file-realm" element
     */
    public FileRealmType insertNewFileRealm(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().insert_element_user(FILEREALM$80, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "file-realm" element
     */
    public FileRealmType addNewFileRealm() {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().add_element_user(FILEREALM$80);
            return target;
        }
    }

    /**
     * Removes the ith "file-realm" element
     */
    public void removeFileRealm(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts later file-realm elements down by one; caching-realm and realm
            // indexes are not affected.
            get_store().remove_element(FILEREALM$80, i);
        }
    }

    /**
     * Gets array of all "caching-realm" elements
     */
    public CachingRealmType[] getCachingRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(CACHINGREALM$82, targetList);
            CachingRealmType[] result = new CachingRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "caching-realm" element
     */
    public CachingRealmType getCachingRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().find_element_user(CACHINGREALM$82, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "caching-realm" element is nilled
     */
    public boolean isNilCachingRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().find_element_user(CACHINGREALM$82, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "caching-realm" element
     */
    public int sizeOfCachingRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CACHINGREALM$82);
        }
    }

    /**
     * Sets array of all "caching-realm" element
     */
    public void setCachingRealmArray(CachingRealmType[] cachingRealmArray) {
        check_orphaned();
        // The array's entries become the complete set of caching-realm elements; file-realm and
        // realm elements are left untouched.
        arraySetterHelper(cachingRealmArray, CACHINGREALM$82);
    }

    /**
     * Sets ith "caching-realm" element
     */
    public void setCachingRealmArray(int i, CachingRealmType cachingRealm) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().find_element_user(CACHINGREALM$82, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(cachingRealm);
        }
    }

    /**
     * Nils the ith "caching-realm" element
     */
    public void setNilCachingRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().find_element_user(CACHINGREALM$82, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "caching-realm" element
     */
    public CachingRealmType insertNewCachingRealm(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().insert_element_user(CACHINGREALM$82, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "caching-realm" element
     */
    public CachingRealmType addNewCachingRealm() {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().add_element_user(CACHINGREALM$82);
            return target;
        }
    }

    /**
     * Removes the ith "caching-realm" element
     */
    public void removeCachingRealm(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CACHINGREALM$82, i);
        }
    }

    /**
     * Gets array of all "realm" elements
     */
    public OldRealmType[] getRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            // Only elements named exactly "realm" are collected here, never the file-realm or
            // caching-realm elements.
            get_store().find_all_element_users(REALM$84, targetList);
            OldRealmType[] result = new OldRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "realm" element
     */
    public OldRealmType getRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            // Elements named "realm" are typed as OldRealmType; an index beyond sizeOfRealmArray()
            // gives null here and throws below.
            target = (OldRealmType) get_store().find_element_user(REALM$84, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "realm" element is nilled
     */
    public boolean isNilRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            target = (OldRealmType) get_store().find_element_user(REALM$84, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "realm" element
     */
    public int sizeOfRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REALM$84);
        }
    }

    /**
     * Sets array of all "realm" element
     */
    public void setRealmArray(OldRealmType[] realmArray) {
        check_orphaned();
        // The array's entries become the complete set of realm elements; file-realm and
        // caching-realm are separate names and are left as they are.
        arraySetterHelper(realmArray, REALM$84);
    }

    /**
     * Sets ith "realm" element
     */
    public void setRealmArray(int i, OldRealmType realm) {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            target = (OldRealmType) get_store().find_element_user(REALM$84, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The realm's value is copied into the element at index i. The count of realm elements
            // does not change.
            target.set(realm);
        }
    }
}
