/*
 * Copies schema user, password and connection values read from a shadow table into the schema
 * datasource entries of a DatasourceInfo. bind() pairs each entry whose schema params report
 * isSchema with every non-LOADED component info, matches them by schema ID or by a component ID
 * derived from the entry's current username, and writes the valid values into the configurator's
 * selected DB. bind(vendor, driverID) stores a vendor and driver that selectDriver applies before
 * the values are written. bind() needs the component list, which only the two-argument constructor
 * sets.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.rcu.ComponentSchemaInfo;

import java.util.ArrayList;
import java.util.List;

public class ShadowTableDataBinder {

	private List<ComponentSchemaInfo> _schemaCompList = null;
	private DatasourceInfo _dsInfo = null;
	private String _vendor = null;
	/**
	 * Both stay null until bind(vendor, driverID) runs, and selectDriver changes nothing while
	 * _driverID is null.
	 */
	private String _driverID = null;

	public ShadowTableDataBinder(DatasourceInfo dsInfo, List<ComponentSchemaInfo> schemaCompListFromShadowTbl) {
		_dsInfo = dsInfo;
		_schemaCompList = schemaCompListFromShadowTbl; 
	}

	public ShadowTableDataBinder(DatasourceInfo dsInfo) {		
		this._dsInfo = dsInfo;
	}

	/**
	 * Keeps DatasourceInfo index order and returns an empty list when no entry is a schema entry.
	 */
	public List<DatasourceConfigEntry> getBindableDatasourceEntryList() {	
		DatasourceConfigEntry entry = null;				
		List<DatasourceConfigEntry> bindableList = new ArrayList<DatasourceConfigEntry>();
		for (int i = 0; i < _dsInfo.getSize(); i++) {
			entry = _dsInfo.getEntryByIndex(i);
			DatasourceSchemaParams schemaParams = entry.getSchemaParams();
			if (schemaParams.isSchema()) {
				bindableList.add(entry);
			} 
		}
		return bindableList;

	}

    /**
     * Binds as bind() does, and first switches each bound entry to the given database vendor and
     * driver (the database the schema info was read from), when its configurator offers that
     * driver.
     */
	public void bind(String vendor, String driverID) {
		_vendor = vendor;
		_driverID = driverID;
		bind();
	}

    /**
     * Copies the schema user, password and database connection values read
     * from the shadow table into the matching schema datasource entries.
     * Components with status LOADED are skipped, and empty values or
     * %token% placeholders are not applied.
     */
  
	public void bind() {
		DatasourceConfigEntry entry = null;		
		for (int i = 0; i < _dsInfo.getSize(); i++) {
			entry = _dsInfo.getEntryByIndex(i);			
			DatasourceSchemaParams schemaParams = entry.getSchemaParams();
			if (schemaParams.isSchema()) {

				// Every component is tried against the entry, so when several match, the last
				// matching one's values overwrite the earlier ones.
				for (ComponentSchemaInfo info : _schemaCompList) {

					String compID = info.getCompId();

					String schemaPasswd  = info.getSchemaPassword(); 					
					String schemaUser    = info.getSchemaUser();  
                    

					String dbhost = info.getDbHost();
					int dbport = info.getDbPortNumder();

					String oracleDBServiceName = info.getDbService();
					String dbname = info.getDbName();

				    // The status string is compared with the enum constant's name.
				    if (!(ComponentSchemaInfo.Status.LOADED.name().equals(info.getStatus()))) {
						
						if (isMatchableComponent(entry, info)) {
							// The driver is chosen before the setters so that they write through
							// getSelectedDB after any driver switch.
							selectDriver(entry);
							
							if (isValidElement(schemaUser)) 
								entry.getDBConfigurator().getSelectedDB().setUsername(schemaUser);  

							if (isValidElement(dbhost)) 
								entry.getDBConfigurator().getSelectedDB().setDbmsHost(dbhost);

							// The port becomes text such as "1521", which is never empty, so a
							// matched entry always gets the port.
							if (isValidElement(""+dbport)) 
								entry.getDBConfigurator().getSelectedDB().setDbmsPort(""+dbport);

							if (isValidElement(dbname)) 
								entry.getDBConfigurator().getSelectedDB().setDbmsName(dbname);

							// This uses the same setter as dbname, so when both are valid the
							// service name wins.
							if (isValidElement(oracleDBServiceName)) 
								entry.getDBConfigurator().getSelectedDB().setDbmsName(oracleDBServiceName);

							if (isValidElement(schemaPasswd)) 
								entry.getDBConfigurator().getSelectedDB().setPassword(schemaPasswd);   
						}
					}

				}
			}

		}
	}


	private void selectDriver(DatasourceConfigEntry entry) {
		DBConfigurator dbstate = entry.getDBConfigurator();
		// The vendor is set only when the driver ID is a key in the configurator's DB info map.
		if (_driverID != null && dbstate.getDBInfoMap().containsKey(_driverID)) {
			dbstate.setSelectedDriverID(_driverID);
			dbstate.setSelectedVendor(_vendor);
		}
	}

	/**
	 * RAC entries never match, and an equal schema ID decides first; otherwise, for example, "SOA"
	 * and "soa" match case-insensitively.
	 */
	private boolean isMatchableComponent(DatasourceConfigEntry entry, ComponentSchemaInfo schemInfoFromShadowTbl) { 
	    if (entry.isRac()) 
            return false;
        
        if (entry.getSchemaParams().getSchemaID() != null && entry.getSchemaParams().getSchemaID().equals(schemInfoFromShadowTbl.getCompId()))
            return true;

        String username = entry.getDBConfigurator().getSelectedDB().getUsername();	
		String compID = schemInfoFromShadowTbl.getCompId();
		String local_compID = CommonDBHelper.getCompIDFromUsername(username);
		if (local_compID == null)
			return false; 
		
        if (compID.toLowerCase().equals(local_compID.toLowerCase()))
			return true; 
		else 
			return false;  
	    
	}


	/**
	 * Rejects "  " and "%PASSWORD%" but accepts "%abc".
	 */
	private static boolean isValidElement(String element ) { 
		if (element == null || element.trim().equals("") || (element.trim().startsWith("%") && (element.trim().endsWith("%"))))    
			return false;
		else 
			return true;
	}
}
