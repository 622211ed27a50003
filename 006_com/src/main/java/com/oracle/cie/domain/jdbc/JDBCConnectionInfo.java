/*
 * Holds a driver class name, a URL, a test string and a Properties set whose "user" and "password"
 * keys carry the login. The getters handle a null Properties set by returning null, or a fresh
 * empty set from getProperties.
 */
package com.oracle.cie.domain.jdbc;

import java.util.Properties;

/**
 * Represents the information that is used to connect
 * to a JDBC datasource.
 */
public class JDBCConnectionInfo {
    // class members
    private static String USER = "user";
    private static String PASSWORD = "password";
    // instance members
    private String _driver = null;
    private String _url = null;
    private String _test = null;
    private Properties _props = null;

    /**
     * login and password must be non-null, because Properties rejects null values; the
     * two-argument constructor starts with an empty set and no test string.
     */
    public JDBCConnectionInfo(String driver, String url, String login, String password, String test) {
        _driver = driver;
        _url = url;
        _test = test;
        _props = new Properties();
        _props.put(JDBCConnectionInfo.USER, login);
        _props.put(JDBCConnectionInfo.PASSWORD, password);
    }
    
    public JDBCConnectionInfo(String driver, String url) {
        _driver = driver;
        _url = url;
        _props = new Properties();
    }

    public String getDriver() {
        return _driver;
    }

    public void setDriver(String driver) {
        this._driver = driver;
    }

    public String getURL() {
        return _url;
    }

    public void setURL(String url) {
        _url = url;
    }

    public String getUser() {
        if (_props != null) {
            return _props.getProperty(JDBCConnectionInfo.USER);
        }
        return null;
    }

    /**
     * Recreates the set if setProperties(null) cleared it; user must be non-null.
     */
    public void setUser(String user) {
        if (_props == null) {
            _props = new Properties();
        }
        _props.put(JDBCConnectionInfo.USER, user);
    }

    public String getPassword() {
        if (_props != null) {
            return _props.getProperty(JDBCConnectionInfo.PASSWORD);
        }
        return null;
    }

    public void setPassword(String password) {
        if (_props == null) {
            _props = new Properties();
        }
        _props.setProperty(JDBCConnectionInfo.PASSWORD, password);
    }

    /**
     * When no set is held the returned Properties is a new object, so changes made to it are not
     * kept by this object.
     */
    public Properties getProperties() {
        if (_props != null) {
            return _props;
        }
        return new Properties();
    }

    public void setProperties(Properties props) {
        _props = props;
    }

    public String getTest() {
        return _test;
    }

    public void setTest(String test) {
        this._test = test;
    }

    /**
     * The password is left out of the text; the user is read through getUser, so a null set prints
     * null.
     */
    public String toString() {
        return "driver: " + _driver + " url: " + _url + " user: " + getUser() + " test: " + _test;
    }
}
