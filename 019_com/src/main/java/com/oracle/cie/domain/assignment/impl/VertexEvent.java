/*
 * Carries the vertices of one graph change, with the object that raised it as the event source;
 * toString lists them for logging.
 */
package com.oracle.cie.domain.assignment.impl;

import java.util.Arrays;
import java.util.EventObject;

/** Vertices added, removed or renamed in the assignment graph. */
public class VertexEvent extends EventObject {

    private final Vertex[] _vertexes;

    public VertexEvent(Object source, Vertex[] vertexes) {
        super(source);
        _vertexes = vertexes;
    }

    public Vertex[] getVertexes() {
        return _vertexes;
    }

    public String toString() {
        return "VertexEvent" + Arrays.toString(_vertexes);
    }
}
