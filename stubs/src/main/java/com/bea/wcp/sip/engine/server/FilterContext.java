/*
 * Stand-in for the SIP engine's filter-chain context (com.bea.wcp.sip.engine.server.FilterContext):
 * the direction of the message, the rest of the chain (here: none, so the message comes back as
 * it is) and a way to answer a request.
 */
package com.bea.wcp.sip.engine.server;

import java.io.IOException;

import javax.servlet.sip.SipServletResponse;

public class FilterContext {
  private final boolean incoming;

  public FilterContext(boolean incoming) {
    this.incoming = incoming;
  }

  public boolean isIncoming() {
    return incoming;
  }

  public SipServletRequestImpl filterNext(SipServletRequestImpl req) {
    return req;
  }

  public SipServletResponseImpl filterNext(SipServletResponseImpl res) {
    return res;
  }

  public void sendResponse(SipServletResponse res) throws IOException {
    res.send();
  }
}
