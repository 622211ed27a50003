package com.oracle.cie.common.ui.gui;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeDataModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Shows a {@link TreeDataModel} in a JTree: the nodes are the model's {@link Tree} nodes, the
 * children of a node are its subtrees that the model's filter accepts. A reload of the model
 * (or of one of its nodes) is told to the JTree as a change of the structure below that node.
 * The tree shown starts at the model's root, or at the node given to {@link #setRoot}.
 */
public class TreeJTreeModel implements TreeModel {

    private final TreeDataModel _model;
    private Tree _root;
    private final EventListenerList _listeners = new EventListenerList();
    private final PropertyChangeListener _reloadListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
            if (TreeDataModel.RELOAD.equals(evt.getPropertyName())) {
                Object node = evt.getNewValue();
                fireStructureChanged(node instanceof Tree ? (Tree) node : null);
            }
        }
    };

    public TreeJTreeModel(TreeDataModel model) {
        _model = model;
        _model.addPropertyChangeListener(_reloadListener);
    }

    public TreeDataModel getTreeDataModel() {
        return _model;
    }

    /** Stops following the data model. */
    public void dispose() {
        _model.removePropertyChangeListener(_reloadListener);
    }

    public Object getRoot() {
        return _root != null ? _root : _model.getRoot();
    }

    /** Shows the tree from another node; the whole tree changes. */
    public void setRoot(Tree root) {
        _root = root;
        fireStructureChanged(null);
    }

    public Object getChild(Object parent, int index) {
        return _model.getSubtree(null, (Tree) parent, index);
    }

    public int getChildCount(Object parent) {
        return _model.getDegree(null, (Tree) parent);
    }

    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    public int getIndexOfChild(Object parent, Object child) {
        if (parent == null || child == null) {
            return -1;
        }
        int n = getChildCount(parent);
        for (int i = 0; i < n; i++) {
            if (getChild(parent, i) == child) {
                return i;
            }
        }
        return -1;
    }

    /** The nodes are not edited in the JTree. */
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void addTreeModelListener(TreeModelListener l) {
        _listeners.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        _listeners.remove(TreeModelListener.class, l);
    }

    /**
     * The path from the shown root to the node, or null when the node is not below the shown
     * root.
     */
    private TreePath pathTo(Tree node) {
        Object root = getRoot();
        List<Object> path = new ArrayList<Object>();
        for (Tree t = node; t != null; t = t.getParent()) {
            path.add(0, t);
            if (t == root) {
                return new TreePath(path.toArray());
            }
        }
        return null;
    }

    private void fireStructureChanged(Tree node) {
        Object root = getRoot();
        TreePath path = node == null ? null : pathTo(node);
        if (path == null) {
            path = root == null ? null : new TreePath(root);
        }
        TreeModelEvent e = path == null ? new TreeModelEvent(this, (Object[]) null) : new TreeModelEvent(this, path);
        Object[] ls = _listeners.getListenerList();
        for (int i = ls.length - 2; i >= 0; i -= 2) {
            if (ls[i] == TreeModelListener.class) {
                ((TreeModelListener) ls[i + 1]).treeStructureChanged(e);
            }
        }
    }
}
