package com.oracle.cie.domain.util.inventory;

/**
 * Thrown when the inventory of an Oracle home cannot be read, or holds no component that a domain
 * needs.
 */
public class InventoryException extends Exception {
    public InventoryException(String message) {
        super(message);
    }

    public InventoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
