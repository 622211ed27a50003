/*
 * Adapts the generic SelectionTarget dependency engine to feature sets. The constructor merges the
 * offered and installed feature sets, each passed through swapUpgradedFeatureSets, into one item
 * list. It then runs init() and makes selectable only the offered features that are visible or
 * required. getItems(parent, dep) resolves a dependency reference to candidate feature sets by
 * name, then by exact version and version ranges. setInstallType clears the selection and selects
 * the features an install type marks as selected or required. Conflict, undeterministic and
 * general dependency errors are raised as feature-specific exceptions.
 */
package com.oracle.cie.gdr.dependency;

import com.oracle.cie.common.Version;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.EKey;
import com.oracle.cie.dependency.OrResolver;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.dependency.TEdge;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.dependency.VersionHelper;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.InstallType;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeatureSelectionTarget extends SelectionTarget<FeatureSet>
{
	protected Collection<FeatureSet> _features;
	protected List<FeatureSet> _items;
	protected List<FeatureSet> _existingItems;
	protected Mode _mode;
	
	FeatureSelectionTarget(Collection<FeatureSet> features,Collection<FeatureSet> installedFeatures)
	{
		// Uses INSTALL mode when none is given.
		this(features,installedFeatures,Mode.INSTALL);
	}

	FeatureSelectionTarget(Collection<FeatureSet> features,Collection<FeatureSet> installedFeatures,Mode mode)
	{
		_features = features;
		// A null mode also falls back to INSTALL.
		_mode = (mode != null)?mode:Mode.INSTALL;
				
		// The HashSet removes feature sets that appear in both inputs, so the order of _items is
		// unspecified.
		Set<FeatureSet> allFeatures = new HashSet<FeatureSet>();
		
		if(features != null)
		{
			allFeatures.addAll(FeatureSetHelper.getInstance().swapUpgradedFeatureSets(features));
		}
		
		if(installedFeatures != null)
		{
			_existingItems = FeatureSetHelper.getInstance().swapUpgradedFeatureSets(installedFeatures);
			allFeatures.addAll(_existingItems);
		}
		else
		{
			_existingItems = new ArrayList<FeatureSet>();
		}
		
		_items = new ArrayList<FeatureSet>(allFeatures);
		
		// init() runs after _items and _existingItems are set, so any call it makes to getItems or
		// getExistingItems sees the merged lists.
		init();

		Set<FeatureSet> selected = new HashSet<FeatureSet>();
		
		if(_features != null)
		{
			// The selectable set comes from the raw _features, not from the swapped list used for
			// _items.
			for(FeatureSet feature : _features)
			{
				//Only pick features which are either required or visible
				if
				(
					(feature.isVisible())||
					(feature.isRequired())
				)
				{
					selected.add(feature);
				}
			}
		}

		setSelectableItems(selected);
	}
	
	public Mode getMode()
	{
	    return(_mode);
	}

	public void setInstallType(InstallType installType) throws DependencyException
	{
		// Clears any earlier selection first, so a second install type replaces the first instead
		// of adding to it.
		unselectAll();
		
		Set<FeatureSetReference> installTypeFeatures = installType.getFullFeatures();
		
		if
		(
			(installTypeFeatures != null)&&
			(!installTypeFeatures.isEmpty())
		)
		{
			List<FeatureSet> orderedFeatures = getOrderedItems();
			
			for(FeatureSetReference ref : installTypeFeatures)
			{
				//Get required or selected featuresets 
				if
				(
					(ref.isSelected())||
					(ref.isRequired())
				)
				{
					// Scans features in getOrderedItems order, and only the first feature matching
					// the reference is considered. A feature that is already selected or installed
					// is skipped, but the break still ends the scan for that reference.
					for(FeatureSet feature : orderedFeatures)
					{
						if(feature.matchesReference(ref))
						{
							if
							(
								(!isSelected(feature))&&
								(!isInstalled(feature))
							)
							{
								selectWithPrerequisites(feature, true);
							}
							
							break;
						}
					}
				}
			}
		}
	}
	
	protected List<FeatureSet> getItems()
	{
		return(_items);
	}
	
	/**
	 * Collects the items whose name equals the dependency name, keyed by Version. Two items with
	 * an equal Version keep only the last one iterated. An exact version adds the item with that
	 * version, if there is one. Each item whose version lies within the dependency's ranges is
	 * then added once. For example, with core 1.0, 1.1 and 2.0 and an exact version of 1.1, the
	 * result is [core 1.1] before any ranges are applied.
	 */
	@Override
	protected List<FeatureSet> getItems(FeatureSet parent, DependencyRef dep)
	{
		List<FeatureSet> features = new ArrayList<FeatureSet>();
		String name = dep.getName();
		
		Map<Version,FeatureSet> versionMap = new HashMap<Version,FeatureSet>();
		FeatureSet feature;

		for(FeatureSet featureSet : getItems())
		{
			if(name.equals(featureSet.getName()))
			{
				versionMap.put(new Version(featureSet.getVersion()), featureSet);					
			}
		}
		
		// No item with the dependency's name gives an empty list.
		if(!versionMap.isEmpty())
		{
			//Handle exact version
			if(dep.isSetVersion())
			{
				feature = versionMap.get(new Version(dep.getVersion()));
				if(feature!=null){
				    features.add(feature);  
				}
			}
			
	        List<VersionRange> ranges = dep.getVersionRanges();
	        
	        if((ranges == null) || ranges.isEmpty()){
	            //do nothing
	        } else {
	            //Support upper & lower bound ranges specified in versions 
    			for(Version version : versionMap.keySet())
    			{
    				// HashMap key order decides the order of range matches, so they are not sorted
    				// by version.
    				if(VersionHelper.isVersionWithinRanges(version, ranges))
    				{
    					feature = versionMap.get(version);

    					if(!features.contains(feature))
    					{
    						features.add(feature);
    					}
    				}
    			}	                
	        }
		}
		
		return(features);
	}
	

	
	/**
	 * Always returns an empty list, so feature sets never add implicit conflicts.
	 */
	@Override
	protected List<FeatureSet> getImplicitConflicts(FeatureSet parent)
	{
		List<FeatureSet> features = new ArrayList<FeatureSet>();
		
		return(features);
	}
	
	protected List<FeatureSet> getExistingItems()
	{
		return(_existingItems);
	}
	
	protected Comparator<FeatureSet> getItemComparator()
	{
		return(new FeatureSetComparator());
	}
	
	@Override
	protected OrResolver getDefaultOrResolver(FeatureSet parent, DependencyRef req)
	{
		FeatureDefaultOrResolver orResolver =
			new FeatureDefaultOrResolver(parent, req);
		
		return(orResolver);
	}
	
	protected void throwSelectionConflictException(Collection<TVertex> unresolvedPrereqs,Collection<TVertex> selfConflicts,Collection<TVertex> prereqsConflictingWithInstalled,Collection<TVertex> installedConflicts) throws DependencyException
	{
		throw new FeatureSelectionConflictException(unresolvedPrereqs,selfConflicts,prereqsConflictingWithInstalled,installedConflicts);
	}
	
	/**
	 * Orders by name and then by Version, so "alpha 2.0" sorts before "beta 1.0". Equal names with
	 * equal versions compare as 0.
	 */
	private static class FeatureSetComparator implements Comparator<FeatureSet>
	{
		@Override
		public int compare(FeatureSet feature1, FeatureSet feature2)
		{
			String name1 = feature1.getName();
			String name2 = feature2.getName();
			int result;
			
			if(!name1.equals(name2))
			{
				result = name1.compareTo(name2);
			}
			else
			{
				Version v1 = new Version(feature1.getVersion());
				Version v2 = new Version(feature2.getVersion());
				
				if(!v1.equals(v2))
				{
					result = v1.compareTo(v2);
				}
				else
				{
					result = 0;
				}
			}
			
			return(result);
		}
	}

	protected void throwUndeterministicSelectionException(Collection<TVertex> unresolvedORs,DirectedGraph<VKey, TVertex, EKey, TEdge> graph) throws DependencyException
	{
		throw new FeatureUndeterministicSelectionException(unresolvedORs,graph);
	}
	
	/**
	 * Without a cause, the message is "Error -- " followed by the error type name. With a cause,
	 * the cause is wrapped together with the error type.
	 */
	protected void throwDependencyException(ErrorType errorType,Throwable cause) throws DependencyException
	{
		if(cause == null)
		{
			throw new DependencyException("Error -- "+errorType.toString(),errorType);
		}
		
		throw new DependencyException(cause,errorType);
	}
}
