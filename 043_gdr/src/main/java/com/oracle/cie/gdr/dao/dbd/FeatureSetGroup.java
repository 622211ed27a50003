/*
 * Wraps a data-handler node as a feature set group. Named attributes are read and written through
 * the wrapper's attribute calls, and feature set references and nested groups are lists of child
 * nodes keyed by element name. A nested group is the same kind of node as its parent. The resource
 * bundle for localized text is held in a field, not as an attribute, so setResourceBundleInfo must
 * be called before the localized getters can use it.
 */
package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import java.util.List;

/**
 * A group of feature sets of a distribution, shown together for selection; groups nest.
 */
public class FeatureSetGroup extends AbstractDataHandlerWrapper implements ResourceBundleInfoHolder
{
    /**
     * Kept only on this object and never written into the wrapped node; null until
     * setResourceBundleInfo is called.
     */
    private ResourceBundleInfo _resourceBundleInfo;

    public FeatureSetGroup(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public FeatureSetGroup()
    {
        // Creates a fresh node under the same element name that getFeatureSetGroups reads nested
        // groups from, so a group built here can go into another group's list.
        this(DistributionHelper.getInstance().create("feature-set-group"));
    }

    public FeatureSetGroup(String name)
    {
        // Runs the no-arg constructor first so the node exists before the name attribute is
        // written onto it.
        this();
        setName(name);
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

    public boolean isVisible()
    {
        return getBooleanAttribute("visible");
    }

    public void setVisible(boolean value)
    {
        setAttribute("visible", value);
    }

    public List<FeatureSetReference> getFeatures()
    {
        return getComplexValueWrappedList("feature-set-ref", FeatureSetReference.class);
    }

    public void setFeatures(List<FeatureSetReference> values)
    {
        setComplexValueWrappedList("feature-set-ref", values);
    }

    public List<FeatureSetGroup> getFeatureSetGroups()
    {
        return getComplexValueWrappedList("feature-set-group", FeatureSetGroup.class);
    }

    public void setFeatureSetGroups(List<FeatureSetGroup> values)
    {
        setComplexValueWrappedList("feature-set-group", values);
    }

    public ResourceBundleInfo getResourceBundleInfo()
    {
        return _resourceBundleInfo;
    }

    public void setResourceBundleInfo(ResourceBundleInfo value)
    {
        _resourceBundleInfo = value;
    }

    public String getLocalizedExternalName()
    {
        // Passes the external name key with the plain external name attribute as the fallback
        // text.
        return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getExternalNameKey(), getExternalName());
    }

    public String getLocalizedDescription()
    {
        // The fallback passed here is the name attribute, not a description attribute.
        return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getDescriptionKey(), getName());
    }

    public boolean hasFeatureSetGroups()
    {
        // Counts nested group nodes only; feature set references do not make this true.
        return !getFeatureSetGroups().isEmpty();
    }

    @Override
    public String toString()
    {
        return getName();
    }
}
