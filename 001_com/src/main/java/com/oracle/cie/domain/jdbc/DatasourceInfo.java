/*
 * Keeps an ordered list of DatasourceConfigEntry rows together with shared page state: a
 * test-state map, a selection map, a custom-mode flag, the config aspect, the wizard context and a
 * validation flag. Lookups scan the list by ID, by name or by position. The get...Info methods
 * build filtered views. Each asks JdbcManager for a new DatasourceInfo, copies the aspect and the
 * custom mode into it, passes the same test-state map, and adds the matching entries themselves,
 * not copies. Three of them then sort the view by name, renumber it and pass both lists to
 * CommonDBHelper.setSelectedState. Because entries are shared, renumbering a view also changes
 * getRowIndex for the same entries seen from this list.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.gui.jdbc.connection.TestState;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * 
 * DatasourceInfo stores all the DatasourceConfigEntry
 * 
 */
public abstract class DatasourceInfo implements Cloneable
{
	private Vector<DatasourceConfigEntry> _allConfigEntries = new Vector<DatasourceConfigEntry>();
	/**
	 * Views built here receive this same map object, so a test state stored through a view is
	 * visible here too.
	 */
	private Map<String, TestState> _testStateMap = new HashMap<String, TestState>();
	/**
	 * The clone copies only the outer map, so the inner Boolean maps stay shared.
	 */
	private Map<String, Map<String, Boolean>> _metaSelectestStateMap = new HashMap<String, Map<String, Boolean>>();
	private boolean _isCustomMode = false;
	protected ConfigAspect _jdbcAspect = null;

	protected final static Log s_logger = LogFactory.getLog(DatasourceInfo.class);
	private GUITaskContext _wizardContext = null;
	/**
	 * Set through setValidationFlag and reset by handleValidation.
	 */
	private boolean _hasValidationError = false;
	private ConnectionConfigurationDefaultsState _sampleDatasourceState = new ConnectionConfigurationDefaultsState();
	
	public DatasourceInfo()
	{}

	public void addEntry(DatasourceConfigEntry configEntry)
	{
		if (configEntry == null) {return;}
		// Vector allows duplicates, so adding the same entry twice lists it twice.
		_allConfigEntries.add(configEntry);
	}

	public void removeEntry(DatasourceConfigEntry configEntry)
	{
		if (configEntry == null) {return;}
		// Removes only the first occurrence of the entry.
		_allConfigEntries.remove(configEntry);
	}

	// an entry without component name matched by datasource name is returned alone
	public List<DatasourceConfigEntry> getConfigEntryListByInstanceName(String instanceName)
	{
		List<DatasourceConfigEntry> configEntryList = new ArrayList<DatasourceConfigEntry>();
		if (instanceName == null)
		{
			return configEntryList;
		}
		for (DatasourceConfigEntry entry : _allConfigEntries)
		{
			String compName = entry.getSchemaParams().getComponentName();
			String datasourceName = entry.getDatasourceName();
			// An entry with no component name whose datasource name matches wins alone. If entry B
			// with component "ds1" was collected first and entry A named "ds1" with no component
			// follows, the list is cleared and only [A] is returned. A null name or no match
			// returns an empty list.
			if (compName == null && instanceName.equals(datasourceName))
			{
				configEntryList.clear();
				configEntryList.add(entry);
				return configEntryList;
			}
			if (compName != null && instanceName.equals(compName))
			{
				configEntryList.add(entry);
			}
		}
		return configEntryList;
	}

	public DatasourceConfigEntry getEntryByID(String id)
	{
		for (DatasourceConfigEntry entry : _allConfigEntries)
		{
			// Returns the first match in list order, and throws NullPointerException if an entry
			// has a null ID.
			if (entry.getID().equals(id))
			{
				return entry;
			}
		}

		return null;
	}

	public DatasourceConfigEntry getEntryByName(String datasourceName)
	{
		for (DatasourceConfigEntry entry : _allConfigEntries)
		{
			// Names can change through setDatasourceName, so when two entries share a name the
			// earlier one in the list is returned.
			if (entry.getDatasourceName().equals(datasourceName))
			{
				return entry;
			}
		}

		return null;
	}
	
	public DatasourceConfigEntry getEntryByIndex(int rowIndex)
	{
		// An out-of-range index returns null instead of throwing.
		if (rowIndex >= _allConfigEntries.size() || rowIndex < 0)
		{
			return null;
		}
		return _allConfigEntries.elementAt(rowIndex);
	}

	public int getSize()
	{
		return _allConfigEntries.size();
	}

	public boolean[] isSameDataArray()
	{
		// Each slot is true only when every entry's selected DB gives the same non-blank value.
		// Every entry needs a DBConfigurator with a selected DB, or the reads below throw.
		boolean[] isSameDataSetArray =
		{ true, true, true}; // dbms, host, port
		String[] dbmsArray = new String[getSize()];
		String[] hostArray = new String[getSize()];
		String[] portArray = new String[getSize()];
		for (int i = 0; i < getSize(); i++)
		{
			dbmsArray[i] = _allConfigEntries.elementAt(i).getDBConfigurator().getSelectedDB().getDbmsName();
			hostArray[i] = _allConfigEntries.elementAt(i).getDBConfigurator().getSelectedDB().getDbmsHost();
			portArray[i] = _allConfigEntries.elementAt(i).getDBConfigurator().getSelectedDB().getDbmsPort();
		}
		isSameDataSetArray[0] = isSameDataSet(dbmsArray);
		isSameDataSetArray[1] = isSameDataSet(hostArray);
		isSameDataSetArray[2] = isSameDataSet(portArray);

		return isSameDataSetArray;
	}

	private boolean isSameDataSet(String[] dataArray)
	{
		// A blank first value gives false even when all values are blank, so ["", ""] is false,
		// ["h1", "h1", "h2"] is false and ["orcl"] is true. With no entries, dataArray[0] throws
		// ArrayIndexOutOfBoundsException.
		if (dataArray[0] == null || dataArray[0].trim().equals(""))
		{
			return false;
		}
		for (int i = 1; i < dataArray.length; i++)
		{
			// dataArray[0] is already known to be non-null, so a null in a later slot gives false
			// rather than an exception.
			if (!dataArray[0].equals(dataArray[i]))
			{
				return false;
			}
		}
		return true;
	}

	public String[] getDatasourceArray()
	{
		int dsSize = getSize();
		String[] dsArray = new String[dsSize];
		for (int i = 0; i < dsSize; i++)
		{
			DatasourceConfigEntry entry = getEntryByIndex(i);
			String ds = entry.getDatasourceName();
			dsArray[i] = ds;
		}
		return dsArray;
	}

	public boolean isCustomMode()
	{
		return _isCustomMode;
	}

	public void setCustomMode(boolean customMode)
	{
		_isCustomMode = customMode;
	}

	public void reIndex()
	{
		for (int i = 0; i < _allConfigEntries.size(); i++)
		{
			DatasourceConfigEntry entry = _allConfigEntries.get(i);
			// Sets each row index to the entry's current position, so call this after any change
			// to the order.
			entry.setRowIndex(i);
		}
	}

	public DatasourceInfo getNormalAndMarkedToBeMultiDatasourceInfo(String id, boolean not4Comp)
	{
		DatasourceInfo dsInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
		dsInfo.setJdbcAspect(this._jdbcAspect);
		dsInfo.setCustomMode(isCustomMode());
		dsInfo.setTestStateMap(getTestStateMap());
		for (int i = 0; i < getSize(); i++)
		{
			DatasourceConfigEntry entry = getEntryByIndex(i);
			if (entry.isJavaDBSampleDatasource())
			{
				continue;
			}
			// Keeps entries that are neither multi nor Gl datasources. Entries that are only
			// marked to be multi still qualify. not4Comp picks entries without a component name
			// when true and entries with one when false.
			if ((not4Comp
				? !entry.isMultiDatasource() && !entry.isGlDatasource() && entry.getSchemaParams().getComponentName() == null
				: !entry.isMultiDatasource() && !entry.isGlDatasource() && entry.getSchemaParams().getComponentName() != null))
			{
				dsInfo.addEntry(entry);
			}
		}
		dsInfo.sortEntries();
		dsInfo.reIndex();
		CommonDBHelper.setSelectedState(id, this, dsInfo);
		return dsInfo;
	}

	public DatasourceInfo getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo(String id, boolean not4Comp)
	{
		DatasourceInfo dsInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
		dsInfo.setJdbcAspect(this._jdbcAspect);
		dsInfo.setCustomMode(isCustomMode());
		dsInfo.setTestStateMap(getTestStateMap());
		for (int i = 0; i < getSize(); i++)
		{
			DatasourceConfigEntry entry = getEntryByIndex(i);
			if (entry.isJavaDBSampleDatasource()) {continue;}
			// Same component-name split as the method above, but multi and Gl datasources are
			// kept. Only sample JavaDB entries are dropped.
			if ((not4Comp
				? entry.getSchemaParams().getComponentName() == null
				: entry.getSchemaParams().getComponentName() != null))
			{
				dsInfo.addEntry(entry);
			}
		}
		dsInfo.sortEntries();
		dsInfo.reIndex();
		CommonDBHelper.setSelectedState(id, this, dsInfo);
		return dsInfo;
	}

	public DatasourceInfo getMarkedToBeMultiDatasourceInfo(boolean not4Comp)
	{
		DatasourceInfo dsInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
		dsInfo.setJdbcAspect(this._jdbcAspect);
		dsInfo.setCustomMode(isCustomMode());
		dsInfo.setTestStateMap(getTestStateMap());
		// Each added entry's row index is its position in the new view. This view is not sorted,
		// and sample JavaDB entries are not skipped.
		int iorder = 0;
		for (int i = 0; i < getSize(); i++)
		{
			DatasourceConfigEntry entry = getEntryByIndex(i);
			if (not4Comp)
			{
				if (entry.isMarkedToBeMultiDatasource() && entry.getSchemaParams().getComponentName() == null)
				{

					entry.setRowIndex(iorder);
					dsInfo.addEntry(entry);
					iorder++;
				}
			}
			else if (entry.isMarkedToBeMultiDatasource() && entry.getSchemaParams().getComponentName() != null)
			{
				entry.setRowIndex(iorder);
				dsInfo.addEntry(entry);
				iorder++;
			}
		}
		return dsInfo;
	}

	public DatasourceInfo getMultiDatasourceDatasourceInfo(boolean not4Comp)
	{
		DatasourceInfo dsInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
		dsInfo.setJdbcAspect(this._jdbcAspect);
		dsInfo.setCustomMode(isCustomMode());
		dsInfo.setTestStateMap(getTestStateMap());
		// Numbered the same way as the marked view, but entries are chosen by isMultiDatasource.
		int iorder = 0;
		for (int i = 0; i < getSize(); i++)
		{
			DatasourceConfigEntry entry = getEntryByIndex(i);
			if (not4Comp)
			{
				if (entry.isMultiDatasource() && entry.getSchemaParams().getComponentName() == null)
				{
					entry.setRowIndex(iorder);
					dsInfo.addEntry(entry);
					iorder++;
				}
			}
			else if (entry.isMultiDatasource() && entry.getSchemaParams().getComponentName() != null)
			{
				entry.setRowIndex(iorder);
				dsInfo.addEntry(entry);
				iorder++;
			}
		}
		return dsInfo;
	}

	public DatasourceInfo getAllMultiDatasourceInfo(String id, boolean not4comp)
	{
		// Marked entries come first, then multi-datasource entries. An entry with both flags set
		// is added twice, and sortEntries then keeps a single copy.
		DatasourceInfo all = getMarkedToBeMultiDatasourceInfo(not4comp);
		DatasourceInfo normalMultiDatasourceInfo = getMultiDatasourceDatasourceInfo(not4comp);
		for (int i = 0; i < normalMultiDatasourceInfo.getSize(); i++)
		{
			all.addEntry(normalMultiDatasourceInfo.getEntryByIndex(i));
		}
		// Sorting replaces the provisional row indices set by the two helpers.
		all.sortEntries();
		all.reIndex();
		CommonDBHelper.setSelectedState(id, this, all);
		return all;
	}

	public void sortEntries()
	{
		// Uses a TreeMap keyed by datasource name, so entries that share a name collapse to the
		// last one put. Names "b", "a", "b" for E1, E2 and E3 become [E2, E3]. A null name throws
		// NullPointerException.
		TreeMap<String, DatasourceConfigEntry> sortedMap = new TreeMap<String, DatasourceConfigEntry>();
		Vector<DatasourceConfigEntry> sortedAllConfigEntries = new Vector<DatasourceConfigEntry>();
		for (DatasourceConfigEntry entry : _allConfigEntries)
		{
			sortedMap.put(entry.getDatasourceName(), entry);
		}
		for (Object key : sortedMap.keySet())
		{
			String dataSourceName = (String) key;
			sortedAllConfigEntries.add(sortedMap.get(dataSourceName));
		}
		// Swaps in a new vector, so a vector taken earlier from the old list no longer tracks this
		// one.
		_allConfigEntries = sortedAllConfigEntries;
	}

	public Map<String, TestState> getTestStateMap()
	{
		return _testStateMap;
	}
	
	public void setTestStateMap(Map<String, TestState> map)
	{
		// Stores the map object itself; the view methods use this to share one map.
		_testStateMap = map;
	}
	public Map<String, Map<String, Boolean>> getSelectedStateMap()
	{
		return _metaSelectestStateMap;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		DatasourceInfo datasourceInfoCloneObj = null;
		try
		{
			datasourceInfoCloneObj = (DatasourceInfo) super.clone();

		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.toString());
		}
		// The new containers hold the same entry and TestState objects, so a change to an entry
		// through the clone is seen here as well.
		datasourceInfoCloneObj._allConfigEntries = new Vector<DatasourceConfigEntry>(this._allConfigEntries);
		datasourceInfoCloneObj._testStateMap = new HashMap<String, TestState>(this._testStateMap);
		datasourceInfoCloneObj._metaSelectestStateMap = new HashMap<String, Map<String, Boolean>>(this._metaSelectestStateMap);
		return datasourceInfoCloneObj;
	}

	abstract public void commit();
	
	public void setJdbcAspect(ConfigAspect jdbcAspect) 
	{
		_jdbcAspect = jdbcAspect;
	}
	
	public ConfigAspect getJdbcAspect() 
	{
		return _jdbcAspect;
	}
	
	public void setWizardContext(GUITaskContext context) 
	{
    	_wizardContext = context;    
    }
	
	public GUITaskContext getWizardContext() 
	{
		return _wizardContext;
	}

    public void setValidationFlag(boolean validationFlag) 
    {
    	_hasValidationError = validationFlag; 
    }
    
    public void handleValidation() 
    {
    	// Clears the wizard's messages once per set flag, and needs a wizard context whenever the
    	// flag is true.
    	if(_hasValidationError) 
    	{
    		_hasValidationError = false;
    		_wizardContext.clearAllValidationMessages();
    	}
    }
    
    public ConnectionConfigurationDefaultsState getConnectionConfigurationDefaultsState()
    {
    	return _sampleDatasourceState;
    }
    
    public void setConnectionConfigurationDefaultsState(ConnectionConfigurationDefaultsState state) 
    {
    	_sampleDatasourceState = state;
    }
}
