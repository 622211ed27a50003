package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.ui.gui.JTreeTable;
import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.operation.AssignmentOperation;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * The sources under the destination being edited (the widget sets it as the root of this table's
 * tree), each with a check box for its assignment. A click on a source's row sets its "selected"
 * attribute through the assignment's model, so the assignment's listeners take the change (and may
 * veto it).
 */
public class AssignTreeTable extends JTreeTable {

    private final AssignmentOperation _operation;

    public AssignTreeTable(AssignmentOperation operation) {
        super(new TreeJTreeModel(new TreeDataModel(operation.getAssignment().getModel().getRoot())));
        _operation = operation;
        getJTree().setCellRenderer(new CheckRenderer());
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int row = rowAtPoint(e.getPoint());
                if (row >= 0) {
                    toggle(row);
                }
            }
        });
    }

    /** Assigns or unassigns the source shown in the row. */
    public void toggle(int row) {
        Object node = getJTree().getPathForRow(row).getLastPathComponent();
        if (!(node instanceof Tree)) {
            return;
        }
        Tree t = (Tree) node;
        if (!AssignmentTreeManager.getAssignmentTreeHelper().isSource(t) || TreeAttrHelper.isDisabled(t)) {
            return;
        }
        try {
            _operation.getAssignment().getModel().setAttribute(t, TreeAttrHelper.SELECTED,
                                                               Boolean.valueOf(!TreeAttrHelper.isSelected(t)));
        } catch (PropertyVetoException e) {
            // the assignment refused the change: the row keeps its state
        }
        repaint();
    }

    private static class CheckRenderer extends JCheckBox implements TreeCellRenderer {

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                      boolean expanded, boolean leaf, int row,
                                                      boolean hasFocus) {
            setText(value instanceof Tree ? ConfigAspectManager.getAspectHelper().getDisplayName(value)
                                          : String.valueOf(value));
            boolean source = value instanceof Tree
                             && AssignmentTreeManager.getAssignmentTreeHelper().isSource((Tree) value);
            setSelected(source && TreeAttrHelper.isSelected((Tree) value));
            setEnabled(source && !TreeAttrHelper.isDisabled((Tree) value));
            setOpaque(false);
            return this;
        }
    }
}
