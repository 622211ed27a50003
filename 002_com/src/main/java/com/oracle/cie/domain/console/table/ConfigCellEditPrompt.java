package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.ui.console.ConsoleActionEvent;
import com.oracle.cie.common.ui.console.ConsoleActionListener;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.DelegateConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.ui.console.SimpleConsolePrompt;
import com.oracle.cie.common.ui.console.TableCellValidator;
import com.oracle.cie.common.ui.console.TableConsoleWidget;
import com.oracle.cie.common.ui.console.TextInputConsoleWidget;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
 * Prompt for editing a table cell.
 */
public class ConfigCellEditPrompt extends SimpleConsolePrompt implements
    ListSelectionListener, ConsoleActionListener {

    /**
     * Table widget that contains the model.
     */
    private TableConsoleWidget _table;

    /**
     * TableModel containing model objects.
     */
    private TableModel _model;

    /**
     * Reference to the DelegateConsoleWidget object.
     */
    private DelegateConsoleWidget _delegate;

    /**
     * Reference to the ConfigTableCellEditorBuilder object for creating editor
     * widgets.
     */
    private ConfigTableCellEditorBuilder _editors;

    /**
     * Editor associated with the current editing cell.
     */
    private ConfigTableCellEditor _editor;

    /**
     * The index of the cell to edit: the row index for vertical orientation,
     * the column index for horizontal orientation.
     */
    private int _index;

    /**
     * Boolean field to identify on-vertical orientation.
     */
    private boolean _isVertical;

    /**
     * Construct a ConfigCellEditPrompt object.
     * 
     * @param delegate Delegate object.
     * @param editors Editor builder.
     * @param index The column index of the cell to edit.
     */
    public ConfigCellEditPrompt(DelegateConsoleWidget delegate,
        ConfigTableCellEditorBuilder editors, int index) {
        // Horizontal orientation: index is a column, and the row comes from the table's current
        // selection.
        this(delegate, editors, false, index);
    }

    /**
     * Construct a ConfigCellEditPrompt object.
     * 
     * @param delegate Delegate object.
     * @param editors Editor builder.
     * @param isVertical Boolean field that true for vertical orientation. false
     *        for horizontal orientation.
     * @param index The index of the cell to edit.
     */
    public ConfigCellEditPrompt(DelegateConsoleWidget delegate,
        ConfigTableCellEditorBuilder editors, boolean isVertical, int index) {
        super(1, "", "");
        _delegate = delegate;
        _editors = editors;
        _isVertical = isVertical;
        _index = index;
    }

    public void setWidget(ConsoleWidget w) {
        super.setWidget(w);
        // super.setWidget must run first, because composePrompt reads the widget back through
        // getWidget() before _table is assigned.
        setPromptMenu(composePrompt(false));
        setPromptMessage(composePrompt(true));

        // The widget must be a TableConsoleWidget, or this cast throws ClassCastException.
        _table = (TableConsoleWidget) w;
        _model = _table.getModel();
    }

    /**
     * Enter the editor widget of a cell. If the cell doesn't have an editor
     * widget, display a informational message.
     */
    public void enter(boolean down) {
        // Vertical tables keep property names in column 0 and values in column 1, so the edited
        // cell is fixed at (_index, 1).
        int row = _isVertical ? _index : _table.getSelectedRow();
        int col = _isVertical ? 1 : _index;

        ConsoleWidget w = getCellEditorWidget(row, col);
        if (w != null) {
            // Picking a list item or submitting text ends editing through valueChanged or
            // consoleActionPerformed; onEditorLeave removes these listeners again.
            if (w instanceof ListConsoleWidget) {
                ListConsoleWidget lw = (ListConsoleWidget) w;
                lw.getSelectionModel().addListSelectionListener(this);
            } else if (w instanceof TextInputConsoleWidget) {
                TextInputConsoleWidget tw = (TextInputConsoleWidget) w;
                tw.addActionListener(this);
            }
            // The callback is named by string, so it must match the onEditorLeave method name
            // exactly.
            _delegate.setWidgetCallback(w, this, "onEditorLeave");
            _delegate.pushWidget(w, true, true);
        } else {
            // With no editor widget, vertical and rotated tables fall back to the plain text
            // prompt handled by doValue; horizontal tables do nothing.
            if ((_model instanceof VConfigAspectTableModel)
                || (_model instanceof RotatedHTableModelWrapper)) {
                // Column 0 must hold a String name that getPromptName accepts.
                String name = (String) _model.getValueAt(row, 0);
                name = getPromptName(name);
                StringBuffer sb = new StringBuffer();
                sb.append(ResourceBundleManager.getString("comdev",
                    "prompt.value.msg"));
                sb.append(" \"").append(name).append("\"");
                setPromptMessage(sb.toString());
                super.enter(down);
            }
        }
    }

    /**
     * Get enabled state.
     * 
     * @return True indicates it is enabled.
     */
    public boolean isEnabled() {
        return _isVertical ? _model.isCellEditable(_index, 1) : _model
            .isCellEditable(_table.getSelectedRow(), _index);
    }

    /**
     * Call back when exiting the editor widget.
     * 
     * @param w The editor widget.
     * @param isAccept True means accept the changes and try to set the new
     *        value for the cell.
     * @return True. Indicates to exit the widget.
     */
    public boolean onEditorLeave(ConsoleWidget w, boolean isAccept) {
        // Same cell as computed in enter, so the selection must not move while the editor is open.
        int row = _isVertical ? _index : _table.getSelectedRow();
        int col = _isVertical ? 1 : _index;

        if (isAccept) {
            try {
                // On failure validate() resets the editor to the stored value and throws, which
                // skips setValueAt and shows the error on the table.
                if (isCellValidationOn()) {
                    _editor.validate();
                }
                _model.setValueAt(_editor.getValue(), row, col);
            } catch (Exception ve) {
                _table.setMessage(StringUtil.getErrorMessage(ve));
            }
        }
        // Cleanup runs whether the edit was accepted, rejected or failed, and the method always
        // returns true, so the editor always closes.
        _editor.stopCellEditing();

        // Undo the registrations made in enter, so this prompt gets no further events from the
        // widget.
        _delegate.removeWidgetCallback(w);

        if (w instanceof ListConsoleWidget) {
            ListConsoleWidget lw = (ListConsoleWidget) w;
            lw.getSelectionModel().removeListSelectionListener(this);
        } else if (w instanceof TextInputConsoleWidget) {
            TextInputConsoleWidget tw = (TextInputConsoleWidget) w;
            tw.removeActionListener(this);
        }

        return true;
    }

    /**
     * Event handler for ListSelectionEvent.
     * 
     * @param e The ListSelectionEvent.
     */
    public void valueChanged(ListSelectionEvent e) {
        // Only a settled, non-empty selection ends editing; intermediate and cleared selections
        // are ignored.
        if (e.getValueIsAdjusting()) {
            return;
        }
        // Assumes the delegate's current widget is the list that fired the event.
        ListConsoleWidget w = (ListConsoleWidget) _delegate.getWidget();
        ListSelectionModel sm = w.getSelectionModel();
        int sel = sm.getMinSelectionIndex();
        if (sel == -1) {
            return;
        }
        _delegate.onLeave(true);
    }

    /**
     * Submitting text accepts it at once.
     */
    public void consoleActionPerformed(ConsoleActionEvent e) {
        _delegate.onLeave(true);
    }

    /**
     * Called when the new value is input.
     * 
     * @param input Input from the user.
     * @return True if the new user input is valid.
     */
    protected boolean doValue(String input) {
        // get the current cell and see if we can validate this input
        int row = _isVertical ? _index : _table.getSelectedRow();
        int col = _isVertical ? 1 : _index;

        // The validator's message is checked only when cell validation is on, but toObject below
        // runs whenever a validator exists, so a conversion failure rejects input even with
        // validation off.
        TableCellValidator validator = _table.getValidator();
        if ((validator != null) && (isCellValidationOn())) {
            String msg = validator.isValid(_model, input, row, col);
            if (msg != null) {
                StringBuffer sb = new StringBuffer();
                sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                        "error.invalid-64019"));
                sb.append(" \"").append(input).append("\". ");
                sb.append(msg);
                setMessage(sb.toString());
                return false;
            }
        }

        // Without a validator the raw input string is stored unchanged.
        Object val = input;
        if (validator != null) {
            try {
                val = validator.toObject(_model, input, row, col);
            } catch (Exception e) {
                setMessage(StringUtil.getErrorMessage(e));
                return false;
            }
        }

        _model.setValueAt(val, row, col);

        return true;
    }

    /**
     * Get the editor widget for the current cell.
     * 
     * @param row Row index.
     * @param col Column index.
     * @return Editor widget, or null if the cell has no editor.
     */
    private ConsoleWidget getCellEditorWidget(int row, int col) {
        // Side effect: _editor is replaced by this cell's editor, or null, and onEditorLeave
        // relies on it.
        Template template = null;
        ConfigAspect aspect = null;
        String property = null;
        if (_model instanceof HConfigAspectTableModel) {
            HConfigAspectTableModel hmodel = (HConfigAspectTableModel) _model;
            template = hmodel.getDomainTemplate();
            aspect = hmodel.getConfigAspect(row, col);
            property = hmodel.getPropertyName(col);
        } else if (_model instanceof VConfigAspectTableModel) {
            VConfigAspectTableModel vmodel = (VConfigAspectTableModel) _model;
            template = vmodel.getDomainTemplate();
            aspect = vmodel.getConfigAspect(row);
            property = vmodel.getPropertyName(row);
        } else if (_model instanceof RotatedHTableModelWrapper) {
            RotatedHTableModelWrapper rmodel = (RotatedHTableModelWrapper) _model;
            template = rmodel.getDomainTemplate();
            aspect = rmodel.getConfigAspect(row);
            property = rmodel.getPropertyName(row);
        }
        // Models other than the three types above leave aspect null, so with assertions off the
        // next line throws NullPointerException.
        assert (aspect != null);

        Object val = aspect.getValue(property, false);

        _editor = _editors.getCellEditor(template, _model, aspect, property);
        return (_editor == null) ? null
            : _editor.getEditorWidget(_table, val, row, col);
    }

    /**
     * Compose a prompt message.
     * 
     * @param enter True for the editing value message. False for the value
     *        change menu item.
     * @return Prompt message.
     */
    private String composePrompt(boolean enter) {
        TableConsoleWidget table = (TableConsoleWidget) getWidget();
        TableModel model = table.getModel();
        // Vertical tables take the name from column 0 of row _index; horizontal tables use the
        // column header.
        String name = _isVertical ? (String) model.getValueAt(_index, 0) : model
            .getColumnName(_index);

        name = getPromptName(name);

        StringBuffer sb = new StringBuffer();

        // Example: name "*Port:" gives the value message followed by " \"Port\" " with a trailing
        // space; the menu text has no trailing space.
        if (enter) {
            sb.append(ResourceBundleManager.getString("comdev",
                "prompt.value.msg"));
            sb.append(" \"").append(name);
            sb.append("\" ");
        } else {
            sb.append(ResourceBundleManager.getString("comdev",
                "table.prompt.cell.modify.menu"));
            sb.append(" \"").append(name);
            sb.append("\"");
        }

        return sb.toString();
    }

    /**
     * Check if the cell should be validated.
     * 
     * @return True if the cell should be validated.
     */
    private boolean isCellValidationOn() {
        TableConsoleWidget table = (TableConsoleWidget) getWidget();
        TableModel model = table.getModel();
        // Rotated wrappers use the flag of the wrapped horizontal model; any other model always
        // validates.
        if (model instanceof HConfigAspectTableModel) {
            HConfigAspectTableModel hmodel = (HConfigAspectTableModel) model;
            return hmodel.isCellValidationOn();
        } else if (model instanceof VConfigAspectTableModel) {
            VConfigAspectTableModel vmodel = (VConfigAspectTableModel) model;
            return vmodel.isCellValidationOn();
        } else if (model instanceof RotatedHTableModelWrapper) {
            RotatedHTableModelWrapper rmodel = (RotatedHTableModelWrapper) model;
            HConfigAspectTableModel hmodel = rmodel.getModel();
            return hmodel.isCellValidationOn();
        } else {
            return true;
        }
    }

    /**
     * Get the name for the prompt message.
     * 
     * @param name The column name. A leading "*" and a trailing "*" or ":"
     *        will be removed.
     * @return Name for the prompt.
     */
    private String getPromptName(String name) {
        // Strips at most one character at each end: "*Port:" becomes "Port" and "**A" becomes
        // "*A". The name must be non-null, non-empty and not exactly "*", since substring(1, 0)
        // would throw.
        boolean cutFirst = name.charAt(0) == '*';
        char c = name.charAt(name.length() - 1);
        boolean cutLast = (c == ':' || c == '*');
        if (cutFirst || cutLast) {
            name = name.substring(cutFirst ? 1 : 0, name.length()
                - (cutLast ? 1 : 0));
        }
        return name;
    }
}
