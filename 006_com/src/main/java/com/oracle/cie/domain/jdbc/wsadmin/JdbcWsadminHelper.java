package com.oracle.cie.domain.jdbc.wsadmin;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.ExtraDatabaseParam;
import com.oracle.cie.domain.jdbc.JdbcDriversInfoService;
import com.oracle.cie.domain.jdbc.JdbcProviderAspectHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.was.jython.WasConfig;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.util.Map;
import java.util.Properties;

/**
 * What the shell's JDBC service does on the template's JDBC configuration: checks of the input
 * of a new datasource, its configurable parameters and settings, and the removal of a datasource.
 */
public class JdbcWsadminHelper
{
    private static final Log _logger = LogFactory.getLog(JdbcWsadminHelper.class);

    public static boolean isJdbcWrapper(Object wrapper)
    {
        return wrapper instanceof AbstractJdbcMWConfigWrapper;
    }

    /** Every required key must be given a non-empty value. */
    public static void validateInputAttributeList(String[] requiredKeys, Map<String, String> map)
        throws WsadminException
    {
        for (String key : requiredKeys)
        {
            String value = map.get(key);
            if (value == null || value.trim().length() == 0)
                throw new WsadminException("The required attribute " + key + " is not specified!");
        }
    }

    /** Whether a datasource of the template's JDBC configuration has that JNDI name already. */
    public static boolean isJndiDuplicated(String jndiName, WasTemplate template)
    {
        ConfigAspect jdbc = template.getJdbcConfig();
        if (jndiName == null || jdbc == null)
            return false;
        for (ConfigAspect datasource : JdbcProviderAspectHelper.getAllDatasource(jdbc))
            if (jndiName.equals(datasource.getString(WasAspectTypeMap.JNDI_NAME)))
                return true;
        return false;
    }

    /**
     * The driver properties of a new database selection, from its driver: database type, driver
     * vendor and type, XA, instance or service URL, RAC.
     */
    public static void initDriverProperties(ExtraDatabaseParam param, JDBCDriverInfo driverInfo)
    {
        Properties driverProp = param.getDriverProperties();
        driverProp.setProperty("DatabaseType", driverInfo.getDbmsVendor());
        driverProp.setProperty("DriverVendor", driverInfo.getDriverVendor());
        driverProp.setProperty("DriverType",
                               JdbcDriversInfoService.getInstance().normalizeDriverType(driverInfo.getType()));
        // a service URL helper indicates a non-instance jdbc url type
        String driverHelper = driverInfo.getMetaJDBCDriverInfo().getURLHelperClassName();
        driverProp.setProperty("IsOracleInstanceType",
                               String.valueOf(driverHelper == null || !driverHelper.contains("$ServiceHelper")));
        driverProp.setProperty("IsXa", String.valueOf(driverInfo.isForXA()));
        driverProp.setProperty("IsRac",
                               String.valueOf(driverInfo.getUnknownRequiredDriverAttributes().containsKey("PerformanceSettings")));
    }

    /**
     * Fills a datasource's configurable parameters from the selected database: its server,
     * database, port, URL, user and password, database type, driver type and vendor, XA, driver.
     */
    public static void setConfigurableParamSettings(ConfigAspect param, DBConfigurator dbstate)
    {
        DatabaseModel db = dbstate.getSelectedDB();
        Properties driverProp = db.getExtraDatabaseParam().getDriverProperties();
        setIfSet(param, WasAspectTypeMap.SERVER_NAME, db.getDbmsHost());
        setIfSet(param, WasAspectTypeMap.DATABASE_NAME, db.getDbmsName());
        setIfSet(param, WasAspectTypeMap.PORT_NUMBER, db.getDbmsPort());
        setIfSet(param, WasAspectTypeMap.URL, db.getUrl());
        setIfSet(param, WasAspectTypeMap.USER_NAME, db.getUsername());
        setIfSet(param, WasAspectTypeMap.PASSWORD, db.getPassword());
        setIfSet(param, "DatabaseType", driverProp.getProperty("DatabaseType"));
        setIfSet(param, "DriverType", driverProp.getProperty("DriverType"));
        setIfSet(param, "DriverVendor", driverProp.getProperty("DriverVendor"));
        setIfSet(param, "IsXa", driverProp.getProperty("IsXa"));
        setIfSet(param, "IsOracleInstanceType", driverProp.getProperty("IsOracleInstanceType"));
        setIfSet(param, "IsRac", driverProp.getProperty("IsRac"));
        if (db.getJDBCDriverInfo() != null)
            setIfSet(param, "DriverClassName", db.getJDBCDriverInfo().getDriverClassName());
    }

    /** The other input settings go to the datasource's attributes of those names. */
    public static void setDatasourceSettings(Properties settings, ConfigAspect datasource)
        throws WsadminException
    {
        for (String key : settings.stringPropertyNames())
            setTyped(datasource, key, settings.getProperty(key));
    }

    /** Removes the datasource of that name from the template's JDBC configuration, and its provider. */
    public static void removeDatasourceProviderAspectByName(String name, WasTemplate template)
    {
        ConfigAspect jdbc = template.getJdbcConfig();
        if (name == null || jdbc == null)
            return;
        for (ConfigAspect datasource : JdbcProviderAspectHelper.getAllDatasource(jdbc))
        {
            if (name.equals(datasource.getString(WasAspectTypeMap.NAME)))
            {
                JdbcProviderAspectHelper.removeProviderForDatasource(template, datasource);
                jdbc.removeBeanValue(WasAspectTypeMap.DATASOURCE, datasource);
                return;
            }
        }
    }

    /** Removes the entry of that name from the template's datasource info. */
    public static void removeInstanceConfigEntryByName(String name, WasTemplate template)
    {
        DatasourceInfo info = template.getDatasourceInfo();
        if (name == null || info == null)
            return;
        for (int i = info.getSize() - 1; i >= 0; i--)
        {
            DatasourceConfigEntry entry = info.getEntryByIndex(i);
            if (name.equals(entry.getEntryName()))
                info.removeEntry(entry);
        }
        info.reIndex();
    }

    private static void setIfSet(ConfigAspect aspect, String name, String value)
    {
        if (value == null || value.length() == 0)
            return;
        try
        {
            setTyped(aspect, name, value);
        }
        catch (WsadminException e)
        {
            _logger.debug("Unable to set " + name + " on the datasource parameters", e);
        }
    }

    private static void setTyped(ConfigAspect aspect, String name, String value) throws WsadminException
    {
        try
        {
            aspect.setValue(name, WasConfig.getTypedValue(aspect.getValueType(name), value));
        }
        catch (Exception e)
        {
            throw new WsadminException("Unable to set " + name + " to " + value, e);
        }
    }
}
