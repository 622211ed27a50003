package com.oracle.cie.common.comdev;

/**
 * Chooses the nodes of a tree that a visit or a view shows.
 */
public interface TreeFilter {

    /** Whether the node (and so its subtree) is shown. */
    boolean isAccepted(Tree t);

    /** Whether the node has no accepted subtree. */
    boolean isLeaf(Tree t);
}
