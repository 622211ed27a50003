/*
 * Wraps one named data source entry of a CAM configuration's JdbcSystemResource as a proxy. The
 * constructor finds the entry by name; the getters read it and return null when no entry was
 * found. The name cannot be changed, and setting the target goes through CAMDomainConfigHelper
 * using that name.
 */
package com.oracle.cie.domain.odi;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.CAMDomainConfigHelper;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import com.oracle.cie.domain.xml.cam.DataSourceType;
import com.oracle.cie.domain.xml.cam.JdbcSystemResourceType;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

public class ODIDatasourceInfo extends GenericProxyBase
{
	private SystemCompConfigType _camConfig = null;
	private DataSourceType _dsType = null;
	protected static final Log s_logger = LogFactory.getLog(ODIDatasourceInfo.class);
	
	public ODIDatasourceInfo(SystemCompConfigType camConfig, String dsName)
	{
		this._camConfig = camConfig;
		
		JdbcSystemResourceType jdbcRes = _camConfig.getJdbcSystemResource();
		if ( (dsName== null) || (jdbcRes == null) || (jdbcRes.getDataSourceArray() == null) ||
				(jdbcRes.getDataSourceArray().length == 0) )
			return;
				
		DataSourceType[] dsArray = jdbcRes.getDataSourceArray();
		// The loop does not stop at a match, so with duplicate names the last matching entry is
		// kept.
		for ( DataSourceType ds : dsArray )
		{
			String dsName_i = ds.getName();
			if(dsName.equals(dsName_i))
			{
				_dsType = ds;
			}
		}
	}
	
	public String getName()
	{
		if (_dsType != null)
		{
			return _dsType.getName();
		}
		
		return null;
	}
	
	public void setName(String name)
	{
		// Throws on every call, whatever the argument.
		throw new RuntimeException("Data source name cannot be changed from here!");
	}
	
	public String getTarget()
	{
		if(_dsType != null)
		{
			return _dsType.getTarget();
		}
		
		return null;
	}
	
	public void setTarget(String target)
	{
		// When no entry matched, getName() is null, and that null is what gets passed on.
		CAMDomainConfigHelper.setDatasourcetarget(_camConfig, getName(), target);
	}
}
