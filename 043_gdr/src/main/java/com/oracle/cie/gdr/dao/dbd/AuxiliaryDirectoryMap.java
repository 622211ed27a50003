package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.IDataHandler;

/**
 * A named directory map that overrides some directories of the distribution's main directory map; the mappings it does not redefine are taken from the main map.
 */
public class AuxiliaryDirectoryMap extends DirectoryMap
{
    public AuxiliaryDirectoryMap(IDataHandler dataHandler)
    {
        super(dataHandler);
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
