package com.oracle.cie.encryption;

/**
 * Defines the interface for the actual implmentation of the password 
 * encryption libarary.
 */
public interface PasswordEncryptionI extends EncryptionService{
    
}
