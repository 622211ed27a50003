/*
 * Describes one database connection choice: driver class and info, URL, DBMS name, host and port,
 * credentials with a confirmation copy, known and additional properties, vendor, and extra
 * parameters. DBSelector and DBHelper read and write it through the configurator's selected model,
 * and DBHelper merges its known properties and parsed additional properties for a connection test.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import java.util.Properties;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public interface DatabaseModel {
    /**
     * Resolved from the resource bundle once, when the interface is initialized.
     */
    public static final String NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR = ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE, "RDBMSSecurity.disabled.text");
    /**
     * Vendor name for a non-listed database.
     */
    public static final String OTHER_DATABASE_VENDOR = "Other";

    JDBCDriverInfo getJDBCDriverInfo();

    String getUniqueDatabaseID();

    /**
     * Driver display string used by UI
     */
    String getDriverDisplayString();

    String getUrl();

    void setUrl(String url);

    /**
     * Get URL with properties. The properties are encoded into URL in data driver specific way.
     */
    String getUrlWithProp();

    /**
     * Get driver class.
     */
    String getDbClass();

    void setDbClass(String dbClass);

    String getDbmsName();

    void setDbmsName(String dbmsName);

    String getDbmsHost();

    void setDbmsHost(String dbmsHost);

    String getDbmsPort();

    void setDbmsPort(String dbmsPort);

    String getUsername();

    void setUsername(String username);

    String getPassword();

    void setPassword(String password);

    String getConfirmedPassword();

    void setConfirmedPassword(String confirmedPassword);

    Properties getKnownProperties();

    String getKnownPropertiesStr();

    /**
     * Free-form "name=value; name=value" text that DBHelper.getPropertiesFromString parses.
     */
    public String getAdditionalProperties();

    public void setAdditionalProperties(String additionalProperties);

    /**
     * Return the vendor of the database
     */
    String getVendor();

    void setVendor(String vendor);

    /*
     * for debug
     */
    String toString();

    DatabaseModel copy();

    ExtraDatabaseParam getExtraDatabaseParam();

    void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam);

}
