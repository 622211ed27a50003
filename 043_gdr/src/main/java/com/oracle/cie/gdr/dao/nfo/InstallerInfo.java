package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

/**
 * The installer information of a ship home (installer-info.xml): what it packages and what it needs from outside.
 */
public class InstallerInfo extends AbstractDataHandlerWrapper
{
    public InstallerInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public InstallerInfo()
    {
        this(InstallerInfoHelper.getInstance().create("installer-info"));
    }

    public ExternalDeps getExternalDeps()
    {
        return getSingleOccuranceComplexValueWrapped("external-deps", ExternalDeps.class);
    }

    public void setExternalDeps(ExternalDeps value)
    {
        setSingleOccuranceComplexValueWrapped("external-deps", value);
    }

    public InstallerPackageInfo getInstallerPackageInfo()
    {
        return getInstallerPackageInfo(false);
    }

    /**
     * @param create whether to add the package info when there is none.
     */
    public InstallerPackageInfo getInstallerPackageInfo(boolean create)
    {
        return getSingleOccuranceComplexValueWrapped("package-info", InstallerPackageInfo.class, create);
    }

    /**
     * Sets the platform (its id) the installer package is for.
     */
    public void setPlatform(Integer platform)
    {
        setAttribute("platform", platform == null ? null : platform.toString());
    }
}
