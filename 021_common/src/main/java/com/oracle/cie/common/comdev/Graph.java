package com.oracle.cie.common.comdev;

import java.util.Iterator;

/**
 * A graph of keyed vertices (see {@link AdjacencyListGraph}).
 */
public interface Graph {

    /** The vertex of a key (keys match by equals), or null. */
    Vertex getVertex(Object key);

    /** Adds a vertex for the key. */
    Vertex insertVertex(Object key);

    /** Adds an edge from one vertex to another (both ways in an undirected graph). */
    void insertDirectedEdge(Vertex from, Vertex to, Object edgeKey);

    /** The vertices that the vertex's edges lead to, in the order the edges were added. */
    Iterator<Vertex> getOutgoingVertices(Vertex v);
}
