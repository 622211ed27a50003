/*
 * A SIP servlet whose static key method gives each request's Call-ID as the application key, for
 * the annotation scan.
 */
package com.bea.wcp.sip.engine.server.setup.annotated;

import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.annotation.SipApplicationKey;
import javax.servlet.sip.annotation.SipServlet;

@SipServlet(name = "annotated")
public class AnnotatedServlet extends javax.servlet.sip.SipServlet {

  @SipApplicationKey
  public static String key(SipServletRequest req) {
    return req.getCallId();
  }
}
