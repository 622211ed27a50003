package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.ui.console.TableConsoleWidget;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;

import java.util.Collection;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

/**
 * Editor for cells whose value is one of a list of items (populate fills them with setItems):
 * the items are shown as a numbered list and choosing one takes it. With prepopulate on, the
 * items are filled once for the editor; else each time a cell is edited (they depend on the
 * cell's aspect). An optional property of a table whose rows are fixed (not resizeable) also
 * offers NULL_STRING, which stands for no value.
 */
public abstract class ListTableCellEditor extends ConfigTableCellEditor {

    /** The entry that stands for no value. */
    protected static final String NULL_STRING = "<none>";

    /** The list shown while a cell is edited. */
    protected ListConsoleWidget _widget;

    /** Whether rows can be added to and removed from the edited table. */
    protected boolean _resizeable;

    private boolean _prepopulate;
    private boolean _populated;
    private Object[] _items = new Object[0];

    /**
     * Fills the items (setItems) for the current cell (_template, _model, _aspect, _property).
     */
    protected abstract void populate();

    public void setPrepopulate(boolean prepopulate) {
        _prepopulate = prepopulate;
    }

    protected void setItems(Object[] items) {
        _items = (items == null) ? new Object[0] : items;
    }

    public void setResizeable(boolean resizeable) {
        _resizeable = resizeable;
    }

    protected void setItems(Collection<?> items) {
        setItems((items == null) ? null : items.toArray());
    }

    public ConsoleWidget getEditorWidget(TableConsoleWidget table, Object value, int row, int col) {
        if (!_prepopulate || !_populated) {
            populate();
            _populated = true;
        }
        DefaultListModel model = new DefaultListModel();
        for (Object item : _items) {
            model.addElement(item);
        }
        if (!_resizeable && !_aspect.isRequired(_property)) {
            model.addElement(NULL_STRING);
        }
        DefaultListSelectionModel sm = new DefaultListSelectionModel();
        sm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _widget = new ListConsoleWidget(model, sm);
        _widget.setTitle((_model instanceof HConfigAspectTableModel) ? _model.getColumnName(col)
            : String.valueOf(_model.getValueAt(row, 0)));
        try {
            setValue(value);
        } catch (ValidateException ve) {
            // the list opens without a selection
        }
        return _widget;
    }

    /**
     * @return the chosen item; null for none or NULL_STRING
     */
    public Object getValue() throws ValidateException {
        int selected = _widget.getSelectionModel().getMinSelectionIndex();
        if (selected < 0) {
            return null;
        }
        Object val = _widget.getModel().getElementAt(selected);
        return NULL_STRING.equals(val) ? null : val;
    }

    /**
     * Selects the item that equals the value or has its text (null selects NULL_STRING); with no
     * such item the selection stays.
     */
    public void setValue(Object val) throws ValidateException {
        Object match = (val == null) ? NULL_STRING : val;
        for (int i = 0; i < _widget.getModel().getSize(); i++) {
            Object obj = _widget.getModel().getElementAt(i);
            if (obj.equals(match) || obj.toString().equals(match.toString())) {
                _widget.getSelectionModel().setSelectionInterval(i, i);
                return;
            }
        }
    }
}
