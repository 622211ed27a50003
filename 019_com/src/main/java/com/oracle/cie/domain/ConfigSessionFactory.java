package com.oracle.cie.domain;

/**
 * Hands out the configuration session of the flavour in use (see
 * ConfigManager.getConfigSessionFactory()).
 *
 * @param <T> the kind of template the sessions configure
 */
public interface ConfigSessionFactory<T extends Template> {

    /** The current session; one is opened when there is none. */
    ConfigSession<T> getSession();

    /** Whether a session is open. */
    boolean isSessionOpen();
}
