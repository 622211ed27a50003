/*
 * Holds one data source's wizard state: its ID and editable name, schema parameters, the RAC
 * server and ONS host rows, an optional SCAN server and flags for multi data source versus
 * GridLink. The two "marked to be" flags are kept exclusive by their mark methods, while the
 * applied flags (setMultiDatasource, setGlDatasource) are set independently. isRac and
 * isRuntimeRac combine these flags for callers. The row vectors are handed out live, so edits
 * through a getter or the add/delete methods change this entry directly.
 */
package com.oracle.cie.domain.jdbc;

import java.util.Vector;
import java.util.logging.Logger;

/**
 *  This is a class that represents a plain datasource.
 */
public class DatasourceConfigEntry {
  // Our logger object
  protected static final Logger _logger =
            Logger.getLogger(DatasourceConfigEntry.class.getName());

  private DBConfigurator _dbstate = null;
  private String _entryID = null;
    /**
     * Starts equal to the entry ID, but setDatasourceName may change it later while getID keeps
     * the constructor value.
     */
    private String _datasourceName = null;
  private DatasourceSchemaParams _schemaParams = new DatasourceSchemaParams();

  private Vector<RacDatabaseModel> _racServerArray = new Vector<RacDatabaseModel>();
  private Vector<RacDatabaseModel> _onsHostArray = new Vector<RacDatabaseModel>();
  private SupportedDatabase _supportedDatabase = null;
  //store init datasource state in case cancel/reset is pressed
  private Object _initDatasourceState = null;
  /**
   * Pending choices from the wizard, kept apart from the applied _isMultiDatasource and
   * _isGlDatasource flags below.
   */
  private boolean _isMarkedToBeMultiDatasource = false;
  private boolean _isMultiDatasource = false;
  private boolean _isMarkedToBeGlDatasource = false;
  private boolean _isGlDatasource = false;
  private boolean _isScanGlDatasource = false;
  private RacDatabaseModel _scanServer = null;
  private boolean _isJavaDBSampleDatasource = false;
  private boolean _isSelected = false;
  private int _rowIndex = 0;
  
  public DatasourceConfigEntry(String id) {
    _entryID = id;
    _datasourceName = id;
  }

  public String getID() {
    return _entryID;
  }  
  
  public void setDatasourceName(String ds) {
    _datasourceName = ds;
  }  

  public String getDatasourceName() {
    return _datasourceName;
  }  

  /**
   * The schema component name wins when present: with component name "X" the result is "X"; with a
   * null component name it falls back to the data source name.
   */
  public String getEntryName() {
    String entryName = null;
    
    if (_schemaParams.getComponentName() == null)
      entryName = getDatasourceName();
    else
      entryName = _schemaParams.getComponentName();
        
    return entryName;
  }
  
  /**
   * Marking true clears the GridLink mark, so both marks are never true together; marking false
   * leaves the GridLink mark as it was.
   */
  public void markDatasourceToBeMultiDatasource(boolean isMarkedToBeMDSDatasource)   {
    _isMarkedToBeMultiDatasource =isMarkedToBeMDSDatasource;
    if (isMarkedToBeMDSDatasource) {
      _isMarkedToBeGlDatasource = false;
    }
  }
  
  public void setSupportedDatabase(SupportedDatabase supportedDatabase)   {
    _supportedDatabase = supportedDatabase;
  }
  
  public SupportedDatabase getSupportedDatabase()   {
    return _supportedDatabase;
  }
  
  public boolean isMarkedToBeMultiDatasource()   {
    return _isMarkedToBeMultiDatasource;
  }
  
  public void setMultiDatasource(boolean isMultiDatasource)   {
    _isMultiDatasource = isMultiDatasource;
  }
  
  public boolean isMultiDatasource()   {
    return _isMultiDatasource;
  }
  
  /**
   * Mirror of markDatasourceToBeMultiDatasource: marking true clears the multi data source mark.
   */
  public void markDatasourceToBeGlDatasource(boolean isMarkedToBeGlDatasource)   {
    _isMarkedToBeGlDatasource = isMarkedToBeGlDatasource;
    if (isMarkedToBeGlDatasource) {
      _isMarkedToBeMultiDatasource = false;
    }
  }
  
  public boolean isMarkedToBeGlDatasource()   {
    return _isMarkedToBeGlDatasource;
  }
  
  public void setGlDatasource(boolean isGlDatasource)   {
    _isGlDatasource = isGlDatasource;
  }
  
  public boolean isGlDatasource()   {
    return _isGlDatasource;
  }

  public void setJavaDBSampleDatasource(boolean isSampleDatasource)   {
    _isJavaDBSampleDatasource = isSampleDatasource;
  }
  
  public boolean isJavaDBSampleDatasource()   {
    return _isJavaDBSampleDatasource;
  }
  
  /**
   * True for either an applied or a pending multi data source or GridLink choice;
   * _isScanGlDatasource plays no part here.
   */
  public boolean isRac()   {
    return _isGlDatasource || isMarkedToBeGlDatasource()
      || isMultiDatasource() || isMarkedToBeMultiDatasource();
  }

  /**
   * Looks only at the pending marks, so an entry already applied as GridLink but no longer marked
   * gives false here while isRac still gives true.
   */
  public boolean isRuntimeRac()   {
    return isMarkedToBeGlDatasource()
      || isMarkedToBeMultiDatasource();
  }
  
  public void setSelected(boolean isSelected)   {
    _isSelected = isSelected;
  }
  
  public boolean isSelected()   {
    return _isSelected;
  }
  
  /**
   * Returns the live vector, not a copy, so callers that change it change this entry.
   */
  public Vector<RacDatabaseModel> getRacServerArray() {
    return _racServerArray;
  }
  
  /**
   * Replaces the vector outright, so any reference taken earlier from getRacServerArray no longer
   * reflects this entry.
   */
  public void setRacServerArray(Vector<RacDatabaseModel> allData) {
    _racServerArray = allData;
  }
  
  public void addRacServerRow(RacDatabaseModel arow) {
    _racServerArray.add(arow);
  }

  /**
   * Vector.remove(int) throws ArrayIndexOutOfBoundsException when the index is outside 0 to
   * size-1, and shifts later rows down by one.
   */
  public void deleteRacServerRow(int index) {
    _racServerArray.remove(index);
  }
  
  public Vector<RacDatabaseModel> getOnsHostArray() {
    return _onsHostArray;
  }
  
  public void setOnsHostArray(Vector<RacDatabaseModel> allData){
    _onsHostArray = allData;
  }
  
  public void addOnsHostRow(RacDatabaseModel arow) {
    _onsHostArray.add(arow);
  }

  /**
   * Same index rule as deleteRacServerRow, applied to the ONS host rows.
   */
  public void deleteOnsHostRow(int index) {
    _onsHostArray.remove(index);
  }
    
  public void setDBConfigurator(DBConfigurator dbstate){
    _dbstate = dbstate;
  }
  
  public DBConfigurator getDBConfigurator(){
    return _dbstate;
  }
  
  /**
   * Defaults to 0 until set.
   */
  public void setRowIndex(int rowIndex)   {
    _rowIndex = rowIndex;
  }
  
  public int getRowIndex()   {
    return _rowIndex;
  }
    
    public Object getInitDatasourceState(){
    return _initDatasourceState;
  }
  
    public void setInitDatasourceState(Object initDatasourceState){
    _initDatasourceState = initDatasourceState;
  }
  
  /**
   * A GridLink data source that reaches its database through one SCAN address (the scan server)
   * instead of a list of listeners.
   */
  public boolean isScanGlDatasource() {
    return _isScanGlDatasource;
  }

  public void setScanGlDatasource(boolean isScanGlDatasource) {
    _isScanGlDatasource = isScanGlDatasource;
  }

  /**
   * Null until setScanServer is called; no check ties it to the SCAN flag.
   */
  public RacDatabaseModel getScanServer() {
    return _scanServer;
  }

  public void setScanServer(RacDatabaseModel scanServer) {
    _scanServer = scanServer;
  }

    /**
     * Returns the held object itself, so changes to it alter what getEntryName reports.
     */
    public DatasourceSchemaParams getSchemaParams() {
    return _schemaParams;
  }
    
    public void setSchemaParameters(DatasourceSchemaParams schemaParams){
      _schemaParams = schemaParams;
    }
  
}
