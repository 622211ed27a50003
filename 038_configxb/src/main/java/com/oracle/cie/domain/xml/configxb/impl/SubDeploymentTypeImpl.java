/*
 * Manages a repeating, nestable list of sub-deployment children on top of the target fields
 * inherited from TargetInfoTypeImpl. Each child is itself a SubDeploymentType, so deployments can
 * nest to any depth. Indexed methods lock the monitor and address the i-th child in the store;
 * reads and writes by index throw IndexOutOfBoundsException when no child exists at that position.
 * Insert and add create empty children that the caller then fills in.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.SubDeploymentType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class SubDeploymentTypeImpl extends TargetInfoTypeImpl implements SubDeploymentType {
  private static final long serialVersionUID = 1L;
  
  public SubDeploymentTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  /**
   * The single qualified name shared by every list method; it names the child elements of this
   * list.
   */
  private static final QName SUBDEPLOYMENT$0 = 
    new QName("http://xmlns.oracle.com/weblogic/domain", "sub-deployment");
  
  
  /**
   * Gets array of all "sub-deployment" elements
   */
  public SubDeploymentType[] getSubDeploymentArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // Collects the children in document order, so array position k matches the index used by the
      // indexed methods.
      get_store().find_all_element_users(SUBDEPLOYMENT$0, targetList);
      // An element with no sub-deployment children yields an empty array, not null.
      SubDeploymentType[] result = new SubDeploymentType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * Gets ith "sub-deployment" element
   */
  public SubDeploymentType getSubDeploymentArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SubDeploymentType target = null;
      target = (SubDeploymentType) get_store().find_element_user(SUBDEPLOYMENT$0, i);
      // Unlike the single-element getters, a missing position is reported by throwing: with two
      // children, index 2 throws.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * True if has nil ith "sub-deployment" element
   */
  public boolean isNilSubDeploymentArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SubDeploymentType target = null;
      target = (SubDeploymentType) get_store().find_element_user(SUBDEPLOYMENT$0, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }
  
  /**
   * Returns number of "sub-deployment" element
   */
  public int sizeOfSubDeploymentArray() {
    synchronized (monitor()) {
      check_orphaned();
      // The valid indexes run from 0 to this count minus one.
      return get_store().count_elements(SUBDEPLOYMENT$0);
    }
  }
  
  /**
   * Sets array of all "sub-deployment" element
   */
  public void setSubDeploymentArray(SubDeploymentType[] subDeploymentArray) {
    check_orphaned();
    // Replaces the whole list with the given array through the inherited helper, rather than
    // editing children one at a time.
    arraySetterHelper(subDeploymentArray, SUBDEPLOYMENT$0);
  }
  
  /**
   * Sets ith "sub-deployment" element
   */
  public void setSubDeploymentArray(int i, SubDeploymentType subDeployment) {
    synchronized (monitor()) {
      check_orphaned();
      SubDeploymentType target = null;
      target = (SubDeploymentType) get_store().find_element_user(SUBDEPLOYMENT$0, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      // Copies the argument's content into the existing child at index i; the list length stays
      // the same.
      target.set(subDeployment);
    }
  }
  
  /**
   * Nils the ith "sub-deployment" element
   */
  public void setNilSubDeploymentArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SubDeploymentType target = null;
      target = (SubDeploymentType) get_store().find_element_user(SUBDEPLOYMENT$0, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "sub-deployment" element
   */
  public SubDeploymentType insertNewSubDeployment(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SubDeploymentType target = null;
      // Inserts a new empty child at position i, so the child that was at i and the ones after it
      // move up by one.
      target = (SubDeploymentType) get_store().insert_element_user(SUBDEPLOYMENT$0, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "sub-deployment" element
   */
  public SubDeploymentType addNewSubDeployment() {
    synchronized (monitor()) {
      check_orphaned();
      SubDeploymentType target = null;
      // Appends after the last child; the returned object is the new element, ready for its fields
      // to be set.
      target = (SubDeploymentType) get_store().add_element_user(SUBDEPLOYMENT$0);
      return target;
    }
  }
  
  /**
   * Removes the ith "sub-deployment" element
   */
  public void removeSubDeployment(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Removing a child shifts the later children down by one index.
      get_store().remove_element(SUBDEPLOYMENT$0, i);
    }
  }
}
