/*
 * Stand-in (com.bea.wcp.sip.engine.server.setup): annotation parsing of an application failed.
 */
package com.bea.wcp.sip.engine.server.setup;

public class SipAnnotationParsingException extends Exception {
  public SipAnnotationParsingException(Throwable cause) {
    super(cause);
  }
}
