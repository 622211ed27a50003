package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.GdrHelper;

/**
 * A reference by name and version (to a distribution, feature set, component, ...). Two
 * references are equal when their names and versions are, whatever their kind, so that any
 * reference finds its target in a map or set keyed by references.
 */
public class Reference extends AbstractDataHandlerWrapper
{
    public static final String REFERENCE = "reference";

    public Reference(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    /**
     * A new reference element of the common namespace.
     */
    public Reference(String name, String version)
    {
        this(createReference());
        setName(name);
        setVersion(version);
    }

    private static IDataHandler createReference()
    {
        ClassLoader classLoader = GdrHelper.getConfiguredClassLoader();
        return DataHandlerSpi.getDataHandlerProvider(classLoader).create(GdrHelper.COMMON_NAMESPACE, REFERENCE, classLoader);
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

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Reference))
        {
            return false;
        }
        Reference that = (Reference) o;
        return equal(getName(), that.getName()) && equal(getVersion(), that.getVersion());
    }

    private static boolean equal(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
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
        return getName() + " " + getVersion();
    }
}
