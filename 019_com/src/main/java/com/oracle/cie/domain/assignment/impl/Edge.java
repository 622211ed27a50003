package com.oracle.cie.domain.assignment.impl;

import com.oracle.cie.domain.assignment.AssignmentService;

/**
 * An assignment of the graph: a source vertex assigned (or no longer assigned) to a destination
 * vertex, and the plugin or user that set it.
 */
public class Edge extends GraphObject {

    private final Vertex _source;
    private final Vertex _destination;
    private AssignmentService.EdgeState _edgeState = AssignmentService.EdgeState.ASSIGNED;
    private String _assignmentSetter;

    public Edge(Vertex source, Vertex destination) {
        _source = source;
        _destination = destination;
    }

    public Vertex getSource() {
        return _source;
    }

    public Vertex getDestination() {
        return _destination;
    }

    public AssignmentService.EdgeState getEdgeState() {
        return _edgeState;
    }

    public void setEdgeState(AssignmentService.EdgeState edgeState) {
        _edgeState = edgeState;
    }

    /** The name of the plugin (or user) that made the assignment, or null. */
    public String getAssignmentSetter() {
        return _assignmentSetter;
    }

    public void setAssignmentSetter(String setter) {
        _assignmentSetter = setter;
    }

    public String toString() {
        return _source + "->" + _destination + " (" + _edgeState + ")";
    }
}
