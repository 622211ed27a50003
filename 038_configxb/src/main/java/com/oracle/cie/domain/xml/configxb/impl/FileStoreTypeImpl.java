/*
 * Reads and writes four child elements of a file store entry, "target", "deployment-order",
 * "logical-name" and "xa-resource-name", alongside what GenericFileStoreTypeImpl already provides.
 * Every accessor locks the XMLBeans monitor, checks that this object is still attached, then works
 * on the first child with the matching name in the backing store, creating it when a setter needs
 * it. The three string elements also support xsi:nil through isNil and setNil accessors, so each
 * can be absent, nil, or hold a value. "deployment-order" is an int, and its typed holder is
 * DeploymentOrderImpl.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML file-storeType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class FileStoreTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.GenericFileStoreTypeImpl implements com.oracle.cie.domain.xml.configxb.FileStoreType {
  private static final long serialVersionUID = 1L;
  
  public FileStoreTypeImpl(final SchemaType sType) {
    super(sType);
  }
  
  /**
   * Element "target" of this entry; not to be confused with the local variable named target that
   * every accessor uses for the looked-up store element.
   */
  private static final QName TARGET_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "target");
  private static final QName DEPLOYMENTORDER_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "deployment-order");
  private static final QName LOGICALNAME_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "logical-name");
  /**
   * The four names differ, so each group of accessors edits only its own element.
   */
  private static final QName XARESOURCENAME_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "xa-resource-name");
  
  
  /**
   * Gets the "target" element
   *
   */
  public java.lang.String getTarget() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(TARGET_QNAME, 0);
      // An absent "target" reads as null.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "target" element
   *
   */
  public org.apache.xmlbeans.XmlString xgetTarget() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET_QNAME, 0);
      // Returns the live element owned by this store, or null when absent.
      return target;
    }
  }

  /**
   * True if has nil value "target" element
   *
   */
  public boolean isNilTarget() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET_QNAME, 0);
      // An absent element reports false, so false means either no element or a non-nil one;
      // isSetTarget separates those cases.
      if (target == null) return false;
      return target.isNil();
    }
  }

  public boolean isSetTarget() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(TARGET_QNAME) != 0;
    }
  }
  
  /**
   * The parameter is named targetValue because the local variable target already holds the store
   * element.
   */
  public void setTarget(java.lang.String targetValue) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(TARGET_QNAME, 0);
      if (target == null) {
        // Appended only when missing, so repeated calls keep one "target" child and overwrite its
        // text.
        target = (SimpleValue)get_store().add_element_user(TARGET_QNAME);
      }

      target.setStringValue(targetValue);
    }
  }
  
  /**
   * Sets (as xml) the "target" element
   *
   */
  public void xsetTarget(org.apache.xmlbeans.XmlString targetValue) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TARGET_QNAME);
      }
      // The given XmlString is not attached itself; the stored element receives its value.
      target.set(targetValue);
    }
  }
  
  /**
   * Nils the "target" element
   *
   */
  public void setNilTarget() {
    // Creates the element if needed and then marks it nil, so afterwards isSetTarget and
    // isNilTarget both return true.
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TARGET_QNAME);
      }
      target.setNil();
    }
  }

  /**
   * Removes the first "target" child, which also clears any nil mark, since that mark lives on the
   * element.
   */
  public void unsetTarget() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(TARGET_QNAME, 0);
    }
  }


        
  /**
   * Gets the "deployment-order" element
   *
   */
  public int getDeploymentOrder() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DEPLOYMENTORDER_QNAME, 0);
      // An absent "deployment-order" reads as 0, indistinguishable here from an explicit 0;
      // isSetDeploymentOrder tells them apart.
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "deployment-order" element
   *
   */
  public com.oracle.cie.domain.xml.configxb.FileStoreType.DeploymentOrder xgetDeploymentOrder() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileStoreType.DeploymentOrder target = null;
      target = (com.oracle.cie.domain.xml.configxb.FileStoreType.DeploymentOrder)get_store().find_element_user(DEPLOYMENTORDER_QNAME, 0);
      // Returns the typed holder, or null when absent, unlike the int getter's 0.
      return target;
    }
  }

  /**
   * Presence by name only, whatever the stored number.
   */
  public boolean isSetDeploymentOrder() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(DEPLOYMENTORDER_QNAME) != 0;
    }
  }
  
  /**
   * Example: with no element present, setDeploymentOrder(100) appends one holding 100;
   * setDeploymentOrder(200) then rewrites that same element.
   */
  public void setDeploymentOrder(int deploymentOrder) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DEPLOYMENTORDER_QNAME, 0);
      if (target == null) {
        // Lookup and append share the monitor, so concurrent setters cannot each add a copy.
        target = (SimpleValue)get_store().add_element_user(DEPLOYMENTORDER_QNAME);
      }

      target.setIntValue(deploymentOrder);
    }
  }
  
  /**
   * Sets (as xml) the "deployment-order" element
   *
   */
  public void xsetDeploymentOrder(com.oracle.cie.domain.xml.configxb.FileStoreType.DeploymentOrder deploymentOrder)
  {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileStoreType.DeploymentOrder target = null;
      target = (com.oracle.cie.domain.xml.configxb.FileStoreType.DeploymentOrder)get_store().find_element_user(DEPLOYMENTORDER_QNAME, 0);
      if (target == null) {
        target = (com.oracle.cie.domain.xml.configxb.FileStoreType.DeploymentOrder)get_store().add_element_user(DEPLOYMENTORDER_QNAME);
      }

      // Writes the holder's value into the element owned by this store.
      target.set(deploymentOrder);
    }
  }

  /**
   * Removes only the first "deployment-order" child.
   */
  public void unsetDeploymentOrder() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(DEPLOYMENTORDER_QNAME, 0);
    }
  }


        
  /**
   * Gets the "logical-name" element
   *
   */
  public java.lang.String getLogicalName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(LOGICALNAME_QNAME, 0);
      // Null for an absent element; a present nil element takes the path below.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "logical-name" element
   *
   */
  public org.apache.xmlbeans.XmlString xgetLogicalName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGICALNAME_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has nil value "logical-name" element
   *
   */
  public boolean isNilLogicalName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGICALNAME_QNAME, 0);
      // False when the element is missing, as with isNilTarget.
      if (target == null) return false;
      return target.isNil();
    }
  }

  public boolean isSetLogicalName() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(LOGICALNAME_QNAME) != 0;
    }
  }
  
  /**
   * Reuses the first existing "logical-name" element, or appends one, then replaces its text.
   */
  public void setLogicalName(java.lang.String logicalName) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(LOGICALNAME_QNAME, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(LOGICALNAME_QNAME);
      }

      target.setStringValue(logicalName);
    }
  }
  
  /**
   * Sets (as xml) the "logical-name" element
   *
   */
  public void xsetLogicalName(org.apache.xmlbeans.XmlString logicalName) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGICALNAME_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOGICALNAME_QNAME);
      }
      target.set(logicalName);
    }
  }
  
  /**
   * Nils the "logical-name" element
   *
   */
  public void setNilLogicalName() {
    // Sets the nil mark on an existing or newly appended element; the element stays present.
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGICALNAME_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOGICALNAME_QNAME);
      }
      target.setNil();
    }
  }

  /**
   * Removes the first "logical-name" child along with any nil mark on it.
   */
  public void unsetLogicalName() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(LOGICALNAME_QNAME, 0);
    }
  }


        
  /**
   * Gets the "xa-resource-name" element
   *
   */
  public java.lang.String getXAResourceName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(XARESOURCENAME_QNAME, 0);
      // Absent reads as null, following the same rule as the other string elements.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "xa-resource-name" element
   *
   */
  public org.apache.xmlbeans.XmlString xgetXAResourceName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XARESOURCENAME_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has nil value "xa-resource-name" element
   *
   */
  public boolean isNilXAResourceName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XARESOURCENAME_QNAME, 0);
      // Missing element reports false rather than failing.
      if (target == null) return false;
      return target.isNil();
    }
  }

  public boolean isSetXAResourceName() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(XARESOURCENAME_QNAME) != 0;
    }
  }
  
  /**
   * Find-or-append under the monitor, then the text is replaced.
   */
  public void setXAResourceName(java.lang.String xaResourceName) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(XARESOURCENAME_QNAME, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(XARESOURCENAME_QNAME);
      }

      target.setStringValue(xaResourceName);
    }
  }
  
  /**
   * Sets (as xml) the "xa-resource-name" element
   *
   */
  public void xsetXAResourceName(org.apache.xmlbeans.XmlString xaResourceName) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XARESOURCENAME_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(XARESOURCENAME_QNAME);
      }
      target.set(xaResourceName);
    }
  }
  
  /**
   * Nils the "xa-resource-name" element
   *
   */
  public void setNilXAResourceName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Looks up the element first so an existing one is marked nil instead of a second being
      // added.
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XARESOURCENAME_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(XARESOURCENAME_QNAME);
      }
      target.setNil();
    }
  }

  /**
   * Removes only the first "xa-resource-name" child.
   */
  public void unsetXAResourceName() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(XARESOURCENAME_QNAME, 0);
    }
  }


    
  /**
   * An XML deployment-order(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.FileStoreType$DeploymentOrder.
   */
  public static class DeploymentOrderImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.FileStoreType.DeploymentOrder {
    private static final long serialVersionUID = 1L;
    
    public DeploymentOrderImpl(SchemaType sType) {
      // false marks the holder as simple content rather than a complex type.
      super(sType, false);
    }
    
    protected DeploymentOrderImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }

}
