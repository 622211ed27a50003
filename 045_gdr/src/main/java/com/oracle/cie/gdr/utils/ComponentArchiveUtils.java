package com.oracle.cie.gdr.utils;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.DirectoryCopy;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ManifestBuilder;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.DependencyManagementHelper;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Directory;
import com.oracle.cie.gdr.dao.cpd.FileGroup;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.cpi.ComponentInfo;
import com.oracle.cie.gdr.dao.cpi.FileMapTarget;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.ComponentInfoHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.helpers.LocaleInfoHelper;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.locale.LocaleInfoHolder;
import com.oracle.cie.gdr.platform.InfoHolder;
import com.oracle.cie.gdr.services.EncodingService;
import com.oracle.cie.gdr.services.RepositoryArtifact;
import com.oracle.cie.gdr.services.RepositoryService;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.repository.common.NextGenHelperFactory;
import com.oracle.cie.repository.resolver.RepositoryVersionResolver;
import com.oracle.cie.repository.resolver.RepositoryVersionResolverException;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes.Name;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collection of Utilities for handling Component Archives
 */
public class ComponentArchiveUtils {

	private static final Logger _log = Logger.getLogger(ComponentArchiveUtils.class.getName()) ;

    /**
     * Written as the Specification-Title of every carb manifest built by createManifest.
     */
    public static final String SPECIFICATION_TITLE = "Component Archive Repository Binary" ;

    /**
     * Extracts the specified carbs to the specified outputDir
     *
     * @param carbs       The carbs to extract
     * @param outputDir   The base output directory that the carbs should be extracted into
     *
     * @throws IOException
     * @throws RestException - Thrown if there was a problem resolving defaults from RestHandlerConfig
     */
    static public void extractCarbs( final Collection<Artifact> carbs,
                                     final File outputDir,
                                     final List<Repository> repositories )
            throws IOException, RestException {
        // A null collection is a no-op. Carbs are extracted in order and the first failure stops
        // the loop; carbs already extracted stay on disk.
        if (carbs != null) {
            for (Artifact a : carbs) {
                extractCarb( a, outputDir, repositories );
            }
        }

    }

    /**
     * Finds the carb and extracts it to the specified outputDir. If the carb cannot be found in the default cache, then the
     * local cache repositories among the specified repositories will be searched.
     *
     * @param carb      The carb to extract
     * @param outputDir The base output directory that the carb should be extracted to
     *
     * @return The extracted carb to the specified outputDir
     *
     * @throws IOException
     * @throws RestException - Thrown if there was a problem resolving defaults from RestHandlerConfig
     * @throws NullPointerException - Thrown if the carb specified was null
     */
    static public File extractCarb( final Artifact carb,
                                     final File outputDir,
                                     final List<Repository> repositories )
            throws IOException, RestException, NullPointerException {

        // The carb is checked here because it is used for the cache lookup before the delegate's
        // own null checks run.
        if (carb == null) {
            throw new NullPointerException( "The carb specified was null." ) ;
        }

        // Look for the carb in the default cache repository first
        File carbFile = carb.getLocalLocation( RestFactory.getRestHandlerConfig().getDefaultCacheRepository().getCacheLocation());

        // If the default cache repository did not contain the artifact, see if any of the local cache repositories include the carb
        if (!carbFile.exists() && repositories != null) {
            // Only repositories that are both a cache and local are searched, in list order, and
            // the first one holding the file wins. If none does, carbFile still names the default
            // cache location and the next call throws FileNotFoundException for that path.
            for (Repository repository : repositories) {
                if (repository.getType().isCache() && repository.isLocalRepository()) {
                    File file = carb.getLocalLocation( repository.getCacheLocation() );
                    if (file.exists()) {
                        carbFile = file ;
                        break ;
                    }
                }
            }
        }

        return extractCarb( carb, carbFile, outputDir ) ;
    }

    /**
     * Extracts the specified carb (carb file) from the repository to the specified outputDir
     *
     * @param carb      The carb to extract
     * @param carbFile  The carb to extract
     * @param outputDir The base output directory that the carb should be extracted to
     *
     * @return The extracted carb to the specified outputDir
     *
     * @throws IOException
     * @throws RestException - Thrown if there was a problem resolving defaults from RestHandlerConfig
     * @throws NullPointerException - Thrown if the carb specified was null
     * @throws NullPointerException - Thrown if the carb File specified was null
     */
    static public File extractCarb( final Artifact carb,
                                     final File carbFile,
                                     final File outputDir )
            throws IOException, RestException, NullPointerException {

        if (carb == null) {
            throw new NullPointerException("The carb specified was null.") ;
        }
        if (carbFile == null) {
            throw new NullPointerException("The carb file specified was null.") ;
        }
        if (outputDir == null) {
            throw new NullPointerException("The output dir specified was null.") ;
        }
        if (!carbFile.exists()) {
            throw new FileNotFoundException("The specified carb did not exist " + carbFile) ;
        }

        // The carb destination is based on the carb name (name + version + (optionally) targeted classifier)
        final File carbDest = getComponentArchiveExtractionDirectory( carb, outputDir );

        // listFiles returns null when carbDest is missing or is not a directory, hence the null
        // check before reading the length.
        final File[] carbDestFiles = carbDest.listFiles() ;
        // Any non-empty directory at carbDest counts as a completed extraction and its contents
        // are not inspected. Delete the directory to force a fresh extraction. An empty directory
        // is extracted into.
        if (carbDest.exists() &&
            carbDest.isDirectory() &&
            (carbDestFiles != null && carbDestFiles.length > 0) ) {

            _log.info( carbDest.getName() + " binaries already exist. Skipping extraction." );
        }
        else {

            _log.info( "Extracting component archive to " + carbDest.getAbsolutePath()) ;
            extractArchive( carbFile, carbDest );
        }

        return carbDest;
    }

    /**
     * Extracts the specified archive into the specified destination directory
     *
     * @param archiveFile The archive to extract
     * @param archiveDest The directory the archive should be extracted into
     * @return The destination directory
     * @throws IOException
     * @throws NullPointerException - Thrown if the archive file specified was null
     * @throws NullPointerException - Thrown if the destination dir specified was null
     */
    static public File extractArchive( final File archiveFile, final File archiveDest )
            throws IOException, NullPointerException {

        if (archiveFile == null) {
            throw new NullPointerException("The archive file specified was null.") ;
        }
        if (archiveDest == null) {
            throw new NullPointerException("The destination dir specified was null.") ;
        }
        if (!archiveFile.exists()) {
            throw new FileNotFoundException("The specified archive file did not exist " + archiveFile) ;
        }

        // The level check avoids building the message string when FINEST logging is off.
        if (_log.isLoggable(Level.FINEST)) {
            _log.finest("Extracting archive to " + archiveDest.getAbsolutePath() ) ;
        }

        // Create the destination dir and extract the carb into it
        archiveDest.mkdirs();

        final JarHelper carbJarHelper = new JarHelper( archiveFile );
        try {
            carbJarHelper.extract( archiveDest );
        } finally {
            carbJarHelper.close();
        }

        return archiveDest;
    }

    /**
     * Creates the specified empty components in the specified outputDir
     *
     * @param emptyComponents The empty components to create
     * @param outputDir       The base output directory to create the empty components
     *
     * @throws DataHandlerException
     */
    static public void createEmptyComponents( final Collection<Reference> emptyComponents, final File outputDir )
            throws DataHandlerException {

        // Null or empty input is a no-op. The first failing component stops the rest.
        if (emptyComponents != null && !emptyComponents.isEmpty() ) {
            for (Reference emptyComponent : emptyComponents) {
                createEmptyComponent( emptyComponent, outputDir );
            }
        }
    }

    /**
     * Creates the specified empty component in the specified outputDir
     *
     * @param emptyComponent The empty component to create
     * @param outputDir      The base output directory to create the empty component
     *
     * @throws NullPointerException - Thrown if the component reference specified was null
     * @throws NullPointerException - Thrown if the output directory specified was null
     * @throws DataHandlerException
     */
    static public void createEmptyComponent( final Reference emptyComponent, final File outputDir )
            throws DataHandlerException {

        // Validate specified arguments
        if (emptyComponent == null) {
            throw new NullPointerException( "The component reference specified was null." ) ;
        }
        if (outputDir == null) {
            throw new NullPointerException( "The output directory specified was null." );
        }

        final String name = emptyComponent.getName();
        final String version = emptyComponent.getVersion();

        // No classifier is passed, so an empty component always lands under the untargeted name,
        // e.g. "foo-1.2".
        final File tld = new File( outputDir, getComponentArchiveExtractionDirectoryName(name, version, null) );
        final File componentDir = new File(
                ComponentHelper.getStageDir( ComponentHelper.getInstallDir(tld) ),
                ComponentHelper.getInstance().getComponentArchivePath( name, version ) );
        final File compDefFile = new File( componentDir, ComponentHelper.getComponentDefFileName() );

        // An existing definition file is left untouched, so calling this again does not overwrite
        // it.
        if (compDefFile.exists()) {
            _log.info( "Component already exist under " + componentDir.getAbsolutePath() + ", Skipping creation." );
        } else {
            _log.info( "Creating empty component under " + componentDir.getAbsolutePath() );

            final Component component = new Component( name, version );
            // The description is built from the two values, e.g. "foo 1.2".
            component.setDescription( name + " " + version );
            ComponentHelper.getInstance().save(component, compDefFile);
        }
    }

    /**
     * Gets the directory within the specified outputDir that the extracted artifact would be unpacked within.
     *
     * @param artifact
     * @param outputDir
     *
     * @return The directory that the extracted artifact should be unpacked into.
     */
    public static File getComponentArchiveExtractionDirectory( final Artifact artifact, final File outputDir ) {
        return new File( outputDir, getComponentArchiveExtractionDirectoryName(artifact) );
    }

    /**
     * Returns the directory/file name used to extract the specified artifact to
     *
     * @param artifact
     *
     * @return The directory name used to extract the specified artifact to
     */
    public static String getComponentArchiveExtractionDirectoryName( final Artifact artifact ) {
        // The name uses the artifact's full version, not its base version, plus the classifier
        // derived from its group.
        return getComponentArchiveExtractionDirectoryName( artifact.getName(), artifact.getVersion().getVersion(), getTargetedCarbClassifier(artifact) );
    }

    /**
     * Returns the directory/file name used to extract the specified artifact to
     *
     * @param name
     * @param version
     * @param targetedCarbClassifier
     *
     * @return The directory name used to extract the specified artifact to
     */
    public static String getComponentArchiveExtractionDirectoryName( final String name, final String version, final String targetedCarbClassifier ) {
        // For "foo", "1.2" and "w32" the result is "foo-1.2-w32"; with a null classifier it is
        // "foo-1.2". An empty classifier is still appended, giving "foo-1.2-".
        String directoryName = name + "-" + version;
        if (targetedCarbClassifier != null) {
            directoryName += "-" + targetedCarbClassifier;
        }
        return directoryName;
    }

	/**
	 * Creates a map of the location of the specified components. The location of the components
	 * will be found within each of the specified staging directories.
	 * If no matching component can be found it will throw a GdrException
	 *
     * The workflow performed to locate each of the specified component references is as follows:
     *   1) Look through the specified staging directories for the components
     *   2) If a version resolver was specified, try and resolve the referenced versions to the
     *      appropriate carbs
     *   3) If a source home location was specified, try and determine the location of the
     *      component using the component label map
     *
	 * @param stageDirs - The staging directories to add
	 * @param compRefs  - A collection of the component references to map.
     * @param choice    - Identifies whether or not the location of one of the specified component
     *                    references should be returned, meaning only one of them needs to exist, otherwise this
     *                    method will throw an exception
     * @param versionResolver
     * @param srchome
     * @param tmpDir
     *
     * @return A map of the component reference to matching component location
	 *
     * @throws IOException - An IOException was encountered while searching for the
     *             components within the specified staging directories
     * @throws GdrException - If failed, to locate all of the required components
     * @throws DataHandlerException
     */
	static public Map<Reference, File> createComponentLocationMap( final Collection<File> stageDirs,
                                                                    final Collection<? extends Reference> compRefs,
                                                                    final boolean choice,
                                                                    final RepositoryVersionResolver versionResolver,
                                                                    final File srchome,
                                                                    final File tmpDir )
            throws IOException, RestException, RepositoryVersionResolverException, GdrException, DataHandlerException {

        // This throws only when both inputs are missing or empty. With no stage dirs but some
        // references, the resolver and srchome steps still run.
        if ((stageDirs == null || stageDirs.isEmpty()) &&
            (compRefs  == null || compRefs.isEmpty() ) ) {
            throw new NullPointerException( "No stage directories or component references were specified." );
        }

		// The contains and containsKey lookups below depend on Reference equality between the
		// caller's references and the ones found on disk.
		final Map<Reference, File> compMap = new HashMap<Reference, File>();

        // If an initial set of stage directories were specified, create the component
        // mapping for them
        if (stageDirs != null && !stageDirs.isEmpty()) {

    		// A component present in more than one stage directory makes this throw IOException
    		// rather than pick one.
    		compMap.putAll( createComponentStageLocationMap( stageDirs ) ) ;

            if (compRefs != null && !compRefs.isEmpty()) {

                // Remove any of the stage dir components that are not requested.
                for (Reference compRef : new HashSet<Reference>( compMap.keySet() )) {
                    if (!compRefs.contains(compRef)) {
                        compMap.remove( compRef );
                    }
                }

                // With choice set, only one located reference is kept. Removal walks compRefs from
                // the end and stops once one entry remains, so the survivor is the earliest listed
                // reference that was found. For [A, B, C] all found, C and then B are removed and
                // A stays. If only B and C were found, removing C leaves B. Index 0 is never
                // removed by this loop.
                if (choice && compMap.size() > 1) {
                    // Get the list of references and start removing all but the first one
                    final ArrayList<Reference> tmpList = new ArrayList<Reference>( compRefs );
                    for (int x=tmpList.size() - 1; x>0; x--) {
                        compMap.remove( tmpList.get(x) );

                        if (compMap.size() == 1) {
                            break;
                        }
                    }
                }
            }
        }

        // If a version resolver was specified use it to determine the locations of all of the remaining components
        if (versionResolver != null &&
            compRefs != null && !compRefs.isEmpty() &&
            compRefs.size() != compMap.size()) {

            final Collection<File> artifactStageDirs = new ArrayList<File>();
            List<Repository> sourceRepositories = null;
            for (Reference compRef : compRefs) {
                if (!compMap.containsKey(compRef)) {
                    // The resolver's repositories are fetched once, lazily, and only if at least
                    // one reference needs resolving. A null array gives an empty list.
                    if (sourceRepositories == null) {
                        sourceRepositories = new ArrayList<Repository>();
                        Repository[] repositories = versionResolver.getRepositories();
                        if (repositories != null) {
                            sourceRepositories.addAll(Arrays.asList(repositories));
                        }
                    }

                    Version version;
                    try {
                        version = versionResolver.getComponentArchiveVersion( compRef.getName(), compRef.getVersion() );
                    } catch (RepositoryVersionResolverException e) {
                        // A resolution failure becomes a skip only for a choice request or an
                        // optional ComponentReference; any other reference rethrows. A skipped
                        // reference still counts as unlocated in the final count check unless the
                        // srchome step finds it.
                        if (choice || (compRef instanceof ComponentReference && ((ComponentReference) compRef).isOptional()) ) {
                            _log.info("Skipping unresolved component reference due to optional component or choice constraint " + compRef) ;
                            continue ;
                        }
                        throw e;
                    }

                    // The group and the "carb" extension are fixed here. The version is the
                    // resolved one, not the string carried by the reference.
                    final Artifact carbArtifact = DependencyManagementFactory.getInstance()
                            .getArtifact("com.oracle.cie.gdr.carb", compRef.getName(), version, "carb");
                    final File carbFile = RestFactory.getRestHandler().retrieveArtifact(carbArtifact, sourceRepositories, true);
                    // The resolved carb is extracted into tmpDir under its name and resolved
                    // version. Its group is the base carb group, so no classifier is appended. An
                    // extraction directory that already has content is reused, not refreshed.
                    artifactStageDirs.add(ComponentHelper.getStageDir(
                            new File(extractCarb(carbArtifact, carbFile, tmpDir), ComponentHelper.getInstallDir())));
                }

                // This runs inside the loop, so every directory extracted so far is rescanned on
                // each pass. putAll overwrites earlier entries for the same directories with the
                // same values.
                if (!artifactStageDirs.isEmpty()) {
                    compMap.putAll( ComponentArchiveUtils.createComponentStageLocationMap( artifactStageDirs ) ) ;
                }

                // If the search should stop at the first identified component, exit the loop at this point
                if (choice) {
                    break;
                }
            }
        }

        // If the source home was specified use it to determine the locations of all of the
        // remaining components
        if (srchome != null && compRefs != null && !compRefs.isEmpty() && compRefs.size() != compMap.size()) {
            // The label map is loaded once for all remaining references.
            final File gdrDir = TopLevelDirectoryService.getGdrLabelTopLevelDirectory(srchome);
            final LabelMap labelMap = LabelMapHelper.getInstance().getLabelMap( gdrDir );

            for (Reference compRef : compRefs) {
                if (!compMap.containsKey( compRef )) {

                    final Collection<File> baseTopLevelDirs = LabelMapHelper.getInstance().getBaseTopLevelDir( srchome, labelMap, compRef );
                    if (baseTopLevelDirs != null) {
                        if (_log.isLoggable(Level.FINE)) {
                            _log.fine("Base top level directories are " + baseTopLevelDirs);
                        }

                        // The first base top-level directory whose stage dir holds the component's
                        // archive definition wins. Later ones are not checked.
                        for (File baseTopLevelDir : baseTopLevelDirs) {
                            final File baseStageDir = ComponentHelper.getStageDir( ComponentHelper.getInstallDir(baseTopLevelDir) );
                            if (ComponentHelper.getInstance().getComponentArchiveDefinitionLocation( baseStageDir, compRef).exists()) {
                                compMap.put(compRef, baseStageDir);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The result is accepted only when compMap holds exactly as many entries as compRefs, or,
        // for a choice request, at least one entry.
        // Otherwise the call fails and lists what was found.
        if (compRefs != null && (choice && !compRefs.isEmpty() ? compMap.isEmpty() : compRefs.size() != compMap.size())) {
            throw new GdrException("Failed to locate all of the required components. Stage Dirs: " + stageDirs + " Required: " + compRefs + " Found: " + compMap.keySet());
        }

		return compMap;
	}

	/**
	 * Creates a map of the location of all the components found within each of the
	 * specified staging directories.
	 *
	 * @param stageDirs - The staging directories that should be searched
	 *
	 * @return A map of the component reference to matching component location
	 *
	 * @throws IOException - An IOException was encountered while searching for the
	 *                     components within the specified staging directories
	 */
	public static Map<Reference, File> createComponentStageLocationMap( final Collection<File> stageDirs ) throws IOException {
        // An empty collection is rejected the same way as a null one.
        if (stageDirs == null || stageDirs.isEmpty()) {
            throw new NullPointerException("No stage directories were specified.");
        }

		final Map<Reference, File> compMap = new HashMap<Reference, File> () ;
		for (File stageDir : stageDirs) {
            final Map<Reference, File> map = createComponentLocationMap( stageDir );
            final Set<Map.Entry<Reference, File>> entrySet = map.entrySet();
            for (Map.Entry<Reference, File> entry : entrySet) {
                final Reference reference = entry.getKey();
                // The same reference found in two stage directories is an error rather than
                // last-wins, so stage directories must not share components.
                if (compMap.containsKey( reference)) {
                    throw new IOException("Encountered duplicate component : " + reference );
                }
                compMap.put( reference, entry.getValue() );
            }
		}

		return compMap;
	}


    /**
     * Creates a map of the location of all the component archives in the specified collection of components
     *
     * @param components - The component to add to the map
     * @return A map of the component reference to matching component location
     */
    public static Map<Reference, File> createComponentLocationMap( final Collection<Component> components ) {
        final Map<Reference, File> compMap = new HashMap<Reference, File>();
        if (components != null && !components.isEmpty()) {
            for (Component component : components) {
                updateComponentLocationMap( component, compMap );
            }
        }
        return compMap;
    }

    /**
     * Creates a map of the location of the specified component if that component is a component archive
     *
     * @param component - The component to add to the map
     * @return A map of the component reference to matching component location
     */
    public static Map<Reference, File> createComponentLocationMap( final Component component ) {
        final Map<Reference, File> compMap = new HashMap<Reference, File>();
        updateComponentLocationMap( component, compMap );
        return compMap;
    }

    /**
     * Updates the specified compMap with the location of the specified component,
     * if it was a component archive
     *
     * @param component - The component to add to the map
     * @param compMap The existing component map that should be updated
     */
    public static void updateComponentLocationMap( final Component component, final Map<Reference, File> compMap ) {
        // If the component is a component archive defintion, get the location relative to the stage directory
        if (component.isComponentArchive()) {
            // The stage directory is taken to be exactly three levels above the archive location:
            // for S/a/b/f it is S. A shallower path yields a null parent and a
            // NullPointerException.
            final File stageDir = component.getArchiveLocation().getParentFile().getParentFile().getParentFile();
            // Only name and version form the key. A later component with the same pair replaces an
            // earlier one, unlike createComponentStageLocationMap, which throws on duplicates.
            compMap.put( new QuickReference(component.getName(), component.getVersion()), stageDir );
        }
    }

	/**
	 * Creates a map of the location of all the components found within the specified
     * staging directory.
	 *
     * @param stageDir - The staging directory that should be searched
	 *
	 * @return A map of the component reference to matching component location
	 *
	 * @throws IOException - An IOException was encountered while searching for the
	 *                     components within the specified staging directories
	 */
	public static Map<Reference, File> createComponentLocationMap( final File stageDir ) throws IOException {
		final Map<Reference, File> compMap = new HashMap<Reference, File> () ;

		// Every failure in this block, including the two argument checks, reaches the caller as an
		// IOException wrapping the original exception.
		try {
            if (stageDir == null) {
                throw new NullPointerException("The stage directory specified was null.");
            }
            if (!stageDir.exists()) {
                throw new FileNotFoundException("The stage directory specified did not exist: " + stageDir);
            }

			final Set<Reference> compRefs = ComponentHelper.getInstance().findComponents( stageDir, false, true ) ;

			if ( compRefs != null ) {
				for (Reference ref : compRefs) {
					// Each component found maps to the stage directory itself, not to its own
					// subdirectory.
					compMap.put( ref, stageDir ) ;
				}
			}
		}
		catch ( Exception e ) {
			throw new IOException ( e ) ;
		}

		return compMap ;
	}

    /**
     * Packages the specified carb
     *
     * @param groupId - The group that the carb belongs to
     * @param name - The name of the carb being packed
     * @param version - The version of the carb being packed
     * @param carbDir - The directory containing the contents of the carb
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param versionQualifier - The version qualifier that should be associated with the carb
     * @param manifestEntries - Optional map of entries that should be added to the manifest. The key is the manifest
     *   attribute name. The value is the manifest attribute value.
     * @param outputDirRepositoryLayout - If true the resulting carb will be output in a repository layout. Otherwise
     *    it will be in a flat directory within the output directory
     *
     * @throws IOException
     */
    public static File packageCarb( final String groupId,
                                    final String name,
                                    final String version,
                                    final File carbDir,
                                    final File outputDir,
                                    final String versionQualifier,
                                    final Map<String, String> manifestEntries,
                                    final boolean outputDirRepositoryLayout )
        throws IOException {
        // Delegates without a platform classifier.
        return packageCarb( groupId, name, version, carbDir, outputDir, versionQualifier, manifestEntries, outputDirRepositoryLayout, null );
    }

    /**
     * Packages the specified carb
     *
     * @param groupId - The group that the carb belongs to
     * @param name - The name of the carb being packed
     * @param version - The version of the carb being packed
     * @param carbDir - The directory containing the contents of the carb
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param versionQualifier - The version qualifier that should be associated with the carb
     * @param manifestEntries - Optional map of entries that should be added to the manifest. The key is the manifest
     *   attribute name. The value is the manifest attribute value.
     * @param outputDirRepositoryLayout - If true the resulting carb will be output in a repository layout. Otherwise
     *    it will be in a flat directory within the output directory
     * @param platformLocalClassifier The platform local classifier, specified when the carb is platform specific (eg. w32)
     *
     * @throws IOException
     */
    public static File packageCarb( final String groupId,
                                    final String name,
                                    final String version,
                                    final File carbDir,
                                    final File outputDir,
                                    final String versionQualifier,
                                    final Map<String, String> manifestEntries,
                                    final boolean outputDirRepositoryLayout,
                                    final String platformLocalClassifier)
        throws IOException {

        // This reorders the arguments for the general overload and fixes the archive extension to
        // "carb".
        return packageCarb(name, version, carbDir, outputDir, versionQualifier, manifestEntries, outputDirRepositoryLayout, groupId, "carb", platformLocalClassifier);
    }

    /**
     * Packages the specified carb
     *
     * @param name - The name of the carb being packed
     * @param version - The version of the carb being packed
     * @param carbDir - The directory containing the contents of the carb
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param versionQualifier - The version qualifier that should be associated with the carb
     * @param manifestEntries - Optional map of entries that should be added to the manifest. The key is the manifest
     *   attribute name. The value is the manifest attribute value.
     * @param outputDirRepositoryLayout - If true the resulting carb will be output in a repository layout. Otherwise
     *    it will be in a flat directory within the output directory
     * @param groupId - The group that the carb belongs to
     * @param archiveExtension
     *
     * @throws IOException
     */
    public static File packageCarb( final String name,
                                    final String version,
                                    final File carbDir,
                                    final File outputDir,
                                    final String versionQualifier,
                                    final Map<String, String> manifestEntries,
                                    final boolean outputDirRepositoryLayout,
                                    final String groupId,
                                    final String archiveExtension )
        throws IOException {
        return packageCarb( name, version, carbDir, outputDir, versionQualifier, manifestEntries, outputDirRepositoryLayout, groupId, archiveExtension, null );
    }

    /**
     * Packages the specified carb
     *
     * @param name - The name of the carb being packed
     * @param version - The version of the carb being packed
     * @param carbDir - The directory containing the contents of the carb
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param versionQualifier - The version qualifier that should be associated with the carb
     * @param manifestEntries - Optional map of entries that should be added to the manifest. The key is the manifest
     *   attribute name. The value is the manifest attribute value.
     * @param outputDirRepositoryLayout - If true the resulting carb will be output in a repository layout. Otherwise
     *   it will be in a flat directory within the output directory
     * @param groupId - The group that the carb belongs to
     * @param archiveExtension
     * @param platformLocalClassifier The platform local classifier, specified when the carb is platform specific (eg. w32)
     *
     * @throws IOException
     */
    public static File packageCarb( final String name,
                                    final String version,
                                    final File carbDir,
                                    final File outputDir,
                                    final String versionQualifier,
                                    final Map<String, String> manifestEntries,
                                    final boolean outputDirRepositoryLayout,
                                    final String groupId,
                                    final String archiveExtension,
                                    final String platformLocalClassifier)
        throws IOException {

        // An existing file at the target path is removed first so the new jar is written from
        // scratch.
        final File carbJar = getCarbLocation( outputDir, name, version, versionQualifier, outputDirRepositoryLayout, groupId, archiveExtension, platformLocalClassifier );
        if (carbJar.exists()) {
            carbJar.delete();
        }

        // Create the file location if it does not exist
        final File parentFile = carbJar.getAbsoluteFile().getParentFile();
        if ( parentFile != null && !parentFile.exists() ) {
            if (parentFile.mkdirs()== false) {
                throw new IOException("Failed to create directory " + parentFile );
            }
        }

        // If the carbDir contains a manifest file, delete it
        final File manifestFile = new File( carbDir, "META-INF/MANIFEST.MF" );
        if (manifestFile.exists()) {
            manifestFile.delete();
        }

        // Create the carb jar
        final JarHelper jar = new JarHelper( carbJar, JarHelper.CREATE, createManifest(name, version, versionQualifier, manifestEntries) );
        try {
            jar.append( carbDir, false );
        } finally {
            jar.close();
        }

        // Delete the carb dir
        Delete.delete( carbDir );

        return carbJar;
    }

    /**
     * Returns the name of carb
     *
     * @param compName - The name of the carb's component
     * @param compVersion - The version of the carb's component
     * @param versionQualifier - The carb qualifier
     *
     * @return The name of carb
     */
    public static String getCarbName( final String compName, final String compVersion, final String versionQualifier ) {
        return getCarbName(compName, compVersion, versionQualifier, null);
    }

    /**
     * Returns the name of carb
     *
     * @param compName - The name of the carb's component
     * @param compVersion - The version of the carb's component
     * @param versionQualifier - The carb qualifier
     * @param platformLocalClassifier The platform local classifier specified when carb is platform specific (eg. w32).
     *
     * @return The name of carb
     */
    public static String getCarbName( final String compName, final String compVersion, final String versionQualifier, final String platformLocalClassifier ) {
        String carbName = compName + "-" + compVersion ;

        // Null or empty parts are left out. For "foo", "1.2", "b1" and "w32" the name is
        // "foo-1.2-b1-w32"; with both optional parts empty it is "foo-1.2".
        if (!StringUtil.isNullOrEmpty(versionQualifier)) {
            carbName += "-" + versionQualifier ;
        }

        if (!StringUtil.isNullOrEmpty(platformLocalClassifier)) {
            carbName += "-" + platformLocalClassifier;
        }

        return carbName ;
    }

    /**
     * Returns true if the specified carb exists
     *
     * @param name - The name of the carb's component
     * @param version - The version of the carb's component
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param versionQualifier - The carb version qualifier
     * @param outputDirRepositoryLayout - If true the carb is looked up in a repository layout. Otherwise
     *   in a flat directory within the output directory
     *
     * @return True if the carb exists
     */
    public static boolean carbExists( final String name,
                                      final String version,
                                      final File outputDir,
                                      final String versionQualifier,
                                      final boolean outputDirRepositoryLayout ) {
        return carbExists(name, version, outputDir, versionQualifier, outputDirRepositoryLayout, null);
    }

    /**
     * Returns true if the specified carb exists
     *
     * @param name - The name of the carb's component
     * @param version - The version of the carb's component
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param versionQualifier - The carb version qualifier
     * @param outputDirRepositoryLayout - If true the carb is looked up in a repository layout. Otherwise
     *   in a flat directory within the output directory
     * @param platformLocalClassifier The platform local classifier specified when carb is platform specific (eg. w32).
     *
     * @return True if the carb exists
     */
    public static boolean carbExists( final String name,
                                      final String version,
                                      final File outputDir,
                                      final String versionQualifier,
                                      final boolean outputDirRepositoryLayout,
                                      final String platformLocalClassifier) {

        // Only the base carb group and the "carb" extension are looked up, so a carb packaged
        // under another group or extension is reported as missing.
        final File carbJar = getCarbLocation( outputDir, name, version, versionQualifier, outputDirRepositoryLayout, platformLocalClassifier );
        return carbJar.exists();
    }

    /**
     * Returns the location of carb
     *
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param compName - The name of the carb's component
     * @param compVersion - The version of the carb's component
     * @param versionQualifier - The carb qualifier of the carb's component
     * @param outputDirRepositoryLayout - If true the location is in a repository layout. Otherwise
     *   it will be in a flat directory within the output directory
     *
     * @return The location of the carb
     */
    public static File getCarbLocation( final File outputDir, final String compName, final String compVersion, final String versionQualifier, final boolean outputDirRepositoryLayout ) {
        return getCarbLocation(outputDir, compName, compVersion, versionQualifier, outputDirRepositoryLayout, null);
    }

    /**
     * Returns the location of carb
     *
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param compName - The name of the carb's component
     * @param compVersion - The version of the carb's component
     * @param versionQualifier - The carb qualifier of the carb's component
     * @param outputDirRepositoryLayout - If true the location is in a repository layout. Otherwise
     *   it will be in a flat directory within the output directory
     * @param platformLocalClassifier The platform local classifier specified when carb is platform specific (eg. w32).
     *
     * @return The location of the carb
     */
    public static File getCarbLocation( final File outputDir, final String compName, final String compVersion, final String versionQualifier, final boolean outputDirRepositoryLayout, final String platformLocalClassifier) {
        // Supplies the base carb group and the "carb" extension.
        return getCarbLocation(outputDir, compName, compVersion, versionQualifier, outputDirRepositoryLayout, "com.oracle.cie.gdr.carb", "carb", platformLocalClassifier);
    }

    /**
     * Returns the location of carb
     *
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param compName - The name of the carb's component
     * @param compVersion - The version of the carb's component
     * @param versionQualifier - The carb qualifier of the carb's component
     * @param outputDirRepositoryLayout - If true the location is in a repository layout. Otherwise
     *   it will be in a flat directory within the output directory
     * @param groupId - The group of the carb
     * @param archiveExtension - The extension of the archive
     *
     * @return The location of the carb
     */
    public static File getCarbLocation( final File outputDir,
                                        final String compName,
                                        final String compVersion,
                                        final String versionQualifier,
                                        final boolean outputDirRepositoryLayout,
                                        final String groupId,
                                        final String archiveExtension ) {

        return getCarbLocation(outputDir, compName, compVersion, versionQualifier, outputDirRepositoryLayout, groupId, archiveExtension, null);
    }

    /**
     * Returns the location of carb
     *
     * @param outputDir - The base output directory that the resulting artifact should be output to
     * @param compName - The name of the carb's component
     * @param compVersion - The version of the carb's component
     * @param versionQualifier - The carb qualifier of the carb's component
     * @param outputDirRepositoryLayout - If true the location is in a repository layout. Otherwise
     *   it will be in a flat directory within the output directory
     * @param groupId - The group of the carb
     * @param archiveExtension - The extension of the archive
     * @param platformLocalClassifier The platform local classifier specified when carb is platform specific (eg. w32).
     *
     * @return The location of the carb
     */
    public static File getCarbLocation( final File outputDir,
                                        final String compName,
                                        final String compVersion,
                                        final String versionQualifier,
                                        final boolean outputDirRepositoryLayout,
                                        String groupId,
                                        final String archiveExtension,
                                        final String platformLocalClassifier) {

        // The two layouts place the classifier differently. In repository layout it is appended to
        // the group, so group G with "w32" becomes "G.w32", and getTargetedCarbClassifier reads it
        // back from there. In flat layout it is part of the file name, e.g. "foo-1.2-b1-w32.carb".
        if (outputDirRepositoryLayout) {
            if (!StringUtil.isNullOrEmpty(platformLocalClassifier, true)) {
                groupId = groupId + "." + platformLocalClassifier;
            }

            final Artifact carbArtifact = DependencyManagementFactory.getInstance().getArtifact(
                    groupId, compName, compVersion, archiveExtension,
                    versionQualifier );
            return carbArtifact.getLocalLocation( outputDir );
        } else {
            return new File( outputDir, getCarbName( compName, compVersion, versionQualifier, platformLocalClassifier ) + "." + archiveExtension );
        }
    }

    /**
     * Creates a carb manifest
     *
     * @param compName - The name of the carb's component
     * @param compVersion - The version of the carb's component
     * @param versionQualifier - The version qualifier of the carb
     * @param manifestEntries - Optional map of entries that should be added to the manifest. The key is the manifest
     *   attribute name. The value is the manifest attribute value.
     * @return A carb manifest
     * @throws IOException
     */
    public static Manifest createManifest( final String compName, final String compVersion, final String versionQualifier, final Map<String, String> manifestEntries ) throws IOException {
        // Only a null qualifier is left off here. "1.2" with "b1" gives "1.2-b1", and an empty
        // qualifier gives "1.2-".
        String fullVersion = compVersion;
        if (versionQualifier != null) {
            fullVersion += "-" + versionQualifier ;
        }

        final Map<Name, String> attribs = new HashMap<Name, String>() ;
        attribs.put( Name.MANIFEST_VERSION, "1.0" ) ;
        // Records the Java version and vendor of the JVM doing the packaging, not of the
        // component.
        attribs.put( new Name( "Created-By"), System.getProperty("java.version") + " (" + System.getProperty( "java.vendor" ) + ")"  ) ;

        attribs.put( Name.SPECIFICATION_TITLE, SPECIFICATION_TITLE ) ;
        attribs.put( Name.SPECIFICATION_VERSION, com.oracle.cie.gdr.Version.getVersion() ) ;
        attribs.put( Name.SPECIFICATION_VENDOR, com.oracle.cie.gdr.Version.getVendor() ) ;
        // The vendor id attribute name is derived from the standard name, giving
        // "Specification-Vendor-Id".
        attribs.put( new Name( Name.SPECIFICATION_VENDOR.toString() + "-Id" ), com.oracle.cie.gdr.Version.getVendorId() ) ;

        attribs.put( Name.IMPLEMENTATION_TITLE, compName  ) ;
        attribs.put( Name.IMPLEMENTATION_VERSION, fullVersion ) ;
        attribs.put( Name.IMPLEMENTATION_VENDOR, com.oracle.cie.gdr.Version.getVendor() ) ;
        attribs.put( Name.IMPLEMENTATION_VENDOR_ID, com.oracle.cie.gdr.Version.getVendorId() ) ;

        // Caller entries are added last, so they replace any generated attribute of the same name,
        // such as Implementation-Version. Attribute names compare case-insensitively. new Name
        // throws IllegalArgumentException for a key that is not a valid manifest attribute name.
        if (manifestEntries != null && !manifestEntries.isEmpty()) {
            for (String key : manifestEntries.keySet()) {
                attribs.put(new Name(key), manifestEntries.get(key));
            }
        }

        return ManifestBuilder.getManifest( attribs ) ;
    }

    /**
     * Creates a new version resolver using the specified carb artifacts.
     *
     * @param carbArtifacts
     *
     * @return A new version resolver using the specified carb artifacts.
     *
     * @throws RestException - Thrown if there was a problem resolving defaults from the RestHandlerConfig singleton
     */
    public static RepositoryVersionResolver getConfiguredVersionResolver( final Collection<Artifact> carbArtifacts )
            throws RestException, RepositoryVersionResolverException {

        // Stays null when no carb artifacts are given, so callers must handle a null resolver.
        RepositoryVersionResolver versionResolver = null;

        if (carbArtifacts != null && !carbArtifacts.isEmpty()) {
            Repository remoteRepository = null;
            // A non-blank REPO_URL system property adds a remote repository, placed ahead of the
            // default cache in the array handed to the resolver.
            final String repoUrl = System.getProperty("REPO_URL");
            if (!StringUtil.isNullOrEmpty( repoUrl , true)) {
                remoteRepository = RestFactory.getRepository(null, repoUrl, null, null);
            }

            // The carbs become the dependencies of a module with fixed coordinates. That module is
            // the resolver's only override module.
            final Module overrideModule = DependencyManagementFactory.getInstance().getModule( "component.archive.merger", "override-modules", "1.0.0" );
            overrideModule.setDependencies( DependencyManagementHelper.convertToDependencies(carbArtifacts) );

            final List<Module> overrideModules = new ArrayList<Module>();
            overrideModules.add( overrideModule );

            final Repository[] repositories;
            if (remoteRepository != null) {
                repositories = new Repository[] { remoteRepository, RestFactory.getRestHandlerConfig().getDefaultCacheRepository() };
            } else {
                repositories = new Repository[] { RestFactory.getRestHandlerConfig().getDefaultCacheRepository() };
            }

            versionResolver = new RepositoryVersionResolver( NextGenHelperFactory.getNextGenHelper(RestFactory.getRestHandler()), repositories, overrideModules );
        }

        return versionResolver;
    }

    /**
     * Converts the specified artifacts to references
     *
     * @param carbArtifacts
     * @return A list of component references
     */
    public static Collection<Reference> getComponentReferencesFromArtifacts( final Collection<Artifact> carbArtifacts ) {
        Collection<Reference> compRefs = null;

        // A null collection throws NullPointerException. An empty one returns null rather than an
        // empty collection. Each reference uses the artifact's base version.
        if (!carbArtifacts.isEmpty()) {
            compRefs = new ArrayList<Reference>();
            for (Artifact carbArtifact : carbArtifacts) {
                compRefs.add( new QuickReference(carbArtifact.getName(), carbArtifact.getBaseVersion()) );
            }
        }

        return compRefs;
    }

    /**
     *
     * Creates POM data files for the listed artifacts based on provided artifact/file map.
     *
     * @param artifactMap  A map of the artifacts to their respective files
     * @param outputDir    The directory the artifact dependencies should be output to
     * @param outputDirRepositoryLayout if true the resulting consumption files will be output in a repository layout. Otherwise they will be in a flat directory within the output directory
     * @param artifactType
     *
     * @return A mapping of each generated pom file with that artifact.
     *
     * @throws IOException
     * @throws com.oracle.cie.dependency.mgmt.DependencyManagementException
     */
    public static Map<Artifact, File> createArtifactConsumptionFiles( final Map<Artifact, File> artifactMap,
                                                                          final File outputDir,
                                                                          final Boolean outputDirRepositoryLayout,
                                                                          final String artifactType)
        throws IOException, DependencyManagementException {

        final Map<Artifact, File> createdPoms = new LinkedHashMap<Artifact, File>();

        if (artifactMap != null && !artifactMap.isEmpty()) {
            for (final Artifact artifact : artifactMap.keySet()) {
                final File artifactFile = artifactMap.get(artifact);

                final String artifactGroup = artifact.getGroup();
                final Artifact pomArtifact = DependencyManagementFactory.getInstance().getArtifact(
                        artifactGroup,
                        artifact.getName(),
                        artifact.getBaseVersion(),
                        DependencyFileType.pom.name());

                final String consumptionFilePath =
                        ComponentHelper.getInstallDir() + "/" +
                        ComponentHelper.getStageDir() + "/" +
                        ComponentHelper.getInstance().getComponentArchivePath(artifact.getName(), artifact.getBaseVersion()) + "/" +
                        pomArtifact.getFileName();

                InputStream is = null;
                JarFile jarFile = null;

                // The module uses the artifact's full version, whereas the pom artifact above is
                // built from the base version.
                final Module consumptionModule = DependencyManagementFactory.getInstance().getModule(
                        artifactGroup, artifact.getName(), artifact.getVersion(), artifactType );
                consumptionModule.setModuleType( DependencyFileType.pom.name() );

                final Artifact consumptionModuleArtifact = consumptionModule.getModuleArtifact();
                final File artifactConsumptionFile;
                // outputDirRepositoryLayout is unboxed here, so it must not be null.
                if (outputDirRepositoryLayout) {
                    artifactConsumptionFile = consumptionModuleArtifact.getLocalLocation( outputDir );
                } else {
                    // The targeted classifier is set only long enough to compute the flat file
                    // name, then cleared. The artifact used as the map key therefore carries no
                    // classifier.
                    consumptionModuleArtifact.setClassifier(getTargetedCarbClassifier(artifact));
                    artifactConsumptionFile = new File( outputDir, consumptionModuleArtifact.getFileName() );
                    consumptionModuleArtifact.setClassifier(null);
                }

                DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom)
                        .writeDependenciesFile( consumptionModule, artifactConsumptionFile );

                createdPoms.put( consumptionModuleArtifact, artifactConsumptionFile );
            }
        }

        return createdPoms;
    }

    /**
     *
     * Creates POM data files for the listed carb artifacts based on provided carb/file map.
     *
     * @param carbMap  A map of the artifacts to their respective carb files
     * @param outputDir    The directory the artifact dependencies should be output to
     * @param outputDirRepositoryLayout if true the resulting carb consumption files will be output in a repository layout. Otherwise they will be in a flat directory within the output directory
     *
     * @return A mapping of each generated pom file with that carb.
     *
     * @throws IOException
     * @throws com.oracle.cie.dependency.mgmt.DependencyManagementException
     */
    public static Map<Artifact, File> createCarbConsumptionFiles( final Map<Artifact, File> carbMap, final File outputDir, final Boolean outputDirRepositoryLayout)
        throws IOException, DependencyManagementException {

        final Map<Artifact, File> createdPoms = new LinkedHashMap<Artifact, File>();

        if (carbMap != null && !carbMap.isEmpty()) {
            for (final Artifact carbArtifact : carbMap.keySet()) {
                final File carbFile = carbMap.get(carbArtifact);

                final String carbArtifactGroup = carbArtifact.getGroup();
                final Artifact pomArtifact = DependencyManagementFactory.getInstance().getArtifact(
                        carbArtifactGroup,
                        carbArtifact.getName(),
                        carbArtifact.getBaseVersion(),
                        DependencyFileType.pom.name());

                // Get pom file inputstream
                final String consumptionFilePath =
                        ComponentHelper.getInstallDir() + "/" +
                        ComponentHelper.getStageDir() + "/" +
                        ComponentHelper.getInstance().getComponentArchivePath(carbArtifact.getName(), carbArtifact.getBaseVersion()) + "/" +
                        pomArtifact.getFileName();

                InputStream is = null;
                JarFile jarFile = null;
                final Module consumptionModule;
                try {

                // The carb may be an extracted directory or an archive. Either way the consumption
                // file is looked up at the same relative path, whose "/" separators also match JAR
                // entry names.
                if (carbFile.isDirectory()) {
                    // Get the pom file directly from the carb
                    final File consumptionFile = new File( carbFile, consumptionFilePath );
                    if (consumptionFile.exists()) {
                        is = new FileInputStream( consumptionFile );
                    }
                }
                else {
                    // For a JAR without that entry, getInputStream returns null and the code falls
                    // through to creating an empty consumption module.
                    jarFile = new JarFile( carbFile );
                    is = jarFile.getInputStream(new JarEntry( consumptionFilePath ));
                }

                if (is != null) {
                    consumptionModule = DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom).readDependenciesFile( is );
                    // Set group ID in case they didn't completely fill out everything
                    consumptionModule.setGroup( carbArtifactGroup );
                    // The version is also replaced, with the carb's full version, so the written
                    // file follows the carb's coordinates rather than what the stored file
                    // declared.
                    consumptionModule.setVersion( carbArtifact.getVersion() );
                } else {
                    // Create an empty consuption manifest
                    _log.info( "Unable to locate component consumption file [" + consumptionFilePath +
                            "] in carb [" + carbFile + "], creating empty one..." );
                    // The fallback module gets the same group, name and version that a read module
                    // carries after the overrides above.
                    consumptionModule = DependencyManagementFactory.getInstance().getModule( carbArtifactGroup, carbArtifact.getName(), carbArtifact.getVersion(), "carb" );
                    consumptionModule.setModuleType( DependencyFileType.pom.name() );
                }

                } finally {
                    // Both are closed once reading the module from the stream has finished or failed.
                    if (is != null) {
                        is.close();
                    }
                    if (jarFile != null) {
                        jarFile.close();
                    }
                }

                final Artifact consumptionModuleArtifact = consumptionModule.getModuleArtifact();
                final File carbConsumptionFile;
                if (outputDirRepositoryLayout) {
                    carbConsumptionFile = consumptionModuleArtifact.getLocalLocation( outputDir );
                } else {
                    // Same classifier handling as in createArtifactConsumptionFiles: it affects
                    // only the flat file name and is cleared before the artifact becomes a map
                    // key.
                    consumptionModuleArtifact.setClassifier(getTargetedCarbClassifier(carbArtifact));
                    carbConsumptionFile = new File( outputDir, consumptionModuleArtifact.getFileName() );
                    consumptionModuleArtifact.setClassifier(null);
                }

                DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom)
                        .writeDependenciesFile( consumptionModule, carbConsumptionFile );
                createdPoms.put( consumptionModuleArtifact, carbConsumptionFile );
            }
        }

        return createdPoms;
    }

    /**
     *
     * Creates a set of component infos based on provided carb/file map.
     *
     * @param carbMap
     * @param outputDir
     * @param versionQualifier
     * @param outputDirRepositoryLayout if true the resulting carb info files will be output in a repository layout. Otherwise they will be in a flat directory within the output directory
     *
     * @return A mapping of the created component infos to their respective files
     *
     * @throws IOException
     * @throws com.oracle.cie.dependency.mgmt.DependencyManagementException
     * @throws GdrException
     * @throws DataHandlerException
     */
    public static Map<Artifact, File> createComponentInfos( final Map<Artifact, File> carbMap, final File outputDir,
                                                                final String versionQualifier, final Boolean outputDirRepositoryLayout)
        throws IOException, DependencyManagementException, GdrException, DataHandlerException {

        final Map<Artifact, File> createdInfos = new LinkedHashMap<Artifact, File>();

        if (carbMap != null && !carbMap.isEmpty()) {

            // Carbs are grouped by name and base version, so the targeted variants of one
            // component, which differ only by group, end up in one entry.
            final Map<Reference, List<Artifact>> componentArtifacts = new HashMap<Reference, List<Artifact>>();
            for (Artifact carbArtifact : carbMap.keySet()) {
                final Reference key = new QuickReference(carbArtifact.getName(), carbArtifact.getBaseVersion());
                List<Artifact> artifacts = componentArtifacts.get(key);
                if (artifacts == null) {
                    artifacts = new ArrayList<Artifact>();
                    componentArtifacts.put(key, artifacts);
                }
                artifacts.add(carbArtifact);
            }

            for (Map.Entry<Reference, List<Artifact>> entry : componentArtifacts.entrySet()) {
                final List<FileMapTarget> targets = new ArrayList<FileMapTarget>();
                boolean generic = false;

                for (Artifact artifact : entry.getValue()) {
                    // Each targeted variant contributes one FileMapTarget. An untargeted variant
                    // only marks the component as generic.
                    final String targetString = getTargetedCarbClassifier( artifact );
                    if (!StringUtil.isNullOrEmpty(targetString, true)) {
                        final Set<String> platforms = new LinkedHashSet<String>();
                        final Set<String> locales = new LinkedHashSet<String>();
                        // getTargetNames fills these sets. It throws GdrException for a target
                        // segment that matches neither a platform nor a locale.
                        getTargetNames( targetString, platforms, locales );

                        final FileMapTarget target = new FileMapTarget();
                        target.setPlatforms( platforms );
                        target.setLocales( locales );

                        targets.add(target);
                    } else {
                        generic = true;
                    }
                }

                // A component built only from untargeted carbs gets no info file and no info pom.
                if (!targets.isEmpty()) {
                    final Artifact compInfoArtifact = DependencyManagementFactory.getInstance().getArtifact(
                            "com.oracle.cie.gdr.carb.info",
                            entry.getKey().getName(),
                            entry.getKey().getVersion(), "xml",
                            versionQualifier);
                    // outputDirRepositoryLayout is unboxed here, so it must not be null.
                    final File compInfoFile = outputDirRepositoryLayout.booleanValue() ?
                            compInfoArtifact.getLocalLocation( outputDir )
                            : new File( outputDir, compInfoArtifact.getFileName() );

                    final ComponentInfo componentInfo = new ComponentInfo(entry.getKey().getName(), entry.getKey().getVersion());
                    componentInfo.setGeneric(generic);
                    componentInfo.setTargets(targets);

                    ComponentInfoHelper.getInstance().save(componentInfo, compInfoFile);
                    // Both the info file and its pom are recorded, so each targeted component adds
                    // two entries.
                    createdInfos.put( compInfoArtifact, compInfoFile );

                    final Module compInfoPom = DependencyManagementFactory.getInstance().getModule(
                            "com.oracle.cie.gdr.carb.info",
                            entry.getKey().getName(),
                            entry.getKey().getVersion(),
                            "xml" ,
                            versionQualifier);
                    compInfoPom.setModuleType(DependencyFileType.pom.name());
                    final File compInfoPomFile = outputDirRepositoryLayout.booleanValue() ?
                            compInfoPom.getModuleArtifact().getLocalLocation( outputDir ) :
                            new File( outputDir, compInfoPom.getModuleArtifact().getFileName() );
                    DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom)
                            .writeDependenciesFile(compInfoPom, compInfoPomFile);
                    createdInfos.put(compInfoPom.getModuleArtifact(), compInfoPomFile);
                }
            }
        }

        return createdInfos;
    }

    /**
     *
     * Splits the provided component from a component archive staging directory into it's own carb.
     *
     * @param carbArtifact
     * @param component
     * @param outputDir
     * @param stageDir
     * @param versionQualifier
     * @return The directory containing the split carb contents
     * @throws IOException
     * @throws DataHandlerException
     * @throws DependencyManagementException
     */

    public static File splitComponentDir( final Artifact carbArtifact, final Component component, final File outputDir, final File stageDir, final String versionQualifier )
        throws IOException, DataHandlerException, DependencyManagementException {
        return splitComponentDir( carbArtifact, component, outputDir, stageDir, versionQualifier, null );
    }

    public static File splitComponentDir( final Artifact carbArtifact, Component component, final File outputDir, final File stageDir, final String versionQualifier, final String patchLevel )
        throws IOException, DataHandlerException, DependencyManagementException{

        final String name = carbArtifact.getName();
        final String version = carbArtifact.getBaseVersion();

        final String componentArchivePath = ComponentHelper.getInstance().getComponentArchivePath(name, version);
        final File compDir = new File( stageDir, componentArchivePath );

        // The output directory name includes the qualifier and the artifact's classifier, e.g.
        // "foo-1.2-b1-w32".
        final File carbDir = new File( outputDir, getCarbName( name, version, versionQualifier, carbArtifact.getClassifier()));

        // An earlier split is removed so its stale files cannot mix into the new output.
        if (carbDir.exists()){
            Delete.delete(carbDir);
        }

        final File outputStage = ComponentHelper.getStageDir( ComponentHelper.getInstallDir(carbDir) );

        final File compOutputDir = new File( outputStage, componentArchivePath );
        compOutputDir.mkdirs();

        final FileFilter globalFilter = ComponentHelper.getInstance().getGlobalExcludeFileFilter();
        if (component != null) {
            // copy the component file
            final File compDefXmlFileSrc = new File( compDir, ComponentHelper.getComponentDefFileName() );
            final File dataFilesSrc = new File( compDir, ComponentHelper.getDataFilesDir() );
            final File carbPomSrc = new File( compDir, DependencyManagementFactory.getInstance().getArtifact(
                    "com.oracle.cie.gdr.carb", name, version, DependencyFileType.pom.name() ).getFileName() );

            // Add in the filter bits
            final FileFilter filter = new FileFilter() {
                // The definition file, the data files directory and the carb pom are excluded
                // because each is rewritten or selectively copied below.
                public boolean accept( final File pathname ) {
                    return !pathname.equals( compDefXmlFileSrc )
                    && !pathname.equals( dataFilesSrc )
                    && !pathname.equals( carbPomSrc )
                    && globalFilter.accept(pathname);
                }
            };

            // Copy the contents to the newly created component dir
            DirectoryCopy.copy(compDir, compOutputDir, filter);

            // If any patchLevel is provided, override what's defined in the def file
            if (!StringUtil.isNullOrEmpty( patchLevel, true)) {
                // This changes the caller's Component object, not only the saved copy.
                component.setPatchLevel(patchLevel);
            }

            // Save the component definition in the new component directory
            final File compDefXmlFileDest = new File(compOutputDir, ComponentHelper.getComponentDefFileName());
            ComponentHelper.getInstance().save(component, compDefXmlFileDest);

            // Create the data files directory that will be used to stage the data files jars
            final File dataFilesDest = new File( compOutputDir, ComponentHelper.getDataFilesDir());
            dataFilesDest.mkdirs();

			final List<RepositoryArtifact> repositoryArtifacts = new ArrayList<RepositoryArtifact>();
            final List<FileMap> fileMaps = component.getFileMaps();
            if (fileMaps != null && !fileMaps.isEmpty()) {
                for (FileMap fileMap : fileMaps) {
                    final String sourceJar = fileMap.getSource();
                    // Only data file jars named by a file map are copied. Other files in the
                    // source data files directory are left out of the split carb.
                    FileCopy.copy( new File( dataFilesSrc, sourceJar ), new File( dataFilesDest, sourceJar ) );

                    repositoryArtifacts.addAll( getFileGroupRepositoryArtifacts( fileMap ) );
                }
            }

            if (carbPomSrc.exists()) {
               // Read in the module and update the dependencies with the file info
                final Module carbPomModule = DependencyManagementFactory.getInstance()
                        .getDependencyFileHandler( DependencyFileType.pom ).readDependenciesFile(carbPomSrc);
                // The group is replaced by the carb artifact's group, so a targeted carb's pom
                // carries the targeted group.
                carbPomModule.setGroup( carbArtifact.getGroup() );

                final List<Dependency> dependencies = carbPomModule.getDependencies();
                if (dependencies != null && !dependencies.isEmpty()) {
                    final List<Dependency> updatedDeps = new ArrayList<Dependency>();
                    if (fileMaps != null && !fileMaps.isEmpty()) {
                        // Only dependencies matching a repository artifact from this component's
                        // file groups are kept. When the component has no file maps, the list ends
                        // up empty. A pom with no dependencies keeps them as they are, apart from
                        // the group.
                        for (Dependency dependency : dependencies) {
	                        for (RepositoryArtifact repositoryArtifact : repositoryArtifacts) {
                                if (RepositoryService.equalsRepositoryArtifact(repositoryArtifact, dependency) ) {
                                    updatedDeps.add( dependency );
                                    break;
                                }
                            }
                        }
                    }

                    carbPomModule.setDependencies(updatedDeps);
                }

                // Write out the updated carb consumption file
                final File carbPomDest = new File( compOutputDir, carbPomSrc.getName());
                DependencyManagementFactory.getInstance().getDependencyFileHandler( DependencyFileType.pom )
                        .writeDependenciesFile( carbPomModule, carbPomDest );
            }

        } else {
            final FileFilter filter;

            // Boolean.getBoolean reads a system property and is true only for "true", ignoring
            // case. Without that property or a patch level, the definition file is copied as is
            // through the global filter.
            if (Boolean.getBoolean("ComponentHelper.enable.file.perms.xslt") || !StringUtil.isNullOrEmpty( patchLevel, true)) {
                // copy the component file
                final File compDefXmlFileSrc = new File(compDir, ComponentHelper.getComponentDefFileName());

                // Read the component in and rewrite it out. This will remove any unknown elements
                component = ComponentHelper.getInstance().getRootWrapper( compDefXmlFileSrc );

                // if specified override the patchLevel
                if (!StringUtil.isNullOrEmpty( patchLevel, true)) {
                    component.setPatchLevel( patchLevel );
                }
                final File compDefXmlFileDest = new File(compOutputDir, ComponentHelper.getComponentDefFileName());
                ComponentHelper.getInstance().save( component, compDefXmlFileDest);

                // Add in the filter bits
                filter = new FileFilter() {
                    public boolean accept(final File pathname) {
                        return !pathname.equals(compDefXmlFileSrc) && globalFilter.accept(pathname);
                    }
                };
            } else {
                filter = globalFilter;
            }

            // copy the component
            DirectoryCopy.copy( compDir, compOutputDir, filter );
        }

        // Stage-level files whose names start with the component name, a dot and the version with
        // dots turned into underscores are copied. For "foo" and "1.2.3" the prefix is
        // "foo.1_2_3". Matching is a plain prefix test.
        final File[] compXmls = stageDir.listFiles(new FilenameFilter() {
            public boolean accept( final File dir, final String filename ) {
                return filename.startsWith(name + "." + version.replace( ".", "_" )) ;
            }
        }) ;
        if (compXmls != null && compXmls.length > 0) {
            for (File compXml : compXmls) {
                FileCopy.copy( compXml, new File( outputStage, compXml.getName() )) ;
            }
        }

        final File libsXml = new File( stageDir, "libs.xml" );
        if (libsXml.exists()) {
            FileCopy.copy(libsXml, new File( outputStage, "libs.xml" ));
        }

        // These stage-level directories are copied whole when present, using only the global
        // exclude filter.
        final String[] libsLocs = new String[] { "Actions", "Queries", "Dialogs" };
        for (String library : libsLocs) {
            final File dir  = new File( stageDir, library );
            if (dir.exists()) {
                DirectoryCopy.copy( dir, new File( outputStage, library ), ComponentHelper.getInstance().getGlobalExcludeFileFilter() );
            }
        }

        // Returns the unpacked directory. Turning it into a jar is a separate step, and
        // packageCarb deletes the directory afterwards.
        return carbDir;
    }

    /**
     * Walks the group recursively. Files with a non-blank group come first, then each directory,
     * which is added itself when its group is non-blank and is always descended into.
     */
    public static List<RepositoryArtifact> getFileGroupRepositoryArtifacts( final FileGroup fileGroup ) {
        final List<RepositoryArtifact> repositoryArtifacts = new ArrayList<RepositoryArtifact>();

        if (fileGroup != null) {
            // Add the repositroy artifacts
            for(RepositoryArtifact repositoryArtifact : fileGroup.getFiles()) {
                if (!StringUtil.isNullOrEmpty(repositoryArtifact.getGroup(), true) ) {
                    repositoryArtifacts.add(repositoryArtifact);
                }
            }

            for (Directory directory : fileGroup.getDirectories()) {
                if (!StringUtil.isNullOrEmpty(directory.getGroup(), true)) {
                    repositoryArtifacts.add(directory);
                }

                repositoryArtifacts.addAll( getFileGroupRepositoryArtifacts(directory) );
            }
        }

        return repositoryArtifacts;
    }

    /**
     * Derives the target from the carb group. The plain base or patch group gives null. The base
     * group plus ".w32" gives "w32". The patch group plus ".123.w32" gives "w32", and the patch
     * group plus ".123" alone gives null. A null group throws NullPointerException.
     */
    public static String getTargetedCarbClassifier( final Artifact carbArtifact ) {
        if (carbArtifact != null) {
            String targetString = null;
            final String carbArtifactGroup = carbArtifact.getGroup();

            if (!"com.oracle.cie.gdr.carb".equals(carbArtifactGroup) &&
                !"com.oracle.cie.gdr.patch.carb".equals(carbArtifactGroup)) {

                if (carbArtifactGroup.startsWith("com.oracle.cie.gdr.carb")) {
                    targetString = carbArtifactGroup.substring( "com.oracle.cie.gdr.carb".length() + 1 );
                } else if (carbArtifactGroup.startsWith("com.oracle.cie.gdr.patch.carb")) {
                    // If this is a patch carb group with a suffix, the
                    // target info is formatted <random number>.<targetInfo>
                    String suffix = carbArtifactGroup.substring( "com.oracle.cie.gdr.patch.carb".length() + 1 );
                    final int index = suffix.indexOf( "." );
                    if (index > -1) {
                        targetString = suffix.substring( index + 1 );
                    }
                }
            }
            return targetString;
        }
        return null;
    }

    public static boolean isTargetedCarb( final Artifact carbArtifact ) {
        if (carbArtifact != null) {
            final String carbArtifactGroup = carbArtifact.getGroup();
            // Patch carbs never count as targeted here, even though getTargetedCarbClassifier can
            // return a target for them.
            return !"com.oracle.cie.gdr.carb".equals(carbArtifactGroup) && carbArtifactGroup.startsWith("com.oracle.cie.gdr.carb");
        }
        return false;
    }

    public static void getTargetNames( final String targetString, Set<String> platformNames, Set<String> localeNames )
        throws GdrException {

        if (!StringUtil.isNullOrEmpty( targetString, true)) {
            if (platformNames == null) {
                platformNames = new HashSet<String>();
            }
            if (localeNames == null) {
                localeNames = new HashSet<String>();
            }

            // The target is split on dots and each segment is looked up as both a platform and a
            // locale, so one segment may add to both sets. "w32.fr" is checked as "w32" and then
            // "fr".
            for (String target : targetString.split("\\.")) {
                final Set<InfoHolder> targetPlatformHolders = PlatformInfoHelper.getInstance().getInfoHoldersFromTarget(target);
                final Set<LocaleInfoHolder> targetLocaleHolders = LocaleInfoHelper.getInstance().getLocaleInfoHoldersFromTarget(target);

                // The message names the whole target string, not the failing segment.
                if (targetPlatformHolders.isEmpty() && targetLocaleHolders.isEmpty()) {
                    throw new GdrException("Unable to locate platform or locale info holder for target name " + targetString );
                }

                for (InfoHolder infoHolder : targetPlatformHolders) {
                    platformNames.add( infoHolder.getName() );
                }
                for (LocaleInfoHolder localeInfoHolder : targetLocaleHolders) {
                    localeNames.add(localeInfoHolder.getLocale().toString());
                }
            }
        }
    }

    public static String getTargetIdentifier( final Set<String> platformNames, final Set<String> localeNames )
        throws GdrException {

        final Map<Integer, String> platforms = PlatformInfoHelper.getInstance().getIds(platformNames);
        // The generic platform is removed before encoding, so it never contributes to the identifier.
        platforms.remove(Integer.valueOf(PlatformInfoHelper.GENERIC_PLATFORM_ID));

        String id = getTargetEncoding(platforms, "p_");

        final Map<Integer,String> locales = LocaleInfoHelper.getInstance().getLocaleIds(localeNames);
        final String localeId = getTargetEncoding(locales, "l_");

        // Platform and locale parts are joined with a dot. Either part alone is returned as is,
        // and neither gives null. A single platform and a single locale whose mapped values are
        // "W32" and "fr" give "w32.fr".
        if (id == null && localeId != null) {
            id = localeId;
        } else if (id != null && localeId != null) {
            id = id + "." + localeId;
        }

        return id;
    }

    public static String getTargetEncoding( final Map<Integer, String> identifiers, final String multiClassifierPrefix) {
        String encoding = null;

        if (identifiers != null && !identifiers.isEmpty())  {
            // Several ids are encoded from the key set behind the prefix, e.g. "p_" followed by
            // the encoding. A single id is represented by its value lowercased and its key is
            // ignored. Null or empty input gives null.
            if (identifiers.size() > 1 ) {
                String multiId = EncodingService.encode(identifiers.keySet());
                encoding = multiClassifierPrefix + multiId;
            } else {
                encoding = identifiers.values().iterator().next().toLowerCase();
            }
        }

        return encoding;
    }

    /**
     * Creates a dependency manifest of the specified type for the created artifact file, listing all of the
     * specified dependencies.
     *
     *
     * @param createdArtifactFile - The file the dependency manifest is written to
     * @param artifacts - A collection of artifacts that the created artifact depends on (NOTE: if the collection contains Dependency instances the
     *    specific instance will be directly added to the generated file. Otherwise a dependency is created for the artifact.)
     *    All of the dependencies are marked as dependency management entries.
     * @param groupId - The group ID the artifact should be associated with
     * @param artifactId - The artifact ID the artifact should be associated with
     * @param version - The artifact version the artifact should be associated with
     * @param type - The dependency file type that should be created. If null .pom is used
     *
     * @return The generated dependency artifact
     *
     * @throws NullPointerException - Thrown if the create artifact file was null
     * @throws com.oracle.cie.dependency.mgmt.DependencyManagementException
     * @throws IOException
     */
    public static Artifact createArtifactManifest( final File createdArtifactFile,
                                                   final Collection<? extends Artifact> artifacts,
                                                   final String groupId,
                                                   final String artifactId,
                                                   final Version version,
                                                   DependencyFileType type )
        throws DependencyManagementException, IOException {

        if (createdArtifactFile == null) {
            throw new NullPointerException("The created artifact file specified was null.");
        }

        // A null type falls back to pom.
        if (type == null) {
            type = DependencyFileType.pom;
        }

        // Create the dependency module
        final Module module = DependencyManagementFactory.getInstance().getModule(groupId, artifactId, version, type.name());

        if (artifacts != null && !artifacts.isEmpty()) {
            final List<Dependency> dependencies = new ArrayList<Dependency>();
            for (Artifact artifact : artifacts) {
                final Dependency dependency;
                if (artifact instanceof Dependency) {
                    dependency = (Dependency) artifact;
                } else {
                    dependency = DependencyManagementFactory.getInstance().getDependency(artifact);
                }

                // Dependency instances passed in are used directly, so this flag is set on the
                // caller's own objects.
                dependency.setDependencyManagement(true);
                dependencies.add(dependency);
            }

            // With no artifacts, the module is written without dependencies being set here.
            module.setDependencies(dependencies);
        }

        DependencyManagementFactory.getInstance().getDependencyFileHandler(type).writeDependenciesFile(module, createdArtifactFile);

        return module.getArtifact();
    }

}
