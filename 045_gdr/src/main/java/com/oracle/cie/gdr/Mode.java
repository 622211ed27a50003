package com.oracle.cie.gdr;

/**
 * What the meta-data is read for: installing into a home (for real, or only to query what would
 * be installed), deinstalling from it, or packaging components or a ship home.
 */
public enum Mode
{
    INSTALL,
    QUERY_INSTALL,
    DEINSTALL,
    PACKAGE_COMPONENT,
    PACKAGE_SHIPHOME;

    public boolean isInstallMode()
    {
        return this == INSTALL || this == QUERY_INSTALL;
    }

    public boolean isQueryInstallMode()
    {
        return this == QUERY_INSTALL;
    }

    public boolean isDeInstallMode()
    {
        return this == DEINSTALL;
    }

    public boolean isPackagingMode()
    {
        return this == PACKAGE_COMPONENT || this == PACKAGE_SHIPHOME;
    }
}
