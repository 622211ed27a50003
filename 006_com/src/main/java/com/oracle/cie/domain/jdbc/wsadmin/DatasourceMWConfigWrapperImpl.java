/*
 * Lets the admin shell read and write one datasource entry's settings through the database model
 * selected in the entry's DBConfigurator. setValue and getValue first consult the base class
 * (superSetValue, superGetValue). They then map each attribute name onto the selected
 * DatabaseModel, and names they don't recognise go to its driver properties. The attribute list in
 * force swaps between the standard and RAC arrays: at construction for multi-datasource entries,
 * and whenever a driver property is written, depending on IsRac. Passwords are encrypted on write
 * and masked on read.
 */
package com.oracle.cie.domain.jdbc.wsadmin;

import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.JdbcDriversInfoService;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.encryption.PasswordEncryptionProxy;
import com.oracle.cie.was.wsadmin.InvalidValueException;
import com.oracle.cie.was.wsadmin.InvalidatedException;
import com.oracle.cie.was.wsadmin.UnsupportedAttributeException;

import java.io.IOException;
import java.util.Properties;

/**
 * Exposes a datasource entry of the datasource info to the admin shell: its user, password,
 * database and driver settings (the RAC list adds RacService and drops the database name).
 */
public class DatasourceMWConfigWrapperImpl extends AbstractJdbcMWConfigWrapper
{
    public DatasourceMWConfigWrapperImpl(DatasourceConfigEntry entry)
    {
        super(entry, SUPPORTED_DATASOURCE_ATTRIBUTES);
        // Entries that are multi datasources, or are marked to become one, replace the standard
        // list set by super with the RAC list.
        if (entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource())
            setAttributes(SUPPORTED_DATASOURCE_ATTRIBUTES_4RAC);
    }

    public void setValue(String name, String value)
        throws InvalidatedException, UnsupportedAttributeException, InvalidValueException, ValidateException
    {
        // When the base check returns false, the value is not applied here.
        if (!superSetValue(name, value))
            return;

        // The selected database is fetched again on every call, so a vendor change made by an
        // earlier call is seen.
        DatabaseModel db = _entry.getDBConfigurator().getSelectedDB();
        if (name.equals(WasAspectTypeMap.USER_NAME))
            db.setUsername(value);
        else if (name.equals(WasAspectTypeMap.PASSWORD))
        {
            // only the encrypted text is kept
            try {
                value = PasswordEncryptionProxy.getPasswordEncryptionProxy().encrypt(value);
            }
            catch (EncryptionException ee) {
                // Both encryption failures surface as InvalidValueException, with the localized
                // text followed by the cause's message; the cause object itself is not attached.
                throw new InvalidValueException(WasConfigHelper.getI18nString("Jdbc.Password.Encryption.Failed-68026") +
                                                ee.getLocalizedMessage());
            }
            catch (IOException ioe) {
                throw new InvalidValueException(WasConfigHelper.getI18nString("Jdbc.Password.Encryption.Failed-68026") +
                                                ioe.getLocalizedMessage());
            }
            // Password and confirmed password receive the same encrypted text, so the two always
            // match after a shell write.
            db.setPassword(value);
            db.setConfirmedPassword(value);
        }
        else if (name.equals(WasAspectTypeMap.DATABASE_NAME))
            db.setDbmsName(value);
        else if (name.equals(WasAspectTypeMap.SERVER_NAME))
            db.setDbmsHost(value);
        else if (name.equals(WasAspectTypeMap.PORT_NUMBER))
            db.setDbmsPort(value);
        else
        {
            // a driver property: the driver is looked up again from the properties
            Properties driverProp = db.getExtraDatabaseParam().getDriverProperties();
            driverProp.setProperty(name, value);
            JdbcDriversInfoService driverservice = JdbcDriversInfoService.getInstance();
            if (name.equals("DatabaseType"))
            {
                driverProp.setProperty("DriverVendor", driverservice.getDefaultDriverVendor(value));
                // Changing the vendor can change which DatabaseModel is selected. So db is fetched
                // again, and the edited properties are copied into it, including the new
                // DatabaseType and its default DriverVendor. The driver lookup and
                // setJDBCDriverInfo below then act on the new model.
                _entry.getDBConfigurator().setSelectedVendor(value);
                db = _entry.getDBConfigurator().getSelectedDB();
                db.getExtraDatabaseParam().getDriverProperties().putAll(driverProp);
                driverProp = db.getExtraDatabaseParam().getDriverProperties();
            }
            // The driver is resolved from the whole property set. When no entry matches, the model
            // keeps whatever driver info it had before.
            String driverInfoID = driverservice.getJdbcDriverInfoEntryIDByDriverProperties(driverProp);
            if (driverInfoID != null)
                db.setJDBCDriverInfo(driverservice.getJDBCDriverInfoByEntryID(driverInfoID));

            // The list is chosen again on every driver property write. Only the exact text "true"
            // in IsRac selects the RAC list, so "TRUE" or a missing value keeps the standard one.
            setAttributes("true".equals(driverProp.getProperty("IsRac"))
                          ? SUPPORTED_DATASOURCE_ATTRIBUTES_4RAC : SUPPORTED_DATASOURCE_ATTRIBUTES);
        }
    }

    public String getValue(String name)
        throws InvalidatedException, UnsupportedAttributeException
    {
        // A result of 1 gives a fixed mask of eight asterisks and 2 gives null. Any other result
        // falls through to the lookups below.
        int pvalue = superGetValue(name);
        if (pvalue == 1)
            return "********";
        if (pvalue == 2)
            return null;

        DatabaseModel db = _entry.getDBConfigurator().getSelectedDB();
        if (name.equals("Name"))
            return _entry.getDatasourceName();
        if (name.equals("Type"))
            return WasAspectTypeMap.DATASOURCE;
        if (name.equals(WasAspectTypeMap.USER_NAME))
            return db.getUsername();
        if (name.equals(WasAspectTypeMap.PASSWORD))
        {
            // one '*' per character of the stored (encrypted) text
            String pw = db.getPassword();
            // Example: a stored text of 12 characters returns 12 asterisks, so the length of the
            // encrypted form shows but not its content.
            return pw != null ? pw.replaceAll(".", "\\*") : null;
        }
        if (name.equals(WasAspectTypeMap.URL))
            return db.getUrl();
        if (name.equals(WasAspectTypeMap.DATABASE_NAME))
            return db.getDbmsName();
        if (name.equals(WasAspectTypeMap.SERVER_NAME))
            return db.getDbmsHost();
        if (name.equals(WasAspectTypeMap.PORT_NUMBER))
            return db.getDbmsPort();
        // Null until a driver has been resolved for the selected database.
        if (name.equals("DriverClass"))
            return db.getJDBCDriverInfo() != null ? db.getJDBCDriverInfo().getDriverClassName() : null;
        // Any other name, such as DriverType or RacService, is read from the driver properties,
        // and is null if it was never set.
        return db.getExtraDatabaseParam().getDriverProperties().getProperty(name);
    }

    public static final String[] SUPPORTED_DATASOURCE_ATTRIBUTES = {
        "Name*",
        "Type*",
        WasAspectTypeMap.USER_NAME,
        WasAspectTypeMap.PASSWORD + "-",
        WasAspectTypeMap.DATABASE_NAME,
        WasAspectTypeMap.SERVER_NAME,
        WasAspectTypeMap.PORT_NUMBER,
        WasAspectTypeMap.URL + "*",
        "DatabaseType",
        "DriverVendor",
        "DriverType",
        "IsXa",
        "IsOracleInstanceType",
        "IsRac",
        "DriverClass*"
    };

    /**
     * Besides dropping the database name, this list also omits IsOracleInstanceType.
     */
    public static final String[] SUPPORTED_DATASOURCE_ATTRIBUTES_4RAC = {
        "Name*",
        "Type*",
        WasAspectTypeMap.USER_NAME,
        WasAspectTypeMap.PASSWORD + "-",
        WasAspectTypeMap.SERVER_NAME,
        WasAspectTypeMap.PORT_NUMBER,
        "RacService",
        WasAspectTypeMap.URL + "*",
        "DatabaseType",
        "DriverVendor",
        "DriverType",
        "IsXa",
        "IsRac",
        "DriverClass*"
    };
}
