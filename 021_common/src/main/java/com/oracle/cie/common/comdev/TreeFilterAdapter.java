package com.oracle.cie.common.comdev;

/**
 * A filter that accepts every node; subclasses narrow {@link #isAccepted}.
 */
public class TreeFilterAdapter implements TreeFilter {

    public boolean isAccepted(Tree t) {
        return true;
    }

    public boolean isLeaf(Tree t) {
        for (int i = 0; i < t.getDegree(); i++) {
            if (isAccepted(t.getSubtree(i))) {
                return false;
            }
        }
        return true;
    }
}
