/*
 * Lists the filtered attributes of a sequence of config aspects as name/value rows, in aspect
 * order. setAspects flattens the names and builds their display names, and the row-to-aspect
 * lookup walks the aspects adding up getSize, so it relies on each aspect's size matching its
 * count of filtered attribute names. Edits go through setValueAt to the owning aspect, and
 * hasChanged compares the values getValue returns for its flag true and false. validate,
 * applyChanges and reset pass on to every aspect.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * A model which displays vertical property panes for data stored in a Template domain.
 */
public class VConfigAspectTableModel extends AbstractTableModel {
    protected static final Log s_logger = LogFactory.getLog(VConfigAspectTableModel.class);

    private Template _template;
    private ConfigAspect[] _aspects;
    private String[] _propertyNames;
    private String[] _displayNames;
    private boolean _editable = true;
    private boolean _cellValidationOn = true;

    /**
     * Static and not final; it is read from the resource bundle when the class loads, and a name
     * equal to it, ignoring case, is starred like a required one.
     */
    public static String LISTEN_ADDRESS = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Server.ListenAddress");

    public VConfigAspectTableModel(Template template, ConfigAspect[] aspects) {
        super();
        _template = template;
        setAspects(aspects);
    }

    public int getRowCount() {
        // _propertyNames is filled by setAspects in the constructor, so a null aspects array fails
        // there.
        return _propertyNames.length;
    }

    public int getColumnCount() {
        return 2; //This is name, value pair for the property
    }

    @Override
    public String getColumnName(int col) {
        return col == 0 ? ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "name") :
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "value");
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        if (_editable && (col != 0)) {
            ConfigAspect aspect = getConfigAspect(row);
            // The global _editable switch, the property's editability and its enabled state must
            // all allow it.
            return (aspect.isEditable(_propertyNames[row]) && aspect.isEnabled(_propertyNames[row]));
        }
        return false;
    }

    public Object getValueAt(int row, int col) {
        if (col == 0) {
            boolean isRequired = getConfigAspect(row).isRequired(_propertyNames[row]);
            String name;
            // setAspects fills every display name; a null entry falls back to the property name.
            if (_displayNames != null && _displayNames[row] != null)
                name = _displayNames[row];
            else
                name = _propertyNames[row];

            StringBuffer sb = new StringBuffer();

            // E.g. a required "Port" shows as "*Port:".
            if (isRequired || name.equalsIgnoreCase(LISTEN_ADDRESS))
                sb.append('*');
            sb.append(name).append(':');
            return sb.toString();
        } // else
        ConfigAspect aspect = getConfigAspect(row);
        return aspect.getValue(_propertyNames[row],false);
    }

    @Override
    public void setValueAt(Object val, int row, int col) {
        setValueAt(val,row,col,false);
    }

    public void setValueAt(Object val, int row, int col, boolean isValueAdjusting) {
        // The model's cell-validation flag becomes the validate argument.
        setValueAt(val,row,col,_cellValidationOn, isValueAdjusting);
    }


    public void setValueAt(Object val, int row, int col, boolean validate,  boolean isValueAdjusting) {
        if (col == 0) // Only allow setting second column
            return;

        ConfigAspect aspect = getConfigAspect(row);
        Object oldVal = aspect.getValue(_propertyNames[row],false);

        // Set value only if it was changed and new value is != cell value
        if ( ( (_cellValidationOn)||(oldVal!=null) || (val!=null) ) &&
            ((oldVal==null)||(!oldVal.equals(val))) ) {
            // Equal non-null values are skipped. A null written over a null is skipped with
            // validation off but still sent with validation on, since oldVal == null passes the
            // second test.
            try {
                // set the value and fire a change event
                aspect.setValue(_propertyNames[row],val,validate, isValueAdjusting);
                fireTableCellUpdated(row,col);
            } catch (ValidateException ve) {
                // A failed validation is logged at debug level and swallowed, so no update event
                // fires.
                s_logger.debug(ve, ve);
            }
        }
    }

    public void setEditable( boolean b ) {
        _editable = b;
    }

    public boolean isEditable() {
        return _editable;
    }

    public void setCellValidationOn( boolean b ) {
        _cellValidationOn = b;
    }

    public boolean isCellValidationOn() {
        return _cellValidationOn;
    }

    public void setDisplayName( int row, String name ) {
        if (_displayNames == null) {
          // Created lazily; normally setAspects has already filled it.
          _displayNames = new String[_propertyNames.length];
        }

        // No event when the name is unchanged, with two nulls counting as equal.
        if ( (_displayNames[row]==null)&&(name==null)||
            (_displayNames[row]!=null)&&(_displayNames[row].equals(name)) ) {
            return;
        }

        _displayNames[row] = name;
        fireTableCellUpdated(row,0);
    }

    public String[] getPropertyNames()
    {
        // Returns the model's own array, so a caller's changes alter the rows' names.
        return _propertyNames;
    }

    public String getPropertyName(int row) {
        return _propertyNames[row];
    }

    public Template getDomainTemplate() {
        return _template;
    }

    public ConfigAspect getConfigAspect(int row) {
        // Finds the aspect whose running size total first exceeds the row, e.g. sizes 3 and 2 put
        // row 4 in the second aspect (3 is not above 4, 5 is). A row past the total gives the last
        // aspect, and an empty array gives null.
        int count = 0;
        ConfigAspect aspect = null;
        for (ConfigAspect a : _aspects) {
            aspect = a;
            count += aspect.getSize();
            if (count > row) {
                break;
            }
        }
        return aspect;
    }

    public ConfigAspect[] getConfigAspects() {
        return _aspects;
    }

    public boolean hasChanged() {
        for (int i=0; i<getRowCount(); i++) {
            // Stops at the first changed row.
            if (hasChanged(i)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasChanged(int row) {
        ConfigAspect aspect = getConfigAspect(row);
        Object oldVal = aspect.getValue(_propertyNames[row],true);
        Object val = aspect.getValue(_propertyNames[row],false);
        // Two nulls or equal values mean unchanged; one null or unequal values mean changed.
        return ( ( (oldVal!=null) && (oldVal.equals(val)) ) ||
            ( (oldVal==null)&&(val==null) ) )
            ? false : true;
    }

    public void setAspects(ConfigAspect[] aspects) {
        _aspects = aspects;
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<String> displayNames = new ArrayList<String>();
        for (int i=0; i<_aspects.length; ++i) {
            String strs[] = _aspects[i].getFilteredAttributeNames();
            for (String str : strs) {
                names.add(str);
                // Every aspect but the first asks for a hierarchical display name.
                String s = ConfigAspectManager.getAspectHelper().getDisplayPropertyName(_aspects[i], str, i != 0);
                displayNames.add(s);
            }
        }

        _propertyNames = new String[names.size()];
        names.toArray(_propertyNames);

        _displayNames = new String[displayNames.size()];
        displayNames.toArray(_displayNames);

        // A structure event lets a table rebuild its rows and columns after the names change.
        fireTableStructureChanged();
    }

    public void validate() throws ValidateException {
        for (ConfigAspect aspect : _aspects) {
            aspect.validate();
        }
    }

    public void applyChanges(boolean needValidate) throws ValidateException {
        for (ConfigAspect aspect : _aspects) {
            aspect.applyChanges(needValidate);
        }
    }

    public void reset(int row, boolean needValidate) throws ValidateException {
        ConfigAspect aspect = getConfigAspect(row);
        aspect.reset(getPropertyName(row),needValidate);
        // Only the value cell of that row is refreshed.
        fireTableCellUpdated(row, 1);
    }

    public void reset(boolean needValidate) throws ValidateException {
        for (ConfigAspect aspect : _aspects) {
            aspect.reset(needValidate);
        }
        // Resetting every aspect can change any value, so the whole table is refreshed.
        fireTableDataChanged();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<_aspects.length; ++i) {
            // The index counts aspects, not table rows.
            sb.append("Row ").append(i).append(" = ");
            sb.append(_aspects[i]);
            sb.append('\n');
        }
        return sb.toString();
    }
}
