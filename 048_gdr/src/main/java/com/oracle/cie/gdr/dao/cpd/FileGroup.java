/*
 * Holds a name attribute and the lists of nested directory and file elements, read and replaced
 * through the data handler; Directory and FileMap build on it.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import java.util.List;

/**
 * A group of files of a component archive.
 */
public class FileGroup extends AbstractDataHandlerWrapper
{
    public FileGroup(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public void setName(String value)
    {
        setAttribute("name", value);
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
     * File here is the File type of this package, not java.io.File, since no import names it.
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
