package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.ClusterType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.EmbeddedLDAPType;
import com.oracle.cie.domain.xml.configxb.FileT3Type;
import com.oracle.cie.domain.xml.configxb.MessagingBridgeType;

import javax.xml.namespace.QName;

/**
 * Each property is a child element of the domain namespace, looked up in the backing store by its
 * qualified name. Every accessor that takes monitor() checks for orphaning first, so a detached
 * object fails before the store is touched.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType
{
    /**
     * These names must match the schema exactly. A changed namespace or local name makes the
     * finders return null or empty and the setters write elements the schema does not expect.
     */
    private static final QName CLUSTER$38 = new QName("http://xmlns.oracle.com/weblogic/domain", "cluster");
    private static final QName FILET3$40 = new QName("http://xmlns.oracle.com/weblogic/domain", "file-t3");
    private static final QName MESSAGINGBRIDGE$42 = new QName("http://xmlns.oracle.com/weblogic/domain", "messaging-bridge");
    private static final QName PRODUCTIONMODEENABLED$44 = new QName("http://xmlns.oracle.com/weblogic/domain", "production-mode-enabled");
    private static final QName EMBEDDEDLDAP$46 = new QName("http://xmlns.oracle.com/weblogic/domain", "embedded-ldap");
    private static final QName ADMINISTRATIONPORTENABLED$48 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port-enabled");
    private static final QName ADMINISTRATIONPORT$50 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port");
    private static final QName EXALOGICOPTIMIZATIONSENABLED$52 = new QName("http://xmlns.oracle.com/weblogic/domain", "exalogic-optimizations-enabled");
    private static final QName JAVASERVICEENABLED$54 = new QName("http://xmlns.oracle.com/weblogic/domain", "java-service-enabled");

    /**
     * This fills a new array on each call, in document order, and gives an empty array when there
     * are no cluster elements. Reordering or replacing entries in the returned array does not
     * change the document.
     */
    public ClusterType[] getClusterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CLUSTER$38, targetList);
            ClusterType[] result = new ClusterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ClusterType getClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            // The store returns null for an index with no element, and that null is turned into
            // IndexOutOfBoundsException below. A caller never receives null from this method.
            target = (ClusterType)get_store().find_element_user(CLUSTER$38, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * An out-of-range index throws rather than reporting false, unlike isNilEmbeddedLDAP(), which
     * reports false for a missing element.
     */
    public boolean isNilClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType)get_store().find_element_user(CLUSTER$38, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfClusterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLUSTER$38);
        }
    }

    /**
     * Replaces the whole run of cluster elements with the given array. Unlike the other accessors,
     * this method does not take monitor() itself.
     */
    public void setClusterArray(ClusterType[] clusterArray)
    {
        check_orphaned();
        arraySetterHelper(clusterArray, CLUSTER$38);
    }

    /**
     * The array-item setter kind overwrites the element at index i. It does not insert a new one
     * and does not take monitor() in this method.
     */
    public void setClusterArray(int i, ClusterType cluster)
    {
        generatedSetterHelperImpl(cluster, CLUSTER$38, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * This marks an existing element nil and never creates one. An index past the end throws
     * IndexOutOfBoundsException.
     */
    public void setNilClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType)get_store().find_element_user(CLUSTER$38, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts a new empty element at position i, so the elements that were at i and later each
     * move up by one. For example, with three clusters, inserting at 1 makes the old index 1
     * become index 2.
     */
    public ClusterType insertNewCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType)get_store().insert_element_user(CLUSTER$38, i);
            return target;
        }
    }

    /**
     * Appends after the last cluster element, so its index equals sizeOfClusterArray() taken just
     * before the call.
     */
    public ClusterType addNewCluster()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType)get_store().add_element_user(CLUSTER$38);
            return target;
        }
    }

    /**
     * Later elements move down by one, so indexes held from before the removal no longer point at
     * the same clusters.
     */
    public void removeCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLUSTER$38, i);
        }
    }

    /**
     * This gives a new array in document order, or an empty array when there are none. Changing
     * the array does not change the document.
     */
    public FileT3Type[] getFileT3Array()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FILET3$40, targetList);
            FileT3Type[] result = new FileT3Type[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * A null from the store for a missing index becomes IndexOutOfBoundsException.
     */
    public FileT3Type getFileT3Array(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().find_element_user(FILET3$40, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilFileT3Array(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().find_element_user(FILET3$40, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfFileT3Array()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILET3$40);
        }
    }

    public void setFileT3Array(FileT3Type[] fileT3Array)
    {
        check_orphaned();
        arraySetterHelper(fileT3Array, FILET3$40);
    }

    public void setFileT3Array(int i, FileT3Type fileT3)
    {
        generatedSetterHelperImpl(fileT3, FILET3$40, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    public void setNilFileT3Array(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().find_element_user(FILET3$40, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts at position i and moves the existing elements from i onward up by one.
     */
    public FileT3Type insertNewFileT3(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().insert_element_user(FILET3$40, i);
            return target;
        }
    }

    public FileT3Type addNewFileT3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().add_element_user(FILET3$40);
            return target;
        }
    }

    /**
     * Elements after i move down by one index.
     */
    public void removeFileT3(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FILET3$40, i);
        }
    }

    /**
     * A new array in document order, empty when no messaging-bridge elements exist.
     */
    public MessagingBridgeType[] getMessagingBridgeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MESSAGINGBRIDGE$42, targetList);
            MessagingBridgeType[] result = new MessagingBridgeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * A missing index throws IndexOutOfBoundsException instead of returning null.
     */
    public MessagingBridgeType getMessagingBridgeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().find_element_user(MESSAGINGBRIDGE$42, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilMessagingBridgeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().find_element_user(MESSAGINGBRIDGE$42, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfMessagingBridgeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MESSAGINGBRIDGE$42);
        }
    }

    public void setMessagingBridgeArray(MessagingBridgeType[] messagingBridgeArray)
    {
        check_orphaned();
        arraySetterHelper(messagingBridgeArray, MESSAGINGBRIDGE$42);
    }

    public void setMessagingBridgeArray(int i, MessagingBridgeType messagingBridge)
    {
        generatedSetterHelperImpl(messagingBridge, MESSAGINGBRIDGE$42, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    public void setNilMessagingBridgeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().find_element_user(MESSAGINGBRIDGE$42, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts at position i and moves the later elements up by one.
     */
    public MessagingBridgeType insertNewMessagingBridge(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().insert_element_user(MESSAGINGBRIDGE$42, i);
            return target;
        }
    }

    public MessagingBridgeType addNewMessagingBridge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().add_element_user(MESSAGINGBRIDGE$42);
            return target;
        }
    }

    /**
     * Elements after i move down by one index.
     */
    public void removeMessagingBridge(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MESSAGINGBRIDGE$42, i);
        }
    }

    /**
     * A missing element reads as false, the same as an explicit false. Callers that must tell "not
     * written" from "written as false" need isSetProductionModeEnabled().
     */
    public boolean getProductionModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRODUCTIONMODEENABLED$44, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * This returns null when the element is absent, where the plain getter returns false.
     */
    public org.apache.xmlbeans.XmlBoolean xgetProductionModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PRODUCTIONMODEENABLED$44, 0);
            return target;
        }
    }

    public boolean isSetProductionModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRODUCTIONMODEENABLED$44) != 0;
        }
    }

    /**
     * Only index 0 is read or written, so repeated calls update one element instead of appending
     * more. The element first appears in the document on the first set.
     */
    public void setProductionModeEnabled(boolean productionModeEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRODUCTIONMODEENABLED$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRODUCTIONMODEENABLED$44);
            }
            target.setBooleanValue(productionModeEnabled);
        }
    }

    /**
     * The stored element is created on demand and then takes a copy of the argument's value
     * through set(). The caller's object is not attached to the document.
     */
    public void xsetProductionModeEnabled(org.apache.xmlbeans.XmlBoolean productionModeEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PRODUCTIONMODEENABLED$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PRODUCTIONMODEENABLED$44);
            }
            target.set(productionModeEnabled);
        }
    }

    /**
     * Afterwards the plain getter reads false and isSetProductionModeEnabled() reads false.
     */
    public void unsetProductionModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PRODUCTIONMODEENABLED$44, 0);
        }
    }

    /**
     * Returns null when the element is absent. If the element is present but nil, it is still
     * returned.
     */
    public EmbeddedLDAPType getEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType)get_store().find_element_user(EMBEDDEDLDAP$46, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * A missing element reports false here, not nil. Absent and nil are separate states, and only
     * setNilEmbeddedLDAP() produces the second.
     */
    public boolean isNilEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType)get_store().find_element_user(EMBEDDEDLDAP$46, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EMBEDDEDLDAP$46) != 0;
        }
    }

    public void setEmbeddedLDAP(EmbeddedLDAPType embeddedLDAP)
    {
        // The singleton setter kind writes at index 0. It replaces the existing embedded-ldap
        // element when there is one and adds it when there is none, so this path never leaves two
        // elements.
        generatedSetterHelperImpl(embeddedLDAP, EMBEDDEDLDAP$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * This appends a new embedded-ldap element without looking for an existing one. Every other
     * accessor here reads only index 0, so after a second call the newer element is not what they
     * return.
     */
    public EmbeddedLDAPType addNewEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType)get_store().add_element_user(EMBEDDEDLDAP$46);
            return target;
        }
    }

    /**
     * An absent element is first created and then marked nil. After this call isSetEmbeddedLDAP()
     * is true and isNilEmbeddedLDAP() is true, and getEmbeddedLDAP() returns the nil element
     * rather than null.
     */
    public void setNilEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType)get_store().find_element_user(EMBEDDEDLDAP$46, 0);
            if (target == null)
            {
                target = (EmbeddedLDAPType)get_store().add_element_user(EMBEDDEDLDAP$46);
            }
            target.setNil();
        }
    }

    public void unsetEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EMBEDDEDLDAP$46, 0);
        }
    }

    /**
     * A missing element reads as false, like an explicit false. isSetAdministrationPortEnabled()
     * tells them apart.
     */
    public boolean getAdministrationPortEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPORTENABLED$48, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns null when the element is absent.
     */
    public org.apache.xmlbeans.XmlBoolean xgetAdministrationPortEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONPORTENABLED$48, 0);
            return target;
        }
    }

    public boolean isSetAdministrationPortEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORTENABLED$48) != 0;
        }
    }

    /**
     * Creates the element on first use and afterwards keeps updating the single element at index
     * 0.
     */
    public void setAdministrationPortEnabled(boolean administrationPortEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPORTENABLED$48, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONPORTENABLED$48);
            }
            target.setBooleanValue(administrationPortEnabled);
        }
    }

    public void xsetAdministrationPortEnabled(org.apache.xmlbeans.XmlBoolean administrationPortEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONPORTENABLED$48, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ADMINISTRATIONPORTENABLED$48);
            }
            target.set(administrationPortEnabled);
        }
    }

    public void unsetAdministrationPortEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORTENABLED$48, 0);
        }
    }

    /**
     * A missing element reads as 0, which is also a value setAdministrationPort(0) can store. Use
     * isSetAdministrationPort() to tell the two apart.
     */
    public int getAdministrationPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPORT$50, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Unlike getAdministrationPort(), this returns null when the element is absent. It returns the
     * stored typed value, so changes made through it change the document.
     */
    public AdministrationPort xgetAdministrationPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdministrationPort target = null;
            target = (AdministrationPort)get_store().find_element_user(ADMINISTRATIONPORT$50, 0);
            return target;
        }
    }

    public boolean isSetAdministrationPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORT$50) != 0;
        }
    }

    /**
     * Creates the element on first use and then stores the int at index 0.
     */
    public void setAdministrationPort(int administrationPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPORT$50, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONPORT$50);
            }
            target.setIntValue(administrationPort);
        }
    }

    /**
     * The passed value is copied into the stored element with set(), not inserted itself. Later
     * changes to the argument do not reach the document.
     */
    public void xsetAdministrationPort(AdministrationPort administrationPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdministrationPort target = null;
            target = (AdministrationPort)get_store().find_element_user(ADMINISTRATIONPORT$50, 0);
            if (target == null)
            {
                target = (AdministrationPort)get_store().add_element_user(ADMINISTRATIONPORT$50);
            }
            target.set(administrationPort);
        }
    }

    /**
     * Afterwards getAdministrationPort() reads 0 and xgetAdministrationPort() reads null.
     */
    public void unsetAdministrationPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORT$50, 0);
        }
    }

    /**
     * A missing element reads as false, like an explicit false. Use
     * isSetExalogicOptimizationsEnabled() to tell them apart.
     */
    public boolean getExalogicOptimizationsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$52, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns null when the element is absent.
     */
    public org.apache.xmlbeans.XmlBoolean xgetExalogicOptimizationsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$52, 0);
            return target;
        }
    }

    public boolean isSetExalogicOptimizationsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXALOGICOPTIMIZATIONSENABLED$52) != 0;
        }
    }

    /**
     * Creates the element on first use and then updates the single element at index 0.
     */
    public void setExalogicOptimizationsEnabled(boolean exalogicOptimizationsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$52, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$52);
            }
            target.setBooleanValue(exalogicOptimizationsEnabled);
        }
    }

    public void xsetExalogicOptimizationsEnabled(org.apache.xmlbeans.XmlBoolean exalogicOptimizationsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$52, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$52);
            }
            target.set(exalogicOptimizationsEnabled);
        }
    }

    public void unsetExalogicOptimizationsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXALOGICOPTIMIZATIONSENABLED$52, 0);
        }
    }

    /**
     * A missing element reads as false, like an explicit false. isSetJavaServiceEnabled() tells
     * them apart.
     */
    public boolean getJavaServiceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JAVASERVICEENABLED$54, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns null when the element is absent.
     */
    public org.apache.xmlbeans.XmlBoolean xgetJavaServiceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JAVASERVICEENABLED$54, 0);
            return target;
        }
    }

    public boolean isSetJavaServiceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the stored elements, so an element that is present is reported as set even
            // when its value is false.
            return get_store().count_elements(JAVASERVICEENABLED$54) != 0;
        }
    }

}
