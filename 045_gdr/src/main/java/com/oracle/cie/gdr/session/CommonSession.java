/*
 * An abstract session that answers queries about one distribution's feature sets and components
 * and turns its feature set groups into selectable wrappers and Swing tree models. Subclasses
 * supply the distribution loader, component loader, distribution target and feature selection
 * target. Most public methods throw IllegalStateException when the collaborator they need is null.
 * Name and version lookups scan the loaders' sets and require exactly one match, and selection and
 * install checks go to the selection target or the home. The wrapper map built by
 * getFeatureSelectionWrappers is the single source for the flattened feature set lists and for
 * both tree model builders.
 */
package com.oracle.cie.gdr.session;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.Session;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.selection.Selectable;
import com.oracle.cie.gdr.selection.SelectableFeatureSet;
import com.oracle.cie.gdr.selection.SelectableFeatureSetGroup;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Implements a number of very common methods required by the external representations of sessions.
 */
public abstract class CommonSession extends BaseSession
    implements Session, DistributionSession
{
    /**
     * Creates the session for the home in the supplied directory.
     * 
     * @param homeDir The directory where the home that is associated with this sessions resides.
     */
    public CommonSession(File homeDir) throws
        GdrException, IOException, DataHandlerException
    {
        // Only hands the directory to BaseSession; unlike the constructor that takes a metadata
        // home and a home directory, this one does not run init(), so no compatibility file is
        // loaded here.
        super(homeDir);
    }
    
    /**
     * Initialize the session state from the supplied metadata home and home.
     *  
     * @param metaDataHome home which has all metadata associated 
     * @param home home instance with details of installed entities
     * @param platforms platform values
     * @param locales language value
     */
    public CommonSession(MetaDataHome metaDataHome, 
                            Home home,    
                            Set<Integer> platforms,
                            Set<Integer> locales)
        throws GdrException, IOException, DataHandlerException
    {
        // Like the home-directory constructor, this one does not call init(), so the compatibility
        // system property is not read for sessions built from an existing Home instance.
        super(metaDataHome, home, 
              platforms, locales);
    }
    
    /**
     * The only constructor that calls init(), so only sessions created this way pick up feature
     * set dependencies from the compatibility file named by the system property.
     */
    public CommonSession(MetaDataHome metaDataHome, File home, Set<Integer> platforms,
                         Set<Integer> locales) 
        throws GdrException, IOException, DataHandlerException
    {
        super(metaDataHome, home, 
              platforms, locales);
        // Runs after super() has finished, so the feature set dependencies are loaded into the
        // metadata home's dependency manager before the caller gets the session.
        init();
    }
    
    /**
     * Loading is optional: when the oracle.installer.compatibilityFile property is absent or
     * empty, nothing happens. Otherwise the path is wrapped in a File as given and passed to the
     * dependency manager, and any failure it raises propagates out of the constructor.
     */
    private void init() throws 
        MalformedURLException, GdrException, DataHandlerException
    {
        String compatibilityFile = System.getProperty("oracle.installer.compatibilityFile");
        if (!StringUtil.isNullOrEmpty(compatibilityFile))
        {
            getMetaDataHome().getFeatureDependencyManager()
                .loadFeatureSetDependencies(new File(compatibilityFile));
        }
    }


    /**
     * Returns the distribution loader for this session.
     * 
     * @return the distribution loader used by this session.
     */
    @Override
    public abstract DistributionLoader getDistributionLoader();
    
    /**
     * Returns the distribution target for this session.
     * @return the distribution target for this session.
     */
    public abstract DistributionTarget getDistributionTarget();
    
    /**
     * Returns the feature selection object used by this session to record feature selections.
     * @return the feature selection object used by this session to record feature selections.
     */
    @Override
    public abstract FeatureSelectionTarget getFeatureSelectionTarget();
    
    /**
     * @inheritDoc
     */
    @Override
    public abstract Set<FeatureSet> getSelectedFeatures();
    
    
    /**
     * Returns the component loader for this session. 
     * @return the component loader for this session. 
     */
    public abstract ComponentLoader getComponentLoader();
    
    
    /**
     * @inheritDoc
     */
    @Override
    public abstract void setSelectedFeatures(Set<Reference> featureReferences)
        throws GdrException, DependencyException;
    
    /**
     * Resolves a feature set name, and optionally a version, to a Reference by scanning every
     * feature set the distribution loader knows. Names and versions are compared with
     * String.equals, so matching is exact and case-sensitive. A null or empty version matches any
     * version. For example, if sets "core" 1.0 and "core" 2.0 both exist, asking for "core" with
     * no version finds two matches and throws, while asking for "core" with "2.0" returns a
     * reference to 2.0.
     */
    public Reference getFeatureReference(String featureSetName, String version)
        throws GdrException
    {

        DistributionLoader distLoader = getDistributionLoader();
        if (distLoader == null)
        {
            throw new IllegalStateException("The distribution loader was null "
                                            + "in this session.");
        }
        
        // The name check comes after the loader check, so a session without a loader reports
        // IllegalStateException even when the name is also missing.
        if (StringUtil.isNullOrEmpty(featureSetName, true))
        {
            throw new GdrException("The feature set name specified was "
                                    + "null or empty.");
        }
        // Decided once up front so the loop and the error message agree on whether the version
        // takes part in matching.
        boolean versionSpecified = !StringUtil.isNullOrEmpty(version, true);
        
        // A LinkedHashSet keeps the loader's iteration order, so the multiple-match message lists
        // candidates in that order, and feature sets that are equal to each other count once.
        Set<FeatureSet> matchingFeatureSets = new LinkedHashSet<FeatureSet>();
        Set<FeatureSet> featureSets = distLoader.getFeatureSets();
        // A null or empty set from the loader is not an error in itself; it leaves the match set
        // empty and falls through to the "unable to locate" exception below.
        if (featureSets != null && !featureSets.isEmpty())
        {
            for (FeatureSet featureSet : featureSets)
            {
                if (!featureSet.getName().equals(featureSetName))
                {
                    continue;
                }
                if (versionSpecified &&
                    !featureSet.getVersion().equals(version))
                {
                    continue;
                }
                matchingFeatureSets.add(featureSet);
            }
        }
        // Zero and several matches are both failures, so a successful return always names exactly
        // one feature set.
        if (matchingFeatureSets.isEmpty())
        {
            String errorMessage = 
                "Unable to locate a feature with the name " + 
                featureSetName;
            if (versionSpecified)
            {
                errorMessage += " and version " + version;
            }
            errorMessage += " in use by this session.";

            throw new GdrException(errorMessage);
        }
        else if (matchingFeatureSets.size() > 1)
        {
            throw new GdrException("Found multiple feature sets which "
                                   + "match the specified feature name \"" +
                    featureSetName + "\" " + matchingFeatureSets);
        }
        // Exactly one element remains here, because the empty and multiple cases have already
        // thrown.
        FeatureSet featureSet = matchingFeatureSets.iterator().next();
        // The reference is built from the matched feature set's own name and version. When the
        // caller gave no version, the reference still carries the version that was actually found.
        return InstallerConfig.createReference(featureSet.getName(),
                                               featureSet.getVersion());
    }
    
    
    /**
     * Reports whether the selection target has the feature set named by a reference marked as
     * selected. Unlike getFeatureReference, both name and version must be present, because the
     * lookup is an exact getFeatureSet(name, version) on the loader's distribution target. The
     * session-state checks run before the argument checks.
     */
    public boolean isFeatureSelected(Reference reference)
        throws GdrException
    {

        FeatureSelectionTarget selectionTarget = getFeatureSelectionTarget();
        if (selectionTarget == null)
        {
            throw new IllegalStateException("The feature selection target "
                                            + "was null in this session.");
        }
        DistributionLoader distLoader = getDistributionLoader();
        if (distLoader == null)
        {
            throw new IllegalStateException("The distribution loader was null "
                                            + "in this session.");
        }

        if (reference == null)
        {
            throw new GdrException("The feature reference specified was "
                                    + "null.");
        }
        
        String featureName = reference.getName();
        String featureVersion = reference.getVersion();
        // A reference whose name or version is null or empty is rejected outright instead of being
        // treated as "any version".
        if (StringUtil.isNullOrEmpty(featureName, true) ||
            StringUtil.isNullOrEmpty(featureVersion, true))
        {
            throw new GdrException("The feature reference specified was "
                                   + "invalid " + reference);
        }
        // The feature set is resolved through the loader's distribution target, not through this
        // session's getDistributionTarget().
        FeatureSet featureSet = 
                distLoader.getDistributionTarget()
                          .getFeatureSet(featureName, featureVersion);
        // An unknown feature set is an error rather than a false result, so callers can tell "not
        // selected" from "not part of this distribution".
        if (featureSet == null)
        {
            throw new GdrException("Unable to locate specified feature "
                                   + "in this session: " + reference);
        }
        return selectionTarget.isSelected(featureSet);
    }
    
    
    /**
     * Install state comes from the home, not from the distribution loader, so this works for any
     * feature set the home records, whether or not the current distribution offers it.
     */
    public boolean isFeatureInstalled(Reference reference)
        throws GdrException
    {
        Home home = this.getHome();
        if (home == null)
        {
            throw new IllegalStateException("The home was null in this session.");
        }

        if (reference == null)
        {
            throw new GdrException("The feature reference specified was "
                                    + "null.");
        }
        return home.isFeatureInstalled(reference);
    }


    /**
     * Mirrors getFeatureReference for components: filtering is done by getMatchingComponents, and
     * this method requires exactly one match. The returned reference uses the matched component's
     * own version.
     */
    public Reference getComponentReference(String componentName, String version)
        throws GdrException
    {
        Set<Component> matchingComponents = 
            getMatchingComponents(componentName, version);
        if (matchingComponents.isEmpty())
        {
            String errorMessage = 
                "Unable to locate a component with the name " + 
                componentName;
            // Repeats the version test made inside getMatchingComponents, so the message only
            // mentions a version when one took part in matching.
            if (!StringUtil.isNullOrEmpty(version, true))
            {
                errorMessage += " and version " + version;
            }
            errorMessage += " in use by this session.";

            throw new GdrException(errorMessage);
        }
        else if (matchingComponents.size() > 1)
        {
            throw new GdrException("Found multiple components which "
                                   + "match the specified component name \"" +
                    componentName + "\" " + matchingComponents);
        }
        Component component = matchingComponents.iterator().next();
        return InstallerConfig.createReference(component.getName(), 
                                               component.getVersion());
    }


    /**
     * Returns true for one or more matches, so an ambiguous name that would make
     * getComponentReference throw is reported here as present. A blank name or a missing component
     * loader still throws.
     */
    public boolean containsComponent(String componentName, String version)
        throws GdrException
    {
        Set<Component> matchingComponents = 
            getMatchingComponents(componentName, version);
        return !matchingComponents.isEmpty();
    }


    /**
     * Shared filter for the component lookups, available to subclasses. It uses the same rules as
     * the feature set lookup: exact, case-sensitive name equality, with the version ignored when
     * null or empty. It returns an empty, insertion-ordered set instead of null when nothing
     * matches.
     */
    protected Set<Component> getMatchingComponents(String componentName, String version)
        throws GdrException
    {
        ComponentLoader componentLoader = getComponentLoader();
        if (componentLoader == null)
        {
            throw new IllegalStateException("The component loader was null "
                                            + "in this session.");
        }
        
        if (StringUtil.isNullOrEmpty(componentName, true))
        {
            throw new GdrException("The component set name specified was "
                                    + "null or empty.");
        }
        boolean versionSpecified = !StringUtil.isNullOrEmpty(version, true);
        
        Set<Component> matchingComponents = new LinkedHashSet<Component>();
        Set<Component> components = componentLoader.getComponents();
        if (components != null && !components.isEmpty())
        {
            for (Component component : components)
            {
                if (!component.getName().equals(componentName))
                {
                    continue;
                }
                if (versionSpecified &&
                    !component.getVersion().equals(version))
                {
                    continue;
                }
                matchingComponents.add(component);
            }
        }
        return matchingComponents;
    }
    
    
    /**
     * Falls back to the distribution's internal name when the localized external name is null or
     * empty. For example, a distribution named "dist" with no localized name yields "dist".
     */
    public String getDistributionLocalizedExternalName()
    {
        DistributionLoader distLoader = getDistributionLoader();
        if (distLoader == null)
        {
            throw new IllegalStateException("The distribution loader was null "
                                            + "in this session.");
        }
        String name = 
            distLoader.getDistribution().getLocalizedExternalName();
        return StringUtil.isNullOrEmpty(name, true) ? 
               distLoader.getDistribution().getName() : name;
    }
    
    
    /**
     * Uses the same fallback as the long name: an empty localized short name is replaced by the
     * internal distribution name, not by the localized long name.
     */
    public String getDistributionLocalizedExternalShortName()
    {
        DistributionLoader distLoader = getDistributionLoader();
        if (distLoader == null)
        {
            throw new IllegalStateException("The distribution loader was null "
                                            + "in this session.");
        }
        String name = 
            distLoader.getDistribution().getLocalizedExternalShortName();
        return StringUtil.isNullOrEmpty(name, true) ? 
               distLoader.getDistribution().getName() : name;
    }    

    
    /**
     * Falls back to the internal distribution version when no external version is defined.
     * Together with the localized name, this forms the root label of the feature trees.
     */
    public String getDistributionExternalVersion()
    {
        DistributionLoader distLoader = getDistributionLoader();
        if (distLoader == null)
        {
            throw new IllegalStateException("The distribution loader was null "
                                            + "in this session.");
        }
        String version = 
            distLoader.getDistribution().getExternalVersion();
        return StringUtil.isNullOrEmpty(version, true) ? 
               distLoader.getDistribution().getVersion() : version;
    }
    
    
    /**
     * Unlike the name and version getters, there is no fallback here, so whatever the distribution
     * returns, including null, reaches the caller.
     */
    public String getDistributionLocalizedDescription()
    {
        DistributionLoader distLoader = getDistributionLoader();
        if (distLoader == null)
        {
            throw new IllegalStateException("The distribution loader was null "
                                            + "in this session.");
        }
        return distLoader.getDistribution().getLocalizedDescription();
    }


    /**
     * Builds the wrapper map for the current distribution target. The selection target's mode
     * decides the filtering: in de-install mode only feature sets whose status is installed are
     * wrapped, and otherwise every feature set of each group is wrapped.
     */
    public Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> 
        getFeatureSelectionWrappers()
    {
        DistributionLoader distLoader = getDistributionLoader();
        FeatureSelectionTarget selectionTarget = getFeatureSelectionTarget();
        if (selectionTarget == null)
        {
            throw new IllegalStateException("The feature selection target "
                                            + "was null in this session.");
        }
        Mode mode = selectionTarget.getMode();
        return getFeatureSelectionWrappers(distLoader.getDistributionTarget(), 
                                           selectionTarget, 
                                           mode.isDeInstallMode());
    }

    /**
     * Flattens the wrapper map into one list, visiting top-level groups in map order. Each group's
     * nested groups are added before its own feature sets. displayedOnly drops hidden groups and
     * feature sets, and selectedOnly drops unselected feature sets.
     */
    public List<SelectableFeatureSet> getSelectableFeatureSets(boolean displayedOnly, boolean selectedOnly)
    {
        List<SelectableFeatureSet> featureSets = new ArrayList<SelectableFeatureSet>();
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrappers = getFeatureSelectionWrappers();
        if(wrappers != null && !wrappers.isEmpty())
        {
            Set<Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> wrapperEntries = wrappers.entrySet();
            for(Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrapperEntry:wrapperEntries)
            {
                featureSets.addAll(getSelectableFeatureSets(wrapperEntry.getKey(), wrapperEntry.getValue(), displayedOnly, selectedOnly));
            }
        }
        return featureSets;
    }

    /**
     * Recursive worker for the flattening. A hidden group cuts off its whole subtree when
     * displayedOnly is set, including any required feature sets inside it. Within a visible group,
     * a required feature set is kept even if it is hidden or unselected. For example, with both
     * flags true, a visible group holding a hidden required set A and a visible unselected
     * optional set B yields [A].
     */
    private List<SelectableFeatureSet> getSelectableFeatureSets(SelectableFeatureSetGroup selectableFeatureSetGroup,
                                                                List<SelectableFeatureSet> selectableFeatureSets,
                                                                boolean displayedOnly, boolean selectedOnly)
    {
        List<SelectableFeatureSet> featureSets = new ArrayList<SelectableFeatureSet>();
        // The returned list is always a new ArrayList, so callers may add to it without touching
        // the wrappers.
        if(displayedOnly && !selectableFeatureSetGroup.isVisible())
        {
            return featureSets;
        }
        if (selectableFeatureSetGroup.hasFeatureSetGroups())
        {
            Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> childGroups =
                selectableFeatureSetGroup.getFeatureSetGroups();

            Set<Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> selectableFeatureSetGroupEntries = 
                    childGroups.entrySet();
            for(Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>> selectableFeatureSetGroupEntry: selectableFeatureSetGroupEntries)
            {
                SelectableFeatureSetGroup featureSetGroup = selectableFeatureSetGroupEntry.getKey();
                featureSets.addAll(getSelectableFeatureSets(featureSetGroup, selectableFeatureSetGroupEntry.getValue(), displayedOnly, selectedOnly));
            }
        }
        // Go through the feature sets; required ones are always kept
        if(selectableFeatureSets != null && !selectableFeatureSets.isEmpty())
        {
            for(SelectableFeatureSet selectableFeatureSet: selectableFeatureSets)
            {
                // A feature set fails the filter if either requested condition fails. Such a set
                // is dropped unless it is required.
                if ((displayedOnly && !selectableFeatureSet.isVisible()) || (selectedOnly && !selectableFeatureSet.isSelected()))
                {
                   if(!selectableFeatureSet.isRequired())
                    continue;
                }
                featureSets.add(selectableFeatureSet);
            }
        }
        return featureSets;
    }
    
    
    /**
     * Entry point that seeds the recursion with the distribution's top-level feature set groups
     * and all feature sets of the target. The same full feature set collection is passed down to
     * every nested level.
     */
    static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getFeatureSelectionWrappers(
        DistributionTarget distTarget, FeatureSelectionTarget selectionTarget,
        boolean includeInstalledOnlyFeatures)
    {
        return 
            getFeatureSelectionWrappers(distTarget.getDistribution().getFeatureSetGroups(),
                                        distTarget.getFeatureSets(), selectionTarget,
                                        includeInstalledOnlyFeatures);
    }
    
    /**
     * Builds an insertion-ordered map from group wrapper to the wrappers of that group's own
     * feature sets. FeatureSetHelper decides which feature sets belong to which group. Child
     * groups are built by recursion and attached to their parent's wrapper rather than added to
     * this map. A group is kept if it has at least one wrapped feature set or declares child
     * groups. For example, a group whose only feature set is uninstalled, in installed-only mode,
     * is dropped unless it has child groups.
     */
    static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getFeatureSelectionWrappers(Collection<FeatureSetGroup> featureGroups,
                                                                                                  Collection<FeatureSet> features,
                                                                                                  FeatureSelectionTarget selectionTarget,
                                                                                                  boolean includeInstalledOnlyFeatures)
    {
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrappers =
            new LinkedHashMap<SelectableFeatureSetGroup, List<SelectableFeatureSet>>();
        Map<FeatureSetGroup, List<FeatureSet>> featureSetGroupMap = 
                FeatureSetHelper.getInstance().getFeatureSetGroupMap(featureGroups, features);       
        
        // Without a selection target, the group wrappers are created in install mode; feature set
        // wrappers still receive the null target.
        Mode mode = selectionTarget != null ? selectionTarget.getMode() : Mode.INSTALL;
        Iterator<Map.Entry<FeatureSetGroup, List<FeatureSet>>> featureSetGroupEntriesIterator =
            featureSetGroupMap.entrySet().iterator();
        while (featureSetGroupEntriesIterator.hasNext())
        {
            Map.Entry<FeatureSetGroup, List<FeatureSet>> featureSetGroupEntry =
                featureSetGroupEntriesIterator.next();
            FeatureSetGroup group = featureSetGroupEntry.getKey();
            
            List<SelectableFeatureSet> selFeatures = new ArrayList<SelectableFeatureSet>();
            List<FeatureSet> groupFeatures = featureSetGroupEntry.getValue();
            if (groupFeatures != null && !groupFeatures.isEmpty())
            {
                // With includeInstalledOnlyFeatures set, feature sets whose status is not
                // installed are skipped, so a group can end up with an empty list.
                for (FeatureSet feature : groupFeatures)
                {
                    // when requested, only installed features are included.
                    if (includeInstalledOnlyFeatures &&
                        !feature.getStatus().isInstalled())
                    {
                        continue;
                    }
                    selFeatures.add(new SelectableFeatureSet(feature, selectionTarget));
                }
            }
            
            List<FeatureSetGroup> childGroups = group.getFeatureSetGroups();
            // A group that declares child groups is kept even when all of those children are
            // filtered out. In that case it appears with an empty feature list and no child map
            // attached.
            if (!selFeatures.isEmpty() || 
                (childGroups != null && !childGroups.isEmpty()))
            {
                SelectableFeatureSetGroup selGroup = 
                    new SelectableFeatureSetGroup(group, mode);
                if (childGroups != null && !childGroups.isEmpty())
                {
                    Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> childSelectableGroups =
                        getFeatureSelectionWrappers(childGroups, features,
                                                    selectionTarget, 
                                                    includeInstalledOnlyFeatures);
                    // The child map is only attached when the recursion produced something, so
                    // hasFeatureSetGroups() on the wrapper reflects surviving children, not
                    // declared ones.
                    if (childSelectableGroups != null && !childSelectableGroups.isEmpty())
                    {
                        selGroup.setFeatureSetGroups(childSelectableGroups);
                    }
                }
                // Keys are fresh wrapper objects, so each call produces an independent map whose
                // wrappers can be mutated, as the tree builders do, without affecting other calls.
                wrappers.put(selGroup, selFeatures);
            }
        }
        return wrappers;
    }
    
    
    /**
     * Uses false for the flag, so nodes hold the wrapper objects and the model keeps them when an
     * edit commits a null value.
     */
    public TreeModel getFeatureSelectionTreeModel()
    {
        return getFeatureSelectionTreeModel(false);
    }
    
    
    /**
     * Builds a tree whose root is labelled with the localized name and external version. Hidden
     * top-level groups are skipped. The flag does not bring hidden feature sets into the tree,
     * because feature nodes are always limited to visible ones. When true, it stores toString()
     * text instead of wrapper objects in nodes and omits groups that end up with no child nodes.
     */
    public TreeModel getFeatureSelectionTreeModel(boolean includeHiddenFeatures)
    {
        
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrappers = 
            getFeatureSelectionWrappers();
        DefaultMutableTreeNode root =
            new DefaultMutableTreeNode(getDistributionLocalizedExternalName() +
                                        " " + getDistributionExternalVersion());
        Iterator<Map.Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> wrapperEntriesIterator = 
            wrappers.entrySet().iterator();
        while (wrapperEntriesIterator.hasNext())
        {
            Map.Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrapperEntry =
                wrapperEntriesIterator.next();
            SelectableFeatureSetGroup selGroup = wrapperEntry.getKey();
            if (!selGroup.isVisible())
            {
                continue;
            }

            MutableTreeNode groupNode =
                getSelectableFeatureGroupTreeNode(selGroup, wrapperEntry.getValue(),
                                                  includeHiddenFeatures);
            // isLeaf() on a DefaultMutableTreeNode is true when the node has no children, so only
            // empty groups are skipped, and only in string mode.
            if (includeHiddenFeatures && groupNode.isLeaf())
            {
                // skip this group, since it has no child nodes to display.
                continue;
            }
            root.add(groupNode);
        }
                    
        // The same root is wrapped differently depending on the flag; see getTreeModel.
        return getTreeModel(root, includeHiddenFeatures);
    }
    
    /**
     * Method that returns a tree model of the visible, selected feature sets
     * 
     * @return {@link TreeModel} which represents a tree based off of all visible, selected, selectable feature sets
     */
    public TreeModel getFeatureSelectionTreeModel(boolean includeHiddenFeatures, boolean selectedOnly)
    {
        
        // Builds the same shape of tree as the single-argument overload, but first collects the
        // feature sets that are visible and selected, or required, across all visible groups and
        // their nested groups. Each group and nested group then shows only feature sets from that
        // collection.
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrappers = 
            getFeatureSelectionWrappers();
        
        // The collection is taken with displayedOnly and selectedOnly both true. Required feature
        // sets therefore survive even when hidden or unselected, though the node builder later
        // drops hidden ones.
        List<SelectableFeatureSet> selectedFeatureSetList = new ArrayList<SelectableFeatureSet>();
        if (wrappers != null && !wrappers.isEmpty())
        {
            for (Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrapperEntry : wrappers.entrySet())
            {
                selectedFeatureSetList.addAll(getSelectableFeatureSets(wrapperEntry.getKey(), wrapperEntry.getValue(), true, true));
            }
        }
        DefaultMutableTreeNode root =
            new DefaultMutableTreeNode(getDistributionLocalizedExternalName() +
                                        " " + getDistributionExternalVersion());
        Iterator<Map.Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> wrapperEntriesIterator = 
            wrappers.entrySet().iterator();
        while (wrapperEntriesIterator.hasNext())
        {
            Map.Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrapperEntry =
                wrapperEntriesIterator.next();
            
            List<SelectableFeatureSet> selectedFeatureSets = new ArrayList<SelectableFeatureSet>();
            
            SelectableFeatureSetGroup selectedGroup = wrapperEntry.getKey();
            // Hidden top-level groups are skipped here just as they were during collection, so
            // none of their feature sets can appear.
            if (!selectedGroup.isVisible())
            {
                continue;
            }
            
            // Keeps only the collected feature sets that belong directly to this group, using the
            // list's contains and therefore the wrappers' equals. Because the collection also
            // holds feature sets from nested groups, this restricts the group's own level to its
            // direct members.
            Iterator<SelectableFeatureSet> selectedFeatureSetIterator = selectedFeatureSetList.iterator();
            while(selectedFeatureSetIterator.hasNext())
            {
                SelectableFeatureSet selectedFeature = selectedFeatureSetIterator.next();
                if(wrapperEntry.getValue().contains(selectedFeature))
                    selectedFeatureSets.add(selectedFeature);
            }

            // Passing the whole collection as the allowed set makes nested groups apply the same
            // filter to their own feature set lists through retainAllowed.
            MutableTreeNode groupNode =
                getSelectableFeatureGroupTreeNode(selectedGroup, selectedFeatureSets,
                                                  includeHiddenFeatures, selectedFeatureSetList);
            if (includeHiddenFeatures && groupNode.isLeaf())
            {
                // skip this group, since it has no child nodes to display.
                continue;
            }
            root.add(groupNode);
        }
                    
        return getTreeModel(root, includeHiddenFeatures);
    }   
   
    
    
    
    /**
     * In string mode a plain DefaultTreeModel is returned. Otherwise DefaultTreeModel's
     * valueForPathChanged, which normally replaces the node's user object with the new value, is
     * overridden so that a null value reuses the current user object. A commit that supplies null
     * then only triggers the change notification and leaves the wrapper in place.
     */
    private TreeModel getTreeModel(DefaultMutableTreeNode root, boolean includeHiddenFeatures)
    {
        TreeModel treeModel;
        
        if (includeHiddenFeatures)
        {
            treeModel = new DefaultTreeModel(root);
        }
        else
        {
            // When no new value is given, keep the node's own user object
            // (the selectable object) instead of clearing it.
            treeModel = new DefaultTreeModel(root)
            {
                @Override
                public void valueForPathChanged(TreePath path, Object newValue)
                {
                    if (newValue == null)
                    {
                        DefaultMutableTreeNode dmtNode = 
                            (DefaultMutableTreeNode) path.getLastPathComponent();
                        Object userObject = dmtNode.getUserObject();
                        newValue = userObject;
                    }
                    super.valueForPathChanged(path, newValue);
                }
            };
        }
        return treeModel;
    }
    
    
    /**
     * Passing null as the allowed set makes retainAllowed return every nested list unchanged, so
     * this overload applies no selection filter.
     */
    private MutableTreeNode 
        getSelectableFeatureGroupTreeNode(SelectableFeatureSetGroup selGroup,
                                          List<SelectableFeatureSet> selFeatures, 
                                          boolean includeHiddenFeatures)
    {
        return getSelectableFeatureGroupTreeNode(selGroup, selFeatures, includeHiddenFeatures, null);
    }

    /**
     * Filters a feature set list down to members of the allowed collection, keeping the list's
     * order. If either argument is null, the original list instance is returned unchanged instead
     * of a copy. For example, [A, B, C] with allowed {C, A} gives [A, C].
     */
    private List<SelectableFeatureSet> retainAllowed(List<SelectableFeatureSet> selFeatures,
                                                     Collection<SelectableFeatureSet> allowedFeatureSets)
    {
        if (allowedFeatureSets == null || selFeatures == null)
        {
            return selFeatures;
        }
        List<SelectableFeatureSet> retained = new ArrayList<SelectableFeatureSet>();
        for (SelectableFeatureSet selFeature : selFeatures)
        {
            if (allowedFeatureSets.contains(selFeature))
            {
                retained.add(selFeature);
            }
        }
        return retained;
    }

    /**
     * Builds the node for one group and, recursively, its visible nested groups and visible
     * feature sets; nested groups come before the group's own feature sets. Hidden nested groups
     * and hidden feature sets get no node at all. As a side effect, the group wrapper's selectable
     * children are set to the visible nested groups and feature sets seen here.
     */
    private MutableTreeNode 
        getSelectableFeatureGroupTreeNode(SelectableFeatureSetGroup selGroup,
                                          List<SelectableFeatureSet> selFeatures, 
                                          boolean includeHiddenFeatures,
                                          Collection<SelectableFeatureSet> allowedFeatureSets)
    {
        // In string mode the node stores the group's text. Otherwise it stores the wrapper itself,
        // which the valueForPathChanged override in getTreeModel depends on.
        DefaultMutableTreeNode groupNode =
            new DefaultMutableTreeNode(includeHiddenFeatures ?
                                       selGroup.toString() : selGroup);
        List<Selectable> children = new ArrayList<Selectable>();
        if (selGroup.hasFeatureSetGroups())
        {
            Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> childGroups =
                selGroup.getFeatureSetGroups();

            Set<Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> selectableFeatureSetGroupEntries = 
                    childGroups.entrySet();
            for(Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>> selectableFeatureSetGroupEntry: selectableFeatureSetGroupEntries)
            {
                SelectableFeatureSetGroup childSelGroup = selectableFeatureSetGroupEntry.getKey();
                if (childSelGroup.isVisible())
                {
                    // The nested group is recorded as a selectable child before its node is built,
                    // so it stays in the children list even when its node is skipped below for
                    // having no children.
                    children.add(childSelGroup);
                    MutableTreeNode childGroupNode =
                        getSelectableFeatureGroupTreeNode(childSelGroup,
                                                          retainAllowed(selectableFeatureSetGroupEntry.getValue(), allowedFeatureSets),
                                                          includeHiddenFeatures, allowedFeatureSets);
                    // Empty nested groups are dropped only in string mode; in object mode they
                    // appear as leaf nodes.
                    if (includeHiddenFeatures && childGroupNode.isLeaf())
                    {
                        // skip this group, since it has no child nodes to display.
                        continue;
                    }
                    groupNode.add(childGroupNode);
                }
            }
        }
        
        // Go through the feature sets
        if(selFeatures != null && !selFeatures.isEmpty())
        {
            for(SelectableFeatureSet selFeature: selFeatures)
            {
                // Visibility is checked regardless of the flag, so hidden feature sets never
                // become tree nodes.
                if (selFeature.isVisible())
                {
                        children.add(selFeature);
                        DefaultMutableTreeNode featureNode =
                        new DefaultMutableTreeNode(includeHiddenFeatures ? 
                                                   selFeature.toString() : selFeature);
                    groupNode.add(featureNode);
                }
            }
        }
        // This overwrites whatever children the wrapper held before. Since wrappers are rebuilt on
        // each call to getFeatureSelectionWrappers, the change only affects wrappers from the
        // current build.
        selGroup.setSelectableChildren(children);
        return groupNode;
    }
    
    //todo - should consider implementing this with a tree
    
    public Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>>
                                    getInstalledDistributionInfo()
    {
	// Maps a name and version reference for each distribution installed in the home to its wrapper
	// map. The map keeps the home's order. Because Map.put replaces earlier values, a later
	// distribution whose reference equals an earlier one replaces it.
	Map<Reference,Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>>> info =
					new LinkedHashMap<Reference,Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>>>();
	Collection<DistributionTarget> installedDists = getHome().getInstalledDistributions();
	if(installedDists != null && !installedDists.isEmpty())
	{
	    for(DistributionTarget distTarget:installedDists)
	    {
		Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>> selectionWrappers
		    = getFeatureSelectionWrappers(distTarget, null, true);
		// The key is built from the distribution's internal name and version, not from the
		// localized or external values used for tree labels.
		Reference distRef = InstallerConfig.createReference(distTarget.getDistribution().getName(), distTarget.getDistribution().getVersion());
		info.put(distRef, selectionWrappers);
	    }
	}
	return info;
    }        
}
