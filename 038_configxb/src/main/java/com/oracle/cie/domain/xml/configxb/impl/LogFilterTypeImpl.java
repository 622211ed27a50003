/*
 * Binds a log-filter XML element in the weblogic domain namespace to Java accessors, layered over
 * the configuration-type binding it extends. Every accessor method locks the shared monitor,
 * checks that the object is still attached to its document, then reads or changes child elements
 * in the XMLBeans store, keyed by one of four QNames. severity-level and filter-expression are
 * single optional children with get, set, isSet and unset operations. subsystem-name and user-id
 * are repeated string children, read and written either as whole arrays or by zero-based index.
 * The nested class is the int value type used for severity-level.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML LogFilterType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class LogFilterTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.LogFilterType {
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that fixes which children and value types this instance accepts,
     * and passes it unchanged to the parent binding.
     */
    public LogFilterTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified names of the four child elements. Each accessor passes one of these to the store,
     * so changing a namespace or local name here redirects every matching get, set, count and
     * remove.
     */
    private static final QName SEVERITYLEVEL$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "severity-level");
    private static final QName SUBSYSTEMNAME$2 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "subsystem-name");
    private static final QName USERID$4 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "user-id");
    private static final QName FILTEREXPRESSION$6 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "filter-expression");
    
    
    /**
     * Gets the "severity-level" element
     */
    public int getSeverityLevel() {
        // Holds the lock shared with the rest of the XML document, so a concurrent change cannot
        // slip in between the store lookup and the read below.
        synchronized (monitor()) {
            // Throws if this object has been detached from its document, and does so before the
            // store is touched.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 asks for the first severity-level child; the store returns null when there
            // is none.
            target = (SimpleValue)get_store().find_element_user(SEVERITYLEVEL$0, 0);
            // An absent element reads as 0, so a stored 0 and a missing element look the same
            // here; call isSetSeverityLevel to tell them apart.
            if (target == null) {
                return 0;
            }
            // Converts the element's content to int through the SeverityLevel value type.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "severity-level" element
     */
    public com.oracle.cie.domain.xml.configxb.LogFilterType.SeverityLevel xgetSeverityLevel() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogFilterType.SeverityLevel target = null;
            // Returns the typed element object itself, or null when it is absent, unlike
            // getSeverityLevel, which falls back to 0.
            target = (com.oracle.cie.domain.xml.configxb.LogFilterType.SeverityLevel)get_store().find_element_user(SEVERITYLEVEL$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "severity-level" element
     */
    public boolean isSetSeverityLevel() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is a count test, so a present element counts as set whatever value it
            // holds.
            return get_store().count_elements(SEVERITYLEVEL$0) != 0;
        }
    }
    
    /**
     * Sets the "severity-level" element
     */
    public void setSeverityLevel(int severityLevel) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEVERITYLEVEL$0, 0);
            // Reuses the existing child and appends one only when none exists, so repeated calls
            // never create a second severity-level element.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SEVERITYLEVEL$0);
            }
            target.setIntValue(severityLevel);
        }
    }
    
    /**
     * Sets (as xml) the "severity-level" element
     */
    public void xsetSeverityLevel(com.oracle.cie.domain.xml.configxb.LogFilterType.SeverityLevel severityLevel) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogFilterType.SeverityLevel target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogFilterType.SeverityLevel)get_store().find_element_user(SEVERITYLEVEL$0, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.LogFilterType.SeverityLevel)get_store().add_element_user(SEVERITYLEVEL$0);
            }
            // set copies the given value's content into the stored element; the argument object is
            // not placed into the document.
            target.set(severityLevel);
        }
    }
    
    /**
     * Unsets the "severity-level" element
     */
    public void unsetSeverityLevel() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first severity-level child; afterwards getSeverityLevel returns 0 and
            // isSetSeverityLevel returns false.
            get_store().remove_element(SEVERITYLEVEL$0, 0);
        }
    }
    
    /**
     * Gets array of all "subsystem-name" elements
     */
    public java.lang.String[] getSubsystemNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every subsystem-name child, in document order, into targetList.
            get_store().find_all_element_users(SUBSYSTEMNAME$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            int len = targetList.size();
            // Reads each element's string text; with no children the result is a zero-length
            // array, never null.
            for (int i = 0 ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "subsystem-name" element
     */
    public java.lang.String getSubsystemNameArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SUBSYSTEMNAME$2, i);
            // An index with no element behind it, such as 3 when children exist only at 0 to 2,
            // throws IndexOutOfBoundsException instead of returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "subsystem-name" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetSubsystemNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SUBSYSTEMNAME$2, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // toArray fills the presized array, so the result holds the element objects from the
            // store rather than their text.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "subsystem-name" element
     */
    public org.apache.xmlbeans.XmlString xgetSubsystemNameArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBSYSTEMNAME$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "subsystem-name" element
     */
    public boolean isNilSubsystemNameArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBSYSTEMNAME$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Reports whether the element carries the nil marker, which is a different state from
            // holding an empty string.
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "subsystem-name" element
     */
    public int sizeOfSubsystemNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only subsystem-name children; other child elements do not affect the result.
            return get_store().count_elements(SUBSYSTEMNAME$2);
        }
    }
    
    /**
     * Sets array of all "subsystem-name" element
     */
    public void setSubsystemNameArray(java.lang.String[] subsystemNameArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper replaces the whole subsystem-name sequence with the array
            // contents, so the child count afterwards equals the array length.
            arraySetterHelper(subsystemNameArray, SUBSYSTEMNAME$2);
        }
    }
    
    /**
     * Sets ith "subsystem-name" element
     */
    public void setSubsystemNameArray(int i, java.lang.String subsystemName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SUBSYSTEMNAME$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Unlike the array setter, this only overwrites a position that already exists and
            // never grows the list.
            target.setStringValue(subsystemName);
        }
    }
    
    /**
     * Sets (as xml) array of all "subsystem-name" element
     */
    public void xsetSubsystemNameArray(org.apache.xmlbeans.XmlString[] subsystemNameArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Same replacement as setSubsystemNameArray, but it takes typed XmlString values
            // instead of plain strings.
            arraySetterHelper(subsystemNameArray, SUBSYSTEMNAME$2);
        }
    }
    
    /**
     * Sets (as xml) ith "subsystem-name" element
     */
    public void xsetSubsystemNameArray(int i, org.apache.xmlbeans.XmlString subsystemName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBSYSTEMNAME$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of subsystemName into the existing element at i.
            target.set(subsystemName);
        }
    }
    
    /**
     * Nils the ith "subsystem-name" element
     */
    public void setNilSubsystemNameArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBSYSTEMNAME$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Marks the existing element at i as nil in place; the index must already exist.
            target.setNil();
        }
    }
    
    /**
     * Inserts the value as the ith "subsystem-name" element
     */
    public void insertSubsystemName(int i, java.lang.String subsystemName) {
        synchronized (monitor()) {
            check_orphaned();
            // insert_element_user places a new element at position i and shifts later ones up:
            // with children a, b, c, inserting x at 1 gives a, x, b, c.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(SUBSYSTEMNAME$2, i);
            target.setStringValue(subsystemName);
        }
    }
    
    /**
     * Appends the value as the last "subsystem-name" element
     */
    public void addSubsystemName(java.lang.String subsystemName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // add_element_user appends the new element after the last existing subsystem-name
            // child.
            target = (SimpleValue)get_store().add_element_user(SUBSYSTEMNAME$2);
            target.setStringValue(subsystemName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "subsystem-name" element
     */
    public org.apache.xmlbeans.XmlString insertNewSubsystemName(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The new element starts empty, and the caller fills it through the returned object.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(SUBSYSTEMNAME$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "subsystem-name" element
     */
    public org.apache.xmlbeans.XmlString addNewSubsystemName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the appended element so the caller can set its value or mark it nil
            // directly.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUBSYSTEMNAME$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "subsystem-name" element
     */
    public void removeSubsystemName(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so removing index 0 twice drops the first two
            // original entries.
            get_store().remove_element(SUBSYSTEMNAME$2, i);
        }
    }
    
    /**
     * Gets array of all "user-id" elements
     */
    public java.lang.String[] getUserIdArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same pattern as getSubsystemNameArray, applied to the user-id children; an empty
            // result is a zero-length array.
            get_store().find_all_element_users(USERID$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            int len = targetList.size();
            for (int i = 0 ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "user-id" element
     */
    public java.lang.String getUserIdArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USERID$4, i);
            // A missing index throws rather than returning null, matching the other indexed
            // user-id accessors.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "user-id" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetUserIdArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(USERID$4, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // The result holds the user-id element objects from the store, not copies of their
            // text.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "user-id" element
     */
    public org.apache.xmlbeans.XmlString xgetUserIdArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "user-id" element
     */
    public boolean isNilUserIdArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // True only for the nil marker; an element holding an empty string returns false.
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "user-id" element
     */
    public int sizeOfUserIdArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count is the bound for the indexed user-id methods: valid indexes run from 0 to
            // this value minus 1.
            return get_store().count_elements(USERID$4);
        }
    }
    
    /**
     * Sets array of all "user-id" element
     */
    public void setUserIdArray(java.lang.String[] userIdArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Rebuilds the user-id sequence to match the array, adding or dropping elements as
            // needed.
            arraySetterHelper(userIdArray, USERID$4);
        }
    }
    
    /**
     * Sets ith "user-id" element
     */
    public void setUserIdArray(int i, java.lang.String userId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USERID$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing user-id at i only; use addUserId or insertUserId to grow the
            // list.
            target.setStringValue(userId);
        }
    }
    
    /**
     * Sets (as xml) array of all "user-id" element
     */
    public void xsetUserIdArray(org.apache.xmlbeans.XmlString[] userIdArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(userIdArray, USERID$4);
        }
    }
    
    /**
     * Sets (as xml) ith "user-id" element
     */
    public void xsetUserIdArray(int i, org.apache.xmlbeans.XmlString userId) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the typed value's content into the element already at i.
            target.set(userId);
        }
    }
    
    /**
     * Nils the ith "user-id" element
     */
    public void setNilUserIdArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Sets the nil marker on the existing user-id at i.
            target.setNil();
        }
    }
    
    /**
     * Inserts the value as the ith "user-id" element
     */
    public void insertUserId(int i, java.lang.String userId) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserts at i and shifts later user-id elements up by one before the text is written.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(USERID$4, i);
            target.setStringValue(userId);
        }
    }
    
    /**
     * Appends the value as the last "user-id" element
     */
    public void addUserId(java.lang.String userId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Appends the element and then writes its text, so the new entry becomes the last
            // index.
            target = (SimpleValue)get_store().add_element_user(USERID$4);
            target.setStringValue(userId);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "user-id" element
     */
    public org.apache.xmlbeans.XmlString insertNewUserId(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns an empty user-id element at i for the caller to fill.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(USERID$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "user-id" element
     */
    public org.apache.xmlbeans.XmlString addNewUserId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns an empty user-id element appended at the end for the caller to fill.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERID$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "user-id" element
     */
    public void removeUserId(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing index i shifts every later user-id down by one.
            get_store().remove_element(USERID$4, i);
        }
    }
    
    /**
     * Gets the "filter-expression" element
     */
    public java.lang.String getFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FILTEREXPRESSION$6, 0);
            // An absent filter-expression yields null, not an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "filter-expression" element
     */
    public org.apache.xmlbeans.XmlString xgetFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILTEREXPRESSION$6, 0);
            // Returns null when the element is absent, the same as getFilterExpression.
            return target;
        }
    }
    
    /**
     * Tests for nil "filter-expression" element
     */
    public boolean isNilFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILTEREXPRESSION$6, 0);
            // A missing element is reported as not nil rather than throwing, unlike the indexed
            // nil tests above.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "filter-expression" element
     */
    public boolean isSetFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil filter-expression still counts as set, because only presence is tested.
            return get_store().count_elements(FILTEREXPRESSION$6) != 0;
        }
    }
    
    /**
     * Sets the "filter-expression" element
     */
    public void setFilterExpression(java.lang.String filterExpression) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FILTEREXPRESSION$6, 0);
            if (target == null) {
                // Adds the element only when absent, keeping a single filter-expression child.
                target = (SimpleValue)get_store().add_element_user(FILTEREXPRESSION$6);
            }
            target.setStringValue(filterExpression);
        }
    }
    
    /**
     * Sets (as xml) the "filter-expression" element
     */
    public void xsetFilterExpression(org.apache.xmlbeans.XmlString filterExpression) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILTEREXPRESSION$6, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FILTEREXPRESSION$6);
            }
            // Copies the typed value's content into the single filter-expression element.
            target.set(filterExpression);
        }
    }
    
    /**
     * Nils the "filter-expression" element
     */
    public void setNilFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILTEREXPRESSION$6, 0);
            if (target == null) {
                // Creates the element when it is absent so that it can be marked nil; afterwards
                // isSetFilterExpression returns true even though the value is nil.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FILTEREXPRESSION$6);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "filter-expression" element
     */
    public void unsetFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the element entirely, after which getFilterExpression returns null and
            // isNilFilterExpression returns false.
            get_store().remove_element(FILTEREXPRESSION$6, 0);
        }
    }
    /**
     * An XML severity-level(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int-valued type.
     */
    public static class SeverityLevelImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.LogFilterType.SeverityLevel {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor always passes false as the holder flag; the protected one lets a
         * caller choose it.
         */
        public SeverityLevelImpl(SchemaType sType) {
            super(sType, false);
        }
        
        protected SeverityLevelImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
