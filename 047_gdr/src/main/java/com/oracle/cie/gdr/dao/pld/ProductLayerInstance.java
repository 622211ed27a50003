/*
 * Wraps an existing data handler for an installed product-layer home, reading and writing its
 * location and version as string attributes. With only a wrapping constructor, instances come from
 * handlers that are already in a document.
 */
package com.oracle.cie.gdr.dao.pld;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * An installed instance (home) of a product layer.
 */
public class ProductLayerInstance extends AbstractDataHandlerWrapper
{
    public ProductLayerInstance(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getLocation()
    {
        return getStringAttribute("location");
    }

    public void setLocation(String value)
    {
        setAttribute("location", value);
    }

    public String getVersion()
    {
        return getStringAttribute("version");
    }

    public void setVersion(String value)
    {
        setAttribute("version", value);
    }
}
