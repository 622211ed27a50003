package com.oracle.cie.rest;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Entry to the repository client: its settings, its handler and repositories by URL or folder.
 */
public final class RestFactory {

    private static final RestHandlerConfig _config = new RestHandlerConfig();
    private static final RestHandler _handler = new RestHandler();

    private RestFactory() {
    }

    public static RestHandlerConfig getRestHandlerConfig() {
        return _config;
    }

    public static RestHandler getRestHandler() {
        return _handler;
    }

    /**
     * @param name the repository name; null takes the last segment of the URL path
     * @param location an http(s) URL (a remote repository) or a folder (a cache repository)
     */
    public static Repository getRepository(String name, String location, String username, String password)
        throws RestException {
        if (location == null) {
            throw new RestException("No repository location given");
        }
        if (!location.startsWith("http:") && !location.startsWith("https:")) {
            return Repository.cache(new File(location).getAbsoluteFile());
        }
        try {
            URL url = new URL(location.endsWith("/") ? location.substring(0, location.length() - 1) : location);
            if (name == null) {
                name = url.getPath().substring(url.getPath().lastIndexOf('/') + 1);
            }
            return new Repository(name, url, RepositoryType.REMOTE, null, username, password);
        } catch (MalformedURLException e) {
            throw new RestException("Bad repository URL " + location, e);
        }
    }
}
