/*
 * Signals a failure of a library handler; as a GdrException subclass it is caught wherever
 * GdrException is, and LibraryAccessException extends it for unreadable library entries.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.utils.GdrException;

/**
 * A failure of a library handler.
 */
public class LibraryHandlerException extends GdrException
{
    private static final long serialVersionUID = 1L;

    public LibraryHandlerException(String message)
    {
        super(message);
    }

    public LibraryHandlerException(Throwable cause)
    {
        super(cause);
    }

    public LibraryHandlerException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
