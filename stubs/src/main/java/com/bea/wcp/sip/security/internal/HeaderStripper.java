/*
 * Stand-in for the SIP server's header stripper (com.bea.wcp.sip.security.internal.HeaderStripper):
 * removes the given headers from a message that goes to a host outside the trusted list. A response
 * goes to the host of its top Via.
 */
package com.bea.wcp.sip.security.internal;

import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipURI;

import com.bea.wcp.sip.engine.server.SipServletRequestImpl;
import com.bea.wcp.sip.engine.server.SipServletResponseImpl;
import com.bea.wcp.sip.engine.server.header.HeaderType;

class HeaderStripper {
  private final HeaderType[] headers;
  private final TrustedHostsManager trustedHosts = new TrustedHostsManager("Charging");

  HeaderStripper(HeaderType[] headers, String[] trusted) {
    this.headers = headers.clone();
    trustedHosts.registerTrustedHosts(trusted);
  }

  void strip(SipServletResponseImpl res) {
    String via = res.getHeader("Via");
    if (via != null) {
      String sentBy = via.substring(via.indexOf(' ') + 1).split(";")[0].trim();
      int colon = sentBy.lastIndexOf(':');
      stripUnlessTrusted(res, colon > 0 ? sentBy.substring(0, colon) : sentBy);
    }
  }

  void strip(SipServletRequestImpl req, SipURI destination) {
    stripUnlessTrusted(req, destination.getHost());
  }

  private void stripUnlessTrusted(SipServletMessage msg, String host) {
    if (!trustedHosts.isTrustedHost(host)) {
      for (HeaderType h : headers) {
        msg.removeHeader(h.getName());
      }
    }
  }
}
