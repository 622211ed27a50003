package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * The manifest resolver (by type) of a merged library.
 */
public class ManifestResolver extends AbstractDataHandlerWrapper
{
    public ManifestResolver(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getType()
    {
        return getStringAttribute("type");
    }
}
