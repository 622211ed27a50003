/*
 * Builds a flat Swing tree model of assignable sources. build walks the assignment's tree
 * depth-first, collects the keys of selectable sources and of those already selected, and replaces
 * the root's children with one leaf per key that stays assignable. Navigation answers from those
 * leaves, and the model keeps its own listener list, which reload notifies with a structure change
 * at the root after rebuilding.
 */
package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The sources of an assignment that can still be assigned, one leaf each (its user object is the
 * source's key) under the given root. In a many-to-many assignment every source stays
 * assignable; otherwise a source that is assigned to a destination leaves the list. reload
 * rebuilds the list from the assignment and tells the listeners.
 */
public class SourceUnAssignedTreeModel extends TreeJTreeModel
{
    private final DefaultMutableTreeNode _root;
    private final AssignmentTree _assignment;
    /**
     * build compares this with AssignmentTree.MANY_TO_MANY, and any other value filters out
     * assigned sources.
     */
    private final int _assignmentMode;
    private final EventListenerList _listeners = new EventListenerList();

    public SourceUnAssignedTreeModel(DefaultMutableTreeNode root, AssignmentTree assignment,
                                     int assignmentMode)
    {
        super(assignment.getModel());
        _root = root;
        _assignment = assignment;
        _assignmentMode = assignmentMode;
        build();
    }

    /**
     * Rebuilds the list from the assignment's current selection.
     */
    public void reload()
    {
        build();
        TreeModelEvent e = new TreeModelEvent(this, new TreePath(_root));
        Object[] ls = _listeners.getListenerList();
        // EventListenerList stores each class and listener in adjacent slots, so stepping by two
        // from the end reads each pair, last added first.
        for (int i = ls.length - 2; i >= 0; i -= 2)
        {
            if (ls[i] == TreeModelListener.class)
            {
                ((TreeModelListener) ls[i + 1]).treeStructureChanged(e);
            }
        }
    }

    private void build()
    {
        // Linked sets drop duplicate keys but keep first-seen order, so a source found in several
        // places gives one leaf, placed where the walk first met it.
        Set<Object> all = new LinkedHashSet<Object>();
        Set<Object> assigned = new LinkedHashSet<Object>();
        collect(_assignment.getModel().getRoot(), all, assigned);
        // Old leaves are removed before re-adding, so nodes held from an earlier build are no
        // longer children of the root.
        _root.removeAllChildren();
        for (Object key : all)
        {
            // For example, with sources A, B and C and only B selected, many-to-many lists A, B
            // and C, while any other mode lists A and C.
            if (_assignmentMode == AssignmentTree.MANY_TO_MANY || !assigned.contains(key))
            {
                _root.add(new DefaultMutableTreeNode(key, false));
            }
        }
    }

    private static void collect(Tree t, Set<Object> all, Set<Object> assigned)
    {
        // A null tree, such as a model whose root is null, adds nothing.
        if (t == null)
        {
            return;
        }
        if (AssignmentTreeManager.getAssignmentTreeHelper().isSource(t) && TreeAttrHelper.isSelectable(t))
        {
            all.add(t.getKey());
            if (TreeAttrHelper.isSelected(t))
            {
                assigned.add(t.getKey());
            }
        }
        for (int i = 0; i < t.getDegree(); i++)
        {
            collect(t.getSubtree(i), all, assigned);
        }
    }

    public Object getRoot()
    {
        return _root;
    }

    public Object getChild(Object parent, int index)
    {
        return ((DefaultMutableTreeNode) parent).getChildAt(index);
    }

    public int getChildCount(Object parent)
    {
        return ((DefaultMutableTreeNode) parent).getChildCount();
    }

    public boolean isLeaf(Object node)
    {
        return ((DefaultMutableTreeNode) node).isLeaf();
    }

    public int getIndexOfChild(Object parent, Object child)
    {
        if (parent == null || child == null)
        {
            return -1;
        }
        // A null parent or child gives -1, as the TreeModel interface requires; otherwise both
        // must be DefaultMutableTreeNode instances or the cast fails.
        return ((DefaultMutableTreeNode) parent).getIndex((DefaultMutableTreeNode) child);
    }

    public void addTreeModelListener(TreeModelListener l)
    {
        _listeners.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
        _listeners.remove(TreeModelListener.class, l);
    }
}
