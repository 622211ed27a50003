/*
 * Wraps a feature element of the deinstall information: the feature set's name and version plus
 * the file children its deinstall removes. A new element comes from DeInstallInfoHelper in the
 * no-argument constructor, and the name and version constructor sets both attributes on it.
 * Equality and hashing use only name and version, so a feature is found in a set or map by those
 * two values alone, whatever files it lists.
 */
package com.oracle.cie.gdr.dao.dei;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import java.util.List;

/**
 * A feature set and the extra files that its deinstall removes.
 */
public class DeInstallFeature extends AbstractDataHandlerWrapper
{
    public DeInstallFeature(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public DeInstallFeature()
    {
        this(DeInstallInfoHelper.getInstance().create("feature"));
    }

    public DeInstallFeature(String name, String version)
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

    public List<DeInstallInfoFile> getFiles()
    {
        return getComplexValueWrappedList("file", DeInstallInfoFile.class);
    }

    public void setFiles(List<DeInstallInfoFile> values)
    {
        setComplexValueWrappedList("file", values);
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof DeInstallFeature))
        {
            return false;
        }
        DeInstallFeature that = (DeInstallFeature) o;
        // A null name or version is compared as the text null, so two missing names match.
        return String.valueOf(getName()).equals(String.valueOf(that.getName()))
            && String.valueOf(getVersion()).equals(String.valueOf(that.getVersion()));
    }

    @Override
    public int hashCode()
    {
        // Uses the same null-to-text conversion as equals, which keeps equal features on equal
        // hashes.
        return 31 * String.valueOf(getName()).hashCode() + String.valueOf(getVersion()).hashCode();
    }

    @Override
    public String toString()
    {
        return getName() + " " + getVersion();
    }
}
