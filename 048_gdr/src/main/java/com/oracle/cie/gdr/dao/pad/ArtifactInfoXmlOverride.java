/*
 * Adds to ArtifactInfo an optional xml-diff-filter child, read as a DiffTreeFilterType. The
 * no-argument constructor creates a fresh artifact-info-xml-override record.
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
        return (DiffTreeFilterType) getSingleOccuranceComplexValueWrapped("xml-diff-filter", DiffTreeFilterType.class);
    }

    /**
     * True only when the xml-diff-filter child exists. The subclass widens this check by OR-ing in
     * its own filters.
     */
    public boolean hasFilters() {
        return getXmlDiffFilter() != null;
    }

}
