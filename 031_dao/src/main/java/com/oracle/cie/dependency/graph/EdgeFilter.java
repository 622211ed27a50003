package com.oracle.cie.dependency.graph;

import java.util.List;

/**
 * Filter interface to be implemented by clients traversing the graph.
 * It's simply a way to pre-process edges.
 *
 */
public interface EdgeFilter<VK, V extends Vertex<VK>,
                            EK, E extends DirectedEdge<V,EK>,
                            G extends DirectedGraph<VK, V, EK, E>>
{
  /**
   * Called on each visited vertex after its traversal edges are collected.
   *
   * @param graph being acted upon.
   * @param v visited vertex.
   * @param edges connected to v (forward or backwards, depending on
   * traversal).
   *
   * @return list of edges to consume.
   */
  public List<E> filter(G graph, V v, List<E> edges);
}
