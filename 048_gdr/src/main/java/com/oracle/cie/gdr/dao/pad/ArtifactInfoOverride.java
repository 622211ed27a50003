/*
 * Extends the XML-only override with a file-map filter and a text-file diff filter, each stored as
 * a single optional child element. It also adds two flags, xml-diff-enabled and required. All of
 * these live on the handler, which the no-argument constructor creates through
 * PatchArtifactDefinitionHelper as an artifact-info-override record.
 */
package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

public class ArtifactInfoOverride extends ArtifactInfoXmlOverride {

    public ArtifactInfoOverride() {
        this(PatchArtifactDefinitionHelper.getInstance().create("artifact-info-override"));
    }

    public ArtifactInfoOverride(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public FileMapFilter getFileMapFilter() {
        return (FileMapFilter) getSingleOccuranceComplexValueWrapped("file-map-filter", FileMapFilter.class);
    }

    public void setFileMapFilter(FileMapFilter fileMapFilter) {
        setSingleOccuranceComplexValueWrapped("file-map-filter", fileMapFilter);
    }

    public TextFileDiffFilter getTextFileDiffFilter() {
        return (TextFileDiffFilter) getSingleOccuranceComplexValueWrapped("text-file-diff-filter",
                TextFileDiffFilter.class);
    }

    public void setTextFileDiffFilter(TextFileDiffFilter textFileDiffFilter) {
        setSingleOccuranceComplexValueWrapped("text-file-diff-filter", textFileDiffFilter);
    }

    public boolean isXmlDiffEnabled() {
        return getBooleanAttribute("xml-diff-enabled");
    }

    public void setXmlDiffEnabled(boolean xmlDiffEnabled) {
        // Boxes the flag with Boolean.valueOf before storing it; isXmlDiffEnabled reads it back
        // through getBooleanAttribute.
        setAttribute("xml-diff-enabled", Boolean.valueOf(xmlDiffEnabled));
    }

    public boolean isRequired() {
        return getBooleanAttribute("required");
    }

    public void setRequired(boolean required) {
        this.setAttribute("required", Boolean.valueOf(required));
    }

    @Override
    public boolean hasFilters() {
        return super.hasFilters() || getFileMapFilter() != null || getTextFileDiffFilter() != null;
    }

}
