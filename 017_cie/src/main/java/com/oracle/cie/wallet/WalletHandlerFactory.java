/*
 * Creates the WalletHandler implementation reflectively by class name, after first confirming the
 * Oracle wallet library is on the classpath, so neither class is referenced directly here.
 */
package com.oracle.cie.wallet;

import com.oracle.cie.security.common.Util;

public class WalletHandlerFactory {

  public static WalletHandler getWalletHandler() throws WalletHandlerException {
    // A missing wallet library is reported here, before the implementation class is loaded.
    checkOracleWalletAvailability();
    try {
      final Class handlerImpl = Class.forName("com.oracle.cie.wallet.impl.WalletHandlerImpl");

      // Each call returns a new instance; newInstance needs an accessible no-argument constructor,
      // and each of its failures is wrapped with the same message.
      final Object object = handlerImpl.newInstance();
      final WalletHandler walletHandler = (WalletHandler) object;
      
      return walletHandler;
    } catch (ClassNotFoundException e) {
      throw new WalletHandlerException("Unable to create WalletHandler", e);
    } catch (InstantiationException e) {
      throw new WalletHandlerException("Unable to create WalletHandler", e);
    } catch (IllegalAccessException e) {
      throw new WalletHandlerException("Unable to create WalletHandler", e);
    }
  }

  private static void checkOracleWalletAvailability() throws WalletHandlerException {
    if (!Util.isClassAvailable("oracle.security.pki.OracleWallet")) {
      throw new WalletHandlerException("OracleWallet classes are not available in classpath");
    }
  }


}
