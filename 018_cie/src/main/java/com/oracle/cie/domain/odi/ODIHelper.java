/*
 * Static lookups over the ODI part of a CAM configuration: finding an instance by name and reading
 * the default preferred data source, which is reported as null when blank.
 */
package com.oracle.cie.domain.odi;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.cam.OdiConfigType;
import com.oracle.cie.domain.xml.cam.OdiInstanceType;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

public class ODIHelper
{
	private static Log s_logger = null;
	
	static
	{
		s_logger = LogFactory.getLog(ODIHelper.class);
	}
	
	/**
	 * Returns the first instance with an exactly equal name. A null argument and no match both
	 * throw ODIConfigException, which callers use as a not-found signal.
	 */
	public static OdiInstanceType getOdiInstanceByName(String instanceName, OdiConfigType odiType) throws ODIConfigException
	{
		if(instanceName==null || odiType == null)
		{
			throw new ODIConfigException("Instance name or odiConfig object is a null object ");
		}
		
		OdiInstanceType[] instances = odiType.getOdiInstanceArray();
		for(OdiInstanceType inst : instances)
		{			
			if(instanceName.equals(inst.getName()))
			{			
				return inst;
			}			
		}
		
		throw new ODIConfigException("Can no find the ODI instance named " + instanceName);		
	}
	
	/**
	 * Returns null for a null configuration, a missing OdiConfig, or a null or blank value;
	 * otherwise it returns the stored value untrimmed, e.g. "  " gives null and " ds1 " gives "
	 * ds1 ".
	 */
	public static String getDefaultPreferredDatasource(SystemCompConfigType camConfig)
	{
		if (camConfig == null)
		{
			return null;
		}
		
		if(camConfig.getOdiConfig() == null)
		{
			return null;
		}
		
		if(camConfig.getOdiConfig().getOdiDefaultPreferredDataSource() == null ||
				camConfig.getOdiConfig().getOdiDefaultPreferredDataSource().trim().equals(""))
		{
			return null;
		}
		
		return camConfig.getOdiConfig().getOdiDefaultPreferredDataSource();		
	}
}
