/*
 * Gives typed read and write access to four child elements of one XML complex value: app-svc-name,
 * context-path and protocol as strings, and use-domain-frontend as a boolean. Every accessor locks
 * the shared monitor and runs check_orphaned. It then works on the first element in the backing
 * store whose QName matches. Plain getters and setters convert through SimpleValue, while the
 * x-prefixed pair reads or replaces the typed XML value itself. Setters create the element when it
 * is missing, and context-path, protocol and use-domain-frontend also offer isSet and unset, which
 * count and remove that element.
 */
package com.oracle.cie.domain.xml.configmapping.impl;

import com.oracle.cie.domain.xml.configmapping.AutoUrlGenType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of AutoUrlGenType (@http://xmlns.oracle.com/weblogic/config-mapping).
 */
public class AutoUrlGenTypeImpl extends XmlComplexContentImpl implements AutoUrlGenType {
	private static final long serialVersionUID = 1L;

	/**
	 * Keeps no state of its own: sType is handed to the superclass, and all element data lives in
	 * the store returned by get_store().
	 */
	public AutoUrlGenTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Each element is matched by namespace plus local name, so no accessor matches a child with
	 * the same local name in another namespace.
	 */
	private static final QName APPSVCNAME$0 = new QName(
			"http://xmlns.oracle.com/weblogic/config-mapping", "app-svc-name");
	private static final QName CONTEXTPATH$2 = new QName(
			"http://xmlns.oracle.com/weblogic/config-mapping", "context-path");
	private static final QName PROTOCOL$4 = new QName(
			"http://xmlns.oracle.com/weblogic/config-mapping", "protocol");
	private static final QName USEDOMAINFRONTEND$6 = new QName(
			"http://xmlns.oracle.com/weblogic/config-mapping", "use-domain-frontend");

	@Override
	public String getAppSvcName() {
		// Holding monitor() for the whole method keeps the lookup and the read from interleaving
		// with another thread's change to the same store.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Index 0 picks the first app-svc-name child, and any later duplicates are ignored by
			// every accessor here.
			target = (SimpleValue) get_store().find_element_user(APPSVCNAME$0, 0);
			// An absent element yields null rather than an empty string, so callers can tell a
			// missing value from a blank one.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	@Override
	public XmlString xgetAppSvcName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns null when the element is absent; unlike getAppSvcName, no conversion to a
			// Java string takes place.
			target = (XmlString) get_store().find_element_user(APPSVCNAME$0, 0);
			return target;
		}
	}

	@Override
	public void setAppSvcName(String appSvcName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(APPSVCNAME$0, 0);
			// A missing element is appended first so the following set always has a target, and a
			// second call then overwrites it instead of adding a duplicate.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(APPSVCNAME$0);
			}
			target.setStringValue(appSvcName);
		}
	}

	@Override
	public void xsetAppSvcName(XmlString appSvcName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(APPSVCNAME$0, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(APPSVCNAME$0);
			}
			target.set(appSvcName);
		}
	}

	@Override
	public String getContextPath() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONTEXTPATH$2, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	@Override
	public XmlString xgetContextPath() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(CONTEXTPATH$2, 0);
			return target;
		}
	}

	@Override
	public boolean isSetContextPath() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts every context-path child, so duplicates still report true, and an element
			// with empty content also counts as set.
			return get_store().count_elements(CONTEXTPATH$2) != 0;
		}
	}

	@Override
	public void setContextPath(String contextPath) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONTEXTPATH$2, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONTEXTPATH$2);
			}
			target.setStringValue(contextPath);
		}
	}

	@Override
	public void xsetContextPath(XmlString contextPath) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(CONTEXTPATH$2, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(CONTEXTPATH$2);
			}
			target.set(contextPath);
		}
	}

	@Override
	public void unsetContextPath() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first context-path child, which is the same one the getters and
			// setters use.
			get_store().remove_element(CONTEXTPATH$2, 0);
		}
	}

	@Override
	public String getProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PROTOCOL$4, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	@Override
	public XmlString xgetProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(PROTOCOL$4, 0);
			return target;
		}
	}

	@Override
	public boolean isSetProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PROTOCOL$4) != 0;
		}
	}

	@Override
	public void setProtocol(String protocol) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PROTOCOL$4, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PROTOCOL$4);
			}
			target.setStringValue(protocol);
		}
	}

	@Override
	public void xsetProtocol(XmlString protocol) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(PROTOCOL$4, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(PROTOCOL$4);
			}
			target.set(protocol);
		}
	}

	@Override
	public void unsetProtocol() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PROTOCOL$4, 0);
		}
	}

	@Override
	public boolean getUseDomainFrontend() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(USEDOMAINFRONTEND$6, 0);
			// A missing element reads as false, exactly like an explicit false, so use
			// isSetUseDomainFrontend to tell the two apart.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	@Override
	public XmlBoolean xgetUseDomainFrontend() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(USEDOMAINFRONTEND$6, 0);
			return target;
		}
	}

	@Override
	public boolean isSetUseDomainFrontend() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(USEDOMAINFRONTEND$6) != 0;
		}
	}

	@Override
	public void setUseDomainFrontend(boolean useDomainFrontend) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(USEDOMAINFRONTEND$6, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(USEDOMAINFRONTEND$6);
			}
			target.setBooleanValue(useDomainFrontend);
		}
	}

	@Override
	public void xsetUseDomainFrontend(XmlBoolean useDomainFrontend) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(USEDOMAINFRONTEND$6, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(USEDOMAINFRONTEND$6);
			}
			target.set(useDomainFrontend);
		}
	}

	@Override
	public void unsetUseDomainFrontend() {
		synchronized (monitor()) {
			check_orphaned();
			// Once the only use-domain-frontend child is removed, getUseDomainFrontend returns
			// false and isSetUseDomainFrontend returns false.
			get_store().remove_element(USEDOMAINFRONTEND$6, 0);
		}
	}
}
