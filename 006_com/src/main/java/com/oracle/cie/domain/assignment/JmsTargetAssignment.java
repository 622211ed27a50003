/*
 * Merges six JMS target assignments (connection factories, queue and topic connection factories,
 * queues, topics and activation specs) into one JMS target assignment.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.event.assignment.DistributedDeploymentAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

public class JmsTargetAssignment extends MergedAssignment 
  
{
  
  public JmsTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.JMS_TARGET, 
          new String[][] 
          {WasAssignmentTreeDefinition.CONNECTION_FACTORY_TARGET, WasAssignmentTreeDefinition.QUEUE_CONNECTION_FACTORY_TARGET, 
           WasAssignmentTreeDefinition.TOPIC_CONNECTION_FACTORY_TARGET, WasAssignmentTreeDefinition.QUEUE_TARGET, 
           WasAssignmentTreeDefinition.TOPIC_TARGET, WasAssignmentTreeDefinition.ACTIVATION_SPEC_TARGET});
  }
  
  @Override
  protected Collection<VetoableChangeListener> createListeners() {
    ArrayList<VetoableChangeListener> listeners = new ArrayList<VetoableChangeListener>();
    listeners.add(new DistributedDeploymentAssignmentListener(this));
    return listeners;
  }
}
