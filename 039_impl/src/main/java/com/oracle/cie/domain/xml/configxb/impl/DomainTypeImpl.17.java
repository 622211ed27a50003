package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.LifecycleManagerConfigType;
import com.oracle.cie.domain.xml.configxb.OptionalFeatureDeploymentType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Implements DomainType over an XMLBeans store. Every child element here is single-valued: reads,
 * writes and removals all target index 0 of its QName. No accessor keeps state outside the store,
 * so the store is the only source of truth.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType {

    /**
     * Elements are matched by the full QName, namespace plus local name. Any change to either
     * string makes find, count and remove miss elements that are already in a document.
     */
    private static final QName BATCHJOBSEXECUTORSERVICENAME$224 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "batch-jobs-executor-service-name");
    private static final QName OPTIONALFEATUREDEPLOYMENT$226 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "optional-feature-deployment");
    private static final QName LIFECYCLEMANAGERCONFIG$228 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "lifecycle-manager-config");
    private static final QName SITENAME$230 = new QName("http://xmlns.oracle.com/weblogic/domain", "site-name");
    private static final QName ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232 = new QName(
            "http://xmlns.oracle.com/weblogic/domain", "enable-ee-compliant-classloading-for-embedded-adapters");
    private static final QName DBPASSIVEMODE$234 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "db-passive-mode");
    private static final QName DBPASSIVEMODEGRACEPERIODSECONDS$236 = new QName(
            "http://xmlns.oracle.com/weblogic/domain", "db-passive-mode-grace-period-seconds");

    /**
     * Tests for nil "batch-jobs-executor-service-name" element
     */
    @Override
    public boolean isNilBatchJobsExecutorServiceName() {
        // Every accessor holds the store's monitor and calls check_orphaned() before touching the
        // store. The find-or-add sequences below rely on that lock so two threads cannot both see
        // "absent" and both add an element.
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Only the first occurrence is consulted. If a document holds several of these
            // elements, the later ones are ignored by every accessor here.
            target = (XmlString) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            // An absent element reports "not nil". To tell an absent element from a present nil
            // one, also call isSetBatchJobsExecutorServiceName.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "batch-jobs-executor-service-name" element
     */
    @Override
    public boolean isSetBatchJobsExecutorServiceName() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil element still counts as set. isSet and isNil answer different questions and
            // can both be true.
            return get_store().count_elements(BATCHJOBSEXECUTORSERVICENAME$224) != 0;
        }
    }

    /**
     * Sets the "batch-jobs-executor-service-name" element
     */
    @Override
    public void setBatchJobsExecutorServiceName(String batchJobsExecutorServiceName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            // This is find-or-add, so repeated calls overwrite the same element instead of
            // appending. The element is created only when the first lookup returns null.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(BATCHJOBSEXECUTORSERVICENAME$224);
            }
            target.setStringValue(batchJobsExecutorServiceName);
        }
    }

    /**
     * Sets (as xml) the "batch-jobs-executor-service-name" element
     */
    @Override
    public void xsetBatchJobsExecutorServiceName(XmlString batchJobsExecutorServiceName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(BATCHJOBSEXECUTORSERVICENAME$224);
            }
            target.set(batchJobsExecutorServiceName);
        }
    }

    /**
     * Nils the "batch-jobs-executor-service-name" element
     */
    @Override
    public void setNilBatchJobsExecutorServiceName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(BATCHJOBSEXECUTORSERVICENAME$224);
            }
            // Nilling creates the element if it is absent. After this call isSet returns true even
            // though no value was ever given.
            target.setNil();
        }
    }

    /**
     * Unsets the "batch-jobs-executor-service-name" element
     */
    @Override
    public void unsetBatchJobsExecutorServiceName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first occurrence. Any further duplicates stay in the document, and
            // the next read returns the new first one.
            get_store().remove_element(BATCHJOBSEXECUTORSERVICENAME$224, 0);
        }
    }

    /**
     * Gets the "optional-feature-deployment" element
     */
    @Override
    public OptionalFeatureDeploymentType getOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            OptionalFeatureDeploymentType target = null;
            target = (OptionalFeatureDeploymentType) get_store().find_element_user(OPTIONALFEATUREDEPLOYMENT$226, 0);
            // Returns null when the element is absent. A present but nil element is still
            // returned, so callers must check isNil separately.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Tests for nil "optional-feature-deployment" element
     */
    @Override
    public boolean isNilOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            OptionalFeatureDeploymentType target = null;
            target = (OptionalFeatureDeploymentType) get_store().find_element_user(OPTIONALFEATUREDEPLOYMENT$226, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "optional-feature-deployment" element
     */
    @Override
    public boolean isSetOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OPTIONALFEATUREDEPLOYMENT$226) != 0;
        }
    }

    /**
     * Sets the "optional-feature-deployment" element
     */
    @Override
    public void setOptionalFeatureDeployment(OptionalFeatureDeploymentType optionalFeatureDeployment) {
        // The singleton setter kind writes to the slot at index 0, the same one the getters read.
        // Use this to replace the content; addNew would append a second element.
        generatedSetterHelperImpl(optionalFeatureDeployment, OPTIONALFEATUREDEPLOYMENT$226, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "optional-feature-deployment" element
     */
    @Override
    public OptionalFeatureDeploymentType addNewOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            OptionalFeatureDeploymentType target = null;
            // This appends without checking for an existing element. Calling it when one is
            // already present leaves two elements, and getOptionalFeatureDeployment keeps
            // returning the older one.
            target = (OptionalFeatureDeploymentType) get_store().add_element_user(OPTIONALFEATUREDEPLOYMENT$226);
            return target;
        }
    }

    /**
     * Nils the "optional-feature-deployment" element
     */
    @Override
    public void setNilOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            OptionalFeatureDeploymentType target = null;
            target = (OptionalFeatureDeploymentType) get_store().find_element_user(OPTIONALFEATUREDEPLOYMENT$226, 0);
            if (target == null) {
                // As with simple values, nilling a missing complex element first creates it, so
                // isSet becomes true.
                target = (OptionalFeatureDeploymentType) get_store().add_element_user(OPTIONALFEATUREDEPLOYMENT$226);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "optional-feature-deployment" element
     */
    @Override
    public void unsetOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OPTIONALFEATUREDEPLOYMENT$226, 0);
        }
    }

    /**
     * Gets the "lifecycle-manager-config" element
     */
    @Override
    public LifecycleManagerConfigType getLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            LifecycleManagerConfigType target = null;
            target = (LifecycleManagerConfigType) get_store().find_element_user(LIFECYCLEMANAGERCONFIG$228, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Tests for nil "lifecycle-manager-config" element
     */
    @Override
    public boolean isNilLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            LifecycleManagerConfigType target = null;
            target = (LifecycleManagerConfigType) get_store().find_element_user(LIFECYCLEMANAGERCONFIG$228, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "lifecycle-manager-config" element
     */
    @Override
    public boolean isSetLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LIFECYCLEMANAGERCONFIG$228) != 0;
        }
    }

    /**
     * Sets the "lifecycle-manager-config" element
     */
    @Override
    public void setLifecycleManagerConfig(LifecycleManagerConfigType lifecycleManagerConfig) {
        generatedSetterHelperImpl(lifecycleManagerConfig, LIFECYCLEMANAGERCONFIG$228, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "lifecycle-manager-config" element
     */
    @Override
    public LifecycleManagerConfigType addNewLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            LifecycleManagerConfigType target = null;
            // This appends unconditionally, like addNewOptionalFeatureDeployment. Use
            // setLifecycleManagerConfig or the existing element to avoid creating a duplicate.
            target = (LifecycleManagerConfigType) get_store().add_element_user(LIFECYCLEMANAGERCONFIG$228);
            return target;
        }
    }

    /**
     * Nils the "lifecycle-manager-config" element
     */
    @Override
    public void setNilLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            LifecycleManagerConfigType target = null;
            target = (LifecycleManagerConfigType) get_store().find_element_user(LIFECYCLEMANAGERCONFIG$228, 0);
            if (target == null) {
                target = (LifecycleManagerConfigType) get_store().add_element_user(LIFECYCLEMANAGERCONFIG$228);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "lifecycle-manager-config" element
     */
    @Override
    public void unsetLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LIFECYCLEMANAGERCONFIG$228, 0);
        }
    }

    /**
     * Gets the "site-name" element
     */
    @Override
    public String getSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SITENAME$230, 0);
            // Null means the element is absent. A present element with empty text yields an empty
            // string instead.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "site-name" element
     */
    @Override
    public XmlString xgetSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Unlike the getters that convert, this returns null directly when the element is
            // absent, so callers must null-check.
            target = (XmlString) get_store().find_element_user(SITENAME$230, 0);
            return target;
        }
    }

    /**
     * Tests for nil "site-name" element
     */
    @Override
    public boolean isNilSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SITENAME$230, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "site-name" element
     */
    @Override
    public boolean isSetSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SITENAME$230) != 0;
        }
    }

    /**
     * Sets the "site-name" element
     */
    @Override
    public void setSiteName(String siteName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SITENAME$230, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SITENAME$230);
            }
            target.setStringValue(siteName);
        }
    }

    /**
     * Sets (as xml) the "site-name" element
     */
    @Override
    public void xsetSiteName(XmlString siteName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SITENAME$230, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SITENAME$230);
            }
            target.set(siteName);
        }
    }

    /**
     * Nils the "site-name" element
     */
    @Override
    public void setNilSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SITENAME$230, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SITENAME$230);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "site-name" element
     */
    @Override
    public void unsetSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SITENAME$230, 0);
        }
    }

    /**
     * Gets the "enable-ee-compliant-classloading-for-embedded-adapters" element
     */
    @Override
    public boolean getEnableEeCompliantClassloadingForEmbeddedAdapters() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store()
                    .find_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232, 0);
            // An absent element reads as false, the same as an explicit false. Use
            // isSetEnableEeCompliantClassloadingForEmbeddedAdapters when the difference matters.
            if (target == null) {
                return false;
            }
            // The stored text is converted here, on every read. A value that is not a valid
            // boolean surfaces at this call rather than when the document was parsed.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "enable-ee-compliant-classloading-for-embedded-adapters"
     * element
     */
    @Override
    public XmlBoolean xgetEnableEeCompliantClassloadingForEmbeddedAdapters() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the element is absent. It returns the live element, so later
            // changes through the setters show up in it.
            target = (XmlBoolean) get_store().find_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232,
                    0);
            return target;
        }
    }

    /**
     * True if has "enable-ee-compliant-classloading-for-embedded-adapters" element
     */
    @Override
    public boolean isSetEnableEeCompliantClassloadingForEmbeddedAdapters() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232) != 0;
        }
    }

    /**
     * Sets the "enable-ee-compliant-classloading-for-embedded-adapters" element
     */
    @Override
    public void setEnableEeCompliantClassloadingForEmbeddedAdapters(boolean enableEeCompliantClassloadingForEmbeddedAdapters) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store()
                    .find_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232, 0);
            if (target == null) {
                target = (SimpleValue) get_store()
                        .add_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232);
            }
            // A present element always holds an explicit value after this call. Only unset
            // restores the absent state, which reads as false.
            target.setBooleanValue(enableEeCompliantClassloadingForEmbeddedAdapters);
        }
    }

    /**
     * Sets (as xml) the "enable-ee-compliant-classloading-for-embedded-adapters"
     * element
     */
    @Override
    public void xsetEnableEeCompliantClassloadingForEmbeddedAdapters(XmlBoolean enableEeCompliantClassloadingForEmbeddedAdapters) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store()
                    .find_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232, 0);
            if (target == null) {
                target = (XmlBoolean) get_store()
                        .add_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232);
            }
            target.set(enableEeCompliantClassloadingForEmbeddedAdapters);
        }
    }

    /**
     * Unsets the "enable-ee-compliant-classloading-for-embedded-adapters" element
     */
    @Override
    public void unsetEnableEeCompliantClassloadingForEmbeddedAdapters() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232, 0);
        }
    }

    /**
     * Gets the "db-passive-mode" element
     */
    @Override
    public boolean getDbPassiveMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DBPASSIVEMODE$234, 0);
            if (target == null) {
                // An absent element reads as false, indistinguishable from an explicit false
                // without isSetDbPassiveMode.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "db-passive-mode" element
     */
    @Override
    public XmlBoolean xgetDbPassiveMode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DBPASSIVEMODE$234, 0);
            return target;
        }
    }

    /**
     * True if has "db-passive-mode" element
     */
    @Override
    public boolean isSetDbPassiveMode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DBPASSIVEMODE$234) != 0;
        }
    }

    /**
     * Sets the "db-passive-mode" element
     */
    @Override
    public void setDbPassiveMode(boolean dbPassiveMode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DBPASSIVEMODE$234, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DBPASSIVEMODE$234);
            }
            target.setBooleanValue(dbPassiveMode);
        }
    }

    /**
     * Sets (as xml) the "db-passive-mode" element
     */
    @Override
    public void xsetDbPassiveMode(XmlBoolean dbPassiveMode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DBPASSIVEMODE$234, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(DBPASSIVEMODE$234);
            }
            target.set(dbPassiveMode);
        }
    }

    /**
     * Unsets the "db-passive-mode" element
     */
    @Override
    public void unsetDbPassiveMode() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getDbPassiveMode returns false again.
            get_store().remove_element(DBPASSIVEMODE$234, 0);
        }
    }

    /**
     * Gets the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public int getDbPassiveModeGracePeriodSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
            // An absent element reads as 0, the same as an explicit 0 seconds. Check
            // isSetDbPassiveModeGracePeriodSeconds to distinguish the two.
            if (target == null) {
                return 0;
            }
            // The text is converted to an int on each read. Text that does not fit an int surfaces
            // here rather than at parse time.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public DbPassiveModeGracePeriodSeconds xgetDbPassiveModeGracePeriodSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // The typed holder is DbPassiveModeGracePeriodSeconds, so schema facets on that type
            // apply to the value instead of a plain int.
            DbPassiveModeGracePeriodSeconds target = null;
            target = (DbPassiveModeGracePeriodSeconds) get_store()
                    .find_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
            return target;
        }
    }

    /**
     * True if has "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public boolean isSetDbPassiveModeGracePeriodSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DBPASSIVEMODEGRACEPERIODSECONDS$236) != 0;
        }
    }

    /**
     * Sets the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public void setDbPassiveModeGracePeriodSeconds(int dbPassiveModeGracePeriodSeconds) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236);
            }
            // The int goes through the element's schema type, DbPassiveModeGracePeriodSeconds. Any
            // range restriction on that type is enforced when the value is set.
            target.setIntValue(dbPassiveModeGracePeriodSeconds);
        }
    }

    /**
     * Sets (as xml) the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public void xsetDbPassiveModeGracePeriodSeconds(DbPassiveModeGracePeriodSeconds dbPassiveModeGracePeriodSeconds) {
        synchronized (monitor()) {
            check_orphaned();
            DbPassiveModeGracePeriodSeconds target = null;
            target = (DbPassiveModeGracePeriodSeconds) get_store()
                    .find_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
            if (target == null) {
                target = (DbPassiveModeGracePeriodSeconds) get_store()
                        .add_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236);
            }
            // Setting from another holder takes its value into the element found or created at
            // index 0. The holder passed in is not itself inserted into the document.
            target.set(dbPassiveModeGracePeriodSeconds);
        }
    }

    /**
     * Unsets the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public void unsetDbPassiveModeGracePeriodSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getDbPassiveModeGracePeriodSeconds returns 0 again.
            get_store().remove_element(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
        }
    }

    /**
     * This holder backs the AdministrationPort simple type, keeping the value as a Java int under
     * the given schema type.
     */
    public static class AdministrationPortImpl extends JavaIntHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.AdministrationPort {

        /**
         * The value is fixed so the serialized form of this holder does not change when the class
         * is rebuilt.
         */
        private static final long serialVersionUID = 1L;

        public AdministrationPortImpl(SchemaType sType) {
            // The public constructor always passes false for the second flag. Only the protected
            // constructor lets a subclass choose it.
            super(sType, false);
        }

        /**
         * This constructor is for subclasses that need to pass the flag themselves.
         */
        protected AdministrationPortImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * This holder backs the ArchiveConfigurationCount simple type with an int value. Its
     * constructors follow the same pattern as AdministrationPortImpl.
     */
    public static class ArchiveConfigurationCountImpl extends JavaIntHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.ArchiveConfigurationCount {
        private static final long serialVersionUID = 1L;

        public ArchiveConfigurationCountImpl(SchemaType sType) {
            super(sType, false);
        }

        protected ArchiveConfigurationCountImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }

    }

    /**
     * This holder backs the ConfigurationAuditType string enumeration. Values are limited to the
     * enumeration declared by the given schema type.
     */
    public static class ConfigurationAuditTypeImpl extends JavaStringEnumerationHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType {

        private static final long serialVersionUID = 1L;

        public ConfigurationAuditTypeImpl(SchemaType sType) {
            super(sType, false);
        }

        protected ConfigurationAuditTypeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * This is the int holder for ServerMigrationHistorySize. Its constructors behave the same way
     * as the other int holders in this class.
     */
    public static class ServerMigrationHistorySizeImpl extends JavaIntHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize {
        private static final long serialVersionUID = 1L;

        public ServerMigrationHistorySizeImpl(SchemaType sType) {
            super(sType, false);
        }

        protected ServerMigrationHistorySizeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * This is the int holder for ServiceMigrationHistorySize, using the same constructor pattern.
     */
    public static class ServiceMigrationHistorySizeImpl extends JavaIntHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize {
        private static final long serialVersionUID = 1L;

        public ServiceMigrationHistorySizeImpl(SchemaType sType) {
            super(sType, false);
        }

        protected ServiceMigrationHistorySizeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * This is the int holder for MaxConcurrentNewThreads, using the same constructor pattern.
     */
    public static class MaxConcurrentNewThreadsImpl extends JavaIntHolderEx implements MaxConcurrentNewThreads {
        private static final long serialVersionUID = 1L;

        public MaxConcurrentNewThreadsImpl(SchemaType sType) {
            super(sType, false);
        }

        protected MaxConcurrentNewThreadsImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * This is the int holder for MaxConcurrentLongRunningRequests, using the same constructor
     * pattern.
     */
    public static class MaxConcurrentLongRunningRequestsImpl extends JavaIntHolderEx
            implements MaxConcurrentLongRunningRequests {
        private static final long serialVersionUID = 1L;

        public MaxConcurrentLongRunningRequestsImpl(SchemaType sType) {
            super(sType, false);
        }

        protected MaxConcurrentLongRunningRequestsImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * This is the int holder returned by xgetDbPassiveModeGracePeriodSeconds and accepted by
     * xsetDbPassiveModeGracePeriodSeconds.
     */
    public static class DbPassiveModeGracePeriodSecondsImpl extends JavaIntHolderEx implements DbPassiveModeGracePeriodSeconds {
        private static final long serialVersionUID = 1L;

        public DbPassiveModeGracePeriodSecondsImpl(SchemaType sType) {
            super(sType, false);
        }

        protected DbPassiveModeGracePeriodSecondsImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
