package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * The "bugs" element of an installer distribution info: the bugs its package fixes.
 */
public class BugInfo extends AbstractDataHandlerWrapper
{
    public BugInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public List<Bug> getBugInfoList()
    {
        return getComplexValueWrappedList("bug", Bug.class);
    }
}
