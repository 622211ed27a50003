/*
 * Wraps a data handler element that selects library entries, exposing its name and regex
 * attributes through the inherited attribute accessors, which read and write the element directly.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * An entry selection (by name or regular expression) of a library.
 */
public class Selection extends AbstractDataHandlerWrapper
{
    public Selection(IDataHandler dataHandler)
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

    public String getRegex()
    {
        return getStringAttribute("regex");
    }

    public void setRegex(String value)
    {
        setAttribute("regex", value);
    }
}
