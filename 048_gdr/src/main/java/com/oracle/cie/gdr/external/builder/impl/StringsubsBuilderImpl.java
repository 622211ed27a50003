/*
 * Keeps change pairs by id, each as a two-element before/after array, and groups that refer to
 * those pairs by id.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.StringsubsBuilder;
import com.oracle.cie.gdr.external.builder.StringsubsGroupBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The string substitutions of a component: change pairs and the groups of files they apply to.
 */
public class StringsubsBuilderImpl implements StringsubsBuilder
{
    private final Map<String, String[]> _changePairs = new LinkedHashMap<String, String[]>();
    private final List<StringsubsGroupBuilder> _groups = new ArrayList<StringsubsGroupBuilder>();

    public void addStringsubsChangePair(String id, String before, String after)
    {
        // A repeated id replaces the pair but keeps its first position. For example,
        // ("p1","a","b") followed by ("p1","c","d") leaves p1 as {"c","d"}.
        _changePairs.put(id, new String[] { before, after });
    }

    public List<String> getStringsubsChangePairIds()
    {
        // Returns a new list, so changing it does not touch the map. getStringsubsChangePairs, by
        // contrast, returns the live map.
        return new ArrayList<String>(_changePairs.keySet());
    }

    public void addStringsubsGroup(StringsubsGroupBuilder group)
    {
        _groups.add(group);
    }

    public Map<String, String[]> getStringsubsChangePairs()
    {
        return _changePairs;
    }

    public List<StringsubsGroupBuilder> getStringsubsGroups()
    {
        return _groups;
    }
}
