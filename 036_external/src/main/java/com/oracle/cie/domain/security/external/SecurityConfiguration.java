package com.oracle.cie.domain.security.external;

import java.util.Collection;

/**
 * This interface should be implemented.  It drives the interaction with the underlying
 * configuration infrastructure.
 */
public interface SecurityConfiguration {
    /**
     * This is processed typically in the following order:

     * {@link #initializeSubsystem(Collection)}
     * {@link #start(com.oracle.cie.domain.security.external.SecurityContext)}
     * (0 - many) {@link #processAuthorizationData(String, String, String)} (should be validated before apply)
     * (0 - many) {@link #processAuditData(String, String, String)}
     * (0 - many) {@link #processCredentials(String, com.oracle.cie.domain.security.external.CredentialsInfo)}
     * (0 - many) {@link #processKeystore(String, com.oracle.cie.domain.security.external.KeystoreInfo)}
     * {@link #end()} or {@link #abort()}
     */

    /**
     * This method allows the implementation to perform any access checks.
     *
     * @param ctx contains all necessary JNDI, etc. to process requests
     * @throws ConfigSecurityException if there is an error with the incoming context
     */
    void start(SecurityContext ctx) throws ConfigSecurityException;

    /**
     * Called first, even before start, so no SecurityContext is available yet; the role names are
     * the only input the implementation has at this point.
     */
    void initializeSubsystem(Collection<String> roleNames) throws ConfigSecurityException;

    /**
     * Called in place of {@link #initializeSubsystem(Collection)} when an existing domain is
     * reconfigured: the subsystem already exists and is brought up to date with the given files.
     */
    void reconfigureSubsystem(Collection<String> roleNames) throws ConfigSecurityException;

    /**
     * Complete the processing of configuration.  This should be processed after as many of the processXX methods that are desired.
     *
     * @throws ConfigSecurityException if issues were experienced during processing
     */
    void end() throws ConfigSecurityException;

    /**
     * This method is called if the configuration is unable to be processed successfully.  This causes the changes to be withdrawn.
     *
     * @throws ConfigSecurityException if issues were experienced during processing
     */
    void abort() throws ConfigSecurityException;

    /**
     * This method is responsible for updating the requested resource's authorization data.
     */
    void processAuthorizationData(String realmName, String resourceName, String data) throws ConfigSecurityException;

    /**
     * May be called zero or more times between start and end or abort, after the authorization and
     * audit data calls.
     */
    void processCredentials(String realmName, CredentialsInfo cd) throws ConfigSecurityException;

    /**
     * Audit counterpart of processAuthorizationData, taking the same realm, resource and data
     * arguments; called zero or more times after it.
     */
    void processAuditData(String realmName, String resourceName, String data) throws ConfigSecurityException;

    /**
     * The last of the processXX steps in the usual order; these changes are still withdrawn if
     * abort follows instead of end.
     */
    void processKeystore(String realmName, KeystoreInfo info) throws ConfigSecurityException;
}
