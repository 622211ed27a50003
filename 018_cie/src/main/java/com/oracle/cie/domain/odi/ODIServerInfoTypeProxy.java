/*
 * Presents the ODI instance names from a map of ODIServerInfo proxies as a single child entry for
 * scripting, with no attributes.
 */
package com.oracle.cie.domain.odi;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

import java.util.HashMap;
import java.util.Map;

public class ODIServerInfoTypeProxy extends GenericProxyBase 
{

    /**
     * Constructor
     * @param stateMap
     */
    public ODIServerInfoTypeProxy(HashMap<String, ODIServerInfo> stateMap) {
        super();
        
        String value = "";
        String end = ", ";
        // Joins the keys with ", ", e.g. keys odi1 and odi2 give "odi1, odi2"; the order follows
        // HashMap iteration and is not fixed.
        for (String key : stateMap.keySet())
        {
            if (value.equals(""))
            {
                value = key;
            }
            else
            {
                value += end + key;
            }
        }
        
        // An empty map leaves the children map empty, so lsc then returns no entries.
        if (!value.equals(""))
        {
            _childrenMap.put("OdiInstance", value);
        }
                
    }

    protected Map<String, Object> lsc()
    {
        return _childrenMap;
    }
    
    protected Map<String, Object> lsa()
    {
        // A fresh empty map on each call, so this proxy reports no attributes.
        return new HashMap<String, Object>();
    }
    
    private Map<String, Object> _childrenMap = new HashMap<String, Object>();
   
    protected static final Log s_logger = LogFactory.getLog(ODIServerInfoTypeProxy.class);
    
}
