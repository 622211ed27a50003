package com.oracle.cie.domain.xml.configxb.impl;

/**
 * Typed view of a domain element whose children all sit in one namespace. Every accessor below
 * calls check_orphaned() before it touches get_store(), and most hold monitor() while doing so. A
 * new accessor should keep that same order to match the rest.
 */
public class DomainTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.DomainType
{
    /**
     * All ten names share this namespace URI. A child with the same local name in another
     * namespace matches none of these constants, so no accessor sees it.
     */
    private static final javax.xml.namespace.QName SECURITY$8 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "security");
    private static final javax.xml.namespace.QName JTA$10 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jta");
    private static final javax.xml.namespace.QName JPA$12 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jpa");
    private static final javax.xml.namespace.QName DEPLOYMENTCONFIGURATION$14 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "deployment-configuration");
    private static final javax.xml.namespace.QName WTCSERVER$16 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "wtc-server");
    private static final javax.xml.namespace.QName LOG$18 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "log");
    private static final javax.xml.namespace.QName SNMPAGENT$20 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent");
    private static final javax.xml.namespace.QName SNMPAGENTDEPLOYMENT$22 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent-deployment");
    private static final javax.xml.namespace.QName ROOTDIRECTORY$24 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "root-directory");
    private static final javax.xml.namespace.QName CONSOLEENABLED$26 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "console-enabled");

    /**
     * True if has "security" element
     */
    public boolean isSetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts rather than fetches, so a nil "security" element still reports as set.
            // Only an absent element gives false.
            return get_store().count_elements(SECURITY$8) != 0;
        }
    }

    /**
     * Sets the "security" element
     */
    public void setSecurity(com.oracle.cie.domain.xml.configxb.SecurityType security)
    {
        // Passes index 0, the same single occurrence that setNilSecurity and unsetSecurity work
        // on.
        generatedSetterHelperImpl(security, SECURITY$8, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "security" element
     */
    public com.oracle.cie.domain.xml.configxb.SecurityType addNewSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            // Appends without removing an existing "security" element. Calling this when
            // isSetSecurity() is already true leaves two, and setNilSecurity and unsetSecurity
            // then reach only the first.
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)get_store().add_element_user(SECURITY$8);
            return target;
        }
    }

    /**
     * Nils the "security" element
     */
    public void setNilSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)get_store().find_element_user(SECURITY$8, 0);
            // Creates the element when it is absent. So isSetSecurity() is true afterwards, even
            // though the element holds only a nil marker.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SecurityType)get_store().add_element_user(SECURITY$8);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "security" element
     */
    public void unsetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0. With duplicates, isSetSecurity() stays true until each one is
            // removed.
            get_store().remove_element(SECURITY$8, 0);
        }
    }

    /**
     * Gets the "jta" element
     */
    public com.oracle.cie.domain.xml.configxb.JTAType getJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().find_element_user(JTA$10, 0);
            // Absent and nil are different here. An absent element gives null, while a nil one is
            // still returned as an object and must be tested with isNilJTA().
            if (target == null) {
              return null;
            }
            return target;
        }
    }

    /**
     * Tests for nil "jta" element
     */
    public boolean isNilJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().find_element_user(JTA$10, 0);
            // False both when "jta" is absent and when it is present but not nil. Pair this with
            // isSetJTA() to tell the two apart.
            if (target == null) {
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
            // Counts rather than fetches, so a nil "jta" element still counts as set.
            return get_store().count_elements(JTA$10) != 0;
        }
    }

    /**
     * Sets the "jta" element
     */
    public void setJTA(com.oracle.cie.domain.xml.configxb.JTAType jta)
    {
        generatedSetterHelperImpl(jta, JTA$10, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "jta" element
     */
    public com.oracle.cie.domain.xml.configxb.JTAType addNewJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            // Appends even when a "jta" element already exists; every other "jta" accessor here
            // reads or changes only index 0.
            target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().add_element_user(JTA$10);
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
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().find_element_user(JTA$10, 0);
            // Creates the element if it is missing, so after this call isSetJTA() is true and
            // isNilJTA() is true.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().add_element_user(JTA$10);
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
            get_store().remove_element(JTA$10, 0);
        }
    }

    /**
     * Gets the "jpa" element
     */
    public com.oracle.cie.domain.xml.configxb.JpaType getJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JpaType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().find_element_user(JPA$12, 0);
            // Null only when "jpa" is absent. A nil element is returned and must be checked with
            // isNilJpa().
            if (target == null) {
              return null;
            }
            return target;
        }
    }

    /**
     * Tests for nil "jpa" element
     */
    public boolean isNilJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JpaType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().find_element_user(JPA$12, 0);
            // False for an absent element as well as for a present, non-nil one; isSetJpa()
            // separates the two cases.
            if (target == null) {
              return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "jpa" element
     */
    public boolean isSetJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JPA$12) != 0;
        }
    }

    /**
     * Sets the "jpa" element
     */
    public void setJpa(com.oracle.cie.domain.xml.configxb.JpaType jpa)
    {
        generatedSetterHelperImpl(jpa, JPA$12, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "jpa" element
     */
    public com.oracle.cie.domain.xml.configxb.JpaType addNewJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JpaType target = null;
            // Does not replace an existing "jpa" element. A second call adds a duplicate that the
            // index-0 accessors never reach.
            target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().add_element_user(JPA$12);
            return target;
        }
    }

    /**
     * Nils the "jpa" element
     */
    public void setNilJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JpaType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().find_element_user(JPA$12, 0);
            // Missing elements are created first, so this always leaves exactly one more or the
            // same number of "jpa" elements, never fewer.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().add_element_user(JPA$12);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "jpa" element
     */
    public void unsetJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JPA$12, 0);
        }
    }

    /**
     * Gets the "deployment-configuration" element
     */
    public com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType getDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            // Null means absent. A nil "deployment-configuration" element still comes back as an
            // object.
            if (target == null) {
              return null;
            }
            return target;
        }
    }

    /**
     * Tests for nil "deployment-configuration" element
     */
    public boolean isNilDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            // False covers both absent and present-but-not-nil; use isSetDeploymentConfiguration()
            // to distinguish them.
            if (target == null) {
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
            return get_store().count_elements(DEPLOYMENTCONFIGURATION$14) != 0;
        }
    }

    /**
     * Sets the "deployment-configuration" element
     */
    public void setDeploymentConfiguration(com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType deploymentConfiguration)
    {
        generatedSetterHelperImpl(deploymentConfiguration, DEPLOYMENTCONFIGURATION$14, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "deployment-configuration" element
     */
    public com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType addNewDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            // Appends unconditionally. The getter, setNil and unset act only on the first
            // occurrence.
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().add_element_user(DEPLOYMENTCONFIGURATION$14);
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
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().add_element_user(DEPLOYMENTCONFIGURATION$14);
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
            get_store().remove_element(DEPLOYMENTCONFIGURATION$14, 0);
        }
    }

    /**
     * Gets array of all "wtc-server" elements
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType[] getWTCServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh array is built on every call, sized to the count at that moment. Replacing
            // its entries does not change the document, and later adds or removes are not
            // reflected in it.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WTCSERVER$16, targetList);
            com.oracle.cie.domain.xml.configxb.WTCServerType[] result = new com.oracle.cie.domain.xml.configxb.WTCServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "wtc-server" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType getWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().find_element_user(WTCSERVER$16, i);
            // Any index with no matching element is reported as IndexOutOfBoundsException. With
            // three "wtc-server" elements, only i = 0, 1 and 2 succeed.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "wtc-server" element
     */
    public boolean isNilWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().find_element_user(WTCSERVER$16, i);
            if (target == null)
            {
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
            return get_store().count_elements(WTCSERVER$16);
        }
    }

    /**
     * Sets array of all "wtc-server" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setWTCServerArray(com.oracle.cie.domain.xml.configxb.WTCServerType[] wtcServerArray)
    {
        // This runs outside monitor(). Callers that share this object across threads must hold
        // their own lock around the whole replacement.
        check_orphaned();
        arraySetterHelper(wtcServerArray, WTCSERVER$16);
    }

    /**
     * Sets ith "wtc-server" element
     */
    public void setWTCServerArray(int i, com.oracle.cie.domain.xml.configxb.WTCServerType wtcServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().find_element_user(WTCSERVER$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the existing ith element in place. The element count does
            // not change, unlike insertNewWTCServer.
            target.set(wtcServer);
        }
    }

    /**
     * Nils the ith "wtc-server" element
     */
    public void setNilWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().find_element_user(WTCSERVER$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The element stays in the list and keeps its index; only its content becomes nil, so
            // sizeOfWTCServerArray() is unchanged.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "wtc-server" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType insertNewWTCServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            // Shifts the element at i and every later one up by one. For example, inserting at 1
            // into three elements gives four, and the old index 1 becomes index 2.
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().insert_element_user(WTCSERVER$16, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "wtc-server" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType addNewWTCServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().add_element_user(WTCSERVER$16);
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
            // Later elements move down by one after a removal. To remove several by index, go from
            // the highest index to the lowest, or the remaining indices point at the wrong
            // elements.
            get_store().remove_element(WTCSERVER$16, i);
        }
    }

    /**
     * Gets the "log" element
     */
    public com.oracle.cie.domain.xml.configxb.LogType getLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            // Returns null only when "log" is absent; a nil "log" element is still returned.
            target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().find_element_user(LOG$18, 0);
            if (target == null) {
              return null;
            }
            return target;
        }
    }

    /**
     * Tests for nil "log" element
     */
    public boolean isNilLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            // False for both an absent element and a present non-nil one; isSetLog() tells them
            // apart.
            target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().find_element_user(LOG$18, 0);
            if (target == null) {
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
            return get_store().count_elements(LOG$18) != 0;
        }
    }

    /**
     * Sets the "log" element
     */
    public void setLog(com.oracle.cie.domain.xml.configxb.LogType log)
    {
        generatedSetterHelperImpl(log, LOG$18, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "log" element
     */
    public com.oracle.cie.domain.xml.configxb.LogType addNewLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            // Appends even if a "log" element exists, and later index-0 accessors ignore the new
            // one.
            target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().add_element_user(LOG$18);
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
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().find_element_user(LOG$18, 0);
            // The element is created when missing, so isSetLog() is true once this returns.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().add_element_user(LOG$18);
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
            get_store().remove_element(LOG$18, 0);
        }
    }

    /**
     * Gets the "snmp-agent" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPAgentType getSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            // Null means absent. Use isNilSNMPAgent() for a present but nil element.
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
              return null;
            }
            return target;
        }
    }

    /**
     * Tests for nil "snmp-agent" element
     */
    public boolean isNilSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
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
            return get_store().count_elements(SNMPAGENT$20) != 0;
        }
    }

    /**
     * Sets the "snmp-agent" element
     */
    public void setSNMPAgent(com.oracle.cie.domain.xml.configxb.SNMPAgentType snmpAgent)
    {
        generatedSetterHelperImpl(snmpAgent, SNMPAGENT$20, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "snmp-agent" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPAgentType addNewSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            // Appends unconditionally, so a second call produces a duplicate that only index-based
            // store access would reach.
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().add_element_user(SNMPAGENT$20);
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
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().find_element_user(SNMPAGENT$20, 0);
            // Creates the element if needed before marking it nil.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().add_element_user(SNMPAGENT$20);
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
            get_store().remove_element(SNMPAGENT$20, 0);
        }
    }

    /**
     * Gets array of all "snmp-agent-deployment" elements
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] getSnmpAgentDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // A new array is built per call, so it stays sized to the count at call time and is
            // not updated by later inserts or removals.
            get_store().find_all_element_users(SNMPAGENTDEPLOYMENT$22, targetList);
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] result = new com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "snmp-agent-deployment" element
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType getSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            // A missing index surfaces as IndexOutOfBoundsException rather than null, unlike the
            // single-element getters above.
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "snmp-agent-deployment" element
     */
    public boolean isNilSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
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
            return get_store().count_elements(SNMPAGENTDEPLOYMENT$22);
        }
    }

    /**
     * Sets array of all "snmp-agent-deployment" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSnmpAgentDeploymentArray(com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] snmpAgentDeploymentArray)
    {
        // Not wrapped in monitor(); concurrent readers may observe the list mid-replacement unless
        // callers lock around it.
        check_orphaned();
        arraySetterHelper(snmpAgentDeploymentArray, SNMPAGENTDEPLOYMENT$22);
    }

    /**
     * Sets ith "snmp-agent-deployment" element
     */
    public void setSnmpAgentDeploymentArray(int i, com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType snmpAgentDeployment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the content of element i in place; the count and the positions of the other
            // elements are kept.
            target.set(snmpAgentDeployment);
        }
    }

    /**
     * Nils the ith "snmp-agent-deployment" element
     */
    public void setNilSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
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
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType insertNewSnmpAgentDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            // Elements at i and above each move up by one index.
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().insert_element_user(SNMPAGENTDEPLOYMENT$22, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "snmp-agent-deployment" element
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType addNewSnmpAgentDeployment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().add_element_user(SNMPAGENTDEPLOYMENT$22);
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
            // Later elements shift down one index, so batch removals by index should run from high
            // to low.
            get_store().remove_element(SNMPAGENTDEPLOYMENT$22, i);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
              // An absent element gives null. The xml form from xgetRootDirectory also gives null
              // in that case.
              return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "root-directory" element
     */
    public org.apache.xmlbeans.XmlString xgetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            return target;
        }
    }

    /**
     * Tests for nil "root-directory" element
     */
    public boolean isNilRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // False when "root-directory" is absent as well as when it holds a non-nil value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
              return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "root-directory" element
     */
    public boolean isSetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROOTDIRECTORY$24) != 0;
        }
    }

    /**
     * Sets the "root-directory" element
     */
    public void setRootDirectory(String rootDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            // Creating the element when it is missing lets this succeed whether or not
            // isSetRootDirectory() was true beforehand.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.setStringValue(rootDirectory);
        }
    }

    /**
     * Sets (as xml) the "root-directory" element
     */
    public void xsetRootDirectory(org.apache.xmlbeans.XmlString rootDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            // Like setRootDirectory, this creates the element first, so the typed value always
            // lands on index 0.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.set(rootDirectory);
        }
    }

    /**
     * Nils the "root-directory" element
     */
    public void setNilRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null)
            {
                // After this call the element exists and is nil, so isSetRootDirectory() and
                // isNilRootDirectory() are both true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "root-directory" element
     */
    public void unsetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROOTDIRECTORY$24, 0);
        }
    }

    /**
     * Gets the "console-enabled" element
     */
    public boolean getConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEENABLED$26, 0);
            // An absent element reads as false, exactly like an explicit false value. Use
            // isSetConsoleEnabled() to tell the two apart.
            if (target == null) {
              return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "console-enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null when "console-enabled" is absent, unlike getConsoleEnabled, which falls
            // back to false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONSOLEENABLED$26, 0);
            return target;
        }
    }

    /**
     * True if has "console-enabled" element
     */
    public boolean isSetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONSOLEENABLED$26) != 0;
        }
    }

}
