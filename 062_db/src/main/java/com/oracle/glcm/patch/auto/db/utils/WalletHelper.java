package com.oracle.glcm.patch.auto.db.utils;

import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleSecretStoreException;
import oracle.security.pki.OracleWallet;

/**
 * Reads the credentials of a host from a credential wallet. The wallet (a folder holding
 * cwallet.sso, or that file itself) keeps, for each host, the secrets "host:USERNAME" and
 * "host:PASSWORD".
 */
public final class WalletHelper {

    public enum CredentialType {
        USERNAME,
        PASSWORD
    }

    private WalletHelper() {
    }

    public static Map<CredentialType, String> getWalletInformationForLocalHost(File walletLocation, char[] walletPassword)
            throws OPatchAutoException {
        return getWalletInformation(walletLocation, walletPassword, OPatchAutoHelper.getOPatchAutoHost());
    }

    /**
     * The user name and password that the wallet keeps for the host; a type the wallet lacks is
     * left out of the map.
     *
     * @throws OPatchAutoException (72046) if the wallet cannot be read
     */
    public static Map<CredentialType, String> getWalletInformation(File walletLocation, char[] walletPassword, String host)
            throws OPatchAutoException {
        File file = walletLocation.isDirectory() ? new File(walletLocation, OracleWallet.AUTO_LOGIN_FILE) : walletLocation;
        Map<CredentialType, String> info = new EnumMap<CredentialType, String>(CredentialType.class);
        try (InputStream in = new FileInputStream(file)) {
            OracleWallet wallet = new OracleWallet();
            wallet.setWalletArray(in, walletPassword);
            OracleSecretStore store = wallet.getSecretStore();
            for (CredentialType type : CredentialType.values()) {
                try {
                    info.put(type, new String(store.getSecret(host + ":" + type.name())));
                } catch (OracleSecretStoreException e) {
                    // the wallet keeps no such secret for the host
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new OPatchAutoException("72046", e, new Object[] {});
        }
        return info;
    }
}
