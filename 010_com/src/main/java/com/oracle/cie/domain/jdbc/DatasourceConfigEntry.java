/*
 * Holds the per-datasource settings used while configuring datasources. These are the id and
 * display name, an optional component name, the DBConfigurator, selection and row position, the XA
 * flag, and editable RAC server and ONS host rows. Two kinds of flags mark an entry as a multi
 * datasource or a GL datasource: "marked" ones set at runtime and plain ones. Marking an entry as
 * one kind clears the other kind's mark. DatasourceInfo filters and sorts these entries and
 * rewrites their row index.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.Vector;

public class DatasourceConfigEntry {

  protected final static Log _logger = LogFactory.getLog(DatasourceConfigEntry.class);
  
  /**
   * DatasourceInfo reads the selected database's name, host and port through this configurator
   * when comparing entries.
   */
  private  DBConfigurator _dbstate        = null;
  
  private  String _entryID           = null;
  
  private  String _datasourceName     = null;
  
  private  String _componentName     = null;
  
  private  boolean _isSchemaDatasourceXA = false;

  /**
   * The RAC server and ONS host rows are plain vectors. Rows are appended at the end and removed
   * by position.
   */
  private  Vector<RacDatabaseModelImpl> _racServerArray = new Vector<RacDatabaseModelImpl>();
  
  private  Vector<RacDatabaseModelImpl> _onsHostArray   = new Vector<RacDatabaseModelImpl>();
  
  private  SupportedDatabase _supportedDatabase   =  null;
  
  private  DatasourceState _initDatasourceState   =  null; 
  
  private  boolean _isMarkedToBeMultiDatasource = false;
  
  private  boolean _isMultiDatasource = false;
  
  private  boolean _isMarkedToBeGlDatasource     = false;

  private  boolean _isGlDatasource    = false;

  private  boolean _isSelected        = false;
  
  /**
   * Position in the DatasourceInfo list that last indexed this entry. An entry placed in several
   * filtered lists keeps only the last index written.
   */
  private  int     _rowIndex          = 0;
  
  
  /**
   * The id cannot change after construction. The datasource name starts equal to it and can be
   * renamed independently.
   */
  public DatasourceConfigEntry(String id) {
    _entryID       = id;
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
  
  public String getEntryName() {
	  String entryName = null;
	  // A non-null component name takes precedence over the datasource name.
	  if ( getComponentName() == null) {
	      entryName =  getDatasourceName();
	   } else {
	      entryName = getComponentName();
	    }
	  
	  return entryName;
  }

  public void markDatasourceToBesMultiDatasource(boolean isMarkedToBeMultiDatasource) {
	    _isMarkedToBeMultiDatasource = isMarkedToBeMultiDatasource;
	    // Marking true clears the GL mark, so at most one mark is set. Marking false leaves the GL
	    // mark as it was.
	    if (isMarkedToBeMultiDatasource == true) {
	    	_isMarkedToBeGlDatasource = false;
	    }
  }
  


  public void setSupportedDatabase(SupportedDatabase supportedDatabase) {
		_supportedDatabase = supportedDatabase;
   }
  
  public SupportedDatabase getSupportedDatabase() {
	  return  _supportedDatabase;
   }

  public boolean isMarkedToBeMultiDatasource() {
	  return _isMarkedToBeMultiDatasource; 
  }

  public void setMultiDatasource(boolean isMultiDatasource) {
	  _isMultiDatasource =  isMultiDatasource;
  }

  public boolean isMultiDatasource() {
	  return _isMultiDatasource;
  }
  
  
  public void markDatasourceToBeGlDatasource(boolean isMarkedToBeGlDatasource) {
	  _isMarkedToBeGlDatasource = isMarkedToBeGlDatasource;
	  // Mirror of the multi-datasource mark: true clears that mark, and false leaves it unchanged.
	  if (isMarkedToBeGlDatasource == true) {
		  _isMarkedToBeMultiDatasource = false;
	  }
   }


   public boolean isMarkedToBeGlDatasource() {
	 return _isMarkedToBeGlDatasource;  
   }

   public void setGlDatasource(boolean isGlDatasource) {
	   _isGlDatasource = isGlDatasource;  
   }


   public boolean isGlDatasource() {
		  return _isGlDatasource;
   }
   
   public boolean isRac() {
	   // True if any of the four multi or GL flags, marked or plain, is set.
	   return (_isGlDatasource || isMarkedToBeGlDatasource()
			   || isMultiDatasource() || isMarkedToBeMultiDatasource());
   }

   public boolean isRuntimeRac() {
	   // Looks only at the marked flags, so an entry with just the plain multi or GL flag returns
	   // false here.
	   return (isMarkedToBeGlDatasource() || isMarkedToBeMultiDatasource());
   }


  public void setSelected(boolean isSelected) {
    _isSelected = isSelected;
  }
  
  public boolean isSelected() {
    return _isSelected;
  }
  
public  Vector<RacDatabaseModelImpl> getRacServerArray() {
   return _racServerArray;
  }
  
 public void setRacServerArray(Vector<RacDatabaseModelImpl> allData) {
   // Stores the given vector itself, so later add and delete calls change the caller's vector too.
   _racServerArray = allData;
  }
  
  public void addRacServerRow(RacDatabaseModelImpl arow) {
    _racServerArray.add(arow);
  }

public void deleteRacServerRow(int index) {
    // Vector.remove throws ArrayIndexOutOfBoundsException for an index outside 0 to size-1.
    _racServerArray.remove(index);
  }
  
 
/**
   * This is only for a component's name
   * @param componentName
   */
  public void setComponentName(String componentName) {
	  _componentName = componentName;
  }
  
  /**
   * This is only for a component's name
   */
  public String getComponentName() {
    return _componentName;
  }
  

  public void setDBConfigurator(DBConfigurator dbstate) {
    _dbstate = dbstate;
  }
  
  public DBConfigurator getDBConfigurator() {
    return _dbstate;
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
	  _initDatasourceState =  initDatasourceState;
  }
  
public  Vector<RacDatabaseModelImpl> getOnsHostArray() {
     return _onsHostArray;
  }
  
  public void setOnsHostArray(Vector<RacDatabaseModelImpl> allData) {
    _onsHostArray = allData;
  }
  
  public void addOnsHostRow(RacDatabaseModelImpl arow) {
    _onsHostArray.add(arow);
  }

public void deleteOnsHostRow(int index) {
	// The same bounds rule applies as for deleteRacServerRow.
	_onsHostArray.remove(index);
  }


}
