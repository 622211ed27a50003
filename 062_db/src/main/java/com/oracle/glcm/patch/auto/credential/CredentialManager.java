package com.oracle.glcm.patch.auto.credential;

import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.db.utils.WalletHelper;

import java.io.File;
import java.util.Map;

/**
 * The credentials of the hosts of a session, read from its credential wallet (see WalletHelper:
 * the secrets "host:USERNAME" and "host:PASSWORD").
 */
public class CredentialManager {

    private File walletLocation;
    private char[] walletPassword;

    public void setWallet(File walletLocation, char[] walletPassword) {
        this.walletLocation = walletLocation;
        this.walletPassword = walletPassword;
    }

    public File getWalletLocation() {
        return walletLocation;
    }

    /** The credential of the host, or null when the wallet keeps none (or there is no wallet). */
    public Credential getCredential(String host) throws OPatchAutoException {
        if (walletLocation == null) {
            return null;
        }
        Map<WalletHelper.CredentialType, String> info = WalletHelper.getWalletInformation(walletLocation, walletPassword, host);
        String user = info.get(WalletHelper.CredentialType.USERNAME);
        String password = info.get(WalletHelper.CredentialType.PASSWORD);
        return user == null ? null : new Credential(user, password == null ? null : password.toCharArray());
    }
}
