package com.oracle.cie.domain;

/**
 * Hands out the one configuration session of the process (ConfigManager's CONFIG_SESSION_FACTORY
 * of this flavour): a session is opened on first use and stays open until it is closed.
 */
public class WLSConfigSessionFactory implements ConfigSessionFactory<AbstractTemplate> {

    private static final WLSConfigSessionFactory s_instance = new WLSConfigSessionFactory();

    private WLSConfigSession _session;

    public static WLSConfigSessionFactory getInstance() {
        return s_instance;
    }

    public synchronized ConfigSession<AbstractTemplate> getSession() {
        if (_session == null) {
            _session = new WLSConfigSession();
        }
        return _session;
    }

    public synchronized boolean isSessionOpen() {
        return _session != null;
    }
}
