package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A file map of a component: the directories and files of its source that go below the directory its symbol is mapped to, for the platforms and locales it names (none: all). Whether it is packaged, expanded and its file targets are kept, not saved.
 */
public class FileMap extends AbstractDataHandlerWrapper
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

    public List<Directory> getDirectories()
    {
        return getComplexValueWrappedList("directory", Directory.class);
    }

    public void setDirectories(List<Directory> values)
    {
        setComplexValueWrappedList("directory", values);
    }

    public List<File> getFiles()
    {
        return getComplexValueWrappedList("file", File.class);
    }

    public void setFiles(List<File> values)
    {
        setComplexValueWrappedList("file", values);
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
