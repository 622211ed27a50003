package com.oracle.cie.common.comdev;

/**
 * A node of a tree: a key (the object the node stands for), optional attributes, a parent and
 * ordered subtrees. See {@link GeneralTree}.
 */
public interface Tree {

    Object getKey();

    void setKey(Object key);

    /** The parent node, or null for a root. */
    Tree getParent();

    /** The top of the tree that holds this node. */
    Tree getRoot();

    /** The number of subtrees. */
    int getDegree();

    Tree getSubtree(int index);

    int indexOfSubtree(Tree subtree);

    /** Appends a subtree, taking it from its former parent; returns the subtree. */
    Tree addSubtree(Tree subtree);

    void insertSubtree(int index, Tree subtree);

    void removeSubtree(Tree subtree);

    boolean isLeaf();

    /** 0 for a leaf, else one more than the highest subtree. */
    int getHeight();

    /**
     * The nodes from the given ancestor (the root when null) down to this node.
     */
    Tree[] getPath(Tree ancestor);

    boolean hasAttributes();

    /** The node's attributes, created on first use. */
    Attributes getAttributes();

    /**
     * Visits this node and then, depth first, each subtree that the filter accepts (all when
     * the filter is null), until the visitor is done.
     */
    void accept(TreeVisitor visitor, TreeFilter filter);
}
