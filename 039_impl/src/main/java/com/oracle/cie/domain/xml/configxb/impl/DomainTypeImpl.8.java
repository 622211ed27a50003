package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.BridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JMSBridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.MailSessionType;
import com.oracle.cie.domain.xml.configxb.PathServiceType;
import com.oracle.cie.domain.xml.configxb.ShutdownClassType;
import com.oracle.cie.domain.xml.configxb.SingletonServiceType;
import com.oracle.cie.domain.xml.configxb.StartupClassType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Typed view over one domain element. Each repeated child kind lives in the store under its own
 * QName, and every index these methods take counts only children of that name, not all children.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements
		DomainType {
	/**
	 * Namespace and local name must match the element names in the domain XML exactly, or lookups
	 * find nothing and counts read as zero.
	 */
	private static final QName PATHSERVICE$102 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "path-service");
	private static final QName JMSBRIDGEDESTINATION$104 = new QName(
			"http://xmlns.oracle.com/weblogic/domain",
			"jms-bridge-destination");
	private static final QName BRIDGEDESTINATION$106 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "bridge-destination");
	private static final QName SHUTDOWNCLASS$108 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "shutdown-class");
	private static final QName STARTUPCLASS$110 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "startup-class");
	private static final QName SINGLETONSERVICE$112 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "singleton-service");
	private static final QName MAILSESSION$114 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "mail-session");

	/**
	 * Returns a new array in document order. With no path-service children it is empty, never
	 * null. Replacing entries in the returned array leaves the document unchanged.
	 */
	public PathServiceType[] getPathServiceArray() {
		// Finding the elements and building the array both happen under the object's monitor, so
		// another thread cannot add or remove path services between the two steps.
		synchronized (monitor()) {
			// Fails early if this object has been detached from its document, before the store is
			// read.
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(PATHSERVICE$102, targetList);
			PathServiceType[] result = new PathServiceType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * An index with no element behind it, including a negative one or one equal to the size,
	 * raises IndexOutOfBoundsException instead of returning null.
	 */
	public PathServiceType getPathServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().find_element_user(
					PATHSERVICE$102, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * An out-of-range index throws rather than answering false, so callers should check
	 * sizeOfPathServiceArray first.
	 */
	public boolean isNilPathServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().find_element_user(
					PATHSERVICE$102, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	/**
	 * Counts only path-service children, so valid indexes run from 0 to this value minus one.
	 */
	public int sizeOfPathServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PATHSERVICE$102);
		}
	}

	/**
	 * Replaces all path-service children with the given entries, in the given order.
	 */
	public void setPathServiceArray(PathServiceType[] pathServiceArray) {
		check_orphaned();
		arraySetterHelper(pathServiceArray, PATHSERVICE$102);
	}

	/**
	 * Overwrites the element already at index i and does not append, so i must name an existing
	 * path service.
	 */
	public void setPathServiceArray(int i, PathServiceType pathService) {
		generatedSetterHelperImpl(pathService, PATHSERVICE$102, i, (short) 2);
	}

	/**
	 * Marks the existing element nil in place. Its index and the count stay the same.
	 */
	public void setNilPathServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().find_element_user(
					PATHSERVICE$102, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Inserts at position i. With three path services, insertNewPathService(1) puts the new one at
	 * index 1, and the former entries 1 and 2 move to 2 and 3.
	 */
	public PathServiceType insertNewPathService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().insert_element_user(
					PATHSERVICE$102, i);
			return target;
		}
	}

	/**
	 * Appends after the last path service, so the new element's index equals the size before the
	 * call.
	 */
	public PathServiceType addNewPathService() {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().add_element_user(
					PATHSERVICE$102);
			return target;
		}
	}

	/**
	 * Later entries shift down. Removing index 0 of three leaves the old entries 1 and 2 at
	 * indexes 0 and 1.
	 */
	public void removePathService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PATHSERVICE$102, i);
		}
	}

	/**
	 * Same contract as the path-service accessors, applied to jms-bridge-destination children.
	 * Every index below counts only these children.
	 */
	public JMSBridgeDestinationType[] getJMSBridgeDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JMSBRIDGEDESTINATION$104,
					targetList);
			JMSBridgeDestinationType[] result = new JMSBridgeDestinationType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Throws IndexOutOfBoundsException when no jms-bridge-destination exists at i.
	 */
	public JMSBridgeDestinationType getJMSBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JMSBridgeDestinationType target = null;
			target = (JMSBridgeDestinationType) get_store()
					.find_element_user(JMSBRIDGEDESTINATION$104, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilJMSBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JMSBridgeDestinationType target = null;
			target = (JMSBridgeDestinationType) get_store()
					.find_element_user(JMSBRIDGEDESTINATION$104, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfJMSBridgeDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JMSBRIDGEDESTINATION$104);
		}
	}

	public void setJMSBridgeDestinationArray(
			JMSBridgeDestinationType[] jmsBridgeDestinationArray) {
		check_orphaned();
		arraySetterHelper(jmsBridgeDestinationArray, JMSBRIDGEDESTINATION$104);
	}

	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setJMSBridgeDestinationArray(int i,
			JMSBridgeDestinationType jmsBridgeDestination) {
		generatedSetterHelperImpl(jmsBridgeDestination, JMSBRIDGEDESTINATION$104,
				i, (short) 2);
	}

	public void setNilJMSBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JMSBridgeDestinationType target = null;
			target = (JMSBridgeDestinationType) get_store()
					.find_element_user(JMSBRIDGEDESTINATION$104, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Elements at i and beyond move one place later.
	 */
	public JMSBridgeDestinationType insertNewJMSBridgeDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JMSBridgeDestinationType target = null;
			target = (JMSBridgeDestinationType) get_store().insert_element_user(
					JMSBRIDGEDESTINATION$104, i);
			return target;
		}
	}

	public JMSBridgeDestinationType addNewJMSBridgeDestination() {
		synchronized (monitor()) {
			check_orphaned();
			JMSBridgeDestinationType target = null;
			target = (JMSBridgeDestinationType) get_store().add_element_user(
					JMSBRIDGEDESTINATION$104);
			return target;
		}
	}

	/**
	 * Elements after i move one place earlier.
	 */
	public void removeJMSBridgeDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JMSBRIDGEDESTINATION$104, i);
		}
	}

	/**
	 * Same contract as the path-service accessors, applied to bridge-destination children, indexed
	 * among themselves only.
	 */
	public BridgeDestinationType[] getBridgeDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(BRIDGEDESTINATION$106, targetList);
			BridgeDestinationType[] result = new BridgeDestinationType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public BridgeDestinationType getBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BridgeDestinationType target = null;
			target = (BridgeDestinationType) get_store().find_element_user(
					BRIDGEDESTINATION$106, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BridgeDestinationType target = null;
			target = (BridgeDestinationType) get_store().find_element_user(
					BRIDGEDESTINATION$106, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfBridgeDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(BRIDGEDESTINATION$106);
		}
	}

	public void setBridgeDestinationArray(
			BridgeDestinationType[] bridgeDestinationArray) {
		check_orphaned();
		arraySetterHelper(bridgeDestinationArray, BRIDGEDESTINATION$106);
	}

	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setBridgeDestinationArray(int i,
			BridgeDestinationType bridgeDestination) {
		generatedSetterHelperImpl(bridgeDestination, BRIDGEDESTINATION$106, i,
				(short) 2);
	}

	public void setNilBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BridgeDestinationType target = null;
			target = (BridgeDestinationType) get_store().find_element_user(
					BRIDGEDESTINATION$106, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Elements at i and beyond move one place later.
	 */
	public BridgeDestinationType insertNewBridgeDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BridgeDestinationType target = null;
			target = (BridgeDestinationType) get_store().insert_element_user(
					BRIDGEDESTINATION$106, i);
			return target;
		}
	}

	public BridgeDestinationType addNewBridgeDestination() {
		synchronized (monitor()) {
			check_orphaned();
			BridgeDestinationType target = null;
			target = (BridgeDestinationType) get_store().add_element_user(
					BRIDGEDESTINATION$106);
			return target;
		}
	}

	/**
	 * Elements after i move one place earlier.
	 */
	public void removeBridgeDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(BRIDGEDESTINATION$106, i);
		}
	}

	/**
	 * Same contract as the path-service accessors, applied to shutdown-class children. The
	 * returned array follows document order.
	 */
	public ShutdownClassType[] getShutdownClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(SHUTDOWNCLASS$108, targetList);
			ShutdownClassType[] result = new ShutdownClassType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public ShutdownClassType getShutdownClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ShutdownClassType target = null;
			target = (ShutdownClassType) get_store().find_element_user(
					SHUTDOWNCLASS$108, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilShutdownClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ShutdownClassType target = null;
			target = (ShutdownClassType) get_store().find_element_user(
					SHUTDOWNCLASS$108, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfShutdownClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SHUTDOWNCLASS$108);
		}
	}

	public void setShutdownClassArray(ShutdownClassType[] shutdownClassArray) {
		check_orphaned();
		arraySetterHelper(shutdownClassArray, SHUTDOWNCLASS$108);
	}

	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setShutdownClassArray(int i, ShutdownClassType shutdownClass) {
		generatedSetterHelperImpl(shutdownClass, SHUTDOWNCLASS$108, i,
				(short) 2);
	}

	public void setNilShutdownClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ShutdownClassType target = null;
			target = (ShutdownClassType) get_store().find_element_user(
					SHUTDOWNCLASS$108, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Elements at i and beyond move one place later.
	 */
	public ShutdownClassType insertNewShutdownClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ShutdownClassType target = null;
			target = (ShutdownClassType) get_store().insert_element_user(
					SHUTDOWNCLASS$108, i);
			return target;
		}
	}

	public ShutdownClassType addNewShutdownClass() {
		synchronized (monitor()) {
			check_orphaned();
			ShutdownClassType target = null;
			target = (ShutdownClassType) get_store().add_element_user(
					SHUTDOWNCLASS$108);
			return target;
		}
	}

	/**
	 * Elements after i move one place earlier.
	 */
	public void removeShutdownClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SHUTDOWNCLASS$108, i);
		}
	}

	/**
	 * Same contract as the path-service accessors, applied to startup-class children. The returned
	 * array follows document order.
	 */
	public StartupClassType[] getStartupClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(STARTUPCLASS$110, targetList);
			StartupClassType[] result = new StartupClassType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public StartupClassType getStartupClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			StartupClassType target = null;
			target = (StartupClassType) get_store().find_element_user(
					STARTUPCLASS$110, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilStartupClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			StartupClassType target = null;
			target = (StartupClassType) get_store().find_element_user(
					STARTUPCLASS$110, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfStartupClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(STARTUPCLASS$110);
		}
	}

	public void setStartupClassArray(StartupClassType[] startupClassArray) {
		check_orphaned();
		arraySetterHelper(startupClassArray, STARTUPCLASS$110);
	}

	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setStartupClassArray(int i, StartupClassType startupClass) {
		generatedSetterHelperImpl(startupClass, STARTUPCLASS$110, i, (short) 2);
	}

	public void setNilStartupClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			StartupClassType target = null;
			target = (StartupClassType) get_store().find_element_user(
					STARTUPCLASS$110, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Elements at i and beyond move one place later.
	 */
	public StartupClassType insertNewStartupClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			StartupClassType target = null;
			target = (StartupClassType) get_store().insert_element_user(
					STARTUPCLASS$110, i);
			return target;
		}
	}

	public StartupClassType addNewStartupClass() {
		synchronized (monitor()) {
			check_orphaned();
			StartupClassType target = null;
			target = (StartupClassType) get_store().add_element_user(
					STARTUPCLASS$110);
			return target;
		}
	}

	/**
	 * Elements after i move one place earlier.
	 */
	public void removeStartupClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(STARTUPCLASS$110, i);
		}
	}

	/**
	 * Same contract as the path-service accessors, applied to singleton-service children, indexed
	 * among themselves only.
	 */
	public SingletonServiceType[] getSingletonServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(SINGLETONSERVICE$112, targetList);
			SingletonServiceType[] result = new SingletonServiceType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public SingletonServiceType getSingletonServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SingletonServiceType target = null;
			target = (SingletonServiceType) get_store().find_element_user(
					SINGLETONSERVICE$112, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilSingletonServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SingletonServiceType target = null;
			target = (SingletonServiceType) get_store().find_element_user(
					SINGLETONSERVICE$112, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfSingletonServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SINGLETONSERVICE$112);
		}
	}

	public void setSingletonServiceArray(
			SingletonServiceType[] singletonServiceArray) {
		check_orphaned();
		arraySetterHelper(singletonServiceArray, SINGLETONSERVICE$112);
	}

	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setSingletonServiceArray(int i,
			SingletonServiceType singletonService) {
		generatedSetterHelperImpl(singletonService, SINGLETONSERVICE$112, i,
				(short) 2);
	}

	public void setNilSingletonServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SingletonServiceType target = null;
			target = (SingletonServiceType) get_store().find_element_user(
					SINGLETONSERVICE$112, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Elements at i and beyond move one place later.
	 */
	public SingletonServiceType insertNewSingletonService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SingletonServiceType target = null;
			target = (SingletonServiceType) get_store().insert_element_user(
					SINGLETONSERVICE$112, i);
			return target;
		}
	}

	public SingletonServiceType addNewSingletonService() {
		synchronized (monitor()) {
			check_orphaned();
			SingletonServiceType target = null;
			target = (SingletonServiceType) get_store().add_element_user(
					SINGLETONSERVICE$112);
			return target;
		}
	}

	/**
	 * Elements after i move one place earlier.
	 */
	public void removeSingletonService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SINGLETONSERVICE$112, i);
		}
	}

	/**
	 * Same contract as the path-service accessors, applied to mail-session children. An empty
	 * result is a zero-length array.
	 */
	public MailSessionType[] getMailSessionArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(MAILSESSION$114, targetList);
			MailSessionType[] result = new MailSessionType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Throws IndexOutOfBoundsException when no mail-session exists at i.
	 */
	public MailSessionType getMailSessionArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MailSessionType target = null;
			target = (MailSessionType) get_store().find_element_user(
					MAILSESSION$114, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilMailSessionArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MailSessionType target = null;
			target = (MailSessionType) get_store().find_element_user(
					MAILSESSION$114, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfMailSessionArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MAILSESSION$114);
		}
	}

	public void setMailSessionArray(MailSessionType[] mailSessionArray) {
		check_orphaned();
		arraySetterHelper(mailSessionArray, MAILSESSION$114);
	}

	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setMailSessionArray(int i, MailSessionType mailSession) {
		generatedSetterHelperImpl(mailSession, MAILSESSION$114, i, (short) 2);
	}

	/**
	 * Marks the existing element nil in place, leaving the count unchanged. An index with no
	 * element throws.
	 */
	public void setNilMailSessionArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MailSessionType target = null;
			target = (MailSessionType) get_store().find_element_user(
					MAILSESSION$114, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

}
