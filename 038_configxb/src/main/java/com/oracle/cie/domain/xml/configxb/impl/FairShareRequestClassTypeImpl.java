/*
 * Reads and writes the single "fair-share" child element of a fair-share request class entry,
 * alongside what DeploymentTypeImpl already provides. Each accessor locks the XMLBeans monitor,
 * checks that this object is still attached to its document, then looks up the first "fair-share"
 * child in the backing store. Setters create that child when it is missing. The plain accessors
 * convert through SimpleValue, while the x-variants pass the schema-typed FairShare holder, which
 * FairShareImpl implements as an int value governed by its schema type.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML fair-share-request-classType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class FairShareRequestClassTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.DeploymentTypeImpl implements com.oracle.cie.domain.xml.configxb.FairShareRequestClassType {
  private static final long serialVersionUID = 1L;
  
  public FairShareRequestClassTypeImpl(final SchemaType sType) {
    super(sType);
  }
  
  /**
   * Every store lookup in this class matches on this namespace and local name, so a child spelled
   * differently or in another namespace is invisible to all accessors here.
   */
  private static final QName FAIRSHARE_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "fair-share");
  
  
  /**
   * Gets the "fair-share" element
   *
   */
  public int getFairShare() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(FAIRSHARE_QNAME, 0);
      // A missing element reads as 0, so a stored 0 and an absent element look the same to
      // callers; use isSetFairShare to tell them apart.
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "fair-share" element
   *
   */
  public com.oracle.cie.domain.xml.configxb.FairShareRequestClassType.FairShare xgetFairShare() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FairShareRequestClassType.FairShare target = null;
      target = (com.oracle.cie.domain.xml.configxb.FairShareRequestClassType.FairShare)get_store().find_element_user(FAIRSHARE_QNAME, 0);
      return target;
    }
  }

  /**
   * Counts children by name only, so an element whose text is 0 still counts as set.
   */
  public boolean isSetFairShare() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(FAIRSHARE_QNAME) != 0;
    }
  }
  
  /**
   * The lookup and the append run under the same lock, so two concurrent setters cannot both find
   * no element and each append one.
   */
  public void setFairShare(int fairShare) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(FAIRSHARE_QNAME, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(FAIRSHARE_QNAME);
      }

      target.setIntValue(fairShare);
    }
  }
  
  /**
   * Sets (as xml) the "fair-share" element
   *
   */
  public void xsetFairShare(com.oracle.cie.domain.xml.configxb.FairShareRequestClassType.FairShare fairShare)
  {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FairShareRequestClassType.FairShare target = null;
      target = (com.oracle.cie.domain.xml.configxb.FairShareRequestClassType.FairShare)get_store().find_element_user(FAIRSHARE_QNAME, 0);
      if (target == null) {
        target = (com.oracle.cie.domain.xml.configxb.FairShareRequestClassType.FairShare)get_store().add_element_user(FAIRSHARE_QNAME);
      }

      // The passed holder is not inserted itself; the element owned by this store receives its
      // value.
      target.set(fairShare);
    }
  }

  /**
   * Removes only the first "fair-share" child found by name.
   */
  public void unsetFairShare() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(FAIRSHARE_QNAME, 0);
    }
  }


    
  /**
   * An XML fair-share(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.FairShareRequestClassType$FairShare.
   */
  public static class FairShareImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.FairShareRequestClassType.FairShare {
    private static final long serialVersionUID = 1L;
    
    public FairShareImpl(SchemaType sType) {
      // false marks this holder as simple content rather than a complex type.
      super(sType, false);
    }
    
    protected FairShareImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }

}
