/*
 * Bundles the domain location and name, per-key JDBC URLs, JNDI names, driver names, passwords and
 * properties, plus persistence type, platform, scratch directory, reconfigure flag and shared
 * secret store into one SecurityContext value. The constructor stores each argument as given, and
 * each getter returns that same reference, so the maps and char arrays are shared with the caller,
 * not copied. toString builds a readable summary that omits the password map, the shared secret
 * store password and any JDBC property whose key contains "password".
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.security.external.SecurityContext;

import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class SecurityContextImpl implements SecurityContext {
    
    private String _domainLoc;
    private String _domainName;
    private Map<String,String> _jdbcUrl;
    private Map<String,String> _jndiName;
    private Map<String,String> _driverName;
    private Map<String,char[]> _jdbcPassword;
    private Map<String,Properties> _prop;
    private PersistenceType _type;
    private Platform _platform;
    private String _scratchDir;
    private boolean _reconfigDomain;
    private String _sharedSecretStore;
    private char[] _sharedSecretStorePassword;
    
    /**
     * Nothing is validated or copied: null arguments are kept as null, and later changes to the
     * passed maps or char arrays show through the getters.
     */
    public SecurityContextImpl(String domainLoc, String domainName,
            Map<String,String> jdbcUrl, Map<String,String> jndiName,
            Map<String,String> driverName, Map<String,char[]> jdbcPassword,
            Map<String,Properties> prop, PersistenceType type, Platform platform,
            String scratchDir, boolean reconfigDomain, String sharedSecretStore,
            char[] sharedSecretStorePassword) {
        super();
        _domainLoc = domainLoc;
        _domainName = domainName;
        _jdbcUrl = jdbcUrl;
        _jndiName = jndiName;
        _driverName = driverName;
        _jdbcPassword = jdbcPassword;
        _prop = prop;
        _type = type;
        _platform = platform;
        _scratchDir = scratchDir;
        _reconfigDomain = reconfigDomain;
        _sharedSecretStore = sharedSecretStore;
        _sharedSecretStorePassword = sharedSecretStorePassword;
    }

    @Override
    public String getDomainDir() {
        return _domainLoc;
    }
    
    @Override
    public String getDomainName() {
        return _domainName;
    }

    @Override
    public Map<String,String> getJdbcURL() {
        return _jdbcUrl;
    }

    @Override
    public Map<String,String> getJNDIName() {
        return _jndiName;
    }
    
    @Override
    public Map<String,String> getDriverName() {
        return _driverName;
    }

    /**
     * Returns the same map of char arrays that was passed in, so overwriting an array after use
     * also clears it for every other holder of this context.
     */
    @Override
    public Map<String,char[]> getJdbcPassword() {
        return _jdbcPassword;
    }

    @Override
    public Map<String,Properties> getJdbcProperties() {
        return _prop;
    }

    @Override
    public PersistenceType getPersistenceType() {
        return _type;
    }

    @Override
    public Platform getPlatform() {
        return _platform;
    }

    @Override
    public String getScratchDir() {
        return _scratchDir;
    }

    @Override
    public boolean isReconfigDomain() {
        return _reconfigDomain;
    }

    @Override
    public String getSharedSecretStore() {
        return _sharedSecretStore;
    }
    
    /**
     * This is the array reference from the constructor, so clearing it here clears it for this
     * context too.
     */
    @Override
    public char[] getSharedSecretStorePassword() {
        return _sharedSecretStorePassword;
    }
    
    /**
     * _jdbcUrl, _jndiName and _driverName are iterated without a null check, so any of them being
     * null throws NullPointerException here. Only _prop is allowed to be null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SecurityContext:");
        
        sb.append("\n Domain Name").append(":").append(_domainName);
        sb.append("\n Domain Location: ").append(_domainLoc);
        // Each map prints one line per entry, in that map's own iteration order. For example, key
        // "ds1" with value "url1" becomes "JDBC URL: ds1:url1".
        for (Map.Entry<String,String> set : _jdbcUrl.entrySet())
            sb.append("\n JDBC URL: ").append(set.getKey()).append(":").append(set.getValue());
        for (Map.Entry<String,String> set : _jndiName.entrySet())
            sb.append("\n JNDI Name: ").append(set.getKey()).append(":").append(set.getValue());
        for (Map.Entry<String,String> set : _driverName.entrySet())
            sb.append("\n Driver Name: ").append(set.getKey()).append(":").append(set.getValue());
        sb.append("\n Persistence Type: ").append(_type);
        sb.append("\n Platform : ").append(_platform);
        sb.append("\n Scratch Dir: ").append(_scratchDir);
        sb.append("\n Reconfig Domain: ").append(_reconfigDomain);
        sb.append("\n Shared Secret Store: ").append(_sharedSecretStore);
        // A null property set for a key is skipped rather than printed.
        if (_prop != null) {
            for (Map.Entry<String,Properties> set : _prop.entrySet()) {
                String key = set.getKey();
                Properties prop = set.getValue();
                if (prop != null) {
                    sb.append("JDBC Properties: ");
                    // Keys are lowercased with Locale.ROOT so the match does not depend on the
                    // default locale. For example, "javax.net.ssl.keyStorePassword" becomes
                    // "...keystorepassword" and is skipped, while "user" prints as "user:value".
                    for (java.util.Map.Entry<Object,Object> set1 : prop.entrySet()) {
                        // properties whose key mentions a password are left out
                        if (set1.getKey().toString().toLowerCase(Locale.ROOT).indexOf("password") == -1)
                            sb.append("\n").append(set1.getKey()).append(":").append(set1.getValue());
                    }
                }
            }
        }
        return sb.toString();
    }
}
