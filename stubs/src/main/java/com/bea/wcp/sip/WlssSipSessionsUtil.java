/*
 * Stand-in for the SIP server's sessions utility (com.bea.wcp.sip.WlssSipSessionsUtil): the
 * standard SipSessionsUtil; the stand-in container's utility implements it.
 */
package com.bea.wcp.sip;

import javax.servlet.sip.SipSessionsUtil;

public interface WlssSipSessionsUtil extends SipSessionsUtil {
}
