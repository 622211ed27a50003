package com.oracle.cie.common.comdev;

/**
 * Visitor of a walk over two trees together (see {@link TreeHelper#coDdepthFirstTraversal}):
 * {@link #preVisit} before a pair's children, {@link #postVisit} after. Both do nothing here.
 */
public class PrePostVisitorAdapter {

    public void preVisit(Object from, Object to) {
    }

    public void postVisit(Object from, Object to) {
    }
}
