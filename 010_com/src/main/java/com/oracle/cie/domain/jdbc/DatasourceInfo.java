package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.gui.jdbc.connection.TestState;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * An ordered list of datasource entries, plus test states keyed by datasource name and selection
 * states.
 */
public class DatasourceInfo implements Cloneable {

  private  Vector<DatasourceConfigEntry> _allConfigEntries = new Vector<DatasourceConfigEntry>();
  
  private  Map<String, TestState>        _testStateMap     = new HashMap<String, TestState>();
  
  /**
   * Selected states of the datasources, see getSelectedStateMap().
   */
  
  private  Map<String, Map<String, Boolean>>          _metaSelectestStateMap  = new HashMap<String, Map<String, Boolean>>();

  
  private  boolean  _isCustomMode = false;
  
  
  public  void addEntry(DatasourceConfigEntry configEntry) {
    // Null entries are ignored; duplicates are kept.
    if (configEntry == null) {
      return;
    }
    _allConfigEntries.add(configEntry);
  }
  
  /**
   * Linear scan; the first entry with that ID wins.
   */
  public  DatasourceConfigEntry getEntryByID(String id) {
    for (DatasourceConfigEntry entry : _allConfigEntries) {
      if ( (entry.getID()).equals(id))
              return entry;
    }
    return null;
  }
  
  public  DatasourceConfigEntry getEntryByName(String datasourceName) {
	    for (DatasourceConfigEntry entry : _allConfigEntries) {
	      if ( (entry.getDatasourceName()).equals(datasourceName))
	              return entry;
	    }
	    return null;
	  }
  
  public  DatasourceConfigEntry getEntryByIndex(int rowIndex) {
    // Out-of-range indices give null instead of throwing.
    if (rowIndex >= _allConfigEntries.size() || rowIndex <0)
      return null;
    else
      return ((_allConfigEntries.elementAt(rowIndex)));
  }
  
  public  int getSize() {
    return _allConfigEntries.size();
  }
  
  /**
   * @return A boolean array to detect dbms/host/port are the same or not
   */
  public  boolean[] isSameDataArray() {
    // Slot 0 is the dbms name, 1 the host, 2 the port; each stays true until checked.
    boolean[] isSameDataSetArray = {true,true,true};
    String[] dbmsArray = new String[getSize()];
    String[] hostArray = new String[getSize()];
    String[] portArray = new String[getSize()];
    for (int i=0;i<getSize();i++) {
      // Every entry must have a DBConfigurator with a selected database.
      dbmsArray[i] = _allConfigEntries.elementAt(i).getDBConfigurator().getSelectedDB().getDbmsName();
      hostArray[i] = _allConfigEntries.elementAt(i).getDBConfigurator().getSelectedDB().getDbmsHost();
      portArray[i] = _allConfigEntries.elementAt(i).getDBConfigurator().getSelectedDB().getDbmsPort();
    }
    isSameDataSetArray[0] = isSameDataSet(dbmsArray);
    isSameDataSetArray[1] = isSameDataSet(hostArray);
    isSameDataSetArray[2] = isSameDataSet(portArray);
    return isSameDataSetArray;
  }
        
  /**
   * Needs at least one element. A blank first value counts as different; otherwise the match is
   * exact, so {"a","a","b"} gives false.
   */
  private  boolean isSameDataSet(String[] dataArray) {
    //filter the first empty-string
    if (dataArray[0] == null || dataArray[0].trim().equals(""))
      return false;
    for (int i=1;i<dataArray.length;i++) {
      if (!(dataArray[0].equals(dataArray[i])))
        return false;
    }
    return true;
  }
  
  public  String[] getDatasourceArray() {
    int dsSize = getSize();	  
    String [] dsArray = new String[dsSize];
    for (int i = 0; i < dsSize; i++) {
      DatasourceConfigEntry entry = getEntryByIndex(i);
      String ds = entry.getDatasourceName();
      dsArray[i] = ds;
    }

    return dsArray;
  }  

  
  public  boolean isCustomMode() {
    return _isCustomMode;
  }
  
  public  void setCustomMode(boolean customMode) {
    _isCustomMode = customMode;
  }
  
  public  void reIndex() {
    for (int i=0;i< _allConfigEntries.size();i++) {
      _allConfigEntries.get(i).setRowIndex(i);
    }
  }
  
  
  /**
   * Obtain normal and marked to be multi datasource datasource(id is it)
   * @param id use the param's selected state set of normal datasource and marked to be multi datasource.
   * @param not4Comp not for component or component
   */
  public  DatasourceInfo getNormalAndMarkedToBeMultiDatasourceInfo(String id, boolean not4Comp) {
	  DatasourceInfo dsInfo = new DatasourceInfo();
	  dsInfo.setCustomMode(isCustomMode());
	  // The test state map is shared, not copied, so states recorded through the result show here
	  // too.
	  dsInfo.setTestStateMap(getTestStateMap());
	  
	  
	  for (int i = 0; i < getSize(); i++) {
	    DatasourceConfigEntry entry = getEntryByIndex(i);  
	    // The empty branch drops matches. With not4Comp, kept entries are neither multi nor GL and
	    // have no component name; otherwise they are neither multi nor GL and do have one.
	    // Marked-to-be-multi entries stay.
	    if (not4Comp?
	    		(entry.isMultiDatasource() || entry.isGlDatasource()
		    			 || entry.getComponentName() != null) : 
		    				 (entry.isMultiDatasource() || entry.isGlDatasource()
			    			 || entry.getComponentName() == null)){
	    } else {
	      dsInfo.addEntry(entry);
	    }
	  }
	  dsInfo.sortEntries();
	  // Reindex after sorting so each row index equals its sorted position.
	  dsInfo.reIndex();
	  DBHelper.setSelectedState(id,this, dsInfo);
	  
	  return dsInfo;
	   
  }

 
  /**
   * Datasource info of the entries marked to be multi datasource.
   * @param not4Comp not for component or component
   */
  public DatasourceInfo getMarkedToBeMultiDatasourceInfo(boolean not4Comp) {
	DatasourceInfo dsInfo = new DatasourceInfo();
	dsInfo.setCustomMode(isCustomMode());
	dsInfo.setTestStateMap(getTestStateMap());
	for (int i = 0, iorder=0; i < getSize(); i++) {
		DatasourceConfigEntry entry = getEntryByIndex(i);
		if (not4Comp) {
			if (entry.isMarkedToBeMultiDatasource() && (entry.getComponentName() == null)) {
				// Row indices are written on the shared entry objects, not on copies, so this also
				// changes the indices those entries carry in this info.
				entry.setRowIndex(iorder++);
				dsInfo.addEntry(entry);
			}
			
		} else {
			if (entry.isMarkedToBeMultiDatasource() && (entry.getComponentName() != null)) {
				entry.setRowIndex(iorder++);
				dsInfo.addEntry(entry);
			}
		}
	}
	return dsInfo;
}  

  
  /**
   * Obtain multi datasource datasource.
   * @param not4Comp not for component or component
   */
  public  DatasourceInfo getMultiDatasourceDatasourceInfo( boolean not4Comp) {
	DatasourceInfo dsInfo = new DatasourceInfo();
	dsInfo.setCustomMode(isCustomMode());
	dsInfo.setTestStateMap(getTestStateMap());
	for (int i = 0, iorder=0; i < getSize(); i++) {
		DatasourceConfigEntry entry = getEntryByIndex(i);
		if (not4Comp) {
			if (entry.isMultiDatasource() && (entry.getComponentName() == null)) {
				entry.setRowIndex(iorder++);
				dsInfo.addEntry(entry);
			}
			
		} else {
			if (entry.isMultiDatasource() && (entry.getComponentName() != null)) {
				entry.setRowIndex(iorder++);
				dsInfo.addEntry(entry);
			}
		}
	}
	
	return dsInfo;
  }
  
  /**
   * Obtain normal datasourec and multi datasource and marked to be multi datasource for testing.
   * @param id
   * @param not4Comp  not for component or component
   */
  public  DatasourceInfo getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo(String id, boolean not4Comp) {
	  DatasourceInfo dsInfo = new DatasourceInfo(); 
	  dsInfo.setCustomMode(isCustomMode());
	  dsInfo.setTestStateMap(getTestStateMap());
	  
	  for (int i = 0; i < getSize(); i++) {
		DatasourceConfigEntry entry = getEntryByIndex(i);
		// The kind is chosen only by component name; multi and GL flags do not filter here.
		if (not4Comp? entry.getComponentName() == null : entry.getComponentName() != null) {
			dsInfo.addEntry(entry);
		}
	  }
	  dsInfo.sortEntries();
	  dsInfo.reIndex();
	  DBHelper.setSelectedState(id,this, dsInfo);
	  return dsInfo;
  }
  
  /**
   * All multi datasource datasource, including normal and marked multi datasource.
   * @param id
   * @param not4comp  not for component or component
   */
  public DatasourceInfo getAllMultiDatasourceInfo(String id, boolean not4comp) {
	  // An entry that is both marked and already multi is added twice; sortEntries then keeps it
	  // once, since duplicate names collapse.
	  DatasourceInfo all = getMarkedToBeMultiDatasourceInfo(not4comp);
	  DatasourceInfo normalMultiDatasourceInfo = getMultiDatasourceDatasourceInfo(not4comp);
	  for (int i = 0; i < normalMultiDatasourceInfo.getSize(); i++) {
		all.addEntry(normalMultiDatasourceInfo.getEntryByIndex(i));  
	  }
	  all.sortEntries();
	  all.reIndex();
	  DBHelper.setSelectedState(id, this, all);

	  return all;
  }
 
  
 
  /*
   * Sorts the entries by datasource name.
   */
  public  void sortEntries() {
    // TreeMap keys on the name. Entries that share a name collapse to the last one, a null name
    // throws NullPointerException, and order is case-sensitive, so "B" sorts before "a".
    TreeMap<String,DatasourceConfigEntry> sortedMap =
      new TreeMap<String,DatasourceConfigEntry>();
      Vector<DatasourceConfigEntry> sortedAllConfigEntries =
        new Vector<DatasourceConfigEntry>();
      for (DatasourceConfigEntry entry : _allConfigEntries) {
        sortedMap.put(entry.getDatasourceName(),entry);
      }
      for (String dataSourceName : sortedMap.keySet()) {
        sortedAllConfigEntries.add(sortedMap.get(dataSourceName));
      }
      _allConfigEntries = sortedAllConfigEntries;
  }

  /* 
   * key is the datasource name
   */
public  Map<String, TestState>  getTestStateMap(){
	 return _testStateMap;
 }
 
 public  void setTestStateMap(Map<String, TestState> map) {
	 _testStateMap = map;
 }
 
 /* 
  * key is first level: DBHelper.DATASOURCE_INFO or DatasourceInfo ID;
  * the value is the map<datasource name, Boolean>
  */
 public  Map<String, Map<String,Boolean>>  getSelectedStateMap(){
	 return _metaSelectestStateMap;
 }
 

 /**
    * @return a copy with its own entry list and maps
    */
   public Object clone() throws CloneNotSupportedException {
       DatasourceInfo datasourceInfoCloneObj;

       try {
           datasourceInfoCloneObj = (DatasourceInfo) super.clone();
       } catch (CloneNotSupportedException e) {
           // The target class always implements the Cloneable interface.
           throw new InternalError(e.toString());
       }

       // Shallow copy: a new list and new maps, but the same entry and TestState objects and the
       // same inner selection maps.
       datasourceInfoCloneObj._allConfigEntries = new Vector<DatasourceConfigEntry>(_allConfigEntries);
       datasourceInfoCloneObj._testStateMap = new HashMap<String, TestState>(_testStateMap);
       datasourceInfoCloneObj._metaSelectestStateMap = new HashMap<String, Map<String, Boolean>>(_metaSelectestStateMap);    

       return datasourceInfoCloneObj;
   }

}
