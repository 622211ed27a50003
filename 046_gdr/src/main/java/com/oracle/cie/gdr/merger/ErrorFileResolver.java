package com.oracle.cie.gdr.merger;

import java.io.File;
import java.util.List;

/**
 * The resolver of entries no rule names: the conflict is an error.
 */
public class ErrorFileResolver implements IFileConflictResolver
{
    public void resolve(EntryDescriptorCollection collection, List<EntryDescriptor> conflict, File destFile, File workDir)
        throws MergeException
    {
        throw new MergeException("Conflicting entries with different contents: " + conflict);
    }
}
