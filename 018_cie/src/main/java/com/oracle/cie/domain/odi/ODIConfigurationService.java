/*
 * Keeps the ODI part of a domain template's CAM configuration in step with the domain. A lazily
 * created singleton reads the template from the domain object store, makes sure the CAM
 * configuration and its OdiConfig container exist, and registers every domain JDBC data source the
 * CAM configuration lacks. Looking up an ODI server by name adds an OdiInstance entry when none
 * exists, so listing instances or building the state map also fills in missing entries. Data
 * source checks compare names in the CAM configuration's JdbcSystemResource.
 */
package com.oracle.cie.domain.odi;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import com.oracle.cie.domain.xml.cam.DataSourceType;
import com.oracle.cie.domain.xml.cam.JdbcSystemResourceType;
import com.oracle.cie.domain.xml.cam.OdiConfigType;
import com.oracle.cie.domain.xml.cam.OdiInstanceType;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ODIConfigurationService 
{
	private SystemCompConfigType _camConfiguration = null;
	private OdiConfigType _odiConfig = null;
	protected static final Log s_logger = LogFactory.getLog(ODIConfigurationService.class);
	private static ODIConfigurationService _instance = null;
	private DomainTemplate _template = null;
	
	/**
	 * Created on the first call and reused afterwards. The template must already be stored under
	 * "TEMPLATE" in the domain object store, because the constructor reads it from there.
	 */
	public static ODIConfigurationService getInstance()
	{
		if(_instance == null )
		{
			_instance = new ODIConfigurationService();
		}
		
		return _instance;
	}
	
	
	public static void createInstance()
	{
		getInstance();
	}
	
	private ODIConfigurationService()
	{		
		IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
		_template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
		init(_template);
	}

	private void init(DomainTemplate template)
	{
		this._camConfiguration = template.getCamConfigurationType();
		// A new configuration gets an OdiConfig container and is attached to the template; the
		// read just below then returns that same container.
		if(_camConfiguration == null) 
		{
			// no CAM configuration yet: create one with an OdiConfig container
			_camConfiguration  = SystemCompConfigType.Factory.newInstance();
			_odiConfig = _camConfiguration.addNewOdiConfig();
			template.setCamConfigurationType(_camConfiguration);
		}		
		
		_odiConfig = this._camConfiguration.getOdiConfig();
		// Also covers an existing CAM configuration with no OdiConfig, so _odiConfig is non-null
		// after init.
		if(_odiConfig == null)
		{
			_odiConfig = this._camConfiguration.addNewOdiConfig();
		}
		// Runs last because it reads _camConfiguration.
		initDatasource();
	}
		
	public ODIServerInfo getODIServerInfoByName(String name)
	{		
		ODIServerInfo odiServerInfo = null;
		
		// Null is returned only for a null name. Any other name yields an info object, and its
		// OdiInstance entry is created if it is missing.
		if(name == null)
		{
			return null;
		}
		
		odiServerInfo = createInstance(name);		
		return odiServerInfo;		
	}
	
	public ODIServerInfoTypeProxy getODITypeProxy()
	{		
		HashMap<String, ODIServerInfo> odiServerMap = getODIServerInfoStateMap();
		return new ODIServerInfoTypeProxy(odiServerMap);
	}
	

	public HashMap<String, ODIServerInfo> getODIServerInfoStateMap()
	{
		HashMap<String, ODIServerInfo> odiServerMap = new HashMap<String, ODIServerInfo>();
				
		List<String> odiInstanceList = getODIInstanceList();
		for(String instanceName : odiInstanceList)
		{				
			// getODIInstanceList has already registered each name, so this second lookup finds the
			// existing entry and adds nothing. If a name appears twice, the later put replaces the
			// earlier one.
			ODIServerInfo serverInfo = getODIServerInfoByName(instanceName);
			odiServerMap.put(instanceName, serverInfo);
		}
		
		return odiServerMap;		
	}
	
	private ODIServerInfo createInstance(String name)
	{
		ODIServerInfo odiServerInfo = null;
		
		boolean isFound = false;
		try
		{
			// Used only as an existence test: the returned instance is discarded, and
			// ODIConfigException means not found.
			ODIHelper.getOdiInstanceByName(name, _odiConfig);
			isFound = true;
		}
		catch(ODIConfigException x)
		{
			s_logger.debug("can not find an ODI instance named " + name + " in OdiConfig container!");
		}		
		
		if(isFound)
		{
			odiServerInfo = new ODIServerInfo(name, _camConfiguration);
			return odiServerInfo;
		}
		
		//If not found, create it with default listen address and port
		if(!isFound)
		{
			// The entry is appended to the container inside the template's CAM configuration, so
			// later lookups of this name find it instead of adding another.
			OdiInstanceType odiInstance =  _odiConfig.addNewOdiInstance();
			odiInstance.setName(name);			
			odiInstance.setListenAddress("localhost");
			odiInstance.setListenPort(20910);
			
			odiServerInfo = new ODIServerInfo(name, _camConfiguration);
		}

		return odiServerInfo;		
	}	
	
	public ArrayList<String> getODIInstanceList()
	{
		ArrayList<String> instanceList = new ArrayList<String>();		
		// Only system components of type "ODI" are considered.
		ConfigAspect[] aspectArray = DomainHelper.getSystemComponentsByType(_template, "ODI");
		for(ConfigAspect aspect: aspectArray)
		{
			String instanceName = aspect.getString(WLSAspectTypeMap.NAME);
			// Registration runs after the blank-name check, so only names that are listed get
			// an OdiInstance entry.
			if(instanceName == null || instanceName.trim().equals(""))
			{
				s_logger.debug("Skipping SystemComponent Aspect that has null or empty name");
				continue;
			}
			
			getODIServerInfoByName(instanceName);
			instanceList.add(instanceName);							
		}
		
		return instanceList;			
	}

	public List<String> getJdbcDatasourceList()
	{
		List<String> dsList = new ArrayList<String>();
		// collect the names of the domain's JDBC data sources
		ConfigAspect aspect = _template.getDomainConfig();
		// A name is collected only when a resource has a data source bean with driver params and a
		// non-null name. For example, three resources where one lacks driver params give two
		// names.
		ConfigAspect[] jdbcResources = aspect.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
		
		if(jdbcResources == null || jdbcResources.length <= 0)
		{
			return dsList;
		}
		
		for(ConfigAspect jdbcResAspect : jdbcResources)
		{
			ConfigAspect jdbcDataSourceAspect = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
			if(jdbcDataSourceAspect == null)
			{
				continue;
			}
		
			// check if valid driver params exist for the specified data source 
			ConfigAspect jdbcDriverParamsAspect = jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
			if(jdbcDriverParamsAspect == null)
			{
				continue;
			}
			
			String dsName = jdbcDataSourceAspect.getString(WLSAspectTypeMap.NAME);
			if (dsName != null)
			{
				dsList.add(dsName);
			}
		}
		
		return dsList;
	}
	
	
	public GenericProxyBase getDatasourceProxy(String dsName)
	{
		// Returns a proxy for the first entry whose name matches. dsName must be non-null once any
		// entry exists, because equals is called on it.
		if ((_camConfiguration == null) || (_camConfiguration.getJdbcSystemResource() == null))
			return null;

		JdbcSystemResourceType jdbcRes = _camConfiguration.getJdbcSystemResource();

		DataSourceType[] dsArray = jdbcRes.getDataSourceArray();

		for ( DataSourceType ds : dsArray )
		{
			if(dsName.equals(ds.getName()))
			{
				return new ODIDatasourceInfo(_camConfiguration, dsName);
			}
		}
		
		// on not found scenario
		return null;		
	}

	public OdiConfigType getOdiConfigType()
	{
		return this._odiConfig;
	}
	
	
	private void initDatasource()
	{
		// Nothing to do when the domain has no JDBC data sources.
		if(getJdbcDatasourceList() == null || getJdbcDatasourceList().size() == 0) return;
		
		JdbcSystemResourceType jdbcSystemResources =  _camConfiguration.getJdbcSystemResource();
		// The container is created on demand so the loop below has somewhere to add entries.
		if (jdbcSystemResources == null )
			jdbcSystemResources = _camConfiguration.addNewJdbcSystemResource();
		
		
		for(String ds : getJdbcDatasourceList())
		{
			// isValidDatasource here means already registered in the CAM configuration. For
			// example, domain sources A and B with only A registered adds one entry B with an
			// empty target; running it again adds nothing.
			if(!isValidDatasource(ds))
			{
				DataSourceType dsType = jdbcSystemResources.addNewDataSource();
				
				dsType.setName(ds);
				dsType.setTarget("");
			}
		}
	}
	
	public boolean isValidDatasource(String dsname)
	{
		// Returns true only when the domain has at least one JDBC data source and dsname equals
		// the name of a DataSourceType in the CAM configuration. The name itself is not looked up
		// in the domain list.
		if(dsname == null) return false;
		if(getJdbcDatasourceList() == null || getJdbcDatasourceList().size() == 0) return false;
		
		JdbcSystemResourceType jdbcSystemResources =  _camConfiguration.getJdbcSystemResource();
		if(jdbcSystemResources == null || jdbcSystemResources.getDataSourceArray() == null || 
				jdbcSystemResources.getDataSourceArray().length == 0)
		{
			return false;
		}

		DataSourceType[] dsList = jdbcSystemResources.getDataSourceArray();
		for(DataSourceType dsType : dsList)
		{
			if(dsname.equals(dsType.getName()))
			{
				return true;
			}
		}
				
		return false;		
	}

}
