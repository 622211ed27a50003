/*
 * Wraps a "product-family" element of the home registry that holds one name attribute.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.RegistryHelper;

/**
 * A product family of an installed distribution.
 */
public class ProductFamily extends AbstractDataHandlerWrapper
{
    public ProductFamily(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    /**
     * Gets the registry helper without a class loader, unlike the registry types that take one.
     */
    public ProductFamily()
    {
        this(RegistryHelper.getInstance().create("product-family"));
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public void setName(String value)
    {
        setAttribute("name", value);
    }
}
