/*
 * Builds a RacDatabaseModel from a datasource's driver param aspect by parsing a thin-driver
 * DESCRIPTION-style URL for host, port, service and instance, and reading the user from the driver
 * properties. The driver class must match one of the RAC driver infos known to CommonDBHelper,
 * otherwise no model is returned.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.logging.Logger;

public class OracleRacDBComposer {

    protected static final Logger _logger =
        Logger.getLogger(OracleRacDBComposer.class.getName());

    private String _datasource = null;
    private String _url= null;
    private ConfigAspect _driverParamAspect = null;
    
    /**
     * The URL must start with this prefix for parsing to be attempted.
     */
    private static final String URL_HEADER_ID = "jdbc:oracle:thin:@(DESCRIPTION=";
    private static final String RAC_URL_HOST_ID = "HOST";
    private static final String RAC_URL_SERVICE_ID = "SERVICE_NAME";
    private static final String RAC_URL_INSTANCE_ID = "INSTANCE_NAME";
    private static final String RAC_URL_PORT_ID = "PORT";
    public OracleRacDBComposer(String datasource,  ConfigAspect driverParamAspect) {
        _datasource = datasource;
        _driverParamAspect = driverParamAspect;
    }

    /**
     * Returns null unless the URL starts with the thin DESCRIPTION header and the driver class is
     * one of the RAC drivers; otherwise builds the model from the URL and driver params.
     */
    public RacDatabaseModel createRacDatabaseModel() { 
        // Kept in a field because getDatabaseValueFromURL reads _url, so it must be set before the
        // lookups below.
        _url = _driverParamAspect.getString(WLSAspectTypeMap.URL);
        if (_url == null || ! _url.startsWith(URL_HEADER_ID)) {
            return null;
        }
        String driverClass = _driverParamAspect.getString(WLSAspectTypeMap.DRIVERNAME);
        String username = getUsername();
        String passwordEncrypted = _driverParamAspect.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);                
        String host = getDatabaseValueFromURL(RAC_URL_HOST_ID);
        String port = getDatabaseValueFromURL(RAC_URL_PORT_ID);
        String service = getDatabaseValueFromURL(RAC_URL_SERVICE_ID);
        String instance = getDatabaseValueFromURL(RAC_URL_INSTANCE_ID);
        JDBCDriverInfo jdbcDriverInfo = null;
        // Compares the configured driver class against each RAC driver's class name; the first
        // match is used.
        String[] racDriverDisplayStrArray = CommonDBHelper.getAllMDSRacDriversDisplayID();
        for (String dispStr : racDriverDisplayStrArray) {           
            JDBCDriverInfo driverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(dispStr); 
            if (driverInfo.getDriverClassName().equals(driverClass)) {
                jdbcDriverInfo = driverInfo;
                break;
            }       
        }
        if (jdbcDriverInfo == null) {
            return null;
        }
        // The model instance is obtained from the JdbcManager singleton, then filled in.
        RacDatabaseModel racDB = JdbcManager.getManagerInstance().getRacDatabaseModel();
        racDB.setJDBCDriverInfo(jdbcDriverInfo);
        racDB.setDatasource(_datasource);
        racDB.setUsername(username);
        racDB.setPassword(passwordEncrypted);
        // The confirmed password is set to the same encrypted value, so the two always agree.
        racDB.setConfirmedPassword(passwordEncrypted);
        racDB.setRacService(service);
        racDB.setDbmsName(instance);
        racDB.setDbmsHost(host);
        racDB.setDbmsPort(port);
        return racDB;
    }

    /**
     * Returns the text between the first "(KEY=" and the next ")". For example, with
     * "...(ADDRESS=(HOST=h1)(PORT=p))" and key HOST, the substring from "(HOST=" is cut at ")" to
     * give "(HOST=h1", then after "=" to give h1. Returns null when the key is not found.
     */
    private String getDatabaseValueFromURL(String key) {
        if (_url == null) return null;
        String keyStr = "(" + key + "=";
        int keyStrPos = _url.indexOf(keyStr);
        String value = null;
        if ( keyStrPos > 0) {
            String workStr = _url.substring(keyStrPos);
            value = workStr.substring(0, workStr.indexOf(")"));
            value = value.substring(value.indexOf("=") + 1);
        }
        return value;
    }

    /**
     * Returns the VALUE of the first property named user, or an empty string when there is none.
     */
    private String getUsername() {
        ConfigAspect propAspect = _driverParamAspect.getBeanValue(WLSAspectTypeMap.PROPERTIES);
        ConfigAspect[] propArray = propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
        for (ConfigAspect prop : propArray) {
            String nameVal =prop.getString(WLSAspectTypeMap.NAME) ;
            String valueVal = prop.getString(WLSAspectTypeMap.VALUE);            
            if ("user".equals(nameVal)) {
                return valueVal;
            }
        }
        return "";
    }
}
