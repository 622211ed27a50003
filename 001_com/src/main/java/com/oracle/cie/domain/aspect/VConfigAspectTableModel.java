package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.operation.VTableEditOperation;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.table.AbstractTableModel;

public class VConfigAspectTableModel extends AbstractTableModel
{
    protected static final Log   s_logger =
        LogFactory.getLog(VConfigAspectTableModel.class);

    private VTableEditOperation _operation;
    // Without an operation: the aspects shown and their properties (the older screens' form).
    private Template _template;
    private ConfigAspect[] _aspects;
    private String[] _propertyNames;
    private String[] _displayNames;
    private boolean  _editable = true;
    private boolean  _cellValidationOn = true;

    public static String LISTEN_ADDRESS = ResourceBundleManager
            .getString(DomainConstants.NAME_SPACE,
                       "Server.ListenAddress");

    /**
     * Creates a table model backed by the given table edit operation.
     *
     */
    public VConfigAspectTableModel(VTableEditOperation op)
    {
        _operation = op;
    }

    /**
     * Creates a table model over the given aspects, one row a filtered property.
     */
    public VConfigAspectTableModel(Template template, ConfigAspect[] aspects)
    {
        _template = template;
        setAspects(aspects);
    }

    /**
     * Shows the given aspects in place of the current ones (a model made over aspects).
     */
    public void setAspects(ConfigAspect[] aspects)
    {
        _aspects = aspects;
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<String> displayNames = new ArrayList<String>();
        for (int i = 0; i < aspects.length; i++) {
            for (String name : aspects[i].getFilteredAttributeNames()) {
                names.add(name);
                displayNames.add(ConfigAspectManager.getAspectHelper()
                        .getDisplayPropertyName(aspects[i], name, i != 0));
            }
        }
        _propertyNames = names.toArray(new String[names.size()]);
        _displayNames = displayNames.toArray(new String[displayNames.size()]);
        fireTableStructureChanged();
    }

    /**
     * Returns the number of rows in the table, which is the number of properties.
     *
     */
    public int getRowCount()
    {
        return (_operation != null ? _operation.size() : _propertyNames.length);
    }

    /**
     * Returns the number of columns in the table, which is 2 for displaying name and value.
     *
     */
    public int getColumnCount()
    {
        return 2;
    }

    /**
     * Returns the name of a column.
     *
     */
    public String getColumnName(int col)
    {
        // Any column other than 0 is labelled as the value column.
        return (col == 0 ?
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                "name") :
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                "value"));
    }

    /**
     * Returns true when the specified cell is editable.  Only cells in the value column is
     * editable.  In addition, returns true only when the corresponding configuration aspect
     * is editable and enabled.
     *
     */
    public boolean isCellEditable(int row, int col)
    {
        // The name column is never editable, and a model marked non-editable locks every cell
        // regardless of the aspect.
        if (!_editable || col == 0) {
            return false;
        }
        else {
            ConfigAspect aspect = getConfigAspect(row);
            String propertyName = getPropertyName(row);
            return (aspect.isEditable(propertyName) && aspect.isEnabled(propertyName));
        }
    }

    /**
     * Returns the object in the specified cell.
     *
     */
    public Object getValueAt(int row, int col)
    {
        String propertyName = getPropertyName(row);

        // display name
        if (col == 0) {
            String name;
            // Falls back to the raw property name when no display name was set. A colon is
            // appended either way, so "Port" shows as "Port:".
            if (_displayNames != null && _displayNames[row] != null) {
                name = _displayNames[row];
            }
            else {
                name = propertyName;
            }
            StringBuffer sb = new StringBuffer();
            sb.append(name).append(':');
            return sb.toString();
        }

        // value
        ConfigAspect aspect = getConfigAspect(row);
        return aspect.getValue(propertyName, false);
    }

    /**
     * Sets the specified value in the specified cell.
     *
     */
    public void setValueAt(Object val, int row, int col)
    {
        // Edits coming through the standard table interface are treated as final, not
        // value-adjusting.
        setValueAt(val, row, col, false);
    }

    public void setValueAt(Object val,
                           int row,
                           int col,
                           boolean isValueAdjusting)
    {
        // Uses the model's current validation setting as the validate flag.
        setValueAt(val, row, col, _cellValidationOn, isValueAdjusting);
    }

    public void setValueAt(Object val,
                           int row,
                           int col,
                           boolean validate,
                           boolean isValueAdjusting)
    {
        if (col == 0) { return; }

        ConfigAspect aspect = getConfigAspect(row);
        String propertyName = getPropertyName(row);

        Object oldVal = aspect.getValue(propertyName, false);
        // An unchanged value returns without firing an update. Null replacing null is skipped only
        // while cell validation is off, so with it on the aspect still receives it.
        if ((!_cellValidationOn && oldVal == null && val == null) ||
            (oldVal != null && oldVal.equals(val))) {
            return;
        }

        try {
            aspect.setValue(propertyName, val, validate, isValueAdjusting);
            fireTableCellUpdated(row, col);
        }
        catch (ConfigAspectValidateException ve) {
            s_logger.debug(ve, ve);
        }
    }

    public void setEditable(boolean editable)
    {
        _editable = editable;
    }

    public boolean isEditable()
    {
        return _editable;
    }

    /**
     * If set to true, validate the cell after any change to it.
     *
     */
    public void setCellValidationOn(boolean cellValidationOn)
    {
        _cellValidationOn = cellValidationOn;
    }

    public boolean isCellValidationOn()
    {
        return _cellValidationOn;
    }

    /**
     * Sets a display name for a property specified by its row number in the table.
     *
     */
    public void setDisplayName(int row, String name)
    {
        if (_displayNames == null) {
            // Sized once, from the property count at the first call. Rows beyond that length
            // throw.
            _displayNames = new String[getPropertyNames().length];
        }

        // Setting the same name again fires no event.
        if ((_displayNames[row] != null && _displayNames[row].equals(name)) ||
            (_displayNames[row] == null && name == null)) {
            return;
        }

        _displayNames[row] = name;
        fireTableCellUpdated(row, 0);
    }

    //
    // convenient methods
    //

    public String[] getPropertyNames()
    {
        return (_operation != null ? _operation.getSimplePropertyNames() : _propertyNames);
    }

    public String getPropertyName(int row)
    {
        return getPropertyNames()[row];
    }

    public String getDefaultPropertyName(int row)
    {
        return (_operation != null ? _operation.getSimpleDefaultPropertyNames()[row] : _propertyNames[row]);
    }

    public Template getDomainTemplate()
    {
        return (_operation != null ? _operation.getTemplate() : _template);
    }

    public ConfigAspect getConfigAspect(int row)
    {
        // Rows map onto aspects by running size: with aspect sizes 3 and 2, rows 0–2 go to the
        // first aspect and rows 3–4 to the second. A row past the total returns the last aspect,
        // and an empty aspect list returns null.
        int count = 0;
        ConfigAspect aspect = null;
        for (ConfigAspect current : getConfigAspects()) {
            aspect = current;
            count += aspect.getSize();
            if (count > row) {
                break;
            }
        }
        return aspect;
    }

    public ConfigAspect[] getConfigAspects()
    {
        return (_operation != null ? _operation.getSimpleConfigAspects() : _aspects);
    }

    public boolean hasChanged()
    {
        if (_operation != null) {
            return _operation.hasChanged();
        }
        for (ConfigAspect aspect : _aspects) {
            for (String name : aspect.getFilteredAttributeNames()) {
                Object oldVal = aspect.getValue(name, true);
                Object val = aspect.getValue(name, false);
                if ((oldVal != null && !oldVal.equals(val)) || (oldVal == null && val != null)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void validate()
    throws ConfigAspectValidateException
    {
        if (_operation != null) {
            _operation.validate();
            return;
        }
        for (ConfigAspect aspect : _aspects) {
            aspect.validate();
        }
    }

    public void applyChanges(boolean needValidate)
    throws ConfigAspectValidateException
    {
        if (_operation != null) {
            _operation.acceptChanges(needValidate);
            return;
        }
        for (ConfigAspect aspect : _aspects) {
            aspect.applyChanges(needValidate);
        }
    }

    /**
     * Puts the property of the given row back to its initial value.
     */
    public void reset(int row, boolean needValidate)
    throws ConfigAspectValidateException
    {
        getConfigAspect(row).reset(getPropertyName(row), needValidate);
        fireTableCellUpdated(row, 1);
    }

    public void reset(boolean needValidate)
    throws ConfigAspectValidateException
    {
        for (ConfigAspect aspect : getConfigAspects()) {
            aspect.reset(needValidate);
        }
        fireTableDataChanged();
    }

    public String toString()
    {
        return (_operation != null ? _operation.toString() : Arrays.toString(_aspects));
    }
}
