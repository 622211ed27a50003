package com.oracle.cie.gdr.external.builder;

import java.util.List;

/**
 * A string substitution group: the files it changes and the change pairs it applies.
 */
public interface StringsubsGroupBuilder
{
    String getName();

    List<String> getFileEntry();

    void setFileEntry(List<String> files);

    List<String> getStringsubsChangePairRefs();

    void setStringsubsChangePairRefs(List<String> ids);
}
