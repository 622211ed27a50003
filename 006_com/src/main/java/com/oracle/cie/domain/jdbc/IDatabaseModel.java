/*
 * Declares the accessors of a database model: the chosen driver info, URL, host, port, name,
 * credentials, vendor, known and additional properties, and an ExtraDatabaseParam. The datasource
 * helper fills these from a datasource's URL and properties.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.Properties;

/**
 * This interface is used to expose the model of a database to an outside user
 * of this DatabaseModelImpl class.
 */
public interface IDatabaseModel  {
	public JDBCDriverInfo getJDBCDriverInfo();
    public void setJDBCDriverInfo(JDBCDriverInfo _selectedJDBCDriverInfo);
    public String getUniqueDatabaseID();
    public String getDriverDisplayString();
    public String getUrl();
    public void setUrl(String _url);
    public String getUrlWithProp();
    public String getDbClass();
    public void setDbClass(String dbClass);
    public String getDbmsName();
	public void setDbmsName(String dbmsName);
    public String getDbmsHost();
	public void setDbmsHost(String dbmsHost);
    public String getDbmsPort();
	public void setDbmsPort(String dbmsPort);
    public String getUsername();    
    public void setUsername(String username);
    public String getPassword();
    public void setPassword(String password);
    /**
     * getDatasourceInfo sets the confirmed password to the same value as the password.
     */
    public String getConfirmedPassword();
	public void setConfirmedPassword(String confirmedPassword);
    public Properties getKnownProperties();
    public String getKnownPropertiesStr();
    /**
     * decomposeURL stores additional properties as a single string of key=value pairs joined by
     * ';', which is empty when there are none.
     */
    public String getAdditionalProperties();
    public void setAdditionalProperties(String additionalProperties);
    public String getVendor();
	public void setVendor(String vendor);
    public String toString();
    public IDatabaseModel copy();
    public ExtraDatabaseParam getExtraDatabaseParam();
    public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam);
}
