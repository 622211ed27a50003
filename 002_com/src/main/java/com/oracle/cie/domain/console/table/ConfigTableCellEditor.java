package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.TableConsoleWidget;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;

import javax.swing.table.TableModel;

/**
 * Abstract class for cell editor objects.
 * 
 */
public abstract class ConfigTableCellEditor {

    /**
     * Template object.
     */
    protected Template _template;

    /**
     * TableModel object.
     */
    protected TableModel _model;

    /**
     * ConfigAspect associated with the editor.
     */
    protected ConfigAspect _aspect;

    /**
     * Property name for the editor.
     */
    protected String _property;

    /**
     * Indicate whether the value is valid.
     */
    protected boolean _validValue;

    /**
     * Set the Template Object.
     * 
     * @param template The Template object.
     */
    public void setTemplate(Template template) {
        // The builder calls these four setters on one shared instance before each use, so the
        // fields describe the most recently requested cell.
        _template = template;
    }

    /**
     * Set the TableModel object.
     * 
     * @param model The TableModel object.
     */
    public void setTableModel(TableModel model) {
        _model = model;
    }

    /**
     * Set the ConfigAspect object.
     * 
     * @param aspect The ConfigAspect object.
     */
    public void setConfigAspect(ConfigAspect aspect) {
        _aspect = aspect;
    }

    /**
     * Set the property name for the editor.
     * 
     * @param property Property name.
     */
    public void setProperty(String property) {
        _property = property;
    }

    /**
     * Get the editor widget for the cell editing.
     * 
     * @param table TableConsoleWidget.
     * @param value Value of the property.
     * @param row Row index.
     * @param col Column index.
     * @return Editor widget.
     */
    abstract public ConsoleWidget getEditorWidget(TableConsoleWidget table,
        Object value, int row, int col);

    /**
     * Get the new value.
     * 
     * @return New value.
     * @throws ValidateException
     */
    abstract public Object getValue() throws ValidateException;

    /**
     * Set a new value.
     * 
     * @param val New value.
     * @throws ValidateException
     */
    abstract public void setValue(Object val) throws ValidateException;

    /**
     * Common actions when stop editing.
     */
    public void stopCellEditing() {
    }

    /**
     * Validate the new value.
     * 
     * @throws ValidateException
     */
    public void validate() throws ValidateException {
        // Reset first, so any failure below leaves the flag false.
        _validValue = false;
        Object newVal = getValue();
        Object oldVal = _aspect.getValue(_property, false);
        // An unchanged non-null value is accepted without asking the aspect; null always goes
        // through aspect validation.
        if ((newVal != null) && newVal.equals(oldVal)) {
            _validValue = true;
            return;
        }

        try {
            _aspect.validate(_property, newVal);
            _validValue = true;
        } catch (ValidateException ve) {
            // Put the stored value back into the editor; if that fails too it is ignored, so the
            // original error is the one thrown.
            try {
                setValue(_aspect.getValue(_property, false));
            } catch (ValidateException ve1) {
            }
            throw ve;
        }
    }
}
