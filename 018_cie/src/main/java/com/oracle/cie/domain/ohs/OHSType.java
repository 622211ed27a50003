/*
 * Exposes the OHS instance names to the proxy listing as a single child named "OHS", whose value
 * is all names joined by ", ". lsa returns an empty map, so no attributes are listed.
 */
package com.oracle.cie.domain.ohs;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class  OHSType extends GenericProxyBase
  {
    private Map<String, Object> _childrenMap =
      new HashMap<String, Object>();
    
  protected static final Log                    s_logger = LogFactory.getLog(OHSType.class);
  
  /**
   * Names follow HashMap iteration order, not sorted order: keys "a" and "b" give "a, b" or "b,
   * a". An empty map adds no child at all.
   */
  public OHSType(HashMap<String, OHSServerInfo> stateMap) {
        String value = "";
        String end = ", ";
        Iterator it = stateMap.keySet().iterator();
        while (it.hasNext())
        { 
          String key = (String)it.next();
          
          if (value.equals(""))
            value = key;
          else
            value += end + key;
        }
        
        if (value.equals("") == false)
          _childrenMap.put("OHS", value);
    }
    
    protected Map<String, Object> lsc() {
      return _childrenMap;
    }
    
    protected Map<String, Object> lsa() {
      return new HashMap<String, Object>();
    } 
  }
