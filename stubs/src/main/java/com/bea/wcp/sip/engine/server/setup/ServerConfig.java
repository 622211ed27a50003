/*
 * Stand-in for the SIP server's configuration (com.bea.wcp.sip.engine.server.setup.ServerConfig):
 * one SipServerBean per JVM; the trusted charging hosts come from the setting
 * wlss.security.trustedChargingHosts (comma separated, a trailing '*' making a prefix).
 */
package com.bea.wcp.sip.engine.server.setup;

import com.bea.wcp.sip.management.descriptor.beans.SipServerBean;

public final class ServerConfig {
  private static final SipServerBean BEAN = new SipServerBean();

  static {
    String hosts = System.getProperty("wlss.security.trustedChargingHosts", "").trim();
    BEAN.getSipSecurity().setTrustedChargingHosts(hosts.isEmpty() ? new String[0] : hosts.split("\\s*,\\s*"));
  }

  private ServerConfig() {
  }

  public static SipServerBean getSipServerBean() {
    return BEAN;
  }
}
