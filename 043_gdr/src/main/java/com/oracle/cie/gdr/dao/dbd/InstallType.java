/*
 * Wraps a data-handler node as an install type: name, version, default and custom flags and the
 * listed feature set references live as attributes and child nodes of the wrapped node. The full
 * feature set, resource bundle, installed flags and incompatibility reason are plain fields that
 * start null or false and are filled in by callers, so they never reach the node. Localized text
 * combines the held bundle with the key attributes and falls back to the plain attributes.
 */
package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import java.util.List;
import java.util.Set;

/**
 * An install type of a distribution: a named selection of its feature sets. The full feature list (every feature set of the distribution, selected as the install type says) and the state in a home are kept, not saved.
 */
public class InstallType extends AbstractDataHandlerWrapper implements ResourceBundleInfoHolder
{
    /**
     * Null until setFullFeatures is called; the getter hands back this same set object.
     */
    private Set<FeatureSetReference> _fullFeatures;
    private ResourceBundleInfo _resourceBundleInfo;
    /**
     * Two independent flags: nothing here ties fullyInstalled to installed, so callers must set
     * both.
     */
    private boolean _installed;
    private boolean _fullyInstalled;
    /**
     * A non-null value holds the incompatibility text and also decides isIncompatible.
     */
    private String _incompatible;

    public InstallType(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public void setName(String value)
    {
        setAttribute("name", value);
    }

    public String getVersion()
    {
        return getStringAttribute("version");
    }

    public void setVersion(String value)
    {
        setAttribute("version", value);
    }

    public String getExternalName()
    {
        return getStringAttribute("external-name");
    }

    public void setExternalName(String value)
    {
        setAttribute("external-name", value);
    }

    public String getExternalNameKey()
    {
        return getStringAttribute("external-name-key");
    }

    public void setExternalNameKey(String value)
    {
        setAttribute("external-name-key", value);
    }

    public String getDescriptionKey()
    {
        return getStringAttribute("description-key");
    }

    public void setDescriptionKey(String value)
    {
        setAttribute("description-key", value);
    }

    public boolean isDefault()
    {
        return getBooleanAttribute("default");
    }

    public void setDefault(boolean value)
    {
        setAttribute("default", value);
    }

    public boolean isCustom()
    {
        return getBooleanAttribute("custom");
    }

    public void setCustom(boolean value)
    {
        setAttribute("custom", value);
    }

    public List<FeatureSetReference> getFeatures()
    {
        // Only the references listed in the node; setFeatures does not update the separately held
        // full feature set.
        return getComplexValueWrappedList("feature-set-ref", FeatureSetReference.class);
    }

    public void setFeatures(List<FeatureSetReference> values)
    {
        setComplexValueWrappedList("feature-set-ref", values);
    }

    public Set<FeatureSetReference> getFullFeatures()
    {
        return _fullFeatures;
    }

    public void setFullFeatures(Set<FeatureSetReference> value)
    {
        _fullFeatures = value;
    }

    public ResourceBundleInfo getResourceBundleInfo()
    {
        return _resourceBundleInfo;
    }

    public void setResourceBundleInfo(ResourceBundleInfo value)
    {
        _resourceBundleInfo = value;
    }

    public boolean isInstalled()
    {
        return _installed;
    }

    public void setInstalled(boolean value)
    {
        _installed = value;
    }

    public boolean isFullyInstalled()
    {
        return _fullyInstalled;
    }

    public void setFullyInstalled(boolean value)
    {
        _fullyInstalled = value;
    }

    public String getIncompatible()
    {
        return _incompatible;
    }

    public void setIncompatible(String value)
    {
        _incompatible = value;
    }

    public String getLocalizedExternalName()
    {
        return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getExternalNameKey(), getExternalName());
    }

    public String getLocalizedDescription()
    {
        // Passes the name attribute as the fallback text, the same way FeatureSetGroup does.
        return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getDescriptionKey(), getName());
    }

    /**
     * @return true when the install type was found not compatible with the home.
     */
    public boolean isIncompatible()
    {
        // Depends only on whether a reason is set: setIncompatible("older home") makes this true,
        // and setIncompatible(null) makes it false again.
        return _incompatible != null;
    }

    @Override
    public String toString()
    {
        return getName();
    }
}
