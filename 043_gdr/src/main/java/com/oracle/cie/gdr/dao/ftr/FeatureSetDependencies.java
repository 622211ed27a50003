/*
 * Wraps the feature-set-dependencies root element, which carries a name, a version and a list of
 * feature-set-dependency children that are read and replaced as whole lists. The URL the element
 * was read from is kept in a field outside the element, so the data handler does not hold it.
 */
package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import java.net.URL;
import java.util.List;

/**
 * The feature set dependency file of a distribution: the dependencies of its feature sets.
 */
public class FeatureSetDependencies extends AbstractDataHandlerWrapper
{
    /**
     * Null unless setFeatureSetDependenciesLocation is called; it is never read from or written to
     * the element.
     */
    private URL _featureSetDependenciesLocation;

    public FeatureSetDependencies(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public FeatureSetDependencies()
    {
        this(FeatureSetHelper.getInstance().create("feature-set-dependencies"));
    }

    public FeatureSetDependencies(String name, String version)
    {
        // The no-argument constructor runs first so the element exists before the name and version
        // are written to it; this constructor is the only place in the class that sets them.
        this();
        setAttribute("name", name);
        setAttribute("version", version);
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public String getVersion()
    {
        return getStringAttribute("version");
    }

    public URL getFeatureSetDependenciesLocation()
    {
        return _featureSetDependenciesLocation;
    }

    public void setFeatureSetDependenciesLocation(URL value)
    {
        _featureSetDependenciesLocation = value;
    }

    public List<FeatureSetDependency> getFeatureSetDependencies()
    {
        return getComplexValueWrappedList("feature-set-dependency", FeatureSetDependency.class);
    }

    public void setFeatureSetDependencies(List<FeatureSetDependency> dependencies)
    {
        setComplexValueWrappedList("feature-set-dependency", dependencies);
    }

    @Override
    public String toString()
    {
        return getName() + " " + getVersion();
    }
}
