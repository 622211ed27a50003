/*
 * Maps one group element of a config-groups XML document onto typed Java accessors that read and
 * write straight through the XMLBeans type store, with no fields of their own besides the name
 * constants. Each child kind is picked out by a QName, and its accessors turn index-based calls
 * into store calls (find, count, insert, add, remove), so the store's element order is the only
 * state they share. Indexes always count only the children of one kind, in document order. The
 * boolean attributes fall back to a schema default and then to false when absent, while the name
 * attribute reads as null when absent.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.GroupElementType;
import com.oracle.cie.domain.xml.configgroups.GroupRefType;
import com.oracle.cie.domain.xml.configgroups.GroupType;
import com.oracle.cie.domain.xml.configgroups.NonEmptyString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans complex-content binding for the group type. It has 40 repeating child element kinds of
 * GroupElementType, one repeating group-ref kind of GroupRefType, and the attributes name,
 * default-targeting, manual-targeting and singleton. Every store access starts with
 * check_orphaned(), which throws once this object is no longer connected to its document. Nearly
 * all accesses run while holding the document's monitor().
 */
public class GroupTypeImpl extends XmlComplexContentImpl implements GroupType {
	/**
	 * Declared explicitly so the serialization runtime uses this value instead of computing one
	 * from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Receives the schema type that describes this element's content and attributes; the
	 * superclass keeps it, and lookups such as get_default_attribute_value depend on it.
	 */
	public GroupTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Each QName pairs the config-groups namespace with a local name, and the store matches
	 * children on that full pair, so a local name edited here makes the accessors for that kind
	 * see none of the existing children.
	 */
	private static final QName APPDEPLOYMENT = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"app-deployment");
	private static final QName CAPACITY = new QName("http://xmlns.oracle.com/weblogic/config-groups", "capacity");
	private static final QName CONTEXTREQUESTCLASS = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"context-request-class");
	private static final QName CUSTOMRESOURCE = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"custom-resource");
	private static final QName FAIRSHAREREQUESTCLASS = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"fair-share-request-class");
	private static final QName FILESTORE = new QName("http://xmlns.oracle.com/weblogic/config-groups", "file-store");
	private static final QName LIBRARY = new QName("http://xmlns.oracle.com/weblogic/config-groups", "library");
	private static final QName APPLICATION = new QName("http://xmlns.oracle.com/weblogic/config-groups", "application");
	/**
	 * These camel-case local names, customService through resourceAdapter, are matched literally
	 * and never meet the same children as any hyphenated name in this list.
	 */
	private static final QName CUSTOMSERVICE = new QName("http://xmlns.oracle.com/weblogic/config-groups", "customService");
	private static final QName CONNECTIONFACTORY = new QName("http://xmlns.oracle.com/weblogic/config-groups", "connectionFactory");
	private static final QName QUEUECONNECTIONFACTORY = new QName("http://xmlns.oracle.com/weblogic/config-groups", "queueConnectionFactory");
	private static final QName TOPICCONNECTIONFACTORY = new QName("http://xmlns.oracle.com/weblogic/config-groups", "topicConnectionFactory");
	private static final QName QUEUE = new QName("http://xmlns.oracle.com/weblogic/config-groups", "queue");
	private static final QName TOPIC = new QName("http://xmlns.oracle.com/weblogic/config-groups", "topic");
	private static final QName ACTIVATIONSPEC = new QName("http://xmlns.oracle.com/weblogic/config-groups", "activationSpec");
	private static final QName DATASOURCE = new QName("http://xmlns.oracle.com/weblogic/config-groups", "datasource");
	private static final QName URLPROVIDER = new QName("http://xmlns.oracle.com/weblogic/config-groups", "URLProvider");
	private static final QName BUSMEMBER = new QName("http://xmlns.oracle.com/weblogic/config-groups", "busMember");
	private static final QName RESOURCEADAPTER = new QName("http://xmlns.oracle.com/weblogic/config-groups", "resourceAdapter");
	private static final QName JDBCSYSTEMRESOURCE = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"jdbc-system-resource");
	private static final QName JDBCSTORE = new QName("http://xmlns.oracle.com/weblogic/config-groups", "jdbc-store");
	private static final QName JMSSERVER = new QName("http://xmlns.oracle.com/weblogic/config-groups", "jms-server");
	private static final QName JMSSYSTEMRESOURCE = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"jms-system-resource");
	private static final QName JOLTCONNECTIONPOOL = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"jolt-connection-pool");
	private static final QName MAILSESSION = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"mail-session");
	private static final QName MAXTHREADSCONSTRAINT = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"max-threads-constraint");
	private static final QName MINTHREADSCONSTRAINT = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"min-threads-constraint");
	private static final QName RESPONSETIMEREQUESTCLASS = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"response-time-request-class");
	private static final QName SAFAGENT = new QName("http://xmlns.oracle.com/weblogic/config-groups", "saf-agent");
	private static final QName REMOTESAFCONTEXT = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"remote-saf-context");
	private static final QName STARTUPCLASS = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"startup-class");
	private static final QName WLDFSYSTEMRESOURCE = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"wldf-system-resource");
	private static final QName WORKMANAGER = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"work-manager");
	private static final QName WSRELIABLEDELIVERYPOLICY = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"ws-reliable-delivery-policy");
	private static final QName WTCSERVER = new QName("http://xmlns.oracle.com/weblogic/config-groups", "wtc-server");
	private static final QName SHUTDOWNCLASS = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"shutdown-class");
	private static final QName OSGIFRAMEWORK = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"osgi-framework");
	private static final QName VIRTUALHOST = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"virtual-host");
	private static final QName VIRTUALTARGET = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"virtual-target");
	private static final QName PATHSERVICE = new QName("http://xmlns.oracle.com/weblogic/config-groups",
			"path-service");
	/**
	 * The group-ref children are bound to GroupRefType rather than GroupElementType, so their
	 * accessors cast store results to that other interface.
	 */
	private static final QName GROUPREF = new QName("http://xmlns.oracle.com/weblogic/config-groups", "group-ref");
	/**
	 * These four names are used only with the attribute calls of the store (find_attribute_user,
	 * add_attribute_user, remove_attribute), never with the element lookups.
	 */
	private static final QName NAME = new QName("", "name");
	private static final QName DEFAULTTARGETING = new QName("", "default-targeting");
	private static final QName MANUALTARGETING = new QName("", "manual-targeting");
	private static final QName SINGLETON = new QName("", "singleton");

	/**
	 * Collects every app-deployment child into a new array whose length is fixed at call time, so
	 * later adds or removes do not resize it; with no such children it returns an empty array,
	 * never null.
	 */
	public GroupElementType[] getAppDeploymentArray() {
		GroupElementType[] result;
		// The lock covers both the store query and the copy, so a thread holding the same document
		// monitor cannot change the children between filling the list and sizing the array.
		synchronized (monitor()) {
			check_orphaned();
			// A raw list, because find_all_element_users fills whatever list it is given; the
			// typed array below is sized from that list, so toArray writes into it instead of
			// allocating another.
			List targetList = new ArrayList();
			get_store().find_all_element_users(APPDEPLOYMENT, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Index i counts only app-deployment children, in document order, skipping children of other
	 * kinds placed between them; with three such children the valid range is 0 to 2.
	 */
	public GroupElementType getAppDeploymentArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			// The store answers null when fewer than i + 1 matching children exist, e.g. i = 3
			// with three children, and the check below turns that null into
			// IndexOutOfBoundsException rather than returning it.
			target = (GroupElementType) get_store().find_element_user(APPDEPLOYMENT, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts the matching children afresh from the store on each call; the result is one more than
	 * the highest index that getAppDeploymentArray(int) accepts.
	 */
	public int sizeOfAppDeploymentArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(APPDEPLOYMENT);
		}
	}

	/**
	 * Replaces the whole run of app-deployment children with the array's entries in order; for
	 * example, three existing children and a one-entry array leave a single child holding that
	 * entry's content.
	 */
	public void setAppDeploymentArray(GroupElementType[] appDeploymentArray) {
		// Checked here, before the helper runs, so an object detached from its document fails at
		// the start of the call.
		check_orphaned();
		arraySetterHelper(appDeploymentArray, APPDEPLOYMENT);
	}

	/**
	 * Overwrites the value of the child already at index i with that of the argument; it never
	 * inserts, so growing the list goes through insertNewAppDeployment or addNewAppDeployment.
	 */
	public void setAppDeploymentArray(int i, GroupElementType appDeployment) {
		// The same short constant is passed by every index setter in this class, so a change to it
		// belongs in all of them together.
		generatedSetterHelperImpl(appDeployment, APPDEPLOYMENT, i, (short) 2);
	}

	/**
	 * Creates an empty child at position i among the app-deployment children and shifts later ones
	 * up: with a, b, c and i = 1 the order becomes a, new, b, c. The new element is returned for
	 * the caller to fill.
	 */
	public GroupElementType insertNewAppDeployment(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(APPDEPLOYMENT, i);
			return target;
		}
	}

	/**
	 * Appends an empty child after the existing ones of this kind, so if the size was n before the
	 * call, the new element is found afterwards at index n.
	 */
	public GroupElementType addNewAppDeployment() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(APPDEPLOYMENT);
			return target;
		}
	}

	/**
	 * Deletes the i-th app-deployment child, and later ones move down by one; removing index 0
	 * twice from a, b, c leaves only c.
	 */
	public void removeAppDeployment(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(APPDEPLOYMENT, i);
		}
	}

	/**
	 * Same snapshot rule as the app-deployment getter: a new array of capacity children, empty
	 * rather than null when there are none.
	 */
	public GroupElementType[] getCapacityArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(CAPACITY, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With two capacity children, i = 2 finds nothing in the store and ends in
	 * IndexOutOfBoundsException below.
	 */
	public GroupElementType getCapacityArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(CAPACITY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts only capacity children, so five other children elsewhere in the group do not change
	 * this number.
	 */
	public int sizeOfCapacityArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CAPACITY);
		}
	}

	/**
	 * Replaces all capacity children at once with the array's entries, in array order.
	 */
	public void setCapacityArray(GroupElementType[] capacityArray) {
		check_orphaned();
		arraySetterHelper(capacityArray, CAPACITY);
	}

	public void setCapacityArray(int i, GroupElementType capacity) {
		generatedSetterHelperImpl(capacity, CAPACITY, i, (short) 2);
	}

	/**
	 * Inserting at index equal to the current size puts the new capacity child last, the same
	 * place addNewCapacity would.
	 */
	public GroupElementType insertNewCapacity(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(CAPACITY, i);
			return target;
		}
	}

	public GroupElementType addNewCapacity() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(CAPACITY);
			return target;
		}
	}

	/**
	 * Children after index i shift down, so any index a caller saved for a later capacity child is
	 * off by one afterwards.
	 */
	public void removeCapacity(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CAPACITY, i);
		}
	}

	/**
	 * Returns every context-request-class child in document order; the array is built under the
	 * monitor and returned after the lock is released.
	 */
	public GroupElementType[] getContextRequestClassArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(CONTEXTREQUESTCLASS, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Valid i runs from 0 to sizeOfContextRequestClassArray() - 1; anything else produces
	 * IndexOutOfBoundsException, because the store lookup returns null.
	 */
	public GroupElementType getContextRequestClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(CONTEXTREQUESTCLASS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfContextRequestClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONTEXTREQUESTCLASS);
		}
	}

	/**
	 * Passing a zero-length array leaves no context-request-class children, since the run is
	 * replaced by the array's contents.
	 */
	public void setContextRequestClassArray(GroupElementType[] contextRequestClassArray) {
		check_orphaned();
		arraySetterHelper(contextRequestClassArray, CONTEXTREQUESTCLASS);
	}

	/**
	 * Index i must already hold a context-request-class child; this call changes an existing entry
	 * and does not add one.
	 */
	public void setContextRequestClassArray(int i, GroupElementType contextRequestClass) {
		generatedSetterHelperImpl(contextRequestClass, CONTEXTREQUESTCLASS, i,
				(short) 2);
	}

	public GroupElementType insertNewContextRequestClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(CONTEXTREQUESTCLASS, i);
			return target;
		}
	}

	/**
	 * The returned object is live in the document, so values set on it after the call appear in
	 * the XML.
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
	 * After removal the count drops by one; with one child, removing index 0 leaves
	 * sizeOfContextRequestClassArray() at 0.
	 */
	public void removeContextRequestClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CONTEXTREQUESTCLASS, i);
		}
	}

	/**
	 * Snapshot of the custom-resource children; its length reflects the moment of the call.
	 */
	public GroupElementType[] getCustomResourceArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(CUSTOMRESOURCE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Looks up the i-th custom-resource child only; a custom-resource at index 0 may follow
	 * children of other kinds in the document.
	 */
	public GroupElementType getCustomResourceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(CUSTOMRESOURCE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * A fresh count from the store; nothing in this class caches it.
	 */
	public int sizeOfCustomResourceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CUSTOMRESOURCE);
		}
	}

	/**
	 * Hands the whole array to the helper after the detachment check, in the same order of steps
	 * as every other array setter here.
	 */
	public void setCustomResourceArray(GroupElementType[] customResourceArray) {
		check_orphaned();
		arraySetterHelper(customResourceArray, CUSTOMRESOURCE);
	}

	public void setCustomResourceArray(int i, GroupElementType customResource) {
		generatedSetterHelperImpl(customResource, CUSTOMRESOURCE, i, (short) 2);
	}

	/**
	 * With custom resources x, y and i = 0, the new empty child becomes index 0 and x and y move
	 * to 1 and 2.
	 */
	public GroupElementType insertNewCustomResource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(CUSTOMRESOURCE, i);
			return target;
		}
	}

	public GroupElementType addNewCustomResource() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(CUSTOMRESOURCE);
			return target;
		}
	}

	/**
	 * Removes exactly one custom-resource child, selected by its position among the children of
	 * this kind alone.
	 */
	public void removeCustomResource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CUSTOMRESOURCE, i);
		}
	}

	/**
	 * Copies the fair-share-request-class children into a new typed array sized from the store's
	 * list.
	 */
	public GroupElementType[] getFairShareRequestClassArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(FAIRSHAREREQUESTCLASS, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * A missing index is reported by exception rather than by a null return; for example, i = 0
	 * with no such children throws.
	 */
	public GroupElementType getFairShareRequestClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(FAIRSHAREREQUESTCLASS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Zero when the group has no fair-share-request-class children.
	 */
	public int sizeOfFairShareRequestClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FAIRSHAREREQUESTCLASS);
		}
	}

	public void setFairShareRequestClassArray(GroupElementType[] fairShareRequestClassArray) {
		check_orphaned();
		arraySetterHelper(fairShareRequestClassArray, FAIRSHAREREQUESTCLASS);
	}

	/**
	 * Replaces the value of an existing entry in place; its position among the
	 * fair-share-request-class children stays the same.
	 */
	public void setFairShareRequestClassArray(int i, GroupElementType fairShareRequestClass) {
		generatedSetterHelperImpl(fairShareRequestClass, FAIRSHAREREQUESTCLASS, i, (short) 2);
	}

	public GroupElementType insertNewFairShareRequestClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(FAIRSHAREREQUESTCLASS, i);
			return target;
		}
	}

	/**
	 * With four fair-share-request-class children before the call, the returned element is the one
	 * found at index 4 afterwards.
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
	 * Shifts later fair-share-request-class children down by one position.
	 */
	public void removeFairShareRequestClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(FAIRSHAREREQUESTCLASS, i);
		}
	}

	/**
	 * Returns every file-store child in document order; the array never holds children of any
	 * other kind.
	 */
	public GroupElementType[] getFileStoreArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(FILESTORE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With one file-store child only i = 0 succeeds; i = 1 reaches the null check and throws.
	 */
	public GroupElementType getFileStoreArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(FILESTORE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts file-store children only, under the document monitor.
	 */
	public int sizeOfFileStoreArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FILESTORE);
		}
	}

	/**
	 * The new file-store run takes the array's length and order; for example, two entries replace
	 * four existing children with two.
	 */
	public void setFileStoreArray(GroupElementType[] fileStoreArray) {
		check_orphaned();
		arraySetterHelper(fileStoreArray, FILESTORE);
	}

	public void setFileStoreArray(int i, GroupElementType fileStore) {
		generatedSetterHelperImpl(fileStore, FILESTORE, i, (short) 2);
	}

	/**
	 * Positions among file-store children only; the new child is placed relative to the i-th
	 * file-store child, not the i-th child overall.
	 */
	public GroupElementType insertNewFileStore(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(FILESTORE, i);
			return target;
		}
	}

	public GroupElementType addNewFileStore() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(FILESTORE);
			return target;
		}
	}

	/**
	 * Later file-store children move down after the removal.
	 */
	public void removeFileStore(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(FILESTORE, i);
		}
	}

	/**
	 * Library children come back as a new array; adding a library later does not extend an array
	 * already returned.
	 */
	public GroupElementType[] getLibraryArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(LIBRARY, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * The cast is safe to rely on only because the store creates library children with the binding
	 * this interface expects; the null check still guards a missing index.
	 */
	public GroupElementType getLibraryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(LIBRARY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Equal to the length of getLibraryArray() taken at the same moment.
	 */
	public int sizeOfLibraryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(LIBRARY);
		}
	}

	/**
	 * The whole library run is rewritten from the array in one call.
	 */
	public void setLibraryArray(GroupElementType[] libraryArray) {
		check_orphaned();
		arraySetterHelper(libraryArray, LIBRARY);
	}

	public void setLibraryArray(int i, GroupElementType library) {
		generatedSetterHelperImpl(library, LIBRARY, i, (short) 2);
	}

	/**
	 * Inserts an empty library child before the one now at index i, which moves up one place.
	 */
	public GroupElementType insertNewLibrary(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(LIBRARY, i);
			return target;
		}
	}

	/**
	 * Appends an empty library child whose index afterwards equals the previous size.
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
	 * Deletes the i-th library child, counting only libraries.
	 */
	public void removeLibrary(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(LIBRARY, i);
		}
	}

	/**
	 * The second server flavour's kinds (application ... resource adapter) follow the library
	 * pattern, each under its own element name.
	 */
	public GroupElementType[] getApplicationArray() {
		// The result array is declared outside the lock and filled inside it, so the store is
		// never read without the monitor.
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(APPLICATION, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Same index rule as the library getter: positions count only application children, and a
	 * missing one throws IndexOutOfBoundsException.
	 */
	public GroupElementType getApplicationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(APPLICATION, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * A count of application children taken from the store on every call.
	 */
	public int sizeOfApplicationArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(APPLICATION);
		}
	}

	/**
	 * Application children are replaced as a block by the array's entries.
	 */
	public void setApplicationArray(GroupElementType[] applicationArray) {
		check_orphaned();
		arraySetterHelper(applicationArray, APPLICATION);
	}

	public void setApplicationArray(int i, GroupElementType application) {
		generatedSetterHelperImpl(application, APPLICATION, i, (short) 2);
	}

	/**
	 * With applications a, b and i = 2 the new child goes after b, at the end of the run.
	 */
	public GroupElementType insertNewApplication(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(APPLICATION, i);
			return target;
		}
	}

	/**
	 * Returns the newly appended application child so the caller can set its content.
	 */
	public GroupElementType addNewApplication() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(APPLICATION);
			return target;
		}
	}

	/**
	 * Removing shifts higher-indexed application children down by one.
	 */
	public void removeApplication(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(APPLICATION, i);
		}
	}

	/**
	 * New array of customService children in document order; empty rather than null when there are
	 * none.
	 */
	public GroupElementType[] getCustomServiceArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(CUSTOMSERVICE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * The local name matched here is the camel-case customService, so hyphenated custom-service
	 * children would not be found.
	 */
	public GroupElementType getCustomServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(CUSTOMSERVICE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts children with the customService name only.
	 */
	public int sizeOfCustomServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CUSTOMSERVICE);
		}
	}

	/**
	 * Rewrites the customService run from the array, applying the same detachment check first.
	 */
	public void setCustomServiceArray(GroupElementType[] customServiceArray) {
		check_orphaned();
		arraySetterHelper(customServiceArray, CUSTOMSERVICE);
	}

	public void setCustomServiceArray(int i, GroupElementType customService) {
		generatedSetterHelperImpl(customService, CUSTOMSERVICE, i, (short) 2);
	}

	/**
	 * Inserts at position i among customService children; later ones shift up.
	 */
	public GroupElementType insertNewCustomService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(CUSTOMSERVICE, i);
			return target;
		}
	}

	public GroupElementType addNewCustomService() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(CUSTOMSERVICE);
			return target;
		}
	}

	/**
	 * Later customService children shift down after the delete.
	 */
	public void removeCustomService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CUSTOMSERVICE, i);
		}
	}

	/**
	 * Snapshot of the connectionFactory children; the queue and topic factory kinds have names of
	 * their own and are not included.
	 */
	public GroupElementType[] getConnectionFactoryArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(CONNECTIONFACTORY, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Only connectionFactory children are indexed; a queueConnectionFactory never counts toward i.
	 */
	public GroupElementType getConnectionFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(CONNECTIONFACTORY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts connectionFactory children alone, independent of the two more specific factory kinds.
	 */
	public int sizeOfConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONNECTIONFACTORY);
		}
	}

	/**
	 * Replaces only the connectionFactory run; queue and topic factory children are untouched.
	 */
	public void setConnectionFactoryArray(GroupElementType[] connectionFactoryArray) {
		check_orphaned();
		arraySetterHelper(connectionFactoryArray, CONNECTIONFACTORY);
	}

	public void setConnectionFactoryArray(int i, GroupElementType connectionFactory) {
		generatedSetterHelperImpl(connectionFactory, CONNECTIONFACTORY, i, (short) 2);
	}

	public GroupElementType insertNewConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(CONNECTIONFACTORY, i);
			return target;
		}
	}

	/**
	 * Appends one connectionFactory child; its index afterwards equals the earlier size.
	 */
	public GroupElementType addNewConnectionFactory() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(CONNECTIONFACTORY);
			return target;
		}
	}

	/**
	 * Removes one connectionFactory child by position among that kind only.
	 */
	public void removeConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CONNECTIONFACTORY, i);
		}
	}

	/**
	 * Collects queueConnectionFactory children into a new array of that length.
	 */
	public GroupElementType[] getQueueConnectionFactoryArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(QUEUECONNECTIONFACTORY, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With no queueConnectionFactory children, i = 0 already throws IndexOutOfBoundsException.
	 */
	public GroupElementType getQueueConnectionFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(QUEUECONNECTIONFACTORY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts queueConnectionFactory children only.
	 */
	public int sizeOfQueueConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(QUEUECONNECTIONFACTORY);
		}
	}

	public void setQueueConnectionFactoryArray(GroupElementType[] queueConnectionFactoryArray) {
		check_orphaned();
		arraySetterHelper(queueConnectionFactoryArray, QUEUECONNECTIONFACTORY);
	}

	/**
	 * Changes the value of an existing queueConnectionFactory child; its index must already exist.
	 */
	public void setQueueConnectionFactoryArray(int i, GroupElementType queueConnectionFactory) {
		generatedSetterHelperImpl(queueConnectionFactory, QUEUECONNECTIONFACTORY, i, (short) 2);
	}

	/**
	 * With factories p, q and i = 1 the order becomes p, new, q.
	 */
	public GroupElementType insertNewQueueConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(QUEUECONNECTIONFACTORY, i);
			return target;
		}
	}

	public GroupElementType addNewQueueConnectionFactory() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(QUEUECONNECTIONFACTORY);
			return target;
		}
	}

	/**
	 * Later queueConnectionFactory children move down by one.
	 */
	public void removeQueueConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(QUEUECONNECTIONFACTORY, i);
		}
	}

	/**
	 * Snapshot of the topicConnectionFactory children in document order.
	 */
	public GroupElementType[] getTopicConnectionFactoryArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(TOPICCONNECTIONFACTORY, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Index counting and the out-of-range exception follow the other factory getters, but over
	 * topicConnectionFactory children only.
	 */
	public GroupElementType getTopicConnectionFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(TOPICCONNECTIONFACTORY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of topicConnectionFactory children, taken under the monitor.
	 */
	public int sizeOfTopicConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TOPICCONNECTIONFACTORY);
		}
	}

	/**
	 * A one-entry array leaves exactly one topicConnectionFactory child.
	 */
	public void setTopicConnectionFactoryArray(GroupElementType[] topicConnectionFactoryArray) {
		check_orphaned();
		arraySetterHelper(topicConnectionFactoryArray, TOPICCONNECTIONFACTORY);
	}

	public void setTopicConnectionFactoryArray(int i, GroupElementType topicConnectionFactory) {
		generatedSetterHelperImpl(topicConnectionFactory, TOPICCONNECTIONFACTORY, i, (short) 2);
	}

	public GroupElementType insertNewTopicConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(TOPICCONNECTIONFACTORY, i);
			return target;
		}
	}

	/**
	 * The returned element is already part of the document when the method returns.
	 */
	public GroupElementType addNewTopicConnectionFactory() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(TOPICCONNECTIONFACTORY);
			return target;
		}
	}

	/**
	 * Removes the i-th topicConnectionFactory child.
	 */
	public void removeTopicConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TOPICCONNECTIONFACTORY, i);
		}
	}

	/**
	 * Returns queue children only; the longer factory names above are different QNames and do not
	 * match here.
	 */
	public GroupElementType[] getQueueArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(QUEUE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With queues at document positions 2 and 7 among all children, i = 1 returns the second one;
	 * positions of other kinds do not matter.
	 */
	public GroupElementType getQueueArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(QUEUE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts queue children alone.
	 */
	public int sizeOfQueueArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(QUEUE);
		}
	}

	/**
	 * The queue run is rewritten from the array's entries.
	 */
	public void setQueueArray(GroupElementType[] queueArray) {
		check_orphaned();
		arraySetterHelper(queueArray, QUEUE);
	}

	public void setQueueArray(int i, GroupElementType queue) {
		generatedSetterHelperImpl(queue, QUEUE, i, (short) 2);
	}

	/**
	 * The new queue child takes position i, and later queues move up.
	 */
	public GroupElementType insertNewQueue(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(QUEUE, i);
			return target;
		}
	}

	public GroupElementType addNewQueue() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(QUEUE);
			return target;
		}
	}

	/**
	 * Later queue children shift down by one.
	 */
	public void removeQueue(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(QUEUE, i);
		}
	}

	/**
	 * New array of topic children, empty when there are none.
	 */
	public GroupElementType[] getTopicArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(TOPIC, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * i beyond the last topic child reaches the null check and throws rather than returning null.
	 */
	public GroupElementType getTopicArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(TOPIC, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Equal to the length of getTopicArray() at the same moment.
	 */
	public int sizeOfTopicArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TOPIC);
		}
	}

	/**
	 * Passing the current array back unchanged leaves the same number of topic children.
	 */
	public void setTopicArray(GroupElementType[] topicArray) {
		check_orphaned();
		arraySetterHelper(topicArray, TOPIC);
	}

	public void setTopicArray(int i, GroupElementType topic) {
		generatedSetterHelperImpl(topic, TOPIC, i, (short) 2);
	}

	public GroupElementType insertNewTopic(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(TOPIC, i);
			return target;
		}
	}

	/**
	 * Appends an empty topic child at the end of the topic run.
	 */
	public GroupElementType addNewTopic() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(TOPIC);
			return target;
		}
	}

	/**
	 * Removes one topic child; the indexes of later topics drop by one.
	 */
	public void removeTopic(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TOPIC, i);
		}
	}

	/**
	 * Collects the activationSpec children under the monitor into a new array.
	 */
	public GroupElementType[] getActivationSpecArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(ACTIVATIONSPEC, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Positions count only activationSpec children; the null check turns a missing index into an
	 * exception.
	 */
	public GroupElementType getActivationSpecArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(ACTIVATIONSPEC, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts activationSpec children only.
	 */
	public int sizeOfActivationSpecArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ACTIVATIONSPEC);
		}
	}

	/**
	 * Replaces all activationSpec children with the array's entries.
	 */
	public void setActivationSpecArray(GroupElementType[] activationSpecArray) {
		check_orphaned();
		arraySetterHelper(activationSpecArray, ACTIVATIONSPEC);
	}

	public void setActivationSpecArray(int i, GroupElementType activationSpec) {
		generatedSetterHelperImpl(activationSpec, ACTIVATIONSPEC, i, (short) 2);
	}

	/**
	 * With specs a, b, c and i = 0 the new child goes first and a, b, c become 1 to 3.
	 */
	public GroupElementType insertNewActivationSpec(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(ACTIVATIONSPEC, i);
			return target;
		}
	}

	public GroupElementType addNewActivationSpec() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(ACTIVATIONSPEC);
			return target;
		}
	}

	/**
	 * Later activationSpec children move down after the removal.
	 */
	public void removeActivationSpec(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ACTIVATIONSPEC, i);
		}
	}

	/**
	 * Snapshot array of the datasource children.
	 */
	public GroupElementType[] getDatasourceArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(DATASOURCE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With two datasource children, i = -1 or 2 both find nothing and throw
	 * IndexOutOfBoundsException.
	 */
	public GroupElementType getDatasourceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(DATASOURCE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of datasource children read from the store.
	 */
	public int sizeOfDatasourceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(DATASOURCE);
		}
	}

	/**
	 * The datasource run is rebuilt from the array in order.
	 */
	public void setDatasourceArray(GroupElementType[] datasourceArray) {
		check_orphaned();
		arraySetterHelper(datasourceArray, DATASOURCE);
	}

	public void setDatasourceArray(int i, GroupElementType datasource) {
		generatedSetterHelperImpl(datasource, DATASOURCE, i, (short) 2);
	}

	public GroupElementType insertNewDatasource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(DATASOURCE, i);
			return target;
		}
	}

	/**
	 * New datasource child appended; its index equals the prior size.
	 */
	public GroupElementType addNewDatasource() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(DATASOURCE);
			return target;
		}
	}

	/**
	 * Removes one datasource child by its position among datasources.
	 */
	public void removeDatasource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(DATASOURCE, i);
		}
	}

	/**
	 * Returns the URLProvider children; the local name is matched with its capital letters
	 * exactly.
	 */
	public GroupElementType[] getURLProviderArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(URLPROVIDER, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Index i counts URLProvider children only; a missing one throws.
	 */
	public GroupElementType getURLProviderArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(URLPROVIDER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts URLProvider children alone.
	 */
	public int sizeOfURLProviderArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(URLPROVIDER);
		}
	}

	/**
	 * Rewrites the URLProvider run from the array.
	 */
	public void setURLProviderArray(GroupElementType[] urlProviderArray) {
		check_orphaned();
		arraySetterHelper(urlProviderArray, URLPROVIDER);
	}

	public void setURLProviderArray(int i, GroupElementType urlProvider) {
		generatedSetterHelperImpl(urlProvider, URLPROVIDER, i, (short) 2);
	}

	/**
	 * Inserts an empty URLProvider at i; existing ones from i onward move up.
	 */
	public GroupElementType insertNewURLProvider(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(URLPROVIDER, i);
			return target;
		}
	}

	public GroupElementType addNewURLProvider() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(URLPROVIDER);
			return target;
		}
	}

	/**
	 * Later URLProvider children shift down one place.
	 */
	public void removeURLProvider(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(URLPROVIDER, i);
		}
	}

	/**
	 * New array of the busMember children in document order.
	 */
	public GroupElementType[] getBusMemberArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(BUSMEMBER, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * The exception below is the only failure signal for a bad index; there is no null return.
	 */
	public GroupElementType getBusMemberArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(BUSMEMBER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts busMember children only.
	 */
	public int sizeOfBusMemberArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(BUSMEMBER);
		}
	}

	/**
	 * Zero entries in the array remove every busMember child.
	 */
	public void setBusMemberArray(GroupElementType[] busMemberArray) {
		check_orphaned();
		arraySetterHelper(busMemberArray, BUSMEMBER);
	}

	public void setBusMemberArray(int i, GroupElementType busMember) {
		generatedSetterHelperImpl(busMember, BUSMEMBER, i, (short) 2);
	}

	public GroupElementType insertNewBusMember(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(BUSMEMBER, i);
			return target;
		}
	}

	/**
	 * Returns the newly appended busMember for the caller to fill.
	 */
	public GroupElementType addNewBusMember() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(BUSMEMBER);
			return target;
		}
	}

	/**
	 * Later busMember children shift down after the delete.
	 */
	public void removeBusMember(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(BUSMEMBER, i);
		}
	}

	/**
	 * Collects resourceAdapter children into a new typed array.
	 */
	public GroupElementType[] getResourceAdapterArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(RESOURCEADAPTER, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With three resourceAdapter children, indexes 0 to 2 succeed and 3 throws.
	 */
	public GroupElementType getResourceAdapterArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(RESOURCEADAPTER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of resourceAdapter children.
	 */
	public int sizeOfResourceAdapterArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RESOURCEADAPTER);
		}
	}

	/**
	 * Replaces the resourceAdapter run as a block.
	 */
	public void setResourceAdapterArray(GroupElementType[] resourceAdapterArray) {
		check_orphaned();
		arraySetterHelper(resourceAdapterArray, RESOURCEADAPTER);
	}

	public void setResourceAdapterArray(int i, GroupElementType resourceAdapter) {
		generatedSetterHelperImpl(resourceAdapter, RESOURCEADAPTER, i, (short) 2);
	}

	/**
	 * The new resourceAdapter lands at index i, ahead of the child that was there.
	 */
	public GroupElementType insertNewResourceAdapter(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(RESOURCEADAPTER, i);
			return target;
		}
	}

	public GroupElementType addNewResourceAdapter() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(RESOURCEADAPTER);
			return target;
		}
	}

	/**
	 * Removes the i-th resourceAdapter child; the rest close the gap.
	 */
	public void removeResourceAdapter(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RESOURCEADAPTER, i);
		}
	}

	/**
	 * Snapshot of the jdbc-system-resource children; its length is fixed when the method returns.
	 */
	public GroupElementType[] getJDBCSystemResourceArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JDBCSYSTEMRESOURCE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Positions are counted among jdbc-system-resource children only, not among jdbc-store
	 * children.
	 */
	public GroupElementType getJDBCSystemResourceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(JDBCSYSTEMRESOURCE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts jdbc-system-resource children alone.
	 */
	public int sizeOfJDBCSystemResourceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JDBCSYSTEMRESOURCE);
		}
	}

	/**
	 * Rewrites only the jdbc-system-resource run; jdbc-store children are unaffected.
	 */
	public void setJDBCSystemResourceArray(GroupElementType[] jdbcSystemResourceArray) {
		check_orphaned();
		arraySetterHelper(jdbcSystemResourceArray, JDBCSYSTEMRESOURCE);
	}

	/**
	 * Works only on an index that already exists among jdbc-system-resource children.
	 */
	public void setJDBCSystemResourceArray(int i, GroupElementType jdbcSystemResource) {
		generatedSetterHelperImpl(jdbcSystemResource, JDBCSYSTEMRESOURCE, i,
				(short) 2);
	}

	public GroupElementType insertNewJDBCSystemResource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(JDBCSYSTEMRESOURCE, i);
			return target;
		}
	}

	/**
	 * Appends one jdbc-system-resource child and returns it.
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
	 * Later jdbc-system-resource children shift down by one.
	 */
	public void removeJDBCSystemResource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JDBCSYSTEMRESOURCE, i);
		}
	}

	/**
	 * New array of jdbc-store children.
	 */
	public GroupElementType[] getJDBCStoreArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JDBCSTORE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With no jdbc-store children any i throws IndexOutOfBoundsException.
	 */
	public GroupElementType getJDBCStoreArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(JDBCSTORE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of jdbc-store children.
	 */
	public int sizeOfJDBCStoreArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JDBCSTORE);
		}
	}

	/**
	 * Replaces the jdbc-store run from the array.
	 */
	public void setJDBCStoreArray(GroupElementType[] jdbcStoreArray) {
		check_orphaned();
		arraySetterHelper(jdbcStoreArray, JDBCSTORE);
	}

	public void setJDBCStoreArray(int i, GroupElementType jdbcStore) {
		generatedSetterHelperImpl(jdbcStore, JDBCSTORE, i, (short) 2);
	}

	/**
	 * With stores s0, s1 and i = 1 the order becomes s0, new, s1.
	 */
	public GroupElementType insertNewJDBCStore(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(JDBCSTORE, i);
			return target;
		}
	}

	public GroupElementType addNewJDBCStore() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(JDBCSTORE);
			return target;
		}
	}

	/**
	 * Later jdbc-store children move down one place.
	 */
	public void removeJDBCStore(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JDBCSTORE, i);
		}
	}

	/**
	 * Returns the jms-server children as a new array.
	 */
	public GroupElementType[] getJMSServerArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JMSSERVER, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Positions among jms-server children only; jms-system-resource children are a separate kind.
	 */
	public GroupElementType getJMSServerArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(JMSSERVER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts jms-server children.
	 */
	public int sizeOfJMSServerArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JMSSERVER);
		}
	}

	/**
	 * Rewrites the jms-server run, leaving jms-system-resource children as they are.
	 */
	public void setJMSServerArray(GroupElementType[] jmsServerArray) {
		check_orphaned();
		arraySetterHelper(jmsServerArray, JMSSERVER);
	}

	public void setJMSServerArray(int i, GroupElementType jmsServer) {
		generatedSetterHelperImpl(jmsServer, JMSSERVER, i, (short) 2);
	}

	public GroupElementType insertNewJMSServer(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(JMSSERVER, i);
			return target;
		}
	}

	/**
	 * Appended jms-server child is found afterwards at the old size as index.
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
	 * Removes one jms-server child by position.
	 */
	public void removeJMSServer(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JMSSERVER, i);
		}
	}

	/**
	 * Snapshot of the jms-system-resource children.
	 */
	public GroupElementType[] getJMSSystemResourceArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JMSSYSTEMRESOURCE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * A missing index reaches the null check and is reported by IndexOutOfBoundsException.
	 */
	public GroupElementType getJMSSystemResourceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(JMSSYSTEMRESOURCE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of jms-system-resource children only.
	 */
	public int sizeOfJMSSystemResourceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JMSSYSTEMRESOURCE);
		}
	}

	/**
	 * The jms-system-resource run takes the array's length and order.
	 */
	public void setJMSSystemResourceArray(GroupElementType[] jmsSystemResourceArray) {
		check_orphaned();
		arraySetterHelper(jmsSystemResourceArray, JMSSYSTEMRESOURCE);
	}

	/**
	 * Changes an existing jms-system-resource child in place; its position is kept.
	 */
	public void setJMSSystemResourceArray(int i, GroupElementType jmsSystemResource) {
		generatedSetterHelperImpl(jmsSystemResource, JMSSYSTEMRESOURCE, i,
				(short) 2);
	}

	public GroupElementType insertNewJMSSystemResource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(JMSSYSTEMRESOURCE, i);
			return target;
		}
	}

	/**
	 * Returns the newly appended jms-system-resource child.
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
	 * Later jms-system-resource children shift down.
	 */
	public void removeJMSSystemResource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JMSSYSTEMRESOURCE, i);
		}
	}

	/**
	 * Collects jolt-connection-pool children into a new array.
	 */
	public GroupElementType[] getJoltConnectionPoolArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JOLTCONNECTIONPOOL, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With one jolt-connection-pool child only i = 0 is valid.
	 */
	public GroupElementType getJoltConnectionPoolArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(JOLTCONNECTIONPOOL, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of jolt-connection-pool children.
	 */
	public int sizeOfJoltConnectionPoolArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JOLTCONNECTIONPOOL);
		}
	}

	/**
	 * Replaces all jolt-connection-pool children with the array's entries.
	 */
	public void setJoltConnectionPoolArray(GroupElementType[] joltConnectionPoolArray) {
		check_orphaned();
		arraySetterHelper(joltConnectionPoolArray, JOLTCONNECTIONPOOL);
	}

	public void setJoltConnectionPoolArray(int i, GroupElementType joltConnectionPool) {
		generatedSetterHelperImpl(joltConnectionPool, JOLTCONNECTIONPOOL, i, (short) 2);
	}

	/**
	 * Inserts an empty jolt-connection-pool child at i.
	 */
	public GroupElementType insertNewJoltConnectionPool(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(JOLTCONNECTIONPOOL, i);
			return target;
		}
	}

	public GroupElementType addNewJoltConnectionPool() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(JOLTCONNECTIONPOOL);
			return target;
		}
	}

	/**
	 * Removes the i-th jolt-connection-pool child.
	 */
	public void removeJoltConnectionPool(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JOLTCONNECTIONPOOL, i);
		}
	}

	/**
	 * Snapshot of the mail-session children in document order.
	 */
	public GroupElementType[] getMailSessionArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(MAILSESSION, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Index counts mail-session children only; the null check throws for a missing one.
	 */
	public GroupElementType getMailSessionArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(MAILSESSION, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of mail-session children.
	 */
	public int sizeOfMailSessionArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MAILSESSION);
		}
	}

	/**
	 * Rewrites the mail-session run from the array.
	 */
	public void setMailSessionArray(GroupElementType[] mailSessionArray) {
		check_orphaned();
		arraySetterHelper(mailSessionArray, MAILSESSION);
	}

	public void setMailSessionArray(int i, GroupElementType mailSession) {
		generatedSetterHelperImpl(mailSession, MAILSESSION, i, (short) 2);
	}

	public GroupElementType insertNewMailSession(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(MAILSESSION, i);
			return target;
		}
	}

	/**
	 * Appends an empty mail-session child.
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
	 * Later mail-session children move down after the removal.
	 */
	public void removeMailSession(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MAILSESSION, i);
		}
	}

	/**
	 * Returns the max-threads-constraint children; min-threads-constraint children are a separate
	 * kind and are not included.
	 */
	public GroupElementType[] getMaxThreadsConstraintArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(MAXTHREADSCONSTRAINT, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With two max-threads-constraint children and any number of min ones, only i = 0 and 1
	 * succeed.
	 */
	public GroupElementType getMaxThreadsConstraintArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(MAXTHREADSCONSTRAINT, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts max-threads-constraint children only.
	 */
	public int sizeOfMaxThreadsConstraintArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MAXTHREADSCONSTRAINT);
		}
	}

	/**
	 * Replaces only the max-threads-constraint run.
	 */
	public void setMaxThreadsConstraintArray(GroupElementType[] maxThreadsConstraintArray) {
		check_orphaned();
		arraySetterHelper(maxThreadsConstraintArray, MAXTHREADSCONSTRAINT);
	}

	public void setMaxThreadsConstraintArray(int i, GroupElementType maxThreadsConstraint) {
		generatedSetterHelperImpl(maxThreadsConstraint, MAXTHREADSCONSTRAINT, i,
				(short) 2);
	}

	/**
	 * The new max-threads-constraint takes position i, and later ones move up.
	 */
	public GroupElementType insertNewMaxThreadsConstraint(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(MAXTHREADSCONSTRAINT, i);
			return target;
		}
	}

	public GroupElementType addNewMaxThreadsConstraint() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(MAXTHREADSCONSTRAINT);
			return target;
		}
	}

	/**
	 * Removes one max-threads-constraint child by position.
	 */
	public void removeMaxThreadsConstraint(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MAXTHREADSCONSTRAINT, i);
		}
	}

	/**
	 * Snapshot of the min-threads-constraint children.
	 */
	public GroupElementType[] getMinThreadsConstraintArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(MINTHREADSCONSTRAINT, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Positions count only min-threads-constraint children; a missing one throws.
	 */
	public GroupElementType getMinThreadsConstraintArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(MINTHREADSCONSTRAINT, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of min-threads-constraint children, independent of the max kind.
	 */
	public int sizeOfMinThreadsConstraintArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MINTHREADSCONSTRAINT);
		}
	}

	/**
	 * Rewrites only the min-threads-constraint run.
	 */
	public void setMinThreadsConstraintArray(GroupElementType[] minThreadsConstraintArray) {
		check_orphaned();
		arraySetterHelper(minThreadsConstraintArray, MINTHREADSCONSTRAINT);
	}

	public void setMinThreadsConstraintArray(int i, GroupElementType minThreadsConstraint) {
		generatedSetterHelperImpl(minThreadsConstraint, MINTHREADSCONSTRAINT, i,
				(short) 2);
	}

	public GroupElementType insertNewMinThreadsConstraint(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(MINTHREADSCONSTRAINT, i);
			return target;
		}
	}

	/**
	 * Appends an empty min-threads-constraint child.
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
	 * Later min-threads-constraint children shift down by one.
	 */
	public void removeMinThreadsConstraint(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MINTHREADSCONSTRAINT, i);
		}
	}

	/**
	 * Collects response-time-request-class children into a new array.
	 */
	public GroupElementType[] getResponseTimeRequestClassArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(RESPONSETIMEREQUESTCLASS, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Indexes are separate from those of the context and fair-share request-class kinds.
	 */
	public GroupElementType getResponseTimeRequestClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(RESPONSETIMEREQUESTCLASS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of response-time-request-class children.
	 */
	public int sizeOfResponseTimeRequestClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RESPONSETIMEREQUESTCLASS);
		}
	}

	/**
	 * Replaces the response-time-request-class run from the array.
	 */
	public void setResponseTimeRequestClassArray(GroupElementType[] responseTimeRequestClassArray) {
		check_orphaned();
		arraySetterHelper(responseTimeRequestClassArray, RESPONSETIMEREQUESTCLASS);
	}

	public void setResponseTimeRequestClassArray(int i, GroupElementType responseTimeRequestClass) {
		generatedSetterHelperImpl(responseTimeRequestClass, RESPONSETIMEREQUESTCLASS, i,
				(short) 2);
	}

	/**
	 * With entries r0, r1 and i = 2 the new child is added after r1.
	 */
	public GroupElementType insertNewResponseTimeRequestClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(RESPONSETIMEREQUESTCLASS, i);
			return target;
		}
	}

	public GroupElementType addNewResponseTimeRequestClass() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(RESPONSETIMEREQUESTCLASS);
			return target;
		}
	}

	/**
	 * Removes the i-th response-time-request-class child.
	 */
	public void removeResponseTimeRequestClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RESPONSETIMEREQUESTCLASS, i);
		}
	}

	/**
	 * Returns the saf-agent children as a new array.
	 */
	public GroupElementType[] getSAFAgentArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(SAFAGENT, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Positions count saf-agent children only; remote-saf-context children are a different kind.
	 */
	public GroupElementType getSAFAgentArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(SAFAGENT, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of saf-agent children.
	 */
	public int sizeOfSAFAgentArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SAFAGENT);
		}
	}

	/**
	 * Rewrites the saf-agent run, leaving remote-saf-context children alone.
	 */
	public void setSAFAgentArray(GroupElementType[] safAgentArray) {
		check_orphaned();
		arraySetterHelper(safAgentArray, SAFAGENT);
	}

	public void setSAFAgentArray(int i, GroupElementType safAgent) {
		generatedSetterHelperImpl(safAgent, SAFAGENT, i, (short) 2);
	}

	public GroupElementType insertNewSAFAgent(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(SAFAGENT, i);
			return target;
		}
	}

	/**
	 * Appends an empty saf-agent child and returns it.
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
	 * Later saf-agent children move down one place.
	 */
	public void removeSAFAgent(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SAFAGENT, i);
		}
	}

	/**
	 * The remote-saf-context accessors mirror saf-agent, including IndexOutOfBoundsException for an
	 * index with no element.
	 */
	public GroupElementType[] getRemoteSAFContextArray() {
		// Filled under the monitor and returned after it is released, as in every array getter
		// here.
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(REMOTESAFCONTEXT, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With no remote-saf-context children even i = 0 throws.
	 */
	public GroupElementType getRemoteSAFContextArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(REMOTESAFCONTEXT, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of remote-saf-context children.
	 */
	public int sizeOfRemoteSAFContextArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(REMOTESAFCONTEXT);
		}
	}

	/**
	 * Replaces the remote-saf-context run from the array.
	 */
	public void setRemoteSAFContextArray(GroupElementType[] remoteSAFContextArray) {
		check_orphaned();
		arraySetterHelper(remoteSAFContextArray, REMOTESAFCONTEXT);
	}

	public void setRemoteSAFContextArray(int i, GroupElementType remoteSAFContext) {
		generatedSetterHelperImpl(remoteSAFContext, REMOTESAFCONTEXT, i, (short) 2);
	}

	/**
	 * Inserts an empty remote-saf-context child at i.
	 */
	public GroupElementType insertNewRemoteSAFContext(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(REMOTESAFCONTEXT, i);
			return target;
		}
	}

	public GroupElementType addNewRemoteSAFContext() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(REMOTESAFCONTEXT);
			return target;
		}
	}

	/**
	 * Removes the i-th remote-saf-context child; the rest close the gap.
	 */
	public void removeRemoteSAFContext(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(REMOTESAFCONTEXT, i);
		}
	}

	/**
	 * Snapshot of the startup-class children; shutdown-class children are a separate kind.
	 */
	public GroupElementType[] getStartupClassArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(STARTUPCLASS, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Positions count startup-class children only.
	 */
	public GroupElementType getStartupClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(STARTUPCLASS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of startup-class children.
	 */
	public int sizeOfStartupClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(STARTUPCLASS);
		}
	}

	/**
	 * Rewrites only the startup-class run.
	 */
	public void setStartupClassArray(GroupElementType[] startupClassArray) {
		check_orphaned();
		arraySetterHelper(startupClassArray, STARTUPCLASS);
	}

	public void setStartupClassArray(int i, GroupElementType startupClass) {
		generatedSetterHelperImpl(startupClass, STARTUPCLASS, i, (short) 2);
	}

	public GroupElementType insertNewStartupClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(STARTUPCLASS, i);
			return target;
		}
	}

	/**
	 * Appends an empty startup-class child.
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
	 * Later startup-class children shift down by one.
	 */
	public void removeStartupClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(STARTUPCLASS, i);
		}
	}

	/**
	 * Returns the wldf-system-resource children as a new array.
	 */
	public GroupElementType[] getWLDFSystemResourceArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(WLDFSYSTEMRESOURCE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With three wldf-system-resource children, i = 3 throws IndexOutOfBoundsException.
	 */
	public GroupElementType getWLDFSystemResourceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(WLDFSYSTEMRESOURCE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of wldf-system-resource children.
	 */
	public int sizeOfWLDFSystemResourceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WLDFSYSTEMRESOURCE);
		}
	}

	/**
	 * The wldf-system-resource run takes the array's length and order.
	 */
	public void setWLDFSystemResourceArray(GroupElementType[] wldfSystemResourceArray) {
		check_orphaned();
		arraySetterHelper(wldfSystemResourceArray, WLDFSYSTEMRESOURCE);
	}

	/**
	 * Updates an existing wldf-system-resource child in place.
	 */
	public void setWLDFSystemResourceArray(int i, GroupElementType wldfSystemResource) {
		generatedSetterHelperImpl(wldfSystemResource, WLDFSYSTEMRESOURCE, i,
				(short) 2);
	}

	public GroupElementType insertNewWLDFSystemResource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(WLDFSYSTEMRESOURCE, i);
			return target;
		}
	}

	/**
	 * Appends an empty wldf-system-resource child and returns it.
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
	 * Removes one wldf-system-resource child by position.
	 */
	public void removeWLDFSystemResource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WLDFSYSTEMRESOURCE, i);
		}
	}

	/**
	 * Snapshot of the work-manager children in document order.
	 */
	public GroupElementType[] getWorkManagerArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(WORKMANAGER, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Index counts work-manager children only; the request-class and constraint kinds are not
	 * counted.
	 */
	public GroupElementType getWorkManagerArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(WORKMANAGER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of work-manager children.
	 */
	public int sizeOfWorkManagerArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WORKMANAGER);
		}
	}

	/**
	 * Replaces all work-manager children with the array's entries.
	 */
	public void setWorkManagerArray(GroupElementType[] workManagerArray) {
		check_orphaned();
		arraySetterHelper(workManagerArray, WORKMANAGER);
	}

	public void setWorkManagerArray(int i, GroupElementType workManager) {
		generatedSetterHelperImpl(workManager, WORKMANAGER, i, (short) 2);
	}

	/**
	 * With managers w0, w1, w2 and i = 1 the result is w0, new, w1, w2.
	 */
	public GroupElementType insertNewWorkManager(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(WORKMANAGER, i);
			return target;
		}
	}

	public GroupElementType addNewWorkManager() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(WORKMANAGER);
			return target;
		}
	}

	/**
	 * Later work-manager children move down after the removal.
	 */
	public void removeWorkManager(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WORKMANAGER, i);
		}
	}

	/**
	 * Collects ws-reliable-delivery-policy children into a new array.
	 */
	public GroupElementType[] getWSReliableDeliveryPolicyArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(WSRELIABLEDELIVERYPOLICY, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * A missing ws-reliable-delivery-policy index throws rather than returning null.
	 */
	public GroupElementType getWSReliableDeliveryPolicyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(WSRELIABLEDELIVERYPOLICY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of ws-reliable-delivery-policy children.
	 */
	public int sizeOfWSReliableDeliveryPolicyArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WSRELIABLEDELIVERYPOLICY);
		}
	}

	/**
	 * Rewrites the ws-reliable-delivery-policy run from the array.
	 */
	public void setWSReliableDeliveryPolicyArray(GroupElementType[] wsReliableDeliveryPolicyArray) {
		check_orphaned();
		arraySetterHelper(wsReliableDeliveryPolicyArray, WSRELIABLEDELIVERYPOLICY);
	}

	public void setWSReliableDeliveryPolicyArray(int i, GroupElementType wsReliableDeliveryPolicy) {
		generatedSetterHelperImpl(wsReliableDeliveryPolicy, WSRELIABLEDELIVERYPOLICY, i,
				(short) 2);
	}

	public GroupElementType insertNewWSReliableDeliveryPolicy(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(WSRELIABLEDELIVERYPOLICY, i);
			return target;
		}
	}

	/**
	 * Appends an empty ws-reliable-delivery-policy child.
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
	 * Removes the i-th ws-reliable-delivery-policy child.
	 */
	public void removeWSReliableDeliveryPolicy(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WSRELIABLEDELIVERYPOLICY, i);
		}
	}

	/**
	 * Returns the wtc-server children as a new array.
	 */
	public GroupElementType[] getWTCServerArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(WTCSERVER, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Positions count wtc-server children only.
	 */
	public GroupElementType getWTCServerArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(WTCSERVER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of wtc-server children.
	 */
	public int sizeOfWTCServerArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WTCSERVER);
		}
	}

	/**
	 * Replaces the wtc-server run from the array.
	 */
	public void setWTCServerArray(GroupElementType[] wtcServerArray) {
		check_orphaned();
		arraySetterHelper(wtcServerArray, WTCSERVER);
	}

	public void setWTCServerArray(int i, GroupElementType wtcServer) {
		generatedSetterHelperImpl(wtcServer, WTCSERVER, i, (short) 2);
	}

	/**
	 * Inserts an empty wtc-server child at i; later ones move up.
	 */
	public GroupElementType insertNewWTCServer(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(WTCSERVER, i);
			return target;
		}
	}

	public GroupElementType addNewWTCServer() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(WTCSERVER);
			return target;
		}
	}

	/**
	 * Later wtc-server children shift down one place.
	 */
	public void removeWTCServer(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WTCSERVER, i);
		}
	}

	/**
	 * Snapshot of the shutdown-class children.
	 */
	public GroupElementType[] getShutdownClassArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(SHUTDOWNCLASS, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Index counts shutdown-class children only, not startup-class ones.
	 */
	public GroupElementType getShutdownClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(SHUTDOWNCLASS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of shutdown-class children.
	 */
	public int sizeOfShutdownClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SHUTDOWNCLASS);
		}
	}

	/**
	 * Rewrites only the shutdown-class run.
	 */
	public void setShutdownClassArray(GroupElementType[] shutdownClassArray) {
		check_orphaned();
		arraySetterHelper(shutdownClassArray, SHUTDOWNCLASS);
	}

	public void setShutdownClassArray(int i, GroupElementType shutdownClass) {
		generatedSetterHelperImpl(shutdownClass, SHUTDOWNCLASS, i, (short) 2);
	}

	public GroupElementType insertNewShutdownClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(SHUTDOWNCLASS, i);
			return target;
		}
	}

	/**
	 * Appends an empty shutdown-class child.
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
	 * Removes one shutdown-class child by position.
	 */
	public void removeShutdownClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SHUTDOWNCLASS, i);
		}
	}

	/**
	 * Collects the osgi-framework children into a new array.
	 */
	public GroupElementType[] getOsgiFrameworkArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(OSGIFRAMEWORK, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * With one osgi-framework child, i = 1 throws IndexOutOfBoundsException.
	 */
	public GroupElementType getOsgiFrameworkArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(OSGIFRAMEWORK, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of osgi-framework children.
	 */
	public int sizeOfOsgiFrameworkArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(OSGIFRAMEWORK);
		}
	}

	/**
	 * Replaces the osgi-framework run from the array.
	 */
	public void setOsgiFrameworkArray(GroupElementType[] osgiFrameworkArray) {
		check_orphaned();
		arraySetterHelper(osgiFrameworkArray, OSGIFRAMEWORK);
	}

	public void setOsgiFrameworkArray(int i, GroupElementType osgiFramework) {
		generatedSetterHelperImpl(osgiFramework, OSGIFRAMEWORK, i, (short) 2);
	}

	/**
	 * Inserts an empty osgi-framework child at i.
	 */
	public GroupElementType insertNewOsgiFramework(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(OSGIFRAMEWORK, i);
			return target;
		}
	}

	public GroupElementType addNewOsgiFramework() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(OSGIFRAMEWORK);
			return target;
		}
	}

	/**
	 * Later osgi-framework children shift down.
	 */
	public void removeOsgiFramework(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(OSGIFRAMEWORK, i);
		}
	}

	/**
	 * Snapshot of the virtual-host children; virtual-target children are a separate kind.
	 */
	public GroupElementType[] getVirtualHostArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(VIRTUALHOST, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Positions count virtual-host children only.
	 */
	public GroupElementType getVirtualHostArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(VIRTUALHOST, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of virtual-host children.
	 */
	public int sizeOfVirtualHostArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(VIRTUALHOST);
		}
	}

	/**
	 * Rewrites only the virtual-host run.
	 */
	public void setVirtualHostArray(GroupElementType[] virtualHostArray) {
		check_orphaned();
		arraySetterHelper(virtualHostArray, VIRTUALHOST);
	}

	public void setVirtualHostArray(int i, GroupElementType virtualHost) {
		generatedSetterHelperImpl(virtualHost, VIRTUALHOST, i, (short) 2);
	}

	public GroupElementType insertNewVirtualHost(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(VIRTUALHOST, i);
			return target;
		}
	}

	/**
	 * Appends an empty virtual-host child and returns it.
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
	 * Removes the i-th virtual-host child.
	 */
	public void removeVirtualHost(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(VIRTUALHOST, i);
		}
	}

	/**
	 * Returns the virtual-target children as a new array.
	 */
	public GroupElementType[] getVirtualTargetArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(VIRTUALTARGET, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Index counts virtual-target children only; a missing one throws.
	 */
	public GroupElementType getVirtualTargetArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(VIRTUALTARGET, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of virtual-target children, independent of virtual-host ones.
	 */
	public int sizeOfVirtualTargetArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(VIRTUALTARGET);
		}
	}

	/**
	 * Replaces the virtual-target run from the array.
	 */
	public void setVirtualTargetArray(GroupElementType[] virtualTargetArray) {
		check_orphaned();
		arraySetterHelper(virtualTargetArray, VIRTUALTARGET);
	}

	public void setVirtualTargetArray(int i, GroupElementType virtualTarget) {
		generatedSetterHelperImpl(virtualTarget, VIRTUALTARGET, i, (short) 2);
	}

	/**
	 * With targets t0, t1 and i = 0 the new child goes first.
	 */
	public GroupElementType insertNewVirtualTarget(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(VIRTUALTARGET, i);
			return target;
		}
	}

	public GroupElementType addNewVirtualTarget() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(VIRTUALTARGET);
			return target;
		}
	}

	/**
	 * Later virtual-target children move down one place.
	 */
	public void removeVirtualTarget(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(VIRTUALTARGET, i);
		}
	}

	/**
	 * Snapshot of the path-service children, the last GroupElementType kind in this class.
	 */
	public GroupElementType[] getPathServiceArray() {
		GroupElementType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(PATHSERVICE, targetList);
			result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * Positions count path-service children only.
	 */
	public GroupElementType getPathServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(PATHSERVICE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of path-service children.
	 */
	public int sizeOfPathServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PATHSERVICE);
		}
	}

	/**
	 * Rewrites the path-service run from the array.
	 */
	public void setPathServiceArray(GroupElementType[] pathServiceArray) {
		check_orphaned();
		arraySetterHelper(pathServiceArray, PATHSERVICE);
	}

	public void setPathServiceArray(int i, GroupElementType pathService) {
		generatedSetterHelperImpl(pathService, PATHSERVICE, i, (short) 2);
	}

	public GroupElementType insertNewPathService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(PATHSERVICE, i);
			return target;
		}
	}

	/**
	 * Appends an empty path-service child.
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
	 * Removes one path-service child by position.
	 */
	public void removePathService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PATHSERVICE, i);
		}
	}

	/**
	 * Builds a GroupRefType array instead of a GroupElementType one, so toArray needs an array of
	 * that type to accept the store's entries.
	 */
	public GroupRefType[] getGroupRefArray() {
		GroupRefType[] result;
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(GROUPREF, targetList);
			result = new GroupRefType[targetList.size()];
			targetList.toArray(result);
		}
		return result;
	}

	/**
	 * The cast is to GroupRefType; the out-of-range rule is the same as for the other kinds.
	 */
	public GroupRefType getGroupRefArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupRefType target = null;
			target = (GroupRefType) get_store().find_element_user(GROUPREF, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Count of group-ref children.
	 */
	public int sizeOfGroupRefArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(GROUPREF);
		}
	}

	/**
	 * Replaces the group-ref run with the given GroupRefType entries in order.
	 */
	public void setGroupRefArray(GroupRefType[] groupRefArray) {
		check_orphaned();
		arraySetterHelper(groupRefArray, GROUPREF);
	}

	/**
	 * Updates the value of an existing group-ref child in place; index i must already exist.
	 */
	public void setGroupRefArray(int i, GroupRefType groupRef) {
		generatedSetterHelperImpl(groupRef, GROUPREF, i, (short) 2);
	}

	/**
	 * Inserts an empty group-ref child at i and returns it typed as GroupRefType.
	 */
	public GroupRefType insertNewGroupRef(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupRefType target = null;
			target = (GroupRefType) get_store().insert_element_user(GROUPREF, i);
			return target;
		}
	}

	/**
	 * Appends an empty group-ref child; its index afterwards equals the previous size.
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
	 * Removes the i-th group-ref child; later ones shift down.
	 */
	public void removeGroupRef(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(GROUPREF, i);
		}
	}

	/**
	 * Returns the name attribute's text, or null when the element carries none; unlike the boolean
	 * attributes, no schema default is consulted.
	 */
	public String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Typed view of the same attribute, also null when absent, so callers must test the result
	 * before use.
	 */
	public NonEmptyString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString) get_store().find_attribute_user(NAME);
			return target;
		}
	}

	/**
	 * Find-then-add keeps at most one name attribute: the first call creates it, and later calls
	 * overwrite its value in place.
	 */
	public void setName(String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(NAME);
			}
			target.setStringValue(name);
		}
	}

	/**
	 * Copies the given typed value into the name attribute owned by this element, creating that
	 * attribute first if it is absent.
	 */
	public void xsetName(NonEmptyString name) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString) get_store().find_attribute_user(NAME);
			if (target == null) {
				target = (NonEmptyString) get_store().add_attribute_user(NAME);
			}
			target.set(name);
		}
	}

	/**
	 * Three-step result: a present attribute gives its own value; an absent one falls back to the
	 * schema default, if the schema declares one; with neither, the answer is false.
	 */
	public boolean getDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(DEFAULTTARGETING);
			if (target == null) {
				target = (SimpleValue) get_default_attribute_value(DEFAULTTARGETING);
			}
			// Reached when the attribute is missing and the schema gives no default; returning
			// false here avoids a NullPointerException on the call below.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Same fallback as getDefaultTargeting except the last step: with neither attribute nor
	 * default it returns null, not false.
	 */
	public XmlBoolean xgetDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(DEFAULTTARGETING);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(DEFAULTTARGETING);
			}
			return target;
		}
	}

	/**
	 * True only when the attribute is written in the document; a schema default does not count, so
	 * this can be false while getDefaultTargeting() returns true.
	 */
	public boolean isSetDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(DEFAULTTARGETING) != null;
		}
	}

	/**
	 * Always writes the attribute, even for false, so isSetDefaultTargeting() reports true
	 * afterwards; removing it is the job of unsetDefaultTargeting.
	 */
	public void setDefaultTargeting(boolean defaultTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(DEFAULTTARGETING);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(DEFAULTTARGETING);
			}
			target.setBooleanValue(defaultTargeting);
		}
	}

	/**
	 * Copies a typed boolean into the attribute, creating it first if absent, in the same
	 * find-then-add order as the plain setter.
	 */
	public void xsetDefaultTargeting(XmlBoolean defaultTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(DEFAULTTARGETING);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(DEFAULTTARGETING);
			}
			target.set(defaultTargeting);
		}
	}

	/**
	 * Removes the written attribute; afterwards the getter falls back to the schema default or to
	 * false, and isSetDefaultTargeting() returns false.
	 */
	public void unsetDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(DEFAULTTARGETING);
		}
	}

	/**
	 * Same three-step fallback as default-targeting, applied to manual-targeting: written value,
	 * then schema default, then false.
	 */
	public boolean getManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(MANUALTARGETING);
			if (target == null) {
				target = (SimpleValue) get_default_attribute_value(MANUALTARGETING);
			}
			// Guards the case where neither the attribute nor a default exists.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Returns null rather than false when neither the attribute nor a default exists.
	 */
	public XmlBoolean xgetManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(MANUALTARGETING);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(MANUALTARGETING);
			}
			return target;
		}
	}

	/**
	 * Presence check only; a default value leaves this false.
	 */
	public boolean isSetManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(MANUALTARGETING) != null;
		}
	}

	/**
	 * The attribute is created on first use and reused on later calls, so the element never
	 * carries two manual-targeting attributes.
	 */
	public void setManualTargeting(boolean manualTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(MANUALTARGETING);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(MANUALTARGETING);
			}
			target.setBooleanValue(manualTargeting);
		}
	}

	/**
	 * Typed counterpart of setManualTargeting, with the same create-if-absent step.
	 */
	public void xsetManualTargeting(XmlBoolean manualTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(MANUALTARGETING);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(MANUALTARGETING);
			}
			target.set(manualTargeting);
		}
	}

	/**
	 * After removal the getter falls back again, and isSetManualTargeting() returns false.
	 */
	public void unsetManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(MANUALTARGETING);
		}
	}

	/**
	 * Reads singleton with the same fallback order: written attribute, schema default, then false.
	 */
	public boolean getSingleton() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SINGLETON);
			if (target == null) {
				target = (SimpleValue) get_default_attribute_value(SINGLETON);
			}
			// Without this check an element with no singleton attribute and no default would fail
			// on the call below.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * May return null when neither the attribute nor a default exists; callers must test for it.
	 */
	public XmlBoolean xgetSingleton() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(SINGLETON);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(SINGLETON);
			}
			return target;
		}
	}

	/**
	 * Reports whether singleton is written in the document, regardless of any default.
	 */
	public boolean isSetSingleton() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(SINGLETON) != null;
		}
	}

	/**
	 * Writing false still creates the attribute, which is different from unsetSingleton, where it
	 * is absent and the default applies.
	 */
	public void setSingleton(boolean singleton) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SINGLETON);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(SINGLETON);
			}
			target.setBooleanValue(singleton);
		}
	}

	/**
	 * Copies the typed value into the singleton attribute, creating it first if absent.
	 */
	public void xsetSingleton(XmlBoolean singleton) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(SINGLETON);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(SINGLETON);
			}
			target.set(singleton);
		}
	}

	/**
	 * Removes the singleton attribute, so getSingleton() falls back to the default or false.
	 */
	public void unsetSingleton() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(SINGLETON);
		}
	}
}
