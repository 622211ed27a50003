package com.oracle.cie.gdr.external.builder;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Builds a component definition: its names and kinds, variables, library, file maps and string substitutions.
 */
public interface ComponentBuilder
{
    String getName();

    String getVersion();

    void setDescriptionKey(String value);

    void setDescription(String value);

    void setReplicable(String value);

    void setSingleton(String value);

    void setPomGen(String value);

    void setVariables(Map<String, String> variables);

    void addLibrary(String name, String type, List<String> entries);

    FileMapBuilder addFileMap(String symbol);

    void setStringsubs(StringsubsBuilder stringsubs);

    /**
     * Saves the definition as the compDef.xml of the component's archive directory below the root.
     */
    void save(File root) throws BuilderException;
}
