package com.oracle.cie.external.domain;

/**
 * Base class for Reference classes.  Each reference has a name, and optionally a version field.
 */
public class Ref {

    protected String _name;
    protected String _version;
    
    /**
     * Create a new instance
     * @param name
     */
    public Ref(String name) {
        // A null or blank name is rejected, so every instance has a non-empty trimmed name; from
        // the command line this is reported as "Invalid argument".
        if (name==null || name.trim().isEmpty())
            throw new IllegalArgumentException("Invalid Ref name");
        _name = name.trim();
    }
    
    /**
     * Create a new instance
     * @param name
     * @param version 
     */
    public Ref(String name, String version) {
        this(name);
        // A blank version is stored as null, so "name:" and "name" both mean any version.
        if (version != null && !version.trim().isEmpty())
            _version = version.trim();
    }
    
    /** 
     * Get the name
     * @return name
     */
    public String getName() {
        return _name;
    }
    
    /**
     * Get the version
     * @return version (may be null)
     */
    public String getVersion() {
        return _version;
    }
    
    /**
     * Determines if the given reference "matches" this instance.
     * 
     * To "match", the two references must have the same name,
     * and this reference must have a null version, 
     * or both references must have the same version.
     * 
     * Match is reflexive.
     * 
     * @param ref
     * @return true or false
     */
    public boolean isMatch(Ref ref) {
        // Not symmetric: a versionless ref matches every version of its name, but a versioned ref
        // never matches a versionless one.
        return ref != null && 
               _name.equals(ref.getName()) && 
               (_version==null || _version.equals(ref.getVersion()));
    }
    
    /**
     * Override of standard equals method
     * @param obj
     * @return true or false
     */
    @Override
    public boolean equals(Object obj) {
        
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so a Ref never equals a ComponentRef with the same name and
        // version.
        if (obj.getClass().equals(getClass())) {
            Ref objRef = (Ref)obj;
            return _name.equals(objRef.getName()) &&
                   ((_version==null && objRef.getVersion()==null) ||
                   (_version!=null && _version.equals(objRef.getVersion())));
        }
        return false;
    }

    /**
     * Override of standard hashCode method
     * @return hash of name and version
     */
    @Override
    public int hashCode() {
        // A null version concatenates as "null", e.g. name "a" gives "anull"; equal refs always
        // build the same string, so this agrees with equals.
        return (_name+_version).hashCode();
    }
    
    /**
     * Returns toString for this object
     * @return String
     */
    @Override
    public String toString() {
        return "Reference "+_name+(_version==null ? ":Any Version" : ":Version "+_version);
    }
}
