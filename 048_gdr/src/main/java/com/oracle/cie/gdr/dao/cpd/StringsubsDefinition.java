package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * A string substitution definition of a component: a token and the variable whose value replaces it.
 */
public class StringsubsDefinition extends AbstractDataHandlerWrapper
{
    /** The definitions and groups of a substitution run (not stored in the document). */
    private Stringsubs _stringsubs;
    private List<StringsubsGroup> _groups;

    public StringsubsDefinition(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    /**
     * @return the string substitutions of the component whose groups a substitution run covers
     *         (see ComponentHelper.getStringsubsDefinition), null for a definition of a component.
     */
    public Stringsubs getStringsubs()
    {
        return _stringsubs;
    }

    public List<StringsubsGroup> getGroups()
    {
        return _groups;
    }

    public void setRun(Stringsubs stringsubs, List<StringsubsGroup> groups)
    {
        _stringsubs = stringsubs;
        _groups = groups;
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
