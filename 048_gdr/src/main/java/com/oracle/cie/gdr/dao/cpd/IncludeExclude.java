/*
 * Keeps the regular expression and the match-dirs flag as attributes of an "include-exclude"
 * element. The directories and files it names are child elements of it, read and set through the
 * data handler.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import java.util.List;

/**
 * The entries of jars that a merged library includes or excludes: directories and files by name or regular expression.
 */
public class IncludeExclude extends AbstractDataHandlerWrapper
{
    public IncludeExclude(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public IncludeExclude()
    {
        // Starts from a new, empty "include-exclude" element made by ComponentHelper.
        this(ComponentHelper.getInstance().create("include-exclude"));
    }

    public String getRegex()
    {
        return getStringAttribute("regex");
    }

    public void setRegex(String value)
    {
        setAttribute("regex", value);
    }

    public boolean isMatchDirs()
    {
        return getBooleanAttribute("match-dirs");
    }

    public void setMatchDirs(boolean value)
    {
        setAttribute("match-dirs", value);
    }

    public List<Directory> getDirectories()
    {
        return getComplexValueWrappedList("directory", Directory.class);
    }

    public void setDirectories(List<Directory> values)
    {
        setComplexValueWrappedList("directory", values);
    }

    /**
     * File resolves to this package's File type, not java.io.File.
     */
    public List<File> getFiles()
    {
        return getComplexValueWrappedList("file", File.class);
    }

    public void setFiles(List<File> values)
    {
        setComplexValueWrappedList("file", values);
    }
}
