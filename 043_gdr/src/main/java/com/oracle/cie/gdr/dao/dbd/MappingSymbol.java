package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A symbol of a directory mapping: a name, or a regular expression when regex is set.
 */
public class MappingSymbol extends AbstractDataHandlerWrapper
{
    public MappingSymbol(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getSymbol()
    {
        return getStringAttribute("name");
    }

    public void setSymbol(String value)
    {
        setAttribute("name", value);
    }

    public boolean isRegex()
    {
        return getBooleanAttribute("regex");
    }

    public void setRegex(boolean value)
    {
        setAttribute("regex", value);
    }

    /**
     * @return true when the symbol is this one (or matches it, for a regular expression).
     */
    public boolean matches(String symbol)
    {
        String mine = getSymbol();
        if (mine == null || symbol == null)
        {
            return false;
        }
        return isRegex() ? symbol.matches(mine) : mine.equals(symbol);
    }

    @Override
    public String toString()
    {
        return getSymbol();
    }
}
