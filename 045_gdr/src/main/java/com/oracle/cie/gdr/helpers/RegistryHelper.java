package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.dao.rgy.BaseInfoReference;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.PatchInfo;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionAction;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.dao.rgy.TargetInfo;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Helper class for obtaining objects from one or more registry descriptors.
 */
public class RegistryHelper extends GdrHelper<Registry>
{
    private static final Logger _log =
        Logger.getLogger(RegistryHelper.class.getName());

    public static final String NAMESPACE          = "http://xmlns.oracle.com/cie/gdr/rgy";
    public static final String REGISTRY           = "registry";
    public static final String REGISTRY_FILE_NAME = "registry.xml";
    public static final String PREREGISTRY_FILE_NAME = "registry.pre";


    /**
     * Obtain the instance of this helper for general use.
     */
    public static RegistryHelper getInstance()
    {
        // The shared instance uses a null classloader. It is created on first call and reused
        // afterwards.
        if (_instance == null)
        {
            _instance = new RegistryHelper(null);
        }

        return _instance;
    }


    /**
     * Obtain an instance of this helper configured for usage with a particular
     * classloader.
     * 
     * @param classLoader The classloader to use. If null, the application
     *                    classloader is used.
     */
    public static RegistryHelper getInstance(ClassLoader classLoader)
    {
        // A null loader falls back to the shared instance. Any other loader gets a new, uncached
        // helper on every call.
        if (classLoader == null)
        {
            return getInstance();
        }

        return new RegistryHelper(classLoader);
    }


    /*
     *************************************************************************
     * Parent method overrides...
     *************************************************************************
     */


    /**
     * Obtain the namespace associated with this element type.
     */
    public String getNamespace()
    {
        return NAMESPACE;
    }


    /**
     * Obtain the root element name associated with this class type.
     */
    @Override
    public String getRootElement()
    {
        return REGISTRY;
    }


    /**
     * Obtain the path suffix for this helper.
     */
    @Override
    public String getPath()
    {
        // The "registry" path is the base path.
        return "";
    }


    /*
     *************************************************************************
     * Public utility methods...
     *************************************************************************
     */


    /**
     * Obtain the registry descriptor, if present, associated with a given
     * registry file.
     * 
     * @param registryFile The registry file associated with the registry
     *                     descriptor.
     * 
     * @return The registry descriptor or null if none.
     * 
     * @throws IOException If an I/O error occurred.
     * @throws DataHandlerException If a parsing error occurred.
     * @throws GdrException If an illegal operation attempted.
     */
    public Registry getRegistry(File registryFile)
            throws IOException, DataHandlerException, GdrException
    {
        // A null path, a missing path or a directory is rejected with GdrException, so only an
        // existing regular file reaches the parser.
        if ((registryFile != null) && (registryFile.isFile()))
        {
            return getRootWrapper(registryFile);
        }
        else
        {
            GdrException ex = new GdrException(
                "Registry file specified was invalid: " + registryFile);
            _log.throwing(RegistryHelper.class.getName(), "getRegistry", ex);
            
            throw ex;
        }
    }


    /**
     * Obtain the registry descriptor, if present, associated with a given
     * registry file.
     * 
     * @param registryFile The registry file associated with the registry
     *                     descriptor.
     * 
     * @return The registry descriptor or null if none.
     * 
     * @throws IOException If an I/O error occurred.
     * @throws DataHandlerException If a parsing error occurred.
     * @throws GdrException If an illegal operation attempted.
     */
    public Registry getRegistry(RandomAccessFile registryFile)
        throws IOException, DataHandlerException, GdrException
    {
        // The handle is passed straight to the parser with no check on the file.
        return getRootWrapper(registryFile);
    }


    /**
     * Obtain the feature infos representing the last feature
     * installs as recorded earlier in the registry descriptor.
     * The last install would target a session number equal to
     * that of the current registry session number.
     * 
     * @param registry The registry descriptor.
     * 
     * @return A set of feature infos, may be empty.
     */
    public Set<FeatureInfo> getLastInstalledFeatureSets(Registry registry)
    {
        Set<FeatureInfo> fiSet = new HashSet<FeatureInfo>();

        // "Last" means the session number most recently handed out by getRegistrySession, because
        // that method stores the incremented counter in the registry. Registry must not be null.
        int currentSession = registry.getSessions();
        List<DistributionInfo> distInfoList = registry.getDistributions();
        for (DistributionInfo dbi : distInfoList)
        {
            // A null status is treated as not installed, both for distributions and for features.
            if ((dbi.getStatus() != null) && (dbi.getStatus().isInstalled()))
            {
                for (FeatureInfo fi : dbi.getFeatures())
                {
                    if ((fi.getStatus() != null) && (fi.getStatus().isInstalled()))
                    {
                        for (SessionInfo sInfo : fi.getSessions())
                        {
                            // Session ids are compared as ints. A registry with no sessions yet
                            // (counter 0) matches only a session recorded with id 0.
                            if (sInfo.getId() == currentSession)
                            {
                                // A feature recorded under the current session more than once is
                                // added again, but the set keeps one copy.
                                fiSet.add(fi);
                            }
                        }
                    }
                }
            }
        }

        return fiSet;
    }


    /**
     * Obtain the DistributionInfo object with the given identifier.
     * 
     * @param registry The registry descriptor on which to perform the
     *                 search operation.
     * @param name The name associated with the distribution.
     * @param version The version associated with the distribution.
     * 
     * @return The DistributionInfo or null if one with the identifer
     *         value could not be located.
     */
    public DistributionInfo getDistributionInfo(
        Registry registry,
        String   name,
        String   version)
    {
        if (registry != null)
        {
            List<DistributionInfo> dinfos = registry.getDistributions();

            if ((dinfos != null) && (!dinfos.isEmpty()))
            {
                for (DistributionInfo dinfo : dinfos)
                {
                    // First match wins. A null name or version argument never matches, and every
                    // registry entry must have a non-null name and version.
                    if ((dinfo.getName().equals(name)) &&
                        (dinfo.getVersion().equals(version)))
                    {
                        return dinfo;
                    }
                }
            }
        }

        return null;
    }


    /**
     * Obtain the FeatureInfo object with the given identifier.
     * <p>
     * For this method, the version considered is current version, that
     * is, if a feature has been upgraded, this method will use the upgraded
     * version instead of the original version of the feature.  If instead,
     * the original version should be considered for the search, call
     * {@link #getFeatureInfo(java.util.Collection, java.lang.String, java.lang.String, boolean)}.
     * 
     * @param featureInfos The featureInfo collection to search.
     * @param name The name associated with the feature.
     * @param version The version associated with the feature.
     *
     * @return The FeatureInfo object or null if one with the identifer
     *         value could not be located.
     */
    public FeatureInfo getFeatureInfo(
        Collection<FeatureInfo> featureInfos,
        String                  name,
        String                  version)
    {
        return getFeatureInfo(featureInfos, name, version, false);
    }


    /**
     * Obtain the FeatureInfo object with the given identifier.
     *
     * @param featureInfos The featureInfo collection to search.
     * @param name The name associated with the feature.
     * @param version The version associated with the feature.
     * @param useOriginalVersion If set true, then the search will consider
     *                           only the original version, not the current
     *                           version.  This is important in certain situations
     *                           where components were upgraded by many features, and
     *                           at uninstall time, each upgrading feature needs
     *                           to be worked with.
     *
     * @return The FeatureInfo object or null if one with the identifer
     *         value could not be located.
     */
    public FeatureInfo getFeatureInfo(
        Collection<FeatureInfo> featureInfos,
        String                  name,
        String                  version,
        boolean                 useOriginalVersion)
    {
        if ((featureInfos != null) && (!featureInfos.isEmpty()))
        {
            for (FeatureInfo fi : featureInfos)
            {
                // The version compared is the original version when useOriginalVersion is true,
                // otherwise the current version. The first match in iteration order is returned.
                String infoVersion =
                    useOriginalVersion ? fi.getOriginalVersion() : fi.getVersion();
                if ((fi.getName().equals(name)) && (infoVersion.equals(version)))
                {
                    return fi;
                }
            }
        }

        return null;
    }


    /**
     * Obtain all FeatureInfo objects with the given identifier.
     *
     *
     * @param featureInfos The featureInfo collection to search.
     * @param name The name associated with the feature.
     * @param version The version associated with the feature.
     * @param useOriginalVersion If set true, then the search will consider
     *                           only the original version, not the current
     *                           version.  This is important in certain situations
     *                           where components were upgraded by many features, and
     *                           at uninstall time, each upgrading feature needs
     *                           to be worked with.
     *
     * @return A list of FeatureInfos with identifer values matching the lookup
     *         criteria provided.  The collection is never null, but it may be
     *         empty if no matching features are found.
     */
    public List<FeatureInfo> getFeatureInfos(
        Collection<FeatureInfo> featureInfos,
        String                  name,
        String                  version,
        boolean                 useOriginalVersion)
    {
        // Unlike the single lookup, every match is kept in collection order. The result is never
        // null.
        List<FeatureInfo> matching = new ArrayList<FeatureInfo>();

        if ((featureInfos != null) && (!featureInfos.isEmpty()))
        {
            for (FeatureInfo fi : featureInfos)
            {
                String infoVersion =
                    useOriginalVersion ? fi.getOriginalVersion() : fi.getVersion();
                if ((fi.getName().equals(name)) && (infoVersion.equals(version)))
                {
                    matching.add(fi);
                }
            }
        }

        return matching;
    }


    /**
     * Obtain the PatchInfo object with the given identifier.
     * 
     * @param patchInfos The patchInfo collection to search.
     * @param patchId The id associated with the patch.
     * 
     * @return The PatchInfo object or null if one with the identifer
     *         value could not be located.
     */
    public PatchInfo getPatchInfo(
        Collection<PatchInfo> patchInfos,
        String                patchId)
    {
        if ((patchInfos != null) && (!patchInfos.isEmpty()))
        {
            for (PatchInfo pi : patchInfos)
            {
                // A null patchId never matches, and every entry must have a non-null patch id.
                if (pi.getPatchId().equals(patchId))
                {
                    return pi;
                }
            }
        }

        return null;
    }


    /**
     * Obtain the ComponentInfo object with the given identifier.
     * <p>
     * For this method, the version considered is current version, that
     * is, if a component has been upgraded, this method will use the upgraded
     * version instead of the original version of the component.  If instead,
     * the original version should be considered for the search, call
     * {@link #getComponentInfo(java.util.Collection, java.lang.String, java.lang.String, boolean)}.
     * 
     * @param componentInfos The componentInfo collection to search.
     * @param name The name associated with the component.
     * @param version The version associated with the component.
     *
     * @return The ComponentInfo object or null if one with the identifer
     *         value could not be located.
     */
    public ComponentInfo getComponentInfo(
        Collection<ComponentInfo> componentInfos,
        String                  name,
        String                  version)
    {
        return getComponentInfo(componentInfos, name, version, false);
    }


    /**
     * Obtain the ComponentInfo object with the given identifier.
     *
     * @param componentInfos The componentInfo collection to search.
     * @param name The name associated with the component.
     * @param version The version associated with the component.
     * @param useOriginalVersion If set to true, then the search will consider
     *                           only the original version, not the current
     *                           version.  This is important in certain situations
     *                           where components were upgraded by many features, and
     *                           at uninstall time, each upgrading feature needs
     *                           to be worked with.
     *
     * @return The ComponentInfo object or null if one with the identifer
     *         value could not be located.
     */
    public ComponentInfo getComponentInfo(
        Collection<ComponentInfo> componentInfos,
        String                    name,
        String                    version,
        boolean                   useOriginalVersion)
    {
        if ((componentInfos != null) && (!componentInfos.isEmpty()))
        {
            for (ComponentInfo ci : componentInfos)
            {
                // Same rule as the feature lookup: original or current version per the flag, first
                // match returned.
                String infoVersion =
                    useOriginalVersion ? ci.getOriginalVersion() : ci.getVersion();
                if ((ci.getName().equals(name)) && (infoVersion.equals(version)))
                {
                    return ci;
                }
            }
        }

        return null;
    }


    /**
     * Obtain all ComponentInfo objects with the given identifier.
     *
     *
     * @param componentInfos The componentInfo collection to search.
     * @param name The name associated with the component.
     * @param version The version associated with the component.
     * @param useOriginalVersion If set true, then the search will consider
     *                           only the original version, not the current
     *                           version.  This is important in certain situations
     *                           where components were upgraded by many features, and
     *                           at uninstall time, each upgrading feature needs
     *                           to be worked with.
     *
     * @return A list of ComponentInfos with identifer values matching the lookup
     *         criteria provided.  The collection is never null, but it may be
     *         empty if no matching components are found.
     */
    public List<ComponentInfo> getComponentInfos(
        Collection<ComponentInfo> componentInfos,
        String                  name,
        String                  version,
        boolean                 useOriginalVersion)
    {
        // All matches are kept in collection order, and the list is empty rather than null when
        // none match.
        List<ComponentInfo> matching = new ArrayList<ComponentInfo>();

        if ((componentInfos != null) && (!componentInfos.isEmpty()))
        {
            for (ComponentInfo ci : componentInfos)
            {
                String infoVersion =
                    useOriginalVersion ? ci.getOriginalVersion() : ci.getVersion();
                if ((ci.getName().equals(name)) && (infoVersion.equals(version)))
                {
                    matching.add(ci);
                }
            }
        }

        return matching;
    }


    /**
     * Obtain the ComponentInfos corresponding to installed features in
     * the whole registry.
     * 
     * @param registry The registry from which to obtain the components.
     * 
     * @return A collection of componentInfos, which may be empty.
     * 
     * @see #getInstalledComponentInfos(java.util.List) 
     */
    public Collection<ComponentInfo> getInstalledComponentInfos(final Registry registry)
    {
        // Registry must not be null.
        return getInstalledComponentInfos(registry.getDistributions());
    }


    /**
     * Obtain the ComponentInfos corresponding to installed features in
     * the provided distributions.
     * 
     * @param distributionInfos The list of distributions from which to obtain
     *                          the components.
     * 
     * @return A collection of componentInfos, which may be empty.
     */
    public Collection<ComponentInfo> getInstalledComponentInfos(
        final List<DistributionInfo> distributionInfos)
    {
        Collection<ComponentInfo> componentInfos = new ArrayList<ComponentInfo>();
        
        if ((distributionInfos != null) && (!distributionInfos.isEmpty()))
        {
            for (DistributionInfo distributionInfo : distributionInfos)
            {
                // Results from every distribution are concatenated in list order. Duplicates are
                // kept.
                componentInfos.addAll(getInstalledComponentInfos(distributionInfo));
            }
        }
        
        return componentInfos;
    }


    /**
     * Obtain the ComponentInfos corresponding to installed features in
     * the provided distribution info.
     * 
     * @param distributionInfo The distribution from which to obtain the
     *                         components.
     * 
     * @return A collection of componentInfos, which may be empty.
     */
    public Collection<ComponentInfo> getInstalledComponentInfos(
        final DistributionInfo distributionInfo)
    {
        Collection<ComponentInfo> componentInfos = new ArrayList<ComponentInfo>();

        Collection<FeatureInfo> featureInfos =
            getInstalledFeatureInfos(distributionInfo);

        if ((featureInfos != null) && (!featureInfos.isEmpty()))
        {
            for (FeatureInfo featureInfo : featureInfos)
            {
                List<ComponentInfo> cinfos = featureInfo.getComponents();
                if ((cinfos != null) && (!cinfos.isEmpty()))
                {
                    for (ComponentInfo cinfo : cinfos)
                    {
                        // Component status must be non-null. Only installed components of
                        // installed features in installed distributions are collected.
                        if (cinfo.getStatus().isInstalled())
                        {
                            componentInfos.add(cinfo);
                        }
                    }
                }
            }
        }
        
        return componentInfos;
    }


    /**
     * Obtain the ComponentInfos corresponding to installed features in
     * the provided distributions.
     * 
     * @param distributionInfos The list of distributions from which to obtain
     *                          the components.
     * 
     * @return A collection of componentInfos, which may be empty.
     */
    public Collection<ComponentInfo> getComponentInfos(
        final List<DistributionInfo> distributionInfos)
    {
        Collection<ComponentInfo> componentInfos = new ArrayList<ComponentInfo>();
        
        if ((distributionInfos != null) && (!distributionInfos.isEmpty()))
        {
            for (DistributionInfo distributionInfo : distributionInfos)
            {
                componentInfos.addAll(getComponentInfos(distributionInfo));
            }
        }
        
        return componentInfos;
    }


    /**
     * Obtain the ComponentInfos corresponding to installed features in
     * the provided distribution info.
     * 
     * @param distributionInfo The distribution from which to obtain the
     *                         components.
     * 
     * @return A collection of componentInfos, which may be empty.
     */
    public Collection<ComponentInfo> getComponentInfos(
        final DistributionInfo distributionInfo)
    {
        Collection<ComponentInfo> componentInfos = new ArrayList<ComponentInfo>();

        // Only installed features of installed distributions are visited, but each feature's
        // components are added whatever their own status.
        Collection<FeatureInfo> featureInfos =
            getInstalledFeatureInfos(distributionInfo);

        if ((featureInfos != null) && (!featureInfos.isEmpty()))
        {
            for (FeatureInfo featureInfo : featureInfos)
            {
                List<ComponentInfo> cinfos = featureInfo.getComponents();
                if ((cinfos != null) && (!cinfos.isEmpty()))
                {
                    for (ComponentInfo cinfo : cinfos)
                    {
                        componentInfos.add(cinfo);
                    }
                }
            }
        }
        
        return componentInfos;
    }


    /**
     * Obtain the FeatureInfos corresponding to installed features in the
     * distribution infos provided.
     * 
     * @param distributionInfos The list of distributions from which to obtain
     *                          the installed feature infos.
     * 
     * @return A collection of FeatureInfos representing installed features, which
     *         may be empty.
     */
    public Collection<FeatureInfo> getInstalledFeatureInfos(
        final List<DistributionInfo> distributionInfos)
    {
        Collection<FeatureInfo> installedFeatureInfos = new ArrayList<FeatureInfo>();

        if ((distributionInfos != null) && (!distributionInfos.isEmpty()))
        {
            for (DistributionInfo distributionInfo : distributionInfos)
            {
                installedFeatureInfos.addAll(getInstalledFeatureInfos(distributionInfo));
            }
        }
        
        return installedFeatureInfos;
    }


    /**
     * Obtain the FeatureInfos corresponding to installed features in the
     * distribution info provided.
     * 
     * @param distributionInfo The distribution from which to obtain the
     *                         feature infos.
     * 
     * @return A collection of FeatureInfos representing installed features, which
     *         may be empty.
     */
    public Collection<FeatureInfo> getInstalledFeatureInfos(
        final DistributionInfo distributionInfo)
    {
        Collection<FeatureInfo> installedFeatureInfos = new ArrayList<FeatureInfo>();

        if (distributionInfo != null)
        {
            // Distribution and feature statuses are dereferenced without a null check here, so
            // both must be set.
            if (distributionInfo.getStatus().isInstalled())
            {
                List<FeatureInfo> featureInfos = distributionInfo.getFeatures();

                if ((featureInfos != null) && (!featureInfos.isEmpty()))
                {
                    for (FeatureInfo featureInfo : featureInfos)
                    {
                        if (featureInfo.getStatus().isInstalled())
                        {
                            installedFeatureInfos.add(featureInfo);
                        }
                    }
                }
            }
        }
        
        return installedFeatureInfos;
    }


    /**
     * Obtain the TargetInfo object with the given identifier.
     * 
     * @param targetInfos The TargetInfo collection to search.
     * @param source The Source associated with the source.
     * 
     * @return The TargetInfo object or null if one with the identifer
     *         value could not be located.
     */
    public TargetInfo getTargetInfo(
        Collection<TargetInfo> targetInfos,
        String                 source)
    {
        if ((targetInfos != null) && (!targetInfos.isEmpty()))
        {
            for (TargetInfo ti : targetInfos)
            {
                // Targets are matched on their qualifier. A null source never matches.
                if (ti.getQualifier().equals(source))
                {
                    return ti;
                }
            }
        }

        return null;
    }


    /**
     * Associate installation status information from the registry to the 
     * distribution structure.
     *
     * @param home A valid install root home.
     * @param distLoader A distribution loader to associate status to.
     *
     * @throws GdrException If an illegal operation attempted.
     */
    public void setInstallationStatus(
        final Home                home,
        final DistributionLoader  distLoader)
            throws GdrException
    {
        // By default, upgraded features are replaced with their upgrade feature sets.
        setInstallationStatus(home, distLoader, true);
    }


    /**
     * Associate installation status information from the registry to the 
     * distribution structure.
     *
     * @param home A valid install root home.
     * @param distLoader A distribution loader to associate status to.
     * @param replaceUpgraded Set to true if upgraded features should be replaced with
     *                        the upgrade features.
     * 
     * @throws GdrException If an illegal operation attempted.
     */
    public void setInstallationStatus(
        final Home                home,
        final DistributionLoader  distLoader,
        final boolean             replaceUpgraded)
            throws GdrException
    {
        // There must NEVER be any feature sets associated with an already upgraded
        // feature set, so this call should always start with all the "super" features
        // is a set before resetting statuses.
        if (distLoader != null)
        {
            // The reset runs whenever a loader is given, even if home is null. It collapses every
            // original/upgrades pair into the upgrades feature set and puts every status back to
            // notinstalled. The matching below relies on that state, so a feature upgraded in an
            // earlier pass is not upgraded a second time.
            resetInstallationStatus(distLoader);
        }

        if ((home != null) && (distLoader != null))
        {
            List<DistributionInfo> distributions =
                home.getRegistry().getDistributions();

            if ((distributions != null) && (!distributions.isEmpty()))
            {
                for (DistributionInfo distInfo : distributions)
                {
                    // The distribution is found by comparing each registry entry with a Reference
                    // built from the loader's name and version.
                    if (distInfo.equals(
                            new Reference(
                                distLoader.getDistributionName(),
                                distLoader.getDistributionVersion())))
                    {
                        if (distInfo.getStatus().isInstalled())
                        {
                            Set<FeatureSet> featureSets = distLoader.getFeatureSets();
                            List<FeatureInfo> registryFeatures = distInfo.getFeatures();

                            // A registry distribution with no feature list leaves every feature at
                            // notinstalled after the reset.
                            if (registryFeatures != null)
                            {
                                for (FeatureSet feature : featureSets)
                                {
                                    String featureName    = feature.getName();
                                    String featureVersion = feature.getVersion();

                                    for (FeatureInfo finfo : registryFeatures)
                                    {
                                        // Registry entries are matched on their original version
                                        // against the loaded feature set's version. An entry that
                                        // was later upgraded still pairs with the feature set it
                                        // started from.
                                        if (finfo.getName().equals(featureName) &&
                                            finfo.getOriginalVersion().equals(featureVersion))
                                        {
                                            // If the status says upgraded, load the upgrades
                                            // feature set, not the one provided.
                                            Status featureStatus = finfo.getStatus();
                                            boolean useOriginalVersions = true;
                                            // When upgrades are allowed and the registry says the
                                            // feature was upgraded, the feature set at the
                                            // registry's current version is loaded and swapped
                                            // into the distribution target. From here on, the loop
                                            // works on that feature set and matches components by
                                            // current version rather than original version.
                                            if (replaceUpgraded && featureStatus.isUpgraded())
                                            {
                                                FeatureSet upgrade;

                                                try
                                                {
                                                    upgrade =
                                                        FeatureSetHelper.getInstance(
		                                                    home.getClassLoader()).getFeatureSet(
		                                                    home.getMetaDataHome(),
		                                                    featureName,
		                                                    finfo.getVersion());
                                                }
                                                catch (IOException e)
                                                {
                                                    // Loading or parsing failures are rethrown as
                                                    // GdrException. Statuses already copied to earlier
                                                    // features stay as they are.
                                                    throw new GdrException(
    	                                                "Failed to load upgrade feature set " + finfo, e);
                                                }
                                                catch (DataHandlerException e)
                                                {
                                                    throw new GdrException(
    	                                                "Failed to load upgrade feature set " + finfo, e);
                                                }

                                                distLoader.getDistributionTarget().upgradeFeature(
                                                    feature, upgrade);
                                                feature = upgrade;
                                                useOriginalVersions = false;
                                            }

                                            // When a swap happened, the status goes onto the
                                            // upgrade feature set, not onto the one the loader
                                            // supplied.
                                            feature.setStatus(featureStatus);

                                            List<ComponentReference> compRefs =
                                                feature.getComponentReferences();

                                            List<ComponentInfo> registryComponents =
                                                finfo.getComponents();

                                            for (ComponentReference compRef : compRefs)
                                            {
                                                for (ComponentInfo cinfo : registryComponents)
                                                {
                                                    // A component matches on name plus original version
                                                    // when no swap happened, or on name plus current
                                                    // version after a swap.
                                                    if (cinfo.getName().equals(compRef.getName()) &&
                                                        ((useOriginalVersions &&
                                                          cinfo.getOriginalVersion().equals(compRef.getOriginalVersion())) ||
                                                         (!useOriginalVersions &&
                                                          cinfo.getVersion().equals(compRef.getVersion()))))
                                                    {
                                                        Status status = cinfo.getStatus();
                                                        compRef.setStatus(status);
                                                        compRef.setSingleton(cinfo.isSingleton());

                                                        // Only replace the versions if the "self" status indicates upgrade.
                                                        if (replaceUpgraded && status.isUpgraded())
                                                        {
                                                            compRef.setOriginalVersion(cinfo.getOriginalVersion());
                                                            compRef.setVersion(cinfo.getVersion());
                                                        }

                                                        List<TargetInfo> targets = cinfo.getTargets();
                                                        if ((targets != null) && (!targets.isEmpty()))
                                                        {
                                                            for (TargetInfo target : targets)
                                                            {
                                                                // Each registry target sets the status for its
                                                                // qualifier. A qualifier that appears twice ends
                                                                // with the later status.
                                                                compRef.setComponentTargetStatus(
                                                                    target.getQualifier(),
                                                                    target.getStatus());
                                                            }
                                                        }

                                                        List<PatchInfo> registryPatches =
                                                            cinfo.getPatches();

                                                        if (registryPatches != null)
                                                        {
                                                            for (PatchInfo pinfo : registryPatches)
                                                            {
                                                                // Patches in the registry that the patch loader does
                                                                // not know are skipped without error.
                                                                Patch pch =
                                                                    distLoader.getPatchLoader().getPatch(pinfo.getPatchId());

                                                                if (pch != null)
                                                                {
                                                                    pch.setStatus(pinfo.getStatus());
                                                                }
                                                            }
                                                        }

                                                        // Only the first matching registry component is
                                                        // applied to each reference.
                                                        break;
                                                    }
                                                }
                                            }

                                            // Only the first matching registry feature is applied
                                            // to each loaded feature set.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * To be used before a feature set is processed, to clear out all the statuses
     * back to their initial "notinstalled" state and to remove all upgrades.  If
     * a feature set got upgraded, for example, the link between the original
     * feature set and its "upgrades" feature set is removed and the original is
     * replaced with the upgrades feature set.
     *
     * @param distributionLoader The loader of which all features will be reset to their
     *                           pristine state (upgrades referenced instead of the
     *                           "basic" feature sets).
     */
    public void resetInstallationStatus(
        final DistributionLoader  distributionLoader)
    {
        if (distributionLoader != null)
        {
            Set<FeatureSet> featureSets = distributionLoader.getFeatureSets();
            
            if (featureSets != null)
            {
                for (FeatureSet feature : featureSets)
                {
                    // For an upgraded pair, the link is cut on both sides and the original is
                    // replaced by its upgrades in the distribution target. The original is marked
                    // notinstalled, and the code then falls through with the upgrades feature set
                    // so it is reset as well.
                    if (feature.isUpgrades())
                    {
                        FeatureSet upgrades = feature.getUpgrades();
                        
                        feature.setUpgrades(null);
                        upgrades.setSuperseded(null);
                          
                        // Replaces every usage of the original feature with the upgraded
                        // one.
                        distributionLoader.getDistributionTarget().replaceFeature(feature, upgrades);
                        
                        // Always process the original feature first so it contains the
                        // statuses for both -- the superseded and superseding features.
                        feature.setStatus(Status.notinstalled);
                            
                        feature = upgrades;
                    }
                
                    feature.setStatus(Status.notinstalled);

                    List<ComponentReference> components = feature.getComponentReferences();
                    if (components != null)
                    {
                        for (ComponentReference component : components)
                        {
                            component.setStatus(Status.notinstalled);
                            
                            // A component version that was raised is rolled back. For example,
                            // original 1.0 with version 1.1 becomes version 1.0 with no original
                            // version.
                            if (component.hasOriginalVersion())
                            {
                                component.setVersion(component.getOriginalVersion());
                                component.setOriginalVersion(null);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Get a new install root "session" number relative to our current registry
     * descriptor.  As a side effect, the session number is incremented and stored
     * within the registry descriptor that is passed in.
     * 
     * @param registry The registry descriptor to which we want to obtain
     *                 a session number.
     * @param mode The mode in which the session is being invoked.
     * 
     * @return The session keeping track of an operation on the registry descriptor.
     * 
     * @throws GdrException If an illegal operation attempted.
     */
    public SessionInfo getRegistrySession(
        Registry registry,
        Mode     mode)
            throws GdrException
    {
        // Any mode that is not de-install is recorded as an install.
        return getRegistrySession(registry, mode.isDeInstallMode() ? SessionAction.deinstall : SessionAction.install);
    }

    /**
     * Obtain a new session of the given action on the registry (see {@link #getRegistrySession(Registry, Mode)}).
     */
    public SessionInfo getRegistrySession(
        Registry      registry,
        SessionAction action)
            throws GdrException
    {
        if (registry == null)
        {
            GdrException ex = new GdrException("Registry may not be null.");
            _log.throwing(RegistryHelper.class.getName(), "getRegistrySession", ex);
            
            throw ex;
        }
        
        // Side effect: the registry counter is advanced before the session object exists. A
        // registry at 4 hands out session 5 and now reads 5, even if the caller never uses the
        // session. Mode must not be null.
        int id = registry.getSessions();
        id++;

        registry.setSessions(id);

        // The session is created with this helper's classloader and the new counter value.
        SessionInfo session = new SessionInfo(getClassLoader(), id);
        // Stamped with the current time in the default time zone.
        session.setDate(Calendar.getInstance());

        session.setAction(action);

        return session;
    }


    /**
     * Obtain the complete set of dynamic features.  These are features that aren't
     * installed with the distribution.
     *
     * @param distInfo The distribution information Registry object that should contain
     *                 dynamic feature information.
     * @param metaDataDir A handle to the root metadata directory.
     *
     * @return A set containing all the dynamic feature sets that should be loaded.
     *
     * @throws IOException If an I/O exception occurred.
     * @throws DataHandlerException If a data exception occurred.
     * @throws GdrException If an illegal operation attempted.
     */
    public Set<FeatureSet> getDynamicFeatureSets(
        DistributionInfo distInfo,
        MetaDataHome     metaDataDir)
            throws IOException, DataHandlerException, GdrException
    {
        if (distInfo != null)
        {
            List<FeatureInfo> featureInfos = distInfo.getFeatures();
            if ((featureInfos != null) && (!featureInfos.isEmpty()))
            {
                // Insertion order keeps the registry's feature order, and duplicate references
                // collapse by FeatureSetReference equality.
                Set<FeatureSetReference> references =
                    new LinkedHashSet<FeatureSetReference>();

                for (FeatureInfo featureInfo : featureInfos)
                {
                    if (featureInfo.isDynamic())
                    {
                        // Dynamic features are loaded at their current version, not their original
                        // version.
                        references.add(
                            new FeatureSetReference(
                                featureInfo.getName(), featureInfo.getVersion()));
                    }
                }

                if (!references.isEmpty())
                {
                    Set<FeatureSet> dynamicFeatures = new FeatureLoader(
                        metaDataDir, references, null, false)
                            .getFeatureSets();
                    // a dynamic feature set has the status its registry entry records
                    for (FeatureSet feature : dynamicFeatures)
                    {
                        for (FeatureInfo featureInfo : featureInfos)
                        {
                            if (featureInfo.isDynamic() && featureInfo.getName().equals(feature.getName())
                                && featureInfo.getVersion().equals(feature.getVersion()))
                            {
                                feature.setStatus(featureInfo.getStatus());
                                for (ComponentReference compRef : feature.getComponentReferences())
                                {
                                    for (ComponentInfo cinfo : featureInfo.getComponents())
                                    {
                                        if (cinfo.getName().equals(compRef.getName())
                                            && cinfo.getVersion().equals(compRef.getVersion()))
                                        {
                                            compRef.setStatus(cinfo.getStatus());
                                            if (cinfo.getTargets() != null)
                                            {
                                                for (TargetInfo target : cinfo.getTargets())
                                                {
                                                    compRef.setComponentTargetStatus(target.getQualifier(), target.getStatus());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return dynamicFeatures;
                }
            }
        }

        // When nothing is dynamic, an empty set is returned, never null.
        return new HashSet<FeatureSet>();
    }


    /**
     * Adds a patch to the given component info that is obtained from the
     * registry.
     *
     * @param home The install root home on which the update will occur.  This
     *             method will lock and unlock the registry.
     * @param componentName The name of the component to which the patch will be added.
     * @param componentVersion The version of the component to create.
     * @param patch The patch to add to the component info.  The patch id and version
     *        should be provided.
     *
     * @throws IOException If an I/O exception occurred.
     * @throws DataHandlerException If a data exception occurred.
     * @throws GdrException If an illegal operation attempted.
     */
    public void updatePatch(
        final Home       home,
        final String     componentName,
        final String     componentVersion,
        final Patch      patch)
            throws IOException, DataHandlerException, GdrException
    {
        // The registry is locked for the whole scan and unlocked at the end of the method. Home
        // must not be null.
        Registry registry = home.lockRegistry();

        List<DistributionInfo> dInfos = registry.getDistributions();
        for (DistributionInfo distInfo : dInfos)
        {
            for (FeatureInfo ftrInfo : distInfo.getFeatures())
            {
                // Every component across all distributions and features with this name and current
                // version gets the patch, not just the first one found. Distribution and feature
                // status are ignored.
                for (ComponentInfo compInfo : ftrInfo.getComponents())
                {
                    if (compInfo.getName().equals(componentName) &&
                        compInfo.getVersion().equals(componentVersion))
                    {
                        // Don't add the patch twice.
                        if (compInfo.getPatches().contains(patch))
                        {
                            compInfo.removePatches(Arrays.asList(patch));
                        }

                        compInfo.addPatch(patch);
                    }
                }
            }
        }

        home.unlockRegistry();
    }


    /**
     * Obtain the component info object with the given name and version
     * from one of the distributions provided.
     *
     * @param distInfos A collection of Distribution Info objects of which
     *                  the component is expected to be a part.
     * @param name The name of the component for which information is required.
     * @param version The version of the component for which information is required.
     *
     * @return The component info object or null if none found.
     */
    public ComponentInfo getComponentInfoFromDist(
        final Collection<DistributionInfo> distInfos,
        final String                       name,
        final String                       version)
    {
        // Returns the first component whose name and current version match. Distribution, feature
        // and component status are ignored, and distInfos must not be null.
        for (final Iterator<DistributionInfo> distIterator = distInfos.iterator();
             distIterator.hasNext();)
        {
            final DistributionInfo dist = distIterator.next();

            for (final Iterator<FeatureInfo> featuresIterator =
                    dist.getFeatures().iterator(); featuresIterator.hasNext();)
            {
               final FeatureInfo feature = featuresIterator.next();

               for (final Iterator<ComponentInfo> compsIterator =
                       feature.getComponents().iterator(); compsIterator.hasNext();)
               {
                   ComponentInfo cinfo = compsIterator.next();

                   if (cinfo.getName().equals(name) &&
                       cinfo.getVersion().equals(version))
                   {
                        return cinfo;
                   }
               }
            }
        }

        return null;
    }


    /**
     * Persist the list of session-level federated (linked) Homes associated
     * with the provided Home into the Registry object.
     *
     * @param registry The Registry object to which Federated Homes should be added.
     * @param home The Home object containing session-level federated homes.
     * 
     * @throws IOException If an I/O error occurred.
     */
     public void persistSessionFederatedHomes(
        final Registry registry,
        final Home     home)
            throws IOException
    {
        final Collection<File> sessionFederatedHomes = home.getSessionFederatedHomes();

        if ((sessionFederatedHomes != null) && (!sessionFederatedHomes.isEmpty()))
        {
            // The registry's list is added to in place and then set back, so existing entries keep
            // their order and new ones follow.
            final List<String> federatedHomes = registry.getFederatedHomes();

            for (final File sessionFederatedHome : sessionFederatedHomes)
            {
                // Duplicates are detected by absolute path string. getAbsolutePath does not
                // resolve "..", so two spellings of one directory are both kept.
                if (!federatedHomes.contains(sessionFederatedHome.getAbsolutePath()))
                {
                    federatedHomes.add(sessionFederatedHome.getAbsolutePath());
                }
            }

            registry.setFederatedHomes(federatedHomes);
        }
    }

    private static RegistryHelper _instance;


    /*
     *************************************************************************
     * Private methods...
     *************************************************************************
     */


    /**
     * Constructor.
     * 
     * @param classLoader The classloader to configure with this wrapper.
     */
    private RegistryHelper(ClassLoader classLoader)
    {
        // Binds the generic helper to the Registry type and the given classloader, which may be
        // null.
        super(Registry.class, classLoader);
    }

    /**
     * @return the sessions of the list whose action is one of the given ones, in list order.
     */
    public List<SessionInfo> filterSessionInfos(List<SessionInfo> sessionInfos, SessionAction... actions)
    {
        List<SessionInfo> filtered = new ArrayList<SessionInfo>();
        List<SessionAction> wanted = Arrays.asList(actions);
        if (sessionInfos != null)
        {
            for (SessionInfo sessionInfo : sessionInfos)
            {
                if (wanted.contains(sessionInfo.getAction()))
                {
                    filtered.add(sessionInfo);
                }
            }
        }
        return filtered;
    }

    /**
     * @return the sessions of the registry entry (by ascending id) whose action is one of the
     * given ones.
     */
    public List<SessionInfo> getSessionInfos(BaseInfoReference registryInfo, SessionAction... actions)
    {
        return filterSessionInfos(registryInfo.getSortedSessions(), actions);
    }

    /**
     * @return the last session of the list that applied the patch, null when none did.
     */
    public SessionInfo getSessionInfoForPatch(List<SessionInfo> sessionInfos, String patchId)
    {
        SessionInfo found = null;
        if (sessionInfos != null)
        {
            for (SessionInfo sessionInfo : sessionInfos)
            {
                if (sessionInfo.getPatchIdsSet().contains(patchId))
                {
                    found = sessionInfo;
                }
            }
        }
        return found;
    }

    /**
     * @return the last session of the registry entry that applied the patch, null when none did.
     */
    public SessionInfo getSessionInfoForPatch(BaseInfoReference registryInfo, String patchId)
    {
        return getSessionInfoForPatch(registryInfo.getSortedSessions(), patchId);
    }

    /**
     * @return the distributions of the registry that a session of the patch changed.
     */
    public List<DistributionInfo> getDistributionInfosForPatch(Registry registry, String patchId)
    {
        List<DistributionInfo> infos = new ArrayList<DistributionInfo>();
        for (DistributionInfo info : registry.getDistributions())
        {
            if (getSessionInfoForPatch(info, patchId) != null)
            {
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * @return the feature sets of all distributions of the registry.
     */
    public List<FeatureInfo> getAllFeatureInfos(Registry registry)
    {
        List<FeatureInfo> infos = new ArrayList<FeatureInfo>();
        for (DistributionInfo info : registry.getDistributions())
        {
            infos.addAll(info.getFeatures());
        }
        return infos;
    }

    /**
     * @return the feature sets of the registry that a session of the patch changed.
     */
    public List<FeatureInfo> getFeatureInfosForPatch(Registry registry, String patchId)
    {
        List<FeatureInfo> infos = new ArrayList<FeatureInfo>();
        for (FeatureInfo info : getAllFeatureInfos(registry))
        {
            if (getSessionInfoForPatch(info, patchId) != null)
            {
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * @return the components of the registry's feature sets that a session of the patch changed.
     */
    public List<ComponentInfo> getComponentInfosForPatch(Registry registry, String patchId)
    {
        List<ComponentInfo> infos = new ArrayList<ComponentInfo>();
        for (FeatureInfo feature : getAllFeatureInfos(registry))
        {
            for (ComponentInfo info : feature.getComponents())
            {
                if (!infos.contains(info) && getSessionInfoForPatch(info, patchId) != null)
                {
                    infos.add(info);
                }
            }
        }
        return infos;
    }
}
