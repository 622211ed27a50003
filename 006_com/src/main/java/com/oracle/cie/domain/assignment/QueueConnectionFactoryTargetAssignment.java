/*
 * Targets queue connection factories through the shared JMS config-group assignment with their own
 * target tree definition.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

public class QueueConnectionFactoryTargetAssignment extends WasJmsConfigGroupsAssignment {

  public QueueConnectionFactoryTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.QUEUE_CONNECTION_FACTORY_TARGET);
  }
}
