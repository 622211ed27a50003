/*
 * Stands in for a database model when the RDBMS security store is disabled, so code that expects a
 * DatabaseModel can still query one. It keeps no state: every setter ignores its argument. The
 * getters return a shared empty string, null, false, or a new empty Properties. The vendor it
 * reports is the disabled-vendor constant from RDBMSSecurityStoreXBeanAspectHelper, and its unique
 * ID is built from that same constant.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.Properties;
import java.util.logging.Logger;

public class DisabledDatabaseModelImpl implements DatabaseModel{
    protected static final Logger _logger = Logger.getLogger(DatabaseModel.class.getName());

    /**
     * Shared empty value returned by every string getter except getVendor, getUniqueDatabaseID and
     * toString.
     */
    private final static String DISABLKED_EMPTY_VALUE = "";
    /**
     * Always null.
     */
    public JDBCDriverInfo getJDBCDriverInfo() {
        return null;
    }

    /**
     * Do nothing.
     */
    public void setJDBCDriverInfo(JDBCDriverInfo jdbcDriverInfo) {
    }
    
    /**
     * Get the unique database id string, made of the disabled vendor and the driver display string.
     * 
     * @return
     */
    public String getUniqueDatabaseID() {
        // Built as the vendor followed by the display string, the same shape as the "Oracle" plus
        // display-name keys used with getDBInfoMap in DatasourceXBeanAspectHelper.
        return RDBMSSecurityStoreXBeanAspectHelper.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR + 
            this.getDriverDisplayString();
    }
    
    public String getDriverDisplayString() { 
        return DISABLKED_EMPTY_VALUE;
    }

    public String getUrl() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Do nothing.
     */
    public void setUrl(String url) {
    }
    
    public String getUrlWithProp() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Returns null rather than an empty Properties, so a caller that enumerates the known
     * properties must check for null first.
     */
    public Properties getKnownProperties() {
        return null;
    }
    
    public String getKnownPropertiesStr() {
        return DISABLKED_EMPTY_VALUE;
    }

    public String getDbClass() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Do nothing.
     */
    public void setDbClass(String dbClass) {
    }

    public String getDbmsName() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Do nothing.
     */
    public void setDbmsName(String dbmsName) {
    }

    public String getDbmsHost() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Do nothing.
     */
    public void setDbmsHost(String dbmsHost) {
    }
    
    public String getDbmsPort() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Do nothing.
     */
    public void setDbmsPort(String dbmsPort) {
    }

    public String getUsername() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Do nothing.
     */
    public void setUsername(String username) {
    }

    public String getPassword() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Do nothing.
     */
    public void setPassword(String password) {
    }

    public String getConfirmedPassword() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Do nothing.
     */
    public void setConfirmedPassword(String confirmedPassword) {
    }
    
    public String getAdditionalProperties() {
        return DISABLKED_EMPTY_VALUE;
    }

    /**
     * Do nothing.
     */
    public void setAdditionalProperties(String additiionalProperties) {
    }

    /**
     * Get the database vendor.
     * @return
     */
    public String getVendor() {
        return RDBMSSecurityStoreXBeanAspectHelper.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR;
    }

    public void setVendor(String vendor) {
    }


    @Override
    public String toString() {
        return "The RDBMS database is Disabled!";
    }


    /**
     * Returns a new disabled model.
     * @return
     */
    public DatabaseModel copy(){
        // The model holds no fields, so a fresh instance is equivalent to the one being copied.
        return new DisabledDatabaseModelImpl();
    }
    
    /**
     * A disabled store has no extra parameters, and the result is null, not an empty object.
     */
    public ExtraDatabaseParam getExtraDatabaseParam() {
        return null;
    }

    public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam) {
    }

    /** The disabled store has no URL, so none is used. */
    public boolean isUseUrl() {
        return false;
    }

    /**
     * Do nothing.
     */
    public void setUseUrl(boolean useUrl) {
    }

    /**
     * A new empty Properties is made on every call, so anything put into the returned object is
     * dropped and the next call again sees no properties.
     */
    public java.util.Properties getConnectionProperties() {
        return new java.util.Properties();
    }

    /**
     * Do nothing.
     */
    public void setConnectionProperties(java.util.Properties props) {
    }

    /**
     * Like getConnectionProperties, this returns a fresh empty set on each call and keeps no
     * changes.
     */
    public java.util.Properties getEncryptedConnectionProperties() {
        return new java.util.Properties();
    }

    /**
     * Do nothing.
     */
    public void setEncryptedConnectionProperties(java.util.Properties props) {
    }
}
