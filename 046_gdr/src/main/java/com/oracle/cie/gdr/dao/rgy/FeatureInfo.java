/*
 * Wraps a "feature" element of the home registry, adding a singleton flag and a list of components
 * to what BaseInfoReference provides. The components are not direct children: they sit as
 * "component" elements inside a single "components" child, which DataHandlerHelper turns into
 * ComponentInfo wrappers.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import java.util.List;

/**
 * An installed feature set in the home registry, with its components.
 */
public class FeatureInfo extends BaseInfoReference
{
    public FeatureInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public FeatureInfo(ClassLoader classLoader)
    {
        this(RegistryHelper.getInstance(classLoader).create("feature"));
    }

    /**
     * The class loader picks the registry helper that creates the element; name and version are
     * then set through setters inherited from BaseInfoReference.
     */
    public FeatureInfo(ClassLoader classLoader, String name, String version)
    {
        this(classLoader);
        setName(name);
        setVersion(version);
    }

    public boolean isSingleton()
    {
        return getBooleanAttribute("singleton");
    }

    public void setSingleton(boolean singleton)
    {
        setAttribute("singleton", singleton);
    }

    public List<ComponentInfo> getComponents()
    {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("components"), "component", ComponentInfo.class);
    }

    public void setComponents(List<ComponentInfo> components)
    {
        // Unlike getComponents, passes true to getSingleOccuranceComplexValue, and the given list
        // then becomes the "component" children of that container.
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("components", true), "component", components);
    }

    public void addComponent(ComponentInfo component)
    {
        // Appends the component's own data handler to the "components" container and leaves the
        // existing components in place.
        getSingleOccuranceComplexValue("components", true).addComplexValue("component", component.getDataHandler());
    }
}
