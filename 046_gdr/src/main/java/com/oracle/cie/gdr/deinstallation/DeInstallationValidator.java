/*
 * Checks whether the feature sets chosen for removal from a home can be deselected. It builds a
 * DEINSTALL-mode FeatureSelectionTarget. The offered items are the installed feature sets of every
 * installed distribution, with upgraded ones swapped. The existing items are the home's installed
 * features minus those the distribution loader provides. Each chosen installed feature is first
 * selected with its prerequisites and then unselected with its dependents. A DependencyException
 * from that step is logged and rethrown to the caller. The static validate is a one-shot form of
 * the same check.
 */
package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeInstallationValidator
{
	private static final Logger _log = Logger.getLogger(DeInstallationValidator.class.getName());
	
	private DistributionLoader _distributionLoader;
	private Home _home;
	private Set<FeatureSet> _selectedFeatures;
	
	public DeInstallationValidator(DistributionLoader distributionLoader,Set<FeatureSet> selectedFeatures,Home home)
	{
		_distributionLoader = distributionLoader;
		_selectedFeatures = selectedFeatures;
		_home = home;
	}

	public DistributionLoader getDistributionLoader()
	{
		return(_distributionLoader);
	}
	
	public Home getHome()
	{
		return(_home);
	}
	
	public static void validate(DistributionLoader distributionLoader,Set<FeatureSet> selectedFeatures,Home home) throws DependencyException
	{
		new DeInstallationValidator(distributionLoader,selectedFeatures,home).validate();
	}
	
	public void validate() throws DependencyException
	{
		validateDependencies();
	}
	
	/**
	 * Merges the installed feature sets of every installed distribution after
	 * swapUpgradedFeatureSets. The LinkedHashSet drops repeats and keeps first-seen order.
	 */
	public Set<FeatureSet> getDependencyFeatureSets()
	{
		Set<FeatureSet> dependencyFeatureSets = new LinkedHashSet<FeatureSet>();
		Collection<DistributionTarget> distributionTargets = getHome().getInstalledDistributions();
		
		for(DistributionTarget distributionTarget : distributionTargets)
		{
			dependencyFeatureSets.addAll(FeatureSetHelper.getInstance().swapUpgradedFeatureSets(distributionTarget.getInstalledFeatureSets()));
		}

		return(dependencyFeatureSets);
	}

	public Set<FeatureSet> getInstalledFeatureSets()
	{
		// Removes from the set that Home.getInstalledFeatures returns every feature set the
		// distribution loader offers.
		Set<FeatureSet> installedItems = getHome().getInstalledFeatures();
		
		for(FeatureSet feature : getDistributionLoader().getFeatureSets())
		{
			installedItems.remove(feature);
		}

		return(installedItems);
	}

	protected void validateDependencies() throws DependencyException
	{
		// A null or empty selection leaves nothing to check, so validation passes without building
		// a target.
		if
		(
			(_selectedFeatures == null)||
			(_selectedFeatures.isEmpty())
		)
		{
		}
		else
		{
			Set<FeatureSet> featureSets = getDependencyFeatureSets();
			FeatureSelectionTarget selectionTarget = FeatureSelectionTargetFactory.getFeatureSelectionTarget(featureSets,getInstalledFeatureSets(),Mode.DEINSTALL);
			
			// Makes only the distribution feature sets selectable, replacing the
			// visible-or-required set the constructor chose.
			selectionTarget.setSelectableItems(featureSets);
			
			// Swaps upgraded feature sets so that the chosen features match the items the target
			// was built from.
			List<FeatureSet> selectedFeatures = FeatureSetHelper.getInstance().swapUpgradedFeatureSets(_selectedFeatures);
			//Select the installed features which are not selected yet, with their prerequisites
			for(FeatureSet feature : selectedFeatures)
			{
				if
				(
					(feature.getStatus().isInstalled())&&
					(!selectionTarget.isSelected(feature))
				)
				{
					selectionTarget.selectWithPrerequisites(feature, true);
				}
			}
			
			//Unselect all the selected candidates with dependents
			for(FeatureSet feature : selectedFeatures)
			{
				// The select pass above must run first, so that every chosen installed feature is
				// selected before this pass tries to unselect it.
				if
				(
					(feature.getStatus().isInstalled())&&
					(selectionTarget.isSelected(feature))
				)
				{
					try
					{
						// The first failure stops validation, and the remaining chosen features
						// are not tried.
						selectionTarget.unselectWithDependents(feature,true);
					}
					catch(DependencyException e)
					{
						// Logged only at FINEST, so the trace shows up only when fine logging is
						// on. The exception itself still reaches the caller.
						_log.log(Level.FINEST,"Encountered dependency exception while attempting to select the feature set "+feature+" for de-installation.",e);
						throw e;
					}
				}
			}
		}
	}
}
