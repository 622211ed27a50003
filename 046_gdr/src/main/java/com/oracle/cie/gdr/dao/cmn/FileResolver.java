package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A rule of a merged library: entries whose names match the regular expression are settled by
 * the file resolver of the type.
 */
public class FileResolver extends AbstractDataHandlerWrapper
{
    public FileResolver(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getType()
    {
        return getStringAttribute("type");
    }

    public String getRegex()
    {
        return getStringAttribute("regex");
    }

    public boolean matches(String entryName)
    {
        return entryName != null && getRegex() != null && entryName.matches(getRegex());
    }
}
