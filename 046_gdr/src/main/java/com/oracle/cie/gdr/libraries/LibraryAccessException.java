package com.oracle.cie.gdr.libraries;

/**
 * A library entry (jar or directory) that cannot be read.
 */
public class LibraryAccessException extends LibraryHandlerException
{
    private static final long serialVersionUID = 1L;

    public LibraryAccessException(String message)
    {
        super(message);
    }

    public LibraryAccessException(Throwable cause)
    {
        super(cause);
    }

    public LibraryAccessException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
