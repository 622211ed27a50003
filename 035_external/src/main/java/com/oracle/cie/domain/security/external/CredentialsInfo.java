package com.oracle.cie.domain.security.external;

import java.util.Collection;

/**
 * This interface provides access to the information required for performing
 * tasks related to credential stores.
 *
 */
public interface CredentialsInfo {

    /**
     * Get the target specific credential stores.
     *
     * @param targetName the name of the target.
     *
     * @return a {@link String} {@link Collection} representing the names of the
     * stores.
     */
    Collection<String> getCredentialsTargetStores(String targetName);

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
     * Get the user name in the given credential from the given store.
     *
     * @param storeName the name of the store containing the credential.
     * @param credential the name of the credential.
     *
     * @return the name of the user associated with the given credential.
     */
    String getUserName(String storeName, String credential);

    /**
     * Get the password in the given credential from the given store.
     *
     * @param storeName the name of the store containing the credential.
     * @param credential the name of the credential.
     *
     * @return the password associated with the given credential.
     */
    char[] getPassword(String storeName, String credential);
}
