package com.oracle.cie.gdr.utils;

/**
 * A distribution-info document (the installer parameters of a distribution) that is missing or
 * holds an invalid value.
 */
public class OraparamException extends GdrException
{
    private static final long serialVersionUID = 1L;

    public OraparamException(String message)
    {
        super(message);
    }

    public OraparamException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
