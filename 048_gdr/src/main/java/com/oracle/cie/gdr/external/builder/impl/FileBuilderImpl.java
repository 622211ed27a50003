/*
 * A mutable holder of a file entry's four strings, all null until set; FileMapBuilderImpl.addFile
 * copies them into a file element.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.FileBuilder;

/**
 * A file of a file map: its source, destination, mode and operating system family.
 */
public class FileBuilderImpl implements FileBuilder
{
    private String _source;
    private String _dest;
    private String _mode;
    private String _osFamiliy;

    /**
     * FileMapBuilderImpl.addFile(String, String) uses this constructor and sets only the source
     * and dest, which leaves mode and OS family null.
     */
    public FileBuilderImpl()
    {
    }

    public String getSource()
    {
        return _source;
    }

    public void setSource(String value)
    {
        _source = value;
    }

    public String getDest()
    {
        return _dest;
    }

    public void setDest(String value)
    {
        _dest = value;
    }

    public String getMode()
    {
        return _mode;
    }

    public void setMode(String value)
    {
        _mode = value;
    }

    public String getOsFamiliy()
    {
        return _osFamiliy;
    }

    public void setOsFamiliy(String value)
    {
        _osFamiliy = value;
    }
}
