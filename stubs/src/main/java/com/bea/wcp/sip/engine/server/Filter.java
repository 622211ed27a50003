/*
 * Stand-in for the SIP engine's message filter (com.bea.wcp.sip.engine.server.Filter): sees each
 * request and response and passes it on through its FilterContext.
 */
package com.bea.wcp.sip.engine.server;

import java.util.Properties;

import com.bea.wcp.sip.engine.Container;

public interface Filter {
  void init(Container container, Properties params);

  Properties getParams();

  SipServletRequestImpl filter(SipServletRequestImpl req, FilterContext ctx) throws Exception;

  SipServletResponseImpl filter(SipServletResponseImpl res, FilterContext ctx) throws Exception;
}
