package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Models the distribution element.
 * 
 */
public class Distribution extends AbstractDataHandlerWrapper implements ResourceBundleInfoHolder
{
	private ResourceBundleInfo _resourceBundleInfo;
	private File _distributionFileLocation;
	private List<AuxiliaryDirectoryMap> _auxiliaryDirectoryMaps;
	private DirectoryMap _overrideDirectoryMap;
	private List<InstallType> _installTypes;
	private List<String> _productFamilies;

	public Distribution(final IDataHandler dataHandler)
	{
		super(dataHandler);
	}

	public Distribution()
	{
		this(DistributionHelper.getInstance().create("distribution"));
	}

	public Distribution(String name, String version)
	{
		this();
		this.setName(name);
		this.setVersion(version);
	}

	public List<String> getProductFamilies()
	{
		// When unset, a new empty list is returned on each call, so adding to it stores nothing.
		return _productFamilies != null ? _productFamilies : new ArrayList<String>();
	}

	public void setProductFamilies(List<String> productFamilies)
	{
		this._productFamilies = productFamilies;
	}

	/**
	 * The top-level feature set groups for this distribution.
	 * 
	 * @return 0 or more feature set groups
	 */
	public List<FeatureSetGroup> getFeatureSetGroups()
	{
		// Not cached: re-read on every call, and the current resource bundle is pushed onto each
		// group each time.
		List<FeatureSetGroup> featureSetGroups = getComplexValueWrappedList("feature-set-group", FeatureSetGroup.class);
		ResourceBundleInfo rbi = getResourceBundleInfo();
		if (rbi != null)
		{
			if (featureSetGroups != null && !featureSetGroups.isEmpty())
			{
				for (FeatureSetGroup featureSetGroup : featureSetGroups)
				{
					featureSetGroup.setResourceBundleInfo(rbi);
				}
			}
		}
		return featureSetGroups;
	}

	/**
	 * Sets the top-level feature set groups for the distribution.
	 * 
	 * @param groups The list of groups to set.
	 */
	public void setFeatureSetGroups(List<FeatureSetGroup> groups)
	{
		setComplexValueWrappedList("feature-set-group", groups);
	}

	/**
	 * Gets the 0 or more install-type elements of this distribution.
	 * 
	 * @return the install-type elements
	 */
	public List<InstallType> getInstallType()
	{
		// Install types are cached, so the full feature lists are built only on the first call.
		if (_installTypes == null)
		{
			_installTypes = getComplexValueWrappedList("install-type", InstallType.class);
			if (_installTypes != null && !_installTypes.isEmpty())
			{
				for (InstallType installType : _installTypes)
				{
					// Insertion order follows the distribution's feature references, and equal
					// references are added only once.
					Set<FeatureSetReference> fullFeatures = new LinkedHashSet<FeatureSetReference>();

					// Fetched again for each install type.
					Set<FeatureSetReference> distFeatures = DistributionHelper.getInstance().getFeatureSetReferences(this, true);
					List<FeatureSetReference> installTypeFeatures = installType.getFeatures();

					for (FeatureSetReference distFeature : distFeatures)
					{
						int index;
						// The install type's own reference is found by list equality with the
						// distribution reference.
						if ((index = installTypeFeatures.indexOf(distFeature)) > -1)
						{
							// A new reference is built from a copy of the handler rather than
							// calling setSelected on distFeature, which is reused for every
							// install type. Only the selected flag comes from the install type's
							// entry.
							FeatureSetReference ref = new FeatureSetReference(distFeature.getDataHandler().copy());
							ref.setSelected(installTypeFeatures.get(index).isSelected());
							fullFeatures.add(ref);
						}
						else
						{
							// Features the install type does not list are kept with the
							// distribution's own reference and its selected value.
							fullFeatures.add(distFeature);
						}
					}

					installType.setFullFeatures(fullFeatures);
				}
			}
		}

		// Applied on every call, so a bundle set after the first load still reaches the cached
		// install types.
		ResourceBundleInfo rbi = getResourceBundleInfo();
		if (rbi != null && _installTypes != null)
		{
			for (InstallType installType : _installTypes)
			{
				installType.setResourceBundleInfo(rbi);
			}
		}
		return _installTypes;
	}

	public DirectoryMap getDirectoryMap()
	{
		// The override wins over the stored directory-map element. getAuxiliaryDirectoryMaps
		// caches its merge, so the override must be set before that first call.
		if (_overrideDirectoryMap != null)
		{
			return _overrideDirectoryMap;
		}
		return getSingleOccuranceComplexValueWrapped("directory-map", DirectoryMap.class);
	}

	/**
	 * If intended to use an alternate directory map, allows for the calling consumer to set the directory map override.
	 * This must be set before auxiliary-directory-map elements are retrieved.
	 * 
	 * @param directoryMap the directory map.
	 */
	public void setOverrideDirectoryMap(DirectoryMap directoryMap)
	{
		this._overrideDirectoryMap = directoryMap;
	}

	public void setDirectoryMap(DirectoryMap dirMap)
	{
		setSingleOccuranceComplexValueWrapped("directory-map", dirMap);
	}

	public List<AuxiliaryDirectoryMap> getAuxiliaryDirectoryMaps()
	{
		if (_auxiliaryDirectoryMaps == null)
		{
			// Cached after the first call; the merge with the main directory map below runs only
			// once.
			_auxiliaryDirectoryMaps = getComplexValueWrappedList("auxiliary-directory-map", AuxiliaryDirectoryMap.class);
			if (_auxiliaryDirectoryMaps != null && !_auxiliaryDirectoryMaps.isEmpty())
			{
				DirectoryMap directoryMap = getDirectoryMap();
				if (directoryMap != null)
				{
					List<Mapping> mappings = directoryMap.getMappings();
					for (AuxiliaryDirectoryMap auxiliaryDirectoryMap : _auxiliaryDirectoryMaps)
					{
						// When the main map has no mappings, auxiliary mappings are left as they
						// are and are not tagged with the map name.
						if (mappings != null && !mappings.isEmpty())
						{
							List<Mapping> auxiliaryMappings = auxiliaryDirectoryMap.getMappings();
							if (auxiliaryMappings == null || auxiliaryMappings.isEmpty())
							{
								// An auxiliary map with no mappings of its own receives the main
								// map's list object itself.
								auxiliaryDirectoryMap.setMappings(mappings);
							}
							else
							{
								for (Mapping auxiliaryMapping : auxiliaryMappings)
								{
									// Only the auxiliary map's own mappings are tagged; mappings
									// inherited below keep whatever name they already had.
									auxiliaryMapping.setDirectoryMapName(auxiliaryDirectoryMap.getName());
								}

								// inherit the main mappings whose directory the auxiliary map does not redefine
								for (Mapping mapping : mappings)
								{
									boolean found = false;
									String directory = mapping.getDirectory();
									for (Mapping auxiliaryMapping : auxiliaryMappings)
									{
										// Case-insensitive, so "LIB" in the auxiliary map hides a
										// main mapping for "lib".
										if (auxiliaryMapping.getDirectory().equalsIgnoreCase(directory))
										{
											found = true;
											break;
										}
									}

									if (!found)
									{
										auxiliaryDirectoryMap.addMapping(mapping);
									}
								}
							}
						}

						// An auxiliary map without a root mapping takes the main one; an existing
						// one is tagged with the auxiliary map's name instead.
						RootMapping auxiliaryRootMapping = auxiliaryDirectoryMap.getRootMapping();
						if (auxiliaryRootMapping == null)
						{
							RootMapping rootMapping = directoryMap.getRootMapping();
							if (rootMapping != null)
							{
								auxiliaryDirectoryMap.setRootMapping(rootMapping);
							}
						}
						else
						{
							auxiliaryRootMapping.setDirectoryMapName(auxiliaryDirectoryMap.getName());
						}
					}
				}
			}
		}
		return _auxiliaryDirectoryMaps;
	}

	/**
	 * The name of this distribution.
	 * 
	 * @return the name
	 */
	@Override
	public String getName()
	{
		return getStringAttribute("name");
	}

	/**
	 * Sets the name of the distribution.
	 * 
	 * @param name the name of the distribution.
	 */
	public void setName(String name)
	{
		setAttribute("name", name);
	}

	/**
	 * The version of this distribution.
	 * 
	 * @return the version
	 */
	@Override
	public String getVersion()
	{
		return getStringAttribute("version");
	}

	/**
	 * Sets the version of the distribution.
	 * 
	 * @param version the version of the distribution.
	 */
	public void setVersion(String version)
	{
		setAttribute("version", version);
	}

	/**
	 * The external name attribute of the distribution.
	 * 
	 * @return the external name.
	 */
	public String getExternalName()
	{
		return getStringAttribute("external-name");
	}

	/**
	 * Sets the value of the external name attribute.
	 * 
	 * @param value the external name.
	 */
	public void setExternalName(String value)
	{
		setAttribute("external-name", value);
	}

	/**
	 * The external name key for this distribution.
	 * 
	 * @return the key
	 */
	public String getExternalNameKey()
	{
		return getStringAttribute("external-name-key");
	}

	/**
	 * Sets the external name key of this distribution.
	 * 
	 * @param value the key
	 */
	public void setExternalNameKey(String value)
	{
		setAttribute("external-name-key", value);
	}

	/**
	 * Retrieves a localized version of the external name.
	 * 
	 * @return the external name
	 */
	public String getLocalizedExternalName()
	{
		return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getExternalNameKey(), getExternalName());
	}

	/**
	 * The description key for this distribution.
	 * 
	 * @return the key
	 */
	public String getDescriptionKey()
	{
		return getStringAttribute("description-key");
	}

	/**
	 * Sets the description key of this distribution.
	 * 
	 * @param value the key
	 */
	public void setDescriptionKey(String value)
	{
		setAttribute("description-key", value);
	}

	/**
	 * Retrieves a localized version of this distribution's description.
	 * 
	 * @return the description
	 */
	public String getLocalizedDescription()
	{
		// The description falls back to the internal name, not to an external name.
		return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getDescriptionKey(), getName());
	}

	/**
	 * The external short name for this distribution.
	 * 
	 * @return the external short name.
	 */
	public String getExternalShortName()
	{
		return getStringAttribute("external-shortname");
	}

	/**
	 * Sets the external short name.
	 * 
	 * @param value The external short name.
	 */
	public void setExternalShortName(String value)
	{
		setAttribute("external-shortname", value);
	}

	/**
	 * The external short name key for this distribution.
	 * 
	 * @return the key
	 */
	public String getExternalShortNameKey()
	{
		return getStringAttribute("external-shortname-key");
	}

	/**
	 * Sets the external short name key of this distribution.
	 * 
	 * @param value the key
	 */
	public void setExternalShortNameKey(String value)
	{
		setAttribute("external-shortname-key", value);
	}

	/**
	 * Retrieves a localized version of this distribution's external short name.
	 * 
	 * @return the external short name
	 */
	public String getLocalizedExternalShortName()
	{
		return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getExternalShortNameKey(), getExternalShortName());
	}

	/**
	 * Gets the external version of this distribution.
	 * 
	 * @return the external version.
	 */
	public String getExternalVersion()
	{
		return getStringAttribute("external-version");
	}

	/**
	 * Sets the value of the external version attribute.
	 * 
	 * @param value Value to be set.
	 */
	public void setExternalVersion(String value)
	{
		setAttribute("external-version", value);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ResourceBundleInfo getResourceBundleInfo()
	{
		return _resourceBundleInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setResourceBundleInfo(ResourceBundleInfo resourceBundleInfo)
	{
		this._resourceBundleInfo = resourceBundleInfo;
	}

	/**
	 * Indicates whether some other object is equal to this one. <p/> {@inheritDoc}
	 */
	@Override
	public boolean equals(Object o)
	{
		// Equality uses only name and version, compared case-sensitively, and requires the exact
		// same class, so a subclass is never equal to a Distribution.
		if (this == o)
		{
			return true;
		}
		if (o == null || this.getClass() != o.getClass())
		{
			return false;
		}

		Distribution that = (Distribution)o;

		String thisName = getName();
		String thisVersion = getVersion();
		String thatName = that.getName();
		String thatVersion = that.getVersion();

		//noinspection SimplifiableIfStatement
		if (thisName != null ? !thisName.equals(thatName) : thatName != null)
		{
			return false;
		}
		return !(thisVersion != null ? !thisVersion.equals(thatVersion) : thatVersion != null);

	}

	/**
	 * Returns a hash code value for the object. <p/> {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		String thisName = getName();
		String thisVersion = getVersion();

		int result = thisName != null ? thisName.hashCode() : 0;
		// A null name or version counts as 0, so a distribution with both null hashes to 0;
		// otherwise the result is 31 * hash(name) + hash(version).
		result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);
		return result;
	}

	/**
	 * Returns a string representation of the object using the display name and version.
	 * 
	 * @return the distribution string
	 * @see #toString(boolean)
	 */
	@Override
	public String toString()
	{
		return toString(true);
	}

	/**
	 * Returns a string representation of the object using either the name/version or display name/version.
	 * 
	 * @param useDisplayValues A flag indicating whether or not to use display values.
	 * @return the distribution string
	 */
	public String toString(boolean useDisplayValues)
	{
		// External values are used only when requested and not empty; otherwise the internal name
		// or version is used. A null value prints as "null", as in "null 1.0".
		String name = useDisplayValues ? getExternalName() : null;
		if (StringUtil.isNullOrEmpty(name, true))
		{
			name = getName();
		}

		String version = useDisplayValues ? getExternalVersion() : null;
		if (StringUtil.isNullOrEmpty(version, true))
		{
			version = getVersion();
		}
		return name + " " + version;
	}

	/**
	 * Kept only on this object and never written to the data handler.
	 */
	public File getDistributionFileLocation()
	{
		return _distributionFileLocation;
	}

	public void setDistributionFileLocation(File distributionFileLocation)
	{
		this._distributionFileLocation = distributionFileLocation;
	}
}
