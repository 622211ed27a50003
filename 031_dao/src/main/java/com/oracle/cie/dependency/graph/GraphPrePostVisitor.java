package com.oracle.cie.dependency.graph;

/**
 * Visitor interface with pre/post-order callbacks during traversal.
 *
 *
 */
public interface GraphPrePostVisitor<VK, V extends Vertex<VK>,
                                     EK, E extends DirectedEdge<V, EK>,
                                     G extends DirectedGraph<VK, V, EK, E>>
{
  /**
   * Operation before algorithm runs.
   *
   * @param graph being traversed.
   */
  public void preOp(G graph);


  /**
   * Called when the vertex is first traversed to. Returns whether
   * connected edges need to be used to enlarge search.
   *
   * @param e edge that lead to vertex v. Null when it's initial
   * traversal point.
   * @param v vertex being visited.
   *
   * @return true if algorithm should proceed with search from that node.
   * False to skip search from v (postVisit is still called).
   */
  public boolean preVisit(E e, V v);

  /**
   * Called after all children of v were visited.
   */
  public void postVisit(E e, V v);

  /**
   * Operation after algorithm completes traversal.
   *
   * @param graph being traversed.
   */
  public void postOp(G graph);
}
