package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.gui.jdbc.connection.TestState;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.was.security.SecurityParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * DatasourceInfo class.
 * <p>
 * Contains grouped DatasourceConfigEntry instances. These may be normal datasources, component datasources
 * and multi-datasources.
 */
public class DatasourceInfo {


    /** Configuration entity for storing multiple datasources configuration information */
    private Vector<DatasourceConfigEntry> _allConfigEntries = new Vector<DatasourceConfigEntry> ();
    
    /**
     * Derived containers get this same map object through setTestStateMap, so a test state
     * recorded in one is seen by all of them.
     */
    private Map<String, TestState> _testStateMap = new HashMap<String, TestState>();
    
    /**
     * getSelectedStateMap returns this map itself, so callers change this instance's state
     * directly.
     */
    private Map<String, Map<String, Boolean>> _metaSelectestStateMap =  new HashMap<String, Map<String, Boolean>>();
    
    
    private boolean _isCustomMode = false;


    /**
     * Adds one configuration entity to this configuration(_allConfigEntries).
     * 
     * @param configEntry - configuration entity to be added
     * @see DatasourceConfigEntry
     */
    public void addEntry(DatasourceConfigEntry configEntry) {
        // Null entries are dropped, so every element of the vector is non-null, which the loops
        // below rely on.
        if (configEntry == null)
            return;

        _allConfigEntries.add(configEntry);
    }


    public void removeEntry(DatasourceConfigEntry configEntry) {
        
        if (configEntry == null)
            return;
        
        // Removes the first entry equal to the argument. Row indexes of later entries are not
        // shifted, so they keep their old values until reIndex runs.
        _allConfigEntries.remove(configEntry);
    }

    /**
     * Get corresponding DatasourceConfigEntry list according to component/datasource name. For a component name,
     * all entries of that component are returned. For a none-component datasource name, the list holds only the
     * matching entry.
     * 
     * @param instanceName - component or normal/component datasource
     * @return DatasourceConfigEntry list
     */
    public List<DatasourceConfigEntry> getConfigEntryListByInstanceName(String instanceName) {
        List<DatasourceConfigEntry> configEntryList = new ArrayList<DatasourceConfigEntry> ();
        
        if (instanceName == null)
            return configEntryList;
        
        for (DatasourceConfigEntry entry : _allConfigEntries) {
            String compName = entry.getComponentName();
            String datasourceName = entry.getDatasourceName();
            
            // A non-component entry whose name matches wins outright. Any component entries
            // collected so far are discarded, and the search stops.
            if (compName == null) {
                
                if (instanceName.equals(datasourceName)) {
                    configEntryList.clear();
                    configEntryList.add(entry);
                    break;
                }
                
            } else {
                
                if (instanceName.equals(compName)) {
                    configEntryList.add(entry);
                }
            } 
        }

        return configEntryList;
    }
    
    /**
     * Get DatasourceConfigEntry by DatasourceConfigEntry id.
     * 
     * @param id - id
     * @return DatasourceConfigEntry item
     */
    public DatasourceConfigEntry getEntryByID(String id) {
        
        for (DatasourceConfigEntry entry : _allConfigEntries) {
            // Every entry must have a non-null ID. A null argument matches nothing and returns
            // null.
            if (entry.getID().equals(id))
                return entry;
        }       
               
        return null;
    }

    
    

    /**
     * Get DatasourceConfigEntry by normal datasource name.
     * 
     * @param datasourceName - datasource name
     * @return DatasourceConfigEntry item
     */
    public DatasourceConfigEntry getEntryByName(String datasourceName) {
        for (DatasourceConfigEntry entry : _allConfigEntries) {
            // Returns the first match in the current order. Every entry must have a non-null
            // datasource name.
            if (entry.getDatasourceName().equals(datasourceName) )  {
                return entry;
            }
        }

        return null;
    }


    /**
     * Get DatasourceConfigEntry at index.
     * 
     * @param rowIndex - DatasourceConfigEntry index
     * @return DatasourceConfigEntry
     */
    public DatasourceConfigEntry getEntryByIndex(int rowIndex) {
    
        // An out-of-range index, negative or too large, gives null instead of throwing.
        if (rowIndex < _allConfigEntries.size() && rowIndex > -1)
            return _allConfigEntries.elementAt(rowIndex);
        
        return  null;
    }

    /**
     * @return number of datasource entries.
     */
    public int getSize() {
        return _allConfigEntries.size();
    }
    
    /**
     * check the three types of data being the same, logic:
     * if you enter '10.1.2.10' as the host value for multi-ds, then it will be the same as the type of data for
     * every db that is not selected, db type is the same if the db types are the same, host is the same if both
     * host value uses '10.1.2.10'
     * 
     * @return boolean array  boolean[0] means database driver being the same, boolean[1] means host being the same,
     * boolean[2] means port being the same, True-means all being the same, False-means it's not the same.
     */
    public boolean[] isSameDataArray() {
        boolean[] isSameDataSetArray = {true, true, true};
        
        // Each entry must have a configurator with a selected DB. isSameDataSet reads element 0,
        // so at least one entry is required.
        String[] dbmsArray = new String [this.getSize()];
        String[] hostArray = new String [this.getSize()];
        String[] portArray = new String [this.getSize()];
        for (int i = 0; i < this.getSize(); i++) {
            dbmsArray[i] = this._allConfigEntries.elementAt(i).getDBConfigurator().getSelectedDB().getDbmsName();
            hostArray[i] = this._allConfigEntries.elementAt(i).getDBConfigurator().getSelectedDB().getDbmsHost();
            portArray[i] = this._allConfigEntries.elementAt(i).getDBConfigurator().getSelectedDB().getDbmsPort();
        }
        isSameDataSetArray[0] = isSameDataSet(dbmsArray);
        isSameDataSetArray[1] = isSameDataSet(hostArray);
        isSameDataSetArray[2] = isSameDataSet(portArray);

        return isSameDataSetArray;
    }
    
    
    /**
     * for database type, host type or port type, if their values are the same, then they are of same data set, this determines 
     * whether their values are the same.
     * 
     * @param String array
     * @return boolean - whether their values are the same
     */
    private boolean isSameDataSet(String[] dataArray) {

        if (dataArray[0] == null || dataArray[0].trim().equals(""))
            return false;

        for (int i = 1; i < dataArray.length; i++) {
            if (!(dataArray[0].equals(dataArray[i]))) {
                return false;
            }
        }
        return true;
    }

    public String[] getDatasourceArray() {
        int dsSize = getSize();
        String[] dsArray = new String[dsSize];
        
        for (int i=0; i<dsSize; i++) {
            DatasourceConfigEntry entry = getEntryByIndex(i);
            String ds = entry.getDatasourceName();
            dsArray[i] = ds;
        }
        
        return dsArray;
    }


    
    /**
     * @return true if in custom mode
     */
    public boolean isCustomMode() {
        return _isCustomMode;
    }


    public void setCustomMode(boolean customMode) {
        _isCustomMode = customMode;
    }


    /**
     * allign the rowIndex of the entry with the index of _allConfigEntries
     */
    public void reIndex() {
        
        for (int i=0;i<_allConfigEntries.size();i++) {
            _allConfigEntries.get(i).setRowIndex(i);
        }

    }

    /**
     * To return normal entry.
     * 
     * @param id - id the selected state is saved under
     * @param not4Comp - Is run for none-component datasources or component datasources.
     * 
     * @return normal DatasourceInfo container
     */
    public DatasourceInfo getNormalAndMarkedToBeMultiDatasourceInfo(String id, boolean not4Comp) {
        // The new container holds the same entry objects as this one. Its reIndex overwrites their
        // row indexes, so they stop matching the positions in this container.
        DatasourceInfo dsInfo = new DatasourceInfo();
        
        dsInfo.setCustomMode(this.isCustomMode());
        
        dsInfo.setTestStateMap(this.getTestStateMap());
        
        for (int i=0; i<getSize(); i++) {
            DatasourceConfigEntry entry = getEntryByIndex(i);
            if (not4Comp) {
                
                // Only isMultiDatasource is excluded, so entries marked to become
                // multi-datasources are kept. not4Comp picks entries without a component name;
                // otherwise it picks entries with one.
                if (!entry.isMultiDatasource() && entry.getComponentName() == null)
                    dsInfo.addEntry(entry);
            } else { //not a run for normal datasource
                
                if (!entry.isMultiDatasource() && entry.getComponentName() != null)
                    dsInfo.addEntry(entry);
            }
        }

        // Sorting must come before reIndex, because reIndex assigns row indexes from the sorted
        // positions.
        dsInfo.sortEntries();
        dsInfo.reIndex();
        
        /* save selected state for this test*/
        DBHelper.setSelectedState(id, this, dsInfo);
        
        return dsInfo;
    }

    /**
     * To return testable entry including normal, multi, marked as multi
     * 
     * @param id - id the selected state is saved under
     * @param not4Comp - Is run for none-component datasources or component datasources.
     * 
     * @return normal DatasourceInfo container
     */
    public DatasourceInfo getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo(String id, boolean not4Comp) {
        DatasourceInfo dsInfo = new DatasourceInfo();
        dsInfo.setCustomMode(this.isCustomMode());
        dsInfo.setTestStateMap(this.getTestStateMap());
        
        for (int i=0; i<getSize(); i++) {
            DatasourceConfigEntry entry = getEntryByIndex(i);
            if (not4Comp) {
                if (entry.getComponentName() == null) 
                    dsInfo.addEntry(entry);
                
            } else { //not a run for normal datasource
                
                if (entry.getComponentName() != null)
                    dsInfo.addEntry(entry);
            }
        }
        
        dsInfo.sortEntries();
        dsInfo.reIndex();
        
        /* save selected state for this test*/
        DBHelper.setSelectedState(id, this, dsInfo);
        
        return dsInfo;
    }
    
    
    /**
     * To return multi entry.
     * 
     * @param not4Comp - Is run for none-component datasources or component datasources.
     * @return DatasourceInfo container
     */
    public DatasourceInfo getMarkedToBeMultiDatasourceInfo(boolean not4Comp) {
        DatasourceInfo dsInfo = new DatasourceInfo();
        dsInfo.setCustomMode(this.isCustomMode());
        dsInfo.setTestStateMap(this.getTestStateMap());
        
        // Row indexes are set in source order, with no sort, on the shared entry objects. They
        // overwrite any index those entries had before.
        int iorder = 0;

        for (int i=0; i<getSize(); i++) {
            DatasourceConfigEntry entry = getEntryByIndex(i);
            if (not4Comp) {
                if (entry.isMarkedToBeMultiDatasource() && entry.getComponentName() == null) {
                    entry.setRowIndex(iorder);
                    dsInfo.addEntry(entry);
                    iorder++;
                }
            } else { //not a run for normal datasource
                if (entry.isMarkedToBeMultiDatasource() && entry.getComponentName() != null) {
                    entry.setRowIndex(iorder);
                    dsInfo.addEntry(entry);
                    iorder++;
                }
            }
        }
       
        return dsInfo;
    }
    
    
    /**
     * To return real multi entry (not including marked as).
     * 
     * @param not4Comp - Is run for none-component datasources or component datasources.
     * @return DatasourceInfo container
     */
    public DatasourceInfo getMultiDatasourceDatasourceInfo(boolean not4Comp) {
        
        DatasourceInfo dsInfo = new DatasourceInfo();
        dsInfo.setCustomMode(this.isCustomMode());
        dsInfo.setTestStateMap(this.getTestStateMap());
        
        int iorder = 0;
 
        for (int i=0; i<getSize(); i++) {
            DatasourceConfigEntry entry = getEntryByIndex(i);
            if (not4Comp) {
                if (entry.isMultiDatasource() && entry.getComponentName() == null) {
                    entry.setRowIndex(iorder);
                    dsInfo.addEntry(entry);
                    iorder++;
                }
            } else { //not a run for normal datasource
                if (entry.isMultiDatasource() && entry.getComponentName() != null) {
                    entry.setRowIndex(iorder);
                    dsInfo.addEntry(entry);
                    iorder++;
                }
            } 
        }  
        
        return dsInfo;
    }
    
    public DatasourceInfo getAllMultiDatasourceInfo(String id, boolean not4comp) {
        
        // An entry that is both marked and real multi is added twice here. sortEntries then keeps
        // only one per name. Sorting and reIndex replace the row indexes set by the two helpers.
        DatasourceInfo all = getMarkedToBeMultiDatasourceInfo(not4comp);
        
        DatasourceInfo normalMultiDatasourceInfo = getMultiDatasourceDatasourceInfo(not4comp);
        
        
        for (int i=0;i<normalMultiDatasourceInfo.getSize();i++) {
            all.addEntry(normalMultiDatasourceInfo.getEntryByIndex(i));
        }
        all.sortEntries();
        all.reIndex();
        
        DBHelper.setSelectedState(id, this, all);
        
        return all;
    }
    
    

    /**
     * sort entries sequentially by datasource name
     */
    public  void sortEntries() {
        // Keyed by datasource name, so duplicate names keep only the last entry and the earlier
        // ones are dropped. A null name throws NullPointerException. Order is case-sensitive
        // String order: "B" sorts before "a".
        TreeMap<String, DatasourceConfigEntry> sortedMap = new TreeMap<String, DatasourceConfigEntry>();
        Vector<DatasourceConfigEntry> sortedAllConfigEntries = new Vector<DatasourceConfigEntry> ();
        
        for (DatasourceConfigEntry entry : _allConfigEntries) {
            sortedMap.put(entry.getDatasourceName(),entry);
        }
        
        Iterator keyIterator = sortedMap.keySet().iterator();
        while (keyIterator.hasNext()) {
            Object key = keyIterator.next();
            String dataSourceName = (String) key;
            sortedAllConfigEntries.add(sortedMap.get(dataSourceName));
        }
        
        // The vector reference is replaced, not refilled. Iterators already taken over the old
        // vector still see the unsorted list.
        _allConfigEntries = sortedAllConfigEntries;

    }


    public void lockPw() throws EncryptionException {
        
        SecurityParser proxy = SecurityParser.getSecurityParser();
        
        for (int n=0; n<getSize(); n++) {
            DatasourceConfigEntry entry = getEntryByIndex(n);
            IDatabaseModel db = entry.getDBConfigurator().getSelectedDB();
            
            // Password and confirmed password both get the encrypted value. An exception stops the
            // loop, leaving earlier entries already changed.
            String pw = proxy.encPw(db.getPassword());
            db.setPassword(pw);
            db.setConfirmedPassword(pw);
        }
    }
    
    public void unlockPw() throws EncryptionException {
        SecurityParser proxy = SecurityParser.getSecurityParser();
        for (int n=0;n<getSize();n++) {
            DatasourceConfigEntry entry = getEntryByIndex(n);
            IDatabaseModel db = entry.getDBConfigurator().getSelectedDB();
            
            // When getPw yields null, the literal "{alias}" goes into both password fields.
            String pw = proxy.getPw(db.getPassword());
            if (pw == null)
                pw = "{alias}";
            
            db.setPassword(pw);
            db.setConfirmedPassword(pw);
        }
    }
    
    public Map<String, TestState> getTestStateMap() {
        return _testStateMap;
    }
    
    public void setTestStateMap(Map<String, TestState> map) {
        // Stores the caller's map itself, not a copy.
        _testStateMap = map;
    }
    
    public Map<String, Map<String, Boolean>> getSelectedStateMap() {
        return this._metaSelectestStateMap;
    } 

}
