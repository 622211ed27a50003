package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.GroupElementType;
import com.oracle.cie.domain.xml.configgroups.GroupRefType;
import com.oracle.cie.domain.xml.configgroups.GroupType;
import com.oracle.cie.domain.xml.configgroups.NonEmptyString;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class GroupTypeImpl extends XmlComplexContentImpl implements GroupType {

	/**
	 * The serial version stays fixed so that serialized instances keep matching this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The schema type is passed unchanged to the base class, which uses it to resolve the elements
	 * and attributes named below.
	 */
	public GroupTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * These are the child element names in the config-groups namespace. Each accessor family below
	 * reads and writes only elements with its own name, so each kind behaves as its own indexed
	 * list.
	 */
	private static final javax.xml.namespace.QName LIBRARY$0 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "library");
	private static final javax.xml.namespace.QName APPLICATION$2 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "application");
	private static final javax.xml.namespace.QName CUSTOMSERVICE$4 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "customService");
	private static final javax.xml.namespace.QName CONNECTIONFACTORY$6 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "connectionFactory");
	private static final javax.xml.namespace.QName QUEUECONNECTIONFACTORY$8 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "queueConnectionFactory");
	private static final javax.xml.namespace.QName TOPICCONNECTIONFACTORY$10 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "topicConnectionFactory");
	private static final javax.xml.namespace.QName QUEUE$12 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "queue");
	private static final javax.xml.namespace.QName TOPIC$14 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "topic");
	private static final javax.xml.namespace.QName ACTIVATIONSPEC$16 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "activationSpec");
	private static final javax.xml.namespace.QName DATASOURCE$18 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "datasource");
	private static final javax.xml.namespace.QName URLPROVIDER$20 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "URLProvider");
	private static final javax.xml.namespace.QName WORKMANAGER$22 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "workManager");
	private static final javax.xml.namespace.QName BUSMEMBER$24 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "busMember");
	private static final javax.xml.namespace.QName RESOURCEADAPTER$26 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "resourceAdapter");
	/**
	 * group-ref is the only child element whose items are GroupRefType rather than
	 * GroupElementType. The casts in its accessors depend on this.
	 */
	private static final javax.xml.namespace.QName GROUPREF$28 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "group-ref");
	/**
	 * The attributes use the empty namespace, unlike the child elements above, so they are matched
	 * as unqualified names. Giving them the config-groups namespace would stop the attributes of
	 * existing documents from being found.
	 */
	private static final javax.xml.namespace.QName NAME$30 = new javax.xml.namespace.QName("", "name");
	private static final javax.xml.namespace.QName DEFAULTTARGETING$32 = new javax.xml.namespace.QName("", "default-targeting");
	private static final javax.xml.namespace.QName MANUALTARGETING$34 = new javax.xml.namespace.QName("", "manual-targeting");

	/**
	 * Gets array of all "library" elements
	 */
	public GroupElementType[] getLibraryArray() {
		// Every accessor holds monitor() so that reads and writes on the shared document store do
		// not interleave. check_orphaned runs first, so a detached object fails before the store
		// is touched.
		synchronized (monitor()) {
			check_orphaned();
			// This builds a fresh array from the elements matched now. With no library elements
			// the result is a zero-length array, never null. Later additions or removals do not
			// change this array's length.
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(LIBRARY$0, targetList);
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
			// The store returns null when no library element sits at index i. This covers a
			// negative i and any i at or above sizeOfLibraryArray().
			target = (GroupElementType) get_store().find_element_user(LIBRARY$0, i);
			if (target == null) {
				// The null is turned into an exception, so the indexed getter never returns null.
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
			return get_store().count_elements(LIBRARY$0);
		}
	}

	/**
	 * Sets array of all "library" element
	 */
	public void setLibraryArray(GroupElementType[] libraryArray) {
		check_orphaned();
		// This replaces every existing library element with the array's contents, in array order.
		arraySetterHelper(libraryArray, LIBRARY$0);
	}

	/**
	 * Sets ith "library" element
	 */
	public void setLibraryArray(int i, GroupElementType library) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			// Only an existing element can be overwritten; this setter never appends. For example,
			// with 2 library elements the valid values of i are 0 and 1.
			target = (GroupElementType) get_store().find_element_user(LIBRARY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// The content of the element already at index i is replaced by the content of library.
			target.set(library);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "library" element
	 */
	public GroupElementType insertNewLibrary(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			// The new empty element takes index i among the library elements, and the elements
			// that were at i and beyond move up by one.
			target = (GroupElementType) get_store().insert_element_user(LIBRARY$0, i);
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
			// The new empty element becomes the last library element, at index
			// sizeOfLibraryArray() - 1 after the call.
			target = (GroupElementType) get_store().add_element_user(LIBRARY$0);
			return target;
		}
	}

	/**
	 * Removes the ith "library" element
	 */
	public void removeLibrary(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The library elements after i move down by one index. In a removal loop, go from the
			// highest index down. For example, with 3 elements, removeLibrary(0) followed by
			// removeLibrary(1) removes the original first and third elements.
			get_store().remove_element(LIBRARY$0, i);
		}
	}

	/**
	 * Gets array of all "application" elements
	 */
	public GroupElementType[] getApplicationArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(APPLICATION$2, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "application" element
	 */
	public GroupElementType getApplicationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(APPLICATION$2, i);
			if (target == null) {
				// This is the out-of-range case, handled as for library: no application element
				// sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "application" element
	 */
	public int sizeOfApplicationArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(APPLICATION$2);
		}
	}

	/**
	 * Sets array of all "application" element
	 */
	public void setApplicationArray(GroupElementType[] applicationArray) {
		check_orphaned();
		// This replaces all application elements with the array's contents, in order.
		arraySetterHelper(applicationArray, APPLICATION$2);
	}

	/**
	 * Sets ith "application" element
	 */
	public void setApplicationArray(int i, GroupElementType application) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(APPLICATION$2, i);
			// The indexed setter only overwrites an existing element and never appends.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(application);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "application" element
	 */
	public GroupElementType insertNewApplication(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			// The elements that were at index i and above move up by one.
			target = (GroupElementType) get_store().insert_element_user(APPLICATION$2, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "application" element
	 */
	public GroupElementType addNewApplication() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(APPLICATION$2);
			return target;
		}
	}

	/**
	 * Removes the ith "application" element
	 */
	public void removeApplication(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later application elements shift down by one index.
			get_store().remove_element(APPLICATION$2, i);
		}
	}

	/**
	 * Gets array of all "customService" elements
	 */
	public GroupElementType[] getCustomServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(CUSTOMSERVICE$4, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "customService" element
	 */
	public GroupElementType getCustomServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(CUSTOMSERVICE$4, i);
			if (target == null) {
				// No customService element sits at index i, so the getter throws rather than
				// returning null.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "customService" element
	 */
	public int sizeOfCustomServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CUSTOMSERVICE$4);
		}
	}

	/**
	 * Sets array of all "customService" element
	 */
	public void setCustomServiceArray(GroupElementType[] customServiceArray) {
		check_orphaned();
		// This replaces all customService elements with the array's contents, in order.
		arraySetterHelper(customServiceArray, CUSTOMSERVICE$4);
	}

	/**
	 * Sets ith "customService" element
	 */
	public void setCustomServiceArray(int i, GroupElementType customService) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(CUSTOMSERVICE$4, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(customService);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "customService" element
	 */
	public GroupElementType insertNewCustomService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(CUSTOMSERVICE$4, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "customService" element
	 */
	public GroupElementType addNewCustomService() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(CUSTOMSERVICE$4);
			return target;
		}
	}

	/**
	 * Removes the ith "customService" element
	 */
	public void removeCustomService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later customService elements shift down by one index.
			get_store().remove_element(CUSTOMSERVICE$4, i);
		}
	}

	/**
	 * Gets array of all "connectionFactory" elements
	 */
	public GroupElementType[] getConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(CONNECTIONFACTORY$6, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "connectionFactory" element
	 */
	public GroupElementType getConnectionFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(CONNECTIONFACTORY$6, i);
			if (target == null) {
				// No connectionFactory element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "connectionFactory" element
	 */
	public int sizeOfConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONNECTIONFACTORY$6);
		}
	}

	/**
	 * Sets array of all "connectionFactory" element
	 */
	public void setConnectionFactoryArray(GroupElementType[] connectionFactoryArray) {
		check_orphaned();
		// This replaces all connectionFactory elements with the array's contents, in order.
		arraySetterHelper(connectionFactoryArray, CONNECTIONFACTORY$6);
	}

	/**
	 * Sets ith "connectionFactory" element
	 */
	public void setConnectionFactoryArray(int i, GroupElementType connectionFactory) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(CONNECTIONFACTORY$6, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(connectionFactory);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "connectionFactory" element
	 */
	public GroupElementType insertNewConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(CONNECTIONFACTORY$6, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "connectionFactory" element
	 */
	public GroupElementType addNewConnectionFactory() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(CONNECTIONFACTORY$6);
			return target;
		}
	}

	/**
	 * Removes the ith "connectionFactory" element
	 */
	public void removeConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later connectionFactory elements shift down by one index.
			get_store().remove_element(CONNECTIONFACTORY$6, i);
		}
	}

	/**
	 * Gets array of all "queueConnectionFactory" elements
	 */
	public GroupElementType[] getQueueConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(QUEUECONNECTIONFACTORY$8, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "queueConnectionFactory" element
	 */
	public GroupElementType getQueueConnectionFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(QUEUECONNECTIONFACTORY$8, i);
			if (target == null) {
				// No queueConnectionFactory element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "queueConnectionFactory" element
	 */
	public int sizeOfQueueConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(QUEUECONNECTIONFACTORY$8);
		}
	}

	/**
	 * Sets array of all "queueConnectionFactory" element
	 */
	public void setQueueConnectionFactoryArray(GroupElementType[] queueConnectionFactoryArray) {
		check_orphaned();
		// This replaces all queueConnectionFactory elements with the array's contents, in order.
		arraySetterHelper(queueConnectionFactoryArray, QUEUECONNECTIONFACTORY$8);
	}

	/**
	 * Sets ith "queueConnectionFactory" element
	 */
	public void setQueueConnectionFactoryArray(int i, GroupElementType queueConnectionFactory) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(QUEUECONNECTIONFACTORY$8, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(queueConnectionFactory);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "queueConnectionFactory" element
	 */
	public GroupElementType insertNewQueueConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(QUEUECONNECTIONFACTORY$8, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "queueConnectionFactory" element
	 */
	public GroupElementType addNewQueueConnectionFactory() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(QUEUECONNECTIONFACTORY$8);
			return target;
		}
	}

	/**
	 * Removes the ith "queueConnectionFactory" element
	 */
	public void removeQueueConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later queueConnectionFactory elements shift down by one index.
			get_store().remove_element(QUEUECONNECTIONFACTORY$8, i);
		}
	}

	/**
	 * Gets array of all "topicConnectionFactory" elements
	 */
	public GroupElementType[] getTopicConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(TOPICCONNECTIONFACTORY$10, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "topicConnectionFactory" element
	 */
	public GroupElementType getTopicConnectionFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(TOPICCONNECTIONFACTORY$10, i);
			if (target == null) {
				// No topicConnectionFactory element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "topicConnectionFactory" element
	 */
	public int sizeOfTopicConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TOPICCONNECTIONFACTORY$10);
		}
	}

	/**
	 * Sets array of all "topicConnectionFactory" element
	 */
	public void setTopicConnectionFactoryArray(GroupElementType[] topicConnectionFactoryArray) {
		check_orphaned();
		// This replaces all topicConnectionFactory elements with the array's contents, in order.
		arraySetterHelper(topicConnectionFactoryArray, TOPICCONNECTIONFACTORY$10);
	}

	/**
	 * Sets ith "topicConnectionFactory" element
	 */
	public void setTopicConnectionFactoryArray(int i, GroupElementType topicConnectionFactory) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(TOPICCONNECTIONFACTORY$10, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(topicConnectionFactory);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "topicConnectionFactory" element
	 */
	public GroupElementType insertNewTopicConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(TOPICCONNECTIONFACTORY$10, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "topicConnectionFactory" element
	 */
	public GroupElementType addNewTopicConnectionFactory() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(TOPICCONNECTIONFACTORY$10);
			return target;
		}
	}

	/**
	 * Removes the ith "topicConnectionFactory" element
	 */
	public void removeTopicConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later topicConnectionFactory elements shift down by one index.
			get_store().remove_element(TOPICCONNECTIONFACTORY$10, i);
		}
	}

	/**
	 * Gets array of all "queue" elements
	 */
	public GroupElementType[] getQueueArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(QUEUE$12, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "queue" element
	 */
	public GroupElementType getQueueArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(QUEUE$12, i);
			if (target == null) {
				// No queue element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "queue" element
	 */
	public int sizeOfQueueArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(QUEUE$12);
		}
	}

	/**
	 * Sets array of all "queue" element
	 */
	public void setQueueArray(GroupElementType[] queueArray) {
		check_orphaned();
		// This replaces all queue elements with the array's contents, in order.
		arraySetterHelper(queueArray, QUEUE$12);
	}

	/**
	 * Sets ith "queue" element
	 */
	public void setQueueArray(int i, GroupElementType queue) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(QUEUE$12, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(queue);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "queue" element
	 */
	public GroupElementType insertNewQueue(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(QUEUE$12, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "queue" element
	 */
	public GroupElementType addNewQueue() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(QUEUE$12);
			return target;
		}
	}

	/**
	 * Removes the ith "queue" element
	 */
	public void removeQueue(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later queue elements shift down by one index.
			get_store().remove_element(QUEUE$12, i);
		}
	}

	/**
	 * Gets array of all "topic" elements
	 */
	public GroupElementType[] getTopicArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(TOPIC$14, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "topic" element
	 */
	public GroupElementType getTopicArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(TOPIC$14, i);
			if (target == null) {
				// No topic element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "topic" element
	 */
	public int sizeOfTopicArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TOPIC$14);
		}
	}

	/**
	 * Sets array of all "topic" element
	 */
	public void setTopicArray(GroupElementType[] topicArray) {
		check_orphaned();
		// This replaces all topic elements with the array's contents, in order.
		arraySetterHelper(topicArray, TOPIC$14);
	}

	/**
	 * Sets ith "topic" element
	 */
	public void setTopicArray(int i, GroupElementType topic) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(TOPIC$14, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(topic);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "topic" element
	 */
	public GroupElementType insertNewTopic(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(TOPIC$14, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "topic" element
	 */
	public GroupElementType addNewTopic() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(TOPIC$14);
			return target;
		}
	}

	/**
	 * Removes the ith "topic" element
	 */
	public void removeTopic(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later topic elements shift down by one index.
			get_store().remove_element(TOPIC$14, i);
		}
	}

	/**
	 * Gets array of all "activationSpec" elements
	 */
	public GroupElementType[] getActivationSpecArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(ACTIVATIONSPEC$16, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "activationSpec" element
	 */
	public GroupElementType getActivationSpecArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(ACTIVATIONSPEC$16, i);
			if (target == null) {
				// No activationSpec element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "activationSpec" element
	 */
	public int sizeOfActivationSpecArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ACTIVATIONSPEC$16);
		}
	}

	/**
	 * Sets array of all "activationSpec" element
	 */
	public void setActivationSpecArray(GroupElementType[] activationSpecArray) {
		check_orphaned();
		// This replaces all activationSpec elements with the array's contents, in order.
		arraySetterHelper(activationSpecArray, ACTIVATIONSPEC$16);
	}

	/**
	 * Sets ith "activationSpec" element
	 */
	public void setActivationSpecArray(int i, GroupElementType activationSpec) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(ACTIVATIONSPEC$16, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(activationSpec);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "activationSpec" element
	 */
	public GroupElementType insertNewActivationSpec(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(ACTIVATIONSPEC$16, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "activationSpec" element
	 */
	public GroupElementType addNewActivationSpec() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(ACTIVATIONSPEC$16);
			return target;
		}
	}

	/**
	 * Removes the ith "activationSpec" element
	 */
	public void removeActivationSpec(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later activationSpec elements shift down by one index.
			get_store().remove_element(ACTIVATIONSPEC$16, i);
		}
	}

	/**
	 * Gets array of all "datasource" elements
	 */
	public GroupElementType[] getDatasourceArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(DATASOURCE$18, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "datasource" element
	 */
	public GroupElementType getDatasourceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(DATASOURCE$18, i);
			if (target == null) {
				// No datasource element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "datasource" element
	 */
	public int sizeOfDatasourceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(DATASOURCE$18);
		}
	}

	/**
	 * Sets array of all "datasource" element
	 */
	public void setDatasourceArray(GroupElementType[] datasourceArray) {
		check_orphaned();
		// This replaces all datasource elements with the array's contents, in order.
		arraySetterHelper(datasourceArray, DATASOURCE$18);
	}

	/**
	 * Sets ith "datasource" element
	 */
	public void setDatasourceArray(int i, GroupElementType datasource) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(DATASOURCE$18, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(datasource);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "datasource" element
	 */
	public GroupElementType insertNewDatasource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(DATASOURCE$18, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "datasource" element
	 */
	public GroupElementType addNewDatasource() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(DATASOURCE$18);
			return target;
		}
	}

	/**
	 * Removes the ith "datasource" element
	 */
	public void removeDatasource(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later datasource elements shift down by one index.
			get_store().remove_element(DATASOURCE$18, i);
		}
	}

	/**
	 * Gets array of all "URLProvider" elements
	 */
	public GroupElementType[] getURLProviderArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(URLPROVIDER$20, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "URLProvider" element
	 */
	public GroupElementType getURLProviderArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(URLPROVIDER$20, i);
			if (target == null) {
				// No URLProvider element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "URLProvider" element
	 */
	public int sizeOfURLProviderArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(URLPROVIDER$20);
		}
	}

	/**
	 * Sets array of all "URLProvider" element
	 */
	public void setURLProviderArray(GroupElementType[] urlProviderArray) {
		check_orphaned();
		// This replaces all URLProvider elements with the array's contents, in order.
		arraySetterHelper(urlProviderArray, URLPROVIDER$20);
	}

	/**
	 * Sets ith "URLProvider" element
	 */
	public void setURLProviderArray(int i, GroupElementType urlProvider) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(URLPROVIDER$20, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(urlProvider);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "URLProvider" element
	 */
	public GroupElementType insertNewURLProvider(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(URLPROVIDER$20, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "URLProvider" element
	 */
	public GroupElementType addNewURLProvider() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(URLPROVIDER$20);
			return target;
		}
	}

	/**
	 * Removes the ith "URLProvider" element
	 */
	public void removeURLProvider(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later URLProvider elements shift down by one index.
			get_store().remove_element(URLPROVIDER$20, i);
		}
	}

	/**
	 * Gets array of all "workManager" elements
	 */
	public GroupElementType[] getWorkManagerArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(WORKMANAGER$22, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "workManager" element
	 */
	public GroupElementType getWorkManagerArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(WORKMANAGER$22, i);
			if (target == null) {
				// No workManager element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "workManager" element
	 */
	public int sizeOfWorkManagerArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WORKMANAGER$22);
		}
	}

	/**
	 * Sets array of all "workManager" element
	 */
	public void setWorkManagerArray(GroupElementType[] workManagerArray) {
		check_orphaned();
		// This replaces all workManager elements with the array's contents, in order.
		arraySetterHelper(workManagerArray, WORKMANAGER$22);
	}

	/**
	 * Sets ith "workManager" element
	 */
	public void setWorkManagerArray(int i, GroupElementType workManager) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(WORKMANAGER$22, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(workManager);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "workManager" element
	 */
	public GroupElementType insertNewWorkManager(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(WORKMANAGER$22, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "workManager" element
	 */
	public GroupElementType addNewWorkManager() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(WORKMANAGER$22);
			return target;
		}
	}

	/**
	 * Removes the ith "workManager" element
	 */
	public void removeWorkManager(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later workManager elements shift down by one index.
			get_store().remove_element(WORKMANAGER$22, i);
		}
	}

	/**
	 * Gets array of all "busMember" elements
	 */
	public GroupElementType[] getBusMemberArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(BUSMEMBER$24, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "busMember" element
	 */
	public GroupElementType getBusMemberArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(BUSMEMBER$24, i);
			if (target == null) {
				// No busMember element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "busMember" element
	 */
	public int sizeOfBusMemberArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(BUSMEMBER$24);
		}
	}

	/**
	 * Sets array of all "busMember" element
	 */
	public void setBusMemberArray(GroupElementType[] busMemberArray) {
		check_orphaned();
		// This replaces all busMember elements with the array's contents, in order.
		arraySetterHelper(busMemberArray, BUSMEMBER$24);
	}

	/**
	 * Sets ith "busMember" element
	 */
	public void setBusMemberArray(int i, GroupElementType busMember) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(BUSMEMBER$24, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(busMember);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "busMember" element
	 */
	public GroupElementType insertNewBusMember(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(BUSMEMBER$24, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "busMember" element
	 */
	public GroupElementType addNewBusMember() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(BUSMEMBER$24);
			return target;
		}
	}

	/**
	 * Removes the ith "busMember" element
	 */
	public void removeBusMember(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later busMember elements shift down by one index.
			get_store().remove_element(BUSMEMBER$24, i);
		}
	}

	/**
	 * Gets array of all "resourceAdapter" elements
	 */
	public GroupElementType[] getResourceAdapterArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(RESOURCEADAPTER$26, targetList);
			GroupElementType[] result = new GroupElementType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "resourceAdapter" element
	 */
	public GroupElementType getResourceAdapterArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(RESOURCEADAPTER$26, i);
			if (target == null) {
				// No resourceAdapter element sits at index i.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "resourceAdapter" element
	 */
	public int sizeOfResourceAdapterArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RESOURCEADAPTER$26);
		}
	}

	/**
	 * Sets array of all "resourceAdapter" element
	 */
	public void setResourceAdapterArray(GroupElementType[] resourceAdapterArray) {
		check_orphaned();
		// This replaces all resourceAdapter elements with the array's contents, in order.
		arraySetterHelper(resourceAdapterArray, RESOURCEADAPTER$26);
	}

	/**
	 * Sets ith "resourceAdapter" element
	 */
	public void setResourceAdapterArray(int i, GroupElementType resourceAdapter) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().find_element_user(RESOURCEADAPTER$26, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(resourceAdapter);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "resourceAdapter" element
	 */
	public GroupElementType insertNewResourceAdapter(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().insert_element_user(RESOURCEADAPTER$26, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "resourceAdapter" element
	 */
	public GroupElementType addNewResourceAdapter() {
		synchronized (monitor()) {
			check_orphaned();
			GroupElementType target = null;
			target = (GroupElementType) get_store().add_element_user(RESOURCEADAPTER$26);
			return target;
		}
	}

	/**
	 * Removes the ith "resourceAdapter" element
	 */
	public void removeResourceAdapter(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later resourceAdapter elements shift down by one index.
			get_store().remove_element(RESOURCEADAPTER$26, i);
		}
	}

	/**
	 * Gets array of all "group-ref" elements
	 */
	public GroupRefType[] getGroupRefArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(GROUPREF$28, targetList);
			// The array is typed GroupRefType, matching the group-ref element. It is a zero-length
			// array, never null, when there are no references.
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
			target = (GroupRefType) get_store().find_element_user(GROUPREF$28, i);
			if (target == null) {
				// No group-ref element sits at index i.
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
			return get_store().count_elements(GROUPREF$28);
		}
	}

	/**
	 * Sets array of all "group-ref" element
	 */
	public void setGroupRefArray(GroupRefType[] groupRefArray) {
		check_orphaned();
		// This replaces all group-ref elements with the array's contents, in order.
		arraySetterHelper(groupRefArray, GROUPREF$28);
	}

	/**
	 * Sets ith "group-ref" element
	 */
	public void setGroupRefArray(int i, GroupRefType groupRef) {
		synchronized (monitor()) {
			check_orphaned();
			GroupRefType target = null;
			// Only an existing group-ref can be overwritten; i must be below
			// sizeOfGroupRefArray().
			target = (GroupRefType) get_store().find_element_user(GROUPREF$28, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(groupRef);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "group-ref" element
	 */
	public GroupRefType insertNewGroupRef(int i) {
		synchronized (monitor()) {
			check_orphaned();
			GroupRefType target = null;
			// The references that were at index i and above move up by one.
			target = (GroupRefType) get_store().insert_element_user(GROUPREF$28, i);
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
			target = (GroupRefType) get_store().add_element_user(GROUPREF$28);
			return target;
		}
	}

	/**
	 * Removes the ith "group-ref" element
	 */
	public void removeGroupRef(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The later group-ref elements shift down by one index, so remove from the highest
			// index down when clearing several.
			get_store().remove_element(GROUPREF$28, i);
		}
	}

	/**
	 * Gets the "name" attribute
	 */
	public String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$30);
			// Unlike the targeting attributes, no schema default is consulted. An absent name
			// yields null.
			if (target == null) {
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
			// This is null when the attribute is absent; callers must check before use.
			target = (NonEmptyString) get_store().find_attribute_user(NAME$30);
			return target;
		}
	}

	/**
	 * Sets the "name" attribute
	 */
	public void setName(String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$30);
			if (target == null) {
				// The name attribute is created on first write, so setName also works on a group
				// that had no name.
				target = (SimpleValue) get_store().add_attribute_user(NAME$30);
			}
			target.setStringValue(name);
		}
	}

	/**
	 * Sets (as xml) the "name" attribute
	 */
	public void xsetName(NonEmptyString name) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString) get_store().find_attribute_user(NAME$30);
			if (target == null) {
				// The name attribute is created on first write, the same as in setName.
				target = (NonEmptyString) get_store().add_attribute_user(NAME$30);
			}
			target.set(name);
		}
	}

	/**
	 * Gets the "default-targeting" attribute
	 */
	public boolean getDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(DEFAULTTARGETING$32);
			if (target == null) {
				// When the attribute is absent from the document, the schema's declared default
				// for default-targeting is used instead. A group without the attribute therefore
				// reports that default, not false.
				target = (SimpleValue) get_default_attribute_value(DEFAULTTARGETING$32);
			}
			// This is reached only when the attribute is absent and the schema gives no default.
			// False is returned then, which looks the same as an explicit false; use
			// isSetDefaultTargeting to tell the two apart.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "default-targeting" attribute
	 */
	public org.apache.xmlbeans.XmlBoolean xgetDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(DEFAULTTARGETING$32);
			if (target == null) {
				// This falls back to the schema default like the plain getter, but has no final
				// fallback. The result is null when the attribute is absent and no default exists,
				// so callers must check for null.
				target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(DEFAULTTARGETING$32);
			}
			return target;
		}
	}

	/**
	 * True if has "default-targeting" attribute
	 */
	public boolean isSetDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			// This reports only whether the attribute is written in the document. A value that
			// comes from the schema default counts as not set.
			return get_store().find_attribute_user(DEFAULTTARGETING$32) != null;
		}
	}

	/**
	 * Sets the "default-targeting" attribute
	 */
	public void setDefaultTargeting(boolean defaultTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(DEFAULTTARGETING$32);
			if (target == null) {
				// The attribute is created on first write, so setting a value on a group that
				// lacked it adds the attribute instead of failing.
				target = (SimpleValue) get_store().add_attribute_user(DEFAULTTARGETING$32);
			}
			target.setBooleanValue(defaultTargeting);
		}
	}

	/**
	 * Sets (as xml) the "default-targeting" attribute
	 */
	public void xsetDefaultTargeting(org.apache.xmlbeans.XmlBoolean defaultTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(DEFAULTTARGETING$32);
			if (target == null) {
				// The attribute is created on first write, the same as in setDefaultTargeting.
				target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(DEFAULTTARGETING$32);
			}
			target.set(defaultTargeting);
		}
	}

	/**
	 * Unsets the "default-targeting" attribute
	 */
	public void unsetDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal the getters fall back to the schema default again, or to false (plain
			// getter) and null (xml getter) if there is none.
			get_store().remove_attribute(DEFAULTTARGETING$32);
		}
	}

	/**
	 * Gets the "manual-targeting" attribute
	 */
	public boolean getManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(MANUALTARGETING$34);
			if (target == null) {
				// When the attribute is absent, the schema's declared default for manual-targeting
				// is used, as for default-targeting.
				target = (SimpleValue) get_default_attribute_value(MANUALTARGETING$34);
			}
			// This is reached only when the attribute is absent and the schema gives no default.
			// False is returned then, which looks the same as an explicit false; use
			// isSetManualTargeting to tell them apart.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "manual-targeting" attribute
	 */
	public org.apache.xmlbeans.XmlBoolean xgetManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(MANUALTARGETING$34);
			if (target == null) {
				// There is no final fallback here. The result is null when the attribute is absent
				// and no schema default exists.
				target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(MANUALTARGETING$34);
			}
			return target;
		}
	}

	/**
	 * True if has "manual-targeting" attribute
	 */
	public boolean isSetManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			// A value supplied only by the schema default counts as not set.
			return get_store().find_attribute_user(MANUALTARGETING$34) != null;
		}
	}

	/**
	 * Sets the "manual-targeting" attribute
	 */
	public void setManualTargeting(boolean manualTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(MANUALTARGETING$34);
			if (target == null) {
				// The attribute is created on first write.
				target = (SimpleValue) get_store().add_attribute_user(MANUALTARGETING$34);
			}
			target.setBooleanValue(manualTargeting);
		}
	}

	/**
	 * Sets (as xml) the "manual-targeting" attribute
	 */
	public void xsetManualTargeting(org.apache.xmlbeans.XmlBoolean manualTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(MANUALTARGETING$34);
			if (target == null) {
				// The attribute is created on first write.
				target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(MANUALTARGETING$34);
			}
			target.set(manualTargeting);
		}
	}

	/**
	 * Unsets the "manual-targeting" attribute
	 */
	public void unsetManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal the getters report the schema default again, or false and null if
			// there is none.
			get_store().remove_attribute(MANUALTARGETING$34);
		}
	}
}
