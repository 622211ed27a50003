package com.oracle.cie.domain.odi.external;

import com.oracle.cie.domain.CAMConfigException;
import com.oracle.cie.domain.CAMDomainConfigHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Wraps one JDBC datasource bean of the domain config. Setters change only the in-memory beans and
 * set dirty flags; nothing is written until commitChanges.
 */
public class DBConfiguration
{
	
	private ConfigAspect _domainConfigAspect = null;
	private ConfigAspect _dsAspect = null;
	private ConfigAspect _driverParamsAspect = null;
	private boolean _jdbcDirtyFlag = false;
	private boolean _serverDirtyFlag = false;
	private String _domainLoc = null;
	private SystemCompConfigType _camConfig;
	
	/**
	 * Constructor
	 */
	public DBConfiguration(ConfigAspect dsAspect, ConfigAspect domainConfigAspect,
			String domainLoc, SystemCompConfigType camConfig)
	{
		_domainConfigAspect = domainConfigAspect;
		_dsAspect = dsAspect;
		// The factory only builds instances whose datasource has driver params, so this bean is
		// non-null there.
		_driverParamsAspect =
			_dsAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
		_domainLoc = domainLoc;
		_camConfig = camConfig;
	}
	
	/**
	 * Gets the datasource name for this repository connection entry
	 * @return
	 */
	public String getDatasourceName()
	{
		return _dsAspect.getString(WLSAspectTypeMap.NAME);
	}
		
	/**
	 * Sets the datasource name for this repository connection entry
	 * @param dsName
	 */
	public void setDatasourceName(String dsName)
	{
		// A null name, or one equal to the current name, is a no-op and sets no flag.
		if ( dsName == null ) return;
		
		String oldName = _dsAspect.getString(WLSAspectTypeMap.NAME);
		if (dsName.equals(oldName))
			return;
		
		ConfigAspect jdbcResources[] = _domainConfigAspect.
			getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
		for ( ConfigAspect jdbcResAspect : jdbcResources )
		{
			String existingName = jdbcResAspect.getString(WLSAspectTypeMap.NAME);
			// Compares against the current, still old, name. The datasource, its system resource
			// and the array are written back, then CAM targeting moves from oldName to dsName.
			// That call's result, or an earlier pending targeting change, decides whether the CAM
			// config is saved. If no resource matches,
			// nothing changes.
			if ( existingName.equals(_dsAspect.getString(WLSAspectTypeMap.NAME)))
			{
				_dsAspect.setValue(WLSAspectTypeMap.NAME, dsName);
				jdbcResAspect.setBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE, _dsAspect);
				jdbcResAspect.setValue(WLSAspectTypeMap.NAME, dsName);
				_domainConfigAspect.setBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, jdbcResources);
				_serverDirtyFlag = CAMDomainConfigHelper.updateJDBCResourceTargeting(_domainLoc, _camConfig, 
						dsName, oldName) || _serverDirtyFlag;
				_jdbcDirtyFlag = true;
				
				break;
			}
		}
	}
	
	/**
	 * Gets the url for this repository connection entry
	 * @return
	 */
	public String getUrl()
	{
		return _driverParamsAspect.getString(WLSAspectTypeMap.URL);
	}
	
	/**
	 * Sets the url for this repository connection entry
	 * @param url
	 */
	public void setUrl(String url)
	{
		_jdbcDirtyFlag = true;
		
		_driverParamsAspect.setString(WLSAspectTypeMap.URL, url);
	}

	/**
	 * Gets the jdbc driver for this repository connection entry
	 * @return
	 */
	public String getDriver()
	{
		return _driverParamsAspect.getString(WLSAspectTypeMap.DRIVERNAME);
	}
	
	/**
	 * Sets the jdbc driver for this repository connection entry
	 * @param driver
	 */
	public void setDriver(String driver)
	{
		_jdbcDirtyFlag = true;
		
		_driverParamsAspect.setString(WLSAspectTypeMap.DRIVERNAME, driver);
	}
	
	/**
	 * Gets the database username for this repository connection entry
	 * @return
	 */
	public String getUsername()
	{
		// Returns null when there is no "user" driver property.
		Properties properties = getProperties();
		return properties.getProperty("user");
	}
	
	/**
	 * Sets the database username for this repository connection entry
	 * @param username
	 */
	public void setUsername(String username)
	{
		_jdbcDirtyFlag = true;
		
		// Only an existing "user" property is updated; none is created, although the dirty flag is
		// still set.
		setProperty("user", username);
	}
	
	/**
	 * Gets the database password for this repository connection entry
	 * @return
	 */
	public char[] getPassword()
	{
		String pw = _driverParamsAspect.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);
		
		// The prefix test ignores case. If convUP throws, the stored value is returned unchanged.
		if (pw!=null && pw.toUpperCase().startsWith("{AES}"))
		{
			try {
				pw = SecurityHelper.convUP(pw, _domainLoc
						+ "/security", 1);
			} catch (Exception x) {
			}
		}
		if (pw==null) { 
			return null;
		} else {
			return pw.toCharArray();
		}
	}
	
	/**
	 * Sets the database password for this repository connection entry
	 * @param password
	 */
	public void setPassword(char[] password)
	{
		_jdbcDirtyFlag = true;
		
		// Stores the characters as given in the encrypted-password field; null clears it.
		if ( password == null ) 
			_driverParamsAspect.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, null);
		else
			_driverParamsAspect.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, new String(password));
	}
	
	public Properties getProperties()
	{
		Properties properties = new Properties();
		ConfigAspect propAspect =
			_driverParamsAspect.getBeanValue(WLSAspectTypeMap.PROPERTIES);
		
		if ( propAspect != null )
		{
			ConfigAspect propArray[] = propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
			for (ConfigAspect prop : propArray )
			{
				String key = prop.getString(WLSAspectTypeMap.NAME);
				String val = prop.getString(WLSAspectTypeMap.VALUE);
				// Entries with a null name or value are left out of the result.
				if ( key != null && val != null )
				{
					properties.setProperty(key, val);

				}
			}
		}
		
		return properties;
	}

	public void setProperties(Properties inProps)
	{
		_jdbcDirtyFlag = true;
		
		// Each key goes through setProperty, so keys with no matching existing entry are ignored.
		Set keys = inProps.keySet();
		Iterator iter = keys.iterator();
		while ( iter.hasNext() )
		{
			String key = (String) iter.next();
			String val = inProps.getProperty(key);
			setProperty(key, val);
		}
	}
	
	
	/**
	 * Updates the value of an existing driver property; unknown keys are ignored.
	 */
	private void setProperty(String inKey, String inVal)
	{

		ConfigAspect propAspect =
			_driverParamsAspect.getBeanValue(WLSAspectTypeMap.PROPERTIES);
		
		if ( propAspect != null )
		{
			ConfigAspect propArray[] = propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
			for (ConfigAspect prop : propArray )
			{
				String key = prop.getString(WLSAspectTypeMap.NAME);
				String val = prop.getString(WLSAspectTypeMap.VALUE);
				// Every entry with this name is updated, but an entry whose stored value is null
				// is not.
				if ( key != null && val != null &&
					 inKey.equals(key) )
				{
					prop.setString(WLSAspectTypeMap.VALUE, inVal);
				}
			}
		}
	}

	public String getTarget()
	{
		return CAMDomainConfigHelper.getDatasourcetarget(_camConfig, 
				getDatasourceName());
	}
	
	public void setTarget(String instanceNameList)
	{
		CAMDomainConfigHelper.setDatasourcetarget(_camConfig, 
				getDatasourceName(), instanceNameList);
		
		// Always marks the CAM config for saving, even if the target is unchanged.
		_serverDirtyFlag = true;
	}
	
	/**
	 * 
	 * @throws CAMConfigException
	 */
    public void commitChanges()
	throws CAMConfigException
	{
		try
		{
			if ( _jdbcDirtyFlag == true)
			{
				// Domain config is written only after a JDBC-side change. CAM config is written
				// only after a targeting change and when it is non-null. An IOException is
				// wrapped.
				CAMDomainConfigHelper.outputDomainConfig(_domainLoc, _domainConfigAspect);
			}
			
			if ( _serverDirtyFlag == true && 
				 _camConfig != null )
			{
				CAMDomainConfigHelper.outputCamConfig(_domainLoc, _camConfig);
			}
		}
		catch(IOException x)
		{
			throw new CAMConfigException("Got exception in saving ODI server configurations:",
			                             x);
		}
	}
	
	/**
	 * To String method
	 */
	public String toString()
	{
		String toStr = "";
		toStr += "datasource=" + getDatasourceName() + "\n";
		toStr += "username=" + getUsername() + "\n";
		// The password is always masked here.
		toStr += "password=******\n";
		toStr += "url=" + getUrl() + "\n";
		toStr += "driver=" + getDriver() + "\n";
		toStr += "properties=" + getProperties() + "\n";
		toStr += "target=" + getTarget() + "\n";
		return toStr;
	}

}
