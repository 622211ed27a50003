package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A rule of a component file (a condition on the platform or locale it is installed for).
 */
public class Rule extends AbstractDataHandlerWrapper
{
    public Rule(IDataHandler dataHandler)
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
