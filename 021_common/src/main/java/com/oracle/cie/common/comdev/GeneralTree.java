/*
 * Implements a mutable ordered tree whose nodes keep a parent link, attributes created on first
 * request, and a list of children. insertSubtree and removeSubtree keep the parent link in step
 * with the child list when the child is a GeneralTree, first taking a moved node out of its old
 * parent. accept walks depth-first, each node before its children, letting a filter prune whole
 * subtrees and letting the visitor stop early.
 */
package com.oracle.cie.common.comdev;

import java.util.ArrayList;
import java.util.List;

/**
 * The tree node implementation: a key, lazily created attributes and a list of subtrees.
 */
public class GeneralTree implements Tree {

    private Object _key;
    private Tree _parent;
    private Attributes _attributes;
    private final List<Tree> _subtrees = new ArrayList<Tree>();

    public GeneralTree(Object key) {
        _key = key;
    }

    public Object getKey() {
        return _key;
    }

    public void setKey(Object key) {
        _key = key;
    }

    public Tree getParent() {
        return _parent;
    }

    public Tree getRoot() {
        Tree t = this;
        while (t.getParent() != null) {
            t = t.getParent();
        }
        return t;
    }

    public int getDegree() {
        return _subtrees.size();
    }

    public Tree getSubtree(int index) {
        return _subtrees.get(index);
    }

    /**
     * Matching is by identity, not equals, so two distinct nodes with equal keys are told apart.
     */
    public int indexOfSubtree(Tree subtree) {
        for (int i = 0; i < _subtrees.size(); i++) {
            if (_subtrees.get(i) == subtree) {
                return i;
            }
        }
        return -1;
    }

    public Tree addSubtree(Tree subtree) {
        insertSubtree(_subtrees.size(), subtree);
        return subtree;
    }

    public void insertSubtree(int index, Tree subtree) {
        // Detaching from the old parent first keeps a node in only one child list; when that
        // parent is this tree and the node sat before the index, the removal shifts the later
        // positions down by one.
        Tree oldParent = subtree.getParent();
        if (oldParent != null) {
            oldParent.removeSubtree(subtree);
        }
        // An index past the end appends instead of throwing; a negative index still throws from
        // the list.
        _subtrees.add(Math.min(index, _subtrees.size()), subtree);
        if (subtree instanceof GeneralTree) {
            ((GeneralTree) subtree)._parent = this;
        }
    }

    public void removeSubtree(Tree subtree) {
        int i = indexOfSubtree(subtree);
        if (i >= 0) {
            _subtrees.remove(i);
            if (subtree instanceof GeneralTree) {
                ((GeneralTree) subtree)._parent = null;
            }
        }
    }

    public boolean isLeaf() {
        return _subtrees.isEmpty();
    }

    /**
     * Height counts edges on the longest downward path: a leaf gives 0, and a node whose children
     * are all leaves gives 1.
     */
    public int getHeight() {
        int height = 0;
        for (Tree t : _subtrees) {
            height = Math.max(height, t.getHeight() + 1);
        }
        return height;
    }

    public Tree[] getPath(Tree ancestor) {
        List<Tree> path = new ArrayList<Tree>();
        // Walks up to the ancestor, or to the root if the ancestor is not above this node;
        // inserting at the front yields a root-first array such as [root, child, this].
        for (Tree t = this; t != null; t = t.getParent()) {
            path.add(0, t);
            if (t == ancestor) {
                break;
            }
        }
        return path.toArray(new Tree[path.size()]);
    }

    public boolean hasAttributes() {
        return _attributes != null && !_attributes.isEmpty();
    }

    public Attributes getAttributes() {
        if (_attributes == null) {
            _attributes = new Attributes();
        }
        return _attributes;
    }

    public void accept(TreeVisitor visitor, TreeFilter filter) {
        // The outermost call, when the visitor reports no root, marks this node as the root and
        // clears it in finally, even when visiting throws; any other call visits directly.
        if (visitor.getRoot() == null) {
            visitor.setRoot(this);
            try {
                visit(visitor, filter);
            } finally {
                visitor.setRoot(null);
            }
        } else {
            visit(visitor, filter);
        }
    }

    private void visit(TreeVisitor visitor, TreeFilter filter) {
        if (visitor.isDone()) {
            return;
        }
        visitor.visitTree(this, filter);
        // Children are copied so a visitor may add or remove subtrees during the walk; isDone is
        // checked before each child to stop early, and the filter decides whether that child's
        // whole subtree is entered.
        for (Tree t : new ArrayList<Tree>(_subtrees)) {
            if (visitor.isDone()) {
                return;
            }
            if (filter == null || filter.isAccepted(t)) {
                t.accept(visitor, filter);
            }
        }
    }

    /** The key's text. */
    @Override
    public String toString() {
        return String.valueOf(_key);
    }
}
