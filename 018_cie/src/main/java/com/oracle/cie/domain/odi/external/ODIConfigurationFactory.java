/*
 * Builds editable configuration views of a domain from files on disk. getServerConfiguration
 * checks that an ODI instance entry exists under the CAM configuration path, loads the CAM
 * configuration, validates the instance name and wraps it in a ServerConfiguration.
 * getDBConfiguration parses config/config.xml and the CAM configuration once. It returns a
 * DBConfiguration for each usable JDBC system resource, all sharing that one parsed domain aspect
 * and CAM object. Nothing is written here; callers save through commitChanges on the returned
 * objects.
 */
package com.oracle.cie.domain.odi.external;

import com.oracle.cie.domain.CAMConfigException;
import com.oracle.cie.domain.CAMDomainConfigHelper;
import com.oracle.cie.domain.DomainConfigException;
import com.oracle.cie.domain.SystemComponentHelper;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.odi.ODIConfigException;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Factory class for retrieving ODI server and datasource
 * configuration values.
 */
public class ODIConfigurationFactory
{
	/**
	 * Retrieve the ODI server configuration of the given instance in the domain specified
	 * @param domainLoc
	 * @param instanceName
	 * @return
	 * @throws CAMConfigException
	 */
	public static ServerConfiguration getServerConfiguration( String domainLoc, String instanceName )
	throws CAMConfigException
	{
       // These JVM-wide system properties are set on every call, before the argument check, and
       // stay in effect for the rest of the process.
       System.getProperties().setProperty("is_cam_standalone", "true");
       System.getProperties().setProperty("COMMON_COMPONENTS_HOME","COMMON_COMPONENTS_HOME");
       System.getProperties().setProperty("MW_HOME", "MW_HOME");
       System.getProperties().setProperty("WL_HOME", "WL_HOME");
		
		if (domainLoc == null || instanceName ==null)
			throw new ODIConfigException("Specified input parameters cannot be null!");
	
		// The instance must have its own entry on disk: domainLoc /d and instanceName odi1 look
		// for /d/<CAM_CONFIGURATION_PATH>/ODI/odi1, and without it the method throws before any
		// CAM file is read.
		File instanceFile = new File(domainLoc + "/" + SystemComponentHelper.CAM_CONFIGURATION_PATH + "/" +
		                             "ODI", instanceName);
		if ( instanceFile != null && instanceFile.exists() )
		{
		    SystemCompConfigType camConfig = null;
		    try {
		        camConfig = CAMDomainConfigHelper.getCamConfiguration(domainLoc);
		    }
		    catch (IOException x) {
				// Only the CAM file name goes into the message; the IOException is not attached as
				// the cause.
				throw new ODIConfigException("Error in loading CAM configuration file: " +
									         SystemComponentHelper.CAM_SYSTEM_COMPONENT_XMLFILE);
		    }
		    
		    // The path existing is not enough; the name must also pass isValidOIDInstance against
		    // the loaded CAM configuration.
		    boolean isValid =
		        CAMDomainConfigHelper.isValidOIDInstance(camConfig, instanceName);
		
		    if (!isValid)
		        throw new ODIConfigException("The specified CAM instance name : " + instanceName + " is invalid.");
		
		    ServerConfiguration serverConfigInfo =
		        new ServerConfiguration(camConfig, domainLoc, instanceName);
		        return serverConfigInfo;
		}
		else
		{
	        throw new ODIConfigException("Can not find the path of the specified ODI instance: " +
	                                     instanceName);
	 	}
	}
	
	/**
	 * Deprecated; always throws. Use getDBConfiguration(String domainDir).
	 * @throws CAMConfigException
	 */
	public static List<DBConfiguration> getDBConfiguration( String domainDir, String instanceName )
	throws CAMConfigException
	{
		throw new ODIConfigException("This API is depricated, call API: getDBConfiguration(String domainDir)");
	}
	
	/**
	 * Retrieve the datasource configurations from the domain specified
	 * @param domainDir
	 * @return
	 * @throws CAMConfigException
	 */
	public static List<DBConfiguration> getDBConfiguration( String domainDir )
	throws CAMConfigException
	{
		List<DBConfiguration> dbList = null;
		
		if ( domainDir == null ) {
			throw new ODIConfigException("Specified input parameters cannot be null!");
		}
		
		File domainFile = new File(domainDir);
		if ( domainFile != null && domainFile.exists() )
		{
			// get domain aspect
			ConfigAspect aspect = null;
			try
			{
				// getDomainConfigAspect wraps any parse failure in a RuntimeException, which this
				// catch rewraps as a CAMConfigException.
				aspect = getDomainConfigAspect(domainDir);
			}
			catch(Exception x)
			{
				throw new CAMConfigException("Loading domain config xml " +
						"or JDBC resource xml error.", x);
			}
			
		    SystemCompConfigType camConfig = null;
		    try {
		        camConfig = CAMDomainConfigHelper.getCamConfiguration(domainDir);
		    }
		    catch (IOException x) {
				throw new ODIConfigException("Error in loading CAM configuration file: " +
									         SystemComponentHelper.CAM_SYSTEM_COMPONENT_XMLFILE);
		    }
		            
			// The CAM configuration must load even when only datasources are wanted, since each
			// DBConfiguration carries it for datasource targeting.
			dbList = getDBList(aspect, domainDir, camConfig);

		}
		else
		{
			throw new ODIConfigException("Can not find the path of the specified ODI domain: " +
                                         domainDir);
		}

		return dbList;
	}
	
	private static ConfigAspect getDomainConfigAspect(String domainDir)
	throws DomainConfigException
	{
		// Parses <domainDir>/config/config.xml. Any failure is rethrown to the caller.
		File domainLoc = new File(domainDir);
		File configFile = new File(domainDir + "/config/config.xml");
		
		FileInputStream fis = null;
		ConfigAspect configAspect = null;
		try
		{
			fis = new FileInputStream(configFile);
			// The stream is closed in the finally block whether or not parsing succeeds, and a
			// failure to close is ignored.
			configAspect = WLSTemplateBuilder.parseConfig(fis, domainLoc, false);
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
		finally
		{
			if (fis != null)
			{
				try { fis.close(); } catch (IOException e) { }
			}
		}
		
		return configAspect;
	}
	
	private static List<DBConfiguration> getDBList(ConfigAspect aspect, String domainDir, 
			SystemCompConfigType camConfig)
	{
		
		List<DBConfiguration> dbList = new ArrayList<DBConfiguration>();
		
		// get jdbc resources
		ConfigAspect jdbcResources[] =
			aspect.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
		
		// No JDBC resources yields an empty list, never null.
		if ( jdbcResources == null || jdbcResources.length == 0 )
			return dbList;
		
		for (ConfigAspect jdbcResAspect : jdbcResources)
		{
			// A resource is skipped if it has no datasource, its datasource has no driver params,
			// or the datasource name is null. DBConfiguration reads the driver params in its
			// constructor and keys its lookups by name.
			ConfigAspect jdbcDataSourceAspect =
				jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
			// check for jdbcdatasource driverparams
			if ( jdbcDataSourceAspect != null &&
				 jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS)
				                     != null )
			{
				// extract datasource name
				String dsName = jdbcDataSourceAspect.getString(WLSAspectTypeMap.NAME);
				if ( dsName != null )
				{
					
					// create db configuration
					DBConfiguration dbc =
						new DBConfiguration(jdbcDataSourceAspect, aspect, domainDir, camConfig);
					// Every entry shares the same aspect and camConfig, so committing one dirty
					// entry writes the whole shared domain config, including unsaved edits made
					// through the others.
					dbList.add(dbc);
				
				}
			}
		}
		return dbList;
	}
}
