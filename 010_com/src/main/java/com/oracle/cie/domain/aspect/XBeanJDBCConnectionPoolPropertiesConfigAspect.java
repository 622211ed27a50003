/*
 * Shows a JDBC pool's properties as one string built from the child's KnownProperties and
 * AdditionalProperties fields. On a new value, decompose resolves driver info from the parent. It
 * then updates this aspect's properties, and only when out-of-order delegate updates are enabled
 * does it also update the parent's "URL" delegate. A MalformedURLException from the lookup is
 * rethrown as ConfigAspectValidateException.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.comdev.ArrayTable;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.JDBCAspectHelper;
import com.oracle.cie.domain.xml.configmap.JDBCConnectionPoolPropertiesType;

import java.net.MalformedURLException;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class XBeanJDBCConnectionPoolPropertiesConfigAspect
    extends DelegateConfigAspect
{

    public XBeanJDBCConnectionPoolPropertiesConfigAspect(ConfigAspect child) {
        super(child);
    }

    public XBeanJDBCConnectionPoolPropertiesConfigAspect()
    {
        super( new XBeanConfigAspect(JDBCConnectionPoolPropertiesType.Factory.newInstance()));
    }

    /**
     * Combine the known and additional properties into one properties string,
     * or return "" if they can't be parsed.
     */
    public Object compose() {
    	ConfigAspect child = getChild();
    	String  known = child.getString("KnownProperties", false);
    	String  additional = child.getString("AdditionalProperties", false);
    	
        StringBuffer sb = new StringBuffer();
        // For example, known "user=a" and additional "x=1" give "user=a;x=1", while only
        // additional gives "x=1" with no leading ';'.
        if (known != null) sb.append(known);
        if (additional != null) {
        	if (known != null) sb.append(';');
        	sb.append(additional);
        }
        
        ArrayTable props = JDBCAspectHelper.parseProperties(sb.toString(), null);
        // A null parse result yields "", never null; otherwise the string is rebuilt by
        // toPropertiesString.
        if (props != null) return JDBCAspectHelper.toPropertiesString(props); 
        return ""; 
    }

    /**
     * A new value for this aspect is being decomposed.
     * Propogate the new value to all the JDBC aspects.
     */
    public void decompose(Object val, boolean isReset, boolean needValidate)
            throws ConfigAspectValidateException
    {
        // The table given to the driver lookup is the same one later passed to
        // updatePropertiesFromWellknownDriver.
        ArrayTable additionalProperties = JDBCAspectHelper.createCaseInsensitivePropertyTable();
        JDBCDriverInfo  info;
        try {
            if (isReset) {
            	info = JDBCAspectHelper.getJDBCDriverInfo(getParent(), additionalProperties);
            }
            else {
                // The URL argument is null and val goes in as the properties string.
                info = JDBCAspectHelper.getJDBCDriverInfo(getParent(), null, (String)val, additionalProperties);
            }
        } 
        catch (MalformedURLException ex) {
            // Wrapped so callers only deal with ConfigAspectValidateException.
            throw new ConfigAspectValidateException(getChild(), null,
                ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64013", new Object[0]), ex);
        }
        // The parent may have no URL delegate, so both update paths check for null before using
        // it.
        DelegateConfigAspect urlDelegate = getParent().getDelegate("URL");

        if (info != null) {
        	try {
        		JDBCAspectHelper.updatePropertiesFromWellknownDriver(this, info, additionalProperties);
        		// Only update URL when out-of-order delegate updates are enabled.
        		if (ConfigOptions.isOutOfOrderDelegateUpdate()) {
        			if (urlDelegate != null) 
            		    JDBCAspectHelper.updateURLFromWellknownDriver(urlDelegate, info, null);
        		}
        	}
        	catch (ConfigAspectValidateException ex) {}		 //non fatal
     	}
        else {
        	// Unlike the known-driver branch, this call is not inside a try, so a
        	// ConfigAspectValidateException from it reaches the caller.
        	JDBCAspectHelper.updatePropertiesFromUnknownDriver(this, (String)val);
        	//no way to calculate new URL from Properties
    		if (ConfigOptions.isOutOfOrderDelegateUpdate()) {
    			if (urlDelegate != null) 
    				JDBCAspectHelper.updateURLFromUnknownDriver(urlDelegate, null);
    		}
        }
    }

}
