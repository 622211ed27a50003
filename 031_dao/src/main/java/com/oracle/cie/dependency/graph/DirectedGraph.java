/*
 * Keeps a directed graph in maps keyed by vertex and edge keys, with an incoming and an outgoing
 * edge list for each vertex key. insertVertex creates both lists. insertDirectedEdge needs both
 * end vertices to be inserted first, because it looks up their lists by the vertices' current
 * keys. Removal keeps the maps in step: removing a vertex first removes each of its edges through
 * removeEdge.
 */
package com.oracle.cie.dependency.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A directed graph: vertices by key, edges by key, and for each vertex its incoming and
 * outgoing edges. Subclasses may replace the vertex and edge maps (e.g. by insertion ordered ones)
 * in their constructor.
 */
public class DirectedGraph<VK, V extends Vertex<VK>, EK, E extends DirectedEdge<V, EK>>
{
    /**
     * The factories decide the concrete vertex and edge classes that the graph creates.
     */
    protected VertexFactory<VK, V> _vFactory;
    protected EdgeFactory<EK, V, E> _eFactory;

    /**
     * Protected so that subclasses can swap in other map types; the adjacency maps below stay
     * private HashMaps.
     */
    protected Map<VK, V> _vMap;
    protected Map<EK, E> _eMap;

    /**
     * Each edge sits in its source's outgoing list and its destination's incoming list; a
     * self-loop sits in both lists of the same vertex.
     */
    private final Map<VK, List<E>> _incoming = new HashMap<VK, List<E>>();
    private final Map<VK, List<E>> _outgoing = new HashMap<VK, List<E>>();

    public DirectedGraph(VertexFactory<VK, V> vFactory, EdgeFactory<EK, V, E> eFactory)
    {
        _vFactory = vFactory;
        _eFactory = eFactory;
        _vMap = new HashMap<VK, V>();
        _eMap = new HashMap<EK, E>();
    }

    public V insertVertex(VK key)
    {
        V v = _vFactory.createVertex(key);
        _vMap.put(key, v);
        _incoming.put(key, new ArrayList<E>());
        _outgoing.put(key, new ArrayList<E>());
        return v;
    }

    /**
     * Creates a new vertex and an edge from origin to it, for example origin A with key B gives
     * the edge A to B.
     */
    public V attachVertexFrom(V origin, VK vertexKey, EK edgeKey)
    {
        V dest = insertVertex(vertexKey);
        insertDirectedEdge(origin, dest, edgeKey);
        return dest;
    }

    /**
     * The reverse of attachVertexFrom: the new vertex becomes the source, so key B and dest A give
     * the edge B to A.
     */
    public V attachVertexTo(V dest, VK vertexKey, EK edgeKey)
    {
        V origin = insertVertex(vertexKey);
        insertDirectedEdge(origin, dest, edgeKey);
        return origin;
    }

    public E insertDirectedEdge(V origin, V dest, EK key)
    {
        E e = _eFactory.createEdge(origin, dest, key);
        // If either end's key was never inserted, get returns null and add throws a
        // NullPointerException.
        _outgoing.get(origin.getKey()).add(e);
        _incoming.get(dest.getKey()).add(e);
        _eMap.put(key, e);
        return e;
    }

    public V removeVertex(VK key)
    {
        V v = _vMap.remove(key);
        if (v == null)
        {
            return null;
        }
        // The lists are copied because removeEdge changes them while the loop runs; a self-loop
        // appears twice in the copy, and its second removeEdge finds nothing and returns null.
        List<E> edges = new ArrayList<E>(_incoming.get(key));
        edges.addAll(_outgoing.get(key));
        for (E e : edges)
        {
            removeEdge(e.getKey());
        }
        _incoming.remove(key);
        _outgoing.remove(key);
        return v;
    }

    public E removeEdge(EK key)
    {
        E e = _eMap.remove(key);
        if (e == null)
        {
            return null;
        }
        // An end whose lists are already gone is skipped; List.remove matches by equals, which is
        // identity for DefaultEdge.
        List<E> out = _outgoing.get(e.getSource().getKey());
        if (out != null)
        {
            out.remove(e);
        }
        List<E> in = _incoming.get(e.getDest().getKey());
        if (in != null)
        {
            in.remove(e);
        }
        return e;
    }

    public List<E> getIncomingEdges(V v)
    {
        // Returns the live list, so changes made by the caller change the graph; an unknown vertex
        // gives an immutable empty list.
        List<E> edges = _incoming.get(v.getKey());
        return edges == null ? Collections.<E>emptyList() : edges;
    }

    public List<E> getOutgoingEdges(V v)
    {
        List<E> edges = _outgoing.get(v.getKey());
        return edges == null ? Collections.<E>emptyList() : edges;
    }

    public List<V> getIncomingVertices(V v)
    {
        // A source linked by two edges appears twice in the result.
        List<V> vertices = new ArrayList<V>();
        for (E e : getIncomingEdges(v))
        {
            vertices.add(e.getSource());
        }
        return vertices;
    }

    public List<V> getOutgoingVertices(V v)
    {
        List<V> vertices = new ArrayList<V>();
        for (E e : getOutgoingEdges(v))
        {
            vertices.add(e.getDest());
        }
        return vertices;
    }

    public int getNumberOfEdges()
    {
        return _eMap.size();
    }

    public int getNumberOfVertices()
    {
        return _vMap.size();
    }

    public V getVertex(VK key)
    {
        return _vMap.get(key);
    }

    public E getEdge(EK key)
    {
        return _eMap.get(key);
    }

    public List<V> getVertices()
    {
        // A new list each call, in the iteration order of _vMap, so changes to it do not touch the
        // graph.
        return new ArrayList<V>(_vMap.values());
    }

    public List<E> getEdges()
    {
        return new ArrayList<E>(_eMap.values());
    }

    public boolean isDirected()
    {
        return true;
    }
}
