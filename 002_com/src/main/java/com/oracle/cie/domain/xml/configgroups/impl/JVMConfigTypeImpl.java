/*
 * Exposes a config-name child element and a name attribute of one XML element, reading and writing
 * both through the XMLBeans type store under the monitor() lock with an orphan check on every
 * call. The element property has only get and set forms, while the attribute can also be tested
 * for presence and removed. Neither getter consults a schema default, so an absent value reads as
 * null.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.JVMConfigType;
import com.oracle.cie.domain.xml.configgroups.NonEmptyString;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JVMConfigTypeImpl extends XmlComplexContentImpl
		implements JVMConfigType {
	private static final long serialVersionUID = 1L;
	
	public JVMConfigTypeImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * The child element is qualified in the config-groups namespace while the attribute name is
	 * unqualified; each is matched on namespace and local name together.
	 */
	private static final QName CONFIGNAME$0 = 
		new QName("http://xmlns.oracle.com/weblogic/config-groups", "config-name");
	private static final QName NAME$2 = 
		new QName("", "name");
	
	/**
	 * Reads the first config-name child only; null when there is none.
	 */
	public String getConfigName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(CONFIGNAME$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}
	
	public NonEmptyString xgetConfigName() {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_element_user(CONFIGNAME$0, 0);
			return target;
		}
	}
	
	/**
	 * Reuses the first config-name child or appends one, so repeated calls update a single
	 * element.
	 */
	public void setConfigName(String configName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(CONFIGNAME$0, 0);
			if (target == null) {
				target = (SimpleValue)get_store().add_element_user(CONFIGNAME$0);
			}
			target.setStringValue(configName);
		}
	}
	
	/**
	 * Copies the typed value into the found or newly appended child.
	 */
	public void xsetConfigName(NonEmptyString configName) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_element_user(CONFIGNAME$0, 0);
			if (target == null) {
				target = (NonEmptyString)get_store().add_element_user(CONFIGNAME$0);
			}
			target.set(configName);
		}
	}
	
	/**
	 * Returns null when the attribute is absent.
	 */
	public String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(NAME$2);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}
	
	public NonEmptyString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_attribute_user(NAME$2);
			return target;
		}
	}
	
	/**
	 * Equivalent to xgetName() != null; useful because getName returns null for an absent
	 * attribute.
	 */
	public boolean isSetName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(NAME$2) != null;
		}
	}
	
	/**
	 * Creates the attribute on first write, then sets its text.
	 */
	public void setName(String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(NAME$2);
			if (target == null) {
				target = (SimpleValue)get_store().add_attribute_user(NAME$2);
			}
			target.setStringValue(name);
		}
	}
	
	public void xsetName(NonEmptyString name) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_attribute_user(NAME$2);
			if (target == null) {
				target = (NonEmptyString)get_store().add_attribute_user(NAME$2);
			}
			target.set(name);
		}
	}
	
	/**
	 * After removal getName and xgetName return null and isSetName is false.
	 */
	public void unsetName() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(NAME$2);
		}
	}
}
