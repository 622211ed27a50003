package com.oracle.cie.domain.jdbc.driverinfo;

/**
 * A driver's URL or connection properties cannot be composed: a required value is missing or the
 * URL helper named in the driver catalog cannot be loaded.
 */
public class JDBCDriverInfoException extends Exception {
  private static final long serialVersionUID = 1L;

  public JDBCDriverInfoException(String message) {
    super(message);
  }

  public JDBCDriverInfoException(String message, Throwable cause) {
    super(message, cause);
  }
}
