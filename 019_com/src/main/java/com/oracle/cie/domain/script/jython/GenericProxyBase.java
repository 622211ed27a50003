/*
 * Base for script-facing proxies that read and write attributes by reflection: a key such as Name
 * is turned into a call to the public getName or setName method of the runtime subclass. ls sends
 * the "a" type to lsa, which collects attribute values, and the "c" type to lsc, which lists child
 * elements; both start from the keys GenericProxyBaseHelper reports for this object. Subclasses
 * limit access by overriding getDisabledAttributeList, and any key it returns is left out of
 * listings and rejected by get and set.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.script.ScriptHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.python.core.PyDictionary;

public abstract class GenericProxyBase
{
  protected String _name = null;
  /**
   * Returned for a null or unrecognised ls type, so those callers all receive this same map
   * instance.
   */
  private Map<String, Object> _emptyMap = new HashMap<String, Object>();

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    this._name=name;
  }

  public Map<String, Object> ls(String type)
  {
    if (type == null)
    {
      return _emptyMap;
    }

    if (type.equals("c"))
    {
      return this.lsc();
    }
    else if (type.equals("a"))
    {
      return this.lsa();
    }

    return _emptyMap;
  }
  
  protected Map<String, Object> lsa()
  {
    Map<String, Object> retMap = new HashMap<String, Object>();
    List<String> attrList = GenericProxyBaseHelper.getCMOAttributeKeys(this);
    List<String> disabledAttrList = getDisabledAttributeList();
    for (String key : attrList)
    {
    	// Disabled keys and child-element keys are skipped, so the result holds only plain
    	// attribute values.
    	if (((null != disabledAttrList) && (disabledAttrList.contains(key))) ||
    			(GenericProxyBaseHelper.isChildElement(this, key)))
    	{
        	continue;
    	}
    	try
    	{
    		Object value = get(key);
    		retMap.put(key, value);
    	}
    	catch (Throwable t)
    	{
    		// A getter that throws is logged at fine level and its key is left out, so one failing
    		// attribute does not stop the rest of the listing.
    		s_logger.fine("Error in getting value of " + key);
    	}
            
    }
    return retMap;
  }
 
  protected Map<String, Object> lsc()
  {
	    Map<String, Object> retMap = new HashMap<String, Object>();
	    List<String> attrList = GenericProxyBaseHelper.getCMOAttributeKeys(this);
	    List<String> disabledAttrList = getDisabledAttributeList();
	    for (String key : attrList)
	    {
	        if (((null != disabledAttrList) && (disabledAttrList.contains(key))) ||
	        		(!GenericProxyBaseHelper.isChildElement(this, key)))
	        {
	          continue;
	        }
	        // For children only the key matters, and each one maps to an empty string.
	        retMap.put(key, "");
	    }
	    return retMap;
  }

  public void set(String key, Object value) throws WLSTException {
    if (key == null) 
    {
      return;
    }

    String methodStr = "set" + key;
    Method method = null;
    disableAttributeList(key);
    try
    {
      // The setter overload is picked by the value's type: a PyDictionary needs a
      // setX(PyDictionary) method and anything else needs setX(String), so a missing method or a
      // mismatched argument ends up wrapped in a WLSTException.
      if (value instanceof PyDictionary)
      {
         method = this.getClass().getMethod(methodStr, PyDictionary.class);
      } 
      else
      {
         method = this.getClass().getMethod(methodStr, String.class);
      }
      Object params[] = new Object[1];
      params[0] = value;
      method.invoke(this, params);
    } 
    catch (Exception x)
    {
      throw new WLSTException(x);
    }
  }

  public Object get(String key) throws WLSTException{
    String methodStr = "get" + key;
    disableAttributeList(key);
    try
    {
      Method method = this.getClass().getMethod(methodStr);
      Object val = method.invoke(this, null);
      // Password attributes, as judged by ScriptHelper.isForPasswordAttr, come back masked as
      // "********" unless the getter returned null.
      if (val == null || !ScriptHelper.isForPasswordAttr(key))
      {
          return val;
      }
      else
      {
          return "********";
      }
    }
    catch (Exception x)
    {
      throw new WLSTException(x);
    }
  }

  public Object create(String simpleName, String simpleType) throws WLSTException
  {
    String methodStr = "create";
    String[] args = new String[]{simpleName, simpleType};
    try
    {
      Method method = this.getClass().getMethod(methodStr);
      return method.invoke(this, args);
    }
    catch (Exception x)
    {
      throw new WLSTException(x);
    }
  }

  public void delete(String name, String type) throws WLSTException {
    String methodStr = "delete";
    String[] args = new String[]{name, type};
    try
    {
      Method method = this.getClass().getMethod(methodStr);
      method.invoke(this, args);
    }
    catch (Exception x)
    {
      throw new WLSTException(x);
    }
  }
  
  /**
   * By default no attribute is disabled; a subclass returns the keys it wants blocked.
   */
  protected List<String> getDisabledAttributeList()
  {
      return new ArrayList<String>();
  }
  
  private void disableAttributeList(String key) throws WLSTException
  {
      List<String> disabledAttrList = getDisabledAttributeList();
      if ((null != disabledAttrList) && (disabledAttrList.contains(key)))
      {
          throw new WLSTException("The specified attribute: " + key + " is disabled.");
      }
  }

  protected static final Logger s_logger = Logger.getLogger(GenericProxyBase.class.getName());
}
