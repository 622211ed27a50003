/*
 * Rewrites the data-file archives of components in a ship home so that the jars named by file maps
 * are stored in gzipped pack200 form. compressComponents finds each component's DataFiles
 * directory under the stage directory. For each file map whose archive exists, it calls
 * collectJars to gather the jar paths that are not yet packed. pack then copies the archive entry
 * by entry into a temp file, packing those jars through Pack200Engine and flagging their file
 * entries, and moves the temp file over the archive. Because flagged entries are skipped by
 * collectJars, a second run does not pack a jar twice. getComponentsForPack200 picks components by
 * name for callers.
 */
package com.oracle.cie.gdr.pack200;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Directory;
import com.oracle.cie.gdr.dao.cpd.FileGroup;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Packs the jars of components in a ship home with pack200: each jar a file map names is replaced, in the
 * component's data file below the ship home's stage directory, by its gzipped pack200 form, and its file
 * entry is marked packed (the installer unpacks it).
 */
public class Pack200Helper
{
    private static final Logger _log = Logger.getLogger(Pack200Helper.class.getName());
    /**
     * Shared singleton; it holds no per-call state, since all working data lives in locals and
     * parameters.
     */
    private static final Pack200Helper _instance = new Pack200Helper();

    public static Pack200Helper getInstance()
    {
        return _instance;
    }

    /**
     * @param components the names of the components to pack, comma separated
     * @return the loader's components of those names; null when no names are given (all components)
     */
    public Set<Component> getComponentsForPack200(String components, ComponentLoader loader)
    {
        // The second argument is passed through to StringUtil; a null result tells callers that no
        // names were given.
        if (StringUtil.isNullOrEmpty(components, true))
        {
            return null;
        }
        // Names are trimmed, so "a, b" matches components named "a" and "b". Repeated names
        // collapse into one.
        Set<String> names = new HashSet<String>();
        for (String name : components.split(","))
        {
            names.add(name.trim());
        }
        // Keeps the loader's order. Names that match no component are dropped silently, so the
        // result can be an empty set, which is not the same as null.
        Set<Component> selected = new LinkedHashSet<Component>();
        for (Component component : loader.getComponents())
        {
            if (names.contains(component.getName()))
            {
                selected.add(component);
            }
        }
        return selected;
    }

    public void compressComponents(File shiphomeDir, Collection<Component> components) throws GdrException
    {
        File stageDir = ComponentHelper.getStageDir(ComponentHelper.getInstallDir(shiphomeDir));
        for (Component component : components)
        {
            // Each component's archive directory is keyed by its name and version. The archives
            // live in its DataFiles subdirectory, one file per file map source.
            File dataFiles = new File(ComponentHelper.getInstance().getComponentArchiveDir(stageDir, component.getName(),
                                                                                           component.getVersion()), "DataFiles");
            for (FileMap fileMap : component.getFileMaps())
            {
                File dataFile = new File(dataFiles, fileMap.getSource());
                // A file map whose archive is missing is skipped and logged only at the finest
                // level; this is not treated as an error.
                if (!dataFile.isFile())
                {
                    _log.finest("No data file " + dataFile + " to pack for " + component);
                    continue;
                }
                Map<String, com.oracle.cie.gdr.dao.cpd.File> jars = new HashMap<String, com.oracle.cie.gdr.dao.cpd.File>();
                // Starts with an empty parent so that top-level paths have no leading slash and
                // match archive entry names.
                collectJars(fileMap, "", jars);
                // An archive with no unpacked jars is left untouched instead of being rewritten.
                if (!jars.isEmpty())
                {
                    pack(dataFile, jars);
                }
            }
        }
    }

    /**
     * Builds each path by joining directory sources with "/". For example, directory "lib" holding
     * directory "ext" holding "a.jar" gives "lib/ext/a.jar", which must equal the entry name
     * inside the archive. The ".jar" check is case-sensitive. A path seen twice keeps the later
     * file entry.
     */
    private static void collectJars(FileGroup group, String parent, Map<String, com.oracle.cie.gdr.dao.cpd.File> jars)
    {
        for (com.oracle.cie.gdr.dao.cpd.File file : group.getFiles())
        {
            String source = parent + file.getSource();
            if (source.endsWith(".jar") && !file.isPack())
            {
                jars.put(source, file);
            }
        }
        for (Directory directory : group.getDirectories())
        {
            collectJars(directory, parent + directory.getSource() + "/", jars);
        }
    }

    private static void pack(File dataFile, Map<String, com.oracle.cie.gdr.dao.cpd.File> jars) throws GdrException
    {
        try
        {
            // The temp file is created next to the archive, so the final move stays within the
            // same directory.
            File packed = File.createTempFile(dataFile.getName(), ".tmp", dataFile.getParentFile());
            try
            {
            JarHelper source = new JarHelper(dataFile);
            JarHelper target = new JarHelper(packed, JarHelper.CREATE);
            try
            {
                for (String entry : source.getEntries())
                {
                    // Directory entries are not copied, so the rewritten archive holds file
                    // entries only.
                    if (entry.endsWith("/"))
                    {
                        continue;
                    }
                    try (InputStream in = source.getInputStream(entry))
                    {
                        // Entries whose names are not in the map, including non-jar files, are
                        // copied unchanged.
                        com.oracle.cie.gdr.dao.cpd.File file = jars.get(entry);
                        if (file == null)
                        {
                            target.append(entry, in);
                            continue;
                        }
                        // The packed jar is built in memory and then appended, so one packed jar
                        // at a time is held as a byte array.
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        Pack200Engine.getInstance().pack(in, out);
                        target.append(entry, new ByteArrayInputStream(out.toByteArray()));
                        // Flags the file entry in the component model, so the installer unpacks
                        // the jar and later runs skip it.
                        file.setPack(true);
                        _log.finest("Packed " + entry + " of " + dataFile);
                    }
                }
            }
            finally
            {
                // Both archives are closed before the move: the target must be complete, and the
                // source must be released before it is replaced.
                target.close();
                source.close();
            }
            // The packed copy takes the original archive's name, overwriting it.
            Files.move(packed.toPath(), dataFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            finally
            {
                // After a successful move the temp file no longer exists; after a failure this
                // removes the partial copy.
                packed.delete();
            }
        }
        catch (IOException e)
        {
            // Only I/O failures are wrapped here; a GdrException from the engine passes through as
            // it is.
            throw new GdrException("Unable to pack the jars of " + dataFile, e);
        }
    }
}
