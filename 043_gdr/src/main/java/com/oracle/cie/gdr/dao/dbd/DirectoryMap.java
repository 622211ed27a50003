package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Models the directory-map element.
 * 
 */
public class DirectoryMap extends AbstractDataHandlerWrapper
{
	/**
	 * Filled on first getRootMapping call and replaced by setRootMapping, so later reads skip the
	 * data handler lookup.
	 */
	protected RootMapping _rootMappingCache;
	protected List<Mapping> _mappingsCache;

	public DirectoryMap(final IDataHandler dataHandler)
	{
		super(dataHandler);
	}

	public DirectoryMap()
	{
		this(DistributionHelper.getInstance().create("directory-map"));
	}

	public DirectoryMap(ClassLoader classLoader)
	{
		this(DistributionHelper.getInstance(classLoader).create("directory-map"));
	}

	/**
	 * Retrieves the single occurrence root-mapping element.
	 * 
	 * @return the root mapping.
	 */
	public RootMapping getRootMapping()
	{
		if (_rootMappingCache == null)
		{
			_rootMappingCache = getSingleOccuranceComplexValueWrapped("root-mapping", RootMapping.class);
		}
		return _rootMappingCache;
	}

	/**
	 * Sets the single occurrence root-mapping element.
	 * 
	 * @param mapping A root mapping
	 */
	public void setRootMapping(RootMapping mapping)
	{
		_rootMappingCache = mapping;
		setSingleOccuranceComplexValueWrapped("root-mapping", mapping);
	}

	/**
	 * The 0 to N mapping elements.
	 * 
	 * @return the mappings.
	 */
	public List<Mapping> getMappings()
	{
		if (_mappingsCache == null)
		{
			// Read from the data handler only while the cache is null; once set, the cached list
			// is returned as is.
			_mappingsCache = getComplexValueWrappedList("mapping", Mapping.class);
		}
		return _mappingsCache;
	}

	/**
	 * Sets the 0 or more mapping elements.
	 * 
	 * @param mappings The mappings to set.
	 */
	public void setMappings(List<Mapping> mappings)
	{
		// A null or empty list clears the cache, so the next getMappings call reads the mappings
		// back from the data handler.
		_mappingsCache = mappings == null || mappings.isEmpty() ? null : mappings;
		setComplexValueWrappedList("mapping", mappings);
	}

	/**
	 * Adds a new mapping to the directory map.
	 * 
	 * @return the new mapping.
	 */
	public Mapping addMapping()
	{
		// Loads the cache, creates the mapping element in the data handler, then appends it to the
		// cache so the loaded cache stays in step.
		getMappings();
		Mapping mapping = new Mapping(getDataHandler().addComplexValue("mapping"));
		if (_mappingsCache == null)
		{
			_mappingsCache = new ArrayList<Mapping>();
		}
		_mappingsCache.add(mapping);
		return mapping;
	}

	/**
	 * Adds a new mapping to the directory map.
	 * 
	 * @param mapping The mapping to add.
	 */
	public void addMapping(Mapping mapping)
	{
		// Attaches the given mapping's own data handler under this map.
		getMappings();
		getDataHandler().addComplexValue("mapping", mapping.getDataHandler());
		if (_mappingsCache == null)
		{
			_mappingsCache = new ArrayList<Mapping>();
		}
		_mappingsCache.add(mapping);
	}
}
