package com.oracle.cie.common.comdev;

/**
 * A vertex of a {@link Graph}, known by its key.
 */
public interface Vertex {

    Object getKey();
}
