/*
 * Wraps one "ref-count" element of the deinstall information, with a path and a count that are
 * both read from and written to the wrapped data handler. Identity rests on the path alone, so two
 * entries for the same path with different counts are equal and collapse into one in a hash set.
 */
package com.oracle.cie.gdr.dao.dei;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;

/**
 * How many installed feature sets or components share a file of the home: a deinstall removes it only with the last one.
 */
public class DeInstallRefCount extends AbstractDataHandlerWrapper
{
    public DeInstallRefCount(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public DeInstallRefCount()
    {
        this(DeInstallInfoHelper.getInstance().create("ref-count"));
    }

    public DeInstallRefCount(String path)
    {
        this();
        setPath(path);
    }

    public String getPath()
    {
        return getStringAttribute("path");
    }

    public void setPath(String value)
    {
        setAttribute("path", value);
    }

    public int getCount()
    {
        // Passes 0 as the default, so an element with no count attribute reads as 0.
        return getNumberAttribute("count", Integer.class, 0);
    }

    public void setCount(int value)
    {
        setAttribute("count", value);
    }

    /**
     * Ignores the count, as hashCode does; a missing path is compared as the text "null".
     */
    @Override
    public boolean equals(Object o)
    {
        return o instanceof DeInstallRefCount && String.valueOf(getPath()).equals(String.valueOf(((DeInstallRefCount) o).getPath()));
    }

    @Override
    public int hashCode()
    {
        return String.valueOf(getPath()).hashCode();
    }

    @Override
    public String toString()
    {
        return getPath();
    }
}
