/*
 * Wraps an artifact-info-xml-override element as an ArtifactInfo and exposes its optional
 * xml-diff-filter child; hasFilters reports whether that child exists, and subclasses widen the
 * check to their own filters.
 */
package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.xml.difftreefilter.DiffTreeFilterType;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

public class ArtifactInfoXmlOverride extends ArtifactInfo {

    public ArtifactInfoXmlOverride() {
        this(PatchArtifactDefinitionHelper.getInstance().create("artifact-info-xml-override"));
    }

    public ArtifactInfoXmlOverride(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public DiffTreeFilterType getXmlDiffFilter() {
        return getSingleOccuranceComplexValueWrapped("xml-diff-filter", DiffTreeFilterType.class);
    }

    public boolean hasFilters() {
        return getXmlDiffFilter() != null ;
    }
}
