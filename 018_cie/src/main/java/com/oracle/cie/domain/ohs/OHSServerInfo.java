/*
 * Holds one OHS instance's name, fixed type and the admin and listen host and port strings, read
 * and written through GenericProxyBase.
 */
package com.oracle.cie.domain.ohs;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

public class OHSServerInfo extends GenericProxyBase
{
  /**
   * Fixed at "OHS"; setType only accepts that same value.
   */
  private String                                _type           = "OHS";
  /**
   * All five values stay null until set; OHSConfigurationService.createEntry sets every one of
   * them.
   */
  private String                                _adminHost      = null;
  private String                                _adminPort      = null;
  private String                                _listenAddress  = null;
  private String                                _listenPort     = null;
  private String                                _sslPort        = null;
  protected static final Log                    s_logger        = LogFactory.getLog(OHSServerInfo.class);
  
  
  /**
   * Assigns the inherited _name directly, because the overridden setName always throws.
   */
  public OHSServerInfo(String instanceName)
  {
    _name = instanceName;
  }
  
  /**
   * Always throws a RuntimeException; renaming goes through the system component element instead.
   */
  @Override
  public void setName(String name) {
    throw new RuntimeException ("OHS instance name canot be changed from here. Goto System Component element to make this change.");
  }
  
  public String getType() {
    return _type;
  }
  
  /**
   * Setting "OHS" is a no-op; any other value, null included, throws.
   */
  public void setType(String type) {
    if ("OHS".equals(type)) return;
    throw new RuntimeException ("OHS type cannot be changed from here. Goto System Component element to make this change.");
  }
  
  public String getAdminHost() {
    return _adminHost;
  }
  
  /**
   * Setters store the string as given without validation, so ports stay strings and may be null.
   */
  public void setAdminHost(String adminHost) {
    _adminHost = adminHost;
  }
  
  public String getAdminPort() {
    return _adminPort;
  }
  
  public void setAdminPort(String adminPort) {
    _adminPort = adminPort;
  }
  
  public String getListenAddress() {
    return _listenAddress;
  }
  
  public void setListenAddress(String listenAddress) {
    _listenAddress = listenAddress;
  }
  
  public String getListenPort() {
    return _listenPort;
  }
  
  public void setListenPort(String listenPort) {
    _listenPort = listenPort;
  }
  
  public String getSSLListenPort() {
    return _sslPort;
  }
  
  public void setSSLListenPort(String sslPort) {
    _sslPort = sslPort;
  }  
}
