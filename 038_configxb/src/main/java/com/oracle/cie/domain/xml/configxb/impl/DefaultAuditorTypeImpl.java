/*
 * Maps a defaultAuditorType XML element onto typed Java accessors that read and write its child
 * elements through the XMLBeans store this object is attached to. Every accessor method locks
 * monitor(), calls check_orphaned, and then looks up children in get_store() by one of the QName
 * constants below, so each read or write is a lookup by element name and index. The repeating
 * active-context-handler-entry children are handled as an indexed list. The other twelve children
 * are single-valued: they are read at index 0 and created on the first set. Plain getters convert
 * to Java values, the x-prefixed ones return XMLBeans objects, and two nested holder classes back
 * the severity enumeration and the rotation-minutes integer.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultAuditorType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * <p>
 * An XML defaultAuditorType(@http://xmlns.oracle.com/weblogic/security/wls).
 * </p>
 * 
 */
public class DefaultAuditorTypeImpl extends AuditorTypeImpl implements DefaultAuditorType {
	/**
	 * Fixed serialization id; changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The schema type is handed straight to the superclass. The casts in every accessor assume the
	 * store returns child objects of the matching XmlString, XmlBoolean, Severity or
	 * RotationMinutes type for each element name; any other type fails with ClassCastException.
	 */
	public DefaultAuditorTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Element names used as store lookup keys. All thirteen share one namespace, so a same-named
	 * child in another namespace is invisible to these accessors. Changing a local part here
	 * changes which element every related accessor reads and writes.
	 */
	private static final QName ACTIVECONTEXTHANDLERENTRY = new QName("http://xmlns.oracle.com/weblogic/security/wls",
			"active-context-handler-entry");
	/**
	 * The only enumeration-valued child. It is read through getEnumValue and held by SeverityImpl.
	 */
	private static final QName SEVERITY = new QName("http://xmlns.oracle.com/weblogic/security/wls", "severity");
	/**
	 * The first of five boolean flags. Each flag is stored, defaulted and removed independently of
	 * the others.
	 */
	private static final QName INFORMATIONAUDITSEVERITYENABLED = new QName(
			"http://xmlns.oracle.com/weblogic/security/wls", "information-audit-severity-enabled");
	private static final QName WARNINGAUDITSEVERITYENABLED = new QName("http://xmlns.oracle.com/weblogic/security/wls",
			"warning-audit-severity-enabled");
	private static final QName ERRORAUDITSEVERITYENABLED = new QName("http://xmlns.oracle.com/weblogic/security/wls",
			"error-audit-severity-enabled");
	private static final QName SUCCESSAUDITSEVERITYENABLED = new QName(
			"http://xmlns.oracle.com/weblogic/security/wls", "success-audit-severity-enabled");
	private static final QName FAILUREAUDITSEVERITYENABLED = new QName(
			"http://xmlns.oracle.com/weblogic/security/wls", "failure-audit-severity-enabled");
	/**
	 * Plain string child. It supports nil in addition to set and unset.
	 */
	private static final QName OUTPUTMEDIUM = new QName("http://xmlns.oracle.com/weblogic/security/wls",
			"output-medium");
	/**
	 * Integer child whose values go through the RotationMinutes holder type.
	 */
	private static final QName ROTATIONMINUTES = new QName("http://xmlns.oracle.com/weblogic/security/wls",
			"rotation-minutes");
	/**
	 * The begin/end marker and field prefix/suffix children share the string pattern used by
	 * output-medium, including the nil accessors.
	 */
	private static final QName BEGINMARKER = new QName("http://xmlns.oracle.com/weblogic/security/wls", "begin-marker");
	private static final QName ENDMARKER = new QName("http://xmlns.oracle.com/weblogic/security/wls", "end-marker");
	private static final QName FIELDPREFIX = new QName("http://xmlns.oracle.com/weblogic/security/wls", "field-prefix");
	private static final QName FIELDSUFFIX = new QName("http://xmlns.oracle.com/weblogic/security/wls", "field-suffix");

	/**
	 * Gets array of all "active-context-handler-entry" elements
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getActiveContextHandlerEntryArray()
	 */
	public String[] getActiveContextHandlerEntryArray() {
		// Holding the monitor keeps the set of entries from changing between collecting them and
		// converting them. Each accessor here locks the same monitor() of this object.
		synchronized (monitor()) {
			// Fails before the store is touched if this object is no longer attached to a live
			// document, for example after its element was removed.
			check_orphaned();
			List targetList = new ArrayList();
			// Fills targetList with every matching child in document order. With zero children the
			// result is an empty array, not null; with three children it has indexes 0 to 2,
			// matching the int index the per-item accessors take.
			get_store().find_all_element_users(ACTIVECONTEXTHANDLERENTRY, targetList);
			String[] result = new String[targetList.size()];
			int len = targetList.size();
			for (int i = 0; i < len; i++)
				result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
			return result;
		}
	}

	/**
	 * Gets ith "active-context-handler-entry" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getActiveContextHandlerEntryArray(int)
	 */
	public String getActiveContextHandlerEntryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Index i counts only active-context-handler-entry children, not other siblings. With
			// three entries, i=3 makes find_element_user return null, which is reported as
			// IndexOutOfBoundsException rather than returned as null.
			target = (SimpleValue) get_store().find_element_user(ACTIVECONTEXTHANDLERENTRY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) array of all "active-context-handler-entry" elements
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetActiveContextHandlerEntryArray()
	 */
	public XmlString[] xgetActiveContextHandlerEntryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(ACTIVECONTEXTHANDLERENTRY, targetList);
			XmlString[] result = new XmlString[targetList.size()];
			// result already has exactly the list's size, so toArray fills that same array. A
			// child that is not an XmlString would fail there with ArrayStoreException instead of
			// being skipped.
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets (as xml) ith "active-context-handler-entry" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetActiveContextHandlerEntryArray(int)
	 */
	public XmlString xgetActiveContextHandlerEntryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the XmlString object for the entry without converting it to a Java string;
			// an out-of-range index throws exactly as in the string form.
			target = (XmlString) get_store().find_element_user(ACTIVECONTEXTHANDLERENTRY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * True if ith "active-context-handler-entry" element is nil
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isNilActiveContextHandlerEntryArray(int)
	 */
	public boolean isNilActiveContextHandlerEntryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ACTIVECONTEXTHANDLERENTRY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Reports the xsi:nil state of an existing entry. A missing index still throws here,
			// whereas isNilSeverity and the other single-valued nil checks return false when the
			// element is absent.
			return target.isNil();
		}
	}

	/**
	 * Number of "active-context-handler-entry" elements
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#sizeOfActiveContextHandlerEntryArray()
	 */
	public int sizeOfActiveContextHandlerEntryArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts only children with this name. Use this count to bound loops over the indexed
			// accessors, since indexes at or past it throw.
			return get_store().count_elements(ACTIVECONTEXTHANDLERENTRY);
		}
	}

	/**
	 * Sets all "active-context-handler-entry" elements to specified collection
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setActiveContextHandlerEntryArray(java.lang.String[])
	 */
	public void setActiveContextHandlerEntryArray(String[] activeContextHandlerEntryArray) {
		synchronized (monitor()) {
			check_orphaned();
			// arraySetterHelper replaces the whole run of entries with the array's values, so the
			// entry count afterwards equals the array length; earlier entries beyond that length
			// are gone.
			arraySetterHelper(activeContextHandlerEntryArray, ACTIVECONTEXTHANDLERENTRY);
		}
	}

	/**
	 * Sets ith "active-context-handler-entry" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setActiveContextHandlerEntryArray(int,
	 *      java.lang.String)
	 */
	public void setActiveContextHandlerEntryArray(int i, String activeContextHandlerEntry) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Unlike the single-valued setters, this never creates an element. An index at or past
			// the current count throws, so grow the list with add or insert first.
			target = (SimpleValue) get_store().find_element_user(ACTIVECONTEXTHANDLERENTRY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setStringValue(activeContextHandlerEntry);
		}
	}

	/**
	 * Sets (as xml) all "active-context-handler-entry" elements to specified collection
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetActiveContextHandlerEntryArray(org.apache.xmlbeans.XmlString[])
	 */
	public void xsetActiveContextHandlerEntryArray(XmlString[] activeContextHandlerEntryArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Same whole-list replacement as the string overload, but it takes XmlString values;
			// the entry count still ends equal to the array length.
			arraySetterHelper(activeContextHandlerEntryArray, ACTIVECONTEXTHANDLERENTRY);
		}
	}

	/**
	 * Sets (as xml) ith "active-context-handler-entry" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetActiveContextHandlerEntryArray(int,
	 *      org.apache.xmlbeans.XmlString)
	 */
	public void xsetActiveContextHandlerEntryArray(int i, XmlString activeContextHandlerEntry) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ACTIVECONTEXTHANDLERENTRY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Writes the argument's value into the element already at index i, leaving that
			// element's position among its siblings unchanged.
			target.set(activeContextHandlerEntry);
		}
	}

	/**
	 * Nils the ith "active-context-handler-entry" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setNilActiveContextHandlerEntryArray(int)
	 */
	public void setNilActiveContextHandlerEntryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ACTIVECONTEXTHANDLERENTRY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Marks the existing entry nil without removing it, so
			// sizeOfActiveContextHandlerEntryArray is unchanged and the entry keeps its index.
			target.setNil();
		}
	}

	/**
	 * Inserts the value as the ith "active-context-handler-entry" element.
	 * 
	 * @throws IndexOutOfBoundsException
	 */
	public void insertActiveContextHandlerEntry(int i, String activeContextHandlerEntry) {
		synchronized (monitor()) {
			check_orphaned();
			// insert_element_user places a new element at index i and moves the entries from i
			// upward one place. Example: entries [a, b], inserting x at 1, gives [a, x, b]. The
			// string is written only after the element exists.
			SimpleValue target = (SimpleValue) get_store().insert_element_user(ACTIVECONTEXTHANDLERENTRY, i);
			target.setStringValue(activeContextHandlerEntry);
		}
	}

	/**
	 * Appends the value as the last "active-context-handler-entry" element.
	 */
	public void addActiveContextHandlerEntry(String activeContextHandlerEntry) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// add_element_user puts the new element after the last existing entry, so repeated
			// calls keep call order; appending never throws for an index.
			target = (SimpleValue) get_store().add_element_user(ACTIVECONTEXTHANDLERENTRY);
			target.setStringValue(activeContextHandlerEntry);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "active-context-handler-entry" element.
	 * 
	 * @throws IndexOutOfBoundsException
	 */
	public XmlString insertNewActiveContextHandlerEntry(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// The new element is returned before any value is written, so callers fill it as XML.
			// Until they do, it holds no text.
			target = (XmlString) get_store().insert_element_user(ACTIVECONTEXTHANDLERENTRY, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "active-context-handler-entry" element.
	 */
	public XmlString addNewActiveContextHandlerEntry() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Same as the insert variant, but the element always lands after the current last
			// entry.
			target = (XmlString) get_store().add_element_user(ACTIVECONTEXTHANDLERENTRY);
			return target;
		}
	}

	/**
	 * Removes the ith "active-context-handler-entry" element.
	 */
	public void removeActiveContextHandlerEntry(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the entry at i, and every later entry moves down by one index. Removing
			// while looping forward therefore skips items; loop from the highest index down
			// instead.
			get_store().remove_element(ACTIVECONTEXTHANDLERENTRY, i);
		}
	}

	/**
	 * Gets the "severity" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getSeverity()
	 */
	public DefaultAuditorType.Severity.Enum getSeverity() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Single-valued children are always read at index 0. An absent element returns null,
			// which callers can tell apart from every enum constant.
			target = (SimpleValue) get_store().find_element_user(SEVERITY, 0);
			if (target == null) {
				return null;
			}
			// getEnumValue yields the enumeration constant for the element text. The cast to
			// Severity.Enum relies on the store typing this child as Severity.
			return (DefaultAuditorType.Severity.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "severity" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetSeverity()
	 */
	public DefaultAuditorType.Severity xgetSeverity() {
		synchronized (monitor()) {
			check_orphaned();
			DefaultAuditorType.Severity target = null;
			// Returns null when the element is absent. Like all the xget methods for single
			// children, it never creates the element.
			target = (DefaultAuditorType.Severity) get_store().find_element_user(SEVERITY, 0);
			return target;
		}
	}

	/**
	 * True if has nil "severity" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isNilSeverity()
	 */
	public boolean isNilSeverity() {
		synchronized (monitor()) {
			check_orphaned();
			DefaultAuditorType.Severity target = null;
			target = (DefaultAuditorType.Severity) get_store().find_element_user(SEVERITY, 0);
			// An absent element reports false, so false can mean either missing or present with
			// content. isSetSeverity tells those two apart.
			if (target == null) {
				return false;
			}
			return target.isNil();
		}
	}

	/**
	 * True if has "severity" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetSeverity()
	 */
	public boolean isSetSeverity() {
		synchronized (monitor()) {
			check_orphaned();
			// A nil severity element still counts as set, because only presence is checked.
			return get_store().count_elements(SEVERITY) != 0;
		}
	}

	/**
	 * Sets the "severity" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setSeverity(com.oracle.cie.domain.xml.configxb.DefaultAuditorType.Severity.Enum)
	 */
	public void setSeverity(DefaultAuditorType.Severity.Enum severity) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Find-or-add means this setter never creates a second severity child: the first call
			// adds the element and later calls overwrite it in place.
			target = (SimpleValue) get_store().find_element_user(SEVERITY, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SEVERITY);
			}
			target.setEnumValue(severity);
		}
	}

	/**
	 * Sets (as xml) the "severity" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetSeverity(com.oracle.cie.domain.xml.configxb.DefaultAuditorType.Severity)
	 */
	public void xsetSeverity(DefaultAuditorType.Severity severity) {
		synchronized (monitor()) {
			check_orphaned();
			DefaultAuditorType.Severity target = null;
			target = (DefaultAuditorType.Severity) get_store().find_element_user(SEVERITY, 0);
			if (target == null) {
				// Same find-or-add as setSeverity, but the argument's XML value is written instead
				// of an enum constant.
				target = (DefaultAuditorType.Severity) get_store().add_element_user(SEVERITY);
			}
			target.set(severity);
		}
	}

	/**
	 * Nils the "severity" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setNilSeverity()
	 */
	public void setNilSeverity() {
		synchronized (monitor()) {
			check_orphaned();
			DefaultAuditorType.Severity target = null;
			target = (DefaultAuditorType.Severity) get_store().find_element_user(SEVERITY, 0);
			if (target == null) {
				// The element is created if it is missing and then nilled, so afterwards
				// isSetSeverity is true and isNilSeverity is true.
				target = (DefaultAuditorType.Severity) get_store().add_element_user(SEVERITY);
			}
			target.setNil();
		}
	}

	/**
	 * Unsets the "severity" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetSeverity()
	 */
	public void unsetSeverity() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the severity child at index 0. Afterwards isSetSeverity is false and
			// getSeverity returns null.
			get_store().remove_element(SEVERITY, 0);
		}
	}

	/**
	 * Gets the "information-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getInformationAuditSeverityEnabled()
	 */
	public boolean getInformationAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Index 0 is the only position read for each flag; other children under the same name
			// are ignored.
			target = (SimpleValue) get_store().find_element_user(INFORMATIONAUDITSEVERITYENABLED, 0);
			if (target == null) {
				// An absent flag reads as false, the same as an explicit false.
				// isSetInformationAuditSeverityEnabled separates the two cases.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "information-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetInformationAuditSeverityEnabled()
	 */
	public XmlBoolean xgetInformationAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// The boolean children have no nil accessors here, so callers see only present or
			// absent, and true or false.
			target = (XmlBoolean) get_store().find_element_user(INFORMATIONAUDITSEVERITYENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "information-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetInformationAuditSeverityEnabled()
	 */
	public boolean isSetInformationAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence only: a child holding false still makes this return true.
			return get_store().count_elements(INFORMATIONAUDITSEVERITYENABLED) != 0;
		}
	}

	/**
	 * Sets the "information-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setInformationAuditSeverityEnabled(boolean)
	 */
	public void setInformationAuditSeverityEnabled(boolean informationAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(INFORMATIONAUDITSEVERITYENABLED, 0);
			if (target == null) {
				// Adds the element only when none exists, so toggling the flag repeatedly rewrites
				// one element rather than adding more.
				target = (SimpleValue) get_store().add_element_user(INFORMATIONAUDITSEVERITYENABLED);
			}
			target.setBooleanValue(informationAuditSeverityEnabled);
		}
	}

	/**
	 * Sets (as xml) the "information-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetInformationAuditSeverityEnabled(org.apache.xmlbeans.XmlBoolean)
	 */
	public void xsetInformationAuditSeverityEnabled(XmlBoolean informationAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(INFORMATIONAUDITSEVERITYENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(INFORMATIONAUDITSEVERITYENABLED);
			}
			// The XmlBoolean's value is written into the existing or newly added child.
			target.set(informationAuditSeverityEnabled);
		}
	}

	/**
	 * Unsets the "information-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetInformationAuditSeverityEnabled()
	 */
	public void unsetInformationAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal the getter falls back to false and isSet returns false.
			get_store().remove_element(INFORMATIONAUDITSEVERITYENABLED, 0);
		}
	}

	/**
	 * Gets the "warning-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getWarningAuditSeverityEnabled()
	 */
	public boolean getWarningAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(WARNINGAUDITSEVERITYENABLED, 0);
			if (target == null) {
				// Same default-to-false rule as the information flag. Setting this flag never adds
				// or changes any other flag.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "warning-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetWarningAuditSeverityEnabled()
	 */
	public XmlBoolean xgetWarningAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(WARNINGAUDITSEVERITYENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "warning-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetWarningAuditSeverityEnabled()
	 */
	public boolean isSetWarningAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts warning children only. A present false value still returns true.
			return get_store().count_elements(WARNINGAUDITSEVERITYENABLED) != 0;
		}
	}

	/**
	 * Sets the "warning-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setWarningAuditSeverityEnabled(boolean)
	 */
	public void setWarningAuditSeverityEnabled(boolean warningAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(WARNINGAUDITSEVERITYENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(WARNINGAUDITSEVERITYENABLED);
			}
			// The Java boolean is written as the element's content. The element is created first
			// if this flag was absent.
			target.setBooleanValue(warningAuditSeverityEnabled);
		}
	}

	/**
	 * Sets (as xml) the "warning-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetWarningAuditSeverityEnabled(org.apache.xmlbeans.XmlBoolean)
	 */
	public void xsetWarningAuditSeverityEnabled(XmlBoolean warningAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(WARNINGAUDITSEVERITYENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(WARNINGAUDITSEVERITYENABLED);
			}
			// Uses the same find-or-add rule as the boolean overload.
			target.set(warningAuditSeverityEnabled);
		}
	}

	/**
	 * Unsets the "warning-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetWarningAuditSeverityEnabled()
	 */
	public void unsetWarningAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WARNINGAUDITSEVERITYENABLED, 0);
		}
	}

	/**
	 * Gets the "error-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getErrorAuditSeverityEnabled()
	 */
	public boolean getErrorAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ERRORAUDITSEVERITYENABLED, 0);
			if (target == null) {
				// An absent error flag reads as false. Check isSetErrorAuditSeverityEnabled before
				// treating false as explicit.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "error-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetErrorAuditSeverityEnabled()
	 */
	public XmlBoolean xgetErrorAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ERRORAUDITSEVERITYENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "error-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetErrorAuditSeverityEnabled()
	 */
	public boolean isSetErrorAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ERRORAUDITSEVERITYENABLED) != 0;
		}
	}

	/**
	 * Sets the "error-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setErrorAuditSeverityEnabled(boolean)
	 */
	public void setErrorAuditSeverityEnabled(boolean errorAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ERRORAUDITSEVERITYENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ERRORAUDITSEVERITYENABLED);
			}
			// Creates the element on first use and overwrites it afterwards, so exactly one error
			// flag element remains after any call.
			target.setBooleanValue(errorAuditSeverityEnabled);
		}
	}

	/**
	 * Sets (as xml) the "error-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetErrorAuditSeverityEnabled(org.apache.xmlbeans.XmlBoolean)
	 */
	public void xsetErrorAuditSeverityEnabled(XmlBoolean errorAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ERRORAUDITSEVERITYENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(ERRORAUDITSEVERITYENABLED);
			}
			target.set(errorAuditSeverityEnabled);
		}
	}

	/**
	 * Unsets the "error-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetErrorAuditSeverityEnabled()
	 */
	public void unsetErrorAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removing the element makes getErrorAuditSeverityEnabled return false through its
			// absent branch, not through a stored value.
			get_store().remove_element(ERRORAUDITSEVERITYENABLED, 0);
		}
	}

	/**
	 * Gets the "success-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getSuccessAuditSeverityEnabled()
	 */
	public boolean getSuccessAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SUCCESSAUDITSEVERITYENABLED, 0);
			if (target == null) {
				// An absent success flag reads as false, just like the other four flags.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "success-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetSuccessAuditSeverityEnabled()
	 */
	public XmlBoolean xgetSuccessAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SUCCESSAUDITSEVERITYENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "success-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetSuccessAuditSeverityEnabled()
	 */
	public boolean isSetSuccessAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SUCCESSAUDITSEVERITYENABLED) != 0;
		}
	}

	/**
	 * Sets the "success-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setSuccessAuditSeverityEnabled(boolean)
	 */
	public void setSuccessAuditSeverityEnabled(boolean successAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SUCCESSAUDITSEVERITYENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SUCCESSAUDITSEVERITYENABLED);
			}
			// Follows the same find-or-add rule as the other boolean setters.
			target.setBooleanValue(successAuditSeverityEnabled);
		}
	}

	/**
	 * Sets (as xml) the "success-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetSuccessAuditSeverityEnabled(org.apache.xmlbeans.XmlBoolean)
	 */
	public void xsetSuccessAuditSeverityEnabled(XmlBoolean successAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(SUCCESSAUDITSEVERITYENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(SUCCESSAUDITSEVERITYENABLED);
			}
			target.set(successAuditSeverityEnabled);
		}
	}

	/**
	 * Unsets the "success-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetSuccessAuditSeverityEnabled()
	 */
	public void unsetSuccessAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// After this call isSetSuccessAuditSeverityEnabled is false.
			get_store().remove_element(SUCCESSAUDITSEVERITYENABLED, 0);
		}
	}

	/**
	 * Gets the "failure-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getFailureAuditSeverityEnabled()
	 */
	public boolean getFailureAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FAILUREAUDITSEVERITYENABLED, 0);
			if (target == null) {
				// An absent failure flag reads as false. Since the getter returns a primitive,
				// absence can be detected only through isSetFailureAuditSeverityEnabled.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "failure-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetFailureAuditSeverityEnabled()
	 */
	public XmlBoolean xgetFailureAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(FAILUREAUDITSEVERITYENABLED, 0);
			return target;
		}
	}

	/**
	 * True if has "failure-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetFailureAuditSeverityEnabled()
	 */
	public boolean isSetFailureAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FAILUREAUDITSEVERITYENABLED) != 0;
		}
	}

	/**
	 * Sets the "failure-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setFailureAuditSeverityEnabled(boolean)
	 */
	public void setFailureAuditSeverityEnabled(boolean failureAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FAILUREAUDITSEVERITYENABLED, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(FAILUREAUDITSEVERITYENABLED);
			}
			// Writes the flag in place, creating the element only when it is missing.
			target.setBooleanValue(failureAuditSeverityEnabled);
		}
	}

	/**
	 * Sets (as xml) the "failure-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetFailureAuditSeverityEnabled(org.apache.xmlbeans.XmlBoolean)
	 */
	public void xsetFailureAuditSeverityEnabled(XmlBoolean failureAuditSeverityEnabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(FAILUREAUDITSEVERITYENABLED, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(FAILUREAUDITSEVERITYENABLED);
			}
			target.set(failureAuditSeverityEnabled);
		}
	}

	/**
	 * Unsets the "failure-audit-severity-enabled" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetFailureAuditSeverityEnabled()
	 */
	public void unsetFailureAuditSeverityEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the failure flag child at index 0, leaving the other flags untouched.
			get_store().remove_element(FAILUREAUDITSEVERITYENABLED, 0);
		}
	}

	/**
	 * Gets the "output-medium" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getOutputMedium()
	 */
	public String getOutputMedium() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(OUTPUTMEDIUM, 0);
			if (target == null) {
				// Unlike the boolean and int getters, the string getters can signal absence
				// directly by returning null.
				return null;
			}
			// Returns the element's text; a present but empty element gives an empty string, not
			// null.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "output-medium" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetOutputMedium()
	 */
	public XmlString xgetOutputMedium() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(OUTPUTMEDIUM, 0);
			return target;
		}
	}

	/**
	 * True if has nil "output-medium" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isNilOutputMedium()
	 */
	public boolean isNilOutputMedium() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(OUTPUTMEDIUM, 0);
			if (target == null) {
				return false;
			}
			// False both when the element is absent and when it is present and not nil.
			return target.isNil();
		}
	}

	/**
	 * True if has "output-medium" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetOutputMedium()
	 */
	public boolean isSetOutputMedium() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(OUTPUTMEDIUM) != 0;
		}
	}

	/**
	 * Sets the "output-medium" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setOutputMedium(java.lang.String)
	 */
	public void setOutputMedium(String outputMedium) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(OUTPUTMEDIUM, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(OUTPUTMEDIUM);
			}
			// Creates the element when it is missing, then stores the string as its text.
			target.setStringValue(outputMedium);
		}
	}

	/**
	 * Sets (as xml) the "output-medium" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetOutputMedium(org.apache.xmlbeans.XmlString)
	 */
	public void xsetOutputMedium(XmlString outputMedium) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(OUTPUTMEDIUM, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(OUTPUTMEDIUM);
			}
			// Writes the given XmlString's value into this child, creating the child first when it
			// is missing.
			target.set(outputMedium);
		}
	}

	/**
	 * Nils the "output-medium" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setNilOutputMedium()
	 */
	public void setNilOutputMedium() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(OUTPUTMEDIUM, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(OUTPUTMEDIUM);
			}
			// A nil output-medium still counts as set, so unsetOutputMedium is the only way shown
			// here to make isSetOutputMedium false.
			target.setNil();
		}
	}

	/**
	 * Unsets the "output-medium" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetOutputMedium()
	 */
	public void unsetOutputMedium() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(OUTPUTMEDIUM, 0);
		}
	}

	/**
	 * Gets the "rotation-minutes" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getRotationMinutes()
	 */
	public int getRotationMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ROTATIONMINUTES, 0);
			if (target == null) {
				// An absent rotation-minutes reads as 0, indistinguishable from an explicit 0; use
				// isSetRotationMinutes to tell them apart.
				return 0;
			}
			// Converts the element content to an int through the RotationMinutes holder type bound
			// to this child.
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "rotation-minutes" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetRotationMinutes()
	 */
	public DefaultAuditorType.RotationMinutes xgetRotationMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			DefaultAuditorType.RotationMinutes target = null;
			// Returns the RotationMinutes holder itself, or null when absent; no default 0 is
			// applied here.
			target = (DefaultAuditorType.RotationMinutes) get_store().find_element_user(ROTATIONMINUTES, 0);
			return target;
		}
	}

	/**
	 * True if has "rotation-minutes" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetRotationMinutes()
	 */
	public boolean isSetRotationMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ROTATIONMINUTES) != 0;
		}
	}

	/**
	 * Sets the "rotation-minutes" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setRotationMinutes(int)
	 */
	public void setRotationMinutes(int rotationMinutes) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ROTATIONMINUTES, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ROTATIONMINUTES);
			}
			// The int is written into the existing or newly added element, so at most one
			// rotation-minutes child results from this setter.
			target.setIntValue(rotationMinutes);
		}
	}

	/**
	 * Sets (as xml) the "rotation-minutes" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetRotationMinutes(com.oracle.cie.domain.xml.configxb.DefaultAuditorType.RotationMinutes)
	 */
	public void xsetRotationMinutes(DefaultAuditorType.RotationMinutes rotationMinutes) {
		synchronized (monitor()) {
			check_orphaned();
			DefaultAuditorType.RotationMinutes target = null;
			target = (DefaultAuditorType.RotationMinutes) get_store().find_element_user(ROTATIONMINUTES, 0);
			if (target == null) {
				target = (DefaultAuditorType.RotationMinutes) get_store().add_element_user(ROTATIONMINUTES);
			}
			// Writes the given holder's value into this child, so its type rules apply to the
			// stored element.
			target.set(rotationMinutes);
		}
	}

	/**
	 * Unsets the "rotation-minutes" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetRotationMinutes()
	 */
	public void unsetRotationMinutes() {
		synchronized (monitor()) {
			check_orphaned();
			// Afterwards getRotationMinutes returns 0 through its absent branch.
			get_store().remove_element(ROTATIONMINUTES, 0);
		}
	}

	/**
	 * Gets the "begin-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getBeginMarker()
	 */
	public String getBeginMarker() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(BEGINMARKER, 0);
			if (target == null) {
				// Null means no begin-marker child exists. A nil child reaches getStringValue
				// instead.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "begin-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetBeginMarker()
	 */
	public XmlString xgetBeginMarker() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(BEGINMARKER, 0);
			return target;
		}
	}

	/**
	 * True if has nil "begin-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isNilBeginMarker()
	 */
	public boolean isNilBeginMarker() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(BEGINMARKER, 0);
			if (target == null) {
				return false;
			}
			// isNil is consulted only for a present element; absence short-circuits to false.
			return target.isNil();
		}
	}

	/**
	 * True if has "begin-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetBeginMarker()
	 */
	public boolean isSetBeginMarker() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(BEGINMARKER) != 0;
		}
	}

	/**
	 * Sets the "begin-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setBeginMarker(java.lang.String)
	 */
	public void setBeginMarker(String beginMarker) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(BEGINMARKER, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(BEGINMARKER);
			}
			// Find-or-add: the first call creates the begin-marker child and later calls replace
			// its text.
			target.setStringValue(beginMarker);
		}
	}

	/**
	 * Sets (as xml) the "begin-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetBeginMarker(org.apache.xmlbeans.XmlString)
	 */
	public void xsetBeginMarker(XmlString beginMarker) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(BEGINMARKER, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(BEGINMARKER);
			}
			// Same find-or-add rule, with the value taken from the XmlString argument.
			target.set(beginMarker);
		}
	}

	/**
	 * Nils the "begin-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setNilBeginMarker()
	 */
	public void setNilBeginMarker() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(BEGINMARKER, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(BEGINMARKER);
			}
			// Nilling creates the element when it is missing, so isSetBeginMarker becomes true
			// even though no text is stored.
			target.setNil();
		}
	}

	/**
	 * Unsets the "begin-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetBeginMarker()
	 */
	public void unsetBeginMarker() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the begin-marker child at index 0; the end-marker and field affixes are
			// unaffected.
			get_store().remove_element(BEGINMARKER, 0);
		}
	}

	/**
	 * Gets the "end-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getEndMarker()
	 */
	public String getEndMarker() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ENDMARKER, 0);
			if (target == null) {
				// Null signals an absent end-marker, matching the begin-marker getter.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "end-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetEndMarker()
	 */
	public XmlString xgetEndMarker() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ENDMARKER, 0);
			return target;
		}
	}

	/**
	 * True if has nil "end-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isNilEndMarker()
	 */
	public boolean isNilEndMarker() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ENDMARKER, 0);
			if (target == null) {
				return false;
			}
			// Reports nil only for an end-marker that exists; an absent one gives false.
			return target.isNil();
		}
	}

	/**
	 * True if has "end-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetEndMarker()
	 */
	public boolean isSetEndMarker() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ENDMARKER) != 0;
		}
	}

	/**
	 * Sets the "end-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setEndMarker(java.lang.String)
	 */
	public void setEndMarker(String endMarker) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ENDMARKER, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ENDMARKER);
			}
			// Creates the element when missing, otherwise overwrites the existing text.
			target.setStringValue(endMarker);
		}
	}

	/**
	 * Sets (as xml) the "end-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetEndMarker(org.apache.xmlbeans.XmlString)
	 */
	public void xsetEndMarker(XmlString endMarker) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ENDMARKER, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(ENDMARKER);
			}
			target.set(endMarker);
		}
	}

	/**
	 * Nils the "end-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setNilEndMarker()
	 */
	public void setNilEndMarker() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ENDMARKER, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(ENDMARKER);
			}
			// Marks the end-marker nil, adding it first if needed; isSetEndMarker then returns
			// true.
			target.setNil();
		}
	}

	/**
	 * Unsets the "end-marker" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetEndMarker()
	 */
	public void unsetEndMarker() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the end-marker child at index 0, leaving the begin-marker and field affixes
			// unaffected.
			get_store().remove_element(ENDMARKER, 0);
		}
	}

	/**
	 * Gets the "field-prefix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getFieldPrefix()
	 */
	public String getFieldPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FIELDPREFIX, 0);
			if (target == null) {
				// Null signals an absent field-prefix; an empty prefix comes back as an empty
				// string.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "field-prefix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetFieldPrefix()
	 */
	public XmlString xgetFieldPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FIELDPREFIX, 0);
			return target;
		}
	}

	/**
	 * True if has nil "field-prefix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isNilFieldPrefix()
	 */
	public boolean isNilFieldPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FIELDPREFIX, 0);
			if (target == null) {
				return false;
			}
			// Checks nil only for an existing prefix element; absence gives false.
			return target.isNil();
		}
	}

	/**
	 * True if has "field-prefix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetFieldPrefix()
	 */
	public boolean isSetFieldPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FIELDPREFIX) != 0;
		}
	}

	/**
	 * Sets the "field-prefix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setFieldPrefix(java.lang.String)
	 */
	public void setFieldPrefix(String fieldPrefix) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FIELDPREFIX, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(FIELDPREFIX);
			}
			// Find-or-add keeps a single field-prefix child.
			target.setStringValue(fieldPrefix);
		}
	}

	/**
	 * Sets (as xml) the "field-prefix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetFieldPrefix(org.apache.xmlbeans.XmlString)
	 */
	public void xsetFieldPrefix(XmlString fieldPrefix) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FIELDPREFIX, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(FIELDPREFIX);
			}
			target.set(fieldPrefix);
		}
	}

	/**
	 * Nils the "field-prefix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setNilFieldPrefix()
	 */
	public void setNilFieldPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FIELDPREFIX, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(FIELDPREFIX);
			}
			// Adds the element if needed before nilling it, so presence checks then report true.
			target.setNil();
		}
	}

	/**
	 * Unsets the "field-prefix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetFieldPrefix()
	 */
	public void unsetFieldPrefix() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the field-prefix child at index 0; field-suffix and the markers stay as they
			// are.
			get_store().remove_element(FIELDPREFIX, 0);
		}
	}

	/**
	 * Gets the "field-suffix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#getFieldSuffix()
	 */
	public String getFieldSuffix() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FIELDSUFFIX, 0);
			if (target == null) {
				// Null signals an absent field-suffix; the prefix and suffix are stored and read
				// independently.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "field-suffix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xgetFieldSuffix()
	 */
	public XmlString xgetFieldSuffix() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FIELDSUFFIX, 0);
			return target;
		}
	}

	/**
	 * True if has nil "field-suffix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isNilFieldSuffix()
	 */
	public boolean isNilFieldSuffix() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FIELDSUFFIX, 0);
			if (target == null) {
				return false;
			}
			// False for an absent suffix element as well as for a present one that is not nil.
			return target.isNil();
		}
	}

	/**
	 * True if has "field-suffix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#isSetFieldSuffix()
	 */
	public boolean isSetFieldSuffix() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FIELDSUFFIX) != 0;
		}
	}

	/**
	 * Sets the "field-suffix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setFieldSuffix(java.lang.String)
	 */
	public void setFieldSuffix(String fieldSuffix) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FIELDSUFFIX, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(FIELDSUFFIX);
			}
			// Creates the field-suffix child on first use, then overwrites its text on later
			// calls.
			target.setStringValue(fieldSuffix);
		}
	}

	/**
	 * Sets (as xml) the "field-suffix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#xsetFieldSuffix(org.apache.xmlbeans.XmlString)
	 */
	public void xsetFieldSuffix(XmlString fieldSuffix) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FIELDSUFFIX, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(FIELDSUFFIX);
			}
			// Writes the XmlString argument's value into the existing or newly added suffix child.
			target.set(fieldSuffix);
		}
	}

	/**
	 * Nils the "field-suffix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#setNilFieldSuffix()
	 */
	public void setNilFieldSuffix() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FIELDSUFFIX, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(FIELDSUFFIX);
			}
			// Nilling adds the element when it is missing, so unsetFieldSuffix is needed to remove
			// it again.
			target.setNil();
		}
	}

	/**
	 * Unsets the "field-suffix" element
	 * 
	 * @see com.oracle.cie.domain.xml.configxb.DefaultAuditorType#unsetFieldSuffix()
	 */
	public void unsetFieldSuffix() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the field-suffix child at index 0. Afterwards getFieldSuffix returns null
			// and isNilFieldSuffix returns false.
			get_store().remove_element(FIELDSUFFIX, 0);
		}
	}

	/**
	 * An XML severity(@http://xmlns.oracle.com/weblogic/security/wls).
	 * 
	 * This is a string enumeration type.
	 */
	public static class SeverityImpl extends JavaStringEnumerationHolderEx implements DefaultAuditorType.Severity {
		/**
		 * Fixed serialization id for the severity holder, separate from the outer class's id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * The public constructor always passes false for the holder's boolean flag.
		 */
		public SeverityImpl(SchemaType sType) {
			super(sType, false);
		}

		/**
		 * The protected constructor lets subclasses choose the flag that the public constructor
		 * fixes to false.
		 */
		protected SeverityImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}

	/**
	 * An XML rotation-minutes(@http://xmlns.oracle.com/weblogic/security/wls).
	 * 
	 * This is an atomic type holding an int value.
	 */
	public static class RotationMinutesImpl extends JavaIntHolderEx implements DefaultAuditorType.RotationMinutes {
		/**
		 * Fixed serialization id for the rotation-minutes holder.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Mirrors SeverityImpl: the public form fixes the holder flag to false for this int type.
		 */
		public RotationMinutesImpl(SchemaType sType) {
			super(sType, false);
		}

		/**
		 * The protected constructor passes the caller's flag through to the int holder unchanged.
		 */
		protected RotationMinutesImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}
	}
}
