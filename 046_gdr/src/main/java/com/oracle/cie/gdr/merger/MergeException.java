package com.oracle.cie.gdr.merger;

/**
 * A merge of library jars that cannot be done (e.g. an entry that two jars hold with different
 * contents and no resolver settles).
 */
public class MergeException extends Exception
{
    private static final long serialVersionUID = 1L;

    public MergeException(String message)
    {
        super(message);
    }

    public MergeException(Throwable cause)
    {
        super(cause);
    }

    public MergeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
