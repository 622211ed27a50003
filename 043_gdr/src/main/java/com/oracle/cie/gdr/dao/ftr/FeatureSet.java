package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.dependency.DependencyHolder;
import com.oracle.cie.dependency.dao.Dependency;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.selection.Status;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A feature set definition (feature-set-def): a named, versioned set of components and the
 * libraries it generates. What a distribution says of it (visible, required, selected, ...), its
 * dependencies and its state in a home are kept, not saved.
 */
public class FeatureSet extends AbstractDataHandlerWrapper implements ResourceBundleInfoHolder, DependencyHolder
{
    private List<Components> _components;
    private FeatureSetDependency _featureSetDependency;
    private URL _featureSetLocation;
    private ResourceBundleInfo _resourceBundleInfo;
    private Status _status = Status.notinstalled;
    private boolean _visible = true;
    private boolean _required;
    private boolean _selected;
    private boolean _external;
    private boolean _dummy;
    private FeatureSet _superseded;
    private FeatureSet _upgrades;
    private final Collection<FeatureSet> _replaces = new LinkedHashSet<FeatureSet>();
    private final Collection<Component> _removedComponents = new LinkedHashSet<Component>();

    public FeatureSet(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public FeatureSet()
    {
        this(FeatureSetHelper.getInstance().create(FeatureSetHelper.FEATURE_SET_DEF));
    }

    public FeatureSet(String name, String version)
    {
        this(name, version, null);
    }

    public FeatureSet(String name, String version, ClassLoader classLoader)
    {
        this(FeatureSetHelper.getInstance(classLoader).create(FeatureSetHelper.FEATURE_SET_DEF));
        setName(name);
        setVersion(version);
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public void setName(String name)
    {
        setAttribute("name", name);
    }

    public String getVersion()
    {
        return getStringAttribute("version");
    }

    public void setVersion(String version)
    {
        setAttribute("version", version);
    }

    public String getExternalName()
    {
        return getStringAttribute("external-name");
    }

    public String getExternalNameKey()
    {
        return getStringAttribute("external-name-key");
    }

    public String getDescriptionKey()
    {
        return getStringAttribute("description-key");
    }

    public String getLocalizedExternalName()
    {
        return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getExternalNameKey(), getExternalName());
    }

    public String getLocalizedDescription()
    {
        return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getDescriptionKey(), getName());
    }

    /**
     * @return true for a feature set that installs on every platform.
     */
    public boolean isGeneric()
    {
        return getBooleanAttribute("generic");
    }

    /**
     * @return true for a feature set that may stand only once in a home.
     */
    public boolean isSingleton()
    {
        return getBooleanAttribute("singleton");
    }

    /**
     * @return the component sets (the same objects on each call, so that their state is kept).
     */
    public List<Components> getComponents()
    {
        if (_components == null)
        {
            _components = getComplexValueWrappedList("components", Components.class);
        }
        return _components;
    }

    /**
     * @return the references of all component sets, in order.
     */
    public List<ComponentReference> getComponentReferences()
    {
        List<ComponentReference> references = new ArrayList<ComponentReference>();
        for (Components components : getComponents())
        {
            references.addAll(components.getComponentReferences());
        }
        return references;
    }

    /**
     * Replaces the component sets by one that holds the references.
     */
    public void setComponentReferences(List<ComponentReference> references)
    {
        getDataHandler().removeComplexValue("components");
        _components = null;
        Components components = new Components(getDataHandler().addComplexValue("components"));
        components.setComponentReferences(references);
    }

    public List<FeatureLibrary> getLibraries()
    {
        return getComplexValueWrappedList("library", FeatureLibrary.class);
    }

    public FeatureSetDependency getFeatureSetDependency()
    {
        return _featureSetDependency;
    }

    public void setFeatureSetDependency(FeatureSetDependency featureSetDependency)
    {
        _featureSetDependency = featureSetDependency;
    }

    public boolean hasFeatureDependency()
    {
        return _featureSetDependency != null;
    }

    /**
     * @return the dependency of the feature set (from its dependency file), null when it has none.
     */
    public Dependency getDependency()
    {
        return _featureSetDependency != null ? _featureSetDependency.getDependency() : null;
    }

    public URL getFeatureSetLocation()
    {
        return _featureSetLocation;
    }

    public void setFeatureSetLocation(URL featureSetLocation)
    {
        _featureSetLocation = featureSetLocation;
    }

    /**
     * @return the file the feature set was read from; null when it was not read from a file.
     */
    public File getFeatureSetFileLocation()
    {
        if (_featureSetLocation == null || !"file".equals(_featureSetLocation.getProtocol()))
        {
            return null;
        }
        try
        {
            return new File(_featureSetLocation.toURI());
        }
        catch (URISyntaxException e)
        {
            return new File(_featureSetLocation.getPath());
        }
    }

    public ResourceBundleInfo getResourceBundleInfo()
    {
        return _resourceBundleInfo;
    }

    public void setResourceBundleInfo(ResourceBundleInfo resourceBundleInfo)
    {
        _resourceBundleInfo = resourceBundleInfo;
    }

    /**
     * Takes what the distribution's reference says of the feature set.
     */
    public void setFeatureRefAttributes(FeatureSetReference ref)
    {
        if (ref != null)
        {
            _visible = ref.isVisible();
            _required = ref.isRequired();
            _selected = ref.isSelected();
            _external = ref.isExternal();
        }
    }

    /**
     * @return true when the reference names this feature set.
     */
    public boolean matchesReference(FeatureSetReference ref)
    {
        return ref != null && equal(getName(), ref.getName()) && equal(getVersion(), ref.getVersion());
    }

    private static boolean equal(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    public Status getStatus()
    {
        return _status;
    }

    public void setStatus(Status status)
    {
        _status = status;
    }

    /**
     * @return true when the feature set and all its components are installed.
     */
    public boolean isFullyInstalled()
    {
        if (_status == null || !_status.isInstalled())
        {
            return false;
        }
        for (ComponentReference ref : getComponentReferences())
        {
            if (ref.getStatus() == null || !ref.getStatus().isInstalled())
            {
                return false;
            }
        }
        return true;
    }

    public boolean isVisible()
    {
        return _visible;
    }

    public boolean isRequired()
    {
        return _required;
    }

    public boolean isSelected()
    {
        return _selected;
    }

    public void setSelected(boolean selected)
    {
        _selected = selected;
    }

    public boolean isExternal()
    {
        return _external;
    }

    public void setExternal(boolean external)
    {
        _external = external;
    }

    public boolean isDummy()
    {
        return _dummy;
    }

    public void setDummy(boolean dummy)
    {
        _dummy = dummy;
    }

    /**
     * @return the installed feature set that this one supersedes, null when none.
     */
    public FeatureSet getSuperseded()
    {
        return _superseded;
    }

    public void setSuperseded(FeatureSet superseded)
    {
        _superseded = superseded;
    }

    public boolean isSuperseded()
    {
        return _superseded != null;
    }

    /**
     * @return the version of the superseded feature set, null when none.
     */
    public String getSupersededVersion()
    {
        return _superseded != null ? _superseded.getVersion() : null;
    }

    /**
     * @return the feature set that upgrades this one, null when none.
     */
    public FeatureSet getUpgrades()
    {
        return _upgrades;
    }

    public void setUpgrades(FeatureSet upgrades)
    {
        _upgrades = upgrades;
    }

    public boolean isUpgrades()
    {
        return _upgrades != null;
    }

    /**
     * @return the feature sets this one replaces.
     */
    public Collection<FeatureSet> getReplaces()
    {
        return _replaces;
    }

    public boolean hasReplaces()
    {
        return !_replaces.isEmpty();
    }

    /**
     * @return the components of the replaced feature sets that this one no longer holds.
     */
    public Collection<Component> getRemovedComponents()
    {
        return _removedComponents;
    }

    public boolean hasRemovedComponents()
    {
        return !_removedComponents.isEmpty();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof FeatureSet))
        {
            return false;
        }
        FeatureSet that = (FeatureSet) o;
        return equal(getName(), that.getName()) && equal(getVersion(), that.getVersion());
    }

    @Override
    public int hashCode()
    {
        String name = getName();
        String version = getVersion();
        return 31 * (name != null ? name.hashCode() : 0) + (version != null ? version.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        return toString(false);
    }

    /**
     * @param useDisplayValues whether the external (localized) name is shown instead of the name.
     */
    public String toString(boolean useDisplayValues)
    {
        String name = useDisplayValues && getLocalizedExternalName() != null ? getLocalizedExternalName() : getName();
        return name + " " + getVersion();
    }
}
