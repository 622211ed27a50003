package com.oracle.cie.common.ui.console;

import com.oracle.cie.common.comdev.DefaultTableModelResizeSupport;
import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;

import javax.swing.table.TableModel;

/**
 * Shows a table (see {@link TablePrinter}) and lets the user edit its cells. The default prompt
 * tree offers "select row" (which asks for a row number) and one prompt a column
 * ({@link #createCellEditPrompt}) that asks for the new value of the selected row's cell; the
 * value is checked and converted by the validator, when one is set. The first row is selected
 * at the start. A table built with a resize support also offers to add a row (which becomes the
 * selected row) and to remove the selected row.
 */
public class TableConsoleWidget extends ConsoleWidget {

    protected TableModel _model;
    private TableCellValidator _validator;
    private TablePrinter _printer = new TablePrinter();
    private int _selectedRow;
    private DefaultTableModelResizeSupport _resize;

    public TableConsoleWidget() {
    }

    /** A table whose rows the user may add and remove through the resize support. */
    public TableConsoleWidget(TableModel model, DefaultTableModelResizeSupport resize) {
        setModel(model);
        _resize = resize;
    }

    /** Appends a row (through the resize support). */
    public void addRow(Object[] row) {
        _resize.addRow(row);
    }

    public TableModel getModel() {
        return _model;
    }

    public void setModel(TableModel model) {
        _model = model;
        _selectedRow = 0;
    }

    public TableCellValidator getValidator() {
        return _validator;
    }

    public void setValidator(TableCellValidator validator) {
        _validator = validator;
    }

    public void setPrinter(TablePrinter printer) {
        _printer = printer;
    }

    @Override
    public Object getPrinter() {
        return _printer;
    }

    /** The selected row, or -1 when the table has no such row. */
    public int getSelectedRow() {
        return _model != null && _selectedRow < _model.getRowCount() ? _selectedRow : -1;
    }

    /** Builds the prompt tree again (after the model or the settings changed). */
    public void init() {
        initInteraction();
    }

    @Override
    public Tree createPromptTree() {
        Tree root = new GeneralTree(new ConsolePrompt(0, getTitle()));
        if (_model != null) {
            root.addSubtree(new GeneralTree(new SelectRowPrompt()));
            for (int col = 0; col < _model.getColumnCount(); col++) {
                root.addSubtree(new GeneralTree(createCellEditPrompt(col, false)));
            }
            if (_resize != null) {
                root.addSubtree(new GeneralTree(new ConsolePrompt(0, ResourceBundleManager.getString(NS, "table.prompt.row.add.menu")) {
                    @Override
                    public void enter(boolean downward) {
                        _selectedRow = _resize.addRow(null);
                    }
                }));
                root.addSubtree(new GeneralTree(new ConsolePrompt(0, ResourceBundleManager.getString(NS, "table.prompt.row.remove.menu")) {
                    @Override
                    public boolean isEnabled() {
                        return getSelectedRow() >= 0;
                    }

                    @Override
                    public void enter(boolean downward) {
                        _resize.removeRow(_selectedRow);
                        _selectedRow = Math.max(0, _selectedRow - 1);
                    }
                }));
            }
        }
        return root;
    }

    /**
     * The prompt that edits a column's cell of the selected row.
     *
     * @param isAdd whether the prompt fills a row being added
     */
    protected ConsolePrompt createCellEditPrompt(int col, boolean isAdd) {
        return new CellEditPrompt(col);
    }

    @Override
    protected String getBody() {
        return _model == null ? null : _printer.print(_model);
    }

    private class SelectRowPrompt extends SimpleConsolePrompt {

        SelectRowPrompt() {
            super(1, ResourceBundleManager.getString(NS, "table.prompt.row.select.menu"),
                ResourceBundleManager.getString(NS, "table.prompt.row.select.msg"));
        }

        @Override
        public boolean isEnabled() {
            return _model.getRowCount() > 1;
        }

        @Override
        protected boolean doValue(String input) {
            int[] n = ConsoleHelper.parseSelection(input);
            if (n == null || n.length != 1 || n[0] > _model.getRowCount()) {
                setMessage(ResourceBundleManager.getString(NS, "console.invalid.selection") + " \"" + input.trim() + "\"");
                return false;
            }
            _selectedRow = n[0] - 1;
            return true;
        }
    }

    private class CellEditPrompt extends SimpleConsolePrompt {

        private final int _col;

        CellEditPrompt(int col) {
            super(1, ResourceBundleManager.getString(NS, "table.prompt.cell.modify.menu") + " \"" + _model.getColumnName(col) + "\"",
                ResourceBundleManager.getString(NS, "prompt.value.msg") + " \"" + _model.getColumnName(col) + "\"");
            _col = col;
        }

        @Override
        public boolean isEnabled() {
            int row = getSelectedRow();
            return row >= 0 && _model.isCellEditable(row, _col);
        }

        @Override
        protected boolean doValue(String input) {
            int row = getSelectedRow();
            Object value = input;
            if (_validator != null) {
                String msg = _validator.isValid(_model, input, row, _col);
                if (msg != null) {
                    setMessage(msg);
                    return false;
                }
                try {
                    value = _validator.toObject(_model, input, row, _col);
                } catch (Exception e) {
                    setMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                    return false;
                }
            }
            _model.setValueAt(value, row, _col);
            return true;
        }
    }
}
