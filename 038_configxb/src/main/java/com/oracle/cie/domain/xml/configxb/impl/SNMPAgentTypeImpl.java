/*
 * Maps an SNMP agent element of the domain schema onto typed Java getters and setters, backed by
 * the Apache XMLBeans store. Each single-valued property is one optional child element, named by a
 * QName constant. It is read with find_element_user at index 0, created on first write with
 * add_element_user, and dropped with remove_element. The repeated trap-destination, proxy,
 * monitor, log-filter and attribute-change children are instead reached by position, with size,
 * insert, add and remove calls. Per-element accessors lock monitor() and call check_orphaned
 * before touching the store; the whole-array setters call check_orphaned and then hand the work to
 * arraySetterHelper. The nested holder classes at the end supply the int, string and
 * string-enumeration value types for the schema-restricted children.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.SNMPAgentType;
import com.oracle.cie.domain.xml.configxb.SNMPAttributeChangeType;
import com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType;
import com.oracle.cie.domain.xml.configxb.SNMPGaugeMonitorType;
import com.oracle.cie.domain.xml.configxb.SNMPLogFilterType;
import com.oracle.cie.domain.xml.configxb.SNMPProxyType;
import com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType;
import com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * SNMPPort, DebugLevel, AuthenticationProtocol and the other holder interfaces used below are not
 * imported, so they resolve as member types this class inherits. The Impl classes at the end of
 * this class implement them.
 */
public class SNMPAgentTypeImpl extends ConfigurationTypeImpl implements SNMPAgentType {
	private static final long serialVersionUID = 1L;

	/**
	 * Receives the schema type of the element being bound. The constructor sets no fields because
	 * every property value lives in the store reached through get_store().
	 */
	public SNMPAgentTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Lookups match both the namespace and the local part of these names. A mismatch in either
	 * makes the property read as absent (default value, isSet false) instead of raising an error.
	 */
	private static final QName ENABLED = new QName("http://xmlns.oracle.com/weblogic/domain", "enabled");

	private static final QName SENDAUTOMATICTRAPSENABLED = new QName("http://xmlns.oracle.com/weblogic/domain", "send-automatic-traps-enabled");

	private static final QName SNMPPORT = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-port");

	private static final QName SNMPTRAPVERSION = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-trap-version");

	/**
	 * The QName is split over two lines only for length; the namespace is the same one every other
	 * constant uses.
	 */
	private static final QName MIBDATAREFRESHINTERVAL = new QName("http://xmlns.oracle.com/weblogic/domain",
			"mib-data-refresh-interval");

	private static final QName SERVERSTATUSCHECKINTERVALFACTOR = new QName("http://xmlns.oracle.com/weblogic/domain",
			"server-status-check-interval-factor");

	private static final QName COMMUNITYPREFIX = new QName("http://xmlns.oracle.com/weblogic/domain", "community-prefix");

	private static final QName USERDEFINEDMIB = new QName("http://xmlns.oracle.com/weblogic/domain", "user-defined-mib");

	private static final QName DEBUGLEVEL = new QName("http://xmlns.oracle.com/weblogic/domain", "debug-level");

	/**
	 * This name and the next six (through snmp-attribute-change) identify repeated children,
	 * handled by the array-style accessors rather than the single-valued pattern.
	 */
	private static final QName SNMPTRAPDESTINATION = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-trap-destination");

	private static final QName SNMPPROXY = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-proxy");

	private static final QName SNMPGAUGEMONITOR = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-gauge-monitor");

	private static final QName SNMPSTRINGMONITOR = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-string-monitor");

	private static final QName SNMPCOUNTERMONITOR = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-counter-monitor");

	private static final QName SNMPLOGFILTER = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-log-filter");

	private static final QName SNMPATTRIBUTECHANGE = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-attribute-change");

	private static final QName COMMUNITYBASEDACCESSENABLED = new QName("http://xmlns.oracle.com/weblogic/domain",
			"community-based-access-enabled");

	/**
	 * From this constant on, the elements are single-valued again and follow the
	 * get/xget/isSet/set/xset/unset pattern.
	 */
	private static final QName SNMPENGINEID = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-engine-id");

	private static final QName AUTHENTICATIONPROTOCOL = new QName("http://xmlns.oracle.com/weblogic/domain", "authentication-protocol");

	private static final QName PRIVACYPROTOCOL = new QName("http://xmlns.oracle.com/weblogic/domain", "privacy-protocol");

	private static final QName INFORMRETRYINTERVAL = new QName("http://xmlns.oracle.com/weblogic/domain", "inform-retry-interval");

	private static final QName MAXINFORMRETRYCOUNT = new QName("http://xmlns.oracle.com/weblogic/domain", "max-inform-retry-count");

	private static final QName LOCALIZEDKEYCACHEINVALIDATIONINTERVAL = new QName("http://xmlns.oracle.com/weblogic/domain",
			"localized-key-cache-invalidation-interval");

	private static final QName SNMPACCESSFORUSERMBEANSENABLED = new QName("http://xmlns.oracle.com/weblogic/domain",
			"snmp-access-for-user-m-beans-enabled");

	private static final QName INFORMENABLED = new QName("http://xmlns.oracle.com/weblogic/domain", "inform-enabled");

	private static final QName MASTERAGENTXPORT = new QName("http://xmlns.oracle.com/weblogic/domain", "master-agent-x-port");

	/**
	 * Reads the first enabled child and returns false when it is missing, so false may mean an
	 * explicit false or no element at all. Example: on an empty agent element, getEnabled() is
	 * false and isSetEnabled() is false; after setEnabled(false) the getter is still false but
	 * isSetEnabled() becomes true.
	 */
	public boolean getEnabled() {
		// Holding the store's monitor keeps the lookup and the value read together, so another
		// thread sharing this document cannot remove the element between the two.
		synchronized (monitor()) {
			// Throws if this object has been detached from its document, before any store access
			// happens.
			check_orphaned();
			SimpleValue target = null;
			// Index 0 selects the first matching child; any later duplicate enabled elements are
			// ignored by this getter.
			target = (SimpleValue) get_store().find_element_user(ENABLED, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Returns the live XmlBoolean node, or null when the element is missing. Changing that node
	 * changes the document directly.
	 */
	public XmlBoolean xgetEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ENABLED, 0);
			return target;
		}
	}

	/**
	 * Counts matching children instead of fetching the first, so the answer is true for one or
	 * more enabled elements.
	 */
	public boolean isSetEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ENABLED) != 0;
		}
	}

	/**
	 * Reuses the first existing enabled child, or adds one when there is none, so repeated calls
	 * update a single element instead of piling up duplicates.
	 */
	public void setEnabled(boolean enabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ENABLED, 0);
			// Creating the element here is what lets a setter work on a freshly created agent
			// without any separate add call.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ENABLED);
			}
			target.setBooleanValue(enabled);
		}
	}

	/**
	 * Copies the value of the given XmlBoolean into this document's enabled element, creating the
	 * element first if needed. The argument itself does not become part of this document.
	 */
	public void xsetEnabled(XmlBoolean enabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(ENABLED);
			}
			target.set(enabled);
		}
	}

	/**
	 * Removes only the first enabled child; if it was the only one, getEnabled reads false and
	 * isSetEnabled reads false afterwards.
	 */
	public void unsetEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ENABLED, 0);
		}
	}

	/**
	 * Follows the same rules as enabled: a missing element reads as false, so check
	 * isSetSendAutomaticTrapsEnabled when an explicit false must be told apart from absence.
	 */
	public boolean getSendAutomaticTrapsEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SENDAUTOMATICTRAPSENABLED, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetSendAutomaticTrapsEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SENDAUTOMATICTRAPSENABLED, 0);
			return target;
		}
	}

	public boolean isSetSendAutomaticTrapsEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SENDAUTOMATICTRAPSENABLED) != 0;
		}
	}

	/**
	 * Writes through SimpleValue.setBooleanValue, which stores the flag as the element's boolean
	 * text.
	 */
	public void setSendAutomaticTrapsEnabled(boolean sendAutomaticTrapsEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SENDAUTOMATICTRAPSENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SENDAUTOMATICTRAPSENABLED);
			}
			target.setBooleanValue(sendAutomaticTrapsEnabled);
		}
	}

	public void xsetSendAutomaticTrapsEnabled(XmlBoolean sendAutomaticTrapsEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SENDAUTOMATICTRAPSENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(SENDAUTOMATICTRAPSENABLED);
			}
			target.set(sendAutomaticTrapsEnabled);
		}
	}

	public void unsetSendAutomaticTrapsEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SENDAUTOMATICTRAPSENABLED, 0);
		}
	}

	/**
	 * A missing element reads as 0. Because 0 can also be stored explicitly, isSetSNMPPort is the
	 * only way to tell the two cases apart.
	 */
	public int getSNMPPort() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The SimpleValue view is enough for reading a primitive; the typed SNMPPort view is
			// needed only by the x-accessors.
			target = (SimpleValue) get_store().find_element_user(SNMPPORT, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Returns the schema-restricted SNMPPort holder instead of a plain int, so callers can inspect
	 * or validate it against the element's type; returns null when the element is missing.
	 */
	public SNMPPort xgetSNMPPort() {
		synchronized (monitor()) {
			check_orphaned();
			SNMPPort target = null;
			target = (SNMPPort) get_store().find_element_user(SNMPPORT, 0);
			return target;
		}
	}

	public boolean isSetSNMPPort() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPPORT) != 0;
		}
	}

	/**
	 * Creates the snmp-port child on first use, then stores the int through the SimpleValue
	 * interface.
	 */
	public void setSNMPPort(int snmpPort) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SNMPPORT, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SNMPPORT);
			}
			target.setIntValue(snmpPort);
		}
	}

	/**
	 * Takes the restricted SNMPPort type rather than a generic XmlInt, so only values already
	 * typed for this element can be passed in. The value is copied into the existing or newly
	 * added element.
	 */
	public void xsetSNMPPort(SNMPPort snmpPort) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPPort target = null;
			target = (SNMPPort) get_store().find_element_user(SNMPPORT, 0);
			if (target == null) {
				target = (SNMPPort) get_store().add_element_user(SNMPPORT);
			}
			target.set(snmpPort);
		}
	}

	/**
	 * After this, getSNMPPort falls back to 0 and isSetSNMPPort reports false, provided no second
	 * snmp-port child exists.
	 */
	public void unsetSNMPPort() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPPORT, 0);
		}
	}

	/**
	 * Same absent-means-0 rule as the port; isSetSNMPTrapVersion separates an explicit 0 from a
	 * missing element.
	 */
	public int getSNMPTrapVersion() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SNMPTRAPVERSION, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Exposes the restricted SNMPTrapVersion holder, or null when the element is missing.
	 */
	public SNMPTrapVersion xgetSNMPTrapVersion() {
		synchronized (monitor()) {
			check_orphaned();
			SNMPTrapVersion target = null;
			target = (SNMPTrapVersion) get_store().find_element_user(SNMPTRAPVERSION, 0);
			return target;
		}
	}

	public boolean isSetSNMPTrapVersion() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPTRAPVERSION) != 0;
		}
	}

	/**
	 * Adds the element only when the lookup at index 0 comes back empty, so one snmp-trap-version
	 * child is kept up to date.
	 */
	public void setSNMPTrapVersion(int snmpTrapVersion) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SNMPTRAPVERSION, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SNMPTRAPVERSION);
			}
			target.setIntValue(snmpTrapVersion);
		}
	}

	public void xsetSNMPTrapVersion(SNMPTrapVersion snmpTrapVersion) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPTrapVersion target = null;
			target = (SNMPTrapVersion) get_store().find_element_user(SNMPTRAPVERSION, 0);
			if (target == null) {
				target = (SNMPTrapVersion) get_store().add_element_user(SNMPTRAPVERSION);
			}
			target.set(snmpTrapVersion);
		}
	}

	public void unsetSNMPTrapVersion() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPTRAPVERSION, 0);
		}
	}

	/**
	 * A missing element reads as 0; the stored int is returned as written, with no scaling or unit
	 * conversion in this class.
	 */
	public int getMibDataRefreshInterval() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MIBDATAREFRESHINTERVAL, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	public MibDataRefreshInterval xgetMibDataRefreshInterval() {
		synchronized (monitor()) {
			check_orphaned();
			MibDataRefreshInterval target = null;
			target = (MibDataRefreshInterval) get_store().find_element_user(MIBDATAREFRESHINTERVAL, 0);
			return target;
		}
	}

	public boolean isSetMibDataRefreshInterval() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MIBDATAREFRESHINTERVAL) != 0;
		}
	}

	/**
	 * Find-or-add, then overwrite: the same order every single-valued setter here uses.
	 */
	public void setMibDataRefreshInterval(int mibDataRefreshInterval) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MIBDATAREFRESHINTERVAL, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(MIBDATAREFRESHINTERVAL);
			}
			target.setIntValue(mibDataRefreshInterval);
		}
	}

	/**
	 * Copies from the restricted MibDataRefreshInterval holder into the document's own element.
	 */
	public void xsetMibDataRefreshInterval(MibDataRefreshInterval mibDataRefreshInterval) {
		synchronized (monitor()) {
			check_orphaned();
			MibDataRefreshInterval target = null;
			target = (MibDataRefreshInterval) get_store().find_element_user(MIBDATAREFRESHINTERVAL, 0);
			if (target == null) {
				target = (MibDataRefreshInterval) get_store().add_element_user(MIBDATAREFRESHINTERVAL);
			}
			target.set(mibDataRefreshInterval);
		}
	}

	public void unsetMibDataRefreshInterval() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MIBDATAREFRESHINTERVAL, 0);
		}
	}

	/**
	 * Returns 0 for a missing element. No arithmetic is applied to the factor in this class.
	 */
	public int getServerStatusCheckIntervalFactor() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SERVERSTATUSCHECKINTERVALFACTOR, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	public ServerStatusCheckIntervalFactor xgetServerStatusCheckIntervalFactor() {
		synchronized (monitor()) {
			check_orphaned();
			ServerStatusCheckIntervalFactor target = null;
			target = (ServerStatusCheckIntervalFactor) get_store().find_element_user(SERVERSTATUSCHECKINTERVALFACTOR, 0);
			return target;
		}
	}

	public boolean isSetServerStatusCheckIntervalFactor() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SERVERSTATUSCHECKINTERVALFACTOR) != 0;
		}
	}

	/**
	 * Writes the factor as an int; a second call replaces the first value rather than adding an
	 * element.
	 */
	public void setServerStatusCheckIntervalFactor(int serverStatusCheckIntervalFactor) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SERVERSTATUSCHECKINTERVALFACTOR, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SERVERSTATUSCHECKINTERVALFACTOR);
			}
			target.setIntValue(serverStatusCheckIntervalFactor);
		}
	}

	/**
	 * Typed setter that copies from a ServerStatusCheckIntervalFactor holder.
	 */
	public void xsetServerStatusCheckIntervalFactor(ServerStatusCheckIntervalFactor serverStatusCheckIntervalFactor) {
		synchronized (monitor()) {
			check_orphaned();
			ServerStatusCheckIntervalFactor target = null;
			target = (ServerStatusCheckIntervalFactor) get_store().find_element_user(SERVERSTATUSCHECKINTERVALFACTOR, 0);
			if (target == null) {
				target = (ServerStatusCheckIntervalFactor) get_store().add_element_user(SERVERSTATUSCHECKINTERVALFACTOR);
			}
			target.set(serverStatusCheckIntervalFactor);
		}
	}

	public void unsetServerStatusCheckIntervalFactor() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SERVERSTATUSCHECKINTERVALFACTOR, 0);
		}
	}

	/**
	 * Returns null when the element is missing, or its text otherwise; that text may be empty. The
	 * nil state is a separate flag, read with isNilCommunityPrefix.
	 */
	public String getCommunityPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(COMMUNITYPREFIX, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gives access to the CommunityPrefix holder node itself, which carries both the text and the
	 * nil flag.
	 */
	public CommunityPrefix xgetCommunityPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			CommunityPrefix target = null;
			target = (CommunityPrefix) get_store().find_element_user(COMMUNITYPREFIX, 0);
			return target;
		}
	}

	/**
	 * Returns false when the element is missing, so false does not prove the element exists. Only
	 * a present element marked xsi:nil yields true.
	 */
	public boolean isNilCommunityPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			CommunityPrefix target = null;
			target = (CommunityPrefix) get_store().find_element_user(COMMUNITYPREFIX, 0);
			if (target == null) {
				return false;
			}
			return target.isNil();
		}
	}

	public boolean isSetCommunityPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COMMUNITYPREFIX) != 0;
		}
	}

	/**
	 * Stores the string as the element text, creating the element on first use.
	 */
	public void setCommunityPrefix(String communityPrefix) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(COMMUNITYPREFIX, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(COMMUNITYPREFIX);
			}
			target.setStringValue(communityPrefix);
		}
	}

	/**
	 * Copies the holder's value into the document's community-prefix element.
	 */
	public void xsetCommunityPrefix(CommunityPrefix communityPrefix) {
		synchronized (monitor()) {
			check_orphaned();
			CommunityPrefix target = null;
			target = (CommunityPrefix) get_store().find_element_user(COMMUNITYPREFIX, 0);
			if (target == null) {
				target = (CommunityPrefix) get_store().add_element_user(COMMUNITYPREFIX);
			}
			target.set(communityPrefix);
		}
	}

	/**
	 * Creates the element if needed and marks it nil. Example: on an empty agent,
	 * getCommunityPrefix() is null, isSet is false and isNil is false; after
	 * setNilCommunityPrefix(), isSetCommunityPrefix() and isNilCommunityPrefix() both return true.
	 */
	public void setNilCommunityPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			CommunityPrefix target = null;
			target = (CommunityPrefix) get_store().find_element_user(COMMUNITYPREFIX, 0);
			if (target == null) {
				target = (CommunityPrefix) get_store().add_element_user(COMMUNITYPREFIX);
			}
			target.setNil();
		}
	}

	/**
	 * Removing the element clears both its value and its nil mark, since both live on the same
	 * node.
	 */
	public void unsetCommunityPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COMMUNITYPREFIX, 0);
		}
	}

	/**
	 * Like community-prefix, this string property reads null when the element is missing, and has
	 * its own nil flag.
	 */
	public String getUserDefinedMib() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(USERDEFINEDMIB, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public UserDefinedMib xgetUserDefinedMib() {
		synchronized (monitor()) {
			check_orphaned();
			UserDefinedMib target = null;
			target = (UserDefinedMib) get_store().find_element_user(USERDEFINEDMIB, 0);
			return target;
		}
	}

	/**
	 * Returns false for a missing element instead of throwing, unlike the indexed isNil checks
	 * further down.
	 */
	public boolean isNilUserDefinedMib() {
		synchronized (monitor()) {
			check_orphaned();
			UserDefinedMib target = null;
			target = (UserDefinedMib) get_store().find_element_user(USERDEFINEDMIB, 0);
			if (target == null) {
				return false;
			}
			return target.isNil();
		}
	}

	public boolean isSetUserDefinedMib() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(USERDEFINEDMIB) != 0;
		}
	}

	/**
	 * Find-or-add then setStringValue, keeping a single user-defined-mib child.
	 */
	public void setUserDefinedMib(String userDefinedMib) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(USERDEFINEDMIB, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(USERDEFINEDMIB);
			}
			target.setStringValue(userDefinedMib);
		}
	}

	public void xsetUserDefinedMib(UserDefinedMib userDefinedMib) {
		synchronized (monitor()) {
			check_orphaned();
			UserDefinedMib target = null;
			target = (UserDefinedMib) get_store().find_element_user(USERDEFINEDMIB, 0);
			if (target == null) {
				target = (UserDefinedMib) get_store().add_element_user(USERDEFINEDMIB);
			}
			target.set(userDefinedMib);
		}
	}

	/**
	 * The element must exist to carry xsi:nil, so it is added first when missing.
	 */
	public void setNilUserDefinedMib() {
		synchronized (monitor()) {
			check_orphaned();
			UserDefinedMib target = null;
			target = (UserDefinedMib) get_store().find_element_user(USERDEFINEDMIB, 0);
			if (target == null) {
				target = (UserDefinedMib) get_store().add_element_user(USERDEFINEDMIB);
			}
			target.setNil();
		}
	}

	public void unsetUserDefinedMib() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(USERDEFINEDMIB, 0);
		}
	}

	/**
	 * The debug level reads as 0 both when it is missing and when 0 is stored; use isSetDebugLevel
	 * to tell them apart.
	 */
	public int getDebugLevel() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DEBUGLEVEL, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	public DebugLevel xgetDebugLevel() {
		synchronized (monitor()) {
			check_orphaned();
			DebugLevel target = null;
			target = (DebugLevel) get_store().find_element_user(DEBUGLEVEL, 0);
			return target;
		}
	}

	public boolean isSetDebugLevel() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(DEBUGLEVEL) != 0;
		}
	}

	/**
	 * Writes the level as an int in the first debug-level child.
	 */
	public void setDebugLevel(int debugLevel) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DEBUGLEVEL, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(DEBUGLEVEL);
			}
			target.setIntValue(debugLevel);
		}
	}

	/**
	 * Copies from the restricted DebugLevel holder.
	 */
	public void xsetDebugLevel(DebugLevel debugLevel) {
		synchronized (monitor()) {
			check_orphaned();
			DebugLevel target = null;
			target = (DebugLevel) get_store().find_element_user(DEBUGLEVEL, 0);
			if (target == null) {
				target = (DebugLevel) get_store().add_element_user(DEBUGLEVEL);
			}
			target.set(debugLevel);
		}
	}

	public void unsetDebugLevel() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(DEBUGLEVEL, 0);
		}
	}

	/**
	 * Collects every snmp-trap-destination child, in document order, into a new array that is
	 * empty (never null) when there are none. The array is a snapshot, but its entries are live
	 * nodes: editing an entry edits the document, while later adds or removes do not change the
	 * array.
	 */
	public SNMPTrapDestinationType[] getSNMPTrapDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			// A raw List is filled by the store and then copied into a typed array of exactly its
			// size.
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(SNMPTRAPDESTINATION, targetList);
			SNMPTrapDestinationType[] result = new SNMPTrapDestinationType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Throws IndexOutOfBoundsException when fewer than i+1 destinations exist. Example: with two
	 * destinations, i = 1 returns the second and i = 2 throws.
	 */
	public SNMPTrapDestinationType getSNMPTrapDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPTrapDestinationType target = null;
			target = (SNMPTrapDestinationType) get_store().find_element_user(SNMPTRAPDESTINATION, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Unlike the single-valued isNil checks, a missing position throws here instead of returning
	 * false.
	 */
	public boolean isNilSNMPTrapDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPTrapDestinationType target = null;
			target = (SNMPTrapDestinationType) get_store().find_element_user(SNMPTRAPDESTINATION, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	/**
	 * Use this count as the exclusive upper bound for the indexed accessors.
	 */
	public int sizeOfSNMPTrapDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPTRAPDESTINATION);
		}
	}

	/**
	 * Replaces the whole run of snmp-trap-destination children with the array contents through the
	 * inherited arraySetterHelper; an empty array leaves no destinations.
	 */
	public void setSNMPTrapDestinationArray(SNMPTrapDestinationType[] snmpTrapDestinationArray) {
		check_orphaned();
		arraySetterHelper(snmpTrapDestinationArray, SNMPTRAPDESTINATION);
	}

	/**
	 * Copies the argument's value over an existing position. It never grows the list, so create
	 * the slot first with addNew or insertNew.
	 */
	public void setSNMPTrapDestinationArray(int i, SNMPTrapDestinationType snmpTrapDestination) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPTrapDestinationType target = null;
			target = (SNMPTrapDestinationType) get_store().find_element_user(SNMPTRAPDESTINATION, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(snmpTrapDestination);
		}
	}

	/**
	 * Marks an existing destination nil and throws when position i is not present.
	 */
	public void setNilSNMPTrapDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPTrapDestinationType target = null;
			target = (SNMPTrapDestinationType) get_store().find_element_user(SNMPTRAPDESTINATION, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Creates an empty destination at position i, moving the previous i-th and later ones back by
	 * one, and returns the new live node for the caller to fill in.
	 */
	public SNMPTrapDestinationType insertNewSNMPTrapDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPTrapDestinationType target = null;
			target = (SNMPTrapDestinationType) get_store().insert_element_user(SNMPTRAPDESTINATION, i);
			return target;
		}
	}

	/**
	 * Adds an empty destination after the existing ones and returns it;
	 * sizeOfSNMPTrapDestinationArray grows by one.
	 */
	public SNMPTrapDestinationType addNewSNMPTrapDestination() {
		synchronized (monitor()) {
			check_orphaned();
			SNMPTrapDestinationType target = null;
			target = (SNMPTrapDestinationType) get_store().add_element_user(SNMPTRAPDESTINATION);
			return target;
		}
	}

	/**
	 * Removes the i-th destination, and every later one shifts down by one index. When removing
	 * several in a loop, iterate from the highest index so no entry is skipped.
	 */
	public void removeSNMPTrapDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPTRAPDESTINATION, i);
		}
	}

	/**
	 * Returns a snapshot array of all snmp-proxy children, empty when there are none.
	 */
	public SNMPProxyType[] getSNMPProxyArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(SNMPPROXY, targetList);
			SNMPProxyType[] result = new SNMPProxyType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Positional read; throws IndexOutOfBoundsException for a position past the last proxy.
	 */
	public SNMPProxyType getSNMPProxyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPProxyType target = null;
			target = (SNMPProxyType) get_store().find_element_user(SNMPPROXY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilSNMPProxyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPProxyType target = null;
			target = (SNMPProxyType) get_store().find_element_user(SNMPPROXY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	/**
	 * Number of snmp-proxy children currently in the store.
	 */
	public int sizeOfSNMPProxyArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPPROXY);
		}
	}

	/**
	 * Replaces every snmp-proxy child with the given array's elements, in array order.
	 */
	public void setSNMPProxyArray(SNMPProxyType[] snmpProxyArray) {
		check_orphaned();
		arraySetterHelper(snmpProxyArray, SNMPPROXY);
	}

	/**
	 * Overwrites the value at an existing position only; a missing position throws.
	 */
	public void setSNMPProxyArray(int i, SNMPProxyType snmpProxy) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPProxyType target = null;
			target = (SNMPProxyType) get_store().find_element_user(SNMPPROXY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(snmpProxy);
		}
	}

	public void setNilSNMPProxyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPProxyType target = null;
			target = (SNMPProxyType) get_store().find_element_user(SNMPPROXY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Inserts an empty proxy at i; the previous occupant of i and all later proxies move up one
	 * index.
	 */
	public SNMPProxyType insertNewSNMPProxy(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPProxyType target = null;
			target = (SNMPProxyType) get_store().insert_element_user(SNMPPROXY, i);
			return target;
		}
	}

	public SNMPProxyType addNewSNMPProxy() {
		synchronized (monitor()) {
			check_orphaned();
			SNMPProxyType target = null;
			target = (SNMPProxyType) get_store().add_element_user(SNMPPROXY);
			return target;
		}
	}

	/**
	 * Later proxies shift down one index after the removal.
	 */
	public void removeSNMPProxy(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPPROXY, i);
		}
	}

	/**
	 * Snapshot of all snmp-gauge-monitor children in document order.
	 */
	public SNMPGaugeMonitorType[] getSNMPGaugeMonitorArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(SNMPGAUGEMONITOR, targetList);
			SNMPGaugeMonitorType[] result = new SNMPGaugeMonitorType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Throws IndexOutOfBoundsException when position i holds no gauge monitor.
	 */
	public SNMPGaugeMonitorType getSNMPGaugeMonitorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPGaugeMonitorType target = null;
			target = (SNMPGaugeMonitorType) get_store().find_element_user(SNMPGAUGEMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilSNMPGaugeMonitorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPGaugeMonitorType target = null;
			target = (SNMPGaugeMonitorType) get_store().find_element_user(SNMPGAUGEMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfSNMPGaugeMonitorArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPGAUGEMONITOR);
		}
	}

	/**
	 * Whole-list replacement via arraySetterHelper, keyed by SNMPGAUGEMONITOR.
	 */
	public void setSNMPGaugeMonitorArray(SNMPGaugeMonitorType[] snmpGaugeMonitorArray) {
		check_orphaned();
		arraySetterHelper(snmpGaugeMonitorArray, SNMPGAUGEMONITOR);
	}

	public void setSNMPGaugeMonitorArray(int i, SNMPGaugeMonitorType snmpGaugeMonitor) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPGaugeMonitorType target = null;
			target = (SNMPGaugeMonitorType) get_store().find_element_user(SNMPGAUGEMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(snmpGaugeMonitor);
		}
	}

	/**
	 * The target must already exist; this marks it nil rather than removing it, so the count is
	 * unchanged.
	 */
	public void setNilSNMPGaugeMonitorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPGaugeMonitorType target = null;
			target = (SNMPGaugeMonitorType) get_store().find_element_user(SNMPGAUGEMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	public SNMPGaugeMonitorType insertNewSNMPGaugeMonitor(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPGaugeMonitorType target = null;
			target = (SNMPGaugeMonitorType) get_store().insert_element_user(SNMPGAUGEMONITOR, i);
			return target;
		}
	}

	/**
	 * Returns the new live gauge monitor so its own fields can be filled in place.
	 */
	public SNMPGaugeMonitorType addNewSNMPGaugeMonitor() {
		synchronized (monitor()) {
			check_orphaned();
			SNMPGaugeMonitorType target = null;
			target = (SNMPGaugeMonitorType) get_store().add_element_user(SNMPGAUGEMONITOR);
			return target;
		}
	}

	/**
	 * Removing position i changes the index of every later gauge monitor.
	 */
	public void removeSNMPGaugeMonitor(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPGAUGEMONITOR, i);
		}
	}

	/**
	 * Snapshot of all snmp-string-monitor children, empty array when none.
	 */
	public SNMPStringMonitorType[] getSNMPStringMonitorArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(SNMPSTRINGMONITOR, targetList);
			SNMPStringMonitorType[] result = new SNMPStringMonitorType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public SNMPStringMonitorType getSNMPStringMonitorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPStringMonitorType target = null;
			target = (SNMPStringMonitorType) get_store().find_element_user(SNMPSTRINGMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Reports the nil flag of an existing string monitor; a missing index throws.
	 */
	public boolean isNilSNMPStringMonitorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPStringMonitorType target = null;
			target = (SNMPStringMonitorType) get_store().find_element_user(SNMPSTRINGMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfSNMPStringMonitorArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPSTRINGMONITOR);
		}
	}

	/**
	 * Replaces the full list of string monitors; the array order becomes the document order.
	 */
	public void setSNMPStringMonitorArray(SNMPStringMonitorType[] snmpStringMonitorArray) {
		check_orphaned();
		arraySetterHelper(snmpStringMonitorArray, SNMPSTRINGMONITOR);
	}

	/**
	 * Copies the argument into the existing i-th string monitor.
	 */
	public void setSNMPStringMonitorArray(int i, SNMPStringMonitorType snmpStringMonitor) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPStringMonitorType target = null;
			target = (SNMPStringMonitorType) get_store().find_element_user(SNMPSTRINGMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(snmpStringMonitor);
		}
	}

	public void setNilSNMPStringMonitorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPStringMonitorType target = null;
			target = (SNMPStringMonitorType) get_store().find_element_user(SNMPSTRINGMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * The returned node is empty and attached to the document, ready for the caller to fill in.
	 */
	public SNMPStringMonitorType insertNewSNMPStringMonitor(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPStringMonitorType target = null;
			target = (SNMPStringMonitorType) get_store().insert_element_user(SNMPSTRINGMONITOR, i);
			return target;
		}
	}

	public SNMPStringMonitorType addNewSNMPStringMonitor() {
		synchronized (monitor()) {
			check_orphaned();
			SNMPStringMonitorType target = null;
			target = (SNMPStringMonitorType) get_store().add_element_user(SNMPSTRINGMONITOR);
			return target;
		}
	}

	public void removeSNMPStringMonitor(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPSTRINGMONITOR, i);
		}
	}

	/**
	 * Snapshot of all snmp-counter-monitor children.
	 */
	public SNMPCounterMonitorType[] getSNMPCounterMonitorArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(SNMPCOUNTERMONITOR, targetList);
			SNMPCounterMonitorType[] result = new SNMPCounterMonitorType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Positional read that throws IndexOutOfBoundsException past the end.
	 */
	public SNMPCounterMonitorType getSNMPCounterMonitorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPCounterMonitorType target = null;
			target = (SNMPCounterMonitorType) get_store().find_element_user(SNMPCOUNTERMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilSNMPCounterMonitorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPCounterMonitorType target = null;
			target = (SNMPCounterMonitorType) get_store().find_element_user(SNMPCOUNTERMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	/**
	 * Current number of counter monitors, the upper bound for the indexed calls.
	 */
	public int sizeOfSNMPCounterMonitorArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPCOUNTERMONITOR);
		}
	}

	/**
	 * Replaces all counter monitors with the array's elements.
	 */
	public void setSNMPCounterMonitorArray(SNMPCounterMonitorType[] snmpCounterMonitorArray) {
		check_orphaned();
		arraySetterHelper(snmpCounterMonitorArray, SNMPCOUNTERMONITOR);
	}

	public void setSNMPCounterMonitorArray(int i, SNMPCounterMonitorType snmpCounterMonitor) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPCounterMonitorType target = null;
			target = (SNMPCounterMonitorType) get_store().find_element_user(SNMPCOUNTERMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(snmpCounterMonitor);
		}
	}

	public void setNilSNMPCounterMonitorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPCounterMonitorType target = null;
			target = (SNMPCounterMonitorType) get_store().find_element_user(SNMPCOUNTERMONITOR, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Places a new empty counter monitor at i, moving later ones back.
	 */
	public SNMPCounterMonitorType insertNewSNMPCounterMonitor(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPCounterMonitorType target = null;
			target = (SNMPCounterMonitorType) get_store().insert_element_user(SNMPCOUNTERMONITOR, i);
			return target;
		}
	}

	public SNMPCounterMonitorType addNewSNMPCounterMonitor() {
		synchronized (monitor()) {
			check_orphaned();
			SNMPCounterMonitorType target = null;
			target = (SNMPCounterMonitorType) get_store().add_element_user(SNMPCOUNTERMONITOR);
			return target;
		}
	}

	/**
	 * Later counter monitors move down one index.
	 */
	public void removeSNMPCounterMonitor(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPCOUNTERMONITOR, i);
		}
	}

	/**
	 * Snapshot of all snmp-log-filter children in document order.
	 */
	public SNMPLogFilterType[] getSNMPLogFilterArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(SNMPLOGFILTER, targetList);
			SNMPLogFilterType[] result = new SNMPLogFilterType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public SNMPLogFilterType getSNMPLogFilterArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPLogFilterType target = null;
			target = (SNMPLogFilterType) get_store().find_element_user(SNMPLOGFILTER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Throws for a missing index instead of reporting false.
	 */
	public boolean isNilSNMPLogFilterArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPLogFilterType target = null;
			target = (SNMPLogFilterType) get_store().find_element_user(SNMPLOGFILTER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfSNMPLogFilterArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPLOGFILTER);
		}
	}

	/**
	 * Whole-list replacement for log filters via arraySetterHelper.
	 */
	public void setSNMPLogFilterArray(SNMPLogFilterType[] snmpLogFilterArray) {
		check_orphaned();
		arraySetterHelper(snmpLogFilterArray, SNMPLOGFILTER);
	}

	/**
	 * Overwrites an existing log filter by copying; the list never grows here.
	 */
	public void setSNMPLogFilterArray(int i, SNMPLogFilterType snmpLogFilter) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPLogFilterType target = null;
			target = (SNMPLogFilterType) get_store().find_element_user(SNMPLOGFILTER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(snmpLogFilter);
		}
	}

	public void setNilSNMPLogFilterArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPLogFilterType target = null;
			target = (SNMPLogFilterType) get_store().find_element_user(SNMPLOGFILTER, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	public SNMPLogFilterType insertNewSNMPLogFilter(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPLogFilterType target = null;
			target = (SNMPLogFilterType) get_store().insert_element_user(SNMPLOGFILTER, i);
			return target;
		}
	}

	/**
	 * Adds an empty log filter after the existing ones and returns it.
	 */
	public SNMPLogFilterType addNewSNMPLogFilter() {
		synchronized (monitor()) {
			check_orphaned();
			SNMPLogFilterType target = null;
			target = (SNMPLogFilterType) get_store().add_element_user(SNMPLOGFILTER);
			return target;
		}
	}

	public void removeSNMPLogFilter(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPLOGFILTER, i);
		}
	}

	/**
	 * Snapshot of all snmp-attribute-change children.
	 */
	public SNMPAttributeChangeType[] getSNMPAttributeChangeArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(SNMPATTRIBUTECHANGE, targetList);
			SNMPAttributeChangeType[] result = new SNMPAttributeChangeType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Throws IndexOutOfBoundsException when fewer than i+1 attribute-change children exist.
	 */
	public SNMPAttributeChangeType getSNMPAttributeChangeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPAttributeChangeType target = null;
			target = (SNMPAttributeChangeType) get_store().find_element_user(SNMPATTRIBUTECHANGE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilSNMPAttributeChangeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPAttributeChangeType target = null;
			target = (SNMPAttributeChangeType) get_store().find_element_user(SNMPATTRIBUTECHANGE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfSNMPAttributeChangeArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPATTRIBUTECHANGE);
		}
	}

	/**
	 * Replaces every attribute-change child with the given array's elements.
	 */
	public void setSNMPAttributeChangeArray(SNMPAttributeChangeType[] snmpAttributeChangeArray) {
		check_orphaned();
		arraySetterHelper(snmpAttributeChangeArray, SNMPATTRIBUTECHANGE);
	}

	public void setSNMPAttributeChangeArray(int i, SNMPAttributeChangeType snmpAttributeChange) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPAttributeChangeType target = null;
			target = (SNMPAttributeChangeType) get_store().find_element_user(SNMPATTRIBUTECHANGE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(snmpAttributeChange);
		}
	}

	public void setNilSNMPAttributeChangeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPAttributeChangeType target = null;
			target = (SNMPAttributeChangeType) get_store().find_element_user(SNMPATTRIBUTECHANGE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	/**
	 * Inserts an empty attribute-change entry at i; earlier entries keep their indexes.
	 */
	public SNMPAttributeChangeType insertNewSNMPAttributeChange(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SNMPAttributeChangeType target = null;
			target = (SNMPAttributeChangeType) get_store().insert_element_user(SNMPATTRIBUTECHANGE, i);
			return target;
		}
	}

	public SNMPAttributeChangeType addNewSNMPAttributeChange() {
		synchronized (monitor()) {
			check_orphaned();
			SNMPAttributeChangeType target = null;
			target = (SNMPAttributeChangeType) get_store().add_element_user(SNMPATTRIBUTECHANGE);
			return target;
		}
	}

	/**
	 * After removal, indexes above i each drop by one.
	 */
	public void removeSNMPAttributeChange(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPATTRIBUTECHANGE, i);
		}
	}

	/**
	 * A missing element reads as false; isSetCommunityBasedAccessEnabled separates that from an
	 * explicit false.
	 */
	public boolean getCommunityBasedAccessEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(COMMUNITYBASEDACCESSENABLED, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetCommunityBasedAccessEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(COMMUNITYBASEDACCESSENABLED, 0);
			return target;
		}
	}

	public boolean isSetCommunityBasedAccessEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COMMUNITYBASEDACCESSENABLED) != 0;
		}
	}

	/**
	 * Keeps one community-based-access-enabled child, creating it on first write.
	 */
	public void setCommunityBasedAccessEnabled(boolean communityBasedAccessEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(COMMUNITYBASEDACCESSENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(COMMUNITYBASEDACCESSENABLED);
			}
			target.setBooleanValue(communityBasedAccessEnabled);
		}
	}

	public void xsetCommunityBasedAccessEnabled(XmlBoolean communityBasedAccessEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(COMMUNITYBASEDACCESSENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(COMMUNITYBASEDACCESSENABLED);
			}
			target.set(communityBasedAccessEnabled);
		}
	}

	public void unsetCommunityBasedAccessEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COMMUNITYBASEDACCESSENABLED, 0);
		}
	}

	/**
	 * Typed as a plain XmlString without nil accessors, so null here can only mean the element is
	 * missing.
	 */
	public String getSnmpEngineId() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SNMPENGINEID, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetSnmpEngineId() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(SNMPENGINEID, 0);
			return target;
		}
	}

	public boolean isSetSnmpEngineId() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPENGINEID) != 0;
		}
	}

	/**
	 * Stores the string as the element text, with no format check in this class.
	 */
	public void setSnmpEngineId(String snmpEngineId) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SNMPENGINEID, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SNMPENGINEID);
			}
			target.setStringValue(snmpEngineId);
		}
	}

	/**
	 * Copies from any XmlString, since the element has no restricted holder type of its own.
	 */
	public void xsetSnmpEngineId(XmlString snmpEngineId) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(SNMPENGINEID, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(SNMPENGINEID);
			}
			target.set(snmpEngineId);
		}
	}

	public void unsetSnmpEngineId() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPENGINEID, 0);
		}
	}

	/**
	 * getEnumValue maps the stored text to an enumeration constant, cast here to
	 * AuthenticationProtocol.Enum; returns null when the element is missing.
	 */
	public AuthenticationProtocol.Enum getAuthenticationProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(AUTHENTICATIONPROTOCOL, 0);
			if (target == null) {
				return null;
			}
			return (AuthenticationProtocol.Enum) target.getEnumValue();
		}
	}

	/**
	 * Returns the AuthenticationProtocol holder node, or null when the element is missing.
	 */
	public AuthenticationProtocol xgetAuthenticationProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			AuthenticationProtocol target = null;
			target = (AuthenticationProtocol) get_store().find_element_user(AUTHENTICATIONPROTOCOL, 0);
			return target;
		}
	}

	public boolean isSetAuthenticationProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(AUTHENTICATIONPROTOCOL) != 0;
		}
	}

	/**
	 * setEnumValue writes the constant's string form as the element text, creating the element
	 * first if needed.
	 */
	public void setAuthenticationProtocol(AuthenticationProtocol.Enum authenticationProtocol) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(AUTHENTICATIONPROTOCOL, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(AUTHENTICATIONPROTOCOL);
			}
			target.setEnumValue(authenticationProtocol);
		}
	}

	/**
	 * Copies from an AuthenticationProtocol holder, keeping the value within the same enumerated
	 * type.
	 */
	public void xsetAuthenticationProtocol(AuthenticationProtocol authenticationProtocol) {
		synchronized (monitor()) {
			check_orphaned();
			AuthenticationProtocol target = null;
			target = (AuthenticationProtocol) get_store().find_element_user(AUTHENTICATIONPROTOCOL, 0);
			if (target == null) {
				target = (AuthenticationProtocol) get_store().add_element_user(AUTHENTICATIONPROTOCOL);
			}
			target.set(authenticationProtocol);
		}
	}

	public void unsetAuthenticationProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(AUTHENTICATIONPROTOCOL, 0);
		}
	}

	/**
	 * Same enum pattern as authentication-protocol: null when missing, otherwise the matching
	 * PrivacyProtocol.Enum constant.
	 */
	public PrivacyProtocol.Enum getPrivacyProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PRIVACYPROTOCOL, 0);
			if (target == null) {
				return null;
			}
			return (PrivacyProtocol.Enum) target.getEnumValue();
		}
	}

	public PrivacyProtocol xgetPrivacyProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			PrivacyProtocol target = null;
			target = (PrivacyProtocol) get_store().find_element_user(PRIVACYPROTOCOL, 0);
			return target;
		}
	}

	public boolean isSetPrivacyProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PRIVACYPROTOCOL) != 0;
		}
	}

	/**
	 * Writes the enum constant's text into the first privacy-protocol child.
	 */
	public void setPrivacyProtocol(PrivacyProtocol.Enum privacyProtocol) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PRIVACYPROTOCOL, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PRIVACYPROTOCOL);
			}
			target.setEnumValue(privacyProtocol);
		}
	}

	public void xsetPrivacyProtocol(PrivacyProtocol privacyProtocol) {
		synchronized (monitor()) {
			check_orphaned();
			PrivacyProtocol target = null;
			target = (PrivacyProtocol) get_store().find_element_user(PRIVACYPROTOCOL, 0);
			if (target == null) {
				target = (PrivacyProtocol) get_store().add_element_user(PRIVACYPROTOCOL);
			}
			target.set(privacyProtocol);
		}
	}

	public void unsetPrivacyProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PRIVACYPROTOCOL, 0);
		}
	}

	/**
	 * Returns 0 when the element is missing; isSetInformRetryInterval distinguishes that from an
	 * explicit 0.
	 */
	public int getInformRetryInterval() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INFORMRETRYINTERVAL, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	public InformRetryInterval xgetInformRetryInterval() {
		synchronized (monitor()) {
			check_orphaned();
			InformRetryInterval target = null;
			target = (InformRetryInterval) get_store().find_element_user(INFORMRETRYINTERVAL, 0);
			return target;
		}
	}

	public boolean isSetInformRetryInterval() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(INFORMRETRYINTERVAL) != 0;
		}
	}

	/**
	 * Find-or-add then setIntValue on the inform-retry-interval child.
	 */
	public void setInformRetryInterval(int informRetryInterval) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INFORMRETRYINTERVAL, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(INFORMRETRYINTERVAL);
			}
			target.setIntValue(informRetryInterval);
		}
	}

	public void xsetInformRetryInterval(InformRetryInterval informRetryInterval) {
		synchronized (monitor()) {
			check_orphaned();
			InformRetryInterval target = null;
			target = (InformRetryInterval) get_store().find_element_user(INFORMRETRYINTERVAL, 0);
			if (target == null) {
				target = (InformRetryInterval) get_store().add_element_user(INFORMRETRYINTERVAL);
			}
			target.set(informRetryInterval);
		}
	}

	public void unsetInformRetryInterval() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(INFORMRETRYINTERVAL, 0);
		}
	}

	/**
	 * Returns 0 when the element is missing, which is indistinguishable from a stored 0 without
	 * isSetMaxInformRetryCount.
	 */
	public int getMaxInformRetryCount() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MAXINFORMRETRYCOUNT, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	public MaxInformRetryCount xgetMaxInformRetryCount() {
		synchronized (monitor()) {
			check_orphaned();
			MaxInformRetryCount target = null;
			target = (MaxInformRetryCount) get_store().find_element_user(MAXINFORMRETRYCOUNT, 0);
			return target;
		}
	}

	public boolean isSetMaxInformRetryCount() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MAXINFORMRETRYCOUNT) != 0;
		}
	}

	/**
	 * Replaces the stored count in place rather than adding a second element.
	 */
	public void setMaxInformRetryCount(int maxInformRetryCount) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MAXINFORMRETRYCOUNT, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(MAXINFORMRETRYCOUNT);
			}
			target.setIntValue(maxInformRetryCount);
		}
	}

	public void xsetMaxInformRetryCount(MaxInformRetryCount maxInformRetryCount) {
		synchronized (monitor()) {
			check_orphaned();
			MaxInformRetryCount target = null;
			target = (MaxInformRetryCount) get_store().find_element_user(MAXINFORMRETRYCOUNT, 0);
			if (target == null) {
				target = (MaxInformRetryCount) get_store().add_element_user(MAXINFORMRETRYCOUNT);
			}
			target.set(maxInformRetryCount);
		}
	}

	public void unsetMaxInformRetryCount() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MAXINFORMRETRYCOUNT, 0);
		}
	}

	/**
	 * The only 64-bit number in this class: it uses getLongValue and defaults to 0L, so a value
	 * above Integer.MAX_VALUE, such as 3000000000, reads back unchanged.
	 */
	public long getLocalizedKeyCacheInvalidationInterval() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(LOCALIZEDKEYCACHEINVALIDATIONINTERVAL, 0);
			if (target == null) {
				return 0L;
			}
			return target.getLongValue();
		}
	}

	/**
	 * Typed as a plain XmlLong rather than a restricted holder, so no holder class for it appears
	 * below.
	 */
	public XmlLong xgetLocalizedKeyCacheInvalidationInterval() {
		synchronized (monitor()) {
			check_orphaned();
			XmlLong target = null;
			target = (XmlLong) get_store().find_element_user(LOCALIZEDKEYCACHEINVALIDATIONINTERVAL, 0);
			return target;
		}
	}

	public boolean isSetLocalizedKeyCacheInvalidationInterval() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(LOCALIZEDKEYCACHEINVALIDATIONINTERVAL) != 0;
		}
	}

	/**
	 * setLongValue keeps the full long range; int accessors would truncate a value like
	 * 3000000000.
	 */
	public void setLocalizedKeyCacheInvalidationInterval(long localizedKeyCacheInvalidationInterval) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(LOCALIZEDKEYCACHEINVALIDATIONINTERVAL, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(LOCALIZEDKEYCACHEINVALIDATIONINTERVAL);
			}
			target.setLongValue(localizedKeyCacheInvalidationInterval);
		}
	}

	public void xsetLocalizedKeyCacheInvalidationInterval(XmlLong localizedKeyCacheInvalidationInterval) {
		synchronized (monitor()) {
			check_orphaned();
			XmlLong target = null;
			target = (XmlLong) get_store().find_element_user(LOCALIZEDKEYCACHEINVALIDATIONINTERVAL, 0);
			if (target == null) {
				target = (XmlLong) get_store().add_element_user(LOCALIZEDKEYCACHEINVALIDATIONINTERVAL);
			}
			target.set(localizedKeyCacheInvalidationInterval);
		}
	}

	public void unsetLocalizedKeyCacheInvalidationInterval() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(LOCALIZEDKEYCACHEINVALIDATIONINTERVAL, 0);
		}
	}

	/**
	 * A missing element reads as false; use isSetSnmpAccessForUserMBeansEnabled to see whether the
	 * flag was written.
	 */
	public boolean getSnmpAccessForUserMBeansEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SNMPACCESSFORUSERMBEANSENABLED, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetSnmpAccessForUserMBeansEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SNMPACCESSFORUSERMBEANSENABLED, 0);
			return target;
		}
	}

	public boolean isSetSnmpAccessForUserMBeansEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SNMPACCESSFORUSERMBEANSENABLED) != 0;
		}
	}

	/**
	 * Creates the element on first write, then stores the boolean.
	 */
	public void setSnmpAccessForUserMBeansEnabled(boolean snmpAccessForUserMBeansEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SNMPACCESSFORUSERMBEANSENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SNMPACCESSFORUSERMBEANSENABLED);
			}
			target.setBooleanValue(snmpAccessForUserMBeansEnabled);
		}
	}

	public void xsetSnmpAccessForUserMBeansEnabled(XmlBoolean snmpAccessForUserMBeansEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SNMPACCESSFORUSERMBEANSENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(SNMPACCESSFORUSERMBEANSENABLED);
			}
			target.set(snmpAccessForUserMBeansEnabled);
		}
	}

	public void unsetSnmpAccessForUserMBeansEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SNMPACCESSFORUSERMBEANSENABLED, 0);
		}
	}

	/**
	 * A missing element reads as false, the same rule as every boolean property here.
	 */
	public boolean getInformEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INFORMENABLED, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetInformEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(INFORMENABLED, 0);
			return target;
		}
	}

	public boolean isSetInformEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(INFORMENABLED) != 0;
		}
	}

	/**
	 * Keeps a single inform-enabled child through find-or-add.
	 */
	public void setInformEnabled(boolean informEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INFORMENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(INFORMENABLED);
			}
			target.setBooleanValue(informEnabled);
		}
	}

	public void xsetInformEnabled(XmlBoolean informEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(INFORMENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(INFORMENABLED);
			}
			target.set(informEnabled);
		}
	}

	public void unsetInformEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(INFORMENABLED, 0);
		}
	}

	/**
	 * Returns 0 when the element is missing; only isSetMasterAgentXPort shows whether a port was
	 * written.
	 */
	public int getMasterAgentXPort() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MASTERAGENTXPORT, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	public MasterAgentXPort xgetMasterAgentXPort() {
		synchronized (monitor()) {
			check_orphaned();
			MasterAgentXPort target = null;
			target = (MasterAgentXPort) get_store().find_element_user(MASTERAGENTXPORT, 0);
			return target;
		}
	}

	public boolean isSetMasterAgentXPort() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MASTERAGENTXPORT) != 0;
		}
	}

	/**
	 * Stores the port as an int in the first master-agent-x-port child.
	 */
	public void setMasterAgentXPort(int masterAgentXPort) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MASTERAGENTXPORT, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(MASTERAGENTXPORT);
			}
			target.setIntValue(masterAgentXPort);
		}
	}

	/**
	 * Copies from the restricted MasterAgentXPort holder.
	 */
	public void xsetMasterAgentXPort(MasterAgentXPort masterAgentXPort) {
		synchronized (monitor()) {
			check_orphaned();
			MasterAgentXPort target = null;
			target = (MasterAgentXPort) get_store().find_element_user(MASTERAGENTXPORT, 0);
			if (target == null) {
				target = (MasterAgentXPort) get_store().add_element_user(MASTERAGENTXPORT);
			}
			target.set(masterAgentXPort);
		}
	}

	public void unsetMasterAgentXPort() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MASTERAGENTXPORT, 0);
		}
	}

	/**
	 * Value holder for the snmp-port element, stored as an int.
	 */
	public static class SNMPPortImpl extends JavaIntHolderEx implements SNMPPort {
		private static final long serialVersionUID = 1L;

		/**
		 * Public constructor that passes the schema type and false to JavaIntHolderEx, which holds
		 * the value as an int and checks it against that type's facets during validation.
		 */
		public SNMPPortImpl(SchemaType sType) {
			super(sType, false);
		}

		/**
		 * Protected variant that lets a subclass choose the flag passed to the holder base.
		 */
		protected SNMPPortImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the snmp-trap-version element, stored as an int.
	 */
	public static class SNMPTrapVersionImpl extends JavaIntHolderEx implements SNMPTrapVersion {
		private static final long serialVersionUID = 1L;

		/**
		 * Passes false to the int holder base, like the other public holder constructors.
		 */
		public SNMPTrapVersionImpl(SchemaType sType) {
			super(sType, false);
		}

		protected SNMPTrapVersionImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the mib-data-refresh-interval element, stored as an int.
	 */
	public static class MibDataRefreshIntervalImpl extends JavaIntHolderEx implements MibDataRefreshInterval {
		private static final long serialVersionUID = 1L;

		/**
		 * The schema type passed in supplies the facets this int holder is checked against.
		 */
		public MibDataRefreshIntervalImpl(SchemaType sType) {
			super(sType, false);
		}

		protected MibDataRefreshIntervalImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the server-status-check-interval-factor element, stored
	 * as an int.
	 */
	public static class ServerStatusCheckIntervalFactorImpl extends JavaIntHolderEx implements ServerStatusCheckIntervalFactor {
		private static final long serialVersionUID = 1L;

		/**
		 * Same int-holder setup as the other numeric holders in this class.
		 */
		public ServerStatusCheckIntervalFactorImpl(SchemaType sType) {
			super(sType, false);
		}

		protected ServerStatusCheckIntervalFactorImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the community-prefix element, stored as a string.
	 */
	public static class CommunityPrefixImpl extends JavaStringHolderEx implements CommunityPrefix {
		private static final long serialVersionUID = 1L;

		/**
		 * JavaStringHolderEx keeps the value as text and applies the schema type's string facets
		 * during validation.
		 */
		public CommunityPrefixImpl(SchemaType sType) {
			super(sType, false);
		}

		protected CommunityPrefixImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the user-defined-mib element, stored as a string.
	 */
	public static class UserDefinedMibImpl extends JavaStringHolderEx implements UserDefinedMib {
		private static final long serialVersionUID = 1L;

		/**
		 * Same string-holder setup as CommunityPrefixImpl.
		 */
		public UserDefinedMibImpl(SchemaType sType) {
			super(sType, false);
		}

		protected UserDefinedMibImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the debug-level element, stored as an int.
	 */
	public static class DebugLevelImpl extends JavaIntHolderEx implements DebugLevel {
		private static final long serialVersionUID = 1L;

		/**
		 * Int holder for debug-level; the value range comes from the schema type passed in.
		 */
		public DebugLevelImpl(SchemaType sType) {
			super(sType, false);
		}

		protected DebugLevelImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the authentication-protocol element, stored as a string
	 * enumeration.
	 */
	public static class AuthenticationProtocolImpl extends JavaStringEnumerationHolderEx implements AuthenticationProtocol {
		private static final long serialVersionUID = 1L;

		/**
		 * JavaStringEnumerationHolderEx keeps one constant from the type's enumeration table,
		 * which is what getEnumValue returns in the outer class.
		 */
		public AuthenticationProtocolImpl(SchemaType sType) {
			super(sType, false);
		}

		protected AuthenticationProtocolImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the privacy-protocol element, stored as a string
	 * enumeration.
	 */
	public static class PrivacyProtocolImpl extends JavaStringEnumerationHolderEx implements PrivacyProtocol {
		private static final long serialVersionUID = 1L;

		/**
		 * Same enumeration-holder setup as the authentication-protocol holder.
		 */
		public PrivacyProtocolImpl(SchemaType sType) {
			super(sType, false);
		}

		protected PrivacyProtocolImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the inform-retry-interval element, stored as an int.
	 */
	public static class InformRetryIntervalImpl extends JavaIntHolderEx implements InformRetryInterval {
		private static final long serialVersionUID = 1L;

		/**
		 * Int holder for inform-retry-interval, bound to the given schema type.
		 */
		public InformRetryIntervalImpl(SchemaType sType) {
			super(sType, false);
		}

		protected InformRetryIntervalImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the max-inform-retry-count element, stored as an int.
	 */
	public static class MaxInformRetryCountImpl extends JavaIntHolderEx implements MaxInformRetryCount {
		private static final long serialVersionUID = 1L;

		/**
		 * Int holder for max-inform-retry-count, bound to the given schema type.
		 */
		public MaxInformRetryCountImpl(SchemaType sType) {
			super(sType, false);
		}

		protected MaxInformRetryCountImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * Value holder for the master-agent-x-port element, stored as an int.
	 */
	public static class MasterAgentXPortImpl extends JavaIntHolderEx implements MasterAgentXPort {
		private static final long serialVersionUID = 1L;

		/**
		 * Int holder for master-agent-x-port, the last restricted child this class binds.
		 */
		public MasterAgentXPortImpl(SchemaType sType) {
			super(sType, false);
		}

		/**
		 * Protected variant, as in the other holders, passing its flag straight to
		 * JavaIntHolderEx.
		 */
		protected MasterAgentXPortImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}
}
