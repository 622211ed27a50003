/*
 * Directed edge that holds a key with its source and destination vertices, plus a factory that
 * builds such edges for graph code working through an EdgeFactory.
 */
package com.oracle.cie.dependency.graph;

/**
 * Simple default edge class. Two nodes and a key identify.
 *
 */
public class DefaultEdge<V, EK> implements DirectedEdge<V,EK> {

  private EK _key;
  private V _source;
  private V _dest;

  public static class DefaultEdgeFactory<V extends Vertex, EK>
    implements EdgeFactory<EK, V, DefaultEdge<V, EK>>
  {
    public DefaultEdge<V,EK> createEdge(V source, V dest, EK key) {
      return new DefaultEdge<V,EK>(source, dest, key);
    }
  }



  public DefaultEdge(V source, V dest, EK key) {
    _source = source;
    _dest = dest;
    _key = key;
  }

  public EK getKey() {
    return _key;
  }

  /**
   * Only the key can change after construction; source and destination are set once in the
   * constructor.
   */
  public void setKey(EK key) {
    this._key = key;
  }

  public V getSource() {
    return _source;
  }

  public V getDest() {
    return _dest;
  }

  /**
   * For key k from a to b this yields "DefaultEdge key [k]  source [a] dest [b]", with two spaces
   * after the key.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(getClass().getSimpleName()).append(" key [").append(_key).append("] ");
    sb.append(" source [").append(_source).append("]");
    sb.append(" dest [").append(_dest).append("]");
    return sb.toString();
  }
}
