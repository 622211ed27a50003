package com.oracle.cie.domain;

/**
 * Turns the source path of a domain's application into the path the new template or domain
 * keeps: a path inside the domain or an Oracle home becomes a variable path
 * (<code>$SYMBOL$/...</code>), any other path stays as it is.
 */
public interface AppViewPathDelegate {

    /**
     * @param name the application's name
     * @param path its source path ('/' separated)
     * @return the variable path, or the path itself when it lies outside the known homes
     */
    String getInternalPath(String name, String path);
}
