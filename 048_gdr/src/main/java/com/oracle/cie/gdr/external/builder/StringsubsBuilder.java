package com.oracle.cie.gdr.external.builder;

import java.util.List;

/**
 * The string substitutions of a component: change pairs (id, text before, text after) and the groups of
 * files they apply to.
 */
public interface StringsubsBuilder
{
    void addStringsubsChangePair(String id, String before, String after);

    List<String> getStringsubsChangePairIds();

    void addStringsubsGroup(StringsubsGroupBuilder group);

    /** @return id -> {before, after} */
    java.util.Map<String, String[]> getStringsubsChangePairs();

    List<StringsubsGroupBuilder> getStringsubsGroups();
}
