package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.ZipHelper;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.pch.BugList;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Extends {@link GdrHelper} with helper methods specific to the patch module.
 */
public class PatchHelper extends GdrHelper<Patch> {

    private static final Logger _log =
        Logger.getLogger(PatchHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/pch";

    public static final String PATCH_DEF = "patch-def";

    public static final String PATCHES_DIR = "patches";

    /**
     * Created lazily on the first getInstance() call, using the configured gdr-schema class
     * loader.
     */
    private static PatchHelper _instance = null;

    /**
     * Returns a singleton of the PatchHelper class
     *
     * @return A singleton of the PatchHelper class
     */
    public static PatchHelper getInstance() {
        if (_instance == null) {
            _instance = new PatchHelper(null);
        }
        return _instance;
    }

    /**
     * Returns the singleton when classLoader is null, otherwise a new
     * PatchHelper using the specified class loader.
     *
     * @return A PatchHelper instance
     */
    public static PatchHelper getInstance(ClassLoader classLoader) {
        // Only the null case returns the shared instance. A non-null loader creates a new,
        // uncached helper on every call.
        if (classLoader == null) {
            return PatchHelper.getInstance();
        } else {
            return new PatchHelper(classLoader);
        }
    }

    /**
     * Constructor for PatchHelper.
     */
    private PatchHelper(ClassLoader classLoader) {
        super(Patch.class, classLoader);
    }

    /**
     * Creates a patch.
     *
     * @param patchName The name of the patch.
     * @param compRefs The component reference.
     * @return The patch.
     */
    public Patch createPatch(String patchName, Set<Reference> compRefs) {
        // compRefs must not be null. Each reference becomes a component reference with the same
        // name and version.
        Patch patch = new Patch(patchName);
        List<ComponentReference> refs = new ArrayList<ComponentReference>();
        for (Reference ref : compRefs) {
            if (! refs.contains(ref)) {
                refs.add(new ComponentReference(ref.getName(), ref.getVersion()));
            }
        }
        patch.setComponents(refs);
        return patch;
    }

    /**
     * Gets the namespace.
     *
     * @return The namespace.
     */
    public String getNamespace() {
        return NAMESPACE;
    }

    /**
     * Gets the root element.
     *
     * @return The root element.
     */
    @Override
    public String getRootElement() {
        return PATCH_DEF;
    }

    /**
     * Gets the path.
     *
     * @return The path.
     */
    @Override
    public String getPath() {
        return PATCHES_DIR;
    }

    /**
     * Gets the patch.
     *
     * @param patchFile The patch file.
     * @return The patch.
     * @throws IOException
     * @throws DataHandlerException
     */
    public Patch getPatch(File patchFile) throws IOException, DataHandlerException,
                                                 GdrException {

        Patch patch = null;
        if (patchFile != null) {
            patch = getRootWrapper(patchFile);
            // Both ids are required, and this is checked before the file name, so a patch lacking
            // them is rejected first.
            if (patch.getPatchId() == null || patch.getUniquePatchId() == null ) {
                throw new GdrException("The patch id and the unique patch id are required for a patch.");
            }
            // The file name must equal the patch id plus ".xml"; for example, patch id "123"
            // requires "123.xml".
            if (! patchFile.getName().equals(getPatchFileName(patch))) {
                GdrException ex = new GdrException("The internal patch id is incorrect.  " +
                    "File name should be: " + getPatchFileName(patch) + " File name is: " + patchFile.getName());
                _log.throwing(PatchHelper.class.getName(), "getPatch", ex);
                throw ex;
            }
        }
        return patch;
    }

    /**
     * Gets the patch file name.
     *
     * @param patch The patch.
     * @return The patch file name.
     */
    public String getPatchFileName(Patch patch) {
        return getPatchFileName(patch.getPatchId());
    }

    /**
     * Gets the patch file name.
     *
     * @param patchId The patch id.
     * @return The patch file name.
     */
    public String getPatchFileName(String patchId) {
        // The ".xml" suffix is always appended to the base name, so getPatch and
        // updatePatchDetails agree on file names.
        return getPatchBaseFileName(patchId) + ".xml";
    }

    /**
     * Gets the base name of the patch file.
     *
     * @param patchId The patch id.
     * @return The base name of the patch file.
     */
    public String getPatchBaseFileName(String patchId) {
        // The base name is the id unchanged. An override changes both the names written and the
        // names checked in getPatch.
        return patchId;
    }

    /**
     * Gets a list of the patch files.
     *
     * @param metaDataDir The meta-data directory.
     * @return A list of the patch files.
     */
    public List<File> getPatchFiles(File metaDataDir) {

        // A null or non-directory argument yields an empty list.
        List<File> files = new ArrayList<File>();

        if (metaDataDir != null && metaDataDir.isDirectory()) {
            files.addAll(getFileLocatorService(metaDataDir).getFilesUnderPath(getPath()));
            for (Iterator<File> it = files.iterator(); it.hasNext();) {
                File f = it.next();
                if (f.isFile() && ! f.getName().endsWith(".xml")) {
                    it.remove();
                }
            }

        }
        return files;
    }

    /**
     * Gets a set of patches.
     *
     * @param metaDataDir The meta-data directory.
     * @return A set of patches.
     * @throws IOException
     * @throws DataHandlerException
     */
    public Set<Patch> getPatches(File metaDataDir) throws IOException,
            DataHandlerException, GdrException {

        // LinkedHashSet keeps the file order and collapses patches that are equal.
        Set<Patch> patches = new LinkedHashSet<Patch>();
        if (metaDataDir != null && metaDataDir.isDirectory()) {
            for (File f : getPatchFiles(metaDataDir)) {
                // getPatch throws on any invalid file, so one bad file fails the whole call.
                patches.add(getPatch(f));
            }
        }
        return patches;
    }

    /**
     * Saves a patch dao.
     *
     * @param dao
     * @param file
     * @throws DataHandlerException
     */
    @Override
    public void save(Patch dao, File file) throws DataHandlerException {
        // Same rule as getPatch, so any saved patch can be read back.
        if(dao.getPatchId() == null || dao.getUniquePatchId() == null) {
            throw new DataHandlerException("The Patch Id and the Unique Patch Id are required for saving a patch.");
        }
        save(dao.getDataHandler(), file);
    }

    /**
     * Updates the component registry with the specified patch details.
     *
     * @param oracleHomeDir The oracle home directory.
     * @param componentName The component name.
     * @param componentVersion The component version.
     * @param uniquePatchId The unique patch id.
     * @param patchId The patch id.
     * @param bugs The list of bugs included in the patch.
     * @param rollbackable Whether or not the patch is rollbackable.
     * @throws GdrException
     * @throws IOException
     * @throws DataHandlerException
     */
    public void updatePatchDetails(String oracleHomeDir, String componentName,
            String componentVersion, String uniquePatchId, String patchId,
            Set<String> bugs, Boolean rollbackable) throws GdrException, IOException,
            DataHandlerException {

        // The patch file is always <inventory>/patches/<patchId>.xml under the home.
        Home home = Home.getHome(new File(oracleHomeDir));
        File patchFile = new File(new File(home.getInventoryDirectory(),
                PatchHelper.PATCHES_DIR), getPatchFileName(patchId));

        // The patch file is saved before the registry is updated. If the registry update fails,
        // the saved file remains.
        Patch patch = createPatch(patchFile, componentName, componentVersion, uniquePatchId,
                patchId, bugs, rollbackable);

        RegistryHelper.getInstance(getClassLoader()).updatePatch(home, componentName, componentVersion, patch);
    }

    private Patch createPatch(File patchFile,
            String componentName, String componentVersion, String uniquePatchId,
            String patchId, Set<String> bugs, Boolean rollbackable) throws
            IOException, DataHandlerException, GdrException {

        ComponentReference compRef = new ComponentReference(componentName,
            componentVersion);

        Patch patch = null;
        BugList bugList = new BugList();

        // An existing patch is merged: the component is added if missing and the bug lists are
        // unioned. The uniquePatchId argument is applied only to a new patch.
        if (patchFile.exists()) {

            patch = getPatch(patchFile);

            List<ComponentReference> components = patch.getComponents();
            if (!components.contains(compRef)) {
                components.add(compRef);
                patch.setComponents(components);
            }

            // Existing bugs are added into the caller's set, so bugs must be mutable, and the
            // caller sees the merged set afterwards.
            bugs.addAll(Arrays.asList(patch.getBugList().getBugs()));

        } else {

            patch = new Patch(patchId);

            List<ComponentReference> refs = new ArrayList<ComponentReference>();
            refs.add(compRef);
            patch.setComponents(refs);
            patch.setUniquePatchId(uniquePatchId);
        }

        bugList.setBugs(bugs.toArray(new String[0]));
        patch.setBugList(bugList);
        // The install date is reset to now on every update, including merges.
        patch.setInstallDate(Calendar.getInstance());
        patch.setRollbackable(rollbackable);

        save(patch, patchFile);

        return patch;
    }

    /**
     * Copies the zip files found in the specified patches directory to the
     * specified destination directory.
     *
     * @param patchesLocation The full path location of the the patches that are
     *                        requesting to be installed.
     * @param destDir The directory to copy the patches to.
     * @throws GdrException
     */
    public void copyPatches(String patchesLocation, File destDir) throws GdrException {

        File patchesLocFile = null;
        // A null or empty location is a no-op rather than an error.
        if (!StringUtil.isNullOrEmpty(patchesLocation)) {

            patchesLocFile = new File(patchesLocation);
            if (!patchesLocFile.isDirectory() || patchesLocFile.isFile()) {
                GdrException ex = new GdrException("The patch attachment directory "
                        + patchesLocFile + " is invalid or does not exist.");
                _log.throwing(PatchAttachmentInfoHelper.class.getName(), "init", ex);
                throw ex;
            }

            String[] patches = patchesLocFile.list();
            // Entries that are not zip files are skipped silently. The first copy failure aborts
            // the loop, and files already copied stay in place.
            for (String patch : patches) {
                try {

                    // patch is a zip archive containing the files associated with the patch
                    File patchZipFile = new File(patchesLocation, patch);
                    if (ZipHelper.isZipFile(patchZipFile)) {
                        FileCopy.copy(patchZipFile, new File(destDir, patch));
                    }

                } catch (IOException e) {
                    GdrException ex = new GdrException("There was a problem "
                            + "while copying patch:  " + patch + " from location: "
                            + patchesLocation, e);
                    _log.throwing(PatchAttachmentInfoHelper.class.getName(),
                            "copyPatches", ex);
                    throw ex;
                }
            }
        }
    }

    /**
     * Extracts the patches located in the specified patchesLocation to the
     * specified destDir directory. This method does not create a parent
     * directory based on the patch file name.
     *
     * @param patchesLocation The location of the patches to extract.
     * @param destDir The directory to use for the patch files.
     * @throws GdrException if there is a problem.
     */
    public void extractPatches(File patchesLocation, File destDir) throws GdrException {
        String[] patches = patchesLocation.list();
        if (patches != null) {
            for (String patch : patches) {
                File patchZipFile = new File(patchesLocation, patch);
                extractPatch(patchZipFile, destDir);
            }
        }
        extractPatches(patchesLocation, destDir, false);
    }

    /**
     * Extracts the patches located in the specified patchesLocation to the
     * specified destDir directory.
     *
     * @param patchesLocation The location of the patches to extract.
     * @param destDir The directory to use for the patch files.
     * @param createParentDirectory Whether or not a parent directory named
     *        based on the patch file name should be created.
     * @return The list of directories containing the extracted patch files.
     * @throws GdrException if there is a problem.
     */
    public List<File> extractPatches(File patchesLocation, File destDir,
            boolean createParentDirectory) throws GdrException {
        File patchDestDir = null;
        List<File> patches = new ArrayList<File>();
        // patchesLocation must be an existing directory; otherwise list() returns null and the
        // loop throws NullPointerException.
        for (String patch : patchesLocation.list()) {
            patchDestDir = destDir;
            if (createParentDirectory) {
                // strip the four character extension off the patch file name
                patchDestDir = new File(destDir, patch.substring(0, patch.length() - 4));
            }
            File patchZipFile = new File(patchesLocation, patch);
            // The directory is created and listed even for entries that turn out not to be zip
            // files.
            patchDestDir.mkdirs();
            extractPatch(patchZipFile, patchDestDir);
            patches.add(patchDestDir);
        }
        return patches;
    }

    /**
     * Extracts the specified patch zip file into the specified dest directory.
     *
     * @param patchZipFile The patch zip file.
     * @param destDir The destination directory.
     * @throws GdrException
     */
    public void extractPatch(File patchZipFile, File destDir) throws GdrException {
        try {
            // Files that are not zip archives are ignored without error.
            if (ZipHelper.isZipFile(patchZipFile)) {
                ZipHelper.unzip(patchZipFile, destDir);
            }
        } catch (IOException ex) {
            GdrException gdre = new GdrException("There was a problem "
                    + "while copying patch:  " + patchZipFile.getPath() + " from location: "
                    + destDir.getPath(), ex);
            _log.throwing(PatchAttachmentInfoHelper.class.getName(),
                "extractPatches", gdre);
            throw gdre;
        }
    }

    /**
     * Whether or not the location contains zip files which are assumed to be patches.
     * This operation throws an exception if patchesLocation does not exist.
     * @param patchesLocation The location to check.
     * @return Whether or not patches are in the patchesLocation.
     * @throws GdrException if patchesLocation does not exist.
     */
    public boolean containsPatches(File patchesLocation) throws GdrException {
        // Returns true at the first zip file found. An empty directory, or one without zips, gives
        // false, while a missing location throws.
        if (patchesLocation.exists()) {
            String[] patches = patchesLocation.list();
            if (patches != null) {
                for (String patch : patches) {
                    try {
                        // patch is a zip archive containing
                        // the files associated with the patch
                        File patchZipFile = new File(patchesLocation, patch);
                        if (ZipHelper.isZipFile(patchZipFile)) {
                            return true;
                        }
                    } catch (Exception e) {
                        GdrException ex = new GdrException("There was a problem "
                            + "while reading patch:  " + patch
                            + " from location: " + patchesLocation.getPath(), e);
                        _log.throwing(PatchAttachmentInfoHelper.class.getName(),
                            "containsPatches", ex);
                        throw ex;
                    }
                }
            }
        } else {
            GdrException ex = new GdrException("The location did not exist:  "
                + patchesLocation.getPath());
            _log.throwing(PatchAttachmentInfoHelper.class.getName(),
                "containsPatches", ex);
            throw ex;
        }
        return false;
    }

    /**
     * Gets a map of the patches with each map key as the patch primary bug number, and the value being the
     * canonical path of the patch directory.
     * @param patchesLocation The directory containing the patch bug number directories.
     * @return A map of the patches with each map key as the patch primary bug number, and the value being the
     * canonical path of the patch directory.
     * @throws GdrException
     */
    public Map<String, String> getPatchLocationMap(File patchesLocation) throws GdrException {
        // Files and non-numeric directories are skipped. A missing location gives an empty map.
        Map<String, String> patchesList = new HashMap<String, String>();
        if (patchesLocation.exists()) {
            for (File patchBugNumberDir : patchesLocation.listFiles()) {
            	if (patchBugNumberDir.isDirectory()) {
            		// Reset for each bug directory so that a previous bug's patch path never
            		// carries over.
            		String location = "";
                    //Only directories named by a bug number are used. If the bug directory contains
                    //directories named by a patch number, the last one found is used, otherwise
                    //the bug directory itself.
            		if(Pattern.matches("\\d+", patchBugNumberDir.getName())) {
            			try {
            				for (File patchNumberDir : patchBugNumberDir.listFiles()) {
            					// If several numeric subdirectories exist, the last one returned
            					// by listFiles() wins, and File does not guarantee that order.
            					if (patchNumberDir.isDirectory() & Pattern.matches("\\d+", patchNumberDir.getName())) {
        							try {
                                        location = patchNumberDir.getCanonicalPath();
        							} catch (NumberFormatException e) {
        								GdrException ex = new GdrException("There was a problem parsing " +
        										"patch number: " + patchBugNumberDir.getName() + ".", e);
        								_log.throwing(PatchHelper.class.getName(),
        										"getPatchLocationMap", ex);
        								throw ex;
        		                            	
        							}
            					}
            				}
        					// With no numeric subdirectory, the bug directory itself is used.
        					if (StringUtil.isNullOrEmpty(location)) {
        						location = patchBugNumberDir.getCanonicalPath();
        					}
                            // Keyed by the bug directory name; for example, "123" maps to
                            // ".../123/456" when a subdirectory "456" exists.
                            patchesList.put(patchBugNumberDir.getName(), location);
            			} catch (IOException e) {
                             GdrException ex = new GdrException("There was a problem " +
                            		 "obtaining the canonial path of patch: " + 
                            		 patchBugNumberDir.getName() + ".", e);
                             _log.throwing(PatchHelper.class.getName(),
                                     "getPatchLocationMap", ex);
                             throw ex;
            			}
            		}
            	}
            }

        }
        return patchesList;
    }

}
