/*
 * Targets libraries through the WAS config-group assignment using the library target tree
 * definition.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

public class WasLibraryTargetAssignment extends WasConfigGroupsAssignment {
  
  public WasLibraryTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.LIBRARY_TARGET);
  }
}
