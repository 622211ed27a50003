/*
 * Wraps a package-info element and exposes its repeated distribution-info children as
 * InstallerDistributionInfo wrappers. Its only constructor takes an existing data handler, so it
 * is never built around a fresh element.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import java.util.List;

/**
 * The packaging part of the installer information: the distributions of the ship home.
 */
public class InstallerPackageInfo extends AbstractDataHandlerWrapper
{
    public InstallerPackageInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public List<InstallerDistributionInfo> getInstallerDistributionInfo()
    {
        return getComplexValueWrappedList("distribution-info", InstallerDistributionInfo.class);
    }

    public void setInstallerDistributionInfo(List<InstallerDistributionInfo> values)
    {
        setComplexValueWrappedList("distribution-info", values);
    }
}
