/*
 * Adapts feature sets to the generic selection-target framework so the dependency resolver can
 * decide which features to select. The constructor merges the requested and installed features,
 * both passed through swapSupersededFeatureSets, into one candidate list. It then calls init() and
 * marks the visible or required requested features as selectable. A dependency reference is
 * resolved to candidates by name, then by exact version or version ranges, and failing that
 * through upgrade and replace links. setInstallType replaces the current selection with an install
 * type's chosen features and their prerequisites.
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeatureSelectionTarget extends SelectionTarget<FeatureSet>{
	
	/**
	 * Requested features exactly as passed, possibly null; getFeatures returns a copy of them.
	 */
	protected Collection<FeatureSet> _features;
	/**
	 * Union of swapped requested and installed features; built from a HashSet, so its order is not
	 * the input order.
	 */
	protected List<FeatureSet> _items;
	/**
	 * Installed features after swapping; never null once the constructor finishes.
	 */
	protected List<FeatureSet> _existingItems;
	protected Mode _mode;
	
	FeatureSelectionTarget(Collection<FeatureSet> features, 
			Collection<FeatureSet> installedFeatures) {
		this(features, installedFeatures, Mode.INSTALL);
	}
	
	FeatureSelectionTarget(Collection<FeatureSet> features, 
			Collection<FeatureSet> installedFeatures, 
			Mode mode) {
		this._features = features;
		// A null mode falls back to INSTALL, matching the two-argument constructor.
		this._mode = mode == null ? Mode.INSTALL : mode; 
		
		// The set drops a feature that is both requested and installed, so it appears once in
		// _items.
		Set<FeatureSet> allFeatures = new HashSet<FeatureSet>();
		if (features != null) {
			allFeatures.addAll(FeatureSetHelper.getInstance().swapSupersededFeatureSets(features));
		}

		if (installedFeatures != null) {
			this._existingItems = FeatureSetHelper.getInstance().swapSupersededFeatureSets(installedFeatures);
			allFeatures.addAll(this._existingItems);
		} else {
			this._existingItems = new ArrayList<FeatureSet>();
		}
		
		this._items = new ArrayList<FeatureSet>(allFeatures);
		
		// Runs only after _items and _existingItems are assigned, and before the selectable set is
		// given.
		init();
		
		// Built from the requested features as passed, not the swapped list in _items; hidden
		// features that are not required are left out.
		Set<FeatureSet> selected = new HashSet<FeatureSet>();
		if (this._features != null) {
			for(FeatureSet feature : this._features) {
				if (feature.isVisible() || feature.isRequired()) {
					selected.add(feature);
				}
			}
		}
		
		setSelectableItems(selected);
	}

	/**
	 * Returns a new set each call, so callers cannot change _features; it is empty when no
	 * features were given.
	 */
	public Set<FeatureSet> getFeatures() {
		if (this._features == null) {
			return new LinkedHashSet<FeatureSet>();
		}
		return new LinkedHashSet<FeatureSet>(this._features);
	}
	
	public Set<FeatureSet> getInstalledFeatures() {
		return new LinkedHashSet<FeatureSet>(this._existingItems);
	}
	
	public Mode getMode() {
		return this._mode;
	}

	public void setInstallType(InstallType installType) throws DependencyException {
		// The previous selection is cleared first, so the install type replaces it rather than
		// adding to it.
		unselectAll();
		
		Set<FeatureSetReference> installTypeFeatures = installType.getFullFeatures();
		if (installTypeFeatures != null && !installTypeFeatures.isEmpty()) {
			List<FeatureSet> orderedFeatures = getOrderedItems();
			
			for(FeatureSetReference ref : installTypeFeatures) {
				// References that are neither selected nor required by the install type are
				// ignored.
				if (!ref.isSelected() && !ref.isRequired()) {
					continue;
				}
				
				// Only the first matching feature in ordered-item order is considered; it is
				// skipped if already selected or installed.
				for(FeatureSet feature : orderedFeatures) {
					if (feature.matchesReference(ref)) {
						if (!isSelected(feature) && !isInstalled(feature)) {
							selectWithPrerequisites(feature, true);
						}
						break;
					}
				}
			}
		}
	}
	
	protected List<FeatureSet> getItems() {
		return this._items;
	}
	
	@Override
	protected List<FeatureSet> getItems(FeatureSet parent, DependencyRef dep) {
		List<FeatureSet> features = new ArrayList<FeatureSet>();
		
		String name = dep.getName();
		// Keyed by Version, so two candidates with the same name and version leave only the later
		// one.
		Map<Version, FeatureSet> versionMap = new HashMap<Version, FeatureSet>();
		for(FeatureSet feature : getItems()) {
			if (name.equals(feature.getName())) {
				versionMap.put(new Version(feature.getVersion()), feature);
			}
		}
		
		if (!versionMap.isEmpty()) {
			if (dep.isSetVersion()) {
				FeatureSet match = versionMap.get(new Version(dep.getVersion()));
				if (match != null) {
					features.add(match);
				}
			}
			
			// Range matches are added after any exact match, without repeating it.
			List<VersionRange> ranges = dep.getVersionRanges();
			if ((ranges != null) && (!ranges.isEmpty())) {
				for(Version version : versionMap.keySet()) {
					if (VersionHelper.isVersionWithinRanges(version, ranges)) {
						FeatureSet match = versionMap.get(version);
						if (!features.contains(match)) {
							features.add(match);
						}
					}
				}
			}
			
			// No direct match: look for a feature set that upgrades or replaces the requested version
			if (features.isEmpty()) {
				// For example, if the dependency asks for exactly 1.0 and only 2.0 exists,
				// declaring that it upgrades 1.0, the result is the 2.0 feature set.
				Set<Version> oldVersions = new HashSet<Version>();
				for (FeatureSet featureSet : versionMap.values()) {
					// Cleared per candidate, so each feature set is tested only against the
					// versions it supersedes itself.
					oldVersions.clear();
					if (featureSet.isUpgrades()) {
						oldVersions.add(new Version(featureSet.getUpgrades().getVersion()));
					}
					if (featureSet.hasReplaces()) {
						for (FeatureSet replacedFeature : featureSet.getReplaces()) {
							oldVersions.add(new Version(replacedFeature.getVersion()));
							if (replacedFeature.isUpgrades()) {
								oldVersions.add(new Version(replacedFeature.getUpgrades().getVersion()));
							}
						}
					}
					
					if (!oldVersions.isEmpty()) {
						// An exact-version hit ends the whole search, while a range hit only
						// leaves the inner loop, so several superseding feature sets can match by
						// range.
						if (dep.isSetVersion() && oldVersions.contains(new Version(dep.getVersion()))) {
							features.add(featureSet);
							break;
						} else if ((ranges != null) && (!ranges.isEmpty())) {
							for(Version oldVersion : oldVersions) {
								if (VersionHelper.isVersionWithinRanges(oldVersion, ranges)) {
									features.add(featureSet);
									break;
								}
							}
						}
					}
				}
			}
		}
		
		return features;
	}

	@Override
	protected List<FeatureSet> getImplicitConflicts(FeatureSet parent) {
		List<FeatureSet> features = new ArrayList<FeatureSet>();
		return features;
	}

	protected List<FeatureSet> getExistingItems() {
		return this._existingItems;
	}

	protected Comparator<FeatureSet> getItemComparator() {
		return new FeatureSetComparator();
	}

	@Override
	protected OrResolver getDefaultOrResolver(FeatureSet parent, DependencyRef req) {
		return new FeatureDefaultOrResolver(parent, req);
	}

	protected void throwSelectionConflictException(
			Collection<TVertex> unresolvedPrereqs,
			Collection<TVertex> selfConflicts,
			Collection<TVertex> prereqsConflictingWithInstalled,
			Collection<TVertex> installedConflicts) throws DependencyException {

		throw new FeatureSelectionConflictException(unresolvedPrereqs,
				selfConflicts, prereqsConflictingWithInstalled, installedConflicts);
	}

	protected void throwUndeterministicSelectionException(
			Collection<TVertex> unresolvedORs,
			DirectedGraph<VKey, TVertex, EKey, TEdge> graph) throws DependencyException {
		throw new FeatureUndeterministicSelectionException(unresolvedORs, graph);
	}

	protected void throwDependencyException(ErrorType errorType, 
			Throwable cause) throws DependencyException {
		if (cause == null) {
			// Without a cause, the message is built from the error type alone.
			throw new DependencyException("Error -- " + errorType.toString(), errorType);
		} else {
			throw new DependencyException(cause, errorType);
		}
	}
	
	private static class FeatureSetComparator implements Comparator<FeatureSet> {
		/**
		 * Features with the same name and version compare as 0, so a stable sort keeps them in
		 * their given order.
		 */
		public int compare(FeatureSet feature1, FeatureSet feature2) {
			// Names are compared first, so all versions of one name sort next to each other,
			// ordered by Version.
			String name1 = feature1.getName();
			String name2 = feature2.getName();
			if (!name1.equals(name2)) {
				return name1.compareTo(name2);
			}
			
			Version v1 = new Version(feature1.getVersion());
			Version v2 = new Version(feature2.getVersion());
			if (!v1.equals(v2)) {
				return v1.compareTo(v2);
			}
			
			return 0;
		}
	}
}
