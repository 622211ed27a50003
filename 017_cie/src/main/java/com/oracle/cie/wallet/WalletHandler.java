/*
 * Declares wallet operations: reading a wallet's bytes from a location, extracting a secret from
 * an auto-login wallet stream, and creating a default wallet in a directory.
 */
package com.oracle.cie.wallet;

import java.io.File;
import java.io.InputStream;

public interface WalletHandler {
  byte[] getWallet(final String walletLocation, final char[] walletPassword, boolean autoLogin) throws WalletHandlerException;

  char[] getSecret(final InputStream autoLoginWallet, final String jSsOwnerName) throws WalletHandlerException;

  void createDefaultWallet( final File walletDirectory, final String walletPasswd,  String ownerName) throws WalletHandlerException ;
}
