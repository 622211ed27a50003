package com.oracle.cie.gdr.external.builder;

/**
 * A directory of a file map: its source, destination and the permissions of its entries.
 */
public interface DirectoryBuilder
{
    String getSource();

    void setSource(String value);

    String getDest();

    void setDest(String value);

    java.util.List<PermissionBuilder> getPermissionBuilder();

    void setPermissionBuilder(java.util.List<PermissionBuilder> value);
}
