/*
 * Wraps an artifact-info-override element, adding a file-map filter, a text-file diff filter and
 * two boolean attributes, xml-diff-enabled and required, to the XML diff filter of its parent.
 * Each accessor reads or writes the wrapped element directly, so the class keeps no state of its
 * own.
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
        return getSingleOccuranceComplexValueWrapped("file-map-filter", FileMapFilter.class);
    }

    public void setFileMapFilter(FileMapFilter fileMapFilter) {
        setSingleOccuranceComplexValueWrapped("file-map-filter", fileMapFilter);
    }

    public TextFileDiffFilter getTextFileDiffFilter() {
        return getSingleOccuranceComplexValueWrapped("text-file-diff-filter", TextFileDiffFilter.class);
    }

    public void setTextFileDiffFilter(TextFileDiffFilter textFileDiffFilter) {
        setSingleOccuranceComplexValueWrapped("text-file-diff-filter", textFileDiffFilter);
    }

    public boolean isXmlDiffEnabled() {
        return getBooleanAttribute("xml-diff-enabled");
    }

    public void setXmlDiffEnabled(boolean xmlDiffEnabled) {
        setAttribute("xml-diff-enabled", xmlDiffEnabled);
    }

    public boolean isRequired() {
        return getBooleanAttribute("required");
    }

    public void setRequired(boolean required) {
        setAttribute("required", required);
    }

    @Override
    public boolean hasFilters() {
        // True when any of the three filters is present; the two boolean attributes play no part,
        // so an override with only required set has no filters.
        return super.hasFilters()    ||
                getFileMapFilter() != null ||
                getTextFileDiffFilter() != null;
    }
}
