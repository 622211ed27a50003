/*
 * Binds a complex XML element with name, value, type and description child elements in one
 * namespace to Java accessors backed by the XmlBeans store. Each accessor takes the document-wide
 * lock from monitor(), checks that this object is still attached to its document, and then looks
 * up the first child with the matching QName. The plain getters and setters convert through
 * SimpleValue, while the x-prefixed variants return or copy the typed XmlString. Only description
 * has isSet and unset methods; name, value and type have neither.
 */
package com.oracle.cie.domain.xml.was.jdbc.impl;

import com.oracle.cie.domain.xml.was.jdbc.KeyValueType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML keyValueType(@http://xmlns.oracle.com/cie/was/jdbc).
 *
 * This is a complex type.
 */
public class KeyValueTypeImpl extends XmlComplexContentImpl implements KeyValueType {
  private static final long serialVersionUID = 1L;
  
  /**
   * Receives the schema type from the XmlBeans runtime when it binds an element of this type; the
   * superclass keeps it.
   */
  public KeyValueTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  /**
   * Lookups match namespace and local name together, so a name child in any other namespace is not
   * found by these accessors.
   */
  private static final QName NAME = new QName("http://xmlns.oracle.com/cie/was/jdbc", "name");
  private static final QName VALUE = new QName("http://xmlns.oracle.com/cie/was/jdbc", "value");
  private static final QName TYPE = new QName("http://xmlns.oracle.com/cie/was/jdbc", "type");
  private static final QName DESCRIPTION = new QName("http://xmlns.oracle.com/cie/was/jdbc", "description");
  
  /**
   * Gets the "name" element
   */
  public String getName() {
    // Locks the monitor shared by the whole document so that the lookup and read below cannot
    // interleave with another thread's edit of the same tree.
    synchronized (monitor()) {
      // Fails at once if this object has been removed from its document, rather than reading a
      // detached store.
      check_orphaned();
      SimpleValue target = null;
      // Index 0 selects the first name child; every accessor here ignores any later ones.
      target = (SimpleValue) get_store().find_element_user(NAME, 0);
      if (target == null) {
        // Null means the element is absent, which callers can tell apart from an empty string.
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "name" element
   */
  public XmlString xgetName() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NAME, 0);
      // This is the live child object, not a copy, so changes made through it go straight into the
      // document; null when absent.
      return target;
    }
  }
  
  /**
   * Sets the "name" element
   */
  public void setName(String name) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Looking up before adding means repeated calls rewrite the same element instead of
      // appending another name.
      target = (SimpleValue) get_store().find_element_user(NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(NAME);
      }
      target.setStringValue(name);
    }
  }
  
  /**
   * Sets (as xml) the "name" element
   */
  public void xsetName(XmlString name) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NAME, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(NAME);
      }
      // set copies the argument's value into this document's element; the passed XmlString stays
      // separate.
      target.set(name);
    }
  }
  
  /**
   * Gets the "value" element
   */
  public String getValue() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(VALUE, 0);
      // Same first-match rule as name: a missing value child gives null.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "value" element
   */
  public XmlString xgetValue() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(VALUE, 0);
      return target;
    }
  }
  
  /**
   * Sets the "value" element
   */
  public void setValue(String value) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Example: on an empty keyValue, the first setValue adds a value child, and a second call
      // finds it at index 0 and overwrites it, leaving one.
      target = (SimpleValue) get_store().find_element_user(VALUE, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(VALUE);
      }
      target.setStringValue(value);
    }
  }
  
  /**
   * Sets (as xml) the "value" element
   */
  public void xsetValue(XmlString value) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(VALUE, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(VALUE);
      }
      target.set(value);
    }
  }
  
  /**
   * Gets the "type" element
   */
  public String getType() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TYPE, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "type" element
   */
  public XmlString xgetType() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(TYPE, 0);
      return target;
    }
  }
  
  /**
   * Sets the "type" element
   */
  public void setType(String type) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TYPE, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(TYPE);
      }
      target.setStringValue(type);
    }
  }
  
  /**
   * Sets (as xml) the "type" element
   */
  public void xsetType(XmlString type) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(TYPE, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(TYPE);
      }
      // Copies into the existing or newly appended type child.
      target.set(type);
    }
  }
  
  /**
   * Gets the "description" element
   */
  public String getDescription() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(DESCRIPTION, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "description" element
   */
  public XmlString xgetDescription() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(DESCRIPTION, 0);
      return target;
    }
  }
  
  /**
   * True if has "description" element
   */
  public boolean isSetDescription() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts every description child, so any number above zero reads as set, even though
      // getDescription only returns the first.
      return get_store().count_elements(DESCRIPTION) != 0;
    }
  }
  
  /**
   * Sets the "description" element
   */
  public void setDescription(String description) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(DESCRIPTION, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(DESCRIPTION);
      }
      target.setStringValue(description);
    }
  }
  
  /**
   * Sets (as xml) the "description" element
   */
  public void xsetDescription(XmlString description) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(DESCRIPTION, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(DESCRIPTION);
      }
      target.set(description);
    }
  }
  
  /**
   * Unsets the "description" element
   */
  public void unsetDescription() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the first description; if a document holds two, isSetDescription still
      // returns true after one call.
      get_store().remove_element(DESCRIPTION, 0);
    }
  }
}
