/*
 * Reads its attributes and child elements through the data handler; only the size and the entry
 * list can be set here. Single child elements give the manifest, the classpath jars and the
 * library resolvers.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.LibraryResolvers;
import com.oracle.cie.gdr.dao.cmn.Manifest;
import com.oracle.cie.gdr.dao.cmn.MergedJarClasspath;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A library of a component: the entries (jars) that feature set libraries include by the library's name and version.
 */
public class Library extends AbstractDataHandlerWrapper
    implements com.oracle.cie.gdr.external.Library
{
    public Library(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public String getVersion()
    {
        return getStringAttribute("version");
    }

    public String getType()
    {
        return getStringAttribute("type");
    }

    public String getVisibility()
    {
        return getStringAttribute("visibility");
    }

    /**
     * @return the locations (below the home) of the generated library (attribute location,
     * comma separated); empty when not given.
     */
    public Set<String> getLocation()
    {
        // Splits on commas, trims each part, and drops blank parts and duplicates while keeping
        // the first order: "lib, modules,,lib" gives [lib, modules].
        Set<String> locations = new LinkedHashSet<String>();
        String value = getStringAttribute("location");
        if (value != null)
        {
            for (String location : value.split(","))
            {
                if (location.trim().length() > 0)
                {
                    locations.add(location.trim());
                }
            }
        }
        return locations;
    }

    public String getSymbol()
    {
        return getStringAttribute("symbol");
    }

    public String getExtension()
    {
        return getStringAttribute("extension");
    }

    public boolean getHK2Gen()
    {
        return getBooleanAttribute("hk2-gen");
    }

    public String getHK2Location()
    {
        return getStringAttribute("hk2-location");
    }

    public boolean getIgnoreType()
    {
        return getBooleanAttribute("ignore-type");
    }

    public boolean getIgnoreVersion()
    {
        return getBooleanAttribute("ignore-version");
    }

    public boolean getPomGen()
    {
        return getBooleanAttribute("pom-gen");
    }

    public Boolean getSuppressPrefix()
    {
        return getBooleanAttribute("suppress-prefix");
    }

    public Boolean getSuppressVersion()
    {
        return getBooleanAttribute("suppress-version");
    }

    public long getSize()
    {
        // A missing size reads as 0, so 0 can't tell an empty library from one whose size was
        // never set.
        return getNumberAttribute("size", Long.class, 0L);
    }

    public void setSize(long value)
    {
        setAttribute("size", value);
    }

    public List<LibraryEntry> getEntries()
    {
        // The entries are read from the "entry" child elements, and setEntries replaces those
        // elements with the given list.
        return getComplexValueWrappedList("entry", LibraryEntry.class);
    }

    public void setEntries(List<LibraryEntry> values)
    {
        setComplexValueWrappedList("entry", values);
    }

    public Manifest getManifest()
    {
        // Wraps the single "manifest" child; classpath-jars and library-resolvers below are read
        // the same way.
        return getSingleOccuranceComplexValueWrapped("manifest", Manifest.class);
    }

    public MergedJarClasspath getClasspathJars()
    {
        return getSingleOccuranceComplexValueWrapped("classpath-jars", MergedJarClasspath.class);
    }

    public LibraryResolvers getLibraryResolvers()
    {
        return getSingleOccuranceComplexValueWrapped("library-resolvers", LibraryResolvers.class);
    }

    @Override
    public String toString()
    {
        // Joins name and version with one space, for example "foo 1.2", the same form
        // Component.toString uses.
        return getName() + " " + getVersion();
    }
}
