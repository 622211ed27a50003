package com.oracle.cie.gdr.external.builder;

/**
 * A permission of a directory of a file map: the mode of the entries matching a regular expression.
 */
public interface PermissionBuilder
{
    String getName();

    String getMode();

    void setMode(String value);

    boolean isMatchDirs();

    void setMatchDirs(boolean value);

    String getRegex();

    void setRegex(String value);
}
