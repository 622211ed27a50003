/*
 * Wraps a component-info element that records, for one component name and version, whether a
 * generic carb exists and which targets its targeted carbs cover. The no-argument constructor asks
 * ComponentInfoHelper for a new root element. The name and version constructor then sets both
 * attributes on that element, so the object is already a usable record before any targets are
 * added.
 */
package com.oracle.cie.gdr.dao.cpi;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentInfoHelper;
import java.util.List;

/**
 * What the component archives (carbs) of a component cover: the targets (platforms and locales) of
 * its targeted carbs, and whether an untargeted (generic) carb stands beside them.
 */
public class ComponentInfo extends AbstractDataHandlerWrapper
{
    public ComponentInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public ComponentInfo()
    {
        this(ComponentInfoHelper.getInstance().create(ComponentInfoHelper.ROOT_ELEMENT));
    }

    public ComponentInfo(String name, String version)
    {
        this();
        setName(name);
        setVersion(version);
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

    public boolean isGeneric()
    {
        return getBooleanAttribute("generic");
    }

    public void setGeneric(boolean value)
    {
        setAttribute("generic", value);
    }

    public List<FileMapTarget> getTargets()
    {
        return getComplexValueWrappedList("target", FileMapTarget.class);
    }

    /**
     * Replaces the target child elements with the given list; getTargets reads them back, each
     * wrapped as a FileMapTarget.
     */
    public void setTargets(List<FileMapTarget> values)
    {
        setComplexValueWrappedList("target", values);
    }
}
