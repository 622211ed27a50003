/*
 * Holds a group's name together with its file entries and change pair ids; both lists are replaced
 * whole by their setters.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.StringsubsGroupBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A string substitution group: the files it changes and the change pairs it applies.
 */
public class StringsubsGroupBuilderImpl implements StringsubsGroupBuilder
{
    private final String _name;
    private List<String> _files = new ArrayList<String>();
    private List<String> _changePairRefs = new ArrayList<String>();

    public StringsubsGroupBuilderImpl(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public List<String> getFileEntry()
    {
        return _files;
    }

    public void setFileEntry(List<String> files)
    {
        // A null argument becomes a new empty list, so the getters never return null. A non-null
        // list is kept as it is, and the getters return the live lists.
        _files = files != null ? files : new ArrayList<String>();
    }

    public List<String> getStringsubsChangePairRefs()
    {
        return _changePairRefs;
    }

    public void setStringsubsChangePairRefs(List<String> ids)
    {
        // The ids are meant to match change pair ids kept by StringsubsBuilderImpl, but nothing
        // here checks that they exist.
        _changePairRefs = ids != null ? ids : new ArrayList<String>();
    }
}
