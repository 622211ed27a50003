package com.oracle.cie.common.ui.console;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeFilter;

/**
 * Prints a tree as lines of text, written by its visitor.
 */
public class TreePrinter {

    private SelectionTreePrintVisitor _visitor = new SelectionTreePrintVisitor();

    public SelectionTreePrintVisitor getVisitor() {
        return _visitor;
    }

    public void setVisitor(SelectionTreePrintVisitor visitor) {
        _visitor = visitor;
    }

    /** The lines of the tree below the root, as the filter shows it (all nodes when null). */
    public String print(Tree root, TreeFilter filter) {
        if (root == null) {
            return "";
        }
        _visitor.start(root);
        root.accept(_visitor, filter);
        return _visitor.getText();
    }
}
