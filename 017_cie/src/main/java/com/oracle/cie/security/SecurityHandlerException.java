package com.oracle.cie.security;

/**
 * Failure to create a {@link SecurityHandler}, a key or a certificate.
 */
public class SecurityHandlerException extends Exception {

  public SecurityHandlerException(String message) {
    super(message);
  }

  public SecurityHandlerException(String message, Throwable cause) {
    super(message, cause);
  }
}
