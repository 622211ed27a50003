package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.util.IObjectStore;

import java.util.Map;

/**
 * The environment of the string substitutions a patch runs, handed to the patch handler by the
 * patching tool: it fills the variables the substitutions read, and restores the permissions of
 * the backups the substitutions leave.
 */
public interface StringSubsEnvHandler
{
    /**
     * Puts the variables of the patching environment into the object store the substitutions
     * read.
     */
    void initVariables(IObjectStore objectStore);

    /**
     * Gives each backup file the permissions of the file it backs up.
     *
     * @param backupFiles the path of each backup file, keyed by the path of the file it backs up.
     */
    void fixBackupPermissions(Map<String, String> backupFiles);
}
