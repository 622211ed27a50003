package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A string substitution definition of a component: a token and the variable whose value replaces it.
 */
public class StringsubsDefinition extends AbstractDataHandlerWrapper
{
    public StringsubsDefinition(IDataHandler dataHandler)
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
