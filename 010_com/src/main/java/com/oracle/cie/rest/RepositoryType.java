package com.oracle.cie.rest;

/**
 * A repository is a local cache folder or a remote repository reached over HTTP.
 */
public enum RepositoryType {
    CACHE, REMOTE;

    public boolean isCache() {
        return this == CACHE;
    }
}
