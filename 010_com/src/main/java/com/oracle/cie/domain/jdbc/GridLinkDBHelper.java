/*
 * Filters and merges the GridLink-related entries of a DatasourceInfo, decides whether a
 * datasource aspect describes a GridLink datasource, and turns RAC models into an address list or
 * a checkbox state. The two filter methods build a fresh DatasourceInfo that carries over the
 * custom mode and test state map and keeps only qualifying entries. getAllGlDatasourceInfo joins
 * both filter results, sorts them, reindexes them and applies the selection state for the given
 * id. Entries are not copied, so the row indices the filters set also change the entries held by
 * the source info.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.oracle.cie.domain.jdbc.AddressList;

public class GridLinkDBHelper
{
    
	/**
	 * Matched against driver URL helper class names in
	 * GridLinkRacHandler.getGridLinkJdbcDriverInfo; the replay name begins with the plain name, so
	 * a contains test admits both and only endsWith tells them apart.
	 */
	static final String GRIDLINK_CONN_URL_HELPERCLASS = "OracleJDBC4DescriptorURLHelper";
	static final String GRIDLINK_REPLAY_URL_HELPERCLASS = "OracleJDBC4DescriptorURLHelper4Replay";
	
	//For logging
	protected static final Log _logger = LogFactory.getLog(GridLinkDBHelper.class);
	
	public static DatasourceInfo getMarkedToBeGlDatasourceInfo(DatasourceInfo datasourceInfo, boolean not4Comp)
	{
		DatasourceInfo dsInfo = new DatasourceInfo();
		dsInfo.setCustomMode(datasourceInfo.isCustomMode());
		dsInfo.setTestStateMap(datasourceInfo.getTestStateMap());
		// Counts only the kept entries, so row indices are dense: if source entries 1 and 3 of
		// 0..3 qualify, they get row indices 0 and 1.
		int iorder = 0;
		for(int i = 0; i < datasourceInfo.getSize(); i++)
		{
			DatasourceConfigEntry entry = (DatasourceConfigEntry)datasourceInfo.getEntryByIndex(i);
			// With not4Comp true only entries with no component name qualify; with false only
			// entries that have one.
			if (not4Comp)
			{
				if((entry.isMarkedToBeGlDatasource()) && (entry.getComponentName() == null))
				{
					entry.setRowIndex(iorder);
					dsInfo.addEntry(entry);
					iorder++;
				}			
			}
			else
			{
				if((entry.isMarkedToBeGlDatasource()) && (entry.getComponentName() != null))
				{
					entry.setRowIndex(iorder);
					dsInfo.addEntry(entry);
					iorder++;
				}			
			}
		}
		return dsInfo;
	}

	public static DatasourceInfo getGlDatasourceDatasourceInfo(
			DatasourceInfo datasourceInfo, boolean not4Comp)
	{

		DatasourceInfo dsInfo = new DatasourceInfo();
		dsInfo.setCustomMode(datasourceInfo.isCustomMode());
		dsInfo.setTestStateMap(datasourceInfo.getTestStateMap());
		int iorder = 0;
		for (int i = 0; i < datasourceInfo.getSize(); i++)
		{
			DatasourceConfigEntry entry = (DatasourceConfigEntry) datasourceInfo
					.getEntryByIndex(i);
			if (not4Comp)
			{
				if ((entry.isGlDatasource())
						&& (entry.getComponentName() == null))
				{
					entry.setRowIndex(iorder);
					dsInfo.addEntry(entry);
					iorder++;
				}
			}
			else
			{
				if ((entry.isGlDatasource())
						&& (entry.getComponentName() != null))
				{
					entry.setRowIndex(iorder);
					dsInfo.addEntry(entry);
					iorder++;
				}
			}
		}
		return dsInfo;
	}
	public static DatasourceInfo getAllGlDatasourceInfo(String id, DatasourceInfo datasourceInfo, boolean not4comp)
	{
		// Each filter numbers its rows from zero, so the joined list has overlapping row indices
		// until sortEntries and reIndex below run.
		DatasourceInfo all = GridLinkDBHelper.getMarkedToBeGlDatasourceInfo(datasourceInfo, not4comp);
		DatasourceInfo normalGlDatasourceInfo = GridLinkDBHelper.getGlDatasourceDatasourceInfo(datasourceInfo, not4comp);
		for(int i = 0; i < normalGlDatasourceInfo.getSize(); i++)
		{
			all.addEntry(normalGlDatasourceInfo.getEntryByIndex(i));
		}
		all.sortEntries();
		all.reIndex();
		DBHelper.setSelectedState(id, datasourceInfo, all);
		return all;		
	}

	
	public static boolean isGridLinkDatasource(ConfigAspect datasourceAspect)
	{
		// Returns true only when both the driver params and Oracle params beans exist, the URL
		// contains the thin DESCRIPTION prefix (case-sensitive), and the ONS node list is not
		// blank after trimming.
		if(datasourceAspect == null) return false;
		
		ConfigAspect driverParamsAspect = datasourceAspect
				.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
		ConfigAspect oracleParamsAspect = datasourceAspect
				.getBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS);
		if((driverParamsAspect != null) && (oracleParamsAspect != null))
		{
			String url = driverParamsAspect.getString(WLSAspectTypeMap.URL);
			if((url != null) && url.contains("jdbc:oracle:thin:@(DESCRIPTION="))
			{
				String onsNodeList = oracleParamsAspect.getString(WLSAspectTypeMap.JDBC_ONS_NODE_LIST);
				if((onsNodeList != null) && (!onsNodeList.trim().equals("")))
				{
					return true;
				}
				else 
				{
					return false;
				}
				
			}
			else 
			{
				return false;
			}
		}
		else 
		{
			return false;
		}
			
	}
	

	
	
	public static AddressList getAddressList(Vector<RacDatabaseModelImpl> racArray)
	{
		AddressList addressList = new AddressList();
		for(RacDatabaseModelImpl rac : racArray)
		{
			// Port stays 0 when the port string is null or not an integer, because
			// NumberFormatException is an IllegalArgumentException and is only logged.
			int port = 0;
			try {
			port = Integer.parseInt(rac.getDbmsPort());
			}
			catch(IllegalArgumentException ie)
			{
				_logger.debug("Got Exception in parsing the port as an integer:" + ie);
			}
			addressList.add((String)rac.getDbmsHost(), port, (String)rac.getExtraDatabaseParam().getGridLinkParams().getProtocol());
		}
		return addressList;
	}
	
	public static int getCheckBoxState(DatasourceInfo datasourceInfo, String id)
	{
		List<Boolean> booleanArray = new ArrayList<Boolean>();
		for(int i = 0; i < datasourceInfo.getSize(); i++)
		{
			DatasourceConfigEntry entry = (DatasourceConfigEntry)datasourceInfo.getEntryByIndex(i);
			// Only selected entries with at least one RAC server count, and only the first
			// server's flag is read; an id other than GL_FAN or GL_SSL adds nothing, leaving the
			// list empty.
			if(entry.isSelected() && (entry.getRacServerArray().size() != 0))
			{
				RacDatabaseModelImpl rac = (RacDatabaseModelImpl) entry.getRacServerArray().get(0);
				if("GL_FAN".equals(id))
				{
					booleanArray.add(rac.getExtraDatabaseParam().getGridLinkParams().isFanEnabled());
				}
				else if("GL_SSL".equals(id))
				{
					booleanArray.add(rac.getExtraDatabaseParam().getGridLinkParams().isSslEnabled());
				}
			}
		}
		return CommonDBHelper.getBooleansState(booleanArray);
	}
	



    
}
