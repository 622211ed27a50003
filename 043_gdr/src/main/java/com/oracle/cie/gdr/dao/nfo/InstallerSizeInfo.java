/*
 * Wraps a size-info element that holds two attributes: a platform string and a numeric size. The
 * no-argument constructor gets a new element from InstallerInfoHelper, and the other constructor
 * wraps an existing one.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

/**
 * The installed size of a component on one platform.
 */
public class InstallerSizeInfo extends AbstractDataHandlerWrapper
{
    public InstallerSizeInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public InstallerSizeInfo()
    {
        this(InstallerInfoHelper.getInstance().create("size-info"));
    }

    public String getPlatform()
    {
        return getStringAttribute("platform");
    }

    public void setPlatform(String value)
    {
        setAttribute("platform", value);
    }

    public long getSize()
    {
        // The size is read as a Long, with 0L passed as the default value.
        return getNumberAttribute("size", Long.class, 0L);
    }

    public void setSize(long value)
    {
        setAttribute("size", value);
    }
}
