/*
 * Maps two repeating child elements, jvm-config and jvm-config-def, and a single
 * target-server-group child, all qualified in the config-groups namespace, to arrays, indexed
 * entries and a string property. Reads collect the matching children from the XMLBeans type store
 * in document order. Indexed get and set address the i-th child of one name and throw
 * IndexOutOfBoundsException when it does not exist. Insert, add and remove change the sequence in
 * place. Every method takes the monitor() lock and runs check_orphaned() before touching the
 * store.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.JVMConfigMapping;
import com.oracle.cie.domain.xml.configgroups.NonEmptyString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JVMConfigMappingImpl extends XmlComplexContentImpl
		implements JVMConfigMapping {
	private static final long serialVersionUID = 1L;
	
	public JVMConfigMappingImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Child names are namespace-qualified; a child with the same local name in another namespace,
	 * or in none, is not matched.
	 */
	private static final QName JVMCONFIG$0 = 
		new QName("http://xmlns.oracle.com/weblogic/config-groups", "jvm-config");
	private static final QName JVMCONFIGDEF$2 = 
		new QName("http://xmlns.oracle.com/weblogic/config-groups", "jvm-config-def");
	private static final QName TARGETSERVERGROUP$4 = 
		new QName("http://xmlns.oracle.com/weblogic/config-groups", "target-server-group");
	
	/**
	 * Builds a new String array sized to the number of jvm-config children found and converts each
	 * in order; with no children it returns an empty array, not null.
	 */
	public String[] getJvmConfigArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JVMCONFIG$0, targetList);
			String[] result = new String[targetList.size()];
			int len = targetList.size();
			for (int i = 0 ; i < len ; i++) {
				result[i] =
					((SimpleValue)targetList.get(i)).getStringValue();
			}
			return result;
		}
	}
	
	/**
	 * When no child exists at index i, for example i equal to the current count, this throws
	 * IndexOutOfBoundsException instead of returning null.
	 */
	public String getJvmConfigArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(JVMCONFIG$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.getStringValue();
		}
	}
	
	/**
	 * Returns the typed objects the store holds, copied into a presized array of the same length
	 * by toArray.
	 */
	public NonEmptyString[] xgetJvmConfigArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JVMCONFIG$0, targetList);
			NonEmptyString[] result = new NonEmptyString[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}
	
	public NonEmptyString xgetJvmConfigArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_element_user(JVMCONFIG$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	public int sizeOfJvmConfigArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JVMCONFIG$0);
		}
	}
	
	/**
	 * Replaces the whole set of jvm-config children with the given values in order via the
	 * base-class arraySetterHelper; jvm-config-def children have a different name and are not
	 * touched.
	 */
	public void setJvmConfigArray(String[] jvmConfigArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(jvmConfigArray, JVMCONFIG$0);
		}
	}
	
	/**
	 * Only overwrites an existing entry and never grows the sequence, so writing index 2 of a
	 * two-entry list throws.
	 */
	public void setJvmConfigArray(int i, String jvmConfig) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(JVMCONFIG$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setStringValue(jvmConfig);
		}
	}
	
	public void xsetJvmConfigArray(NonEmptyString[] jvmConfigArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(jvmConfigArray, JVMCONFIG$0);
		}
	}
	
	/**
	 * Copies the value of the argument into the existing i-th child; missing index throws as in
	 * the plain setter.
	 */
	public void xsetJvmConfigArray(int i, NonEmptyString jvmConfig) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_element_user(JVMCONFIG$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(jvmConfig);
		}
	}
	
	/**
	 * Inserts a new child at position i ahead of the current i-th one, so inserting at 1 into [a,
	 * b] gives [a, new, b], then sets its text.
	 */
	public void insertJvmConfig(int i, String jvmConfig) {
		synchronized (monitor()) {
		check_orphaned();
			SimpleValue target = (SimpleValue) get_store().insert_element_user(JVMCONFIG$0, i);
			target.setStringValue(jvmConfig);
		}
	}
	
	/**
	 * Appends after the last jvm-config child and sets its text.
	 */
	public void addJvmConfig(String jvmConfig) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().add_element_user(JVMCONFIG$0);
			target.setStringValue(jvmConfig);
		}
	}
	
	/**
	 * Returns the newly inserted typed child for the caller to fill; no value is written here.
	 */
	public NonEmptyString insertNewJvmConfig(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().insert_element_user(JVMCONFIG$0, i);
			return target;
		}
	}
	
	/**
	 * Appends an empty typed child and returns it for the caller to fill.
	 */
	public NonEmptyString addNewJvmConfig() {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().add_element_user(JVMCONFIG$0);
			return target;
		}
	}
	
	/**
	 * Later children move down one position, so indexes held from before the call shift.
	 */
	public void removeJvmConfig(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JVMCONFIG$0, i);
		}
	}
	
	/**
	 * Mirrors getJvmConfigArray for jvm-config-def children; the two sequences are kept under
	 * separate names and are not merged.
	 */
	public String[] getJvmConfigDefArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JVMCONFIGDEF$2, targetList);
			String[] result = new String[targetList.size()];
			int len = targetList.size();
			for (int i = 0 ; i < len ; i++) {
				result[i] =
					((SimpleValue)targetList.get(i)).getStringValue();
			}
			return result;
		}
	}
	
	/**
	 * Throws IndexOutOfBoundsException when there is no jvm-config-def child at index i.
	 */
	public String getJvmConfigDefArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(JVMCONFIGDEF$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.getStringValue();
		}
	}
	
	public NonEmptyString[] xgetJvmConfigDefArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JVMCONFIGDEF$2, targetList);
			NonEmptyString[] result = new NonEmptyString[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}
	
	public NonEmptyString xgetJvmConfigDefArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_element_user(JVMCONFIGDEF$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	public int sizeOfJvmConfigDefArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JVMCONFIGDEF$2);
		}
	}
	
	/**
	 * Replaces all jvm-config-def children with the given values in order.
	 */
	public void setJvmConfigDefArray(String[] jvmConfigDefArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(jvmConfigDefArray, JVMCONFIGDEF$2);
		}
	}
	
	/**
	 * Overwrites an existing entry only; the sequence is not extended.
	 */
	public void setJvmConfigDefArray(int i, String jvmConfigDef) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(JVMCONFIGDEF$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setStringValue(jvmConfigDef);
		}
	}
	
	public void xsetJvmConfigDefArray(NonEmptyString[] jvmConfigDefArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(jvmConfigDefArray, JVMCONFIGDEF$2);
		}
	}
	
	public void xsetJvmConfigDefArray(int i, NonEmptyString jvmConfigDef) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_element_user(JVMCONFIGDEF$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(jvmConfigDef);
		}
	}
	
	/**
	 * Inserts at position i, shifting the current i-th child and those after it up by one.
	 */
	public void insertJvmConfigDef(int i, String jvmConfigDef) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = (SimpleValue) get_store().insert_element_user(JVMCONFIGDEF$2, i);
			target.setStringValue(jvmConfigDef);
		}
	}
	
	public void addJvmConfigDef(String jvmConfigDef) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().add_element_user(JVMCONFIGDEF$2);
			target.setStringValue(jvmConfigDef);
		}
	}
	
	/**
	 * Returns an empty inserted child; the caller sets its value.
	 */
	public NonEmptyString insertNewJvmConfigDef(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().insert_element_user(JVMCONFIGDEF$2, i);
			return target;
		}
	}
	
	public NonEmptyString addNewJvmConfigDef() {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().add_element_user(JVMCONFIGDEF$2);
			return target;
		}
	}
	
	/**
	 * Removes the i-th jvm-config-def child; later children shift down.
	 */
	public void removeJvmConfigDef(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JVMCONFIGDEF$2, i);
		}
	}
	
	/**
	 * Reads only the first target-server-group child and returns null when there is none.
	 */
	public String getTargetServerGroup() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(TARGETSERVERGROUP$4, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}
	
	/**
	 * Returns the first target-server-group child as stored, or null when absent.
	 */
	public NonEmptyString xgetTargetServerGroup() {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_element_user(TARGETSERVERGROUP$4, 0);
			return target;
		}
	}
	
	/**
	 * Reuses the first child if present and otherwise appends one, so repeated calls keep updating
	 * one element instead of adding more.
	 */
	public void setTargetServerGroup(String targetServerGroup) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(TARGETSERVERGROUP$4, 0);
			if (target == null) {
				target = (SimpleValue)get_store().add_element_user(TARGETSERVERGROUP$4);
			}
			target.setStringValue(targetServerGroup);
		}
	}
	
	/**
	 * Same find-or-append rule as setTargetServerGroup, copying the typed value into the child.
	 */
	public void xsetTargetServerGroup(NonEmptyString targetServerGroup) {
		synchronized (monitor()) {
			check_orphaned();
			NonEmptyString target = null;
			target = (NonEmptyString)get_store().find_element_user(TARGETSERVERGROUP$4, 0);
			if (target == null) {
				target = (NonEmptyString)get_store().add_element_user(TARGETSERVERGROUP$4);
			}
			target.set(targetServerGroup);
		}
	}
}
