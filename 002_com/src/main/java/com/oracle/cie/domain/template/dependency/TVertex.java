/*
 * Wraps a VKey as a graph vertex and exposes one shared static VertexFactory whose createVertex
 * builds a new TVertex for each key it is given, so graph code can create vertices from keys
 * alone.
 */
package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.domain.template.dependency.graph.DefaultVertex;
import com.oracle.cie.domain.template.dependency.graph.VertexFactory;

/**
 * A {@link DefaultVertex} implementation with a {@link VKey} 
 * set as the DefaultVertex's key
 *
 *
 */
class TVertex extends DefaultVertex<VKey> {

  private static VertexFactory<VKey, TVertex> factory = new TVertexFactory();
  public static VertexFactory<VKey, TVertex> getFactory (){
    return factory;
  }


  public TVertex(VKey key) {
    super(key);
  }

  private static class TVertexFactory implements VertexFactory<VKey, TVertex> {
    public TVertex createVertex(VKey key) {
      return new TVertex(key);
    }
  }
}
