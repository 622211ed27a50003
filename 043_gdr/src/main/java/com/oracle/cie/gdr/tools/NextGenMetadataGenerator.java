/*
 * Generates GDR meta-data for a component from a zip file, a directory or a single file, driven by
 * a properties file. main reads named arguments, chooses the zip or plain constructor, and calls
 * generateMetadata. The zip constructor unzips the source at once and looks for
 * nextGenGenerator.properties at the top of the unzipped directory; an explicit properties file
 * overrides the one found. generateMetadata builds a MetadataGenerationConfig from the default
 * name, the properties file and the source directory, and stores it in a field that every create
 * method reads. It then writes the distribution, distribution info, feature set and component
 * definitions under the GDR root, in that order.
 */
package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.ZipHelper;
import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.external.builder.BuilderFactory;
import com.oracle.cie.gdr.external.builder.ComponentBuilder;
import com.oracle.cie.gdr.external.builder.DirectoryBuilder;
import com.oracle.cie.gdr.external.builder.DistributionBuilder;
import com.oracle.cie.gdr.external.builder.DistributionInfoBuilder;
import com.oracle.cie.gdr.external.builder.FeatureLibraryBuilder;
import com.oracle.cie.gdr.external.builder.FeatureSetBuilder;
import com.oracle.cie.gdr.external.builder.FeatureSetGroupBuilder;
import com.oracle.cie.gdr.external.builder.FeatureSetReferenceBuilder;
import com.oracle.cie.gdr.external.builder.FileBuilder;
import com.oracle.cie.gdr.external.builder.FileMapBuilder;
import com.oracle.cie.gdr.external.builder.SectionBuilder;
import com.oracle.cie.gdr.external.builder.StringsubsBuilder;
import com.oracle.cie.gdr.external.builder.StringsubsGroupBuilder;
import com.oracle.cie.gdr.external.builder.impl.DistributionBuilderImpl;
import com.oracle.cie.gdr.external.builder.impl.DistributionInfoBuilderImpl;
import com.oracle.cie.gdr.external.builder.impl.FeatureLibraryBuilderImpl;
import com.oracle.cie.gdr.external.builder.impl.StringsubsBuilderImpl;
import com.oracle.cie.gdr.external.builder.impl.StringsubsGroupBuilderImpl;
import com.oracle.cie.gdr.generation.ComponentGenerationConfig;
import com.oracle.cie.gdr.generation.DistributionGenerationConfig;
import com.oracle.cie.gdr.generation.DistributionInfoGenerationConfig;
import com.oracle.cie.gdr.generation.FeatureSetGenerationConfig;
import com.oracle.cie.gdr.generation.GenerationConfig;
import com.oracle.cie.gdr.generation.MetadataGenerationConfig;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.repository.common.CommonCommandLine;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extends CommonCommandLine for the argument-parsing helpers that the static main calls
 * unqualified.
 */
public class NextGenMetadataGenerator extends CommonCommandLine {

    /**
     * Logs the overall failure in main and the path of each feature set and component definition
     * written.
     */
    private static final Logger _log = Logger.getLogger(NextGenMetadataGenerator.class.getName());

    // Source file or directory of the component.
    private File _sourceFile;
    /**
     * Directory whose contents feed the generation config and the default component payload. For a
     * zip source it is the unzip destination; otherwise it is the same file as _sourceFile, which
     * may be a plain file.
     */
    private File _sourceDirectory;

    // Local GDR directory for writing the Distribution definition.
    private File _gdrRoot;

    /**
     * Properties file that drives generation. It is null when none is given and none is found in a
     * zip.
     */
    private File _propertiesFile;

    /**
     * Set only by generateMetadata; every create method reads it, so they must run after that
     * call.
     */
    private MetadataGenerationConfig _config;

    /**
     * Source file name with its extension removed. Passed as the default name to the generation
     * config and used as the stringsubs group name.
     */
    private String _defualtName;
    
    /**
     * Exact file name that is searched for among the top-level entries of an unzipped source.
     */
    private static final String _propertiesFileName = "nextGenGenerator.properties";

    public static void main(String[] args) {
        int retVal = 0;
        try {
            // Extra named options with their usage text; the LinkedHashMap keeps them in insertion
            // order.
            Map<String, String> additionalArgs = new LinkedHashMap<String, String>();
            additionalArgs.put("gdrRoot", "</path.to/gdr/root/dir>");
            additionalArgs.put("source", "<The source file to generate the Metadata>");
            additionalArgs.put("propsGeneration", "<The properties file to generate the Metadata>");
            additionalArgs.put("destinationUnzippedDirectory",
                    "<The destination for unzip the inputFile>");

            // Parses args, including the extra options above; their values are read back through
            // getAdditionalArgumentValues.
            getRepoCommonConfig(args, additionalArgs, "stdout");

            // verify the additional arguments provided
            Map<String, String> additionalArgValues = getAdditionalArgumentValues();
            String gdrRoot = additionalArgValues.get("gdrRoot");
            // -gdrRoot and -source are mandatory. A missing or empty value throws, and the catch
            // below turns it into exit code -1.
            if (StringUtil.isNullOrEmpty(gdrRoot)) {
                throw new BuilderException("The \"-gdrRoot\" argument is required.");
            }

            String sourceFileString = additionalArgValues.get("source");
            if (StringUtil.isNullOrEmpty(sourceFileString)) {
                throw new BuilderException("The \"-source\" argument is required.");
            }
            // Check if source is zip or folder
            File sourceFile = new File(sourceFileString);
            File destinationUnzippedDirectory = null;
            // Only a zip source needs an unzip destination; for a directory or plain file that
            // option is ignored.
            if (ZipHelper.isZipFile(sourceFile)) {
                String destinationUnzippedDirectoryString = additionalArgValues
                        .get("destinationUnzippedDirectory");
                if (StringUtil.isNullOrEmpty(destinationUnzippedDirectoryString)) {
                    throw new BuilderException(
                            "The \"-destinationUnzippedDirectory\" argument is required due to \"-source\" is a zip file .");
                }
                destinationUnzippedDirectory = new File(destinationUnzippedDirectoryString);
            }

            File propertiesFile = null;
            String propertiesString = additionalArgValues.get("propsGeneration");
            // An empty -propsGeneration counts as not given and leaves propertiesFile null.
            if (!StringUtil.isNullOrEmpty(propertiesString)) {
                propertiesFile = new File(propertiesString);
            }

            // Create the tool instance.
            NextGenMetadataGenerator generator = null;
            // The four-argument constructor unzips immediately, so construction itself can fail
            // here.
            if (destinationUnzippedDirectory!= null) {
                generator = new NextGenMetadataGenerator(sourceFile,
                        new File(gdrRoot), propertiesFile, destinationUnzippedDirectory);
            } else {
                generator = new NextGenMetadataGenerator(sourceFile,
                        new File(gdrRoot), propertiesFile);
            }
            // Generate the meta-data.
            generator.generateMetadata();

        } catch (Exception e) {
            // Each failure is both logged and printed, and the exit code becomes -1 instead of 0.
            _log.log(Level.SEVERE, "Metadata generation failed.", e);
            e.printStackTrace();
            retVal = -1;
        }

        // Exits in every case, so the whole JVM ends once generation finishes or fails.
        System.exit(retVal);
    }

    /**
     * Constructor for a zipped source.
     * 
     * @param sourceZipFile
     *            The zip file of the component to build the meta-data for.
     * @param gdrRoot
     *            The local GDR Meta-Data Home directory to write the build
     *            files to.
     * @param propertiesFile
     *            The properties file to use instead of the one in the zip file,
     *            or null.
     * @param destinationUnzippedDirectory
     *            The directory to unzip the source into.
     * @throws BuilderException
     *             Thrown if the source could not be unzipped.
     */
    public NextGenMetadataGenerator(File sourceZipFile, File gdrRoot, File propertiesFile,
            File destinationUnzippedDirectory) throws BuilderException {
        _defualtName = FileUtils.removeExtension(sourceZipFile);
        // The unzip happens even when propertiesFile is given, because _sourceDirectory must point
        // at the extracted contents. A properties file found in the archive is then replaced by
        // the explicit one, if any.
        _propertiesFile = retrievePropertiesFile(sourceZipFile, destinationUnzippedDirectory);
        if (propertiesFile != null) {
            _propertiesFile = propertiesFile;
        }
        // Later steps read the extracted directory, while _sourceFile keeps the archive itself.
        _sourceDirectory = destinationUnzippedDirectory;
        _sourceFile = sourceZipFile;
        _gdrRoot = gdrRoot;
    }

    /**
     * Constructor for a source that is not zipped.
     *
     * @param sourceDirectory
     *        The location of the component to build the meta-data for.
     * @param gdrRoot
     *        The local GDR Meta-Data Home directory to write the build files to.
     * @param propertiesFile
     *        The properties file to generate the meta-data, or null.
     * @throws BuilderException
     *         Thrown if parameters are invalid.
     */
    public NextGenMetadataGenerator(File sourceDirectory, File gdrRoot, File propertiesFile) throws BuilderException{
        // One file serves as both source and source directory. It may be a plain file, which
        // createComponentDefinition maps as a single file.
        _defualtName = FileUtils.removeExtension(sourceDirectory);
        _gdrRoot = gdrRoot;
        _propertiesFile = propertiesFile;
        _sourceFile = sourceDirectory;
        _sourceDirectory = sourceDirectory;
    }

    /**
     * If the source is a zip file, unzip it and look for the properties file
     * at the top of the unzipped directory.
     * 
     * @param sourceFile
     * @param destinationUnzippedDirectory
     * @return the properties file found, or null
     * @throws BuilderException
     */
    private File retrievePropertiesFile(File sourceFile, File destinationUnzippedDirectory)
            throws BuilderException {
        try {
            File propetiesFile = null;
            // A non-zip source returns null without touching the destination directory.
            if (ZipHelper.isZipFile(sourceFile)) {
                ZipHelper.unzip(sourceFile, destinationUnzippedDirectory);
                // Only direct children of the destination are matched, by exact name, so a
                // properties file inside a subdirectory of the archive is not found.
                File[] propertiesFiles = destinationUnzippedDirectory.listFiles(new FileFilter() {

                    @Override
                    public boolean accept(File file) {
                        return file.getName().equals(_propertiesFileName);
                    }
                });
                // listFiles returns null if the destination cannot be listed as a directory. In
                // that case, as when nothing matches, null is returned.
                if (propertiesFiles != null && propertiesFiles.length > 0) {
                    propetiesFile = propertiesFiles[0];
                }
            }
            return propetiesFile;
        } catch (FileNotFoundException e) {
            // I/O failures from the zip check or the unzip are wrapped in BuilderException to
            // match the constructor's throws clause.
            throw new BuilderException(e);
        } catch (IOException e) {
            throw new BuilderException(e);
        }
    }

    /**
     * Parse the Distribution related information from the properties and save
     * it in the Distribution XML in the GDR
     * 
     * @param destinationDirectory
     * @throws BuilderException
     */
    public void createDistributionDefinition(File destinationDirectory) throws BuilderException {
        // Must run after generateMetadata has set _config.
        DistributionGenerationConfig distributionConfig = _config.getDistributionGenerationConfig();
        DistributionBuilder distributionBuilder = new DistributionBuilderImpl(
                distributionConfig.getName(), distributionConfig.getVersion());

        distributionBuilder.setDescriptionKey(distributionConfig.getDesciptionKey());

        distributionBuilder.setExternalName(distributionConfig.getExternalName());
        distributionBuilder.setExternalNameKey(distributionConfig.getExternalNameKey());
        distributionBuilder.setExternalShortName(distributionConfig.getExternalShortName());
        distributionBuilder.setExternalShortNameKey(distributionConfig.getExternalShortNameKey());
        distributionBuilder.setExternalVersion(distributionConfig.getExternalVersion());

        // add featureSetGroups
        Map<String, List<FeatureSetReferenceBuilder>> featuresetGroupsMap = distributionConfig
                .getFeatureSetGroups();
        for (Map.Entry<String, List<FeatureSetReferenceBuilder>> entry : featuresetGroupsMap
                .entrySet()) {
            // Each group key is split on colons into a name and a display name; for example,
            // "core:Core Products" gives group core displayed as Core Products. A key without a
            // colon throws ArrayIndexOutOfBoundsException, and any text after a second colon is
            // dropped.
            String[] nameDisplayName = entry.getKey().split(":");
            FeatureSetGroupBuilder fsetGrupBuilder = distributionBuilder.addFeatureSetGroup(
                    nameDisplayName[0], nameDisplayName[1]);
            fsetGrupBuilder.setFeatusetRefeneces(entry.getValue());
        }

        // add mappings if any
        for (Map.Entry<String, Set<String>> entry : distributionConfig.getDirectorySymbols()
                .entrySet()) {
            // Each directory symbol maps to its set of values, copied into a new list for
            // addMapping.
            distributionBuilder.addMapping(entry.getKey(), new ArrayList<String>(entry.getValue()));
        }

        // Written into the given directory, which generateMetadata passes as the GDR root.
        distributionBuilder.save(destinationDirectory);
    }

    /**
     * Writes the distribution info under the same name and version as the distribution definition,
     * both taken from the distribution config. Like createDistributionDefinition, it needs _config
     * set by generateMetadata.
     */
    public void createDistributionInfoDefinition(File destinationDirectory) throws BuilderException {
        DistributionInfoGenerationConfig distConfig = _config.getDistributionInfoGenerationConfig();

        DistributionInfoBuilder distributionInfo = new DistributionInfoBuilderImpl(_config
                .getDistributionGenerationConfig().getName(), _config
                .getDistributionGenerationConfig().getVersion());

        distributionInfo.setProductFamilies(distConfig.getProductFamilies());

        // The platform list and the default-oraparam flag are passed together in one call.
        distributionInfo.setPlatforms(distConfig.getPlatforms(),
                distConfig.getGenerateDefaultOraparam());

        // Add Sections
        List<SectionBuilder> sections = distConfig.getSections();
        for (SectionBuilder section : sections) {
            distributionInfo.addSection(section);
        }

        // Shiphome properties are optional. Each key's list of values becomes an array, so a key
        // with values a and b is added with an array of two strings.
        Map<String, List<String>> properties = distConfig.getShiphomeProperties();
        if (properties != null) {
            for (Map.Entry<String, List<String>> entry : properties.entrySet()) {
                distributionInfo.addShiphomeProperty(entry.getKey(),
                        entry.getValue().toArray(new String[entry.getValue().size()]));
            }
        }
        // save to directory
        distributionInfo.save(destinationDirectory);
    }

    public File getSourceDirectory() {
        return _sourceDirectory;
    }

    /**
     * Runs the whole pipeline and writes every definition under _gdrRoot. A BuilderException at
     * any step stops the run, and definitions already saved stay on disk.
     */
    public void generateMetadata() throws BuilderException {
        // Process the properties file to generate the Distribution def, Feature
        // sets and Components
        _config = new MetadataGenerationConfig(_defualtName, _propertiesFile, _sourceDirectory);

        // create distribution definition
        createDistributionDefinition(_gdrRoot);

        // create DistributionInfo definition
        createDistributionInfoDefinition(_gdrRoot);

        // create featureSet definition
        for (Map.Entry<String, GenerationConfig> featuresetConfig : _config
                .getFeatureSetGenerationConfigs().entrySet()) {
            // Writes one feature set definition per entry; the map key itself is not used.
            createFeatureSetDefinition(featuresetConfig.getValue(), _gdrRoot);
        }

        // create Component definition
        for (Map.Entry<String, GenerationConfig> componentConfig : _config
                .getComponentGenerationConfigs().entrySet()) {
            createComponentDefinition(componentConfig.getValue(), _gdrRoot);
        }
    }

    private void createFeatureSetDefinition(GenerationConfig config, File destinationDirectory)
            throws BuilderException {
        // Every value in the feature set map must be a FeatureSetGenerationConfig, or this cast
        // throws ClassCastException.
        FeatureSetGenerationConfig featureSetConfig = (FeatureSetGenerationConfig) config;
        FeatureSetBuilder feature = BuilderFactory.getFeatureSetBuilder(featureSetConfig.getName(),
                featureSetConfig.getVersion());
        feature.setDescriptionKey(featureSetConfig.getDescriptionKey());
        feature.setDescription(featureSetConfig.getDescription());
        feature.setDisplayName(featureSetConfig.getDisplayName());
        feature.setDisplayNameKey(featureSetConfig.getDisplayNameKey());
        feature.setType(featureSetConfig.getType());
        feature.setSubType(featureSetConfig.getSubType());
        feature.setConsumptionType(featureSetConfig.getConsumptionType());
        feature.setSingleton(featureSetConfig.getSingleton());
        feature.setPomGen(featureSetConfig.getPomGen());
        feature.setMultiVersion(featureSetConfig.getMultiVersion());
        feature.setThirdParty(featureSetConfig.getThirdParty());

        // Components and dependencies are copied from the config as they are; a library element is
        // added only when a library name is set.
        feature.addComponents(featureSetConfig.getComponents());
        if (featureSetConfig.getLibraryName() != null) {
            FeatureLibraryBuilder featureLibrary = new FeatureLibraryBuilderImpl(
                    featureSetConfig.getLibraryName(), featureSetConfig.getLibraryType());

            featureLibrary.setVisibility(featureSetConfig.getLibraryVisibility());
            featureLibrary.setIgnoreVersion(featureSetConfig.getLibraryIgnoreVersion());
            featureLibrary.setLocation(featureSetConfig.getLibraryLocation());
            featureLibrary.setSuppressPrefix(featureSetConfig.getLibrarySuppressPrefix());
            featureLibrary.setIncludes(featureSetConfig.getLibraryIncludes());
            featureLibrary.setSuppressVersion(featureSetConfig.getLibrarySuppressVersion());
            feature.addLibrary(featureLibrary);
        }
        feature.addAndDependencies(featureSetConfig.getDependencies());

        feature.save(destinationDirectory);
        // The logged path is rebuilt from FeatureSetHelper's path and file name for the builder's
        // name and version, not returned by save.
        _log.info("Featureset definition created successfully:"
                + new File(new File(destinationDirectory,
                        FeatureSetHelper.getInstance().getPath()),
                        FeatureSetHelper.getInstance().getFeatureSetFileName(feature.getName(),
                                feature.getVersion())));
    }

    private void createComponentDefinition(GenerationConfig config, File destinationDirectory)
            throws BuilderException {
        // Every value in the component map must be a ComponentGenerationConfig, or this cast
        // throws ClassCastException.
        ComponentGenerationConfig componentConfig = (ComponentGenerationConfig) config;
        ComponentBuilder component = BuilderFactory.getComponentBuilder(componentConfig.getName(),
                componentConfig.getVersion());
        component.setDescriptionKey(componentConfig.getDescriptionKey());
        component.setDescription(componentConfig.getDescription());
        component.setReplicable(componentConfig.getReplicable());
        component.setSingleton(componentConfig.getSingleton());
        component.setPomGen(componentConfig.getPomGen());

        component.setVariables(componentConfig.getVariables());

        // Library name, type and entries are added only when a library name is configured.
        if (componentConfig.getLibraryName() != null) {
            component.addLibrary(componentConfig.getLibraryName(), componentConfig.getLibraryType(),
                    componentConfig.getLibraryEntries());
        }

        // Creates one file map per component, keyed by the config's symbol; bootstrap, payload,
        // platforms and locales are all set on it.
        FileMapBuilder fileMap = component.addFileMap(componentConfig.getSymbol());
        fileMap.setBootstrap(componentConfig.getBootstrap());

        // Whether the payload is empty decides between mapping the entire source and mapping only
        // the configured directories and files.
        Set<String> payloadSet = componentConfig.getPayload();
        // With no payload, the whole source is mapped. For the zip constructor, _sourceDirectory is
        // the unzipped directory, so its contents are mapped.
        if (payloadSet == null || payloadSet.isEmpty()) {
            // if is a Directory then
            if (_sourceDirectory.isDirectory()) {
                // A directory is mapped with an empty target, so its contents land directly at the
                // root of the file map.
                fileMap.addDirectory(_sourceDirectory.getAbsolutePath(), "");
            } else {
                // A single file is mapped from its absolute path to its file name.
                fileMap.addFile(_sourceDirectory.getAbsolutePath(), _sourceDirectory.getName());
            }
        } else {
            // With a non-empty payload, only the configured directories and files are mapped; null
            // or empty lists add nothing. The payload set itself is not read further here.
            List<DirectoryBuilder> directories = componentConfig.getDirectories();
            if (directories != null && !directories.isEmpty()) {
                for (DirectoryBuilder directory : directories) {
                    fileMap.addDirectory(directory);
                }
            }
            List<FileBuilder> files = componentConfig.getFiles();
            if (files != null && !files.isEmpty()) {
                for (FileBuilder file : files) {
                    fileMap.addFile(file);
                }
            }
        }

        // add stringSubs
        List<String> stringsubsFiles = componentConfig.getStringsubsFiles();
        // The stringsubs files list must be non-null, since isEmpty is called on it. A stringsubs
        // element is created only when there is at least one file.
        List<String> stringsubsFilesChangePairs = componentConfig.getStringsubsChangePairs();
        if (!stringsubsFiles.isEmpty()) {
            StringsubsBuilder stringSubsBuilder = new StringsubsBuilderImpl();
            // The single group is named after the source's default name.
            StringsubsGroupBuilder stringsubsGroupBuilder = new StringsubsGroupBuilderImpl(
                    _defualtName);

            if (!stringsubsFilesChangePairs.isEmpty()) {
                for (String stringsubsFilesChangePair : stringsubsFilesChangePairs) {
                    // Each change pair has the form id:before:after. For example, "v1:@VER@:1.0"
                    // gives id v1, before @VER@ and after 1.0. Fewer than three parts throws
                    // ArrayIndexOutOfBoundsException, and text after a third colon is dropped.
                    String[] idBeforeAfter = stringsubsFilesChangePair.split(":");
                    stringSubsBuilder.addStringsubsChangePair(idBeforeAfter[0], idBeforeAfter[1],
                            idBeforeAfter[2]);
                }
            }
            stringsubsGroupBuilder.setFileEntry(stringsubsFiles);
            // The group refers to every change pair id registered above, so all pairs must be
            // added before this call.
            stringsubsGroupBuilder.setStringsubsChangePairRefs(stringSubsBuilder
                    .getStringsubsChangePairIds());
            stringSubsBuilder.addStringsubsGroup(stringsubsGroupBuilder);
            component.setStringsubs(stringSubsBuilder);
        }

        // Platforms and locales are attached to the file map rather than to the component itself.
        fileMap.setPlatforms(componentConfig.getPlatforms());
        fileMap.setLocales(componentConfig.getLocales());

        component.save(destinationDirectory);

        // The logged path is rebuilt from the component archive directory that ComponentHelper
        // derives from the destination, name and version.
        _log.info("Component definition created successfully:"
                + new File(ComponentHelper.getInstance().getComponentArchiveDir(
                        destinationDirectory, component.getName(), component.getVersion()),
                        ComponentHelper.getComponentDefFileName()));
    }

}
