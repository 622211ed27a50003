/*
 * Immutable holder of one credential entry; all four values are fixed at construction, and any may
 * be null because the constructor checks nothing.
 */
package com.oracle.cie.domain.security;

/**
 * One entry of a credential store: map name, key, user and password.
 */
public class CredentialInfo {
    private final String _mapName;
    private final String _key;
    /**
     * getCredentials sets this to null when the stored user part is empty.
     */
    private final String _userId;
    private final String _passwd;

    public CredentialInfo(String mapName, String key, String userId, String passwd) {
        _mapName = mapName;
        _key = key;
        _userId = userId;
        _passwd = passwd;
    }

    public String getMapName() {
        return _mapName;
    }

    public String getKey() {
        return _key;
    }

    public String getUserId() {
        return _userId;
    }

    public String getPasswd() {
        return _passwd;
    }
}
