/*
 * Shows only the destination nodes of an assignment, in a tree that allows a single selection. It
 * wraps the assignment model's root in a new TreeDataModel whose filter accepts trees that the
 * assignment helper reports as destinations and whose "disabled" attribute is not true. It then
 * adapts that model for Swing with TreeJTreeModel, hides the root and renders nodes with
 * AssignTreeCellRenderer.
 */
package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.comdev.TreeFilterAdapter;
import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;

import javax.swing.JTree;
import javax.swing.tree.TreeSelectionModel;

public class DestinationTree extends JTree
{
    public DestinationTree(AssignmentTree assignment)
    {
        TreeDataModel dm = new TreeDataModel(assignment.getModel().getRoot());
        dm.setFilter(new TreeFilterAdapter()
                     {
                         public boolean isAccepted(Tree t)
                         {
                             return AssignmentTreeManager.getAssignmentTreeHelper().
                                 isDestination(t)
                                 && ! TreeAttrHelper.getBooleanAttribute(
                                 t, "disabled");
                         }
                     });
        setModel(new TreeJTreeModel(dm));

        setRootVisible(false);
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        setCellRenderer(new AssignTreeCellRenderer());
    }

    /**
     * Tree nodes are shown by their aspect display name; other values use toString, and null shows
     * as an empty string.
     */
    public String convertValueToText(Object value, boolean selected,
                                     boolean expanded, boolean leaf, int row,
                                     boolean hasFocus)
    {
	    if (value instanceof Tree)
        {
	        return ConfigAspectManager.getAspectHelper().getDisplayName(value);
	    }
	    return (value == null)?  "" : value.toString();
    }
}
