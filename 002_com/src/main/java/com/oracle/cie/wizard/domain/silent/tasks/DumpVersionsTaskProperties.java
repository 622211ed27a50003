/*
 * Setter contract for the version dump task's vendor and name filters, change-ID attribute and
 * helper class.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface DumpVersionsTaskProperties {
  void setVendors(String vendors);
  void setNameAttrib(String nameAttrib);
  void setNames(String names);
  void setChangeIdAttrib(String changeIdAttrib);
  void setHelperClass(String helperClass);
}
