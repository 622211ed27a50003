package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JPAType;
import com.oracle.cie.domain.xml.configxb.JTAType;
import com.oracle.cie.domain.xml.configxb.LogType;
import com.oracle.cie.domain.xml.configxb.SNMPAgentType;
import com.oracle.cie.domain.xml.configxb.SecurityConfigurationType;
import com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType;
import com.oracle.cie.domain.xml.configxb.WTCServerType;

import javax.xml.namespace.QName;

/**
 * Typed access to the children of a domain element in the WebLogic domain namespace. Every
 * accessor locks monitor() and calls check_orphaned before touching the store, except the two
 * whole-array setters, which lock nothing here.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType
{
    
    /**
     * These names must match the schema's namespace and local names exactly. With any mismatch,
     * every lookup finds nothing and getters return null, false or zero.
     */
    private static final QName LASTMODIFICATIONTIME$2 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "last-modification-time");
    private static final QName ACTIVE$4 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "active");
    private static final QName SECURITYCONFIGURATION$6 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "security-configuration");
    private static final QName JTA$8 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jta");
    private static final QName JPA$10 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jpa");
    private static final QName DEPLOYMENTCONFIGURATION$12 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "deployment-configuration");
    private static final QName WTCSERVER$14 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "wtc-server");
    private static final QName LOG$16 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "log");
    private static final QName SNMPAGENT$18 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent");
    private static final QName SNMPAGENTDEPLOYMENT$20 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent-deployment");
    private static final QName ROOTDIRECTORY$22 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "root-directory");
    
    public void unsetLastModificationTime()
    {
        // The find-then-add sequences in the setters run entirely under monitor(). Because of
        // this, two threads using the same store cannot both see no element and both add one.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access, so an object detached from its document
            // fails here instead of working on a stale store.
            check_orphaned();
            // Only the first "last-modification-time" element is removed. This class has no getter
            // or setter for that element.
            get_store().remove_element(LASTMODIFICATIONTIME$2, 0);
        }
    }
    
    /**
     * Gets the "active" element
     */
    public boolean getActive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only index 0 is read. Any later "active" elements are ignored by every accessor in
            // this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTIVE$4, 0);
            if (target == null)
            {
                // An absent element and an explicit false both return false here, so callers that
                // must tell them apart need to call isSetActive first.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "active" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetActive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ACTIVE$4, 0);
            // Unlike getActive, this returns null when no "active" element exists and gives no
            // default.
            return target;
        }
    }
    
    /**
     * True if has "active" element
     */
    public boolean isSetActive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is only a presence test, so a nil element still counts as set.
            return get_store().count_elements(ACTIVE$4) != 0;
        }
    }
    
    /**
     * Sets the "active" element
     */
    public void setActive(boolean active)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTIVE$4, 0);
            // The existing element is reused when present, so repeated calls overwrite one value
            // and never append a second "active" element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACTIVE$4);
            }
            target.setBooleanValue(active);
        }
    }
    
    /**
     * Sets (as xml) the "active" element
     */
    public void xsetActive(org.apache.xmlbeans.XmlBoolean active)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ACTIVE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ACTIVE$4);
            }
            target.set(active);
        }
    }
    
    /**
     * Unsets the "active" element
     */
    public void unsetActive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "active" element, so after a duplicate added elsewhere,
            // isSetActive can still be true.
            get_store().remove_element(ACTIVE$4, 0);
        }
    }
    
    /**
     * Gets the "security-configuration" element
     */
    public SecurityConfigurationType getSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SecurityConfigurationType target = null;
            target = (SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                // A nil element comes back as an object, not null. Only absence gives null, so
                // check isNilSecurityConfiguration to detect nil.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has nil "security-configuration" element
     */
    public boolean isNilSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SecurityConfigurationType target = null;
            target = (SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                // An absent element is reported as not nil, so a false result does not mean the
                // element exists.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "security-configuration" element
     */
    public boolean isSetSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SECURITYCONFIGURATION$6) != 0;
        }
    }
    
    /**
     * Sets the "security-configuration" element
     */
    public void setSecurityConfiguration(SecurityConfigurationType securityConfiguration)
    {
        // Delegates to the shared setter helper with the singleton kind and index 0. This method
        // does not take monitor() itself.
        generatedSetterHelperImpl(securityConfiguration, SECURITYCONFIGURATION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "security-configuration" element
     */
    public SecurityConfigurationType addNewSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SecurityConfigurationType target = null;
            // This appends without checking. Calling it while a "security-configuration" element
            // already exists leaves two, and the index-0 getters and unsetters only ever see the
            // first.
            target = (SecurityConfigurationType)get_store().add_element_user(SECURITYCONFIGURATION$6);
            return target;
        }
    }
    
    /**
     * Nils the "security-configuration" element
     */
    public void setNilSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SecurityConfigurationType target = null;
            target = (SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                // Nil-ing an absent element first creates it. Afterwards
                // isSetSecurityConfiguration is true and getSecurityConfiguration returns a
                // non-null object whose isNil is true.
                target = (SecurityConfigurationType)get_store().add_element_user(SECURITYCONFIGURATION$6);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "security-configuration" element
     */
    public void unsetSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0. Elements appended by repeated addNewSecurityConfiguration
            // calls stay in place.
            get_store().remove_element(SECURITYCONFIGURATION$6, 0);
        }
    }
    
    /**
     * Gets the "jta" element
     */
    public JTAType getJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JTAType target = null;
            target = (JTAType)get_store().find_element_user(JTA$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has nil "jta" element
     */
    public boolean isNilJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JTAType target = null;
            target = (JTAType)get_store().find_element_user(JTA$8, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "jta" element
     */
    public boolean isSetJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JTA$8) != 0;
        }
    }
    
    /**
     * Sets the "jta" element
     */
    public void setJTA(JTAType jta)
    {
        generatedSetterHelperImpl(jta, JTA$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jta" element
     */
    public JTAType addNewJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JTAType target = null;
            // Appends without checking, so an existing "jta" element is kept and a second one
            // follows it.
            target = (JTAType)get_store().add_element_user(JTA$8);
            return target;
        }
    }
    
    /**
     * Nils the "jta" element
     */
    public void setNilJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JTAType target = null;
            target = (JTAType)get_store().find_element_user(JTA$8, 0);
            if (target == null)
            {
                // Same create-if-absent rule as setNilSecurityConfiguration: afterwards isSetJTA
                // is true.
                target = (JTAType)get_store().add_element_user(JTA$8);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "jta" element
     */
    public void unsetJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JTA$8, 0);
        }
    }
    
    /**
     * Gets the "jpa" element
     */
    public JPAType getJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JPAType target = null;
            target = (JPAType)get_store().find_element_user(JPA$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has nil "jpa" element
     */
    public boolean isNilJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JPAType target = null;
            target = (JPAType)get_store().find_element_user(JPA$10, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "jpa" element
     */
    public boolean isSetJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JPA$10) != 0;
        }
    }
    
    /**
     * Sets the "jpa" element
     */
    public void setJPA(JPAType jpa)
    {
        generatedSetterHelperImpl(jpa, JPA$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jpa" element
     */
    public JPAType addNewJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JPAType target = null;
            target = (JPAType)get_store().add_element_user(JPA$10);
            return target;
        }
    }
    
    /**
     * Nils the "jpa" element
     */
    public void setNilJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JPAType target = null;
            target = (JPAType)get_store().find_element_user(JPA$10, 0);
            if (target == null)
            {
                target = (JPAType)get_store().add_element_user(JPA$10);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "jpa" element
     */
    public void unsetJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JPA$10, 0);
        }
    }
    
    /**
     * Gets the "deployment-configuration" element
     */
    public DeploymentConfigurationType getDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeploymentConfigurationType target = null;
            target = (DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has nil "deployment-configuration" element
     */
    public boolean isNilDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeploymentConfigurationType target = null;
            target = (DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$12, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "deployment-configuration" element
     */
    public boolean isSetDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEPLOYMENTCONFIGURATION$12) != 0;
        }
    }
    
    /**
     * Sets the "deployment-configuration" element
     */
    public void setDeploymentConfiguration(DeploymentConfigurationType deploymentConfiguration)
    {
        generatedSetterHelperImpl(deploymentConfiguration, DEPLOYMENTCONFIGURATION$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "deployment-configuration" element
     */
    public DeploymentConfigurationType addNewDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeploymentConfigurationType target = null;
            target = (DeploymentConfigurationType)get_store().add_element_user(DEPLOYMENTCONFIGURATION$12);
            return target;
        }
    }
    
    /**
     * Nils the "deployment-configuration" element
     */
    public void setNilDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeploymentConfigurationType target = null;
            target = (DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$12, 0);
            if (target == null)
            {
                target = (DeploymentConfigurationType)get_store().add_element_user(DEPLOYMENTCONFIGURATION$12);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "deployment-configuration" element
     */
    public void unsetDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DEPLOYMENTCONFIGURATION$12, 0);
        }
    }
    
    /**
     * Gets array of all "wtc-server" elements
     */
    public WTCServerType[] getWTCServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The array is built once under the lock, so its length does not change when elements
            // are later added or removed.
            get_store().find_all_element_users(WTCSERVER$14, targetList);
            WTCServerType[] result = new WTCServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "wtc-server" element
     */
    public WTCServerType getWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            target = (WTCServerType)get_store().find_element_user(WTCSERVER$14, i);
            if (target == null)
            {
                // A missing element at position i raises IndexOutOfBoundsException instead of
                // returning null, unlike the singleton getters.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns true if ith "wtc-server" element is nil
     */
    public boolean isNilWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            target = (WTCServerType)get_store().find_element_user(WTCSERVER$14, i);
            if (target == null)
            {
                // Index checks here match getWTCServerArray(int): no element at i means an
                // exception, never a false result.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "wtc-server" element
     */
    public int sizeOfWTCServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count includes nil elements, so every index from 0 to size minus 1 is valid for
            // the indexed accessors.
            return get_store().count_elements(WTCSERVER$14);
        }
    }
    
    /**
     * Sets array of all "wtc-server" element
     */
    public void setWTCServerArray(WTCServerType[] wtcServerArray)
    {
        // The orphan check and the array helper both run outside any monitor block in this method.
        check_orphaned();
        arraySetterHelper(wtcServerArray, WTCSERVER$14);
    }
    
    /**
     * Sets ith "wtc-server" element
     */
    public void setWTCServerArray(int i, WTCServerType wtcServer)
    {
        // Uses the array-item kind with index i, while the singleton setters always pass index 0.
        generatedSetterHelperImpl(wtcServer, WTCSERVER$14, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nils the ith "wtc-server" element
     */
    public void setNilWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            target = (WTCServerType)get_store().find_element_user(WTCSERVER$14, i);
            if (target == null)
            {
                // Nil-ing by index never creates an element, unlike the singleton setNil methods,
                // which add one when absent.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "wtc-server" element
     */
    public WTCServerType insertNewWTCServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            // The new element takes position i and later ones move up by one. For example, with
            // three elements, inserting at 1 puts the old index 1 at index 2.
            target = (WTCServerType)get_store().insert_element_user(WTCSERVER$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "wtc-server" element
     */
    public WTCServerType addNewWTCServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            // Appends after the last element, so with two present the new one is at index 2.
            target = (WTCServerType)get_store().add_element_user(WTCSERVER$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "wtc-server" element
     */
    public void removeWTCServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one after removal. For that reason, removing by
            // ascending index in a loop skips every other element.
            get_store().remove_element(WTCSERVER$14, i);
        }
    }
    
    /**
     * Gets the "log" element
     */
    public LogType getLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogType target = null;
            target = (LogType)get_store().find_element_user(LOG$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has nil "log" element
     */
    public boolean isNilLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogType target = null;
            target = (LogType)get_store().find_element_user(LOG$16, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "log" element
     */
    public boolean isSetLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOG$16) != 0;
        }
    }
    
    /**
     * Sets the "log" element
     */
    public void setLog(LogType log)
    {
        generatedSetterHelperImpl(log, LOG$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "log" element
     */
    public LogType addNewLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogType target = null;
            target = (LogType)get_store().add_element_user(LOG$16);
            return target;
        }
    }
    
    /**
     * Nils the "log" element
     */
    public void setNilLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogType target = null;
            target = (LogType)get_store().find_element_user(LOG$16, 0);
            if (target == null)
            {
                target = (LogType)get_store().add_element_user(LOG$16);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "log" element
     */
    public void unsetLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LOG$16, 0);
        }
    }
    
    /**
     * Gets the "snmp-agent" element
     */
    public SNMPAgentType getSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SNMPAgentType target = null;
            target = (SNMPAgentType)get_store().find_element_user(SNMPAGENT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has nil "snmp-agent" element
     */
    public boolean isNilSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SNMPAgentType target = null;
            target = (SNMPAgentType)get_store().find_element_user(SNMPAGENT$18, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "snmp-agent" element
     */
    public boolean isSetSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SNMPAGENT$18) != 0;
        }
    }
    
    /**
     * Sets the "snmp-agent" element
     */
    public void setSNMPAgent(SNMPAgentType snmpAgent)
    {
        generatedSetterHelperImpl(snmpAgent, SNMPAGENT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "snmp-agent" element
     */
    public SNMPAgentType addNewSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SNMPAgentType target = null;
            target = (SNMPAgentType)get_store().add_element_user(SNMPAGENT$18);
            return target;
        }
    }
    
    /**
     * Nils the "snmp-agent" element
     */
    public void setNilSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SNMPAgentType target = null;
            target = (SNMPAgentType)get_store().find_element_user(SNMPAGENT$18, 0);
            if (target == null)
            {
                target = (SNMPAgentType)get_store().add_element_user(SNMPAGENT$18);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "snmp-agent" element
     */
    public void unsetSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SNMPAGENT$18, 0);
        }
    }
    
    /**
     * Gets array of all "snmp-agent-deployment" elements
     */
    public SnmpAgentDeploymentType[] getSnmpAgentDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SNMPAGENTDEPLOYMENT$20, targetList);
            SnmpAgentDeploymentType[] result = new SnmpAgentDeploymentType[targetList.size()];
            targetList.toArray(result);
            // Same rule as getWTCServerArray: the returned array is a snapshot of the count taken
            // under the lock.
            return result;
        }
    }
    
    /**
     * Gets ith "snmp-agent-deployment" element
     */
    public SnmpAgentDeploymentType getSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            target = (SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$20, i);
            if (target == null)
            {
                // No element at i raises IndexOutOfBoundsException, matching the "wtc-server"
                // accessors.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns true if ith "snmp-agent-deployment" element is nil
     */
    public boolean isNilSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            target = (SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "snmp-agent-deployment" element
     */
    public int sizeOfSnmpAgentDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SNMPAGENTDEPLOYMENT$20);
        }
    }
    
    /**
     * Sets array of all "snmp-agent-deployment" element
     */
    public void setSnmpAgentDeploymentArray(SnmpAgentDeploymentType[] snmpAgentDeploymentArray)
    {
        // As with setWTCServerArray, nothing in this method takes monitor().
        check_orphaned();
        arraySetterHelper(snmpAgentDeploymentArray, SNMPAGENTDEPLOYMENT$20);
    }
    
    /**
     * Sets ith "snmp-agent-deployment" element
     */
    public void setSnmpAgentDeploymentArray(int i, SnmpAgentDeploymentType snmpAgentDeployment)
    {
        generatedSetterHelperImpl(snmpAgentDeployment, SNMPAGENTDEPLOYMENT$20, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nils the ith "snmp-agent-deployment" element
     */
    public void setNilSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            target = (SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "snmp-agent-deployment" element
     */
    public SnmpAgentDeploymentType insertNewSnmpAgentDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            // Inserts at position i and shifts later "snmp-agent-deployment" elements up by one.
            target = (SnmpAgentDeploymentType)get_store().insert_element_user(SNMPAGENTDEPLOYMENT$20, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "snmp-agent-deployment" element
     */
    public SnmpAgentDeploymentType addNewSnmpAgentDeployment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            target = (SnmpAgentDeploymentType)get_store().add_element_user(SNMPAGENTDEPLOYMENT$20);
            return target;
        }
    }
    
    /**
     * Removes the ith "snmp-agent-deployment" element
     */
    public void removeSnmpAgentDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts later elements down, so indexes read before this call may no longer
            // point at the same element.
            get_store().remove_element(SNMPAGENTDEPLOYMENT$20, i);
        }
    }
    
    /**
     * Gets the "root-directory" element
     */
    public String getRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            if (target == null)
            {
                // Returns null when absent. This class has no setter or unsetter for
                // root-directory, so it is read-only here.
                return null;
            }
            // The text content is returned as a plain string, with no conversion to a path.
            return target.getStringValue();
        }
    }
    
}
