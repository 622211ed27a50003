/*
 * Installs the files of the components in the installer's selected features into the home path,
 * during the process phase of an install. execute first deinstalls the components that the
 * selected features remove or that their components replace. It then walks feature, component and
 * component target, wrapping each level in the installer's start and complete callbacks. For each
 * target, file targets are grouped by source and read from the component's staging location, from
 * an extracted folder or a jar inside a carb archive, or from the target's own archive. The files
 * are written, unpacked, converted and given permissions, and symbolic links are made last.
 * Permissions use POSIX modes, or on Windows, ACLs for the current user.
 */
package com.oracle.cie.gdr.orchestration.action.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.nio.NioCopy;
import com.oracle.cie.gdr.nio.NioFixCRLF;
import com.oracle.cie.gdr.nio.NioHelper;
import com.oracle.cie.gdr.orchestration.InstallActionFactory;
import com.oracle.cie.gdr.orchestration.InstallActionHelper;
import com.oracle.cie.gdr.orchestration.InstallActionResult;
import com.oracle.cie.gdr.orchestration.InstallActionTarget;
import com.oracle.cie.gdr.orchestration.lifecycle.InstallPhase;
import com.oracle.cie.gdr.pack200.Pack200Engine;
import com.oracle.cie.gdr.utils.ACLPermissionUtil;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.POSIXPermissionUtil;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ComponentInstallAction extends CommonInstallAction {
	
    private static final Logger _log = Logger.getLogger(ComponentInstallAction.class.getName());
    /**
     * Number of mode characters passed to the POSIX helper. Longer modes are cut to their first
     * three, so "7551" becomes "755".
     */
    private static final int MODE_STANDARD_LENGTH = 3;

    /**
     * Worked out once per instance from the current platform id; it makes changePermissions use
     * ACLs instead of POSIX modes.
     */
    private boolean _windows = PlatformInfoHelper.getInstance().isInWindowsGroup(PlatformInfoHelper.getInstance().getCurrentPlatformId());
    /**
     * The principals given ACL permissions on Windows: only the user running the process.
     */
    private List<String> _principals = Collections.singletonList(System.getProperty("user.name"));

    public ComponentInstallAction(InstallActionTarget target) {
        super(target);
    }

    @Override
    public String getName() {
        return "component-install";
    }

    @Override
    public String getDisplayName() {
        return "Component Install";
    }

    @Override
    public Set<InstallPhase> getInstallPhases(Mode mode) {
        // The action runs only in the process phase, whatever mode is passed.
        return getInstallPhaseSet(InstallPhase.PROCESS);
    }

    @Override
    public Set<Mode> getInstallActionModes() {
        return Collections.singleton(Mode.INSTALL);
    }

    @Override
    public InstallActionResult execute() {
        // Stays null unless an exception is caught; null selects the success result at the end.
        InstallActionResult result = null;

        try {
            Installer installer = getTarget().getInstaller();

            Set<FeatureSet> selectedFeatures = installer.getSelectedFeatures();

            // Collect components removed by the selected features or replaced by
            // their components, and deinstall them first.
            Set<Component> replacedComponents = new LinkedHashSet<Component>();
            // The LinkedHashSet keeps the order in which components were found and drops
            // duplicates. A component that is both removed by a feature and replaced by a
            // component is therefore deinstalled once.
            for ( FeatureSet feature : selectedFeatures ) {
            	if ( feature.hasRemovedComponents() ) {
            		replacedComponents.addAll( feature.getRemovedComponents() );
            	}
            	
            	Collection<Component> components = installer.getComponents( feature );
            	if ( components != null && !components.isEmpty() ) {
            		for ( Component c : components ) {
            			if ( c.hasReplaces() ) {
            	            replacedComponents.addAll( c.getReplaces() );
            			}
            		}
            	}
            }
            if ( !replacedComponents.isEmpty() ) {
            	for ( Component replacedComponent : replacedComponents ) {
            		// This runs before the install loop below, so every replaced component is
            		// handled before any new file is written.
            		InstallActionHelper.deInstallComponent(replacedComponent, null, getTarget().getHomePath(), true);
            	}
            }

            
            // Features install in the set's iteration order. completeFeatureInstall runs for each
            // feature even when startFeatureInstall returned false.
            for ( FeatureSet feature : selectedFeatures ) {

                // Start the feature install
                if (installer.startFeatureInstall(feature)) {

                    // Iterate over all the feature's components
                    Collection<Component> components = installer.getComponents(feature);
                    // The installer is passed along, so the component and target callbacks run for
                    // this feature's components.
                    this.installComponents(components, installer);
                }

                // Then complete the feature install
                // This can be called whether or not the feature was already installed
                installer.completeFeatureInstall(feature);
            }
            
        } catch (Exception e) {
            // Any exception stops the remaining deinstalls and installs and becomes a failure
            // result that carries the exception as its cause.
            result = InstallActionFactory.getFailureResult(this, "File installation failed.", e);
        }

        return result == null ? InstallActionFactory.getSuccessResult(this) : result;
    }

    /**
     * Installs the given components.
     * This method will process all of the component targets for the given
     * component if any exist.
     * @param components The components which are to be installed
     * @param installer The installer owning the installation
     * @throws GdrException
     * @throws IOException
     */
    protected void installComponents(Collection<Component> components, Installer installer) throws GdrException, IOException {
        // A null or empty collection installs nothing. A null installer installs every component
        // and target with no start or complete callbacks.
        if (components != null && !components.isEmpty()) {
            for (Component c : components) {
            	if ( _log.isLoggable(Level.FINER ) ) {
            		_log.finer("Starting installation of component: " + c );
            	}
            	
                // Start the component install
            	if ( installer == null || installer.startComponentInstall(c) ) {
                    // Install each of the component targets
                    for (ComponentTarget target : c.getComponentTargets()) {
                    	
                    	// Targets follow the same pattern: files are installed only when the
                    	// installer agrees, and the completion callback runs either way.
                    	if ( installer == null || installer.startComponentTargetInstall(target) ) {
                    		installComponentFiles(c, target);
                    	}

                    	if ( installer != null ) {
                            installer.completeComponentTargetInstall(target);
                    	}
                    }
            	}
                
            	if ( installer != null ) {
                    installer.completeComponentInstall(c);
            	}

            	if ( _log.isLoggable(Level.FINER ) ) {
            		_log.finer("Completed installation of component: " + c );
            	}
            }
        }
    }

    /**
     * Installs all the files within the given component target
     * @param component The component which needs to have files installed
     * @param target The component target which needs to have files installed
     * @throws IOException
     * @throws GdrException
     */
    protected void installComponentFiles(Component component, ComponentTarget target) throws IOException, GdrException {
        // Install all the files within the component target
        Map<String, Collection<FileTarget>> sourceToTargetsMap = new HashMap<String, Collection<FileTarget>>();
        // Symlinks are kept apart and created after all other files, since their sources resolve
        // against the home path, where the files are being written.
        Collection<FileTarget> symlinks = new ArrayList<FileTarget>();
        List<FileTarget> files = target.getFileTargets();
        if (files != null) {
            for (FileTarget fileTarget : files) {
                if (fileTarget.isSymlink()) {
                    symlinks.add(fileTarget);
                    continue;
                }

                // Add the file target to the source to targets list
                Collection<FileTarget> targets = sourceToTargetsMap.get(fileTarget.getSource());
                // Targets that share a source are grouped, so each source is read once and then
                // copied to the extra destinations.
                if (targets == null) {
                    targets = new ArrayList<FileTarget>();
                    sourceToTargetsMap.put(fileTarget.getSource(), targets);
                }
                targets.add(fileTarget);
            }
        }

        // Unstaged components are read straight from the file system that holds the component
        // definition. The default file system is used when NioHelper has none for that location.
        if ( component.isUnstaged() ) {
        	FileSystem fileSystem = NioHelper.getInstance().getFileSystem(component.getCompDefLocationPath());
        	if (fileSystem == null) {
        		fileSystem = FileSystems.getDefault();
        	}
            extractContent(sourceToTargetsMap, fileSystem);
        } else {
            // Resources opened below are closed only in the finally block, after extraction.
            // extractRoot and the jar stream both read from carbFileSystem while content is
            // extracted.
            FileSystem carbFileSystem = null;
            FileSystem extractFileSystem = null;
            Path extractRoot = null;
            JarInputStream jarInputStream = null;
            try {
                if ( component.isCarb()) {
                    Path componentArchivePath = component.getArchiveLocationPath();
                    // The carb is opened as a file system; the ClassLoader cast makes the null
                    // argument match that newFileSystem overload.
                    carbFileSystem = FileSystems.newFileSystem(componentArchivePath, (ClassLoader) null);

                    // Determine if the carb contains a flattened jar of component file targets
                    String entryPath = ComponentHelper.getInstance().getComponentArchiveCarbPath(component.getName(), component.getVersion());
                    // Two layouts can sit under the component's entry path: DataFilesExtracted
                    // holds each file group unpacked as a directory, and DataFiles holds each one
                    // as a jar.
                    Path dataFilesDir = carbFileSystem.getPath(entryPath, "DataFilesExtracted");

                    // Flattened jar of component file targets use case
                    if (Files.exists(dataFilesDir)) {
                        // Use the file target source to get the file target jar entry of the flattened carb
                        // The file group is stored extracted, as a directory named after its jar.
                        Path archivePath = dataFilesDir.resolve(target.getSource());
                        if (Files.exists(archivePath)) {
                            extractRoot = archivePath;
                        } else if (component.hasComponentExtensions()) {
                            // When the main carb lacks the group, each extension's carb is tried
                            // in order. The previous carb file system is closed before the next
                            // one opens, and the first match wins.
                            Iterator<Component> iterator = component.getComponentExtensions().iterator();
                            while (iterator.hasNext()) {
                                Component extension = iterator.next();
                                componentArchivePath = extension.getArchiveLocationPath();
                                carbFileSystem.close();
                                carbFileSystem = FileSystems.newFileSystem(componentArchivePath, (ClassLoader) null);
                                dataFilesDir = carbFileSystem.getPath(entryPath, "DataFilesExtracted");
                                archivePath = dataFilesDir.resolve(target.getSource());

                                if (Files.exists(archivePath)) {
                                    extractRoot = archivePath;
                                    break;
                                }
                            }
                        }

                        // The message names the last path tried, which is an extension's path when
                        // extensions were searched.
                        if (extractRoot == null) {
                            throw new GdrException("Unable to locate file-group source jar \"" + archivePath + "\" for component " + component);
                        }

                        if (_log.isLoggable(Level.FINER)) {
                            _log.finer("Extracting " + archivePath + " from flattened carb " + componentArchivePath);
                        }
                    } else {
                        // Without the extracted layout, the DataFiles directory must exist.
                        dataFilesDir = carbFileSystem.getPath(entryPath, "DataFiles");
                        if (!Files.exists(dataFilesDir)) {
                            throw new GdrException("The carb did not contain a DataFiles directory.");
                        }

                        // Use the file target source to get the file group jar which contains the file target
                        Path fileGroupJar = dataFilesDir.resolve(target.getSource());
                        if (Files.exists(fileGroupJar)) {
                            // This stream reads a file inside the carb, so the carb file system
                            // must stay open until the jar has been read.
                            jarInputStream = new JarInputStream(Files.newInputStream(fileGroupJar));
                        } else if (component.hasComponentExtensions()) {
                            Iterator<Component> iterator = component.getComponentExtensions().iterator();
                            while (iterator.hasNext()) {
                                Component extension = iterator.next();
                                componentArchivePath = extension.getArchiveLocationPath();
                                carbFileSystem.close();
                                carbFileSystem = FileSystems.newFileSystem(componentArchivePath, (ClassLoader) null);
                                dataFilesDir = carbFileSystem.getPath(entryPath, "DataFiles");
                                fileGroupJar = dataFilesDir.resolve(target.getSource());
                                if (Files.exists(fileGroupJar)) {
                                    jarInputStream = new JarInputStream(Files.newInputStream(fileGroupJar));
                                    break;
                                }
                            }
                        }

                        if (jarInputStream == null) {
                            throw new GdrException("Unable to locate file-group source jar \"" + fileGroupJar + "\" for component " + component);
                        }
                        if (_log.isLoggable(Level.FINER)) {
                            _log.finer("Extracting " + fileGroupJar + " from " + componentArchivePath);
                        }
                    }
                } else {
                    // Neither unstaged nor carb: the target's own source file is opened as an
                    // archive file system, and the sources are resolved inside it.
                    Path componentArchivePath = target.getSourceFilePath();
                    extractFileSystem = FileSystems.newFileSystem(NioHelper.getInstance().getInternalPath(componentArchivePath), (ClassLoader) null);
                    if (_log.isLoggable(Level.FINER)) {
                        _log.finer("Extracting " + target.getSourceFilePath() + " from " + componentArchivePath);
                    }
                }

                // Exactly one source was set above: a jar stream for the DataFiles layout, a
                // directory for the extracted layout, or else the archive file system.
                if (jarInputStream != null) {
                    extractContent(sourceToTargetsMap, jarInputStream);
                } else if (extractRoot != null) {
                    extractContent(sourceToTargetsMap, extractRoot);
                } else {
                    extractContent(sourceToTargetsMap, extractFileSystem);
                }

            }  finally {
            	// Close errors are ignored, so they cannot hide an exception thrown during
            	// extraction.
            	if ( jarInputStream != null ) {
            		try {
            			jarInputStream.close();
            		} catch ( IOException ignored ) {}
            	}
            	
            	if ( extractFileSystem != null ) {
                    try {
                        extractFileSystem.close();
                    } catch(IOException ignored) {}
            	}
            	
                if ( carbFileSystem != null ) {
                	try {
                		carbFileSystem.close();
                	} catch ( IOException ignored ) {}
                }
            }
        }

        // Handle any symlinks
        createSymLinks(symlinks);
    }

    /**
     * Hands over to the Path form with the file system's empty path, so each source key is
     * resolved relative to that file system.
     */
    protected void extractContent(Map<String, Collection<FileTarget>> sourceToTargetsMap, FileSystem extractFileSystem) throws IOException, GdrException {
        extractContent(sourceToTargetsMap, extractFileSystem.getPath(""));
    }

    /**
     * As above, with each source resolved against the given directory.
     */
    protected void extractContent(Map<String, Collection<FileTarget>> sourceToTargetsMap, Path sourceRoot) throws IOException, GdrException {
        Path homePath = getTarget().getHomePath();

        if (sourceToTargetsMap == null || sourceToTargetsMap.isEmpty()) {
            return;
        }

        // Directory targets, keyed under "/", are created first and removed from the map, so the
        // loop below handles only file sources.
        Map<Path, Collection<FileTarget>> dirPathToTargets = createDirectories(sourceToTargetsMap, homePath);

        for (Map.Entry<String, Collection<FileTarget>> entry : sourceToTargetsMap.entrySet()) {
            Path sourcePath = sourceRoot.resolve(entry.getKey());
            Iterator<FileTarget> it = entry.getValue().iterator();
            // Every list in the map was created holding at least one target, so this next() always
            // has a target. The first target receives the content and the others get copies of it.
            FileTarget fileTarget = it.next();
            Path destPath = homePath.resolve(fileTarget.getDest());
            createParentDir(destPath);

            // A zero-byte target only creates an empty file, and an existing file is left
            // untouched.
            if (fileTarget.isCopyAsZeroByte()) {
                if (!Files.exists(destPath)) {
                    Files.createFile(destPath);
                }
            } else if (fileTarget.isPacked()) {
                // Packed content is copied to the destination plus ".pack.gz", for example
                // lib/a.jar.pack.gz. Pack200 unpacks it into lib/a.jar, and the temporary file is
                // then deleted.
                Path packedDestPath = homePath.resolve(fileTarget.getDest() + ".pack.gz");
                NioCopy.copyFile(sourcePath, packedDestPath);
                Pack200Engine.getInstance().unpack(packedDestPath.toFile(), destPath.toFile());
                // The unpacked size minus the packed size must fit in an int; otherwise the
                // install fails with a GdrException.
                long sizeDelta = Files.size(destPath) - Files.size(packedDestPath);
                if (sizeDelta < Integer.MIN_VALUE || sizeDelta > Integer.MAX_VALUE) {
                    _log.severe("Size delta value was smaller or larger than the valid" +
                        " integer limits");
                    throw new GdrException("Size delta value was smaller or larger" +
                                           " than the valid integer limits");
                }
                Files.delete(packedDestPath);
            } else {
                NioCopy.copyFile(sourcePath, destPath);
            }
            // Text files have their line endings converted after being written and before
            // permissions are applied.
            if (fileTarget.isCopyAsText()) {
                new NioFixCRLF().processFile(destPath.toAbsolutePath().toString());
            }
            changePermissions(destPath, fileTarget.getMode());

            // Further targets for the same source are copied from the file just installed. A
            // target that resolves to the same destination is skipped, and each copy gets its own
            // mode.
            while (it.hasNext()) {
                fileTarget = it.next();
                Path dupPath = homePath.resolve(fileTarget.getDest());
                if (!dupPath.equals(destPath)) {
                    // Copy the already installed file to the other file path
                    NioCopy.copyFile(destPath, dupPath);
                    changePermissions(dupPath, fileTarget.getMode());
                }
            }
        }

        // Directory permissions are set only after all files are written. Each directory takes the
        // strongest mode among the targets that named it.
        for (Map.Entry<Path, Collection<FileTarget>> entry : dirPathToTargets.entrySet()) {
            changePermissions(entry.getKey(), getStrongestMode(entry.getValue()));
        }
    }

    /**
     * Reads the jar once from the start and matches each entry name to a source key; entries
     * without a key are skipped. Files.copy reads the current entry up to its end, so each file is
     * fully written before the next entry is opened.
     */
    protected void extractContent(Map<String, Collection<FileTarget>> sourceToTargetsMap, JarInputStream jarInputStream) throws IOException, GdrException {
        Path homePath = getTarget().getHomePath();

        if (sourceToTargetsMap == null || sourceToTargetsMap.isEmpty()) {
            return;
        }

        Map<Path, Collection<FileTarget>> dirPathToTargets = createDirectories(sourceToTargetsMap, homePath);

        JarEntry jarEntry = jarInputStream.getNextJarEntry();
        while (jarEntry != null) {
            Collection<FileTarget> fileTargets = sourceToTargetsMap.get(jarEntry.getName());
            if (fileTargets != null) {
                Iterator<FileTarget> it = fileTargets.iterator();
                FileTarget fileTarget = it.next();

                Path destPath = homePath.resolve(fileTarget.getDest());
                createParentDir(destPath);

                // Packed, text and duplicate handling match the Path form, except that the content
                // is read from the jar stream rather than copied from a path.
                if (fileTarget.isPacked()) {
                    Path packedDestPath = homePath.resolve(fileTarget.getDest() + ".pack.gz");
                    Files.copy(jarInputStream, packedDestPath, StandardCopyOption.REPLACE_EXISTING);
                    Pack200Engine.getInstance().unpack(packedDestPath.toFile(), destPath.toFile());
                    long sizeDelta = Files.size(destPath) - Files.size(packedDestPath);
                    if (sizeDelta < Integer.MIN_VALUE || sizeDelta > Integer.MAX_VALUE) {
                        _log.severe("Size delta value was smaller or larger than the valid" +
                            " integer limits");
                        throw new GdrException("Size delta value was smaller or larger" +
                                               " than the valid integer limits");
                    }
                    Files.delete(packedDestPath);
                } else {
                    // REPLACE_EXISTING lets the entry overwrite a file already at the destination.
                    Files.copy(jarInputStream, destPath, StandardCopyOption.REPLACE_EXISTING);
                }
                if (fileTarget.isCopyAsText()) {
                    new NioFixCRLF().processFile(destPath.toAbsolutePath().toString());
                }
                changePermissions(destPath, fileTarget.getMode());

                // Handle duplicate paths
                while (it.hasNext()) {
                    fileTarget = it.next();
                    Path dupPath = homePath.resolve(fileTarget.getDest());
                    if (!dupPath.equals(destPath)) {
                        // Copy the already installed file to the other file path
                        NioCopy.copyFile(destPath, dupPath);
                        changePermissions(dupPath, fileTarget.getMode());
                    }
                }

            }
            jarEntry = jarInputStream.getNextJarEntry();
        }

        for (Map.Entry<Path, Collection<FileTarget>> entry : dirPathToTargets.entrySet()) {
            changePermissions(entry.getKey(), getStrongestMode(entry.getValue()));
        }
    }

    /**
     * Pulls the directory targets, stored under the "/" source key, out of the caller's map, which
     * is changed in place. Each target marked as a directory is created with any missing parents
     * and grouped by resolved path, so repeated entries for one directory pool their modes. Other
     * targets under "/" are dropped from that list. With no "/" key the result is empty.
     */
    protected Map<Path, Collection<FileTarget>> createDirectories(Map<String, Collection<FileTarget>> sourceToTargetsMap, Path homePath) throws IOException {
        Map<Path, Collection<FileTarget>> dirPathToTargets = new HashMap<Path, Collection<FileTarget>>();

        if (sourceToTargetsMap != null && !sourceToTargetsMap.isEmpty()) {
            Collection<FileTarget> dirTargets = sourceToTargetsMap.remove("/");
            if (dirTargets != null) {
                for (Iterator<FileTarget> dirIt = dirTargets.iterator(); dirIt.hasNext();) {
                    FileTarget ft = dirIt.next();
                    if (ft.isDirectory()) {
                        Path destPath = homePath.resolve(ft.getDest());
                        Files.createDirectories(destPath);

                        Collection<FileTarget> fileTargets = dirPathToTargets.get(destPath);
                        if (fileTargets == null) {
                            fileTargets = new ArrayList<FileTarget>();
                            dirPathToTargets.put(destPath, fileTargets);
                        }
                        fileTargets.add(ft);
                    } else {
                        dirIt.remove();
                    }
                }
            }
        }
        return dirPathToTargets;
    }

    /**
     * Each link is made at the destination resolved against the home path and points to the source
     * resolved against the home path. Files.createSymbolicLink throws if the destination already
     * exists.
     */
    protected void createSymLinks(Collection<FileTarget> symlinks) throws IOException {
        if (symlinks != null) {
            Path homePath = getTarget().getHomePath();

            for (FileTarget fileTarget : symlinks) {
                Path sourcePath = homePath.resolve(fileTarget.getSource());
                Path destPath = homePath.resolve(fileTarget.getDest());
                createParentDir(destPath);

                if (_log.isLoggable(Level.FINEST)) {
                    _log.finest("Creating symbolic link "+destPath +" from " +sourcePath);
                }
                Files.createSymbolicLink(destPath, sourcePath);
            }
        }
    }

    /**
     * Creates any missing parent directories of the path; a null path does nothing.
     */
    protected void createParentDir(Path path) throws IOException {
        if (path != null) {
            Path parentPath = path.getParent();
            if (!Files.exists(parentPath)) {
                Files.createDirectories(parentPath);
            }
        }
    }

    /**
     * Picks the mode with the smallest decimal value and ignores modes that StringUtil reports as
     * null or empty. For "755" and "750" it returns "750". A mode that does not parse counts as
     * -1, so it beats any numeric mode that follows it. Returns null when no target has a mode.
     */
    protected String getStrongestMode(Collection<FileTarget> fileTargets) {
        String mode = null;
        if (fileTargets != null) {
            for (FileTarget ft : fileTargets) {
                String fileTargetMode = ft.getMode();
                if (!StringUtil.isNullOrEmpty(fileTargetMode, true)) {
                    if (mode == null) {
                        mode = fileTargetMode;
                    } else {
                        int modeInt = -1;
                        try {
                            modeInt = Integer.parseInt(mode);
                        } catch (NumberFormatException nfe) {
                        }
                        int ftModeInt = -1;
                        try {
                            ftModeInt = Integer.parseInt(fileTargetMode);
                        } catch (NumberFormatException nfe) {
                        }

                        // Determine the smaller of the modes
                        if (ftModeInt < modeInt) {
                            mode = fileTargetMode;
                        }
                    }
                }
            }
        }

        return mode;
    }

    /**
     * Applies a mode to a path. A false result from the permission helpers is only logged at
     * FINEST.
     */
    protected void changePermissions(Path path, String mode) {
    	
    	boolean setPerm = false;

        if (path != null) {
            // Without a mode, directories get 750 and files get 640.
            if (StringUtil.isNullOrEmpty(mode)) {
                if (Files.isDirectory(path)) {
                    mode = "750";
                } else {
                    mode = "640";
                }
            }

            // On non-Windows platforms the mode string, cut to three characters, goes to
            // POSIXPermissionUtil.
            if (!_windows) {
                // Ensure the mode does not exceed the standard length
                if (mode.length() > MODE_STANDARD_LENGTH) {
                    mode = mode.substring(0, MODE_STANDARD_LENGTH);
                }
                setPerm = POSIXPermissionUtil.setPermissions(path, mode);
            } else if ( !Files.isDirectory(path) ) {
                // On Windows, only regular files get ACL permissions set
                setPerm = ACLPermissionUtil.setPermissions(path, _principals);
            } else {
                // Windows directories are left unchanged and counted as a success.
                setPerm = true;
            }
            
            if (_log.isLoggable(Level.FINEST)) {
            	if (setPerm){
            		_log.finest("Success changing file permissions for file: " + path);
            	}
            	else{
            		_log.finest("Failure changing file permissions for file: " + path);
            	}
            }
        }
    }
}
