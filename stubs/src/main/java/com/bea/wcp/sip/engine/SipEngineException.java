/*
 * Stand-in for the SIP engine's failure (com.bea.wcp.sip.engine.SipEngineException): carries the
 * response to send for it, if any.
 */
package com.bea.wcp.sip.engine;

import javax.servlet.sip.SipServletResponse;

public class SipEngineException extends Exception {
  private final transient SipServletResponse response;

  public SipEngineException(String message, SipServletResponse response) {
    super(message);
    this.response = response;
  }

  public SipServletResponse createResponse() {
    return response;
  }
}
