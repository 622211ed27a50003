/*
 * Presents the rows of an HTableEditOperation as a Swing table model: each row is an array of
 * ConfigAspects, and each column is one filtered property of one aspect in that array. The
 * constructor derives the columns once, into four parallel lists indexed by column, from the first
 * row or from a temporary sample when there are no rows. Reads and writes go through
 * getConfigAspect, which maps a column to its aspect slot, while edits, added rows and deleted
 * rows are delegated to the operation and followed by the matching table event. Validation
 * failures are mapped back to cell locations by getTableCell and shown through
 * displayErrorMessage, and a listener on the operation refreshes a cell when an aspect property's
 * state changes.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AggregatedConfigAspectValidateException;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectProperty;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.event.operation.HTableOperationListenerAdapter;
import com.oracle.cie.domain.gui.table.DecoratedTableModel;
import com.oracle.cie.domain.gui.table.messages.TableCell;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;
import java.util.List;

/**
 * A TableModel that flattens out collections of ConfigAspect[]s.
 */
public class HConfigAspectTableModel extends DecoratedTableModel {
    protected static final Log s_logger = LogFactory
            .getLog(HConfigAspectTableModel.class);

    /**
     * The operation owns the rows and their aspects; the model keeps no copy of them, so the row
     * count and every cell read come from it.
     */
    protected HTableEditOperation _operation;
    /**
     * Each _propertyNames instance corresponds to one column of the table.
     */
    protected List<String> _propertyNames;
    /**
     * Column headers, parallel to _propertyNames; they can be replaced later through
     * setDisplayName.
     */
    protected List<String> _displayNames;
    /**
     * The index (of a ConfigAspect in a row of ConfigAspects) corresponding to
     * each column, parallel to _propertyNames.
     */
    protected List<Integer> _aspectIdx;
    /**
     * Whether each column's property is required in the sample aspect, parallel to _propertyNames.
     */
    protected List<Boolean> _isRequired;

    // When turned off, the model neither does nor expects cell-edit-time
    // validation.
    private boolean _cellValidationOn = true;

    /**
     * Finds the cell of the changed aspect property with getTableCell and fires an update for that
     * row and column.
     */
    private class ModelOperationListener extends HTableOperationListenerAdapter {
        @Override
        public void aspectPropertyStateChanged(HTableEditOperation src,
                ConfigAspect aspect, String property) {
            TableCell pos = getTableCell(aspect, property);
            fireTableCellUpdated(pos.getRow(), pos.getCol());
        }
    }

    public HConfigAspectTableModel(HTableEditOperation operation) {
        _operation = operation;
        // Called before the operation is asked for its size or rows.
        _operation.initSimpleTableModel();
        ConfigAspect[] sample;
        boolean disposeSample = false;
        if (operation.size() > 0) {
            sample = operation.getConfigAspects(0);
        } else {
            // No rows yet; a temporary sample is used to derive the columns.
            sample = _operation.createSampleConfigAspects();
            disposeSample = true;
        }
        _propertyNames = new ArrayList<String>();
        _displayNames = new ArrayList<String>();
        _aspectIdx = new ArrayList<Integer>();
        _isRequired = new ArrayList<Boolean>();
        // Columns follow aspect order, then attribute order. For example, a sample of two aspects
        // with three and two filtered attributes gives five columns, with _aspectIdx [0,0,0,1,1].
        for (int i = 0; i < sample.length; i++) {
            String [] strs = sample[i].getFilteredAttributeNames();
            for (String str : strs) {
                _propertyNames.add(str);
                // Properties of aspects other than the first get a prefix to
                // disambiguate them.
                _displayNames.add(ConfigAspectManager.getAspectHelper()
                        .getDisplayPropertyName(sample[i], str, i != 0));
                _aspectIdx.add(i);
                _isRequired.add(sample[i].isRequired(str));
            }
        }
        // Only a sample created here is disposed; a sample taken from row 0 belongs to the
        // operation.
        if (disposeSample) {
            for (ConfigAspect aspect : sample) {
                aspect.dispose();
            }
        }
        // Registered last, so getTableCell works on complete column lists when the listener fires.
        _operation.addHTableOperationListener(new ModelOperationListener());
    }

    @Override
    public int getRowCount() {
        return _operation.size();
    }

    @Override
    public int getColumnCount() {
        return _propertyNames.size();
    }

    @Override
    public String getColumnName(int col) {
        return _displayNames.get(col);
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        // Out-of-range cells are rejected here, because getConfigAspect would return null for
        // them.
        if (row < 0 || row >= getRowCount() || col < 0
                || col >= getColumnCount())
            return false;
        ConfigAspect aspect = getConfigAspect(row, col);
        String property = getPropertyName(col);
        return aspect.isEditable(property) && aspect.isEnabled(property);
    }

    @Override
    public Object getValueAt(int row, int col) {
        ConfigAspect aspect = getConfigAspect(row, col);
        // Out-of-range cells read as null.
        return aspect == null ? null : aspect.getValue(getPropertyName(col),
                false);
    }

    @Override
    public void setValueAt(Object val, int row, int col) {
        ConfigAspect aspect = getConfigAspect(row, col);
        if (null == aspect) {
            return;
        }

        Object oldVal = aspect.getValue(getPropertyName(col), false);
        // The value is written only when it differs. With validation off, null to null is skipped.
        // With validation on, null to null still goes through the operation and is validated. "a"
        // to "a" is always skipped by equals.
        if ((_cellValidationOn || oldVal != null || val != null)
                && (oldVal == null || !oldVal.equals(val))) {
            // First, clear out the old message associated with row and/or column.
            // And do this before the aspect is set and we lose the association.
            clearValidationMessages(row, col);
            try {
                // On a validation failure, no cell update is fired and the error is shown at the
                // failing locations.
                _operation.setValue(aspect, getPropertyName(col), val, _cellValidationOn, false);
                fireTableCellUpdated(row, col);
            } catch (ConfigAspectValidateException ve) {
                s_logger.debug(ve, ve);
                displayErrorMessage(ve);
            }
        }
    }

    public HTableEditOperation getOperation() {
        return _operation;
    }

    public boolean isExpandable() {
        return _operation.isExpandable();
    }

    public boolean isShrinkable() {
        return _operation.isShrinkable();
    }

    public void setCellValidationOn(boolean b) {
        _cellValidationOn = b;
    }
    
    public boolean isCellValidationOn() {
        return _cellValidationOn;
    }
    
    public void setDisplayName(int col, String name) {
        String oldName = _displayNames.get(col);
        // The structure event makes the table rebuild its columns, so it is fired only for a real
        // change, including changes to or from null.
        if ((oldName == null && name != null)
                || (oldName != null && !oldName.equals(name))) {
            _displayNames.set(col, name);
            fireTableStructureChanged();
        }
    }

    public String getPropertyName(int col) {
        // Returns null for an out-of-range column instead of throwing.
        return col < 0 || col >= getColumnCount() ? null : _propertyNames.get(col);
    }
    
    public Template getDomainTemplate() {
        return _operation.getTemplate();
    }

    ConfigAspect getConfigAspect(int row, int col) {
        if (row < 0 || row >= _operation.size() || col < 0 || col >= getColumnCount())
            return null;
        // Indexes the row's aspect array by the column's aspect slot, which relies on every row
        // having the same aspect layout as the sample.
        return _operation.getConfigAspects(row)[_aspectIdx.get(col)];
    }

    public ConfigAspect[] getConfigAspects(int row) {
        return _operation.getConfigAspects(row);
    }

    ArrayList<ConfigAspect[]> getConfigAspects() {
        return _operation.getConfigAspects();
    }

    public boolean saveChanges(boolean validate) {
        // Old messages are cleared first, so only failures from this save remain displayed.
        clearAllValidationMessages();
        try {
            getOperation().acceptChanges(validate);
        } catch (ConfigAspectValidateException ve) {
            displayErrorMessage(ve);
            return false;
        }
        return true;
    }

    public boolean discardChanges() {
        clearAllValidationMessages();
        try {
            getOperation().discardChanges();
            // Fired only after a successful discard, so the table redraws the restored values.
            fireTableDataChanged();
        } catch (ConfigAspectValidateException ve) {
            displayErrorMessage(ve);
            return false;
        }
        return true;
    }

    /**
     * Validates the table's changes at a table row.
     * 
     * @param row validates this row; if it is -1, no row is selected.
     */
    public boolean validateRow(int row) {
        // Unlike validateAll, this does not clear existing messages first. A row of -1 returns
        // true without validating anything.
        try {
            if (row != -1) {
                _operation.validate(row);
            }
        } catch (ConfigAspectValidateException ve) {
            displayErrorMessage(ve);
            return false;
        }
        return true;
    }

    public boolean validateAll() {
        clearAllValidationMessages();
        try {
            getOperation().validate();
        } catch (ConfigAspectValidateException ve) {
            displayErrorMessage(ve);
            return false;
        }
        return true;
    }

    public void displayErrorMessage(ConfigAspectValidateException ve) {
        // Each inner exception of an aggregate is displayed separately, so each failure is marked
        // at its own cell.
        if (ve instanceof AggregatedConfigAspectValidateException) {
            List<ConfigAspectValidateException> vex = AggregatedConfigAspectValidateException.class.cast(ve)
                    .getAggregatedExceptions();
            for (ConfigAspectValidateException ex : vex) {
                displayMessage(ex.getAspect(), ex.getProperty(), ex
                        .getAssociatedAspectProperties(), ex
                        .getPublishedMessage());
            }
        } else {
            displayMessage(ve.getAspect(), ve.getProperty(), ve
                    .getAssociatedAspectProperties(), ve.getPublishedMessage());
        }
    }

    protected void displayMessage(ConfigAspect aspect, String property,
            List<AspectProperty> additionalProps, PublishedMessage message) {
        // The primary cell comes first, followed by the cells of any associated properties.
        // Locations that can't be resolved carry -1 coordinates from getTableCell.
        List<TableCell> locations = new ArrayList<TableCell>();
        locations.add(getTableCell(aspect, property));
        if (additionalProps != null) {
            for (AspectProperty p : additionalProps) {
                locations.add(getTableCell(p.getAspect(), p.getProperty()));
            }
        }
        displayErrorMessage(locations, message);
    }

    public boolean addRow() {
        // The new row is named after the mapped type name, made unique against the operation's
        // existing names.
        String typeName = ConfigAspectManager.getAspectHelper().getMappedTypeName(getOperation().getTypeName());
        String name = AspectHelper.getNewUniqueName(getOperation(), typeName, false);
        try {
            getOperation().createSimpleConfigAspects(name);
            // Assumes the operation appends the new row, so the insert event is fired for the last
            // index.
            fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
        } catch (ConfigAspectValidateException ve) {
            displayErrorMessage(ve);
            return false;
        }
        return true;
    }

    /**
     * Clones the properties of the given row in a new row.
     * 
     * @param row
     *            the row to clone.
     */
    public boolean cloneRow(int row) {
        if (row < 0 || row >= getRowCount())
            return false;
        String name = getOperation().getTypeName();
        ConfigAspect[] aspects = _operation.getConfigAspects(row);
        // Uses the source row's NAME value when its first aspect has one, otherwise the type name,
        // before making it unique.
        if (aspects != null && aspects.length > 0
                && aspects[0].contains(AspectTypeMap.NAME)) {
            name = aspects[0].getString(AspectTypeMap.NAME, false);
        }

        name = AspectHelper.getNewUniqueName(getOperation(), name, true);
        try {
            getOperation().createSimpleConfigAspects(name, row);
            // The clone is reported as inserted at the end, not next to the source row.
            fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
        } catch (ConfigAspectValidateException ve) {
            displayErrorMessage(ve);
            return false;
        }
        return true;
    }

    public boolean deleteRow(int row) {
        // Clears messages for the whole row (column -1) while the row still exists, because
        // afterwards its aspects can no longer be located.
        clearValidationMessages(row, -1);
        try {
            getOperation().removeSimpleConfigAspects(row);
            fireTableRowsDeleted(row, row);
        } catch (ConfigAspectValidateException ve) {
            displayErrorMessage(ve);
            return false;
        }
        return true;
    }

    public void dispose() {
        _operation.disposeListeners();
    }

    /**
     * Linear search over rows × aspects × columns, matching aspects by getUnfilteredAspect. If the
     * aspect is found but the property has no column, the result is (row, -1). If the aspect is in
     * no row, the result is (-1, -1).
     */
    protected TableCell getTableCell(ConfigAspect aspect, String property) {
        for (int row = 0; row < getRowCount(); row++) {
            ConfigAspect[] aspects = _operation.getConfigAspects(row);
            for (int aspectIdx = 0; aspectIdx < aspects.length; aspectIdx++) {
                if (aspects[aspectIdx].getUnfilteredAspect().equals(aspect.getUnfilteredAspect())) {
                    for (int col = 0; col < _propertyNames.size(); col++) {
                        if (_aspectIdx.get(col) == aspectIdx
                                && getPropertyName(col).equals(property)) {
                            return new TableCell(row, col);
                        }
                    }
                    // Can't find property; get a location anyway
                    return new TableCell(row, -1);
                }
            }
                
        }
        // Can't find aspect; get a location anyway
        return new TableCell(-1, -1);
    }

    public boolean isRowEnabled(int row) {
        // A row counts as enabled only if every aspect in it is enabled; an empty aspect array
        // gives true.
        for (ConfigAspect aspect : _operation.getConfigAspects(row)) {
            if (!aspect.isEnabled())
                return false;
        }
        return true;
    }

    public boolean canRowBeDeleted(int row) {
        return getOperation().canBeDeleted(row);
    }
}
