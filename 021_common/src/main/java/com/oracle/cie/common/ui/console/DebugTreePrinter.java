package com.oracle.cie.common.ui.console;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;

import java.io.PrintStream;

/**
 * Writes a tree to a stream, one indented line a node (for debugging): accept it on a tree's
 * root.
 */
public class DebugTreePrinter extends TreeVisitor {

    private final PrintStream _out;

    /** @param out the stream; null writes to standard output */
    public DebugTreePrinter(PrintStream out) {
        _out = out != null ? out : System.out;
    }

    @Override
    public void visitTree(Tree t, TreeFilter filter) {
        StringBuilder sb = new StringBuilder();
        for (Tree p = t; p != null && p != getRoot(); p = p.getParent()) {
            sb.append("  ");
        }
        _out.println(sb.append(getTreeName(t)));
    }

    /** The text of a node's line. */
    public String getTreeName(Tree t) {
        return String.valueOf(t.getKey());
    }
}
