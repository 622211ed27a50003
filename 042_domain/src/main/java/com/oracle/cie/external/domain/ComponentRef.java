package com.oracle.cie.external.domain;

import java.io.File;

/**
 * A class used to represent Component Version information.  Component refernces always have a name, and
 * optionally, a product home path and a version.
 */
public class ComponentRef extends Ref {
    
    /**
     * Stays null unless the three-argument constructor is used. equals and hashCode come from Ref
     * and ignore it, so refs that differ only in product home compare equal.
     */
    private File _prodHome;

    /**
     * Create a new instance
     * @param name Component name
     */
    public ComponentRef(String name) {
        super(name);
    }

    /**
     * Create a new instance
     * @param name Component name
     * @param version Component version
     */
    public ComponentRef(String name, String version) {
        super(name, version);
    }

    /**
     * Create a new instance
     * @param name Component name
     * @param version Component version
     * @param prodHome Product Home
     */
    public ComponentRef(String name, String version, File prodHome) {
        super(name, version);
        _prodHome = prodHome;
    }

    /**
     * Get the Product Home 
     * @return Product Home
     */
    public File getProductHome() {
        return _prodHome;
    }

    /**
     * Returns toString for this object
     * @return String
     */
    @Override
    public String toString() {
        // Same format as Ref apart from the prefix; the product home is not shown.
        return "Component Reference "+_name+(_version==null ? ":Any Version" : ":Version "+_version);
    }
}
