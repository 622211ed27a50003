package com.oracle.cie.domain.assignment.impl;

import java.util.Arrays;
import java.util.EventObject;

/** Edges added, removed or changed, in the pending graph or on commit. */
public class EdgeEvent extends EventObject {

    private final Edge[] _edges;
    private final boolean _commited;

    public EdgeEvent(Object source, Edge[] edges, boolean commited) {
        super(source);
        _edges = edges;
        _commited = commited;
    }

    public Edge[] getEdges() {
        return _edges;
    }

    /** Whether the change is being committed (rather than made in the pending graph). */
    public boolean isCommited() {
        return _commited;
    }

    public String toString() {
        return "EdgeEvent" + Arrays.toString(_edges) + (_commited ? " committed" : "");
    }
}
