package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;

/**
 * A name and version reference whose name or version may be a regular expression (when name-regex or version-regex is set).
 */
public class RegexReference extends Reference
{
    public RegexReference(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public boolean isNameRegex()
    {
        return getBooleanAttribute("name-regex");
    }

    public void setNameRegex(boolean value)
    {
        setAttribute("name-regex", value);
    }

    public boolean isVersionRegex()
    {
        return getBooleanAttribute("version-regex");
    }

    public void setVersionRegex(boolean value)
    {
        setAttribute("version-regex", value);
    }
}
