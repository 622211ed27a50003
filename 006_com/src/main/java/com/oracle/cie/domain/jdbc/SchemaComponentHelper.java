package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Helpers that reduce schema data sources to one entry per component and switch a driver to its XA
 * or non-XA partner. Two drivers pair when exactly one of them is XA and both use the same JDBC
 * URL helper class.
 */
public class SchemaComponentHelper {
	protected static final Log _logger = LogFactory.getLog(SchemaComponentHelper.class);

	public static final boolean NORMAL_CONFIGURATION = false;
	public static final boolean RAC_CONFIGURATION = true;
	
	/**
	 * Filter the data source so only one is left for each component. If the remained
	 * one is XA, switch to the non-XA one.
	 * 
	 * @param datasourceInfo4Schema
	 * 		The input data source
	 * @return
	 * 		The filtered data source which contains one entry for each component
	 */
	public static DatasourceInfo filterDatasourceInfo4Schema(DatasourceInfo datasourceInfo4Schema) {
		DatasourceInfo newInfo = new DatasourceInfo();
		
		newInfo.setCustomMode(datasourceInfo4Schema.isCustomMode());
		newInfo.setTestStateMap(datasourceInfo4Schema.getTestStateMap());
		List<String> componentList = new ArrayList<String>();
		for( int i = 0; i < datasourceInfo4Schema.getSize(); i++ ) {
			DatasourceConfigEntry entry = datasourceInfo4Schema.getEntryByIndex(i);
			String compName = entry.getComponentName();

			// The first entry for each component wins, so the input order decides which one
			// survives. Entries are not copied, so setToPairedOne also changes the entry held by
			// the input.
			if( !componentList.contains( compName)) {
				componentList.add(compName);
				
				if( entry.getDBConfigurator().getSelectedDB().getJDBCDriverInfo().isForXA()) {
					setToPairedOne(entry);
				}
				newInfo.addEntry(entry);
			}
		}
		// Sorting runs before reIndex so that re-indexing sees the final order.
		newInfo.sortEntries();
		newInfo.reIndex();
		
		return newInfo;
	}
	
	/**
	 * Filter the data source so only one is left for each component. The remained
	 * entries are kept as they are.
	 * 
	 * @param datasourceInfo4Schema
	 * 		The input data source
	 * @return
	 * 		The filtered data source which contains one entry for each component
	 */
	public static DatasourceInfo filterDatasourceInfo4SchemaTest(DatasourceInfo datasourceInfo4Schema) {
		// Same de-duplication as above, but XA entries keep their XA driver.
		DatasourceInfo newInfo = new DatasourceInfo();
		
		newInfo.setCustomMode(datasourceInfo4Schema.isCustomMode());
		newInfo.setTestStateMap(datasourceInfo4Schema.getTestStateMap());
		List<String> componentList = new ArrayList<String>();
		for( int i = 0; i < datasourceInfo4Schema.getSize(); i++ ) {
			DatasourceConfigEntry entry = datasourceInfo4Schema.getEntryByIndex(i);
			String compName = entry.getComponentName();

			if( !componentList.contains( compName)) {
				componentList.add(compName);
				newInfo.addEntry(entry);
			}
		}
		newInfo.sortEntries();
		newInfo.reIndex();
		
		return newInfo;
	}
	
	/**
	 * Filter the data source so only one is left for each component. If the remained
	 * one is XA, switch to the non-XA one.
	 * 
	 * @param datasourceInfo4Schema
	 * 		The input data source
	 * @param isRacConfiguration
	 *  	Tells whether this is RAC or normal configuration to handle data source 
	 *  	conversion from XA to XN
	 * @return
	 * 		The filtered data source which contains one entry for each component
	 */
	public static DatasourceInfo filterDatasourceInfo4Schema(DatasourceInfo datasourceInfo4Schema, boolean isRacConfiguration) {
		DatasourceInfo newInfo = new DatasourceInfo();
		
		newInfo.setCustomMode(datasourceInfo4Schema.isCustomMode());
		newInfo.setTestStateMap(datasourceInfo4Schema.getTestStateMap());
		List<String> componentList = new ArrayList<String>();
		for( int i = 0; i < datasourceInfo4Schema.getSize(); i++ ) {
			DatasourceConfigEntry entry = datasourceInfo4Schema.getEntryByIndex(i);
			String compName = entry.getComponentName();

			if( !componentList.contains( compName)) {
				componentList.add(compName);
				
				// In RAC mode the XA driver on the selection is left alone; normalizeRac switches
				// the RAC server array instead.
				if( !isRacConfiguration && entry.getDBConfigurator().getSelectedDB().getJDBCDriverInfo().isForXA()) {
					setToPairedOne(entry);
				}
				if( isRacConfiguration ) {
					normalizeRac(entry);
				}
				newInfo.addEntry(entry);
			}
		}
		newInfo.sortEntries();
		newInfo.reIndex();
		
		return newInfo;
	}
	
	/**
	 * Support 1 component vs multi data sources.
	 * 
	 */
	public static void populateComponentSchema(DatasourceInfo localDatasourceInfo, DatasourceInfo datasourceInfo4Schema) {
		// Copies each local entry's selected driver and connection settings onto every schema
		// entry of the same component that has a different data source name. Schema entries
		// flagged XA get the paired XA driver instead.
		for( int i = 0; i < localDatasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);

			String datasourceName = entry.getDatasourceName();
			String compName = entry.getComponentName();
			DBConfigurator dbconfig = entry.getDBConfigurator();
			// There is only one that's selected
			String dispID = dbconfig.getSelectedDB().getDriverDisplayString();

			String vendor = dbconfig.getSelectedVendor();
			IDatabaseModel dbmodel = dbconfig.getSelectedDB();
			// Read from the original selection, before the local entry is switched further down.
			String xaDispID = getPairedOne( entry, dbconfig.getSelectedVendor());
			boolean isMarkedToBeMultiDatasource = entry.isMarkedToBeMultiDatasource();
			
			for( int k = 0; k < datasourceInfo4Schema.getSize(); k++) {
				DatasourceConfigEntry entry4Schema = datasourceInfo4Schema.getEntryByIndex(k);
				
				// The check on the data source name skips the schema entry that is the local entry
				// itself.
				if( compName.equals( entry4Schema.getComponentName()) &&
						!datasourceName.equals( entry4Schema.getDatasourceName())) {
					entry4Schema.markDatasourceToBesMultiDatasource( isMarkedToBeMultiDatasource);
					// For each component, there is only one that's selected:
					DBConfigurator dbconfigSchema = entry4Schema.getDBConfigurator();
					if( !entry4Schema.getIsSchemaDatasourceXA()) {
						// Driver IDs are the vendor followed by the display string, the same key
						// format used by getDBInfoMap.
						dbconfigSchema.setSelectedDriverID(vendor + dispID);
					} else {
						dbconfigSchema.setSelectedDriverID(vendor + xaDispID);					
					}
					// Runs after the selection change, so the settings land on the newly selected
					// model.
					copyDatabaseModel( dbmodel, dbconfigSchema.getSelectedDB());
				}
			}
			
			// Change the xa location into xn
			if( entry.getIsSchemaDatasourceXA()) setToPairedOne(entry);
		}
	}
	
	
	/**
	 * Support 1 component vs multi data sources.
	 * 
	 */
	public static void populateComponentSchema4Rac(DatasourceInfo localDatasourceInfo, DatasourceInfo datasourceInfo4Schema) {
		// RAC counterpart. Every schema entry of the component, including one with the same data
		// source name, gets its own copy of the local RAC array.
		for( int i = 0; i < localDatasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);

			entry.getDatasourceName();
			String compName = entry.getComponentName();
			// The first RAC element leads the others
			Vector<RacDatabaseModelImpl> racArray = entry.getRacServerArray();
			// An entry without RAC servers is skipped.
			if (racArray.size() == 0) {
				continue;
			}
			RacDatabaseModelImpl racModel = racArray.get(0);
			JDBCDriverInfo jdbcDriverInfo = racModel.getJDBCDriverInfo();
			String helperClass = racModel.getJDBCURLHelper().getClass().getName();
			// Passing false looks up the XA partner of the lead driver. The result is null when no
			// RAC driver pairs with it.
			JDBCDriverInfo xaJDBCDriverInfo = getPairedJdbcDriverInfo( helperClass, false);
			
			for( int k = 0; k < datasourceInfo4Schema.getSize(); k++) {
				DatasourceConfigEntry entry4Schema = datasourceInfo4Schema.getEntryByIndex(k);
				
				if( compName.equals( entry4Schema.getComponentName())) {
					if( entry4Schema.getIsSchemaDatasourceXA()) {
						entry4Schema.setRacServerArray(createFromLeadRacElelemt( racArray, xaJDBCDriverInfo));
					} else {
						entry4Schema.setRacServerArray(createFromLeadRacElelemt( racArray, jdbcDriverInfo));
					}
				}
			}
		}
	}
	
	/**
	 * Copies each element so the schema entries do not share models with the local entry; only the
	 * driver info differs between the two.
	 */
	private static Vector<RacDatabaseModelImpl> createFromLeadRacElelemt(Vector<RacDatabaseModelImpl> leadRac, JDBCDriverInfo driverInfo) {
		Vector<RacDatabaseModelImpl> retVec = new Vector<RacDatabaseModelImpl>();
		for( RacDatabaseModelImpl oneRac : leadRac ) {
			RacDatabaseModelImpl newRac = oneRac.copy();
			newRac.setJDBCDriverInfo(driverInfo);
			retVec.add(newRac);
		}
		return retVec;
	}
	

	
	/**
	 * Order matters: capture the old model, switch the selection, then copy the old settings onto
	 * the model now selected.
	 */
	private static void setToPairedOne(DatasourceConfigEntry entry) {
		DBConfigurator dbconfig = entry.getDBConfigurator();
		IDatabaseModel dbmodel = dbconfig.getSelectedDB();
		String newDisp = getPairedOne( entry, dbconfig.getSelectedVendor());
		// Switch the selection, then carry the old settings over to the new model
		dbconfig.setSelectedDriverID( dbconfig.getSelectedVendor() + newDisp);
		IDatabaseModel existingDbmodel = dbconfig.getSelectedDB();
		copyDatabaseModel( dbmodel, existingDbmodel);
	}
	
	private static void copyDatabaseModel( IDatabaseModel from, IDatabaseModel to) {
		to.setDbmsName(from.getDbmsName());
		to.setDbmsHost(from.getDbmsHost());
		to.setDbmsPort(from.getDbmsPort());
		to.setUsername(from.getUsername());
		to.setPassword(from.getPassword());
		to.setConfirmedPassword(from.getConfirmedPassword());
		// The extra parameters are copied through copy() rather than assigned, so the two models
		// do not hold the same object.
		to.setExtraDatabaseParam(from.getExtraDatabaseParam().copy());
	}
	
	/**
	 * Returns the first display name, in displayList order, that differs from dispIn, has the
	 * opposite XA flag and uses the same URL helper class. Returns null if none does. Two XA or
	 * two non-XA drivers never pair. vendor+dispIn must be a key in getDBInfoMap.
	 */
	public static String getPairedOne(String dispIn, DatasourceConfigEntry entry, String vendor) {
        String[] displayList = entry.getDBConfigurator().getDriverDisplayNameList(vendor);
        DatabaseModelImpl dbmodelIn = (DatabaseModelImpl) entry.getDBConfigurator().getDBInfoMap().get(vendor+dispIn);
        JDBCURLHelper urlHelperIn = dbmodelIn.getJDBCURLHelper();
        JDBCDriverInfo jdbcDriverInfoIn = dbmodelIn.getJDBCDriverInfo();
        
        for( String disp : displayList ) {
	        DatabaseModelImpl dbmodel = (DatabaseModelImpl) entry.getDBConfigurator().getDBInfoMap().get(vendor+disp);
	        JDBCURLHelper urlHelper = dbmodel.getJDBCURLHelper();
			JDBCDriverInfo jdbcDriverInfo = dbmodel.getJDBCDriverInfo();
			
			if( !disp.equals(dispIn)) {
				// Together with the next condition, this means exactly one of the two drivers is
				// XA.
				if( !jdbcDriverInfo.isForXA() || !jdbcDriverInfoIn.isForXA()) {
					if( jdbcDriverInfo.isForXA() || jdbcDriverInfoIn.isForXA()) {
						// Now it is either XN => XA or XA => XN switch
						if( urlHelper.getClass().getName().equals( urlHelperIn.getClass().getName())) {
							return disp;
						}
					}
				}	
			}
        }
        return null;
	}
	
	/**
	 * Find the corresponding XA/non XA driver display name of the selected driver.
	 * 
	 * @param entry
	 * 		The orignal datasource configuration
	 * @param vendor
	 * 		The database vendor
	 * @return
	 * 		The paired display name. If return null then no 
	 * 		corresponding pair is found.
	 */
	public static String getPairedOne(DatasourceConfigEntry entry, String vendor) {
        String dispIn = entry.getDBConfigurator().getSelectedDB().getDriverDisplayString();
        String dispPaired = getPairedOne( dispIn, entry, vendor);
        if( dispPaired != null ) return dispPaired;
        return null;
	}

	/**
	 * Only the lead element's driver is checked. An empty list, or a non-XA lead, leaves the list
	 * unchanged. Otherwise every element gets the non-XA partner, changed in place.
	 */
	private static void normalizeRac(DatasourceConfigEntry entry) {
		List<RacDatabaseModelImpl> racList = entry.getRacServerArray();
		if( racList.size() == 0 ) return;
		RacDatabaseModelImpl dbRacModel = racList.get(0);
		
		
		JDBCDriverInfo driverInfo = dbRacModel.getJDBCDriverInfo();
		String helperClass = dbRacModel.getJDBCURLHelper().getClass().getName();
		if( !driverInfo.isForXA() ) return;
		JDBCDriverInfo nonXaDriverInfo = getPairedJdbcDriverInfo( helperClass, driverInfo.isForXA());
		for( RacDatabaseModelImpl dbModel : racList ) {
			dbModel.setJDBCDriverInfo(nonXaDriverInfo);
		}
	}

	/**
	 * Scans all RAC drivers and returns the first one whose XA flag differs from isXA and whose
	 * URL helper class matches helperClass; returns null otherwise. A model is built only to learn
	 * the helper class.
	 */
	private static JDBCDriverInfo getPairedJdbcDriverInfo(String helperClass, boolean isXA) {
		String[] allRacDrivers = DBHelper.getAllRACDriversDisplayID();
		for( String one : allRacDrivers ) {
			JDBCDriverInfo oneDriver = DBHelper.getJDBCDriverInfoByDisplayID(one);
			RacDatabaseModelImpl racDB = new RacDatabaseModelImpl( oneDriver);
			String oneHelper = racDB.getJDBCURLHelper().getClass().getName();
			if(( isXA && !oneDriver.isForXA()) || 
				( !isXA && oneDriver.isForXA())) {
				// We have a mismatch. Normally the scenario would be only one side
				// is XA
				if( helperClass.equals(oneHelper)) {
					return oneDriver;
				}
			}
		}
		return null;
	}
}
