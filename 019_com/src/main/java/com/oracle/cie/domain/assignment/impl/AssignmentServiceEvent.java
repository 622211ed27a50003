package com.oracle.cie.domain.assignment.impl;

import java.util.EventObject;

/** A step of the assignment service's life (constructed, domain initialized, updated, committed, ...). */
public class AssignmentServiceEvent extends EventObject {

    public AssignmentServiceEvent(AssignmentServiceInternal service) {
        super(service);
    }

    public AssignmentServiceInternal getService() {
        return (AssignmentServiceInternal) getSource();
    }
}
