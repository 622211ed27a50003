package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * Which jars a merged library puts on its class path instead of merging them.
 */
public class MergedJarClasspath extends AbstractDataHandlerWrapper
{
    public MergedJarClasspath(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public List<MergeSelection> getIncludes()
    {
        return getComplexValueWrappedList("include", MergeSelection.class);
    }

    public List<MergeSelection> getExcludes()
    {
        return getComplexValueWrappedList("exclude", MergeSelection.class);
    }
}
