package com.oracle.cie.common.ui.console;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;

/**
 * Writes the lines of a selection tree (see {@link TreePrinter}): each node indented by its
 * depth below the root and named by {@link #getName}. The nodes that can be chosen (selectable
 * and not disabled) are numbered 1, 2, ... in the order shown; selected nodes get a check mark.
 */
public class SelectionTreePrintVisitor extends TreeVisitor {

    private Tree _root;
    private int _count;
    private int _currIndex;
    private StringBuilder _out = new StringBuilder();

    /** The node the numbering and the indentation start from. */
    public void setRoot(Tree root) {
        _root = root;
    }

    @Override
    public Tree getRoot() {
        return _root;
    }

    /** Starts a new printing of the tree at the root. */
    void start(Tree root) {
        _root = root;
        _count = 0;
        _out = new StringBuilder();
    }

    String getText() {
        return _out.toString();
    }

    @Override
    public void visitTree(Tree t, TreeFilter filter) {
        _currIndex = isSelectable(t) && !isDisabled(t) ? ++_count : 0;
        int depth = 0;
        for (Tree p = t; p != null && p != _root; p = p.getParent()) {
            depth++;
        }
        for (int i = 0; i < depth; i++) {
            _out.append("    ");
        }
        _out.append(getName(t)).append('\n');
    }

    /**
     * The line of a node: its key's name, then its number when it can be chosen, then a check
     * mark when it is selected.
     */
    public String getName(Tree currTree) {
        StringBuilder sb = new StringBuilder(getKeyName(currTree.getKey()));
        if (!isDisabled(currTree) && isSelectable(currTree)) {
            sb.append(getIndicesString());
        }
        if (!isDisabled(currTree) && isSelected(currTree)) {
            sb.append(isUseSpecialChar() ? '\u00FB' : 'x');
        }
        return sb.toString();
    }

    public String getKeyName(Object key) {
        return String.valueOf(key);
    }

    /** The number of the node being written, as " [n] " (empty when it has none). */
    public String getIndicesString() {
        return _currIndex > 0 ? " [" + _currIndex + "] " : "";
    }

    public boolean isSelectable(Tree t) {
        return TreeAttrHelper.isSelectable(t);
    }

    public boolean isSelected(Tree t) {
        return TreeAttrHelper.isSelected(t);
    }

    public boolean isDisabled(Tree t) {
        return TreeAttrHelper.isDisabled(t);
    }

    public boolean isUseSpecialChar() {
        return ConsoleHelper.USE_SPECIAL_CHAR;
    }
}
