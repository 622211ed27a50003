package com.oracle.cie.domain.template.dependency.graph;

/**
 * Visitor interface that can help extract information during traversal
 * logic.
 *
 *
 */
public interface GraphVisitor<VK, V extends Vertex<VK>,
                              EK, E extends DirectedEdge<V, EK>,
                              G extends DirectedGraph<VK, V, EK, E>>
{
  /**
   * Operation before algorithm runs.
   *
   * @param graph being traversed.
   */
  void preOp(G graph);

  /**
   * Called when the vertex is traversed to. Returns whether connected
   * edges need to be used to enlarge search.
   *
   * @param e edge that lead to vertex v. Null when it's initial
   * traversal point.
   * @param v vertex being visited.
   *
   * @return true if algorithm should continue search from that node. False
   * to skip search in v.
   */
  boolean visit(E e, V v);

  /**
   * Operation after algorithm completes traversal.
   *
   * @param graph being traversed.
   */
  void postOp(G graph);
}
