/*
 * Stand-in for the SIP server's security configuration bean
 * (com.bea.wcp.sip.management.descriptor.beans): the hosts trusted with charging headers.
 */
package com.bea.wcp.sip.management.descriptor.beans;

public class SipSecurityBean {
  private String[] trustedChargingHosts = new String[0];

  public String[] getTrustedChargingHosts() {
    return trustedChargingHosts.clone();
  }

  public void setTrustedChargingHosts(String[] hosts) {
    trustedChargingHosts = hosts.clone();
  }
}
