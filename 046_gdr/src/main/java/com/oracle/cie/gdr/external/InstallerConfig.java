package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;

/**
 * Helpers of the installer API.
 */
public final class InstallerConfig
{
    private InstallerConfig()
    {
    }

    /**
     * @return a reference (to a feature set, component or distribution) by name and version.
     */
    public static Reference createReference(String name, String version)
    {
        return new QuickReference(name, version);
    }
}
