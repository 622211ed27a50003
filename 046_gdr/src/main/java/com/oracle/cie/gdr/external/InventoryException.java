package com.oracle.cie.gdr.external;

/**
 * Thrown when the inventory (the installed distributions, feature sets and components of a home)
 * can not be read.
 */
public class InventoryException extends Exception
{
    private static final long serialVersionUID = 1L;

    public InventoryException()
    {
        super();
    }

    public InventoryException(String message)
    {
        super(message);
    }

    public InventoryException(Throwable cause)
    {
        super(cause);
    }

    public InventoryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
