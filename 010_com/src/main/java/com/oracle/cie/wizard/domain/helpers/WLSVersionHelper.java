/*
 * Supplies extra version text by reflectively calling the static getVersions method of the class
 * weblogic.version, so there is no compile-time dependency on it. Any failure, such as the class
 * being absent, is logged as a warning and an empty string is returned.
 */
package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

/**
 * Helper that provides WebLogic specific version information.
 */
public class WLSVersionHelper implements DumpVersionHelper
{
    private static Log s_log = LogFactory.getLog(WLSVersionHelper.class);

    /**
     * @see DumpVersionHelper#getAdditionalVersionInfo()
     */
    public String getAdditionalVersionInfo()
    {
        String ver = "";
        try
        {
            Class clazz = Class.forName("weblogic.version"); //$NON-NLS-1$
            ver = String.class.cast(clazz.getMethod("getVersions").invoke(null)); //$NON-NLS-1$ 
        }
        catch (Exception ex)
        {
            s_log.warn("Unable to get WebLogic version", ex);
        }
        s_log.debug(ver);
        return ver;
    }
}
