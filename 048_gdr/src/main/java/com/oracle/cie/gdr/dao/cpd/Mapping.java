package com.oracle.cie.gdr.dao.cpd;

/**
 * An entry of a component file map that maps a source (in the file map's archive) to a
 * destination (below the target directory), with its id.
 */
public interface Mapping
{
    String getSource();

    void setSource(String source);

    String getDest();

    void setDest(String dest);

    String getId();

    void setId(String id);
}
