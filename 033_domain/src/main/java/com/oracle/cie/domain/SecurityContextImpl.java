/*
 * Carries the domain, JDBC data-source and shared-secret-store settings that the security layer
 * reads through the SecurityContext getters, and builds a readable summary for logging. The
 * constructor keeps the caller's maps and char arrays by reference, so later changes made through
 * either side are visible to both. The summary leaves out the data-source passwords and the shared
 * secret store password.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.security.external.SecurityContext;

import java.io.File;
import java.util.Map;
import java.util.Properties;

public class SecurityContextImpl implements SecurityContext {
  private String _domainLoc;
  private String _domainName;
  private Map<String, String> _jdbcUrl;
  private Map<String, String> _jndiName;
  private Map<String, String> _driverName;
  /**
   * Passwords are held as char arrays, exactly as the caller passed them.
   */
  private Map<String, char[]> _jdbcPassword;
  private Map<String, Properties> _prop;
  private PersistenceType _type;
  private Platform _platform;
  private String _scratchDir;
  private boolean _reconfigDomain;
  private String _sharedSecretStore;
  private char[] _sharedSecretStorePassword;
  private boolean _extension;

  public SecurityContextImpl(String domainLoc, String domainName,
                             Map<String, String> jdbcUrl,
                             Map<String, String> jndiName,
                             Map<String, String> driverName,
                             Map<String, char[]> jdbcPassword,
                             Map<String, Properties> prop,
                             PersistenceType type,
                             Platform platform, String scratchDir,
                             boolean reconfigDomain,
                             String sharedSecretStore,
                             char[] sharedSecretStorePassword,
                             boolean extension) {
    // Values are stored without null checks or copies; the getters below return these same
    // objects.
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
    _extension = extension;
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
  public Map<String, String> getJdbcURL() {
    return _jdbcUrl;
  }

  @Override
  public Map<String, String> getJNDIName() {
    return _jndiName;
  }

  @Override
  public Map<String, String> getDriverName() {
    return _driverName;
  }

  @Override
  public Map<String, char[]> getJdbcPassword() {
    return _jdbcPassword;
  }

  @Override
  public Map<String, Properties> getJdbcProperties() {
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
  public boolean isDomainExtension() {
    return _extension;
  }

  @Override
  public String getSharedSecretStore() {
    return _sharedSecretStore;
  }

  @Override
  public char[] getSharedSecretStorePassword() {
    return _sharedSecretStorePassword;
  }

  @Override
  public String toString() {
    // The three string maps are iterated directly, so they must be non-null when this runs, while
    // the scratch dir and the properties map may be null. Entries appear in each map's own
    // iteration order.
    StringBuilder sb = new StringBuilder("SecurityContext:");
    sb.append("\n Domain Name: ").append( _domainName);
    for (Map.Entry<String, String> set: _jdbcUrl.entrySet()) {
      sb.append("\n JDBC URL: ").append( set.getKey()).append(":").append(set.getValue());
    }
    for (Map.Entry<String, String> set: _jndiName.entrySet()) {
      sb.append("\n JNDI Name: ").append( set.getKey()).append(":").append(set.getValue());
    }
    for (Map.Entry<String, String> set: _driverName.entrySet()) {
      sb.append("\n Driver Name: ").append( set.getKey()).append(":").append(set.getValue());
    }
    sb.append("\n Persistence Type: ").append( _type);
    sb.append("\n Platform: ").append(_platform);
    if (_scratchDir != null) {
      // Only the last path element is printed, so "/tmp/work/scratch" appears as "scratch".
      sb.append("\n Scratch Dir: ").append(new File(_scratchDir).getName());
    }

    sb.append("\n Reconfig Domain: ").append(_reconfigDomain);
    // The shared secret store path is printed, but its password array and the jdbcPassword map are
    // never appended.
    sb.append("\n Shared Secret Store: ").append(_sharedSecretStore);
    if (_prop != null) {
      for (Map.Entry<String, Properties> set: _prop.entrySet()) {
        String key = set.getKey();
        Properties prop = set.getValue();
        // A data source mapped to null Properties adds nothing to the output.
        if (prop != null) {
          sb.append("JDBC Properties: ");

          // skip password entries so they don't end up in the output
          for (Map.Entry<Object, Object> set1: prop.entrySet()) {
            // The test is a case-insensitive substring match on the key. For example,
            // "javax.net.ssl.trustStorePassword" lowercases to a string containing "password" and
            // is skipped, while "user" is printed.
            if (set1.getKey().toString().toLowerCase().indexOf("password") == -1)
              sb.append("\n").append(set1.getKey()).append(":").append(set1.getValue());
          }
        }
      }
    }
    return sb.toString();
  }
}
