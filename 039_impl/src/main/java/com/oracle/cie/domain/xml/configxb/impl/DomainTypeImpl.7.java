package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CdiContainerType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.EJBContainerType;
import com.oracle.cie.domain.xml.configxb.JMXType;
import com.oracle.cie.domain.xml.configxb.MigratableTargetType;
import com.oracle.cie.domain.xml.configxb.ResourceManagementType;
import com.oracle.cie.domain.xml.configxb.SelfTuningType;
import com.oracle.cie.domain.xml.configxb.VirtualHostType;
import com.oracle.cie.domain.xml.configxb.VirtualTargetType;
import com.oracle.cie.domain.xml.configxb.WebAppContainerType;

import javax.xml.namespace.QName;

/**
 * Typed access to the child elements of a domain. Each property is found in the underlying store
 * only by its QName, and every accessor locks monitor() and checks that this object is not
 * orphaned before touching the store.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType
{
    
    /**
     * Namespace and local name must match the schema exactly. All "virtual-host" accessors find
     * elements only through this QName, so a change here hides every existing element from them.
     */
    private static final QName VIRTUALHOST$84 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "virtual-host");
    private static final QName VIRTUALTARGET$86 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "virtual-target");
    private static final QName MIGRATABLETARGET$88 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "migratable-target");
    private static final QName EJBCONTAINER$90 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "ejb-container");
    private static final QName WEBAPPCONTAINER$92 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "web-app-container");
    private static final QName CDICONTAINER$94 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "cdi-container");
    private static final QName JMX$96 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jmx");
    private static final QName SELFTUNING$98 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "self-tuning");
    private static final QName RESOURCEMANAGEMENT$100 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "resource-management");
    
    /**
     * Gets ith "virtual-host" element
     */
    @Override
    public VirtualHostType getVirtualHostArray(int i)
    {
        // Take the lock before the orphan check so the store cannot be detached or changed between
        // the check and the lookup.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$84, i);

            // The store gives null for an index past the last element. It is turned into
            // IndexOutOfBoundsException, so this getter never returns null.
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * True if has nil "virtual-host" element
     */
    @Override
    public boolean isNilVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$84, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            // A missing index throws here instead of returning false. This differs from the
            // singleton isNil methods, which report false for an absent element.
            return target.isNil();
        }
    }

    /**
     * Returns number of "virtual-host" element
     */
    @Override
    public int sizeOfVirtualHostArray()
    {
        // Counts only "virtual-host" elements. Valid indexes for the indexed methods run from 0 to
        // this count minus one; with a count of 3, indexes 0, 1 and 2 work and 3 throws.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VIRTUALHOST$84);
        }
    }

    /**
     * Sets array of all "virtual-host" element
     */
    @Override
    public void setVirtualHostArray(VirtualHostType[] virtualHost)
    {
        // The orphan check runs before delegating. The helper replaces every existing
        // "virtual-host" element with the array contents in order, so an empty array leaves none.
        check_orphaned();
        arraySetterHelper(virtualHost, VIRTUALHOST$84);
    }

    /**
     * Sets ith "virtual-host" element
     */
    @Override
    public void setVirtualHostArray(int i, VirtualHostType virtualHost)
    {
        // Mode 2 is the array-item form of the setter helper: element i must already exist, so
        // this replaces an existing "virtual-host" and cannot append. Use addNewVirtualHost or
        // insertNewVirtualHost to grow the list.
        generatedSetterHelperImpl(virtualHost, VIRTUALHOST$84, i, (short) 2);
    }

    /**
     * Nils the ith "virtual-host" element
     */
    @Override
    public void setNilVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$84, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            // The element stays in the list, so sizeOfVirtualHostArray is unchanged; only its
            // content is marked nil.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "virtual-host" element
     */
    @Override
    public VirtualHostType insertNewVirtualHost(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            // The new, empty element goes before the one now at index i, and later elements move
            // up one index.
            target = (VirtualHostType)get_store().insert_element_user(VIRTUALHOST$84, i);

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "virtual-host" element
     */
    @Override
    public VirtualHostType addNewVirtualHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            target = (VirtualHostType)get_store().add_element_user(VIRTUALHOST$84);

            return target;
        }
    }

    /**
     * Removes the ith "virtual-host" element
     */
    @Override
    public void removeVirtualHost(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Later elements shift down by one index. Code that removes several entries should go
            // from the highest index down.
            get_store().remove_element(VIRTUALHOST$84, i);

        }
    }

    /**
     * Gets array of all "virtual-target" elements
     */
    @Override
    public VirtualTargetType[] getVirtualTargetArray()
    {
        // Returns a new array sized to the current count. It is empty, never null, when no
        // "virtual-target" exists, and resizing it adds or removes no elements.
        synchronized (monitor())
        {
            check_orphaned();

            java.util.List targetList = new java.util.ArrayList();

            get_store().find_all_element_users(VIRTUALTARGET$86, targetList);

            // Sized exactly to the list, so toArray fills this array in place instead of
            // allocating another.
            com.oracle.cie.domain.xml.configxb.VirtualTargetType[] result = new com.oracle.cie.domain.xml.configxb.VirtualTargetType[targetList.size()];

            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Gets ith "virtual-target" element
     */
    @Override
    public VirtualTargetType getVirtualTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            target = (VirtualTargetType)get_store().find_element_user(VIRTUALTARGET$86, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * True if has nil "virtual-target" element
     */
    @Override
    public boolean isNilVirtualTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            target = (VirtualTargetType)get_store().find_element_user(VIRTUALTARGET$86, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }

    /**
     * Returns number of "virtual-target" element
     */
    @Override
    public int sizeOfVirtualTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VIRTUALTARGET$86);
        }
    }

    /**
     * Sets array of all "virtual-target" element
     */
    @Override
    public void setVirtualTargetArray(VirtualTargetType[] virtualTarget)
    {
        check_orphaned();
        arraySetterHelper(virtualTarget, VIRTUALTARGET$86);
    }

    /**
     * Sets ith "virtual-target" element
     */
    @Override
    public void setVirtualTargetArray(int i, VirtualTargetType virtualTarget)
    {
        // Array-item mode: index i must already hold a "virtual-target", or the helper refuses to
        // set it.
        generatedSetterHelperImpl(virtualTarget, VIRTUALTARGET$86, i, (short) 2);
    }

    /**
     * Nils the ith "virtual-target" element
     */
    @Override
    public void setNilVirtualTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            target = (VirtualTargetType)get_store().find_element_user(VIRTUALTARGET$86, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "virtual-target" element
     */
    @Override
    public VirtualTargetType insertNewVirtualTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            // Inserts before the element now at index i; entries from i onward move up one index.
            target = (VirtualTargetType)get_store().insert_element_user(VIRTUALTARGET$86, i);

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "virtual-target" element
     */
    @Override
    public VirtualTargetType addNewVirtualTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            target = (VirtualTargetType)get_store().add_element_user(VIRTUALTARGET$86);

            return target;
        }
    }

    /**
     * Removes the ith "virtual-target" element
     */
    @Override
    public void removeVirtualTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Elements after index i move down one index.
            get_store().remove_element(VIRTUALTARGET$86, i);

        }
    }

    /**
     * Gets array of all "migratable-target" elements
     */
    @Override
    public MigratableTargetType[] getMigratableTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();

            java.util.List targetList = new java.util.ArrayList();

            get_store().find_all_element_users(MIGRATABLETARGET$88, targetList);

            // Sized exactly to the list so toArray fills this array in place. The result is empty,
            // never null, when no "migratable-target" exists.
            com.oracle.cie.domain.xml.configxb.MigratableTargetType[] result = new com.oracle.cie.domain.xml.configxb.MigratableTargetType[targetList.size()];

            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Gets ith "migratable-target" element
     */
    @Override
    public MigratableTargetType getMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$88, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * True if has nil "migratable-target" element
     */
    @Override
    public boolean isNilMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$88, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }

    /**
     * Returns number of "migratable-target" element
     */
    @Override
    public int sizeOfMigratableTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MIGRATABLETARGET$88);
        }
    }

    /**
     * Sets array of all "migratable-target" element
     */
    @Override
    public void setMigratableTargetArray(MigratableTargetType[] migratableTarget)
    {
        check_orphaned();
        arraySetterHelper(migratableTarget, MIGRATABLETARGET$88);
    }

    /**
     * Sets ith "migratable-target" element
     */
    @Override
    public void setMigratableTargetArray(int i, MigratableTargetType migratableTarget)
    {
        // Array-item mode: index i must already hold a "migratable-target"; this call never
        // appends.
        generatedSetterHelperImpl(migratableTarget, MIGRATABLETARGET$88, i, (short) 2);
    }

    /**
     * Nils the ith "migratable-target" element
     */
    @Override
    public void setNilMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$88, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "migratable-target" element
     */
    @Override
    public MigratableTargetType insertNewMigratableTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().insert_element_user(MIGRATABLETARGET$88, i);

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "migratable-target" element
     */
    @Override
    public MigratableTargetType addNewMigratableTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().add_element_user(MIGRATABLETARGET$88);

            return target;
        }
    }

    /**
     * Removes the ith "migratable-target" element
     */
    @Override
    public void removeMigratableTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Elements after index i move down one index, so remove from the highest index when
            // removing several.
            get_store().remove_element(MIGRATABLETARGET$88, i);

        }
    }
    
    /**
     * Gets the "ejb-container" element
     */
    @Override
    public EJBContainerType getEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;

            // Only the first "ejb-container" is read. A missing element gives null instead of an
            // exception, unlike the indexed getters.
            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$90, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has nil "ejb-container" element
     */
    @Override
    public boolean isNilEJBContainer()
    {
        // Returns false for an absent element, so "not present" is kept apart from "present but
        // nil". Use isSetEJBContainer to detect absence.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;

            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$90, 0);

            if (target == null)
            {
                return false;
            }

            return target.isNil();
        }
    }

    /**
     * True if has "ejb-container" element
     */
    @Override
    public boolean isSetEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one element exists, whether or not it is nil.
            return get_store().count_elements(EJBCONTAINER$90) != 0;
        }
    }
    
    /**
     * Sets the "ejb-container" element
     */
    @Override
    public void setEJBContainer(EJBContainerType ejbContainer)
    {
        // Mode 1 is the singleton form: the first "ejb-container" is replaced when present and
        // created when absent, so this call always leaves an element in place.
        generatedSetterHelperImpl(ejbContainer, EJBCONTAINER$90, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ejb-container" element
     */
    @Override
    public EJBContainerType addNewEJBContainer()
    {
        // add_element_user appends without checking isSetEJBContainer. Calling this while an
        // element exists yields a second one, and every getter here reads only index 0.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;

            target = (EJBContainerType)get_store().add_element_user(EJBCONTAINER$90);

            return target;
        }
    }
    
    /**
     * Nils the "ejb-container" element
     */
    @Override
    public void setNilEJBContainer()
    {
        // An absent element is created first so it can be marked nil. Afterwards both
        // isSetEJBContainer and isNilEJBContainer return true.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;

            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$90, 0);

            if (target == null)
            {
                target = (EJBContainerType)get_store().add_element_user(EJBCONTAINER$90);
            }

            target.setNil();
        }
    }
    
    /**
     * Unsets the "ejb-container" element
     */
    @Override
    public void unsetEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Only index 0 is removed; any further elements appended by addNewEJBContainer remain.
            get_store().remove_element(EJBCONTAINER$90, 0);

        }
    }
    
    /**
     * Gets the "web-app-container" element
     */
    @Override
    public WebAppContainerType getWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;

            // Reads only the first "web-app-container"; null when none exists.
            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$92, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has nil "web-app-container" element
     */
    @Override
    public boolean isNilWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;

            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$92, 0);

            // Absent counts as not nil; isSetWebAppContainer tells absence apart.
            if (target == null)
            {
                return false;
            }

            return target.isNil();
        }
    }

    /**
     * True if has "web-app-container" element
     */
    @Override
    public boolean isSetWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WEBAPPCONTAINER$92) != 0;
        }
    }
    
    /**
     * Sets the "web-app-container" element
     */
    @Override
    public void setWebAppContainer(WebAppContainerType webAppContainer)
    {
        // Singleton mode: replaces the first "web-app-container", or creates it when absent.
        generatedSetterHelperImpl(webAppContainer, WEBAPPCONTAINER$92, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "web-app-container" element
     */
    @Override
    public WebAppContainerType addNewWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$92);
            
            return target;
        }
    }
    
    /**
     * Nils the "web-app-container" element
     */
    @Override
    public void setNilWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;

            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$92, 0);

            // Created when absent so there is an element to mark nil; isSetWebAppContainer is then
            // true.
            if (target == null)
            {
                target = (WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$92);
            }

            target.setNil();
        }
    }
    
    /**
     * Unsets the "web-app-container" element
     */
    @Override
    public void unsetWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(WEBAPPCONTAINER$92, 0);

        }
    }
    
    /**
     * Gets the "cdi-container" element
     */
    @Override
    public CdiContainerType getCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CdiContainerType target = null;

            // Reads only the first "cdi-container"; null when none exists.
            target = (CdiContainerType)get_store().find_element_user(CDICONTAINER$94, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has nil "cdi-container" element
     */
    @Override
    public boolean isNilCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CdiContainerType target = null;

            target = (CdiContainerType)get_store().find_element_user(CDICONTAINER$94, 0);

            // Absent counts as not nil; isSetCdiContainer tells absence apart.
            if (target == null)
            {
                return false;
            }

            return target.isNil();
        }
    }

    /**
     * True if has "cdi-container" element
     */
    @Override
    public boolean isSetCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDICONTAINER$94) != 0;
        }
    }
    
    /**
     * Sets the "cdi-container" element
     */
    @Override
    public void setCdiContainer(CdiContainerType cdiContainer)
    {
        // Singleton mode: replaces the first "cdi-container", or creates it when absent.
        generatedSetterHelperImpl(cdiContainer, CDICONTAINER$94, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cdi-container" element
     */
    @Override
    public CdiContainerType addNewCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CdiContainerType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (CdiContainerType)get_store().add_element_user(CDICONTAINER$94);
            
            return target;
        }
    }
    
    /**
     * Nils the "cdi-container" element
     */
    @Override
    public void setNilCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CdiContainerType target = null;

            target = (CdiContainerType)get_store().find_element_user(CDICONTAINER$94, 0);

            // Created when absent so there is an element to mark nil; isSetCdiContainer is then
            // true.
            if (target == null)
            {
                target = (CdiContainerType)get_store().add_element_user(CDICONTAINER$94);
            }

            target.setNil();
        }
    }
    
    /**
     * Unsets the "cdi-container" element
     */
    @Override
    public void unsetCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(CDICONTAINER$94, 0);

        }
    }
    
    /**
     * Gets the "jmx" element
     */
    @Override
    public JMXType getJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMXType target = null;

            // Reads only the first "jmx"; null when none exists.
            target = (JMXType)get_store().find_element_user(JMX$96, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has nil "jmx" element
     */
    @Override
    public boolean isNilJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMXType target = null;

            target = (JMXType)get_store().find_element_user(JMX$96, 0);

            // Absent counts as not nil; isSetJMX tells absence apart.
            if (target == null)
            {
                return false;
            }

            return target.isNil();
        }
    }

    /**
     * True if has "jmx" element
     */
    @Override
    public boolean isSetJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMX$96) != 0;
        }
    }
    
    /**
     * Sets the "jmx" element
     */
    @Override
    public void setJMX(JMXType jmx)
    {
        // Singleton mode: replaces the first "jmx", or creates it when absent.
        generatedSetterHelperImpl(jmx, JMX$96, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jmx" element
     */
    @Override
    public JMXType addNewJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMXType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (JMXType)get_store().add_element_user(JMX$96);
            
            return target;
        }
    }
    
    /**
     * Nils the "jmx" element
     */
    @Override
    public void setNilJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMXType target = null;

            target = (JMXType)get_store().find_element_user(JMX$96, 0);

            // Created when absent so there is an element to mark nil; isSetJMX is then true.
            if (target == null)
            {
                target = (JMXType)get_store().add_element_user(JMX$96);
            }

            target.setNil();
        }
    }
    
    /**
     * Unsets the "jmx" element
     */
    @Override
    public void unsetJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(JMX$96, 0);

        }
    }
    
    /**
     * Gets the "self-tuning" element
     */
    @Override
    public SelfTuningType getSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;

            // Reads only the first "self-tuning"; null when none exists.
            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$98, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has nil "self-tuning" element
     */
    @Override
    public boolean isNilSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;

            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$98, 0);

            // Absent counts as not nil; isSetSelfTuning tells absence apart.
            if (target == null)
            {
                return false;
            }

            return target.isNil();
        }
    }

    /**
     * True if has "self-tuning" element
     */
    @Override
    public boolean isSetSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELFTUNING$98) != 0;
        }
    }
    
    /**
     * Sets the "self-tuning" element
     */
    @Override
    public void setSelfTuning(SelfTuningType selfTuning)
    {
        // Singleton mode: replaces the first "self-tuning", or creates it when absent.
        generatedSetterHelperImpl(selfTuning, SELFTUNING$98, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "self-tuning" element
     */
    @Override
    public SelfTuningType addNewSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (SelfTuningType)get_store().add_element_user(SELFTUNING$98);
            
            return target;
        }
    }
    
    /**
     * Nils the "self-tuning" element
     */
    @Override
    public void setNilSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;

            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$98, 0);

            // Created when absent so there is an element to mark nil; isSetSelfTuning is then
            // true.
            if (target == null)
            {
                target = (SelfTuningType)get_store().add_element_user(SELFTUNING$98);
            }

            target.setNil();
        }
    }
    
    /**
     * Unsets the "self-tuning" element
     */
    @Override
    public void unsetSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(SELFTUNING$98, 0);

        }
    }
    
    /**
     * Gets the "resource-management" element
     */
    @Override
    public ResourceManagementType getResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceManagementType target = null;

            // Reads only the first "resource-management"; null when none exists.
            target = (ResourceManagementType)get_store().find_element_user(RESOURCEMANAGEMENT$100, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has nil "resource-management" element
     */
    @Override
    public boolean isNilResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceManagementType target = null;

            target = (ResourceManagementType)get_store().find_element_user(RESOURCEMANAGEMENT$100, 0);

            // Absent counts as not nil; isSetResourceManagement tells absence apart.
            if (target == null)
            {
                return false;
            }

            return target.isNil();
        }
    }

    /**
     * True if has "resource-management" element
     */
    @Override
    public boolean isSetResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESOURCEMANAGEMENT$100) != 0;
        }
    }
    
    /**
     * Sets the "resource-management" element
     */
    @Override
    public void setResourceManagement(ResourceManagementType resourceManagement)
    {
        // Singleton mode: replaces the first "resource-management", or creates it when absent.
        generatedSetterHelperImpl(resourceManagement, RESOURCEMANAGEMENT$100, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "resource-management" element
     */
    @Override
    public ResourceManagementType addNewResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceManagementType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (ResourceManagementType)get_store().add_element_user(RESOURCEMANAGEMENT$100);
            
            return target;
        }
    }
    
    /**
     * Nils the "resource-management" element
     */
    @Override
    public void setNilResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceManagementType target = null;

            target = (ResourceManagementType)get_store().find_element_user(RESOURCEMANAGEMENT$100, 0);

            // Created when absent so there is an element to mark nil; isSetResourceManagement is
            // then true.
            if (target == null)
            {
                target = (ResourceManagementType)get_store().add_element_user(RESOURCEMANAGEMENT$100);
            }

            target.setNil();
        }
    }
    
    /**
     * Unsets the "resource-management" element
     */
    @Override
    public void unsetResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(RESOURCEMANAGEMENT$100, 0);

        }
    }
    
}
