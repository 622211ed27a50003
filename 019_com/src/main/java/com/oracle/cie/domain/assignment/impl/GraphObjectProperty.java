package com.oracle.cie.domain.assignment.impl;

/**
 * A value that a plugin keeps on a vertex or edge of the assignment graph; copied with the graph.
 */
public interface GraphObjectProperty {

    GraphObjectProperty createClone();
}
