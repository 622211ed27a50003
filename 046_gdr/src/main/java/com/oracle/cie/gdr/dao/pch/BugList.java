/*
 * Wraps a "bug-list" element whose "bug" children each carry a "number" attribute, and exposes the
 * list as a plain string array rather than as wrappers.
 */
package com.oracle.cie.gdr.dao.pch;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * The bugs a patch fixes.
 */
public class BugList extends AbstractDataHandlerWrapper
{
    public BugList(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public BugList()
    {
        this(PatchHelper.getInstance().create("bug-list"));
    }

    public String[] getBugs()
    {
        List<String> bugs = new ArrayList<String>();
        // Reads the children in stored order; a bug with no number becomes the text "null", and no
        // children give an empty array.
        for (IDataHandler bug : getDataHandler().getComplexValue("bug"))
        {
            bugs.add(String.valueOf(bug.getAttributeValue("number")));
        }
        return bugs.toArray(new String[0]);
    }

    public void setBugs(String[] bugs)
    {
        // Drops all existing bug children first, so the call replaces the list rather than
        // merging; a null array just clears it.
        getDataHandler().removeComplexValue("bug");
        if (bugs != null)
        {
            for (String bug : bugs)
            {
                getDataHandler().addComplexValue("bug").setAttributeValue("number", bug);
            }
        }
    }
}
