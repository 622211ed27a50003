package com.oracle.cie.rest;

import java.io.File;

/**
 * Settings of the repository client: the local cache repository (by default ~/.m2/repository).
 */
public class RestHandlerConfig {

    private Repository _defaultCache = Repository.cache(new File(System.getProperty("user.home"), ".m2/repository"));

    public Repository getDefaultCacheRepository() {
        return _defaultCache;
    }

    public void setDefaultCacheRepository(File location) {
        _defaultCache = Repository.cache(location.getAbsoluteFile());
    }
}
