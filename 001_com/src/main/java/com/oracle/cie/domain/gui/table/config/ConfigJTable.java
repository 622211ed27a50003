/*
 * A Swing table that edits rows of configuration aspects, one column per filtered attribute of
 * each aspect, and keeps the cursor inside a cell editor. changeSelection is the central path: it
 * redirects the target to a traversable cell, can refuse to leave an invalid row, starts editing
 * the chosen cell and gives the editor focus and Ctrl+Tab bindings to leave the table. Row adds,
 * deletes, focus gain and validation failures all route back through changeSelection. Construction
 * creates the editor and renderer builders first, then sets header renderers, column order and
 * column widths from an optional per-operation properties resource.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.util.ResourceLoaderHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.gui.table.CheckBoxTableHeaderCellRenderer;
import com.oracle.cie.domain.gui.table.DecoratedJTable;
import com.oracle.cie.wizardx.gui.table.MultiLineTableHeaderRenderer;
import com.oracle.cie.domain.gui.table.messages.TableCell;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class ConfigJTable extends DecoratedJTable {
    /**
     * Component that Ctrl+Tab moves focus to; found on first use by findNextFocus and then kept
     * for later uses.
     */
    private Component _nextFocusComponent;
    /**
     * Set by the Ctrl+Tab action so that the selection change caused by focus leaving the table
     * does not start a new edit; changeSelection clears it.
     */
    private boolean _otherFocus;
    private ConfigTableCellEditorBuilder _editorBuilder;
    private ConfigTableCellRendererBuilder _rendererBuilder;
    /**
     * 0 validates each cell as it is edited, 1 validates a whole row only when the selection
     * leaves it; init switches it to 1.
     */
    private int _validationMode = 0;

    private Log _log = LogFactory.getLog(ConfigJTable.class);

    public ConfigJTable(GUITaskContext taskContext, HTableEditOperation operation) {
        super(taskContext, new HConfigAspectTableModel(operation));
        init(taskContext, operation);
    }

    /**
     * Rejects any other model type because every other method casts getModel() to
     * HConfigAspectTableModel.
     */
    public void setModel(TableModel model) {
        if ( !(model instanceof HConfigAspectTableModel) )
            throw new IllegalArgumentException(getClass().getSimpleName() + " only accepts TableModel of type " + HConfigAspectTableModel.class.getSimpleName());
        super.setModel((HConfigAspectTableModel)model);
    }

    public HConfigAspectTableModel getModel() {
        return (HConfigAspectTableModel)super.getModel();
    }

    ////////////////////////////////////
    // Validation Mode
    ////////////////////////////////////

    // 0: validate after each cell edit, 1: validate when the selected row changes
    public void setValidationMode(int mode) {
        _validationMode = mode;
        // The model's per-cell validation is on only in mode 0, so in mode 1 invalid values are
        // caught only by validateRow in changeSelection.
        getModel().setCellValidationOn(_validationMode == 0);
    }

    public int getValidationMode() {
        return _validationMode;
    }

    /**
     * Overridden to validate the previously selected row when the selection moves
     * to another row, and to start editing the newly selected cell.
     *
     * @param rowIndex
     * @param columnIndex
     * @param toggle
     * @param extend
     */

    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
        // Read before super.changeSelection so the row being left can still be validated.
        int prevSelectedRow = getSelectedRow();
        // The requested cell can be swapped for a traversable one; both indices are taken from the
        // result.
        TableCell cell = findNextTraversableCell(rowIndex, columnIndex);
        rowIndex = cell.getRow();
        columnIndex = cell.getCol();

        if (
            _validationMode == 1 &&
            prevSelectedRow != -1 && rowIndex != -1 && prevSelectedRow != rowIndex) {

            // In row mode, leaving an invalid row is refused: the selection is moved to the first
            // invalid property instead, and nothing below runs.
            if (!getModel().validateRow(prevSelectedRow)) {
                startEditInvalidProperty(prevSelectedRow);
                return;
            }
        }

        super.changeSelection(rowIndex, columnIndex, toggle, extend);
        // Stops when the selection did not end up on the requested cell, so no editor is started
        // on a cell that is not selected.
        if ( rowIndex != getSelectedRow() || columnIndex != getSelectedColumn() )
            return;

        // A selection change caused by the Ctrl+Tab action only clears the flag, so focus can
        // leave the table without an editor reopening.
        if (_otherFocus) {
            _otherFocus = false;
            return;
        }

        // Editing starts only when the target cell is not already being edited, so repeated calls
        // keep the current editor.
        if (!isEditing() || getEditingRow()!=rowIndex || getEditingColumn()!=columnIndex) {
            editCellAt(rowIndex, columnIndex);
        }
        Component editorComp = getEditorComponent();
        if (editorComp != null) {
            if (editorComp instanceof JComponent) {
                // Only the key presses (onKeyRelease false) are bound; Ctrl+Tab and Ctrl+Shift+Tab
                // both run the same action.
                KeyStroke pressCtrlTab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK, false);
                KeyStroke pressShiftCtrlTab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK, false);
                Action tabOut = new AbstractAction() {
                    public void actionPerformed(ActionEvent ae) {
                        _otherFocus = true;
                        // The edit is committed before focus moves; the result is only logged, and
                        // focus is moved either way.
                        boolean stopCellEditBool = getCellEditor().stopCellEditing();
                        _log.debug(stopCellEditBool);
                        if (_nextFocusComponent==null)
                            _nextFocusComponent = findNextFocus();
                        if (_nextFocusComponent!=null) {
                            // Deferred to a later event so the focus request runs after the
                            // current key event is done.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    _nextFocusComponent.requestFocus();
                                }
                            });
                        }
                    }
                };
                // Remove ctrl-tab from the table's traversal keys so the editor's binding receives it
                Set<AWTKeyStroke> forwardKeys = new HashSet<AWTKeyStroke>(getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
                // Without this removal the table's focus traversal would handle Ctrl+Tab before
                // the editor's input map could see it.
                forwardKeys.remove(pressCtrlTab);
                forwardKeys.remove(pressShiftCtrlTab);
                setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                        forwardKeys);
                // The same removal is applied to the backward traversal keys; the variable is
                // reused for that set.
                forwardKeys = new HashSet<AWTKeyStroke>(getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
                forwardKeys.remove(pressCtrlTab);
                forwardKeys.remove(pressShiftCtrlTab);
                setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                        forwardKeys);

                ((JComponent)editorComp).getInputMap(JComponent.WHEN_FOCUSED).put(pressCtrlTab, editorComp.toString());
                ((JComponent)editorComp).getActionMap().put(editorComp.toString(), tabOut);
                ((JComponent)editorComp).getInputMap(JComponent.WHEN_FOCUSED).put(pressShiftCtrlTab, editorComp.toString());
                ((JComponent)editorComp).getActionMap().put(editorComp.toString(), tabOut);
            }
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Deferred so the editor component has been added and laid out before it asks
                    // for focus.
                    editorComp.requestFocus();
                }
            });
        }
    }

    /**
     * Overridden to create a type based cell editor.
     *
     * @param row
     * @param col
     * @return a cell editor to display at the position specified
     */
    public TableCellEditor getCellEditor(int row, int col) {
        // Converts the view column to the model column, so editor lookup still works after
        // orderColumns or the user has moved columns.
        int displayCol = getColumnModel().getColumn(col).getModelIndex();
        Template template = getModel().getDomainTemplate();
        ConfigAspect aspect = getModel().getConfigAspect(row, displayCol);
        String property = getModel().getPropertyName(displayCol);
        boolean cellValidationOn = _validationMode == 0;
        // The builder picks the editor from the aspect type and property, and is told whether
        // per-cell validation is on.
        return _editorBuilder.getCellEditor(template, getModel(), aspect, property, cellValidationOn);
    }

    /**
     * Overridden to create a type specific renderer for the corresponding column
     *
     * @param row
     * @param col
     * @return a cell renderer to display at the position specified
     */
    public TableCellRenderer getCellRenderer(int row, int col) {
        int displayCol = getColumnModel().getColumn(col).getModelIndex();
        Template template = getModel().getDomainTemplate();
        ConfigAspect aspect = null;
        String property = null;
        // Guards against rows beyond the model, for which the builder is given a null aspect and
        // property.
        if ( row < getModel().getRowCount() ) {
            aspect = getModel().getConfigAspect(row, displayCol);
            property = getModel().getPropertyName(displayCol);
        }
        return _rendererBuilder.getCellRenderer(template, getModel().getOperation(), aspect, property);
    }

    public void dispose() {
        getModel().dispose();
    }

    /**
     * Overridden to do some GUI stuff when a row is added
     *
     * @param clone
     */
    public void addRow(boolean clone) {
        // A new row is not added while the current edit cannot be stopped.
        if (! stopEditing())
            return;

        // The selected row must be valid before a new row is added
        if ( !getModel().validateRow(getSelectedRow()) ) {
            return;
        }

        // Clone copies the selected row; the plain add path is taken otherwise, and either failing
        // leaves the selection unchanged.
        if (clone) {
            if (!getModel().cloneRow(getSelectedRow()))
                return;
        } else if (!getModel().addRow())
            return;

        // The new row is the last one; selecting it through changeSelection also starts editing
        // its first traversable cell.
        int row = getRowCount() - 1;
        changeSelection(row, 0, false, false);
    }

    /**
     * Overridden to do some GUI stuff when a row is deleted
     *
     * @param row
     */
    public void deleteRow(int row) {
        // Editing is cancelled, not stopped, so a pending value is not committed to a row that is
        // being removed.
        cancelEditing();

        // If the delete fails, the same row is selected again. If it succeeds, the selection keeps
        // the same index, which now holds the next row. When the last row was removed, the new
        // last row is selected instead; for example, deleting row 2 of 3 leaves 2 rows, so row 1
        // is selected.
        if (!getModel().deleteRow(row))
            changeSelection(row, 0, false, false);
        else
            if (row == getRowCount() && row > 0)
                changeSelection(--row, 0, false, false);
            else
                if (getRowCount() > 0)
                    changeSelection(row, 0, false, false);
    }

    //////////////////////////////////////////////////
    // INIT Methods
    //////////////////////////////////////////////////

    private void setRendererForTableHeader(ConfigAspect[] aspects) {
        // Column positions are counted across all aspects' filtered attribute names in order, so
        // the table's columns are expected to follow that same order.
        int column = 0;
        for ( ConfigAspect aspect : aspects) {
            for ( String property : aspect.getFilteredAttributeNames()) {
                getColumnModel().getColumn(column).getModelIndex();
                Template template = getModel().getDomainTemplate();

                TableCellRenderer renderer = _rendererBuilder.getCellRenderer(template, getModel().getOperation(), aspect, property);

                // A column whose cells use the Boolean renderer gets a checkbox header bound to
                // that column; every other column gets a multi-line text header.
                if (null != renderer && renderer instanceof BooleanConfigTableCellRenderer) {
                    CheckBoxTableHeaderCellRenderer checkBoxTableHeaderCellRenderer =
                            new CheckBoxTableHeaderCellRenderer(this, column);

                    getColumnModel().getColumn(column).setHeaderRenderer(checkBoxTableHeaderCellRenderer);
                } else {
                    getColumnModel().getColumn(column).setHeaderRenderer(new MultiLineTableHeaderRenderer(this));
                }
                column ++;
            }
        }
    }

    private void init(GUITaskContext taskContext, HTableEditOperation operation) {
        // The builders must exist before initHeaderRenderers, which uses _rendererBuilder.
        _editorBuilder = new ConfigTableCellEditorBuilder(this);
        _rendererBuilder = new ConfigTableCellRendererBuilder(this);
        setRowSelectionAllowed(true);
        setColumnSelectionAllowed(false);
        ListSelectionModel rlm = getSelectionModel();
        rlm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        ListSelectionModel clm = getColumnModel().getSelectionModel();
        clm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        InputMap im = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        im.put(KeyStroke.getKeyStroke("ESCAPE"), "stupid");
        // Enter and Shift+Enter move down and up within the column instead of using the default
        // row actions.
        im.put(KeyStroke.getKeyStroke("ENTER"), "selectNextColumnCell");
        im.put(KeyStroke.getKeyStroke("shift ENTER"), "selectPreviousColumnCell");
        setValidationMode(1);
        addMouseMotionListener(new MyMouseMotionListener());
        addFocusListener(new FocusHandler());
        // Header renderers are set by column position before orderColumns moves columns, while
        // view order still matches model order.
        initHeaderRenderers();
        orderColumns(operation);
        setCustomColumnWidthsForTable(operation);
    }

    ////////////////////////////////////
    // Validation call out
    ////////////////////////////////////

    public void startEditInvalidProperty(int startingRow) {
        // The row is searched first; a starting row outside the model does nothing.
        if ( startingRow < 0 || startingRow >= getModel().getRowCount() )
            return;

        int selectedRow = getSelectedRow();
        if (selectedRow!=-1) {
            // The selected row is checked before the rows from startingRow onward and is skipped
            // in the loop, so it is never checked twice.
            if (startEditInvalidHTableRow(selectedRow))
                return;
        }
        for ( int i = startingRow; i < getModel().getRowCount(); i++) {
            if ( i==selectedRow )
                continue;
            if (startEditInvalidHTableRow(i))
                return;
        }
        // If no row has an invalid property, startingRow is selected at the current column, or at
        // column 0 when no column is selected.
        int col = getSelectedColumn();
        if (col<0)
            col = 0;
        changeSelection(startingRow, col, false, false);
    }

    /**
     * Returns true if we successfully start edit the invalid cell property
     * or if the row is out of range. False, otherwise.
     *
     * @param row
     */
    private boolean startEditInvalidHTableRow(int row) {

        // A row out of range counts as handled, so the caller stops searching.
        if ( row < 0 || row >= getModel().getRowCount() ) {
            return true;
        }

        ConfigAspect[] aspects = getModel().getConfigAspects(row);
        int col = 0;
        // The column index is counted across the aspects' filtered attribute names, matching the
        // order used when the header renderers are built.
        for (ConfigAspect aspect : aspects) {
            for ( String name : aspect.getFilteredAttributeNames()) {
                try {
                    // An attribute counts as valid only when both the aspect and its delegate
                    // accept it; the first failure selects that cell, and through changeSelection
                    // starts editing it.
                    aspect.validate(name);
                    aspect.validateDelegate(name);
                    col++;
                    continue;
                }
                catch (ConfigAspectValidateException ve ) {
                    changeSelection(row, col, false, false);
                    return true;
                }
            }
        }
        return false;
    }

    ///////////////////////////////////////////
    // Let cursor change if edit cell
    ///////////////////////////////////////////

    public class MyMouseMotionListener extends MouseMotionAdapter {
        public void mouseMoved(MouseEvent e) {
            updateCursor(e);
        }

        public void mouseDragged(MouseEvent e) {
            updateCursor(e);
        }

        private void updateCursor(MouseEvent e) {
            // On an empty table the cursor is left as it is.
            if ( getModel().getRowCount() == 0 ) {
                return;
            }
            Cursor cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
            Point p = e.getPoint();
            int row = rowAtPoint(p);
            int column = columnAtPoint(p);
            if (column != -1 && row != -1 && isCellEditable(row, column)) {
                // The cell's own cursor is used only for an editable cell that is not being edited
                // and whose bounds contain the mouse; everything else gets the default cursor.
                if(getEditingRow()!=row || getEditingColumn()!=column) {
                    Rectangle r = getCellRect(row, column, false);
                    if (r.contains(p)) {
                        cursor = getCursor(row, column);
                    }
                }
            }
            setCursor(cursor);
        }

        /**
         * Return the cursor for the corresponding row, column.
         * @param row
         * @param col
         * @return the cursor for the corresponding row, column.
         */
        private Cursor getCursor(int row, int col) {
            ConfigAspect aspect = null;
            String property = null;

            // Converts the view column to the model column, as getCellEditor does.
            int displayCol = getColumnModel().getColumn(col).getModelIndex();
            if ( row < getModel().getRowCount() ) {
                aspect = getModel().getConfigAspect(row, displayCol);
                property = getModel().getPropertyName(displayCol);
            }
            return _rendererBuilder.getCursor(aspect, property);
        }
    }

    public Component findNextFocus() {
        Container root = getFocusCycleRootAncestor();
        if (root!=null) {
            FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
            // Takes the component after the table in its focus cycle, falling back to the policy's
            // default component; returns null when the table has no focus cycle root.
            Component nextFocus = policy.getComponentAfter(root, this);
            if (nextFocus==null)
                nextFocus= policy.getDefaultComponent(root);
            _log.debug("nextFocus: " + (nextFocus != null ? nextFocus.getClass().getName() : null));
            return nextFocus;
        }
        return null;
    }

    private void initHeaderRenderers() {
        HConfigAspectTableModel hmodel = getModel();
        // With no rows, throwaway sample aspects are made only to pick the header renderers and
        // are then disposed. Otherwise row 0's aspects are used.
        if (hmodel.getConfigAspects().isEmpty()) {
            ConfigAspect[] aspects = hmodel.getOperation().createSampleConfigAspects();
            setRendererForTableHeader(aspects);
            for (ConfigAspect aspect : aspects)
                aspect.dispose();
        } else {
            setRendererForTableHeader(hmodel.getConfigAspects(0));
        }
    }

    private void setCustomColumnWidthsForTable(HTableEditOperation operation) {
        // The list holds one percentage per column followed by their sum as its last element.
        List<Integer> columnWidthList = getColWidthList(operation, "COLUMN_WIDTH_IN_PERCENT");
        // This means its either null, or the property value was invalid or not defined.
        if ((null==columnWidthList)||(columnWidthList.isEmpty()))
            return;

        // The percentage left over after the sum is spread evenly over all columns. Example: 3
        // columns and "30,30,20" give [30,30,20,80] and diff (100-80)/3 = 6, so the widths are
        // 36%, 36% and 26% of the table's preferred width.
        int diff = (100 - columnWidthList.get(columnWidthList.size() - 1)) / getColumnCount();
        // Runs only over the given percentages and skips the trailing sum; columns without a value
        // keep their width.
        for (int i = 0;i < columnWidthList.size() -1; i++)
            getColumnModel().getColumn(i).setPreferredWidth((getPreferredSize().width* (columnWidthList.get(i) + diff))/100);
    }

    private List<Integer> getColWidthList(HTableEditOperation operation, String key) {
        Properties customProperties = getCustomProperties(operation);
        ArrayList<Integer> widthList = new ArrayList<Integer>();
        int sum = 0;
        if (null != customProperties && customProperties.containsKey(key))
            try {
                // Values are read only up to the column count; any extra values are ignored.
                int count = getColumnCount();
                String value = (String)customProperties.get(key);
                for (String s:value.split(",")) {
                    widthList.add(Integer.valueOf(s));
                    sum += Integer.valueOf(s);
                    if (--count == 0)
                        break;
                }
                // The sum is appended even when the property is absent, so an empty list arrives
                // as a one-element list holding 0.
                widthList.add(new Integer(sum));
            } catch (NumberFormatException nfe) {
                _log.warn("Invalid number in property list for the " + key + " property for operation " + operation.getTag());
                return null;
            }
        return widthList;
    }

    private void orderColumns(HTableEditOperation operation) {
        List<Integer> orderedList = getOrderedList(operation);
        if (null == orderedList || orderedList.isEmpty())
            return;

        List<Integer> defaultColList = new ArrayList<Integer>();
        for (int i = 0; i < getColumnCount(); i++)
            defaultColList.add(i);

        try {
            // For each target position, finds where the wanted model column now sits in the view
            // and moves it there, repeating the move in defaultColList so the indices stay in
            // step. The last position needs no move, because the remaining column is already
            // there.
            for (int i = 0, swapFrom; i < getColumnCount() - 1; i++) {
                swapFrom = defaultColList.indexOf(orderedList.get(i));
                moveColumn(swapFrom, i);
                defaultColList.add(i, defaultColList.remove(swapFrom));
            }
        } catch (Exception e) {
            _log.error("Error Loading Ordererd List. Going with Default Values.");
        }
    }

    private List<Integer> getOrderedList(HTableEditOperation operation) {
        Properties customProperties = getCustomProperties(operation);
        ArrayList<Integer> propertyList = new ArrayList<Integer>();
        if (null != customProperties && customProperties.containsKey("ORDER"))
            try {
                String value = (String)customProperties.get("ORDER");
                for (String s:value.split(",")) {
                    // A repeated column number rejects the whole ORDER list, and the columns keep
                    // their default order.
                    if (propertyList.contains(Integer.valueOf(s))) {
                        _log.warn("Duplicates exist in the property list for the " + "\"ORDER\"" + " property for operation " + operation.getTag());
                        return null;
                    }
                    propertyList.add(Integer.valueOf(s));
                 }
            } catch (NumberFormatException nfe) {
                _log.warn("Invalid number in property list for the " + "\"ORDER\"" + " property for operation " + operation.getTag());
                return null;
            }

        // A list without 0 is treated as 1-based and shifted down, so "2,1,3" becomes [1,0,2]. A
        // list that contains 0 is used as given.
        if (! propertyList.contains(0)) {
            for (int i = 0;i < propertyList.size(); i++)
                propertyList.set(i, (propertyList.get(i) - 1));
        }
        return propertyList;
    }

    private Properties getCustomProperties(HTableEditOperation operation) {
        Properties customHOperationProperties = null;
        // The resource named after the operation class and its tag is tried first, and read errors
        // are ignored. If it gives nothing, the class's default resource (null name) is loaded
        // instead.
        if (null != operation.getTag())
            try {
                customHOperationProperties = ResourceLoaderHelper.getResourceAsProperties(operation.getClass(), operation.getClass().getSimpleName() + "_" +operation.getTag() + ".properties");

            } catch (IOException e) {
            }
        if (null == customHOperationProperties)
            try {
                customHOperationProperties = ResourceLoaderHelper.getResourceAsProperties(operation.getClass(), null);
            } catch (IOException e) {
                _log.debug("No custom properties defined for " + operation.getTag());
            }
        return customHOperationProperties;
    }

    ////////////////////////////////////////////////////
    // Focus handling
    ////////////////////////////////////////////////////

    public class FocusHandler extends FocusAdapter {
        public void focusGained(FocusEvent evt) {
            // An empty table has nothing to edit, so it passes focus straight on to the next
            // component in the focus cycle.
            if (getRowCount()==0) {
                Container root = getFocusCycleRootAncestor();
                if (root!=null) {
                    FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
                    Component nextFocus = policy.getComponentAfter(root, ConfigJTable.this);
                    if (nextFocus==null)
                        nextFocus= policy.getDefaultComponent(root);
                    if (nextFocus!=null) {
                        nextFocus.requestFocus();
                    }
                    return;
                }
            }
            int row = getSelectedRow();
            int col = getSelectedColumn();
            // Running changeSelection again on the current cell restarts editing it when the table
            // gains focus.
            if (row>-1 && col>-1)
                changeSelection(row, col, false, false);
        }
    }
}
