package com.oracle.cie.gdr.external.builder;

/**
 * A definition cannot be built or saved from the generation settings given.
 */
public class BuilderException extends Exception
{
    public BuilderException()
    {
        super();
    }

    public BuilderException(String message)
    {
        super(message);
    }

    public BuilderException(Throwable cause)
    {
        super(cause);
    }

    public BuilderException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
