/*
 * Reads and writes the "path" child element of a file T3 entry, alongside what DeploymentTypeImpl
 * already provides. Each accessor locks the XMLBeans monitor, checks that this object is still
 * attached, then works on the first "path" child in the backing store, appending it when a setter
 * finds none. The element can be absent, nil, or hold a string, and the get, isNil and isSet
 * accessors together tell those three states apart.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML file-t3Type(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class FileT3TypeImpl extends com.oracle.cie.domain.xml.configxb.impl.DeploymentTypeImpl implements com.oracle.cie.domain.xml.configxb.FileT3Type {
  private static final long serialVersionUID = 1L;
  
  public FileT3TypeImpl(final SchemaType sType) {
    super(sType);
  }
  
  /**
   * Only children with this namespace and local name are seen by the accessors below.
   */
  private static final QName PATH_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "path");
  
  
  /**
   * Gets the "path" element
   *
   */
  public java.lang.String getPath() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PATH_QNAME, 0);
      // An absent "path" reads as null.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "path" element
   *
   */
  public org.apache.xmlbeans.XmlString xgetPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has nil value "path" element
   *
   */
  public boolean isNilPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH_QNAME, 0);
      // A missing element reports false, so false does not imply the element exists; use isSetPath
      // for that.
      if (target == null) return false;
      return target.isNil();
    }
  }

  /**
   * Presence by name only, true even when the element is nil.
   */
  public boolean isSetPath() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(PATH_QNAME) != 0;
    }
  }
  
  /**
   * Repeated calls overwrite the same first element instead of adding more.
   */
  public void setPath(java.lang.String path) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PATH_QNAME, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(PATH_QNAME);
      }

      target.setStringValue(path);
    }
  }
  
  /**
   * Sets (as xml) the "path" element
   *
   */
  public void xsetPath(org.apache.xmlbeans.XmlString path) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PATH_QNAME);
      }
      // The stored element receives the given XmlString's value; the argument is not attached
      // itself.
      target.set(path);
    }
  }
  
  /**
   * Nils the "path" element
   *
   */
  public void setNilPath() {
    // The element is created if missing, so afterwards isSetPath and isNilPath both return true.
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PATH_QNAME);
      }
      target.setNil();
    }
  }

  /**
   * Removes the first "path" child and with it any nil mark.
   */
  public void unsetPath() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(PATH_QNAME, 0);
    }
  }

}
