package com.oracle.cie.domain.template.dependency.graph;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

/**
 * Default graph traversal visitor implementation that can print (System.out) or log (DEBUG) the items visited.
 *
 */
public class VisitorAdaptor<VK, V extends Vertex<VK>,
                            EK, E extends DirectedEdge<V, EK>,
                            G extends DirectedGraph<VK, V, EK, E>>
  implements GraphVisitor<VK, V,EK,E,G>, GraphPrePostVisitor<VK,V,EK,E,G>
{
  /**
   * One logger is shared by all instances.
   */
  private static Log _log =
    LogFactory.getLog(VisitorAdaptor.class);

  /**
   * Both outputs are off by default, so the adaptor visits silently and always continues.
   * Subclasses override the callbacks they need.
   */
  protected boolean _printVisited = false;
  protected boolean _logVisited = false;

  public void setPrintVisited(boolean printVisited) {
    _printVisited = printVisited;
  }

  public void setLogVisited(boolean logVisited) {
    this._logVisited = logVisited;
  }

  /**
   * Empty operation before algorithm runs.
   *
   * @param graph being traversed.
   */
  public void preOp(G graph) { }

  /**
   * Prints and/or logs the visit if enabled.
   *
   * @param e edge that lead to vertex v. Null when it's initial
   * traversal point.
   * @param v vertex being visited.
   *
   * @return always true.
   */
  public boolean visit(E e, V v) {
    if (_printVisited)
      System.out.println("Visited vertex [" + v + "] using edge [" + e + "]");
    // The message string is built before the call even if debug logging is disabled, but only when
    // this flag is set.
    if (_logVisited)
      _log.debug("Visited vertex [" + v + "] using edge [" + e + "]");
    // Returning true makes breadth first traversal expand from every reached vertex.
    return true;
  }

  /**
   * Prints and/or logs the visit if enabled.
   *
   * @param e edge that lead to vertex v. Null when it's initial
   * traversal point.
   * @param v vertex being visited.
   *
   * @return always true.
   */
  public boolean preVisit(E e, V v) {
    // The ">>>" here and the "<<<" in postVisit pair the entry and exit of the same vertex in the
    // output.
    if (_printVisited)
      System.out.println(">>> visited vertex [" + v + "] using edge [" + e + "]");
    if (_logVisited)
      _log.debug(">>> visited vertex [" + v + "] using edge [" + e + "]");
    // Returning true lets depth first traversal push every white neighbour; postVisit runs for
    // each vertex regardless.
    return true;
  }

  /**
   * Prints and/or logs the visit if enabled.
   *
   * @param e edge that lead to vertex v. Null when it's initial
   * traversal point.
   * @param v vertex being visited.
   */
  public void postVisit(E e, V v) {
    if (_printVisited)
      System.out.println("<<< visited vertex [" + v + "] using edge [" + e + "]");
    if (_logVisited)
      _log.debug("<<< visited vertex [" + v + "] using edge [" + e + "]");
  }

  /**
   * Empty operation after algorithm completes traversal.
   *
   * @param graph being traversed.
   */
  public void postOp(G graph) { }
}
