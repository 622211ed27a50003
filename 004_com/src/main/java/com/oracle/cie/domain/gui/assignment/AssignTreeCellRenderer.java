package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows a node of an assignment tree by the text its tree gives it; a disabled node is shown
 * disabled.
 */
public class AssignTreeCellRenderer extends DefaultTreeCellRenderer
{
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                  boolean expanded, boolean leaf, int row,
                                                  boolean hasFocus)
    {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        setEnabled(tree.isEnabled() && !(value instanceof Tree && TreeAttrHelper.isDisabled((Tree) value)));
        return this;
    }
}
