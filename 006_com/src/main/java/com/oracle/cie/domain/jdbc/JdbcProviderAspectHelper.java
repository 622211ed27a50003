package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.was.jython.WasConfig;

/**
 * Static helpers that read and rewrite JDBC provider and datasource aspects; nothing here keeps
 * state between calls.
 */
public class JdbcProviderAspectHelper {
  protected final static Log _logger = LogFactory.getLog(JdbcProviderAspectHelper.class);

	/**
	 * Get the String property from the datasource aspect, its configurable param
	 * or its property set.
	 */
	public static String getValueFromDatasourceAspect(String id, ConfigAspect datasourceAspect)
	{
		if ((id == null) || datasourceAspect == null)
		{
			return null;
		}
		// Lookup order is the datasource attribute, then its configurable param, then its property
		// set; the first non-null value wins, and a null id or aspect returns null at once.
		String value = null;
		if (datasourceAspect.contains(id))
		{
			value = datasourceAspect.getString(id);
			if (value != null)
			{
				return value;
			}
		}
		if (datasourceAspect.contains(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM))
		{
			ConfigAspect datasourceConfigurableParam = datasourceAspect.getBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
			if (datasourceConfigurableParam != null)
			{
				if (datasourceConfigurableParam.contains(id))
				{
					value = datasourceConfigurableParam.getString(id);
				}
			}
			if (value != null)
			{
				return value;
			}
		}
		// TestTable is renamed only for the property-set lookup; the first two lookups still use
		// the id as given.
		ConfigAspect propSet = datasourceAspect.getBeanValue(WasAspectTypeMap.PROPERTY_SET);
		String propID = id;
		// The pretest string is what TestTable is linked to.
		if (WasAspectTypeMap.TEST_TABLE.equals(id))
		{
			propID = WasAspectTypeMap.PRE_TEST_SQL_STRING;
		}
		if (propSet != null)
		{
			// look for internal key value pair
			ConfigAspect[] keyValueArray = propSet.getBeanValueArray(WasAspectTypeMap.KEY_VALUE);
			for(ConfigAspect keyValueAspect : keyValueArray)
			{
				String keyV = keyValueAspect.getString(WasAspectTypeMap.NAME);
				if (keyV == null)
				{
					continue;
				}
				if (propID.equals(keyV))
				{
					String valV = keyValueAspect.getString(WasAspectTypeMap.VALUE);
					// A matching entry with a null value does not end the search, so a later entry
					// with the same name can still supply the value.
					if (valV == null)
					{
						continue;
					}
					return valV;
				}
			}
		}
		return null;
	}

	/*
	 * Get all data source configaspect array from the jdbcConfigAspect (resources.xml config aspect)
	 */
	public static ConfigAspect[] getAllDatasource(ConfigAspect jdbcConfigAspect)
	{
		return jdbcConfigAspect.getBeanValueArray(WasAspectTypeMap.DATASOURCE);
	}

	public static ConfigAspect createProvider(ConfigAspect datasourceAspect)
	{
		String schema = "jdbc";
		// Example: datasource "MyDS" with an XA driver gives name "JDBCProvider for MyDS(XA)" and
		// ID "(genId:)JDBCProvider for MyDS(XA)".
		String name = "JDBCProvider for " + datasourceAspect.getString(WasAspectTypeMap.NAME);

		ConfigAspect configurableParam = datasourceAspect.getBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
		// Without a configurable param no provider is built and the caller gets null.
		if (configurableParam == null)
		{
			return null;
		}

		String datasourceName = datasourceAspect.getString(WasAspectTypeMap.NAME);
		JdbcDriversInfoService infoService = JdbcDriversInfoService.getInstance();
		String jdbcDriverInfoEntryID = infoService.getDatasourceDriverInfoEntryID(datasourceName);
		JDBCDriverInfo driverInfo = infoService.getJDBCDriverInfoByEntryID(jdbcDriverInfoEntryID);
		Boolean isXa = driverInfo.isForXA();
		if (isXa)
		{
			name = name + "(XA)";
		}

		ConfigAspect provider = ConfigAspectManager.getAspectBuilder().createAspect(ConfigAspectManager.getTypeBuilder().create(schema, WasAspectTypeMap.JDBC_PROVIDER));
		provider.setString(WasAspectTypeMap.NAME, name);
		provider.setString(WasAspectTypeMap.ID, "(genId:)" + name);

		ConfigAspect target = datasourceAspect.getBeanValue(WasAspectTypeMap.TARGET);
		// The provider is given the clone rather than the datasource's own target aspect.
		ConfigAspect targetClone = AspectHelper.cloneConfigAspect(target);
		provider.setBeanValue(WasAspectTypeMap.TARGET, targetClone);

		// Now set the parameters in the provider for creating the datasource.
		provider.setValue(WasAspectTypeMap.PROVIDER_TYPE, infoService.getProviderTemplateNameFromJdbcDriverInfoEntryID(jdbcDriverInfoEntryID));
		// Get path vals from the driver info
		String path = driverInfo.getDefaultFor("classPath");
		// Class path and native path are set only when the driver info has a default for them.
		if (path != null)
		{
			provider.setValue(WasAspectTypeMap.CLASS_PATH, path);
		}
		path = driverInfo.getDefaultFor("nativePath");
		if (path != null)
		{
			provider.setValue(WasAspectTypeMap.NATIVE_PATH, path);
		}
		provider.setValue(WasAspectTypeMap.XA, isXa);

		return provider;
	}

	// Clear the provider references of all datasources and remove all JDBC providers
	public static void removeProviderRefFromDatasourceAspect(ConfigAspect jdbcAspect)
	{
		if (jdbcAspect == null)
		{
			return;
		}
		// References are cleared before the providers are removed; blank references are left as
		// they are.
		ConfigAspect[] datasourceAspectArray = jdbcAspect.getBeanValueArray(WasAspectTypeMap.DATASOURCE);
		if (datasourceAspectArray != null && datasourceAspectArray.length > 0)
		{
			for(ConfigAspect datasourceAspect : datasourceAspectArray)
			{
				String prov = datasourceAspect.getString(WasAspectTypeMap.PROVIDER);
				if (prov != null && !(prov.trim().equals("")))
				{
					datasourceAspect.setValue(WasAspectTypeMap.PROVIDER, null);
				}
			}
		}
		ConfigAspect[] providerAspectArray = jdbcAspect.getBeanValueArray(WasAspectTypeMap.JDBC_PROVIDER);
		if (providerAspectArray != null && providerAspectArray.length > 0)
		{
			for(ConfigAspect providerAspect : providerAspectArray)
			{
				jdbcAspect.removeBeanValue(WasAspectTypeMap.JDBC_PROVIDER, providerAspect);
			}
		}
	}
	
	/**
	 * Remove the JdbcProvider referred by the datasource, unless another datasource still refers to it.
	 */
	public static void removeProviderForDatasource(WasTemplate template, ConfigAspect datasource)
	{
		if (null == template || null == datasource)
		{
			return;
		}
		
		// A datasource with no provider reference leaves the configuration untouched.
		String provider = datasource.getString(WasAspectTypeMap.PROVIDER);
		if (StringUtil.isNullOrEmpty(provider))
		{
			return;
		}
		
		// get resources.xml
		ConfigAspect jdbcConfig = template.getJdbcConfig();
		if (null != jdbcConfig)
		{
			// get the JdbcProvider class
			Class providerClass = ConfigAspectManager.getTypeBuilder()
					.getClassFromTypeName("jdbc", WasAspectTypeMap.JDBC_PROVIDER);
			
			// find the JdbcProvider aspect from the value of the provider attribute
			ConfigAspect providerAspect = template.findComponentById(
					providerClass, WasConfig.parseId(provider), jdbcConfig);
			// The parsed id is tried first; the raw provider string is the fallback lookup.
			if (null == providerAspect)
			{
				providerAspect = template.findComponent(providerClass, provider, jdbcConfig);
			}
			
			if (null != providerAspect)
			{
				// get the ID of this JdbcProvider
				String providerId = WasConfig.parseId(providerAspect.getString(WasAspectTypeMap.ID));
				if (!StringUtil.isNullOrEmpty(providerId))
				{
					// get all the datasources
					ConfigAspect[] datasources = jdbcConfig.getBeanValueArray(WasAspectTypeMap.DATASOURCE);
					if (null != datasources && datasources.length > 0)
					{
						int count = 0;
						// for each datasource
						for(ConfigAspect ds : datasources)
						{
							// get the ID of the JdbcProvider this datasource refers
							String dsJdbcProviderId = WasConfig.parseId(ds.getString(WasAspectTypeMap.PROVIDER));
							if (providerId.equals(dsJdbcProviderId))
							{
								count++;
							}
						}
						
						// The count includes this datasource while it is still listed, so a count
						// of 1 means it is the only one referring to the provider. An empty
						// datasource list removes nothing.
						if (count < 2)
						{
							// this JdbcProvider aspect is referred by one or less datasource,
							// we can remove this aspect
							jdbcConfig.removeBeanValue(WasAspectTypeMap.JDBC_PROVIDER, providerAspect);
						}
					}
				}
			}
		}
	}
}
