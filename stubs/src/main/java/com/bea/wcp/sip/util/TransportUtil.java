/*
 * Stand-in for the SIP server's transport helper (com.bea.wcp.sip.util.TransportUtil), published
 * in each SIP application's servlet context under TRANSPORT_UTIL: the SIP URIs this server listens
 * on for the application.
 */
package com.bea.wcp.sip.util;

import javax.servlet.sip.SipURI;

public interface TransportUtil {

  String TRANSPORT_UTIL = "com.bea.wcp.sip.util.TransportUtil";

  /** The listen addresses as SIP URIs, the default transport first; empty when none. */
  SipURI[] getAllTransports();
}
