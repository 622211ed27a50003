/*
 * Exposes one datasource entry's schema settings as named attributes that can be read and written,
 * mapping each attribute onto the selected database of the entry's DB configurator. setValue first
 * defers to superSetValue, then routes owner, password, database name, host and port to dedicated
 * setters and every other name into the driver properties. After a driver property write it looks
 * up the JDBC driver info again from those properties and rebuilds the attribute list. getValue
 * masks or suppresses values according to superGetValue and otherwise reads the same model back.
 * The two static arrays are the attribute lists: a default one and a RAC variant used for multi
 * datasources.
 */
package com.oracle.cie.domain.jdbc.wsadmin;

import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.JdbcDriversInfoService;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.encryption.PasswordEncryptionProxy;
import com.oracle.cie.was.wsadmin.InvalidValueException;
import com.oracle.cie.was.wsadmin.InvalidatedException;
import com.oracle.cie.was.wsadmin.UnsupportedAttributeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

public class SchemaComponentMWConfigWrapperImpl extends AbstractJdbcMWConfigWrapper
{
    public SchemaComponentMWConfigWrapperImpl(DatasourceConfigEntry entry)
    {
        super(entry, SUPPORTED_SCHEMA_ATTRIBUTES);
        // Multi datasources, and entries marked to become one, start with the RAC attribute list
        // instead of the default list passed to super.
        if (entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource())
            setAttributes(SUPPORTED_SCHEMA_ATTRIBUTES_4RAC);
    }
    
    public void setValue(String name, String value)
                        throws InvalidatedException, UnsupportedAttributeException,
                               InvalidValueException, ValidateException
    {
        // A false return from superSetValue ends the call without touching the model; only a true
        // return lets the value through.
        if (!super.superSetValue(name, value))
            return;
        
        if (name.equals("SchemaOwner"))
            _entry.getDBConfigurator().getSelectedDB().setUsername(value);
        else if (name.equals("SchemaPassword"))
        {
            try {
                PasswordEncryptionProxy proxy = PasswordEncryptionProxy.getPasswordEncryptionProxy();
                // The password is stored only in encrypted form; both encryption failures become
                // an InvalidValueException whose message is the localized prefix followed by the
                // cause's message.
                value = proxy.encrypt(value);
            }
            catch (EncryptionException ee) {
                throw new InvalidValueException(WasConfigHelper.getI18nString("Jdbc.Password.Encryption.Failed-68026") +
                                        ee.getLocalizedMessage());
            }
            catch (IOException ioe)
            {
                throw new InvalidValueException(WasConfigHelper.getI18nString("Jdbc.Password.Encryption.Failed-68026") +
                                        ioe.getLocalizedMessage());
            }
            // Password and confirmed password receive the same encrypted string, so the two match
            // after every set.
            _entry.getDBConfigurator().getSelectedDB().setPassword(value);
            _entry.getDBConfigurator().getSelectedDB().setConfirmedPassword(value);
        }
        else if (name.equals(WasAspectTypeMap.DATABASE_NAME))
            _entry.getDBConfigurator().getSelectedDB().setDbmsName(value);
        else if (name.equals(WasAspectTypeMap.SERVER_NAME))
            _entry.getDBConfigurator().getSelectedDB().setDbmsHost(value);
        else if (name.equals(WasAspectTypeMap.PORT_NUMBER))
            _entry.getDBConfigurator().getSelectedDB().setDbmsPort(value);
        else
        {
            // Any other attribute name is written as-is into the driver properties, so unknown
            // names are stored rather than rejected.
            _entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties().setProperty(name, value);
            
            JdbcDriversInfoService driverservice = JdbcDriversInfoService.getInstance();
            String isXA = _entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties().getProperty("IsXa");
            // Every write through this branch turns an IsXa of "true" back to "false", including a
            // write of IsXa itself: setting IsXa to true leaves it false.
            if ("true".equals(isXA))
            {
                _entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties().setProperty("IsXa", "false");
            }
            if (name.equals("DatabaseType"))
            {
                // A DatabaseType change also sets DriverVendor to that type's default vendor and
                // selects the vendor on the configurator, before the driver lookup below reads the
                // properties.
                _entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties().setProperty("DriverVendor", driverservice.getDefaultDriverVendor(value));
                _entry.getDBConfigurator().setSelectedVendor(value);
            }
        
            Properties driverProp = _entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties();
            // The driver info is looked up again from the whole property set after every such
            // write, so the selected DB's driver info follows the current properties.
            String driverInfoID = driverservice.getJdbcDriverInfoEntryIDByDriverProperties(driverProp);
            JDBCDriverInfo driverInfo = driverservice.getJDBCDriverInfoByEntryID(driverInfoID);
            _entry.getDBConfigurator().getSelectedDB().setJDBCDriverInfo(driverInfo);
            
            String[] localArray = null;
            // For any DatabaseType other than "Oracle", IsOracleInstanceType and IsRac are listed
            // with a trailing "*", the suffix Name, Type, URL and DriverClass already carry; any
            // other write, including DatabaseType=Oracle, restores the plain list.
            if (name.equals("DatabaseType") && !"Oracle".equals(value))
            {
                ArrayList<String> result = new ArrayList<String>();
                for (String attribute : SUPPORTED_SCHEMA_ATTRIBUTES)
                    if (attribute.equals("IsOracleInstanceType") ||
                        attribute.equals("IsRac"))
                        result.add(attribute + "*");
                    else 
                        result.add(attribute);
                    
                localArray = result.toArray(new String[result.size()]);
            }
            else
                localArray = SUPPORTED_SCHEMA_ATTRIBUTES;
            setAttributes(localArray);
            // Only an IsRac=true write switches to the RAC list; the line above has already reset
            // it, so any later property write returns to the non-RAC list, even for a multi
            // datasource.
            if (name.equals("IsRac")&&
                    "true".equals(value))
                setAttributes(SUPPORTED_SCHEMA_ATTRIBUTES_4RAC);
        }
    }
    
    public String getValue(String name)
                            throws InvalidatedException, UnsupportedAttributeException
    {
        // superGetValue decides first: 1 yields a fixed eight-asterisk mask, 2 yields null, and
        // any other code falls through to the lookups below.
        int pvalue = superGetValue(name);
        if (pvalue == 1)
            return "********";
        if (pvalue == 2)
            return null;
        
        if (name.equals("Name"))
            return _entry.getEntryName();
        if (name.equals("Type"))
            return "Schema";
        if (name.equals("SchemaOwner"))
            return _entry.getDBConfigurator().getSelectedDB().getUsername();
        if (name.equals("SchemaPassword"))
        {
            String pw = _entry.getDBConfigurator().getSelectedDB().getPassword();
            if (pw != null)
                pw = pw.replaceAll(".", "\\*");
            return pw;
        }
        if (name.equals(WasAspectTypeMap.URL))
        {
            String isRac = _entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties().
                        getProperty("IsRac");
            // With IsRac true, RacService and fixed failover and load-balance settings are written
            // into the driver info before the URL is read, so this read also changes that driver
            // info.
            if ("true".equals(isRac))
            {
                JDBCDriverInfo driverInfo = _entry.getDBConfigurator().getSelectedDB().getJDBCDriverInfo();
                String serviceName = _entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties().
                                                                                    getProperty("RacService");
                driverInfo.setUknownAttribute("ServiceName", serviceName);
                driverInfo.setUknownAttribute("PerformanceSettings", "(FAILOVER=ON)(LOAD_BALANCE=ON)");
            }
            return _entry.getDBConfigurator().getSelectedDB().getUrl();
        }
        if (name.equals(WasAspectTypeMap.DATABASE_NAME))
            return _entry.getDBConfigurator().getSelectedDB().getDbmsName();
        if (name.equals(WasAspectTypeMap.SERVER_NAME))
            return _entry.getDBConfigurator().getSelectedDB().getDbmsHost();
        if (name.equals(WasAspectTypeMap.PORT_NUMBER))
            return _entry.getDBConfigurator().getSelectedDB().getDbmsPort();
        if (name.equals("DriverClass"))
            return _entry.getDBConfigurator().getSelectedDB().getJDBCDriverInfo().getDriverClassName();
       
        // Names with no dedicated branch fall back to the driver properties and give null when the
        // property is unset.
        return _entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties().
                                                                                 getProperty(name);
    }
    
    /**
     * Default attribute list; the "-" on SchemaPassword and the "*" suffixes are passed to the
     * superclass as they stand.
     */
    public static final String[] SUPPORTED_SCHEMA_ATTRIBUTES = {
        "Name*",
        "Type*",
        "SchemaOwner",
        "SchemaPassword-",
        WasAspectTypeMap.DATABASE_NAME,
        WasAspectTypeMap.SERVER_NAME,
        WasAspectTypeMap.PORT_NUMBER,
        WasAspectTypeMap.URL + "*",
        "DatabaseType",
        "DriverVendor",
        "DriverType",
        "IsOracleInstanceType",
        "IsRac",
        "DriverClass*"
    };
    
    /**
     * RAC variant: the default list without the database-name attribute and IsOracleInstanceType,
     * with RacService added, whose value getValue feeds into the URL's driver info.
     */
    public static final String[] SUPPORTED_SCHEMA_ATTRIBUTES_4RAC = {
        "Name*",
        "Type*",
        "SchemaOwner",
        "SchemaPassword-",
        WasAspectTypeMap.SERVER_NAME,
        WasAspectTypeMap.PORT_NUMBER,
        "RacService",
        WasAspectTypeMap.URL + "*",
        "DatabaseType",
        "DriverVendor",
        "DriverType",
        "IsRac",
        "DriverClass*"
    };

}
