/*
 * Binds three optional child elements of a domain configuration element to typed accessors over
 * the XmlBeans store inherited from ConfigurationTypeImpl: enabled and transaction-enabled as
 * booleans, and connection-factory-jndi-name as a string. Every property follows one pattern.
 * Reads look up the first matching child at index 0. Setters reuse that child or append one when
 * it is absent. Unset removes the first child. Each method first takes the monitor() lock and
 * calls check_orphaned() before touching get_store(), so access is serialized per document and a
 * node detached from its tree is rejected. Plain getters turn a missing element into a Java
 * default, while the x-getters return the stored XmlObject or null.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * An XML web-service-buffering-queueType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class WebServiceBufferingQueueTypeImpl extends ConfigurationTypeImpl implements
		WebServiceBufferingQueueType {
	/**
	 * Pinned at 1 so that serialization does not depend on a compiler-computed version id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Invoked with the schema type for web-service-buffering-queueType; the super call binds this
	 * instance to that type and to its store.
	 */
	public WebServiceBufferingQueueTypeImpl(final SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified names in the domain namespace serve as keys into the store, and each accessor for
	 * a property uses the same constant; a wrong local name or namespace would make them all miss
	 * elements present in the document.
	 */
	private static final QName ENABLED$0 = new QName("http://xmlns.oracle.com/weblogic/domain", "enabled");
	private static final QName CONNECTIONFACTORYJNDINAME$2 = new QName("http://xmlns.oracle.com/weblogic/domain", "connection-factory-jndi-name");
	private static final QName TRANSACTIONENABLED$4 = new QName("http://xmlns.oracle.com/weblogic/domain", "transaction-enabled");
	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#getEnabled()
	 */
	@Override
	public boolean getEnabled() {
		// Holding the document monitor keeps the lookup and the read atomic with respect to
		// setters running on other threads.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Index 0 means only the first enabled child is ever read; every accessor in this
			// class uses that index, so later duplicates are invisible here.
			target = (SimpleValue) get_store().find_element_user(ENABLED$0, 0);
			// An absent element reads as false, so an explicit false and a missing element look
			// the same; isSetEnabled() tells them apart.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#xgetEnabled()
	 */
	@Override
	public XmlBoolean xgetEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Unlike getEnabled(), this returns null instead of a default when the element is
			// missing.
			target = (XmlBoolean) get_store().find_element_user(ENABLED$0, 0);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#isNilEnabled()
	 */
	@Override
	public boolean isNilEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ENABLED$0, 0);
			// Nil requires a present element marked xsi:nil, so a missing element is reported as
			// not nil.
			if (target == null) {
				return false;
			}
			return target.isNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#isSetEnabled()
	 */
	@Override
	public boolean isSetEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts every enabled child, so duplicates still give true, and zero means absent.
			return get_store().count_elements(ENABLED$0) != 0;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reusing the first existing child makes repeated calls overwrite in place rather than
			// pile up elements.
			target = (SimpleValue) get_store().find_element_user(ENABLED$0, 0);
			if (target == null) {
				// A new element is appended only when none exists; for example, setEnabled(true)
				// on an empty element adds one child, and a later setEnabled(false) rewrites that
				// same child.
				target = (SimpleValue) get_store().add_element_user(ENABLED$0);
			}
			target.setBooleanValue(enabled);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#xsetEnabled(org.apache.xmlbeans.XmlBoolean)
	 */
	@Override
	public void xsetEnabled(final XmlBoolean enabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ENABLED$0, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(ENABLED$0);
			}
			// set copies the argument's value into the stored element, so the argument itself is
			// not attached to this document.
			target.set(enabled);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#setNilEnabled()
	 */
	@Override
	public void setNilEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ENABLED$0, 0);
			// Nil is a mark on an element, so one must exist first. On an empty parent, this
			// leaves one nil enabled child, and afterwards both isSetEnabled() and isNilEnabled()
			// return true.
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(ENABLED$0);
			}
			target.setNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#unsetEnabled()
	 */
	@Override
	public void unsetEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first enabled child; if two were present, one remains and
			// isSetEnabled() stays true.
			get_store().remove_element(ENABLED$0, 0);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#getConnectionFactoryJndiName()
	 */
	@Override
	public String getConnectionFactoryJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONNECTIONFACTORYJNDINAME$2, 0);
			// A missing name gives null, which callers must tell apart from an empty string that
			// was set explicitly.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#xgetConnectionFactoryJndiName()
	 */
	@Override
	public XmlString xgetConnectionFactoryJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the stored XmlString object itself, or null when the element is absent.
			target = (XmlString) get_store().find_element_user(CONNECTIONFACTORYJNDINAME$2, 0);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#isNilConnectionFactoryJndiName()
	 */
	@Override
	public boolean isNilConnectionFactoryJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(CONNECTIONFACTORYJNDINAME$2, 0);
			// Absent is not nil, so this returns false until setNilConnectionFactoryJndiName()
			// creates and marks the element.
			if (target == null) {
				return false;
			}
			return target.isNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#isSetConnectionFactoryJndiName()
	 */
	@Override
	public boolean isSetConnectionFactoryJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			// True as soon as at least one connection-factory-jndi-name child exists, whatever its
			// value or nil state.
			return get_store().count_elements(CONNECTIONFACTORYJNDINAME$2) != 0;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#setConnectionFactoryJndiName(java.lang.String)
	 */
	@Override
	public void setConnectionFactoryJndiName(final String connectionFactoryJndiName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Find-or-append keeps this setter writing to the same first child on every call.
			target = (SimpleValue) get_store().find_element_user(CONNECTIONFACTORYJNDINAME$2, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONNECTIONFACTORYJNDINAME$2);
			}
			target.setStringValue(connectionFactoryJndiName);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#xsetConnectionFactoryJndiName(org.apache.xmlbeans.XmlString)
	 */
	@Override
	public void xsetConnectionFactoryJndiName(final XmlString connectionFactoryJndiName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// The same find-or-append rule as the plain setter, but the content is copied from an
			// XmlString.
			target = (XmlString) get_store().find_element_user(CONNECTIONFACTORYJNDINAME$2, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(CONNECTIONFACTORYJNDINAME$2);
			}
			target.set(connectionFactoryJndiName);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#setNilConnectionFactoryJndiName()
	 */
	@Override
	public void setNilConnectionFactoryJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(CONNECTIONFACTORYJNDINAME$2, 0);
			// The element is created before it is marked nil, because nil cannot exist without an
			// element.
			if (target == null) {
				target = (XmlString) get_store().add_element_user(CONNECTIONFACTORYJNDINAME$2);
			}
			target.setNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#unsetConnectionFactoryJndiName()
	 */
	@Override
	public void unsetConnectionFactoryJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first child only, so the nil mark goes away with the element.
			get_store().remove_element(CONNECTIONFACTORYJNDINAME$2, 0);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#getTransactionEnabled()
	 */
	@Override
	public boolean getTransactionEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TRANSACTIONENABLED$4, 0);
			// Follows the same rule as getEnabled(): a missing transaction-enabled element reads
			// as false.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#xgetTransactionEnabled()
	 */
	@Override
	public XmlBoolean xgetTransactionEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns null when absent; callers who need to know whether the value was written
			// should use this or isSetTransactionEnabled().
			target = (XmlBoolean) get_store().find_element_user(TRANSACTIONENABLED$4, 0);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#isNilTransactionEnabled()
	 */
	@Override
	public boolean isNilTransactionEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(TRANSACTIONENABLED$4, 0);
			// A missing element is reported as not nil.
			if (target == null) {
				return false;
			}
			return target.isNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#isSetTransactionEnabled()
	 */
	@Override
	public boolean isSetTransactionEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TRANSACTIONENABLED$4) != 0;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#setTransactionEnabled(boolean)
	 */
	@Override
	public void setTransactionEnabled(final boolean transactionEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Looks up the existing child first so that the setter updates it instead of adding a
			// second transaction-enabled element.
			target = (SimpleValue) get_store().find_element_user(TRANSACTIONENABLED$4, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TRANSACTIONENABLED$4);
			}
			target.setBooleanValue(transactionEnabled);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#xsetTransactionEnabled(org.apache.xmlbeans.XmlBoolean)
	 */
	@Override
	public void xsetTransactionEnabled(final XmlBoolean transactionEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Appends the element if it is missing, then copies the argument's value into it.
			target = (XmlBoolean) get_store().find_element_user(TRANSACTIONENABLED$4, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(TRANSACTIONENABLED$4);
			}
			target.set(transactionEnabled);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#setNilTransactionEnabled()
	 */
	@Override
	public void setNilTransactionEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(TRANSACTIONENABLED$4, 0);
			// Ensures the element exists before marking it nil.
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(TRANSACTIONENABLED$4);
			}
			target.setNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingQueueType#unsetTransactionEnabled()
	 */
	@Override
	public void unsetTransactionEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Drops only the first transaction-enabled child, after which the getter falls back to
			// false if no duplicate remains.
			get_store().remove_element(TRANSACTIONENABLED$4, 0);
		}
	}
}
