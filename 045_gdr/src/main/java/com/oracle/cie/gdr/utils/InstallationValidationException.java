package com.oracle.cie.gdr.utils;

/**
 * An installation that would not be valid in its home (e.g. a component directory that another
 * installed distribution already maps elsewhere).
 */
public class InstallationValidationException extends GdrException
{
    private static final long serialVersionUID = 1L;

    public InstallationValidationException(String message)
    {
        super(message);
    }

    public InstallationValidationException(Throwable cause)
    {
        super(cause);
    }

    public InstallationValidationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
