package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.AdminConsoleType;
import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML <b>domainType</b> element.
 *
 * This is a complex type.
 *
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {
    /**
     * Each QName pairs the domain namespace with one child element name. Every accessor for that
     * child looks it up through the matching constant, so changing a string changes which XML
     * element is read and written.
     */
    private static final QName AUTODEPLOYFORSUBMODULESENABLED$164 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "auto-deploy-for-submodules-enabled");
    private static final QName ADMINCONSOLE$166 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "admin-console");
    private static final QName INTERNALAPPSDEPLOYONDEMANDENABLED$168 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "internal-apps-deploy-on-demand-enabled");
    private static final QName GUARDIANENABLED$170 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "guardian-enabled");
    private static final QName OCMENABLED$172 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "ocm-enabled");
    private static final QName MSGIDPREFIXCOMPATIBILITYENABLED$174 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "msg-id-prefix-compatibility-enabled");
    private static final QName COHERENCECLUSTERSYSTEMRESOURCE$176 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "coherence-cluster-system-resource");
    private static final QName RESTFULMANAGEMENTSERVICES$178 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "restful-management-services");

    /**
     * Gets (as xml) the "auto-deploy-for-submodules-enabled" element
     */
    public XmlBoolean xgetAutoDeployForSubmodulesEnabled() {
        // Every accessor holds monitor() for the whole lookup-and-change sequence, so another
        // thread cannot add or remove the element between the find and the use. check_orphaned()
        // runs first so that an object cut off from its document fails before the store is
        // touched.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // This returns null when the element is absent. Only the first occurrence, index 0, is
            // read.
            target = (XmlBoolean)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$164, 0);
            return target;
        }
    }
    
    /**
     * True if has "auto-deploy-for-submodules-enabled" element
     */
    public boolean isSetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(AUTODEPLOYFORSUBMODULESENABLED$164) != 0;
        }
    }
    
    /**
     * Sets the "auto-deploy-for-submodules-enabled" element
     */
    public void setAutoDeployForSubmodulesEnabled(boolean autoDeployForSubmodulesEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reusing the first existing element means repeated calls update one element instead
            // of appending duplicates. A new element is added only when none exists yet.
            target = (SimpleValue)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$164, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$164);
            }
            target.setBooleanValue(autoDeployForSubmodulesEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "auto-deploy-for-submodules-enabled" element
     */
    public void xsetAutoDeployForSubmodulesEnabled(XmlBoolean autoDeployForSubmodulesEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$164, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$164);
            }
            // The value of the given XmlBoolean is copied into the element held by this document.
            // The argument object itself is not attached to the document.
            target.set(autoDeployForSubmodulesEnabled);
        }
    }
    
    /**
     * Unsets the "auto-deploy-for-submodules-enabled" element
     */
    public void unsetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first occurrence is removed. If a parsed document carried several, the rest
            // remain and isSetAutoDeployForSubmodulesEnabled stays true.
            get_store().remove_element(AUTODEPLOYFORSUBMODULESENABLED$164, 0);
        }
    }
    
    /**
     * Gets the "admin-console" element
     */
    public AdminConsoleType getAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            // This returns null when the element is absent. Only index 0 is ever read.
            target = (AdminConsoleType)get_store().find_element_user(ADMINCONSOLE$166, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Tests for nil "admin-console" element
     */
    public boolean isNilAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType)get_store().find_element_user(ADMINCONSOLE$166, 0);
            // An absent element reports false, the same as a present element that is not nil.
            // Check isSetAdminConsole as well to tell them apart.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "admin-console" element
     */
    public boolean isSetAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            // This counts any occurrence, so an element that is present but nil still counts as
            // set.
            return get_store().count_elements(ADMINCONSOLE$166) != 0;
        }
    }
    
    /**
     * Sets the "admin-console" element
     */
    public void setAdminConsole(AdminConsoleType adminConsole) {
        // This setter neither takes monitor() nor calls check_orphaned() here. It passes the
        // value, the element name and index 0 to the inherited generatedSetterHelperImpl.
        generatedSetterHelperImpl(adminConsole, ADMINCONSOLE$166, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "admin-console" element
     */
    public AdminConsoleType addNewAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            // This appends without looking for an existing element. Calling it when one is present
            // leaves two, and the single-element accessors keep working on the first.
            target = (AdminConsoleType)get_store().add_element_user(ADMINCONSOLE$166);
            return target;
        }
    }
    
    /**
     * Nils the "admin-console" element
     */
    public void setNilAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType)get_store().find_element_user(ADMINCONSOLE$166, 0);
            // A missing element is created first so that there is always something to mark nil.
            // Afterwards isSetAdminConsole returns true.
            if (target == null) {
                target = (AdminConsoleType)get_store().add_element_user(ADMINCONSOLE$166);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "admin-console" element
     */
    public void unsetAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINCONSOLE$166, 0);
        }
    }
    
    /**
     * Gets the "internal-apps-deploy-on-demand-enabled" element
     */
    public boolean getInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
            // An absent element reads as false, the same as an explicit false. Use
            // isSetInternalAppsDeployOnDemandEnabled to tell the two apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "internal-apps-deploy-on-demand-enabled" element
     */
    public XmlBoolean xgetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
            return target;
        }
    }
    
    /**
     * True if has "internal-apps-deploy-on-demand-enabled" element
     */
    public boolean isSetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INTERNALAPPSDEPLOYONDEMANDENABLED$168) != 0;
        }
    }
    
    /**
     * Sets the "internal-apps-deploy-on-demand-enabled" element
     */
    public void setInternalAppsDeployOnDemandEnabled(boolean internalAppsDeployOnDemandEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168);
            }
            target.setBooleanValue(internalAppsDeployOnDemandEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "internal-apps-deploy-on-demand-enabled" element
     */
    public void xsetInternalAppsDeployOnDemandEnabled(XmlBoolean internalAppsDeployOnDemandEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168);
            }
            target.set(internalAppsDeployOnDemandEnabled);
        }
    }
    
    /**
     * Unsets the "internal-apps-deploy-on-demand-enabled" element
     */
    public void unsetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
        }
    }
    
    /**
     * Gets the "guardian-enabled" element
     */
    public boolean getGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GUARDIANENABLED$170, 0);
            // An absent element reads as false, just like an explicit false. Only
            // isSetGuardianEnabled distinguishes the two.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "guardian-enabled" element
     */
    public XmlBoolean xgetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(GUARDIANENABLED$170, 0);
            return target;
        }
    }
    
    /**
     * True if has "guardian-enabled" element
     */
    public boolean isSetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(GUARDIANENABLED$170) != 0;
        }
    }
    
    /**
     * Sets the "guardian-enabled" element
     */
    public void setGuardianEnabled(boolean guardianEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GUARDIANENABLED$170, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(GUARDIANENABLED$170);
            }
            target.setBooleanValue(guardianEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "guardian-enabled" element
     */
    public void xsetGuardianEnabled(XmlBoolean guardianEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(GUARDIANENABLED$170, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(GUARDIANENABLED$170);
            }
            target.set(guardianEnabled);
        }
    }
    
    /**
     * Unsets the "guardian-enabled" element
     */
    public void unsetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(GUARDIANENABLED$170, 0);
        }
    }
    
    /**
     * Gets the "ocm-enabled" element
     */
    public boolean getOcmEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OCMENABLED$172, 0);
            // An absent element reads as false, just like an explicit false. Only isSetOcmEnabled
            // distinguishes the two.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ocm-enabled" element
     */
    public XmlBoolean xgetOcmEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OCMENABLED$172, 0);
            return target;
        }
    }
    
    /**
     * True if has "ocm-enabled" element
     */
    public boolean isSetOcmEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OCMENABLED$172) != 0;
        }
    }
    
    /**
     * Sets the "ocm-enabled" element
     */
    public void setOcmEnabled(boolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OCMENABLED$172, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(OCMENABLED$172);
            }
            target.setBooleanValue(ocmEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "ocm-enabled" element
     */
    public void xsetOcmEnabled(XmlBoolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OCMENABLED$172, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(OCMENABLED$172);
            }
            target.set(ocmEnabled);
        }
    }
    
    /**
     * Unsets the "ocm-enabled" element
     */
    public void unsetOcmEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OCMENABLED$172, 0);
        }
    }
    
    /**
     * Gets the "msg-id-prefix-compatibility-enabled" element
     */
    public boolean getMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
            // An absent element reads as false, just like an explicit false. Only
            // isSetMsgIdPrefixCompatibilityEnabled distinguishes the two.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "msg-id-prefix-compatibility-enabled" element
     */
    public XmlBoolean xgetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
            return target;
        }
    }
    
    /**
     * True if has "msg-id-prefix-compatibility-enabled" element
     */
    public boolean isSetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MSGIDPREFIXCOMPATIBILITYENABLED$174) != 0;
        }
    }
    
    /**
     * Sets the "msg-id-prefix-compatibility-enabled" element
     */
    public void setMsgIdPrefixCompatibilityEnabled(boolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174);
            }
            target.setBooleanValue(msgIdPrefixCompatibilityEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "msg-id-prefix-compatibility-enabled" element
     */
    public void xsetMsgIdPrefixCompatibilityEnabled(XmlBoolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174);
            }
            target.set(msgIdPrefixCompatibilityEnabled);
        }
    }
    
    /**
     * Unsets the "msg-id-prefix-compatibility-enabled" element
     */
    public void unsetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
        }
    }
    
    /**
     * Gets array of all "coherence-cluster-system-resource" elements
     */
    public CoherenceClusterSystemResourceType[] getCoherenceClusterSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Each call builds a new array sized to the current count, and it is empty when there
            // are no such elements. Its entries are the live element objects, so edits made
            // through them reach the document. Later inserts or removals do not change an array
            // that was already returned.
            List targetList = new ArrayList();
            get_store().find_all_element_users(COHERENCECLUSTERSYSTEMRESOURCE$176, targetList);
            CoherenceClusterSystemResourceType[] result = new CoherenceClusterSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "coherence-cluster-system-resource" element
     */
    public CoherenceClusterSystemResourceType getCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType)get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            // A lookup past the last element yields null, which is turned into
            // IndexOutOfBoundsException here. Valid indexes run from 0 to
            // sizeOfCoherenceClusterSystemResourceArray() minus one.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if nil ith "coherence-cluster-system-resource" element
     */
    public boolean isNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType)get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            // An index with no element throws instead of reporting false. This keeps "not nil"
            // apart from "not there".
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "coherence-cluster-system-resource" element
     */
    public int sizeOfCoherenceClusterSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(COHERENCECLUSTERSYSTEMRESOURCE$176);
        }
    }
    
    /**
     * Sets array of all "coherence-cluster-system-resource" element
     */
    public void setCoherenceClusterSystemResourceArray(CoherenceClusterSystemResourceType[] coherenceClusterSystemResourceArray) {
        // Unlike the other mutators in this class, this one runs check_orphaned() and
        // arraySetterHelper without holding monitor() itself. The given array stands for the whole
        // list of "coherence-cluster-system-resource" elements, so an empty array leaves none.
        check_orphaned();
        arraySetterHelper(coherenceClusterSystemResourceArray, COHERENCECLUSTERSYSTEMRESOURCE$176);
    }
    
    /**
     * Sets ith "coherence-cluster-system-resource" element
     */
    public void setCoherenceClusterSystemResourceArray(int i, CoherenceClusterSystemResourceType coherenceClusterSystemResource) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType)get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The given value is copied into the existing i-th element. This never grows the list,
            // so i must already be within the current size.
            target.set(coherenceClusterSystemResource);
        }
    }
    
    /**
     * Nils ith "coherence-cluster-system-resource" element
     */
    public void setNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType)get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            if (target == null) {
                // Marking nil needs an existing element at i. Unlike setNilAdminConsole, nothing
                // is created here.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "coherence-cluster-system-resource" element
     */
    public CoherenceClusterSystemResourceType insertNewCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // Elements at i and above move up one place. Indexes held by callers from before the
            // call no longer point at the same elements.
            target = (CoherenceClusterSystemResourceType)get_store().insert_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "coherence-cluster-system-resource" element
     */
    public CoherenceClusterSystemResourceType addNewCoherenceClusterSystemResource() {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // The new element goes after all existing ones. Its index is the size before the call,
            // for example 2 when two were present.
            target = (CoherenceClusterSystemResourceType)get_store().add_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176);
            return target;
        }
    }
    
    /**
     * Removes the ith "coherence-cluster-system-resource" element
     */
    public void removeCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Elements after i move down one place, so indexes taken before the call are off by
            // one for those elements afterwards.
            get_store().remove_element(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
        }
    }
    
    /**
     * Gets the "restful-management-services" element
     */
    public RestfulManagementServicesType getRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$178, 0);
            // A missing element comes back as null. Callers must check for null before use, or use
            // addNewRestfulManagementServices to create one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Tests for nil "restful-management-services" element
     */
    public boolean isNilRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$178, 0);
            // An absent element reports false here, just like a present element that is not nil.
            // Combine with isSetRestfulManagementServices to tell them apart.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "restful-management-services" element
     */
    public boolean isSetRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil element is still counted, so this returns true after
            // setNilRestfulManagementServices.
            return get_store().count_elements(RESTFULMANAGEMENTSERVICES$178) != 0;
        }
    }
    
    /**
     * Sets the "restful-management-services" element
     */
    public void setRestfulManagementServices(RestfulManagementServicesType restfulManagementServices) {
        // As with setAdminConsole, locking and the orphan check are not done in this method. Only
        // index 0 is addressed.
        generatedSetterHelperImpl(restfulManagementServices, RESTFULMANAGEMENTSERVICES$178, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "restful-management-services" element
     */
    public RestfulManagementServicesType addNewRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            // This appends unconditionally. A second call leaves two elements, and the getter and
            // nil accessors see only the first.
            target = (RestfulManagementServicesType)get_store().add_element_user(RESTFULMANAGEMENTSERVICES$178);
            return target;
        }
    }
    
    /**
     * Nils the "restful-management-services" element
     */
    public void setNilRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$178, 0);
            // The element is created if missing, so nilling always leaves exactly one element at
            // index 0 when none existed before.
            if (target == null) {
                target = (RestfulManagementServicesType)get_store().add_element_user(RESTFULMANAGEMENTSERVICES$178);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "restful-management-services" element
     */
    public void unsetRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first occurrence is removed, at index 0.
            get_store().remove_element(RESTFULMANAGEMENTSERVICES$178, 0);
        }
    }
    /**
     * An XML <b>administration-port</b> element.
     *
     * This is a simple type.
     *
     */
    public static class AdministrationPortImpl extends JavaIntHolderEx implements DomainType.AdministrationPort {
        /**
         * Fixed so that serialized instances carry one stable version number.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor always passes false to JavaIntHolderEx. The protected one lets a
         * subclass pass its own flag.
         */
        public AdministrationPortImpl(SchemaType sType) {
            super(sType, false);
        }
        
        protected AdministrationPortImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
    /**
     * An XML <b>configuration-audit-type</b> element.
     *
     * This is a simple type.
     *
     */
    public static class ConfigurationAuditTypeImpl extends JavaStringEnumerationHolderEx implements DomainType.ConfigurationAuditType {
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor always passes false to JavaStringEnumerationHolderEx. The
         * protected one lets a subclass choose the flag.
         */
        public ConfigurationAuditTypeImpl(SchemaType sType) {
            super(sType, false);
        }
        
        protected ConfigurationAuditTypeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
    /**
     * An XML <b>administration-protocol</b> element.
     *
     * This is a simple type.
     *
     */
    public static class AdministrationProtocolImpl extends JavaStringEnumerationHolderEx implements DomainType.AdministrationProtocol {
        private static final long serialVersionUID = 1L;

        /**
         * As with ConfigurationAuditTypeImpl, the public constructor fixes the flag to false, and
         * subclasses may set it through the protected constructor.
         */
        public AdministrationProtocolImpl(SchemaType sType) {
            super(sType, false);
        }
        
        protected AdministrationProtocolImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
