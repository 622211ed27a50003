package com.oracle.cie.gdr.utils;

/**
 * The checked exception of the installation repository (gdr): reading, writing and acting on
 * distribution, feature set and component meta-data and on homes.
 */
public class GdrException extends Exception
{
    private static final long serialVersionUID = 1L;

    public GdrException()
    {
        super();
    }

    public GdrException(String message)
    {
        super(message);
    }

    public GdrException(Throwable cause)
    {
        super(cause);
    }

    public GdrException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
