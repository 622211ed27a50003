package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.AddressList;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 *  The interface for common RAC Database Model
 */
public interface RacDatabaseModel extends DatabaseModel
{

    //Key for the service name entry
    public static String JDBCDRIVERINFO_SERVICE_KEY = "ServiceName";

    /**
     * @return Returns the racService.
     */
    public abstract String getRacService();

    /**
     * @param racService
     *            The racService to set.
     */
    public abstract void setRacService(String racService);


    /**
     * @param jdbcDriverInfo The jdbcDriverInfo to set.
     */
    public abstract void setJDBCDriverInfo(JDBCDriverInfo jdbcDriverInfo);


    /**
        * @param addressList The AddressList to set.
        */
       public abstract void setAddressList(AddressList addressList);

       
       /**
        * @return AddressList
        */
       public abstract AddressList getAddressList() ;

       
       
    /**
     * @return a copy of this model
     */
    public abstract RacDatabaseModel copy();

	/**
	 * @return the _datasource
	 */
	public abstract String getDatasource();

	/**
	 * @param datasource the _datasource to set
	 */
	public abstract void setDatasource(String datasource);
}
