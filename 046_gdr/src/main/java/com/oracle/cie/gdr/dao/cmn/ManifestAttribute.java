package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A manifest attribute (name and value) that a library's manifest jar carries.
 */
public class ManifestAttribute extends AbstractDataHandlerWrapper
{
    public ManifestAttribute(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public String getValue()
    {
        return getStringAttribute("value");
    }
}
