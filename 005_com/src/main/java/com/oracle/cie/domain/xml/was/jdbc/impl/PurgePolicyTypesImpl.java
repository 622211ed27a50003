/*
 * Holds a string-enumeration value of the given schema type; storage and lookup come from
 * JavaStringEnumerationHolderEx. The public constructor passes false as the flag, and the
 * protected one lets subclasses choose it.
 */
package com.oracle.cie.domain.xml.was.jdbc.impl;

import com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class PurgePolicyTypesImpl extends JavaStringEnumerationHolderEx implements PurgePolicyTypes {
  private static final long serialVersionUID = 1L;
  
  public PurgePolicyTypesImpl(SchemaType sType) {
    super(sType, false);
  }
  
  protected PurgePolicyTypesImpl(SchemaType sType, boolean b) {
    super(sType, b);
  }
}
