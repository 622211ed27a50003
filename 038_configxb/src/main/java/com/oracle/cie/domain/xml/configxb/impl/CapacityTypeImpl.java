/*
 * Maps the capacity element of the domain schema, adding one optional int child, count, to the
 * inherited deployment binding. Each accessor locks monitor(), calls check_orphaned(), and then
 * reads or writes the first count element in the backing store. Setters overwrite that element or
 * append one when none exists.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CapacityType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML capacity.
 *
 * This is a complex type.
 */
public class CapacityTypeImpl extends DeploymentTypeImpl implements CapacityType {
  private static final long serialVersionUID = 1L;
  
  public CapacityTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  /**
   * Qualified name of the count child, in the same namespace as the other domain elements.
   */
  private static final QName COUNT_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "count");
  
  /**
   * Gets the "count" element
   */
  public int getCount() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNT_QNAME, 0);
      // An absent count returns 0, the same as a stored 0, so isSetCount is needed to tell them
      // apart.
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "count" element
   */
  public org.apache.xmlbeans.XmlInt xgetCount() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlInt target = null;
      target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(COUNT_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if has "count" element
   */
  public boolean isSetCount() {
    synchronized (monitor()) {
      check_orphaned();
      // True when at least one count child exists, even though only the first is ever read.
      return get_store().count_elements(COUNT_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "count" element
   */
  public void setCount(int count) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNT_QNAME, 0);
      // Appends a count element only when none exists, so repeated setCount calls overwrite one
      // element.
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNT_QNAME);
      }
      target.setIntValue(count);
    }
  }
  
  /**
   * Sets (as xml) the "count" element
   */
  public void xsetCount(org.apache.xmlbeans.XmlInt count) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlInt target = null;
      target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(COUNT_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(COUNT_QNAME);
      }
      target.set(count);
    }
  }
  
  /**
   * Unsets the "count" element
   */
  public void unsetCount() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first count child. getCount then returns 0 unless another count follows.
      get_store().remove_element(COUNT_QNAME, 0);
    }
  }
}
