package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class DatasourceState {
    
    private String _initJdbcDriverInfoID = null;
    private IDatabaseModel _dbModel = null;

    public DatasourceState(IDatabaseModel dbModel) {
        _dbModel = dbModel;
    }
    
    public DatasourceState() {}

    /**
     * The state of a data source as the template holds it: the catalog driver of its driver
     * class and URL.
     */
    public DatasourceState(ConfigAspect datasourceAspect) {
        ConfigAspect driverParams = datasourceAspect == null ? null
            : datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        if (driverParams != null && driverParams.getString(WLSAspectTypeMap.DRIVERNAME) != null) {
            _initJdbcDriverInfoID = JdbcXBeanAspectHelper.getGenericJDBCDriverInfo(
                driverParams.getString(WLSAspectTypeMap.DRIVERNAME),
                driverParams.getString(WLSAspectTypeMap.URL)).toString();
        }
    }


    public String getInitialJdbcDriverInfoID() {
        if (_initJdbcDriverInfoID != null)
            return _initJdbcDriverInfoID;
        
        // With no ID set, this falls back to the model's driver info. Without a model (a state
        // built without one, or from an aspect that names no driver) there is no initial driver.
        return _dbModel == null ? null : _dbModel.getJDBCDriverInfo().toString();
    }

    public void setInitialJdbcDriverInfoID(String driverID) {
        _initJdbcDriverInfoID = driverID;
    }

}
