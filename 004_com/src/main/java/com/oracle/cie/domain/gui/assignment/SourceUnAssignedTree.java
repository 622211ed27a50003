/*
 * Shows the assignment's unassigned sources, backed by a SourceUnAssignedTreeModel under a hidden
 * placeholder root named "Root". Selection is limited to a single path only when commited is true;
 * otherwise the JTree default of discontiguous multi-selection applies.
 */
package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.domain.assignment.AssignmentTree;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

public class SourceUnAssignedTree extends JTree
{
    public SourceUnAssignedTree(AssignmentTree assignment, boolean commited, int _assignmentMode)
    {
        super(new SourceUnAssignedTreeModel(new DefaultMutableTreeNode("Root"),
                assignment, _assignmentMode));
        setRootVisible(false);
        if (commited)
        {
            getSelectionModel().setSelectionMode(
                TreeSelectionModel.SINGLE_TREE_SELECTION);
        }
        setCellRenderer(new SourceUnAssignCellRenderer());
    }

    public void dispose()
    {
        ((TreeJTreeModel) getModel()).dispose();
    }
}
