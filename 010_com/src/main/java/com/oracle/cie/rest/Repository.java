package com.oracle.cie.rest;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * An artifact repository in the Maven layout: a local folder (CACHE), or a remote repository whose
 * URL is &lt;base URL&gt;/.../&lt;name&gt; (REMOTE), reached with an optional user and password.
 */
public class Repository {

    private final String _name;
    private final URL _url;
    private final RepositoryType _type;
    private final File _cacheLocation;
    private final String _username;
    private final String _password;

    Repository(String name, URL url, RepositoryType type, File cacheLocation, String username, String password) {
        _name = name;
        _url = url;
        _type = type;
        _cacheLocation = cacheLocation;
        _username = username;
        _password = password;
    }

    static Repository cache(File location) {
        try {
            return new Repository(location.getName(), location.toURI().toURL(), RepositoryType.CACHE, location, null, null);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Bad repository folder " + location, e);
        }
    }

    public String getName() {
        return _name;
    }

    public URL getURL() {
        return _url;
    }

    /** @return protocol://host[:port] of the repository URL */
    public String getBaseURL() {
        return _url.getProtocol() + "://" + _url.getHost() + (_url.getPort() > -1 ? ":" + _url.getPort() : "");
    }

    public RepositoryType getType() {
        return _type;
    }

    /** @return whether the repository lies on this machine (a folder, or a file: URL) */
    public boolean isLocalRepository() {
        return _cacheLocation != null || "file".equals(_url.getProtocol());
    }

    /** @return the folder of a CACHE repository, null for a remote one */
    public File getCacheLocation() {
        return _cacheLocation;
    }

    String getUsername() {
        return _username;
    }

    String getPassword() {
        return _password;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Repository && _url.toString().equals(((Repository) o)._url.toString());
    }

    @Override
    public int hashCode() {
        return _url.toString().hashCode();
    }

    @Override
    public String toString() {
        return _type + " " + _url;
    }
}
