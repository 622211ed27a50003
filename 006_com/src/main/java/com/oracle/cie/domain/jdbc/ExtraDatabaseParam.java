/*
 * Carries per-database extras: an optional PointBase URL suffix and a Properties set of driver
 * flags. initProps derives those flags from a JDBCDriverInfo after the datasource helper has
 * chosen the model's driver.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.Properties;

/**
 * Holds database specific extra properties.
 */
public class ExtraDatabaseParam implements JdbcConstants {
    private String _pointbaseUrlExtraParam = null;
	private Properties _driverProp = new Properties();

	public String getPointbaseExtraUrlParam() {
        return _pointbaseUrlExtraParam;
    }

    public void setPointbaseExtraUrlParam(String extraUrl) {
        this._pointbaseUrlExtraParam = extraUrl;
    }
    
    /**
     * The copy gets its own Properties holding the same entries, so later setProperty calls on
     * either object do not change the other.
     */
    public ExtraDatabaseParam copy() {
		ExtraDatabaseParam extraDatabaseParam = new ExtraDatabaseParam();
		extraDatabaseParam.setPointbaseExtraUrlParam(this.getPointbaseExtraUrlParam());
		extraDatabaseParam.getDriverProperties().putAll(this.getDriverProperties());
		return extraDatabaseParam;
	}
    
	public Properties getDriverProperties() {
		return _driverProp;
	}

	/**
	 * Overwrites the six keys DatabaseType, DriverVendor, DriverType, IsOracleInstanceType, IsXa
	 * and IsRac, and leaves other keys such as RacService untouched; every value looked up must be
	 * non-null, because Properties rejects null values.
	 */
	public void initProps(JDBCDriverInfo driverInfo) {
		_driverProp.setProperty("DatabaseType", driverInfo.getDbmsVendor());
		_driverProp.setProperty("DriverVendor", driverInfo.getDriverVendor());
		String driverType = driverInfo.getType();
		driverType = JdbcDriversInfoService.getInstance().normalizeDriverType(driverType);
		_driverProp.setProperty("DriverType", driverType);
		String driverHelper = driverInfo.getMetaJDBCDriverInfo().getURLHelperClassName();
		// a service URL helper indicates a non-instance jdbc url type.
		if(driverHelper.contains("$ServiceHelper"))
			_driverProp.setProperty("IsOracleInstanceType", "false");
		else
			_driverProp.setProperty("IsOracleInstanceType", "true");
		_driverProp.setProperty("IsXa", driverInfo.isForXA()+"");
		// A driver counts as RAC when PerformanceSettings is among its unknown required
		// attributes; the flag is stored as the string "true" or "false".
		boolean isRac = driverInfo.getUnknownRequiredDriverAttributes().containsKey("PerformanceSettings");
		_driverProp.setProperty("IsRac", ""+isRac);
	}

	public String toString() {
		return "PointBaseUrlExtraParam=" + _pointbaseUrlExtraParam + "\n" + 
		"DriverProp = " + getDriverProperties();
	}

}
