package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;

/**
 * Typed view of a WebLogic domain element, extending ConfigurationTypeImpl. Every accessor reads
 * or writes child elements in the underlying store, matched by the QNames below. Each method takes
 * the instance monitor before touching the store, except the two whole-array setters and the two
 * ith-item setters, which hand that work to the inherited helpers.
 */
public class DomainTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements DomainType
{
    /**
     * All children share the domain namespace, and each local name must match the schema's element
     * name exactly, or lookups will find nothing. Single-valued children are always read and
     * written at index 0.
     */
    private static final javax.xml.namespace.QName ARCHIVECONFIGURATIONCOUNT$58 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "archive-configuration-count");
    private static final javax.xml.namespace.QName CONFIGBACKUPENABLED$60 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "config-backup-enabled");
    private static final javax.xml.namespace.QName CONFIGURATIONVERSION$62 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "configuration-version");
    private static final javax.xml.namespace.QName ADMINISTRATIONMBEANAUDITINGENABLED$64 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "administration-m-bean-auditing-enabled");
    private static final javax.xml.namespace.QName CONFIGURATIONAUDITTYPE$66 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "configuration-audit-type");
    private static final javax.xml.namespace.QName CLUSTERCONSTRAINTSENABLED$68 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "cluster-constraints-enabled");
    private static final javax.xml.namespace.QName APPDEPLOYMENT$70 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "app-deployment");
    private static final javax.xml.namespace.QName LIBRARY$72 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "library");
    private static final javax.xml.namespace.QName DOMAINLIBRARY$74 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "domain-library");


    /**
     * True if has "archive-configuration-count" element
     */
    @Override
    public boolean isSetArchiveConfigurationCount()
    {
        synchronized (monitor())
        {
            // The orphan check runs inside the monitor, so the check and the store access that
            // follows see the same state. This same order holds in every locked accessor in the
            // class.
            check_orphaned();
            // Presence is a count test. It is true even if the element is empty, so it tells
            // "absent" apart from any stored value.
            return get_store().count_elements(ARCHIVECONFIGURATIONCOUNT$58) != 0;
        }
    }
    
    /**
     * Sets the "archive-configuration-count" element
     */
    @Override
    public void setArchiveConfigurationCount(int archiveConfigurationCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setters look for the first existing element and reuse it. Because of this, repeated
            // calls update one element in place and never append duplicates. A new element is
            // added only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$58);
            }
            target.setIntValue(archiveConfigurationCount);
        }
    }
    
    /**
     * Sets (as xml) the "archive-configuration-count" element
     */
    @Override
    public void xsetArchiveConfigurationCount(org.apache.xmlbeans.XmlInt archiveConfigurationCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$58);
            }
            // The value of the argument is written into this document's element. The argument
            // object itself is not inserted into the tree.
            target.set(archiveConfigurationCount);
        }
    }
    
    /**
     * Unsets the "archive-configuration-count" element
     */
    @Override
    public void unsetArchiveConfigurationCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsetting removes only the element at index 0.
            get_store().remove_element(ARCHIVECONFIGURATIONCOUNT$58, 0);
        }
    }
    
    /**
     * Gets the "config-backup-enabled" element
     */
    @Override
    public boolean getConfigBackupEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGBACKUPENABLED$60, 0);
            if (target == null)
            {
                // A missing element reads as false, exactly like an explicit false. Callers that
                // must tell the two apart have to use isSetConfigBackupEnabled.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "config-backup-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetConfigBackupEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONFIGBACKUPENABLED$60, 0);
            // Returns null when the element is absent. Unlike getConfigBackupEnabled, this method
            // gives no false default.
            return target;
        }
    }
    
    /**
     * True if has "config-backup-enabled" element
     */
    @Override
    public boolean isSetConfigBackupEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONFIGBACKUPENABLED$60) != 0;
        }
    }
    
    /**
     * Sets the "config-backup-enabled" element
     */
    @Override
    public void setConfigBackupEnabled(boolean configBackupEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first existing element keeps repeated sets from adding duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGBACKUPENABLED$60, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGBACKUPENABLED$60);
            }
            target.setBooleanValue(configBackupEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "config-backup-enabled" element
     */
    @Override
    public void xsetConfigBackupEnabled(org.apache.xmlbeans.XmlBoolean configBackupEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONFIGBACKUPENABLED$60, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CONFIGBACKUPENABLED$60);
            }
            target.set(configBackupEnabled);
        }
    }
    
    /**
     * Unsets the "config-backup-enabled" element
     */
    @Override
    public void unsetConfigBackupEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed.
            get_store().remove_element(CONFIGBACKUPENABLED$60, 0);
        }
    }
    
    /**
     * Gets the "configuration-version" element
     */
    @Override
    public java.lang.String getConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            if (target == null)
            {
                // Null means the element is absent. A nil element is present, so use
                // isNilConfigurationVersion to detect nil.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "configuration-version" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "configuration-version" element
     */
    @Override
    public boolean isNilConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            // An absent element is reported as not nil, so false here does not mean the element
            // exists.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "configuration-version" element
     */
    @Override
    public boolean isSetConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONFIGURATIONVERSION$62) != 0;
        }
    }
    
    /**
     * Sets the "configuration-version" element
     */
    @Override
    public void setConfigurationVersion(java.lang.String configurationVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            if (target == null)
            {
                // Creating the element on demand means a set on a document without this child adds
                // it, with the value applied at the same time.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGURATIONVERSION$62);
            }
            target.setStringValue(configurationVersion);
        }
    }
    
    /**
     * Sets (as xml) the "configuration-version" element
     */
    @Override
    public void xsetConfigurationVersion(org.apache.xmlbeans.XmlString configurationVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Writes the argument's value into the element found or created at index 0. The
            // argument itself is not inserted.
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFIGURATIONVERSION$62);
            }
            target.set(configurationVersion);
        }
    }
    
    /**
     * Nils the "configuration-version" element
     */
    @Override
    public void setNilConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            if (target == null)
            {
                // Nilling creates the element first if needed. Afterwards both isSet and isNil
                // report true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFIGURATIONVERSION$62);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "configuration-version" element
     */
    @Override
    public void unsetConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0.
            get_store().remove_element(CONFIGURATIONVERSION$62, 0);
        }
    }
    
    /**
     * Gets the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public boolean getAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
            if (target == null)
            {
                // Absence reads as false, the same as an explicit false. Use
                // isSetAdministrationMBeanAuditingEnabled to tell them apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
            return target;
        }
    }
    
    /**
     * True if has "administration-m-bean-auditing-enabled" element
     */
    @Override
    public boolean isSetAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONMBEANAUDITINGENABLED$64) != 0;
        }
    }
    
    /**
     * Sets the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public void setAdministrationMBeanAuditingEnabled(boolean administrationMBeanAuditingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing element is reused, and a new one is added only when none is present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64);
            }
            target.setBooleanValue(administrationMBeanAuditingEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public void xsetAdministrationMBeanAuditingEnabled(org.apache.xmlbeans.XmlBoolean administrationMBeanAuditingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64);
            }
            target.set(administrationMBeanAuditingEnabled);
        }
    }
    
    /**
     * Unsets the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public void unsetAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
        }
    }
    
    /**
     * Gets the "configuration-audit-type" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType.Enum getConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            if (target == null)
            {
                // Null means the element is absent.
                return null;
            }
            // The generic enum value is cast to this type's Enum. The store must therefore hold a
            // ConfigurationAuditType for this QName.
            return (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "configuration-audit-type" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType xgetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "configuration-audit-type" element
     */
    @Override
    public boolean isNilConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            // An absent element is reported as not nil.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "configuration-audit-type" element
     */
    @Override
    public boolean isSetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONFIGURATIONAUDITTYPE$66) != 0;
        }
    }
    
    /**
     * Sets the "configuration-audit-type" element
     */
    @Override
    public void setConfigurationAuditType(com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType.Enum configurationAuditType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGURATIONAUDITTYPE$66);
            }
            // The enum is written into the element found or created at index 0.
            target.setEnumValue(configurationAuditType);
        }
    }
    
    /**
     * Sets (as xml) the "configuration-audit-type" element
     */
    @Override
    public void xsetConfigurationAuditType(com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType configurationAuditType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$66);
            }
            target.set(configurationAuditType);
        }
    }
    
    /**
     * Nils the "configuration-audit-type" element
     */
    @Override
    public void setNilConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            if (target == null)
            {
                // Nilling adds the element if it is missing, so the element then exists with a nil
                // value.
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$66);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "configuration-audit-type" element
     */
    @Override
    public void unsetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONFIGURATIONAUDITTYPE$66, 0);
        }
    }
    
    /**
     * Gets the "cluster-constraints-enabled" element
     */
    @Override
    public boolean getClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$68, 0);
            if (target == null)
            {
                // Absence reads as false. Use isSetClusterConstraintsEnabled to tell an unset flag
                // from one set to false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "cluster-constraints-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$68, 0);
            return target;
        }
    }
    
    /**
     * True if has "cluster-constraints-enabled" element
     */
    @Override
    public boolean isSetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLUSTERCONSTRAINTSENABLED$68) != 0;
        }
    }
    
    /**
     * Sets the "cluster-constraints-enabled" element
     */
    @Override
    public void setClusterConstraintsEnabled(boolean clusterConstraintsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting reuses the first existing element, so repeated calls never append
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$68);
            }
            target.setBooleanValue(clusterConstraintsEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "cluster-constraints-enabled" element
     */
    @Override
    public void xsetClusterConstraintsEnabled(org.apache.xmlbeans.XmlBoolean clusterConstraintsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$68);
            }
            target.set(clusterConstraintsEnabled);
        }
    }
    
    /**
     * Unsets the "cluster-constraints-enabled" element
     */
    @Override
    public void unsetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLUSTERCONSTRAINTSENABLED$68, 0);
        }
    }
    
    /**
     * Gets array of all "app-deployment" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.AppDeploymentType[] getAppDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // All matching elements are collected into this list.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(APPDEPLOYMENT$70, targetList);
            // The array is sized to the list before toArray, so toArray fills this array and
            // returns it rather than allocating another. With no matches, the result is an empty
            // array, never null.
            com.oracle.cie.domain.xml.configxb.AppDeploymentType[] result = new com.oracle.cie.domain.xml.configxb.AppDeploymentType[targetList.size()];
            targetList.toArray(result);
            // The array is new on each call, so replacing its slots leaves the document's element
            // sequence unchanged.
            return result;
        }
    }
    
    /**
     * Gets ith "app-deployment" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.AppDeploymentType getAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$70, i);
            // A missing ith element is reported as IndexOutOfBoundsException instead of returning
            // null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "app-deployment" element
     */
    @Override
    public boolean isNilAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$70, i);
            if (target == null)
            {
                // An index with no element throws, unlike the single-valued isNil methods, which
                // return false when the element is absent.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "app-deployment" element
     */
    @Override
    public int sizeOfAppDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns 0 when there are no "app-deployment" children. Valid indexes for the ith
            // accessors run from 0 to this count minus 1.
            return get_store().count_elements(APPDEPLOYMENT$70);
        }
    }
    
    /**
     * Sets array of all "app-deployment" element
     */
    @Override
    public void setAppDeploymentArray(com.oracle.cie.domain.xml.configxb.AppDeploymentType[] appDeploymentArray)
    {
        check_orphaned();
        // No monitor is taken here. The lock, and the replacement of every existing
        // "app-deployment" element with the given array, are left to arraySetterHelper, so
        // check_orphaned runs before and outside that lock.
        arraySetterHelper(appDeploymentArray, APPDEPLOYMENT$70);
    }
    
    /**
     * Sets ith "app-deployment" element
     */
    @Override
    public void setAppDeploymentArray(int i, com.oracle.cie.domain.xml.configxb.AppDeploymentType appDeployment)
    {
        // This method takes no lock and does no orphan check of its own. Both the write and any
        // index checking for position i happen inside generatedSetterHelperImpl, which receives
        // the value, QName, index and flag as given.
        generatedSetterHelperImpl(appDeployment, APPDEPLOYMENT$70, i, (short) 2);
    }
    
    /**
     * Nils the ith "app-deployment" element
     */
    @Override
    public void setNilAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$70, i);
            if (target == null)
            {
                // Only an existing ith element can be nilled. Unlike the single-valued setNil
                // methods, this never creates an element.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "app-deployment" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.AppDeploymentType insertNewAppDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            // The new element goes in at position i, and later elements shift up by one.
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().insert_element_user(APPDEPLOYMENT$70, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "app-deployment" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.AppDeploymentType addNewAppDeployment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            // The new element goes after the last existing "app-deployment". The object returned
            // is the element in the store, so the caller fills it in place.
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().add_element_user(APPDEPLOYMENT$70);
            return target;
        }
    }
    
    /**
     * Removes the ith "app-deployment" element
     */
    @Override
    public void removeAppDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing at i shifts later "app-deployment" elements down by one. An index captured
            // before the call may then point at a different element.
            get_store().remove_element(APPDEPLOYMENT$70, i);
        }
    }
    
    /**
     * Gets array of all "library" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.LibraryType[] getLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The library children are gathered the same way as the app-deployment children. The
            // result keeps the order the store returns.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LIBRARY$72, targetList);
            // The array is pre-sized so toArray fills it. With no "library" children, the result
            // is empty.
            com.oracle.cie.domain.xml.configxb.LibraryType[] result = new com.oracle.cie.domain.xml.configxb.LibraryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "library" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.LibraryType getLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().find_element_user(LIBRARY$72, i);
            // A missing ith "library" throws instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "library" element
     */
    @Override
    public boolean isNilLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().find_element_user(LIBRARY$72, i);
            if (target == null)
            {
                // An index with no element throws rather than reporting not nil.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "library" element
     */
    @Override
    public int sizeOfLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count bounds the valid indexes for the ith "library" accessors.
            return get_store().count_elements(LIBRARY$72);
        }
    }
    
    /**
     * Sets array of all "library" element
     */
    @Override
    public void setLibraryArray(com.oracle.cie.domain.xml.configxb.LibraryType[] libraryArray)
    {
        check_orphaned();
        // Same pattern as setAppDeploymentArray. The orphan check runs unlocked, and the whole
        // "library" run is handed to arraySetterHelper.
        arraySetterHelper(libraryArray, LIBRARY$72);
    }
    
    /**
     * Sets ith "library" element
     */
    @Override
    public void setLibraryArray(int i, com.oracle.cie.domain.xml.configxb.LibraryType library)
    {
        // No lock or orphan check is taken in this method. The write at position i is left
        // entirely to generatedSetterHelperImpl.
        generatedSetterHelperImpl(library, LIBRARY$72, i, (short) 2);
    }
    
    /**
     * Nils the ith "library" element
     */
    @Override
    public void setNilLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().find_element_user(LIBRARY$72, i);
            if (target == null)
            {
                // Only an existing element can be nilled. A missing index throws, and no element
                // is created.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "library" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.LibraryType insertNewLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            // Insertion at i shifts later "library" elements up by one.
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().insert_element_user(LIBRARY$72, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "library" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.LibraryType addNewLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            // The new element is appended after the last "library" and is returned for the caller
            // to fill.
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().add_element_user(LIBRARY$72);
            return target;
        }
    }
    
    /**
     * Removes the ith "library" element
     */
    @Override
    public void removeLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later "library" elements shift down by one after the removal.
            get_store().remove_element(LIBRARY$72, i);
        }
    }
    
    /**
     * Gets array of all "domain-library" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainLibraryType[] getDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // "domain-library" children are gathered into a list first.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DOMAINLIBRARY$74, targetList);
            // The array is pre-sized so toArray fills it. With no matches, the result is an empty
            // array.
            com.oracle.cie.domain.xml.configxb.DomainLibraryType[] result = new com.oracle.cie.domain.xml.configxb.DomainLibraryType[targetList.size()];
            targetList.toArray(result);
            // The array is new on each call, so changing its slots does not reorder or remove
            // elements in the document.
            return result;
        }
    }
    
}
