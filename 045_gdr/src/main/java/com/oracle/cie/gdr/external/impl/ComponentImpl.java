package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.PatchInfo;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.FileMap;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.Library;
import com.oracle.cie.gdr.external.Patch;
import com.oracle.cie.gdr.external.Permission;
import com.oracle.cie.gdr.external.Variable;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.patch.ComponentMetaDataPatchHandler;
import com.oracle.cie.gdr.selection.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The external view of a component of a feature set: its reference in the feature set (which
 * carries the installation status) and its component definition, read from the meta-data home
 * when first asked for. The meta-data home's source home is the installed home the component's
 * directories and patches are looked up in.
 */
public class ComponentImpl implements Component
{
    private final ComponentReference _reference;
    private final MetaDataHome _metaDataHome;
    private final Mode _mode;
    private com.oracle.cie.gdr.dao.cpd.Component _component;

    public ComponentImpl(ComponentReference reference, MetaDataHome metaDataHome, Mode mode)
    {
        _reference = reference;
        _metaDataHome = metaDataHome;
        _mode = mode;
    }

    /**
     * @return the component definition.
     */
    public synchronized com.oracle.cie.gdr.dao.cpd.Component getComponent() throws InventoryException
    {
        if (_component == null)
        {
            try
            {
                _component = ComponentHelper.getInstance(_metaDataHome.getClassLoader()).getComponent(_metaDataHome, _reference, _mode);
            }
            catch (Exception e)
            {
                throw new InventoryException("Unable to read the definition of component " + _reference, e);
            }
        }
        return _component;
    }

    private Home getHome() throws InventoryException
    {
        try
        {
            return Home.getHome(_metaDataHome.getSrchome());
        }
        catch (Exception e)
        {
            throw new InventoryException("Unable to read the home " + _metaDataHome.getSrchome(), e);
        }
    }

    @Override
    public List<FileMap> getFileMaps() throws InventoryException
    {
        List<FileMap> fileMaps = new ArrayList<FileMap>();
        if (getComponent().getFileMaps() != null)
        {
            fileMaps.addAll(getComponent().getFileMaps());
        }
        return fileMaps;
    }

    /**
     * @return none: the component definitions of this generation set their files' modes through
     * their file maps and declare no permissions of their own.
     */
    @Override
    public List<Permission> getPermissions()
    {
        return new ArrayList<Permission>();
    }

    /**
     * @return none: the component definitions of this generation declare no variables of their
     * own (their file maps name the directory symbols, see {@link #getSymbols()}).
     */
    @Override
    public List<Variable> getVariables()
    {
        return new ArrayList<Variable>();
    }

    @Override
    public List<Library> getLibraries() throws InventoryException
    {
        List<Library> libraries = new ArrayList<Library>();
        if (getComponent().getLibraries() != null)
        {
            libraries.addAll(getComponent().getLibraries());
        }
        return libraries;
    }

    @Override
    public String getName()
    {
        return _reference.getName();
    }

    @Override
    public String getVersion()
    {
        return _reference.getVersion();
    }

    /**
     * @return the directory symbols the component's file maps place their files below.
     */
    @Override
    public String[] getSymbols() throws InventoryException
    {
        Set<String> symbols = new LinkedHashSet<String>();
        for (FileMap fileMap : getFileMaps())
        {
            symbols.add(((com.oracle.cie.gdr.dao.cpd.FileMap) fileMap).getSymbol());
        }
        return symbols.toArray(new String[symbols.size()]);
    }

    @Override
    public String getDescription() throws InventoryException
    {
        return getComponent().getDescription();
    }

    @Override
    public boolean isReplicable() throws InventoryException
    {
        return getComponent().isReplicable();
    }

    @Override
    public Status getStatus()
    {
        return _reference.getStatus();
    }

    /**
     * @return the directories of the home the component's file maps put their files in; empty
     * when the home does not hold the component.
     */
    @Override
    public Set<File> getProductDirs() throws InventoryException
    {
        Set<File> dirs = new LinkedHashSet<File>();
        Home home = getHome();
        Collection<ComponentTarget> targets;
        try
        {
            targets = ComponentMetaDataPatchHandler.getComponentTargets(home, getComponent());
        }
        catch (Exception e)
        {
            throw new InventoryException("Unable to locate the directories of component " + _reference, e);
        }
        if (targets != null)
        {
            for (ComponentTarget target : targets)
            {
                dirs.add(new File(home.getHome(), target.getLocation()));
            }
        }
        return dirs;
    }

    /**
     * @return the patches the home's registry records for the component.
     */
    @Override
    public List<Patch> getPatches() throws InventoryException
    {
        Set<Patch> patches = new LinkedHashSet<Patch>();
        List<DistributionInfo> distributions = getHome().getRegistry().getDistributions();
        if (distributions != null)
        {
            for (DistributionInfo distribution : distributions)
            {
                for (FeatureInfo feature : distribution.getFeatures())
                {
                    for (ComponentInfo component : feature.getComponents())
                    {
                        if (getName().equals(component.getName()) && getVersion().equals(component.getVersion())
                            && component.getPatches() != null)
                        {
                            for (PatchInfo patch : component.getPatches())
                            {
                                patches.add(patch);
                            }
                        }
                    }
                }
            }
        }
        return new ArrayList<Patch>(patches);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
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
