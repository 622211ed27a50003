package com.oracle.cie.dependency;

import com.oracle.cie.dependency.graph.DefaultVertex;
import com.oracle.cie.dependency.graph.VertexFactory;

/**
 * A vertex of a selection graph, keyed by a {@link VKey}.
 */
@SuppressWarnings("rawtypes")
public class TVertex extends DefaultVertex<VKey>
{
    private static final VertexFactory<VKey, TVertex> _factory = new VertexFactory<VKey, TVertex>()
    {
        public TVertex createVertex(VKey key)
        {
            return new TVertex(key);
        }
    };

    public static VertexFactory<VKey, TVertex> getFactory()
    {
        return _factory;
    }

    public TVertex(VKey key)
    {
        super(key);
    }

    /**
     * @return the key, typed by the class of the items of the graph.
     */
    @SuppressWarnings("unchecked")
    public <T> VKey<T> getKey(Class<T> itemClass)
    {
        return (VKey<T>) getKey();
    }
}
