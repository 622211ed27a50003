/*
 * Wraps a document whose root element is system-password-validator, in the password-validator
 * provider namespace rather than the domain namespace. It offers one getter for the root, a setter
 * that delegates to an inherited helper, and a method that appends a new empty root for the caller
 * to fill.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.SystemPasswordValidatorDocument;
import com.oracle.cie.domain.xml.configxb.SystemPasswordValidatorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SystemPasswordValidatorDocumentImpl extends XmlComplexContentImpl implements SystemPasswordValidatorDocument {
  private static final long serialVersionUID = 1L;
  
  public SystemPasswordValidatorDocumentImpl(SchemaType sType) {
    super(sType);
  }
  
  private static final QName SYSTEMPASSWORDVALIDATOR$0 = 
    new QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "system-password-validator");
  
  
  /**
   * Gets the "system-password-validator" element
   */
  public SystemPasswordValidatorType getSystemPasswordValidator() {
    synchronized (monitor()) {
      check_orphaned();
      SystemPasswordValidatorType target = null;
      // Reads the first root element found; null when the document has none yet.
      target = (SystemPasswordValidatorType) get_store().find_element_user(SYSTEMPASSWORDVALIDATOR$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "system-password-validator" element
   */
  public void setSystemPasswordValidator(SystemPasswordValidatorType systemPasswordValidator) {
    // Delegates the replace-or-create step for index 0 to the inherited helper, which does its own
    // locking instead of using the monitor block seen in the other methods.
    generatedSetterHelperImpl(systemPasswordValidator, SYSTEMPASSWORDVALIDATOR$0, 0, (short) 1);
  }
  
  /**
   * Appends and returns a new empty "system-password-validator" element
   */
  public SystemPasswordValidatorType addNewSystemPasswordValidator() {
    synchronized (monitor()) {
      check_orphaned();
      SystemPasswordValidatorType target = null;
      // Each call appends another element, while the getter only ever reads the first one.
      target = (SystemPasswordValidatorType) get_store().add_element_user(SYSTEMPASSWORDVALIDATOR$0);
      return target;
    }
  }
}
