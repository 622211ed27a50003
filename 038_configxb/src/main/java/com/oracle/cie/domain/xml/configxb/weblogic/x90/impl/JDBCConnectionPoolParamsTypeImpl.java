/*
 * Exposes the pool settings of a JDBC data-source descriptor as a typed XmlBeans object. Each of
 * the thirty-two child elements named by the QName constants is read, tested, written, added or
 * removed through the XML store returned by get_store(). Integer and true/false children are
 * handed out as XmlBeans objects. test-table-name, init-sql, driver-interceptor, fatal-error-codes
 * and connection-labeling-callback also get plain String accessors, and statement-cache-type is
 * read as an enumeration backed by the nested holder class. Every accessor with its own store code
 * locks monitor() and calls check_orphaned() first, and get, set and unset act only on the first
 * child of each name.
 */
package com.oracle.cie.domain.xml.configxb.weblogic.x90.impl;

import com.oracle.cie.domain.xml.configxb.weblogic.j2ee.XsdIntegerType;
import com.oracle.cie.domain.xml.configxb.weblogic.j2ee.XsdNonNegativeIntegerType;
import com.oracle.cie.domain.xml.configxb.weblogic.j2ee.XsdPositiveIntegerType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCConnectionPoolParamsType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class JDBCConnectionPoolParamsTypeImpl extends XmlComplexContentImpl implements JDBCConnectionPoolParamsType {
    /**
     * Serialized forms of this class stay readable only while this value is unchanged; changing it
     * makes Java serialization reject previously written instances with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The constructor does no checks of its own: the schema type goes unchanged to
     * XmlComplexContentImpl, so the caller decides which schema type this instance stands for.
     */
    public JDBCConnectionPoolParamsTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every QName here pairs the same namespace URI with one element's local name, and the store
     * matches children on both parts. An element with the right local name but another namespace,
     * or none, is invisible to these accessors. The $ suffixes belong only to the Java field names
     * and step by two.
     */
    private static final QName INITIALCAPACITY$0 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "initial-capacity");
    /**
     * Each accessor refers to its constant rather than to a literal. Editing a string here
     * therefore redirects every get, isSet, set, addNew and unset of that element at once, with no
     * compile error to flag it.
     */
    private static final QName MAXCAPACITY$2 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "max-capacity");
    private static final QName MINCAPACITY$4 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "min-capacity");
    private static final QName CAPACITYINCREMENT$6 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "capacity-increment");
    private static final QName SHRINKFREQUENCYSECONDS$8 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "shrink-frequency-seconds");
    private static final QName HIGHESTNUMWAITERS$10 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "highest-num-waiters");
    /**
     * No QName is built at run time in this class; each constant is used only by its own group of
     * accessors, so a typo in a local name affects only that group.
     */
    private static final QName CONNECTIONCREATIONRETRYFREQUENCYSECONDS$12 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "connection-creation-retry-frequency-seconds");
    private static final QName CONNECTIONRESERVETIMEOUTSECONDS$14 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "connection-reserve-timeout-seconds");
    private static final QName TESTFREQUENCYSECONDS$16 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "test-frequency-seconds");
    private static final QName TESTCONNECTIONSONRESERVE$18 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "test-connections-on-reserve");
    private static final QName PROFILEHARVESTFREQUENCYSECONDS$20 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "profile-harvest-frequency-seconds");
    private static final QName IGNOREINUSECONNECTIONSENABLED$22 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "ignore-in-use-connections-enabled");
    private static final QName INACTIVECONNECTIONTIMEOUTSECONDS$24 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "inactive-connection-timeout-seconds");
    /**
     * test-table-name is one of the five elements that also have String accessors. All of them
     * except fatal-error-codes also have isNil and setNil methods.
     */
    private static final QName TESTTABLENAME$26 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "test-table-name");
    private static final QName LOGINDELAYSECONDS$28 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "login-delay-seconds");
    private static final QName INITSQL$30 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "init-sql");
    private static final QName STATEMENTCACHESIZE$32 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "statement-cache-size");
    /**
     * statement-cache-type is the only element read as an enumeration; its child is cast to
     * StatementCacheType, the interface the nested StatementCacheTypeImpl implements.
     */
    private static final QName STATEMENTCACHETYPE$34 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "statement-cache-type");
    private static final QName REMOVEINFECTEDCONNECTIONS$36 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "remove-infected-connections");
    private static final QName SECONDSTOTRUSTANIDLEPOOLCONNECTION$38 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "seconds-to-trust-an-idle-pool-connection");
    private static final QName STATEMENTTIMEOUT$40 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "statement-timeout");
    private static final QName PROFILETYPE$42 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "profile-type");
    private static final QName JDBCXADEBUGLEVEL$44 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "jdbc-xa-debug-level");
    private static final QName CREDENTIALMAPPINGENABLED$46 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "credential-mapping-enabled");
    private static final QName DRIVERINTERCEPTOR$48 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "driver-interceptor");
    private static final QName PINNEDTOTHREAD$50 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "pinned-to-thread");
    private static final QName IDENTITYBASEDCONNECTIONPOOLINGENABLED$52 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "identity-based-connection-pooling-enabled");
    private static final QName WRAPTYPES$54 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "wrap-types");
    private static final QName FATALERRORCODES$56 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
            "fatal-error-codes");
    private static final QName CONNECTIONLABELINGCALLBACK$58 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "connection-labeling-callback");
    private static final QName CONNECTIONHARVESTMAXCOUNT$60 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "connection-harvest-max-count");
    /**
     * Last of the thirty-two keys. No two constants share a local name, so each accessor group
     * reaches its own children and never another group's.
     */
    private static final QName CONNECTIONHARVESTTRIGGERCOUNT$62 = new QName(
            "http://xmlns.oracle.com/weblogic/jdbc-data-source", "connection-harvest-trigger-count");

    /**
     * Gets the "initial-capacity" element
     */
    public XsdNonNegativeIntegerType getInitialCapacity() {
        // monitor() is the lock shared with the underlying store. Holding it keeps another thread
        // from adding or removing children between the lookup and the return.
        synchronized (monitor()) {
            // check_orphaned() throws XmlValueDisconnectedException when this object no longer
            // belongs to a live document, for example after its own element was removed. A stale
            // reference therefore fails here instead of reading a detached store.
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // Index 0 picks the first initial-capacity child. The store returns the object bound
            // to that child, so changing the value through the returned reference changes this
            // document. The cast throws ClassCastException if the child is bound to a type that is
            // not XsdNonNegativeIntegerType.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(INITIALCAPACITY$0, 0);
            // find_element_user gives null when no such child exists, so an absent element reads
            // as null, not as a default number. Callers must check for null or call
            // isSetInitialCapacity first.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "initial-capacity" element
     */
    public boolean isSetInitialCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every initial-capacity child, not just the first. Example: a document holding
            // two copies returns true here, while the getter sees only the one at index 0.
            return get_store().count_elements(INITIALCAPACITY$0) != 0;
        }
    }

    /**
     * Sets the "initial-capacity" element
     */
    public void setInitialCapacity(XsdNonNegativeIntegerType initialCapacity) {
        // The helper targets index 0 and, because of the singleton kind, creates the child when
        // none exists before writing. Repeated calls keep one child instead of adding more. This
        // setter has no synchronized block of its own and leaves the whole update to the inherited
        // helper.
        generatedSetterHelperImpl(initialCapacity, INITIALCAPACITY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "initial-capacity" element
     */
    public XsdNonNegativeIntegerType addNewInitialCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // add_element_user creates a new child even when one already exists. Example: calling
            // addNewInitialCapacity twice leaves two children; one unset then leaves
            // isSetInitialCapacity true, and the getter reports whichever child sits at index 0.
            // The new child comes back empty for the caller to fill in.
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(INITIALCAPACITY$0);
            return target;
        }
    }

    /**
     * Unsets the "initial-capacity" element
     */
    public void unsetInitialCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0; with two copies, one call leaves the second in
            // place, now at index 0. The XmlBeans store throws IndexOutOfBoundsException when
            // there is nothing to remove, so guard with isSetInitialCapacity when presence is
            // unknown.
            get_store().remove_element(INITIALCAPACITY$0, 0);
        }
    }

    /**
     * Gets the "max-capacity" element
     */
    public XsdPositiveIntegerType getMaxCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // This element is bound to XsdPositiveIntegerType, unlike initial-capacity and
            // min-capacity. A child bound to any other type makes this cast fail with
            // ClassCastException; null means the element is missing.
            target = (XsdPositiveIntegerType) get_store().find_element_user(MAXCAPACITY$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "max-capacity" element
     */
    public boolean isSetMaxCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as one child exists, even one with no value yet, as right after
            // addNewMaxCapacity. Presence and a usable number are separate questions.
            return get_store().count_elements(MAXCAPACITY$2) != 0;
        }
    }

    /**
     * Sets the "max-capacity" element
     */
    public void setMaxCapacity(XsdPositiveIntegerType maxCapacity) {
        // Writes into the first max-capacity child, creating it when missing. A later
        // unsetMaxCapacity removes that same child, because both work on index 0.
        generatedSetterHelperImpl(maxCapacity, MAXCAPACITY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "max-capacity" element
     */
    public XsdPositiveIntegerType addNewMaxCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // The empty child returned here becomes what getMaxCapacity reports whenever it is the
            // one at index 0, so a caller that never fills it leaves an element without a value.
            target = (XsdPositiveIntegerType) get_store().add_element_user(MAXCAPACITY$2);
            return target;
        }
    }

    /**
     * Unsets the "max-capacity" element
     */
    public void unsetMaxCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            // After a successful call, isSetMaxCapacity turns false only if no duplicate
            // max-capacity child remained behind.
            get_store().remove_element(MAXCAPACITY$2, 0);
        }
    }

    /**
     * Gets the "min-capacity" element
     */
    public XsdNonNegativeIntegerType getMinCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // First min-capacity child or null. The non-negative wrapper is shared with
            // initial-capacity and with most of the second-count and size elements below.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(MINCAPACITY$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "min-capacity" element
     */
    public boolean isSetMinCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            // Nothing in this class compares min-capacity with initial-capacity or max-capacity.
            // Each is stored and checked on its own, so any ordering rule among the three is left
            // to whoever reads the document.
            return get_store().count_elements(MINCAPACITY$4) != 0;
        }
    }

    /**
     * Sets the "min-capacity" element
     */
    public void setMinCapacity(XsdNonNegativeIntegerType minCapacity) {
        // On a document without min-capacity, the first call creates the element and later calls
        // overwrite it, since the helper always targets index 0.
        generatedSetterHelperImpl(minCapacity, MINCAPACITY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "min-capacity" element
     */
    public XsdNonNegativeIntegerType addNewMinCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // Unlike setMinCapacity, this does not look for an existing child first, so it is the
            // only min-capacity accessor that can produce a duplicate.
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(MINCAPACITY$4);
            return target;
        }
    }

    /**
     * Unsets the "min-capacity" element
     */
    public void unsetMinCapacity() {
        synchronized (monitor()) {
            check_orphaned();
            // Takes away only the first min-capacity child; any further copies stay and stay
            // visible to the count in isSetMinCapacity.
            get_store().remove_element(MINCAPACITY$4, 0);
        }
    }

    /**
     * Gets the "capacity-increment" element
     */
    public XsdPositiveIntegerType getCapacityIncrement() {
        synchronized (monitor()) {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // Bound to XsdPositiveIntegerType like max-capacity. A null result means the element
            // is absent; it says nothing about the value being zero.
            target = (XsdPositiveIntegerType) get_store().find_element_user(CAPACITYINCREMENT$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "capacity-increment" element
     */
    public boolean isSetCapacityIncrement() {
        synchronized (monitor()) {
            check_orphaned();
            // Independent of the capacity elements: setting or unsetting initial, min or max
            // capacity leaves this count unchanged.
            return get_store().count_elements(CAPACITYINCREMENT$6) != 0;
        }
    }

    /**
     * Sets the "capacity-increment" element
     */
    public void setCapacityIncrement(XsdPositiveIntegerType capacityIncrement) {
        // Reuses the first capacity-increment child when there is one, so calling this setter
        // twice still leaves a single element.
        generatedSetterHelperImpl(capacityIncrement, CAPACITYINCREMENT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "capacity-increment" element
     */
    public XsdPositiveIntegerType addNewCapacityIncrement() {
        synchronized (monitor()) {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            target = (XsdPositiveIntegerType) get_store().add_element_user(CAPACITYINCREMENT$6);
            return target;
        }
    }

    /**
     * Unsets the "capacity-increment" element
     */
    public void unsetCapacityIncrement() {
        synchronized (monitor()) {
            check_orphaned();
            // Needs a capacity-increment child to exist, like every other unset method here,
            // because the store rejects a removal at an index with no child.
            get_store().remove_element(CAPACITYINCREMENT$6, 0);
        }
    }

    /**
     * Gets the "shrink-frequency-seconds" element
     */
    public XsdNonNegativeIntegerType getShrinkFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // The number is returned exactly as stored in the non-negative wrapper; this class
            // does no unit conversion and supplies no default when the element is missing.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(SHRINKFREQUENCYSECONDS$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "shrink-frequency-seconds" element
     */
    public boolean isSetShrinkFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks presence only; a present shrink-frequency-seconds child with no value still
            // makes this true.
            return get_store().count_elements(SHRINKFREQUENCYSECONDS$8) != 0;
        }
    }

    /**
     * Sets the "shrink-frequency-seconds" element
     */
    public void setShrinkFrequencySeconds(XsdNonNegativeIntegerType shrinkFrequencySeconds) {
        generatedSetterHelperImpl(shrinkFrequencySeconds, SHRINKFREQUENCYSECONDS$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "shrink-frequency-seconds" element
     */
    public XsdNonNegativeIntegerType addNewShrinkFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // If a shrink-frequency-seconds child already existed, the document now has two, and
            // the getter keeps reporting the one at index 0.
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(SHRINKFREQUENCYSECONDS$8);
            return target;
        }
    }

    /**
     * Unsets the "shrink-frequency-seconds" element
     */
    public void unsetShrinkFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // One call removes one child; a document with two shrink-frequency-seconds children
            // needs two calls before isSetShrinkFrequencySeconds returns false.
            get_store().remove_element(SHRINKFREQUENCYSECONDS$8, 0);
        }
    }

    /**
     * Gets the "highest-num-waiters" element
     */
    public XsdNonNegativeIntegerType getHighestNumWaiters() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // Null when highest-num-waiters is missing; otherwise the live child, so writes
            // through it take effect in the document immediately.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(HIGHESTNUMWAITERS$10, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "highest-num-waiters" element
     */
    public boolean isSetHighestNumWaiters() {
        synchronized (monitor()) {
            check_orphaned();
            // A zero count here is the only case in which getHighestNumWaiters returns null; any
            // count of one or more makes the getter return an object.
            return get_store().count_elements(HIGHESTNUMWAITERS$10) != 0;
        }
    }

    /**
     * Sets the "highest-num-waiters" element
     */
    public void setHighestNumWaiters(XsdNonNegativeIntegerType highestNumWaiters) {
        // Singleton helper on index 0: an existing child is updated in place rather than replaced
        // by a second one.
        generatedSetterHelperImpl(highestNumWaiters, HIGHESTNUMWAITERS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "highest-num-waiters" element
     */
    public XsdNonNegativeIntegerType addNewHighestNumWaiters() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(HIGHESTNUMWAITERS$10);
            return target;
        }
    }

    /**
     * Unsets the "highest-num-waiters" element
     */
    public void unsetHighestNumWaiters() {
        synchronized (monitor()) {
            check_orphaned();
            // Fails in the store when highest-num-waiters is absent, so test with
            // isSetHighestNumWaiters first when presence is unknown.
            get_store().remove_element(HIGHESTNUMWAITERS$10, 0);
        }
    }

    /**
     * Gets the "connection-creation-retry-frequency-seconds" element
     */
    public XsdNonNegativeIntegerType getConnectionCreationRetryFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // Returns the first connection-creation-retry-frequency-seconds child, bound to the
            // non-negative wrapper, or null when there is none.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(CONNECTIONCREATIONRETRYFREQUENCYSECONDS$12, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "connection-creation-retry-frequency-seconds" element
     */
    public boolean isSetConnectionCreationRetryFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts all children of this name; more than one can only come from parsed input or
            // from repeated addNew calls.
            return get_store().count_elements(CONNECTIONCREATIONRETRYFREQUENCYSECONDS$12) != 0;
        }
    }

    /**
     * Sets the "connection-creation-retry-frequency-seconds" element
     */
    public void setConnectionCreationRetryFrequencySeconds(XsdNonNegativeIntegerType connectionCreationRetryFrequencySeconds) {
        // Creates the element when missing and otherwise writes into the existing first child, so
        // presence after this call is guaranteed.
        generatedSetterHelperImpl(connectionCreationRetryFrequencySeconds, CONNECTIONCREATIONRETRYFREQUENCYSECONDS$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "connection-creation-retry-frequency-seconds" element
     */
    public XsdNonNegativeIntegerType addNewConnectionCreationRetryFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(CONNECTIONCREATIONRETRYFREQUENCYSECONDS$12);
            return target;
        }
    }

    /**
     * Unsets the "connection-creation-retry-frequency-seconds" element
     */
    public void unsetConnectionCreationRetryFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first child goes; callers that may face duplicates should loop on
            // isSetConnectionCreationRetryFrequencySeconds.
            get_store().remove_element(CONNECTIONCREATIONRETRYFREQUENCYSECONDS$12, 0);
        }
    }

    /**
     * Gets the "connection-reserve-timeout-seconds" element
     */
    public XsdIntegerType getConnectionReserveTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdIntegerType target = null;
            // Unlike the other second-count elements, this one is bound to XsdIntegerType rather
            // than the non-negative wrapper, and this class adds no range of its own beyond what
            // that type holds.
            target = (XsdIntegerType) get_store().find_element_user(CONNECTIONRESERVETIMEOUTSECONDS$14, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "connection-reserve-timeout-seconds" element
     */
    public boolean isSetConnectionReserveTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test; true even for a child added by addNewConnectionReserveTimeoutSeconds
            // and never filled.
            return get_store().count_elements(CONNECTIONRESERVETIMEOUTSECONDS$14) != 0;
        }
    }

    /**
     * Sets the "connection-reserve-timeout-seconds" element
     */
    public void setConnectionReserveTimeoutSeconds(XsdIntegerType connectionReserveTimeoutSeconds) {
        // The value argument must be an XsdIntegerType; the helper writes it into the first child,
        // adding that child when none exists.
        generatedSetterHelperImpl(connectionReserveTimeoutSeconds, CONNECTIONRESERVETIMEOUTSECONDS$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "connection-reserve-timeout-seconds" element
     */
    public XsdIntegerType addNewConnectionReserveTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdIntegerType target = null;
            // Returns a new XsdIntegerType child without touching any existing one.
            target = (XsdIntegerType) get_store().add_element_user(CONNECTIONRESERVETIMEOUTSECONDS$14);
            return target;
        }
    }

    /**
     * Unsets the "connection-reserve-timeout-seconds" element
     */
    public void unsetConnectionReserveTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first connection-reserve-timeout-seconds child; the store throws when
            // there is none.
            get_store().remove_element(CONNECTIONRESERVETIMEOUTSECONDS$14, 0);
        }
    }

    /**
     * Gets the "test-frequency-seconds" element
     */
    public XsdNonNegativeIntegerType getTestFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // First test-frequency-seconds child or null, cast to the non-negative wrapper.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(TESTFREQUENCYSECONDS$16, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "test-frequency-seconds" element
     */
    public boolean isSetTestFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Zero children gives false; one or more gives true, however many duplicates there
            // are.
            return get_store().count_elements(TESTFREQUENCYSECONDS$16) != 0;
        }
    }

    /**
     * Sets the "test-frequency-seconds" element
     */
    public void setTestFrequencySeconds(XsdNonNegativeIntegerType testFrequencySeconds) {
        // Index 0 with the singleton kind means set never grows the number of
        // test-frequency-seconds children.
        generatedSetterHelperImpl(testFrequencySeconds, TESTFREQUENCYSECONDS$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "test-frequency-seconds" element
     */
    public XsdNonNegativeIntegerType addNewTestFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(TESTFREQUENCYSECONDS$16);
            return target;
        }
    }

    /**
     * Unsets the "test-frequency-seconds" element
     */
    public void unsetTestFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Leaves any second test-frequency-seconds child in place, which then becomes index 0
            // for the getter.
            get_store().remove_element(TESTFREQUENCYSECONDS$16, 0);
        }
    }

    /**
     * Gets the "test-connections-on-reserve" element
     */
    public TrueFalseType getTestConnectionsOnReserve() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            // Returned as TrueFalseType, the descriptor's own true/false type, not as a Java
            // boolean; callers read the value through that type, and null means the element is
            // absent.
            target = (TrueFalseType) get_store().find_element_user(TESTCONNECTIONSONRESERVE$18, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "test-connections-on-reserve" element
     */
    public boolean isSetTestConnectionsOnReserve() {
        synchronized (monitor()) {
            check_orphaned();
            // Tells absent apart from present, which the getter's null return also shows, without
            // needing a cast.
            return get_store().count_elements(TESTCONNECTIONSONRESERVE$18) != 0;
        }
    }

    /**
     * Sets the "test-connections-on-reserve" element
     */
    public void setTestConnectionsOnReserve(TrueFalseType testConnectionsOnReserve) {
        // Takes a TrueFalseType object, not a boolean; the helper writes it into the first child
        // and creates that child when missing.
        generatedSetterHelperImpl(testConnectionsOnReserve, TESTCONNECTIONSONRESERVE$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "test-connections-on-reserve" element
     */
    public TrueFalseType addNewTestConnectionsOnReserve() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            target = (TrueFalseType) get_store().add_element_user(TESTCONNECTIONSONRESERVE$18);
            return target;
        }
    }

    /**
     * Unsets the "test-connections-on-reserve" element
     */
    public void unsetTestConnectionsOnReserve() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first test-connections-on-reserve child; a second copy, if any, stays.
            get_store().remove_element(TESTCONNECTIONSONRESERVE$18, 0);
        }
    }

    /**
     * Gets the "profile-harvest-frequency-seconds" element
     */
    public XsdNonNegativeIntegerType getProfileHarvestFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // Null when absent; the child is bound to the non-negative wrapper like the other
            // frequency elements.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(PROFILEHARVESTFREQUENCYSECONDS$20, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "profile-harvest-frequency-seconds" element
     */
    public boolean isSetProfileHarvestFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // A presence test over all children of this name, not just index 0.
            return get_store().count_elements(PROFILEHARVESTFREQUENCYSECONDS$20) != 0;
        }
    }

    /**
     * Sets the "profile-harvest-frequency-seconds" element
     */
    public void setProfileHarvestFrequencySeconds(XsdNonNegativeIntegerType profileHarvestFrequencySeconds) {
        // Updates the existing first child or creates one, so the element exists after the call.
        generatedSetterHelperImpl(profileHarvestFrequencySeconds, PROFILEHARVESTFREQUENCYSECONDS$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "profile-harvest-frequency-seconds" element
     */
    public XsdNonNegativeIntegerType addNewProfileHarvestFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // Adds a child even when one exists, so use setProfileHarvestFrequencySeconds to
            // change a value without duplicating the element.
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(PROFILEHARVESTFREQUENCYSECONDS$20);
            return target;
        }
    }

    /**
     * Unsets the "profile-harvest-frequency-seconds" element
     */
    public void unsetProfileHarvestFrequencySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROFILEHARVESTFREQUENCYSECONDS$20, 0);
        }
    }

    /**
     * Gets the "ignore-in-use-connections-enabled" element
     */
    public TrueFalseType getIgnoreInUseConnectionsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            // First ignore-in-use-connections-enabled child as a TrueFalseType, or null; the cast
            // fails if the child is bound to another type.
            target = (TrueFalseType) get_store().find_element_user(IGNOREINUSECONNECTIONSENABLED$22, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "ignore-in-use-connections-enabled" element
     */
    public boolean isSetIgnoreInUseConnectionsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence only: a child holding a false value still makes this return true.
            return get_store().count_elements(IGNOREINUSECONNECTIONSENABLED$22) != 0;
        }
    }

    /**
     * Sets the "ignore-in-use-connections-enabled" element
     */
    public void setIgnoreInUseConnectionsEnabled(TrueFalseType ignoreInUseConnectionsEnabled) {
        // Singleton helper on index 0; the element is created when missing.
        generatedSetterHelperImpl(ignoreInUseConnectionsEnabled, IGNOREINUSECONNECTIONSENABLED$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "ignore-in-use-connections-enabled" element
     */
    public TrueFalseType addNewIgnoreInUseConnectionsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            target = (TrueFalseType) get_store().add_element_user(IGNOREINUSECONNECTIONSENABLED$22);
            return target;
        }
    }

    /**
     * Unsets the "ignore-in-use-connections-enabled" element
     */
    public void unsetIgnoreInUseConnectionsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Throws from the store if ignore-in-use-connections-enabled is absent; otherwise
            // removes the first copy only.
            get_store().remove_element(IGNOREINUSECONNECTIONSENABLED$22, 0);
        }
    }

    /**
     * Gets the "inactive-connection-timeout-seconds" element
     */
    public XsdNonNegativeIntegerType getInactiveConnectionTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // Null or the first inactive-connection-timeout-seconds child; the number is not
            // converted or defaulted here.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(INACTIVECONNECTIONTIMEOUTSECONDS$24, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "inactive-connection-timeout-seconds" element
     */
    public boolean isSetInactiveConnectionTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Counting, not fetching, so this works without casting the child to the non-negative
            // wrapper.
            return get_store().count_elements(INACTIVECONNECTIONTIMEOUTSECONDS$24) != 0;
        }
    }

    /**
     * Sets the "inactive-connection-timeout-seconds" element
     */
    public void setInactiveConnectionTimeoutSeconds(XsdNonNegativeIntegerType inactiveConnectionTimeoutSeconds) {
        // Repeated calls write into the same first child; they never add a second one.
        generatedSetterHelperImpl(inactiveConnectionTimeoutSeconds, INACTIVECONNECTIONTIMEOUTSECONDS$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "inactive-connection-timeout-seconds" element
     */
    public XsdNonNegativeIntegerType addNewInactiveConnectionTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(INACTIVECONNECTIONTIMEOUTSECONDS$24);
            return target;
        }
    }

    /**
     * Unsets the "inactive-connection-timeout-seconds" element
     */
    public void unsetInactiveConnectionTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, a later getInactiveConnectionTimeoutSeconds returns null unless a
            // duplicate child was present.
            get_store().remove_element(INACTIVECONNECTIONTIMEOUTSECONDS$24, 0);
        }
    }

    /**
     * Gets the "test-table-name" element
     */
    public String getTestTableName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The SimpleValue view gives the element's text through getStringValue. An absent
            // element yields null here, which is distinct from a present element with no text.
            target = (SimpleValue) get_store().find_element_user(TESTTABLENAME$26, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "test-table-name" element
     */
    public XmlString xgetTestTableName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns null when absent without an explicit check, since find_element_user already
            // returns null. The XmlString view exposes nil state and validation that the String
            // getter hides.
            target = (XmlString) get_store().find_element_user(TESTTABLENAME$26, 0);
            return target;
        }
    }

    /**
     * True if has "test-table-name" element and it is nil
     */
    public boolean isNilTestTableName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TESTTABLENAME$26, 0);
            if (target == null) {
                // Absent counts as not nil: with no child, isSetTestTableName and this method are
                // both false; after setNilTestTableName both are true.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "test-table-name" element
     */
    public boolean isSetTestTableName() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil test-table-name still counts here, because the nil element remains a child of
            // this object.
            return get_store().count_elements(TESTTABLENAME$26) != 0;
        }
    }

    /**
     * Sets the "test-table-name" element
     */
    public void setTestTableName(String testTableName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TESTTABLENAME$26, 0);
            if (target == null) {
                // Adds a child only when none was found, so set("A") followed by set("B") leaves
                // one test-table-name holding B rather than two elements.
                target = (SimpleValue) get_store().add_element_user(TESTTABLENAME$26);
            }
            // setStringValue replaces the child's text, whether the child was found above or just
            // created.
            target.setStringValue(testTableName);
        }
    }

    /**
     * Sets (as xml) the "test-table-name" element
     */
    public void xsetTestTableName(XmlString testTableName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TESTTABLENAME$26, 0);
            if (target == null) {
                // Same find-or-add step as the String setter, so the typed and String setters both
                // act on the same first child.
                target = (XmlString) get_store().add_element_user(TESTTABLENAME$26);
            }
            // Writes the given XmlString's value into the child found or created above; the
            // argument is not attached to the document in its place.
            target.set(testTableName);
        }
    }

    /**
     * Nils the "test-table-name" element
     */
    public void setNilTestTableName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TESTTABLENAME$26, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(TESTTABLENAME$26);
            }
            // setNil marks the child as nil; it stays present, so isSetTestTableName remains true
            // and getTestTableName no longer has ordinary text to report.
            target.setNil();
        }
    }

    /**
     * Unsets the "test-table-name" element
     */
    public void unsetTestTableName() {
        synchronized (monitor()) {
            check_orphaned();
            // This is how to make test-table-name absent; setting nil keeps the element, while
            // this removes the first child entirely.
            get_store().remove_element(TESTTABLENAME$26, 0);
        }
    }

    /**
     * Gets the "login-delay-seconds" element
     */
    public XsdNonNegativeIntegerType getLoginDelaySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // First login-delay-seconds child or null, cast to the non-negative wrapper.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(LOGINDELAYSECONDS$28, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "login-delay-seconds" element
     */
    public boolean isSetLoginDelaySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence of any login-delay-seconds child, counted across all copies.
            return get_store().count_elements(LOGINDELAYSECONDS$28) != 0;
        }
    }

    /**
     * Sets the "login-delay-seconds" element
     */
    public void setLoginDelaySeconds(XsdNonNegativeIntegerType loginDelaySeconds) {
        // Writes into the first child, creating it when needed, through the inherited singleton
        // helper.
        generatedSetterHelperImpl(loginDelaySeconds, LOGINDELAYSECONDS$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "login-delay-seconds" element
     */
    public XsdNonNegativeIntegerType addNewLoginDelaySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(LOGINDELAYSECONDS$28);
            return target;
        }
    }

    /**
     * Unsets the "login-delay-seconds" element
     */
    public void unsetLoginDelaySeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first login-delay-seconds child; the store throws if there is none.
            get_store().remove_element(LOGINDELAYSECONDS$28, 0);
        }
    }

    /**
     * Gets the "init-sql" element
     */
    public String getInitSql() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same String path as test-table-name: null when init-sql is absent, otherwise the
            // element's text.
            target = (SimpleValue) get_store().find_element_user(INITSQL$30, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "init-sql" element
     */
    public XmlString xgetInitSql() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Typed view of the first init-sql child, or null; use it when the nil flag or schema
            // validation matters.
            target = (XmlString) get_store().find_element_user(INITSQL$30, 0);
            return target;
        }
    }

    /**
     * True if has "init-sql" element and it is nil
     */
    public boolean isNilInitSql() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(INITSQL$30, 0);
            // false for a missing init-sql, so a caller needs isSetInitSql to tell absent from
            // present and not nil.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "init-sql" element
     */
    public boolean isSetInitSql() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts init-sql children whether they hold text or are nil.
            return get_store().count_elements(INITSQL$30) != 0;
        }
    }

    /**
     * Sets the "init-sql" element
     */
    public void setInitSql(String initSql) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(INITSQL$30, 0);
            if (target == null) {
                // Creates init-sql only when missing, so this setter never duplicates the element.
                target = (SimpleValue) get_store().add_element_user(INITSQL$30);
            }
            // Replaces any text the child had; on a child previously marked nil, the written text
            // becomes its value.
            target.setStringValue(initSql);
        }
    }

    /**
     * Sets (as xml) the "init-sql" element
     */
    public void xsetInitSql(XmlString initSql) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(INITSQL$30, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(INITSQL$30);
            }
            // Writes the XmlString's value into the first init-sql child, found or newly added.
            target.set(initSql);
        }
    }

    /**
     * Nils the "init-sql" element
     */
    public void setNilInitSql() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(INITSQL$30, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(INITSQL$30);
            }
            // Keeps the element but marks it nil, creating it first if absent, so afterwards
            // isSetInitSql and isNilInitSql are both true.
            target.setNil();
        }
    }

    /**
     * Unsets the "init-sql" element
     */
    public void unsetInitSql() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first init-sql child; this is the only init-sql method that makes the
            // element absent.
            get_store().remove_element(INITSQL$30, 0);
        }
    }

    /**
     * Gets the "statement-cache-size" element
     */
    public XsdNonNegativeIntegerType getStatementCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // Null or the first statement-cache-size child in the non-negative wrapper; no default
            // size is supplied here.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(STATEMENTCACHESIZE$32, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "statement-cache-size" element
     */
    public boolean isSetStatementCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence only; a statement-cache-size child with no value still counts.
            return get_store().count_elements(STATEMENTCACHESIZE$32) != 0;
        }
    }

    /**
     * Sets the "statement-cache-size" element
     */
    public void setStatementCacheSize(XsdNonNegativeIntegerType statementCacheSize) {
        // The helper reuses an existing first child, so the number of statement-cache-size
        // elements does not grow.
        generatedSetterHelperImpl(statementCacheSize, STATEMENTCACHESIZE$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "statement-cache-size" element
     */
    public XsdNonNegativeIntegerType addNewStatementCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(STATEMENTCACHESIZE$32);
            return target;
        }
    }

    /**
     * Unsets the "statement-cache-size" element
     */
    public void unsetStatementCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first statement-cache-size child; callers unsure of presence should
            // check isSetStatementCacheSize first.
            get_store().remove_element(STATEMENTCACHESIZE$32, 0);
        }
    }

    /**
     * Gets the "statement-cache-type" element
     */
    public JDBCConnectionPoolParamsType.StatementCacheType.Enum getStatementCacheType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(STATEMENTCACHETYPE$34, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue maps the element's text to the matching constant of the schema
            // enumeration, and the cast narrows it to StatementCacheType.Enum; null means the
            // element is absent.
            return (StatementCacheType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "statement-cache-type" element
     */
    public JDBCConnectionPoolParamsType.StatementCacheType xgetStatementCacheType() {
        synchronized (monitor()) {
            check_orphaned();
            JDBCConnectionPoolParamsType.StatementCacheType target = null;
            // Typed view of the same child, bound to StatementCacheType, or null; it offers the
            // value both as text and as an enum constant.
            target = (JDBCConnectionPoolParamsType.StatementCacheType) get_store().find_element_user(STATEMENTCACHETYPE$34, 0);
            return target;
        }
    }

    /**
     * True if has "statement-cache-type" element
     */
    public boolean isSetStatementCacheType() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever any statement-cache-type child exists, whatever its text.
            return get_store().count_elements(STATEMENTCACHETYPE$34) != 0;
        }
    }

    /**
     * Sets the "statement-cache-type" element
     */
    public void setStatementCacheType(JDBCConnectionPoolParamsType.StatementCacheType.Enum statementCacheType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(STATEMENTCACHETYPE$34, 0);
            if (target == null) {
                // Creates the element only when absent, so the enum setter never duplicates
                // statement-cache-type.
                target = (SimpleValue) get_store().add_element_user(STATEMENTCACHETYPE$34);
            }
            // setEnumValue writes the constant's text into the child found or created above.
            target.setEnumValue(statementCacheType);
        }
    }

    /**
     * Sets (as xml) the "statement-cache-type" element
     */
    public void xsetStatementCacheType(JDBCConnectionPoolParamsType.StatementCacheType statementCacheType) {
        synchronized (monitor()) {
            check_orphaned();
            JDBCConnectionPoolParamsType.StatementCacheType target = null;
            target = (JDBCConnectionPoolParamsType.StatementCacheType) get_store().find_element_user(STATEMENTCACHETYPE$34, 0);
            if (target == null) {
                target = (JDBCConnectionPoolParamsType.StatementCacheType) get_store().add_element_user(STATEMENTCACHETYPE$34);
            }
            // Writes the given holder's value into the first statement-cache-type child, adding
            // one when none exists.
            target.set(statementCacheType);
        }
    }

    /**
     * Unsets the "statement-cache-type" element
     */
    public void unsetStatementCacheType() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first statement-cache-type child; getStatementCacheType returns null
            // afterwards unless a duplicate remained.
            get_store().remove_element(STATEMENTCACHETYPE$34, 0);
        }
    }

    /**
     * Gets the "remove-infected-connections" element
     */
    public TrueFalseType getRemoveInfectedConnections() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            // First remove-infected-connections child as a TrueFalseType, or null when absent.
            target = (TrueFalseType) get_store().find_element_user(REMOVEINFECTEDCONNECTIONS$36, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "remove-infected-connections" element
     */
    public boolean isSetRemoveInfectedConnections() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test; a child holding false still returns true.
            return get_store().count_elements(REMOVEINFECTEDCONNECTIONS$36) != 0;
        }
    }

    /**
     * Sets the "remove-infected-connections" element
     */
    public void setRemoveInfectedConnections(TrueFalseType removeInfectedConnections) {
        // Singleton helper on index 0; the element exists after this call whatever its previous
        // state.
        generatedSetterHelperImpl(removeInfectedConnections, REMOVEINFECTEDCONNECTIONS$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "remove-infected-connections" element
     */
    public TrueFalseType addNewRemoveInfectedConnections() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            target = (TrueFalseType) get_store().add_element_user(REMOVEINFECTEDCONNECTIONS$36);
            return target;
        }
    }

    /**
     * Unsets the "remove-infected-connections" element
     */
    public void unsetRemoveInfectedConnections() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first remove-infected-connections child; the store throws if none is
            // present.
            get_store().remove_element(REMOVEINFECTEDCONNECTIONS$36, 0);
        }
    }

    /**
     * Gets the "seconds-to-trust-an-idle-pool-connection" element
     */
    public XsdNonNegativeIntegerType getSecondsToTrustAnIdlePoolConnection() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // Null or the first seconds-to-trust-an-idle-pool-connection child, bound to the
            // non-negative wrapper.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(SECONDSTOTRUSTANIDLEPOOLCONNECTION$38, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "seconds-to-trust-an-idle-pool-connection" element
     */
    public boolean isSetSecondsToTrustAnIdlePoolConnection() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts all copies; more than one is possible after repeated addNew calls.
            return get_store().count_elements(SECONDSTOTRUSTANIDLEPOOLCONNECTION$38) != 0;
        }
    }

    /**
     * Sets the "seconds-to-trust-an-idle-pool-connection" element
     */
    public void setSecondsToTrustAnIdlePoolConnection(XsdNonNegativeIntegerType secondsToTrustAnIdlePoolConnection) {
        // Writes into the first child through the helper, adding it when missing.
        generatedSetterHelperImpl(secondsToTrustAnIdlePoolConnection, SECONDSTOTRUSTANIDLEPOOLCONNECTION$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "seconds-to-trust-an-idle-pool-connection" element
     */
    public XsdNonNegativeIntegerType addNewSecondsToTrustAnIdlePoolConnection() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(SECONDSTOTRUSTANIDLEPOOLCONNECTION$38);
            return target;
        }
    }

    /**
     * Unsets the "seconds-to-trust-an-idle-pool-connection" element
     */
    public void unsetSecondsToTrustAnIdlePoolConnection() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first child is removed; any duplicate stays visible to the getter.
            get_store().remove_element(SECONDSTOTRUSTANIDLEPOOLCONNECTION$38, 0);
        }
    }

    /**
     * Gets the "statement-timeout" element
     */
    public XsdIntegerType getStatementTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            XsdIntegerType target = null;
            // Bound to XsdIntegerType, like connection-reserve-timeout-seconds, not the
            // non-negative wrapper used by most numeric elements here.
            target = (XsdIntegerType) get_store().find_element_user(STATEMENTTIMEOUT$40, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "statement-timeout" element
     */
    public boolean isSetStatementTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence of any statement-timeout child; its value is not examined.
            return get_store().count_elements(STATEMENTTIMEOUT$40) != 0;
        }
    }

    /**
     * Sets the "statement-timeout" element
     */
    public void setStatementTimeout(XsdIntegerType statementTimeout) {
        // Takes an XsdIntegerType; the first child is updated or created, never duplicated.
        generatedSetterHelperImpl(statementTimeout, STATEMENTTIMEOUT$40, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "statement-timeout" element
     */
    public XsdIntegerType addNewStatementTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            XsdIntegerType target = null;
            target = (XsdIntegerType) get_store().add_element_user(STATEMENTTIMEOUT$40);
            return target;
        }
    }

    /**
     * Unsets the "statement-timeout" element
     */
    public void unsetStatementTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first statement-timeout child; the store throws on an absent element.
            get_store().remove_element(STATEMENTTIMEOUT$40, 0);
        }
    }

    /**
     * Gets the "profile-type" element
     */
    public XsdNonNegativeIntegerType getProfileType() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            // profile-type is read as a number in the non-negative wrapper, not as an enumeration;
            // this class gives no meaning to its values.
            target = (XsdNonNegativeIntegerType) get_store().find_element_user(PROFILETYPE$42, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "profile-type" element
     */
    public boolean isSetProfileType() {
        synchronized (monitor()) {
            check_orphaned();
            // True for any profile-type child, present but empty or not.
            return get_store().count_elements(PROFILETYPE$42) != 0;
        }
    }

    /**
     * Sets the "profile-type" element
     */
    public void setProfileType(XsdNonNegativeIntegerType profileType) {
        // Index 0 singleton helper, so profile-type stays a single element across repeated sets.
        generatedSetterHelperImpl(profileType, PROFILETYPE$42, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "profile-type" element
     */
    public XsdNonNegativeIntegerType addNewProfileType() {
        synchronized (monitor()) {
            check_orphaned();
            XsdNonNegativeIntegerType target = null;
            target = (XsdNonNegativeIntegerType) get_store().add_element_user(PROFILETYPE$42);
            return target;
        }
    }

    /**
     * Unsets the "profile-type" element
     */
    public void unsetProfileType() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first profile-type child; guard with isSetProfileType when unsure.
            get_store().remove_element(PROFILETYPE$42, 0);
        }
    }

    /**
     * Gets the "jdbc-xa-debug-level" element
     */
    public XsdIntegerType getJDBCXADebugLevel() {
        synchronized (monitor()) {
            check_orphaned();
            XsdIntegerType target = null;
            // Bound to XsdIntegerType; returns the live first jdbc-xa-debug-level child or null.
            target = (XsdIntegerType) get_store().find_element_user(JDBCXADEBUGLEVEL$44, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "jdbc-xa-debug-level" element
     */
    public boolean isSetJDBCXADebugLevel() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence only; the debug level's value is not read.
            return get_store().count_elements(JDBCXADEBUGLEVEL$44) != 0;
        }
    }

    /**
     * Sets the "jdbc-xa-debug-level" element
     */
    public void setJDBCXADebugLevel(XsdIntegerType jdbcxaDebugLevel) {
        // The parameter is the XsdIntegerType to write into the first child, which is created when
        // missing.
        generatedSetterHelperImpl(jdbcxaDebugLevel, JDBCXADEBUGLEVEL$44, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "jdbc-xa-debug-level" element
     */
    public XsdIntegerType addNewJDBCXADebugLevel() {
        synchronized (monitor()) {
            check_orphaned();
            XsdIntegerType target = null;
            target = (XsdIntegerType) get_store().add_element_user(JDBCXADEBUGLEVEL$44);
            return target;
        }
    }

    /**
     * Unsets the "jdbc-xa-debug-level" element
     */
    public void unsetJDBCXADebugLevel() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first jdbc-xa-debug-level child; the store rejects the call when none
            // exists.
            get_store().remove_element(JDBCXADEBUGLEVEL$44, 0);
        }
    }

    /**
     * Gets the "credential-mapping-enabled" element
     */
    public TrueFalseType getCredentialMappingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            // First credential-mapping-enabled child as a TrueFalseType, or null; null is not the
            // same as false.
            target = (TrueFalseType) get_store().find_element_user(CREDENTIALMAPPINGENABLED$46, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "credential-mapping-enabled" element
     */
    public boolean isSetCredentialMappingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence over all copies of credential-mapping-enabled.
            return get_store().count_elements(CREDENTIALMAPPINGENABLED$46) != 0;
        }
    }

    /**
     * Sets the "credential-mapping-enabled" element
     */
    public void setCredentialMappingEnabled(TrueFalseType credentialMappingEnabled) {
        // Singleton helper; the element is created on first use and updated in place afterwards.
        generatedSetterHelperImpl(credentialMappingEnabled, CREDENTIALMAPPINGENABLED$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "credential-mapping-enabled" element
     */
    public TrueFalseType addNewCredentialMappingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            target = (TrueFalseType) get_store().add_element_user(CREDENTIALMAPPINGENABLED$46);
            return target;
        }
    }

    /**
     * Unsets the "credential-mapping-enabled" element
     */
    public void unsetCredentialMappingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first credential-mapping-enabled child; the store throws if there is
            // none.
            get_store().remove_element(CREDENTIALMAPPINGENABLED$46, 0);
        }
    }

    /**
     * Gets the "driver-interceptor" element
     */
    public String getDriverInterceptor() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // String view of driver-interceptor: the element's text, or null when no child exists.
            target = (SimpleValue) get_store().find_element_user(DRIVERINTERCEPTOR$48, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "driver-interceptor" element
     */
    public XmlString xgetDriverInterceptor() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Typed XmlString view, or null when absent, giving access to the nil flag.
            target = (XmlString) get_store().find_element_user(DRIVERINTERCEPTOR$48, 0);
            return target;
        }
    }

    /**
     * True if has "driver-interceptor" element and it is nil
     */
    public boolean isNilDriverInterceptor() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DRIVERINTERCEPTOR$48, 0);
            if (target == null) {
                // Absent gives false here, so this alone cannot tell a missing driver-interceptor
                // from one with ordinary text.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "driver-interceptor" element
     */
    public boolean isSetDriverInterceptor() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts driver-interceptor children, nil ones included.
            return get_store().count_elements(DRIVERINTERCEPTOR$48) != 0;
        }
    }

    /**
     * Sets the "driver-interceptor" element
     */
    public void setDriverInterceptor(String driverInterceptor) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DRIVERINTERCEPTOR$48, 0);
            if (target == null) {
                // Find-or-add step: a second call rewrites the same child rather than creating
                // another driver-interceptor.
                target = (SimpleValue) get_store().add_element_user(DRIVERINTERCEPTOR$48);
            }
            // The text replaces whatever the first child held before.
            target.setStringValue(driverInterceptor);
        }
    }

    /**
     * Sets (as xml) the "driver-interceptor" element
     */
    public void xsetDriverInterceptor(XmlString driverInterceptor) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DRIVERINTERCEPTOR$48, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DRIVERINTERCEPTOR$48);
            }
            // Writes the XmlString's value into the child found or added above.
            target.set(driverInterceptor);
        }
    }

    /**
     * Nils the "driver-interceptor" element
     */
    public void setNilDriverInterceptor() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DRIVERINTERCEPTOR$48, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DRIVERINTERCEPTOR$48);
            }
            // Marks the first driver-interceptor child nil, creating it first when missing; the
            // element remains present.
            target.setNil();
        }
    }

    /**
     * Unsets the "driver-interceptor" element
     */
    public void unsetDriverInterceptor() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first driver-interceptor child; unlike setNilDriverInterceptor, this
            // makes isSetDriverInterceptor false when no duplicate remains.
            get_store().remove_element(DRIVERINTERCEPTOR$48, 0);
        }
    }

    /**
     * Gets the "pinned-to-thread" element
     */
    public TrueFalseType getPinnedToThread() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            // First pinned-to-thread child as a TrueFalseType, or null when absent.
            target = (TrueFalseType) get_store().find_element_user(PINNEDTOTHREAD$50, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "pinned-to-thread" element
     */
    public boolean isSetPinnedToThread() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test across all pinned-to-thread children.
            return get_store().count_elements(PINNEDTOTHREAD$50) != 0;
        }
    }

    /**
     * Sets the "pinned-to-thread" element
     */
    public void setPinnedToThread(TrueFalseType pinnedToThread) {
        // Writes the TrueFalseType into the first child, creating it when missing.
        generatedSetterHelperImpl(pinnedToThread, PINNEDTOTHREAD$50, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "pinned-to-thread" element
     */
    public TrueFalseType addNewPinnedToThread() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            target = (TrueFalseType) get_store().add_element_user(PINNEDTOTHREAD$50);
            return target;
        }
    }

    /**
     * Unsets the "pinned-to-thread" element
     */
    public void unsetPinnedToThread() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first pinned-to-thread child; the store throws when there is none.
            get_store().remove_element(PINNEDTOTHREAD$50, 0);
        }
    }

    /**
     * Gets the "identity-based-connection-pooling-enabled" element
     */
    public TrueFalseType getIdentityBasedConnectionPoolingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            // First identity-based-connection-pooling-enabled child, or null; the cast fails if
            // the child is bound to a non-TrueFalseType type.
            target = (TrueFalseType) get_store().find_element_user(IDENTITYBASEDCONNECTIONPOOLINGENABLED$52, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "identity-based-connection-pooling-enabled" element
     */
    public boolean isSetIdentityBasedConnectionPoolingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // True when any child of this name is present, whatever its value.
            return get_store().count_elements(IDENTITYBASEDCONNECTIONPOOLINGENABLED$52) != 0;
        }
    }

    /**
     * Sets the "identity-based-connection-pooling-enabled" element
     */
    public void setIdentityBasedConnectionPoolingEnabled(TrueFalseType identityBasedConnectionPoolingEnabled) {
        // Index 0 with the singleton kind, so the element never multiplies through this setter.
        generatedSetterHelperImpl(identityBasedConnectionPoolingEnabled, IDENTITYBASEDCONNECTIONPOOLINGENABLED$52, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "identity-based-connection-pooling-enabled" element
     */
    public TrueFalseType addNewIdentityBasedConnectionPoolingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            target = (TrueFalseType) get_store().add_element_user(IDENTITYBASEDCONNECTIONPOOLINGENABLED$52);
            return target;
        }
    }

    /**
     * Unsets the "identity-based-connection-pooling-enabled" element
     */
    public void unsetIdentityBasedConnectionPoolingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first identity-based-connection-pooling-enabled child only.
            get_store().remove_element(IDENTITYBASEDCONNECTIONPOOLINGENABLED$52, 0);
        }
    }

    /**
     * Gets the "wrap-types" element
     */
    public TrueFalseType getWrapTypes() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            // First wrap-types child as a TrueFalseType, or null; the caller reads the value
            // through that type.
            target = (TrueFalseType) get_store().find_element_user(WRAPTYPES$54, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "wrap-types" element
     */
    public boolean isSetWrapTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts wrap-types children; true for one or more.
            return get_store().count_elements(WRAPTYPES$54) != 0;
        }
    }

    /**
     * Sets the "wrap-types" element
     */
    public void setWrapTypes(TrueFalseType wrapTypes) {
        // Updates or creates the first wrap-types child through the inherited helper.
        generatedSetterHelperImpl(wrapTypes, WRAPTYPES$54, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "wrap-types" element
     */
    public TrueFalseType addNewWrapTypes() {
        synchronized (monitor()) {
            check_orphaned();
            TrueFalseType target = null;
            target = (TrueFalseType) get_store().add_element_user(WRAPTYPES$54);
            return target;
        }
    }

    /**
     * Unsets the "wrap-types" element
     */
    public void unsetWrapTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first wrap-types child; check isSetWrapTypes first when presence is
            // unknown.
            get_store().remove_element(WRAPTYPES$54, 0);
        }
    }

    /**
     * Gets the "fatal-error-codes" element
     */
    public String getFatalErrorCodes() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Text of the first fatal-error-codes child, or null. This class does not split or
            // parse the text; it is returned as one string.
            target = (SimpleValue) get_store().find_element_user(FATALERRORCODES$56, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "fatal-error-codes" element
     */
    public XmlString xgetFatalErrorCodes() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Typed view or null. fatal-error-codes has no isNil or setNil method here, so its nil
            // flag can only be read or changed through this XmlString.
            target = (XmlString) get_store().find_element_user(FATALERRORCODES$56, 0);
            return target;
        }
    }

    /**
     * True if has "fatal-error-codes" element
     */
    public boolean isSetFatalErrorCodes() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence of any fatal-error-codes child.
            return get_store().count_elements(FATALERRORCODES$56) != 0;
        }
    }

    /**
     * Sets the "fatal-error-codes" element
     */
    public void setFatalErrorCodes(String fatalErrorCodes) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FATALERRORCODES$56, 0);
            if (target == null) {
                // Adds the element only when absent, so repeated sets keep one fatal-error-codes
                // child.
                target = (SimpleValue) get_store().add_element_user(FATALERRORCODES$56);
            }
            target.setStringValue(fatalErrorCodes);
        }
    }

    /**
     * Sets (as xml) the "fatal-error-codes" element
     */
    public void xsetFatalErrorCodes(XmlString fatalErrorCodes) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FATALERRORCODES$56, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(FATALERRORCODES$56);
            }
            // Writes the XmlString's value into the first fatal-error-codes child, found or
            // created.
            target.set(fatalErrorCodes);
        }
    }

    /**
     * Unsets the "fatal-error-codes" element
     */
    public void unsetFatalErrorCodes() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first fatal-error-codes child; the store throws when none exists.
            get_store().remove_element(FATALERRORCODES$56, 0);
        }
    }

    /**
     * Gets the "connection-labeling-callback" element
     */
    public String getConnectionLabelingCallback() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Text of connection-labeling-callback, or null when the element is missing.
            target = (SimpleValue) get_store().find_element_user(CONNECTIONLABELINGCALLBACK$58, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "connection-labeling-callback" element
     */
    public XmlString xgetConnectionLabelingCallback() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Typed view of the first child, or null when absent.
            target = (XmlString) get_store().find_element_user(CONNECTIONLABELINGCALLBACK$58, 0);
            return target;
        }
    }

    /**
     * True if has "connection-labeling-callback" element and it is nil
     */
    public boolean isNilConnectionLabelingCallback() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONNECTIONLABELINGCALLBACK$58, 0);
            if (target == null) {
                // false when the element is missing; true only for a present child marked nil.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "connection-labeling-callback" element
     */
    public boolean isSetConnectionLabelingCallback() {
        synchronized (monitor()) {
            check_orphaned();
            // Nil and non-nil children both count toward this presence test.
            return get_store().count_elements(CONNECTIONLABELINGCALLBACK$58) != 0;
        }
    }

    /**
     * Sets the "connection-labeling-callback" element
     */
    public void setConnectionLabelingCallback(String connectionLabelingCallback) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONNECTIONLABELINGCALLBACK$58, 0);
            if (target == null) {
                // Creates the element only when absent, keeping a single
                // connection-labeling-callback child.
                target = (SimpleValue) get_store().add_element_user(CONNECTIONLABELINGCALLBACK$58);
            }
            target.setStringValue(connectionLabelingCallback);
        }
    }

    /**
     * Sets (as xml) the "connection-labeling-callback" element
     */
    public void xsetConnectionLabelingCallback(XmlString connectionLabelingCallback) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONNECTIONLABELINGCALLBACK$58, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONNECTIONLABELINGCALLBACK$58);
            }
            // Writes the XmlString's value into the child found or created above.
            target.set(connectionLabelingCallback);
        }
    }

    /**
     * Nils the "connection-labeling-callback" element
     */
    public void setNilConnectionLabelingCallback() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONNECTIONLABELINGCALLBACK$58, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONNECTIONLABELINGCALLBACK$58);
            }
            // Leaves the element present but nil, adding it first if needed.
            target.setNil();
        }
    }

    /**
     * Unsets the "connection-labeling-callback" element
     */
    public void unsetConnectionLabelingCallback() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first connection-labeling-callback child entirely, including its nil
            // mark.
            get_store().remove_element(CONNECTIONLABELINGCALLBACK$58, 0);
        }
    }

    /**
     * Gets the "connection-harvest-max-count" element
     */
    public XsdPositiveIntegerType getConnectionHarvestMaxCount() {
        synchronized (monitor()) {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // Bound to XsdPositiveIntegerType like max-capacity and capacity-increment; null means
            // absent.
            target = (XsdPositiveIntegerType) get_store().find_element_user(CONNECTIONHARVESTMAXCOUNT$60, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "connection-harvest-max-count" element
     */
    public boolean isSetConnectionHarvestMaxCount() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence only; an empty child added by addNewConnectionHarvestMaxCount counts.
            return get_store().count_elements(CONNECTIONHARVESTMAXCOUNT$60) != 0;
        }
    }

    /**
     * Sets the "connection-harvest-max-count" element
     */
    public void setConnectionHarvestMaxCount(XsdPositiveIntegerType connectionHarvestMaxCount) {
        // Writes the XsdPositiveIntegerType into the first child, creating it when missing.
        generatedSetterHelperImpl(connectionHarvestMaxCount, CONNECTIONHARVESTMAXCOUNT$60, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "connection-harvest-max-count" element
     */
    public XsdPositiveIntegerType addNewConnectionHarvestMaxCount() {
        synchronized (monitor()) {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            target = (XsdPositiveIntegerType) get_store().add_element_user(CONNECTIONHARVESTMAXCOUNT$60);
            return target;
        }
    }

    /**
     * Unsets the "connection-harvest-max-count" element
     */
    public void unsetConnectionHarvestMaxCount() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first connection-harvest-max-count child; the store throws if none is
            // there.
            get_store().remove_element(CONNECTIONHARVESTMAXCOUNT$60, 0);
        }
    }

    /**
     * Gets the "connection-harvest-trigger-count" element
     */
    public XsdIntegerType getConnectionHarvestTriggerCount() {
        synchronized (monitor()) {
            check_orphaned();
            XsdIntegerType target = null;
            // Bound to XsdIntegerType, unlike connection-harvest-max-count, so the two harvest
            // counts use different wrapper types and this class does not relate their values.
            target = (XsdIntegerType) get_store().find_element_user(CONNECTIONHARVESTTRIGGERCOUNT$62, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "connection-harvest-trigger-count" element
     */
    public boolean isSetConnectionHarvestTriggerCount() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts connection-harvest-trigger-count children; the value is not examined.
            return get_store().count_elements(CONNECTIONHARVESTTRIGGERCOUNT$62) != 0;
        }
    }

    /**
     * Sets the "connection-harvest-trigger-count" element
     */
    public void setConnectionHarvestTriggerCount(XsdIntegerType connectionHarvestTriggerCount) {
        // Singleton helper on index 0, so the trigger count stays one element across repeated
        // sets.
        generatedSetterHelperImpl(connectionHarvestTriggerCount, CONNECTIONHARVESTTRIGGERCOUNT$62, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "connection-harvest-trigger-count" element
     */
    public XsdIntegerType addNewConnectionHarvestTriggerCount() {
        synchronized (monitor()) {
            check_orphaned();
            XsdIntegerType target = null;
            target = (XsdIntegerType) get_store().add_element_user(CONNECTIONHARVESTTRIGGERCOUNT$62);
            return target;
        }
    }

    /**
     * Unsets the "connection-harvest-trigger-count" element
     */
    public void unsetConnectionHarvestTriggerCount() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first connection-harvest-trigger-count child; like every unset here, it
            // needs the element to be present.
            get_store().remove_element(CONNECTIONHARVESTTRIGGERCOUNT$62, 0);
        }
    }

    /**
     * Enumeration holder for the "statement-cache-type" element.
     */
    public static class StatementCacheTypeImpl extends JavaStringEnumerationHolderEx implements JDBCConnectionPoolParamsType.StatementCacheType {
        /**
         * Fixed so serialized holders stay readable; changing it breaks reading earlier serialized
         * instances.
         */
        private static final long serialVersionUID = 1L;

        public StatementCacheTypeImpl(SchemaType sType) {
            // The public constructor always passes false for the holder's flag; only the protected
            // one below lets a caller choose it.
            super(sType, false);
        }

        protected StatementCacheTypeImpl(SchemaType sType, boolean b) {
            // Passes both arguments straight to JavaStringEnumerationHolderEx, which holds the
            // statement-cache-type value as one of the schema's enumerated strings.
            super(sType, b);
        }
    }

}
