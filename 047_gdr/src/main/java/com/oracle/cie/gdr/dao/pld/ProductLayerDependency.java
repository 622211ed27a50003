/*
 * Wraps a product-layer "dependency" element, with its name and version as attributes and an
 * optional version range as a single nested value. The no-argument constructor creates a new
 * element through the definitions helper, while the other constructor wraps a handler that already
 * exists in a document.
 */
package com.oracle.cie.gdr.dao.pld;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.gdr.helpers.ProductLayersDefinitionHelper;

/**
 * A product layer that another one depends on, by name and version (or version range).
 */
public class ProductLayerDependency extends AbstractDataHandlerWrapper
{
    public ProductLayerDependency(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public ProductLayerDependency()
    {
        this(ProductLayersDefinitionHelper.getInstance().create("dependency"));
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public void setName(String value)
    {
        setAttribute("name", value);
    }

    public String getVersion()
    {
        return getStringAttribute("version");
    }

    public void setVersion(String value)
    {
        setAttribute("version", value);
    }

    public VersionRange getVersionRange()
    {
        // The range is one nested "version-range" child, wrapped as a VersionRange; setting it
        // replaces that single child.
        return getSingleOccuranceComplexValueWrapped("version-range", VersionRange.class);
    }

    public void setVersionRange(VersionRange value)
    {
        setSingleOccuranceComplexValueWrapped("version-range", value);
    }
}
