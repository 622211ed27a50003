/*
 * Edge type of the template dependency graph, holding a source vertex, a destination vertex and an
 * EKey. A single shared factory builds TEdge instances for graph code that creates edges through
 * EdgeFactory.
 */
package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.domain.template.dependency.graph.DefaultEdge;
import com.oracle.cie.domain.template.dependency.graph.EdgeFactory;

class TEdge extends DefaultEdge<TVertex, EKey> {

    /**
     * The factory has no fields, so one static instance serves every caller.
     */
    private static EdgeFactory<EKey, TVertex, TEdge> factory = new TEdgeFactory();

    public static EdgeFactory<EKey, TVertex, TEdge> getFactory() {
        return factory;
    }

    public TEdge(TVertex source, TVertex dest, EKey key) {
        super(source, dest, key);
    }

    private static class TEdgeFactory implements EdgeFactory<EKey, TVertex, TEdge> {
        public TEdge createEdge(TVertex source, TVertex dest, EKey key) {
            return new TEdge(source, dest, key);
        }
    }
}
