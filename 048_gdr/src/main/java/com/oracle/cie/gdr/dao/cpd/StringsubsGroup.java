/*
 * Wraps one string substitution group element, giving its name attribute and the files it covers.
 * The files are read and written as "file-entry" children wrapped in StringsubsFileEntry.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import java.util.List;

/**
 * A group of string substitutions of a component: the files it applies to.
 */
public class StringsubsGroup extends AbstractDataHandlerWrapper
{
    public StringsubsGroup(IDataHandler dataHandler)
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

    public List<StringsubsFileEntry> getFileEntries()
    {
        // Each "file-entry" child comes back as a StringsubsFileEntry whose name is the file path
        // it covers.
        return getComplexValueWrappedList("file-entry", StringsubsFileEntry.class);
    }

    public void setFileEntries(List<StringsubsFileEntry> values)
    {
        setComplexValueWrappedList("file-entry", values);
    }
}
