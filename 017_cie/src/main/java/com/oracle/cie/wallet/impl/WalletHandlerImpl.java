/*
 * Builds and reads Oracle wallets through the Oracle PKI library, turning library I/O and
 * secret-store failures into WalletHandlerException. getWallet puts one secret under an alias into
 * a freshly created wallet and returns that wallet as bytes, while getSecret loads wallet bytes
 * from a stream and reads a secret back by alias, so the two form a store-and-read pair keyed by
 * alias. createDefaultWallet instead writes a wallet holding a self-signed certificate into a
 * directory on disk. Each call builds its own OracleWallet, so no wallet state is kept between
 * calls.
 */
package com.oracle.cie.wallet.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.wallet.WalletHandler;
import com.oracle.cie.wallet.WalletHandlerException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.logging.Logger;

import javax.security.auth.x500.X500Principal;

import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleSecretStoreException;
import oracle.security.pki.OracleWallet;

public class WalletHandlerImpl implements WalletHandler {

    /**
     * Class-wide logger; only createDefaultWallet writes to it.
     */
    public static final Logger log = Logger.getLogger(WalletHandlerImpl.class
            .getName());

    /*
     * (non-Javadoc)
     * 
     * @see com.oracle.cie.wallet.WalletHandler#getWallet(java.lang.String,
     * char[], boolean)
     */
    @Override
    public byte[] getWallet(String alias, char[] secret, boolean autoLogin)
            throws WalletHandlerException {

        // A null or empty alias is rejected before any wallet is built; the secret itself is
        // passed on unchecked.
        if (StringUtil.isNullOrEmpty(alias))
            throw new WalletHandlerException(
                    "alias in Oracle wallet has not been specified");

        try {
            OracleWallet wallet = new OracleWallet();
            // createSSO runs before getSecretStore so the secret lands in this new wallet's store,
            // and the store is written back with setSecretStore before serialising; autoLogin is
            // passed straight to getWalletArrayB to choose the returned form.
            wallet.createSSO();
            OracleSecretStore secretStore = wallet.getSecretStore();
            secretStore.setSecret(alias, secret);
            wallet.setSecretStore(secretStore);
            return wallet.getWalletArrayB(autoLogin);
        } catch (IOException e) {
            throw new WalletHandlerException(
                    "Unable to create OracleWallet", e);
        } catch (OracleSecretStoreException e) {
            throw new WalletHandlerException(
                    "Unable to create OracleWallet", e);
        }
    }

    @Override
    public char[] getSecret(InputStream in, String alias)
            throws WalletHandlerException {

        if (in == null)
            throw new WalletHandlerException(
                    "Oracle wallet data has not been specified");

        if (StringUtil.isNullOrEmpty(alias))
            throw new WalletHandlerException(
                    "alias in Oracle wallet has not been specified");

        try {
            OracleWallet wallet = new OracleWallet();
            // The wallet is loaded with a null password for every input.
            wallet.setWalletArray(in, null);
            OracleSecretStore secretStore = wallet.getSecretStore();
            char[] data = secretStore.getSecret(alias);
            return data;
        } catch (IOException e) {
            throw new WalletHandlerException("Unable to get wallet data", e);
        } catch (OracleSecretStoreException e) {
            throw new WalletHandlerException("Unable to get wallet data", e);
        }

    }

    @Override
    public void createDefaultWallet(File tnsAdmin, String commonName,
            String aliasName) throws WalletHandlerException {

        // Missing names fall back to defaults, so with no commonName the subject becomes
        // CN=localhost, OU=FOR TESTING ONLY, O=FOR TESTING ONLY and the certificate alias is
        // orakey.
        if (StringUtil.isNullOrEmpty(commonName, true)) {
            commonName = "localhost";
        }

        if (StringUtil.isNullOrEmpty(aliasName, true)) {
            aliasName = "orakey";
        }

        // tnsAdmin must not be null, since getAbsolutePath is called on it before any check.
        log.fine("creating oracle wallet at " + tnsAdmin.getAbsolutePath());

        // in case tns admin does not exist then create this dir
        if (!tnsAdmin.exists()) {
            if (!tnsAdmin.mkdirs()) {
                throw new WalletHandlerException("Unable to create dir "
                        + tnsAdmin.getAbsolutePath());
            }
        }

        // Checked again after the mkdirs step because a path that already exists as a regular file
        // skips creation and must still be refused here.
        if (!tnsAdmin.exists() || !tnsAdmin.isDirectory()) {
            log.warning("Unable to create default Oracle wallet. Dir not found : "
                    + tnsAdmin.getAbsolutePath());

            throw new WalletHandlerException(
                    "Unable to create default Oracle wallet. Dir not found : "
                            + tnsAdmin.getAbsolutePath());
        }

        OracleWallet wallet = new OracleWallet();
        try {
            wallet.createSSO();
            String subjectDN = "CN=" + commonName
                    + ", OU=FOR TESTING ONLY, O=FOR TESTING ONLY";
            X500Principal subjectPrincipal = new X500Principal(subjectDN);
            log.fine("creating self signed certificate");
            wallet.createSelfSigned(subjectPrincipal, 1024, 1825,
                    BigInteger.ZERO, null, aliasName);

            log.fine("saving default oracle wallet to "
                    + tnsAdmin.getAbsolutePath());

            // Only IOException is caught; the wallet is saved into the directory named by
            // tnsAdmin's absolute path.
            wallet.saveAs(tnsAdmin.getAbsolutePath());
        } catch (IOException e) {
            throw new WalletHandlerException(
                    "Unable to create default wallet at "
                            + tnsAdmin.getAbsolutePath(), e);
        }

    }

}
