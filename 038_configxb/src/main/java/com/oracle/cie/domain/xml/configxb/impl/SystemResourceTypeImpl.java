/*
 * Adds one optional string element, descriptor-file-name, to the deployment fields inherited from
 * BasicDeploymentTypeImpl. Each accessor locks the monitor, checks the object is still attached,
 * then finds the first matching child in the store. Setters find or append that child, nil and
 * unset change whether it is present or empty, and isSet and isNil report those two states
 * separately.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.SystemResourceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class SystemResourceTypeImpl extends BasicDeploymentTypeImpl implements SystemResourceType {
  private static final long serialVersionUID = 1L;
  
  public SystemResourceTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  /**
   * Qualified name in the domain namespace that every method below uses to find the descriptor
   * file name child.
   */
  private static final QName DESCRIPTORFILENAME$0 = 
    new QName("http://xmlns.oracle.com/weblogic/domain", "descriptor-file-name");
  
  
  /**
   * Gets the "descriptor-file-name" element
   */
  public java.lang.String getDescriptorFileName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(DESCRIPTORFILENAME$0, 0);
      // Absent gives null; use isSetDescriptorFileName to tell absence apart from other null
      // results.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "descriptor-file-name" element
   */
  public org.apache.xmlbeans.XmlString xgetDescriptorFileName() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(DESCRIPTORFILENAME$0, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "descriptor-file-name" element
   */
  public boolean isNilDescriptorFileName() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(DESCRIPTORFILENAME$0, 0);
      // No element means not nil, so both this method and isSetDescriptorFileName return false for
      // a fresh object.
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "descriptor-file-name" element
   */
  public boolean isSetDescriptorFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // A nil element still counts as set, since only the number of matching elements is checked.
      return get_store().count_elements(DESCRIPTORFILENAME$0) != 0;
    }
  }
  
  /**
   * Sets the "descriptor-file-name" element
   */
  public void setDescriptorFileName(java.lang.String descriptorFileName) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(DESCRIPTORFILENAME$0, 0);
      // Appends the element only on the first call; later calls overwrite the same element.
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(DESCRIPTORFILENAME$0);
      }
      target.setStringValue(descriptorFileName);
    }
  }
  
  /**
   * Sets (as xml) the "descriptor-file-name" element
   */
  public void xsetDescriptorFileName(org.apache.xmlbeans.XmlString descriptorFileName) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(DESCRIPTORFILENAME$0, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(DESCRIPTORFILENAME$0);
      }
      // Copies the given XmlString's value into the element instead of inserting that object.
      target.set(descriptorFileName);
    }
  }
  
  /**
   * Nils the "descriptor-file-name" element
   */
  public void setNilDescriptorFileName() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(DESCRIPTORFILENAME$0, 0);
      // Nilling creates a missing element, so isSetDescriptorFileName is true afterwards.
      if (target == null) {
        target = (XmlString) get_store().add_element_user(DESCRIPTORFILENAME$0);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "descriptor-file-name" element
   */
  public void unsetDescriptorFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first descriptor-file-name element, after which getDescriptorFileName returns
      // null again.
      get_store().remove_element(DESCRIPTORFILENAME$0, 0);
    }
  }
}
