package com.oracle.cie.common.comdev;

/**
 * Walks over trees.
 */
public class TreeHelper {

    private TreeHelper() {
    }

    /**
     * Walks two trees together, depth first: each pair of nodes at the same position is handed
     * to the visitor before and after their children. Children beyond the smaller degree are
     * left out.
     */
    public static void coDdepthFirstTraversal(Tree from, Tree to, PrePostVisitorAdapter visitor) {
        if (from == null || to == null) {
            return;
        }
        visitor.preVisit(from, to);
        int n = Math.min(from.getDegree(), to.getDegree());
        for (int i = 0; i < n; i++) {
            coDdepthFirstTraversal(from.getSubtree(i), to.getSubtree(i), visitor);
        }
        visitor.postVisit(from, to);
    }
}
