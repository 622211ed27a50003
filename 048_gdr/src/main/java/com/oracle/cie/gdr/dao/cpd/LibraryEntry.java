/*
 * Wraps one data handler element describing a library entry and exposes its name, regex, wildcard,
 * explode and include-parent attributes as typed getters and setters. Each accessor only forwards
 * to the inherited string or boolean attribute methods under a fixed attribute name. The setters
 * therefore change the wrapped element in place.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

/**
 * An entry (jar or directory) of a component library.
 */
public class LibraryEntry extends AbstractDataHandlerWrapper
{
    public LibraryEntry(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public LibraryEntry()
    {
        // Asks the component helper singleton to create a new element named "entry" and wraps it,
        // so the entry is backed by a data handler from the start.
        this(ComponentHelper.getInstance().create("entry"));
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

    public String getWildcard()
    {
        return getStringAttribute("wildcard");
    }

    public void setWildcard(String value)
    {
        setAttribute("wildcard", value);
    }

    public boolean getExplode()
    {
        return getBooleanAttribute("explode");
    }

    public void setExplode(boolean value)
    {
        setAttribute("explode", value);
    }

    public boolean getIncludeParent()
    {
        return getBooleanAttribute("include-parent");
    }

    public void setIncludeParent(boolean value)
    {
        setAttribute("include-parent", value);
    }

    @Override
    public String toString()
    {
        // Shows the entry as its name attribute alone, without its regex or wildcard.
        return getName();
    }
}
