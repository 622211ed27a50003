/*
 * Builds client library jars under a product home from a set of library entry locations, acting as
 * the client-type library handler. generate either updates an existing client jar in place, which
 * happens only in the regenerate state when extractUpdatedEntries manages to pull every modified
 * entry out of the sources into a temp folder, or creates a new jar by appending each entry
 * location and exploding source jars according to their include and exclude rules. Only the first
 * jar location is built; any further locations get copies of it. Jar names take the form
 * name_version.extension, or name.extension when the version is suppressed.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ManifestBuilder;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Selection;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.tools.NextGenPropertiesManager;
import com.oracle.cie.gdr.utils.StagingFileFilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipException;

public class ClientLibraryHandler extends JarLibraryHandler {

    private static final Logger _log = Logger.getLogger(ClientLibraryHandler.class.
                                                        getName());
    public static final String CLIENTS_DIR = "clients";
    /**
     * These relative locations are what getExternalJarLocation and getInternalJarLocation return.
     */
    public static final String EXTERNAL_JAR_LOCATION =
        "modules/" + CLIENTS_DIR;
    public static final String INTERNAL_JAR_LOCATION =
        "modules/internal/" + CLIENTS_DIR;

    @Override
    public LibraryType getLibraryType() {
        return LibraryType.client;
    }

    /**
     * Returns the files it created: nothing when productHome is null or empty, otherwise the built
     * jar followed by one copy for each further distinct location. A null home is rejected before
     * any file is touched.
     */
    @Override
    protected Collection<File> generate(Home home,
                                        Set<LibraryEntryLocation> entryLocations,
                                        String productHome,
                                        List<String> jarLocations,
                                        Attributes manifestAttribs)
        throws LibraryHandlerException {
        // Only the first jar location is used to build the jar; if the list is null or empty,
        // jarLoc stays empty and the path is productHome plus a separator.
        String jarLoc = "";
        File clientJar = null;
        if (jarLocations != null && !jarLocations.isEmpty()) {
            jarLoc = jarLocations.get(0);
        }
        if (home == null) {
            LibraryHandlerException ex =
                new LibraryHandlerException("The home provided was null.");
            _log.throwing(getClass().getName(), "handle", ex);
            throw ex;
        }
        Collection<File> created = new ArrayList<File>();
        if (!StringUtil.isNullOrEmpty(productHome, true)) {
            clientJar =
                    new File(getFullJarLocation(productHome + File.separator + jarLoc));
            // The target directory is cleaned before the jar is written, whichever path is taken
            // below.
            cleanLibraryDirectory(clientJar);
            JarHelper jarHelper = null;
            JarFile sourceJarFile = null;
            File myTempDir = null;
            try {
                if (_log.isLoggable(Level.FINE)) {
                    _log.fine("Creating client jar at " + clientJar +
                              " with jars " + entryLocations);
                }
                // The conditions short-circuit, so the temp folder is created only when the helper
                // is in regenerate state and the jar already exists. The assignment inside the
                // call keeps myTempDir set for the finally block even when extraction returns
                // false and the code falls back to a full rebuild.
                if (LibraryRegenerationHelper.isRegenerateState() &&
                    clientJar.exists() &&
                    extractUpdatedEntries(entryLocations,
                                          myTempDir = createTempDir(clientJar.getParentFile()),
                                          home)) {
                    // Update existing client jar with newer entries.

                    jarHelper =
                            new JarHelper(clientJar, JarHelper.UPDATE);
                    // The extracted tree is merged into the existing jar; the JAVA_HOME variable
                    // is looked up through the properties manager using the home path, and a false
                    // result aborts with an exception.
                    if (!jarHelper.update(myTempDir,
                                          NextGenPropertiesManager.getInstance().getVariable("JAVA_HOME",
                                                                                             home.getHome().getAbsolutePath()))) {
                         throw new LibraryHandlerException("Failed to update library " +
                                                           clientJar);
                    }
                } else {
                    // Combine &/or copy individual jars into new client jar.
                    Manifest manifest =
                        ManifestBuilder.getManifest(manifestAttribs, null);
                    jarHelper = new JarHelper(clientJar, JarHelper.CREATE, manifest);
                    jarHelper.setLevel(1);
                    if (entryLocations != null && !entryLocations.isEmpty()) {
                        for (LibraryEntryLocation entryLocation :
                             entryLocations) {
                            File sourceJar =
                                getEntryLocationFile(entryLocation, home,
                                                     getMode());
                            // Only an entry marked explode whose source is a file ending in ".jar"
                            // is exploded entry by entry; anything else, including directories, is
                            // appended whole below.
                            if (entryLocation.getEntry().getExplode() &&
                                sourceJar.isFile() &&
                                sourceJar.getPath().endsWith(".jar")) {
                                
                                List<Selection> includes = entryLocation.getIncludes();
                                //Include entries of an exploded jar are taken by name only for components
                                //whose GDR format version is "1.1.0.0" or later; older ones use the
                                //include/exclude file filter.
                                Version gdrVersion =
                                    entryLocation.getLibraryTarget().getComponent().getGdrVersion();
                                if (gdrVersion != null &&
                                    gdrVersion.compareTo(new Version("1.1.0.0")) >=
                                    0) {
                                    //note: sourceJarFile is closed after this branch and again in the finally block.
                                    sourceJarFile= new JarFile(sourceJar);
                                    if (includes != null &&
                                        !includes.isEmpty()) {
                                        for (Selection include : includes) {
                                            try {
                                                JarEntry entry =
                                                    sourceJarFile.getJarEntry(include.getName());
                                                jarHelper.append(entry.getName(),
                                                                 sourceJarFile.getInputStream(entry));
                                            } catch (NullPointerException npe) {
                                                //an include naming an entry missing from the jar ends up here
                                                _log.warning("Entry not found: " +
                                                            include.getName() +
                                                            " in jar: " +
                                                            sourceJarFile.getName());
                                            }
                                        }
                                    } else {
                                        // With no includes listed, every entry of the source jar
                                        // is appended without filtering.
                                        jarHelper.append(sourceJarFile, null);
                                    }
                                } else {
                                    // The filter stays null when there are no includes and no
                                    // excludes, which appends everything. When it is set, it
                                    // accepts only non-directory files that pass
                                    // StagingFileFilter.
                                    FileFilter filter = null;
                                    List<Selection> excludes =
                                        entryLocation.getExcludes();
                                    if ((includes != null && !includes.isEmpty()) ||
                                        (excludes != null &&
                                         !excludes.isEmpty())) {
                                        filter = new FileFilter() {
                                            @Override
                                            public boolean accept(File file) {
                                                return StagingFileFilter.accept(file,
                                                                                includes,
                                                                                excludes) &&
                                                       !file.
                                                   isDirectory();
                                            }
                                        };
                                    }
                                    sourceJarFile = new JarFile(sourceJar);
                                    jarHelper.append(sourceJarFile, filter);
                                }
                                sourceJarFile.close();
                            } else {
                                try{
                                    // Opening and closing the jar only probes it: a corrupt jar
                                    // raises ZipException and a missing file raises
                                    // FileNotFoundException. Both abandon the partial client jar
                                    // by closing and deleting it and throw LibraryAccessException.
                                    if (sourceJar.getPath().endsWith(".jar")) {
                                        JarFile jarFile = new JarFile(sourceJar);
                                        jarFile.close();
                                    }
                                    // Non-exploded entries are appended whole; the entry's
                                    // include-parent flag is passed through to the append.
                                    jarHelper.append(sourceJar, entryLocation.getEntry().getIncludeParent());
                                } catch(ZipException e){
                                    jarHelper.close();
                                    clientJar.delete();
                                    throw new LibraryAccessException("Library "+sourceJar.getAbsolutePath()+" not available for inclusion");
                                } catch (FileNotFoundException e) {
                                    jarHelper.close();
                                    clientJar.delete();
                                    throw new LibraryAccessException("Library "+sourceJar.getAbsolutePath()+" not available for inclusion");
                                }                                                                                        
                            }
                        }
                    }
                    jarHelper.close();
                }
            } catch (IOException e) {
                throw new LibraryHandlerException(e);
            } finally {                
                if(jarHelper != null) {
                    jarHelper.close();
                }
                if(sourceJarFile != null) {
                    try {
                        sourceJarFile.close();
                    } catch(IOException ioe) {
                        // ignore
                    }
                }
                // The extraction folder is deleted whether the update succeeded, failed, or was
                // skipped for a full rebuild.
                if (myTempDir != null && myTempDir.exists()) {
                    Delete.delete(myTempDir);
                }
            }

            // The jar is reported as created in both the update path and the create path.
            created.add(clientJar);
        } else {
            _log.finest("No " + getLibraryType() + " jars were " +
                        "created for " + jarLocations +
                        " because no product home directories were " +
                        "provided.");
        }
        // Copies happen only when more than one location was given and a jar was built. For
        // example, with locations ["a.jar", "b/c.jar"] the jar is built from "a.jar" and copied to
        // the path for "b/c.jar", while the location equal to the built jar is skipped.
        if (jarLocations != null && jarLocations.size() > 1 &&
            clientJar != null) {
            for (String location : jarLocations) {
                File target =
                    new File(getFullJarLocation(productHome + File.separator +
                                                location));
                try {
                    if (!clientJar.equals(target)) {
                        FileCopy.copy(clientJar, target);
                        // After each copy the target must exist as a file; otherwise a
                        // FileNotFoundException is thrown, and the catch below wraps it in a
                        // LibraryHandlerException like any other IOException.
                        if (target.isFile() && target.exists()) {
                            created.add(target);
                        } else {
                            throw new FileNotFoundException("Failed to create client library " +
                                                            target +
                                                            " because source jar was not " +
                                                            "a file or did not exist: " +
                                                            target);
                        }
                    }
                } catch (IOException e) {
                    throw new LibraryHandlerException(e);
                }
            }
        }
        return created;
    }

    @Override
    protected String getInternalJarLocation() {
        return INTERNAL_JAR_LOCATION;
    }

    @Override
    protected String getExternalJarLocation() {
        return EXTERNAL_JAR_LOCATION;
    }

    /**
     * Name "foo", version "1.0" and extension "jar" give "foo_1.0.jar", or "foo.jar" when the
     * version is suppressed.
     */
    @Override
    protected String getComponentJarName(Component component, LibraryKey key,
                                         boolean suppressPrefix,
                                         boolean suppressVersion) {
        if (suppressVersion) {
            return key.getName() + "." + key.getExtension();
        } else {
            return key.getName() + "_" + key.getVersion() + "." +
                key.getExtension();
        }
    }

    /**
     * Uses the same naming rule as getComponentJarName, built only from the key.
     */
    @Override
    protected String getFeatureJarName(FeatureSet feature, LibraryKey key,
                                       boolean suppressPrefix,
                                       boolean suppressVersion) {
        if (suppressVersion) {
            return key.getName() + "." + key.getExtension();
        } else {
            return key.getName() + "_" + key.getVersion() + "." +
                key.getExtension();
        }
    }

    @Override
    public boolean isThreadable() {
        return true;
    }
    
    /**
     * Decides whether an in-place update is possible. For each entry location listed in the
     * regeneration helper's modified-files map, it searches all entry locations for every modified
     * entry name, applying the same include and exclude rules as generate, and extracts each match
     * under clientDir. It returns false when a modified location lists no entries, when a modified
     * entry is found nowhere, or when no location is modified at all. It returns true only if at
     * least one entry was extracted and none was missing.
     */
    private boolean extractUpdatedEntries(Set<LibraryEntryLocation> entryLocations, File clientDir,
                                          Home home) throws LibraryHandlerException {
         boolean result = false;

         if (entryLocations != null && !entryLocations.isEmpty()) {
             for (LibraryEntryLocation entryLocation :
                  entryLocations) {
                 File entryLocationPath = new File(entryLocation.getFullPath());
                 if (LibraryRegenerationHelper.getInstance().getModifiedFiles().containsKey(entryLocationPath)) {
                     Set<String> jarEntries = LibraryRegenerationHelper.getInstance().getModifiedFiles().get(entryLocationPath);
                     if (!jarEntries.isEmpty()) {
                         for (String jarEntry : jarEntries) {
                             // Reset for each entry, so the check below reflects only whether this
                             // entry was found.
                             result = false;
                             // Each modified entry is extracted under the given directory.
                             File localTempDir = clientDir;
                             File extractedEntry = new File(localTempDir,jarEntry);
                             // The label lets the include loop leave the search over locations;
                             // the plain breaks elsewhere already sit directly in this loop.
                             locations:
                             for (LibraryEntryLocation entryLocationToExtract : entryLocations ) {
                                 JarHelper jarToExtract = null;
                                 try {
                                     jarToExtract = new JarHelper(getEntryLocationFile(entryLocationToExtract,home, getMode()));
                                     //now we must be consistent in creating client jar vs. extracting entries
                                     //so, we must apply filtering by accounting for possible jar "include" and "exclude"
                                     //filters when a jar "explosion" needs to be performed.
                                     List<Selection> includes = entryLocationToExtract.getIncludes();
                                     List<Selection> excludes = entryLocationToExtract.getExcludes();
                                     // Without filters, the entry is extracted only if the source
                                     // jar actually contains it.
                                     if (includes.isEmpty() && excludes.isEmpty()) {
                                         if (jarToExtract.getJar().getEntry(jarEntry) != null) {
                                             jarToExtract.extract(jarEntry, extractedEntry);
                                             result = true;
                                            break;
                                         }
                                     } else {
                                         Version gdrVersion =entryLocationToExtract.getLibraryTarget().
                                         getComponent().getGdrVersion();
                                         if (gdrVersion != null && gdrVersion.compareTo(new Version("1.1.0.0")) >= 0) {
                                             for (Selection include: entryLocationToExtract.getIncludes()) {
                                                 if (include.getName().equals(jarEntry)) {
                                                     jarToExtract.extract(jarEntry, extractedEntry);
                                                     result = true;
                                                     break locations;
                                                 }
                                             }
                                         } else {
                                             // For older formats, the entry name is tested as a
                                             // path against the staging include and exclude
                                             // filter.
                                             if (StagingFileFilter.accept(new File(jarEntry), includes, excludes)) {
                                                 jarToExtract.extract(jarEntry, extractedEntry);
                                                 result = true;
                                                 break;
                                             }
                                         }
                                     }
                                 } catch (IOException e) {
                                     throw new LibraryHandlerException(e);
                                 } finally {
                                     // Each source jar is closed before the next location is
                                     // tried, whether or not it matched.
                                     if (jarToExtract != null) {
                                         jarToExtract.close();
                                     }
                                 }
                             }
                             if (!result) {
                                 //found entry that was modified but does not exist in any of the entryLocations
                                 //so should do a full jar build
                                 return result;
                             }
                         }
                     } else { //we have entryLocations but jarEntries is empty - do full jar build
                         return false;
                     }
                 }
             }
         }
         return result;
     }
    
    /**
     * Reserves a unique name starting with "temp" in parentDir by creating a temp file, then
     * deletes the file and recreates the name as a directory; a failure at either step throws
     * LibraryHandlerException.
     */
    private File createTempDir(File parentDir)  throws LibraryHandlerException{
        File myTempDir = null;
        try {
            myTempDir = File.createTempFile("temp","", parentDir);
        } catch (IOException e1) {
            throw new LibraryHandlerException("Failed to create temporary directory for : " + parentDir + e1.getMessage());
        }
        Delete.delete(myTempDir);
        if (!myTempDir.mkdirs()) {
            throw new LibraryHandlerException("Failed to create temporary directory for : " + parentDir);
        }
        return myTempDir;
    }

}
