package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.AdminConsoleType;
import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JmsConnectionConsumerType;
import com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType;

/**
 * Implementation of DomainType. Covers the JMS connection consumer array, the
 * auto-deploy, internal apps, guardian, OCM and message ID prefix flags, the
 * admin console, the Coherence cluster system resource array, and the restful
 * management services element.
 */
public class DomainTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl
        implements com.oracle.cie.domain.xml.configxb.DomainType {
    /**
     * Every QName here shares the domain namespace. The store matches elements by the full QName,
     * so both the namespace and the local name must equal the schema element names exactly, or
     * lookups and counts find nothing.
     */
    private static final javax.xml.namespace.QName JMSCONNECTIONCONSUMER$170 = new javax.xml.namespace.QName(
            "http://xmlns.oracle.com/weblogic/domain", "jms-connection-consumer");
    private static final javax.xml.namespace.QName AUTODEPLOYFORSUBMODULESENABLED$172 = new javax.xml.namespace.QName(
            "http://xmlns.oracle.com/weblogic/domain", "auto-deploy-for-submodules-enabled");
    private static final javax.xml.namespace.QName ADMINCONSOLE$174 = new javax.xml.namespace.QName(
            "http://xmlns.oracle.com/weblogic/domain", "admin-console");
    private static final javax.xml.namespace.QName INTERNALAPPSDEPLOYONDEMANDENABLED$176 = new javax.xml.namespace.QName(
            "http://xmlns.oracle.com/weblogic/domain", "internal-apps-deploy-on-demand-enabled");
    private static final javax.xml.namespace.QName GUARDIANENABLED$178 = new javax.xml.namespace.QName(
            "http://xmlns.oracle.com/weblogic/domain", "guardian-enabled");
    private static final javax.xml.namespace.QName OCMENABLED$180 = new javax.xml.namespace.QName(
            "http://xmlns.oracle.com/weblogic/domain", "ocm-enabled");
    private static final javax.xml.namespace.QName MSGIDPREFIXCOMPATIBILITYENABLED$182 = new javax.xml.namespace.QName(
            "http://xmlns.oracle.com/weblogic/domain", "msg-id-prefix-compatibility-enabled");
    private static final javax.xml.namespace.QName COHERENCECLUSTERSYSTEMRESOURCE$184 = new javax.xml.namespace.QName(
            "http://xmlns.oracle.com/weblogic/domain", "coherence-cluster-system-resource");
    private static final javax.xml.namespace.QName RESTFULMANAGEMENTSERVICES$186 = new javax.xml.namespace.QName(
            "http://xmlns.oracle.com/weblogic/domain", "restful-management-services");

    /**
     * Determines whether the JmsConnectionConsumer element at array index i is
     * nil.
     * 
     * @param i
     *            Array index of the JmsConnectionConsumer to check
     */
    @Override
    public boolean isNilJmsConnectionConsumerArray(int i) {
        // All store access runs under the shared monitor. check_orphaned comes first so that a
        // detached object fails before the store is touched.
        synchronized (monitor()) {
            check_orphaned();
            JmsConnectionConsumerType jmsConnectionConsumer = null;
            jmsConnectionConsumer = (JmsConnectionConsumerType) get_store().find_element_user(JMSCONNECTIONCONSUMER$170,
                    i);
            // find_element_user yields null when no element exists at index i, for example i equal
            // to the current size. That case is turned into IndexOutOfBoundsException instead of a
            // NullPointerException on isNil.
            if (jmsConnectionConsumer == null) {
                throw new IndexOutOfBoundsException();
            }
            return jmsConnectionConsumer.isNil();
        }
    }

    /**
     * Returns the number of "jms-connection-consumer" element
     */
    @Override
    public int sizeOfJmsConnectionConsumerArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Nil elements are still present in the store, so they are included in this count.
            return get_store().count_elements(JMSCONNECTIONCONSUMER$170);
        }
    }

    /**
     * Sets array of all "jms-connection-consumer" element If nil is passed in
     * for one of the array entries, just that entry is removed.
     */
    @Override
    public void setJmsConnectionConsumerArray(JmsConnectionConsumerType[] jmsConnectionConsumerArray) {
        // Only the orphan check runs here. Replacing every matching element, including the removal
        // of null entries, is done by arraySetterHelper.
        check_orphaned();
        arraySetterHelper(jmsConnectionConsumerArray, JMSCONNECTIONCONSUMER$170);
    }

    /**
     * Sets ith "jms-connection-consumer" element If nil is passed in for the
     * JmsConnectionConsumerType, this entry is removed.
     */
    @Override
    public void setJmsConnectionConsumerArray(int i, JmsConnectionConsumerType jmsConnectionConsumer) {
        // The ARRAYITEM kind makes the helper address position i among the repeated elements.
        // Compare setAdminConsole, which uses the SINGLETON kind with index 0.
        generatedSetterHelperImpl(jmsConnectionConsumer, JMSCONNECTIONCONSUMER$170, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Nils the ith "jms-connection-consumer" element.
     */
    @Override
    public void setNilJmsConnectionConsumerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JmsConnectionConsumerType jmsConnectionConsumer = null;
            jmsConnectionConsumer = (JmsConnectionConsumerType) get_store().find_element_user(JMSCONNECTIONCONSUMER$170,
                    i);
            if (jmsConnectionConsumer == null) {
                throw new IndexOutOfBoundsException();
            }
            // Setting nil keeps the element in place, so sizeOfJmsConnectionConsumerArray is
            // unchanged. Use removeJmsConnectionConsumer to shrink the array.
            jmsConnectionConsumer.setNil();
        }
    }

    /**
     * Inserts and returns a new empty element as the ith
     * "jms-connection-consumer".
     */
    @Override
    public JmsConnectionConsumerType insertNewJmsConnectionConsumer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JmsConnectionConsumerType jmsConnectionConsumer = null;
            // The new element takes position i and later ones move up by one. For example,
            // inserting at 1 into [a, b] gives [a, new, b].
            jmsConnectionConsumer = (JmsConnectionConsumerType) get_store().insert_element_user(JMSCONNECTIONCONSUMER$170,
                    i);
            return jmsConnectionConsumer;
        }
    }

    /**
     * Appends and returns a new empty element as the last
     * "jms-connection-consumer".
     */
    @Override
    public JmsConnectionConsumerType addNewJmsConnectionConsumer() {
        synchronized (monitor()) {
            check_orphaned();
            JmsConnectionConsumerType jmsConnectionConsumer = null;
            // The element is appended after the last existing jms-connection-consumer, so its
            // index equals the size before the call. For example, with 3 present it lands at index
            // 2.
            jmsConnectionConsumer = (JmsConnectionConsumerType) get_store().add_element_user(JMSCONNECTIONCONSUMER$170);
            return jmsConnectionConsumer;
        }
    }

    /**
     * Removes the ith "jms-connection-consumer" element.
     */
    @Override
    public void removeJmsConnectionConsumer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so any index obtained before this call may now
            // point at a different element.
            get_store().remove_element(JMSCONNECTIONCONSUMER$170, i);
        }
    }

    /**
     * Gets the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public boolean getAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
            // An absent element reads as false, the same as an explicit false. Callers that must
            // tell the two apart check isSetAutoDeployForSubmodulesEnabled first.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
            // Returns null when the element is absent, unlike the boolean getter, which falls back
            // to false.
            return target;
        }
    }

    /**
     * True if has "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public boolean isSetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is counted, not read, so an element holding false still counts as set.
            return get_store().count_elements(AUTODEPLOYFORSUBMODULESENABLED$172) != 0;
        }
    }

    /**
     * Sets the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public void setAutoDeployForSubmodulesEnabled(boolean autoDeployForSubmodulesEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks at index 0 first so that repeated sets update the one existing element instead
            // of appending a second one.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
            // Only when no element exists is one added. After this call
            // isSetAutoDeployForSubmodulesEnabled returns true, even when the value written is
            // false.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$172);
            }
            target.setBooleanValue(autoDeployForSubmodulesEnabled);
        }
    }

    /**
     * Sets (as xml) the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public void xsetAutoDeployForSubmodulesEnabled(org.apache.xmlbeans.XmlBoolean autoDeployForSubmodulesEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$172);
            }
            // set copies the argument's value into the element owned by this store. The argument
            // object itself is not attached, so later changes to it do not reach this domain.
            target.set(autoDeployForSubmodulesEnabled);
        }
    }

    /**
     * Unsets the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public void unsetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the only occurrence, at index 0. Afterwards the boolean getter falls back to
            // false and the xget variant returns null.
            get_store().remove_element(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
        }
    }

    /**
     * Gets the "admin-console" element
     */
    @Override
    public AdminConsoleType getAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType) get_store().find_element_user(ADMINCONSOLE$174, 0);
            // Absence gives null, but a present nil element is returned as an object. Use
            // isNilAdminConsole to tell a nil element from a filled one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if the "admin-console" element is nil
     */
    @Override
    public boolean isNilAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType) get_store().find_element_user(ADMINCONSOLE$174, 0);
            // An absent admin-console is reported as not nil. Only a present element carrying the
            // nil marker returns true.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "admin-console" element
     */
    @Override
    public boolean isSetAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINCONSOLE$174) != 0;
        }
    }

    /**
     * Sets the "admin-console" element If nil is passed in for
     * AdminConsoleType, this entry is removed.
     */
    @Override
    public void setAdminConsole(AdminConsoleType adminConsole) {
        // The SINGLETON kind with index 0 fits an element that occurs at most once. Passing null
        // removes it, as the Javadoc above states.
        generatedSetterHelperImpl(adminConsole, ADMINCONSOLE$174, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "admin-console" element
     */
    @Override
    public AdminConsoleType addNewAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType) get_store().add_element_user(ADMINCONSOLE$174);
            return target;
        }
    }

    /**
     * Nils the "admin-console" element
     */
    @Override
    public void setNilAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType) get_store().find_element_user(ADMINCONSOLE$174, 0);
            // Nil needs an element to carry it, so an absent admin-console is created first.
            // Afterwards both isSetAdminConsole and isNilAdminConsole return true.
            if (target == null) {
                target = (AdminConsoleType) get_store().add_element_user(ADMINCONSOLE$174);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "admin-console" element
     */
    @Override
    public void unsetAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getAdminConsole returns null and isNilAdminConsole returns false.
            get_store().remove_element(ADMINCONSOLE$174, 0);
        }
    }

    /**
     * Gets the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public boolean getInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176,
                    0);
            if (target == null) {
                // Absent reads as false. isSetInternalAppsDeployOnDemandEnabled distinguishes this
                // from a stored false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176,
                    0);
            return target;
        }
    }

    /**
     * True if has "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public boolean isSetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INTERNALAPPSDEPLOYONDEMANDENABLED$176) != 0;
        }
    }

    /**
     * Sets the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public void setInternalAppsDeployOnDemandEnabled(boolean internalAppsDeployOnDemandEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176,
                    0);
            // Add only when missing, so at most one internal-apps-deploy-on-demand-enabled element
            // is kept.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176);
            }
            target.setBooleanValue(internalAppsDeployOnDemandEnabled);
        }
    }

    /**
     * Sets (as xml) the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public void xsetInternalAppsDeployOnDemandEnabled(org.apache.xmlbeans.XmlBoolean internalAppsDeployOnDemandEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176,
                    0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store()
                        .add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176);
            }
            target.set(internalAppsDeployOnDemandEnabled);
        }
    }

    /**
     * Unsets the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public void unsetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INTERNALAPPSDEPLOYONDEMANDENABLED$176, 0);
        }
    }

    /**
     * Gets the "guardian-enabled" element
     */
    @Override
    public boolean getGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(GUARDIANENABLED$178, 0);
            if (target == null) {
                // Absent reads as false. isSetGuardianEnabled distinguishes this from a stored
                // false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "guardian-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(GUARDIANENABLED$178, 0);
            return target;
        }
    }

    /**
     * True if has "guardian-enabled" element
     */
    @Override
    public boolean isSetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(GUARDIANENABLED$178) != 0;
        }
    }

    /**
     * Sets the "guardian-enabled" element
     */
    @Override
    public void setGuardianEnabled(boolean guardianEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(GUARDIANENABLED$178, 0);
            // Add only when missing, so repeated calls keep a single guardian-enabled element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(GUARDIANENABLED$178);
            }
            target.setBooleanValue(guardianEnabled);
        }
    }

    /**
     * Sets (as xml) the "guardian-enabled" element
     */
    @Override
    public void xsetGuardianEnabled(org.apache.xmlbeans.XmlBoolean guardianEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(GUARDIANENABLED$178, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(GUARDIANENABLED$178);
            }
            target.set(guardianEnabled);
        }
    }

    /**
     * Unsets the "guardian-enabled" element
     */
    @Override
    public void unsetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(GUARDIANENABLED$178, 0);
        }
    }

    /**
     * Gets the "ocm-enabled" element
     */
    @Override
    public boolean getOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(OCMENABLED$180, 0);
            if (target == null) {
                // Absent reads as false. isSetOCMEnabled distinguishes this from a stored false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "ocm-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(OCMENABLED$180, 0);
            return target;
        }
    }

    /**
     * True if has "ocm-enabled" element
     */
    @Override
    public boolean isSetOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OCMENABLED$180) != 0;
        }
    }

    /**
     * Sets the "ocm-enabled" element
     */
    @Override
    public void setOCMEnabled(boolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(OCMENABLED$180, 0);
            // Add only when missing, so repeated calls keep a single ocm-enabled element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(OCMENABLED$180);
            }
            target.setBooleanValue(ocmEnabled);
        }
    }

    /**
     * Sets (as xml) the "ocm-enabled" element
     */
    @Override
    public void xsetOCMEnabled(org.apache.xmlbeans.XmlBoolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(OCMENABLED$180, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(OCMENABLED$180);
            }
            target.set(ocmEnabled);
        }
    }

    /**
     * Unsets the "ocm-enabled" element
     */
    @Override
    public void unsetOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OCMENABLED$180, 0);
        }
    }

    /**
     * Gets the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public boolean getMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182,
                    0);
            if (target == null) {
                // Absent reads as false. isSetMsgIdPrefixCompatibilityEnabled distinguishes this
                // from a stored false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182,
                    0);
            return target;
        }
    }

    /**
     * True if has "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public boolean isSetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MSGIDPREFIXCOMPATIBILITYENABLED$182) != 0;
        }
    }

    /**
     * Sets the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public void setMsgIdPrefixCompatibilityEnabled(boolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182,
                    0);
            // Add only when missing, so repeated calls keep a single
            // msg-id-prefix-compatibility-enabled element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182);
            }
            target.setBooleanValue(msgIdPrefixCompatibilityEnabled);
        }
    }

    /**
     * Sets (as xml) the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public void xsetMsgIdPrefixCompatibilityEnabled(org.apache.xmlbeans.XmlBoolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182,
                    0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store()
                        .add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182);
            }
            target.set(msgIdPrefixCompatibilityEnabled);
        }
    }

    /**
     * Unsets the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public void unsetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MSGIDPREFIXCOMPATIBILITYENABLED$182, 0);
        }
    }

    /**
     * Gets array of all "coherence-cluster-system-resource" element
     */
    @Override
    public CoherenceClusterSystemResourceType[] getCoherenceClusterSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects the matching elements while the monitor is held. Elements added or removed
            // later do not change the length of the returned array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COHERENCECLUSTERSYSTEMRESOURCE$184, targetList);
            // The array is sized from the list so toArray fills it in place. With no elements the
            // result is a zero-length array, never null.
            CoherenceClusterSystemResourceType[] result = new CoherenceClusterSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "coherence-cluster-system-resource" element
     */
    @Override
    public CoherenceClusterSystemResourceType getCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$184,
                    i);
            if (target == null) {
                // No element at index i, for example i at or past
                // sizeOfCoherenceClusterSystemResourceArray, gives IndexOutOfBoundsException
                // rather than a null return.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Determines whether the CoherenceClusterSystemResource element at array
     * index i is nil.
     * 
     * @param i
     *            Array index of the CoherenceClusterSystemResource to check
     */
    @Override
    public boolean isNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType coherenceClusterSystemResource = null;
            coherenceClusterSystemResource = (CoherenceClusterSystemResourceType) get_store().find_element_user(
                    COHERENCECLUSTERSYSTEMRESOURCE$184, i);
            if (coherenceClusterSystemResource == null) {
                // An out-of-range index throws instead of reporting false, unlike
                // isNilAdminConsole, which returns false when the element is absent.
                throw new IndexOutOfBoundsException();
            }
            return coherenceClusterSystemResource.isNil();
        }
    }

    /**
     * Returns the number of "coherence-cluster-system-resource" element
     */
    @Override
    public int sizeOfCoherenceClusterSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(COHERENCECLUSTERSYSTEMRESOURCE$184);
        }
    }

    /**
     * Sets array of all "coherence-cluster-system-resource" element If nil is
     * passed in for one of the array entries, just that entry is removed.
     */
    @Override
    public void setCoherenceClusterSystemResourceArray(
            CoherenceClusterSystemResourceType[] coherenceClusterSystemResourceArray) {
        // Only the orphan check runs here. Replacing the whole sequence, and removing entries
        // passed as null, is left to arraySetterHelper.
        check_orphaned();
        arraySetterHelper(coherenceClusterSystemResourceArray, COHERENCECLUSTERSYSTEMRESOURCE$184);
    }

    /**
     * Sets ith "coherence-cluster-system-resource" element If nil is passed in
     * for the CoherenceClusterSystemResourceType, this entry is removed.
     */
    @Override
    public void setCoherenceClusterSystemResourceArray(int i,
            CoherenceClusterSystemResourceType coherenceClusterSystemResource) {
        // The ARRAYITEM kind addresses position i among the repeated
        // coherence-cluster-system-resource elements.
        generatedSetterHelperImpl(coherenceClusterSystemResource, COHERENCECLUSTERSYSTEMRESOURCE$184, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Nils the ith "coherence-cluster-system-resource" element.
     */
    @Override
    public void setNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType coherenceClusterSystemResource = null;
            coherenceClusterSystemResource = (CoherenceClusterSystemResourceType) get_store().find_element_user(
                    COHERENCECLUSTERSYSTEMRESOURCE$184, i);
            if (coherenceClusterSystemResource == null) {
                throw new IndexOutOfBoundsException();
            }
            // Nil keeps the element in place, so the array size stays the same.
            // removeCoherenceClusterSystemResource is what shrinks it.
            coherenceClusterSystemResource.setNil();
        }
    }

    /**
     * Inserts and returns a new empty element as the ith
     * "coherence-cluster-system-resource".
     */
    @Override
    public CoherenceClusterSystemResourceType insertNewCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // The new element takes position i and later elements move up by one. For example,
            // inserting at 0 into [x] gives [new, x].
            target = (CoherenceClusterSystemResourceType) get_store().insert_element_user(COHERENCECLUSTERSYSTEMRESOURCE$184,
                    i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty element as the last
     * "coherence-cluster-system-resource".
     */
    @Override
    public CoherenceClusterSystemResourceType addNewCoherenceClusterSystemResource() {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // Appended as the last element, so its index equals the size before the call.
            target = (CoherenceClusterSystemResourceType) get_store().add_element_user(COHERENCECLUSTERSYSTEMRESOURCE$184);
            return target;
        }
    }

    /**
     * Removes the ith "coherence-cluster-system-resource" element.
     */
    @Override
    public void removeCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so any index held from before this call may be
            // stale.
            get_store().remove_element(COHERENCECLUSTERSYSTEMRESOURCE$184, i);
        }
    }

    /**
     * Gets the "restful-management-services" element
     */
    @Override
    public RestfulManagementServicesType getRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType) get_store().find_element_user(RESTFULMANAGEMENTSERVICES$186, 0);
            if (target == null) {
                // Returns null when the restful-management-services element is absent.
                return null;
            }
            return target;
        }
    }

}
