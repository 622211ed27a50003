/*
 * Targets JMS queues through the shared JMS config-group assignment with the queue target tree
 * definition.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

public class QueueTargetAssignment extends WasJmsConfigGroupsAssignment {
  public QueueTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.QUEUE_TARGET);
  }
}
