/*
 * Sets up and drives an editable end-point table. The constructor fixes the column widths, puts
 * text-field editors on the middle columns and a checkbox editor on column 3, chooses renderers by
 * column identifier, and binds the keyboard actions. changeSelection skips past cells the model
 * says are not editable, opens the editor on the cell it lands on and gives that editor focus
 * later on the event queue. Ctrl+Tab and Ctrl+Shift+Tab leave the table by asking the focus cycle
 * root's traversal policy for a neighbour. _otherFocus is raised while an editor's tab-out stops
 * editing, so a changeSelection call made meanwhile returns before starting a new edit.
 */
package com.oracle.cie.domain.gui.endpoint;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class EndPointJTable extends FixedJTable
{
    /**
     * Held with its specific type so that getEndPointTableModel can return it;
     * setEndPointTableModel keeps it and the JTable's own model the same object.
     */
    private IEndPointTableModel _model = null;
    private TableRowSelectionListener _rowSelectionListener;
    /**
     * The forward exit target is looked up on the first Ctrl+Tab or editor tab-out and then
     * reused, so later changes to the focus order are not picked up.
     */
    private Component _nextFocusComponent = null;
    /**
     * Set true only for the duration of an editor tab-out's stopCellEditing call, and cleared
     * again by that action or by changeSelection when it sees the flag.
     */
    private boolean _otherFocus; //used to prevent repeated action when traversing outside of the table

    public EndPointJTable(IEndPointTableModel model)
    {
        // super(model) must run first, because init reads the column count and the column model
        // that the JTable builds from this model.
        super(model);
        _model = model;
        init();
        setEndPointTableModel(_model);
    }

    private void init()
    {
        JTableHeader tableHeader = this.getTableHeader();
        // Header and rows share a fixed height of 20 pixels.
        tableHeader.setSize(tableHeader.getWidth(), 20);
        tableHeader.setReorderingAllowed(false);

        setRowHeight(20);
        setShowGrid(true);
        setBackground(UIManager.getColor("Panel.background"));        
        setIntercellSpacing(new Dimension(1, 1));
        
        setCellSelectionEnabled(true);
        // With cell selection enabled and single selection, exactly one cell is selected at a
        // time; changeSelection depends on this to compare the previous and the new cell.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _rowSelectionListener = new TableRowSelectionListener();
        ListSelectionModel lsm = this.getSelectionModel();
        lsm.setAnchorSelectionIndex(0);
        lsm.addListSelectionListener(_rowSelectionListener);

        // fix the width of the name column
        TableColumn textColumn = this.getColumnModel().getColumn(0);        
        // Equal min, max and preferred widths pin column 0 at 169 pixels; the variable is reused
        // for the widths of the later columns.
        int selectColumnSize = 169;
        textColumn.setMaxWidth(selectColumnSize);
        textColumn.setMinWidth(selectColumnSize);
        textColumn.setPreferredWidth(selectColumnSize);

        // set the cell editor
        for (int i = 1; i < _model.getColumnCount(); i++)
        {
            // Leaves out the last column, which gets the checkbox editor below; with the four
            // columns EndPointTableModel reports, only columns 1 and 2 get text editors.
            if (i != (_model.getColumnCount() - 1))
            {
                TableColumn column = this.getColumnModel().getColumn(i);
                JTextField jtf = new JTextField();
                jtf.setEditable(true);
                jtf.setEnabled(true);
                // Column 2 holds the port and is right-aligned, which matches the PORT renderer
                // chosen in setTableRenderers.
                if (i == 2)//align to be right
                {
                    selectColumnSize = 168;
                    jtf.setHorizontalAlignment(JTextField.RIGHT);
                    
                    column.setMaxWidth(selectColumnSize);
                    column.setMinWidth(selectColumnSize);
                    column.setPreferredWidth(selectColumnSize);
                }
                else
                {
                    selectColumnSize = 168;
                    column.setMaxWidth(selectColumnSize);
                    column.setMinWidth(selectColumnSize);
                    column.setPreferredWidth(selectColumnSize);                   
                }

                // EndPointCellEditor also makes editing start on a single click.
                column.setCellEditor(new EndPointCellEditor(i, jtf));
            }
        }
        // set checkbox editor on the enable column
        TableColumn selectColumn = this.getColumnModel().getColumn(3);
        final JCheckBox checkbox = new JCheckBox();
        checkbox.setBackground(UIManager.getColor("Panel.background"));
        DefaultCellEditor checkboxCellEditor = new EndPointSelectorCellEditor(checkbox);
        selectColumn.setCellEditor(checkboxCellEditor);
        // Giving this column the ENABLE identifier is what lets setTableRenderers pick the
        // selector renderer for it; other columns rely on getIdentifier falling back to the header
        // value.
        selectColumn.setIdentifier(WasAspectTypeMap.ENABLE);
        selectColumn.setResizable(false);
        
        selectColumnSize = 155;        
        selectColumn.setMaxWidth(selectColumnSize);
        selectColumn.setMinWidth(selectColumnSize);
        selectColumn.setPreferredWidth(selectColumnSize);           

        // Must run after the identifier above is set, since renderers are chosen by identifier.
        setTableRenderers(false); // set the cell and header renderers
        
        InputMap im = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        final KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
        // Keeps the table's existing Tab action so the replacement can delegate to it.
        final Action oldTabAction = getActionMap().get(im.get(tab));

        // Runs the normal Tab move, then calls changeSelection again on the cell it reached, so
        // the override can skip non-editable cells and start editing there.
        Action tabAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                oldTabAction.actionPerformed(e);
                JTable table = (JTable)e.getSource();
                int row = table.getSelectedRow();
                int column = table.getSelectedColumn();
                table.changeSelection(row, column, false, false);
            }
        };
        // Stored under the same action key, so the Tab keystroke now triggers the wrapper.
        getActionMap().put(im.get(tab), tabAction);

        Action controlTabOut = new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                if (_nextFocusComponent == null)
                {
                    _nextFocusComponent = findNextFocus(true);
                }
                if (_nextFocusComponent != null)
                {
                    // The focus request is deferred until the current key event has finished being
                    // handled.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() { _nextFocusComponent.requestFocus(); }
                    });
                }
            }
        };

        // Unlike the forward action, the backward target is looked up fresh each time and never
        // cached.
        Action controlShiftTabOut = new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                Component prevFocusComponent = findNextFocus(false);
                if (prevFocusComponent != null) {
                    final Component pfComp = prevFocusComponent;
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() { pfComp.requestFocus(); }
                    });
                }
            }
        };

        String ctrlTabOutID = "outOfTableForward"; //$NON-NLS-1$
        String ctrlShiftTabOutID = "outOfTableBackward"; //$NON-NLS-1$
        // Bound in the WHEN_FOCUSED map, so these apply only while the table itself has focus; an
        // active editor gets its own Ctrl+Tab binding in changeSelection.
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_DOWN_MASK), ctrlTabOutID);
        getActionMap().put(ctrlTabOutID, controlTabOut);
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK), ctrlShiftTabOutID);
        getActionMap().put(ctrlShiftTabOutID, controlShiftTabOut);
    }

    class TableRowSelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {

        }
    }

    public IEndPointTableModel getEndPointTableModel()
    {
        return _model;
    }

    /**
     * Updates both the stored field and the JTable model so that the two stay identical.
     */
    public void setEndPointTableModel(IEndPointTableModel model)
    {
        _model = model;
        super.setModel(model);
    }

    /**
     * Replaces each column's renderer according to its identifier (port right-aligned, enable as a
     * selector, everything else left-aligned) and gives each column the plain header renderer;
     * markerState is passed through to every EndPointCellRenderer.
     */
    public void setTableRenderers(boolean markerState)
    {
        for (int i = 0; i < _model.getColumnCount(); i++)
        {
            TableColumn column = this.getColumnModel().getColumn(i);
            // The cast requires every identifier, or the header value it falls back to, to be a
            // String.
            String id = (String) column.getIdentifier();
            TableCellRenderer renderer;
            if (id.equals(WasAspectTypeMap.PORT))
            {
                renderer = new EndPointCellRenderer(
                        markerState, JTextField.RIGHT); // align to be right
            }
            else if(id.equals(WasAspectTypeMap.ENABLE))
            {
                renderer = new EndPointSelectorCellRenderer();
            }
            else
            {
                renderer = new EndPointCellRenderer(markerState,
                        JTextField.LEFT);
            }
            column.setCellRenderer(renderer);

            column.setHeaderRenderer(new HeaderRenderer());
        }

    }

    private class HeaderRenderer implements TableCellRenderer
    {
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int col)
        {
            // A plain opaque, left-aligned label replaces the look-and-feel header rendering.
            JLabel label = new JLabel(value.toString());
            label.setHorizontalAlignment(JTextField.LEFT);
            label.setOpaque(true);
            return label;
        }
    }

    /**
     * Asks the traversal policy of the focus cycle root for the component after or before this
     * table, and uses the policy's default component when there is none; returns null when the
     * table has no focus cycle root.
     */
    private Component findNextFocus(boolean isForward)
    {
        Container root = EndPointJTable.this.getFocusCycleRootAncestor();
        if (root != null)
        {
            FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
            Component nextFocus = null;
            if(isForward)
            {
                nextFocus = policy.getComponentAfter(root, EndPointJTable.this);
            }
            else
            {
                nextFocus = policy.getComponentBefore(root, EndPointJTable.this);
            }
               
            if (nextFocus == null)
            {
                nextFocus = policy.getDefaultComponent(root);
            }
            return nextFocus;
        }

        return null;
    }
  
    @Override
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle,
            boolean extend)
    {
        // Column 0 (the name) is never selected; a request for it becomes a request for column 1.
        columnIndex = (columnIndex == 0)?1:columnIndex;

        final int prevSelectedRow = getSelectedRow();
        final int prevSelectedCol = getSelectedColumn();

        // When the row changes, scans in the direction of movement for the first row whose target
        // column is editable. For example, going from row 0 to row 1 in column 2 when rows 1 and 2
        // are disabled, the scan stops at row 3. With no previous selection (-1), the scan runs
        // downward.
        if (prevSelectedRow != rowIndex)
        {
            int oldRow = rowIndex;
            boolean incre = prevSelectedRow < rowIndex;
            if (incre)
                for (; rowIndex < getModel().getRowCount()
                            && !isCellEditable(rowIndex, columnIndex);
                     rowIndex++);
            else
                for (; rowIndex >= 0 && !isCellEditable(rowIndex, columnIndex);
                     rowIndex--);

            // If the scan finds no editable row, the requested row is used instead.
            if (rowIndex == this.getModel().getRowCount() || rowIndex < 0)
                rowIndex = oldRow;
        }
        else if (prevSelectedCol != columnIndex)
        {
            int oldCol = columnIndex;
            // When only the column changes, the scan moves left or right to the nearest editable
            // column in the same row.
            boolean incre = prevSelectedCol < columnIndex;
            if (incre)
                for (; columnIndex < getModel().getColumnCount()
                            && !isCellEditable(rowIndex, columnIndex);
                     columnIndex++);
            else
                for (; columnIndex >= 0 && !isCellEditable(rowIndex, columnIndex);
                     columnIndex--);

            // Falls back to the requested column when the rightward scan runs past the last
            // column.
            if (columnIndex == this.getModel().getColumnCount())
                columnIndex = oldCol;
        }
        // The selection is applied before editing starts, so the checks below read the new
        // selection.
        super.changeSelection(rowIndex, columnIndex, toggle, extend);

        // Editing starts only if the selection actually landed on the computed cell.
        if (rowIndex == getSelectedRow() && columnIndex == getSelectedColumn())
        {
            /**
             * Start editing manually so that when the user tabs or enters
             * the next selected cell is in edit mode and ready for input. The
             * editor component also gets a tab out action.
             */
            if (_otherFocus)
            {
                // The flag is consumed here, so only one changeSelection call is suppressed per
                // tab-out.
                _otherFocus = false;
                return;
            }

            //check if the component is in edit mode
            if (!isEditing() || getEditingRow() != rowIndex || getEditingColumn() != columnIndex)
            {
                // Skips editCellAt when this cell is already being edited, so an edit in progress
                // is not restarted.
                editCellAt(rowIndex, columnIndex);
            }

            // getEditorComponent is null when editCellAt did not begin editing, and then nothing
            // more happens.
            final Component editorComp = getEditorComponent();
            if (editorComp != null)
            {
                if (editorComp instanceof JComponent)
                {
                    // Ctrl+Tab inside the editor first stops editing, which commits the value, and
                    // then moves focus out of the table the same way as the table's own Ctrl+Tab.
                    // The binding key is the editor's toString, so binding the same editor again
                    // replaces the earlier entry.
                    Action tabOut = new AbstractAction() {
                        public void actionPerformed(ActionEvent ae)
                        {
                            _otherFocus = true; //flag there was another action so we do not restart the edit action
                            getCellEditor().stopCellEditing();
                            _otherFocus = false;

                            //Moving focus outside of the table
                            if (_nextFocusComponent == null)
                            {
                                 _nextFocusComponent = findNextFocus(true);
                            }
                            if (_nextFocusComponent != null)
                            {
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        _nextFocusComponent.requestFocus();
                                    }
                                });
                            }
                        }
                    };
                    ((JComponent)editorComp).getInputMap(JComponent.WHEN_FOCUSED).put(
                            KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_DOWN_MASK), editorComp.toString());
                    ((JComponent)editorComp).getActionMap().put(editorComp.toString(), tabOut);
                }

                // The focus request is deferred so that it runs after the selection and editing
                // changes are finished.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        editorComp.requestFocus();
                    }
                });
            }
        }
    }
}
