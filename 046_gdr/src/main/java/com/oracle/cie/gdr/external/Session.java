package com.oracle.cie.gdr.external;

import java.io.File;

/**
 * A session of the installer API on a home.
 */
public interface Session
{
    /**
     * @return the home the session works on, null when it works on meta-data only.
     */
    File getHomeDir();
}
