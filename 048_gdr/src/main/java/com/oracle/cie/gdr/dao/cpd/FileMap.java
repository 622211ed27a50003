package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.platform.InfoHolder;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A file map of a component: the directories and files of its source that go below the directory its symbol is mapped to, for the platforms and locales it names (none: all). Whether it is packaged, expanded and its file targets are kept, not saved.
 */
public class FileMap extends FileGroup
    implements com.oracle.cie.gdr.external.FileMap
{
    private boolean _packaged;
    private boolean _expanded;
    private Collection<FileTarget> _fileTargets;

    public FileMap(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public FileMap()
    {
        this(ComponentHelper.getInstance().create("file-map"));
    }

    public String getSymbol()
    {
        return getStringAttribute("symbol");
    }

    public void setSymbol(String value)
    {
        setAttribute("symbol", value);
    }

    public String getSource()
    {
        return getStringAttribute("source");
    }

    public void setSource(String value)
    {
        setAttribute("source", value);
    }

    public String getPatch()
    {
        return getStringAttribute("patch");
    }

    public void setPatch(String value)
    {
        setAttribute("patch", value);
    }

    /**
     * @return whether the file map belongs to a patch (names its patch id).
     */
    public boolean isPatch()
    {
        String patch = getPatch();
        return patch != null && !patch.isEmpty();
    }

    public boolean isPackaged()
    {
        return _packaged;
    }

    public void setPackaged(boolean value)
    {
        _packaged = value;
    }

    public boolean isExpanded()
    {
        return _expanded;
    }

    public void setExpanded(boolean value)
    {
        _expanded = value;
    }

    public Collection<FileTarget> getFileTargets()
    {
        return _fileTargets;
    }

    public void setFileTargets(Collection<FileTarget> value)
    {
        _fileTargets = value;
    }

    {
        _packaged = true;
    }

    /**
     * @return the platform names of the file map (attribute platforms, comma separated); empty
     * for all platforms.
     */
    public Set<String> getPlatforms()
    {
        return split(getStringAttribute("platforms"));
    }

    /**
     * @param knownOnly whether only the platforms PlatformInfoHelper knows are given
     * @param includeGeneric whether the generic platform (meta-data for all platforms) is given
     * @return the platform names of the file map; empty for all platforms.
     */
    public Set<String> getPlatforms(boolean knownOnly, boolean includeGeneric)
    {
        Set<String> platforms = new LinkedHashSet<String>();
        for (String name : getPlatforms())
        {
            InfoHolder holder = PlatformInfoHelper.getInstance().getPlatform(name);
            if ((holder != null || !knownOnly)
                && (includeGeneric || holder == null || holder.getId() != PlatformInfoHelper.GENERIC_PLATFORM_ID))
            {
                platforms.add(name);
            }
        }
        return platforms;
    }

    public void setPlatforms(Set<String> platforms)
    {
        setAttribute("platforms", platforms == null || platforms.isEmpty() ? null : String.join(",", platforms));
    }

    /**
     * @return the locales of the file map (attribute locales, comma separated); empty for all
     * locales.
     */
    public Set<String> getLocales()
    {
        return split(getStringAttribute("locales"));
    }

    private static Set<String> split(String value)
    {
        Set<String> values = new LinkedHashSet<String>();
        if (value != null)
        {
            for (String item : value.split(","))
            {
                if (item.trim().length() > 0)
                {
                    values.add(item.trim());
                }
            }
        }
        return values;
    }

    /**
     * Removes the directories and files of the file map.
     */
    public void clear()
    {
        getDataHandler().removeComplexValue("directory");
        getDataHandler().removeComplexValue("file");
    }

    @Override
    public String toString()
    {
        return getSymbol() + ":" + getSource();
    }
}
