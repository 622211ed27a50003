package com.oracle.cie.common.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree node: an id, the data it carries and its subtrees, in order.
 */
public class Tree {

    private final String _id;
    private Object _data;
    private Tree _parent;
    private final List<Tree> _subTrees = new ArrayList<Tree>();

    public Tree(String id, Object data) {
        _id = id;
        _data = data;
    }

    public String getId() {
        return _id;
    }

    public Object getData() {
        return _data;
    }

    public void setData(Object data) {
        _data = data;
    }

    public Tree getParent() {
        return _parent;
    }

    /**
     * @return the subtrees (the live list).
     */
    public List<Tree> getSubTrees() {
        return _subTrees;
    }

    /**
     * @return the subtrees with that id, in order.
     */
    public List<Tree> getSubTreesWithId(String id) {
        List<Tree> result = new ArrayList<Tree>();
        for (Tree subTree : _subTrees) {
            if (subTree._id.equals(id)) {
                result.add(subTree);
            }
        }
        return result;
    }

    public void addSubTree(Tree subTree) {
        insertSubTree(_subTrees.size(), subTree);
    }

    public void insertSubTree(int index, Tree subTree) {
        subTree._parent = this;
        _subTrees.add(index, subTree);
    }

    public void removeSubTree(Tree subTree) {
        if (_subTrees.remove(subTree)) {
            subTree._parent = null;
        }
    }
}
