package com.oracle.cie.domain.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleSecretStoreException;
import oracle.security.pki.OracleWallet;

/**
 * The credential store of a domain: entries (map name, key, user, password) kept in the auto-login
 * wallet (cwallet.sso) of the directory that the flavour's {@link #getWalletLocation()} names.
 */
public abstract class CredentialServiceProxy {

    /** The secret listing the entries' "map/key" names, one a line. */
    private static final String INDEX = "credential.index";
    private static final char SEP = '\u0000';

    protected CredentialServiceProxy() throws IOException, CredentialException {
    }

    /**
     * The directory of the credential store's wallet.
     */
    public abstract String getWalletLocation() throws CredentialException;

    /**
     * The archives of the credential store's implementation for this flavour. The entries are
     * kept in the wallet by this class itself; the archives are not loaded.
     */
    protected abstract URL[] getURLs() throws CredentialException;

    private File getWalletFile() throws CredentialException {
        return new File(getWalletLocation(), OracleWallet.AUTO_LOGIN_FILE);
    }

    private OracleWallet openWallet() throws CredentialException {
        OracleWallet wallet = new OracleWallet();
        File f = getWalletFile();
        try {
            if (f.isFile() && f.length() > 0) {
                try (InputStream in = new FileInputStream(f)) {
                    wallet.setWalletArray(in, null);
                }
            } else {
                wallet.createSSO();
            }
        } catch (IOException e) {
            throw new CredentialException("Unable to open wallet " + f, e);
        }
        return wallet;
    }

    private void saveWallet(OracleWallet wallet) throws CredentialException {
        File f = getWalletFile();
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(wallet.getWalletArrayB(true));
        } catch (IOException e) {
            throw new CredentialException("Unable to write wallet " + f, e);
        }
    }

    private static Set<String> readIndex(OracleSecretStore store) {
        Set<String> names = new LinkedHashSet<String>();
        try {
            for (String n : new String(store.getSecret(INDEX)).split("\n")) {
                if (n.length() > 0) {
                    names.add(n);
                }
            }
        } catch (OracleSecretStoreException e) {
            // no entries yet
        }
        return names;
    }

    /**
     * Adds an entry, replacing one of the same map and key.
     */
    public void addCredential(String mapName, String key, String userId, String password)
        throws CredentialException {
        if (mapName == null || key == null) {
            throw new CredentialException("A credential needs a map name and a key");
        }
        OracleWallet wallet = openWallet();
        try {
            OracleSecretStore store = wallet.getSecretStore();
            String name = mapName + "/" + key;
            store.setSecret(name, ((userId == null ? "" : userId) + SEP + (password == null ? "" : password)).toCharArray());
            Set<String> names = readIndex(store);
            names.add(name);
            store.setSecret(INDEX, String.join("\n", names).toCharArray());
            wallet.setSecretStore(store);
        } catch (IOException | OracleSecretStoreException e) {
            throw new CredentialException("Unable to add credential " + mapName + "/" + key, e);
        }
        saveWallet(wallet);
    }

    /**
     * The entries of the store, as {@link CredentialInfo}s, in the order they were added.
     */
    public List<CredentialInfo> getCredentials() throws CredentialException {
        List<CredentialInfo> result = new ArrayList<CredentialInfo>();
        if (!getWalletFile().isFile()) {
            return result;
        }
        try {
            OracleSecretStore store = openWallet().getSecretStore();
            for (String name : readIndex(store)) {
                String value = new String(store.getSecret(name));
                int slash = name.indexOf('/');
                int sep = value.indexOf(SEP);
                String user = value.substring(0, sep);
                result.add(new CredentialInfo(name.substring(0, slash), name.substring(slash + 1),
                                              user.length() == 0 ? null : user, value.substring(sep + 1)));
            }
        } catch (IOException | OracleSecretStoreException e) {
            throw new CredentialException("Unable to read the credentials", e);
        }
        return result;
    }
}
