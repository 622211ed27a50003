/*
 * Stand-in for the SIP server's configuration bean (com.bea.wcp.sip.management.descriptor.beans):
 * its security part.
 */
package com.bea.wcp.sip.management.descriptor.beans;

public class SipServerBean {
  private final SipSecurityBean sipSecurity = new SipSecurityBean();

  public SipSecurityBean getSipSecurity() {
    return sipSecurity;
  }
}
