/*
 * Wraps the string substitution element of a component and exposes its two kinds of children as
 * lists of typed wrappers: definitions under "definition" and file groups under "group". Both
 * pairs of accessors go through the inherited wrapped-list helpers.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import java.util.List;

/**
 * The string substitutions of a component: definitions and the groups of files they apply to.
 */
public class Stringsubs extends AbstractDataHandlerWrapper
{
    public Stringsubs(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public List<StringsubsDefinition> getDefinitions()
    {
        // Wraps each "definition" child in a StringsubsDefinition, so changes to the returned
        // wrappers land in the same elements.
        return getComplexValueWrappedList("definition", StringsubsDefinition.class);
    }

    public void setDefinitions(List<StringsubsDefinition> values)
    {
        // Writes the given wrappers as the "definition" children, through the inherited list
        // setter.
        setComplexValueWrappedList("definition", values);
    }

    public List<StringsubsGroup> getGroups()
    {
        return getComplexValueWrappedList("group", StringsubsGroup.class);
    }

    public void setGroups(List<StringsubsGroup> values)
    {
        setComplexValueWrappedList("group", values);
    }
}
