package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.AppDeploymentType;
import com.oracle.cie.domain.xml.configxb.DomainLibraryType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JdbcDataSourceFactoryType;
import com.oracle.cie.domain.xml.configxb.LibraryType;
import com.oracle.cie.domain.xml.configxb.WSReliableDeliveryPolicyType;

import javax.xml.namespace.QName;

public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {
    /**
     * Every QName here uses the same namespace, and its local name must match the element name
     * exactly. If either differs, find, count and remove silently miss the element instead of
     * failing.
     */
    private static final QName ADMINISTRATIONMBEANAUDITINGENABLED$58 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-m-bean-auditing-enabled");
    private static final QName CONFIGURATIONAUDITTYPE$60 = new QName("http://xmlns.oracle.com/weblogic/domain", "configuration-audit-type");
    private static final QName CLUSTERCONSTRAINTSENABLED$62 = new QName("http://xmlns.oracle.com/weblogic/domain", "cluster-constraints-enabled");
    private static final QName APPDEPLOYMENT$64 = new QName("http://xmlns.oracle.com/weblogic/domain", "app-deployment");
    private static final QName LIBRARY$66 = new QName("http://xmlns.oracle.com/weblogic/domain", "library");
    private static final QName DOMAINLIBRARY$68 = new QName("http://xmlns.oracle.com/weblogic/domain", "domain-library");
    private static final QName WSRELIABLEDELIVERYPOLICY$70 = new QName("http://xmlns.oracle.com/weblogic/domain", "ws-reliable-delivery-policy");
    private static final QName JDBCDATASOURCEFACTORY$72 = new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-data-source-factory");

    /**
     * The XML-typed setter for administration-m-bean-auditing-enabled. It creates the element on
     * first use, then sets it from the given XmlBoolean.
     */
    public void xsetAdministrationMBeanAuditingEnabled(org.apache.xmlbeans.XmlBoolean administrationMBeanAuditingEnabled)
    {
        synchronized (monitor())
        {
            // check_orphaned runs inside the lock, before any store access, so the check and the
            // following read or write happen under the same monitor.
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
            if (target == null)
            {
                // Same find-or-add step as the other single-valued setters. Calling this on an
                // unset element makes isSetAdministrationMBeanAuditingEnabled return true.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58);
            }
            target.set(administrationMBeanAuditingEnabled);
        }
    }

    /**
     * Unsets the "administration-m-bean-auditing-enabled" element
     */
    public void unsetAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first occurrence is removed.
            get_store().remove_element(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
        }
    }

    /**
     * Gets the "configuration-audit-type" element
     */
    public DomainType.ConfigurationAuditType.Enum getConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                // An absent element returns null rather than a default enum value. Callers must
                // handle null.
                return null;
            }
            // The stored enum value is cast to DomainType.ConfigurationAuditType.Enum. The element
            // is declared with that type through CONFIGURATIONAUDITTYPE$60.
            return (DomainType.ConfigurationAuditType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "configuration-audit-type" element
     */
    public DomainType.ConfigurationAuditType xgetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.ConfigurationAuditType target = null;
            target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            // Returns null when the element is absent. Unlike getConfigurationAuditType, it gives
            // the XML object itself rather than its enum value.
            return target;
        }
    }

    /**
     * True if has nil "configuration-audit-type" element
     */
    public boolean isNilConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.ConfigurationAuditType target = null;
            target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                // With no element there is nothing to be nil, so the result is false rather than
                // an exception.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "configuration-audit-type" element
     */
    public boolean isSetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any occurrence counts, including a nil one. So this is true after
            // setNilConfigurationAuditType.
            return get_store().count_elements(CONFIGURATIONAUDITTYPE$60) != 0;
        }
    }

    /**
     * Sets the "configuration-audit-type" element
     */
    public void setConfigurationAuditType(DomainType.ConfigurationAuditType.Enum configurationAuditType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                // This is the find-or-add step. The first write creates the element, and later
                // writes reuse index 0. Only the first occurrence is ever written, so any further
                // occurrences are left untouched.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGURATIONAUDITTYPE$60);
            }
            // Writes the enum value into index 0, which was found or created just above.
            target.setEnumValue(configurationAuditType);
        }
    }

    /**
     * Sets (as xml) the "configuration-audit-type" element
     */
    public void xsetConfigurationAuditType(DomainType.ConfigurationAuditType configurationAuditType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.ConfigurationAuditType target = null;
            target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                target = (DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$60);
            }
            target.set(configurationAuditType);
        }
    }

    /**
     * Nils the "configuration-audit-type" element
     */
    public void setNilConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.ConfigurationAuditType target = null;
            target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                target = (DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$60);
            }
            // If the element is absent, it is created first. After this call, both isSet and isNil
            // report true.
            target.setNil();
        }
    }

    /**
     * Unsets the "configuration-audit-type" element
     */
    public void unsetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only occurrence 0 is removed. If the element were repeated,
            // isSetConfigurationAuditType could still be true afterwards.
            get_store().remove_element(CONFIGURATIONAUDITTYPE$60, 0);
        }
    }

    /**
     * Gets the "cluster-constraints-enabled" element
     */
    public boolean getClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$62, 0);
            if (target == null)
            {
                // An absent element reads as false, so false cannot tell "unset" from an explicit
                // false. Use isSetClusterConstraintsEnabled to distinguish the two.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "cluster-constraints-enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$62, 0);
            // Returns null when the element is absent. The boolean getter returns false in that
            // case, so null-check the result before using it.
            return target;
        }
    }

    /**
     * True if has "cluster-constraints-enabled" element
     */
    public boolean isSetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLUSTERCONSTRAINTSENABLED$62) != 0;
        }
    }

    /**
     * Sets the "cluster-constraints-enabled" element
     */
    public void setClusterConstraintsEnabled(boolean clusterConstraintsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$62);
            }
            // Writes the primitive into index 0, which was found or created just above.
            target.setBooleanValue(clusterConstraintsEnabled);
        }
    }

    /**
     * Sets (as xml) the "cluster-constraints-enabled" element
     */
    public void xsetClusterConstraintsEnabled(org.apache.xmlbeans.XmlBoolean clusterConstraintsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$62);
            }
            // The XML-typed form of setClusterConstraintsEnabled. It uses the same find-or-add
            // step on index 0.
            target.set(clusterConstraintsEnabled);
        }
    }

    /**
     * Unsets the "cluster-constraints-enabled" element
     */
    public void unsetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLUSTERCONSTRAINTSENABLED$62, 0);
        }
    }

    /**
     * Gets array of all "app-deployment" elements
     */
    public AppDeploymentType[] getAppDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(APPDEPLOYMENT$64, targetList);
            // The array is sized to the list, so toArray fills it exactly. With no matching
            // elements the result has length 0, never null. The array is new on each call, so
            // later add or remove calls do not change its length.
            AppDeploymentType[] result = new AppDeploymentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "app-deployment" element
     */
    public AppDeploymentType getAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$64, i);
            if (target == null)
            {
                // A missing ith element throws IndexOutOfBoundsException instead of returning
                // null. This differs from the single-valued getters, which return null or false
                // when the element is absent.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has nil ith "app-deployment" element
     */
    public boolean isNilAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$64, i);
            if (target == null)
            {
                // For a missing index this throws. The single-valued isNilConfigurationAuditType
                // returns false in the same situation.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "app-deployment" element
     */
    public int sizeOfAppDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every app-deployment occurrence, nil ones included. This matches the range of
            // indexes the ith accessors accept.
            return get_store().count_elements(APPDEPLOYMENT$64);
        }
    }

    /**
     * Sets array of all "app-deployment" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAppDeploymentArray(AppDeploymentType[] appDeploymentArray)
    {
        // The whole-array setters are the only accessors that do not take monitor(). Callers that
        // share this object between threads must order these calls themselves.
        check_orphaned();
        arraySetterHelper(appDeploymentArray, APPDEPLOYMENT$64);
    }

    /**
     * Sets ith "app-deployment" element
     */
    public void setAppDeploymentArray(int i, AppDeploymentType appDeployment)
    {
        // This only replaces an element that already exists. It never grows the list, so with two
        // elements, index 2 throws. Use addNew or insertNew to extend the list.
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$64, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(appDeployment);
        }
    }

    /**
     * Nils the ith "app-deployment" element
     */
    public void setNilAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$64, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Only an existing element can be nilled. A missing index throws, unlike
            // setNilConfigurationAuditType, which creates the element.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "app-deployment" element
     */
    public AppDeploymentType insertNewAppDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            // There is no bounds check before the insert, unlike the ith getters and setters. The
            // store alone decides what an out-of-range index does. The new element comes back
            // empty for the caller to fill.
            target = (AppDeploymentType)get_store().insert_element_user(APPDEPLOYMENT$64, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "app-deployment" element
     */
    public AppDeploymentType addNewAppDeployment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            // Appends after the last app-deployment element, so the new element's index equals the
            // previous sizeOfAppDeploymentArray.
            target = (AppDeploymentType)get_store().add_element_user(APPDEPLOYMENT$64);
            return target;
        }
    }

    /**
     * Removes the ith "app-deployment" element
     */
    public void removeAppDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // There is no null check or bounds check here, unlike the ith setters. Any
            // out-of-range handling is left to the store.
            get_store().remove_element(APPDEPLOYMENT$64, i);
        }
    }

    /**
     * Gets array of all "library" elements
     */
    public LibraryType[] getLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LIBRARY$66, targetList);
            // Same sizing as the other array getters. Zero elements gives an empty array, not
            // null.
            LibraryType[] result = new LibraryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "library" element
     */
    public LibraryType getLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            target = (LibraryType)get_store().find_element_user(LIBRARY$66, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has nil ith "library" element
     */
    public boolean isNilLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            target = (LibraryType)get_store().find_element_user(LIBRARY$66, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "library" element
     */
    public int sizeOfLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LIBRARY$66);
        }
    }

    /**
     * Sets array of all "library" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setLibraryArray(LibraryType[] libraryArray)
    {
        // No lock is taken, as with the other whole-array setters.
        check_orphaned();
        arraySetterHelper(libraryArray, LIBRARY$66);
    }

    /**
     * Sets ith "library" element
     */
    public void setLibraryArray(int i, LibraryType library)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            target = (LibraryType)get_store().find_element_user(LIBRARY$66, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(library);
        }
    }

    /**
     * Nils the ith "library" element
     */
    public void setNilLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            target = (LibraryType)get_store().find_element_user(LIBRARY$66, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "library" element
     */
    public LibraryType insertNewLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            // No bounds check happens here. The returned element is empty until the caller fills
            // it.
            target = (LibraryType)get_store().insert_element_user(LIBRARY$66, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "library" element
     */
    public LibraryType addNewLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            // Appends after the last library element. Its index equals the size before this call.
            target = (LibraryType)get_store().add_element_user(LIBRARY$66);
            return target;
        }
    }

    /**
     * Removes the ith "library" element
     */
    public void removeLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store handles the index, with no check in this method.
            get_store().remove_element(LIBRARY$66, i);
        }
    }

    /**
     * Gets array of all "domain-library" elements
     */
    public DomainLibraryType[] getDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DOMAINLIBRARY$68, targetList);
            // A new array per call. Adding or removing domain-library elements later leaves an
            // array already returned at its old length.
            DomainLibraryType[] result = new DomainLibraryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "domain-library" element
     */
    public DomainLibraryType getDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$68, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has nil ith "domain-library" element
     */
    public boolean isNilDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$68, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "domain-library" element
     */
    public int sizeOfDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DOMAINLIBRARY$68);
        }
    }

    /**
     * Sets array of all "domain-library" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDomainLibraryArray(DomainLibraryType[] domainLibraryArray)
    {
        // No lock is taken, as with the other whole-array setters.
        check_orphaned();
        arraySetterHelper(domainLibraryArray, DOMAINLIBRARY$68);
    }

    /**
     * Sets ith "domain-library" element
     */
    public void setDomainLibraryArray(int i, DomainLibraryType domainLibrary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$68, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(domainLibrary);
        }
    }

    /**
     * Nils the ith "domain-library" element
     */
    public void setNilDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$68, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "domain-library" element
     */
    public DomainLibraryType insertNewDomainLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            // No bounds check happens here. The returned element is empty until the caller fills
            // it.
            target = (DomainLibraryType)get_store().insert_element_user(DOMAINLIBRARY$68, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "domain-library" element
     */
    public DomainLibraryType addNewDomainLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            // Appends after the last domain-library element. Its index equals the size before this
            // call.
            target = (DomainLibraryType)get_store().add_element_user(DOMAINLIBRARY$68);
            return target;
        }
    }

    /**
     * Removes the ith "domain-library" element
     */
    public void removeDomainLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store handles the index, with no check in this method.
            get_store().remove_element(DOMAINLIBRARY$68, i);
        }
    }

    /**
     * Gets array of all "ws-reliable-delivery-policy" elements
     */
    public WSReliableDeliveryPolicyType[] getWSReliableDeliveryPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WSRELIABLEDELIVERYPOLICY$70, targetList);
            // An empty result is a zero-length array. Callers can iterate without a null check.
            WSReliableDeliveryPolicyType[] result = new WSReliableDeliveryPolicyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "ws-reliable-delivery-policy" element
     */
    public WSReliableDeliveryPolicyType getWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * True if has nil ith "ws-reliable-delivery-policy" element
     */
    public boolean isNilWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "ws-reliable-delivery-policy" element
     */
    public int sizeOfWSReliableDeliveryPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WSRELIABLEDELIVERYPOLICY$70);
        }
    }

    /**
     * Sets array of all "ws-reliable-delivery-policy" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setWSReliableDeliveryPolicyArray(WSReliableDeliveryPolicyType[] wsReliableDeliveryPolicyArray)
    {
        // No lock is taken, as with the other whole-array setters.
        check_orphaned();
        arraySetterHelper(wsReliableDeliveryPolicyArray, WSRELIABLEDELIVERYPOLICY$70);
    }

    /**
     * Sets ith "ws-reliable-delivery-policy" element
     */
    public void setWSReliableDeliveryPolicyArray(int i, WSReliableDeliveryPolicyType wsReliableDeliveryPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(wsReliableDeliveryPolicy);
        }
    }

    /**
     * Nils the ith "ws-reliable-delivery-policy" element
     */
    public void setNilWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ws-reliable-delivery-policy" element
     */
    public WSReliableDeliveryPolicyType insertNewWSReliableDeliveryPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            // No bounds check happens here. The returned element is empty until the caller fills
            // it.
            target = (WSReliableDeliveryPolicyType)get_store().insert_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ws-reliable-delivery-policy" element
     */
    public WSReliableDeliveryPolicyType addNewWSReliableDeliveryPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            // Appends after the last ws-reliable-delivery-policy element. Its index equals the
            // size before this call.
            target = (WSReliableDeliveryPolicyType)get_store().add_element_user(WSRELIABLEDELIVERYPOLICY$70);
            return target;
        }
    }

    /**
     * Removes the ith "ws-reliable-delivery-policy" element
     */
    public void removeWSReliableDeliveryPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store handles the index, with no check in this method.
            get_store().remove_element(WSRELIABLEDELIVERYPOLICY$70, i);
        }
    }

    /**
     * Gets array of all "jdbc-data-source-factory" elements
     */
    public JdbcDataSourceFactoryType[] getJdbcDataSourceFactoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JDBCDATASOURCEFACTORY$72, targetList);
            // Sized from the list so toArray fills it exactly. The result is empty, not null, when
            // there are no jdbc-data-source-factory elements.
            JdbcDataSourceFactoryType[] result = new JdbcDataSourceFactoryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

}
