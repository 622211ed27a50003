/*
 * Holds the settings of an Oracle RAC-style database connection in two places: its own fields keep
 * the raw values a caller set, and a JDBCDriverInfo object carries the values the URL helpers
 * read. Every setter writes its value into the driver info. Most setters write a "$"-prefixed
 * placeholder token instead when the value is null or blank. Before getUrl or getKnownProperties
 * asks a JDBCURLHelper for a result, resetJdbcDriverInfoInstanceValues copies every local field
 * back into the driver info. This matters because the driver info can be replaced or shared: copy
 * hands the same object to the new model.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoException;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;

import java.util.Enumeration;
import java.util.Properties;

public class RacDatabaseModelImpl implements IDatabaseModel, IRacDatabaseModel {
    /**
     * Logs under the IDatabaseModel category, so messages from this class appear there and not
     * under its own name.
     */
    protected static final Log _logger = LogFactory.getLog(IDatabaseModel.class);

    private JDBCDriverInfo _jdbcDriverInfo = null;
    /**
     * Each instance has its own factory, and only getJDBCURLHelper uses it; getKnownProperties
     * looks up its helper through DBHelper instead.
     */
    private JDBCURLHelperFactory _urlFactory = JDBCURLHelperFactory.newInstance();


    private String _datasource = null;

    // rac specific fields
    private String _dbClass = null;
    private String _dbmsHost = null;
    private String _dbmsName = null;
    private String _dbmsPort = null;
    private String _racService = null;
    private String _racPerformanceSettings = null;
    private String _username = null;
    private String _password = null;
    private String _vendor=null;
    /**
     * Only stored and returned; copy fills it from the password, not from this field.
     */
    private String _confirmedPassword = null;

    private String _additionalProperties = null;

    // placeholder values written into the driver info when a field is not set
    private String TOKEN_DBMS_NAME="$dbms";
    private String TOKEN_DBMS_HOST="$host";
    private String TOKEN_DBMS_PORT="$port";
    private String TOKEN_USERNAME="$username";
    private String TOKEN_PASSWORD="$password";
    private String TOKEN_SERVICE="$service";
    private String TOKEN_PERFORMANCE_SETTINGS="$performanceSettings";
    /**
     * Applied only when the driver vendor equals "Informix". It has no matching local field, so
     * resetJdbcDriverInfoInstanceValues never rewrites it.
     */
    private String TOKEN_INFORMIX_SERVER="$InformixServer";

    /**
     * Used only by getUrlWithProp; getKnownPropertiesStr joins entries with a literal ';' of its
     * own.
     */
    private static String PROPERTY_DELIMITER = ";";

    /**
     * Mutates the driver info it is given, replacing host, name, user, password and service with
     * placeholders. If the driver defines a non-blank default port, getDbmsPort returns that port
     * before any setter runs; otherwise the port stays null and the driver gets "$port".
     */
    public RacDatabaseModelImpl(JDBCDriverInfo driverInfo) {
        _jdbcDriverInfo = driverInfo;
        _dbClass=driverInfo.getDriverClassName();
        _jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
        _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
        _jdbcDriverInfo.setUserName(TOKEN_USERNAME);
        _jdbcDriverInfo.setPassword(TOKEN_PASSWORD);
        _jdbcDriverInfo.setUknownAttribute("ServiceName", TOKEN_SERVICE);
        String defaultPort=driverInfo.getDbmsPortDefault();
        if (defaultPort==null || defaultPort.trim().equals(""))
            _jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);
        else {
            _dbmsPort=defaultPort;
            _jdbcDriverInfo.setDbmsPort(defaultPort);
        }

         if(_jdbcDriverInfo.getDbmsVendor().equals("Informix")){
            _jdbcDriverInfo.setUknownAttribute("InformixServer", TOKEN_INFORMIX_SERVER);
            }

        String defaultPerformanceSettings = driverInfo.getDefaultFor("PerformanceSettings");
        if (defaultPerformanceSettings==null || defaultPerformanceSettings.trim().equals(""))
            _jdbcDriverInfo.setUknownAttribute("PerformanceSettings", TOKEN_PERFORMANCE_SETTINGS);
        else {
            // A default performance setting is kept only in the local field, and the driver
            // attribute is left alone here. The next resetJdbcDriverInfoInstanceValues copies it
            // into the driver.
            _racPerformanceSettings= defaultPerformanceSettings;
        }
    }

    @Override
    public JDBCDriverInfo getJDBCDriverInfo() {
        return _jdbcDriverInfo;
    }

    @Override
    public void setJDBCDriverInfo(JDBCDriverInfo driverInfo) {
        // Unlike the constructor, this applies the driver's default port only while _dbmsPort is
        // still null, so a port set earlier survives a driver swap. An empty-string port also
        // counts as set. Performance settings are not touched here. The placeholders written below
        // are replaced by the local values on the next getUrl or getKnownProperties.
        _jdbcDriverInfo = driverInfo;
        _dbClass=driverInfo.getDriverClassName();
        _jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
        _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
        _jdbcDriverInfo.setUserName(TOKEN_USERNAME);
        _jdbcDriverInfo.setPassword(TOKEN_PASSWORD);
        _jdbcDriverInfo.setUknownAttribute("ServiceName", TOKEN_SERVICE);

        String defaultPort=driverInfo.getDbmsPortDefault();
        if (_dbmsPort==null) {
            if (defaultPort==null || defaultPort.trim().equals(""))
                _jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);
            else {
                _dbmsPort=defaultPort;
                _jdbcDriverInfo.setDbmsPort(defaultPort);
            }
        }

         if(_jdbcDriverInfo.getDbmsVendor().equals("Informix")){
            _jdbcDriverInfo.setUknownAttribute("InformixServer", TOKEN_INFORMIX_SERVER);
            }
    }

    @Override
    public String getUniqueDatabaseID() {
        // Vendor and driver string are concatenated with no separator between them.
        return _jdbcDriverInfo.getDbmsVendor() + _jdbcDriverInfo.toString();
    }

    @Override
    public String getDriverDisplayString() {
        return _jdbcDriverInfo.toString();
    }

    @Override
    public String getUrl() {
        // Re-syncs first, because the driver info may still hold placeholders from
        // setJDBCDriverInfo or values another model wrote into the same shared object.
        resetJdbcDriverInfoInstanceValues();
        JDBCURLHelper urlHelper = getJDBCURLHelper();
        String url=null;
        // getJDBCURLHelper returns null on any lookup failure. A failure inside getURL is logged
        // at fatal level and also yields null.
        if (urlHelper == null)
            return null;
        try {
            url = urlHelper.getURL();
        } catch (JDBCDriverInfoException x) {
            _logger.fatal("Error: composing the jdbc driver url: ", x);
        }
        return url;
    }

    @Override
    public void setUrl(String url) {
    }

    @Override
    public String getUrlWithProp() {
        // Example: if getUrl returns U and the known properties are "k=v", the result is "U;k=v".
        // Null, empty or blank properties leave U unchanged, and a null U stays null.
        String url = getUrl();
        String knownProp=getKnownPropertiesStr();
        if (url != null && knownProp != null && !knownProp.trim().equals("")) {
            url+=(PROPERTY_DELIMITER+knownProp.trim());
        }
        return url;
    }

    @Override
    public Properties getKnownProperties() {
        // Only exceptions from getProperties are caught; they are logged at debug level and the
        // method returns null.
        resetJdbcDriverInfoInstanceValues();
        JDBCURLHelper helper= DBHelper.getJDBCURLHelper(_jdbcDriverInfo);
        Properties props = null;
        try{
            props =helper.getProperties();
        }catch( Exception x)
        {
            _logger.debug("Get jdbc url helper exception: ", x);
        }
        return props;
    }

    @Override
    public String getKnownPropertiesStr() {
        String retStr="";
        Properties props=getKnownProperties();
        if (props==null)
            return null;
        Enumeration enu = props.propertyNames();
        String key=null, value=null;
        String keyValue=null;
        while (enu.hasMoreElements())
        {
            key =(String) enu.nextElement();
            value = props.getProperty(key);
            keyValue=key + "=" +value;
            if (retStr.equals(""))
                retStr=keyValue;
            else
                retStr=(retStr+';'+keyValue);
        }
        return retStr;
    }

    @Override
    public String getDbClass() {
        return _dbClass;
    }

    @Override
    public void setDbClass(String dbClass) {
        _dbClass = dbClass;
    }

    @Override
    public String getDbmsName() {
        return _dbmsName;
    }

    @Override
    public void setDbmsName(String dbmsName) {
        // The field keeps the raw argument, possibly null or blank, while the driver receives the
        // placeholder. getDbmsName therefore returns what the caller passed, never "$dbms".
        if (dbmsName==null || dbmsName.trim().equals(""))
            _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
        else
            _jdbcDriverInfo.setDbmsName(dbmsName);
        this._dbmsName = dbmsName;
    }

    @Override
    public String getDbmsHost() {
        return _dbmsHost;
    }

    @Override
    public void setDbmsHost(String dbmsHost) {
        if (dbmsHost==null || dbmsHost.trim().equals(""))
            _jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
        else
            _jdbcDriverInfo.setDbmsHost(dbmsHost);
        this._dbmsHost = dbmsHost;
    }

    @Override
    public String getDbmsPort() {
        return _dbmsPort;
	}

	@Override
    public void setDbmsPort(String dbmsPort) {
        // Passing null replaces a default port taken from the driver, and later re-syncs then
        // write "$port".
        if (dbmsPort==null || dbmsPort.trim().equals(""))
            _jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);
        else
		    _jdbcDriverInfo.setDbmsPort(dbmsPort);
		this._dbmsPort = dbmsPort;
	}

    @Override
    public String getRacService() {
        return _racService;
    }

    @Override
    public void setRacService(String service) {
        // Written verbatim with no placeholder substitution, unlike the host or user setters. A
        // null or blank service becomes "$service" only at the next re-sync.
        _jdbcDriverInfo.setUknownAttribute("ServiceName", service);
        this._racService = service;
    }

    @Override
    public String getUsername() {
        return _username;
    }

    @Override
    public void setUsername(final String username) {
        if (username==null || username.trim().equals(""))
            _jdbcDriverInfo.setUserName(TOKEN_USERNAME);
        else
            _jdbcDriverInfo.setUserName(username);
        this._username = username;
    }

    @Override
    public String getPassword() {
        return _password;
    }

    @Override
    public void setPassword(String password) {
        if (password==null || password.trim().equals(""))
            _jdbcDriverInfo.setPassword(TOKEN_PASSWORD);
        else
            _jdbcDriverInfo.setPassword(password);
        this._password = password;
    }

    @Override
    public String getConfirmedPassword() {
        return _confirmedPassword;
    }

    @Override
    public void setConfirmedPassword(String confirmedPassword) {
        this._confirmedPassword = confirmedPassword;
    }

    @Override
    public String getAdditionalProperties() {
        return _additionalProperties;
    }

    @Override
    public void setAdditionalProperties(String additiionalProperties) {
        this._additionalProperties = additiionalProperties;
    }

    @Override
    public String getVendor() {
        // Falls back to the current driver's vendor until a vendor is set explicitly.
        if (_vendor==null)
            return _jdbcDriverInfo.getDbmsVendor();
        return _vendor;
    }

    @Override
    public void setVendor(String vendor)
    {
        _vendor= vendor;
    }

    @Override
    public ExtraDatabaseParam getExtraDatabaseParam() {
        // No extra parameters are kept; setExtraDatabaseParam discards its argument, so this
        // always returns null.
        return null;
    }

    @Override
    public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam) {
    }

    @Override
    public String getDatasource() {
        return _datasource;
    }

    @Override
    public void setDatasource(String datasource) {
    	this._datasource = datasource;
    }

    @Override
    public String toString() {
        // Calls getUrl and getKnownPropertiesStr, so building the string re-syncs the driver info,
        // may log errors and may change driver state. The password is masked.
        StringBuilder builder = new StringBuilder();
        builder.append("vendor=").append(getVendor()).append(" : ");
        builder.append("driverName=").append(getDriverDisplayString()).append(" : ");
        builder.append("driverClass=").append(getDbClass()).append(" : ");
        builder.append("dbms=").append(getDbmsName()).append(" : ");
        builder.append("host=").append(getDbmsHost()).append(" : ");
        builder.append("port=").append(getDbmsPort()).append(" : ");
        builder.append("url=").append(getUrl()).append(" : ");
        builder.append("known properties=").append(getKnownPropertiesStr()).append(" : ");
        builder.append("additional properties=").append(getAdditionalProperties()).append(" : ");
        builder.append("username=").append(getUsername()).append(" : ");
        builder.append("password=").append(getPassword() == null ? null : "********").append(" : ");
        return builder.toString();
    }

    public JDBCURLHelper getJDBCURLHelper() {
        // Any Throwable, Errors included, is logged at debug level and turned into null, which
        // getUrl treats as "no URL".
        try {
            return _urlFactory.getJDBCURLHelper(_jdbcDriverInfo);
        } catch (Throwable th) {
            _logger.debug(th,th);
            return null;
        }
    }

    @Override
    public String getRacPerformanceSettings() {
        return _racPerformanceSettings;
    }

    @Override
    public void setRacPerformanceSettings(String pSettings) {
        // Like setRacService, the value goes to the driver unchanged; the placeholder is applied
        // only at re-sync time.
        _jdbcDriverInfo.setUknownAttribute("PerformanceSettings", pSettings);
        this._racPerformanceSettings = pSettings;
    }

    @Override
    public RacDatabaseModelImpl copy() {
        // The copy shares this model's JDBCDriverInfo object. Its constructor and setters
        // overwrite that object's fields with the copy's values. Each model copies its own fields
        // back into the shared object before building a URL or properties.
        RacDatabaseModelImpl modelCopy = new RacDatabaseModelImpl(getJDBCDriverInfo());
        modelCopy.setVendor(getVendor());
        modelCopy.setDbmsName(getDbmsName());
        modelCopy.setDbmsHost(getDbmsHost());
        modelCopy.setDbmsPort(getDbmsPort());
        modelCopy.setUsername(getUsername());
        modelCopy.setPassword(getPassword());
        modelCopy.setConfirmedPassword(getPassword()); // same thing
        modelCopy.setRacService(getRacService());
        modelCopy.setRacPerformanceSettings(getRacPerformanceSettings());
        modelCopy.setAdditionalProperties(getAdditionalProperties());
        modelCopy.setDatasource(getDatasource());
        // Runs last so it overrides the class name that the constructor read from the driver.
        modelCopy.setDbClass(getDbClass());
        return modelCopy;
    }

    /**
     * Example: if _dbmsHost is "  ", the driver host becomes "$host"; if it is "db1", the driver
     * host becomes "db1". The order of the steps does not matter, because each one writes a
     * separate driver field.
     */
    private void resetJdbcDriverInfoInstanceValues() {
        if (!isNullOrEmpty(_dbmsName))
            _jdbcDriverInfo.setDbmsName(_dbmsName);
        else
            _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);

        if (!isNullOrEmpty(_dbmsHost))
            _jdbcDriverInfo.setDbmsHost(_dbmsHost);
        else
            _jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);

        if (!isNullOrEmpty(_dbmsPort))
            _jdbcDriverInfo.setDbmsPort(_dbmsPort);
        else
            _jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);

        if (!isNullOrEmpty(_username))
            _jdbcDriverInfo.setUserName(_username);
        else
            _jdbcDriverInfo.setUserName(TOKEN_USERNAME);

        if (!isNullOrEmpty(_password))
            _jdbcDriverInfo.setPassword(_password);
        else
            _jdbcDriverInfo.setPassword(TOKEN_PASSWORD);

        if (!isNullOrEmpty(_racService))
            _jdbcDriverInfo.setUknownAttribute("ServiceName", _racService);
        else
            _jdbcDriverInfo.setUknownAttribute("ServiceName", TOKEN_SERVICE);

        if (!isNullOrEmpty(_racPerformanceSettings))
            _jdbcDriverInfo.setUknownAttribute("PerformanceSettings", _racPerformanceSettings);
        else
            _jdbcDriverInfo.setUknownAttribute("PerformanceSettings", TOKEN_PERFORMANCE_SETTINGS);
    }

    /**
     * Whitespace-only strings count as empty because of the trim.
     */
    private boolean isNullOrEmpty(String str) {
        return ( str == null || str.trim().equals(""));
    }

}
