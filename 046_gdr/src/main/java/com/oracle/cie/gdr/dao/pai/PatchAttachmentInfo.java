/*
 * Wraps the root "patch-attachment-info" element: a list of "patch" children read and written as
 * PatchInfo wrappers, plus a distribution patch id attribute.
 */
package com.oracle.cie.gdr.dao.pai;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchAttachmentInfoHelper;
import java.util.List;

/**
 * The patches attached to a ship home (patch-attachment-info.xml).
 */
public class PatchAttachmentInfo extends AbstractDataHandlerWrapper
{
    public PatchAttachmentInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public PatchAttachmentInfo()
    {
        this(PatchAttachmentInfoHelper.getInstance().create("patch-attachment-info"));
    }

    public List<PatchInfo> getPatchInfos()
    {
        return getComplexValueWrappedList("patch", PatchInfo.class);
    }

    public void setPatchInfos(List<PatchInfo> values)
    {
        setComplexValueWrappedList("patch", values);
    }

    /**
     * @return the id of the patch of the whole distribution; empty when none.
     */
    public String getDistributionPatchId()
    {
        // An absent attribute comes back as the empty string, so callers can compare or join it
        // without a null check; a null given to the setter goes straight to setAttribute.
        String id = getStringAttribute("distribution-patch-id");
        return id == null ? "" : id;
    }

    public void setDistributionPatchId(String id)
    {
        setAttribute("distribution-patch-id", id);
    }
}
