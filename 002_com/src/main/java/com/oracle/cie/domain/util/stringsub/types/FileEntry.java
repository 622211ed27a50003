package com.oracle.cie.domain.util.stringsub.types;

/**
 * A file of a substitution group: its path and type.
 */
public class FileEntry
{
    public static final String TAG = "file-entry";

    private String name;

    private String type;
}
