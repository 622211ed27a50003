/*
 * Stand-in for the SIP server's digest session handler type
 * (com.bea.wcp.sip.security.internal.RequestSessionHandler), which the digest context handler only
 * carries to the security providers.
 */
package com.bea.wcp.sip.security.internal;

public interface RequestSessionHandler {
}
