package com.oracle.cie.dependency.graph;

/**
 * Generic vertex factory interface.
 *
 *
 * @param <K> key type.
 * @param <V> V type.
 *
 */
public interface VertexFactory<K, V extends Vertex> {

  /**
   * Creates a new vertex from a key.
   *
   * @param key of the new vertex.
   *
   * @return new V.
   */
  public V createVertex(K key);
}
