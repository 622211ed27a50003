package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.PermissionBuilder;

/**
 * A permission of a directory of a file map: the mode of the entries matching a regular expression.
 */
public class PermissionBuilderImpl implements PermissionBuilder
{
    private final String _name;
    private String _mode;
    private boolean _matchDirs;
    private String _regex;

    public PermissionBuilderImpl(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public String getMode()
    {
        return _mode;
    }

    public void setMode(String value)
    {
        _mode = value;
    }

    public boolean isMatchDirs()
    {
        return _matchDirs;
    }

    public void setMatchDirs(boolean value)
    {
        _matchDirs = value;
    }

    public String getRegex()
    {
        return _regex;
    }

    public void setRegex(String value)
    {
        _regex = value;
    }
}
