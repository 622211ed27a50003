package com.oracle.cie.common.ui.gui;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * Shows a {@link Tree} node as a check box (only for nodes that can be selected, checked when
 * the node is selected) followed by a label with the node's key and the usual folder or leaf
 * icon.
 */
public class CheckTreeCellRenderer extends JPanel implements TreeCellRenderer {

    private static final long serialVersionUID = 1L;

    protected JCheckBox _checkBox = new JCheckBox();
    protected JLabel _label = new JLabel();

    public CheckTreeCellRenderer() {
        super(new BorderLayout());
        setOpaque(false);
        _checkBox.setOpaque(false);
        _label.setOpaque(true);
        add(_checkBox, BorderLayout.WEST);
        add(_label, BorderLayout.CENTER);
    }

    /** The width of the check box, where a click toggles the node. */
    int getCheckBoxWidth() {
        return _checkBox.getPreferredSize().width;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus) {
        Tree node = value instanceof Tree ? (Tree) value : null;
        _checkBox.setVisible(node != null && TreeAttrHelper.isSelectable(node));
        _checkBox.setSelected(node != null && TreeAttrHelper.isSelected(node));
        _checkBox.setEnabled(tree.isEnabled() && (node == null || !TreeAttrHelper.isDisabled(node)));
        _label.setText(node != null ? String.valueOf(node.getKey()) : String.valueOf(value));
        _label.setIcon(UIManager.getIcon(leaf ? "Tree.leafIcon" : expanded ? "Tree.openIcon" : "Tree.closedIcon"));
        _label.setFont(tree.getFont());
        _label.setEnabled(tree.isEnabled());
        _label.setForeground(UIManager.getColor(isSelected ? "Tree.selectionForeground" : "Tree.textForeground"));
        _label.setBackground(isSelected ? UIManager.getColor("Tree.selectionBackground") : tree.getBackground());
        return this;
    }
}
