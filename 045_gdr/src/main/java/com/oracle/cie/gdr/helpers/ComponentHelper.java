package com.oracle.cie.gdr.helpers;

import oracle.glcm.opatch.common.api.ArtifactType;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.xmldiff.XmlDiffTreeFilter;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Library;
import com.oracle.cie.gdr.dao.cpd.StringsubsGroup;
import com.oracle.cie.gdr.dao.cpd.StringsubsFileEntry;
import com.oracle.cie.gdr.dao.cpd.StringsubsDefinition;
import com.oracle.cie.gdr.dao.cpd.Stringsubs;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerComponentInfo;
import com.oracle.cie.gdr.dao.cpd.LibraryEntry;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.gdr.services.VariableResolverService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Reads and writes component definitions (root element "component", file compDef.xml) and knows
 * where component archives lie in a ship home or home inventory:
 * &lt;top&gt;/install/stage/Components/&lt;name&gt;/&lt;version&gt;/compDef.xml, with the file
 * group archives of the component in its DataFiles directory.
 */
public class ComponentHelper extends GdrHelper<Component>
{
    private static final Logger _log = Logger.getLogger(ComponentHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/cpd";
    public static final String COMPONENT = "component";
    public static final String COMPONENT_DEF_FILE_NAME = "compDef.xml";
    public static final String INSTALL_DIR = "install";
    public static final String STAGE_DIR = "stage";
    public static final String COMPONENTS_DIR = "Components";
    public static final String DATA_FILES_DIR = "DataFiles";
    public static final String DATA_FILES_EXTRACTED_DIR = "DataFilesExtracted";
    public static final String PATCH_VERSION = "patch";

    /** Names the global exclude filter leaves out of copies (version control data). */
    private static final Set<String> GLOBAL_EXCLUDES = new LinkedHashSet<String>();

    static
    {
        GLOBAL_EXCLUDES.add(".svn");
        GLOBAL_EXCLUDES.add("CVS");
        GLOBAL_EXCLUDES.add(".git");
    }

    private static ComponentHelper _instance;

    public static ComponentHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new ComponentHelper(null);
        }
        return _instance;
    }

    public static ComponentHelper getInstance(ClassLoader classLoader)
    {
        return classLoader == null ? getInstance() : new ComponentHelper(classLoader);
    }

    private ComponentHelper(ClassLoader classLoader)
    {
        super(Component.class, classLoader);
    }

    public String getNamespace()
    {
        return NAMESPACE;
    }

    public String getRootElement()
    {
        return COMPONENT;
    }

    /**
     * @return the path of the components below a component meta-data home.
     */
    public String getPath()
    {
        return getShipHomePath();
    }

    public static String getComponentDefFileName()
    {
        return COMPONENT_DEF_FILE_NAME;
    }

    public static String getInstallDir()
    {
        return INSTALL_DIR;
    }

    public static File getInstallDir(File topLevelDir)
    {
        return new File(topLevelDir, INSTALL_DIR);
    }

    public static Path getInstallDir(Path topLevelDir)
    {
        return topLevelDir.resolve(INSTALL_DIR);
    }

    public static String getStageDir()
    {
        return STAGE_DIR;
    }

    public static File getStageDir(File installDir)
    {
        return new File(installDir, STAGE_DIR);
    }

    public static Path getStageDir(Path installDir)
    {
        return installDir.resolve(STAGE_DIR);
    }

    public static String getDataFilesDir()
    {
        return DATA_FILES_DIR;
    }

    public static String getDataFilesExtractedDir()
    {
        return DATA_FILES_EXTRACTED_DIR;
    }

    /**
     * @return the path of the components below a ship home or component meta-data home.
     */
    public String getShipHomePath()
    {
        return INSTALL_DIR + "/" + STAGE_DIR + "/" + COMPONENTS_DIR;
    }

    /**
     * @return the path of a component archive below the stage directory.
     */
    public String getComponentArchivePath(String name, String version)
    {
        return COMPONENTS_DIR + "/" + name + "/" + version;
    }

    /**
     * @return the path of a component archive inside a component archive jar (carb).
     */
    public String getComponentArchiveCarbPath(String name, String version)
    {
        return getComponentArchivePath(name, version);
    }

    public File getComponentArchiveDir(File stageDir, String name, String version)
    {
        return new File(stageDir, getComponentArchivePath(name, version));
    }

    /**
     * @return the component archive directory of the component in the ship home structure below
     * the top level directory (e.g. a home's inventory).
     */
    public File getComponentArchiveDir(File topLevelDir, Reference ref)
    {
        return getComponentArchiveDir(getStageDir(getInstallDir(topLevelDir)), ref.getName(), ref.getVersion());
    }

    public File getComponentArchiveDefinitionLocation(File stageDir, Reference ref)
    {
        return new File(getComponentArchiveDir(stageDir, ref.getName(), ref.getVersion()), COMPONENT_DEF_FILE_NAME);
    }

    /**
     * @return the component read from its archive in the ship home (or component meta-data home).
     */
    public Component getComponentArchiveFromShipHome(File shipHome, Reference ref) throws IOException, DataHandlerException
    {
        return getComponentArchiveFromLabel(getStageDir(getInstallDir(shipHome)), ref);
    }

    /**
     * @return the component read from its archive below the stage directory, which knows its
     * archive and definition locations.
     */
    public Component getComponentArchiveFromLabel(File stageDir, Reference ref) throws IOException, DataHandlerException
    {
        File compDef = getComponentArchiveDefinitionLocation(stageDir, ref);
        Component component = getRootWrapper(compDef);
        component.setCompDefLocation(compDef);
        component.setArchiveLocation(compDef.getParentFile());
        return component;
    }

    /**
     * @return the component of the given name and version in the component meta-data home.
     * @throws FileNotFoundException when the home does not hold it.
     */
    public Component getComponent(MetaDataHome metaDataHome, Reference ref, Mode mode)
        throws IOException, DataHandlerException
    {
        File stageDir = metaDataHome.getStageDir();
        if (metaDataHome.isArchive())
        {
            // a meta-data archive (a feature archive) holds the component definitions as entries;
            // the archive locations are set when the archive is extracted for installation
            String entry = INSTALL_DIR + "/" + STAGE_DIR + "/" + getComponentArchivePath(ref.getName(), ref.getVersion())
                + "/" + COMPONENT_DEF_FILE_NAME;
            JarHelper jarHelper = new JarHelper(metaDataHome.getGdrMetaDataHome());
            try
            {
                InputStream is = jarHelper.getInputStream(entry);
                if (is == null)
                {
                    throw new FileNotFoundException("Unable to locate component " + ref + " in " + metaDataHome.getGdrMetaDataHome() + " (" + mode + ")");
                }
                try
                {
                    return getRootWrapper(is);
                }
                finally
                {
                    is.close();
                }
            }
            finally
            {
                jarHelper.close();
            }
        }
        File compDef = getComponentArchiveDefinitionLocation(stageDir, ref);
        if (!compDef.isFile())
        {
            throw new FileNotFoundException("Unable to locate component " + ref + " under " + stageDir + " (" + mode + ")");
        }
        return getComponentArchiveFromLabel(stageDir, ref);
    }

    /**
     * @return the component the feature set reference names, read from the meta-data home's
     * stage directory, with its reference (and state) set; the installer information of the
     * component, when given, must not leave it out.
     * @throws FileNotFoundException when the home does not hold it.
     */
    public Component getComponent(MetaDataHome metaDataHome, LabelMap labelMap, ComponentReference ref,
                                  InstallerComponentInfo cinfo, Mode mode) throws IOException, DataHandlerException
    {
        Component component = getComponent(metaDataHome, ref, mode);
        component.setComponentReference(ref);
        return component;
    }

    /**
     * @return the components by their disk (the first disk first); null for null.
     */
    public List<Component> getSortedByDiskOrder(Collection<Component> components)
    {
        if (components == null)
        {
            return null;
        }
        List<Component> sorted = new java.util.ArrayList<Component>(components);
        java.util.Collections.sort(sorted, new java.util.Comparator<Component>()
        {
            public int compare(Component c1, Component c2)
            {
                return Integer.compare(c1.getDisk(), c2.getDisk());
            }
        });
        return sorted;
    }

    /**
     * @return the component of the collection that the reference names, null when none.
     */
    public Component getComponent(Collection<Component> components, Reference ref)
    {
        if (components != null && ref != null)
        {
            for (Component component : components)
            {
                if (ref.getName().equals(component.getName()) && ref.getVersion().equals(component.getVersion()))
                {
                    return component;
                }
            }
        }
        return null;
    }

    /**
     * @return references to the components whose archives lie below the install directory's
     * stage directory (or below the directory itself, when it is a stage directory: the
     * component archive tools pass one).
     * @param requireDefinition whether only archives that hold a component definition count.
     * @param includePatches whether patch versions count too.
     */
    public Set<Reference> findComponents(File installDir, boolean requireDefinition, boolean includePatches)
    {
        Set<Reference> refs = new LinkedHashSet<Reference>();
        File componentsDir = new File(installDir, COMPONENTS_DIR);
        if (!componentsDir.isDirectory())
        {
            componentsDir = new File(getStageDir(installDir), COMPONENTS_DIR);
        }
        File[] nameDirs = componentsDir.listFiles(getDirectoryFilter());
        if (nameDirs != null)
        {
            for (File nameDir : nameDirs)
            {
                File[] versionDirs = nameDir.listFiles(getDirectoryFilter());
                if (versionDirs == null)
                {
                    continue;
                }
                for (File versionDir : versionDirs)
                {
                    if (!includePatches && versionDir.getName().startsWith(PATCH_VERSION))
                    {
                        continue;
                    }
                    if (requireDefinition && !new File(versionDir, COMPONENT_DEF_FILE_NAME).isFile())
                    {
                        continue;
                    }
                    refs.add(new QuickReference(nameDir.getName(), versionDir.getName()));
                }
            }
        }
        return refs;
    }

    private static FileFilter getDirectoryFilter()
    {
        return new FileFilter()
        {
            public boolean accept(File f)
            {
                return f.isDirectory();
            }
        };
    }

    /**
     * @return the meta-data home of a ship home: its gdr label directory (the top level
     * directory that holds the meta-data), or the ship home itself when no label is required.
     */
    public MetaDataHome findMetaDataHome(File shipHomeDir, boolean gdrLabelRequired) throws GdrException
    {
        File dir = gdrLabelRequired ? TopLevelDirectoryService.getGdrLabelTopLevelDirectory(shipHomeDir) : shipHomeDir;
        if (dir == null)
        {
            throw new GdrException("Unable to locate the meta-data under the ship home " + shipHomeDir);
        }
        return new MetaDataHome(dir, false);
    }

    /**
     * Saves the definitions of the components in the ship home structure below the directory
     * (dir/install/stage/Components/&lt;name&gt;/&lt;version&gt;/compDef.xml).
     *
     * @param overwrite whether an existing definition is written over.
     */
    public void saveComponentsInShipHomeStructure(File dir, boolean overwrite, Collection<Component> components)
        throws DataHandlerException, GdrException
    {
        File stageDir = getStageDir(getInstallDir(dir));
        for (Component component : components)
        {
            File archiveDir = getComponentArchiveDir(stageDir, component.getName(), component.getVersion());
            File compDef = new File(archiveDir, COMPONENT_DEF_FILE_NAME);
            if (compDef.exists() && !overwrite)
            {
                continue;
            }
            if (!archiveDir.isDirectory() && !archiveDir.mkdirs())
            {
                throw new GdrException("Unable to create the directory " + archiveDir);
            }
            save(component, compDef);
        }
    }

    /**
     * @return the space the components take in the home: the sizes of their targets' files.
     */
    public long getRequiredSpace(Home home, Collection<Component> components)
    {
        long size = 0;
        for (Component component : components)
        {
            for (ComponentTarget target : component.getComponentTargets())
            {
                size += target.getSize();
            }
        }
        return size;
    }

    /**
     * @return true when the component has a target for a locale that is not installed yet.
     */
    public boolean hasLanguageToInstall(Component component, Home home)
    {
        for (ComponentTarget target : component.getComponentTargets())
        {
            if (!target.getLocales().isEmpty() && (target.getStatus() == null || !target.getStatus().isInstalled()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the entries of the component's libraries that name no file a name: the library's
     * name.
     */
    public void expandLibrary(Component component)
    {
        List<Library> libraries = component.getLibraries();
        for (Library library : libraries)
        {
            for (LibraryEntry entry : library.getEntries())
            {
                if (StringUtil.isNullOrEmpty(entry.getName(), true) && StringUtil.isNullOrEmpty(entry.getRegex(), true)
                    && StringUtil.isNullOrEmpty(entry.getWildcard(), true))
                {
                    entry.setName(library.getName());
                }
            }
        }
        component.setLibraries(libraries);
    }

    /**
     * @return whether a file may be patched: its own patchable value when given, else its group's
     * (files are patchable by default).
     */
    public boolean isPatchable(String groupPatchable, String filePatchable)
    {
        String value = !StringUtil.isNullOrEmpty(filePatchable, true) ? filePatchable : groupPatchable;
        return StringUtil.isNullOrEmpty(value, true) || Boolean.parseBoolean(value.trim());
    }

    /**
     * @return whether a file of a file map or directory may be patched: its own patchable value when
     * given, else the group's patchable attribute
     */
    public boolean isPatchable(com.oracle.cie.gdr.dao.cpd.FileGroup fileGroup, Boolean filePatchable)
    {
        return isPatchable(fileGroup == null ? null : fileGroup.getStringAttribute("patchable"),
                           filePatchable == null ? null : filePatchable.toString());
    }

    /**
     * @return the file targets of a file map of the component (as a ship home packs them) by their
     * destination, for the carb diff's filters
     */
    public Map<String, FileTarget> getCarbDiffFileTargets(Component component, com.oracle.cie.gdr.dao.cpd.FileMap fileMap)
    {
        Map<String, FileTarget> targets = new LinkedHashMap<String, FileTarget>();
        for (FileTarget target : new com.oracle.cie.gdr.packaging.PackagerComponentTarget(component, fileMap,
            new com.oracle.cie.gdr.services.ServiceHolder(), Mode.PACKAGE_SHIPHOME).getFileTargets())
        {
            targets.put(target.getDest(), target);
        }
        return targets;
    }

    /**
     * Removes the definitions a patch left for the components of the home (the patch id
     * directories below the components' patch directories).
     */
    public void removeComponentPatch(Home home, String patchId) throws IOException, GdrException
    {
        File componentsDir = new File(home.getMetaDataHome().getComponentMetaDataHome(), getShipHomePath());
        File[] nameDirs = componentsDir.listFiles(getDirectoryFilter());
        if (nameDirs == null)
        {
            return;
        }
        for (File nameDir : nameDirs)
        {
            File[] versionDirs = nameDir.listFiles(getDirectoryFilter());
            if (versionDirs == null)
            {
                continue;
            }
            for (File versionDir : versionDirs)
            {
                File patchDir = new File(new File(versionDir, PATCH_VERSION), patchId);
                if (patchDir.exists())
                {
                    com.oracle.cie.common.util.Delete.delete(patchDir);
                    if (patchDir.exists())
                    {
                        throw new IOException("Unable to remove " + patchDir);
                    }
                }
            }
        }
    }

    /**
     * @return the files of the component's targets by their destination below the home, with
     * the patching tool's artifact type of each (the artifact type its type names, UNKNOWN for
     * one it does not know).
     */
    public Map<String, ArtifactType> getFileTypeMaping(Component component)
    {
        Map<String, ArtifactType> types = new LinkedHashMap<String, ArtifactType>();
        for (ComponentTarget target : component.getComponentTargets())
        {
            for (FileTarget fileTarget : target.getFileTargets())
            {
                ArtifactType type = ArtifactType.UNKNOWN;
                for (ArtifactType known : ArtifactType.values())
                {
                    if (known.name().equalsIgnoreCase(fileTarget.getType()))
                    {
                        type = known;
                    }
                }
                types.put(fileTarget.getDest(), type);
            }
        }
        return types;
    }

    /**
     * @return the filter that leaves version control data out of copies.
     */
    public FileFilter getGlobalExcludeFileFilter()
    {
        return new FileFilter()
        {
            public boolean accept(File f)
            {
                return !GLOBAL_EXCLUDES.contains(f.getName());
            }
        };
    }

    /** The filter of component definition diffs a class path may hold. */
    public static final String DEFAULT_DIFF_TREE_FILTER = "com/oracle/cie/gdr/helpers/component-difftreefilter.xml";

    /**
     * @return the filter for diffs of component definitions: the given one when there is one,
     *         else the one of {@link #DEFAULT_DIFF_TREE_FILTER} (none: an empty filter).
     * @throws GdrException when the default filter can't be read.
     */
    public XmlDiffTreeFilter getDefaultXmlDiffTreeFilter(XmlDiffTreeFilter filter) throws GdrException
    {
        if (filter != null)
        {
            return filter;
        }
        ClassLoader loader = getClassLoader() != null ? getClassLoader() : ComponentHelper.class.getClassLoader();
        java.io.InputStream is = loader.getResourceAsStream(DEFAULT_DIFF_TREE_FILTER);
        if (is == null)
        {
            return new XmlDiffTreeFilter();
        }
        try (java.io.Reader reader = new java.io.InputStreamReader(is, StandardCharsets.UTF_8))
        {
            return XmlDiffTreeFilter.load(reader, loader);
        }
        catch (IOException e)
        {
            throw new GdrException("Unable to read the diff tree filter " + DEFAULT_DIFF_TREE_FILTER, e);
        }
    }

    /**
     * Stores the variables of each component (its name, version and namespace) in the
     * component's object store.
     */
    public void initComponentVariables(List<Component> components, VariableResolverService variableService)
    {
        for (Component component : components)
        {
            IObjectStore store = variableService.getObjectStore(component.getNamespace());
            store.storeObject("COMPONENT_NAME", component.getName());
            store.storeObject("COMPONENT_VERSION", component.getVersion());
            store.storeObject("COMPONENT_NAMESPACE", component.getNamespace());
        }
    }

    /**
     * @return the first three positions of the version (the whole version when shorter); null
     * for a null version.
     */
    public static String getShortenedVersion(String version)
    {
        if (version == null)
        {
            return null;
        }
        String[] parts = version.split("\\.");
        if (parts.length <= 3)
        {
            return version;
        }
        return parts[0] + "." + parts[1] + "." + parts[2];
    }

    /**
     * @return the substitution run of the component's groups: the component's definitions (each a
     *         token and the value that replaces it) applied to the file entries of the groups.
     */
    public StringsubsDefinition getStringsubsDefinition(Component component, List<StringsubsGroup> groups)
    {
        StringsubsDefinition run = new StringsubsDefinition(create("stringsubs-definition"));
        run.setName(component.getName() + "_" + component.getVersion());
        run.setRun(component.getStringsubs(), groups);
        return run;
    }

    /**
     * Writes each file entry of the run's groups into the home from its template below the
     * templates directory, with the tokens replaced: first each definition of the component
     * (its name by its value), then the $name$ tokens of the object store. A file without a
     * template yet is taken as its own template (copied there first).
     *
     * @return the template path of each file written, keyed by the file's path in the home.
     */
    public Map<String, String> stringsub(StringsubsDefinition run, IObjectStore objectStore, File templatesDir, String homePath)
        throws IOException
    {
        Map<String, String> written = new LinkedHashMap<String, String>();
        Stringsubs stringsubs = run.getStringsubs();
        List<StringsubsDefinition> definitions = stringsubs != null ? stringsubs.getDefinitions() : null;
        for (StringsubsGroup group : run.getGroups())
        {
            for (StringsubsFileEntry entry : group.getFileEntries())
            {
                File target = new File(homePath, entry.getName());
                File template = new File(templatesDir, entry.getName());
                if (!template.isFile())
                {
                    if (!target.isFile())
                    {
                        _log.warning("No file or template for the string substitution of " + entry.getName());
                        continue;
                    }
                    template.getParentFile().mkdirs();
                    Files.copy(target.toPath(), template.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
                }
                String text = new String(Files.readAllBytes(template.toPath()), StandardCharsets.UTF_8);
                if (definitions != null)
                {
                    for (StringsubsDefinition definition : definitions)
                    {
                        if (!StringUtil.isNullOrEmpty(definition.getName()) && definition.getValue() != null)
                        {
                            text = text.replace(definition.getName(),
                                                objectStore != null ? objectStore.substitute(definition.getValue()) : definition.getValue());
                        }
                    }
                }
                if (objectStore != null)
                {
                    text = objectStore.substitute(text);
                }
                target.getParentFile().mkdirs();
                Files.write(target.toPath(), text.getBytes(StandardCharsets.UTF_8));
                written.put(target.getPath(), template.getPath());
            }
        }
        return written;
    }

    /**
     * Records in the launcher's launcher.properties of the disk directory (other keys kept) how many
     * bytes the components' files take once staged (oracle.launcher.stage_bytes).
     */
    public void createLauncherProperties(File diskDir, Collection<Component> components,
                                         com.oracle.cie.gdr.dao.dbd.DirectoryMap directoryMap) throws IOException
    {
        File file = new File(diskDir, "launcher.properties");
        java.util.Properties properties = new java.util.Properties();
        if (file.isFile())
        {
            try (InputStream in = Files.newInputStream(file.toPath()))
            {
                properties.load(in);
            }
        }
        long size = 0;
        for (Component component : components)
        {
            for (ComponentTarget target : component.getComponentTargets())
            {
                size += target.getSize();
            }
        }
        properties.setProperty("oracle.launcher.stage_bytes", Long.toString(size));
        diskDir.mkdirs();
        try (java.io.OutputStream out = Files.newOutputStream(file.toPath()))
        {
            properties.store(out, null);
        }
    }
}
