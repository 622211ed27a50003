/*
 * Keeps a separate, editable copy of one data source's connection settings, taken from an existing
 * entry and the template's database info, and can check them and open a JDBC connection with them.
 * The constructor builds its own DBConfigurator and a SupportedDatabase for the data source name.
 * It then chooses a vendor and driver and copies host, port, credentials, URL and properties from
 * the entry's database model into the configurator's selected database. Nearly every accessor
 * reads or writes that selected database. validate turns the null/empty and port checks into one
 * localized message, and getConnection builds a connection from the same selected model.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceValidator;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.SupportedDatabase;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class ShadowTableCachedConnectionParams {
    /**
     * Built once in the constructor from the template database info; it supplies the vendor and
     * driver lists used for driver selection and the driver getters.
     */
    private SupportedDatabase _sd = null;
    /**
     * The configurator owned by this object; all DBMS, credential, URL and property accessors
     * delegate to its selected database.
     */
    private DBConfigurator _dbstate = null;

    /** Field name for DBMS Type */
    private static String NAME_DBMS;
    /** Field name for Host */
    private static String NAME_HOST;
    /** Field name for Port */
    private static String NAME_PORT;
    /** Field name for username */
    private static String NAME_USERNAME;
    /** Field name for password */
    private static String NAME_PASSWORD;
    /** Field name for URL */
    private static String NAME_URL;

    /**
     * Data source name used for the schema and component lookups and passed to buildConnection.
     */
    private String shadowTableDSName;

    private static Logger log = Logger.getLogger(ShadowTableCachedConnectionParams.class.getName());

    static {
        // The bundles are registered before any getString call so that the field labels below
        // resolve; these labels name the missing or bad fields in validation messages.
        ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_GUI_BUNDLES);
        NAME_DBMS = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.dbms");
        NAME_HOST = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.host");
        NAME_PORT = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.port");
        NAME_USERNAME = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.username");
        NAME_PASSWORD = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.password");
        NAME_URL = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.url");
    }

    /**
     * The connection values of the given entry, which is the shadow table's own data source.
     */
    public ShadowTableCachedConnectionParams(DatasourceConfigEntry entry, AbstractTemplate template) {
        // Uses the entry's own ID as the data source name.
        this(entry, template, entry.getID());
    }

    public ShadowTableCachedConnectionParams(DatasourceConfigEntry entry, AbstractTemplate template,
            String shadowTableDSName) {
        this.shadowTableDSName = shadowTableDSName;

        TemplateDatabaseInfoType templateDatabaseInfo = getTemplateDatabaseInfo(template);

        // A new entry named after shadowTableDSName receives the copied settings; the passed entry
        // is only read from.
        DatasourceConfigEntry cachedEntry = new DatasourceConfigEntry(shadowTableDSName);

        // The cached entry gets this fresh configurator, so later setter calls change it and not
        // the passed entry's configurator.
        _dbstate = DBConfigurator.createDBConfigurator(false, true, false);
        cachedEntry.setDBConfigurator(_dbstate);

        String compName = CommonDBHelper.getComponentNameForDatasource(shadowTableDSName, templateDatabaseInfo);
        cachedEntry.setSchemaParameters(CommonDBHelper.getDatasourceSchemaParams(shadowTableDSName,
                templateDatabaseInfo));
        cachedEntry.getSchemaParams()
                .setIsXA(CommonDBHelper.isSchemaDatasourceXA(shadowTableDSName, templateDatabaseInfo));
        _sd = CommonDBHelper.buildSupportedDatabase(shadowTableDSName, compName, templateDatabaseInfo, cachedEntry);

        // Determine the 'model'
        DatabaseModel model = null;
        // A SCAN server is checked first, then RAC, where the first server in the array is taken,
        // so that branch needs at least one server; otherwise the entry configurator's selected
        // database is used.
        if (entry.isScanGlDatasource()) {
            model = entry.getScanServer();
        } else if (entry.isRac()) {
            model = (DatabaseModel) entry.getRacServerArray().get(0);
        } else /* regular */ {
            model = (entry.getDBConfigurator()).getSelectedDB();
        }

        // Get the vendor and driver to set to the cached database
        String vendor = model.getVendor();
        // A default Oracle driver from the vendor's supported list is preferred; when none is
        // returned, the first listed driver is used, which needs a non-empty list.
        String defaultDriver = CommonDBHelper.getDefaultOracleDriver(_sd.getSupportedDriverList(vendor), false);
        String driver;
        if (defaultDriver != null)
            driver = defaultDriver;
        else
            driver = _sd.getSupportedDriverList(vendor)[0];

        _dbstate.setSelectedVendor(vendor);
        // The driver ID is the vendor followed by the driver, for example "V" plus "D" gives "VD",
        // the same key form that setDriverClass looks up in getDBInfoMap.
        _dbstate.setSelectedDriverID(vendor + driver);

        // Vendor and driver ID are set before these copies because each value is written through
        // getSelectedDB; for RAC the RAC service replaces the DBMS name.
        _dbstate.getSelectedDB().setDbmsName(entry.isRac() ? ((RacDatabaseModel) model).getRacService() : model
                            .getDbmsName());
        _dbstate.getSelectedDB().setDbmsHost(model.getDbmsHost());
        _dbstate.getSelectedDB().setDbmsPort(model.getDbmsPort());
        _dbstate.getSelectedDB().setUsername(model.getUsername());
        _dbstate.getSelectedDB().setPassword(model.getPassword());
        _dbstate.getSelectedDB().setConfirmedPassword(model.getConfirmedPassword());
        _dbstate.getSelectedDB().setUrl(model.getUrl());

        (_dbstate.getSelectedDB()).setConnectionProperties(model.getConnectionProperties());
        (_dbstate.getSelectedDB()).setEncryptedConnectionProperties(model.getEncryptedConnectionProperties());

        _dbstate.getSelectedDB().setUseUrl(model.isUseUrl());
    }

    /**
     * Reads the database info straight from the template, so the template must not be null.
     */
    public static TemplateDatabaseInfoType getTemplateDatabaseInfo(AbstractTemplate template) {
        return template.getTemplateDatabaseInfo();
    }

    public String getDbmsName() {
        return _dbstate.getSelectedDB().getDbmsName();
    }

    public void setDbmsName(String dbmsName) {
        _dbstate.getSelectedDB().setDbmsName(dbmsName);
    }

    public String getDbmsHost() {
        return _dbstate.getSelectedDB().getDbmsHost();
    }

    public void setDbmsHost(String dbmsHost) {
        _dbstate.getSelectedDB().setDbmsHost(dbmsHost);
    }

    public String getDbmsPort() {
        return (_dbstate.getSelectedDB().getDbmsPort());
    }

    public void setDbmsPort(String dbmsPort) {
        _dbstate.getSelectedDB().setDbmsPort(dbmsPort);
    }

    public String getUsername() {
        return _dbstate.getSelectedDB().getUsername();
    }

    public void setUsername(String username) {
        _dbstate.getSelectedDB().setUsername(username);
    }

    public String getPassword() {
        return _dbstate.getSelectedDB().getPassword();
    }

    public void setPassword(String password) {
        _dbstate.getSelectedDB().setPassword(password);
    }

    public String getConfirmedPassword() {
        return _dbstate.getSelectedDB().getConfirmedPassword();
    }

    public void setConfirmedPassword(String confirmedPassword) {
        _dbstate.getSelectedDB().setConfirmedPassword(confirmedPassword);
    }

    /**
     * Reads the vendor from the selected database, while setVendor changes the configurator's
     * selected vendor.
     */
    public String getVendor() {
        return _dbstate.getSelectedDB().getVendor();
    }

    public void setVendor(String vendor) {
        _dbstate.setSelectedVendor(vendor);
    }

    public String getUrl() {
        return _dbstate.getSelectedDB().getUrl();
    }

    public void setUrl(String url) {
        _dbstate.getSelectedDB().setUrl(url);
    }

    public void setUseUrl(boolean bool) {
        _dbstate.getSelectedDB().setUseUrl(bool);
    }

    public boolean isUseUrl() {
        return (_dbstate.getSelectedDB()).isUseUrl();
    }

    public Properties getConnectionProperties() {
        return (_dbstate.getSelectedDB()).getConnectionProperties();
    }

    public void setConnectionProperties(Properties props) {
        (_dbstate.getSelectedDB()).setConnectionProperties(props);
    }

    public Properties getEncryptedConnectionProperties() {
        return (_dbstate.getSelectedDB()).getEncryptedConnectionProperties();
    }

    public void setEncryptedConnectionProperties(Properties props) {
        (_dbstate.getSelectedDB()).setEncryptedConnectionProperties(props);
    }

    /**
     * Goes through every vendor and each of its driver display IDs, looks up the model under
     * vendor plus display ID, and compares its driver class name ignoring case. The first match
     * sets the vendor and then the driver ID and returns true; with no match it returns false and
     * leaves the selection as it was.
     */
    public boolean setDriverClass(String driverClass) {
        String[] vendorList = _dbstate.getVendorsList();
        for (String vendor : vendorList) {
            String[] dispList = _dbstate.getDriverDisplayNameList(vendor);
            for (String dispID : dispList) {
                DatabaseModel dbmodel = _dbstate.getDBInfoMap().get(vendor + dispID);
                if (dbmodel != null) {
                    JDBCDriverInfo jInfo = dbmodel.getJDBCDriverInfo();
                    if (jInfo != null && jInfo.getDriverClassName().equalsIgnoreCase(driverClass)) {
                        setVendor(vendor);
                        setSelectedDriverID(vendor + dispID);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public void setSelectedDriverID(String selectedDriverID) {
        _dbstate.setSelectedDriverID(selectedDriverID);
    }

    public String getSelectedDriverID() {
        return _dbstate.getSelectedDriverID();
    }

    public String getDriverDisplayString() {
        return _dbstate.getSelectedDB().getDriverDisplayString();
    }

    public String[] getSupportedVendorList() {
        return _sd.getSupportedVendorList();
    }

    /*
     * Implement the validation
     */
    public String validate() {
        // Checking logic:
        // If Null or blank
        // If Port Number is not Integer
        return getErrStrFinal(validateNormalDatabase());
    }

    /**
     * Joins the messages in order, appends message 64204 after a newline and a space, and then
     * strips leading newlines. For example ["\nA", "\nB"] gives "A\nB\n " followed by that
     * message, and an empty list gives "".
     */
    private String getErrStrFinal(List errList) {
        String errFinal = "";
        if (errList.size() > 0) {
            for (int i = 0; i < errList.size(); i++)
                errFinal = errFinal + errList.get(i);

            errFinal = errFinal + "\n "
                    + ResourceBundleManager
                            .getPublishedMessage(DomainConstants.NAME_SPACE, "64204", new Object[0])
                            .getFullMessage();
        }

        // Trim leading newlines
        while (errFinal.startsWith("\n"))
            errFinal = errFinal.substring(1);

        return errFinal;
    }

    /**
     * The null/empty check runs before the port check, so its message comes first in the joined
     * result.
     */
    private List validateNormalDatabase() {
        List errStrList = new ArrayList();

        DatabaseModel db = _dbstate.getSelectedDB();

        // Checking not null or empty
        String nullEmptyErr = validateNotNullEmptyValues(db);
        if (nullEmptyErr != null)
            errStrList.add(nullEmptyErr);

        // Checking the port value
        String notIntErr = validateIntegerValues(db);
        if (notIntErr != null)
            errStrList.add(notIntErr);

        return errStrList;
    }

    /**
     * In URL mode only the URL is required; otherwise the DBMS name, host and port are. Username
     * and password are required in both modes.
     */
    private String validateNotNullEmptyValues(DatabaseModel db) {
        List errNameList = new ArrayList();
        if (db.isUseUrl()) {
            // use url
            validateNotNullEmptyItem(NAME_URL, db.getUrl(), errNameList);
        } else {
            // normal
            validateNotNullEmptyItem(NAME_DBMS, db.getDbmsName(), errNameList);
            validateNotNullEmptyItem(NAME_HOST, db.getDbmsHost(), errNameList);
            validateNotNullEmptyItem(NAME_PORT, db.getDbmsPort(), errNameList);
        }
        validateNotNullEmptyItem(NAME_USERNAME, db.getUsername(), errNameList);
        validateNotNullEmptyItem(NAME_PASSWORD, db.getPassword(), errNameList);

        String tab = "      "; //NON-NLS
        String outErr = null;
        if (errNameList.size() > 0) {
            // One missing field gives message 64205 with that label. Several give message 64206
            // with the labels joined by ", " after a six-space indent, for example host and port
            // as "      Host, Port", followed by a trailing newline.
            if (errNameList.size() == 1) {
                String tmp = ResourceBundleManager
                        .getPublishedMessage(DomainConstants.NAME_SPACE,
                                "64205", new Object[] { errNameList.get(0) }).getFullMessage();
                outErr = "\n" + tmp; // NON-NLS
            } else {
                StringBuilder chainedStr = new StringBuilder();
                chainedStr.append(tab).append(errNameList.get(0));
                for (int m = 1; m < errNameList.size(); m++)
                    chainedStr.append(", ").append(errNameList.get(m)); //NON-NLS

                outErr = "\n"
                        + ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                "64206", new Object[] { chainedStr.toString() }).getFullMessage()
                        + "\n"; // NON-NLS
            }
        }
        return outErr;
    }

    /**
     * Adds the field label, not the value, to the list when the value fails the not-null-or-empty
     * check.
     */
    private void validateNotNullEmptyItem(String valueID, String value, List nameList) {
        if (!DatasourceValidator.validateNotNullEmptyValue(value))
            nameList.add(valueID);
    }

    private String validateIntegerValues(DatabaseModel db) {
        // Only the port is checked, and only when no URL is used

        if (!db.isUseUrl()) {
            // In URL mode the port is not checked at all, because the URL carries the connection
            // details.
            if (!DatasourceValidator.validatePortValue((db.getDbmsPort()))) {
                String tmp = ResourceBundleManager
                        .getPublishedMessage(DomainConstants.NAME_SPACE, "64208",
                                new Object[] { NAME_PORT }).getFullMessage();
                return "\n" + tmp; // NON-NLS
            }
        }
        return null;
    }

    /**
     * Returns the first supported driver for the selected vendor, which need not match the
     * currently selected driver ID.
     */
    public String getDriver() {
        return _sd.getSupportedDriverList(_dbstate.getSelectedVendor())[0];
    }

    public String[] getDriverList() {
        return (_sd.getSupportedDriverList(_dbstate.getSelectedVendor()));
    }

    /**
     * Looks up any vendor's drivers without changing the selection.
     */
    public String[] getDriverList(String vendor) {
        return (_sd.getSupportedDriverList(vendor));
    }

    /**
     * Builds the connection from the selected database under shadowTableDSName, and the caller
     * must close it; any failure from buildConnection reaches the caller as an Exception.
     */
    public Connection getConnection() throws Exception {
        Connection conn = CommonDBHelper.buildConnection(this.shadowTableDSName, _dbstate.getSelectedDB());
        return conn;
    }
}
