package com.oracle.cie.gdr.selection;

/**
 * The state of a distribution, feature set or component in a home.
 */
public enum Status
{
    notinstalled,
    installed,
    upgraded;

    public boolean isInstalled()
    {
        return this == installed;
    }

    public boolean isNotInstalled()
    {
        return this == notinstalled;
    }

    public boolean isUpgraded()
    {
        return this == upgraded;
    }
}
