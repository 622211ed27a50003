package com.oracle.cie.dependency;

/**
 * Collects the branches of an OR dependency and picks one of them.
 */
public interface OrResolver
{
    void reset();

    /**
     * Adds one branch of the OR, given as its edge.
     */
    void addCandidate(TEdge edge);

    boolean isResolvable();

    TEdge getResolved();
}
