/*
 * Defines the edge type that joins two TVertex ends under an EKey, plus one shared factory so
 * generic graph code can build these edges.
 */
package com.oracle.cie.dependency;

import com.oracle.cie.dependency.graph.DefaultEdge;
import com.oracle.cie.dependency.graph.EdgeFactory;

/**
 * An edge of a selection graph, keyed by an {@link EKey}.
 */
public class TEdge extends DefaultEdge<TVertex, EKey>
{
    /**
     * The anonymous factory holds no state, so this single instance serves every caller and
     * getFactory returns the same object each time.
     */
    private static final EdgeFactory<EKey, TVertex, TEdge> _factory = new EdgeFactory<EKey, TVertex, TEdge>()
    {
        public TEdge createEdge(TVertex source, TVertex dest, EKey key)
        {
            return new TEdge(source, dest, key);
        }
    };

    public static EdgeFactory<EKey, TVertex, TEdge> getFactory()
    {
        return _factory;
    }

    public TEdge(TVertex source, TVertex dest, EKey key)
    {
        super(source, dest, key);
    }
}
