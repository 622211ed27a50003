/*
 * Shows an assignment's assigned model, committed or not, as a JTree with a hidden root,
 * AssignTreeCellRenderer cells and display names taken from the aspect helper.
 */
package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTree;

import javax.swing.JTree;
import javax.swing.tree.TreeSelectionModel;

public class AssignedTree extends JTree {

    public AssignedTree(AssignmentTree assignment, boolean commited) {

        super(new TreeJTreeModel(assignment.getAssignedModel(commited)));

        setRootVisible(false);
        // Only the committed view is limited to single selection; the uncommitted view keeps
        // JTree's default mode.
        if (commited) {
            getSelectionModel().setSelectionMode(
                    TreeSelectionModel.SINGLE_TREE_SELECTION);
        }
        setCellRenderer(new AssignTreeCellRenderer());
    }

    public void dispose() {

        ((TreeJTreeModel) getModel()).dispose();
    }

    /**
     * Every node's text is its aspect display name; the selection, expansion, leaf, row and focus
     * arguments are ignored.
     */
    public String convertValueToText(Object value,
                                     boolean selected,
                                     boolean expanded,
                                     boolean leaf,
                                     int row,
                                     boolean hasFocus) {

        return ConfigAspectManager.getAspectHelper().getDisplayName(
                        value);
    }
}
