package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.libraries.LibraryException;

import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * Generates again the libraries of a home that changed files (of a patch) are part of.
 */
public interface LibraryGenerator
{
    /**
     * @param modifiedFiles the changed files of the home (each with the entries changed in it,
     *        none for the whole file).
     * @return the libraries that hold a changed file, which regeneration would write again.
     */
    Set<File> queryLibraries(Map<File, Set<String>> modifiedFiles) throws LibraryException;

    /**
     * Writes again the libraries that hold a changed file.
     *
     * @param patchId the patch that changed the files.
     * @param rollback true when the patch's library changes are rolled back instead.
     */
    void regenerateLibrary(Map<File, Set<String>> modifiedFiles, String patchId, boolean rollback) throws LibraryException;
}
