package com.oracle.cie.gdr;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Directory;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.cpd.FileModifier;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.services.ServiceHolder;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One file map of a component placed in one directory of a home: the directory its symbol is
 * mapped to (its location), and the files (file targets) the file map puts below it. The source
 * of the files is the file map's archive (a jar or zip) in the component's DataFiles directory.
 */
public abstract class ComponentTarget
{
    protected final Component _component;
    protected final FileMap _fileMap;
    protected final ServiceHolder _serviceHolder;
    protected final Mapping _rootDir;
    protected final Mode _mode;
    private File _archiveLocation;
    private File _sourceFile;
    private List<FileTarget> _fileTargets;

    /**
     * @param rootDir the mapping of the file map's symbol (null when the target is not placed,
     * e.g. when packaging).
     */
    protected ComponentTarget(Component component, FileMap fileMap, ServiceHolder serviceHolder, Mapping rootDir, Mode mode)
    {
        _component = component;
        _fileMap = fileMap;
        _serviceHolder = serviceHolder;
        _rootDir = rootDir;
        _mode = mode;
        _archiveLocation = component.getArchiveLocation();
    }

    public Component getComponent()
    {
        return _component;
    }

    public FileMap getComponentFileMap()
    {
        return _fileMap;
    }

    public Mode getMode()
    {
        return _mode;
    }

    public String getSymbol()
    {
        return _fileMap.getSymbol();
    }

    /**
     * @return the directory (relative to the home) the target's files go below; "" for the
     * home's own directory.
     */
    public String getLocation()
    {
        String location = _rootDir != null ? _rootDir.getDirectory() : null;
        return location == null ? "" : location;
    }

    /**
     * @return the name of the directory map the location comes from, null for the main one.
     */
    public String getDirectoryMapName()
    {
        return _rootDir != null ? _rootDir.getDirectoryMapName() : null;
    }

    /**
     * @return what tells this target apart from the component's other targets: its symbol, file
     * map source and location.
     */
    public String getQualifier()
    {
        return getSymbol() + ":" + getSource() + "@" + getLocation();
    }

    /**
     * @return the qualifier under which the component reference keeps the target's status.
     */
    public String getReferenceQualifier()
    {
        return getQualifier();
    }

    public Set<String> getPlatforms()
    {
        return _fileMap.getPlatforms();
    }

    public Set<String> getLocales()
    {
        return _fileMap.getLocales();
    }

    /**
     * @return the source of the file map: its archive in the component's DataFiles directory.
     */
    public String getSource()
    {
        return _fileMap.getSource();
    }

    public void setArchiveLocation(File archiveLocation)
    {
        _archiveLocation = archiveLocation;
        _sourceFile = null;
    }

    /**
     * @return the file map's archive: below the component archive (or, without one, the
     * directory of the component definition), in its DataFiles directory.
     */
    public File getSourceFile()
    {
        if (_sourceFile == null && !StringUtil.isNullOrEmpty(getSource(), true))
        {
            File base = _archiveLocation;
            if (base == null && _component.getCompDefLocation() != null)
            {
                base = _component.getCompDefLocation().getParentFile();
            }
            if (base != null)
            {
                _sourceFile = new File(new File(base, ComponentHelper.getDataFilesDir()), getSource());
            }
        }
        return _sourceFile;
    }

    public Path getSourceFilePath()
    {
        File sourceFile = getSourceFile();
        return sourceFile != null ? sourceFile.toPath() : null;
    }

    public void setSourceFile(File sourceFile)
    {
        _sourceFile = sourceFile;
    }

    /**
     * @return the status of the target in the home: what the component's reference keeps for
     * it, else the component's.
     */
    public Status getStatus()
    {
        if (_component.getComponentReference() != null)
        {
            Status status = _component.getComponentReference().getComponentTargetStatus(getReferenceQualifier());
            if (status != null)
            {
                return status;
            }
        }
        return _component.getStatus();
    }

    /**
     * @return the files and directories the target puts in the home (destinations relative to
     * the home, sources relative to the file map's archive).
     */
    public List<FileTarget> getFileTargets()
    {
        if (_fileTargets == null)
        {
            List<FileTarget> targets = new ArrayList<FileTarget>();
            String location = getLocation();
            for (Directory directory : _fileMap.getDirectories())
            {
                addDirectory(targets, directory, "", location);
            }
            for (com.oracle.cie.gdr.dao.cpd.File file : _fileMap.getFiles())
            {
                targets.add(toFileTarget(file, "", location));
            }
            _fileTargets = Collections.unmodifiableList(targets);
        }
        return _fileTargets;
    }

    private void addDirectory(List<FileTarget> targets, Directory directory, String sourceParent, String destParent)
    {
        String source = join(sourceParent, directory.getSource());
        String dest = join(destParent, StringUtil.isNullOrEmpty(directory.getDest(), true) ? directory.getSource()
                                                                                            : directory.getDest());
        targets.add(new FileTarget(dest, source, true));
        for (Directory child : directory.getDirectories())
        {
            addDirectory(targets, child, source, dest);
        }
        for (com.oracle.cie.gdr.dao.cpd.File file : directory.getFiles())
        {
            targets.add(toFileTarget(file, source, dest));
        }
    }

    private static FileTarget toFileTarget(com.oracle.cie.gdr.dao.cpd.File file, String sourceParent, String destParent)
    {
        Set<String> modifiers = new LinkedHashSet<String>();
        for (FileModifier modifier : file.getModifiers())
        {
            modifiers.add(modifier.getName());
        }
        String source = join(sourceParent, file.getSource());
        String dest = join(destParent, StringUtil.isNullOrEmpty(file.getDest(), true) ? file.getSource() : file.getDest());
        FileTarget target = new FileTarget(dest, source, false, file.getMode(), modifiers);
        target.setId(file.getId());
        target.setSize(file.getSize());
        target.setPacked(file.isPack());
        return target;
    }

    private static String join(String parent, String child)
    {
        if (StringUtil.isNullOrEmpty(parent, true))
        {
            return child == null ? "" : child;
        }
        if (StringUtil.isNullOrEmpty(child, true))
        {
            return parent;
        }
        return parent + "/" + child;
    }

    /**
     * @return the file target of the destination (relative to the target's location, as library
     * entries name their files), null when the target has none.
     */
    public FileTarget locateFileTarget(String dest)
    {
        String path = join(getLocation(), dest);
        for (FileTarget fileTarget : getFileTargets())
        {
            if (fileTarget.getDest().equals(path))
            {
                return fileTarget;
            }
        }
        return null;
    }

    /**
     * @return the file target of the destination for work in the given mode (a target holds the
     * same files whatever mode it was made for: a library regenerated after a patch is written from
     * the targets of the installed components), null when the target has none.
     */
    public FileTarget locateFileTarget(String dest, Mode mode)
    {
        return locateFileTarget(dest);
    }

    /**
     * @return the size of the target's files.
     */
    public long getSize()
    {
        long size = 0;
        for (FileTarget fileTarget : getFileTargets())
        {
            size += fileTarget.getSize();
        }
        return size;
    }

    @Override
    public String toString()
    {
        return _component + " " + getQualifier();
    }
}
