package com.oracle.cie.wallet;

/**
 * Failure to create a {@link WalletHandler}, or to create or read a wallet.
 */
public class WalletHandlerException extends Exception {

  public WalletHandlerException(String message) {
    super(message);
  }

  public WalletHandlerException(String message, Throwable cause) {
    super(message, cause);
  }
}
