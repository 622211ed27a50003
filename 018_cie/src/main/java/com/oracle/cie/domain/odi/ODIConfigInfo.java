/*
 * Exposes the ODI configuration container held by the ODIConfigurationService singleton as a proxy
 * object. The default preferred data source is read directly, and it is written only after the
 * service confirms that the name is registered in the CAM configuration.
 */
package com.oracle.cie.domain.odi;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import com.oracle.cie.domain.xml.cam.OdiConfigType;
import com.oracle.cie.domain.xml.cam.OdiInstanceType;

import java.util.ArrayList;
import java.util.List;

public class ODIConfigInfo extends GenericProxyBase
{
	private  OdiConfigType _odiConfig = null;
	protected static final Log s_logger = LogFactory.getLog(ODIConfigInfo.class);
	
	public ODIConfigInfo() 
	{
		_odiConfig = ODIConfigurationService.getInstance().getOdiConfigType();		
	}
	
	public String getOdiDefaultPreferredDataSource() 
	{
		return _odiConfig.getOdiDefaultPreferredDataSource();
	}

	public void setOdiDefaultPreferredDataSource(String odiDefaultDS) 
	{		
		boolean isValid = ODIConfigurationService.getInstance().isValidDatasource(odiDefaultDS);
		if(!isValid)
		{
			// A rejected name leaves the stored value unchanged.
			throw new RuntimeException("Specified datasource " + odiDefaultDS + " is invalid!");
		}
		
		_odiConfig.setOdiDefaultPreferredDataSource(odiDefaultDS);
	}
	
	public OdiInstanceType getOdiInstance()
	{
		// Returns a new detached instance on each call, not an entry from the container.
		return OdiInstanceType.Factory.newInstance();
	}

	public void setOdiInstance(OdiInstanceType odiInstanceType)
	{
	}

	protected List<String> getDisabledAttributeList()
	{
		// A new list holding only "Name" is built on each call.
		List<String> attrList = new ArrayList<String>();
		attrList.add("Name");
		
		return attrList;
	}

}
