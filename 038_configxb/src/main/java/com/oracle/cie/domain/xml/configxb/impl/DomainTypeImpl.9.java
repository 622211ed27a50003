package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.BridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JMSBridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.JoltConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.MailSessionType;
import com.oracle.cie.domain.xml.configxb.ShutdownClassType;
import com.oracle.cie.domain.xml.configxb.SingletonServiceType;
import com.oracle.cie.domain.xml.configxb.StartupClassType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Implements DomainType on top of ConfigurationTypeImpl by adding seven repeating child elements.
 * Each child gets the same set of accessors, all keyed by one of the QName constants below and all
 * reading or writing the shared store returned by get_store().
 */
public class DomainTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements DomainType {
    /**
     * The store matches on both the namespace and the local name. If either string stops matching
     * the document, lookups find nothing: arrays come back empty, sizeOf returns 0, and every
     * indexed call throws IndexOutOfBoundsException.
     */
    private static final QName JMSBRIDGEDESTINATION$114 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "jms-bridge-destination");
    private static final QName BRIDGEDESTINATION$116 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "bridge-destination");
    private static final QName SHUTDOWNCLASS$118 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "shutdown-class");
    private static final QName STARTUPCLASS$120 = new QName("http://xmlns.oracle.com/weblogic/domain", "startup-class");
    private static final QName SINGLETONSERVICE$122 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "singleton-service");
    private static final QName MAILSESSION$124 = new QName("http://xmlns.oracle.com/weblogic/domain", "mail-session");
    private static final QName JOLTCONNECTIONPOOL$126 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "jolt-connection-pool");

    /**
     * Replaces the whole jms-bridge-destination list with the given array in one call. The methods
     * below change one element at a time.
     */
    public void setJMSBridgeDestinationArray(JMSBridgeDestinationType[] jmsBridgeDestinationArray) {
        check_orphaned();
        arraySetterHelper(jmsBridgeDestinationArray, JMSBRIDGEDESTINATION$114);
    }

    public void setJMSBridgeDestinationArray(int i, JMSBridgeDestinationType jmsBridgeDestination) {
        // The lookup and the write both run under monitor(). This stops another thread from adding
        // or removing siblings between finding the element at index i and changing it.
        synchronized (monitor()) {
            // check_orphaned runs before any store access, so an object no longer attached to its
            // store fails here instead of working on stale data.
            check_orphaned();

            JMSBridgeDestinationType target = null;
            target = (JMSBridgeDestinationType)get_store().find_element_user(JMSBRIDGEDESTINATION$114, i);

            // find_element_user gives null when there is no element at index i. The null check
            // turns a bad index into IndexOutOfBoundsException, not a NullPointerException on
            // target.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            // This writes into the element already at index i. No element is added or removed, so
            // the count and the position of every sibling stay the same.
            target.set(jmsBridgeDestination);
        }
    }

    public void setNilJMSBridgeDestinationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JMSBridgeDestinationType target = null;
            target = (JMSBridgeDestinationType)get_store().find_element_user(JMSBRIDGEDESTINATION$114, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            // The element is marked nil, not removed. It still counts in sizeOf and keeps index i.
            target.setNil();
        }
    }

    public JMSBridgeDestinationType insertNewJMSBridgeDestination(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JMSBridgeDestinationType target = null;
            // The new element goes at position i. Elements that were at i and after move up by one
            // index. The returned object is already in the document, so filling it in needs no
            // later set call.
            target = (JMSBridgeDestinationType)get_store()
                         .insert_element_user(JMSBRIDGEDESTINATION$114, i);

            return target;
        }
    }

    public JMSBridgeDestinationType addNewJMSBridgeDestination() {
        synchronized (monitor()) {
            check_orphaned();

            JMSBridgeDestinationType target = null;
            // Appends after the last existing jms-bridge-destination element. With three elements
            // present, the new one gets index 3.
            target = (JMSBridgeDestinationType)get_store()
                         .add_element_user(JMSBRIDGEDESTINATION$114);

            return target;
        }
    }

    public void removeJMSBridgeDestination(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements move down one index. To remove several by index, go from highest to
            // lowest. For example, from [a, b, c, d], removing index 1 and then index 2 removes b
            // and d, not b and c.
            get_store().remove_element(JMSBRIDGEDESTINATION$114, i);
        }
    }

    /**
     * Returns a new array sized to the current count. When there are no bridge-destination
     * elements the result has length 0, never null. Later adds or removes do not change an array
     * already returned.
     */
    public BridgeDestinationType[] getBridgeDestinationArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(BRIDGEDESTINATION$116, targetList);

            // The array has exactly targetList.size() slots, so toArray fills it in place and no
            // second array is allocated.
            BridgeDestinationType[] result = new BridgeDestinationType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Valid indexes run from 0 to sizeOfBridgeDestinationArray() - 1. Any other index throws.
     */
    public BridgeDestinationType getBridgeDestinationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .find_element_user(BRIDGEDESTINATION$116, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * An index with no element throws instead of returning false. Only an element that exists can
     * report nil.
     */
    public boolean isNilBridgeDestinationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .find_element_user(BRIDGEDESTINATION$116, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }

    /**
     * Nil elements are included in the count, since setNil leaves them in place.
     */
    public int sizeOfBridgeDestinationArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(BRIDGEDESTINATION$116);
        }
    }

    public void setBridgeDestinationArray(BridgeDestinationType[] bridgeDestinationArray) {
        check_orphaned();
        arraySetterHelper(bridgeDestinationArray, BRIDGEDESTINATION$116);
    }

    /**
     * Same rule as the jms-bridge-destination setter: this fills the element at i and cannot be
     * used to append. Use addNewBridgeDestination for that.
     */
    public void setBridgeDestinationArray(int i, BridgeDestinationType bridgeDestination) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .find_element_user(BRIDGEDESTINATION$116, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(bridgeDestination);
        }
    }

    public void setNilBridgeDestinationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .find_element_user(BRIDGEDESTINATION$116, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }

    /**
     * Inserting at index sizeOfBridgeDestinationArray() puts the element at the end, the same
     * result as addNewBridgeDestination.
     */
    public BridgeDestinationType insertNewBridgeDestination(int i) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .insert_element_user(BRIDGEDESTINATION$116, i);

            return target;
        }
    }

    public BridgeDestinationType addNewBridgeDestination() {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store().add_element_user(BRIDGEDESTINATION$116);

            return target;
        }
    }

    /**
     * Indexes after i drop by one. Any index a caller saved before this call can now point at a
     * different element.
     */
    public void removeBridgeDestination(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(BRIDGEDESTINATION$116, i);
        }
    }

    /**
     * The returned array lists shutdown-class elements in document order. An empty list gives a
     * length-0 array.
     */
    public ShutdownClassType[] getShutdownClassArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(SHUTDOWNCLASS$118, targetList);

            ShutdownClassType[] result = new ShutdownClassType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    public ShutdownClassType getShutdownClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().find_element_user(SHUTDOWNCLASS$118, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * isNil is only meaningful for an index below sizeOfShutdownClassArray(). Higher indexes
     * throw.
     */
    public boolean isNilShutdownClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().find_element_user(SHUTDOWNCLASS$118, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }

    public int sizeOfShutdownClassArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(SHUTDOWNCLASS$118);
        }
    }

    public void setShutdownClassArray(ShutdownClassType[] shutdownClassArray) {
        check_orphaned();
        arraySetterHelper(shutdownClassArray, SHUTDOWNCLASS$118);
    }

    /**
     * Overwrites the content at i in place. A missing index throws rather than creating the
     * element.
     */
    public void setShutdownClassArray(int i, ShutdownClassType shutdownClass) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().find_element_user(SHUTDOWNCLASS$118, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(shutdownClass);
        }
    }

    public void setNilShutdownClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().find_element_user(SHUTDOWNCLASS$118, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }

    /**
     * Later shutdown-class elements move up one index to make room at i.
     */
    public ShutdownClassType insertNewShutdownClass(int i) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().insert_element_user(SHUTDOWNCLASS$118, i);

            return target;
        }
    }

    public ShutdownClassType addNewShutdownClass() {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().add_element_user(SHUTDOWNCLASS$118);

            return target;
        }
    }

    /**
     * The count drops by one, and every element after i moves down one index.
     */
    public void removeShutdownClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SHUTDOWNCLASS$118, i);
        }
    }

    /**
     * Each call builds a new array, so changing the array itself does not change the document.
     */
    public StartupClassType[] getStartupClassArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(STARTUPCLASS$120, targetList);

            StartupClassType[] result = new StartupClassType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    public StartupClassType getStartupClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().find_element_user(STARTUPCLASS$120, i);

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
            target = (StartupClassType)get_store().find_element_user(STARTUPCLASS$120, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }

    public int sizeOfStartupClassArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(STARTUPCLASS$120);
        }
    }

    public void setStartupClassArray(StartupClassType[] startupClassArray) {
        check_orphaned();
        arraySetterHelper(startupClassArray, STARTUPCLASS$120);
    }

    /**
     * Needs an existing element at i. On an empty list, every index throws.
     */
    public void setStartupClassArray(int i, StartupClassType startupClass) {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().find_element_user(STARTUPCLASS$120, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(startupClass);
        }
    }

    public void setNilStartupClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().find_element_user(STARTUPCLASS$120, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }

    /**
     * The returned element is already part of the document and starts empty.
     */
    public StartupClassType insertNewStartupClass(int i) {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().insert_element_user(STARTUPCLASS$120, i);

            return target;
        }
    }

    public StartupClassType addNewStartupClass() {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().add_element_user(STARTUPCLASS$120);

            return target;
        }
    }

    /**
     * Same index shift as the other remove methods: elements after i move down by one.
     */
    public void removeStartupClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(STARTUPCLASS$120, i);
        }
    }

    /**
     * A snapshot of the singleton-service elements. An empty list gives a length-0 array.
     */
    public SingletonServiceType[] getSingletonServiceArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(SINGLETONSERVICE$122, targetList);

            SingletonServiceType[] result = new SingletonServiceType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    public SingletonServiceType getSingletonServiceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store()
                         .find_element_user(SINGLETONSERVICE$122, i);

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
            target = (SingletonServiceType)get_store()
                         .find_element_user(SINGLETONSERVICE$122, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }

    public int sizeOfSingletonServiceArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(SINGLETONSERVICE$122);
        }
    }

    public void setSingletonServiceArray(SingletonServiceType[] singletonServiceArray) {
        check_orphaned();
        arraySetterHelper(singletonServiceArray, SINGLETONSERVICE$122);
    }

    /**
     * Replaces the content at i. The number of singleton-service elements stays the same.
     */
    public void setSingletonServiceArray(int i, SingletonServiceType singletonService) {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store()
                         .find_element_user(SINGLETONSERVICE$122, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(singletonService);
        }
    }

    /**
     * Keeps the element and its position and only marks it nil.
     */
    public void setNilSingletonServiceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store()
                         .find_element_user(SINGLETONSERVICE$122, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }

    public SingletonServiceType insertNewSingletonService(int i) {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store()
                         .insert_element_user(SINGLETONSERVICE$122, i);

            return target;
        }
    }

    public SingletonServiceType addNewSingletonService() {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store().add_element_user(SINGLETONSERVICE$122);

            return target;
        }
    }

    /**
     * After this call, sizeOfSingletonServiceArray() is one lower.
     */
    public void removeSingletonService(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SINGLETONSERVICE$122, i);
        }
    }

    /**
     * A snapshot of the mail-session elements, in document order.
     */
    public MailSessionType[] getMailSessionArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(MAILSESSION$124, targetList);

            MailSessionType[] result = new MailSessionType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    public MailSessionType getMailSessionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().find_element_user(MAILSESSION$124, i);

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
            target = (MailSessionType)get_store().find_element_user(MAILSESSION$124, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }

    public int sizeOfMailSessionArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(MAILSESSION$124);
        }
    }

    public void setMailSessionArray(MailSessionType[] mailSessionArray) {
        check_orphaned();
        arraySetterHelper(mailSessionArray, MAILSESSION$124);
    }

    /**
     * Fails with IndexOutOfBoundsException when i is at or beyond sizeOfMailSessionArray().
     */
    public void setMailSessionArray(int i, MailSessionType mailSession) {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().find_element_user(MAILSESSION$124, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(mailSession);
        }
    }

    public void setNilMailSessionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().find_element_user(MAILSESSION$124, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }

    /**
     * Elements at i and after move up by one index.
     */
    public MailSessionType insertNewMailSession(int i) {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().insert_element_user(MAILSESSION$124, i);

            return target;
        }
    }

    public MailSessionType addNewMailSession() {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().add_element_user(MAILSESSION$124);

            return target;
        }
    }

    /**
     * Removing indexes in descending order keeps the indexes not yet removed valid.
     */
    public void removeMailSession(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MAILSESSION$124, i);
        }
    }

    /**
     * A snapshot of the jolt-connection-pool elements. It is never null, only empty.
     */
    public JoltConnectionPoolType[] getJoltConnectionPoolArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(JOLTCONNECTIONPOOL$126, targetList);

            JoltConnectionPoolType[] result = new JoltConnectionPoolType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    public JoltConnectionPoolType getJoltConnectionPoolArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store()
                         .find_element_user(JOLTCONNECTIONPOOL$126, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    public boolean isNilJoltConnectionPoolArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store()
                         .find_element_user(JOLTCONNECTIONPOOL$126, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }

    public int sizeOfJoltConnectionPoolArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(JOLTCONNECTIONPOOL$126);
        }
    }

    public void setJoltConnectionPoolArray(JoltConnectionPoolType[] joltConnectionPoolArray) {
        check_orphaned();
        arraySetterHelper(joltConnectionPoolArray, JOLTCONNECTIONPOOL$126);
    }

    /**
     * Needs an existing element at i. Use addNew or insertNew to grow the list.
     */
    public void setJoltConnectionPoolArray(int i, JoltConnectionPoolType joltConnectionPool) {
        synchronized (monitor()) {
            check_orphaned();

            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store()
                         .find_element_user(JOLTCONNECTIONPOOL$126, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(joltConnectionPool);
        }
    }

    /**
     * The nil element stays in the count, so sizeOfJoltConnectionPoolArray() does not change.
     */
    public void setNilJoltConnectionPoolArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store()
                         .find_element_user(JOLTCONNECTIONPOOL$126, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }
}
