package com.oracle.cie.domain.template.dependency.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * directed graph class.
 *
 *
 */
public class DirectedGraph<VK, V extends Vertex<VK>,
                           EK, E extends DirectedEdge<V, EK>>
{
  protected VertexFactory<VK,V> _vFactory;
  protected EdgeFactory<EK,V,E> _eFactory;

  /**
   * Each vertex key maps to a holder with the vertex's adjacency lists. Edges are also kept by
   * their own key, so edge keys must be unique across the graph.
   */
  protected Map<VK, DirectedGraph<VK,V,EK,E>.VertexHolder<VK,V,EK,E>> _vMap;
  protected Map<EK, E> _eMap;


  public DirectedGraph(VertexFactory<VK, V> vFactory,
                       EdgeFactory<EK,V,E> eFactory)
  {
    _vFactory = vFactory;
    _eFactory = eFactory;
    _vMap = new HashMap<VK,
          DirectedGraph<VK, V, EK, E>.VertexHolder<VK, V, EK, E>>();
    _eMap = new HashMap<EK,E>();
  }


  //----------------------------------------------------------------------
  //
  // Modification methods.
  //
  //----------------------------------------------------------------------
  /**
   * Inserts a new node on the graph. The node is inserted without any
   * adjacent nodes - simply an unconnected node. An existing node with
   * the same key is replaced.
   *
   * @param key key of the new node.
   * @return newly created node.
   */
  public V insertVertex(VK key) {
    V v = _vFactory.createVertex(key);
    // A replacing holder starts with empty adjacency lists.
    _vMap.put(key, new VertexHolder<VK,V,EK,E>(v));
    return v;
  }

  /**
   * Convenient method to create a new node and connect it to an existing
   * node with an edge going from origin to the new node.
   *
   * @param origin node to connect new node to, must exist in graph.
   * @param vertexKey key for new node.
   * @param edgeKey key for new edge.
   * @return newly created node.
   */
  public V attachVertexFrom(V origin, VK vertexKey, EK edgeKey) {
    V dest = insertVertex(vertexKey);
    insertDirectedEdge(origin, dest, edgeKey);
    return dest;
  }

  /**
   * Convenient method to create a new node and connect it to an existing
   * node with an edge going from the new node to dest.
   *
   * @see #attachVertexFrom(Vertex, Object, Object)
   */
  public V attachVertexTo(V dest, VK vertexKey, EK edgeKey) {
    V origin = insertVertex(vertexKey);
    insertDirectedEdge(origin, dest, edgeKey);
    return origin;
  }

  /**
   * Connects two nodes in a graph. Both nodes must exist in the graph.
   *
   * @param origin
   * @param dest
   * @param key
   * @return newly created edge.
   */
  public E insertDirectedEdge(V origin, V dest, EK key) {
    E e = _eFactory.createEdge(origin, dest, key);
    // Both vertices must already be in the graph. Otherwise the lookup returns null and the next
    // line throws NullPointerException.
    VertexHolder<VK,V,EK,E> oh = _vMap.get(origin.getKey());
    VertexHolder<VK,V,EK,E> dh = _vMap.get(dest.getKey());
    oh.addOutgointEdge(e);
    dh.addIncomingEdge(e);
    _eMap.put(key, e);
    return e;
  }

  /**
   * Removes a vertex and all its edges from the graph.
   *
   * @param key.
   * @return removed vertex or null in case it did not exist.
   */
  public V removeVertex(VK key) {
    // The holder is removed first, so removeEdge finds no holder for this vertex and updates only
    // the other endpoint.
    VertexHolder<VK, V,EK,E> h = _vMap.remove(key);
    if (h == null)
      return null;
    // getAllEdges returns a copy, so removing edges inside the loop does not change the list being
    // iterated. A self-loop appears twice in it; the second removeEdge finds nothing and returns
    // null.
    for (E e : h.getAllEdges())
      removeEdge(e.getKey());
    return h.getVertex();
  }

  /**
   * Removes an edge from the graph, including its records on the nodes
   * it connects, and returns it to caller.
   *
   * @param key.
   * @return removed edge or null in case it did not exist.
   */
  public E removeEdge(EK key) {
    E e = _eMap.remove(key);
    if (e == null)
      return null;
    // Either endpoint may already be gone when called from removeVertex.
    VertexHolder<VK,V,EK,E> oh = _vMap.get(e.getSource().getKey());
    if (oh != null)
      oh.removeOutgointEdge(e);
    VertexHolder<VK,V,EK,E> dh = _vMap.get(e.getDest().getKey());
    if (dh != null)
      dh.removeIncomingEdge(e);
    return e;
  }


  //----------------------------------------------------------------------
  //
  // Access methods.
  //
  //----------------------------------------------------------------------

  /**
   * Gets the edges that are <i>backwards</i> adjacent to a given node.
   *
   * @param v node to get edges for.
   * @return list of incoming edges, empty if the node is not in the graph.
   */
  public List<E> getIncomingEdges(V v) {
    VertexHolder<VK,V,EK,E> h = _vMap.get(v.getKey());
    if (h == null)
      return Collections.emptyList();
    // This is the holder's own list, not a copy, so changing it changes the graph's adjacency.
    return h.getIncomingEdges();
  }


  /**
   * Gets the edges that are <i>forwards</i> adjacent to a given node.
   *
   * @param v node to get edges for.
   * @return list of outgoing edges, empty if the node is not in the graph.
   */
  public List<E> getOutgoingEdges(V v) {
    VertexHolder<VK,V,EK,E> h = _vMap.get(v.getKey());
    if (h == null)
      return Collections.emptyList();
    return h.getOutgoingEdges();
  }

  /**
   * Gets the nodes that are <i>backwards</i> adjacent to a given node.
   *
   * @param v node to get adjacent nodes for.
   * @return list of nodes, empty if the node is not in the graph.
   */
  public List<V> getIncomingVertices(V v) {
    VertexHolder<VK,V,EK,E> h = _vMap.get(v.getKey());
    if (h == null)
      return Collections.emptyList();
    return h.getIncomingVertices();
  }


  /**
   * Gets the nodes that are <i>forwards</i> adjacent to a given node.
   *
   * @param v node to get adjacent nodes for.
   * @return list of nodes, empty if the node is not in the graph.
   */
  public List<V> getOutgoingVertices(V v) {
    VertexHolder<VK,V,EK,E> h = _vMap.get(v.getKey());
    if (h == null)
      return Collections.emptyList();
    return h.getOutgoingVertices();
  }

  public int getNumberOfEdges() {
    return _eMap.size();
  }

  public int getNumberOfVertices() {
    return _vMap.size();
  }

  /**
   * Retrieves a vertex of the graph by its key.
   *
   * @param key to search.
   * @return vertex for given key or null.
   */
  public V getVertex(VK key) {
    VertexHolder<VK,V,EK,E> h = _vMap.get(key);
    return h == null ? null : h.getVertex();
  }

  /**
   * Retrieves an edge of the graph by its key.
   *
   * @param key to search.
   * @return edge for given key or null.
   */
  public E getEdge(EK key) {
    return _eMap.get(key);
  }

  /**
   * A new list on every call. Its order follows HashMap iteration and is unspecified.
   */
  public List<V> getVertices() {
    List<V> vList = new ArrayList<V>();
    for (VertexHolder<VK,V,EK,E> h : _vMap.values())
      vList.add(h.getVertex());
    return vList;
  }

  public List<E> getEdges() {
    return new ArrayList<E>(_eMap.values());
  }

  public boolean isDirected() {
    return true;
  }


  /**
   * A holder that keeps a vertex and its connection information.
   *
   */
  public class VertexHolder<VK, V extends Vertex<VK>,
                            EK, E extends DirectedEdge<V, EK>>
  {
    V _vertex;
    List<E> _incomingEdges, _outgoingEdges;
    List<V> _incomingVertices, _outgoingVertices;


    public VertexHolder(V vertex) {
      _vertex = vertex;
      _incomingEdges = new ArrayList<E>();
      _outgoingEdges = new ArrayList<E>();
      _incomingVertices = new ArrayList<V>();
      _outgoingVertices = new ArrayList<V>();
    }

    public V getVertex() {
      return _vertex;
    }


    /**
     * A copy with incoming edges first. A self-loop is listed twice.
     */
    public List<E> getAllEdges() {
      List<E> list = new ArrayList<E>(_incomingEdges);
      list.addAll(_outgoingEdges);
      return list;
    }

    public List<E> getIncomingEdges() { return _incomingEdges; }

    public List<E> getOutgoingEdges() {
      return _outgoingEdges;
    }


    /**
     * The HashSet drops duplicates, so a vertex linked in both directions appears once. Order is
     * unspecified.
     */
    public List<V> getAllVertices() {
      Set<V> set = new HashSet<V>(_incomingVertices);
      set.addAll(_outgoingVertices);
      return new ArrayList<V>(set);
    }

    public List<V> getIncomingVertices(){ return _incomingVertices; }

    public List<V> getOutgoingVertices() {
      return _outgoingVertices;
    }





    /**
     * Vertex lists run in parallel with edge lists. Parallel edges to the same destination add
     * that vertex once per edge.
     */
    public void addOutgointEdge(E e) {
      _outgoingEdges.add(e);
      _outgoingVertices.add(e.getDest());
    }

    public void addIncomingEdge(E e) {
      _incomingEdges.add(e);
      _incomingVertices.add(e.getSource());
    }

    public void removeOutgointEdge(E e) {
      // The vertex entry is dropped only if the edge was present, which keeps the vertex list the
      // same size as the edge list.
      if(_outgoingEdges.remove(e)) {
        _outgoingVertices.remove(e.getDest());
      }
    }

    public void removeIncomingEdge(E e) {
      if(_incomingEdges.remove(e)) {
        _incomingVertices.remove(e.getSource());
      }
    }
  }

}
