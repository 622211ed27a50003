/*
 * Exposes the name, default-targeting and manual-targeting attributes of one XML element as Java
 * properties, reading and writing them through the XMLBeans type store behind this object. Every
 * accessor first takes the lock from monitor() and calls check_orphaned(), so it is serialized
 * with other users of the same store and refuses to work on a node no longer attached to its
 * document. Each attribute has a plain form that converts to String or boolean and an x-prefixed
 * form that deals in the typed schema value. The two targeting flags can also be tested for
 * presence and removed, and their getters fall back to a schema default when the attribute is
 * absent.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.GroupType;
import com.oracle.cie.domain.xml.configgroups.NonEmptyString;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GroupTypeImpl extends XmlComplexContentImpl
		implements GroupType {
	private static final long serialVersionUID = 1L;
	
	public GroupTypeImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Attribute names use the empty namespace, so only unqualified attributes with these local
	 * names are matched.
	 */
	private static final QName NAME$0 = 
		new QName("", "name");
	private static final QName DEFAULTTARGETING$2 = 
		new QName("", "default-targeting");
	private static final QName MANUALTARGETING$4 = 
		new QName("", "manual-targeting");
	
	/**
	 * Returns null when the attribute is absent; unlike the targeting getters, no schema default
	 * is consulted.
	 */
	public String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(NAME$0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}
	
	/**
	 * Hands back whatever typed value the store holds for the attribute, or null when it is
	 * absent.
	 */
	public NonEmptyString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_attribute_user(NAME$0);
			return target;
		}
	}
	
	public void setName(String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(NAME$0);
			// Creates the attribute on first write, so the setter works whether or not it was
			// already present.
			if (target == null) {
				target = (SimpleValue)get_store().add_attribute_user(NAME$0);
			}
			target.setStringValue(name);
		}
	}
	
	public void xsetName(NonEmptyString name) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_attribute_user(NAME$0);
			if (target == null) {
				target = (NonEmptyString)get_store().add_attribute_user(NAME$0);
			}
			// XmlObject.set copies the argument's value into the stored attribute rather than
			// attaching the argument itself.
			target.set(name);
		}
	}
	
	/**
	 * Resolution order is the attribute in the document, then the schema's default for it, then
	 * false; with the attribute missing and no default declared, the result is false.
	 */
	public boolean getDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(DEFAULTTARGETING$2);
			if (target == null) {
				target = (SimpleValue)get_default_attribute_value(DEFAULTTARGETING$2);
			}
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}
	
	/**
	 * Same fallback as getDefaultTargeting but without the final false, so this can return null
	 * when neither the attribute nor a schema default exists.
	 */
	public XmlBoolean xgetDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(DEFAULTTARGETING$2);
			if (target == null) {
				target = (XmlBoolean)get_default_attribute_value(DEFAULTTARGETING$2);
			}
			return target;
		}
	}
	
	/**
	 * Counts only an attribute actually present in the document; a schema default does not count,
	 * so this can be false while the getter still returns a defaulted value.
	 */
	public boolean isSetDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(DEFAULTTARGETING$2) != null;
		}
	}
	
	public void setDefaultTargeting(boolean defaultTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(DEFAULTTARGETING$2);
			if (target == null) {
				target = (SimpleValue)get_store().add_attribute_user(DEFAULTTARGETING$2);
			}
			target.setBooleanValue(defaultTargeting);
		}
	}
	
	public void xsetDefaultTargeting(XmlBoolean defaultTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(DEFAULTTARGETING$2);
			if (target == null) {
				target = (XmlBoolean)get_store().add_attribute_user(DEFAULTTARGETING$2);
			}
			target.set(defaultTargeting);
		}
	}
	
	/**
	 * After removal, the getters fall back to the schema default again.
	 */
	public void unsetDefaultTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(DEFAULTTARGETING$2);
		}
	}
	
	/**
	 * Same three-step resolution as getDefaultTargeting: document attribute, schema default, then
	 * false.
	 */
	public boolean getManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(MANUALTARGETING$4);
			if (target == null) {
				target = (SimpleValue)get_default_attribute_value(MANUALTARGETING$4);
			}
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}
	
	/**
	 * Can return null when the attribute is absent and the schema gives no default.
	 */
	public XmlBoolean xgetManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(MANUALTARGETING$4);
			if (target == null) {
				target = (XmlBoolean)get_default_attribute_value(MANUALTARGETING$4);
			}
			return target;
		}
	}
	
	/**
	 * True only for an explicit attribute, not for a value that comes from a schema default.
	 */
	public boolean isSetManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(MANUALTARGETING$4) != null;
		}
	}
	
	public void setManualTargeting(boolean manualTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(MANUALTARGETING$4);
			if (target == null) {
				target = (SimpleValue)get_store().add_attribute_user(MANUALTARGETING$4);
			}
			target.setBooleanValue(manualTargeting);
		}
	}
	
	public void xsetManualTargeting(XmlBoolean manualTargeting) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(MANUALTARGETING$4);
			if (target == null) {
				target = (XmlBoolean)get_store().add_attribute_user(MANUALTARGETING$4);
			}
			target.set(manualTargeting);
		}
	}
	
	/**
	 * After removal, getManualTargeting falls back to the schema default or false.
	 */
	public void unsetManualTargeting() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(MANUALTARGETING$4);
		}
	}
}
