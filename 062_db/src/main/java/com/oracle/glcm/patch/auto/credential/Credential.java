/*
 * Keeps a host's user name and password. The password array is copied when stored and on each
 * read, so no caller shares it.
 */
package com.oracle.glcm.patch.auto.credential;

/** The user name and password of a host. */
public class Credential {

    private final String username;
    private final char[] password;

    public Credential(String username, char[] password) {
        this.username = username;
        this.password = password == null ? null : password.clone();
    }

    public String getUsername() {
        return username;
    }

    public char[] getPassword() {
        return password == null ? null : password.clone();
    }
}
