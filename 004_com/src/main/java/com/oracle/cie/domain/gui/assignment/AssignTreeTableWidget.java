/*
 * Builds a panel for editing an assignment operation, with a destination tree on the left and, on
 * the right, a tree table of items for the current destination above a row of buttons. Picking a
 * destination goes from DestinationTreeSelectionListener to updateUncommited, which points the
 * operation and the table's model at that destination and recomputes button states. Changes to the
 * assignment's data model reach UncommitedChangeListener, which re-derives button enablement from
 * compareSelection. Button clicks go through ControlButtonListener to reset, select all, unselect
 * all, undo or redo on the operation, then re-expand the table's tree. Reset, undo and redo
 * buttons exist only when history is enabled, and dispose must be called to detach the model
 * listener.
 */
package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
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

public class AssignTreeTableWidget extends JPanel {

    /**
     * Shared by every listener and by updateUncommited; it holds the current destination, the
     * selection comparisons and the undo/redo history.
     */
    private AssignmentOperation _operation;
    /**
     * When false, the reset, undo and redo buttons are never created and stay null, so every use
     * of them is guarded by this flag or reached only by matching the event source.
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
     * Registered on the assignment's data model in buildRightPane and removed only in dispose.
     */
    private VetoableChangeListener _uncommitedChangeListener;

    /**
     * Construct an AssignTreeTableWidget component with history based on
     * system configuration
     */
    public AssignTreeTableWidget(AssignmentOperation operation) {

        // History defaults to the system configuration setting.
        this(operation,
             ConfigOptions.isEnableAssignmentUIHistory());
    }

    /**
     * Construct an AssignTreeTableWidget component
     */
    public AssignTreeTableWidget(AssignmentOperation operation,
                                 boolean enableHistory) {

        // The instruction text is looked up in the domain resource bundle.
        this(operation, enableHistory,
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                            "assignment.gui.treetable.instruction"));
    }

    /**
     * Construct an AssignTreeTableWidget component
     */
    public AssignTreeTableWidget(AssignmentOperation operation,
                                 boolean enableHistory,
                                 String instructionText) {

        _operation = operation;
        _instructionText = instructionText;
        // Must be set before build(), because building the buttons and the button row reads it; a
        // history capacity of 1 or less turns history off even if the caller asked for it.
        _enableHistory = enableHistory &&
                _operation.getAssignment().getHistoryCapacity() > 1;

        // build the UI
        build();

        // pre-select the first destination
        Tree dest = _operation.getAssignment().getDestinationTree(0);
        // Runs after build() because it needs the tree; if destination 0 is selectable, the
        // selection listener fires and loads it into the tree table.
        _destinationTree.setSelectionPath(new TreePath(dest.getPath(null)));
    }

    public void setInstruction(String text) {

        _instruction.setText(text);
    }

    public JTree getDestinationTree() {

        return _destinationTree;
    }

    public JTreeTable getAssignTreeTable() {

        return _assignTreeTable;
    }

    /**
     * Call when the widget is discarded; until then the data model keeps a reference to this
     * widget's listener.
     */
    public void dispose() {

        // remove listener from data model
        TreeDataModel model = _operation.getAssignment().getModel();
        model.removeVetoableChangeListener(_uncommitedChangeListener);

        // clean up tree table
        _assignTreeTable.dispose();
    }

    private void build() {

        // Row 0 holds the instruction with no vertical weight, so all extra height goes to the
        // split in row 1.
        setLayout(new GridBagLayout());

        int borderSpacing = 10;

        GridBagConstraints gc = new GridBagConstraints();

        // build the instruction area
        _instruction = new JTextArea(_instructionText);
        _instruction.setLineWrap(true);
        _instruction.setWrapStyleWord(true);
        _instruction.setEditable(false);
        _instruction.setFocusable(false);
        // Matching the panel background makes the read-only, unfocusable text area read like a
        // wrapped label.
        _instruction.setBackground(UIManager.getColor("Panel.background"));

        gc.fill         = GridBagConstraints.HORIZONTAL;
        gc.weightx      = 1.0;
        gc.weighty      = 0.0;
        gc.gridy        = 0;
        gc.insets       = new Insets(0, 0, borderSpacing, 0);
        add(_instruction, gc);

        // build tree and table widget
        buildSplit();
        gc.fill         = GridBagConstraints.BOTH;
        gc.weightx      = 1.0;
        gc.weighty      = 1.0;
        gc.gridy        = 1;
        // Reusing gc is fine because GridBagLayout clones constraints on add; only the 10-pixel
        // gap under the instruction is removed for the split.
        gc.insets.bottom = 0;
        add(_split, gc);
    }

    private void buildSplit() {

        // Building the right pane also registers the data model listener, so it runs once per
        // widget.
        _split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                buildLeftPane(), buildRightPane());

        // resize to preferred size after components are added
        _split.resetToPreferredSizes();
    }

    private Component buildLeftPane() {

        buildDestinationTree();

        // APanel fixes the preferred width at 200, which resetToPreferredSizes then uses to place
        // the divider.
        JPanel p = new APanel();
        p.setLayout(new GridBagLayout());

        int borderSpacing = 10;
        int dividerSize   = UIManager.getInt("SplitPane.dividerSize");

        GridBagConstraints gc = new GridBagConstraints();
        // Half the spare spacing beyond the divider goes on the outer edge, with integer division;
        // for example, with a 4-pixel divider the left inset is (10-4)/2 = 3, mirrored on the
        // right pane's right side.
        gc.insets             = new Insets(0,
                                           (borderSpacing-dividerSize)/2,
                                           0,
                                           0);

        JScrollPane scroll = new JScrollPane(_destinationTree);

        // set title of left panel
        String title = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            _operation.getAssignment().getType()[1]);
        // Falls back to the generic "target" title when the assignment type at index 1 has no
        // resource entry.
        if (title == null) {
            title = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "target");
        }
        MiniFrameBorder mb = new MiniFrameBorder(title);
        scroll.setBorder(mb);

        gc.fill    = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.gridy   = 0;
        p.add(scroll, gc);

        return p;
    }

    private Component buildRightPane() {

        JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());

        int borderSpacing = 10;
        int dividerSize   = UIManager.getInt("SplitPane.dividerSize");

        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor             = GridBagConstraints.CENTER;
        gc.insets             = new Insets(0, 0, 0,
                                           (borderSpacing-dividerSize)/2);

        // include the uncommitted treetable
        buildUncommitedTreeTable();
        gc.fill    = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        // The tree table takes all spare space; the button row below gets no vertical weight.
        p.add(_treeTableScroll, gc);

        // include buttons used to reset selections
        gc.weighty = 0.0;
        gc.fill    = GridBagConstraints.HORIZONTAL;
        buildControlButtons();
        Box buttons = Box.createHorizontalBox();
        buttons.add(_selectAllButton);
        buttons.add(Box.createHorizontalStrut(borderSpacing));
        buttons.add(_unselectAllButton);
        // History buttons sit between unselect all and reset all, each pair separated by a
        // 10-pixel strut.
        if (_enableHistory) {
            buttons.add(Box.createHorizontalStrut(borderSpacing));
            buttons.add(_resetButton);
            buttons.add(Box.createHorizontalStrut(borderSpacing));
            buttons.add(_undoButton);
            buttons.add(Box.createHorizontalStrut(borderSpacing));
            buttons.add(_redoButton);
        }
        buttons.add(Box.createHorizontalStrut(borderSpacing));
        buttons.add(_resetAllButton);
        gc.gridy               = 2;
        // Changing the shared insets here does not affect the table's constraints, which were
        // cloned when it was added.
        gc.insets.top          = borderSpacing;
        p.add(buttons, gc);

        // add vetoable change listener to data model
        TreeDataModel model = _operation.getAssignment().getModel();
        // Registered only after every button exists, because the listener enables and disables
        // them.
        _uncommitedChangeListener = new UncommitedChangeListener();
        model.addVetoableChangeListener(_uncommitedChangeListener);

        return p;
    }

    /**
     * Simple extension of JPanel to define the selectable component sizes.
     */
    private static class APanel extends JPanel {

        /**
         * Keeps the computed height but always reports width 200, whatever the contents.
         */
        public Dimension getPreferredSize() {

            // fixed preferred width for the left component in the split
            Dimension d = super.getPreferredSize();
            d.width =  200;

            return d;
        }
    }

    private void buildDestinationTree() {

        // build tree
        _destinationTree = new DestinationTree(_operation.getAssignment());
        // The same GUIHelper expansion call is used wherever the tree table is refreshed.
        GUIHelper.expandJTreeNode(_destinationTree,
                                  _destinationTree.getModel().getRoot(),
                                  -1,
                                  5);

        // set selection listener
        _destinationTree.addTreeSelectionListener(
                new DestinationTreeSelectionListener());
    }

    private void buildUncommitedTreeTable() {

        // build treetable
        _assignTreeTable = new AssignTreeTable(_operation);
        // The vertical scrollbar is always shown, so the viewport width stays the same as rows
        // appear and disappear.
        _treeTableScroll = new JScrollPane(_assignTreeTable,
                                           JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                           JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // force same color for border and table
        _treeTableScroll.getViewport().setBackground(
                                        _assignTreeTable.getBackground());

        // imbed treetable in frame WITHOUT TITLE
        MiniFrameBorder mb = new MiniFrameBorder("");
        // The empty title is replaced with the destination's display name in updateUncommited,
        // which casts the border back to MiniFrameBorder, so it must stay that type.
        _treeTableScroll.setBorder(mb);
    }

    /**
     * All buttons share one listener that dispatches on the event source; each starts disabled
     * until a destination change or model change computes its state.
     */
    private void buildControlButtons() {

        // build reset all and select/unselect all buttons at a minimum
        ActionListener listener = new ControlButtonListener();

        _resetAllButton = new JButton();
        _resetAllButton.addActionListener(listener);
        _resetAllButton.setEnabled(false);
        GUIUtilities.configureButton(_resetAllButton,
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "AssignTreeTableWidget.table.discard"));

        _selectAllButton = new JButton();
        _selectAllButton.addActionListener(listener);
        _selectAllButton.setEnabled(false);
        GUIUtilities.configureButton(_selectAllButton,
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                            "AssignTreeTableWidget.select.all"));

        _unselectAllButton = new JButton();
        _unselectAllButton.addActionListener(listener);
        _unselectAllButton.setEnabled(false);
        GUIUtilities.configureButton(_unselectAllButton,
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "AssignTreeTableWidget.unselect.all"));

        // build reset/undo/redo buttons based on history enabled
        if (_enableHistory) {
            // Created only when history is enabled; otherwise these three fields remain null.
            _resetButton = new JButton();
            _resetButton.addActionListener(listener);
            _resetButton.setEnabled(false);
            GUIUtilities.configureButton(_resetButton,
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "AssignTreeTableWidget.reset.button"));

            _undoButton = new JButton();
            _undoButton.addActionListener(listener);
            _undoButton.setEnabled(false);
            GUIUtilities.configureButton(_undoButton,
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "AssignTreeTableWidget.undo.button"));

            _redoButton = new JButton();
            _redoButton.addActionListener(listener);
            _redoButton.setEnabled(false);
            GUIUtilities.configureButton(_redoButton,
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "AssignTreeTableWidget.redo.button"));
        }
    }

    /**
     * The operation's current destination is set first so that the compareSelection and undo/redo
     * queries below refer to the new destination.
     */
    private void updateUncommited(Tree destination) {

        // update operation assignment selection
        _operation.setCurrDestination(destination);

        // update border title
        MiniFrameBorder mb = (MiniFrameBorder)
                             _treeTableScroll.getBorder();
        mb.setTitleText(ConfigAspectManager.getAspectHelper().getDisplayName(
                                destination.getKey()));

        // update tree model with newly selected destination
        int selRow    = _assignTreeTable.getSelectedRow();
        JTree jtree   = _assignTreeTable.getJTree();
        TreeJTreeModel model = (TreeJTreeModel) jtree.getModel();
        model.setRoot(destination);
        GUIHelper.expandJTreeNode(jtree, jtree.getModel().getRoot(), -1, 5);

        // update undo/redo buttons if history enabled
        if (_enableHistory) {
            // Reset starts disabled for a newly shown destination, while undo and redo follow the
            // operation's history.
            _resetButton.setEnabled(false);
            _undoButton.setEnabled(_operation.isUndoable());
            _redoButton.setEnabled(_operation.isRedoable());
        }

        // update enabled state of select/unselect all buttons
        boolean[] selection = _operation.compareSelection(
                                        false, true, true);
        // Index 1 of the three-argument comparison drives unselect all and index 2 drives select
        // all, here and in UncommitedChangeListener.
        _unselectAllButton.setEnabled(selection[1]);
        _selectAllButton.setEnabled(selection[2]);

        // restore selection in the tree table
        if (selRow >= 0) {

            // re-select previously selected row
            _assignTreeTable.getSelectionModel().setSelectionInterval(
                                                    selRow, selRow);
            // Column 0's rectangle, including spacing, is enough to scroll the row into view
            // vertically.
            Rectangle rect = _assignTreeTable.getCellRect(
                                                    selRow, 0, true);

            // make sure the selected row is in view
            _assignTreeTable.scrollRectToVisible(rect);
        }
    }

    /**
     * Ignores a lost selection, non-selectable nodes and reselection of the current destination;
     * the first destination is loaded without touching history.
     */
    private class DestinationTreeSelectionListener
            implements TreeSelectionListener {

        public void valueChanged(TreeSelectionEvent e) {

            TreePath selPath = e.getNewLeadSelectionPath();
            if (selPath == null) {
                return;
            }

            Tree t = (Tree) selPath.getLastPathComponent();
            if (!AssignmentTreeManager.getAssignmentTreeHelper().isSelectableDestination(t)) {
                return;
            }

            Tree currDest = _operation.getCurrDestination();
            if (currDest == null) {
                updateUncommited(t);
                return;
            }

            if (t == currDest) {
                return;
            }

            // update history if history enabled
            if (_enableHistory) {

                // only when selections have changed
                if (_operation.compareSelection(false, false, false)[0]) {
                    // Records a history step only if index 0 of the comparison reports a change,
                    // and does so before updateUncommited moves the operation to the new
                    // destination.
                    _operation.grow(false);
                }
            }

            // update UI to new destination selection
            updateUncommited(t);
        }
    }

    private class UncommitedChangeListener
            implements VetoableChangeListener {

        /**
         * Runs on every data model change and never throws, so it never vetoes; it only refreshes
         * the button states.
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {

            // update enabled state of reset all button if any assignment made
            boolean[] result = _operation.compareSelection(true, true,
                                                           true, true);
            // Reset all follows index 0 of the four-argument comparison.
            _resetAllButton.setEnabled(result[0]);

            // update individual selections state
            result = _operation.compareSelection(false, true, true);
            _unselectAllButton.setEnabled(result[1]);
            _selectAllButton.setEnabled(result[2]);

            if (_enableHistory) {
                // The result now holds the three-argument comparison, so reset follows its index
                // 0, and undo and redo stay disabled while that index is true.
                _resetButton.setEnabled(result[0]);
                _undoButton.setEnabled(_operation.isUndoable() && !result[0]);
                _redoButton.setEnabled(_operation.isRedoable() && !result[0]);
            }
        }
    }

    private class ControlButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {

            Object source = e.getSource();
            if (source == _resetAllButton) {
                // After reset all, reset is disabled and undo/redo reflect whatever history the
                // operation still reports.
                _operation.reset(true, true);

                _resetAllButton.setEnabled(false);
                if (_enableHistory) {
                    _resetButton.setEnabled(false);
                    _undoButton.setEnabled(_operation.isUndoable());
                    _redoButton.setEnabled(_operation.isRedoable());
                }
            } else if (source == _resetButton) {
                _operation.reset(false, false);

                // Needs no guard, because this branch matches only a non-null reset button, which
                // exists only with history.
                _resetButton.setEnabled(false);
                if (_enableHistory) {

                    // undo/redo enabled based on history
                    _undoButton.setEnabled(_operation.isUndoable());
                    _redoButton.setEnabled(_operation.isRedoable());
                }
            } else if (source == _selectAllButton) {
                _operation.selectAll(false);
            } else if (source == _unselectAllButton) {
                _operation.unselectAll(false);
            } else {

                // handle history only if it is enabled
                doHistory(e);
            }

            // refresh treetable so that changes can be shown
            JTree tree = _assignTreeTable.getJTree();
            // Re-expands the table tree after every action so the operation's changes are shown
            // expanded.
            GUIHelper.expandJTreeNode(tree, tree.getModel().getRoot(), -1, 5);
        }

        private void doHistory(ActionEvent e) {

            if (!_enableHistory) {
                return;
            }

            Object source = e.getSource();
            if (source == _undoButton) {

                // go back one step in history
                _operation.undo(false);
            } else if (source == _redoButton) {

                // go forward one step in history
                _operation.redo(false);
            }
        }
    }
}
