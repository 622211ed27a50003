/*
 * Loads one distribution from a metadata home and writes its shiphome metadata. Construction loads
 * the distribution, its feature sets and components, then runs a chain of checks. It also records
 * which other distributions in the same home provide the feature sets this one references
 * externally. saveShiphomeMetadata then writes these into a target directory: the distribution,
 * feature sets, optional compatibility dependencies, optionally Pack200-compressed components,
 * component metadata, installer-info.xml, launcher properties, variables and patch attachment
 * info. Installer info and patch attachment info are built on first use and cached in fields, so
 * the first call fixes their content for later saves. Variables from the variable resolver service
 * switch optional steps on and off: PACK200, LIBRARY_VALIDATIONS and COMPATIBILITY_FILE.
 */
package com.oracle.cie.gdr.packaging;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.dao.pai.PatchAttachmentInfo;
import com.oracle.cie.gdr.dao.pai.PatchInfo;
import com.oracle.cie.gdr.dependency.FeatureDependencyManager;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.helpers.PatchAttachmentInfoHelper;
import com.oracle.cie.gdr.installation.InstallationValidator;
import com.oracle.cie.gdr.pack200.Pack200Engine;
import com.oracle.cie.gdr.pack200.Pack200Helper;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.gdr.tools.FeatureSetConsumer;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.nextgen.common.inputs.impl.InputHandlerException;
import com.oracle.cie.nextgen.common.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Relies on CommonPackager for the metadata home, the service holder (platform, variable resolver
 * and repository services) and getComponents. The loaders, consumer and external distribution map
 * are all set during construction.
 */
public class DistributionPackager
    extends CommonPackager
{
    private static final Logger _log = Logger.getLogger(DistributionPackager.class.getName());

    private DistributionLoader _distributionLoader;
    private ComponentLoader _componentLoader;
    /**
     * Loaded only when the metadata home is not a shiphome; in shiphome mode it stays null and is
     * passed as null to the ComponentLoader.
     */
    private LabelMap _labelMap;
    /**
     * In shiphome mode it is read from an existing installer-info.xml. Otherwise it is created on
     * the first call to getInstallerInfo and reused afterwards.
     */
    private InstallerInfo _installerInfo;
    /**
     * Cached by getPatchAttachmentInfo; it is assigned before the patch lookup runs, so it is
     * non-null after the first call even when no patches are found.
     */
    private PatchAttachmentInfo _patchAttachmentInfo;
    private FeatureSetConsumer _consumer;
    /**
     * Maps each external feature set reference to the other distributions in the same metadata
     * home that also reference it. It is built in validate and is empty when there are no external
     * references.
     */
    private Map<FeatureSetReference, Set<Distribution>> _externalDistributionMap;

    public DistributionPackager(File srcHome, String distributionName, String distributionVersion,
                                Set<Integer> platforms, Set<Integer> locales, Map<String, String> variableMap) throws
                                                                                                               IOException,
                                                                                                               DataHandlerException,
                                                                                                               GdrException,
                                                                                                               DependencyException
    {
        // Wraps the label top-level directory found under srcHome in a MetaDataHome and delegates
        // to the other constructor.
        this(new MetaDataHome(TopLevelDirectoryService.getGdrLabelTopLevelDirectory(srcHome), false), distributionName,
             distributionVersion, platforms, locales, variableMap);
    }

    public DistributionPackager(MetaDataHome metaDataHome, String distributionName, String distributionVersion,
                                Set<Integer> platforms, Set<Integer> locales, Map<String, String> variableMap) throws
                                                                                                               IOException,
                                                                                                               DataHandlerException,
                                                                                                               GdrException,
                                                                                                               DependencyException
    {
        // The order matters: the superclass must set up the metadata home and services before init
        // uses them, and validate needs the loaders that init creates.
        super(metaDataHome, platforms, locales, variableMap);
        init(distributionName, distributionVersion);
        validate();
    }

    public DistributionLoader getDistributionLoader()
    {
        return _distributionLoader;
    }

    public ComponentLoader getComponentLoader()
    {
        return _componentLoader;
    }

    public Set<FeatureSet> getInstalledFeatureSets()
    {
        // Delegates to the distribution target, so the result reflects whatever that target holds
        // at call time.
        return getDistributionLoader().getDistributionTarget().getInstalledFeatureSets();
    }


    public LabelMap getLabelMap()
    {
        return _labelMap;
    }

    /**
     * Creates the distribution loader and then the component loader, which depends on the feature
     * sets, directory map, installer distribution info and label map gathered first. After that it
     * runs the feature set checks that need both loaders.
     */
    protected void init(String distributionName, String distributionVersion) throws
                                                                             GdrException,
                                                                             IOException,
                                                                             DataHandlerException
    {
        // setup the distribution
        _distributionLoader = DistributionLoaderFactory.getDistributionLoader(getMetaDataHome(), distributionName,
                                                                              distributionVersion);

        // A null loader is logged through Logger.throwing and turned into a GdrException, so
        // construction fails here rather than later with a NullPointerException.
        if (_distributionLoader == null)
        {
            GdrException ex = new GdrException("The distribution loader was not loaded properly.");
            _log.throwing(DistributionPackager.class.getName(), "init", ex);
            throw ex;
        }

        InstallerDistributionInfo dinfo = null;
        // A non-shiphome home must supply a label map. A shiphome instead reads installer-info.xml
        // when present; dinfo stays null in non-shiphome mode or when the file is missing.
        if (!getMetaDataHome().isShiphome())
        {
            _labelMap = LabelMapHelper.getInstance().getLabelMap(getMetaDataHome().getGdrMetaDataHome());
            if (_labelMap == null)
            {
                GdrException ex = new GdrException("The label map definition was not loaded properly.");
                _log.throwing(DistributionPackager.class.getName(), "init", ex);
                throw ex;
            }
        }
        else
        {
            // Built from the helper's relative path plus installer-info.xml, the same location
            // that saveInstallerInfo writes to.
            File infoFile =
                new File(getMetaDataHome().getGdrMetaDataHome(),
                         InstallerInfoHelper.getInstance().getPath() + File.separator + "installer-info.xml");
            if (infoFile.exists())
            {
                _installerInfo =
                    InstallerInfoHelper.getInstance().getRootWrapper(infoFile);
                // Picks the entry matching this distribution's name and version out of the loaded
                // installer info for the component loader.
                dinfo =
                        InstallerInfoHelper.getInstance().getInstallerDistributionInfo(_installerInfo,
                                                                                       getDistributionLoader().getDistributionName(),
                                                                                       getDistributionLoader().getDistributionVersion());
            }
            else
            {
                // A missing file is not an error; getInstallerInfo later builds a fresh
                // InstallerInfo for this distribution.
                _log.finer("Unable to update the installer-info.xml since it did not exist at " + infoFile);
            }
        }

        // setup the components
        _componentLoader = new ComponentLoader(getMetaDataHome(),
                                               getServiceHolder(),
                                               Mode.PACKAGE_SHIPHOME,
                                               _distributionLoader.getFeatureSets(),
                                               _distributionLoader.getDirectoryMap(),
                                               dinfo,
                                               getLabelMap());

        // These checks run only after the component loader exists, because they compare feature
        // sets and the directory map against the loaded components.
        FeatureSetHelper.getInstance().findUnusedSymbols(getDistributionLoader().getFeatureSets(),
                                                         getDistributionLoader().getDirectoryMap(),
                                                         getComponentLoader().getComponentsMap());

        FeatureSetHelper.getInstance().validateFeatureInclude(getDistributionLoader().getFeatureSets(),
                                                              getComponentLoader().getComponents());

        // ensure that only libraries defined in the feature sets are included in the bundle
        if (isLibValidationEnabled())
        {
            // Runs only when isLibValidationEnabled allows it, which by default it does.
            FeatureSetHelper.getInstance().validateLibraryLocations(getDistributionLoader().getFeatureSets(),
                                                                    getComponentLoader().getComponents(),
                                                                    getDistributionLoader().getDirectoryMap(),
                                                                    Mode.PACKAGE_SHIPHOME);
        }

        // Set feature libraries size before adding installed feature-sets
        FeatureSetHelper.getInstance().setFeatureLibrariesSize(getDistributionLoader().getFeatureSets(),
                                                               getComponentLoader().getComponents());


    }

    /**
     * Runs the installation validator and the consumability check over the distribution's feature
     * sets plus the dummy external ones. It then fills _externalDistributionMap by scanning every
     * other distribution in the metadata home.
     */
    protected void validate() throws GdrException, IOException, DataHandlerException, DependencyException
    {
        Set<FeatureSet> features = getDistributionLoader().getFeatureSets();
        // The dummy external feature sets are added into the set returned by getFeatureSets, so
        // the validator and the consumer below see them together with the real ones.
        features.addAll(getDistributionLoader().getDistributionTarget().getDummyExternalFeatureSets());
        Home h = Home.getHome(getDistributionLoader().getMetaDataHome().getGdrMetaDataHome());
        InstallationValidator validator =
            new InstallationValidator(getDistributionLoader().getDistributionTarget(), features, getComponentLoader(),
                                      h);

        // The package, dependency and language checks run in this order against the distribution
        // target, the feature set collection, the component loader and the Home.
        validator.validatePackage();

        validator.validateDependencies();


        validator.validateLanguages();

        // Each feature set must be consumable; the first one that is not aborts construction with
        // a GdrException naming it.
        _consumer = new FeatureSetConsumer(getMetaDataHomeDir(), features);
        for (FeatureSet featureSet : features)
        {
            if (!_consumer.isConsumable(featureSet))
            {
                throw new GdrException("The feature set " + featureSet + " is not consumable.");
            }
        }

        Set<FeatureSetReference> externalFeatureRefs = getExternalFeatureRefs();
        // The map is created before the emptiness check, so getExternalDistributions returns an
        // empty map rather than null once validation has run.
        _externalDistributionMap = new HashMap<FeatureSetReference, Set<Distribution>>();
        if ((externalFeatureRefs != null) && (!externalFeatureRefs.isEmpty()))
        {
            Set<Distribution> distributions =
                DistributionHelper.getInstance().getDistributions(getDistributionLoader().getMetaDataHome().getGdrMetaDataHome());
            // Removes this distribution so it is never recorded as a provider of its own external
            // references.
            distributions.remove(getDistributionLoader().getDistribution());
            // Example: with external refs {A, B}, where D1 references A and D2 references A and B,
            // the map becomes A -> {D1, D2} and B -> {D2}. A reference that no other distribution
            // has gets no entry at all.
            for (Distribution distribution : distributions)
            {
                Set<FeatureSetReference> distRefs = DistributionHelper.getInstance().getFeatureSetReferences(distribution);
                for (FeatureSetReference ref : externalFeatureRefs)
                {
                    if (distRefs.contains(ref))
                    {
                        Set<Distribution> dists = _externalDistributionMap.get(ref);
                        if (dists == null)
                        {
                            dists = new HashSet<Distribution>();
                            _externalDistributionMap.put(ref, dists);
                        }
                        dists.add(distribution);
                    }
                }
            }
        }
    }


    public Set<FeatureSetReference> getExternalFeatureRefs()
    {
        return getDistributionLoader().getDistributionTarget().getExternalFeatureRefs();
    }

    public Map<FeatureSetReference, Set<Distribution>> getExternalDistributions()
    {
        return _externalDistributionMap;
    }

    /**
     * Returns the cached installer info. Otherwise it builds one holding a single distribution
     * entry for this distribution, plus external dependencies when validate found providers.
     */
    private InstallerInfo getInstallerInfo()
    {
        if (_installerInfo == null)
        {
            _installerInfo = new InstallerInfo();
            // Takes the first platform in the platform service's iteration order; if that set is
            // empty, Iterator.next throws NoSuchElementException.
            _installerInfo.setPlatform(getServiceHolder().getPlatformService().getPlatforms().iterator().next());

            // This is just setting up the initial distribution based on the distribution
            // that is being shipped.
            InstallerDistributionInfo dinfo =
                InstallerInfoHelper.getInstance().createInstallerDistributionInfo(getDistributionLoader().getDistributionName(),
                                                                                  getDistributionLoader().getDistributionVersion(),
                                                                                  getComponentsMap());
            // The list holds only this distribution's entry, replacing any distribution list in
            // the freshly created package info.
            List<InstallerDistributionInfo> dinfos = new ArrayList<InstallerDistributionInfo>();
            dinfos.add(dinfo);
            _installerInfo.getInstallerPackageInfo(true).setInstallerDistributionInfo(dinfos);

            Map<FeatureSetReference, Set<Distribution>> externalDists = getExternalDistributions();
            // External dependencies are recorded only when at least one external reference was
            // matched to another distribution in validate.
            if (externalDists != null && !externalDists.isEmpty())
            {
                _installerInfo.setExternalDeps(InstallerInfoHelper.getInstance().getExternalDeps(externalDists));
            }
        }

        return _installerInfo;
    }

    /**
     * Writes the installer info to dir/<helper path>/installer-info.xml, creating the parent
     * directories first. The result of mkdirs is not checked, so a failure shows up in the save
     * call.
     */
    public void saveInstallerInfo(File dir) throws DataHandlerException
    {
        _log.finer("saveInstallerInfo dir=" + dir);
        InstallerInfo installerInfo = getInstallerInfo();
        if (installerInfo != null)
        {
            File parentDir = new File(dir, InstallerInfoHelper.getInstance().getPath());
            parentDir.mkdirs();
            _log.finer("parentDir=" + parentDir);
            File infoFile = new File(parentDir, "installer-info.xml");
            InstallerInfoHelper.getInstance().save(installerInfo, infoFile);
        }
    }

    /**
     * Refreshes this distribution's entry with its current name, version and components map before
     * saving. An installer-info.xml read in shiphome mode is therefore updated rather than
     * replaced.
     */
    @Override
    public void updateInstallerInfo(File dir) throws DataHandlerException, IOException
    {
        _log.finer("updateInstallerInfo dir=" + dir);
        InstallerInfo installerInfo = getInstallerInfo();

        InstallerInfoHelper.getInstance().updateInstallerInfo(installerInfo,
                                                              getDistributionLoader().getDistributionName(),
                                                              getDistributionLoader().getDistributionVersion(),
                                                              getComponentsMap());
        saveInstallerInfo(dir);
    }

    @Override
    public Map<FeatureSet, Collection<Component>> getComponentsMap()
    {
        return getComponentLoader().getComponentsMap();
    }

    /**
     * Writes the metadata in a fixed sequence: distribution, feature sets, compatibility
     * dependencies, optional Pack200 compression, components, installer info, launcher properties,
     * variables, then patch attachment info.
     */
    @Override
    public void saveShiphomeMetadata(File dir) throws GdrException, DataHandlerException, IOException
    {
        _log.finer("saveShiphomeMetadata dir=" + dir);
        // A missing directory is created; the exception is thrown only when it is missing and
        // mkdirs fails.
        if (!dir.exists() && !dir.mkdirs())
        {
            GdrException ex = new GdrException("Directory specified did not exist and could not be created: " + dir);
            _log.throwing(DistributionPackager.class.getName(), "saveShiphomeMetadata", ex);
            throw ex;
        }

        // Catches an existing path that is a regular file.
        if (!dir.isDirectory())
        {
            GdrException ex = new GdrException("Directory specified was not a directory: " + dir);
            _log.throwing(DistributionPackager.class.getName(), "saveShiphomeMetadata", ex);
            throw ex;
        }

        // Write out the distribution file...
        File distributionDir = new File(dir, DistributionHelper.getInstance().getPath());
        getDistributionLoader().saveDistribution(distributionDir);

        // write out the feature sets
        File featuresDir = new File(dir, FeatureSetHelper.getInstance().getPath());
        getDistributionLoader().getFeatureLoader().saveFeatures(featuresDir);

        // When COMPATIBILITY_FILE is unset or names a file that does not exist, the feature set
        // dependency file is skipped without any message.
        String compatibilityFilePath = getServiceHolder().getVariableResolverService().get("COMPATIBILITY_FILE");
        if (!StringUtil.isNullOrEmpty(compatibilityFilePath))
        {
            File compatibilityFile = new File(Util.getCanonicalPath(compatibilityFilePath));
            if (compatibilityFile.exists())
            {
                FeatureDependencyManager depManager = getMetaDataHome().getFeatureDependencyManager();
                depManager.loadFeatureSetDependencies(compatibilityFile);
                depManager.saveFeatureDependencies(new File(dir, FeatureDependencyManager.getFeatureSetDependencyPath()));
            }
        }
        
        
        // Compression is applied to the output directory before saveComponents writes component
        // metadata into it.
        if(isPack200Enabled()) {
            applyPack200compression(dir);
        }
                
        //writes component dependencies, files list, jars/nested components
        getComponentLoader().saveComponents(dir, true);

        //writes installer-info.xml
        saveInstallerInfo(dir);

        // Launcher properties are written to the parent of dir, not into dir itself.
        ComponentHelper.getInstance().
            createLauncherProperties(dir.getParentFile(), getComponents(),
                                     getDistributionLoader().getDirectoryMap());

        //write the variables.xml (apply shiphome variable filters.)
        try
        {
            // InputHandlerException is wrapped in DataHandlerException so the method keeps its
            // declared exceptions.
            DistributionHelper.getInstance().
                saveProductVariables(dir, getComponents(), getDistributionLoader().getDistributionName(),
                                     getDistributionLoader().getDistributionVersion());
        }
        catch (InputHandlerException e)
        {
            throw new DataHandlerException(e);
        }

        savePatchAttachmentInfo(dir);
    }

    /**
     * Creates the patch attachment directory whenever the info object is non-null.
     * patch-attachment-info.xml itself is written only if there are patch infos or a distribution
     * patch id.
     */
    public void savePatchAttachmentInfo(File dir) throws DataHandlerException, GdrException
    {
        _log.finer("savePatchAttachmentInfo dir=" + dir);
        // The return value is ignored; the method reads the cached field instead, which is already
        // set even when the lookup returned null.
        getPatchAttachmentInfo(dir);
        if (_patchAttachmentInfo != null)
        {
            File parentDir = new File(dir, PatchAttachmentInfoHelper.getInstance().getPath());
            parentDir.mkdirs();
            _log.finer("parentDir=" + parentDir);
            File patchAttachmentInfoFile = new File(parentDir, "patch-attachment-info.xml");
            if (!_patchAttachmentInfo.getPatchInfos().isEmpty() || 
                !_patchAttachmentInfo.getDistributionPatchId().isEmpty())
            {
                PatchAttachmentInfoHelper.getInstance().save(_patchAttachmentInfo, patchAttachmentInfoFile);
            }
        }
    }

    /**
     * On the first call it queries the repository service for patches matching this distribution's
     * name, version and components. If none are found it returns null but keeps the empty object
     * in the field, so later calls return that object without querying again.
     */
    private PatchAttachmentInfo getPatchAttachmentInfo(File dir) throws GdrException
    {
        if (_patchAttachmentInfo == null)
        {
            _patchAttachmentInfo = new PatchAttachmentInfo();
                List<PatchInfo> patchInfos =
                PatchAttachmentInfoHelper.getInstance().getPatchInfos(
                getServiceHolder().getRepositoryService(),
                getMetaDataHome().getGdrMetaDataHome(),
                dir,
                getDistributionLoader().getDistributionName(),
                getDistributionLoader().getDistributionVersion(),
                getComponentLoader().getComponents());
                if (patchInfos.isEmpty())
                {
                    return null;
                }
                _patchAttachmentInfo.setPatchInfos(patchInfos);
        }
        return _patchAttachmentInfo;
    }
   
    /**
     * Validate components and apply Pack200 compression to the shiphome
     * 
     * @param shiphomeDir
     */
    private void applyPack200compression(File shiphomeDir) throws GdrException{
        _log.info("Pack200 compression enabled");
        
        // PACK200_EFFORT is passed to the engine as resolved, including null when the variable is
        // unset.
        Pack200Engine.getInstance().setEffort(getServiceHolder().getVariableResolverService().get("PACK200_EFFORT"));
        Set<Component> selectedComps = 
            Pack200Helper.getInstance().getComponentsForPack200(getServiceHolder().getVariableResolverService().get("PACK200_COMPONENTS"), 
                                                                getComponentLoader());
        
        // A null result from getComponentsForPack200 means all components are compressed. An empty
        // set means the listed components were not found and nothing is compressed.
        if(selectedComps == null) {
            _log.finest("Applying Pack200 compression to all components");
            // No component specified, compress all components
            Pack200Helper.getInstance().compressComponents(shiphomeDir, getComponentLoader().getComponents());
        } else if (!selectedComps.isEmpty()){
            _log.finest("Applying Pack200 compression to selected components only");
            // Compress selected components
            Pack200Helper.getInstance().compressComponents(shiphomeDir, selectedComps);
        } else {
            _log.finest("None of the selected components was found");
        }
        
    }
    
    /**
     * Check if Pack200 is enabled
     */
    public boolean isPack200Enabled(){
        String pack200=getServiceHolder().getVariableResolverService().get("PACK200");
        
         if (StringUtil.isNullOrEmpty(pack200, true)) 
         {
             return false;
         }
        return Boolean.parseBoolean(pack200);
    }
    
    /**
     * Check if the library validations should run
     */
    public boolean isLibValidationEnabled()
    {
        String libValidations = getServiceHolder().getVariableResolverService().get("LIBRARY_VALIDATIONS");
        if (StringUtil.isNullOrEmpty(libValidations, true)) 
        {
            _log.finest("LIBRARY_VALIDATIONS property not set");
            return true;
        }
        _log.finest("LIBRARY_VALIDATIONS property value: " + Boolean.parseBoolean(libValidations));
        return Boolean.parseBoolean(libValidations);
    }
}
