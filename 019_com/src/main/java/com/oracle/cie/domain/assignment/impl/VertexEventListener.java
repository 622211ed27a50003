package com.oracle.cie.domain.assignment.impl;

/** Told about the vertices of the targeting type it registered for. */
public interface VertexEventListener {

    void vertexAdded(VertexEvent vertexEvent);

    void vertexRemoved(VertexEvent vertexEvent);

    void vertexRenamed(VertexEvent vertexEvent, String oldName, String newName);
}
