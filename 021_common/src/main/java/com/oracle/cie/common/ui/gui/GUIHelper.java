package com.oracle.cie.common.ui.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Dialogs, layout constraints and look-and-feel set-up shared by the Swing screens.
 */
public class GUIHelper {

    /** The colour that marks a value with a warning. */
    public static final Color WARNING_COLOR = new Color(0xE0, 0xA0, 0x00);

    /** The colour that marks a value in error. */
    public static final Color ERROR_COLOR = new Color(0xCC, 0x00, 0x00);

    private GUIHelper() {
    }

    /**
     * Installs the platform's look and feel, unless the host program has already installed one
     * other than Swing's default.
     */
    public static void initPLAF() {
        LookAndFeel current = UIManager.getLookAndFeel();
        if (current != null && !current.getClass().getName().equals(UIManager.getCrossPlatformLookAndFeelClassName())) {
            return;
        }
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            // keep the look and feel in place
        }
    }

    /** Whether the host program runs the screens under its own Workshop look and feel. */
    public static boolean isWorkshopPLAF() {
        LookAndFeel current = UIManager.getLookAndFeel();
        return current != null && current.getID() != null && current.getID().toLowerCase().contains("workshop");
    }

    /**
     * Constraints for a cell of a grid bag: the cell at (x, y) spanning width x height cells,
     * anchored at the west and filling its width, with a small gap around it.
     */
    public static GridBagConstraints getGridBagConstraints(int x, int y, int width, int height) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = height;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = width > 1 ? 1.0 : 0.0;
        gbc.weighty = height > 1 ? 1.0 : 0.0;
        if (height > 1) {
            gbc.fill = GridBagConstraints.BOTH;
        }
        gbc.insets = new Insets(2, 4, 2, 4);
        return gbc;
    }

    public static void showMessageDialog(Component parent, Object message, int messageType) {
        JOptionPane.showMessageDialog(parent, message, title(messageType), messageType);
    }

    public static void showMessageDialog(Component parent, Object message, String title, int messageType) {
        JOptionPane.showMessageDialog(parent, message, title, messageType);
    }

    /** A yes/no question; returns the option chosen (e.g. {@link JOptionPane#YES_OPTION}). */
    public static int showConfirmDialog(Component parent, Object message, int messageType) {
        return showConfirmDialog(parent, message, JOptionPane.YES_NO_OPTION, messageType);
    }

    /** A question with the given options; returns the option chosen. */
    public static int showConfirmDialog(Component parent, Object message, int optionType, int messageType) {
        return JOptionPane.showConfirmDialog(parent, message, title(messageType), optionType, messageType);
    }

    public static int showOptionDialog(Component parent, Object message, String title, int optionType,
                                       int messageType, Icon icon, Object[] options, Object initialValue) {
        return JOptionPane.showOptionDialog(parent, message, title != null ? title : title(messageType), optionType,
                                            messageType, icon, options, initialValue);
    }

    private static String title(int messageType) {
        switch (messageType) {
        case JOptionPane.ERROR_MESSAGE:
            return "Error";
        case JOptionPane.WARNING_MESSAGE:
            return "Warning";
        case JOptionPane.QUESTION_MESSAGE:
            return UIManager.getString("OptionPane.titleText");
        default:
            return UIManager.getString("OptionPane.messageDialogTitle");
        }
    }

    /**
     * A table that only shows a model: no grid, no selection, not editable by the user, its
     * columns filling the width.
     */
    public static JTable createDisplayTable(TableModel model) {
        JTable table = new JTable(model) {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table.setShowGrid(false);
        table.setRowSelectionAllowed(false);
        table.setColumnSelectionAllowed(false);
        table.setCellSelectionEnabled(false);
        table.setIntercellSpacing(new java.awt.Dimension(4, 0));
        table.getTableHeader().setReorderingAllowed(false);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        return table;
    }

    /**
     * Expands a node of a tree and the nodes below it, down to a depth: the node is at the
     * given level, and nodes at levels below maxLevel are expanded (e.g. level -1 and maxLevel
     * 5 expand the root and five levels below it).
     */
    public static void expandJTreeNode(JTree tree, Object node, int level, int maxLevel) {
        TreeModel model = tree.getModel();
        if (node == null || model == null) {
            return;
        }
        expand(tree, model, new TreePath(pathTo(model, node)), level, maxLevel);
    }

    private static void expand(JTree tree, TreeModel model, TreePath path, int level, int maxLevel) {
        Object node = path.getLastPathComponent();
        if (level >= maxLevel || model.isLeaf(node)) {
            return;
        }
        tree.expandPath(path);
        for (int i = 0; i < model.getChildCount(node); i++) {
            expand(tree, model, path.pathByAddingChild(model.getChild(node, i)), level + 1, maxLevel);
        }
    }

    /** The nodes from the model's root down to the node (just the node when it is not found). */
    private static Object[] pathTo(TreeModel model, Object node) {
        java.util.List<Object> path = new java.util.ArrayList<Object>();
        if (find(model, model.getRoot(), node, path)) {
            return path.toArray();
        }
        return new Object[] { node };
    }

    private static boolean find(TreeModel model, Object at, Object node, java.util.List<Object> path) {
        path.add(at);
        if (at == node) {
            return true;
        }
        for (int i = 0; i < model.getChildCount(at); i++) {
            if (find(model, model.getChild(at, i), node, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }
}
