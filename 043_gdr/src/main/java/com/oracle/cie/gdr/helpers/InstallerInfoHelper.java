/*
 * Reads, builds, queries and patches installer-info models, which form a tree of package info,
 * distribution infos, feature infos, component infos and per-platform size infos. Lookups descend
 * this tree one level at a time and use isNameVersionMatch, where the stored entry's name and
 * version may be regular expressions tested against the requested literal strings.
 * createInstallerDistributionInfo builds a distribution subtree from feature sets and their
 * components and rolls target sizes up per platform; getInstallerFeatureSize later sums those
 * sizes for the running platform. Other methods mark components as not packaged, collect such
 * components, copy packaged flags from one model onto another, and refresh disk numbers in place,
 * while loading is delegated to the inherited getRootWrapper.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalDeps;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.dao.nfo.InstallerComponentInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerFeatureInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerPackageInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerSizeInfo;
import com.oracle.cie.gdr.dao.nfo.RegexReference;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Helper bound to the InstallerInfo model type; its root element, path and namespace come from the
 * constants below.
 */
public class InstallerInfoHelper extends GdrHelper<InstallerInfo>{
    private static final Logger _log = Logger.getLogger(InstallerInfoHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/nfo";
    /**
     * Root element name returned by getRootElement; the same string is the base name of
     * INSTALLER_INFO_FILE_NAME.
     */
    public static final String EXTERNAL_DEPS = "installer-info";
    public static final String INSTALLER_INFO_FILE_NAME = "installer-info.xml";
    public static final String INSTALLER_INFO_DIR = "info";

    /**
     * Shared helper for the default (null) class loader, created on the first getInstance() call
     * and reused after that.
     */
    private static InstallerInfoHelper _instance;

    public static InstallerInfoHelper getInstance() {
        if ( _instance == null ) {
            _instance = new InstallerInfoHelper(null);
        }
        return _instance;
    }

    /**
     * Only a null loader gets the shared instance; each non-null loader gets a new helper on every
     * call, and these are not cached.
     */
    public static InstallerInfoHelper getInstance(ClassLoader classLoader) {
        if (classLoader == null) {
            return getInstance();
        } else {
            return new InstallerInfoHelper(classLoader);
        }
    }

    private InstallerInfoHelper(ClassLoader classLoader) {
        super(InstallerInfo.class, classLoader);
    }

    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public String getRootElement() {
        return EXTERNAL_DEPS;
    }

    @Override
    public String getPath() {
        return INSTALLER_INFO_DIR;
    }


    /**
     * Turns each feature key into an ExternalFeatureReference carrying one name/version Reference
     * per distribution in its set, in the map's and set's iteration order. A null or empty map
     * returns an ExternalDeps on which setFeatures was never called.
     */
    public ExternalDeps getExternalDeps(Map<FeatureSetReference, Set<Distribution>> externaldists) {
        ExternalDeps extDeps = new ExternalDeps();   
        if (externaldists != null && !externaldists.isEmpty()) {
            List<ExternalFeatureReference> externalFeatures = new ArrayList<ExternalFeatureReference>();

            for (FeatureSetReference feature : externaldists.keySet()) {
                ExternalFeatureReference extftr = new ExternalFeatureReference(feature.getName(), feature.getVersion());
                Set<Distribution> dists = externaldists.get(feature);
                List<Reference> distRefs = new ArrayList<Reference>();
                for (Distribution dist : dists) {
                    distRefs.add(new Reference(dist.getName(), dist.getVersion()));
                }
                extftr.setDistributions(distRefs);
                externalFeatures.add(extftr);
            }
            extDeps.setFeatures(externalFeatures);
        }
        return extDeps;
    }


    /**
     * Only an existing regular file is parsed; null, a missing path or a directory all end in a
     * GdrException.
     */
    public InstallerInfo getInstallerInfo(File installerInfoFile) throws IOException, DataHandlerException, GdrException {
        if ((installerInfoFile != null) && installerInfoFile.isFile()){
            return getRootWrapper(installerInfoFile);
        }

        GdrException ex = new GdrException("Installer info file specified was invalid: " + installerInfoFile);
        // Logger.throwing records the exception at FINER level before it is thrown, so it shows
        // only when that level is enabled.
        _log.throwing(InstallerInfoHelper.class.getName(), "getInstallerInfo", ex);
        throw ex;
    }


    /**
     * No existence check is made here; the open RandomAccessFile is handed straight to
     * getRootWrapper.
     */
    public InstallerInfo getInstallerInfo(RandomAccessFile installerInfoFile) throws IOException, DataHandlerException, GdrException {
        return getRootWrapper(installerInfoFile);
    }

    /**
     * Returns the first distribution, in list order, whose stored name and version (literal or
     * regex) match the given strings; a null model or missing package info gives null. The
     * package's distribution list is iterated without a null check, so it must be non-null.
     */
    public InstallerDistributionInfo getInstallerDistributionInfo(InstallerInfo installerInfo, String name, String version) {
        if (installerInfo != null) {
            InstallerPackageInfo packageInfo = installerInfo.getInstallerPackageInfo();
            if (packageInfo != null) {
                List <InstallerDistributionInfo> dinfos = packageInfo.getInstallerDistributionInfo();
                for (InstallerDistributionInfo dinfo : dinfos) {
                    if (isNameVersionMatch(dinfo, name, version)) {
                        return dinfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Picks the first distribution without regard to name or version, which fits models that hold
     * a single distribution; an absent or empty list gives null.
     */
    public InstallerDistributionInfo getInstallerDistributionInfo(InstallerInfo installerInfo) {
        if (installerInfo != null) {
            InstallerPackageInfo packageInfo = installerInfo.getInstallerPackageInfo();
            if (packageInfo != null) {
                List <InstallerDistributionInfo> dinfos = packageInfo.getInstallerDistributionInfo();
                if (dinfos != null && !dinfos.isEmpty()){
                    return dinfos.get(0);
                }
            }
        }
        return null;
    }

    /**
     * First feature in list order that matches; null when the distribution is null, has no
     * features, or none match.
     */
    public InstallerFeatureInfo getInstallerFeatureInfo(InstallerDistributionInfo distributionInfo, String name, String version) {
        if (distributionInfo != null){
            List<InstallerFeatureInfo> finfos = distributionInfo.getInstallerFeatureInfo();
            if ((finfos != null) && !finfos.isEmpty()) {
                for (InstallerFeatureInfo finfo : finfos) {
                    if (isNameVersionMatch(finfo, name, version)) {
                        return finfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same first-match search one level lower, over the feature's component infos.
     */
    public InstallerComponentInfo getInstallerComponentInfo(InstallerFeatureInfo featureInfo, String name, String version) {
        if (featureInfo != null) {
            List<InstallerComponentInfo> cinfos = featureInfo.getInstallerComponentInfo();
            if ((cinfos != null) && !cinfos.isEmpty()) {
                for (InstallerComponentInfo cinfo : cinfos) {
                    if (isNameVersionMatch(cinfo, name, version)) {
                        return cinfo;
                    }
                }
            }
        }
        return null;
    }


    /**
     * The stored reference is the pattern and the arguments are the candidates. String.matches
     * must match the whole string, so a regex version "12\\.2\\..*" accepts "12.2.1" but not
     * "112.2.1". Without the regex flag, plain equals is used. The non-short-circuit & evaluates
     * both tests, and name and version must be non-null or equals/matches throws
     * NullPointerException.
     */
    public boolean isNameVersionMatch(RegexReference reference, String name, String version) {
        boolean nameMatches = reference.isNameRegex() ? name.matches(reference.getName()) : name.equals(reference.getName());
        boolean versionMatches = reference.isVersionRegex() ? version.matches(reference.getVersion()) : version.equals(reference.getVersion());
        return nameMatches & versionMatches;
    }

    /**
     * Two-step lookup: the feature info is found by the feature set's name and version, then the
     * component info inside it by the reference's name and version. Any null argument or a missing
     * feature gives null.
     */
    public InstallerComponentInfo getInstallerComponentInfo(InstallerDistributionInfo distributionInfo, FeatureSet feature, ComponentReference component) {
        if ((distributionInfo != null) && (feature != null) && (component != null)) {
            InstallerFeatureInfo finfo = getInstallerFeatureInfo(distributionInfo, feature.getName(), feature.getVersion());
            if (finfo != null) {
                return getInstallerComponentInfo(finfo, component.getName(), component.getVersion());
            }
        }
        return null;
    }


    /**
     * Sums, for packaged components only, every size entry that is platform-neutral or for the
     * current platform, then adds the feature's library size. Example: entries ALL_PLATFORMS=100,
     * X=50 and Y=70 with current platform X give 150, plus the library size. An unknown feature
     * returns 0.
     */
    public long getInstallerFeatureSize(InstallerDistributionInfo distributionInfo, String name, String version) {

        long size = 0;

        // Fetch the feature information from the installer-info
        InstallerFeatureInfo finfo = getInstallerFeatureInfo(distributionInfo, name, version);
        if (finfo != null) {
            // The current platform name is read once and compared against every size entry below.
            String currentPlatform = PlatformInfoHelper.getInstance().getCurrentPlatformName();
            // Fetch the list of component infos
            List<InstallerComponentInfo> cinfos = finfo.getInstallerComponentInfo();

            // Get platform specific component sizes by iterating through all InstallerComponentInfo
            if ((cinfos != null) && !cinfos.isEmpty()) {
                // Iterate through component infos
                for (InstallerComponentInfo cinfo : cinfos) {
                    // Components flagged not packaged contribute nothing, even if they still carry
                    // size entries.
                    if (cinfo.isPackaged()) {
                        // Fetch the list of component sizes
                        List<InstallerSizeInfo> sinfos = cinfo.getInstallerSizeInfo();
                        if ((sinfos != null) && !sinfos.isEmpty()) {
                            // Iterate through component sizes
                            for (InstallerSizeInfo sinfo : sinfos) {
                                String platform = sinfo.getPlatform();
                                // ALL_PLATFORMS
                                if ((platform == null) || platform.equals("ALL_PLATFORMS")){
                                    size += sinfo.getSize();
                                } else if (platform.equals(currentPlatform)) {
                                    size += sinfo.getSize();
                                }
                            }
                        }
                    }
                }
            }

            // Add any libraries sizes
            size += finfo.getFeatureLibrariesSizeInfo();
        }

        return size;
    }



    /**
     * Creates one feature info per key of compMap. Component infos come from each feature's own
     * component references; the map's component collection is used only to find the Component
     * behind a packaged reference. compMap must be non-null.
     */
    public InstallerDistributionInfo createInstallerDistributionInfo(String distName, String distVersion, Map<FeatureSet, Collection<Component>> compMap) {
        List<InstallerFeatureInfo> finfos = new ArrayList<InstallerFeatureInfo>();

        for (FeatureSet feature : compMap.keySet()) {
            InstallerFeatureInfo finfo = new InstallerFeatureInfo(feature.getName(), feature.getVersion());
            finfos.add(finfo);

            List<ComponentReference> compRefs = feature.getComponentReferences();
            if (compRefs != null && !compRefs.isEmpty()) {

                List<InstallerComponentInfo> cinfos = new ArrayList<InstallerComponentInfo>();
                for (ComponentReference compRef : compRefs) {
                    InstallerComponentInfo cinfo = new InstallerComponentInfo(compRef.getName(), compRef.getVersion());
                    // The packaged flag is copied for every reference, but only packaged
                    // references get a patch level and size entries.
                    boolean packaged = compRef.isPackaged();
                    cinfo.setPackaged(packaged);
                    cinfos.add(cinfo);

                    if (packaged) {
                        Collection<Component> components = compMap.get(feature);
                        // The component is looked up with a helper for this helper's class loader;
                        // if none is found the component info keeps only its name, version and
                        // packaged flag.
                        Component component = ComponentHelper.getInstance(getClassLoader()).getComponent(components, compRef);

                        if (component != null) {

                            String patchLevel = component.getPatchLevel();
                            // A null or empty patch level, as judged by StringUtil.isNullOrEmpty,
                            // is not written, so the component info keeps whatever default it has.
                            if (!StringUtil.isNullOrEmpty(patchLevel, true)) {
                                cinfo.setPatchLevel(patchLevel);
                            }

                            Collection<ComponentTarget> targets = component.getComponentTargets();
                            // Accumulates each target's size under every platform it lists, or
                            // under ALL_PLATFORMS when it lists none. Example: targets (A, 10), (A
                            // and B, 20) and (no platforms, 5) give A=30, B=20 and
                            // ALL_PLATFORMS=5.
                            Map<String, Long> platSizes = new HashMap<String, Long>();
                            if ((targets != null) && !targets.isEmpty()) {
                                for (ComponentTarget target : targets) {
                                    Set<String> platforms = target.getPlatforms();
                                    if ((platforms != null) && !platforms.isEmpty()) {
                                        for (String platform : platforms) {
                                            long size = platSizes.containsKey(platform) ? platSizes.get(platform).longValue() : 0;
                                            platSizes.put(platform, size + target.getSize());
                                        }
                                    } else {
                                        long size = platSizes.containsKey("ALL_PLATFORMS") ? platSizes.get("ALL_PLATFORMS").longValue() : 0;
                                        platSizes.put("ALL_PLATFORMS", size + target.getSize());
                                    }
                                }
                            }

                            // Size infos are only set when at least one target was counted. Their
                            // order follows HashMap iteration, so it is not fixed between runs.
                            if (!platSizes.isEmpty()) {
                                List<InstallerSizeInfo> sizeInfos = new ArrayList<InstallerSizeInfo>();
                                for (String platform : platSizes.keySet()) {
                                    InstallerSizeInfo sizeInfo = new InstallerSizeInfo();
                                    sizeInfo.setPlatform(platform);
                                    sizeInfo.setSize(platSizes.get(platform).longValue());
                                    sizeInfos.add(sizeInfo);
                                }
                                cinfo.setInstallerSizeInfo(sizeInfos);
                            }
                        }
                    }
                }
                // The component list is set only when the feature has component references;
                // otherwise the feature info is left without one.
                finfo.setInstallerComponentInfo(cinfos);
            }

            // Compute Feature Library Sizes (which roll up to single size) to be stored in installer-info.xml
            long featureLibsSize = FeatureSetHelper.getInstance(getClassLoader()).getFeatureLibrariesSize(feature);
            if (featureLibsSize > 0) {
                finfo.setFeatureLibrariesSizeInfo(featureLibsSize);
            }
        }

        // The new distribution info is returned detached; attaching it to an InstallerInfo is left
        // to the caller.
        InstallerDistributionInfo dinfo = new InstallerDistributionInfo(distName, distVersion);
        dinfo.setInstallerFeatureInfo(finfos);
        return dinfo;
    }

    /**
     * Refreshes only the disk numbers of component infos that already exist under the named
     * distribution and feature; nothing is added or removed. A null model, an unknown
     * distribution, feature or component is skipped without error. Components are matched by the
     * Component objects' own names and versions.
     */
    public void updateInstallerInfo(InstallerInfo installerInfo, String distName, String distVersion, Map<FeatureSet, Collection<Component>> compMap) {
        if (installerInfo != null) {
            // Look for distribution in existing installer info
            InstallerDistributionInfo distInfo = getInstallerDistributionInfo(installerInfo, distName, distVersion);
            if (distInfo != null) {
                // Update installer-info to persist the disk numbers (if available)

                for (FeatureSet feature : compMap.keySet()) {
                    // Look for feature in existing installer info
                    InstallerFeatureInfo featureInfo = getInstallerFeatureInfo(distInfo,feature.getName(),feature.getVersion());
                    if (featureInfo != null) {
                        // Update it
                        Collection<Component> components = compMap.get(feature);
                        for (Component component : components) {
                            // Look for component in the existing installer info
                            InstallerComponentInfo componentInfo = getInstallerComponentInfo(featureInfo, component.getName(), component.getVersion());
                            if (componentInfo != null) {
                                // Update if necessary
                                int disk = component.getDisk();

                                // The disk is written only when it differs, so entries that
                                // already agree are not touched.
                                if (disk != componentInfo.getDisk()) {
                                    componentInfo.setDisk(disk);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    // Installer-info.xml structure example:
    //
    // <installer-info xmlns="http://xmlns.oracle.com/cie/gdr/nfo">
    //   <installer-distribution-info>
    //       <installer-feature-info>
    //           <installer-component-info></installer-component-info>
    //           <installer-component-info></installer-component-info>
    //       </installer-feature-info>
    //   </installer-distribution-info>
    // </installer-info>
    public InstallerInfo createComponentFilterInstallerInfo(Set<Reference> components) {
        // Builds a filter model whose single distribution and single feature use the regex ".*"
        // for name and version, so lookups with any distribution and feature names reach the
        // listed components. A null or empty set returns an InstallerInfo with no package info
        // created here.
        InstallerInfo installerInfo = new InstallerInfo();

        if ((components != null) && !components.isEmpty()) {
            List<InstallerComponentInfo> cinfos = new ArrayList<InstallerComponentInfo>();     
            for (Reference ref : components) {
                InstallerComponentInfo cinfo = new InstallerComponentInfo(ref.getName(), ref.getVersion());
                // The not-packaged flag is what getFilteredComponents looks for when it reads the
                // filter back.
                cinfo.setPackaged(false); // Flagged not packaged.
                cinfos.add(cinfo);        // Add to installer-component-info list in installer-feature-info.
            }

            // With both regex flags set, isNameVersionMatch accepts every name and version for
            // this feature and, below, the distribution.
            InstallerFeatureInfo finfo = new InstallerFeatureInfo(".*",".*");
            finfo.setNameRegex(true);
            finfo.setVersionRegex(true);
            finfo.setInstallerComponentInfo(cinfos);

            List<InstallerFeatureInfo> finfos = new ArrayList<InstallerFeatureInfo>();
            finfos.add(finfo);


            InstallerDistributionInfo dinfo = new InstallerDistributionInfo(".*",".*");
            dinfo.setNameRegex(true);
            dinfo.setVersionRegex(true);
            dinfo.setInstallerFeatureInfo(finfos);

            List<InstallerDistributionInfo> dinfos = new ArrayList<InstallerDistributionInfo>();
            dinfos.add(dinfo);

            // Initializes the installer-package-info if needed and sets its distribution infos.
            installerInfo.getInstallerPackageInfo(true).setInstallerDistributionInfo(dinfos);
        }
        return installerInfo;
    }


    // returns an empty list of filteredComponents if no filters found in install info
    public Collection<Reference> getFilteredComponents(InstallerInfo installerInfo) {
        // Prepare the collection that we will return
        Collection <Reference> filteredComponents = new ArrayList<Reference>();

        // installer-info structure
        if (installerInfo != null) {
            // package info
            InstallerPackageInfo installerPackageInfo = installerInfo.getInstallerPackageInfo();
            // Each missing or empty level is skipped, so a partial model yields an empty
            // collection rather than an error.
            if (installerPackageInfo != null) {
                // distribution info
                List<InstallerDistributionInfo> installerDistributionInfos = installerPackageInfo.getInstallerDistributionInfo();
                if (installerDistributionInfos != null && !installerDistributionInfos.isEmpty()) {
                    // iterate distributions
                    for (InstallerDistributionInfo installerDistributionInfo : installerDistributionInfos) {
                        // feature info
                        List<InstallerFeatureInfo> installerFeatureInfos = installerDistributionInfo.getInstallerFeatureInfo();
                        if (installerFeatureInfos != null && !installerFeatureInfos.isEmpty()) {
                            // iterate features
                            for (InstallerFeatureInfo installerFeatureInfo : installerFeatureInfos) {
                                // component info
                                List<InstallerComponentInfo> installerComponentInfos = installerFeatureInfo.getInstallerComponentInfo();
                                if (installerComponentInfos != null && !installerComponentInfos.isEmpty()) {
                                    // Iterate components and find non-packaged ones to add to the collection
                                    for (InstallerComponentInfo installerComponentInfo : installerComponentInfos) {
                                        // Every non-packaged component info under every
                                        // distribution and feature is collected. The component
                                        // info objects themselves are returned as References, and
                                        // the same name and version can appear more than once when
                                        // several features list it.
                                        if (!installerComponentInfo.isPackaged()) {
                                            filteredComponents.add(installerComponentInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Return the collection of filtered components
        return filteredComponents;
    }


    /**
     * Given two installer info objects, copy the packaging state of each component in the ouiConfigInstallerInfo
     * onto the matching components (by distribution, feature and component name / version) of the shiphomeInstallerInfo.
     */
    public void mergeInstallerInfoPackagingStates(InstallerInfo shiphomeInstallerInfo, InstallerInfo ouiConfigInstallerInfo) {
        // Copies packaged flags onto shiphome components. At each level every oui-config entry
        // acts as a pattern and is compared with every shiphome entry, so one regex entry can
        // update many shiphome entries. When several oui-config components match the same shiphome
        // component, the last one in list order decides its flag. Example: an oui-config component
        // ".*" (regex) with packaged=false clears the flag on every shiphome component under the
        // matching features.
        if ((shiphomeInstallerInfo != null) && (ouiConfigInstallerInfo != null)) {
            // Find the elements we need (i.e. sibling lists for our iterators)
            InstallerPackageInfo ouiConfigPackagingInfo = ouiConfigInstallerInfo.getInstallerPackageInfo();
            InstallerPackageInfo shiphomePackagingInfo = shiphomeInstallerInfo.getInstallerPackageInfo();

            if ((ouiConfigPackagingInfo != null) && (shiphomePackagingInfo != null)) {
                List<InstallerDistributionInfo> ouiConfigDistInfos = ouiConfigPackagingInfo.getInstallerDistributionInfo();
                List<InstallerDistributionInfo> shiphomeDistInfos = shiphomePackagingInfo.getInstallerDistributionInfo();

                if ((ouiConfigDistInfos != null) && !ouiConfigDistInfos.isEmpty() && 
                    (shiphomeDistInfos != null) && !shiphomeDistInfos.isEmpty()) {
                    // Distribution
                    for (InstallerDistributionInfo ouiConfigDistInfo : ouiConfigDistInfos) {
                        // The nested loops compare all pairs at each of the three levels, so the
                        // work grows with the product of the list sizes. A match at one level does
                        // not stop the search, so further matches are also processed.
                        for (InstallerDistributionInfo shiphomeDistInfo : shiphomeDistInfos) {
                            // Find the dist info object
                            if (isNameVersionMatch(ouiConfigDistInfo, shiphomeDistInfo.getName(), shiphomeDistInfo.getVersion())) {
                                // Get the feature info lists returned by each
                                List<InstallerFeatureInfo> ouiConfigFeatureInfos = ouiConfigDistInfo.getInstallerFeatureInfo();
                                List<InstallerFeatureInfo> shiphomeFeatureInfos = shiphomeDistInfo.getInstallerFeatureInfo();

                                if ((ouiConfigFeatureInfos != null) && !ouiConfigFeatureInfos.isEmpty() && 
                                    (shiphomeFeatureInfos != null) && !shiphomeFeatureInfos.isEmpty()) {
                                    // Feature
                                    for (InstallerFeatureInfo ouiConfigFeatureInfo : ouiConfigFeatureInfos) {
                                        for (InstallerFeatureInfo shiphomeFeatureInfo : shiphomeFeatureInfos) {
                                            // Find the feature info object
                                            if (isNameVersionMatch(ouiConfigFeatureInfo,
                                                        shiphomeFeatureInfo.getName(),
                                                        shiphomeFeatureInfo.getVersion())) {
                                                // Get the component info lists returned by each
                                                List<InstallerComponentInfo> ouiConfigComponentInfos = ouiConfigFeatureInfo.getInstallerComponentInfo();
                                                List<InstallerComponentInfo> shiphomeComponentInfos = shiphomeFeatureInfo.getInstallerComponentInfo();

                                                if ((ouiConfigComponentInfos != null) && !ouiConfigComponentInfos.isEmpty() && 
                                                    (shiphomeComponentInfos != null) && !shiphomeComponentInfos.isEmpty()) {
                                                    // Component
                                                    for (InstallerComponentInfo ouiConfigComponentInfo : ouiConfigComponentInfos) {
                                                        // Only the packaged flag is changed; shiphome
                                                        // entries that no oui-config entry matches keep
                                                        // their current state.
                                                        for (InstallerComponentInfo shiphomeComponentInfo : shiphomeComponentInfos) {
                                                            // Find the component info object
                                                            if (isNameVersionMatch(ouiConfigComponentInfo,
                                                                        shiphomeComponentInfo.getName(),
                                                                        shiphomeComponentInfo.getVersion())) {
                                                                // Update the shiphome one to match the oui-config packaging state;
                                                                // size, disk and patchlevel fields are left unchanged.
                                                                shiphomeComponentInfo.setPackaged(ouiConfigComponentInfo.isPackaged());                                                               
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
                    }
                }
            }
        }
    }

}
