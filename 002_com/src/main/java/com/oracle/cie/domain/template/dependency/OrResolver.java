package com.oracle.cie.domain.template.dependency;

/**
 * Collects the candidate branches of an OR dependency group and picks one of them.
 */
public interface OrResolver {
    public void reset();

    /**
     * Adds one branch of the current OR group, given as its edge.
     */
    public void addCandidate(TEdge edge);

    public boolean isResolvable();

    public TEdge getResolved();
}
