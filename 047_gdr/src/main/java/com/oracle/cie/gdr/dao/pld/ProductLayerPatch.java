/*
 * Wraps a product-layer "patch" element: its id, release, ARU platform name and numeric OUI
 * platform, all held as attributes. The no-argument constructor creates a new element through the
 * definitions helper; the other wraps an existing handler.
 */
package com.oracle.cie.gdr.dao.pld;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ProductLayersDefinitionHelper;

/**
 * A patch of a product layer (its id, release and platforms).
 */
public class ProductLayerPatch extends AbstractDataHandlerWrapper
{
    public ProductLayerPatch(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public ProductLayerPatch()
    {
        this(ProductLayersDefinitionHelper.getInstance().create("patch"));
    }

    public String getId()
    {
        return getStringAttribute("id");
    }

    public void setId(String value)
    {
        setAttribute("id", value);
    }

    public String getAruPlatform()
    {
        return getStringAttribute("aru-platform");
    }

    public void setAruPlatform(String value)
    {
        setAttribute("aru-platform", value);
    }

    public int getOuiPlatform()
    {
        // A missing "oui-platform" attribute reads as 0.
        return getNumberAttribute("oui-platform", Integer.class, 0);
    }

    public void setOuiPlatform(int value)
    {
        setAttribute("oui-platform", value);
    }

    public String getRelease()
    {
        return getStringAttribute("release");
    }

    public void setRelease(String value)
    {
        setAttribute("release", value);
    }
}
