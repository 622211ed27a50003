package com.oracle.cie.dependency.graph;

public interface DirectedEdge<V,EK> {

  /**
   * Gets the key reference to use as key in the graph's edge map. Returns
   * the current reference for the key, not a copy.
   *
   * @return key reference for the edge being called.
   */
  public EK getKey();

  /**
   * Sets a new key on this edge. As edges are kept in maps by key, the
   * caller is responsible for detaching/reattaching the edge when its
   * key changes.
   *
   * @param key to set.
   */
  public void setKey(EK key);

  /**
   * The graph finds the holders of both ends by these vertices' current keys. They must match the
   * keys the vertices were inserted with.
   */
  public V getSource();

  public V getDest();

}
