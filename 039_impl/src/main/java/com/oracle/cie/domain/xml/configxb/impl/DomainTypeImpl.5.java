package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.AppDeploymentType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.LibraryType;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;

/**
 * Bean for the domain element. Each property is kept as a child element in the store, not in a
 * field. A property is absent until a set or setNil call adds it. An unset call removes it again.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType {

  /**
   * Every property name below is in the same namespace. Only the local part tells the child
   * elements apart.
   */
  private static final QName JAVASERVICEENABLED$54 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "java-service-enabled");

  private static final QName ARCHIVECONFIGURATIONCOUNT$56 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "archive-configuration-count");

  private static final QName CONFIGBACKUPENABLED$58 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "config-backup-enabled");

  private static final QName CONFIGURATIONVERSION$60 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "configuration-version");

  private static final QName ADMINISTRATIONMBEANAUDITINGENABLED$62 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "administration-m-bean-auditing-enabled");

  private static final QName CONFIGURATIONAUDITTYPE$64 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "configuration-audit-type");

  private static final QName CLUSTERCONSTRAINTSENABLED$66 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "cluster-constraints-enabled");

  private static final QName APPDEPLOYMENT$68 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "app-deployment");

  private static final QName LIBRARY$70 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "library");

  @Override
  public void setJavaServiceEnabled(boolean javaServiceEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Find-then-add runs under the same monitor, so two threads cannot both see null and both
      // append. Without the lock the document could end up with the element twice.
      SimpleValue  target = null;

      // Sets the boolean on the first java-service-enabled element, adding that element when none
      // exists.
      target = (SimpleValue)get_store().find_element_user(JAVASERVICEENABLED$54, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(JAVASERVICEENABLED$54);
      }
      target.setBooleanValue(javaServiceEnabled);
    }
  }

  @Override
  public void xsetJavaServiceEnabled(org.apache.xmlbeans.XmlBoolean javaServiceEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JAVASERVICEENABLED$54, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(JAVASERVICEENABLED$54);
      }
      // Same find-or-add rule as setJavaServiceEnabled, but takes the value from an XmlBoolean.
      target.set(javaServiceEnabled);
    }
  }

  @Override
  public void unsetJavaServiceEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first java-service-enabled element.
      get_store().remove_element(JAVASERVICEENABLED$54, 0);
    }
  }

  @Override
  public int getArchiveConfigurationCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$56, 0);
      if (target == null)
      {
        // Zero is also returned when the element is missing. Use isSetArchiveConfigurationCount to
        // tell "absent" from an explicit 0.
        return 0;
      }
      return target.getIntValue();
    }
  }

  @Override
  public DomainType.ArchiveConfigurationCount xgetArchiveConfigurationCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ArchiveConfigurationCount  target = null;

      // Returns null when the element is absent. Unlike the setters, this getter never creates the
      // element.
      target = (DomainType.ArchiveConfigurationCount)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$56, 0);
      
      return target;
    }
  }

  @Override
  public boolean isSetArchiveConfigurationCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts every occurrence. Any non-zero count means the property is set.
      return get_store().count_elements(ARCHIVECONFIGURATIONCOUNT$56) != 0;
    }
  }

  @Override
  public void setArchiveConfigurationCount(int archiveConfigurationCount)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      // The first occurrence is reused if there is one. Otherwise a new element is appended, so
      // repeated sets keep a single element.
      target = (SimpleValue)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$56, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$56);
      }
      target.setIntValue(archiveConfigurationCount);
    }
  }

  @Override
  public void xsetArchiveConfigurationCount(DomainType.ArchiveConfigurationCount archiveConfigurationCount)
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ArchiveConfigurationCount  target = null;

      target = (DomainType.ArchiveConfigurationCount)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$56, 0);
      if (target == null)
      {
        target = (DomainType.ArchiveConfigurationCount)get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$56);
      }
      // Copies the given XmlBean value onto the found or newly added element.
      target.set(archiveConfigurationCount);
    }
  }

  @Override
  public void unsetArchiveConfigurationCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first occurrence, the same element the getters and setters work on.
      get_store().remove_element(ARCHIVECONFIGURATIONCOUNT$56, 0);
    }
  }

  @Override
  public boolean getConfigBackupEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGBACKUPENABLED$58, 0);
      if (target == null)
      {
        // A missing element reads as false, the same as an explicit false. Use
        // isSetConfigBackupEnabled when that difference matters.
        return false;
      }
      return target.getBooleanValue();
    }
  }

  @Override
  public org.apache.xmlbeans.XmlBoolean xgetConfigBackupEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONFIGBACKUPENABLED$58, 0);
      
      return target;
    }
  }

  @Override
  public boolean isSetConfigBackupEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CONFIGBACKUPENABLED$58) != 0;
    }
  }

  @Override
  public void setConfigBackupEnabled(boolean configBackupEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGBACKUPENABLED$58, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CONFIGBACKUPENABLED$58);
      }
      target.setBooleanValue(configBackupEnabled);
    }
  }

  @Override
  public void xsetConfigBackupEnabled(org.apache.xmlbeans.XmlBoolean configBackupEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONFIGBACKUPENABLED$58, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CONFIGBACKUPENABLED$58);
      }
      target.set(configBackupEnabled);
    }
  }

  @Override
  public void unsetConfigBackupEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CONFIGBACKUPENABLED$58, 0);
    }
  }

  @Override
  public String getConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        // Null here means the element is absent. It does not mean nil, and
        // isNilConfigurationVersion reports nil separately.
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public org.apache.xmlbeans.XmlString xgetConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString  target = null;

      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      
      return target;
    }
  }

  @Override
  public boolean isNilConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString  target = null;

      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        // An absent element is not nil. A false result therefore does not show that the element
        // exists.
        return false;
      }
      return target.isNil();
    }
  }

  @Override
  public boolean isSetConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CONFIGURATIONVERSION$60) != 0;
    }
  }

  @Override
  public void setConfigurationVersion(String configurationVersion)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CONFIGURATIONVERSION$60);
      }
      target.setStringValue(configurationVersion);
    }
  }

  @Override
  public void xsetConfigurationVersion(org.apache.xmlbeans.XmlString configurationVersion)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString  target = null;

      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFIGURATIONVERSION$60);
      }
      target.set(configurationVersion);
    }
  }

  @Override
  public void setNilConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString  target = null;

      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFIGURATIONVERSION$60);
      }
      // If the element is missing it is added first and then marked nil. After this call
      // isSetConfigurationVersion returns true.
      target.setNil();
    }
  }

  @Override
  public void unsetConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CONFIGURATIONVERSION$60, 0);
    }
  }

  @Override
  public boolean getAdministrationMBeanAuditingEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
      if (target == null)
      {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  @Override
  public org.apache.xmlbeans.XmlBoolean xgetAdministrationMBeanAuditingEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
      
      return target;
    }
  }

  @Override
  public boolean isSetAdministrationMBeanAuditingEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(ADMINISTRATIONMBEANAUDITINGENABLED$62) != 0;
    }
  }

  @Override
  public void setAdministrationMBeanAuditingEnabled(boolean administrationMBeanAuditingEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62);
      }
      target.setBooleanValue(administrationMBeanAuditingEnabled);
    }
  }

  @Override
  public void xsetAdministrationMBeanAuditingEnabled(org.apache.xmlbeans.XmlBoolean administrationMBeanAuditingEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62);
      }
      target.set(administrationMBeanAuditingEnabled);
    }
  }

  @Override
  public void unsetAdministrationMBeanAuditingEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
    }
  }

  @Override
  public DomainType.ConfigurationAuditType.Enum getConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        // Null means the element is absent. When it is present, the stored enum value is cast to
        // the ConfigurationAuditType enum.
        return null;
      }
      return (DomainType.ConfigurationAuditType.Enum)target.getEnumValue();
    }
  }

  @Override
  public DomainType.ConfigurationAuditType xgetConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ConfigurationAuditType  target = null;

      target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      
      return target;
    }
  }

  @Override
  public boolean isNilConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ConfigurationAuditType  target = null;

      target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        // An absent element reports false here, as for configuration-version. Check
        // isSetConfigurationAuditType to tell absent from present-but-not-nil.
        return false;
      }
      return target.isNil();
    }
  }

  @Override
  public boolean isSetConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CONFIGURATIONAUDITTYPE$64) != 0;
    }
  }

  @Override
  public void setConfigurationAuditType(DomainType.ConfigurationAuditType.Enum configurationAuditType)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CONFIGURATIONAUDITTYPE$64);
      }
      target.setEnumValue(configurationAuditType);
    }
  }

  @Override
  public void xsetConfigurationAuditType(DomainType.ConfigurationAuditType configurationAuditType)
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ConfigurationAuditType  target = null;

      target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        target = (DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$64);
      }
      target.set(configurationAuditType);
    }
  }

  @Override
  public void setNilConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ConfigurationAuditType  target = null;

      target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        target = (DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$64);
      }
      // Creates the element when missing, so a nil audit type still counts as set.
      target.setNil();
    }
  }

  @Override
  public void unsetConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CONFIGURATIONAUDITTYPE$64, 0);
    }
  }

  @Override
  public boolean getClusterConstraintsEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$66, 0);
      if (target == null)
      {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  @Override
  public org.apache.xmlbeans.XmlBoolean xgetClusterConstraintsEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$66, 0);
      
      return target;
    }
  }

  @Override
  public boolean isSetClusterConstraintsEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CLUSTERCONSTRAINTSENABLED$66) != 0;
    }
  }

  @Override
  public void setClusterConstraintsEnabled(boolean clusterConstraintsEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$66, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$66);
      }
      target.setBooleanValue(clusterConstraintsEnabled);
    }
  }

  @Override
  public void xsetClusterConstraintsEnabled(org.apache.xmlbeans.XmlBoolean clusterConstraintsEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$66, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$66);
      }
      target.set(clusterConstraintsEnabled);
    }
  }

  @Override
  public void unsetClusterConstraintsEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CLUSTERCONSTRAINTSENABLED$66, 0);
    }
  }

  @Override
  public AppDeploymentType[] getAppDeploymentArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Fills a new list and copies it into a new array on each call. An empty document gives an
      // array of length 0, not null. Writing into the returned array does not change the store.
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(APPDEPLOYMENT$68, targetList);
      AppDeploymentType[] result = new AppDeploymentType[targetList.size()];
      targetList.toArray(result);
      return (AppDeploymentType[])result;
    }
  }

  @Override
  public AppDeploymentType getAppDeploymentArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      // Indexes start at 0 and count only app-deployment elements. Any i from
      // sizeOfAppDeploymentArray() upward finds nothing.
      target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$68, i);
      if (target == null)
      {
        // A missing element at i is reported as an index error rather than as null.
        throw new IndexOutOfBoundsException();
      }
      
      return target;
    }
  }

  @Override
  public boolean isNilAppDeploymentArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$68, i);
      if (target == null)
      {
        // Throws instead of returning false, so an index past the end is never taken as "not nil".
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfAppDeploymentArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Valid indexes for the indexed app-deployment methods are 0 to this count minus 1.
      return get_store().count_elements(APPDEPLOYMENT$68);
    }
  }

  @Override
  public void setAppDeploymentArray(AppDeploymentType[] appDeploymentArray)
  {
    // Hands the whole array to arraySetterHelper without taking monitor() here. Only the orphan
    // check runs in this method.
    check_orphaned();
    arraySetterHelper(appDeploymentArray, APPDEPLOYMENT$68);
  }

  @Override
  public void setAppDeploymentArray(int i, AppDeploymentType appDeployment)
  {
    // Replaces the app-deployment at index i through the shared helper. Unlike the neighbouring
    // accessors, this method takes no monitor() and makes no check_orphaned call of its own.
    generatedSetterHelperImpl(appDeployment, APPDEPLOYMENT$68, i, (short) 2);
  }

  @Override
  public void setNilAppDeploymentArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      // Marks an existing entry nil; unlike setNilConfigurationVersion, this never appends a new
      // one.
      target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$68, i);
      if (target == null)
      {
        // An index with no element is an error; no placeholder element is created.
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public AppDeploymentType insertNewAppDeployment(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      // Inserts a new empty element at position i. The entry that was at i and all later ones move
      // up by one.
      target = (AppDeploymentType)get_store().insert_element_user(APPDEPLOYMENT$68, i);
      
      return target;
    }
  }

  @Override
  public AppDeploymentType addNewAppDeployment()
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      // Appends after the last app-deployment element. The new entry's index is the old
      // sizeOfAppDeploymentArray().
      target = (AppDeploymentType)get_store().add_element_user(APPDEPLOYMENT$68);
      
      return target;
    }
  }

  @Override
  public void removeAppDeployment(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Entries after i move down by one, so indexes held by callers go stale.
      get_store().remove_element(APPDEPLOYMENT$68, i);
    }
  }

  @Override
  public LibraryType[] getLibraryArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Snapshot of the library elements in document order. The result has length 0 when there are
      // none.
      get_store().find_all_element_users(LIBRARY$70, targetList);
      LibraryType[] result = new LibraryType[targetList.size()];
      targetList.toArray(result);
      return (LibraryType[])result;
    }
  }

  @Override
  public LibraryType getLibraryArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      LibraryType  target = null;

      target = (LibraryType)get_store().find_element_user(LIBRARY$70, i);
      if (target == null)
      {
        // Same bounds rule as getAppDeploymentArray(int): an index with no library element throws.
        throw new IndexOutOfBoundsException();
      }
      
      return target;
    }
  }

  @Override
  public boolean isNilLibraryArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      LibraryType  target = null;

      target = (LibraryType)get_store().find_element_user(LIBRARY$70, i);
      if (target == null)
      {
        // Throws for an index with no library element; it never returns false for one.
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfLibraryArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Valid library indexes are 0 to this count minus 1.
      return get_store().count_elements(LIBRARY$70);
    }
  }

}
