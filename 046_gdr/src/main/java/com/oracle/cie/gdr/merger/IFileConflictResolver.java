package com.oracle.cie.gdr.merger;

import java.io.File;
import java.util.List;

/**
 * Settles an entry that several jars of a merged library hold with different contents: writes
 * the entry to keep to the destination file.
 */
public interface IFileConflictResolver
{
    /**
     * @param workDir a directory for the resolver's own files.
     */
    void resolve(EntryDescriptorCollection collection, List<EntryDescriptor> conflict, File destFile, File workDir)
        throws MergeException;
}
