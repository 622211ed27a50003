/*
 * Holds the domain and persistence settings passed to its constructor and returns them through the
 * OwsmContext getters. There are no setters, so each getter returns what construction gave.
 * toString lists every field and the JDBC properties but omits any property whose key contains
 * "password".
 */
package com.oracle.cie.domain.owsm.impl;

import com.oracle.cie.domain.owsm.external.OwsmContext;

import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class OwsmContextImpl implements OwsmContext {
  
  private String _domainLoc;  
  private String _domainName;
  private String _jdbcUrl;
  private String _driverName;
  /**
   * Stored by reference, so getJdbcProperties returns the caller's own Properties object, and
   * later changes to it show up there and in toString.
   */
  private Properties _prop;
  private PersistenceType _type;
  private Platform _platform;
  private boolean _reconfigDomain;
  private String _fileStore;
  
  /**
   * Reference arguments are stored as given, without null or format checks.
   */
  public OwsmContextImpl(String domainLoc, String domainName,
      String jdbcUrl, String driverName, Properties prop, PersistenceType type, 
      Platform platform, boolean reconfigDomain, String fileStore) {
    _domainLoc = domainLoc;    
    _domainName = domainName;
    _jdbcUrl = jdbcUrl;
    _driverName = driverName;
    _prop = prop;
    _type = type;
    _platform = platform;
    _reconfigDomain = reconfigDomain;
    _fileStore = fileStore;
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
  public String getJdbcURL() {
    return _jdbcUrl;
  }

  @Override
  public String getDriverName() {
    return _driverName;
  }

  @Override
  public Properties getJdbcProperties() {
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
  public boolean isReconfigDomain() {
    return _reconfigDomain;
  }

  @Override
  public String getFileStore() {
    return _fileStore;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("OwsmContext:");
    // Null fields print as "null", as StringBuilder.append does for null references.
    sb.append("\n Domain Name").append(":").append(_domainName);
    sb.append("\n Domain Location: ").append(_domainLoc);    
    sb.append("\n JDBC URL : ").append(_jdbcUrl);    
    sb.append("\n Driver Name: ").append(_driverName);
    sb.append("\n Persistence Type: ").append(_type);
    sb.append("\n Platform : ").append(_platform);
    sb.append("\n Reconfig Domain: ").append(_reconfigDomain);
    sb.append("\n File Store: ").append(_fileStore);
    // Without properties, the whole JDBC section is left out.
    if (_prop != null)
    {
      // This header follows the file store value with no line break, and each property after it
      // starts on a new line as key:value.
      sb.append("JDBC Properties: ");
      for (Map.Entry<Object, Object> set:_prop.entrySet())
      {
        // leave out any password-like property
        if (set.getKey().toString().toLowerCase(Locale.ROOT).indexOf("password")== -1)
        {
          sb.append("\n").append(set.getKey()).append(":").append(set.getValue());
        }
      }
    }
    return sb.toString();
  }
}
