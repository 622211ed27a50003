/*
 * Reads and writes the child elements of one connection-pool element in an XMLBeans document, with
 * one QName constant per child. Each child has a getter that returns a Java value, an x-getter
 * that returns the live XMLBeans object, a setter and an x-setter, and all but DriverName and URL
 * also have isSet and unset. Every accessor takes the lock from monitor(), calls check_orphaned()
 * so that a detached object fails before it touches its store, and then works on the first child
 * with the matching name through get_store(). Setters create a child only when it is missing, so
 * repeated sets rewrite one element rather than appending copies. Getters of absent elements
 * return null for object types and false or 0 for primitives, so only the isSet methods can tell
 * an explicit false or 0 from a missing element.
 */
package com.oracle.cie.domain.xml.configxbmap.impl;

import com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType;
import com.oracle.cie.domain.xml.configxbmap.StatementCacheTypeEnum;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

/**
 * <p>
 * An XML JDBCConnectionPoolType(@configxbmap.xml.domain.cie.oracle.com). This
 * is a complex type.
 * </p>
 */

public class JDBCConnectionPoolTypeImpl extends JDBCMapTypeImpl implements JDBCConnectionPoolType {
	private static final long serialVersionUID = 1L;

	/**
	 * Passes the element's SchemaType up unchanged. The XMLBeans type system builds this object
	 * with that type, and the store uses it to map each child QName below to its value class, such
	 * as XmlBoolean or XmlPositiveInteger.
	 */
	public JDBCConnectionPoolTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * All child names share one namespace, and lookups compare the namespace and the local name
	 * together. A <DriverName> written with no namespace, or with another one, is therefore not
	 * found, and getDriverName returns null.
	 */
	private static final QName DRIVERNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "DriverName");
	/**
	 * QName comparison is case-sensitive, so the URL accessors match only an element spelled URL
	 * in this namespace; a <Url> element is ignored.
	 */
	private static final QName URL = new QName("configxbmap.xml.domain.cie.oracle.com", "URL");
	/**
	 * Each element has one constant, so the find, add, count and remove calls for that element all
	 * use the same name. A typo in a constant would make the getter and the setter disagree on
	 * which child they touch.
	 */
	private static final QName PASSWORD = new QName("configxbmap.xml.domain.cie.oracle.com", "Password");
	private static final QName PROPERTIES = new QName("configxbmap.xml.domain.cie.oracle.com", "Properties");
	private static final QName SUPPORTSLOCALTRANSACTION = new QName("configxbmap.xml.domain.cie.oracle.com",
			"SupportsLocalTransaction");
	private static final QName ACLNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "ACLName");
	private static final QName CAPACITYINCREMENT = new QName("configxbmap.xml.domain.cie.oracle.com",
			"CapacityIncrement");
	/**
	 * The constant is split over two lines only for width; its local part is the single string
	 * ConnectionCreationRetryFrequencySeconds.
	 */
	private static final QName CONNECTIONCREATIONRETRYFREQUENCYSECONDS = new QName(
			"configxbmap.xml.domain.cie.oracle.com", "ConnectionCreationRetryFrequencySeconds");
	private static final QName CONNECTIONRESERVETIMEOUTSECONDS = new QName("configxbmap.xml.domain.cie.oracle.com",
			"ConnectionReserveTimeoutSeconds");
	private static final QName CONNLEAKPROFILINGENABLED = new QName("configxbmap.xml.domain.cie.oracle.com",
			"ConnLeakProfilingEnabled");
	private static final QName ENABLERESOURCEHEALTHMONITORING = new QName("configxbmap.xml.domain.cie.oracle.com",
			"EnableResourceHealthMonitoring");
	private static final QName HIGHESTNUMUNAVAILABLE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"HighestNumUnavailable");
	private static final QName HIGHESTNUMWAITERS = new QName("configxbmap.xml.domain.cie.oracle.com",
			"HighestNumWaiters");
	private static final QName INACTIVECONNECTIONTIMEOUTSECONDS = new QName("configxbmap.xml.domain.cie.oracle.com",
			"InactiveConnectionTimeoutSeconds");
	private static final QName INITSQL = new QName("configxbmap.xml.domain.cie.oracle.com", "InitSQL");
	private static final QName INITIALCAPACITY = new QName("configxbmap.xml.domain.cie.oracle.com", "InitialCapacity");
	private static final QName JDBCXADEBUGLEVEL = new QName("configxbmap.xml.domain.cie.oracle.com", "JDBCXADebugLevel");
	private static final QName KEEPLOGICALCONNOPENONRELEASE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"KeepLogicalConnOpenOnRelease");
	private static final QName KEEPXACONNTILLTXCOMPLETE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"KeepXAConnTillTxComplete");
	private static final QName LOGINDELAYSECONDS = new QName("configxbmap.xml.domain.cie.oracle.com",
			"LoginDelaySeconds");
	private static final QName MAXCAPACITY = new QName("configxbmap.xml.domain.cie.oracle.com", "MaxCapacity");
	private static final QName NEEDTXCTXONCLOSE = new QName("configxbmap.xml.domain.cie.oracle.com", "NeedTxCtxOnClose");
	private static final QName NEWXACONNFORCOMMIT = new QName("configxbmap.xml.domain.cie.oracle.com",
			"NewXAConnForCommit");
	private static final QName PREPAREDSTATEMENTCACHESIZE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"PreparedStatementCacheSize");
	private static final QName PREPSTMTCACHEPROFILINGENABLED = new QName("configxbmap.xml.domain.cie.oracle.com",
			"PrepStmtCacheProfilingEnabled");
	private static final QName PREPSTMTCACHEPROFILINGTHRESHOLD = new QName("configxbmap.xml.domain.cie.oracle.com",
			"PrepStmtCacheProfilingThreshold");
	private static final QName RECOVERONLYONCE = new QName("configxbmap.xml.domain.cie.oracle.com", "RecoverOnlyOnce");
	private static final QName REFRESHMINUTES = new QName("configxbmap.xml.domain.cie.oracle.com", "RefreshMinutes");
	private static final QName REMOVEINFECTEDCONNECTIONSENABLED = new QName("configxbmap.xml.domain.cie.oracle.com",
			"RemoveInfectedConnectionsEnabled");
	private static final QName ROLLBACKLOCALTXUPONCONNCLOSE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"RollbackLocalTxUponConnClose");
	private static final QName SHRINKFREQUENCYSECONDS = new QName("configxbmap.xml.domain.cie.oracle.com",
			"ShrinkFrequencySeconds");
	private static final QName SHRINKPERIODMINUTES = new QName("configxbmap.xml.domain.cie.oracle.com",
			"ShrinkPeriodMinutes");
	private static final QName SHRINKINGENABLED = new QName("configxbmap.xml.domain.cie.oracle.com", "ShrinkingEnabled");
	private static final QName SQLSTMTMAXPARAMLENGTH = new QName("configxbmap.xml.domain.cie.oracle.com",
			"SqlStmtMaxParamLength");
	private static final QName SQLSTMTPARAMLOGGINGENABLED = new QName("configxbmap.xml.domain.cie.oracle.com",
			"SqlStmtParamLoggingEnabled");
	private static final QName SQLSTMTPROFILINGENABLED = new QName("configxbmap.xml.domain.cie.oracle.com",
			"SqlStmtProfilingEnabled");
	private static final QName STATEMENTCACHESIZE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"StatementCacheSize");
	/**
	 * Values under this name are handled as enumeration constants, not as free text; see
	 * getStatementCacheType and setStatementCacheType.
	 */
	private static final QName STATEMENTCACHETYPE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"StatementCacheType");
	private static final QName TESTCONNECTIONSONCREATE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"TestConnectionsOnCreate");
	private static final QName TESTCONNECTIONSONRELEASE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"TestConnectionsOnRelease");
	private static final QName TESTCONNECTIONSONRESERVE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"TestConnectionsOnReserve");
	private static final QName TESTFREQUENCYSECONDS = new QName("configxbmap.xml.domain.cie.oracle.com",
			"TestFrequencySeconds");
	private static final QName TESTTABLENAME = new QName("configxbmap.xml.domain.cie.oracle.com", "TestTableName");
	/**
	 * The local part is matched exactly as written here, so a document element spelled any other
	 * way is not seen by the XAEndOnlyOnc accessors.
	 */
	private static final QName XAENDONLYONC = new QName("configxbmap.xml.domain.cie.oracle.com", "XAEndOnlyOnc");
	private static final QName XAPASSWORD = new QName("configxbmap.xml.domain.cie.oracle.com", "XAPassword");
	private static final QName XAPREPAREDSTATEMENTCACHESIZE = new QName("configxbmap.xml.domain.cie.oracle.com",
			"XAPreparedStatementCacheSize");
	private static final QName XASETTRANSACTIONTIMEOUT = new QName("configxbmap.xml.domain.cie.oracle.com",
			"XASetTransactionTimeout");
	private static final QName XATRANSACTIONTIMEOUT = new QName("configxbmap.xml.domain.cie.oracle.com",
			"XATransactionTimeout");

	/**
	 * Gets the "DriverName" element
	 */
	public String getDriverName() {
		// The read runs under the lock from monitor(), which the setters also take, so it cannot
		// see a child that a concurrent setter has only half created.
		synchronized (monitor()) {
			// This call runs before any store access. If this object has been detached from its
			// document, XMLBeans throws its disconnected-value exception here instead of reading
			// stale data.
			check_orphaned();
			SimpleValue target = null;
			// Index 0 selects the first DriverName child. If the XML holds two, the second is
			// never read or written by any accessor in this class.
			target = (SimpleValue) get_store().find_element_user(DRIVERNAME, 0);
			// DriverName has no isSet method in this class, so a null result is the caller's only
			// sign that the element is missing.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "DriverName" element
	 */
	public XmlString xgetDriverName() {
		// The returned XmlString is the live child inside the document, not a copy, so calling set
		// on it changes the document. It is null when DriverName is absent.
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DRIVERNAME, 0);
			return target;
		}
	}

	/**
	 * Sets the "DriverName" element
	 */
	public void setDriverName(String driverName) {
		// The lookup and the creation sit inside one synchronized block. Without it, two threads
		// setting the name at once could both find nothing and each append a DriverName child.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DRIVERNAME, 0);
			// The element is created only on the first set. Calling setDriverName twice with two
			// different names leaves one element that holds the second name.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(DRIVERNAME);
			}
			target.setStringValue(driverName);
		}
	}

	/**
	 * Sets (as xml) the "DriverName" element
	 */
	public void xsetDriverName(XmlString driverName) {
		// Copies the content of the given XmlString into the stored child; the argument object
		// itself is not inserted into this document.
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DRIVERNAME, 0);
			// A missing child is added first, as in setDriverName, so neither setter adds a second
			// DriverName element next to an existing one.
			if (target == null) {
				target = (XmlString) get_store().add_element_user(DRIVERNAME);
			}
			target.set(driverName);
		}
	}

	/**
	 * Gets the "URL" element
	 */
	public String getURL() {
		// Follows the same path as getDriverName: take the lock, check for orphaning, then find
		// the first URL child by QName.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(URL, 0);
			if (target == null) {
				// Returns null when the element is absent. URL, like DriverName, has no isSet
				// method here, so null is the only signal of absence.
				return null;
			}
			// The anyURI content comes back as plain text; nothing on this path parses it into a
			// URI object.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "URL" element
	 */
	public XmlAnyURI xgetURL() {
		synchronized (monitor()) {
			check_orphaned();
			XmlAnyURI target = null;
			// The cast to XmlAnyURI relies on the store creating the URL child with its schema
			// type. The result is null when there is no URL child.
			target = (XmlAnyURI) get_store().find_element_user(URL, 0);
			return target;
		}
	}

	/**
	 * Sets the "URL" element
	 */
	public void setURL(String url) {
		// Writes through the generic SimpleValue view, which takes the anyURI element's value as a
		// plain String.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(URL, 0);
			// The URL element is added only when none is present. Otherwise the first one is
			// overwritten in place and keeps its position among its siblings.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(URL);
			}
			target.setStringValue(url);
		}
	}

	/**
	 * Sets (as xml) the "URL" element
	 */
	public void xsetURL(XmlAnyURI url) {
		// Copies the given XmlAnyURI's value into the first URL child, adding that child first
		// when it is missing.
		synchronized (monitor()) {
			check_orphaned();
			XmlAnyURI target = null;
			target = (XmlAnyURI) get_store().find_element_user(URL, 0);
			if (target == null) {
				target = (XmlAnyURI) get_store().add_element_user(URL);
			}
			target.set(url);
		}
	}

	/**
	 * Gets the "Password" element
	 */
	public String getPassword() {
		// Follows the getDriverName pattern. The password text is returned exactly as it is stored
		// in the document, with no transformation in this class.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PASSWORD, 0);
			if (target == null) {
				// Null means there is no Password child; isSetPassword answers the same question
				// without reading the text.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Password" element
	 */
	public XmlString xgetPassword() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the live first Password child, or null. Text written through its set method
			// goes straight into the document.
			target = (XmlString) get_store().find_element_user(PASSWORD, 0);
			return target;
		}
	}

	/**
	 * True if has "Password" element
	 */
	public boolean isSetPassword() {
		// Counting rather than finding makes the answer cover all Password children, not just the
		// first one.
		synchronized (monitor()) {
			check_orphaned();
			// For example, with two Password children the count is 2 and this returns true. After
			// one unsetPassword call the count drops to 1, and it still returns true.
			return get_store().count_elements(PASSWORD) != 0;
		}
	}

	/**
	 * Sets the "Password" element
	 */
	public void setPassword(String password) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PASSWORD, 0);
			// The first set adds the child, and later sets overwrite that same child, so
			// setPassword never raises the number of Password elements above one.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PASSWORD);
			}
			// Replaces the whole text content of the child with the new string.
			target.setStringValue(password);
		}
	}

	/**
	 * Sets (as xml) the "Password" element
	 */
	public void xsetPassword(XmlString password) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(PASSWORD, 0);
			if (target == null) {
				// Creates the first Password child when none exists, then copies the XmlString's
				// value into it.
				target = (XmlString) get_store().add_element_user(PASSWORD);
			}
			target.set(password);
		}
	}

	/**
	 * Unsets the "Password" element
	 */
	public void unsetPassword() {
		synchronized (monitor()) {
			check_orphaned();
			// Index 0 removes only the first Password child. If a second one existed, it becomes
			// the first, and getPassword returns its text afterwards.
			get_store().remove_element(PASSWORD, 0);
		}
	}

	/**
	 * Gets the "Properties" element
	 */
	public String getProperties() {
		// Reads the first Properties child's text under the document lock and returns null when
		// the child is absent.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PROPERTIES, 0);
			if (target == null) {
				return null;
			}
			// The whole text is returned as one string; this class does not split it into separate
			// properties.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Properties" element
	 */
	public XmlString xgetProperties() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns null when the element is absent, otherwise the live XmlString for the first
			// Properties child.
			target = (XmlString) get_store().find_element_user(PROPERTIES, 0);
			return target;
		}
	}

	/**
	 * True if has "Properties" element
	 */
	public boolean isSetProperties() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true while at least one Properties child exists; a count of 1 and a count of
			// 3 both give true.
			return get_store().count_elements(PROPERTIES) != 0;
		}
	}

	/**
	 * Sets the "Properties" element
	 */
	public void setProperties(String properties) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PROPERTIES, 0);
			// Reuses an existing Properties child when the lookup finds one and adds a new child
			// only when the lookup returns null.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PROPERTIES);
			}
			target.setStringValue(properties);
		}
	}

	/**
	 * Sets (as xml) the "Properties" element
	 */
	public void xsetProperties(XmlString properties) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(PROPERTIES, 0);
			// Uses the same create-on-first-use step as setProperties, then copies in the content
			// of the given XmlString.
			if (target == null) {
				target = (XmlString) get_store().add_element_user(PROPERTIES);
			}
			target.set(properties);
		}
	}

	/**
	 * Unsets the "Properties" element
	 */
	public void unsetProperties() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first Properties child. On a document that had no Properties element
			// before one setProperties call, this brings the count back to 0, and getProperties
			// returns null again.
			get_store().remove_element(PROPERTIES, 0);
		}
	}

	/**
	 * Gets the "SupportsLocalTransaction" element
	 */
	public boolean getSupportsLocalTransaction() {
		// Reads the first SupportsLocalTransaction child as an xs:boolean under the document lock.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SUPPORTSLOCALTRANSACTION, 0);
			if (target == null) {
				// A missing element reads as false, the same as an explicit false, so
				// isSetSupportsLocalTransaction is needed to tell the two cases apart.
				return false;
			}
			// xs:boolean accepts four spellings: element text true or 1 gives true, and false or 0
			// gives false.
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "SupportsLocalTransaction" element
	 */
	public XmlBoolean xgetSupportsLocalTransaction() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean child, or null. Unlike the getter, a null result here
			// does show that the element is absent.
			target = (XmlBoolean) get_store().find_element_user(SUPPORTSLOCALTRANSACTION, 0);
			return target;
		}
	}

	/**
	 * True if has "SupportsLocalTransaction" element
	 */
	public boolean isSetSupportsLocalTransaction() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts children with this name instead of reading their value, so it returns true
			// even for an element whose value is false.
			return get_store().count_elements(SUPPORTSLOCALTRANSACTION) != 0;
		}
	}

	/**
	 * Sets the "SupportsLocalTransaction" element
	 */
	public void setSupportsLocalTransaction(boolean supportsLocalTransaction) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SUPPORTSLOCALTRANSACTION, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SUPPORTSLOCALTRANSACTION);
			}
			// Writes the boolean as the element's text after making sure the child exists. Setting
			// false therefore still creates an element and makes the isSet check return true.
			target.setBooleanValue(supportsLocalTransaction);
		}
	}

	/**
	 * Sets (as xml) the "SupportsLocalTransaction" element
	 */
	public void xsetSupportsLocalTransaction(XmlBoolean supportsLocalTransaction) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SUPPORTSLOCALTRANSACTION, 0);
			if (target == null) {
				// Adds the child when it is missing, so the value copied from the XmlBoolean
				// always has a target.
				target = (XmlBoolean) get_store().add_element_user(SUPPORTSLOCALTRANSACTION);
			}
			target.set(supportsLocalTransaction);
		}
	}

	/**
	 * Unsets the "SupportsLocalTransaction" element
	 */
	public void unsetSupportsLocalTransaction() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal the getter falls back to false. A caller who reads only the getter
			// cannot tell this from an element set to false.
			get_store().remove_element(SUPPORTSLOCALTRANSACTION, 0);
		}
	}

	/**
	 * Gets the "ACLName" element
	 */
	public String getACLName() {
		// Reads the first ACLName child's text under the lock and returns null when the child is
		// absent.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ACLNAME, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ACLName" element
	 */
	public XmlString xgetACLName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns null when the element is absent, otherwise the XmlString child that lives in
			// the document.
			target = (XmlString) get_store().find_element_user(ACLNAME, 0);
			return target;
		}
	}

	/**
	 * True if has "ACLName" element
	 */
	public boolean isSetACLName() {
		synchronized (monitor()) {
			check_orphaned();
			// A nonzero count of ACLName children means the element is set.
			return get_store().count_elements(ACLNAME) != 0;
		}
	}

	/**
	 * Sets the "ACLName" element
	 */
	public void setACLName(String aclName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ACLNAME, 0);
			// Looks for an existing ACLName child before adding one, so this setter produces at
			// most one ACLName element.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ACLNAME);
			}
			target.setStringValue(aclName);
		}
	}

	/**
	 * Sets (as xml) the "ACLName" element
	 */
	public void xsetACLName(XmlString aclName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ACLNAME, 0);
			// The lookup and the add share the lock with this object's other accessors, so none of
			// them can add ACLName between the two steps.
			if (target == null) {
				target = (XmlString) get_store().add_element_user(ACLNAME);
			}
			target.set(aclName);
		}
	}

	/**
	 * Unsets the "ACLName" element
	 */
	public void unsetACLName() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first ACLName child. getACLName then returns null unless another ACLName
			// child remains.
			get_store().remove_element(ACLNAME, 0);
		}
	}

	/**
	 * Gets the "CapacityIncrement" element
	 */
	public java.math.BigInteger getCapacityIncrement() {
		// Reads the first CapacityIncrement child as an integer of arbitrary size.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CAPACITYINCREMENT, 0);
			if (target == null) {
				// Absence is reported as null, unlike the int-typed getters in this class, which
				// return 0.
				return null;
			}
			// BigInteger keeps values beyond the int range, so element text 3000000000 comes back
			// intact where an int could not hold it.
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "CapacityIncrement" element
	 */
	public XmlPositiveInteger xgetCapacityIncrement() {
		synchronized (monitor()) {
			check_orphaned();
			XmlPositiveInteger target = null;
			// This child is typed xs:positiveInteger, whose lowest legal value is 1; most other
			// counters here use nonNegativeInteger and also allow 0.
			target = (XmlPositiveInteger) get_store().find_element_user(CAPACITYINCREMENT, 0);
			return target;
		}
	}

	/**
	 * True if has "CapacityIncrement" element
	 */
	public boolean isSetCapacityIncrement() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once a CapacityIncrement child exists, whatever number it holds.
			return get_store().count_elements(CAPACITYINCREMENT) != 0;
		}
	}

	/**
	 * Sets the "CapacityIncrement" element
	 */
	public void setCapacityIncrement(java.math.BigInteger capacityIncrement) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CAPACITYINCREMENT, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CAPACITYINCREMENT);
			}
			// Stores the BigInteger's decimal form. This code does not compare the value with the
			// positiveInteger lower bound of 1.
			target.setBigIntegerValue(capacityIncrement);
		}
	}

	/**
	 * Sets (as xml) the "CapacityIncrement" element
	 */
	public void xsetCapacityIncrement(XmlPositiveInteger capacityIncrement) {
		synchronized (monitor()) {
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(CAPACITYINCREMENT, 0);
			if (target == null) {
				// Creates the child when it is missing, then copies in the value of the
				// XmlPositiveInteger.
				target = (XmlPositiveInteger) get_store().add_element_user(CAPACITYINCREMENT);
			}
			target.set(capacityIncrement);
		}
	}

	/**
	 * Unsets the "CapacityIncrement" element
	 */
	public void unsetCapacityIncrement() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first CapacityIncrement child; getCapacityIncrement then returns null if
			// no other such child remains.
			get_store().remove_element(CAPACITYINCREMENT, 0);
		}
	}

	/**
	 * Gets the "ConnectionCreationRetryFrequencySeconds" element
	 */
	public java.math.BigInteger getConnectionCreationRetryFrequencySeconds() {
		// Reads the first ConnectionCreationRetryFrequencySeconds child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONNECTIONCREATIONRETRYFREQUENCYSECONDS, 0);
			if (target == null) {
				// Null signals absence. A stored 0 comes back as BigInteger zero, so the two cases
				// stay distinct without calling the isSet method.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "ConnectionCreationRetryFrequencySeconds" element
	 */
	public XmlNonNegativeInteger xgetConnectionCreationRetryFrequencySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// This child is typed xs:nonNegativeInteger, so 0 is a legal value for the element.
			target = (XmlNonNegativeInteger) get_store().find_element_user(CONNECTIONCREATIONRETRYFREQUENCYSECONDS, 0);
			return target;
		}
	}

	/**
	 * True if has "ConnectionCreationRetryFrequencySeconds" element
	 */
	public boolean isSetConnectionCreationRetryFrequencySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Checks presence by count, so it returns true even when the stored value is 0.
			return get_store().count_elements(CONNECTIONCREATIONRETRYFREQUENCYSECONDS) != 0;
		}
	}

	/**
	 * Sets the "ConnectionCreationRetryFrequencySeconds" element
	 */
	public void setConnectionCreationRetryFrequencySeconds(java.math.BigInteger connectionCreationRetryFrequencySeconds) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONNECTIONCREATIONRETRYFREQUENCYSECONDS, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONNECTIONCREATIONRETRYFREQUENCYSECONDS);
			}
			// Writes the number as decimal text into the existing child or into a newly added one.
			target.setBigIntegerValue(connectionCreationRetryFrequencySeconds);
		}
	}

	/**
	 * Sets (as xml) the "ConnectionCreationRetryFrequencySeconds" element
	 */
	public void xsetConnectionCreationRetryFrequencySeconds(XmlNonNegativeInteger connectionCreationRetryFrequencySeconds) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(CONNECTIONCREATIONRETRYFREQUENCYSECONDS, 0);
			if (target == null) {
				// Adds the child on first use so the copied value has somewhere to go.
				target = (XmlNonNegativeInteger) get_store().add_element_user(CONNECTIONCREATIONRETRYFREQUENCYSECONDS);
			}
			target.set(connectionCreationRetryFrequencySeconds);
		}
	}

	/**
	 * Unsets the "ConnectionCreationRetryFrequencySeconds" element
	 */
	public void unsetConnectionCreationRetryFrequencySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// After this call the getter returns null, the same result as for a document that
			// never had the element.
			get_store().remove_element(CONNECTIONCREATIONRETRYFREQUENCYSECONDS, 0);
		}
	}

	/**
	 * Gets the "ConnectionReserveTimeoutSeconds" element
	 */
	public int getConnectionReserveTimeoutSeconds() {
		// Reads the first ConnectionReserveTimeoutSeconds child as a Java int.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONNECTIONRESERVETIMEOUTSECONDS, 0);
			if (target == null) {
				// Absence gives 0, the same as an explicit 0, so
				// isSetConnectionReserveTimeoutSeconds is the way to tell the two apart.
				return 0;
			}
			// Text that does not parse as an int, or that lies outside the int range, makes
			// getIntValue throw instead of returning 0.
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "ConnectionReserveTimeoutSeconds" element
	 */
	public JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds xgetConnectionReserveTimeoutSeconds() {
		synchronized (monitor()) {
			check_orphaned();
			JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds target = null;
			// Casts to the nested ConnectionReserveTimeoutSeconds type. In this file that type is
			// implemented by ConnectionReserveTimeoutSecondsImpl, an int holder tied to the
			// element's own schema type.
			target = (JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds) get_store().find_element_user(
					CONNECTIONRESERVETIMEOUTSECONDS, 0);
			return target;
		}
	}

	/**
	 * True if has "ConnectionReserveTimeoutSeconds" element
	 */
	public boolean isSetConnectionReserveTimeoutSeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test by count, so a stored 0 still counts as set.
			return get_store().count_elements(CONNECTIONRESERVETIMEOUTSECONDS) != 0;
		}
	}

	/**
	 * Sets the "ConnectionReserveTimeoutSeconds" element
	 */
	public void setConnectionReserveTimeoutSeconds(int connectionReserveTimeoutSeconds) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONNECTIONRESERVETIMEOUTSECONDS, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONNECTIONRESERVETIMEOUTSECONDS);
			}
			// The int parameter admits any value from Integer.MIN_VALUE to Integer.MAX_VALUE. Any
			// narrower range belongs to the nested schema type and is not checked in this method.
			target.setIntValue(connectionReserveTimeoutSeconds);
		}
	}

	/**
	 * Sets (as xml) the "ConnectionReserveTimeoutSeconds" element
	 */
	public void xsetConnectionReserveTimeoutSeconds(JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds connectionReserveTimeoutSeconds) {
		synchronized (monitor()) {
			check_orphaned();
			JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds target = null;
			target = (JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds) get_store().find_element_user(
					CONNECTIONRESERVETIMEOUTSECONDS, 0);
			if (target == null) {
				// When the child is missing it is created as the nested type, then the given value
				// is copied into it.
				target = (JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds) get_store().add_element_user(
						CONNECTIONRESERVETIMEOUTSECONDS);
			}
			target.set(connectionReserveTimeoutSeconds);
		}
	}

	/**
	 * Unsets the "ConnectionReserveTimeoutSeconds" element
	 */
	public void unsetConnectionReserveTimeoutSeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the element, after which the getter reports 0 again.
			get_store().remove_element(CONNECTIONRESERVETIMEOUTSECONDS, 0);
		}
	}

	/**
	 * Gets the "ConnLeakProfilingEnabled" element
	 */
	public boolean getConnLeakProfilingEnabled() {
		// Reads the first ConnLeakProfilingEnabled child as a boolean under the document lock.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONNLEAKPROFILINGENABLED, 0);
			if (target == null) {
				// Returns false when the element is absent, which looks the same as a stored
				// false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "ConnLeakProfilingEnabled" element
	 */
	public XmlBoolean xgetConnLeakProfilingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean child, or null when the element is missing.
			target = (XmlBoolean) get_store().find_element_user(CONNLEAKPROFILINGENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "ConnLeakProfilingEnabled" element
	 */
	public boolean isSetConnLeakProfilingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Tells a missing element apart from one that holds false, which the getter cannot do.
			return get_store().count_elements(CONNLEAKPROFILINGENABLED) != 0;
		}
	}

	/**
	 * Sets the "ConnLeakProfilingEnabled" element
	 */
	public void setConnLeakProfilingEnabled(boolean connLeakProfilingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONNLEAKPROFILINGENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONNLEAKPROFILINGENABLED);
			}
			// Because the child is created even for a false value,
			// setConnLeakProfilingEnabled(false) still makes isSetConnLeakProfilingEnabled return
			// true.
			target.setBooleanValue(connLeakProfilingEnabled);
		}
	}

	/**
	 * Sets (as xml) the "ConnLeakProfilingEnabled" element
	 */
	public void xsetConnLeakProfilingEnabled(XmlBoolean connLeakProfilingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONNLEAKPROFILINGENABLED, 0);
			if (target == null) {
				// Adds the element when it is missing, before copying in the XmlBoolean's value.
				target = (XmlBoolean) get_store().add_element_user(CONNLEAKPROFILINGENABLED);
			}
			target.set(connLeakProfilingEnabled);
		}
	}

	/**
	 * Unsets the "ConnLeakProfilingEnabled" element
	 */
	public void unsetConnLeakProfilingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Afterwards the element is gone and the getter returns its false fallback.
			get_store().remove_element(CONNLEAKPROFILINGENABLED, 0);
		}
	}

	/**
	 * Gets the "EnableResourceHealthMonitoring" element
	 */
	public boolean getEnableResourceHealthMonitoring() {
		// Reads the first EnableResourceHealthMonitoring child as an xs:boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ENABLERESOURCEHEALTHMONITORING, 0);
			if (target == null) {
				// A missing element yields false. Only isSetEnableResourceHealthMonitoring shows
				// whether that false came from the document.
				return false;
			}
			// Element text 1 reads as true and 0 reads as false, following the xs:boolean lexical
			// forms.
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "EnableResourceHealthMonitoring" element
	 */
	public XmlBoolean xgetEnableResourceHealthMonitoring() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is absent.
			target = (XmlBoolean) get_store().find_element_user(ENABLERESOURCEHEALTHMONITORING, 0);
			return target;
		}
	}

	/**
	 * True if has "EnableResourceHealthMonitoring" element
	 */
	public boolean isSetEnableResourceHealthMonitoring() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true as soon as one EnableResourceHealthMonitoring child exists.
			return get_store().count_elements(ENABLERESOURCEHEALTHMONITORING) != 0;
		}
	}

	/**
	 * Sets the "EnableResourceHealthMonitoring" element
	 */
	public void setEnableResourceHealthMonitoring(boolean enableResourceHealthMonitoring) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ENABLERESOURCEHEALTHMONITORING, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ENABLERESOURCEHEALTHMONITORING);
			}
			// Overwrites the first child's text with true or false, creating the child beforehand
			// if needed.
			target.setBooleanValue(enableResourceHealthMonitoring);
		}
	}

	/**
	 * Sets (as xml) the "EnableResourceHealthMonitoring" element
	 */
	public void xsetEnableResourceHealthMonitoring(XmlBoolean enableResourceHealthMonitoring) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ENABLERESOURCEHEALTHMONITORING, 0);
			if (target == null) {
				// Adds the child if it is missing so the copy from the XmlBoolean has a target.
				target = (XmlBoolean) get_store().add_element_user(ENABLERESOURCEHEALTHMONITORING);
			}
			target.set(enableResourceHealthMonitoring);
		}
	}

	/**
	 * Unsets the "EnableResourceHealthMonitoring" element
	 */
	public void unsetEnableResourceHealthMonitoring() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first such child; the getter then returns false unless another child
			// with this name remains.
			get_store().remove_element(ENABLERESOURCEHEALTHMONITORING, 0);
		}
	}

	/**
	 * Gets the "HighestNumUnavailable" element
	 */
	public java.math.BigInteger getHighestNumUnavailable() {
		// Reads the first HighestNumUnavailable child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HIGHESTNUMUNAVAILABLE, 0);
			if (target == null) {
				// Returns null when the element is absent, so callers must check for null before
				// doing arithmetic on the result.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "HighestNumUnavailable" element
	 */
	public XmlNonNegativeInteger xgetHighestNumUnavailable() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// This child is typed xs:nonNegativeInteger, so 0 is a valid stored value distinct
			// from absence.
			target = (XmlNonNegativeInteger) get_store().find_element_user(HIGHESTNUMUNAVAILABLE, 0);
			return target;
		}
	}

	/**
	 * True if has "HighestNumUnavailable" element
	 */
	public boolean isSetHighestNumUnavailable() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true for any count of HighestNumUnavailable children of 1 or more.
			return get_store().count_elements(HIGHESTNUMUNAVAILABLE) != 0;
		}
	}

	/**
	 * Sets the "HighestNumUnavailable" element
	 */
	public void setHighestNumUnavailable(java.math.BigInteger highestNumUnavailable) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HIGHESTNUMUNAVAILABLE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(HIGHESTNUMUNAVAILABLE);
			}
			// Writes the BigInteger's decimal text into the first child, adding that child when
			// none exists.
			target.setBigIntegerValue(highestNumUnavailable);
		}
	}

	/**
	 * Sets (as xml) the "HighestNumUnavailable" element
	 */
	public void xsetHighestNumUnavailable(XmlNonNegativeInteger highestNumUnavailable) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(HIGHESTNUMUNAVAILABLE, 0);
			if (target == null) {
				// Creates the child on first use, then copies the XmlNonNegativeInteger's value
				// into it.
				target = (XmlNonNegativeInteger) get_store().add_element_user(HIGHESTNUMUNAVAILABLE);
			}
			target.set(highestNumUnavailable);
		}
	}

	/**
	 * Unsets the "HighestNumUnavailable" element
	 */
	public void unsetHighestNumUnavailable() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first HighestNumUnavailable child; the getter then returns null if none
			// is left.
			get_store().remove_element(HIGHESTNUMUNAVAILABLE, 0);
		}
	}

	/**
	 * Gets the "HighestNumWaiters" element
	 */
	public java.math.BigInteger getHighestNumWaiters() {
		// Reads the first HighestNumWaiters child as a BigInteger under the lock.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HIGHESTNUMWAITERS, 0);
			if (target == null) {
				// The null fallback keeps an absent element distinct from a stored 0.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "HighestNumWaiters" element
	 */
	public XmlNonNegativeInteger xgetHighestNumWaiters() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Returns the live nonNegativeInteger child, or null; setting a value on it changes
			// the document directly.
			target = (XmlNonNegativeInteger) get_store().find_element_user(HIGHESTNUMWAITERS, 0);
			return target;
		}
	}

	/**
	 * True if has "HighestNumWaiters" element
	 */
	public boolean isSetHighestNumWaiters() {
		synchronized (monitor()) {
			check_orphaned();
			// Count-based presence check, true even when the stored value is 0.
			return get_store().count_elements(HIGHESTNUMWAITERS) != 0;
		}
	}

	/**
	 * Sets the "HighestNumWaiters" element
	 */
	public void setHighestNumWaiters(java.math.BigInteger highestNumWaiters) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HIGHESTNUMWAITERS, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(HIGHESTNUMWAITERS);
			}
			// Writes the value into the existing child, or into one added just before, so only one
			// HighestNumWaiters element results.
			target.setBigIntegerValue(highestNumWaiters);
		}
	}

	/**
	 * Sets (as xml) the "HighestNumWaiters" element
	 */
	public void xsetHighestNumWaiters(XmlNonNegativeInteger highestNumWaiters) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(HIGHESTNUMWAITERS, 0);
			if (target == null) {
				// Uses the same create-when-missing step as the plain setter, then copies in the
				// given value.
				target = (XmlNonNegativeInteger) get_store().add_element_user(HIGHESTNUMWAITERS);
			}
			target.set(highestNumWaiters);
		}
	}

	/**
	 * Unsets the "HighestNumWaiters" element
	 */
	public void unsetHighestNumWaiters() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first HighestNumWaiters child, after which getHighestNumWaiters returns
			// null if it was the only one.
			get_store().remove_element(HIGHESTNUMWAITERS, 0);
		}
	}

	/**
	 * Gets the "InactiveConnectionTimeoutSeconds" element
	 */
	public java.math.BigInteger getInactiveConnectionTimeoutSeconds() {
		// Reads the first InactiveConnectionTimeoutSeconds child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INACTIVECONNECTIONTIMEOUTSECONDS, 0);
			if (target == null) {
				// Returns null for a missing element; a stored 0 is returned as zero, not as null.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "InactiveConnectionTimeoutSeconds" element
	 */
	public XmlNonNegativeInteger xgetInactiveConnectionTimeoutSeconds() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// The child's schema type is nonNegativeInteger, so its lowest legal value is 0.
			target = (XmlNonNegativeInteger) get_store().find_element_user(INACTIVECONNECTIONTIMEOUTSECONDS, 0);
			return target;
		}
	}

	/**
	 * True if has "InactiveConnectionTimeoutSeconds" element
	 */
	public boolean isSetInactiveConnectionTimeoutSeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true when at least one InactiveConnectionTimeoutSeconds child is present.
			return get_store().count_elements(INACTIVECONNECTIONTIMEOUTSECONDS) != 0;
		}
	}

	/**
	 * Sets the "InactiveConnectionTimeoutSeconds" element
	 */
	public void setInactiveConnectionTimeoutSeconds(java.math.BigInteger inactiveConnectionTimeoutSeconds) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INACTIVECONNECTIONTIMEOUTSECONDS, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(INACTIVECONNECTIONTIMEOUTSECONDS);
			}
			// Stores the BigInteger as decimal text; a value such as 86400 is written as the text
			// 86400.
			target.setBigIntegerValue(inactiveConnectionTimeoutSeconds);
		}
	}

	/**
	 * Sets (as xml) the "InactiveConnectionTimeoutSeconds" element
	 */
	public void xsetInactiveConnectionTimeoutSeconds(XmlNonNegativeInteger inactiveConnectionTimeoutSeconds) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(INACTIVECONNECTIONTIMEOUTSECONDS, 0);
			if (target == null) {
				// Adds the element when it is absent, then copies the XmlNonNegativeInteger into
				// it.
				target = (XmlNonNegativeInteger) get_store().add_element_user(INACTIVECONNECTIONTIMEOUTSECONDS);
			}
			target.set(inactiveConnectionTimeoutSeconds);
		}
	}

	/**
	 * Unsets the "InactiveConnectionTimeoutSeconds" element
	 */
	public void unsetInactiveConnectionTimeoutSeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Drops the first child; the getter falls back to null when none remains.
			get_store().remove_element(INACTIVECONNECTIONTIMEOUTSECONDS, 0);
		}
	}

	/**
	 * Gets the "InitSQL" element
	 */
	public String getInitSQL() {
		// Reads the first InitSQL child's text under the document lock.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INITSQL, 0);
			if (target == null) {
				// Returns null when the element is absent; isSetInitSQL gives the same answer by
				// counting.
				return null;
			}
			// The text is returned as stored, and this class does not inspect or run it.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "InitSQL" element
	 */
	public XmlString xgetInitSQL() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the live XmlString child for InitSQL, or null.
			target = (XmlString) get_store().find_element_user(INITSQL, 0);
			return target;
		}
	}

	/**
	 * True if has "InitSQL" element
	 */
	public boolean isSetInitSQL() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true while any InitSQL child exists.
			return get_store().count_elements(INITSQL) != 0;
		}
	}

	/**
	 * Sets the "InitSQL" element
	 */
	public void setInitSQL(String initSQL) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INITSQL, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(INITSQL);
			}
			// Replaces the first InitSQL child's whole text, creating the child first when none
			// exists.
			target.setStringValue(initSQL);
		}
	}

	/**
	 * Sets (as xml) the "InitSQL" element
	 */
	public void xsetInitSQL(XmlString initSQL) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(INITSQL, 0);
			if (target == null) {
				// Creates the missing child, then copies in the XmlString's content.
				target = (XmlString) get_store().add_element_user(INITSQL);
			}
			target.set(initSQL);
		}
	}

	/**
	 * Unsets the "InitSQL" element
	 */
	public void unsetInitSQL() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first InitSQL child, so getInitSQL returns null unless a second one
			// existed.
			get_store().remove_element(INITSQL, 0);
		}
	}

	/**
	 * Gets the "InitialCapacity" element
	 */
	public java.math.BigInteger getInitialCapacity() {
		// Reads the first InitialCapacity child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INITIALCAPACITY, 0);
			if (target == null) {
				// Absence gives null, while a stored 0 gives BigInteger zero.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "InitialCapacity" element
	 */
	public XmlNonNegativeInteger xgetInitialCapacity() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Typed as nonNegativeInteger, unlike MaxCapacity and CapacityIncrement, which are
			// positiveInteger; here 0 is legal.
			target = (XmlNonNegativeInteger) get_store().find_element_user(INITIALCAPACITY, 0);
			return target;
		}
	}

	/**
	 * True if has "InitialCapacity" element
	 */
	public boolean isSetInitialCapacity() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test by count, independent of the stored number.
			return get_store().count_elements(INITIALCAPACITY) != 0;
		}
	}

	/**
	 * Sets the "InitialCapacity" element
	 */
	public void setInitialCapacity(java.math.BigInteger initialCapacity) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INITIALCAPACITY, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(INITIALCAPACITY);
			}
			// Writes the decimal value into the single InitialCapacity child that this setter
			// maintains.
			target.setBigIntegerValue(initialCapacity);
		}
	}

	/**
	 * Sets (as xml) the "InitialCapacity" element
	 */
	public void xsetInitialCapacity(XmlNonNegativeInteger initialCapacity) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(INITIALCAPACITY, 0);
			if (target == null) {
				// Adds the child on first use so the copied XmlNonNegativeInteger value has a
				// target.
				target = (XmlNonNegativeInteger) get_store().add_element_user(INITIALCAPACITY);
			}
			target.set(initialCapacity);
		}
	}

	/**
	 * Unsets the "InitialCapacity" element
	 */
	public void unsetInitialCapacity() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal the getter returns null, the same result as for a document that never
			// had InitialCapacity.
			get_store().remove_element(INITIALCAPACITY, 0);
		}
	}

	/**
	 * Gets the "JDBCXADebugLevel" element
	 */
	public int getJDBCXADebugLevel() {
		// Reads the first JDBCXADebugLevel child as a Java int.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(JDBCXADEBUGLEVEL, 0);
			if (target == null) {
				// Returns 0 when the element is absent, which cannot be told apart from a stored 0
				// without isSetJDBCXADebugLevel.
				return 0;
			}
			// xs:int covers exactly the Java int range, -2147483648 to 2147483647, so any valid
			// stored value converts without loss.
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "JDBCXADebugLevel" element
	 */
	public XmlInt xgetJDBCXADebugLevel() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			// Returns the plain XmlInt child rather than a nested holder type, or null when the
			// element is absent.
			target = (XmlInt) get_store().find_element_user(JDBCXADEBUGLEVEL, 0);
			return target;
		}
	}

	/**
	 * True if has "JDBCXADebugLevel" element
	 */
	public boolean isSetJDBCXADebugLevel() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once a JDBCXADebugLevel child exists, even if it holds 0.
			return get_store().count_elements(JDBCXADEBUGLEVEL) != 0;
		}
	}

	/**
	 * Sets the "JDBCXADebugLevel" element
	 */
	public void setJDBCXADebugLevel(int jdbcxaDebugLevel) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(JDBCXADEBUGLEVEL, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(JDBCXADEBUGLEVEL);
			}
			// Writes the int as decimal text, so 5 is stored as the text 5, into the existing
			// child or a new one.
			target.setIntValue(jdbcxaDebugLevel);
		}
	}

	/**
	 * Sets (as xml) the "JDBCXADebugLevel" element
	 */
	public void xsetJDBCXADebugLevel(XmlInt jdbcxaDebugLevel) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(JDBCXADEBUGLEVEL, 0);
			if (target == null) {
				// Creates the child when it is missing, then copies in the XmlInt's value.
				target = (XmlInt) get_store().add_element_user(JDBCXADEBUGLEVEL);
			}
			target.set(jdbcxaDebugLevel);
		}
	}

	/**
	 * Unsets the "JDBCXADebugLevel" element
	 */
	public void unsetJDBCXADebugLevel() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the element; the getter then returns its fallback of 0.
			get_store().remove_element(JDBCXADEBUGLEVEL, 0);
		}
	}

	/**
	 * Gets the "KeepLogicalConnOpenOnRelease" element
	 */
	public boolean getKeepLogicalConnOpenOnRelease() {
		// Reads the first KeepLogicalConnOpenOnRelease child as a boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(KEEPLOGICALCONNOPENONRELEASE, 0);
			if (target == null) {
				// Returns false for an absent element, the same as for a stored false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "KeepLogicalConnOpenOnRelease" element
	 */
	public XmlBoolean xgetKeepLogicalConnOpenOnRelease() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is missing.
			target = (XmlBoolean) get_store().find_element_user(KEEPLOGICALCONNOPENONRELEASE, 0);
			return target;
		}
	}

	/**
	 * True if has "KeepLogicalConnOpenOnRelease" element
	 */
	public boolean isSetKeepLogicalConnOpenOnRelease() {
		synchronized (monitor()) {
			check_orphaned();
			// Only this check separates a missing element from a stored false.
			return get_store().count_elements(KEEPLOGICALCONNOPENONRELEASE) != 0;
		}
	}

	/**
	 * Sets the "KeepLogicalConnOpenOnRelease" element
	 */
	public void setKeepLogicalConnOpenOnRelease(boolean keepLogicalConnOpenOnRelease) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(KEEPLOGICALCONNOPENONRELEASE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(KEEPLOGICALCONNOPENONRELEASE);
			}
			// Setting false still creates the element, so the isSet check returns true afterwards.
			target.setBooleanValue(keepLogicalConnOpenOnRelease);
		}
	}

	/**
	 * Sets (as xml) the "KeepLogicalConnOpenOnRelease" element
	 */
	public void xsetKeepLogicalConnOpenOnRelease(XmlBoolean keepLogicalConnOpenOnRelease) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(KEEPLOGICALCONNOPENONRELEASE, 0);
			if (target == null) {
				// Adds the child first when it is absent, then copies in the XmlBoolean's value.
				target = (XmlBoolean) get_store().add_element_user(KEEPLOGICALCONNOPENONRELEASE);
			}
			target.set(keepLogicalConnOpenOnRelease);
		}
	}

	/**
	 * Unsets the "KeepLogicalConnOpenOnRelease" element
	 */
	public void unsetKeepLogicalConnOpenOnRelease() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child with this name, after which the getter falls back to false.
			get_store().remove_element(KEEPLOGICALCONNOPENONRELEASE, 0);
		}
	}

	/**
	 * Gets the "KeepXAConnTillTxComplete" element
	 */
	public boolean getKeepXAConnTillTxComplete() {
		// Reads the first KeepXAConnTillTxComplete child under the lock.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(KEEPXACONNTILLTXCOMPLETE, 0);
			if (target == null) {
				// Falls back to false when the element is missing.
				return false;
			}
			// Parses xs:boolean text, so 1 reads as true and 0 as false.
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "KeepXAConnTillTxComplete" element
	 */
	public XmlBoolean xgetKeepXAConnTillTxComplete() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean child, or null when it is absent.
			target = (XmlBoolean) get_store().find_element_user(KEEPXACONNTILLTXCOMPLETE, 0);
			return target;
		}
	}

	/**
	 * True if has "KeepXAConnTillTxComplete" element
	 */
	public boolean isSetKeepXAConnTillTxComplete() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true while at least one KeepXAConnTillTxComplete element exists.
			return get_store().count_elements(KEEPXACONNTILLTXCOMPLETE) != 0;
		}
	}

	/**
	 * Sets the "KeepXAConnTillTxComplete" element
	 */
	public void setKeepXAConnTillTxComplete(boolean keepXAConnTillTxComplete) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(KEEPXACONNTILLTXCOMPLETE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(KEEPXACONNTILLTXCOMPLETE);
			}
			// Overwrites the text of the existing child, or of a child added just before, with
			// true or false.
			target.setBooleanValue(keepXAConnTillTxComplete);
		}
	}

	/**
	 * Sets (as xml) the "KeepXAConnTillTxComplete" element
	 */
	public void xsetKeepXAConnTillTxComplete(XmlBoolean keepXAConnTillTxComplete) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(KEEPXACONNTILLTXCOMPLETE, 0);
			if (target == null) {
				// Uses the same create-when-missing step as the plain setter before copying the
				// value.
				target = (XmlBoolean) get_store().add_element_user(KEEPXACONNTILLTXCOMPLETE);
			}
			target.set(keepXAConnTillTxComplete);
		}
	}

	/**
	 * Unsets the "KeepXAConnTillTxComplete" element
	 */
	public void unsetKeepXAConnTillTxComplete() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the element, after which the getter's false no longer comes from the
			// document.
			get_store().remove_element(KEEPXACONNTILLTXCOMPLETE, 0);
		}
	}

	/**
	 * Gets the "LoginDelaySeconds" element
	 */
	public java.math.BigInteger getLoginDelaySeconds() {
		// Reads the first LoginDelaySeconds child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(LOGINDELAYSECONDS, 0);
			if (target == null) {
				// Returns null when the element is absent, leaving any default delay to the
				// caller.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "LoginDelaySeconds" element
	 */
	public XmlNonNegativeInteger xgetLoginDelaySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Typed xs:nonNegativeInteger, so a delay of 0 is a legal stored value.
			target = (XmlNonNegativeInteger) get_store().find_element_user(LOGINDELAYSECONDS, 0);
			return target;
		}
	}

	/**
	 * True if has "LoginDelaySeconds" element
	 */
	public boolean isSetLoginDelaySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true whenever a LoginDelaySeconds child exists, including one that holds 0.
			return get_store().count_elements(LOGINDELAYSECONDS) != 0;
		}
	}

	/**
	 * Sets the "LoginDelaySeconds" element
	 */
	public void setLoginDelaySeconds(java.math.BigInteger loginDelaySeconds) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(LOGINDELAYSECONDS, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(LOGINDELAYSECONDS);
			}
			// Writes the value as decimal text, so 30 becomes the text 30, into the single child
			// this setter maintains.
			target.setBigIntegerValue(loginDelaySeconds);
		}
	}

	/**
	 * Sets (as xml) the "LoginDelaySeconds" element
	 */
	public void xsetLoginDelaySeconds(XmlNonNegativeInteger loginDelaySeconds) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(LOGINDELAYSECONDS, 0);
			if (target == null) {
				// Creates the child when it is missing, then copies in the XmlNonNegativeInteger.
				target = (XmlNonNegativeInteger) get_store().add_element_user(LOGINDELAYSECONDS);
			}
			target.set(loginDelaySeconds);
		}
	}

	/**
	 * Unsets the "LoginDelaySeconds" element
	 */
	public void unsetLoginDelaySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first LoginDelaySeconds child; the getter then returns null if none
			// remains.
			get_store().remove_element(LOGINDELAYSECONDS, 0);
		}
	}

	/**
	 * Gets the "MaxCapacity" element
	 */
	public java.math.BigInteger getMaxCapacity() {
		// Reads the first MaxCapacity child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MAXCAPACITY, 0);
			if (target == null) {
				// Returns null for a missing element rather than any numeric default.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "MaxCapacity" element
	 */
	public XmlPositiveInteger xgetMaxCapacity() {
		synchronized (monitor()) {
			check_orphaned();
			XmlPositiveInteger target = null;
			// Typed xs:positiveInteger, so the lowest legal MaxCapacity is 1, while
			// InitialCapacity may legally be 0.
			target = (XmlPositiveInteger) get_store().find_element_user(MAXCAPACITY, 0);
			return target;
		}
	}

	/**
	 * True if has "MaxCapacity" element
	 */
	public boolean isSetMaxCapacity() {
		synchronized (monitor()) {
			check_orphaned();
			// Count-based presence check for MaxCapacity.
			return get_store().count_elements(MAXCAPACITY) != 0;
		}
	}

	/**
	 * Sets the "MaxCapacity" element
	 */
	public void setMaxCapacity(java.math.BigInteger maxCapacity) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MAXCAPACITY, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(MAXCAPACITY);
			}
			// Stores the decimal text; the positiveInteger bound of 1 is not compared against the
			// value in this method.
			target.setBigIntegerValue(maxCapacity);
		}
	}

	/**
	 * Sets (as xml) the "MaxCapacity" element
	 */
	public void xsetMaxCapacity(XmlPositiveInteger maxCapacity) {
		synchronized (monitor()) {
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(MAXCAPACITY, 0);
			if (target == null) {
				// Adds the child when it is absent, then copies in the XmlPositiveInteger's value.
				target = (XmlPositiveInteger) get_store().add_element_user(MAXCAPACITY);
			}
			target.set(maxCapacity);
		}
	}

	/**
	 * Unsets the "MaxCapacity" element
	 */
	public void unsetMaxCapacity() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first MaxCapacity child, after which getMaxCapacity returns null if none
			// remains.
			get_store().remove_element(MAXCAPACITY, 0);
		}
	}

	/**
	 * Gets the "NeedTxCtxOnClose" element
	 */
	public boolean getNeedTxCtxOnClose() {
		// Reads the first NeedTxCtxOnClose child as a boolean under the lock.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(NEEDTXCTXONCLOSE, 0);
			if (target == null) {
				// An absent element reads as false; isSetNeedTxCtxOnClose tells whether that value
				// was actually stored.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "NeedTxCtxOnClose" element
	 */
	public XmlBoolean xgetNeedTxCtxOnClose() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean child, or null.
			target = (XmlBoolean) get_store().find_element_user(NEEDTXCTXONCLOSE, 0);
			return target;
		}
	}

	/**
	 * True if has "NeedTxCtxOnClose" element
	 */
	public boolean isSetNeedTxCtxOnClose() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once the element exists, whatever its boolean value.
			return get_store().count_elements(NEEDTXCTXONCLOSE) != 0;
		}
	}

	/**
	 * Sets the "NeedTxCtxOnClose" element
	 */
	public void setNeedTxCtxOnClose(boolean needTxCtxOnClose) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(NEEDTXCTXONCLOSE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(NEEDTXCTXONCLOSE);
			}
			// Creates the child if needed, then writes true or false as its text.
			target.setBooleanValue(needTxCtxOnClose);
		}
	}

	/**
	 * Sets (as xml) the "NeedTxCtxOnClose" element
	 */
	public void xsetNeedTxCtxOnClose(XmlBoolean needTxCtxOnClose) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(NEEDTXCTXONCLOSE, 0);
			if (target == null) {
				// Adds the child when it is missing before copying in the given XmlBoolean.
				target = (XmlBoolean) get_store().add_element_user(NEEDTXCTXONCLOSE);
			}
			target.set(needTxCtxOnClose);
		}
	}

	/**
	 * Unsets the "NeedTxCtxOnClose" element
	 */
	public void unsetNeedTxCtxOnClose() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first NeedTxCtxOnClose child, so the getter reverts to its false
			// fallback.
			get_store().remove_element(NEEDTXCTXONCLOSE, 0);
		}
	}

	/**
	 * Gets the "NewXAConnForCommit" element
	 */
	public boolean getNewXAConnForCommit() {
		// Reads the first NewXAConnForCommit child as a boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(NEWXACONNFORCOMMIT, 0);
			if (target == null) {
				// Returns false when the element is missing, the same as a stored false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "NewXAConnForCommit" element
	 */
	public XmlBoolean xgetNewXAConnForCommit() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is absent.
			target = (XmlBoolean) get_store().find_element_user(NEWXACONNFORCOMMIT, 0);
			return target;
		}
	}

	/**
	 * True if has "NewXAConnForCommit" element
	 */
	public boolean isSetNewXAConnForCommit() {
		synchronized (monitor()) {
			check_orphaned();
			// Separates a stored false from a missing element by counting children.
			return get_store().count_elements(NEWXACONNFORCOMMIT) != 0;
		}
	}

	/**
	 * Sets the "NewXAConnForCommit" element
	 */
	public void setNewXAConnForCommit(boolean newXAConnForCommit) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(NEWXACONNFORCOMMIT, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(NEWXACONNFORCOMMIT);
			}
			// Writing false still leaves an element in place, so the isSet check returns true
			// afterwards.
			target.setBooleanValue(newXAConnForCommit);
		}
	}

	/**
	 * Sets (as xml) the "NewXAConnForCommit" element
	 */
	public void xsetNewXAConnForCommit(XmlBoolean newXAConnForCommit) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(NEWXACONNFORCOMMIT, 0);
			if (target == null) {
				// Adds the element on first use before copying in the value.
				target = (XmlBoolean) get_store().add_element_user(NEWXACONNFORCOMMIT);
			}
			target.set(newXAConnForCommit);
		}
	}

	/**
	 * Unsets the "NewXAConnForCommit" element
	 */
	public void unsetNewXAConnForCommit() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first NewXAConnForCommit child; the getter then returns false.
			get_store().remove_element(NEWXACONNFORCOMMIT, 0);
		}
	}

	/**
	 * Gets the "PreparedStatementCacheSize" element
	 */
	public int getPreparedStatementCacheSize() {
		// Reads the first PreparedStatementCacheSize child as a Java int.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PREPAREDSTATEMENTCACHESIZE, 0);
			if (target == null) {
				// Absence reads as 0; use isSetPreparedStatementCacheSize to tell it apart from a
				// cache size explicitly set to 0.
				return 0;
			}
			// Text that does not parse as an int, or lies outside its range, makes getIntValue
			// throw instead of returning 0.
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "PreparedStatementCacheSize" element
	 */
	public JDBCConnectionPoolType.PreparedStatementCacheSize xgetPreparedStatementCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			JDBCConnectionPoolType.PreparedStatementCacheSize target = null;
			// Casts to the nested PreparedStatementCacheSize type, implemented in this file by
			// PreparedStatementCacheSizeImpl, an int holder carrying the element's schema type.
			target = (JDBCConnectionPoolType.PreparedStatementCacheSize) get_store().find_element_user(
					PREPAREDSTATEMENTCACHESIZE, 0);
			return target;
		}
	}

	/**
	 * True if has "PreparedStatementCacheSize" element
	 */
	public boolean isSetPreparedStatementCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once a PreparedStatementCacheSize child exists, even one holding 0.
			return get_store().count_elements(PREPAREDSTATEMENTCACHESIZE) != 0;
		}
	}

	/**
	 * Sets the "PreparedStatementCacheSize" element
	 */
	public void setPreparedStatementCacheSize(int preparedStatementCacheSize) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PREPAREDSTATEMENTCACHESIZE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PREPAREDSTATEMENTCACHESIZE);
			}
			// Stores any int the caller passes; any narrower range comes from the nested schema
			// type, not from this method.
			target.setIntValue(preparedStatementCacheSize);
		}
	}

	/**
	 * Sets (as xml) the "PreparedStatementCacheSize" element
	 */
	public void xsetPreparedStatementCacheSize(JDBCConnectionPoolType.PreparedStatementCacheSize preparedStatementCacheSize) {
		synchronized (monitor()) {
			check_orphaned();
			JDBCConnectionPoolType.PreparedStatementCacheSize target = null;
			target = (JDBCConnectionPoolType.PreparedStatementCacheSize) get_store().find_element_user(
					PREPAREDSTATEMENTCACHESIZE, 0);
			if (target == null) {
				// When the child is missing it is created as the nested holder type, then the
				// given value is copied in.
				target = (JDBCConnectionPoolType.PreparedStatementCacheSize) get_store().add_element_user(
						PREPAREDSTATEMENTCACHESIZE);
			}
			target.set(preparedStatementCacheSize);
		}
	}

	/**
	 * Unsets the "PreparedStatementCacheSize" element
	 */
	public void unsetPreparedStatementCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the element, and the getter reports 0 again.
			get_store().remove_element(PREPAREDSTATEMENTCACHESIZE, 0);
		}
	}

	/**
	 * Gets the "PrepStmtCacheProfilingEnabled" element
	 */
	public boolean getPrepStmtCacheProfilingEnabled() {
		// Reads the first PrepStmtCacheProfilingEnabled child as a boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PREPSTMTCACHEPROFILINGENABLED, 0);
			if (target == null) {
				// Falls back to false when the element is absent.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "PrepStmtCacheProfilingEnabled" element
	 */
	public XmlBoolean xgetPrepStmtCacheProfilingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is missing.
			target = (XmlBoolean) get_store().find_element_user(PREPSTMTCACHEPROFILINGENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "PrepStmtCacheProfilingEnabled" element
	 */
	public boolean isSetPrepStmtCacheProfilingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// The only way here to tell an absent element from a stored false.
			return get_store().count_elements(PREPSTMTCACHEPROFILINGENABLED) != 0;
		}
	}

	/**
	 * Sets the "PrepStmtCacheProfilingEnabled" element
	 */
	public void setPrepStmtCacheProfilingEnabled(boolean prepStmtCacheProfilingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PREPSTMTCACHEPROFILINGENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PREPSTMTCACHEPROFILINGENABLED);
			}
			// The element is created even for false, so isSetPrepStmtCacheProfilingEnabled returns
			// true afterwards.
			target.setBooleanValue(prepStmtCacheProfilingEnabled);
		}
	}

	/**
	 * Sets (as xml) the "PrepStmtCacheProfilingEnabled" element
	 */
	public void xsetPrepStmtCacheProfilingEnabled(XmlBoolean prepStmtCacheProfilingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(PREPSTMTCACHEPROFILINGENABLED, 0);
			if (target == null) {
				// Adds the child when it is missing, then copies in the XmlBoolean's value.
				target = (XmlBoolean) get_store().add_element_user(PREPSTMTCACHEPROFILINGENABLED);
			}
			target.set(prepStmtCacheProfilingEnabled);
		}
	}

	/**
	 * Unsets the "PrepStmtCacheProfilingEnabled" element
	 */
	public void unsetPrepStmtCacheProfilingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child with this name; the getter then returns false.
			get_store().remove_element(PREPSTMTCACHEPROFILINGENABLED, 0);
		}
	}

	/**
	 * Gets the "PrepStmtCacheProfilingThreshold" element
	 */
	public java.math.BigInteger getPrepStmtCacheProfilingThreshold() {
		// Reads the first PrepStmtCacheProfilingThreshold child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PREPSTMTCACHEPROFILINGTHRESHOLD, 0);
			if (target == null) {
				// Returns null when the element is missing; a stored 0 is returned as zero.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "PrepStmtCacheProfilingThreshold" element
	 */
	public XmlNonNegativeInteger xgetPrepStmtCacheProfilingThreshold() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Typed xs:nonNegativeInteger, so 0 is within the legal range.
			target = (XmlNonNegativeInteger) get_store().find_element_user(PREPSTMTCACHEPROFILINGTHRESHOLD, 0);
			return target;
		}
	}

	/**
	 * True if has "PrepStmtCacheProfilingThreshold" element
	 */
	public boolean isSetPrepStmtCacheProfilingThreshold() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true while any PrepStmtCacheProfilingThreshold child is present.
			return get_store().count_elements(PREPSTMTCACHEPROFILINGTHRESHOLD) != 0;
		}
	}

	/**
	 * Sets the "PrepStmtCacheProfilingThreshold" element
	 */
	public void setPrepStmtCacheProfilingThreshold(java.math.BigInteger prepStmtCacheProfilingThreshold) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PREPSTMTCACHEPROFILINGTHRESHOLD, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PREPSTMTCACHEPROFILINGTHRESHOLD);
			}
			// Writes the decimal form, so 10 becomes the text 10, into the existing or newly
			// created child.
			target.setBigIntegerValue(prepStmtCacheProfilingThreshold);
		}
	}

	/**
	 * Sets (as xml) the "PrepStmtCacheProfilingThreshold" element
	 */
	public void xsetPrepStmtCacheProfilingThreshold(XmlNonNegativeInteger prepStmtCacheProfilingThreshold) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(PREPSTMTCACHEPROFILINGTHRESHOLD, 0);
			if (target == null) {
				// Creates the child on first use, then copies in the XmlNonNegativeInteger.
				target = (XmlNonNegativeInteger) get_store().add_element_user(PREPSTMTCACHEPROFILINGTHRESHOLD);
			}
			target.set(prepStmtCacheProfilingThreshold);
		}
	}

	/**
	 * Unsets the "PrepStmtCacheProfilingThreshold" element
	 */
	public void unsetPrepStmtCacheProfilingThreshold() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child, after which the getter returns null if none remains.
			get_store().remove_element(PREPSTMTCACHEPROFILINGTHRESHOLD, 0);
		}
	}

	/**
	 * Gets the "RecoverOnlyOnce" element
	 */
	public boolean getRecoverOnlyOnce() {
		// Reads the first RecoverOnlyOnce child as an xs:boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECOVERONLYONCE, 0);
			if (target == null) {
				// Returns false for an absent element, the same as for a stored false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "RecoverOnlyOnce" element
	 */
	public XmlBoolean xgetRecoverOnlyOnce() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean child, or null.
			target = (XmlBoolean) get_store().find_element_user(RECOVERONLYONCE, 0);
			return target;
		}
	}

	/**
	 * True if has "RecoverOnlyOnce" element
	 */
	public boolean isSetRecoverOnlyOnce() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is decided by count, so a stored false still counts as set.
			return get_store().count_elements(RECOVERONLYONCE) != 0;
		}
	}

	/**
	 * Sets the "RecoverOnlyOnce" element
	 */
	public void setRecoverOnlyOnce(boolean recoverOnlyOnce) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECOVERONLYONCE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(RECOVERONLYONCE);
			}
			// Writes true or false as the child's text, adding the child first when needed.
			target.setBooleanValue(recoverOnlyOnce);
		}
	}

	/**
	 * Sets (as xml) the "RecoverOnlyOnce" element
	 */
	public void xsetRecoverOnlyOnce(XmlBoolean recoverOnlyOnce) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(RECOVERONLYONCE, 0);
			if (target == null) {
				// Adds the child on first use so the copy from the XmlBoolean has a target.
				target = (XmlBoolean) get_store().add_element_user(RECOVERONLYONCE);
			}
			target.set(recoverOnlyOnce);
		}
	}

	/**
	 * Unsets the "RecoverOnlyOnce" element
	 */
	public void unsetRecoverOnlyOnce() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first RecoverOnlyOnce child; the getter then falls back to false.
			get_store().remove_element(RECOVERONLYONCE, 0);
		}
	}

	/**
	 * Gets the "RefreshMinutes" element
	 */
	public java.math.BigInteger getRefreshMinutes() {
		// Reads the first RefreshMinutes child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REFRESHMINUTES, 0);
			if (target == null) {
				// Returns null when the element is absent, so callers must handle a missing
				// refresh interval themselves.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "RefreshMinutes" element
	 */
	public XmlNonNegativeInteger xgetRefreshMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Typed xs:nonNegativeInteger, which allows 0.
			target = (XmlNonNegativeInteger) get_store().find_element_user(REFRESHMINUTES, 0);
			return target;
		}
	}

	/**
	 * True if has "RefreshMinutes" element
	 */
	public boolean isSetRefreshMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true whenever at least one RefreshMinutes child exists.
			return get_store().count_elements(REFRESHMINUTES) != 0;
		}
	}

	/**
	 * Sets the "RefreshMinutes" element
	 */
	public void setRefreshMinutes(java.math.BigInteger refreshMinutes) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REFRESHMINUTES, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(REFRESHMINUTES);
			}
			// Stores the value's decimal text in the single RefreshMinutes child this setter
			// maintains.
			target.setBigIntegerValue(refreshMinutes);
		}
	}

	/**
	 * Sets (as xml) the "RefreshMinutes" element
	 */
	public void xsetRefreshMinutes(XmlNonNegativeInteger refreshMinutes) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(REFRESHMINUTES, 0);
			if (target == null) {
				// Creates the child when it is missing, then copies in the XmlNonNegativeInteger's
				// value.
				target = (XmlNonNegativeInteger) get_store().add_element_user(REFRESHMINUTES);
			}
			target.set(refreshMinutes);
		}
	}

	/**
	 * Unsets the "RefreshMinutes" element
	 */
	public void unsetRefreshMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first RefreshMinutes child, leaving the getter to return null if none is
			// left.
			get_store().remove_element(REFRESHMINUTES, 0);
		}
	}

	/**
	 * Gets the "RemoveInfectedConnectionsEnabled" element
	 */
	public boolean getRemoveInfectedConnectionsEnabled() {
		// Reads the first RemoveInfectedConnectionsEnabled child as a boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REMOVEINFECTEDCONNECTIONSENABLED, 0);
			if (target == null) {
				// Returns false when the element is missing, the same as a stored false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "RemoveInfectedConnectionsEnabled" element
	 */
	public XmlBoolean xgetRemoveInfectedConnectionsEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is absent.
			target = (XmlBoolean) get_store().find_element_user(REMOVEINFECTEDCONNECTIONSENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "RemoveInfectedConnectionsEnabled" element
	 */
	public boolean isSetRemoveInfectedConnectionsEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once the element exists, whether it holds true or false.
			return get_store().count_elements(REMOVEINFECTEDCONNECTIONSENABLED) != 0;
		}
	}

	/**
	 * Sets the "RemoveInfectedConnectionsEnabled" element
	 */
	public void setRemoveInfectedConnectionsEnabled(boolean removeInfectedConnectionsEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REMOVEINFECTEDCONNECTIONSENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(REMOVEINFECTEDCONNECTIONSENABLED);
			}
			// Creates the element for false values too, so the isSet check turns true after any
			// call.
			target.setBooleanValue(removeInfectedConnectionsEnabled);
		}
	}

	/**
	 * Sets (as xml) the "RemoveInfectedConnectionsEnabled" element
	 */
	public void xsetRemoveInfectedConnectionsEnabled(XmlBoolean removeInfectedConnectionsEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(REMOVEINFECTEDCONNECTIONSENABLED, 0);
			if (target == null) {
				// Adds the child when it is absent, then copies in the XmlBoolean's value.
				target = (XmlBoolean) get_store().add_element_user(REMOVEINFECTEDCONNECTIONSENABLED);
			}
			target.set(removeInfectedConnectionsEnabled);
		}
	}

	/**
	 * Unsets the "RemoveInfectedConnectionsEnabled" element
	 */
	public void unsetRemoveInfectedConnectionsEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child, after which the getter returns its false fallback.
			get_store().remove_element(REMOVEINFECTEDCONNECTIONSENABLED, 0);
		}
	}

	/**
	 * Gets the "RollbackLocalTxUponConnClose" element
	 */
	public boolean getRollbackLocalTxUponConnClose() {
		// Reads the first RollbackLocalTxUponConnClose child under the document lock.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ROLLBACKLOCALTXUPONCONNCLOSE, 0);
			if (target == null) {
				// A missing element reads as false; only isSetRollbackLocalTxUponConnClose shows
				// whether the document holds the value.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "RollbackLocalTxUponConnClose" element
	 */
	public XmlBoolean xgetRollbackLocalTxUponConnClose() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean child, or null.
			target = (XmlBoolean) get_store().find_element_user(ROLLBACKLOCALTXUPONCONNCLOSE, 0);
			return target;
		}
	}

	/**
	 * True if has "RollbackLocalTxUponConnClose" element
	 */
	public boolean isSetRollbackLocalTxUponConnClose() {
		synchronized (monitor()) {
			check_orphaned();
			// Count-based presence test for this flag.
			return get_store().count_elements(ROLLBACKLOCALTXUPONCONNCLOSE) != 0;
		}
	}

	/**
	 * Sets the "RollbackLocalTxUponConnClose" element
	 */
	public void setRollbackLocalTxUponConnClose(boolean rollbackLocalTxUponConnClose) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ROLLBACKLOCALTXUPONCONNCLOSE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ROLLBACKLOCALTXUPONCONNCLOSE);
			}
			// Overwrites the first child's text with true or false, creating the child beforehand
			// if needed.
			target.setBooleanValue(rollbackLocalTxUponConnClose);
		}
	}

	/**
	 * Sets (as xml) the "RollbackLocalTxUponConnClose" element
	 */
	public void xsetRollbackLocalTxUponConnClose(XmlBoolean rollbackLocalTxUponConnClose) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ROLLBACKLOCALTXUPONCONNCLOSE, 0);
			if (target == null) {
				// Adds the child when it is missing before copying in the given value.
				target = (XmlBoolean) get_store().add_element_user(ROLLBACKLOCALTXUPONCONNCLOSE);
			}
			target.set(rollbackLocalTxUponConnClose);
		}
	}

	/**
	 * Unsets the "RollbackLocalTxUponConnClose" element
	 */
	public void unsetRollbackLocalTxUponConnClose() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first RollbackLocalTxUponConnClose child; the getter then returns false.
			get_store().remove_element(ROLLBACKLOCALTXUPONCONNCLOSE, 0);
		}
	}

	/**
	 * Gets the "ShrinkFrequencySeconds" element
	 */
	public java.math.BigInteger getShrinkFrequencySeconds() {
		// Reads the first ShrinkFrequencySeconds child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SHRINKFREQUENCYSECONDS, 0);
			if (target == null) {
				// Returns null when the element is absent; a stored 0 stays distinguishable as
				// zero.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "ShrinkFrequencySeconds" element
	 */
	public XmlNonNegativeInteger xgetShrinkFrequencySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Typed xs:nonNegativeInteger, whereas ShrinkPeriodMinutes below is positiveInteger
			// and excludes 0.
			target = (XmlNonNegativeInteger) get_store().find_element_user(SHRINKFREQUENCYSECONDS, 0);
			return target;
		}
	}

	/**
	 * True if has "ShrinkFrequencySeconds" element
	 */
	public boolean isSetShrinkFrequencySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true whenever a ShrinkFrequencySeconds child exists.
			return get_store().count_elements(SHRINKFREQUENCYSECONDS) != 0;
		}
	}

	/**
	 * Sets the "ShrinkFrequencySeconds" element
	 */
	public void setShrinkFrequencySeconds(java.math.BigInteger shrinkFrequencySeconds) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SHRINKFREQUENCYSECONDS, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SHRINKFREQUENCYSECONDS);
			}
			// Writes the decimal value, so 900 becomes the text 900, into the one child this
			// setter maintains.
			target.setBigIntegerValue(shrinkFrequencySeconds);
		}
	}

	/**
	 * Sets (as xml) the "ShrinkFrequencySeconds" element
	 */
	public void xsetShrinkFrequencySeconds(XmlNonNegativeInteger shrinkFrequencySeconds) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(SHRINKFREQUENCYSECONDS, 0);
			if (target == null) {
				// Creates the child on first use, then copies in the XmlNonNegativeInteger.
				target = (XmlNonNegativeInteger) get_store().add_element_user(SHRINKFREQUENCYSECONDS);
			}
			target.set(shrinkFrequencySeconds);
		}
	}

	/**
	 * Unsets the "ShrinkFrequencySeconds" element
	 */
	public void unsetShrinkFrequencySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child; the getter returns null afterwards if none remains.
			get_store().remove_element(SHRINKFREQUENCYSECONDS, 0);
		}
	}

	/**
	 * Gets the "ShrinkPeriodMinutes" element
	 */
	public java.math.BigInteger getShrinkPeriodMinutes() {
		// Reads the first ShrinkPeriodMinutes child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SHRINKPERIODMINUTES, 0);
			if (target == null) {
				// Returns null for a missing element rather than a default period.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "ShrinkPeriodMinutes" element
	 */
	public XmlPositiveInteger xgetShrinkPeriodMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			XmlPositiveInteger target = null;
			// Typed xs:positiveInteger, so the lowest legal value is 1, unlike
			// ShrinkFrequencySeconds, which allows 0.
			target = (XmlPositiveInteger) get_store().find_element_user(SHRINKPERIODMINUTES, 0);
			return target;
		}
	}

	/**
	 * True if has "ShrinkPeriodMinutes" element
	 */
	public boolean isSetShrinkPeriodMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence check by count of ShrinkPeriodMinutes children.
			return get_store().count_elements(SHRINKPERIODMINUTES) != 0;
		}
	}

	/**
	 * Sets the "ShrinkPeriodMinutes" element
	 */
	public void setShrinkPeriodMinutes(java.math.BigInteger shrinkPeriodMinutes) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SHRINKPERIODMINUTES, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SHRINKPERIODMINUTES);
			}
			// Stores the decimal text; the bound of 1 is not compared against the value in this
			// method.
			target.setBigIntegerValue(shrinkPeriodMinutes);
		}
	}

	/**
	 * Sets (as xml) the "ShrinkPeriodMinutes" element
	 */
	public void xsetShrinkPeriodMinutes(XmlPositiveInteger shrinkPeriodMinutes) {
		synchronized (monitor()) {
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(SHRINKPERIODMINUTES, 0);
			if (target == null) {
				// Adds the child when it is missing, then copies in the XmlPositiveInteger's
				// value.
				target = (XmlPositiveInteger) get_store().add_element_user(SHRINKPERIODMINUTES);
			}
			target.set(shrinkPeriodMinutes);
		}
	}

	/**
	 * Unsets the "ShrinkPeriodMinutes" element
	 */
	public void unsetShrinkPeriodMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first ShrinkPeriodMinutes child, after which the getter returns null if
			// none is left.
			get_store().remove_element(SHRINKPERIODMINUTES, 0);
		}
	}

	/**
	 * Gets the "ShrinkingEnabled" element
	 */
	public boolean getShrinkingEnabled() {
		// Reads the first ShrinkingEnabled child as an xs:boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SHRINKINGENABLED, 0);
			if (target == null) {
				// Returns false when the element is absent, the same as a stored false.
				return false;
			}
			// Element text 1 reads as true and 0 as false, following the xs:boolean lexical forms.
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "ShrinkingEnabled" element
	 */
	public XmlBoolean xgetShrinkingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is missing.
			target = (XmlBoolean) get_store().find_element_user(SHRINKINGENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "ShrinkingEnabled" element
	 */
	public boolean isSetShrinkingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Only this check tells a missing ShrinkingEnabled apart from one set to false.
			return get_store().count_elements(SHRINKINGENABLED) != 0;
		}
	}

	/**
	 * Sets the "ShrinkingEnabled" element
	 */
	public void setShrinkingEnabled(boolean shrinkingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SHRINKINGENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SHRINKINGENABLED);
			}
			// Creates the element even when writing false, so isSetShrinkingEnabled returns true
			// afterwards.
			target.setBooleanValue(shrinkingEnabled);
		}
	}

	/**
	 * Sets (as xml) the "ShrinkingEnabled" element
	 */
	public void xsetShrinkingEnabled(XmlBoolean shrinkingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SHRINKINGENABLED, 0);
			if (target == null) {
				// Adds the child on first use before copying in the XmlBoolean.
				target = (XmlBoolean) get_store().add_element_user(SHRINKINGENABLED);
			}
			target.set(shrinkingEnabled);
		}
	}

	/**
	 * Unsets the "ShrinkingEnabled" element
	 */
	public void unsetShrinkingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first ShrinkingEnabled child; the getter then falls back to false.
			get_store().remove_element(SHRINKINGENABLED, 0);
		}
	}

	/**
	 * Gets the "SqlStmtMaxParamLength" element
	 */
	public java.math.BigInteger getSqlStmtMaxParamLength() {
		// Reads the first SqlStmtMaxParamLength child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SQLSTMTMAXPARAMLENGTH, 0);
			if (target == null) {
				// Returns null when the element is absent, so a missing limit is not mistaken for
				// a limit of 0.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "SqlStmtMaxParamLength" element
	 */
	public XmlNonNegativeInteger xgetSqlStmtMaxParamLength() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Typed xs:nonNegativeInteger, so 0 is a legal stored length.
			target = (XmlNonNegativeInteger) get_store().find_element_user(SQLSTMTMAXPARAMLENGTH, 0);
			return target;
		}
	}

	/**
	 * True if has "SqlStmtMaxParamLength" element
	 */
	public boolean isSetSqlStmtMaxParamLength() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true while any SqlStmtMaxParamLength child exists.
			return get_store().count_elements(SQLSTMTMAXPARAMLENGTH) != 0;
		}
	}

	/**
	 * Sets the "SqlStmtMaxParamLength" element
	 */
	public void setSqlStmtMaxParamLength(java.math.BigInteger sqlStmtMaxParamLength) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SQLSTMTMAXPARAMLENGTH, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SQLSTMTMAXPARAMLENGTH);
			}
			// Writes the value as decimal text into the existing child or a newly added one.
			target.setBigIntegerValue(sqlStmtMaxParamLength);
		}
	}

	/**
	 * Sets (as xml) the "SqlStmtMaxParamLength" element
	 */
	public void xsetSqlStmtMaxParamLength(XmlNonNegativeInteger sqlStmtMaxParamLength) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(SQLSTMTMAXPARAMLENGTH, 0);
			if (target == null) {
				// Creates the child when it is missing, then copies in the given value.
				target = (XmlNonNegativeInteger) get_store().add_element_user(SQLSTMTMAXPARAMLENGTH);
			}
			target.set(sqlStmtMaxParamLength);
		}
	}

	/**
	 * Unsets the "SqlStmtMaxParamLength" element
	 */
	public void unsetSqlStmtMaxParamLength() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child, after which the getter returns null if none remains.
			get_store().remove_element(SQLSTMTMAXPARAMLENGTH, 0);
		}
	}

	/**
	 * Gets the "SqlStmtParamLoggingEnabled" element
	 */
	public boolean getSqlStmtParamLoggingEnabled() {
		// Reads the first SqlStmtParamLoggingEnabled child as a boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SQLSTMTPARAMLOGGINGENABLED, 0);
			if (target == null) {
				// Returns false for a missing element, the same as a stored false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "SqlStmtParamLoggingEnabled" element
	 */
	public XmlBoolean xgetSqlStmtParamLoggingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean child, or null.
			target = (XmlBoolean) get_store().find_element_user(SQLSTMTPARAMLOGGINGENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "SqlStmtParamLoggingEnabled" element
	 */
	public boolean isSetSqlStmtParamLoggingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once the element is present, regardless of its value.
			return get_store().count_elements(SQLSTMTPARAMLOGGINGENABLED) != 0;
		}
	}

	/**
	 * Sets the "SqlStmtParamLoggingEnabled" element
	 */
	public void setSqlStmtParamLoggingEnabled(boolean sqlStmtParamLoggingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SQLSTMTPARAMLOGGINGENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SQLSTMTPARAMLOGGINGENABLED);
			}
			// Writes true or false into the child, creating it first when needed.
			target.setBooleanValue(sqlStmtParamLoggingEnabled);
		}
	}

	/**
	 * Sets (as xml) the "SqlStmtParamLoggingEnabled" element
	 */
	public void xsetSqlStmtParamLoggingEnabled(XmlBoolean sqlStmtParamLoggingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SQLSTMTPARAMLOGGINGENABLED, 0);
			if (target == null) {
				// Adds the child when it is absent, then copies in the XmlBoolean's value.
				target = (XmlBoolean) get_store().add_element_user(SQLSTMTPARAMLOGGINGENABLED);
			}
			target.set(sqlStmtParamLoggingEnabled);
		}
	}

	/**
	 * Unsets the "SqlStmtParamLoggingEnabled" element
	 */
	public void unsetSqlStmtParamLoggingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child with this name; the getter then returns false.
			get_store().remove_element(SQLSTMTPARAMLOGGINGENABLED, 0);
		}
	}

	/**
	 * Gets the "SqlStmtProfilingEnabled" element
	 */
	public boolean getSqlStmtProfilingEnabled() {
		// Reads the first SqlStmtProfilingEnabled child as an xs:boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SQLSTMTPROFILINGENABLED, 0);
			if (target == null) {
				// Falls back to false when the element is missing.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "SqlStmtProfilingEnabled" element
	 */
	public XmlBoolean xgetSqlStmtProfilingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is absent.
			target = (XmlBoolean) get_store().find_element_user(SQLSTMTPROFILINGENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "SqlStmtProfilingEnabled" element
	 */
	public boolean isSetSqlStmtProfilingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Count-based presence test, true even for a stored false.
			return get_store().count_elements(SQLSTMTPROFILINGENABLED) != 0;
		}
	}

	/**
	 * Sets the "SqlStmtProfilingEnabled" element
	 */
	public void setSqlStmtProfilingEnabled(boolean sqlStmtProfilingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SQLSTMTPROFILINGENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SQLSTMTPROFILINGENABLED);
			}
			// Setting false still creates an element, so the isSet check returns true afterwards.
			target.setBooleanValue(sqlStmtProfilingEnabled);
		}
	}

	/**
	 * Sets (as xml) the "SqlStmtProfilingEnabled" element
	 */
	public void xsetSqlStmtProfilingEnabled(XmlBoolean sqlStmtProfilingEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SQLSTMTPROFILINGENABLED, 0);
			if (target == null) {
				// Creates the child on first use, then copies in the XmlBoolean.
				target = (XmlBoolean) get_store().add_element_user(SQLSTMTPROFILINGENABLED);
			}
			target.set(sqlStmtProfilingEnabled);
		}
	}

	/**
	 * Unsets the "SqlStmtProfilingEnabled" element
	 */
	public void unsetSqlStmtProfilingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first SqlStmtProfilingEnabled child, leaving the getter's false
			// fallback.
			get_store().remove_element(SQLSTMTPROFILINGENABLED, 0);
		}
	}

	/**
	 * Gets the "StatementCacheSize" element
	 */
	public int getStatementCacheSize() {
		// Reads the first StatementCacheSize child as a Java int.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(STATEMENTCACHESIZE, 0);
			if (target == null) {
				// Absence reads as 0; isSetStatementCacheSize tells it apart from a size
				// explicitly set to 0.
				return 0;
			}
			// Text that does not parse as an int, or lies outside its range, makes getIntValue
			// throw instead of returning 0.
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "StatementCacheSize" element
	 */
	public JDBCConnectionPoolType.StatementCacheSize xgetStatementCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			JDBCConnectionPoolType.StatementCacheSize target = null;
			// Casts to the nested StatementCacheSize type, implemented in this file by
			// StatementCacheSizeImpl, an int holder bound to this element's schema type.
			target = (JDBCConnectionPoolType.StatementCacheSize) get_store().find_element_user(STATEMENTCACHESIZE, 0);
			return target;
		}
	}

	/**
	 * True if has "StatementCacheSize" element
	 */
	public boolean isSetStatementCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once a StatementCacheSize child exists, even one holding 0.
			return get_store().count_elements(STATEMENTCACHESIZE) != 0;
		}
	}

	/**
	 * Sets the "StatementCacheSize" element
	 */
	public void setStatementCacheSize(int statementCacheSize) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(STATEMENTCACHESIZE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(STATEMENTCACHESIZE);
			}
			// Any int is accepted here; any narrower range belongs to the nested schema type and
			// is not checked in this method.
			target.setIntValue(statementCacheSize);
		}
	}

	/**
	 * Sets (as xml) the "StatementCacheSize" element
	 */
	public void xsetStatementCacheSize(JDBCConnectionPoolType.StatementCacheSize statementCacheSize) {
		synchronized (monitor()) {
			check_orphaned();
			JDBCConnectionPoolType.StatementCacheSize target = null;
			target = (JDBCConnectionPoolType.StatementCacheSize) get_store().find_element_user(STATEMENTCACHESIZE, 0);
			if (target == null) {
				// A missing child is created as the nested holder type before the value is copied
				// in.
				target = (JDBCConnectionPoolType.StatementCacheSize) get_store().add_element_user(STATEMENTCACHESIZE);
			}
			target.set(statementCacheSize);
		}
	}

	/**
	 * Unsets the "StatementCacheSize" element
	 */
	public void unsetStatementCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the element, and the getter returns 0 again.
			get_store().remove_element(STATEMENTCACHESIZE, 0);
		}
	}

	/**
	 * Gets the "StatementCacheType" element
	 */
	public StatementCacheTypeEnum.Enum getStatementCacheType() {
		// Reads the first StatementCacheType child as an enumeration constant.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(STATEMENTCACHETYPE, 0);
			if (target == null) {
				// Returns null when the element is absent, so callers need a null check before
				// comparing constants.
				return null;
			}
			// The cast narrows XMLBeans' generic enum value to StatementCacheTypeEnum.Enum, the
			// constant type that this element's enumeration uses.
			return (StatementCacheTypeEnum.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "StatementCacheType" element
	 */
	public StatementCacheTypeEnum xgetStatementCacheType() {
		synchronized (monitor()) {
			check_orphaned();
			StatementCacheTypeEnum target = null;
			// Returns the child as its StatementCacheTypeEnum value object, or null; it is the
			// live element in the document.
			target = (StatementCacheTypeEnum) get_store().find_element_user(STATEMENTCACHETYPE, 0);
			return target;
		}
	}

	/**
	 * True if has "StatementCacheType" element
	 */
	public boolean isSetStatementCacheType() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true while any StatementCacheType child exists.
			return get_store().count_elements(STATEMENTCACHETYPE) != 0;
		}
	}

	/**
	 * Sets the "StatementCacheType" element
	 */
	public void setStatementCacheType(StatementCacheTypeEnum.Enum statementCacheType) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(STATEMENTCACHETYPE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(STATEMENTCACHETYPE);
			}
			// setEnumValue writes the constant's string form as the element text into the existing
			// or newly added child.
			target.setEnumValue(statementCacheType);
		}
	}

	/**
	 * Sets (as xml) the "StatementCacheType" element
	 */
	public void xsetStatementCacheType(StatementCacheTypeEnum statementCacheType) {
		synchronized (monitor()) {
			check_orphaned();
			StatementCacheTypeEnum target = null;
			target = (StatementCacheTypeEnum) get_store().find_element_user(STATEMENTCACHETYPE, 0);
			if (target == null) {
				// Creates the child when it is missing, then copies in the given
				// StatementCacheTypeEnum's value.
				target = (StatementCacheTypeEnum) get_store().add_element_user(STATEMENTCACHETYPE);
			}
			target.set(statementCacheType);
		}
	}

	/**
	 * Unsets the "StatementCacheType" element
	 */
	public void unsetStatementCacheType() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first StatementCacheType child; the getter then returns null.
			get_store().remove_element(STATEMENTCACHETYPE, 0);
		}
	}

	/**
	 * Gets the "TestConnectionsOnCreate" element
	 */
	public boolean getTestConnectionsOnCreate() {
		// Reads the first TestConnectionsOnCreate child as a boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTCONNECTIONSONCREATE, 0);
			if (target == null) {
				// A missing element reads as false, the same as a stored false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "TestConnectionsOnCreate" element
	 */
	public XmlBoolean xgetTestConnectionsOnCreate() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is absent.
			target = (XmlBoolean) get_store().find_element_user(TESTCONNECTIONSONCREATE, 0);
			return target;
		}
	}

	/**
	 * True if has "TestConnectionsOnCreate" element
	 */
	public boolean isSetTestConnectionsOnCreate() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once a TestConnectionsOnCreate child exists, even one holding false.
			return get_store().count_elements(TESTCONNECTIONSONCREATE) != 0;
		}
	}

	/**
	 * Sets the "TestConnectionsOnCreate" element
	 */
	public void setTestConnectionsOnCreate(boolean testConnectionsOnCreate) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTCONNECTIONSONCREATE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TESTCONNECTIONSONCREATE);
			}
			// Writes true or false, creating the child first if none exists.
			target.setBooleanValue(testConnectionsOnCreate);
		}
	}

	/**
	 * Sets (as xml) the "TestConnectionsOnCreate" element
	 */
	public void xsetTestConnectionsOnCreate(XmlBoolean testConnectionsOnCreate) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(TESTCONNECTIONSONCREATE, 0);
			if (target == null) {
				// Adds the child on first use before copying in the XmlBoolean.
				target = (XmlBoolean) get_store().add_element_user(TESTCONNECTIONSONCREATE);
			}
			target.set(testConnectionsOnCreate);
		}
	}

	/**
	 * Unsets the "TestConnectionsOnCreate" element
	 */
	public void unsetTestConnectionsOnCreate() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child, after which the getter returns false.
			get_store().remove_element(TESTCONNECTIONSONCREATE, 0);
		}
	}

	/**
	 * Gets the "TestConnectionsOnRelease" element
	 */
	public boolean getTestConnectionsOnRelease() {
		// Reads the first TestConnectionsOnRelease child under the document lock.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTCONNECTIONSONRELEASE, 0);
			if (target == null) {
				// Falls back to false when the element is missing.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "TestConnectionsOnRelease" element
	 */
	public XmlBoolean xgetTestConnectionsOnRelease() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean child, or null.
			target = (XmlBoolean) get_store().find_element_user(TESTCONNECTIONSONRELEASE, 0);
			return target;
		}
	}

	/**
	 * True if has "TestConnectionsOnRelease" element
	 */
	public boolean isSetTestConnectionsOnRelease() {
		synchronized (monitor()) {
			check_orphaned();
			// The only way here to tell an absent flag from a stored false.
			return get_store().count_elements(TESTCONNECTIONSONRELEASE) != 0;
		}
	}

	/**
	 * Sets the "TestConnectionsOnRelease" element
	 */
	public void setTestConnectionsOnRelease(boolean testConnectionsOnRelease) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTCONNECTIONSONRELEASE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TESTCONNECTIONSONRELEASE);
			}
			// Creates the element even for false, so the isSet check returns true afterwards.
			target.setBooleanValue(testConnectionsOnRelease);
		}
	}

	/**
	 * Sets (as xml) the "TestConnectionsOnRelease" element
	 */
	public void xsetTestConnectionsOnRelease(XmlBoolean testConnectionsOnRelease) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(TESTCONNECTIONSONRELEASE, 0);
			if (target == null) {
				// Adds the child when it is absent, then copies in the XmlBoolean's value.
				target = (XmlBoolean) get_store().add_element_user(TESTCONNECTIONSONRELEASE);
			}
			target.set(testConnectionsOnRelease);
		}
	}

	/**
	 * Unsets the "TestConnectionsOnRelease" element
	 */
	public void unsetTestConnectionsOnRelease() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first TestConnectionsOnRelease child; the getter then reverts to false.
			get_store().remove_element(TESTCONNECTIONSONRELEASE, 0);
		}
	}

	/**
	 * Gets the "TestConnectionsOnReserve" element
	 */
	public boolean getTestConnectionsOnReserve() {
		// Reads the first TestConnectionsOnReserve child as an xs:boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTCONNECTIONSONRESERVE, 0);
			if (target == null) {
				// Returns false when the element is absent, the same as a stored false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "TestConnectionsOnReserve" element
	 */
	public XmlBoolean xgetTestConnectionsOnReserve() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is missing.
			target = (XmlBoolean) get_store().find_element_user(TESTCONNECTIONSONRESERVE, 0);
			return target;
		}
	}

	/**
	 * True if has "TestConnectionsOnReserve" element
	 */
	public boolean isSetTestConnectionsOnReserve() {
		synchronized (monitor()) {
			check_orphaned();
			// Count-based presence test for this flag.
			return get_store().count_elements(TESTCONNECTIONSONRESERVE) != 0;
		}
	}

	/**
	 * Sets the "TestConnectionsOnReserve" element
	 */
	public void setTestConnectionsOnReserve(boolean testConnectionsOnReserve) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTCONNECTIONSONRESERVE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TESTCONNECTIONSONRESERVE);
			}
			// Overwrites the first child's text with true or false, adding the child first when
			// needed.
			target.setBooleanValue(testConnectionsOnReserve);
		}
	}

	/**
	 * Sets (as xml) the "TestConnectionsOnReserve" element
	 */
	public void xsetTestConnectionsOnReserve(XmlBoolean testConnectionsOnReserve) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(TESTCONNECTIONSONRESERVE, 0);
			if (target == null) {
				// Creates the child on first use, then copies in the given value.
				target = (XmlBoolean) get_store().add_element_user(TESTCONNECTIONSONRESERVE);
			}
			target.set(testConnectionsOnReserve);
		}
	}

	/**
	 * Unsets the "TestConnectionsOnReserve" element
	 */
	public void unsetTestConnectionsOnReserve() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child with this name; the getter then falls back to false.
			get_store().remove_element(TESTCONNECTIONSONRESERVE, 0);
		}
	}

	/**
	 * Gets the "TestFrequencySeconds" element
	 */
	public java.math.BigInteger getTestFrequencySeconds() {
		// Reads the first TestFrequencySeconds child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTFREQUENCYSECONDS, 0);
			if (target == null) {
				// Returns null when the element is absent; a stored 0 comes back as zero.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "TestFrequencySeconds" element
	 */
	public XmlNonNegativeInteger xgetTestFrequencySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Typed xs:nonNegativeInteger, so 0 is a legal frequency value.
			target = (XmlNonNegativeInteger) get_store().find_element_user(TESTFREQUENCYSECONDS, 0);
			return target;
		}
	}

	/**
	 * True if has "TestFrequencySeconds" element
	 */
	public boolean isSetTestFrequencySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true whenever a TestFrequencySeconds child exists.
			return get_store().count_elements(TESTFREQUENCYSECONDS) != 0;
		}
	}

	/**
	 * Sets the "TestFrequencySeconds" element
	 */
	public void setTestFrequencySeconds(java.math.BigInteger testFrequencySeconds) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTFREQUENCYSECONDS, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TESTFREQUENCYSECONDS);
			}
			// Writes the decimal value, so 120 becomes the text 120, into the single child this
			// setter maintains.
			target.setBigIntegerValue(testFrequencySeconds);
		}
	}

	/**
	 * Sets (as xml) the "TestFrequencySeconds" element
	 */
	public void xsetTestFrequencySeconds(XmlNonNegativeInteger testFrequencySeconds) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(TESTFREQUENCYSECONDS, 0);
			if (target == null) {
				// Adds the child when it is missing, then copies in the XmlNonNegativeInteger.
				target = (XmlNonNegativeInteger) get_store().add_element_user(TESTFREQUENCYSECONDS);
			}
			target.set(testFrequencySeconds);
		}
	}

	/**
	 * Unsets the "TestFrequencySeconds" element
	 */
	public void unsetTestFrequencySeconds() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first TestFrequencySeconds child, after which the getter returns null if
			// none remains.
			get_store().remove_element(TESTFREQUENCYSECONDS, 0);
		}
	}

	/**
	 * Gets the "TestTableName" element
	 */
	public String getTestTableName() {
		// Reads the first TestTableName child's text under the lock.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTTABLENAME, 0);
			if (target == null) {
				// Returns null when the element is absent; isSetTestTableName gives the same
				// answer by counting children.
				return null;
			}
			// The name is returned exactly as stored; this class does not check it against any
			// database.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "TestTableName" element
	 */
	public XmlString xgetTestTableName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the live XmlString child, or null.
			target = (XmlString) get_store().find_element_user(TESTTABLENAME, 0);
			return target;
		}
	}

	/**
	 * True if has "TestTableName" element
	 */
	public boolean isSetTestTableName() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true while any TestTableName child exists.
			return get_store().count_elements(TESTTABLENAME) != 0;
		}
	}

	/**
	 * Sets the "TestTableName" element
	 */
	public void setTestTableName(String testTableName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TESTTABLENAME, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TESTTABLENAME);
			}
			// Replaces the first child's text, creating the child first when none exists.
			target.setStringValue(testTableName);
		}
	}

	/**
	 * Sets (as xml) the "TestTableName" element
	 */
	public void xsetTestTableName(XmlString testTableName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(TESTTABLENAME, 0);
			if (target == null) {
				// Adds the child on first use before copying in the XmlString's content.
				target = (XmlString) get_store().add_element_user(TESTTABLENAME);
			}
			target.set(testTableName);
		}
	}

	/**
	 * Unsets the "TestTableName" element
	 */
	public void unsetTestTableName() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first TestTableName child; getTestTableName then returns null unless
			// another one exists.
			get_store().remove_element(TESTTABLENAME, 0);
		}
	}

	/**
	 * Gets the "XAEndOnlyOnc" element
	 */
	public boolean getXAEndOnlyOnc() {
		// Reads the first XAEndOnlyOnc child as a boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XAENDONLYONC, 0);
			if (target == null) {
				// Falls back to false when the element is missing.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "XAEndOnlyOnc" element
	 */
	public XmlBoolean xgetXAEndOnlyOnc() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean, or null when the element is absent.
			target = (XmlBoolean) get_store().find_element_user(XAENDONLYONC, 0);
			return target;
		}
	}

	/**
	 * True if has "XAEndOnlyOnc" element
	 */
	public boolean isSetXAEndOnlyOnc() {
		synchronized (monitor()) {
			check_orphaned();
			// Separates a stored false from a missing element by counting children.
			return get_store().count_elements(XAENDONLYONC) != 0;
		}
	}

	/**
	 * Sets the "XAEndOnlyOnc" element
	 */
	public void setXAEndOnlyOnc(boolean xaEndOnlyOnc) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XAENDONLYONC, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(XAENDONLYONC);
			}
			// Writes true or false into the child, creating it first when needed, so
			// isSetXAEndOnlyOnc returns true afterwards.
			target.setBooleanValue(xaEndOnlyOnc);
		}
	}

	/**
	 * Sets (as xml) the "XAEndOnlyOnc" element
	 */
	public void xsetXAEndOnlyOnc(XmlBoolean xaEndOnlyOnc) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(XAENDONLYONC, 0);
			if (target == null) {
				// Adds the child when it is absent, then copies in the XmlBoolean's value.
				target = (XmlBoolean) get_store().add_element_user(XAENDONLYONC);
			}
			target.set(xaEndOnlyOnc);
		}
	}

	/**
	 * Unsets the "XAEndOnlyOnc" element
	 */
	public void unsetXAEndOnlyOnc() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first XAEndOnlyOnc child; the getter then returns false.
			get_store().remove_element(XAENDONLYONC, 0);
		}
	}

	/**
	 * Gets the "XAPassword" element
	 */
	public String getXAPassword() {
		// Reads the first XAPassword child's text under the document lock, in the same way as
		// getPassword.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XAPASSWORD, 0);
			if (target == null) {
				// Returns null when the element is absent; the text is otherwise returned exactly
				// as stored.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "XAPassword" element
	 */
	public XmlString xgetXAPassword() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the live XmlString child, or null; text written through it goes straight
			// into the document.
			target = (XmlString) get_store().find_element_user(XAPASSWORD, 0);
			return target;
		}
	}

	/**
	 * True if has "XAPassword" element
	 */
	public boolean isSetXAPassword() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts all XAPassword children, so it stays true until every one of them has been
			// removed.
			return get_store().count_elements(XAPASSWORD) != 0;
		}
	}

	/**
	 * Sets the "XAPassword" element
	 */
	public void setXAPassword(String xaPassword) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XAPASSWORD, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(XAPASSWORD);
			}
			// Overwrites the first child's text, adding the child when none exists, so the element
			// count stays at one.
			target.setStringValue(xaPassword);
		}
	}

	/**
	 * Sets (as xml) the "XAPassword" element
	 */
	public void xsetXAPassword(XmlString xaPassword) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(XAPASSWORD, 0);
			if (target == null) {
				// Creates the child on first use, then copies in the XmlString's content.
				target = (XmlString) get_store().add_element_user(XAPASSWORD);
			}
			target.set(xaPassword);
		}
	}

	/**
	 * Unsets the "XAPassword" element
	 */
	public void unsetXAPassword() {
		synchronized (monitor()) {
			check_orphaned();
			// Index 0 removes only the first XAPassword child; a second one, if present, becomes
			// the value the getter returns.
			get_store().remove_element(XAPASSWORD, 0);
		}
	}

	/**
	 * Gets the "XAPreparedStatementCacheSize" element
	 */
	public java.math.BigInteger getXAPreparedStatementCacheSize() {
		// Reads the first XAPreparedStatementCacheSize child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XAPREPAREDSTATEMENTCACHESIZE, 0);
			if (target == null) {
				// Unlike getPreparedStatementCacheSize, which reads an int and falls back to 0,
				// this getter returns null for a missing element.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "XAPreparedStatementCacheSize" element
	 */
	public XmlNonNegativeInteger xgetXAPreparedStatementCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Typed as a plain xs:nonNegativeInteger rather than a nested holder type, so 0 is
			// legal and there is no int limit.
			target = (XmlNonNegativeInteger) get_store().find_element_user(XAPREPAREDSTATEMENTCACHESIZE, 0);
			return target;
		}
	}

	/**
	 * True if has "XAPreparedStatementCacheSize" element
	 */
	public boolean isSetXAPreparedStatementCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true while any XAPreparedStatementCacheSize child exists.
			return get_store().count_elements(XAPREPAREDSTATEMENTCACHESIZE) != 0;
		}
	}

	/**
	 * Sets the "XAPreparedStatementCacheSize" element
	 */
	public void setXAPreparedStatementCacheSize(java.math.BigInteger xaPreparedStatementCacheSize) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XAPREPAREDSTATEMENTCACHESIZE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(XAPREPAREDSTATEMENTCACHESIZE);
			}
			// Writes the BigInteger's decimal text into the existing or newly created child.
			target.setBigIntegerValue(xaPreparedStatementCacheSize);
		}
	}

	/**
	 * Sets (as xml) the "XAPreparedStatementCacheSize" element
	 */
	public void xsetXAPreparedStatementCacheSize(XmlNonNegativeInteger xaPreparedStatementCacheSize) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(XAPREPAREDSTATEMENTCACHESIZE, 0);
			if (target == null) {
				// Adds the child when it is missing before copying in the XmlNonNegativeInteger.
				target = (XmlNonNegativeInteger) get_store().add_element_user(XAPREPAREDSTATEMENTCACHESIZE);
			}
			target.set(xaPreparedStatementCacheSize);
		}
	}

	/**
	 * Unsets the "XAPreparedStatementCacheSize" element
	 */
	public void unsetXAPreparedStatementCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child, after which the getter returns null if none remains.
			get_store().remove_element(XAPREPAREDSTATEMENTCACHESIZE, 0);
		}
	}

	/**
	 * Gets the "XASetTransactionTimeout" element
	 */
	public boolean getXASetTransactionTimeout() {
		// Reads the first XASetTransactionTimeout child as an xs:boolean.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XASETTRANSACTIONTIMEOUT, 0);
			if (target == null) {
				// Returns false when the element is absent, the same as a stored false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "XASetTransactionTimeout" element
	 */
	public XmlBoolean xgetXASetTransactionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns the live XmlBoolean child, or null.
			target = (XmlBoolean) get_store().find_element_user(XASETTRANSACTIONTIMEOUT, 0);
			return target;
		}
	}

	/**
	 * True if has "XASetTransactionTimeout" element
	 */
	public boolean isSetXASetTransactionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once the element exists, whatever its value.
			return get_store().count_elements(XASETTRANSACTIONTIMEOUT) != 0;
		}
	}

	/**
	 * Sets the "XASetTransactionTimeout" element
	 */
	public void setXASetTransactionTimeout(boolean xaSetTransactionTimeout) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XASETTRANSACTIONTIMEOUT, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(XASETTRANSACTIONTIMEOUT);
			}
			// Creates the element even when writing false, so the isSet check returns true
			// afterwards.
			target.setBooleanValue(xaSetTransactionTimeout);
		}
	}

	/**
	 * Sets (as xml) the "XASetTransactionTimeout" element
	 */
	public void xsetXASetTransactionTimeout(XmlBoolean xaSetTransactionTimeout) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(XASETTRANSACTIONTIMEOUT, 0);
			if (target == null) {
				// Adds the child on first use, then copies in the XmlBoolean.
				target = (XmlBoolean) get_store().add_element_user(XASETTRANSACTIONTIMEOUT);
			}
			target.set(xaSetTransactionTimeout);
		}
	}

	/**
	 * Unsets the "XASetTransactionTimeout" element
	 */
	public void unsetXASetTransactionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first XASetTransactionTimeout child; the getter then falls back to
			// false.
			get_store().remove_element(XASETTRANSACTIONTIMEOUT, 0);
		}
	}

	/**
	 * Gets the "XATransactionTimeout" element
	 */
	public java.math.BigInteger getXATransactionTimeout() {
		// Reads the first XATransactionTimeout child as a BigInteger.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XATRANSACTIONTIMEOUT, 0);
			if (target == null) {
				// Returns null for a missing element, while a stored 0 comes back as zero, so the
				// two stay distinct.
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "XATransactionTimeout" element
	 */
	public XmlNonNegativeInteger xgetXATransactionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			// Typed xs:nonNegativeInteger, so 0 is within the legal range.
			target = (XmlNonNegativeInteger) get_store().find_element_user(XATRANSACTIONTIMEOUT, 0);
			return target;
		}
	}

	/**
	 * True if has "XATransactionTimeout" element
	 */
	public boolean isSetXATransactionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			// Count-based presence check for XATransactionTimeout.
			return get_store().count_elements(XATRANSACTIONTIMEOUT) != 0;
		}
	}

	/**
	 * Sets the "XATransactionTimeout" element
	 */
	public void setXATransactionTimeout(java.math.BigInteger xaTransactionTimeout) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XATRANSACTIONTIMEOUT, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(XATRANSACTIONTIMEOUT);
			}
			// Writes the decimal value, so 60 becomes the text 60, into the one child this setter
			// maintains.
			target.setBigIntegerValue(xaTransactionTimeout);
		}
	}

	/**
	 * Sets (as xml) the "XATransactionTimeout" element
	 */
	public void xsetXATransactionTimeout(XmlNonNegativeInteger xaTransactionTimeout) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(XATRANSACTIONTIMEOUT, 0);
			if (target == null) {
				// Creates the child when it is missing, then copies in the XmlNonNegativeInteger's
				// value.
				target = (XmlNonNegativeInteger) get_store().add_element_user(XATRANSACTIONTIMEOUT);
			}
			target.set(xaTransactionTimeout);
		}
	}

	/**
	 * Unsets the "XATransactionTimeout" element
	 */
	public void unsetXATransactionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first XATransactionTimeout child, after which the getter returns null if
			// none remains.
			get_store().remove_element(XATRANSACTIONTIMEOUT, 0);
		}
	}
	/**
	 * An XML ConnectionReserveTimeoutSeconds(@configxbmap.xml.domain.cie.oracle.com).
	 * This is an atomic type backed by an int value.
	 */
	public static class ConnectionReserveTimeoutSecondsImpl extends JavaIntHolderEx implements
			JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds {
		private static final long serialVersionUID = 1L;

		/**
		 * Int holder for the ConnectionReserveTimeoutSeconds element that
		 * xgetConnectionReserveTimeoutSeconds casts to. The public constructor passes false for
		 * JavaIntHolderEx's complex-content flag, marking the holder as plain simple content.
		 */
		public ConnectionReserveTimeoutSecondsImpl(SchemaType sType) {
			super(sType, false);
		}

		/**
		 * The protected form lets a subclass choose the flag that is passed to JavaIntHolderEx
		 * instead of fixing it to false.
		 */
		protected ConnectionReserveTimeoutSecondsImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * An XML PreparedStatementCacheSize(@configxbmap.xml.domain.cie.oracle.com).
	 * This is an atomic type backed by an int value.
	 */
	public static class PreparedStatementCacheSizeImpl extends JavaIntHolderEx implements
			JDBCConnectionPoolType.PreparedStatementCacheSize {
		private static final long serialVersionUID = 1L;

		/**
		 * Int holder behind xgetPreparedStatementCacheSize. Like the other two nested holders, its
		 * public constructor fixes the complex-content flag to false.
		 */
		public PreparedStatementCacheSizeImpl(SchemaType sType) {
			super(sType, false);
		}

		/**
		 * Lets a subclass pass its own flag value to JavaIntHolderEx.
		 */
		protected PreparedStatementCacheSizeImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * An XML StatementCacheSize(@configxbmap.xml.domain.cie.oracle.com). This is an
	 * atomic type backed by an int value.
	 */
	public static class StatementCacheSizeImpl extends JavaIntHolderEx implements
			JDBCConnectionPoolType.StatementCacheSize {
		private static final long serialVersionUID = 1L;

		/**
		 * Int holder behind xgetStatementCacheSize; the SchemaType it receives supplies the
		 * element's own facets to JavaIntHolderEx.
		 */
		public StatementCacheSizeImpl(SchemaType sType) {
			super(sType, false);
		}

		/**
		 * Protected constructor through which a subclass can pass either flag value up to
		 * JavaIntHolderEx.
		 */
		protected StatementCacheSizeImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}
}
