package com.oracle.cie.domain.xml.configdelete.impl;

import com.oracle.cie.domain.xml.configdelete.GroupElementType;
import com.oracle.cie.domain.xml.configdelete.GroupRefType;
import com.oracle.cie.domain.xml.configdelete.GroupType;
import com.oracle.cie.domain.xml.configdelete.NonEmptyString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of GroupType (@http://xmlns.oracle.com/weblogic/config-delete).
 *
 * This is a complex type.
 */
public class GroupTypeImpl extends XmlComplexContentImpl implements GroupType {
    /**
     * One accessor family per child element kind plus the "name" attribute. Every child is typed
     * GroupElementType except group-ref, which is GroupRefType. The serialVersionUID is fixed so
     * that edits to this class leave the serialized version id unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only binds the schema type. Every accessor below reaches the children and the attribute
     * through the store the base class holds for this instance.
     */
    public GroupTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Store lookups match namespace and local name exactly, so each local name must keep the
     * schema's hyphenated spelling. These QNames are immutable and shared by all instances.
     */
    private static final QName APPDEPLOYMENT =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "app-deployment");
    private static final QName CAPACITY = new QName("http://xmlns.oracle.com/weblogic/config-delete",
        "capacity");
    private static final QName CONTEXTREQUESTCLASS =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "context-request-class");
    private static final QName CUSTOMRESOURCE =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "custom-resource");
    private static final QName FAIRSHAREREQUESTCLASS =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "fair-share-request-class");
    private static final QName FILESTORE =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "file-store");
    private static final QName LIBRARY = new QName("http://xmlns.oracle.com/weblogic/config-delete",
        "library");
    private static final QName JDBCSYSTEMRESOURCE =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "jdbc-system-resource");
    private static final QName JDBCSTORE =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "jdbc-store");
    private static final QName JMSSERVER =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "jms-server");
    private static final QName JMSSYSTEMRESOURCE =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "jms-system-resource");
    private static final QName JOLTCONNECTIONPOOL =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "jolt-connection-pool");
    private static final QName MAILSESSION =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "mail-session");
    private static final QName MAXTHREADSCONSTRAINT =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "max-threads-constraint");
    private static final QName MINTHREADSCONSTRAINT =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "min-threads-constraint");
    private static final QName RESPONSETIMEREQUESTCLASS =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "response-time-request-class");
    private static final QName SAFAGENT =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "saf-agent");
    private static final QName STARTUPCLASS =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "startup-class");
    private static final QName WLDFSYSTEMRESOURCE =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "wldf-system-resource");
    private static final QName WORKMANAGER =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "work-manager");
    private static final QName WSRELIABLEDELIVERYPOLICY =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "ws-reliable-delivery-policy");
    private static final QName WTCSERVER =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "wtc-server");
    private static final QName SHUTDOWNCLASS =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "shutdown-class");
    private static final QName OSGIFRAMEWORK =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "osgi-framework");
    private static final QName VIRTUALHOST =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "virtual-host");
    private static final QName VIRTUALTARGET =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "virtual-target");
    private static final QName PATHSERVICE =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "path-service");
    /**
     * This is the only child kind whose accessors cast to GroupRefType instead of
     * GroupElementType. An object of another type stored under this name fails those casts.
     */
    private static final QName GROUPREF =
        new QName("http://xmlns.oracle.com/weblogic/config-delete", "group-ref");
    /**
     * The "name" attribute is unqualified, so its QName uses the empty namespace. Giving it the
     * config-delete namespace would make every attribute lookup below miss it.
     */
    private static final QName NAME = new QName("", "name");

    /**
     * Gets array of all "app-deployment" elements
     */
    public GroupElementType[] getAppDeploymentArray() {
        // The orphan check and the store access both run under monitor(). No other caller locking
        // the same monitor can detach or change this element between the two steps.
        synchronized (monitor()) {
            // Rejects use of an element that is no longer attached to a store, before any store
            // call is made. Every locked accessor below follows the same order.
            check_orphaned();
            // The raw list is filled with whatever the store holds under APPDEPLOYMENT. Typing
            // happens only when it is copied into the array below.
            List targetList = new ArrayList();
            get_store().find_all_element_users(APPDEPLOYMENT, targetList);
            // The array is sized exactly, so toArray fills it in place and its return value can be
            // ignored. With no matching elements the caller gets a zero-length array, never null.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            // An entry that is not a GroupElementType raises ArrayStoreException here.
            targetList.toArray(result);
            // A new array is built on every call, so replacing its slots does not add, remove or
            // reorder elements in the document.
            return result;
        }
    }

    /**
     * Gets ith "app-deployment" element
     */
    public GroupElementType getAppDeploymentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The store yields null when there is no app-deployment at index i.
            target = (GroupElementType) get_store().find_element_user(APPDEPLOYMENT, i);
            // A missing element becomes IndexOutOfBoundsException, so this getter never returns
            // null. Check sizeOfAppDeploymentArray first to avoid the throw.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "app-deployment" element
     */
    public int sizeOfAppDeploymentArray() {
        // The count is taken under the lock but can change once the lock is released. Pairing it
        // with the indexed getter is only consistent if the caller also holds monitor() across
        // both calls.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(APPDEPLOYMENT);
        }
    }

    /**
     * Sets array of all "app-deployment" element
     */
    public void setAppDeploymentArray(GroupElementType[] appDeploymentArray) {
        // The orphan check runs here without the monitor lock. The replacement itself is done
        // entirely by arraySetterHelper.
        check_orphaned();
        arraySetterHelper(appDeploymentArray, APPDEPLOYMENT);
    }

    /**
     * Sets ith "app-deployment" element
     */
    public void setAppDeploymentArray(int i, GroupElementType appDeployment) {
        // Unlike the other accessors, this body neither locks nor checks for orphaning. Whatever
        // is done is done inside generatedSetterHelperImpl. Every indexed setter in this class
        // passes the same short argument.
        generatedSetterHelperImpl(appDeployment, APPDEPLOYMENT, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "app-deployment" element
     */
    public GroupElementType insertNewAppDeployment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The new element becomes index i and later ones shift up by one. For example, with 3
            // elements, inserting at 1 moves the old index 1 to index 2.
            target = (GroupElementType) get_store().insert_element_user(APPDEPLOYMENT, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "app-deployment" element
     */
    public GroupElementType addNewAppDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Always lands after the last app-deployment and starts with no content. Other indexes
            // are unaffected.
            target = (GroupElementType) get_store().add_element_user(APPDEPLOYMENT);
            return target;
        }
    }

    /**
     * Removes the ith "app-deployment" element
     */
    public void removeAppDeployment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later app-deployment elements shift down one index. To remove several, go from the
            // highest index to the lowest.
            get_store().remove_element(APPDEPLOYMENT, i);
        }
    }

    /**
     * Gets array of all "capacity" elements
     */
    public GroupElementType[] getCapacityArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(CAPACITY, targetList);
            // Exact sizing lets toArray fill this array in place. With no capacity elements the
            // result is zero-length.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "capacity" element
     */
    public GroupElementType getCapacityArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(CAPACITY, i);
            // There is no capacity element at i, so this throws instead of returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "capacity" element
     */
    public int sizeOfCapacityArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count may be stale once the lock is released.
            return get_store().count_elements(CAPACITY);
        }
    }

    /**
     * Sets array of all "capacity" element
     */
    public void setCapacityArray(GroupElementType[] capacityArray) {
        check_orphaned();
        arraySetterHelper(capacityArray, CAPACITY);
    }

    /**
     * Sets ith "capacity" element
     */
    public void setCapacityArray(int i, GroupElementType capacity) {
        // Locking and orphan checks, if any, are left to generatedSetterHelperImpl.
        generatedSetterHelperImpl(capacity, CAPACITY, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "capacity" element
     */
    public GroupElementType insertNewCapacity(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The new element takes index i and later capacity elements move up one.
            target = (GroupElementType) get_store().insert_element_user(CAPACITY, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "capacity" element
     */
    public GroupElementType addNewCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(CAPACITY);
            return target;
        }
    }

    /**
     * Removes the ith "capacity" element
     */
    public void removeCapacity(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later capacity elements move down one index.
            get_store().remove_element(CAPACITY, i);
        }
    }

    /**
     * Gets array of all "context-request-class" elements
     */
    public GroupElementType[] getContextRequestClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(CONTEXTREQUESTCLASS, targetList);
            // Zero-length when no context-request-class is present. Slots can be replaced without
            // changing the document.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "context-request-class" element
     */
    public GroupElementType getContextRequestClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(CONTEXTREQUESTCLASS, i);
            // Null from the store means no element at i. It is reported as
            // IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "context-request-class" element
     */
    public int sizeOfContextRequestClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONTEXTREQUESTCLASS);
        }
    }

    /**
     * Sets array of all "context-request-class" element
     */
    public void setContextRequestClassArray(GroupElementType[] contextRequestClassArray) {
        check_orphaned();
        arraySetterHelper(contextRequestClassArray, CONTEXTREQUESTCLASS);
    }

    /**
     * Sets ith "context-request-class" element
     */
    public void setContextRequestClassArray(int i, GroupElementType contextRequestClass) {
        // This body neither locks nor checks for orphaning. Both, if any, happen in the helper.
        generatedSetterHelperImpl(contextRequestClass, CONTEXTREQUESTCLASS, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "context-request-class" element
     */
    public GroupElementType insertNewContextRequestClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Later context-request-class elements shift up by one index.
            target = (GroupElementType) get_store().insert_element_user(CONTEXTREQUESTCLASS, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "context-request-class" element
     */
    public GroupElementType addNewContextRequestClass() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(CONTEXTREQUESTCLASS);
            return target;
        }
    }

    /**
     * Removes the ith "context-request-class" element
     */
    public void removeContextRequestClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later context-request-class elements shift down by one. Remove from high index to
            // low when deleting several.
            get_store().remove_element(CONTEXTREQUESTCLASS, i);
        }
    }

    /**
     * Gets array of all "custom-resource" elements
     */
    public GroupElementType[] getCustomResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(CUSTOMRESOURCE, targetList);
            // Sized exactly, so toArray writes into this array. It is zero-length when there is no
            // custom-resource.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "custom-resource" element
     */
    public GroupElementType getCustomResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(CUSTOMRESOURCE, i);
            // An absent index throws rather than yielding null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "custom-resource" element
     */
    public int sizeOfCustomResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CUSTOMRESOURCE);
        }
    }

    /**
     * Sets array of all "custom-resource" element
     */
    public void setCustomResourceArray(GroupElementType[] customResourceArray) {
        check_orphaned();
        arraySetterHelper(customResourceArray, CUSTOMRESOURCE);
    }

    /**
     * Sets ith "custom-resource" element
     */
    public void setCustomResourceArray(int i, GroupElementType customResource) {
        // The helper does all the work. No monitor is taken in this body.
        generatedSetterHelperImpl(customResource, CUSTOMRESOURCE, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "custom-resource" element
     */
    public GroupElementType insertNewCustomResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The old element at i and those after it move up one.
            target = (GroupElementType) get_store().insert_element_user(CUSTOMRESOURCE, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "custom-resource" element
     */
    public GroupElementType addNewCustomResource() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(CUSTOMRESOURCE);
            return target;
        }
    }

    /**
     * Removes the ith "custom-resource" element
     */
    public void removeCustomResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Indexes after i drop by one.
            get_store().remove_element(CUSTOMRESOURCE, i);
        }
    }

    /**
     * Gets array of all "fair-share-request-class" elements
     */
    public GroupElementType[] getFairShareRequestClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(FAIRSHAREREQUESTCLASS, targetList);
            // A new array on each call. An empty result means no fair-share-request-class
            // children.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "fair-share-request-class" element
     */
    public GroupElementType getFairShareRequestClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(FAIRSHAREREQUESTCLASS, i);
            // Turns a null lookup into IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "fair-share-request-class" element
     */
    public int sizeOfFairShareRequestClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FAIRSHAREREQUESTCLASS);
        }
    }

    /**
     * Sets array of all "fair-share-request-class" element
     */
    public void setFairShareRequestClassArray(GroupElementType[] fairShareRequestClassArray) {
        check_orphaned();
        arraySetterHelper(fairShareRequestClassArray, FAIRSHAREREQUESTCLASS);
    }

    /**
     * Sets ith "fair-share-request-class" element
     */
    public void setFairShareRequestClassArray(int i, GroupElementType fairShareRequestClass) {
        // No lock or orphan check in this body. Both are left to the helper.
        generatedSetterHelperImpl(fairShareRequestClass, FAIRSHAREREQUESTCLASS, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "fair-share-request-class" element
     */
    public GroupElementType insertNewFairShareRequestClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Later fair-share-request-class elements shift up by one.
            target = (GroupElementType) get_store().insert_element_user(FAIRSHAREREQUESTCLASS, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "fair-share-request-class" element
     */
    public GroupElementType addNewFairShareRequestClass() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(FAIRSHAREREQUESTCLASS);
            return target;
        }
    }

    /**
     * Removes the ith "fair-share-request-class" element
     */
    public void removeFairShareRequestClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Subsequent fair-share-request-class elements shift down by one.
            get_store().remove_element(FAIRSHAREREQUESTCLASS, i);
        }
    }

    /**
     * Gets array of all "file-store" elements
     */
    public GroupElementType[] getFileStoreArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(FILESTORE, targetList);
            // Exact size, so toArray fills it in place. It is zero-length when no file-store
            // exists.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "file-store" element
     */
    public GroupElementType getFileStoreArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(FILESTORE, i);
            // No file-store at i, so this throws instead of returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "file-store" element
     */
    public int sizeOfFileStoreArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FILESTORE);
        }
    }

    /**
     * Sets array of all "file-store" element
     */
    public void setFileStoreArray(GroupElementType[] fileStoreArray) {
        check_orphaned();
        arraySetterHelper(fileStoreArray, FILESTORE);
    }

    /**
     * Sets ith "file-store" element
     */
    public void setFileStoreArray(int i, GroupElementType fileStore) {
        // Delegates fully. There is no monitor lock in this body.
        generatedSetterHelperImpl(fileStore, FILESTORE, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "file-store" element
     */
    public GroupElementType insertNewFileStore(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The element previously at i moves to i+1.
            target = (GroupElementType) get_store().insert_element_user(FILESTORE, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "file-store" element
     */
    public GroupElementType addNewFileStore() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(FILESTORE);
            return target;
        }
    }

    /**
     * Removes the ith "file-store" element
     */
    public void removeFileStore(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later file-store indexes decrease by one.
            get_store().remove_element(FILESTORE, i);
        }
    }

    /**
     * Gets array of all "library" elements
     */
    public GroupElementType[] getLibraryArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(LIBRARY, targetList);
            // Zero-length when no library element exists. The array is new each call.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "library" element
     */
    public GroupElementType getLibraryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(LIBRARY, i);
            // A missing index is reported by exception, never by null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "library" element
     */
    public int sizeOfLibraryArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LIBRARY);
        }
    }

    /**
     * Sets array of all "library" element
     */
    public void setLibraryArray(GroupElementType[] libraryArray) {
        check_orphaned();
        arraySetterHelper(libraryArray, LIBRARY);
    }

    /**
     * Sets ith "library" element
     */
    public void setLibraryArray(int i, GroupElementType library) {
        // All work, including any locking, happens in generatedSetterHelperImpl.
        generatedSetterHelperImpl(library, LIBRARY, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "library" element
     */
    public GroupElementType insertNewLibrary(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Existing library elements from i onward shift up one.
            target = (GroupElementType) get_store().insert_element_user(LIBRARY, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "library" element
     */
    public GroupElementType addNewLibrary() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(LIBRARY);
            return target;
        }
    }

    /**
     * Removes the ith "library" element
     */
    public void removeLibrary(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Library elements after i shift down one.
            get_store().remove_element(LIBRARY, i);
        }
    }

    /**
     * Gets array of all "jdbc-system-resource" elements
     */
    public GroupElementType[] getJDBCSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JDBCSYSTEMRESOURCE, targetList);
            // Sized exactly for toArray. It is empty when there are no jdbc-system-resource
            // elements.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jdbc-system-resource" element
     */
    public GroupElementType getJDBCSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(JDBCSYSTEMRESOURCE, i);
            // Null from the store is turned into IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "jdbc-system-resource" element
     */
    public int sizeOfJDBCSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JDBCSYSTEMRESOURCE);
        }
    }

    /**
     * Sets array of all "jdbc-system-resource" element
     */
    public void setJDBCSystemResourceArray(GroupElementType[] jdbcSystemResourceArray) {
        check_orphaned();
        arraySetterHelper(jdbcSystemResourceArray, JDBCSYSTEMRESOURCE);
    }

    /**
     * Sets ith "jdbc-system-resource" element
     */
    public void setJDBCSystemResourceArray(int i, GroupElementType jdbcSystemResource) {
        // No lock in this body. The helper handles the store update.
        generatedSetterHelperImpl(jdbcSystemResource, JDBCSYSTEMRESOURCE, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbc-system-resource" element
     */
    public GroupElementType insertNewJDBCSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Later jdbc-system-resource elements move up one index.
            target = (GroupElementType) get_store().insert_element_user(JDBCSYSTEMRESOURCE, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jdbc-system-resource" element
     */
    public GroupElementType addNewJDBCSystemResource() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(JDBCSYSTEMRESOURCE);
            return target;
        }
    }

    /**
     * Removes the ith "jdbc-system-resource" element
     */
    public void removeJDBCSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later jdbc-system-resource elements move down one index.
            get_store().remove_element(JDBCSYSTEMRESOURCE, i);
        }
    }

    /**
     * Gets array of all "jdbc-store" elements
     */
    public GroupElementType[] getJDBCStoreArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JDBCSTORE, targetList);
            // Exact sizing, so toArray fills in place. It is zero-length when there is no
            // jdbc-store.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jdbc-store" element
     */
    public GroupElementType getJDBCStoreArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(JDBCSTORE, i);
            // An absent jdbc-store at i throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "jdbc-store" element
     */
    public int sizeOfJDBCStoreArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JDBCSTORE);
        }
    }

    /**
     * Sets array of all "jdbc-store" element
     */
    public void setJDBCStoreArray(GroupElementType[] jdbcStoreArray) {
        check_orphaned();
        arraySetterHelper(jdbcStoreArray, JDBCSTORE);
    }

    /**
     * Sets ith "jdbc-store" element
     */
    public void setJDBCStoreArray(int i, GroupElementType jdbcStore) {
        // Delegated in full to the helper. No monitor is taken here.
        generatedSetterHelperImpl(jdbcStore, JDBCSTORE, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbc-store" element
     */
    public GroupElementType insertNewJDBCStore(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // From index i onward, existing jdbc-store elements shift up.
            target = (GroupElementType) get_store().insert_element_user(JDBCSTORE, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jdbc-store" element
     */
    public GroupElementType addNewJDBCStore() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(JDBCSTORE);
            return target;
        }
    }

    /**
     * Removes the ith "jdbc-store" element
     */
    public void removeJDBCStore(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Indexes after i shrink by one.
            get_store().remove_element(JDBCSTORE, i);
        }
    }

    /**
     * Gets array of all "jms-server" elements
     */
    public GroupElementType[] getJMSServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JMSSERVER, targetList);
            // A new array per call. It is empty when there is no jms-server.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jms-server" element
     */
    public GroupElementType getJMSServerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(JMSSERVER, i);
            // Never returns null. A missing index throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "jms-server" element
     */
    public int sizeOfJMSServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JMSSERVER);
        }
    }

    /**
     * Sets array of all "jms-server" element
     */
    public void setJMSServerArray(GroupElementType[] jmsServerArray) {
        check_orphaned();
        arraySetterHelper(jmsServerArray, JMSSERVER);
    }

    /**
     * Sets ith "jms-server" element
     */
    public void setJMSServerArray(int i, GroupElementType jmsServer) {
        // This body takes no lock. The helper performs the set.
        generatedSetterHelperImpl(jmsServer, JMSSERVER, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-server" element
     */
    public GroupElementType insertNewJMSServer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The previous occupant of index i moves to i+1.
            target = (GroupElementType) get_store().insert_element_user(JMSSERVER, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jms-server" element
     */
    public GroupElementType addNewJMSServer() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(JMSSERVER);
            return target;
        }
    }

    /**
     * Removes the ith "jms-server" element
     */
    public void removeJMSServer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later jms-server elements shift down.
            get_store().remove_element(JMSSERVER, i);
        }
    }

    /**
     * Gets array of all "jms-system-resource" elements
     */
    public GroupElementType[] getJMSSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JMSSYSTEMRESOURCE, targetList);
            // Sized to the found count. It is zero-length when there are none.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jms-system-resource" element
     */
    public GroupElementType getJMSSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(JMSSYSTEMRESOURCE, i);
            // No jms-system-resource at i gives IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "jms-system-resource" element
     */
    public int sizeOfJMSSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JMSSYSTEMRESOURCE);
        }
    }

    /**
     * Sets array of all "jms-system-resource" element
     */
    public void setJMSSystemResourceArray(GroupElementType[] jmsSystemResourceArray) {
        check_orphaned();
        arraySetterHelper(jmsSystemResourceArray, JMSSYSTEMRESOURCE);
    }

    /**
     * Sets ith "jms-system-resource" element
     */
    public void setJMSSystemResourceArray(int i, GroupElementType jmsSystemResource) {
        // Locking, if any, is inside generatedSetterHelperImpl.
        generatedSetterHelperImpl(jmsSystemResource, JMSSYSTEMRESOURCE, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-system-resource" element
     */
    public GroupElementType insertNewJMSSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Later jms-system-resource elements shift up one.
            target = (GroupElementType) get_store().insert_element_user(JMSSYSTEMRESOURCE, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jms-system-resource" element
     */
    public GroupElementType addNewJMSSystemResource() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(JMSSYSTEMRESOURCE);
            return target;
        }
    }

    /**
     * Removes the ith "jms-system-resource" element
     */
    public void removeJMSSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later indexes fall by one.
            get_store().remove_element(JMSSYSTEMRESOURCE, i);
        }
    }

    /**
     * Gets array of all "jolt-connection-pool" elements
     */
    public GroupElementType[] getJoltConnectionPoolArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JOLTCONNECTIONPOOL, targetList);
            // Exactly sized for toArray. It is empty when there is no jolt-connection-pool.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jolt-connection-pool" element
     */
    public GroupElementType getJoltConnectionPoolArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(JOLTCONNECTIONPOOL, i);
            // A missing element throws instead of yielding null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "jolt-connection-pool" element
     */
    public int sizeOfJoltConnectionPoolArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JOLTCONNECTIONPOOL);
        }
    }

    /**
     * Sets array of all "jolt-connection-pool" element
     */
    public void setJoltConnectionPoolArray(GroupElementType[] joltConnectionPoolArray) {
        check_orphaned();
        arraySetterHelper(joltConnectionPoolArray, JOLTCONNECTIONPOOL);
    }

    /**
     * Sets ith "jolt-connection-pool" element
     */
    public void setJoltConnectionPoolArray(int i, GroupElementType joltConnectionPool) {
        // No monitor lock in this body. The helper does the work.
        generatedSetterHelperImpl(joltConnectionPool, JOLTCONNECTIONPOOL, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jolt-connection-pool" element
     */
    public GroupElementType insertNewJoltConnectionPool(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Elements at i and beyond move up one.
            target = (GroupElementType) get_store().insert_element_user(JOLTCONNECTIONPOOL, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jolt-connection-pool" element
     */
    public GroupElementType addNewJoltConnectionPool() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(JOLTCONNECTIONPOOL);
            return target;
        }
    }

    /**
     * Removes the ith "jolt-connection-pool" element
     */
    public void removeJoltConnectionPool(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Subsequent jolt-connection-pool indexes decrease by one.
            get_store().remove_element(JOLTCONNECTIONPOOL, i);
        }
    }

    /**
     * Gets array of all "mail-session" elements
     */
    public GroupElementType[] getMailSessionArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(MAILSESSION, targetList);
            // A new array each call. It is zero-length when there is no mail-session.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "mail-session" element
     */
    public GroupElementType getMailSessionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(MAILSESSION, i);
            // Null from the store is reported as IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "mail-session" element
     */
    public int sizeOfMailSessionArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MAILSESSION);
        }
    }

    /**
     * Sets array of all "mail-session" element
     */
    public void setMailSessionArray(GroupElementType[] mailSessionArray) {
        check_orphaned();
        arraySetterHelper(mailSessionArray, MAILSESSION);
    }

    /**
     * Sets ith "mail-session" element
     */
    public void setMailSessionArray(int i, GroupElementType mailSession) {
        // Fully delegated. No lock is taken here.
        generatedSetterHelperImpl(mailSession, MAILSESSION, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "mail-session" element
     */
    public GroupElementType insertNewMailSession(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The existing mail-session at i shifts to i+1.
            target = (GroupElementType) get_store().insert_element_user(MAILSESSION, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "mail-session" element
     */
    public GroupElementType addNewMailSession() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(MAILSESSION);
            return target;
        }
    }

    /**
     * Removes the ith "mail-session" element
     */
    public void removeMailSession(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later mail-session elements shift down one.
            get_store().remove_element(MAILSESSION, i);
        }
    }

    /**
     * Gets array of all "max-threads-constraint" elements
     */
    public GroupElementType[] getMaxThreadsConstraintArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(MAXTHREADSCONSTRAINT, targetList);
            // Sized exactly. It is empty when there are no max-threads-constraint elements.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "max-threads-constraint" element
     */
    public GroupElementType getMaxThreadsConstraintArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(MAXTHREADSCONSTRAINT, i);
            // Throws rather than returning null for a missing index.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "max-threads-constraint" element
     */
    public int sizeOfMaxThreadsConstraintArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MAXTHREADSCONSTRAINT);
        }
    }

    /**
     * Sets array of all "max-threads-constraint" element
     */
    public void setMaxThreadsConstraintArray(GroupElementType[] maxThreadsConstraintArray) {
        check_orphaned();
        arraySetterHelper(maxThreadsConstraintArray, MAXTHREADSCONSTRAINT);
    }

    /**
     * Sets ith "max-threads-constraint" element
     */
    public void setMaxThreadsConstraintArray(int i, GroupElementType maxThreadsConstraint) {
        // The helper performs the set. This body neither locks nor checks for orphaning.
        generatedSetterHelperImpl(maxThreadsConstraint, MAXTHREADSCONSTRAINT, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "max-threads-constraint" element
     */
    public GroupElementType insertNewMaxThreadsConstraint(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Later max-threads-constraint elements move up one.
            target = (GroupElementType) get_store().insert_element_user(MAXTHREADSCONSTRAINT, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "max-threads-constraint" element
     */
    public GroupElementType addNewMaxThreadsConstraint() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(MAXTHREADSCONSTRAINT);
            return target;
        }
    }

    /**
     * Removes the ith "max-threads-constraint" element
     */
    public void removeMaxThreadsConstraint(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later indexes drop by one.
            get_store().remove_element(MAXTHREADSCONSTRAINT, i);
        }
    }

    /**
     * Gets array of all "min-threads-constraint" elements
     */
    public GroupElementType[] getMinThreadsConstraintArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(MINTHREADSCONSTRAINT, targetList);
            // Exact size, so toArray fills in place. It is zero-length when there are none.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "min-threads-constraint" element
     */
    public GroupElementType getMinThreadsConstraintArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(MINTHREADSCONSTRAINT, i);
            // No min-threads-constraint at i throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "min-threads-constraint" element
     */
    public int sizeOfMinThreadsConstraintArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MINTHREADSCONSTRAINT);
        }
    }

    /**
     * Sets array of all "min-threads-constraint" element
     */
    public void setMinThreadsConstraintArray(GroupElementType[] minThreadsConstraintArray) {
        check_orphaned();
        arraySetterHelper(minThreadsConstraintArray, MINTHREADSCONSTRAINT);
    }

    /**
     * Sets ith "min-threads-constraint" element
     */
    public void setMinThreadsConstraintArray(int i, GroupElementType minThreadsConstraint) {
        // Delegated to generatedSetterHelperImpl without a lock here.
        generatedSetterHelperImpl(minThreadsConstraint, MINTHREADSCONSTRAINT, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "min-threads-constraint" element
     */
    public GroupElementType insertNewMinThreadsConstraint(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Elements from i onward shift up one.
            target = (GroupElementType) get_store().insert_element_user(MINTHREADSCONSTRAINT, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "min-threads-constraint" element
     */
    public GroupElementType addNewMinThreadsConstraint() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(MINTHREADSCONSTRAINT);
            return target;
        }
    }

    /**
     * Removes the ith "min-threads-constraint" element
     */
    public void removeMinThreadsConstraint(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later min-threads-constraint elements shift down.
            get_store().remove_element(MINTHREADSCONSTRAINT, i);
        }
    }

    /**
     * Gets array of all "response-time-request-class" elements
     */
    public GroupElementType[] getResponseTimeRequestClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(RESPONSETIMEREQUESTCLASS, targetList);
            // A new array per call. It is empty when there is no response-time-request-class.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "response-time-request-class" element
     */
    public GroupElementType getResponseTimeRequestClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(RESPONSETIMEREQUESTCLASS, i);
            // A null lookup becomes IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "response-time-request-class" element
     */
    public int sizeOfResponseTimeRequestClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSETIMEREQUESTCLASS);
        }
    }

    /**
     * Sets array of all "response-time-request-class" element
     */
    public void setResponseTimeRequestClassArray(GroupElementType[] responseTimeRequestClassArray) {
        check_orphaned();
        arraySetterHelper(responseTimeRequestClassArray, RESPONSETIMEREQUESTCLASS);
    }

    /**
     * Sets ith "response-time-request-class" element
     */
    public void setResponseTimeRequestClassArray(int i, GroupElementType responseTimeRequestClass) {
        // No monitor lock in this body.
        generatedSetterHelperImpl(responseTimeRequestClass, RESPONSETIMEREQUESTCLASS, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "response-time-request-class" element
     */
    public GroupElementType insertNewResponseTimeRequestClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The old element at i moves to i+1.
            target = (GroupElementType) get_store().insert_element_user(RESPONSETIMEREQUESTCLASS, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "response-time-request-class" element
     */
    public GroupElementType addNewResponseTimeRequestClass() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(RESPONSETIMEREQUESTCLASS);
            return target;
        }
    }

    /**
     * Removes the ith "response-time-request-class" element
     */
    public void removeResponseTimeRequestClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Indexes after i decrease by one.
            get_store().remove_element(RESPONSETIMEREQUESTCLASS, i);
        }
    }

    /**
     * Gets array of all "saf-agent" elements
     */
    public GroupElementType[] getSAFAgentArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(SAFAGENT, targetList);
            // Sized exactly. It is zero-length when no saf-agent exists.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "saf-agent" element
     */
    public GroupElementType getSAFAgentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(SAFAGENT, i);
            // A missing saf-agent throws instead of returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "saf-agent" element
     */
    public int sizeOfSAFAgentArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SAFAGENT);
        }
    }

    /**
     * Sets array of all "saf-agent" element
     */
    public void setSAFAgentArray(GroupElementType[] safAgentArray) {
        check_orphaned();
        arraySetterHelper(safAgentArray, SAFAGENT);
    }

    /**
     * Sets ith "saf-agent" element
     */
    public void setSAFAgentArray(int i, GroupElementType safAgent) {
        // The helper does all the work. No lock is taken here.
        generatedSetterHelperImpl(safAgent, SAFAGENT, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "saf-agent" element
     */
    public GroupElementType insertNewSAFAgent(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Later saf-agent elements shift up by one.
            target = (GroupElementType) get_store().insert_element_user(SAFAGENT, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "saf-agent" element
     */
    public GroupElementType addNewSAFAgent() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(SAFAGENT);
            return target;
        }
    }

    /**
     * Removes the ith "saf-agent" element
     */
    public void removeSAFAgent(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later saf-agent elements shift down by one.
            get_store().remove_element(SAFAGENT, i);
        }
    }

    /**
     * Gets array of all "startup-class" elements
     */
    public GroupElementType[] getStartupClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(STARTUPCLASS, targetList);
            // A new array each call. It is empty when there is no startup-class.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "startup-class" element
     */
    public GroupElementType getStartupClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(STARTUPCLASS, i);
            // Never null. An absent index throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "startup-class" element
     */
    public int sizeOfStartupClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(STARTUPCLASS);
        }
    }

    /**
     * Sets array of all "startup-class" element
     */
    public void setStartupClassArray(GroupElementType[] startupClassArray) {
        check_orphaned();
        arraySetterHelper(startupClassArray, STARTUPCLASS);
    }

    /**
     * Sets ith "startup-class" element
     */
    public void setStartupClassArray(int i, GroupElementType startupClass) {
        // Delegated in full. There is no lock in this body.
        generatedSetterHelperImpl(startupClass, STARTUPCLASS, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "startup-class" element
     */
    public GroupElementType insertNewStartupClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Existing startup-class elements from i onward move up.
            target = (GroupElementType) get_store().insert_element_user(STARTUPCLASS, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "startup-class" element
     */
    public GroupElementType addNewStartupClass() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(STARTUPCLASS);
            return target;
        }
    }

    /**
     * Removes the ith "startup-class" element
     */
    public void removeStartupClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later indexes fall by one.
            get_store().remove_element(STARTUPCLASS, i);
        }
    }

    /**
     * Gets array of all "wldf-system-resource" elements
     */
    public GroupElementType[] getWLDFSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(WLDFSYSTEMRESOURCE, targetList);
            // Exactly sized for toArray. It is zero-length when there are none.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "wldf-system-resource" element
     */
    public GroupElementType getWLDFSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(WLDFSYSTEMRESOURCE, i);
            // No wldf-system-resource at i gives IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "wldf-system-resource" element
     */
    public int sizeOfWLDFSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WLDFSYSTEMRESOURCE);
        }
    }

    /**
     * Sets array of all "wldf-system-resource" element
     */
    public void setWLDFSystemResourceArray(GroupElementType[] wldfSystemResourceArray) {
        check_orphaned();
        arraySetterHelper(wldfSystemResourceArray, WLDFSYSTEMRESOURCE);
    }

    /**
     * Sets ith "wldf-system-resource" element
     */
    public void setWLDFSystemResourceArray(int i, GroupElementType wldfSystemResource) {
        // Locking, if any, is inside the helper.
        generatedSetterHelperImpl(wldfSystemResource, WLDFSYSTEMRESOURCE, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "wldf-system-resource" element
     */
    public GroupElementType insertNewWLDFSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Later wldf-system-resource elements shift up one.
            target = (GroupElementType) get_store().insert_element_user(WLDFSYSTEMRESOURCE, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "wldf-system-resource" element
     */
    public GroupElementType addNewWLDFSystemResource() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(WLDFSYSTEMRESOURCE);
            return target;
        }
    }

    /**
     * Removes the ith "wldf-system-resource" element
     */
    public void removeWLDFSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later wldf-system-resource elements shift down one.
            get_store().remove_element(WLDFSYSTEMRESOURCE, i);
        }
    }

    /**
     * Gets array of all "work-manager" elements
     */
    public GroupElementType[] getWorkManagerArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(WORKMANAGER, targetList);
            // A new array per call. It is empty when there is no work-manager.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "work-manager" element
     */
    public GroupElementType getWorkManagerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(WORKMANAGER, i);
            // A missing work-manager throws rather than yielding null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "work-manager" element
     */
    public int sizeOfWorkManagerArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WORKMANAGER);
        }
    }

    /**
     * Sets array of all "work-manager" element
     */
    public void setWorkManagerArray(GroupElementType[] workManagerArray) {
        check_orphaned();
        arraySetterHelper(workManagerArray, WORKMANAGER);
    }

    /**
     * Sets ith "work-manager" element
     */
    public void setWorkManagerArray(int i, GroupElementType workManager) {
        // No monitor lock here. The helper updates the store.
        generatedSetterHelperImpl(workManager, WORKMANAGER, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "work-manager" element
     */
    public GroupElementType insertNewWorkManager(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The previous work-manager at i moves to i+1.
            target = (GroupElementType) get_store().insert_element_user(WORKMANAGER, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "work-manager" element
     */
    public GroupElementType addNewWorkManager() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(WORKMANAGER);
            return target;
        }
    }

    /**
     * Removes the ith "work-manager" element
     */
    public void removeWorkManager(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later work-manager indexes decrease by one.
            get_store().remove_element(WORKMANAGER, i);
        }
    }

    /**
     * Gets array of all "ws-reliable-delivery-policy" elements
     */
    public GroupElementType[] getWSReliableDeliveryPolicyArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(WSRELIABLEDELIVERYPOLICY, targetList);
            // Sized exactly. It is zero-length when there are no ws-reliable-delivery-policy
            // elements.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "ws-reliable-delivery-policy" element
     */
    public GroupElementType getWSReliableDeliveryPolicyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(WSRELIABLEDELIVERYPOLICY, i);
            // A null lookup is reported as IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "ws-reliable-delivery-policy" element
     */
    public int sizeOfWSReliableDeliveryPolicyArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WSRELIABLEDELIVERYPOLICY);
        }
    }

    /**
     * Sets array of all "ws-reliable-delivery-policy" element
     */
    public void setWSReliableDeliveryPolicyArray(GroupElementType[] wsReliableDeliveryPolicyArray) {
        check_orphaned();
        arraySetterHelper(wsReliableDeliveryPolicyArray, WSRELIABLEDELIVERYPOLICY);
    }

    /**
     * Sets ith "ws-reliable-delivery-policy" element
     */
    public void setWSReliableDeliveryPolicyArray(int i, GroupElementType wsReliableDeliveryPolicy) {
        // Fully delegated, without a lock in this body.
        generatedSetterHelperImpl(wsReliableDeliveryPolicy, WSRELIABLEDELIVERYPOLICY, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ws-reliable-delivery-policy" element
     */
    public GroupElementType insertNewWSReliableDeliveryPolicy(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Elements from i onward shift up one.
            target = (GroupElementType) get_store().insert_element_user(WSRELIABLEDELIVERYPOLICY, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ws-reliable-delivery-policy" element
     */
    public GroupElementType addNewWSReliableDeliveryPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(WSRELIABLEDELIVERYPOLICY);
            return target;
        }
    }

    /**
     * Removes the ith "ws-reliable-delivery-policy" element
     */
    public void removeWSReliableDeliveryPolicy(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later indexes drop by one.
            get_store().remove_element(WSRELIABLEDELIVERYPOLICY, i);
        }
    }

    /**
     * Gets array of all "wtc-server" elements
     */
    public GroupElementType[] getWTCServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(WTCSERVER, targetList);
            // Exact size for toArray. It is empty when there is no wtc-server.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "wtc-server" element
     */
    public GroupElementType getWTCServerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(WTCSERVER, i);
            // No wtc-server at i throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "wtc-server" element
     */
    public int sizeOfWTCServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WTCSERVER);
        }
    }

    /**
     * Sets array of all "wtc-server" element
     */
    public void setWTCServerArray(GroupElementType[] wtcServerArray) {
        check_orphaned();
        arraySetterHelper(wtcServerArray, WTCSERVER);
    }

    /**
     * Sets ith "wtc-server" element
     */
    public void setWTCServerArray(int i, GroupElementType wtcServer) {
        // The helper performs the set. No lock is taken here.
        generatedSetterHelperImpl(wtcServer, WTCSERVER, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "wtc-server" element
     */
    public GroupElementType insertNewWTCServer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The existing wtc-server at i shifts to i+1.
            target = (GroupElementType) get_store().insert_element_user(WTCSERVER, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "wtc-server" element
     */
    public GroupElementType addNewWTCServer() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(WTCSERVER);
            return target;
        }
    }

    /**
     * Removes the ith "wtc-server" element
     */
    public void removeWTCServer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later wtc-server elements shift down.
            get_store().remove_element(WTCSERVER, i);
        }
    }

    /**
     * Gets array of all "shutdown-class" elements
     */
    public GroupElementType[] getShutdownClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(SHUTDOWNCLASS, targetList);
            // A new array each call. It is zero-length when there is no shutdown-class.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "shutdown-class" element
     */
    public GroupElementType getShutdownClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(SHUTDOWNCLASS, i);
            // Never returns null for a missing index.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "shutdown-class" element
     */
    public int sizeOfShutdownClassArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SHUTDOWNCLASS);
        }
    }

    /**
     * Sets array of all "shutdown-class" element
     */
    public void setShutdownClassArray(GroupElementType[] shutdownClassArray) {
        check_orphaned();
        arraySetterHelper(shutdownClassArray, SHUTDOWNCLASS);
    }

    /**
     * Sets ith "shutdown-class" element
     */
    public void setShutdownClassArray(int i, GroupElementType shutdownClass) {
        // Delegated to generatedSetterHelperImpl. This body takes no lock.
        generatedSetterHelperImpl(shutdownClass, SHUTDOWNCLASS, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "shutdown-class" element
     */
    public GroupElementType insertNewShutdownClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Later shutdown-class elements move up one.
            target = (GroupElementType) get_store().insert_element_user(SHUTDOWNCLASS, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "shutdown-class" element
     */
    public GroupElementType addNewShutdownClass() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(SHUTDOWNCLASS);
            return target;
        }
    }

    /**
     * Removes the ith "shutdown-class" element
     */
    public void removeShutdownClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later shutdown-class indexes fall by one.
            get_store().remove_element(SHUTDOWNCLASS, i);
        }
    }

    /**
     * Gets array of all "osgi-framework" elements
     */
    public GroupElementType[] getOsgiFrameworkArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(OSGIFRAMEWORK, targetList);
            // Sized exactly. It is empty when there is no osgi-framework.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "osgi-framework" element
     */
    public GroupElementType getOsgiFrameworkArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(OSGIFRAMEWORK, i);
            // A missing osgi-framework throws IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "osgi-framework" element
     */
    public int sizeOfOsgiFrameworkArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OSGIFRAMEWORK);
        }
    }

    /**
     * Sets array of all "osgi-framework" element
     */
    public void setOsgiFrameworkArray(GroupElementType[] osgiFrameworkArray) {
        check_orphaned();
        arraySetterHelper(osgiFrameworkArray, OSGIFRAMEWORK);
    }

    /**
     * Sets ith "osgi-framework" element
     */
    public void setOsgiFrameworkArray(int i, GroupElementType osgiFramework) {
        // No monitor lock in this body.
        generatedSetterHelperImpl(osgiFramework, OSGIFRAMEWORK, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "osgi-framework" element
     */
    public GroupElementType insertNewOsgiFramework(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Elements at i and after shift up one.
            target = (GroupElementType) get_store().insert_element_user(OSGIFRAMEWORK, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "osgi-framework" element
     */
    public GroupElementType addNewOsgiFramework() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(OSGIFRAMEWORK);
            return target;
        }
    }

    /**
     * Removes the ith "osgi-framework" element
     */
    public void removeOsgiFramework(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later osgi-framework elements shift down one.
            get_store().remove_element(OSGIFRAMEWORK, i);
        }
    }

    /**
     * Gets array of all "virtual-host" elements
     */
    public GroupElementType[] getVirtualHostArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(VIRTUALHOST, targetList);
            // A new array per call. It is zero-length when there are no virtual-host elements.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "virtual-host" element
     */
    public GroupElementType getVirtualHostArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(VIRTUALHOST, i);
            // A null lookup becomes an exception.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "virtual-host" element
     */
    public int sizeOfVirtualHostArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VIRTUALHOST);
        }
    }

    /**
     * Sets array of all "virtual-host" element
     */
    public void setVirtualHostArray(GroupElementType[] virtualHostArray) {
        check_orphaned();
        arraySetterHelper(virtualHostArray, VIRTUALHOST);
    }

    /**
     * Sets ith "virtual-host" element
     */
    public void setVirtualHostArray(int i, GroupElementType virtualHost) {
        // The helper does the work. No lock is taken here.
        generatedSetterHelperImpl(virtualHost, VIRTUALHOST, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "virtual-host" element
     */
    public GroupElementType insertNewVirtualHost(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // The old virtual-host at i moves to i+1.
            target = (GroupElementType) get_store().insert_element_user(VIRTUALHOST, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "virtual-host" element
     */
    public GroupElementType addNewVirtualHost() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(VIRTUALHOST);
            return target;
        }
    }

    /**
     * Removes the ith "virtual-host" element
     */
    public void removeVirtualHost(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later indexes decrease by one.
            get_store().remove_element(VIRTUALHOST, i);
        }
    }

    /**
     * Gets array of all "virtual-target" elements
     */
    public GroupElementType[] getVirtualTargetArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(VIRTUALTARGET, targetList);
            // Exactly sized. It is empty when there is no virtual-target.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "virtual-target" element
     */
    public GroupElementType getVirtualTargetArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(VIRTUALTARGET, i);
            // No virtual-target at i throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "virtual-target" element
     */
    public int sizeOfVirtualTargetArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VIRTUALTARGET);
        }
    }

    /**
     * Sets array of all "virtual-target" element
     */
    public void setVirtualTargetArray(GroupElementType[] virtualTargetArray) {
        check_orphaned();
        arraySetterHelper(virtualTargetArray, VIRTUALTARGET);
    }

    /**
     * Sets ith "virtual-target" element
     */
    public void setVirtualTargetArray(int i, GroupElementType virtualTarget) {
        // Fully delegated. This body neither locks nor checks for orphaning.
        generatedSetterHelperImpl(virtualTarget, VIRTUALTARGET, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "virtual-target" element
     */
    public GroupElementType insertNewVirtualTarget(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Later virtual-target elements shift up.
            target = (GroupElementType) get_store().insert_element_user(VIRTUALTARGET, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "virtual-target" element
     */
    public GroupElementType addNewVirtualTarget() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(VIRTUALTARGET);
            return target;
        }
    }

    /**
     * Removes the ith "virtual-target" element
     */
    public void removeVirtualTarget(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later virtual-target elements shift down by one.
            get_store().remove_element(VIRTUALTARGET, i);
        }
    }

    /**
     * Gets array of all "path-service" elements
     */
    public GroupElementType[] getPathServiceArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PATHSERVICE, targetList);
            // A new array each call. It is zero-length when there is no path-service.
            GroupElementType[] result = new GroupElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "path-service" element
     */
    public GroupElementType getPathServiceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().find_element_user(PATHSERVICE, i);
            // A missing path-service throws rather than yielding null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "path-service" element
     */
    public int sizeOfPathServiceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PATHSERVICE);
        }
    }

    /**
     * Sets array of all "path-service" element
     */
    public void setPathServiceArray(GroupElementType[] pathServiceArray) {
        check_orphaned();
        arraySetterHelper(pathServiceArray, PATHSERVICE);
    }

    /**
     * Sets ith "path-service" element
     */
    public void setPathServiceArray(int i, GroupElementType pathService) {
        // Locking, if any, is inside the helper.
        generatedSetterHelperImpl(pathService, PATHSERVICE, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "path-service" element
     */
    public GroupElementType insertNewPathService(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            // Elements from i onward move up one.
            target = (GroupElementType) get_store().insert_element_user(PATHSERVICE, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "path-service" element
     */
    public GroupElementType addNewPathService() {
        synchronized (monitor()) {
            check_orphaned();
            GroupElementType target = null;
            target = (GroupElementType) get_store().add_element_user(PATHSERVICE);
            return target;
        }
    }

    /**
     * Removes the ith "path-service" element
     */
    public void removePathService(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later path-service indexes drop by one.
            get_store().remove_element(PATHSERVICE, i);
        }
    }

    /**
     * Gets array of all "group-ref" elements
     */
    public GroupRefType[] getGroupRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(GROUPREF, targetList);
            // The array is typed GroupRefType, so a store entry of another type raises
            // ArrayStoreException in toArray. It is zero-length when there is no group-ref.
            GroupRefType[] result = new GroupRefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "group-ref" element
     */
    public GroupRefType getGroupRefArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupRefType target = null;
            // Cast to GroupRefType, not GroupElementType like the other children.
            target = (GroupRefType) get_store().find_element_user(GROUPREF, i);
            // An absent group-ref at i throws instead of returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "group-ref" element
     */
    public int sizeOfGroupRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(GROUPREF);
        }
    }

    /**
     * Sets array of all "group-ref" element
     */
    public void setGroupRefArray(GroupRefType[] groupRefArray) {
        check_orphaned();
        // Takes GroupRefType entries. The helper performs the whole replacement without a lock in
        // this body.
        arraySetterHelper(groupRefArray, GROUPREF);
    }

    /**
     * Sets ith "group-ref" element
     */
    public void setGroupRefArray(int i, GroupRefType groupRef) {
        // No lock in this body. The helper does the work.
        generatedSetterHelperImpl(groupRef, GROUPREF, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "group-ref" element
     */
    public GroupRefType insertNewGroupRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GroupRefType target = null;
            // The new group-ref takes index i and later ones shift up.
            target = (GroupRefType) get_store().insert_element_user(GROUPREF, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "group-ref" element
     */
    public GroupRefType addNewGroupRef() {
        synchronized (monitor()) {
            check_orphaned();
            GroupRefType target = null;
            target = (GroupRefType) get_store().add_element_user(GROUPREF);
            return target;
        }
    }

    /**
     * Removes the ith "group-ref" element
     */
    public void removeGroupRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later group-ref elements move down one index. Remove from high to low when deleting
            // several.
            get_store().remove_element(GROUPREF, i);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The store returns null when the attribute is absent.
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null) {
                // An absent attribute gives null rather than an exception, unlike the indexed
                // element getters.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public NonEmptyString xgetName() {

        synchronized (monitor()) {
            check_orphaned();
            NonEmptyString target = null;
            // Also returns null when the attribute is absent. The typed object lets callers
            // validate or edit the value as XML.
            target = (NonEmptyString) get_store().find_attribute_user(NAME);
            return target;
        }
    }

    /**
     * True if has "name" attribute
     */
    public boolean isSetName() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests presence only. The value is not read.
            return get_store().find_attribute_user(NAME) != null;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name) {

        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps a single "name" attribute. An existing one is overwritten and no
            // second one is added.
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null) {
                // Created only when absent, so a first call on a bare element adds the attribute
                // and later calls reuse it.
                target = (SimpleValue) get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(com.oracle.cie.domain.xml.configdelete.NonEmptyString name) {
        synchronized (monitor()) {
            check_orphaned();
            NonEmptyString target = null;
            // Same find-or-add order as setName, so a repeated call never duplicates the
            // attribute.
            target = (NonEmptyString) get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (NonEmptyString) get_store().add_attribute_user(NAME);
            }
            // The value from the passed NonEmptyString goes into the attribute held by this
            // element's store.
            target.set(name);
        }
    }

    /**
     * Unsets the "name" attribute
     */
    public void unsetName() {

        synchronized (monitor()) {
            check_orphaned();
            // Runs under the same lock and orphan check as the setters. After it, isSetName
            // reports false and getName returns null.
            get_store().remove_attribute(NAME);
        }
    }
}
