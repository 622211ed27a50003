/*
 * Turns the check boxes of a tree of Tree nodes into controls that a mouse press or the space key
 * toggles. The constructor installs the check-box renderer and both listeners, and both listeners
 * go through toggle. Toggle writes the new "selected" value through the tree data model and then
 * repaints, whether or not the change was vetoed.
 */
package com.oracle.cie.common.ui.gui;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;

import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A JTree of a {@link TreeJTreeModel} whose selectable nodes carry check boxes: a click on the
 * check box, or the space key, toggles the node's "selected" attribute through the tree data
 * model, whose listeners may follow or veto the change.
 */
public class CheckTreeTreeImpl extends JTree {

    private static final long serialVersionUID = 1L;

    public CheckTreeTreeImpl(TreeJTreeModel model) {
        super(model);
        setCellRenderer(new CheckTreeCellRenderer());
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                TreePath path = getPathForLocation(e.getX(), e.getY());
                Rectangle bounds = path == null ? null : getPathBounds(path);
                TreeCellRenderer r = getCellRenderer();
                // With any other renderer the width is 0, so a mouse press can never toggle.
                int width = r instanceof CheckTreeCellRenderer ? ((CheckTreeCellRenderer) r).getCheckBoxWidth() : 0;
                // With bounds.x of 40 and a check-box width of 18, a press with x from 40 to 57
                // toggles; further right it only selects the row.
                if (bounds != null && e.getX() < bounds.x + width) {
                    toggle(path);
                }
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Space acts on the first selected path.
                if (e.getKeyCode() == KeyEvent.VK_SPACE && getSelectionPath() != null) {
                    toggle(getSelectionPath());
                }
            }
        });
    }

    private void toggle(TreePath path) {
        Object node = path.getLastPathComponent();
        // Nodes that are not Tree nodes, a model without a tree data model, and a disabled tree
        // are all left alone.
        if (!(node instanceof Tree) || !(getModel() instanceof TreeJTreeModel) || !isEnabled()) {
            return;
        }
        Tree t = (Tree) node;
        if (!TreeAttrHelper.isSelectable(t) || TreeAttrHelper.isDisabled(t)) {
            return;
        }
        // A veto leaves the attribute as it was.
        try {
            ((TreeJTreeModel) getModel()).getTreeDataModel().setAttribute(t, TreeAttrHelper.SELECTED,
                Boolean.valueOf(!TreeAttrHelper.isSelected(t)));
        } catch (PropertyVetoException e) {
            // the change was refused
        }
        repaint();
    }
}
