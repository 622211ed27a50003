/*
 * Holds one datasource row of a configuration list. A fixed entry ID and a datasource name both
 * start from the constructor argument, and an optional component name takes precedence for
 * display. It also carries selection and multi-datasource flags, the row index, an XA flag, the
 * initial datasource state, and links to a DBConfigurator and a SupportedDatabase. The RAC server
 * rows are kept in a Vector that is handed out and replaced by reference, so callers edit the same
 * list. None of the methods hold logic beyond the name choice and list edits.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.Vector;

public class DatasourceConfigEntry {
    protected static final Log _logger = LogFactory.getLog(DatasourceConfigEntry.class);

    private DBConfigurator _dbstate = null;
	
	private String _entryID = null;

	private String _datasourceName = null;

	private String _componentName = null;
	
	private boolean _isSchemaDatasourceXA = false; //True if the schema datasource is XA

	/**
	 * setRacServerArray replaces this list by reference; a null list would make addRacServerRow
	 * and deleteRacServerRow throw.
	 */
	private Vector<RacDatabaseModelImpl> _racServerArray = new Vector<RacDatabaseModelImpl>(); //Keep track of Oracle RAC Servers under a Datasource record

	private SupportedDatabase _supportedDatabase = null;
	
	/**
	 * Stays null until setInitDatasourceState is called.
	 */
	private DatasourceState _initDatasourceState = null;
	
	private boolean _isMarkedToBeMultiDatasource = false;

	private boolean _isMultiDatasource = false;
	
	private boolean _isSelected = false;
	
	private int _rowIndex = 0;
	
	/**
	 * The ID never changes, while the datasource name can later be renamed apart from it.
	 */
	public DatasourceConfigEntry(String id) 
	{
		_entryID = id;
		_datasourceName = id;
	}
	
	public String getID() {
		return this._entryID;
	}

	public void setDatasourceName(String ds) {
		this._datasourceName = ds;
	}
	
	public String getDatasourceName() {
		return this._datasourceName;
	}
	
	public String getEntryName() {
		// A non-null component name wins even when it is empty.
		String entryName = null;
		if (this.getComponentName() == null) {
			entryName = this.getDatasourceName();
		} else {
			entryName = this.getComponentName();			
		}
		return entryName;
	}

	/**
	 * Sets a flag that is separate from _isMultiDatasource; neither setter changes the other flag.
	 */
	public void markDatasourceToBesMultiDatasource(boolean isMarkedToBeMultiDatasource) {
		this._isMarkedToBeMultiDatasource = isMarkedToBeMultiDatasource;
	}

	public void setSupportedDatabase(SupportedDatabase supportedDatabase)
	{
		this._supportedDatabase = supportedDatabase;
	}
	
	public SupportedDatabase getSupportedDatabase()
	{
		return this._supportedDatabase;
	}
	
	public boolean isMarkedToBeMultiDatasource() {
		return this._isMarkedToBeMultiDatasource;
	}
	
	public void setMultiDatasource(boolean isMultiDatasource) {
		this._isMultiDatasource = isMultiDatasource;
	}

	public boolean isMultiDatasource() {
		return this._isMultiDatasource;
	}

	public void setSelected(boolean isSelected)	{
		this._isSelected = isSelected;
	}

	public boolean isSelected() {
		return this._isSelected;
	}

	public Vector<RacDatabaseModelImpl> getRacServerArray() {
		return _racServerArray;
	}

	public void setRacServerArray(Vector<RacDatabaseModelImpl> allData) {
		_racServerArray = allData;
	}
	
	public void addRacServerRow(RacDatabaseModelImpl arow) {
		_racServerArray.add(arow);
	}
	
	/**
	 * Vector.remove shifts later rows down one index and throws for an index outside 0..size-1.
	 */
	public void deleteRacServerRow(int index) {
		_racServerArray.remove(index);
	}
	

	public void setComponentName(String componentName) {
		this._componentName = componentName;
	}
	
	public String getComponentName() {
		return this._componentName;
	}

	public void setDBConfigurator(DBConfigurator dbstate) {
		this._dbstate = dbstate;
	}
	
	public DBConfigurator getDBConfigurator() {
		return this._dbstate;
	}

	public void setRowIndex(int rowIndex) {
		_rowIndex = rowIndex;
	}

	public int getRowIndex() {
		return _rowIndex;
	}

	public void setIsSchemaDatasourceXA(boolean isXA) {
		_isSchemaDatasourceXA = isXA;
	}

	public boolean getIsSchemaDatasourceXA() {
		return _isSchemaDatasourceXA;
	}

	public DatasourceState getInitDatasourceState() {
		return _initDatasourceState;
	}

	public void setInitDatasourceState(DatasourceState initDatasourceState) {
		this._initDatasourceState = initDatasourceState;
	}
}
