package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JMSServerType;
import com.oracle.cie.domain.xml.configxb.JMXType;
import com.oracle.cie.domain.xml.configxb.MigratableTargetType;
import com.oracle.cie.domain.xml.configxb.RDBMSRealmType;
import com.oracle.cie.domain.xml.configxb.UnixRealmType;
import com.oracle.cie.domain.xml.configxb.VirtualHostType;

import javax.xml.namespace.QName;

/**
 * Binding for the domain element. It has five repeating children (rdbms-realm, unix-realm,
 * jms-server, virtual-host and migratable-target), which are reached by index. It also has four
 * optional single children (ejb-container, web-app-container, jmx and self-tuning), which are
 * always read at index 0. Every accessor calls check_orphaned first. All of them except the plain
 * setters work on the store while holding monitor().
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {
    /**
     * Each accessor finds its child elements only by these qualified names. Changing a namespace
     * or local name makes the accessors read and write a different element, and elements already
     * stored under the old name are no longer seen.
     */
    private static final QName RDBMSREALM$100 = new QName("http://xmlns.oracle.com/weblogic/domain", "rdbms-realm");
    private static final QName UNIXREALM$102 = new QName("http://xmlns.oracle.com/weblogic/domain", "unix-realm");
    private static final QName JMSSERVER$104 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-server");
    private static final QName VIRTUALHOST$106 = new QName("http://xmlns.oracle.com/weblogic/domain", "virtual-host");
    private static final QName MIGRATABLETARGET$108 = new QName("http://xmlns.oracle.com/weblogic/domain", "migratable-target");
    private static final QName EJBCONTAINER$110 = new QName("http://xmlns.oracle.com/weblogic/domain", "ejb-container");
    private static final QName WEBAPPCONTAINER$112 = new QName("http://xmlns.oracle.com/weblogic/domain", "web-app-container");
    private static final QName JMX$114 = new QName("http://xmlns.oracle.com/weblogic/domain", "jmx");
    private static final QName SELFTUNING$116 = new QName("http://xmlns.oracle.com/weblogic/domain", "self-tuning");
    
    /**
     * Nils the ith "rdbms-realm" element
     */
    public void setNilRDBMSRealmArray(int i)
    {
        // The monitor is held across the lookup and the setNil. Another thread using the same
        // monitor therefore cannot remove or move the element between the two steps.
        synchronized (monitor())
        {
            // check_orphaned throws when this object is no longer attached to its document, before
            // any store access happens.
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType)get_store().find_element_user(RDBMSREALM$100, i);
            // find_element_user gives null when no element sits at index i. A negative or
            // too-large index therefore surfaces as IndexOutOfBoundsException rather than a
            // NullPointerException on setNil.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // setNil marks the element xsi:nil. The element stays in place and still counts toward
            // sizeOf and the array getters.
            target.setNil();
        }
    }
    
    /**
     * Inserts the value as the ith "rdbms-realm" element
     */
    public RDBMSRealmType insertNewRDBMSRealm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSRealmType target = null;
            // The new element takes index i, and those that were at i and after move up one. For
            // example, with three elements, insertNewRDBMSRealm(1) moves the old index 1 to index
            // 2 and the old index 2 to index 3.
            target = (RDBMSRealmType)get_store().insert_element_user(RDBMSREALM$100, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty "rdbms-realm" element
     */
    public RDBMSRealmType addNewRDBMSRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSRealmType target = null;
            // Appends after the existing "rdbms-realm" elements. The new element is empty and is
            // returned so the caller can fill it in.
            target = (RDBMSRealmType)get_store().add_element_user(RDBMSREALM$100);
            return target;
        }
    }
    
    /**
     * Removes the ith "rdbms-realm" element
     */
    public void removeRDBMSRealm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later elements down by one, so indexes saved before the call now
            // point one element further on. When removing several, go from the highest index down.
            get_store().remove_element(RDBMSREALM$100, i);
        }
    }
    
    /**
     * Gets array of all "unix-realm" elements
     */
    public UnixRealmType[] getUnixRealmArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(UNIXREALM$102, targetList);
            // The list is copied into a fresh array, so later add, insert or remove calls do not
            // change it. The elements in it are still the live children, in document order. The
            // array is empty, not null, when there are none.
            UnixRealmType[] result = new UnixRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "unix-realm" element
     */
    public UnixRealmType getUnixRealmArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.UnixRealmType target = null;
            target = (com.oracle.cie.domain.xml.configxb.UnixRealmType)get_store().find_element_user(UNIXREALM$102, i);
            // A missing index becomes IndexOutOfBoundsException; this getter never returns null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "unix-realm" element
     */
    public boolean isNilUnixRealmArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType)get_store().find_element_user(UNIXREALM$102, i);
            // The index must exist even to ask about nil; a missing index throws rather than
            // answering false.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "unix-realm" element
     */
    public int sizeOfUnixRealmArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this count as the bound for index loops. Read it again after any insert or
            // remove, since both change it.
            return get_store().count_elements(UNIXREALM$102);
        }
    }
    
    /**
     * Sets array of all "unix-realm" element
     */
    public void setUnixRealmArray(UnixRealmType[] unixRealmArray)
    {
        // check_orphaned rejects a detached object before the helper touches the store.
        check_orphaned();
        // arraySetterHelper makes the "unix-realm" children match the given array in length and
        // order. Extra existing elements are dropped, and missing ones are added.
        arraySetterHelper(unixRealmArray, UNIXREALM$102);
    }
    
    /**
     * Sets ith "unix-realm" element
     */
    public void setUnixRealmArray(int i, UnixRealmType unixRealm)
    {
        // The array-item helper only replaces the element already at index i; it does not append.
        // An index with no element gives IndexOutOfBoundsException, so create it first with
        // addNewUnixRealm or insertNewUnixRealm.
        generatedSetterHelperImpl(unixRealm, UNIXREALM$102, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nils the ith "unix-realm" element
     */
    public void setNilUnixRealmArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.UnixRealmType target = null;
            target = (com.oracle.cie.domain.xml.configxb.UnixRealmType)get_store().find_element_user(UNIXREALM$102, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts the value as the ith "unix-realm" element
     */
    public UnixRealmType insertNewUnixRealm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType)get_store().insert_element_user(UNIXREALM$102, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty "unix-realm" element
     */
    public UnixRealmType addNewUnixRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType)get_store().add_element_user(UNIXREALM$102);
            return target;
        }
    }
    
    /**
     * Removes the ith "unix-realm" element
     */
    public void removeUnixRealm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UNIXREALM$102, i);
        }
    }

    /**
     * Gets array of all "jms-server" elements
     */
    public JMSServerType[] getJMSServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JMSSERVER$104, targetList);
            JMSServerType[] result = new JMSServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "jms-server" element
     */
    public JMSServerType getJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMSServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JMSServerType)get_store().find_element_user(JMSSERVER$104, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "jms-server" element
     */
    public boolean isNilJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$104, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Nil is a per-element mark. One jms-server can be nil while its neighbours are not,
            // and a nil one still occupies its index.
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "jms-server" element
     */
    public int sizeOfJMSServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSSERVER$104);
        }
    }
    
    /**
     * Sets array of all "jms-server" element
     */
    public void setJMSServerArray(JMSServerType[] jmsServerArray)
    {
        check_orphaned();
        arraySetterHelper(jmsServerArray, JMSSERVER$104);
    }
    
    /**
     * Sets ith "jms-server" element
     */
    public void setJMSServerArray(int i, JMSServerType jmsServer)
    {
        // Replaces only an existing index; the array does not grow through this call.
        generatedSetterHelperImpl(jmsServer, JMSSERVER$104, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nils the ith "jms-server" element
     */
    public void setNilJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMSServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JMSServerType)get_store().find_element_user(JMSSERVER$104, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts the value as the ith "jms-server" element
     */
    public JMSServerType insertNewJMSServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().insert_element_user(JMSSERVER$104, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty "jms-server" element
     */
    public JMSServerType addNewJMSServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().add_element_user(JMSSERVER$104);
            return target;
        }
    }
    
    /**
     * Removes the ith "jms-server" element
     */
    public void removeJMSServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSSERVER$104, i);
        }
    }
    
    /**
     * Gets array of all "virtual-host" elements
     */
    public VirtualHostType[] getVirtualHostArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VIRTUALHOST$106, targetList);
            VirtualHostType[] result = new VirtualHostType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "virtual-host" element
     */
    public VirtualHostType getVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "virtual-host" element
     */
    public boolean isNilVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "virtual-host" element
     */
    public int sizeOfVirtualHostArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VIRTUALHOST$106);
        }
    }
    
    /**
     * Sets array of all "virtual-host" element
     */
    public void setVirtualHostArray(VirtualHostType[] virtualHostArray)
    {
        check_orphaned();
        // The given array becomes the complete set of "virtual-host" children, in its order. An
        // empty array removes them all.
        arraySetterHelper(virtualHostArray, VIRTUALHOST$106);
    }
    
    /**
     * Sets ith "virtual-host" element
     */
    public void setVirtualHostArray(int i, VirtualHostType virtualHost)
    {
        generatedSetterHelperImpl(virtualHost, VIRTUALHOST$106, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nils the ith "virtual-host" element
     */
    public void setNilVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts the value as the ith "virtual-host" element
     */
    public VirtualHostType insertNewVirtualHost(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().insert_element_user(VIRTUALHOST$106, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty "virtual-host" element
     */
    public VirtualHostType addNewVirtualHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().add_element_user(VIRTUALHOST$106);
            return target;
        }
    }
    
    /**
     * Removes the ith "virtual-host" element
     */
    public void removeVirtualHost(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VIRTUALHOST$106, i);
        }
    }
    
    /**
     * Gets array of all "migratable-target" elements
     */
    public MigratableTargetType[] getMigratableTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Filled in document order, so index k here matches getMigratableTargetArray(k) while
            // nothing changes in between.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MIGRATABLETARGET$108, targetList);
            MigratableTargetType[] result = new MigratableTargetType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "migratable-target" element
     */
    public MigratableTargetType getMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$108, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "migratable-target" element
     */
    public boolean isNilMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$108, i);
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
    public int sizeOfMigratableTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MIGRATABLETARGET$108);
        }
    }
    
    /**
     * Sets array of all "migratable-target" element
     */
    public void setMigratableTargetArray(MigratableTargetType[] migratableTargetArray)
    {
        check_orphaned();
        arraySetterHelper(migratableTargetArray, MIGRATABLETARGET$108);
    }
    
    /**
     * Sets ith "migratable-target" element
     */
    public void setMigratableTargetArray(int i, MigratableTargetType migratableTarget)
    {
        // Same rule as the other array-item setters: the index must already hold an element, or
        // IndexOutOfBoundsException is thrown.
        generatedSetterHelperImpl(migratableTarget, MIGRATABLETARGET$108, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nils the ith "migratable-target" element
     */
    public void setNilMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$108, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts the value as the ith "migratable-target" element
     */
    public MigratableTargetType insertNewMigratableTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().insert_element_user(MIGRATABLETARGET$108, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty "migratable-target" element
     */
    public MigratableTargetType addNewMigratableTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().add_element_user(MIGRATABLETARGET$108);
            return target;
        }
    }
    
    /**
     * Removes the ith "migratable-target" element
     */
    public void removeMigratableTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MIGRATABLETARGET$108, i);
        }
    }
    
    /**
     * Gets the "ejb-container" element
     */
    public com.oracle.cie.domain.xml.configxb.EJBContainerType getEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().find_element_user(EJBCONTAINER$110, 0);
            // Null means there is no element. A nil element is still returned as an object, so use
            // isNilEJBContainer to tell nil from absent.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Tests for nil "ejb-container" element
     */
    public boolean isNilEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().find_element_user(EJBCONTAINER$110, 0);
            // With no element there is nothing to be nil, so the answer is false. False does not
            // mean the element is present.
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
    public boolean isSetEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nil element still counts, so this is true for an element that is present but nil.
            return get_store().count_elements(EJBCONTAINER$110) != 0;
        }
    }
    
    /**
     * Sets the "ejb-container" element
     */
    public void setEJBContainer(com.oracle.cie.domain.xml.configxb.EJBContainerType ejbContainer)
    {
        // The singleton helper replaces the element at index 0 and creates it first when it is
        // absent, so this call both adds and sets.
        generatedSetterHelperImpl(ejbContainer, EJBCONTAINER$110, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ejb-container" element
     */
    public com.oracle.cie.domain.xml.configxb.EJBContainerType addNewEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;
            // add_element_user appends without looking for an existing element. If one is already
            // present, a second one follows it, and the getters keep returning the first because
            // they read index 0.
            target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().add_element_user(EJBCONTAINER$110);
            return target;
        }
    }
    
    /**
     * Nils the "ejb-container" element
     */
    public void setNilEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().find_element_user(EJBCONTAINER$110, 0);
            // An absent element is created here before it is nilled. After this call
            // isSetEJBContainer is true and getEJBContainer returns a nil element rather than
            // null.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().add_element_user(EJBCONTAINER$110);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "ejb-container" element
     */
    public void unsetEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0. Afterwards isSetEJBContainer is false and
            // getEJBContainer returns null.
            get_store().remove_element(EJBCONTAINER$110, 0);
        }
    }
    
    /**
     * Gets the "web-app-container" element
     */
    public com.oracle.cie.domain.xml.configxb.WebAppContainerType getWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$112, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Tests for nil "web-app-container" element
     */
    public boolean isNilWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$112, 0);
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
    public boolean isSetWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WEBAPPCONTAINER$112) != 0;
        }
    }
    
    /**
     * Sets the "web-app-container" element
     */
    public void setWebAppContainer(com.oracle.cie.domain.xml.configxb.WebAppContainerType webAppContainer)
    {
        generatedSetterHelperImpl(webAppContainer, WEBAPPCONTAINER$112, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "web-app-container" element
     */
    public com.oracle.cie.domain.xml.configxb.WebAppContainerType addNewWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;
            // Appends even when a "web-app-container" already exists; the accessors here only ever
            // read the first one.
            target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$112);
            return target;
        }
    }
    
    /**
     * Nils the "web-app-container" element
     */
    public void setNilWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$112, 0);
            // As with ejb-container, an absent element is added first, so nilling also makes the
            // element present.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$112);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "web-app-container" element
     */
    public void unsetWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WEBAPPCONTAINER$112, 0);
        }
    }
    
    /**
     * Gets the "jmx" element
     */
    public JMXType getJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$114, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Tests for nil "jmx" element
     */
    public boolean isNilJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$114, 0);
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
    public boolean isSetJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMX$114) != 0;
        }
    }
    
    /**
     * Sets the "jmx" element
     */
    public void setJMX(JMXType jmx)
    {
        generatedSetterHelperImpl(jmx, JMX$114, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jmx" element
     */
    public JMXType addNewJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().add_element_user(JMX$114);
            return target;
        }
    }
    
    /**
     * Nils the "jmx" element
     */
    public void setNilJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$114, 0);
            // An absent element is added first, so after this call isSetJMX is true even though
            // the element is nil.
            if (target == null)
            {
                target = (JMXType)get_store().add_element_user(JMX$114);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "jmx" element
     */
    public void unsetJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0. Afterwards isSetJMX is false and getJMX returns
            // null.
            get_store().remove_element(JMX$114, 0);
        }
    }
    
    /**
     * Gets the "self-tuning" element
     */
    public com.oracle.cie.domain.xml.configxb.SelfTuningType getSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;
            // Absent gives null; a nil element gives the object, as with the other single
            // children.
            target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().find_element_user(SELFTUNING$116, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Tests for nil "self-tuning" element
     */
    public boolean isNilSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().find_element_user(SELFTUNING$116, 0);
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
    public boolean isSetSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for a nil self-tuning element as well as a filled one.
            return get_store().count_elements(SELFTUNING$116) != 0;
        }
    }
    
    /**
     * Sets the "self-tuning" element
     */
    public void setSelfTuning(com.oracle.cie.domain.xml.configxb.SelfTuningType selfTuning)
    {
        generatedSetterHelperImpl(selfTuning, SELFTUNING$116, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "self-tuning" element
     */
    public com.oracle.cie.domain.xml.configxb.SelfTuningType addNewSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().add_element_user(SELFTUNING$116);
            return target;
        }
    }
    
    /**
     * Nils the "self-tuning" element
     */
    public void setNilSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().find_element_user(SELFTUNING$116, 0);
            // An absent element is added first, so nilling also makes the element present.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().add_element_user(SELFTUNING$116);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "self-tuning" element
     */
    public void unsetSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SELFTUNING$116, 0);
        }
    }
}
