package com.oracle.cie.dependency.graph;

/**
 * <p>
 * Default vertex that takes a VK as key. Vertices and edges are kept in
 * maps by the graph, so these keys are used for fast access.</p>
 * <p>
 * VK is used as is - so equals and hashcode are the ones provided by those
 * classes.</p>
 *
 */
public class DefaultVertex<VK> implements Vertex<VK> {
  /**
   * The graph files this vertex under this key using the key's own equals and hashCode. After
   * setKey, graph lookups through getKey miss the holder until the vertex is re-inserted.
   */
  private VK _key;
  /**
   * The color is null until a traversal runs. Each traversal first sets every vertex of the graph
   * to W.
   */
  private Vertex.Color _color;

  public static class DefaultVertexFactory<VK>
    implements VertexFactory<VK,DefaultVertex<VK>>
  {
    public DefaultVertex<VK> createVertex(VK key) {
      return new DefaultVertex<VK>(key);
    }
  }

  public DefaultVertex(VK key) {
    _key = key;
  }

  /**
   * Gets the key value for this vertex. Two vertices on the same graph
   * should not have equal keys.
   *
   * @return current key for this vertex.
   */
  public VK getKey() {
    return _key;
  }

  /**
   * Sets a new key for a vertex. <b>It's up to the caller to detach it
   * from the graph and reattach it if needed with the new key</b>.
   *
   * @param key new key value to use.
   */
  public void setKey(VK key) {
    this._key = key;
  }

  /**
   * Sets a new color for the vertex.
   *
   * @param c color to set.
   */
  public void setColor(Vertex.Color c) {
    _color = c;
  }

  /**
   * Gets the current color value for the vertex.
   *
   * @return color currently assigned.
   */
  public Vertex.Color getColor() {
    return _color;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(getClass().getSimpleName()).append(" key [").append(_key).append("] ");
    sb.append(" color [").append(_color).append("]");
    return sb.toString();
  }
}
