/*
 * Mutable holder for one directory of a file map: source path, destination path and a list of
 * permission builders. All fields start null and are only stored and returned, with no checks or
 * copies.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.DirectoryBuilder;
import com.oracle.cie.gdr.external.builder.PermissionBuilder;

/**
 * A directory of a file map: its source, destination and the permissions of its entries.
 */
public class DirectoryBuilderImpl implements DirectoryBuilder
{
    private String _source;
    private String _dest;
    /**
     * Stays null until set; the list passed to the setter is kept as is, so later changes to it
     * show here.
     */
    private java.util.List<PermissionBuilder> _permissionBuilder;

    public DirectoryBuilderImpl()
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

    public java.util.List<PermissionBuilder> getPermissionBuilder()
    {
        return _permissionBuilder;
    }

    public void setPermissionBuilder(java.util.List<PermissionBuilder> value)
    {
        _permissionBuilder = value;
    }
}
