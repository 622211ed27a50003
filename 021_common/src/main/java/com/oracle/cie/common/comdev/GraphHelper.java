package com.oracle.cie.common.comdev;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Algorithms over {@link Graph}s.
 */
public class GraphHelper {

    private GraphHelper() {
    }

    /**
     * The vertices reachable from the start vertex (the start included, first), each before the
     * vertices its edges lead to; null when they hold a cycle.
     */
    public static LinkedList<Vertex> getTopologicalSort(Graph graph, Vertex start) {
        LinkedList<Vertex> sorted = new LinkedList<Vertex>();
        if (!visit(graph, start, new HashSet<Vertex>(), new HashSet<Vertex>(), sorted)) {
            return null;
        }
        return sorted;
    }

    private static boolean visit(Graph graph, Vertex v, Set<Vertex> done, Set<Vertex> onPath, LinkedList<Vertex> sorted) {
        if (done.contains(v)) {
            return true;
        }
        if (!onPath.add(v)) {
            return false;
        }
        for (Iterator<Vertex> it = graph.getOutgoingVertices(v); it.hasNext();) {
            if (!visit(graph, it.next(), done, onPath, sorted)) {
                return false;
            }
        }
        onPath.remove(v);
        done.add(v);
        sorted.addFirst(v);
        return true;
    }
}
