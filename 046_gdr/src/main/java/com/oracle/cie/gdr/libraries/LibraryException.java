package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.utils.GdrException;

/**
 * A library of a home that cannot be generated or regenerated.
 */
public class LibraryException extends GdrException
{
    private static final long serialVersionUID = 1L;

    public LibraryException(String message)
    {
        super(message);
    }

    public LibraryException(Throwable cause)
    {
        super(cause);
    }

    public LibraryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
