/*
 * Stand-in for the SIP server's response extension (com.bea.wcp.sip.WlssSipServletResponse):
 * the PRACK for a reliable provisional response. The stand-in container's responses implement it.
 */
package com.bea.wcp.sip;

import javax.servlet.sip.Rel100Exception;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;

public interface WlssSipServletResponse extends SipServletResponse {

  SipServletRequest createPrack() throws Rel100Exception;
}
