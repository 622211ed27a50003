package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.ClusterType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.EmbeddedLDAPType;
import com.oracle.cie.domain.xml.configxb.FileT3Type;
import com.oracle.cie.domain.xml.configxb.MessagingBridgeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;

/**
 * XmlBeans-backed view of a domain element. Every accessor reads or writes child elements in the
 * shared store by qualified name. It holds the monitor() lock and calls check_orphaned() first, so
 * no store call is made on an object already detached from its document.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType
{
    /**
     * The namespace and local names must match the schema element names exactly. A changed string
     * makes the getters treat the element as absent and makes the setters write a differently
     * named element.
     */
    private static final QName CLUSTER$40 = new QName("http://xmlns.oracle.com/weblogic/domain", "cluster");
    private static final QName FILET3$42 = new QName("http://xmlns.oracle.com/weblogic/domain", "file-t3");
    private static final QName MESSAGINGBRIDGE$44 = new QName("http://xmlns.oracle.com/weblogic/domain", "messaging-bridge");
    private static final QName PRODUCTIONMODEENABLED$46 = new QName("http://xmlns.oracle.com/weblogic/domain", "production-mode-enabled");
    private static final QName EMBEDDEDLDAP$48 = new QName("http://xmlns.oracle.com/weblogic/domain", "embedded-ldap");
    private static final QName ADMINISTRATIONPORTENABLED$50 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port-enabled");
    private static final QName ADMINISTRATIONPORT$52 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port");
    private static final QName EXALOGICOPTIMIZATIONSENABLED$54 = new QName("http://xmlns.oracle.com/weblogic/domain", "exalogic-optimizations-enabled");
    private static final QName JAVASERVICEENABLED$56 = new QName("http://xmlns.oracle.com/weblogic/domain", "java-service-enabled");
    private static final QName ARCHIVECONFIGURATIONCOUNT$58 = new QName("http://xmlns.oracle.com/weblogic/domain", "archive-configuration-count");

    public ClusterType insertNewCluster(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            // Inserts a new empty cluster before position i. The clusters at i and beyond move up
            // by one, so any index a caller is holding now points one element earlier than
            // intended.
            target = (ClusterType) get_store().insert_element_user(CLUSTER$40, i);
            return target;
        }
    }

    public ClusterType addNewCluster() {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            // Appends after the last existing cluster; the new one's index equals the previous
            // count.
            target = (ClusterType) get_store().add_element_user(CLUSTER$40);
            return target;
        }
    }

    public void removeCluster(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // The clusters after position i move down by one once this one is removed.
            get_store().remove_element(CLUSTER$40, i);
        }
    }

    public FileT3Type[] getFileT3Array() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every file-t3 element in document order. With none present the result is an
            // empty array, never null.
            get_store().find_all_element_users(FILET3$42, targetList);
            FileT3Type[] result = new FileT3Type[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public FileT3Type getFileT3Array(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // find_element_user yields null for an index past the end, which is turned into an
            // IndexOutOfBoundsException. With two file-t3 elements, index 2 throws.
            target = (FileT3Type) get_store().find_element_user(FILET3$42, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilFileT3Array(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // Unlike isNilEmbeddedLDAP, a missing item here throws instead of reporting false.
            target = (FileT3Type) get_store().find_element_user(FILET3$42, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfFileT3Array() {
        synchronized (monitor()) {
            check_orphaned();
            // Valid indices for the indexed file-t3 methods run from 0 to this count minus one.
            return get_store().count_elements(FILET3$42);
        }
    }

    public void setFileT3Array(FileT3Type[] fileT3Array) {
        check_orphaned();
        // Replaces the whole set of file-t3 elements with the contents of the array.
        arraySetterHelper(fileT3Array, FILET3$42);
    }

    public void setFileT3Array(int i, FileT3Type fileT3) {
        // The short argument selects the XmlBeans array-item setter kind, so the element already
        // at index i is replaced in place rather than a new one appended.
        generatedSetterHelperImpl(fileT3, FILET3$42, i, (short) 2);
    }

    public void setNilFileT3Array(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // Marks an existing item nil and never adds one, so an index past the end throws.
            target = (FileT3Type) get_store().find_element_user(FILET3$42, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    public FileT3Type insertNewFileT3(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // Same shifting rule as insertNewCluster: items at i and beyond move up by one.
            target = (FileT3Type) get_store().insert_element_user(FILET3$42, i);
            return target;
        }
    }

    public FileT3Type addNewFileT3() {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().add_element_user(FILET3$42);
            return target;
        }
    }

    public void removeFileT3(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FILET3$42, i);
        }
    }

    public MessagingBridgeType[] getMessagingBridgeArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every messaging-bridge element in document order; an empty array when there
            // are none.
            get_store().find_all_element_users(MESSAGINGBRIDGE$44, targetList);
            MessagingBridgeType[] result = new MessagingBridgeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public MessagingBridgeType getMessagingBridgeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // An index past the end gives null from the store, which becomes an
            // IndexOutOfBoundsException.
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$44, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilMessagingBridgeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // A missing item throws here; only an existing item can report nil.
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$44, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfMessagingBridgeArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MESSAGINGBRIDGE$44);
        }
    }

    public void setMessagingBridgeArray(MessagingBridgeType[] messagingBridgeArray) {
        check_orphaned();
        // Replaces the whole set of messaging-bridge elements with the contents of the array.
        arraySetterHelper(messagingBridgeArray, MESSAGINGBRIDGE$44);
    }

    public void setMessagingBridgeArray(int i, MessagingBridgeType messagingBridge) {
        generatedSetterHelperImpl(messagingBridge, MESSAGINGBRIDGE$44, i, (short) 2);
    }

    public void setNilMessagingBridgeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // Marks an existing item nil and never adds one, so an index past the end throws.
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$44, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    public MessagingBridgeType insertNewMessagingBridge(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // Inserts before position i; later items move up by one.
            target = (MessagingBridgeType) get_store().insert_element_user(MESSAGINGBRIDGE$44, i);
            return target;
        }
    }

    public MessagingBridgeType addNewMessagingBridge() {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().add_element_user(MESSAGINGBRIDGE$44);
            return target;
        }
    }

    public void removeMessagingBridge(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later messaging-bridge items move down by one after removal.
            get_store().remove_element(MESSAGINGBRIDGE$44, i);
        }
    }

    public boolean getProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRODUCTIONMODEENABLED$46, 0);
            if (target == null) {
                // An absent element reads as false, the same as an explicit false;
                // isSetProductionModeEnabled tells the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public XmlBoolean xgetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PRODUCTIONMODEENABLED$46, 0);
            // Returns null when the element is absent; there is no default value here as there is
            // with the primitive getter.
            return target;
        }
    }

    public boolean isSetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever at least one element exists, whatever its value or nil state.
            return get_store().count_elements(PRODUCTIONMODEENABLED$46) != 0;
        }
    }

    public void setProductionModeEnabled(boolean productionModeEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRODUCTIONMODEENABLED$46, 0);
            // Reuses the element at index 0 and adds one only when none exists, so repeated calls
            // never create duplicates.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PRODUCTIONMODEENABLED$46);
            }
            target.setBooleanValue(productionModeEnabled);
        }
    }

    public void xsetProductionModeEnabled(XmlBoolean productionModeEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PRODUCTIONMODEENABLED$46, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(PRODUCTIONMODEENABLED$46);
            }
            target.set(productionModeEnabled);
        }
    }

    public void unsetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first element with this name; calling it when none exists still
            // runs through the store.
            get_store().remove_element(PRODUCTIONMODEENABLED$46, 0);
        }
    }

    public EmbeddedLDAPType getEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$48, 0);
            if (target == null) {
                // An absent element gives null, not an empty object.
                return null;
            }
            return target;
        }
    }

    public boolean isNilEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$48, 0);
            if (target == null) {
                // An absent element reports false rather than throwing, unlike the indexed nil
                // checks.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * Counts elements rather than checking nil, so a nil embedded-ldap still counts as set.
     */
    public boolean isSetEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EMBEDDEDLDAP$48) != 0;
        }
    }

    public void setEmbeddedLDAP(EmbeddedLDAPType embeddedLDAP) {
        // The short argument selects the XmlBeans singleton setter kind, which replaces the
        // embedded-ldap element at index 0 or creates it when absent.
        generatedSetterHelperImpl(embeddedLDAP, EMBEDDEDLDAP$48, 0, (short) 1);
    }

    public EmbeddedLDAPType addNewEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            // Always appends a new embedded-ldap element, even when one already exists. The other
            // embedded-ldap accessors only read, write or remove the one at index 0.
            target = (EmbeddedLDAPType) get_store().add_element_user(EMBEDDEDLDAP$48);
            return target;
        }
    }

    public void setNilEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$48, 0);
            if (target == null) {
                // Creates the element when absent so it can be marked nil; afterwards
                // isSetEmbeddedLDAP returns true even though the element has no content.
                target = (EmbeddedLDAPType) get_store().add_element_user(EMBEDDEDLDAP$48);
            }
            target.setNil();
        }
    }

    public void unsetEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EMBEDDEDLDAP$48, 0);
        }
    }

    public boolean getAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORTENABLED$50, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public XmlBoolean xgetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONPORTENABLED$50, 0);
            return target;
        }
    }

    public boolean isSetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORTENABLED$50) != 0;
        }
    }

    public void setAdministrationPortEnabled(boolean administrationPortEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same find-then-add rule as setProductionModeEnabled: at most one element is ever
            // created here.
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORTENABLED$50, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONPORTENABLED$50);
            }
            target.setBooleanValue(administrationPortEnabled);
        }
    }

    public void xsetAdministrationPortEnabled(XmlBoolean administrationPortEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONPORTENABLED$50, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(ADMINISTRATIONPORTENABLED$50);
            }
            target.set(administrationPortEnabled);
        }
    }

    public void unsetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORTENABLED$50, 0);
        }
    }

    public int getAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORT$52, 0);
            if (target == null) {
                // An absent element reads as 0, so a 0 here does not show the port was ever
                // written; isSetAdministrationPort tells the cases apart.
                return 0;
            }
            return target.getIntValue();
        }
    }

    public DomainType.AdministrationPort xgetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            DomainType.AdministrationPort target = null;
            // Returns null when absent; the typed form keeps whatever restriction the
            // AdministrationPort type carries.
            target = (DomainType.AdministrationPort) get_store().find_element_user(ADMINISTRATIONPORT$52, 0);
            return target;
        }
    }

    public boolean isSetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORT$52) != 0;
        }
    }

    public void setAdministrationPort(int administrationPort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the element at index 0 if present; otherwise a new one is added before the
            // value is written.
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORT$52, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONPORT$52);
            }
            target.setIntValue(administrationPort);
        }
    }

    public void xsetAdministrationPort(DomainType.AdministrationPort administrationPort) {
        synchronized (monitor()) {
            check_orphaned();
            DomainType.AdministrationPort target = null;
            // Creates the element first when absent so the given value always has a target.
            target = (DomainType.AdministrationPort) get_store().find_element_user(ADMINISTRATIONPORT$52, 0);
            if (target == null) {
                target = (DomainType.AdministrationPort) get_store().add_element_user(ADMINISTRATIONPORT$52);
            }
            target.set(administrationPort);
        }
    }

    public void unsetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORT$52, 0);
        }
    }

    public boolean getExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$54, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public XmlBoolean xgetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$54, 0);
            return target;
        }
    }

    public boolean isSetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXALOGICOPTIMIZATIONSENABLED$54) != 0;
        }
    }

    public void setExalogicOptimizationsEnabled(boolean exalogicOptimizationsEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same find-then-add pattern: only the first element with this name is read or
            // written.
            target = (SimpleValue) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$54, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$54);
            }
            target.setBooleanValue(exalogicOptimizationsEnabled);
        }
    }

    public void xsetExalogicOptimizationsEnabled(XmlBoolean exalogicOptimizationsEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$54, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$54);
            }
            target.set(exalogicOptimizationsEnabled);
        }
    }

    public void unsetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXALOGICOPTIMIZATIONSENABLED$54, 0);
        }
    }

    public boolean getJavaServiceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(JAVASERVICEENABLED$56, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public XmlBoolean xgetJavaServiceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(JAVASERVICEENABLED$56, 0);
            return target;
        }
    }

    public boolean isSetJavaServiceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JAVASERVICEENABLED$56) != 0;
        }
    }

    public void setJavaServiceEnabled(boolean javaServiceEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same find-then-add pattern: repeated calls update one element and never add a
            // second.
            target = (SimpleValue) get_store().find_element_user(JAVASERVICEENABLED$56, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(JAVASERVICEENABLED$56);
            }
            target.setBooleanValue(javaServiceEnabled);
        }
    }

    public void xsetJavaServiceEnabled(XmlBoolean javaServiceEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(JAVASERVICEENABLED$56, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(JAVASERVICEENABLED$56);
            }
            target.set(javaServiceEnabled);
        }
    }

    public void unsetJavaServiceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(JAVASERVICEENABLED$56, 0);
        }
    }

    public int getArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$58, 0);
            if (target == null) {
                // An absent element reads as 0, as in getAdministrationPort; an explicit 0 looks
                // the same.
                return 0;
            }
            return target.getIntValue();
        }
    }

    public XmlInt xgetArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            // Returns null when absent, while the primitive getter returns 0 in that case.
            target = (XmlInt) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$58, 0);
            return target;
        }
    }

}
