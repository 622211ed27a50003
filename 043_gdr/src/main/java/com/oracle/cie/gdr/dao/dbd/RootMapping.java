package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DistributionHelper;

/**
 * The root mapping of a directory map: the directory that the mappings' directories are relative to.
 */
public class RootMapping extends Mapping
{
    public RootMapping(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public RootMapping()
    {
        this(DistributionHelper.getInstance().create("root-mapping"));
    }
}
