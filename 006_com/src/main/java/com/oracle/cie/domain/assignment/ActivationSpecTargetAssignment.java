/*
 * Targets activation specs through the shared JMS config-group assignment, using the
 * activation-spec target tree definition.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

public class ActivationSpecTargetAssignment extends WasJmsConfigGroupsAssignment {
  public ActivationSpecTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.ACTIVATION_SPEC_TARGET);
  }
}
