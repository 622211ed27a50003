/*
 * Holds the state of one datasource row: a fixed ID, an editable name, schema parameters, the
 * DBConfigurator carrying its driver selection, and the RAC server and ONS host rows. Two pairs of
 * flags record multi-datasource and Gl datasource status. The two marking methods never leave both
 * "marked to be" flags true at once, while the plain flags are set independently. isRac and
 * isRuntimeRac combine these flags. The row index is a position that DatasourceInfo rewrites when
 * it renumbers or builds filtered views. Collection setters store the reference they are given,
 * and the getters return the live vectors.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.Vector;

/**
 * 
 * DatasourceConfigEntry stores the connection parameters and state of a datasource
 * 
 */
public class DatasourceConfigEntry
{
	protected static final Log	_logger	= LogFactory.getLog(DatasourceConfigEntry.class);
	private DBConfigurator					_dbstate 					= null;
	/**
	 * Never changes after construction; DatasourceInfo.getEntryByID matches on it.
	 */
	private String							_entryID					= null;	
	/**
	 * Starts equal to the ID, and only the display name changes through setDatasourceName.
	 */
	private String							_datasourceName 			= null;	
	private DatasourceSchemaParams			_schemaParams 				= new DatasourceSchemaParams();
	private Vector<RacDatabaseModel>		_racServerArray				= new Vector<RacDatabaseModel>();
	private Vector<RacDatabaseModel>		_onsHostArray				= new Vector<RacDatabaseModel>();
	private SupportedDatabase				_supportedDatabase			= null;
	
	/**
	 * Stored and returned without being inspected.
	 */
	private Object							_initDatasourceState		= null;
	private boolean							_isMarkedToBeMultiDatasource = false;
	private boolean							_isMultiDatasource 			 = false;
	private boolean							_isMarkedToBeGlDatasource 	 = false;
	private boolean							_isGlDatasource 			 = false;
	private boolean 						_isJavaDBSampleDatasource    = false;
	private boolean 						_isSelected					 = false;
	/**
	 * Position within an owning DatasourceInfo list; this class never updates it by itself.
	 */
	private int 							_rowIndex					 = 0;
	

	public DatasourceConfigEntry(String id)
	{
		_entryID = id;
		_datasourceName = id;
	}
	
	public String getID()
	{
		return _entryID;
	}
	
	public void setDatasourceName(String ds)
	{
		_datasourceName = ds;
	}
	
	public String getDatasourceName()
	{
		return _datasourceName;
	}
	
	public String getEntryName() 
	{
		String entryName = null;
    	// A component name takes precedence, so an entry named "ds1" with component "X" returns
    	// "X".
    	if(_schemaParams.getComponentName() == null) 
    	{
    		entryName = getDatasourceName();
    	}
    	else
    	{
    		entryName = _schemaParams.getComponentName();
    	}
    	return entryName;
	}
	
	public void markDatasourceToBeMultiDatasource(boolean isMarkedToBeMDSDatasource)
	{
		_isMarkedToBeMultiDatasource = isMarkedToBeMDSDatasource;
		// Marking clears the Gl mark, but unmarking leaves the Gl mark as it was.
		if(isMarkedToBeMDSDatasource) 
		{
			_isMarkedToBeGlDatasource = false;
		}
	}
	
	public void setSupportedDatabase(SupportedDatabase supportedDatabase)
	{
		_supportedDatabase = supportedDatabase;
	}
	
	public SupportedDatabase getSupportedDatabase()
	{
		return _supportedDatabase;
	}
	
	public boolean isMarkedToBeMultiDatasource() 
	{
		return _isMarkedToBeMultiDatasource;
	}
	
	public void setMultiDatasource(boolean isMultiDatasource)
	{
		_isMultiDatasource = isMultiDatasource;
	}
	
	public boolean isMultiDatasource() 
	{
		return _isMultiDatasource;
	}
	
	public void markDatasourceToBeGlDatasource(boolean isMarkedToBeGlDatasource)
	{
		_isMarkedToBeGlDatasource = isMarkedToBeGlDatasource;
		// Mirrors the multi-datasource marking: setting this clears the multi mark.
		if(isMarkedToBeGlDatasource)
		{
			_isMarkedToBeMultiDatasource = false;
		}
	}
	
	public boolean isMarkedToBeGlDatasource()
	{
		return _isMarkedToBeGlDatasource;
	}
	
	public void setGlDatasource(boolean isGlDatasource)
	{
		_isGlDatasource = isGlDatasource;
	}
	
	public boolean isGlDatasource()
	{
		return _isGlDatasource;
	}
	
	public void setJavaDBSampleDatasource(boolean isSampleDatasource)
	{
		_isJavaDBSampleDatasource = isSampleDatasource;
	}
	
	public boolean isJavaDBSampleDatasource()
	{
		return _isJavaDBSampleDatasource;
	}
	
	public boolean isRac()
	{
		// An entry with only setMultiDatasource(true) counts as RAC here but not in isRuntimeRac,
		// which checks only the two marks.
		return _isGlDatasource || isMarkedToBeGlDatasource() || isMultiDatasource() || isMarkedToBeMultiDatasource();
	}
	
	public boolean isRuntimeRac()
	{
		return isMarkedToBeGlDatasource() || isMarkedToBeMultiDatasource();
	}
	

	public void setSelected(boolean isSelected) 
	{
		_isSelected = isSelected;
	}
	
	public boolean isSelected() 
	{
		return _isSelected;
	}
	
	
	///////////////////////////////////////////////////////
	//
	//   RAC server and ONS host rows
	//
	///////////////////////////////////////////////////////
	
	
	public Vector<RacDatabaseModel> getRacServerArray()
	{
		// Returns the live vector, so rows the caller adds or removes show up in this entry.
		return _racServerArray;
	}	
	
	public void setRacServerArray(Vector<RacDatabaseModel> allData) 
	{		
		// Keeps the caller's vector, so later addRacServerRow calls append to that same object.
		_racServerArray = allData;
	}	
	
	public void addRacServerRow(RacDatabaseModel arow)
	{
		_racServerArray.add(arow);
	}

	public void deleteRacServerRow(int index) 
	{
		// Shifts later rows down by one, and throws ArrayIndexOutOfBoundsException for an index
		// outside the vector.
		_racServerArray.remove(index);
	}
	
	
	public Vector<RacDatabaseModel> getOnsHostArray()
	{
		return _onsHostArray;
	}	
	
	public void setOnsHostArray(Vector<RacDatabaseModel> allData) 
	{		
		_onsHostArray = allData;
	}	
	
	public void addOnsHostRow(RacDatabaseModel arow)
	{
		_onsHostArray.add(arow);
	}

	public void deleteOnsHostRow(int index) 
	{
		// Same rules as deleteRacServerRow: later rows shift down and a bad index throws.
		_onsHostArray.remove(index);
	}
	
	
	public void setDBConfigurator(DBConfigurator dbstate)
	{
		_dbstate = dbstate;
	}
	
	public DBConfigurator getDBConfigurator()
	{
		return _dbstate;
	}
	
	public void setRowIndex(int rowIndex)
	{
		_rowIndex = rowIndex;
	}
	
	public int getRowIndex()
	{
		return _rowIndex;
	}
	
	public Object getInitDatasourceState() 
	{
		return _initDatasourceState;
	}
	
	public void setInitDatasourceState(Object initDatasourceState)
	{
		_initDatasourceState = initDatasourceState;
	}
	
	public DatasourceSchemaParams getSchemaParams() 
	{
		return _schemaParams;
	}
	
	public void setSchemaParameters(DatasourceSchemaParams schemaParams) 
	{
		// Replaces the object that getEntryName reads the component name from.
		_schemaParams = schemaParams;
	}
}
