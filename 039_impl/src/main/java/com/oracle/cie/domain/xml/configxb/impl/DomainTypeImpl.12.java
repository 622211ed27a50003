package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.OsgiFrameworkType;
import com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType;
import com.oracle.cie.domain.xml.configxb.SystemComponentConfigurationType;
import com.oracle.cie.domain.xml.configxb.SystemComponentType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * Generated-style XMLBeans binding for the domain element. Every accessor takes the lock from
 * monitor() and calls check_orphaned() before touching get_store(), so reads and writes on one
 * document are serialized and detached objects fail before any lookup. The getters and setters
 * never validate values. They only find, add, insert or remove child elements by QName.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType {
    /**
     * All child names share this namespace and must match the schema's local names exactly. A
     * changed string would make existing documents read as if the element were absent, and writes
     * would produce elements the schema does not expect.
     */
    private static final QName OCMENABLED$156 = new QName("http://xmlns.oracle.com/weblogic/domain", "ocm-enabled");
    private static final QName MSGIDPREFIXCOMPATIBILITYENABLED$158 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "msg-id-prefix-compatibility-enabled");
    private static final QName LOGFORMATCOMPATIBILITYENABLED$160 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "log-format-compatibility-enabled");
    private static final QName COHERENCECLUSTERSYSTEMRESOURCE$162 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "coherence-cluster-system-resource");
    private static final QName RESTFULMANAGEMENTSERVICES$164 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "restful-management-services");
    private static final QName SYSTEMCOMPONENT$166 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "system-component");
    private static final QName SYSTEMCOMPONENTCONFIGURATION$168 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "system-component-configuration");
    private static final QName OSGIFRAMEWORK$170 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "osgi-framework");

    @Override
    public boolean getOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(OCMENABLED$156, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetOCMEnabled() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(OCMENABLED$156, 0);
            xb = target;
        }
        return xb;
    }

    @Override
    public boolean isSetOCMEnabled() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            // True only if at least one such element exists. Checking this separates an explicit
            // false from the false default that getOCMEnabled returns when the element is absent.
            isSet = get_store().count_elements(OCMENABLED$156) != 0;
        }
        return isSet;
    }

    @Override
    public void setOCMEnabled(boolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(OCMENABLED$156, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(OCMENABLED$156);
            }
            target.setBooleanValue(ocmEnabled);
        }
    }

    @Override
    public void xsetOCMEnabled(XmlBoolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(OCMENABLED$156, 0);
            // Find-or-add like setOCMEnabled, but copies the whole XmlBoolean into the element
            // instead of a plain boolean.
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(OCMENABLED$156);
            }
            target.set(ocmEnabled);
        }
    }

    @Override
    public void unsetOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first occurrence. isSetOCMEnabled counts every occurrence and can
            // still report true after this call when duplicates exist.
            get_store().remove_element(OCMENABLED$156, 0);
        }
    }

    @Override
    public boolean getMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetMsgIdPrefixCompatibilityEnabled() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
            xb = target;
        }
        return xb;
    }

    @Override
    public boolean isSetMsgIdPrefixCompatibilityEnabled() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().count_elements(MSGIDPREFIXCOMPATIBILITYENABLED$158) != 0;
        }
        return isSet;
    }

    @Override
    public void setMsgIdPrefixCompatibilityEnabled(boolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158);
            }
            target.setBooleanValue(msgIdPrefixCompatibilityEnabled);
        }
    }

    @Override
    public void xsetMsgIdPrefixCompatibilityEnabled(XmlBoolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158);
            }
            target.set(msgIdPrefixCompatibilityEnabled);
        }
    }

    @Override
    public void unsetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
        }
    }

    @Override
    public boolean getLogFormatCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOGFORMATCOMPATIBILITYENABLED$160, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetLogFormatCompatibilityEnabled() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(LOGFORMATCOMPATIBILITYENABLED$160, 0);
            xb = target;
        }
        return xb;
    }

    @Override
    public boolean isSetLogFormatCompatibilityEnabled() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().count_elements(LOGFORMATCOMPATIBILITYENABLED$160) != 0;
        }
        return isSet;
    }

    @Override
    public void setLogFormatCompatibilityEnabled(boolean logFormatCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOGFORMATCOMPATIBILITYENABLED$160, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LOGFORMATCOMPATIBILITYENABLED$160);
            }
            target.setBooleanValue(logFormatCompatibilityEnabled);
        }
    }

    @Override
    public void xsetLogFormatCompatibilityEnabled(XmlBoolean logFormatCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(LOGFORMATCOMPATIBILITYENABLED$160, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(LOGFORMATCOMPATIBILITYENABLED$160);
            }
            target.set(logFormatCompatibilityEnabled);
        }
    }

    @Override
    public void unsetLogFormatCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LOGFORMATCOMPATIBILITYENABLED$160, 0);
        }
    }

    @Override
    public CoherenceClusterSystemResourceType[] getCoherenceClusterSystemResourceArray() {
        CoherenceClusterSystemResourceType[] result;
        synchronized (monitor()) {
            check_orphaned();
            // The result is a fresh array in document order, sized from the matches found. An
            // empty result means no such elements and is never null. Changing the array itself
            // does not add or remove elements in the document.
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(COHERENCECLUSTERSYSTEMRESOURCE$162, targetList);
            result = new CoherenceClusterSystemResourceType[targetList.size()];
            targetList.toArray(result);
        }
        return result;
    }

    @Override
    public CoherenceClusterSystemResourceType getCoherenceClusterSystemResourceArray(int i) {
        CoherenceClusterSystemResourceType type;
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store()
                    .find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
            // The store returns null for any index outside 0..size-1, and that null becomes
            // IndexOutOfBoundsException. With 3 elements, indexes 0 to 2 succeed and index 3
            // throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            type = target;
        }
        return type;
    }

    @Override
    public boolean isNilCoherenceClusterSystemResourceArray(int i) {
        boolean nil;
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store()
                    .find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            nil = target.isNil();
        }
        return nil;
    }

    @Override
    public int sizeOfCoherenceClusterSystemResourceArray() {
        int count;
        synchronized (monitor()) {
            check_orphaned();
            count = get_store().count_elements(COHERENCECLUSTERSYSTEMRESOURCE$162);
        }
        return count;
    }

    @Override
    public void setCoherenceClusterSystemResourceArray(CoherenceClusterSystemResourceType[] coherenceClusterSystemResourceArray) {
        check_orphaned();
        // Replaces the whole sequence of these elements with the given array, in array order.
        // check_orphaned runs here without the monitor() lock that the other accessors take.
        arraySetterHelper(coherenceClusterSystemResourceArray, COHERENCECLUSTERSYSTEMRESOURCE$162);
    }

    @Override
    public void setCoherenceClusterSystemResourceArray(int i,
            CoherenceClusterSystemResourceType coherenceClusterSystemResource) {
        // The indexed setters all pass 2 as the helper kind, while the singleton
        // setRestfulManagementServices passes 1. Keep each kind matched to the element's
        // cardinality when copying this pattern.
        generatedSetterHelperImpl(coherenceClusterSystemResource, COHERENCECLUSTERSYSTEMRESOURCE$162, i, (short) 2);
    }

    @Override
    public void setNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store()
                    .find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Marks the existing element at index i nil and does not create one. A missing index
            // throws, so call insertNew or addNew first.
            target.setNil();
        }
    }

    @Override
    public CoherenceClusterSystemResourceType insertNewCoherenceClusterSystemResource(int i) {
        CoherenceClusterSystemResourceType type;
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // Inserts at position i and shifts later elements up. With 3 elements, inserting at 1
            // gives 4, and the former index 1 moves to index 2. addNew appends at the end instead.
            target = (CoherenceClusterSystemResourceType) get_store()
                    .insert_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
            type = target;
        }
        return type;
    }

    @Override
    public CoherenceClusterSystemResourceType addNewCoherenceClusterSystemResource() {
        CoherenceClusterSystemResourceType type;
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store()
                    .add_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162);
            type = target;
        }
        return type;
    }

    @Override
    public void removeCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so an index held from before the removal may now
            // name a different element.
            get_store().remove_element(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
        }
    }

    @Override
    public RestfulManagementServicesType getRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType) get_store().find_element_user(RESTFULMANAGEMENTSERVICES$164, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isNilRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType) get_store().find_element_user(RESTFULMANAGEMENTSERVICES$164, 0);
            // An absent element reports false here. The indexed isNil...Array methods throw
            // IndexOutOfBoundsException for a missing index instead.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    @Override
    public boolean isSetRestfulManagementServices() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().count_elements(RESTFULMANAGEMENTSERVICES$164) != 0;
        }
        return isSet;
    }

    @Override
    public void setRestfulManagementServices(RestfulManagementServicesType restfulManagementServices) {
        generatedSetterHelperImpl(restfulManagementServices, RESTFULMANAGEMENTSERVICES$164, 0, (short) 1);
    }

    @Override
    public RestfulManagementServicesType addNewRestfulManagementServices() {
        RestfulManagementServicesType type;
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            // Appends without checking for an existing element. The getter, isNil and setNil
            // methods here only address index 0.
            target = (RestfulManagementServicesType) get_store().add_element_user(RESTFULMANAGEMENTSERVICES$164);
            type = target;
        }
        return type;
    }

    @Override
    public void setNilRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType) get_store().find_element_user(RESTFULMANAGEMENTSERVICES$164, 0);
            if (target == null) {
                // Creates the element when it is missing before marking it nil. After this call
                // isSetRestfulManagementServices is true, and the nil element counts as present.
                target = (RestfulManagementServicesType) get_store().add_element_user(RESTFULMANAGEMENTSERVICES$164);
            }
            target.setNil();
        }
    }

    @Override
    public void unsetRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the element makes getRestfulManagementServices return null and isNil return
            // false.
            get_store().remove_element(RESTFULMANAGEMENTSERVICES$164, 0);
        }
    }

    @Override
    public SystemComponentType[] getSystemComponentArray() {
        SystemComponentType[] result;
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(SYSTEMCOMPONENT$166, targetList);
            result = new SystemComponentType[targetList.size()];
            targetList.toArray(result);
        }
        return result;
    }

    @Override
    public SystemComponentType getSystemComponentArray(int i) {
        SystemComponentType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            // A missing index becomes IndexOutOfBoundsException rather than a null result.
            target = (SystemComponentType) get_store().find_element_user(SYSTEMCOMPONENT$166, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            type = target;
        }
        return type;
    }

    @Override
    public boolean isNilSystemComponentArray(int i) {
        boolean nil;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            target = (SystemComponentType) get_store().find_element_user(SYSTEMCOMPONENT$166, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            nil = target.isNil();
        }
        return nil;
    }

    @Override
    public int sizeOfSystemComponentArray() {
        int count;
        synchronized (monitor()) {
            check_orphaned();
            count = get_store().count_elements(SYSTEMCOMPONENT$166);
        }
        return count;
    }

    @Override
    public void setSystemComponentArray(SystemComponentType[] systemComponentArray) {
        check_orphaned();
        arraySetterHelper(systemComponentArray, SYSTEMCOMPONENT$166);
    }

    @Override
    public void setSystemComponentArray(int i, SystemComponentType systemComponent) {
        generatedSetterHelperImpl(systemComponent, SYSTEMCOMPONENT$166, i, (short) 2);
    }

    @Override
    public void setNilSystemComponentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            target = (SystemComponentType) get_store().find_element_user(SYSTEMCOMPONENT$166, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public SystemComponentType insertNewSystemComponent(int i) {
        SystemComponentType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            // Inserts at i and shifts later system components up by one.
            target = (SystemComponentType) get_store().insert_element_user(SYSTEMCOMPONENT$166, i);
            type = target;
        }
        return type;
    }

    @Override
    public SystemComponentType addNewSystemComponent() {
        SystemComponentType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            target = (SystemComponentType) get_store().add_element_user(SYSTEMCOMPONENT$166);
            type = target;
        }
        return type;
    }

    @Override
    public void removeSystemComponent(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later system components shift down by one after the removal.
            get_store().remove_element(SYSTEMCOMPONENT$166, i);
        }
    }

    @Override
    public SystemComponentConfigurationType[] getSystemComponentConfigurationArray() {
        SystemComponentConfigurationType[] result;
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(SYSTEMCOMPONENTCONFIGURATION$168, targetList);
            result = new SystemComponentConfigurationType[targetList.size()];
            targetList.toArray(result);
        }
        return result;
    }

    @Override
    public SystemComponentConfigurationType getSystemComponentConfigurationArray(int i) {
        SystemComponentConfigurationType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            // A missing index becomes IndexOutOfBoundsException rather than a null result.
            target = (SystemComponentConfigurationType) get_store()
                    .find_element_user(SYSTEMCOMPONENTCONFIGURATION$168, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            type = target;
        }
        return type;
    }

    @Override
    public boolean isNilSystemComponentConfigurationArray(int i) {
        boolean nil;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            target = (SystemComponentConfigurationType) get_store()
                    .find_element_user(SYSTEMCOMPONENTCONFIGURATION$168, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            nil = target.isNil();
        }
        return nil;
    }

    @Override
    public int sizeOfSystemComponentConfigurationArray() {
        int count;
        synchronized (monitor()) {
            check_orphaned();
            count = get_store().count_elements(SYSTEMCOMPONENTCONFIGURATION$168);
        }
        return count;
    }

    @Override
    public void setSystemComponentConfigurationArray(SystemComponentConfigurationType[] systemComponentConfigurationArray) {
        check_orphaned();
        arraySetterHelper(systemComponentConfigurationArray, SYSTEMCOMPONENTCONFIGURATION$168);
    }

    @Override
    public void setSystemComponentConfigurationArray(int i,
            SystemComponentConfigurationType systemComponentConfiguration) {
        generatedSetterHelperImpl(systemComponentConfiguration, SYSTEMCOMPONENTCONFIGURATION$168, i, (short) 2);
    }

    @Override
    public void setNilSystemComponentConfigurationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            target = (SystemComponentConfigurationType) get_store()
                    .find_element_user(SYSTEMCOMPONENTCONFIGURATION$168, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public SystemComponentConfigurationType insertNewSystemComponentConfiguration(int i) {
        SystemComponentConfigurationType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            // Inserts at i and shifts later configurations up by one.
            target = (SystemComponentConfigurationType) get_store()
                    .insert_element_user(SYSTEMCOMPONENTCONFIGURATION$168, i);
            type = target;
        }
        return type;
    }

    @Override
    public SystemComponentConfigurationType addNewSystemComponentConfiguration() {
        SystemComponentConfigurationType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            target = (SystemComponentConfigurationType) get_store().add_element_user(SYSTEMCOMPONENTCONFIGURATION$168);
            type = target;
        }
        return type;
    }

    @Override
    public void removeSystemComponentConfiguration(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later configurations shift down by one after the removal.
            get_store().remove_element(SYSTEMCOMPONENTCONFIGURATION$168, i);
        }
    }

    @Override
    public OsgiFrameworkType[] getOsgiFrameworkArray() {
        OsgiFrameworkType[] result;
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(OSGIFRAMEWORK$170, targetList);
            result = new OsgiFrameworkType[targetList.size()];
            targetList.toArray(result);
        }
        return result;
    }

}
