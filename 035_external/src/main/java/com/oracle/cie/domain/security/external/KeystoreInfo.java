package com.oracle.cie.domain.security.external;

import java.security.cert.Certificate;
import java.util.Collection;
import java.util.Map;

import javax.crypto.SecretKey;

/**
 * This interface provides access to the information required for performing
 * tasks related to the Keystore.
 *
 */
public interface KeystoreInfo {

    /**
     * Get the target specific keystores.
     *
     * @param targetName the name of the target.
     *
     * @return a {@link String} {@link Collection} representing the names of the
     * stores.
     */
    Collection<String> getKeystoreTargetStores(String targetName);

    /**
     * Get the keys in the given store.
     *
     * @param storeName the name of the store.
     *
     * @return a {@link String} {@link Collection} representing the names of the
     * keys.
     */
    Collection<String> getTargetStoreKeys(String storeName);

    /**
     * Get the symmetric keys in the given store.
     *
     * @param storeName the name of the store.
     * @param keyPassword the password of the keys.
     *
     * @return a {@link Map} representing the symmetric keys.
     */
    Map<String, SecretKey> getSymmetricKeys(String storeName, String keyPassword);

    /**
     * Get the certificates in the given store.
     *
     * @param storeName the name of the store.
     * @param keyPassword the password of the keys.
     *
     * @return a {@link Map} representing the certificates.
     */
    Map<String, Certificate> getCertificates(String storeName, String keyPassword);

    /**
     * Get the private keys in the given store.
     *
     * @param storeName the name of the store.
     * @param keyPassword the password of the keys.
     *
     * @return a {@link Map} representing the private keys.
     */
    Map<String, PrivateKeyInfo> getPrivateKeyInfo(String storeName, String keyPassword);
}
