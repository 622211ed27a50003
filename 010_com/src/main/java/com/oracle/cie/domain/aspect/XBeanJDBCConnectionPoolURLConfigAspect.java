package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.comdev.ArrayTable;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainChecker;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.JDBCAspectHelper;
import com.oracle.cie.domain.xml.configmap.JDBCConnectionPoolURLType;

import java.net.MalformedURLException;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class XBeanJDBCConnectionPoolURLConfigAspect
    extends DelegateConfigAspect
{

    public XBeanJDBCConnectionPoolURLConfigAspect(ConfigAspect child) {
        super(child);
    }

    public XBeanJDBCConnectionPoolURLConfigAspect()
    {
        super( new XBeanConfigAspect(JDBCConnectionPoolURLType.Factory.newInstance()));
    }

    /**
     * Get the value of the aspect.
     * For the ConnectionPoolURL aspect, this is the "JDBCUrl".
     */
    public Object compose() {
    	return getChild().getValue("JDBCUrl",false);
    }
    /**
     * Set the value of the aspect.
     * For the ConnectionPoolURL aspect, this is the "JDBCUrl".
     */
	public void decompose(Object val, boolean isReset, boolean needValidate) throws ConfigAspectValidateException {
		ConfigAspect parent = getParent();		
		// val must be a non-null String, since startsWith is called on it directly.
		String url = (String)val;

        // Check for a non-generic (RAC) JDBC URL.
        // These URLs are only recorded for the domain checker; nothing else is updated.
        if (url.startsWith("jdbc:oracle:thin:@(") || url.startsWith("jdbc:oracle:oci:@(")) {
            // URLs with "@(" after the thin or oci prefix are only registered with the domain
            // checker under the parent's name. The early return leaves the stored URL and
            // Properties unchanged.
            DomainChecker.addUrlForRAC(parent.getString(WLSAspectTypeMap.NAME, false), url);
        	return;
        }

    	// A DataSource can be created with a JDBC Driver even if it doesn't provide a "DataSourceDriverName",
    	// so the driver name is set on the parent.
        if (ConfigOptions.isOutOfOrderDelegateUpdate() && url.startsWith("jdbc:oracle:")) {
    		// Runs before the driver lookup below, which is given the same parent. A DataSource
    		// without a driver name thereby gets one.
    		JDBCDriverInfo info = JDBCAspectHelper.getGenericJDBCDriverInfo(parent, null, url);
    		if (info != null) 
    			parent.setValue("Driver", info.toString(), needValidate, true);
        }
        ArrayTable additionalProperties = JDBCAspectHelper.createCaseInsensitivePropertyTable();
        JDBCDriverInfo info;
        try {
        	if (isReset) {
        		info = JDBCAspectHelper.getJDBCDriverInfo(parent, additionalProperties);
      		}
        	else {
            	info = JDBCAspectHelper.getJDBCDriverInfo(parent, url, null, additionalProperties);
        	}
        } 
        catch (MalformedURLException ex) {
            throw new ConfigAspectValidateException(getChild(), null,
                ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64013", new Object[0]), ex);
        }
        DelegateConfigAspect propertiesDelegate = getParent().getDelegate("Properties");
        if (info != null) {
        	try {
        		// Well-known driver: a ConfigAspectValidateException anywhere in this block is swallowed, and
        		// decompose returns normally.
        		JDBCAspectHelper.updateURLFromWellknownDriver(this, info, url);
        		// Only update Properties when out-of-order delegate updates are enabled.
        		if (ConfigOptions.isOutOfOrderDelegateUpdate()) {
        			if (propertiesDelegate != null) 
            		    JDBCAspectHelper.updatePropertiesFromWellknownDriver(propertiesDelegate, info, additionalProperties);
        		}
        	}
        	catch (ConfigAspectValidateException ex) {}		 //non fatal
     	}
        else {
        	// Unknown driver: the URL is stored as given. The Properties delegate is updated with
        	// null only under out-of-order updates.
        	JDBCAspectHelper.updateURLFromUnknownDriver(this, url);
        	//no way to calculate new Properties from URL
    		if (ConfigOptions.isOutOfOrderDelegateUpdate()) {
    			if (propertiesDelegate != null) 
    				JDBCAspectHelper.updatePropertiesFromUnknownDriver(propertiesDelegate, null);
    		}
       }
    }

}
