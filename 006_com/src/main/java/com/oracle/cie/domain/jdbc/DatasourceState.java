package com.oracle.cie.domain.jdbc;

public class DatasourceState {
    
    private String _initJdbcDriverInfoID = null;
    private IDatabaseModel _dbModel = null;

    public DatasourceState(IDatabaseModel dbModel) {
        _dbModel = dbModel;
    }
    
    public DatasourceState() {}


    public String getInitialJdbcDriverInfoID() {
        if (_initJdbcDriverInfoID != null)
            return _initJdbcDriverInfoID;
        
        // With no ID set, this falls back to the model's driver info. The no-arg constructor
        // leaves the model null, so the setter must be called first.
        return _dbModel.getJDBCDriverInfo().toString();
    }

    public void setInitialJdbcDriverInfoID(String driverID) {
        _initJdbcDriverInfoID = driverID;
    }

}
