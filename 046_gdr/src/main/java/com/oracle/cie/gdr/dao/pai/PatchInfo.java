/*
 * Wraps one "patch" element of the patch attachment information, holding its id and location as
 * attributes; a new instance asks the patch-attachment helper for a fresh element.
 */
package com.oracle.cie.gdr.dao.pai;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchAttachmentInfoHelper;

/**
 * A patch attached to a ship home.
 */
public class PatchInfo extends AbstractDataHandlerWrapper
{
    public PatchInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    /**
     * Creates a fresh "patch" element, unlike the other constructor, which wraps one the caller
     * gives.
     */
    public PatchInfo()
    {
        this(PatchAttachmentInfoHelper.getInstance().create("patch"));
    }

    public String getPatchId()
    {
        return getStringAttribute("id");
    }

    public void setPatchId(String value)
    {
        setAttribute("id", value);
    }

    public String getLocation()
    {
        return getStringAttribute("location");
    }

    public void setLocation(String value)
    {
        setAttribute("location", value);
    }
}
