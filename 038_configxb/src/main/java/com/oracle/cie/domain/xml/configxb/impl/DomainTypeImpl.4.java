package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.EmbeddedLDAPType;
import com.oracle.cie.domain.xml.configxb.MessagingBridgeType;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;

/**
 * Typed view over the domain element. Each accessor reads or writes one child element of the
 * underlying store, identified by its QName. Every accessor except setEmbeddedLDAP takes the
 * monitor() lock and calls check_orphaned() before touching get_store(), so store access is
 * serialised per document.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {
    /**
     * These names must match the schema's namespace and local names exactly. The store finds
     * children by QName, so a change here makes existing elements invisible to the getters and
     * makes setters add new elements under the changed name.
     */
    private static final QName MESSAGINGBRIDGE$40 = new QName("http://xmlns.oracle.com/weblogic/domain", "messaging-bridge");
    private static final QName PRODUCTIONMODEENABLED$42 = new QName("http://xmlns.oracle.com/weblogic/domain", "production-mode-enabled");
    private static final QName EMBEDDEDLDAP$44 = new QName("http://xmlns.oracle.com/weblogic/domain", "embedded-ldap");
    private static final QName ADMINISTRATIONPORTENABLED$46 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port-enabled");
    private static final QName ADMINISTRATIONPORT$48 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port");
    private static final QName EXALOGICOPTIMIZATIONSENABLED$50 = new QName("http://xmlns.oracle.com/weblogic/domain", "exalogic-optimizations-enabled");
    private static final QName ARCHIVECONFIGURATIONCOUNT$52 = new QName("http://xmlns.oracle.com/weblogic/domain", "archive-configuration-count");
    private static final QName CONFIGBACKUPENABLED$54 = new QName("http://xmlns.oracle.com/weblogic/domain", "config-backup-enabled");
    private static final QName CONFIGURATIONVERSION$56 = new QName("http://xmlns.oracle.com/weblogic/domain", "configuration-version");
    private static final QName ADMINISTRATIONMBEANAUDITINGENABLED$58 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-m-bean-auditing-enabled");
    
    /**
     * Inserts the ith value for element messaging-bridge
     */
    public MessagingBridgeType insertNewMessagingBridge(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // Index i is a position among the messaging-bridge elements only. The new element goes
            // in at that position and existing ones from i onward move up by one. For example,
            // inserting at 1 when there are three puts the new one second, and the old second
            // becomes third.
            target = (MessagingBridgeType) get_store()
                    .insert_element_user(MESSAGINGBRIDGE$40, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) for element messaging-bridge
     */
    public MessagingBridgeType addNewMessagingBridge() {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // Appends after any existing messaging-bridge elements. This element repeats, so
            // unlike the single-valued setters below there is no find-first step.
            target = (MessagingBridgeType) get_store().
                    add_element_user(MESSAGINGBRIDGE$40);
            return target;
        }
    }
    
    /**
     * Removes the ith value for element messaging-bridge
     */
    public void removeMessagingBridge(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing index i shifts later messaging-bridge elements down by one. When removing
            // several by index, go from the highest index to the lowest.
            get_store().remove_element(MESSAGINGBRIDGE$40, i);
        }
    }
    
    /**
     * Gets the value for element production-mode-enabled
     */
    public boolean getProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRODUCTIONMODEENABLED$42, 0);
            // An absent element reads as false, the same as an explicit false. Call
            // isSetProductionModeEnabled to tell "not written" from "written as false".
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the value for element production-mode-enabled
     */
    public XmlBoolean xgetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the element is absent; this accessor never creates it. Callers
            // must null-check before using the result.
            target = (XmlBoolean) get_store().find_element_user(PRODUCTIONMODEENABLED$42, 0);
            return target;
        }
    }
    
    /**
     * Returns true if this type is set the value for element production-mode-enabled
     */
    public boolean isSetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only production-mode-enabled elements directly under this node. Any count
            // above zero means set, even if the value is false.
            return get_store().count_elements(PRODUCTIONMODEENABLED$42) != 0;
        }
    }
    
    /**
     * Sets the value for element production-mode-enabled
     */
    public void setProductionModeEnabled(boolean productionModeEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps this a single element. Setting twice overwrites the same node
            // instead of appending a duplicate. If a parsed document already holds several, only
            // the first is changed.
            target = (SimpleValue) get_store().find_element_user(PRODUCTIONMODEENABLED$42, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PRODUCTIONMODEENABLED$42);
            }
            target.setBooleanValue(productionModeEnabled);
        }
    }
    
    /**
     * Sets (as xml) the value for element production-mode-enabled
     */
    public void xsetProductionModeEnabled(XmlBoolean productionModeEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PRODUCTIONMODEENABLED$42, 0);
            if (target == null) {
                // The cast to XmlBoolean relies on the store creating a boolean-typed element for
                // this QName. The same pattern applies to each xset method, with its own value
                // type.
                target = (XmlBoolean) get_store().add_element_user(PRODUCTIONMODEENABLED$42);
            }
            target.set(productionModeEnabled);
        }
    }
    
    /**
     * Unsets the value for element production-mode-enabled
     */
    public void unsetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first matching element is removed. If a parsed document held duplicates,
            // the next one becomes index 0 and the property still reads as set.
            get_store().remove_element(PRODUCTIONMODEENABLED$42, 0);
        }
    }
    
    /**
     * Gets the value for element embedded-ldap
     */
    public EmbeddedLDAPType getEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            // Returns the embedded-ldap element itself, or null when absent. Unlike the
            // simple-valued properties, there is no default object for a missing element.
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$44, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Returns whether element embedded-ldap is nil
     */
    public boolean isNilEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$44, 0);
            // An absent element is reported as not nil. A caller checking for nil must also check
            // isSetEmbeddedLDAP, because "missing" and "present with a value" both give false
            // here.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns true if this type is set the value for element embedded-ldap
     */
    public boolean isSetEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EMBEDDEDLDAP$44) != 0;
        }
    }
    
    /**
     * Sets the value for element embedded-ldap
     */
    public void setEmbeddedLDAP(EmbeddedLDAPType embeddedLDAP) {
        // This setter has no synchronized block or check_orphaned call of its own, unlike every
        // other accessor here. It hands the work to generatedSetterHelperImpl with index 0 and the
        // singleton kind, so it targets the one embedded-ldap element rather than appending
        // another.
        generatedSetterHelperImpl(embeddedLDAP, EMBEDDEDLDAP$44, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty value (as xml) for element embedded-ldap
     */
    public EmbeddedLDAPType addNewEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            // add_element_user appends without first looking for an existing element. If
            // embedded-ldap is already present, this leaves two in the document. getEmbeddedLDAP,
            // isNilEmbeddedLDAP and unsetEmbeddedLDAP only ever see index 0, so the new element is
            // not the one they read.
            target = (EmbeddedLDAPType) get_store().add_element_user(EMBEDDEDLDAP$44);
            return target;
        }
    }
    
    /**
     * Nils the value for element embedded-ldap
     */
    public void setNilEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$44, 0);
            // Nilling creates the element when it is absent. After this call isSetEmbeddedLDAP
            // returns true even though the element has no content.
            if (target == null) {
                target = (EmbeddedLDAPType) get_store().add_element_user(EMBEDDEDLDAP$44);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the value for element embedded-ldap
     */
    public void unsetEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EMBEDDEDLDAP$44, 0);
        }
    }
    
    /**
     * Gets the value for element administration-port-enabled
     */
    public boolean getAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same absent-means-false rule as production-mode-enabled.
            // isSetAdministrationPortEnabled separates the two cases.
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORTENABLED$46, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the value for element administration-port-enabled
     */
    public XmlBoolean xgetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONPORTENABLED$46, 0);
            return target;
        }
    }
    
    /**
     * Returns true if this type is set the value for element administration-port-enabled
     */
    public boolean isSetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORTENABLED$46) != 0;
        }
    }
    
    /**
     * Sets the value for element administration-port-enabled
     */
    public void setAdministrationPortEnabled(boolean administrationPortEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORTENABLED$46, 0);
            if (target == null) {
                // Added only when missing, so repeated sets keep one administration-port-enabled
                // element.
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONPORTENABLED$46);
            }
            target.setBooleanValue(administrationPortEnabled);
        }
    }
    
    /**
     * Sets (as xml) the value for element administration-port-enabled
     */
    public void xsetAdministrationPortEnabled(XmlBoolean administrationPortEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONPORTENABLED$46, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(ADMINISTRATIONPORTENABLED$46);
            }
            target.set(administrationPortEnabled);
        }
    }
    
    /**
     * Unsets the value for element administration-port-enabled
     */
    public void unsetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORTENABLED$46, 0);
        }
    }
    
    /**
     * Gets the value for element administration-port
     */
    public int getAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORT$48, 0);
            // A missing administration-port reads as 0, which cannot be told apart from a stored
            // 0. Use isSetAdministrationPort before trusting the value.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the value for element administration-port
     */
    public AdministrationPort xgetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            AdministrationPort target = null;
            // The result is of the AdministrationPort type, not XmlInt. Writes through
            // xsetAdministrationPort go through that type, while setAdministrationPort writes a
            // raw int.
            target = (AdministrationPort) get_store().find_element_user(ADMINISTRATIONPORT$48, 0);
            return target;
        }
    }
    
    /**
     * Returns true if this type is set the value for element administration-port
     */
    public boolean isSetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORT$48) != 0;
        }
    }
    
    /**
     * Sets the value for element administration-port
     */
    public void setAdministrationPort(int administrationPort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORT$48, 0);
            if (target == null) {
                // Find-or-add keeps a single administration-port element. The int is stored as
                // given, with no range check in this method.
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONPORT$48);
            }
            target.setIntValue(administrationPort);
        }
    }
    
    /**
     * Sets (as xml) the value for element administration-port
     */
    public void xsetAdministrationPort(AdministrationPort administrationPort) {
        synchronized (monitor()) {
            check_orphaned();
            AdministrationPort target = null;
            target = (AdministrationPort) get_store().find_element_user(ADMINISTRATIONPORT$48, 0);
            if (target == null) {
                target = (AdministrationPort) get_store().add_element_user(ADMINISTRATIONPORT$48);
            }
            target.set(administrationPort);
        }
    }
    
    /**
     * Unsets the value for element administration-port
     */
    public void unsetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORT$48, 0);
        }
    }
    
    /**
     * Gets the value for element exalogic-optimizations-enabled
     */
    public boolean getExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$50, 0);
            // Absent reads as false, so an unset flag and an explicit false look the same to this
            // getter.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the value for element exalogic-optimizations-enabled
     */
    public XmlBoolean xgetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$50, 0);
            return target;
        }
    }
    
    /**
     * Returns true if this type is set the value for element exalogic-optimizations-enabled
     */
    public boolean isSetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXALOGICOPTIMIZATIONSENABLED$50) != 0;
        }
    }
    
    /**
     * Sets the value for element exalogic-optimizations-enabled
     */
    public void setExalogicOptimizationsEnabled(boolean exalogicOptimizationsEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$50, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$50);
            }
            target.setBooleanValue(exalogicOptimizationsEnabled);
        }
    }
    
    /**
     * Sets (as xml) the value for element exalogic-optimizations-enabled
     */
    public void xsetExalogicOptimizationsEnabled(XmlBoolean exalogicOptimizationsEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$50, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$50);
            }
            target.set(exalogicOptimizationsEnabled);
        }
    }
    
    /**
     * Unsets the value for element exalogic-optimizations-enabled
     */
    public void unsetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXALOGICOPTIMIZATIONSENABLED$50, 0);
        }
    }
    
    /**
     * Gets the value for element archive-configuration-count
     */
    public int getArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$52, 0);
            // Absent reads as 0. A stored 0 looks the same, so isSetArchiveConfigurationCount is
            // the only way to tell them apart.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the value for element archive-configuration-count
     */
    public XmlInt xgetArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$52, 0);
            return target;
        }
    }
    
    /**
     * Returns true if this type is set the value for element archive-configuration-count
     */
    public boolean isSetArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ARCHIVECONFIGURATIONCOUNT$52) != 0;
        }
    }
    
    /**
     * Sets the value for element archive-configuration-count
     */
    public void setArchiveConfigurationCount(int archiveConfigurationCount) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$52, 0);
            if (target == null) {
                // Created on first set. Later sets update the same element.
                target = (SimpleValue) get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$52);
            }
            target.setIntValue(archiveConfigurationCount);
        }
    }
    
    /**
     * Sets (as xml) the value for element archive-configuration-count
     */
    public void xsetArchiveConfigurationCount(XmlInt archiveConfigurationCount) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$52, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$52);
            }
            target.set(archiveConfigurationCount);
        }
    }
    
    /**
     * Unsets the value for element archive-configuration-count
     */
    public void unsetArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ARCHIVECONFIGURATIONCOUNT$52, 0);
        }
    }
    
    /**
     * Gets the value for element config-backup-enabled
     */
    public boolean getConfigBackupEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONFIGBACKUPENABLED$54, 0);
            // Absent reads as false, matching the other boolean getters.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the value for element config-backup-enabled
     */
    public XmlBoolean xgetConfigBackupEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CONFIGBACKUPENABLED$54, 0);
            return target;
        }
    }
    
    /**
     * Returns true if this type is set the value for element config-backup-enabled
     */
    public boolean isSetConfigBackupEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONFIGBACKUPENABLED$54) != 0;
        }
    }
    
    /**
     * Sets the value for element config-backup-enabled
     */
    public void setConfigBackupEnabled(boolean configBackupEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONFIGBACKUPENABLED$54, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONFIGBACKUPENABLED$54);
            }
            target.setBooleanValue(configBackupEnabled);
        }
    }
    
    /**
     * Sets (as xml) the value for element config-backup-enabled
     */
    public void xsetConfigBackupEnabled(XmlBoolean configBackupEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CONFIGBACKUPENABLED$54, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(CONFIGBACKUPENABLED$54);
            }
            target.set(configBackupEnabled);
        }
    }
    
    /**
     * Unsets the value for element config-backup-enabled
     */
    public void unsetConfigBackupEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONFIGBACKUPENABLED$54, 0);
        }
    }
    
    /**
     * Gets the value for element configuration-version
     */
    public java.lang.String getConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            // Returns null when the element is absent. A present but nil element does not take
            // this branch; use isNilConfigurationVersion to detect it.
            if (target == null) {
                return null;
            }
            // getStringValue returns the element's text. A present element with empty text gives
            // an empty string, not null.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the value for element configuration-version
     */
    public XmlString xgetConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            return target;
        }
    }
    
    /**
     * Returns whether element configuration-version is nil
     */
    public boolean isNilConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            // Absent is reported as not nil, so false here does not mean a value is stored.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns true if this type is set the value for element configuration-version
     */
    public boolean isSetConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONFIGURATIONVERSION$56) != 0;
        }
    }
    
    /**
     * Sets the value for element configuration-version
     */
    public void setConfigurationVersion(java.lang.String configurationVersion) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            if (target == null) {
                // Passing null goes straight to setStringValue. The element is still added first
                // if it was missing.
                target = (SimpleValue) get_store().add_element_user(CONFIGURATIONVERSION$56);
            }
            target.setStringValue(configurationVersion);
        }
    }
    
    /**
     * Sets (as xml) the value for element configuration-version
     */
    public void xsetConfigurationVersion(XmlString configurationVersion) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONFIGURATIONVERSION$56);
            }
            target.set(configurationVersion);
        }
    }
    
    /**
     * Nils the value for element configuration-version
     */
    public void setNilConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            // As with embedded-ldap, nilling adds the element if it is missing. Afterwards
            // isSetConfigurationVersion is true and getConfigurationVersion no longer takes the
            // absent branch.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONFIGURATIONVERSION$56);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the value for element configuration-version
     */
    public void unsetConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONFIGURATIONVERSION$56, 0);
        }
    }
    
    /**
     * Gets the value for element administration-m-bean-auditing-enabled
     */
    public boolean getAdministrationMBeanAuditingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
            // Absent reads as false. isSetAdministrationMBeanAuditingEnabled tells an unset flag
            // from an explicit false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the value for element administration-m-bean-auditing-enabled
     */
    public XmlBoolean xgetAdministrationMBeanAuditingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
            return target;
        }
    }
    
    /**
     * Returns true if this type is set the value for element administration-m-bean-auditing-enabled
     */
    public boolean isSetAdministrationMBeanAuditingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONMBEANAUDITINGENABLED$58) != 0;
        }
    }
    
    /**
     * Sets the value for element administration-m-bean-auditing-enabled
     */
    public void setAdministrationMBeanAuditingEnabled(boolean administrationMBeanAuditingEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
            if (target == null) {
                // Find-or-add keeps this flag to a single element, as with the other single-valued
                // setters.
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58);
            }
            target.setBooleanValue(administrationMBeanAuditingEnabled);
        }
    }
}
