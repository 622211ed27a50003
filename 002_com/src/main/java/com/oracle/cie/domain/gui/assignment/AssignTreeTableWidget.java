/*
 * Shows a panel with instruction text above a horizontal split: a scrollable destination tree on
 * the left, and the assign tree table with its action buttons on the right. Choosing a selectable
 * destination calls updateUncommited, which makes it the operation's current destination, loads it
 * as the table's root, retitles the table border and refreshes the buttons. A vetoable change
 * listener on the assignment model recomputes which buttons are enabled after each model change,
 * and dispose must run to detach it. The reset, undo and redo buttons are created only when
 * history is enabled. One action listener sends every click to the operation and then re-expands
 * the table tree.
 */
package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.JTreeTable;
import com.oracle.cie.common.ui.gui.MiniFrameBorder;
import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.operation.AssignmentOperation;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * This widget is the GUI for doing Assignment. It consists of a DestinationTree
 * on the left and AssignTreeTable on the right. We do the uncommited change
 * tracking here, meaning we are listening to the model for unprocessed model
 * change and inspect/update the state of corresponding buttons accordingly.
 */
public class AssignTreeTableWidget extends JPanel
{
    private AssignmentOperation _operation;
    /**
     * True only when history was requested and the assignment's history capacity is above one.
     * When false, the reset, undo and redo buttons are never created and stay null, so every use
     * of them is guarded by this flag.
     */
    private boolean _enableHistory;
    private JTextArea _instruction;
    private String _instructionText;
    private JSplitPane _split;
    private DestinationTree _destinationTree;
    private AssignTreeTable _assignTreeTable;
    private JScrollPane _treeTableScroll;
    private JButton _resetButton;
    private JButton _resetAllButton;
    private JButton _selectAllButton;
    private JButton _unselectAllButton;
    private JButton _undoButton;
    private JButton _redoButton;
    /**
     * Kept in a field so that dispose can remove the same instance that buildRightPane registered.
     */
    private VetoableChangeListener _uncommitedChangeListener;

    public AssignTreeTableWidget(AssignmentOperation operation)
    {
        // Takes the history setting from the global configuration options.
        this(operation, ConfigOptions.isEnableAssignmentUIHistory());
    }

    public AssignTreeTableWidget(AssignmentOperation operation,
        boolean enableHistory)
    {
        // Uses the default instruction text from the domain resource bundle.
        this(operation, enableHistory,
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "assignment.gui.treetable.instruction"));
    }

    public AssignTreeTableWidget(AssignmentOperation operation,
        boolean enableHistory, String instructionText)
    {
        _operation = operation;
        _instructionText = instructionText;
        _enableHistory = enableHistory &&
            (_operation.getAssignment().getHistoryCapacity() > 1);
        // build has to run before the selection below, because it creates _destinationTree and
        // attaches the selection listener that reacts to it.
        build();

        Tree dest = _operation.getAssignment().getDestinationTree(0);
        // Selecting the path of destination tree 0 fires DestinationTreeSelectionListener. That
        // listener loads the tree into the table if the helper accepts it as a selectable
        // destination.
        _destinationTree.setSelectionPath(new TreePath(dest.getPath(null)));
    }

    public void setInstruction(String s)
    {
        _instruction.setText(s);
    }

    public JTree getDestinationTree()
    {
        return _destinationTree;
    }

    public JTreeTable getAssignTreeTable()
    {
        return _assignTreeTable;
    }

    /**
     * Call when the widget is discarded. Otherwise the model keeps its listener and keeps calling
     * into this panel's buttons.
     */
    public void dispose()
    {
        TreeDataModel model = _operation.getAssignment().getModel();
        model.removeVetoableChangeListener(_uncommitedChangeListener);
        _assignTreeTable.dispose();
    }

    private void build()
    {
        setLayout(new GridBagLayout());
        // UIManager.getInt returns 0 when the key has no Integer value, which gives no gap.
        int borderSpacing = UIManager.getInt("General.borderSpacing");
        GridBagConstraints gc = new GridBagConstraints();
        // The text area is read-only, unfocusable and painted with the panel background, so it
        // acts as a word-wrapped label.
        _instruction = new JTextArea(_instructionText);
        _instruction.setLineWrap(true);
        _instruction.setWrapStyleWord(true);
        _instruction.setEditable(false);
        _instruction.setFocusable(false);
        _instruction.setBackground(UIManager.getColor("Panel.background"));
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1.0;
        gc.weighty = 0.0;
        gc.gridy = 0;
        gc.insets = new Insets(0, 0, borderSpacing, 0);
        add(_instruction, gc);
        buildSplit();
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.gridy = 1;
        // gc and its Insets object are reused, so the bottom gap set for the instruction row is
        // cleared before the split row is added.
        gc.insets.bottom = 0;
        add(_split, gc);
    }

    private void buildSplit()
    {
        _split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
            buildLeftPane(), buildRightPane());
        // Places the divider from the panes' preferred sizes. APanel fixes the left pane's
        // preferred width at 200.
        _split.resetToPreferredSizes();
    }

    private Component buildLeftPane()
    {
        buildDestinationTree();
        JPanel p = new APanel();
        p.setLayout(new GridBagLayout());
        int borderSpacing = UIManager.getInt("General.borderSpacing");
        int dividerSize = UIManager.getInt("SplitPane.dividerSize");
        GridBagConstraints gc = new GridBagConstraints();
        // The left inset is half the difference between border spacing and divider size. For
        // example, spacing 12 and divider 6 give an inset of 3 pixels.
        gc.insets = new Insets(0, (borderSpacing - dividerSize)/2, 0, 0);
        JScrollPane sp = new JScrollPane(_destinationTree);
        // The border title is looked up with element 1 of the assignment type as the key. When
        // that lookup returns null, the generic "target" string is used.
        String s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            _operation.getAssignment().getType()[1]);
        if (s == null)
        {
            s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "target");
        }

        MiniFrameBorder mb = new MiniFrameBorder(s);
        sp.setBorder(mb);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.gridy = 0;
        p.add(sp, gc);
        return p;
    }

    private Component buildRightPane()
    {
        JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());
        int borderSpacing = UIManager.getInt("General.borderSpacing");
        int dividerSize = UIManager.getInt("SplitPane.dividerSize");
        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor = GridBagConstraints.CENTER;
        // The same half-difference inset as the left pane, placed on the right edge.
        gc.insets = new Insets(0, 0, 0, (borderSpacing - dividerSize)/2);
        buildUncommitedTreeTable();
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        p.add(_treeTableScroll, gc);
        // The button row added below keeps its preferred height and only the table grows
        // vertically.
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        buildControlButtons();
        Box h = Box.createHorizontalBox();
        h.add(_selectAllButton);
        h.add(Box.createHorizontalStrut(10));
        h.add(_unselectAllButton);
        // Reset, undo and redo are added only when history is on, because otherwise they are null.
        if (_enableHistory)
        {
            h.add(Box.createHorizontalStrut(10));
            h.add(_resetButton);
            h.add(Box.createHorizontalStrut(10));
            h.add(_undoButton);
            h.add(Box.createHorizontalStrut(10));
            h.add(_redoButton);
        }

        h.add(Box.createHorizontalStrut(10));
        h.add(_resetAllButton);
        // GridBagLayout copies constraints when a component is added, so changing gc and its
        // insets now does not affect the table, which was placed with the default relative row.
        gc.gridy = 2;
        gc.insets.top = borderSpacing;
        p.add(h, gc);
        TreeDataModel model = _operation.getAssignment().getModel();
        _uncommitedChangeListener = new UncommitedChangeListener();
        // Registered only after buildControlButtons, because the listener's callback sets the
        // enabled state of those buttons.
        model.addVetoableChangeListener(_uncommitedChangeListener);
        return p;
    }

    private void buildDestinationTree()
    {
        _destinationTree = new DestinationTree(_operation.getAssignment());
        GUIHelper.expandJTreeNode(_destinationTree,
            _destinationTree.getModel().getRoot(), -1, 5);
        // A change in the selected destination drives loading of the table through
        // updateUncommited.
        _destinationTree.addTreeSelectionListener(
            new DestinationTreeSelectionListener());
    }

    private void buildUncommitedTreeTable()
    {
        _assignTreeTable = new AssignTreeTable(_operation);
        // The vertical scrollbar is always shown, so the table's width does not change when the
        // row count crosses the visible height.
        _treeTableScroll = new JScrollPane(_assignTreeTable,
            JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The viewport background matches the table, so the empty area below the last row looks
        // like part of the table.
        _treeTableScroll.getViewport().setBackground(
            _assignTreeTable.getBackground());
        // Starts with an empty title. updateUncommited later sets it to the destination's display
        // name.
        MiniFrameBorder mb = new MiniFrameBorder("");
        _treeTableScroll.setBorder(mb);
    }


    private void buildControlButtons()
    {
        // One listener serves every button and tells them apart by event source.
        ActionListener al = new ControlButtonListener();
        _resetAllButton = new JButton(ResourceBundleManager
                .getString(DomainConstants.NAME_SPACE,"table.discard"));
        _resetAllButton.addActionListener(al);
        // Every button starts disabled. updateUncommited and UncommitedChangeListener enable them
        // later.
        _resetAllButton.setEnabled(false);

        String discardMnemonic = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignTreeTableWidget.table.discard.mnemonic");
        // A mnemonic is set only when the resource exists and is not blank, and it uses the first
        // character of that resource.
        if(discardMnemonic != null && discardMnemonic.trim().length() > 0){
            _resetAllButton.setMnemonic(discardMnemonic.charAt(0));
        }

        _selectAllButton = new JButton(ResourceBundleManager.getString(
            "comdev", "selectAll"));
        _selectAllButton.addActionListener(al);
        _selectAllButton.setEnabled(false);

        String selectAllMnemonic = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignTreeTableWidget.select.all.mnemonic");
        if(selectAllMnemonic != null && selectAllMnemonic.trim().length() > 0){
            _selectAllButton.setMnemonic(selectAllMnemonic.charAt(0));
        }

        _unselectAllButton = new JButton(ResourceBundleManager.getString(
            "comdev", "unselectAll"));
        _unselectAllButton.addActionListener(al);
        _unselectAllButton.setEnabled(false);

        String unSelectAllMnemonic = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignTreeTableWidget.unselect.all.mnemonic");
        if(unSelectAllMnemonic != null && unSelectAllMnemonic.trim().length() > 0 ){
            _unselectAllButton.setMnemonic(unSelectAllMnemonic.charAt(0));
        }

        // Only this block creates the history buttons, so when _enableHistory is false they remain
        // null.
        if (_enableHistory)
        {
            _resetButton = new JButton(ResourceBundleManager.getString(
                "comdev", "reset"));
            _resetButton.addActionListener(al);
            _resetButton.setEnabled(false);

            String resetMnemonic = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignTreeTableWidget.reset.button.mnemonic");
            if(resetMnemonic != null && resetMnemonic.trim().length() > 0){
                _resetButton.setMnemonic(resetMnemonic.charAt(0));
            }

            _undoButton = new JButton(ResourceBundleManager.getString(
                "comdev", "undo"));
            _undoButton.addActionListener(al);
            _undoButton.setEnabled(false);

            String undoMnemonic = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignTreeTableWidget.undo.button.mnemonic");
            if(undoMnemonic != null && undoMnemonic.trim().length() > 0){
               _undoButton.setMnemonic(undoMnemonic.charAt(0));
            }

            _redoButton = new JButton(ResourceBundleManager.getString(
                "comdev", "redo"));
            _redoButton.addActionListener(al);
            _redoButton.setEnabled(false);

            String redoMnemonic = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignTreeTableWidget.redo.button.mnemonic");
            if(redoMnemonic != null && redoMnemonic.trim().length() > 0){
            _redoButton.setMnemonic(redoMnemonic.charAt(0));
            }
        }
    }


    /**
     * The action we take when the uncommited table should be loaded with the
     * passed in tree.
     */
    private void updateUncommited(Tree destination)
    {
        // The current destination is set before compareSelection is called below, because the
        // calls that pass false first check only the current tree.
        _operation.setCurrDestination(destination);
        MiniFrameBorder mb = (MiniFrameBorder)_treeTableScroll.getBorder();
        mb.setTitleText(ConfigAspectManager.getAspectHelper().
            getDisplayName(destination.getKey()));
        // The row index is saved before the root is swapped, so the same index is selected again
        // and scrolled into view in the new tree. For example, row 3 in the old tree becomes row 3
        // in the new one.
        int selRow = _assignTreeTable.getSelectedRow();
        JTree jtree = _assignTreeTable.getJTree();
        TreeJTreeModel model = (TreeJTreeModel)jtree.getModel();
        model.setRoot(destination);
        GUIHelper.expandJTreeNode(jtree, jtree.getModel().getRoot(), -1, 5);

        if (_enableHistory)
        {
            // Reset starts disabled for the newly loaded tree. The model listener enables it again
            // when a change arrives.
            _resetButton.setEnabled(false);
            _undoButton.setEnabled(_operation.isUndoable());
            _redoButton.setEnabled(_operation.isRedoable());
        }

        // Element 1 of the result enables unselect-all and element 2 enables select-all, the same
        // reading the model listener uses.
        boolean[] bs = _operation.compareSelection(false, true, true);
        _unselectAllButton.setEnabled(bs[1]);
        _selectAllButton.setEnabled(bs[2]);

        if (selRow >= 0)
        {
            _assignTreeTable.getSelectionModel().setSelectionInterval(
                selRow, selRow);
            Rectangle rect = _assignTreeTable.getCellRect(selRow, 0, true);
            _assignTreeTable.scrollRectToVisible(rect);
        }
    }

    /**
     * Fixes the preferred width at 200 and keeps the computed preferred height, which sets the
     * split's initial divider position.
     */
    private static class APanel extends JPanel
    {
        public Dimension getPreferredSize()
        {
            Dimension d = super.getPreferredSize();
            d.width = 200;
            return d;
        }
    }

    private class ControlButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();

            if (source == _resetAllButton)
            {
                // Discards changes through reset(true, true) and then disables discard. When
                // history is on, reset is disabled too and undo/redo are refreshed from the
                // operation.
                _operation.reset(true, true);
                _resetAllButton.setEnabled(false);

                if (_enableHistory)
                {
                    _resetButton.setEnabled(false);
                    _undoButton.setEnabled(_operation.isUndoable());
                    _redoButton.setEnabled(_operation.isRedoable());
                }
            }
            else if (source == _resetButton)
            {
                // This branch is reached only when history is on, because _resetButton exists only
                // then.
                _operation.reset(false, false);
                _resetButton.setEnabled(false);

                if (_enableHistory)
                {
                    _undoButton.setEnabled(_operation.isUndoable());
                    _redoButton.setEnabled(_operation.isRedoable());
                }
            }
            else if (source == _selectAllButton)
            {
                _operation.selectAll(false);
            }
            else if (source == _unselectAllButton)
            {
                _operation.unselectAll(false);
            }
            else
            {
                // Clicks from any remaining source, which means undo or redo, go to doHistory.
                doHistory(e);
            }

            // The table's tree is re-expanded after every button action.
            JTree tree = _assignTreeTable.getJTree();
            GUIHelper.expandJTreeNode(tree, tree.getModel().getRoot(), -1, 5);
        }

        private void doHistory(ActionEvent e)
        {
            // Without history, the undo and redo buttons are null and nothing can match.
            if (!_enableHistory)
                return;

            Object source = e.getSource();

            if (source == _undoButton)
            {
                _operation.undo(false);
            }
            else if (source == _redoButton)
            {
                _operation.redo(false);
            }
        }
    }

    // look for a dirty tree in the model and enable/disable discard button
    // accordingly
    private class UncommitedChangeListener implements VetoableChangeListener
    {
        public void vetoableChange(PropertyChangeEvent evt)
            throws PropertyVetoException
        {
            // The full scan's element 0 is true when any tree has uncommitted changes, and that
            // enables discard-all.
            boolean[] result = _operation.compareSelection(true, true, true,
                true); // full scan

            _resetAllButton.setEnabled(result[0]);
            // result is reused for the current tree only. Reset, undo and redo below therefore
            // follow that tree's state, not the full scan.
            result = _operation.compareSelection(false, true, true); // current
                                                                     // tree only
            _unselectAllButton.setEnabled(result[1]);
            _selectAllButton.setEnabled(result[2]);

            if (_enableHistory)
            {
                _resetButton.setEnabled(result[0]);
                // Undo and redo are disabled while the current tree has uncommitted changes, even
                // if the operation could undo or redo. The method never throws, so it never vetoes
                // a change and only updates buttons.
                _undoButton.setEnabled(_operation.isUndoable() && !result[0]);
                _redoButton.setEnabled(_operation.isRedoable() && !result[0]);
            }
        }
    }

    private class DestinationTreeSelectionListener
        implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent e)
        {
            TreePath selPath = e.getNewLeadSelectionPath();

            // The lead path is null when the selection is cleared, and the table then keeps its
            // current destination.
            if (selPath == null)
                return;

            Tree t = (Tree)selPath.getLastPathComponent();

            // Nodes that the helper rejects as destinations are ignored, so the table stays on the
            // previous destination.
            if (!AssignmentTreeManager.getAssignmentTreeHelper().
                    isSelectableDestination(t))
            {
                return;
            }

            Tree currDest = _operation.getCurrDestination();

            // On the first load there is no previous destination, so nothing is recorded in
            // history.
            if (currDest == null)
            {
                updateUncommited(t);
                return;
            }

            // Selecting the destination that is already loaded again does nothing, and its
            // uncommitted state is kept.
            if (t == currDest)
                return;

            // When history is on and the destination being left has uncommitted changes,
            // grow(false) records them before the table switches to the new tree.
            if (_enableHistory && _operation.compareSelection(false, false,
                    false)[0])
            {
                _operation.grow(false); // add to history
            }

            updateUncommited(t);
        }
    }
}
