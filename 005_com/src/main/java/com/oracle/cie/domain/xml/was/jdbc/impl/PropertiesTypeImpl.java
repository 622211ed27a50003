package com.oracle.cie.domain.xml.was.jdbc.impl;

import com.oracle.cie.domain.xml.was.jdbc.KeyValueType;
import com.oracle.cie.domain.xml.was.jdbc.PropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML propertiesType(@http://xmlns.oracle.com/cie/was/jdbc).
 *
 * This is a complex type.
 */
public class PropertiesTypeImpl extends XmlComplexContentImpl implements PropertiesType {
  private static final long serialVersionUID = 1L;
  
  public PropertiesTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  /**
   * keyValue is the only repeating child; every method below indexes it from zero in document
   * order.
   */
  private static final QName KEYVALUE = new QName("http://xmlns.oracle.com/cie/was/jdbc", "keyValue");
  
  /**
   * Gets array of all "keyValue" elements
   */
  public KeyValueType[] getKeyValueArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // This fills a snapshot of the current keyValue children. Adding or removing elements later
      // does not change the returned array, although each entry is still bound to the document.
      get_store().find_all_element_users(KEYVALUE, targetList);
      KeyValueType[] result = new KeyValueType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * Gets ith "keyValue" element
   */
  public KeyValueType getKeyValueArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      KeyValueType target = null;
      // With three elements, i = 3 finds nothing and raises IndexOutOfBoundsException instead of
      // returning null.
      target = (KeyValueType) get_store().find_element_user(KEYVALUE, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * Returns number of "keyValue" element
   */
  public int sizeOfKeyValueArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(KEYVALUE);
    }
  }
  
  /**
   * Sets array of all "keyValue" element
   */
  public void setKeyValueArray(KeyValueType[] keyValueArray) {
    check_orphaned();
    // The whole keyValue sequence is replaced with the array's contents.
    arraySetterHelper(keyValueArray, KEYVALUE);
  }
  
  /**
   * Sets ith "keyValue" element
   */
  public void setKeyValueArray(int i, KeyValueType keyValue) {
    synchronized (monitor()) {
      check_orphaned();
      KeyValueType target = null;
      target = (KeyValueType) get_store().find_element_user(KEYVALUE, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      // keyValue's content is copied into the existing i-th element; the element count is
      // unchanged.
      target.set(keyValue);
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "keyValue" element
   */
  public KeyValueType insertNewKeyValue(int i) {
    synchronized (monitor()) {
      check_orphaned();
      KeyValueType target = null;
      // Later elements shift up by one: inserting at 1 into [a, b] gives [a, new, b].
      target = (KeyValueType) get_store().insert_element_user(KEYVALUE, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "keyValue" element
   */
  public KeyValueType addNewKeyValue() {
    synchronized (monitor()) {
      check_orphaned();
      KeyValueType target = null;
      // The new element is empty; the caller fills its name, value and type.
      target = (KeyValueType) get_store().add_element_user(KEYVALUE);
      return target;
    }
  }
  
  /**
   * Removes the ith "keyValue" element
   */
  public void removeKeyValue(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(KEYVALUE, i);
    }
  }
}
