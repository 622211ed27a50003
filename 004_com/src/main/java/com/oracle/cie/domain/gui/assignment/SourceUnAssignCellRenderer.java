/*
 * Renders a node of the unassigned-source tree using the aspect helper's display name for its user
 * object. The root and nodes without a user object keep the default text.
 */
package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.domain.aspect.ConfigAspectManager;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows a source of the unassigned list by its display name.
 */
public class SourceUnAssignCellRenderer extends DefaultTreeCellRenderer
{
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                  boolean expanded, boolean leaf, int row,
                                                  boolean hasFocus)
    {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        // The root keeps the default rendering. A leaf built by SourceUnAssignedTreeModel holds a
        // source key, which is shown by its display name rather than by the key's own text.
        if (value instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode) value).getUserObject() != null
            && value != tree.getModel().getRoot())
        {
            setText(ConfigAspectManager.getAspectHelper().getDisplayName(
                ((DefaultMutableTreeNode) value).getUserObject()));
        }
        return this;
    }
}
