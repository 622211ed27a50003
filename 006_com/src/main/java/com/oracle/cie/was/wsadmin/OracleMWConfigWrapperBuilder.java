package com.oracle.cie.was.wsadmin;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.was.wsadmin.impl.OracleMWConfigWrapperImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * <h3>Oracle Configuration Wrapper Builder</h3>
 * <p>
 * This <code>class</code> is responsible for creating wasadmin "configless extension" wrapper objects.
 *</p> 
 *
 */
public class OracleMWConfigWrapperBuilder {
	/**
	 * Created lazily by getInstance. invalidated() and applyChanges(wrapper) look wrappers up
	 * through this shared instance.
	 */
	private static OracleMWConfigWrapperBuilder _instance = null;
	
	private ArrayList<OracleMWConfigWrapper> _wrappedObjects = new ArrayList<OracleMWConfigWrapper>();
	
	/**
	 * Maps each wrapper to the full aspect it was built from, while the wrapper holds only the
	 * filtered view. Presence in this map is what invalidated() checks.
	 */
	private Map<OracleMWConfigWrapper, ConfigAspect>  _wrapperToAspectCache = new HashMap<OracleMWConfigWrapper, ConfigAspect> ();
	
	public static final String ATTRIBUTES = "attributes";
	public static final String CHILD_NODES = "child-nodes";
	public static final String FILTER_PROFILE_NAME = "Script";	
	
	public static OracleMWConfigWrapperBuilder getInstance() {
		if (_instance ==null)
			_instance = new OracleMWConfigWrapperBuilder();
		
		return _instance;
	}
	
	
	private OracleMWConfigWrapperBuilder()
	{
		
	}

	/**
	 * create a wasadmin configuration wrapper object from the specified configuration aspect .
	 * @param aspect
	 * @return OracleMWConfigWrapper - the newly created configuration wrapper.
	 */
	public OracleMWConfigWrapper createOracleMWConfigWrapper(ConfigAspect aspect)
	{
		// The wrapper sees only the "Script"-filtered view. The unfiltered aspect is kept in the
		// cache for applyChanges.
		OracleMWConfigWrapper wrapper= new OracleMWConfigWrapperImpl(aspect.getFilteredAspect(FILTER_PROFILE_NAME, false));
		_wrappedObjects.add(wrapper);
		_wrapperToAspectCache.put(wrapper, aspect);
		return wrapper;
	}

	
	/**
	 * Invalidate every wrapper in teh cache so that it cannot be further used.
	 * @return true if successfully invalidated, false otherwise.
	 */
	boolean  invalidate()
	{
		
		// Removes each wrapper from both the map and the list. Afterwards invalidated() throws for
		// all of them, and the result is always true.
		Iterator<OracleMWConfigWrapper> iter = _wrappedObjects.iterator();
		while (iter.hasNext())
		{
			OracleMWConfigWrapper wrapper = iter.next();
			_wrapperToAspectCache.remove(wrapper);
			iter.remove();
			wrapper = null;
		}
		
		return (_wrappedObjects.size() == 0) ;
		
	}

	
		
	/**
	 * After this call, invalidated(wrapper) throws and applyChanges(wrapper) does nothing.
	 */
	public void invalidate(OracleMWConfigWrapper wrapper)
	{
		_wrappedObjects.remove(wrapper);
		_wrapperToAspectCache.remove(wrapper);
		wrapper = null;
				
	}
	
	/**
	 * Get a list of (names) of the top level configuration types that apply to this Template.
	 * @param template
	 * @return String name of top level configuration types.
	 */
	
	public String[] getTopLevelTypes(Template template)
	{
		// Uses the same "Script" profile as FILTER_PROFILE_NAME.
		return  template.getDomainConfig().getFilteredAspect("Script").getFilteredElementNames();
		
	}
	
	/**
	 * get the underlying wrapped java-was configuration aspect that corresponds to the specified {@link OracleMWConfigWrapper} 
	 * @param wrapperConfigObject
	 * @return {@link ConfigAspect} or null if the internal aspect couldn't be located.
	 */
	public ConfigAspect getWrappedAspect(OracleMWConfigWrapper wrapperConfigObject)
	{
		return _wrapperToAspectCache.get(wrapperConfigObject);
		
	}


	/**
	 * Test to see if the wrapper object is still valid (not invalidated or cleared)
	 * @param wrapper
	 * @throws InvalidatedException if the wrapper is no longer valid.
	 */

	public void  invalidated(OracleMWConfigWrapper wrapper)
		throws InvalidatedException
	{
		if (getInstance().getWrappedAspect(wrapper) == null)
			throw new InvalidatedException( WasConfigHelper.getI18nString("WSAdminExtension.info.unmodified.configuration-24013"));
		
	}

	/**
	 * Apply the changes done to every modified OracleMWConfigWrapper object (in the cache) to the template.
	 * @throws ValidateException 
	 */
	public void applyChanges() throws ValidateException
	{
		// Changes are applied aspect by aspect. The first validation failure stops the loop, so
		// later aspects stay unapplied.
		Collection<ConfigAspect> aspects = _wrapperToAspectCache.values();
		for (ConfigAspect aspect:aspects)
		{
			try {
				aspect.applyChanges(true);
			} catch (ValidateException ex) {
				String name = aspect.getString(WasAspectTypeMap.NAME);
				if (name == null)
					name = aspect.getElementName();
				
				String message = WasConfigHelper.getI18nString("WSAdminExtension.error.config.validation-68068", name);
				throw new ValidateException(message,ex);
			}
				
		}
	}

	/**
	 * Apply the changes (to the config) done to a OracleMWConfigWrapper object in the cache) to the template.
	 * @throws ValidateException 
	 */
	public void applyChanges(OracleMWConfigWrapper wrapper) throws ValidateException
	{
		// A wrapper that is unknown or already invalidated is ignored silently.
		ConfigAspect aspect = getInstance().getWrappedAspect(wrapper);
		if (aspect != null)
		{
			try {
				aspect.applyChanges(true);
			} catch (ValidateException ex) {
				String name = aspect.getString(WasAspectTypeMap.NAME);
				if (name == null)
					name = aspect.getElementName();
				
				String message = WasConfigHelper.getI18nString("WSAdminExtension.error.config.validation-68068", name);
				throw new ValidateException(message,ex);
			}	
		}
		
	}

	

}
