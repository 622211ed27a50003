/*
 * Stores vertices in insertion order, keyed by their key object, and each vertex owns the list of
 * vertices its edges reach; an undirected graph records every edge at both ends.
 */
package com.oracle.cie.common.comdev;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A graph that keeps, for each vertex, the list of vertices its edges lead to.
 */
public class AdjacencyListGraph implements Graph {

    private final boolean _directed;
    private final Map<Object, ListVertex> _vertices = new LinkedHashMap<Object, ListVertex>();

    /** @param directed whether edges go one way only */
    public AdjacencyListGraph(boolean directed) {
        _directed = directed;
    }

    public boolean isDirected() {
        return _directed;
    }

    public Vertex getVertex(Object key) {
        return _vertices.get(key);
    }

    public Vertex insertVertex(Object key) {
        ListVertex v = new ListVertex(key);
        // Inserting a key that is already present replaces its vertex in the map, and edges held
        // by or pointing to the old vertex object stay with that object.
        _vertices.put(key, v);
        return v;
    }

    /**
     * Both vertices must be ListVertex objects from this class because they are cast; the edge key
     * is not stored, and a repeated edge is kept as a duplicate entry.
     */
    public void insertDirectedEdge(Vertex from, Vertex to, Object edgeKey) {
        ((ListVertex) from)._out.add(to);
        // The reverse entry makes the edge visible from both ends, so in an undirected graph an
        // edge from a vertex to itself appears twice in its list.
        if (!_directed) {
            ((ListVertex) to)._out.add(from);
        }
    }

    public Iterator<Vertex> getOutgoingVertices(Vertex v) {
        // A copy is iterated, so edges added while a caller walks the result do not disturb the
        // iteration.
        return new ArrayList<Vertex>(((ListVertex) v)._out).iterator();
    }

    private static class ListVertex implements Vertex {

        private final Object _key;
        private final List<Vertex> _out = new ArrayList<Vertex>();

        ListVertex(Object key) {
            _key = key;
        }

        public Object getKey() {
            return _key;
        }

        @Override
        public String toString() {
            return String.valueOf(_key);
        }
    }
}
