package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.xml.difftreefilter.DiffTreeFilterType;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

/**
 * Class representing the overrides of a particular artifact-info in the PAD.
 * This class is setup to represent the xml overrides. The subtypes vary between
 * xml, file-map, and text-file-diff.
 */
public class ArtifactInfoXmlOverride extends ArtifactInfo
{
	/**
	 * Default constructor.
	 */
	public ArtifactInfoXmlOverride()
	{
	    // Creates its own "artifact-info-xml-override" element. Subtypes pass their own element
	    // through the data handler constructor.
	    this(PatchArtifactDefinitionHelper.getInstance().create("artifact-info-xml-override"));
	}

    /**
     * Constructor.
     * @param dataHandler The data handler.
     */
    public ArtifactInfoXmlOverride(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    /**
     * Returns the xml-diff-filter, if one exists.
     * @return The xml-diff-filter, if one exists.
     */
    public DiffTreeFilterType getXmlDiffFilter()
    {
        // A single optional child, wrapped as the common xml DiffTreeFilterType. This type has no
        // setter for it.
        return (DiffTreeFilterType) getSingleOccuranceComplexValueWrapped("xml-diff-filter", DiffTreeFilterType.class);
    }
}
