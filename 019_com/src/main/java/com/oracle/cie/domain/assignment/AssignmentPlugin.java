package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.assignment.impl.AssignmentServiceInternal;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceListener;
import com.oracle.cie.domain.assignment.impl.EdgeEventListener;
import com.oracle.cie.domain.assignment.impl.VertexEventListener;

/**
 * A plugin of the assignment service: it registers with the service (as a listener of its steps,
 * edges and vertices) and makes assignments of its own.
 */
public interface AssignmentPlugin extends AssignmentServiceListener, EdgeEventListener, VertexEventListener {

    /**
     * @param scope the scope the plugin is registered for
     */
    void register(AssignmentServiceInternal service, String scope) throws AssignmentServiceException;

    /** The plugin's name, also the owner name of the assignments it makes. */
    String getName();
}
