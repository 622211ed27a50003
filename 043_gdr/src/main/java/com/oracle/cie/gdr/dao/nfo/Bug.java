/*
 * Wraps a bug element and reads and writes its number and description as string attributes; the
 * number is kept as text, with no numeric parsing here.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A bug that an installer package fixes.
 */
public class Bug extends AbstractDataHandlerWrapper
{
    public Bug(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getNumber()
    {
        return getStringAttribute("number");
    }

    public void setNumber(String value)
    {
        setAttribute("number", value);
    }

    public String getDescription()
    {
        return getStringAttribute("description");
    }

    public void setDescription(String value)
    {
        setAttribute("description", value);
    }
}
