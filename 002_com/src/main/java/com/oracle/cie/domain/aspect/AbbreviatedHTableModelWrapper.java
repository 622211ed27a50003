/*
 * Presents one column of an HConfigAspectTableModel as a single-column table: every cell read and
 * write is redirected to the target column (0 unless given), while row count and listener
 * registration pass straight to the wrapped model.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Returns an HConfigAspectTableModel as a one dimensional array.
 * 
 */
public class AbbreviatedHTableModelWrapper implements TableModel {

    private HConfigAspectTableModel _hmodel;

    /**
     * Column of the wrapped model that all cell access uses; setTargetColumn redirects later reads
     * and writes.
     */
    private int _col;

    /**
     * Targets column 0 conventionally../for now, this is how we handle plugin
     * hiererchies.
     */
    public AbbreviatedHTableModelWrapper(HConfigAspectTableModel hmodel) {
        this(hmodel, 0);
    }

    public AbbreviatedHTableModelWrapper(HConfigAspectTableModel hmodel,
                                         int col) {
        _hmodel = hmodel;
        _col = col;
    }

    public void setTargetColumn(int col) {
        _col = col;
    }

    public int getTargetColumn() {
        return _col;
    }

    public String getPropertyName() {
        return _hmodel.getPropertyName(_col);
    }

    public int getRowCount() {
        return _hmodel.getRowCount();
    }

    public int getColumnCount() {
        return 1;
    }

    /**
     * The same localized header from the "name" key is returned for any index.
     */
    public String getColumnName(int columnIndex) {
        String colName =
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "name");
        return colName;
    }

    public Class getColumnClass(int columnIndex) {
        return Object.class;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    /**
     * columnIndex is ignored: with _col 2, getValueAt(5, 0) returns the wrapped model's cell (5,
     * 2).
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        return _hmodel.getValueAt(rowIndex, _col);
    }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        _hmodel.setValueAt(aValue, rowIndex, _col);
    }

    /**
     * Listeners attach to the wrapped model itself, so they receive its events directly.
     */
    public void addTableModelListener(TableModelListener l) {
        _hmodel.addTableModelListener(l);
    }

    public void removeTableModelListener(TableModelListener l) {
        _hmodel.removeTableModelListener(l);
    }
}
