package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * Declares the RAC-specific accessors of a member database: its service name, its performance
 * settings, its driver info and the name of the datasource it belongs to.
 */
public interface IRacDatabaseModel {
	public String getRacService();
	public void setRacService(String racService);
	public String getRacPerformanceSettings();
	public void setRacPerformanceSettings(String racPerformanceSettings);
	public void setJDBCDriverInfo(
			JDBCDriverInfo selectedJDBCDriverInfo);
	public String getDatasource();
	public void setDatasource(String datasource);

}
