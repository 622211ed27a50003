package com.oracle.cie.domain.template.dependency.graph;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.List;

/**
 * <p>
 * Helper class for directed graphs that provides static implementations
 * of traversal algorithms. An algorithm controls the graph traversal and
 * calls the visitor's methods at the appropriate moment; the visitor can
 * stop the search from a vertex by returning false.</p>
 * <p>
 * The algorithms do not modify the graph structure; visitors should not
 * modify it during traversal either.</p>
 * <p>
 * Algorithms return nothing as their result is collected by the visitor
 * objects being used.</p>
 *
 */
public class DirectedGraphHelper {
  /**
   * Breadth first traversal without edge filter.
   *
   * @see #breadthFirstEdgeTraversal(DirectedGraph, GraphVisitor, Vertex,
   * boolean, EdgeFilter).
   *
   * @param graph to traverse from start node.
   * @param visitor handling each edge/vertex found.
   * @param start node on graph to start traversal.
   * @param direct controls whether the algorithm uses out or inbound
   * edges from vertices when enlarging search.
   */
  @SuppressWarnings({"unchecked"})
  public static <VK, V extends Vertex<VK>,
                 EK, E extends DirectedEdge<V, EK>,
                 GV extends GraphVisitor<VK, V, EK, E, G>,
                 G extends DirectedGraph<VK, V, EK, E>>
                                void breadthFirstEdgeTraversal(G graph,
                                                               GV visitor,
                                                               V start,
                                                               boolean direct)
  {
    breadthFirstEdgeTraversal(graph, visitor, start, direct, null);
  }

  /**
   * Breadth first traversal. All vertices are colored white first; a
   * vertex is colored gray when the edge leading to it is queued. The
   * queue holds edges; a null entry stands for the start vertex.
   *
   * @param graph to traverse from start node.
   * @param visitor handling each edge/vertex found.
   * @param start node on graph to start traversal.
   * @param direct controls whether the algorithm uses out or inbound
   * edges from vertices when enlarging search.
   * @param filter optional filter applied to the edges of each visited
   * vertex, may be null.
   * @throws IllegalArgumentException if graph, visitor or start is null.
   */
  @SuppressWarnings({"unchecked"})
  public static <VK, V extends Vertex<VK>,
                 EK, E extends DirectedEdge<V, EK>,
                 GV extends GraphVisitor<VK, V, EK, E, G>,
                 G extends DirectedGraph<VK, V, EK, E>>
                                void breadthFirstEdgeTraversal(G graph,
                                                               GV visitor,
                                                               V start,
                                                               boolean direct,
                                                               EdgeFilter<VK,V,
                                                                 EK,E,G> filter)
  {
    if ((graph == null) || (visitor == null) || (start == null)) {
      throw new IllegalArgumentException("At least one of the parameters is missing.");
    }

    // Colors live on the vertices, so every traversal resets all of them. Two traversals on one
    // graph cannot run interleaved.
    for(V v : graph.getVertices())
      v.setColor(Vertex.Color.W);

    // mark traversal start.
    visitor.preOp(graph);
    LinkedList<E> eQueue = new LinkedList<E>();
    start.setColor(Vertex.Color.G);
    // A null entry stands for the start vertex, which has no incoming edge.
    eQueue.addLast(null);
    // postOp runs once, after the queue empties.
    while(!eQueue.isEmpty()) {
        E e = eQueue.removeFirst();
        // When direct is false, edges are followed backwards, so the reached vertex is the edge's
        // source.
        V v = e == null ? start : (direct ? e.getDest() : e.getSource());
        // If visit returns false, the vertex's edges are not queued, but its neighbours can still
        // be reached through other vertices.
        if(visitor.visit(e, v)) {
          List<E> edges = direct ? graph.getOutgoingEdges(v) :
                                   graph.getIncomingEdges(v);
          // The filter must return a non-null list; it may drop edges but should not add edges to
          // vertices outside the graph.
          if (filter != null)
            edges = filter.filter(graph, v, edges);
          // insert & mark
          for (E outE : edges) {
            V outV = direct ? outE.getDest() : outE.getSource();
            // Only white vertices are queued, so each vertex is visited once even with cycles,
            // through whichever edge queued it first.
            if (outV.getColor() == Vertex.Color.W) {
              outV.setColor(Vertex.Color.G);
              eQueue.addLast(outE);
            }
          }
        }
    }
    //finished with traversal.
    visitor.postOp(graph);
  }

  /**
   * Depth first traversal without edge filter.
   *
   * @see #depthFirstEdgeTraversal(DirectedGraph, GraphPrePostVisitor, Vertex,
   * boolean, EdgeFilter).
   *
   * @param graph to traverse from start node.
   * @param visitor handling each edge/vertex found.
   * @param start node on graph to start traversal.
   * @param direct controls whether the algorithm uses out or inbound
   * edges from vertices when enlarging search.
   */
  @SuppressWarnings({"unchecked"})
  public static <VK, V extends Vertex<VK>,
                 EK, E extends DirectedEdge<V, EK>,
                 GV extends GraphPrePostVisitor<VK, V, EK, E, G>,
                 G extends DirectedGraph<VK, V, EK, E>>
                                void depthFirstEdgeTraversal(G graph,
                                                             GV visitor,
                                                             V start,
                                                             boolean direct)
  {
    depthFirstEdgeTraversal(graph, visitor, start, direct, null);
  }

  /**
   * <p>
   * Depth first traversal, non-recursive version. All vertices are colored
   * white first; a vertex is colored gray when the edge leading to it is
   * pushed, and red once it has been pre-visited.
   * </p>
   * <b>postVisit() of a vertex is invoked after the postVisit() of all
   * vertices reached from it.</b>
   *
   * @param graph to traverse from start node.
   * @param visitor to use with pre/post logic.
   * @param start node on graph to start traversal.
   * @param direct controls whether the algorithm uses out or inbound
   * edges from vertices when enlarging search.
   * @param filter optional filter applied to the edges of each visited
   * vertex, may be null.
   * @throws IllegalArgumentException if graph, visitor or start is null.
   */
  @SuppressWarnings({"unchecked"})
  public static <VK, V extends Vertex<VK>,
                 EK, E extends DirectedEdge<V, EK>,
                 GV extends GraphPrePostVisitor<VK, V, EK, E, G>,
                 G extends DirectedGraph<VK, V, EK, E>>
                                void depthFirstEdgeTraversal(G graph,
                                                             GV visitor,
                                                             V start,
                                                             boolean direct,
                                                             EdgeFilter<VK,V,
                                                                 EK,E,G> filter)
  {
    if ((graph == null) || (visitor == null) || (start == null)) {
      throw new IllegalArgumentException("At least one of the parameters is missing.");
    }

    for(V v : graph.getVertices())
      v.setColor(Vertex.Color.W);

    // mark traversal start.
    visitor.preOp(graph);
    //an edge is pushed back after its vertex is pre-visited, so when it
    //comes up again with the vertex in R, all children are done and
    //postVisit() is due.
    LinkedList<E> eStack = new LinkedList<E>();
    Set<V> finished = new HashSet<V>();
    start.setColor(Vertex.Color.G);
    eStack.addFirst(null);
    // postOp runs once, after the stack empties.
    while(!eStack.isEmpty()) {
        E e = eStack.removeFirst();
        V v = e == null ? start : (direct ? e.getDest() : e.getSource());
        // first time this vertex is reached?
        if (v.getColor() == Vertex.Color.G) {
          v.setColor(Vertex.Color.R);
          // e goes back below the children pushed next, so they pop first. Start A with child B:
          // stack [null] becomes [B, null]; B pre-visits and posts, then null pops and A posts.
          eStack.addFirst(e);         //need for post-visit after children.
          // If preVisit returns false, no children are pushed, but e is already back on the stack,
          // so postVisit still runs.
          if(visitor.preVisit(e, v)) {
            List<E> edges = direct ? graph.getOutgoingEdges(v) :
                                     graph.getIncomingEdges(v);
            if (filter != null)
              edges = filter.filter(graph, v, edges);
            // insert & mark
            for (E outE : edges) {
              V outV = direct ? outE.getDest() : outE.getSource();
              // Red vertices are skipped, so cycles end; a gray vertex is pushed again so it
              // is pre-visited under the first of its edges to pop, before its earlier pushers.
              if (outV.getColor() != Vertex.Color.R) {
                outV.setColor(Vertex.Color.G);
                eStack.addFirst(outE);
              }
            }
          }
        }
        // else, all children done, do post-visit; later entries for a finished vertex are ignored.
        else if (finished.add(v)) {
          // e is null only for the start vertex.
          visitor.postVisit(e, v);  //start if e == null
        }
    }
    //finished with traversal.
    visitor.postOp(graph);
  }
}
