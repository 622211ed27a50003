package com.oracle.cie.dependency.graph;

/**
 * Base for a vertex in graph model structures. Holds the key that
 * identifies it on the graph and data private to traversal algorithms
 * (color).
 *
 */
public interface Vertex<VK> {

  /**
   * Traversal scratch state. W means unreached, G means queued or pushed, and R means pre-visited
   * in depth first. B is not set by DirectedGraphHelper.
   */
  public enum Color { W, G, B, R }

  /**
   * Gets the key reference used as key in the graph's vertex map. Returns
   * the current reference for the key, not a copy.
   *
   * @return key reference for the vertex being called.
   */
  public VK getKey();

  /**
   * Sets a new key on this vertex. <b>Changing this key means detaching
   * and reattaching the vertex to the graph</b>.
   *
   * @param key to set.
   */
  public void setKey(VK key);

  /**
   * Sets a new color for the vertex.
   *
   * @param c color to set.
   */
  public void setColor(Color c);

  /**
   * Gets the current color value for the vertex.
   *
   * @return color currently assigned.
   */
  public Color getColor();
}
