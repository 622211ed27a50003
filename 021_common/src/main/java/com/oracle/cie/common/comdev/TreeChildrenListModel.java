package com.oracle.cie.common.comdev;

import javax.swing.AbstractListModel;

/**
 * A list model of the subtrees of one node, as the tree model's filter shows them.
 */
public class TreeChildrenListModel extends AbstractListModel<Object> {

    private static final long serialVersionUID = 1L;

    private final TreeDataModel _model;
    private Tree _tree;

    public TreeChildrenListModel(TreeDataModel model) {
        _model = model;
    }

    public Tree getTree() {
        return _tree;
    }

    /** Shows the subtrees of another node. */
    public void setTree(Tree tree) {
        int oldSize = getSize();
        _tree = tree;
        if (oldSize > 0) {
            fireIntervalRemoved(this, 0, oldSize - 1);
        }
        if (getSize() > 0) {
            fireIntervalAdded(this, 0, getSize() - 1);
        }
    }

    public int getSize() {
        return _tree == null ? 0 : _model.getDegree(null, _tree);
    }

    public Tree getTreeAt(int index) {
        return _model.getSubtree(null, _tree, index);
    }

    public Object getElementAt(int index) {
        return getTreeAt(index);
    }
}
