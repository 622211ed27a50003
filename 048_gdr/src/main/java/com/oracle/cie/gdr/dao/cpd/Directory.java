package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import java.util.List;

/**
 * A directory of a component's file map: copied to its destination, with the files and sub-directories it names (by name, wildcard or regular expression).
 */
public class Directory extends AbstractDataHandlerWrapper
{
    public Directory(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public Directory()
    {
        this(ComponentHelper.getInstance().create("directory"));
    }

    public Directory(String source, String dest, String regex, boolean force)
    {
        this();
        setSource(source);
        setDest(dest);
        setRegex(regex);
        setForce(force);
    }

    public String getSource()
    {
        return getStringAttribute("source");
    }

    public void setSource(String value)
    {
        setAttribute("source", value);
    }

    public String getDest()
    {
        return getStringAttribute("dest");
    }

    public void setDest(String value)
    {
        setAttribute("dest", value);
    }

    public String getRegex()
    {
        return getStringAttribute("regex");
    }

    public void setRegex(String value)
    {
        setAttribute("regex", value);
    }

    public String getWildcard()
    {
        return getStringAttribute("wildcard");
    }

    public void setWildcard(String value)
    {
        setAttribute("wildcard", value);
    }

    public String getGroup()
    {
        return getStringAttribute("group");
    }

    public void setGroup(String value)
    {
        setAttribute("group", value);
    }

    public boolean isForce()
    {
        return getBooleanAttribute("force");
    }

    public void setForce(boolean value)
    {
        setAttribute("force", value);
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

    @Override
    public String toString()
    {
        return getSource();
    }
}
