/*
 * Wraps a data handler for a feature-info element. It reads and writes the element's
 * libraries-size attribute and its repeated component-info children, each wrapped as an
 * InstallerComponentInfo. Name, version and the regex flags come from RegexReference.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import java.util.List;

/**
 * The installer information of a feature set: its components and the size of its libraries.
 */
public class InstallerFeatureInfo extends RegexReference
{
    public InstallerFeatureInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public InstallerFeatureInfo()
    {
        // The shared InstallerInfoHelper supplies a fresh "feature-info" element, which the name
        // and version constructor then fills in.
        this(InstallerInfoHelper.getInstance().create("feature-info"));
    }

    public InstallerFeatureInfo(String name, String version)
    {
        this();
        setName(name);
        setVersion(version);
    }

    public long getFeatureLibrariesSizeInfo()
    {
        // The size is read as a Long, with 0L passed as the default value.
        return getNumberAttribute("libraries-size", Long.class, 0L);
    }

    public void setFeatureLibrariesSizeInfo(long value)
    {
        setAttribute("libraries-size", value);
    }

    public List<InstallerComponentInfo> getInstallerComponentInfo()
    {
        return getComplexValueWrappedList("component-info", InstallerComponentInfo.class);
    }

    public void setInstallerComponentInfo(List<InstallerComponentInfo> values)
    {
        setComplexValueWrappedList("component-info", values);
    }
}
