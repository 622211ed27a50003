/*
 * Wraps a ship home's "build-info" element. The build label and additional info are attributes,
 * and the manifest coordinates are repeated "manifest-coordinate" children, each holding one
 * string in its "value" attribute. The no-argument constructor creates a new element through the
 * descriptor helper.
 */
package com.oracle.cie.gdr.dao.shd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ShiphomeDescriptorHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * How a ship home was built: its build label, manifest coordinates and further information.
 */
public class ShiphomeDescriptorBuildInfo extends AbstractDataHandlerWrapper
{
    public ShiphomeDescriptorBuildInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public ShiphomeDescriptorBuildInfo()
    {
        this(ShiphomeDescriptorHelper.getInstance().create("build-info"));
    }

    public String getBuildLabel()
    {
        return getStringAttribute("build-label");
    }

    public void setBuildLabel(String value)
    {
        setAttribute("build-label", value);
    }

    public String getAdditionalInfo()
    {
        return getStringAttribute("additional-info");
    }

    public void setAdditionalInfo(String value)
    {
        setAttribute("additional-info", value);
    }

    public String[] getManifestCoordinates()
    {
        List<String> coordinates = new ArrayList<String>();
        for (IDataHandler coordinate : getDataHandler().getComplexValue("manifest-coordinate"))
        {
            // String.valueOf turns a child with no value into the text "null" rather than skipping
            // that child.
            coordinates.add(String.valueOf(coordinate.getAttributeValue("value")));
        }
        // Returns an empty array, not null, when there are no coordinates.
        return coordinates.toArray(new String[0]);
    }

    public void setManifestCoordinates(String[] coordinates)
    {
        // All existing coordinates are removed first, so the setter replaces them rather than
        // appending. Passing null or an empty array leaves none.
        getDataHandler().removeComplexValue("manifest-coordinate");
        if (coordinates != null)
        {
            for (String coordinate : coordinates)
            {
                // Adds one child per coordinate in array order, which is the order the getter
                // returns them in.
                getDataHandler().addComplexValue("manifest-coordinate").setAttributeValue("value", coordinate);
            }
        }
    }
}
