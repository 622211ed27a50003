/*
 * Abstract Swing table model for the datasource table. Besides cell data it exposes the backing
 * DatasourceInfo, the datasourceInfoChanged refresh hook, one selector-state listener slot, the
 * per-row selector flags, the selector mode and the selected row.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.DatasourceInfo;

import javax.swing.table.AbstractTableModel;

public abstract class IDatasourceTableModel extends AbstractTableModel{
	public abstract DatasourceInfo getDatasourceInfo();
	public abstract void datasourceInfoChanged();
	public abstract void setDatasourceSelectorStateChangedListener(DatasourceSelectorStateChangedListener l);
	public abstract DatasourceSelectorStateChangedListener getDatasourceSelectorStateChangedListener();
	public abstract void removeDatasourceSelectorStateChangedListener();
	public abstract boolean[]getSelectorState();
	public abstract int getSelectorMode();	
	public abstract int getselectedRow();

	

}
