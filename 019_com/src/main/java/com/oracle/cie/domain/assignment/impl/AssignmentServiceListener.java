package com.oracle.cie.domain.assignment.impl;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.List;
import java.util.Map;

/**
 * Told about the steps of the assignment service. The methods that return a boolean return true
 * when the listener changed assignments (so the service binds again).
 */
public interface AssignmentServiceListener {

    void assignmentServiceConstructed(AssignmentServiceEvent assignmentServiceEvent);

    void domainInitialized(AssignmentServiceEvent assignmentServiceEvent);

    void domainReinitialized(AssignmentServiceEvent assignmentServiceEvent);

    boolean domainUpdated(AssignmentServiceEvent assignmentServiceEvent, HTableEditOperation operation,
                          List<ConfigAspect[]> added, Map<ConfigAspect[], ConfigAspect[]> cloned,
                          List<ConfigAspect[]> removed);

    void externalAssignmentEventReceived(ExternalAssignmentEvent event);

    boolean committed(AssignmentServiceEvent event);

    boolean rolledback(AssignmentServiceEvent event);

    void adminServerChanged(AssignmentServiceEvent assignmentServiceEvent, ConfigAspect oldAdminServer,
                            ConfigAspect newAdminServer);
}
