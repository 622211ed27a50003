package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A rule of a merged library's class-path jars: a regular expression on a jar's location (or,
 * with match-entry, on the names of its entries).
 */
public class MergeSelection extends AbstractDataHandlerWrapper
{
    public MergeSelection(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getRegex()
    {
        return getStringAttribute("regex");
    }

    public boolean isMatchEntry()
    {
        return getBooleanAttribute("match-entry");
    }

    public boolean matches(String value)
    {
        return value != null && getRegex() != null && value.matches(getRegex());
    }
}
