/*
 * Exposes the repeated child elements of a JMS provider XML element as six independent typed
 * lists: plain, queue and topic connection factories, queues, topics and activation specs. Each
 * accessor goes to the inherited XMLBeans store, keyed only by the child's QName. Each list is
 * therefore the ordered run of children with that name, and an index counts only within that name.
 * Every method first calls check_orphaned. All but the whole-array setters do their store work
 * inside a synchronized block on monitor(), so reads and edits through these accessors are
 * serialized.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.ActivationSpecType;
import com.oracle.cie.domain.xml.was.jms.ConnectionFactoryType;
import com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType;
import com.oracle.cie.domain.xml.was.jms.QueueConnectionFactoryType;
import com.oracle.cie.domain.xml.was.jms.QueueType;
import com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType;
import com.oracle.cie.domain.xml.was.jms.TopicType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DefaultJmsProviderTypeImpl extends XmlComplexContentImpl implements DefaultJmsProviderType {
	private static final long serialVersionUID = 1L;

	/**
	 * The schema type passed here goes straight to the XMLBeans base, which uses it to describe
	 * and validate this element's content.
	 */
	public DefaultJmsProviderTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * One QName per child list; every accessor below for a given list passes the same constant, so
	 * changing a name or namespace here retargets all eight methods of that list at once.
	 */
	private static final QName CONNECTIONFACTORY$0 = new QName(
			"http://xmlns.oracle.com/cie/was/jms", "connectionFactory");
	private static final QName QUEUECONNECTIONFACTORY$2 = new QName(
			"http://xmlns.oracle.com/cie/was/jms", "queueConnectionFactory");
	private static final QName TOPICCONNECTIONFACTORY$4 = new QName(
			"http://xmlns.oracle.com/cie/was/jms", "topicConnectionFactory");
	private static final QName QUEUE$6 = new QName(
			"http://xmlns.oracle.com/cie/was/jms", "queue");
	private static final QName TOPIC$8 = new QName(
			"http://xmlns.oracle.com/cie/was/jms", "topic");
	private static final QName ACTIVATIONSPEC$10 = new QName(
			"http://xmlns.oracle.com/cie/was/jms", "activationSpec");

	@Override
	public ConnectionFactoryType[] getConnectionFactoryArray() {
		// Locking on monitor() rather than this keeps the whole document under one lock, and
		// check_orphaned runs inside it so the element cannot be detached between the check and
		// the store call.
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// find_all_element_users appends matching children in document order; other child
			// names are skipped, so a queue between two connection factories does not shift their
			// positions.
			get_store().find_all_element_users(CONNECTIONFACTORY$0, targetList);
			// The array is sized from the list just filled, so toArray copies into it exactly;
			// with no matching children the result is a zero-length array, never null.
			ConnectionFactoryType[] result = new ConnectionFactoryType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public ConnectionFactoryType getConnectionFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ConnectionFactoryType target = null;
			// find_element_user returns null when there is no i-th child of this name. For
			// example, with two connection factories, index 2 finds nothing and the next check
			// throws IndexOutOfBoundsException.
			target = (ConnectionFactoryType) get_store().find_element_user(
					CONNECTIONFACTORY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	@Override
	public int sizeOfConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONNECTIONFACTORY$0);
		}
	}

	@Override
	public void setConnectionFactoryArray(
			ConnectionFactoryType[] connectionFactoryArray) {
		// No monitor() block is entered here before delegating; the inherited arraySetterHelper
		// takes the whole array and reconciles it with the existing connectionFactory children.
		check_orphaned();
		arraySetterHelper(connectionFactoryArray, CONNECTIONFACTORY$0);
	}

	@Override
	public void setConnectionFactoryArray(int i,
			ConnectionFactoryType connectionFactory) {
		synchronized (monitor()) {
			check_orphaned();
			ConnectionFactoryType target = null;
			// The element must already exist, because this overload writes into the i-th child
			// instead of adding one, so the count of connection factories stays the same.
			target = (ConnectionFactoryType) get_store().find_element_user(
					CONNECTIONFACTORY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(connectionFactory);
		}
	}

	@Override
	public ConnectionFactoryType insertNewConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ConnectionFactoryType target = null;
			// Creates a new empty child at position i of this name, moving the former i-th and
			// later children one place up; unlike the index getter there is no null check here.
			target = (ConnectionFactoryType) get_store()
					.insert_element_user(CONNECTIONFACTORY$0, i);
			return target;
		}
	}

	@Override
	public ConnectionFactoryType addNewConnectionFactory() {
		synchronized (monitor()) {
			check_orphaned();
			ConnectionFactoryType target = null;
			// Appends an empty child after the last existing connectionFactory and returns it for
			// the caller to fill; repeated calls add more children, never reuse one.
			target = (ConnectionFactoryType) get_store().add_element_user(
					CONNECTIONFACTORY$0);
			return target;
		}
	}

	@Override
	public void removeConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removing index i moves each later connection factory down by one, so a loop removing
			// by ascending index skips elements; removing from the highest index down avoids this.
			get_store().remove_element(CONNECTIONFACTORY$0, i);
		}
	}

	@Override
	public QueueConnectionFactoryType[] getQueueConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same snapshot pattern as the connection factory getter, limited to
			// queueConnectionFactory children.
			get_store().find_all_element_users(QUEUECONNECTIONFACTORY$2,
					targetList);
			QueueConnectionFactoryType[] result = new QueueConnectionFactoryType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public QueueConnectionFactoryType getQueueConnectionFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			QueueConnectionFactoryType target = null;
			target = (QueueConnectionFactoryType) get_store()
					.find_element_user(QUEUECONNECTIONFACTORY$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	@Override
	public int sizeOfQueueConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(QUEUECONNECTIONFACTORY$2);
		}
	}

	@Override
	public void setQueueConnectionFactoryArray(
			QueueConnectionFactoryType[] queueConnectionFactoryArray) {
		check_orphaned();
		// Whole-array replacement for queue connection factories, also delegated without a
		// monitor() block here.
		arraySetterHelper(queueConnectionFactoryArray,
				QUEUECONNECTIONFACTORY$2);
	}

	@Override
	public void setQueueConnectionFactoryArray(int i,
			QueueConnectionFactoryType queueConnectionFactory) {
		synchronized (monitor()) {
			check_orphaned();
			QueueConnectionFactoryType target = null;
			target = (QueueConnectionFactoryType) get_store()
					.find_element_user(QUEUECONNECTIONFACTORY$2, i);
			// Out-of-range indexes fail here before set is reached, so no element is created by a
			// bad index.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(queueConnectionFactory);
		}
	}

	@Override
	public QueueConnectionFactoryType insertNewQueueConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			QueueConnectionFactoryType target = null;
			// Insertion shifts later queue connection factories up by one, mirroring
			// removeQueueConnectionFactory.
			target = (QueueConnectionFactoryType) get_store()
					.insert_element_user(QUEUECONNECTIONFACTORY$2, i);
			return target;
		}
	}

	@Override
	public QueueConnectionFactoryType addNewQueueConnectionFactory() {
		synchronized (monitor()) {
			check_orphaned();
			QueueConnectionFactoryType target = null;
			target = (QueueConnectionFactoryType) get_store().add_element_user(
					QUEUECONNECTIONFACTORY$2);
			return target;
		}
	}

	@Override
	public void removeQueueConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later queue connection factories shift down by one after this removal.
			get_store().remove_element(QUEUECONNECTIONFACTORY$2, i);
		}
	}

	@Override
	public TopicConnectionFactoryType[] getTopicConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Snapshot of topicConnectionFactory children only; the array is not updated by later
			// edits.
			get_store().find_all_element_users(TOPICCONNECTIONFACTORY$4,
					targetList);
			TopicConnectionFactoryType[] result = new TopicConnectionFactoryType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public TopicConnectionFactoryType getTopicConnectionFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			TopicConnectionFactoryType target = null;
			target = (TopicConnectionFactoryType) get_store()
					.find_element_user(TOPICCONNECTIONFACTORY$4, i);
			// Throws when i is not below sizeOfTopicConnectionFactoryArray(), for example i equal
			// to 3 with three children.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	@Override
	public int sizeOfTopicConnectionFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TOPICCONNECTIONFACTORY$4);
		}
	}

	@Override
	public void setTopicConnectionFactoryArray(
			TopicConnectionFactoryType[] topicConnectionFactoryArray) {
		check_orphaned();
		// Delegates the whole topic connection factory list to arraySetterHelper under this list's
		// QName.
		arraySetterHelper(topicConnectionFactoryArray,
				TOPICCONNECTIONFACTORY$4);
	}

	@Override
	public void setTopicConnectionFactoryArray(int i,
			TopicConnectionFactoryType topicConnectionFactory) {
		synchronized (monitor()) {
			check_orphaned();
			TopicConnectionFactoryType target = null;
			target = (TopicConnectionFactoryType) get_store()
					.find_element_user(TOPICCONNECTIONFACTORY$4, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Overwrites the content of the existing i-th topic connection factory rather than
			// adding one.
			target.set(topicConnectionFactory);
		}
	}

	@Override
	public TopicConnectionFactoryType insertNewTopicConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			TopicConnectionFactoryType target = null;
			target = (TopicConnectionFactoryType) get_store()
					.insert_element_user(TOPICCONNECTIONFACTORY$4, i);
			// The returned element is already in the tree at position i; callers fill it in place.
			return target;
		}
	}

	@Override
	public TopicConnectionFactoryType addNewTopicConnectionFactory() {
		synchronized (monitor()) {
			check_orphaned();
			TopicConnectionFactoryType target = null;
			target = (TopicConnectionFactoryType) get_store().add_element_user(
					TOPICCONNECTIONFACTORY$4);
			return target;
		}
	}

	@Override
	public void removeTopicConnectionFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later topic connection factories move down by one index.
			get_store().remove_element(TOPICCONNECTIONFACTORY$4, i);
		}
	}

	@Override
	public QueueType[] getQueueArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Collects queue children only, keyed by QUEUE$6.
			get_store().find_all_element_users(QUEUE$6, targetList);
			QueueType[] result = new QueueType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public QueueType getQueueArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			QueueType target = null;
			target = (QueueType) get_store().find_element_user(QUEUE$6, i);
			// With an empty queue list every index, including 0, ends here with
			// IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	@Override
	public int sizeOfQueueArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(QUEUE$6);
		}
	}

	@Override
	public void setQueueArray(QueueType[] queueArray) {
		check_orphaned();
		// Replaces all queue children through the inherited helper; this overload enters no
		// monitor() block itself.
		arraySetterHelper(queueArray, QUEUE$6);
	}

	@Override
	public void setQueueArray(int i, QueueType queue) {
		synchronized (monitor()) {
			check_orphaned();
			QueueType target = null;
			target = (QueueType) get_store().find_element_user(QUEUE$6, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// The queue count is unchanged; only the content of the i-th queue changes.
			target.set(queue);
		}
	}

	@Override
	public QueueType insertNewQueue(int i) {
		synchronized (monitor()) {
			check_orphaned();
			QueueType target = null;
			// Inserts before the current i-th queue; passing the current size places it last, like
			// addNewQueue.
			target = (QueueType) get_store().insert_element_user(QUEUE$6, i);
			return target;
		}
	}

	@Override
	public QueueType addNewQueue() {
		synchronized (monitor()) {
			check_orphaned();
			QueueType target = null;
			target = (QueueType) get_store().add_element_user(QUEUE$6);
			return target;
		}
	}

	@Override
	public void removeQueue(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Queues after index i each move down by one.
			get_store().remove_element(QUEUE$6, i);
		}
	}

	@Override
	public TopicType[] getTopicArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Collects topic children only; queue children with a different QName are never
			// included.
			get_store().find_all_element_users(TOPIC$8, targetList);
			TopicType[] result = new TopicType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public TopicType getTopicArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			TopicType target = null;
			target = (TopicType) get_store().find_element_user(TOPIC$8, i);
			// A missing i-th topic becomes an exception rather than a null return.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	@Override
	public int sizeOfTopicArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TOPIC$8);
		}
	}

	@Override
	public void setTopicArray(TopicType[] topicArray) {
		check_orphaned();
		// Whole-array topic replacement via the inherited helper, with no monitor() block entered
		// here.
		arraySetterHelper(topicArray, TOPIC$8);
	}

	@Override
	public void setTopicArray(int i, TopicType topic) {
		synchronized (monitor()) {
			check_orphaned();
			TopicType target = null;
			target = (TopicType) get_store().find_element_user(TOPIC$8, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Writes into the existing i-th topic; the number of topics stays the same.
			target.set(topic);
		}
	}

	@Override
	public TopicType insertNewTopic(int i) {
		synchronized (monitor()) {
			check_orphaned();
			TopicType target = null;
			// Later topics move up by one index after this insert.
			target = (TopicType) get_store().insert_element_user(TOPIC$8, i);
			return target;
		}
	}

	@Override
	public TopicType addNewTopic() {
		synchronized (monitor()) {
			check_orphaned();
			TopicType target = null;
			target = (TopicType) get_store().add_element_user(TOPIC$8);
			return target;
		}
	}

	@Override
	public void removeTopic(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Topics after index i move down by one.
			get_store().remove_element(TOPIC$8, i);
		}
	}

	@Override
	public ActivationSpecType[] getActivationSpecArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Activation specs are gathered the same way, keyed by ACTIVATIONSPEC$10.
			get_store().find_all_element_users(ACTIVATIONSPEC$10, targetList);
			ActivationSpecType[] result = new ActivationSpecType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public ActivationSpecType getActivationSpecArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ActivationSpecType target = null;
			target = (ActivationSpecType) get_store().find_element_user(
					ACTIVATIONSPEC$10, i);
			// Index getters for activation specs reject missing positions exactly as the other
			// lists do.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	@Override
	public int sizeOfActivationSpecArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ACTIVATIONSPEC$10);
		}
	}

	@Override
	public void setActivationSpecArray(
			ActivationSpecType[] activationSpecArray) {
		check_orphaned();
		// Replaces the full activation spec list through arraySetterHelper; this overload enters
		// no monitor() block itself.
		arraySetterHelper(activationSpecArray, ACTIVATIONSPEC$10);
	}

	@Override
	public void setActivationSpecArray(int i,
			ActivationSpecType activationSpec) {
		synchronized (monitor()) {
			check_orphaned();
			ActivationSpecType target = null;
			target = (ActivationSpecType) get_store().find_element_user(
					ACTIVATIONSPEC$10, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Only the content of the i-th activation spec changes; the count stays the same.
			target.set(activationSpec);
		}
	}

	@Override
	public ActivationSpecType insertNewActivationSpec(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ActivationSpecType target = null;
			// The new activation spec takes position i and later ones shift up.
			target = (ActivationSpecType) get_store().insert_element_user(
					ACTIVATIONSPEC$10, i);
			return target;
		}
	}

	@Override
	public ActivationSpecType addNewActivationSpec() {
		synchronized (monitor()) {
			check_orphaned();
			ActivationSpecType target = null;
			// Appends an empty activation spec as the last child of that name.
			target = (ActivationSpecType) get_store().add_element_user(
					ACTIVATIONSPEC$10);
			return target;
		}
	}

	@Override
	public void removeActivationSpec(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Activation specs after index i shift down by one, the same as for every other list
			// here.
			get_store().remove_element(ACTIVATIONSPEC$10, i);
		}
	}
}
