/*
 * Supports connection testing for datasources and leaves building the actual tests to subclasses
 * through getTests. It keeps a list of datasource names to exclude from the initial connection
 * test. initTestStateCache uses that list to seed TestState entries into a DatasourceInfo's
 * test-state map. It also looks up a driver's test SQL through the driver info factory.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public abstract class ConnectionTestHandler{
    
    /**
     * Returned as-is by getConnectionTests; nothing in this class fills it.
     */
    protected Properties _testTableNames = new Properties();
    /**
     * The list grows across calls with no duplicate check and is returned directly, so callers
     * share and can change it.
     */
    protected List<String> _excludedInitialConnTestDatasourceList = new ArrayList<String>();
    protected static final Log _logger = LogFactory.getLog(ConnectionTestHandler.class);
    
    //Update existing Datasource, do init connection test,exclude the datasource from the connection test
   public List<String> updateExcludedInitialConnTestDatasourceList(ConfigAspect[] datasourceAspectArray) {
	   // A null or empty array returns the current list unchanged.
	   if(datasourceAspectArray ==null || datasourceAspectArray.length ==0){
		   return _excludedInitialConnTestDatasourceList;
	   }
	   for(int i=0;i<datasourceAspectArray.length;i++){
		   ConfigAspect datasourceAspect = datasourceAspectArray[i];
		   String dataSourceID = datasourceAspect.getString(AspectTypeMap.NAME);
		   _excludedInitialConnTestDatasourceList.add(dataSourceID);
	   }
	   return _excludedInitialConnTestDatasourceList;
   }
   
   
	/**
	 * Changes the map from datasourceInfo.getTestStateMap() in place; only entries whose
	 * datasource name is excluded get states, and existing keys are never overwritten, so earlier
	 * states survive repeated calls.
	 */
	public void initTestStateCache(DatasourceInfo datasourceInfo) {
		if (datasourceInfo == null || datasourceInfo.getSize() == 0) {
			return;
		}
		Map<String,TestState> testStateMap = datasourceInfo.getTestStateMap();
		for(int i=0;i< datasourceInfo.getSize() ;i++){
			DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
			String entryName = entry.getEntryName();
			if(_excludedInitialConnTestDatasourceList.contains(entry.getDatasourceName())){
				  //first check whether the test state has been initialized.
				   TestState testState = null;
				   if(entry.isRac()){
	                     for(int k=0; k<entry.getRacServerArray().size(); k++){
	                         DatabaseModel racDB = (DatabaseModel)entry.getRacServerArray().get(k);
	                         // RAC keys use the entry name plus a 1-based server index; entry
	                         // "ds1" with two servers gives "ds1:1" and "ds1:2".
	                         String racEntryName = entryName + ":"+ (k+1);
                            if(!testStateMap.containsKey(racEntryName)){
                                testState = new TestState(true,racEntryName,racDB);
			                    testState.setExistingDatasourceInitFlag(true);
	                            testStateMap.put(racEntryName,testState);
                            } 
	                     }
                    } else {
	                    if(!testStateMap.containsKey(entryName)){
		                    // A non-RAC entry gets one state keyed by its entry name and built
		                    // from the currently selected database.
		                    testState = new TestState(true,entryName,entry.getDBConfigurator().getSelectedDB());
		                    testStateMap.put(entryName,testState);
	                    }
                    }
				    if(testState != null){
					   testState.setExistingDatasourceInitFlag(true);
				    }
			  }
		}
	}
    
	//Get connection tests
    public Properties getConnectionTests()
    {
        return this._testTableNames;
    }
    
    /**
     * Scans every vendor and its driver infos and returns the test SQL of the first one whose
     * class name equals driver. It returns "" when the factory is null, nothing matches, or the
     * lookup throws. A null driver with any driver info present throws NullPointerException, which
     * the catch turns into "".
     */
    public String getDatabaseTest(String driver) {
      JDBCDriverInfoFactory jdbcFactory = CommonDBHelper.getDriverInfoFactory();
      if ( jdbcFactory != null ) {
       try {
        String vendors[] = jdbcFactory.getDBMSVendorNames();
        for(int x=0; x<vendors.length; x++) {
         JDBCDriverInfo[] driversInfo = jdbcFactory.getDriverInfos(vendors[x]);
         for(int y=0; y<driversInfo.length; y++) {
          String name = driversInfo[y].getDriverClassName();
          if ( driver.equals(name) ) {
           return driversInfo[y].getTestSQL();
          }
         }
        }
        return "";
       } catch ( Exception e ) {
        _logger.error(e,e);
        return "";
       } catch (NoClassDefFoundError ncdfe) {
        _logger.error(ncdfe,ncdfe);
        return "";
       }
      } else {
       return "";
      }
     }
    
    //Make connection tests
    public abstract void getTests(DatasourceInfo dsInfo, AbstractTemplate r);
}
