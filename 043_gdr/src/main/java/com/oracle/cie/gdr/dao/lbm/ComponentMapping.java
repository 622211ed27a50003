/*
 * Wraps a mapping element of a label map: three string attributes (product, series and label) and
 * a list of component children, each wrapped as a LabelMapReference. Getters and setters pass
 * straight through to the element, and the list setter replaces the children as a whole.
 */
package com.oracle.cie.gdr.dao.lbm;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import java.util.List;

/**
 * A mapping of a product, series and label to the components built under that label.
 */
public class ComponentMapping extends AbstractDataHandlerWrapper
{
    public ComponentMapping(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public ComponentMapping()
    {
        // The element comes from the label map helper's factory under the name "mapping", the same
        // name LabelMap reads its children by.
        this(LabelMapHelper.getInstance().create("mapping"));
    }

    public String getProduct()
    {
        return getStringAttribute("product");
    }

    public void setProduct(String value)
    {
        setAttribute("product", value);
    }

    public String getSeries()
    {
        return getStringAttribute("series");
    }

    public void setSeries(String value)
    {
        setAttribute("series", value);
    }

    public String getLabel()
    {
        return getStringAttribute("label");
    }

    public void setLabel(String value)
    {
        setAttribute("label", value);
    }

    public List<LabelMapReference> getComponents()
    {
        return getComplexValueWrappedList("component", LabelMapReference.class);
    }

    public void setComponents(List<LabelMapReference> values)
    {
        setComplexValueWrappedList("component", values);
    }
}
