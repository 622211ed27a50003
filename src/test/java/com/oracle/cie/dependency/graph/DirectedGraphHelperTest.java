/*
 * Builds a graph with edges from domain to base and to ext, and runs a breadth-first edge
 * traversal from domain. It checks that the visitor sees each vertex once in order and that postOp
 * runs once, after all the visits.
 */
package com.oracle.cie.dependency.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The graph traversals and the visitor calls they make. */
public class DirectedGraphHelperTest {

    /** A breadth-first traversal ends once, after every reached vertex is visited. */
    @Test
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void breadthFirstTraversalEndsOnceAfterAllVertices() {
        // The factories are passed through raw casts, which is why the method suppresses unchecked
        // and raw warnings.
        DirectedGraph<String, DefaultVertex<String>, String, DefaultEdge<DefaultVertex<String>, String>> graph =
            new DirectedGraph<String, DefaultVertex<String>, String, DefaultEdge<DefaultVertex<String>, String>>(
                (VertexFactory) new DefaultVertex.DefaultVertexFactory(), (EdgeFactory) new DefaultEdge.DefaultEdgeFactory());
        DefaultVertex<String> domain = graph.insertVertex("domain");
        graph.insertDirectedEdge(domain, graph.insertVertex("base"), "domain-base");
        graph.insertDirectedEdge(domain, graph.insertVertex("ext"), "domain-ext");
        final List<String> visited = new ArrayList<String>();
        final List<Integer> ends = new ArrayList<Integer>();
        DirectedGraphHelper.breadthFirstEdgeTraversal(graph, new VisitorAdaptor() {
            public boolean visit(DirectedEdge e, Vertex v) {
                visited.add((String) v.getKey());
                return true;
            }

            // Records how many vertices were visited when postOp runs; the single value 3 means
            // one call, after all visits.
            public void postOp(DirectedGraph g) {
                ends.add(visited.size());
            }
        }, domain, true);
        // The start vertex comes first, then its targets in the order their edges were inserted.
        assertEquals(List.of("domain", "base", "ext"), visited);
        assertEquals(List.of(3), ends);
    }
}
