package com.oracle.cie.dependency.graph;

/**
 * Generic <code>Edge</code> factory class.
 *
 *
 * @param <EK> the edge's key type.
 * @param <V> the type of the vertices joined by the edges.
 * @param <E> the edge's type.
 *
 */
public interface EdgeFactory<EK, V extends Vertex, E extends DirectedEdge> {
  /**
   * Creates edge between two vertices.
   *
   * @param source node to attach to this edge.
   * @param dest node to attach to this edge.
   * @param key of the edge.
   * @return new E instance.
   */
  public E createEdge(V source, V dest, EK key);
}
