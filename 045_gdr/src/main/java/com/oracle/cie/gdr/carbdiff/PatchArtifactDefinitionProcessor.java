package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.dependency.mgmt.impl.VersionImpl;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.pad.Artifact;
import com.oracle.cie.gdr.dao.pad.ArtifactInfoOverride;
import com.oracle.cie.gdr.dao.pad.FeatureInfoOverride;
import com.oracle.cie.gdr.dao.pad.PatchArtifactDefinition;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;
import com.oracle.cie.gdr.utils.ComponentArchiveUtils;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.repository.common.config.RepoCommonConfig;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;
import com.oracle.cie.rest.RestHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class collects the patch artifact definitions of components and
 * merges them into partial or final patch artifact definitions.
 * 
 */
public class PatchArtifactDefinitionProcessor {

    /**
     * Created eagerly. The class keeps no per-call state, so one instance serves all callers.
     */
    private static final PatchArtifactDefinitionProcessor _instance = new PatchArtifactDefinitionProcessor();


    private PatchArtifactDefinitionProcessor() { }

    private static final Logger _logger = Logger.getLogger(PatchArtifactDefinitionProcessor.class.getName());

    /**
     * Singleton instance of this class
     */
    public static PatchArtifactDefinitionProcessor getInstance() {
        return _instance;
    }

    /**
     * This method generates the partial patch artifact definition
     * of the specified Map, generated from all patch artifact
     * definitions of all the components.
     *
     * @param compPadMap Map containing the patch artifact definitions of all the components
     *
     * @return Partial Patch artifact definition, or null if the map is null or empty
     *
     * @throws GdrException If the patch artifact definitions can not be merged
     */
    public PatchArtifactDefinition mergeIntoPartialPatchArtifactDefinition(final Map<Component,
                Collection<PatchArtifactDefinition>> compPadMap) throws GdrException {
        PatchArtifactDefinition patchDef = null;

        _logger.finest("Merging pad into a partial pad with only rules.");
        // A null or empty map yields null, and processPatchArtifactDefinitions then writes no
        // file.
        if (compPadMap != null && !compPadMap.isEmpty()) {
            patchDef = new PatchArtifactDefinition();
            patchDef.setCarbInfos(new ArrayList<ArtifactInfoOverride>());
        }

        if (patchDef == null) {
            return null;
        }

        // The map from getComponentPadMap is a HashMap, so the order of components here is not
        // fixed. The first definition seen with a non-empty base bug, release or platform supplies
        // that value, and later differing values are ignored without error.
        for (Map.Entry<Component, Collection<PatchArtifactDefinition>> entry : compPadMap.entrySet()) {
            for (PatchArtifactDefinition pad : entry.getValue()) {
                
                if (StringUtil.isNullOrEmpty(patchDef.getBaseBug()) && !StringUtil.isNullOrEmpty(pad.getBaseBug())) {
                    _logger.finest("Overriding base bug with " + pad.getBaseBug());
                    patchDef.setBaseBug(pad.getBaseBug());
                }

                if (StringUtil.isNullOrEmpty(patchDef.getRelease()) && !StringUtil.isNullOrEmpty(pad.getRelease())) {
                    _logger.finest("Overriding release with " + pad.getRelease());
                    patchDef.setRelease(pad.getRelease());
                }

                if (StringUtil.isNullOrEmpty(patchDef.getPlatform()) && !StringUtil.isNullOrEmpty(pad.getPlatform())) {
                    _logger.finest("Overriding platform with " + pad.getPlatform());
                    patchDef.setPlatform(pad.getPlatform());
                }

                // Carb infos of the input definitions are changed in place. A missing base
                // artifact takes the name and version of the map key, and a missing patched
                // artifact takes the same plus the base group id. For extension definitions the
                // key is the parent component.
                for (ArtifactInfoOverride carbInfo : pad.getCarbInfos()) {
                    _logger.finest("Merging details of " + entry.getKey().toString());
                    Artifact patchedArtifact = carbInfo.getPatchedArtifact();
                    Artifact baseArtifact = carbInfo.getBaseArtifact();

                    if (carbInfo.getBaseArtifact() == null) {
                        _logger.finest("Adding details of component to base artifact: " + entry.getKey().toString());
                        baseArtifact = new Artifact();
                        baseArtifact.setArtifactId(entry.getKey().getName());
                        baseArtifact.setVersion(entry.getKey().getVersion());
                        carbInfo.setBaseArtifact(baseArtifact);
                    } else {
                        _logger.finest("Using existing base carb as " + baseArtifact.getGroupId() + ":" + baseArtifact.getArtifactId() + ":" + baseArtifact.getVersion());
                    }
                    // Must follow the base step, since the patched group id is copied from the
                    // base artifact, which is set by now.
                    if (carbInfo.getPatchedArtifact() == null) {
                        _logger.finest("Adding details of component to patched artifact: " + entry.getKey().toString());
                        patchedArtifact = new Artifact();
                        patchedArtifact.setArtifactId(entry.getKey().getName());
                        patchedArtifact.setVersion(entry.getKey().getVersion());
                        patchedArtifact.setGroupId(carbInfo.getBaseArtifact().getGroupId());
                        carbInfo.setPatchedArtifact(patchedArtifact);
                    } else {
                        _logger.finest("Using existing patched carb as " + patchedArtifact.getGroupId() + ":" + patchedArtifact.getArtifactId() + ":" + patchedArtifact.getVersion());
                    }
                }

                List<ArtifactInfoOverride> carbInfos = patchDef.getCarbInfos();
                List<FeatureInfoOverride> featureInfos = patchDef.getFeatureSetInfos();

                // This is the list created for patchDef above, so entries are appended in place
                // and nothing is deduplicated across definitions.
                carbInfos.addAll(pad.getCarbInfos());

                // Feature infos are created on the first definition and carried over through
                // setFeatureSetInfos. A definition without feature infos adds nothing.
                if (featureInfos == null) {
                    featureInfos = new ArrayList<FeatureInfoOverride>();
                }

                if (pad.getFeatureSetInfos() != null) {
                    featureInfos.addAll(pad.getFeatureSetInfos());
                }

                patchDef.setCarbInfos(carbInfos);
                patchDef.setFeatureSetInfos(featureInfos);
            }
        }

        _logger.fine("Created partial pad with the following content:" + patchDef.toString());
        return patchDef;
    }

    /**
     * This method validates the partial patch artifact definitions. 
     * It checks that each one has a base bug and a release and that
     * these match across all definitions.
     *
     * @param compPadMap Map containing the patch artifact definitions of all the components
     *
     * @throws GdrException If the patch artifact definitions in compPadMap is
     *     invalid
     */
    private void validatePatchArtifactDefinitions(final Map<Component, Collection<PatchArtifactDefinition>> compPadMap)
              throws GdrException {
        String baseBug = null;
        String release = null;
        _logger.info("Validating patch artifact definitions.");

        for (Map.Entry<Component, Collection<PatchArtifactDefinition>> entry : compPadMap.entrySet()) {
            for (PatchArtifactDefinition pad : entry.getValue()) {
                if (StringUtil.isNullOrEmpty(pad.getBaseBug())) {
                    throw new GdrException("The base bug for carb " + entry.getKey() + " can not be empty.");
                }

                if (StringUtil.isNullOrEmpty(pad.getRelease())) {
                    throw new GdrException("The release for carb " + entry.getKey() + " can not be empty.");
                }

                // The first definition becomes the reference, and every other one must carry
                // exactly the same base bug and release, compared case-sensitively. The empty
                // checks above run first, so the reference is never null at the equals calls.
                if (StringUtil.isNullOrEmpty(baseBug)) {
                    baseBug = pad.getBaseBug();
                }

                if (StringUtil.isNullOrEmpty(release)) {
                    release = pad.getRelease();
                }

                if (!baseBug.equals(pad.getBaseBug())) {
                    throw new GdrException("The base bug for carb " + entry.getKey() + " does not match.");
                }

                if (!release.equals(pad.getRelease())) {
                    throw new GdrException("The release for carb " + entry.getKey() + " does not match.");
                }
            }
        }
    }

    /**
     * This method gets the patch artifact definition set for a component. The
     * component should have been initialized correctly, otherwise this would
     * not function properly. 
     *
     * @param component Component in which to search for a patch artifact definition.
     *
     * @return PatchArtifactDefinition Patch artifact definition associated with the component
     *                or a generated default one if none exists.
     *
     * @throws IOException If there is a file IO problem
     * @throws DataHandlerException If the patch artifact could not be parsed
     */
    private PatchArtifactDefinition getPatchArtifactDefinition(final Component component)
              throws IOException,
                     DataHandlerException,
                     GdrException {

        _logger.finest("Searching for patch artifact def in component " + component.toString());

        // The definition is looked up next to the component definition file, so getCompDefLocation
        // must be set and have a parent directory. Without that file a default definition is
        // generated; with it, only carb infos lacking a base artifact are completed.
        File pad = new File(component.getCompDefLocation().getParentFile(), "patch-artifact-def.xml");
        if (pad != null && pad.exists()) {
            _logger.finest("Patch artifact definition found in :" + pad.getAbsolutePath());
            return mergePad(component, PatchArtifactDefinitionHelper.getInstance().getRootWrapper(pad));
        } else {
            return generateDefaultPad (component);
        }
    }

    /**
     * This method fills in a missing base artifact of each carb info in the
     * PatchArtifactDefinition from the details of the component.
     *
     * @param component Component the patch artifact definition belongs to.
     * @param pad PatchArtifactDefinition to complete.
     *
     * @return Returns the merged Patch Artifact Definition 
     * @throws GdrException If there is a error getting the information from the
     * component
     */
    private PatchArtifactDefinition mergePad(final Component component, final PatchArtifactDefinition pad)
                throws GdrException {

        _logger.fine("Merging rules for pad.");

        Map<Locale, FileMap> compLocaleFileMap = new LinkedHashMap<Locale, FileMap>();
        for (ArtifactInfoOverride carbInfo : pad.getCarbInfos()) {
            // Carb infos that already name a base artifact keep it unchanged.
            if (carbInfo.getBaseArtifact() == null) {

                Artifact artifact = new Artifact();

                // for target, we need to know if the component contains plats
                // or locales
                if (component.isExtension()) {
                    // Only the first file map decides the target group id, so an extension needs
                    // at least one file map; an empty set makes next() throw
                    // NoSuchElementException.
                    FileMap fileMap = component.getFileMaps().iterator().next();
                    Set<String> locales = fileMap.getLocales();

                    String id = ComponentArchiveUtils.getTargetIdentifier(fileMap.getPlatforms(true, false), locales);
                    artifact.setGroupId("com.oracle.cie.gdr.carb." + id);
                } else {
                    artifact.setGroupId("com.oracle.cie.gdr.carb");
                }

                artifact.setArtifactId(component.getName());
                artifact.setVersion(component.getVersion());

                carbInfo.setBaseArtifact(artifact);
            }
        }

        return pad;
    }

    /**
     * This method returns a default patch artifact definition for the component.
     *
     * @param component Component to generate the PatchArtifactDefinition from.
     *
     * @return Returns a generated Patch Artifact Definition for component
     *
     * @throws GdrException If there is a error getting the information from the component
     */
    private PatchArtifactDefinition generateDefaultPad (final Component component) throws GdrException {

        _logger.fine("Generating default pad.");

        // The default holds a single carb info with only a base artifact and has no base bug,
        // release or platform. The patched artifact and those values are filled in later by the
        // partial merge and by generateFinalPatchArtifactDefinition.
        PatchArtifactDefinition defaultPad = new PatchArtifactDefinition ();
        List <ArtifactInfoOverride> artifacts = new ArrayList <ArtifactInfoOverride> ();
        ArtifactInfoOverride defaultCarbInfo = new ArtifactInfoOverride ();
        Artifact baseArtifact = new Artifact ();
        baseArtifact.setArtifactId (component.getName());
        baseArtifact.setVersion (component.getVersion());
        if (component.isExtension()) {
            FileMap fileMap = component.getFileMaps().iterator().next();
            Set<String> locales = fileMap.getLocales();

            String id = ComponentArchiveUtils.getTargetIdentifier(fileMap.getPlatforms(true, false), locales);
            baseArtifact.setGroupId("com.oracle.cie.gdr.carb." + id);
        } else {
            baseArtifact.setGroupId("com.oracle.cie.gdr.carb");
        }
        defaultCarbInfo.setBaseArtifact (baseArtifact);
        artifacts.add (defaultCarbInfo);
        defaultPad.setCarbInfos (artifacts);
        return defaultPad;
    }

    /**
     * This method gets the latest version of the release version definitions which incorporates
     * a specific release.
     *
     * @param groupId The groupId prefix for the release.
     * @param artifactId The artifactId for the component providing the release definition.
     * @param version The base release version to get.
     * @param type The extension part that should be found.
     * @param repoCommonConfig The configuration naming the repositories to search.
     * @return The full artifact identifier.
     * @throws RestException When accessing the REST calls.
     */
    protected com.oracle.cie.dependency.mgmt.Artifact retrieveLatestArtifact (final String groupId, final String artifactId, final String version,
                                               final String type, final RepoCommonConfig repoCommonConfig) throws RestException {
        RestHandler restHandler = RestFactory.getRestHandler ();
        List<Repository> repositories = Arrays.asList(repoCommonConfig.getRepositories ());
        // The version is turned into a wildcard pattern, so 12.2.1 searches 12.2.1-*. The returned
        // artifact is always the xml release-version-def in com.oracle.cie.gdr.version, and only
        // its version comes from the search.
        Version latestVersion = restHandler.latestVersionSearch (groupId, artifactId, version + "-*", repositories);
        return DependencyManagementFactory
                    .getInstance()
                    .getArtifact("com.oracle.cie.gdr.version", "release-version-def", latestVersion, "xml");
    }

    /**
     * This method searches and delivers all component patch artifact definitions for the
     * given Collection of Components.
     *
     * @param dir Directory the patch artifact definitions are processed for (not used here).
     * @param comps Components that should be searched
     * @return Map of Components and their corresponding patch artifact defintion files
     * @throws GdrException If there is a error getting the information from the component
     * @throws IOException If there is a file IO problem
     * @throws DataHandlerException If the patch artifact could not be parsed
     */
    public Map<Component, Collection<PatchArtifactDefinition>> getComponentPadMap(final File dir,
                final Collection<Component> comps)
                throws GdrException,
                    IOException,
                    DataHandlerException {

        Map<Component, Collection<PatchArtifactDefinition>> compPadMap = new HashMap<Component, Collection<PatchArtifactDefinition>>();

        if (comps != null && !comps.isEmpty()) {
            _logger.finest("Searching for pads next to component definition.");
            for (Component component : comps) {
                // The copy, not the caller's instance, becomes the map key and is what the lookups
                // below work on.
                component = component.copy();
                PatchArtifactDefinition pad = getPatchArtifactDefinition(component);
                addPad(component, pad, compPadMap);

                // Check components extensions for extra pads.
                if (component.getComponentExtensions() != null) {
                    _logger.finest("The component " + component.toString() + " has extensions, searching for pads.");
                    for (Component compExt : component.getComponentExtensions()) {
                        pad = getPatchArtifactDefinition(compExt);

                        // Extension definitions are filed under the parent component, so in the
                        // merge their missing artifacts take the parent's name and version. The
                        // group id set in mergePad comes from the extension itself.
                        addPad(component, pad, compPadMap);
                    }
                }
            }
        }
        return compPadMap;
    }

    /**
     * Add a pad into a map for holding all pads.
     *
     * @param component the component to add
     * @param pad The pad to go against the components
     * @param compPadMap The map of components that the pad may need to be add too
     */
    private void addPad(final Component component,
            final PatchArtifactDefinition pad,
            final Map<Component, Collection<PatchArtifactDefinition>> compPadMap) {

        if (pad != null) {

            Collection<PatchArtifactDefinition> pads = null;
            // A LinkedHashSet keeps definitions in discovery order, the component first and then
            // its extensions, and drops one equal to a definition already stored.
            if (!compPadMap.containsKey(component)) {
                pads = new LinkedHashSet<PatchArtifactDefinition>();
                compPadMap.put(component, pads);
            } else {
                pads = compPadMap.get(component);
            }

            _logger.finest("Found pad for component: " + component.toString() + " with the following content: " + pad.toString());
            pads.add(pad);
        }
    }

    /**
     * This method collects the patch artifact definitions of the given
     * components, merges them into a partial patch artifact definition and
     * saves it as patch-artifact-def.xml in the specified directory.
     * 
     * @param dir          The directory in which to store the generated
     *                     patch artifact definition file.
     * @param comps        Collection of components whose patch artifact
     *                     definitions are merged. This maybe null.
     * 
     * @throws GdrException If the directory can not be created or is not a directory
     * @throws DataHandlerException If there is a problem with the schema or the data
     * @throws IOException If there is a problem retrieving or parsing the data
     */
    public void processPatchArtifactDefinitions(final File dir,
                                                final Collection<Component> comps) throws GdrException,
                                                                                          IOException,
                                                                                          DataHandlerException {

        Map<Component, Collection<PatchArtifactDefinition>> compPadMap = getComponentPadMap(dir, comps);

        // getInstance() returns this same singleton.
        final PatchArtifactDefinition partiallyMergedPatchDef =
                getInstance().mergeIntoPartialPatchArtifactDefinition(compPadMap);

        if (null != partiallyMergedPatchDef) {
            // Creation is tried only when the path is missing. A path that exists as a regular
            // file skips mkdirs and is rejected by the next check.
            if (!dir.exists() && !dir.mkdirs()) {
                GdrException ex = new GdrException(
                        "Directory specified did not exist and could not be created: " + dir);
                _logger.throwing(PatchArtifactDefinitionProcessor.class.getName(),
                        "processPatchArtifactDefinitions", ex);
                throw ex;
            }

            if (!dir.isDirectory()) {
                GdrException ex = new GdrException("Directory specified was not a directory: " + dir);
                _logger.throwing(PatchArtifactDefinitionProcessor.class.getName(),
                        "processPatchArtifactDefinitions", ex);
                throw ex;
            }

            // This is the same file name that getPatchArtifactDefinition and
            // getStagedPatchArtifactDefinition read.
            final File pad = new File(dir, "patch-artifact-def.xml");
            _logger.info("Generating partial merged patch artifact definition: " + pad.getAbsolutePath());
            PatchArtifactDefinitionHelper.getInstance().save(partiallyMergedPatchDef, pad);
        } else {
            _logger.info("No partial patch artifact definition was generated.");
        }
    }

    /**
     * This method generates the final patch artifact definition.
     * It consumes the patch-artifact-def.xml from the stage location if it exists.
     * Components not selected by the included and excluded lists are removed.
     * If a base version has no qualifier and a matching base carb is given, the version of that base carb is used as the base version.
     * For patched artifact generation, take base artifact version and append patch version qualifier.
     * 
     * @param stageLocation   Stage location where patch artifact definitions are located.
     * @param nginstallLocation location where the generated patch-artifact-def should be kept.
     * @param versionQualifier version qualifier of ngbuild being run.
     * @param baseBug         Base bug of the patch-artifact-def file.
     * @param release         Release of the patch-artifact-def file.
     * @param platform        Platform of the patch-artifact-def file.
     * @param baseCarbs       base carbs found for the patch.
     * @param componentsIncluded Components to include (<component-name>:<component-version>,...).
     * @param componentsExcluded Components to exclude (<component-name>:<component-version>,...).
     *
     * @return The final patch artifact definition, or null if none was staged.
     * 
     * @throws DataHandlerException If there is a problem with the schema or the data
     * @throws IOException If there is a problem retrieving or parsing the data
     */
    public PatchArtifactDefinition generateFinalPatchArtifactDefinition (final String stageLocation,
            final String nginstallLocation, final String versionQualifier,
            final String baseBug, final String release, final String platform,
            final Collection<com.oracle.cie.dependency.mgmt.Artifact> baseCarbs,
            final String componentsIncluded, final String componentsExcluded) throws DataHandlerException, IOException {

        _logger.info ("Generating final patch artifact definition.");
        PatchArtifactDefinition stagedPatchDef = getStagedPatchArtifactDefinition (stageLocation, nginstallLocation);

        // Fill in the values provided from the command line options
        // where the staged patch-artifact-def.xml has none.
        if (stagedPatchDef != null && !StringUtil.isNullOrEmpty (baseBug) && StringUtil.isNullOrEmpty(stagedPatchDef.getBaseBug())) {
            stagedPatchDef.setBaseBug (baseBug);
        }

        if (stagedPatchDef != null && !StringUtil.isNullOrEmpty (release) && StringUtil.isNullOrEmpty (stagedPatchDef.getRelease())) {
            stagedPatchDef.setRelease (release);
        }

        if (stagedPatchDef != null && !StringUtil.isNullOrEmpty (platform) && StringUtil.isNullOrEmpty(stagedPatchDef.getPlatform())) {
            stagedPatchDef.setPlatform (platform);
        }

        if (stagedPatchDef != null) {
            // An explicit iterator lets filtered entries be removed while looping; removing
            // through the list inside a for-each would throw ConcurrentModificationException.
            // The list holds the entries' wrappers, so the kept ones are set back after the loop.
            // Passing false for inverse makes the exclude list win over the include list.
            List<ArtifactInfoOverride> carbInfos = stagedPatchDef.getCarbInfos();
            for (Iterator<ArtifactInfoOverride> carbIter = carbInfos.iterator(); carbIter.hasNext();) {
                ArtifactInfoOverride carbInfo = carbIter.next();

                // Filter out components not involved in the patch
                // before doing other operations inside this loop.

                // If nothing is provided on the command line options
                // this filter passes all the artifacts to the output file.
                if (!isIncluded(componentsIncluded, componentsExcluded, false, carbInfo))
                {
                    carbIter.remove();
                    continue;
                }
                // A new patched artifact is built for every kept carb info and replaces any
                // patched artifact the staged file held.
                Artifact patchedArtifact = new Artifact();

                // Match the versions of the comps carbs yielded from the ngbuild with the carbs in the patch-artifact-def.xml
                // replace the base versions if they have no qualifier, with the ones that 
                // came from ngbuild if their base versions are exactly matching.
                if (baseCarbs != null) 
                {                    
                    for (com.oracle.cie.dependency.mgmt.Artifact baseCarb : baseCarbs) 
                    {                         
                        // The version is reparsed from the carb info on each pass, so once a
                        // qualified build version has been written, no later base carb matches.
                        // Only an unqualified base version is replaced, and only by a base carb
                        // with the same name, group and base version. For example, a base of
                        // 12.2.1 and a build carb 12.2.1-b5 turn the base into 12.2.1-b5.
                        VersionImpl version =  new VersionImpl(carbInfo.getBaseArtifact().getVersion());                        
                        if (version.getQualifierCount() == 0 &&
                                baseCarb.getName().equals(carbInfo.getBaseArtifact().getArtifactId()) && 
                                baseCarb.getGroup().equals(carbInfo.getBaseArtifact().getGroupId()))
                        {
                            if (baseCarb.getVersion().getBaseVersion().equals(version.getBaseVersion()))
                            {
                                // Change the base version with the one from that which the build ends up with.
                                carbInfo.getBaseArtifact().setVersion(baseCarb.getVersion().toString());
                            }
                        }
                    }
                }

                // Create a patched version using base version and a patch qualifier for the patched artifact.
                patchedArtifact.setGroupId(carbInfo.getBaseArtifact().getGroupId());
                patchedArtifact.setArtifactId(carbInfo.getBaseArtifact().getArtifactId());

                VersionImpl baseVersion = new VersionImpl(carbInfo.getBaseArtifact().getVersion());
                // Only the base version of the base artifact is kept. Any qualifier it carries is
                // dropped and replaced by versionQualifier alone, so a base of 12.2.1-b5 with
                // qualifier p1 yields a patched version built from 12.2.1 and p1.
                VersionImpl patchedVersion = new VersionImpl(baseVersion.getBaseVersion(), new String[] {versionQualifier});
                patchedArtifact.setVersion(patchedVersion.toString());

                carbInfo.setPatchedArtifact(patchedArtifact);
            }
            // the list is a copy of the entries: the kept ones are set back
            stagedPatchDef.setCarbInfos(carbInfos);
        }

        _logger.fine("Created final pad with the following content: " + stagedPatchDef);
        return stagedPatchDef;
    }

    /**
     * Determine if the given component information is in the text or not.
     * First it interprets the componentIncluded and the componentExcluded texts, separated through ":" and ",".
     * where ":" separates name and version and "," separates the entries.
     * Then it gets the provided name and the version and check if this data matches with the texts which we got from the command line.
     * If inverse is true, a match in componentsIncluded (or an empty include list) overrides a match in componentsExcluded.
     * If inverse is false, a match in componentsExcluded overrides a match in componentsIncluded.
     * If the overrides are not provided from the command line options we always return true.
     *
     * @param componentsIncluded Component information listed out in the following format (<component-name>:<component-version>,<component-name>:<component-version> ...)
     * @param componentsExcluded Component information listed out in the following format  (<component-name>:<component-version>,<component-name>:<component-version> ...)
     * @param inverse                whether the include list takes precedence over the exclude list.
     * @param artifactInfoOverride   Artifact info override to be checked for inclusion validation of included and excluded components.
     *
     * @return Whether the component is included.
     *         (Default returns true.)
     * 
     */
    private boolean isIncluded (final String componentsIncluded,
                                final String componentsExcluded,
                                final boolean inverse,
                                final ArtifactInfoOverride artifactInfoOverride)
    {
        boolean emptyIncludes = false;
        boolean emptyExcludes = false;

        emptyIncludes = StringUtil.isNullOrEmpty(componentsIncluded);
        emptyExcludes = StringUtil.isNullOrEmpty(componentsExcluded);
        
        // Let stuff get included anyway
        if (emptyIncludes && emptyExcludes)
        {
            return true;
        }
        
        // Starts true only when there is no include list. With only an exclude list, everything
        // not excluded is kept; with an include list, nothing outside it is kept.
        boolean included = new Boolean(emptyIncludes);
        
        String componentName = artifactInfoOverride.getBaseArtifact().getArtifactId();
        // Only the base version takes part in matching, so an entry "comp:12.2.1" also matches a
        // base artifact versioned 12.2.1-b5.
        String componentVersion = new VersionImpl(artifactInfoOverride.getBaseArtifact().getVersion()).getBaseVersion();

        if (inverse)
        {
            // Exclude stuff that is supposed to be excluded, but let the include list override the exclude list.
            if (hasComponent(componentsExcluded, componentName, componentVersion))
            {
                included = false;
            }
            
            // With an empty include list this always sets true, so in inverse mode an exclude list
            // given on its own removes nothing.
            if (emptyIncludes || hasComponent(componentsIncluded, componentName, componentVersion))
            {
                included = true;
            }
        }
        else
        {           
            // Include stuff that empty or has in the included list and then remove stuff which is listed as not to be included.
            if (emptyIncludes || hasComponent(componentsIncluded, componentName, componentVersion))
            {
                included = true;
            }
            
            // Runs after the include check so that a component named in both lists is dropped.
            if (hasComponent(componentsExcluded, componentName, componentVersion))
            {
                included = false;
            }
        }

        return included;
    }

    /**
     * Get if the component name and version are contained in this component list text.
     *
     * @param componentsList Text containing the name: version pairs or a single pair, with the split delimiters ":" and ",".
     * @param componentName Name of the component to be detected in this component list.
     * @param componentVersion Version of the component to be detected in this component list.
     *
     * @return whether the component name and version are found in the list. (Returns false as default.)
     *
     */
    private boolean hasComponent(final String componentsList,
                                 final String componentName,
                                 final String componentVersion)
    {
        // A missing or empty list matches no component.
        if (StringUtil.isNullOrEmpty(componentsList))
        {
            return false;
        }

        String[] components = componentsList.split(",");
        String [] compNameVer = null;
        for (String component : components)
        {
            // Name and version are compared exactly and case-sensitively with no trimming, so
            // "a:1.0, b:2.0" never matches b because of the space before it. Anything after a
            // second ":" is ignored.
            compNameVer = component.split(":");
            if (compNameVer[0].equals(componentName) && compNameVer[1].equals(componentVersion))
            {
                return true;
            }
        }

        return false;
    }


    /**
     * This method consumes patch-artifact-def.xml of the stage location and returns a PatchArtifactDefinition instance.
     *
     * @param stageLocation Stage location where patch artifact definitions are located.
     * @param nginstallLocation Nginstall location (not used for the lookup).
     *
     * @return PatchArtifactDefinition instance, or null if the stage location has no patch-artifact-def.xml.
     *
     * @throws DataHandlerException If there is a problem with the schema or the data
     * @throws IOException If there is a problem retrieving or parsing the data
     */
    public PatchArtifactDefinition getStagedPatchArtifactDefinition(final String stageLocation, final String nginstallLocation)
            throws IOException,
                   DataHandlerException
    {
        File stageLoc = new File(stageLocation);
        File nginstallLoc = new File(nginstallLocation);

        File mergedPatchDef = null;

        // Only the stage location is searched. When no file is there the result is null, and
        // generateFinalPatchArtifactDefinition then returns null.
        mergedPatchDef = new File(stageLoc, "patch-artifact-def.xml");
        if (mergedPatchDef.exists())
        {
            return PatchArtifactDefinitionHelper.getInstance().getRootWrapper(mergedPatchDef);
        }

        return null;
    }
}
