package com.oracle.cie.common.comdev;

/**
 * Visits the nodes of a tree (see {@link Tree#accept}). {@link #getRoot()} is the node the
 * visit started at; returning true from {@link #isDone()} ends the visit.
 */
public abstract class TreeVisitor {

    private Tree _root;

    public abstract void visitTree(Tree t, TreeFilter filter);

    public boolean isDone() {
        return false;
    }

    public Tree getRoot() {
        return _root;
    }

    void setRoot(Tree root) {
        _root = root;
    }
}
