package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A modifier of a component file (e.g. "text": copied as text, with line ends fixed).
 */
public class FileModifier extends AbstractDataHandlerWrapper
{
    public FileModifier(IDataHandler dataHandler)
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

    public String getValue()
    {
        return getStringAttribute("value");
    }

    public void setValue(String value)
    {
        setAttribute("value", value);
    }
}
