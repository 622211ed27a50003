package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.Version;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.services.RepositoryService;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A component definition (component): its file maps, libraries and string substitutions. Where
 * it was read from, the reference of the feature set that holds it, its targets and its state in
 * a home are kept, not saved.
 */
public class Component extends AbstractDataHandlerWrapper
{
    public static final String COMPONENT = "component";

    private List<FileMap> _fileMaps;
    private ComponentReference _componentReference;
    private Collection<ComponentTarget> _componentTargets = new ArrayList<ComponentTarget>();
    private Status _status;
    private File _archiveLocation;
    private File _compDefLocation;
    private RepositoryService _repositoryService;
    private Component _superseded;
    private boolean _omitted;
    private final Collection<Component> _replaces = new LinkedHashSet<Component>();
    private final Collection<Component> _componentExtensions = new LinkedHashSet<Component>();

    public Component(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public Component(String name, String version)
    {
        this(ComponentHelper.getInstance().create(COMPONENT));
        setAttribute("name", name);
        setAttribute("version", version);
    }

    /**
     * @return a copy of the definition that knows where the component lies (its archive and definition
     * locations) and its extensions
     */
    @Override
    @SuppressWarnings("unchecked")
    public Component copy()
    {
        Component copy = super.copy();
        copy._archiveLocation = _archiveLocation;
        copy._compDefLocation = _compDefLocation;
        copy._componentExtensions.addAll(_componentExtensions);
        return copy;
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public String getVersion()
    {
        return getStringAttribute("version");
    }

    public String getDescription()
    {
        return getStringAttribute("description");
    }

    public void setDescription(String description)
    {
        setAttribute("description", description);
    }

    /**
     * @return the namespace of the component's variables (its name when not given).
     */
    public String getNamespace()
    {
        String namespace = getStringAttribute("namespace");
        return StringUtil.isNullOrEmpty(namespace, true) ? getName() : namespace;
    }

    /**
     * @return the version of the installation repository that wrote the component, null when
     * not given.
     */
    public Version getGdrVersion()
    {
        String version = getStringAttribute("gdr-version");
        return StringUtil.isNullOrEmpty(version, true) ? null : new Version(version);
    }

    public void setGdrVersion(String gdrVersion)
    {
        setAttribute("gdr-version", gdrVersion);
    }

    public String getGroupId()
    {
        return getStringAttribute("group-id");
    }

    public void setGroupId(String groupId)
    {
        setAttribute("group-id", groupId);
    }

    public String getPatchLevel()
    {
        return getStringAttribute("patch-level");
    }

    public void setPatchLevel(String patchLevel)
    {
        setAttribute("patch-level", patchLevel);
    }

    /**
     * @return the disk of a multi-disk ship home that holds the component (0 when not given).
     */
    public int getDisk()
    {
        return getNumberAttribute("disk", Integer.class, 0);
    }

    public boolean isReplicable()
    {
        return getBooleanAttribute("replicable");
    }

    public boolean isSingleton()
    {
        return getBooleanAttribute("singleton");
    }

    public boolean isCarb()
    {
        return getBooleanAttribute("carb");
    }

    public boolean isExtension()
    {
        return getBooleanAttribute("extension");
    }

    public boolean isUnstaged()
    {
        return getBooleanAttribute("unstaged");
    }

    /**
     * @return the file maps (the same objects on each call, so that their state is kept).
     */
    public List<FileMap> getFileMaps()
    {
        if (_fileMaps == null)
        {
            _fileMaps = getComplexValueWrappedList("file-map", FileMap.class);
        }
        return _fileMaps;
    }

    public void setFileMaps(List<FileMap> fileMaps)
    {
        setComplexValueWrappedList("file-map", fileMaps);
        _fileMaps = null;
    }

    public List<Library> getLibraries()
    {
        return getComplexValueWrappedList("library", Library.class);
    }

    public void setLibraries(List<Library> libraries)
    {
        setComplexValueWrappedList("library", libraries);
    }

    public Stringsubs getStringsubs()
    {
        return getSingleOccuranceComplexValueWrapped("stringsubs", Stringsubs.class);
    }

    /**
     * @return the names of the product variables the component sets (attribute
     * product-variables, comma separated).
     */
    public Collection<String> getProductVariables()
    {
        Collection<String> variables = new LinkedHashSet<String>();
        String value = getStringAttribute("product-variables");
        if (value != null)
        {
            for (String variable : value.split(","))
            {
                if (variable.trim().length() > 0)
                {
                    variables.add(variable.trim());
                }
            }
        }
        return variables;
    }

    public ComponentReference getComponentReference()
    {
        return _componentReference;
    }

    public void setComponentReference(ComponentReference componentReference)
    {
        _componentReference = componentReference;
    }

    public Collection<ComponentTarget> getComponentTargets()
    {
        return _componentTargets;
    }

    public void setComponentTargets(Collection<ComponentTarget> componentTargets)
    {
        _componentTargets = componentTargets != null ? componentTargets : new ArrayList<ComponentTarget>();
    }

    /**
     * @return the status set on the component; else that of its reference; else not installed.
     */
    public Status getStatus()
    {
        if (_status != null)
        {
            return _status;
        }
        if (_componentReference != null && _componentReference.getStatus() != null)
        {
            return _componentReference.getStatus();
        }
        return Status.notinstalled;
    }

    public void setStatus(Status status)
    {
        _status = status;
    }

    /**
     * @return true when the component and all its targets are installed.
     */
    public boolean isFullyInstalled()
    {
        if (!getStatus().isInstalled())
        {
            return false;
        }
        for (ComponentTarget target : _componentTargets)
        {
            if (target.getStatus() != null && !target.getStatus().isInstalled())
            {
                return false;
            }
        }
        return true;
    }

    public boolean isOmitted()
    {
        return _omitted;
    }

    public void setOmitted(boolean omitted)
    {
        _omitted = omitted;
    }

    public File getArchiveLocation()
    {
        return _archiveLocation;
    }

    public Path getArchiveLocationPath()
    {
        return _archiveLocation != null ? _archiveLocation.toPath() : null;
    }

    public void setArchiveLocation(File archiveLocation)
    {
        _archiveLocation = archiveLocation;
    }

    /**
     * @return true when the component was read from a component archive.
     */
    public boolean isComponentArchive()
    {
        return _archiveLocation != null;
    }

    public File getCompDefLocation()
    {
        return _compDefLocation;
    }

    public Path getCompDefLocationPath()
    {
        return _compDefLocation != null ? _compDefLocation.toPath() : null;
    }

    public void setCompDefLocation(File compDefLocation)
    {
        _compDefLocation = compDefLocation;
    }

    public RepositoryService getRepositoryService()
    {
        return _repositoryService;
    }

    public void setRepositoryService(RepositoryService repositoryService)
    {
        _repositoryService = repositoryService;
    }

    /**
     * @return the installed component that this one supersedes, null when none.
     */
    public Component getSuperseded()
    {
        return _superseded;
    }

    public void setSuperseded(Component superseded)
    {
        _superseded = superseded;
    }

    public boolean isSuperseded()
    {
        return _superseded != null;
    }

    public String getSupersededVersion()
    {
        return _superseded != null ? _superseded.getVersion() : null;
    }

    /**
     * @return the installed components that this one replaces.
     */
    public Collection<Component> getReplaces()
    {
        return _replaces;
    }

    public boolean hasReplaces()
    {
        return !_replaces.isEmpty();
    }

    /**
     * @return the extensions (platform or locale parts) loaded with the component.
     */
    public Collection<Component> getComponentExtensions()
    {
        return _componentExtensions;
    }

    public boolean hasComponentExtensions()
    {
        return !_componentExtensions.isEmpty();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Component))
        {
            return false;
        }
        Component that = (Component) o;
        return String.valueOf(getName()).equals(String.valueOf(that.getName()))
            && String.valueOf(getVersion()).equals(String.valueOf(that.getVersion()));
    }

    @Override
    public int hashCode()
    {
        return 31 * String.valueOf(getName()).hashCode() + String.valueOf(getVersion()).hashCode();
    }

    @Override
    public String toString()
    {
        return getName() + " " + getVersion();
    }
}
