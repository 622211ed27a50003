package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

/**
 * Class representing the overrides of a particular artifact-info in the PAD. The
 * subtypes vary between xml, file-map, and text-file-diff.
 */
public class ArtifactInfoOverride extends ArtifactInfoXmlOverride
{
    /**
     * Default constructor.
     */
    public ArtifactInfoOverride()
    {
        // Builds an "artifact-info-override" element instead of the parent's
        // "artifact-info-xml-override". This type adds the file-map and text-file-diff filters on
        // top of the inherited xml-diff-filter.
        this(PatchArtifactDefinitionHelper.getInstance().create("artifact-info-override"));
    }

    /**
     * Constructor.
     * @param dataHandler The data handler.
     */
    public ArtifactInfoOverride(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    /**
     * Returns the file-map-filter, if one exists.
     * @return The file-map-filter, if one exists.
     */
    public FileMapFilter getFileMapFilter()
    {
        // There is at most one file-map-filter child. setFileMapFilter writes under the same name
        // and replaces it.
        return (FileMapFilter) getSingleOccuranceComplexValueWrapped("file-map-filter", FileMapFilter.class);
    }

    /**
     * Sets the file-map-filter.
     * @param fileMapFilter The file-map-filter.
     */
    public void setFileMapFilter(FileMapFilter fileMapFilter)
    {
        setSingleOccuranceComplexValueWrapped("file-map-filter", fileMapFilter);
    }

    /**
     * Returns the text-file-diff-filter, if one exists.
     * @return The text-file-diff-filter, if one exists.
     */
    public TextFileDiffFilter getTextFileDiffFilter()
    {
        // Works like the file-map-filter: a single child under "text-file-diff-filter", replaced
        // by its setter.
        return (TextFileDiffFilter) getSingleOccuranceComplexValueWrapped("text-file-diff-filter", TextFileDiffFilter.class);
    }

    /**
     * Sets the text-file-diff-filter.
     * @param textFileDiffFilter The text-file-diff-filter.
     */
    public void setTextFileDiffFilter(TextFileDiffFilter textFileDiffFilter)
    {
        setSingleOccuranceComplexValueWrapped("text-file-diff-filter", textFileDiffFilter);
    }

    /**
     * Returns the xml-diff-enabled flag.
     * @return The xml-diff-enabled flag. 
     */
    public boolean isXmlDiffEnabled()
    {
        // Both the getter and the setter use the literal "xml-diff-enabled", so the two must stay
        // in step.
        return getBooleanAttribute("xml-diff-enabled");
    }

    /**
     * Sets the xml-diff-enabled flag.
     * @param xmlDiffEnabled The value of the xml-diff-enabled flag.
     */
    public void setXmlDiffEnabled(boolean xmlDiffEnabled)
    {
        setAttribute("xml-diff-enabled", xmlDiffEnabled);
    }
}
