package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;

import javax.xml.namespace.QName;

/**
 * Implements the accessors for the domain's child elements (security configuration, security,
 * JTA, JPA, deployment configuration, WTC servers, logging, SNMP and the root directory) by
 * reading, setting, adding, inserting, removing and nil-marking them in the underlying XML store.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType
{
    /**
     * Each QName must match the schema's namespace and element name exactly. The store finds,
     * counts and removes children by this name, so a mismatch makes the element look absent rather
     * than raising an error.
     */
    private static final QName SECURITYCONFIGURATION$6
            = new QName("http://xmlns.oracle.com/weblogic/domain", "security-configuration");
    private static final QName SECURITY$8 = new QName("http://xmlns.oracle.com/weblogic/domain", "security");
    private static final QName JTA$10 = new QName("http://xmlns.oracle.com/weblogic/domain", "jta");
    private static final QName JPA$12 = new QName("http://xmlns.oracle.com/weblogic/domain", "jpa");
    private static final QName DEPLOYMENTCONFIGURATION$14 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "deployment-configuration");
    private static final QName WTCSERVER$16 = new QName("http://xmlns.oracle.com/weblogic/domain", "wtc-server");
    private static final QName LOG$18 = new QName("http://xmlns.oracle.com/weblogic/domain", "log");
    private static final QName SNMPAGENT$20 = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent");
    private static final QName SNMPAGENTDEPLOYMENT$22 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent-deployment");
    private static final QName ROOTDIRECTORY$24 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "root-directory");

    /**
     * Creates the element when it is missing, so the security-configuration count is at least one
     * afterwards, even though the element carries no content.
     */
    public void setNilSecurityConfiguration() {
        // Every store access runs under the document's monitor so that concurrent callers on the
        // same XML tree do not interleave. check_orphaned throws if this object has been detached
        // from its document, so it must come before get_store. The same order holds in every
        // accessor below.
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)
                    get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            // Reuses the first existing element, so repeated calls never add a second
            // security-configuration element.
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)
                        get_store().add_element_user(SECURITYCONFIGURATION$6);
            }
            target.setNil();
        }
    }

    /**
     * Removes only the first security-configuration element, the one setNilSecurityConfiguration
     * reuses.
     */
    public void unsetSecurityConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SECURITYCONFIGURATION$6, 0);
        }
    }

    /**
     * A nil element is still found by the store, so a nil security element comes back as a
     * non-null object. Null means only that no security element exists.
     */
    public com.oracle.cie.domain.xml.configxb.SecurityType getSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                    get_store().find_element_user(SECURITY$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Returns false both when the security element is absent and when it is present but not nil.
     * False alone therefore cannot tell "missing" from "has content"; pair it with isSetSecurity
     * to tell them apart.
     */
    public boolean isNilSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                    get_store().find_element_user(SECURITY$8, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * Counting rather than fetching index 0 keeps this true for a nil element, and also when more
     * than one element is present.
     */
    public boolean isSetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SECURITY$8) != 0;
        }
    }

    /**
     * The singleton kind reuses the first security element, or adds one when none exists. It never
     * appends a second one.
     */
    public void setSecurity(com.oracle.cie.domain.xml.configxb.SecurityType security) {
        generatedSetterHelperImpl(
                security,
                SECURITY$8,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends without looking for an existing security element. Called twice, it leaves two of
     * them, and getSecurity, isNilSecurity, setNilSecurity and unsetSecurity only ever act on the
     * first, at index 0.
     */
    public com.oracle.cie.domain.xml.configxb.SecurityType addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                    get_store().add_element_user(SECURITY$8);
            return target;
        }
    }

    /**
     * Unlike the array variant, this creates the element when it is absent instead of failing.
     * Afterwards both isSetSecurity and isNilSecurity return true.
     */
    public void setNilSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                    get_store().find_element_user(SECURITY$8, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                        get_store().add_element_user(SECURITY$8);
            }
            target.setNil();
        }
    }

    /**
     * Removes only the first security element. Any others appended by repeated addNewSecurity
     * calls remain.
     */
    public void unsetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SECURITY$8, 0);
        }
    }

    /**
     * JTA, JPA, deployment configuration, log and SNMP agent follow the same singleton rules as
     * security. Get returns null only when the element is absent, and isNil is false when it is
     * absent. setNil and set create the element if needed, and addNew appends another one.
     */
    public com.oracle.cie.domain.xml.configxb.JTAType getJTA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)
                    get_store().find_element_user(JTA$10, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isNilJTA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)
                    get_store().find_element_user(JTA$10, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetJTA() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JTA$10) != 0;
        }
    }

    public void setJTA(com.oracle.cie.domain.xml.configxb.JTAType jta) {
        generatedSetterHelperImpl(
                jta,
                JTA$10,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public com.oracle.cie.domain.xml.configxb.JTAType addNewJTA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)
                    get_store().add_element_user(JTA$10);
            return target;
        }
    }

    public void setNilJTA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)
                    get_store().find_element_user(JTA$10, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.JTAType)
                        get_store().add_element_user(JTA$10);
            }
            target.setNil();
        }
    }

    public void unsetJTA() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(JTA$10, 0);
        }
    }

    public com.oracle.cie.domain.xml.configxb.JPAType getJPA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JPAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JPAType)
                    get_store().find_element_user(JPA$12, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isNilJPA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JPAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JPAType)
                    get_store().find_element_user(JPA$12, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetJPA() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JPA$12) != 0;
        }
    }

    public void setJPA(com.oracle.cie.domain.xml.configxb.JPAType jpa) {
        generatedSetterHelperImpl(
                jpa,
                JPA$12,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public com.oracle.cie.domain.xml.configxb.JPAType addNewJPA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JPAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JPAType)
                    get_store().add_element_user(JPA$12);
            return target;
        }
    }

    public void setNilJPA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JPAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JPAType)
                    get_store().find_element_user(JPA$12, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.JPAType)
                        get_store().add_element_user(JPA$12);
            }
            target.setNil();
        }
    }

    public void unsetJPA() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(JPA$12, 0);
        }
    }

    public com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType getDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                    get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isNilDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                    get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DEPLOYMENTCONFIGURATION$14) != 0;
        }
    }

    public void setDeploymentConfiguration(com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType deploymentConfiguration) {
        generatedSetterHelperImpl(
                deploymentConfiguration,
                DEPLOYMENTCONFIGURATION$14,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType addNewDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                    get_store().add_element_user(DEPLOYMENTCONFIGURATION$14);
            return target;
        }
    }

    public void setNilDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                    get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                        get_store().add_element_user(DEPLOYMENTCONFIGURATION$14);
            }
            target.setNil();
        }
    }

    public void unsetDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DEPLOYMENTCONFIGURATION$14, 0);
        }
    }

    /**
     * Returns a new array holding every wtc-server child in document order. With none present, the
     * array has length 0 and is never null.
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType[] getWTCServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WTCSERVER$16, targetList);
            com.oracle.cie.domain.xml.configxb.WTCServerType[] result = new com.oracle.cie.domain.xml.configxb.WTCServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Index i counts only wtc-server children, starting from 0. A position with no element gives
     * null from the store, which is turned into IndexOutOfBoundsException here.
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType getWTCServerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().find_element_user(WTCSERVER$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * With a bad index this throws rather than returning false, unlike isNilSecurity.
     */
    public boolean isNilWTCServerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().find_element_user(WTCSERVER$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Valid indexes for the index-based wtc-server accessors run from 0 to this count minus one.
     */
    public int sizeOfWTCServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WTCSERVER$16);
        }
    }

    /**
     * Replaces the whole wtc-server sequence with the given elements, rather than editing one
     * position.
     */
    public void setWTCServerArray(com.oracle.cie.domain.xml.configxb.WTCServerType[] wtcServerArray) {
        // Stops a detached object before arraySetterHelper touches any element.
        check_orphaned();
        arraySetterHelper(wtcServerArray, WTCSERVER$16);
    }

    /**
     * The array-item kind works on the element already at i and does not append. i must be below
     * sizeOfWTCServerArray().
     */
    public void setWTCServerArray(int i, com.oracle.cie.domain.xml.configxb.WTCServerType wtcServer) {
        generatedSetterHelperImpl(
                wtcServer,
                WTCSERVER$16,
                i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Unlike setNilSecurity, an array position is never created here. An index with no element
     * throws instead.
     */
    public void setNilWTCServerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().find_element_user(WTCSERVER$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts before the element currently at i, shifting it and those after it up by one. With
     * three servers, insertNewWTCServer(1) moves the old index 1 to index 2.
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType insertNewWTCServer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().insert_element_user(WTCSERVER$16, i);
            return target;
        }
    }

    /**
     * Appends at the end, so after the call the new element's index is sizeOfWTCServerArray() - 1.
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType addNewWTCServer() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().add_element_user(WTCSERVER$16);
            return target;
        }
    }

    /**
     * Later wtc-server indexes shift down by one. Removing index 1 of [a, b, c] leaves [a, c],
     * with c now at index 1, so indexes taken before the call may point at a different element
     * afterwards.
     */
    public void removeWTCServer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(WTCSERVER$16, i);
        }
    }

    public com.oracle.cie.domain.xml.configxb.LogType getLog() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)
                    get_store().find_element_user(LOG$18, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isNilLog() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)
                    get_store().find_element_user(LOG$18, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetLog() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LOG$18) != 0;
        }
    }

    public void setLog(com.oracle.cie.domain.xml.configxb.LogType log) {
        generatedSetterHelperImpl(
                log,
                LOG$18,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public com.oracle.cie.domain.xml.configxb.LogType addNewLog() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)
                    get_store().add_element_user(LOG$18);
            return target;
        }
    }

    public void setNilLog() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)
                    get_store().find_element_user(LOG$18, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.LogType)
                        get_store().add_element_user(LOG$18);
            }
            target.setNil();
        }
    }

    public void unsetLog() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LOG$18, 0);
        }
    }

    public com.oracle.cie.domain.xml.configxb.SNMPAgentType getSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                    get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isNilSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                    get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SNMPAGENT$20) != 0;
        }
    }

    public void setSNMPAgent(com.oracle.cie.domain.xml.configxb.SNMPAgentType snmpAgent) {
        generatedSetterHelperImpl(
                snmpAgent,
                SNMPAGENT$20,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public com.oracle.cie.domain.xml.configxb.SNMPAgentType addNewSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                    get_store().add_element_user(SNMPAGENT$20);
            return target;
        }
    }

    public void setNilSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                    get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                        get_store().add_element_user(SNMPAGENT$20);
            }
            target.setNil();
        }
    }

    public void unsetSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SNMPAGENT$20, 0);
        }
    }

    /**
     * Same contract as getWTCServerArray: a new array in document order, of length 0 when no
     * snmp-agent-deployment child exists.
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] getSnmpAgentDeploymentArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SNMPAGENTDEPLOYMENT$22, targetList);
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] result = new com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Same indexing rule as the wtc-server accessors. A position with no element throws
     * IndexOutOfBoundsException, and index 0 is the first snmp-agent-deployment child.
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType getSnmpAgentDeploymentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Throws on a bad index instead of returning false, matching isNilWTCServerArray.
     */
    public boolean isNilSnmpAgentDeploymentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Valid indexes for the index-based snmp-agent-deployment accessors run from 0 to this count
     * minus one.
     */
    public int sizeOfSnmpAgentDeploymentArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SNMPAGENTDEPLOYMENT$22);
        }
    }

    public void setSnmpAgentDeploymentArray(com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] snmpAgentDeploymentArray) {
        check_orphaned();
        arraySetterHelper(snmpAgentDeploymentArray, SNMPAGENTDEPLOYMENT$22);
    }

    public void setSnmpAgentDeploymentArray(int i, com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType snmpAgentDeployment) {
        generatedSetterHelperImpl(
                snmpAgentDeployment,
                SNMPAGENTDEPLOYMENT$22,
                i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Does not create an element; the index must already exist.
     */
    public void setNilSnmpAgentDeploymentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts before the element now at i and shifts the later ones up, as insertNewWTCServer
     * does.
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType insertNewSnmpAgentDeployment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().insert_element_user(SNMPAGENTDEPLOYMENT$22, i);
            return target;
        }
    }

    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType addNewSnmpAgentDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().add_element_user(SNMPAGENTDEPLOYMENT$22);
            return target;
        }
    }

    /**
     * Later snmp-agent-deployment indexes shift down by one, as in removeWTCServer.
     */
    public void removeSnmpAgentDeployment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SNMPAGENTDEPLOYMENT$22, i);
        }
    }

    /**
     * Reads the element's text through its SimpleValue view. Returns null only when no
     * root-directory element exists.
     */
    public java.lang.String getRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed XmlString view, or null when the element is absent, for callers that need
     * the nil state or the schema type rather than just text.
     */
    public org.apache.xmlbeans.XmlString xgetRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            return target;
        }
    }

    /**
     * False covers both an absent element and one holding text; use isSetRootDirectory to tell
     * these apart.
     */
    public boolean isNilRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * Counting keeps this true for a nil root-directory element as well as one holding text.
     */
    public boolean isSetRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ROOTDIRECTORY$24) != 0;
        }
    }

    /**
     * Reuses the first root-directory element, or adds one when absent, so repeated calls never
     * create a second element.
     */
    public void setRootDirectory(java.lang.String rootDirectory) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)
                        get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.setStringValue(rootDirectory);
        }
    }

    /**
     * Uses the same find-or-add as setRootDirectory, but sets the value from an XmlString instead
     * of plain text.
     */
    public void xsetRootDirectory(org.apache.xmlbeans.XmlString rootDirectory) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)
                        get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.set(rootDirectory);
        }
    }

    /**
     * Creates the element if it is missing, so isSetRootDirectory becomes true even though no path
     * text is stored.
     */
    public void setNilRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)
                        get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.setNil();
        }
    }
}
