/*
 * Handles a data source's JDBC properties. The child's KnownProperties and AdditionalProperties
 * fields may hold JDBCPropertiesType beans, which compose flattens into "name=value" strings
 * before joining them and normalising the result. decompose parses the new value, resolves driver
 * info from the parent and updates this aspect's properties. When out-of-order delegate updates
 * are enabled, it also updates the parent's "URL" delegate. storeDelegatedValueToParent merges
 * both fields into one JDBCPropertiesType bean and sets it on the parent.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertiesType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertyType;
import com.oracle.cie.domain.xml.configxbmap.JdbcDataSourcePropertiesType;

import java.net.MalformedURLException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class XBeanJdbcDataSourcePropertiesConfigAspect
    extends DelegateConfigAspect
{

    public XBeanJdbcDataSourcePropertiesConfigAspect(ConfigAspect child) {
        super(child);
    }

    public XBeanJdbcDataSourcePropertiesConfigAspect()
    {
        super( new XBeanConfigAspect(JdbcDataSourcePropertiesType.Factory.newInstance()));
    }

    /**
     * Combine the known and additional properties into one properties string,
     * or return "" if they can't be parsed.
     */
    public Object compose() {
    	ConfigAspect child = getChild();
    	Object  known = child.getValue("KnownProperties", false);
    	// A property bean is flattened: entries a=1 and b=2 build ",a=1,b=2", then the leading
    	// comma is cut to give "a=1,b=2". A value of any other type is left as it is and later
    	// appended through its string form.
    	if (known instanceof JDBCPropertiesType) {
    		JDBCPropertyType[] props = ((JDBCPropertiesType)known).getPropertyArray();
    		String joined = "";
  			for (JDBCPropertyType prop : props) 
   				joined += "," + prop.getName() + "=" + prop.getValue();
   			// The cut happens only when at least one property was added, so an empty array leaves
   			// "".
   			if (joined.length() > 0)	joined = joined.substring(1);
    		known = joined;
    	}
    	
    	Object  additional = child.getValue("AdditionalProperties", false);
    	if (additional instanceof JDBCPropertiesType) {
    		JDBCPropertyType[] props = ((JDBCPropertiesType)additional).getPropertyArray();
    		String joined = "";
  			for (JDBCPropertyType prop : props) 
   				joined += "," + prop.getName() + "=" + prop.getValue();
   			if (joined.length() > 0)	joined = joined.substring(1);
    		additional = joined;
    	}
    	
        StringBuffer sb = new StringBuffer();
        // An empty property array has already become "", which is not null, so the ';' is still
        // added: empty known and additional "x=1" give ";x=1".
        if (known != null) sb.append(known);
        if (additional != null) {
        	if (known != null) sb.append(';');
        	sb.append(additional);
        }
        
        Map<String, String> props = JdbcXBeanAspectHelper.parseProperties(sb.toString(), null);
        // A null parse result yields "" rather than null.
        if (props != null) return JdbcXBeanAspectHelper.toPropertiesString(props); 
        return ""; 
    }

    /**
     * A new value for this aspect is being decomposed.
     * Propogate the new value to all the JDBC aspects.
     */
    public void decompose(Object val, boolean isReset, boolean needValidate)
            throws ConfigAspectValidateException
    {
        Map<String, String> additionalProperties = JdbcXBeanAspectHelper.createCaseInsensitivePropertyTable();
        JDBCDriverInfo  info;
        try {
            if (isReset) {
            	info = JdbcXBeanAspectHelper.getJDBCDriverInfo(getParent(), additionalProperties);
            }
            else {
                // val is parsed into a map first, and the URL argument is null.
                info = JdbcXBeanAspectHelper.getJDBCDriverInfo(getParent(), null, JdbcXBeanAspectHelper.parseProperties(val, null), additionalProperties);
            }
        } 
        catch (MalformedURLException ex) {
            throw new ConfigAspectValidateException(getChild(), null,
                ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64013", new Object[0]), ex);
        }
        DelegateConfigAspect urlDelegate = getParent().getDelegate("URL");

        if (info != null) {
        	try {
        		JdbcXBeanAspectHelper.updatePropertiesFromWellknownDriver(this, info, additionalProperties);
        		// Only update URL when out-of-order delegate updates are enabled.
        		if (ConfigOptions.isOutOfOrderDelegateUpdate()) {
        			if (urlDelegate != null) 
            		    JdbcXBeanAspectHelper.updateURLFromWellknownDriver(urlDelegate, info, null);
        		}
        	}
        	catch (ConfigAspectValidateException ex) {}		 //non fatal
     	}
        else {
        	// This call is outside the try, so a ConfigAspectValidateException here reaches the caller.
        	JdbcXBeanAspectHelper.updatePropertiesFromUnknownDriver(this, JdbcXBeanAspectHelper.parseProperties(val, null));
        	//no way to calculate new URL from Properties
    		if (ConfigOptions.isOutOfOrderDelegateUpdate()) {
    			if (urlDelegate != null) 
    				JdbcXBeanAspectHelper.updateURLFromUnknownDriver(urlDelegate, null);
    		}
        }
    }
    


    public void storeDelegatedValueToParent() {
    	JDBCPropertiesType d = JDBCPropertiesType.Factory.newInstance();
    	// LinkedHashMap keeps keys in insertion order, so known properties are written before
    	// additional ones.
    	Map<String, String> table = new LinkedHashMap<String, String>(); 
    	ConfigAspect child = getChild();
    	Object  known = child.getValue("KnownProperties", false);
    	JdbcXBeanAspectHelper.parseProperties(known, table);
    	Object additional = child.getValue("AdditionalProperties", false);
    	JdbcXBeanAspectHelper.parseProperties(additional, table);
    	// When both fields give no properties, the parent is left untouched and keeps whatever
    	// PROPERTIES value it had.
    	if (!table.isEmpty()) {
    		for (String key : table.keySet()) {
    			JDBCPropertyType prop = d.addNewProperty();
    			String value = table.get(key);
    			prop.setName(key);
    			prop.setValue(value);
    		}
    		// The new bean is wrapped in an XBeanConfigAspect before it is set on the parent.
    		getParent().setBeanValue(WLSAspectTypeMap.PROPERTIES, new XBeanConfigAspect(d));
       	}
    }
    
}
