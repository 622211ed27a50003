package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

/**
 * A "file" rule of a file map filter; an archive it names may carry an "archive-filter" that filters the
 * archive's own entries.
 */
public class File extends FileBase {

    public File() {
        this(PatchArtifactDefinitionHelper.getInstance().create("file"));
    }

    public File(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public IncludeExclude getArchiveFilter() {
        return getSingleOccuranceComplexValueWrapped("archive-filter", IncludeExclude.class);
    }
}
