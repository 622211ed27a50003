/*
 * Targets JMS connection factories through the shared JMS config-group assignment with the
 * connection-factory tree definition.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

public class ConnectionFactoryTargetAssignment extends WasJmsConfigGroupsAssignment {
  public ConnectionFactoryTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.CONNECTION_FACTORY_TARGET);
  }
}
